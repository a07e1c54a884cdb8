/*
 * Turns a list of route points into a camera move that frames them on a map view of a given pixel
 * size. builder() presets zoom level 0 and padding scale 1000. toCameraUpdate() includes every
 * non-null point in a bounds, then picks the largest padding that still leaves room in the view.
 * It returns null when there are no points or the view has no size.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public abstract class RouteCameraConfig {
  /**
   * Default multiplier applied to mapViewMinHeightInPixels when computing padding.
   */
  private static final int DEFAULT_CAMERA_PADDING_SCALE = 1000;
  private static final int DEFAULT_ZOOM_LEVEL = 0;
  /**
   * After padding is taken from both sides, each dimension must stay strictly above this many
   * pixels.
   */
  private static final int MIN_WINDOW_SIZE_NEEDED_FOR_MAX_PADDING = 100;

  public abstract @Nullable LatLng center();

  public abstract @Nullable zzyj latLngs();

  public abstract int zoomLevel();

  public abstract int paddingScale();

  public abstract @Nullable Integer maxPadding();

  public static RouteCameraConfigBuilder builder() {
    RouteCameraConfigBuilderImpl builder = new RouteCameraConfigBuilderImpl();
    builder.setZoomLevel(DEFAULT_ZOOM_LEVEL);
    builder.setPaddingScale(DEFAULT_CAMERA_PADDING_SCALE);
    return builder;
  }

  /**
   * Padding is taken from both sides: with width 500 and padding 200 the space left is 100, which
   * fails the strict greater-than test.
   */
  private static boolean hasRoomForPadding(int width, int height, int padding) {
    return width - padding * 2 > MIN_WINDOW_SIZE_NEEDED_FOR_MAX_PADDING
           && height - padding * 2 > MIN_WINDOW_SIZE_NEEDED_FOR_MAX_PADDING;
  }

  @Nullable
  public final CameraUpdate toCameraUpdate(int mapViewMinHeightInPixels,
                                           int mapViewWidthInPixels,
                                           int mapViewHeightInPixels) {
    List latLngs = this.latLngs();
    // Returns null for a null or empty list, or for a width or height of zero or less.
    if (latLngs != null && !latLngs.isEmpty()
        && mapViewWidthInPixels > 0 && mapViewHeightInPixels > 0) {
      LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
      int size = latLngs.size();

      for (int maxPadding = 0; maxPadding < size; ++maxPadding) {
        LatLng latLng = (LatLng) latLngs.get(maxPadding);
        // Null entries are skipped; if every entry is null, the bounds builder has no point to
        // build from.
        if (latLng != null) {
          latLngBoundsBuilder.include(latLng);
        }
      }

      // Falls back to half, then a quarter of the scaled padding when the map is too small.
      int padding = this.paddingScale() * mapViewMinHeightInPixels;
      int appliedPadding;
      // Example: scale 1 and minimum height 200 give padding 200. In a 500 by 400 view that leaves
      // 100 across, which fails; half of it, 100, leaves 300 by 200, so 100 is used.
      if (hasRoomForPadding(mapViewWidthInPixels, mapViewHeightInPixels, padding)) {
        appliedPadding = padding;
      } else {
        int halfPadding = padding / 2;
        if (hasRoomForPadding(mapViewWidthInPixels, mapViewHeightInPixels, halfPadding)) {
          appliedPadding = halfPadding;
        } else if (hasRoomForPadding(
            mapViewWidthInPixels, mapViewHeightInPixels, padding /= 4)) {
          appliedPadding = padding;
        } else {
          // When even a quarter does not fit, no padding is used and the bounds fill the whole
          // view.
          appliedPadding = 0;
        }
      }

      return CameraUpdateFactory.newLatLngBounds(
          latLngBoundsBuilder.build(), mapViewWidthInPixels,
          mapViewHeightInPixels, appliedPadding);
    } else {
      return null;
    }
  }
}

/*
 * Declares the map surface the consumer SDK hands to callers in place of a raw GoogleMap: camera
 * moves, drawing of circles, ground overlays, markers, polygons, polylines and tiles, map
 * settings, and listener registration, each with a signature shaped like the Maps SDK method of
 * the same name. Instances arrive through ConsumerMapReadyCallback, and getConsumerController
 * gives access to the ConsumerController used for showing trip sessions.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

/** The consumer representation of {@link GoogleMap}. */
public interface ConsumerGoogleMap {
  /** Callback invoked when the {@link ConsumerGoogleMap} is ready. */
  public abstract static class ConsumerMapReadyCallback {
    /**
     * Called when the consumer map is ready.
     *
     * @param googleMap ConsumerGoogleMap object
     */
    public abstract void onConsumerMapReady(@NonNull final ConsumerGoogleMap googleMap);
  }

  /**
   * Animates the camera by the given update with no completion callback and no explicit duration.
   */
  public void animateCamera(@NonNull final CameraUpdate update);

  /**
   * Same animation, with a required CancelableCallback that is told when the animation finishes or
   * is cancelled.
   */
  public void animateCamera(
      @NonNull final CameraUpdate update, @NonNull final GoogleMap.CancelableCallback callback);

  /**
   * Duration is in milliseconds; unlike the two-argument overload, the callback here is nullable
   * and may be omitted.
   */
  public void animateCamera(
      @NonNull final CameraUpdate update, final int durationMs, @Nullable final GoogleMap.CancelableCallback callback);

  /**
   * Circles, polygons and polylines are declared non-null on return, while ground overlays,
   * markers and tile overlays may come back null, so callers must check those before use.
   */
  @NonNull
  public Circle addCircle(@NonNull final CircleOptions options);

  @Nullable
  public GroundOverlay addGroundOverlay(@NonNull final GroundOverlayOptions options);

  /**
   * Nullable result, so a caller keeping the marker for later updates or removal must check it
   * first.
   */
  @Nullable
  public Marker addMarker(@NonNull final MarkerOptions options);

  @NonNull
  public Polygon addPolygon(@NonNull final PolygonOptions options);

  @NonNull
  public Polyline addPolyline(@NonNull final PolylineOptions options);

  @Nullable
  public TileOverlay addTileOverlay(@NonNull final TileOverlayOptions options);

  public void clear();

  /**
   * Declared nullable, so callers must handle an absent camera position before reading its target
   * or zoom.
   */
  @Nullable
  public CameraPosition getCameraPosition();

  @Nullable
  public IndoorBuilding getFocusedBuilding();

  /**
   * Returns a GoogleMap MAP_TYPE_ int, the same kind of value setMapType accepts.
   */
  public int getMapType();

  public float getMaxZoomLevel();

  public float getMinZoomLevel();

  /**
   * The underlying GoogleMap, declared nullable; code needing a Maps SDK call not listed in this
   * interface must null-check it.
   */
  @Nullable
  public GoogleMap getGoogleMap();

  /**
   * Nullable, so a ConsumerController may not be available and callers must check before showing
   * sessions.
   */
  @Nullable
  public ConsumerController getConsumerController();

  @NonNull
  public Projection getProjection();

  @NonNull
  public UiSettings getUiSettings();

  public boolean isBuildingsEnabled();

  public boolean isIndoorEnabled();

  public boolean isMyLocationEnabled();

  public boolean isTrafficEnabled();

  public void moveCamera(@NonNull final CameraUpdate update);

  /**
   * Undoes setMinZoomPreference and setMaxZoomPreference, which narrow the range between
   * getMinZoomLevel and getMaxZoomLevel.
   */
  public void resetMinMaxZoomPreference();

  public void setBuildingsEnabled(final boolean enabled);

  public void setContentDescription(@NonNull final String description);

  /**
   * Unlike most setters here it returns a boolean, matching GoogleMap.setIndoorEnabled, which
   * reports whether indoor maps were enabled.
   */
  public boolean setIndoorEnabled(final boolean enabled);

  public void setInfoWindowAdapter(@NonNull final GoogleMap.InfoWindowAdapter adapter);

  public void setLatLngBoundsForCameraTarget(@NonNull final LatLngBounds bounds);

  public void setLocationSource(@NonNull final LocationSource locationSource);

  /**
   * Null is accepted and removes custom styling; the boolean reports whether the style was
   * applied, as GoogleMap.setMapStyle does.
   */
  public boolean setMapStyle(@Nullable final MapStyleOptions style);

  public void setMapType(final int type);

  public void setMaxZoomPreference(final float maxZoomPreference);

  public void setMinZoomPreference(final float minZoomPreference);

  /**
   * Mirrors GoogleMap.setMyLocationEnabled, which needs a location permission granted at runtime.
   */
  public void setMyLocationEnabled(final boolean myLocationEnabled);

  /**
   * Camera, info window, map, marker and my-location listeners are nullable, so passing null
   * clears them.
   */
  public void setOnCameraIdleListener(@Nullable final GoogleMap.OnCameraIdleListener listener);

  public void setOnCameraMoveCanceledListener(
      @Nullable final GoogleMap.OnCameraMoveCanceledListener listener);

  public void setOnCameraMoveListener(@Nullable final GoogleMap.OnCameraMoveListener listener);

  public void setOnCameraMoveStartedListener(@Nullable final GoogleMap.OnCameraMoveStartedListener listener);

  /**
   * Circle, ground overlay, indoor, POI, polygon and polyline listeners are declared non-null, so
   * they cannot be cleared by passing null.
   */
  public void setOnCircleClickListener(@NonNull final GoogleMap.OnCircleClickListener listener);

  public void setOnGroundOverlayClickListener(
      @NonNull final GoogleMap.OnGroundOverlayClickListener listener);

  public void setOnIndoorStateChangeListener(
      @NonNull final GoogleMap.OnIndoorStateChangeListener listener);

  public void setOnInfoWindowClickListener(@Nullable final GoogleMap.OnInfoWindowClickListener listener);

  public void setOnInfoWindowCloseListener(@Nullable final GoogleMap.OnInfoWindowCloseListener listener);

  public void setOnInfoWindowLongClickListener(
      @Nullable final GoogleMap.OnInfoWindowLongClickListener listener);

  public void setOnMapClickListener(@Nullable final GoogleMap.OnMapClickListener listener);

  public void setOnMapLongClickListener(@Nullable final GoogleMap.OnMapLongClickListener listener);

  public void setOnMapLoadedCallback(@NonNull final GoogleMap.OnMapLoadedCallback callback);

  public void setOnMarkerClickListener(@Nullable final GoogleMap.OnMarkerClickListener listener);

  public void setOnMarkerDragListener(@Nullable final GoogleMap.OnMarkerDragListener listener);

  public void setOnMyLocationButtonClickListener(
      @Nullable final GoogleMap.OnMyLocationButtonClickListener listener);

  public void setOnMyLocationClickListener(@Nullable final GoogleMap.OnMyLocationClickListener listener);

  public void setOnPoiClickListener(@NonNull final GoogleMap.OnPoiClickListener listener);

  public void setOnPolygonClickListener(@NonNull final GoogleMap.OnPolygonClickListener listener);

  public void setOnPolylineClickListener(@NonNull final GoogleMap.OnPolylineClickListener listener);

  /**
   * Padding in pixels per edge; it changes the map region used for camera targeting and for
   * placing map controls.
   */
  public void setPadding(final int left, final int top, final int right, final int bottom);

  public void setTrafficEnabled(final boolean enabled);

  /**
   * The snapshot arrives through the callback rather than as a return value.
   */
  public void snapshot(@NonNull final GoogleMap.SnapshotReadyCallback callback);

  /**
   * Overload that renders the snapshot into the caller's bitmap.
   */
  public void snapshot(@NonNull final GoogleMap.SnapshotReadyCallback callback, @NonNull final Bitmap bitmap);

  /**
   * Stops any camera animation currently running.
   */
  public void stopAnimation();

}

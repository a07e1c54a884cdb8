package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.maps.model.LatLng;

/** Data class that holds the data for the camera state. */
public abstract class CameraStateData {
  /** Returns the included points in a camera move operation. */
  @Nullable
  public abstract zzyj<LatLng> getIncludedPoints();

  /** Returns bounds padding in pixels applied to the camera. */
  public abstract int getBoundsPaddingPx();

  /** Returns the target for a camera move at a specific location. */
  @Nullable
  public abstract LatLng getTarget();

  /** Returns the zoom for a camera move at a specific location. */
  @Nullable
  public abstract Integer getZoom();

  /** Returns the duration of the camera animation. */
  public abstract int getAnimationDurationMs();

  /** Returns a {@link CameraStateDataBuilder} with zero animation duration and bounds padding. */
  public static CameraStateDataBuilder builder() {
    // Both required fields are preset to 0, so build() succeeds even if the caller sets neither.
    // Included points stay unset unless the caller supplies them.
    return new CameraStateDataBuilderImpl()
        .setAnimationDurationMs(0)
        .setBoundsPaddingPx(0);
  }
}

package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Value class for a single marker information that needs to be drawn on the map.
 */
public abstract class ConsumerMarkerData {
  /** Marker type of the marker. */
  public abstract int getMarkerType();

  /** Position of the marker to be set while drawing on the map. */
  @Nullable
  public abstract LatLng getPosition();

  /** Rotation of the marker to be set while drawing on the map. */
  public abstract float getRotation();

  /** Returns a new {@link ConsumerMarkerDataBuilder} object. */
  public static ConsumerMarkerDataBuilder builder() {
    // The builder requires marker type and rotation before build(); position may stay null.
    return new ConsumerMarkerDataBuilderImpl();
  }
}

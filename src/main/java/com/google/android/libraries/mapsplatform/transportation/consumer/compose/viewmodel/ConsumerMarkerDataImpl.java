/*
 * Stores one immutable marker's type, optional position and rotation, with value equality against
 * any ConsumerMarkerData read through its getters.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

final class ConsumerMarkerDataImpl extends ConsumerMarkerData {
  private final int markerType;
  @Nullable
  private final LatLng position;
  private final float rotation;
  ConsumerMarkerDataImpl(
      int markerType,
      LatLng position,
      float rotation) {
    this.markerType = markerType;
    this.position = position;
    this.rotation = rotation;
  }
  @Override
  public final int getMarkerType() {
    return markerType;
  }
  @Override
  @Nullable
  public final LatLng getPosition() {
    return position;
  }
  @Override
  public final float getRotation() {
    return rotation;
  }
  @Override
  public final String toString() {
    return "ConsumerMarkerData{"
        + "markerType=" + markerType
        + ", position=" + position
        + ", rotation=" + rotation
        + "}";
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConsumerMarkerData implementation; a null position equals only another null
    // position.
    if (o instanceof ConsumerMarkerData) {
      ConsumerMarkerData that = (ConsumerMarkerData) o;
      // Rotation is compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ,
      // matching the float handling in hashCode.
      return (this.markerType == that.getMarkerType())
          && ((this.position == null) ? (that.getPosition() == null) : this.position.equals(that.getPosition()))
          && (Float.floatToIntBits(this.rotation) == Float.floatToIntBits(that.getRotation()));
    }
    return false;
  }
  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each property in order; a null position contributes
    // 0 and rotation contributes its floatToIntBits value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= markerType;
    h$ *= 1000003;
    h$ ^= (position == null) ? 0 : position.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(rotation);
    return h$;
  }
}

/*
 * Holds one immutable camera state: optional included points, bounds padding and animation
 * duration. Target and zoom are accepted by the constructor but not stored, so their getters,
 * toString, equals and hashCode all treat them as null. Equality is defined against any
 * CameraStateData and reads the other object through its getters.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.compose.viewmodel;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.transportation_consumer.zzyj;
import com.google.android.gms.maps.model.LatLng;

final class CameraStateDataImpl extends CameraStateData {
  @Nullable
  private final zzyj includedPoints;
  private final int boundsPaddingPx;
  private final int animationDurationMs;
  /**
   * The target and zoom arguments are ignored; only the three stored fields keep values.
   */
  CameraStateDataImpl(
      zzyj includedPoints,
      int boundsPaddingPx,
      LatLng target,
      Integer zoom,
      int animationDurationMs) {
    this.includedPoints = includedPoints;
    this.boundsPaddingPx = boundsPaddingPx;
    this.animationDurationMs = animationDurationMs;
  }
  @Override
  @Nullable
  public final zzyj<LatLng> getIncludedPoints() {
    return includedPoints;
  }
  @Override
  public final int getBoundsPaddingPx() {
    return boundsPaddingPx;
  }
  @Override
  @Nullable
  public final LatLng getTarget() {
    return null;
  }
  @Override
  @Nullable
  public final Integer getZoom() {
    return null;
  }
  @Override
  public final int getAnimationDurationMs() {
    return animationDurationMs;
  }
  @Override
  public final String toString() {
    return "CameraStateData{"
        + "includedPoints=" + includedPoints
        + ", boundsPaddingPx=" + boundsPaddingPx
        + ", target=" + null
        + ", zoom=" + null
        + ", animationDurationMs=" + animationDurationMs
        + "}";
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CameraStateData implementation, not just this class; another implementation
    // equals this one only if its target and zoom are both null and the other three values match.
    if (o instanceof CameraStateData) {
      CameraStateData that = (CameraStateData) o;
      return ((this.includedPoints == null) ? (that.getIncludedPoints() == null) : this.includedPoints.equals(that.getIncludedPoints()))
          && (this.boundsPaddingPx == that.getBoundsPaddingPx())
          && (that.getTarget() == null)
          && (that.getZoom() == null)
          && (this.animationDurationMs == that.getAnimationDurationMs());
    }
    return false;
  }
  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each of the five properties in declaration order;
    // null included points contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (includedPoints == null) ? 0 : includedPoints.hashCode();
    h$ *= 1000003;
    h$ ^= boundsPaddingPx;
    // Target and zoom are always null and contribute 0.
    h$ *= 1000003;
    h$ *= 1000003;
    h$ *= 1000003;
    h$ ^= animationDurationMs;
    return h$;
  }
}

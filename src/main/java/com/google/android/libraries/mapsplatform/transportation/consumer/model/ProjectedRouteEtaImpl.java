/*
 * Immutable ProjectedRouteEta holding two nullable values fixed at construction, with toString,
 * equals and hashCode based on those values.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.Nullable;

final class ProjectedRouteEtaImpl extends com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta {

  private final @Nullable Double distanceMeters;
  private final @Nullable Long remainingTimeSeconds;

  ProjectedRouteEtaImpl(
     Double distanceMeters,
     Long remainingTimeSeconds) {

    this.distanceMeters = distanceMeters;
    this.remainingTimeSeconds = remainingTimeSeconds;
  }

  @Override
  public final @Nullable Double getDistanceMeters() {

    return this.distanceMeters;
  }

  @Override
  public final @Nullable Long getRemainingTimeSeconds() {

    return this.remainingTimeSeconds;
  }

  @Override
  public final String toString() {
    // Unset fields print as null, for example ProjectedRouteEta{distanceMeters=null,
    // remainingTimeSeconds=42}.
    return
        "ProjectedRouteEta{"
            + "distanceMeters=" + this.distanceMeters + ", "
            + "remainingTimeSeconds=" + this.remainingTimeSeconds
            + "}";
  }

  @Override
  public final boolean equals(Object o) {

    if (o == this) {
      return true;
    }
    if (o instanceof com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta) {
      com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta that = (com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta) o;
      // Each field is compared null-safely against the other object's getters, so any
      // ProjectedRouteEta implementation with equal values counts as equal; Double.equals treats
      // 0.0 and -0.0 as different.
      return (this.distanceMeters == null ? that.getDistanceMeters() == null : this.distanceMeters.equals(that.getDistanceMeters()))
           && (this.remainingTimeSeconds == null ? that.getRemainingTimeSeconds() == null : this.remainingTimeSeconds.equals(that.getRemainingTimeSeconds()));
    }
    return false;
  }

  @Override
  public final int hashCode() {

    // Seeded at 1 and multiplied by 1000003 before each field's hash is XORed in, with int
    // overflow wrapping silently; with both fields null the result is 1000003 * 1000003 wrapped to
    // int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.distanceMeters == null) ? 0 : this.distanceMeters.hashCode();
    h$ *= 1000003;
    h$ ^= (this.remainingTimeSeconds == null) ? 0 : this.remainingTimeSeconds.hashCode();
    return h$;
  }
}

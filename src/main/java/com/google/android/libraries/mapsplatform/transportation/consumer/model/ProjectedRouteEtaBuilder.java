/*
 * Mutable builder behind ProjectedRouteEta.builder: each setter stores its value, null included,
 * and returns this for chaining, and build passes the current pair to a new ProjectedRouteEtaImpl.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.Nullable;

final class ProjectedRouteEtaBuilder extends ProjectedRouteEta.Builder {

  private Double distanceMeters;
  private Long remainingTimeSeconds;

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta.Builder setDistanceMeters(@Nullable Double d) {

    this.distanceMeters = d;
    return this;
  }

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta.Builder setRemainingTimeSeconds(@Nullable Long s) {

    this.remainingTimeSeconds = s;
    return this;
  }

  @Override
  public final com.google.android.libraries.mapsplatform.transportation.consumer.model.ProjectedRouteEta build() {

    // Neither field is required, so build never throws, and the builder can be reused, each call
    // capturing the values set so far.
    return new ProjectedRouteEtaImpl(
        this.distanceMeters,
        this.remainingTimeSeconds
    );
  }
}

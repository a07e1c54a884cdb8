/*
 * Abstract value for a projected ETA with an optional distance in meters and optional remaining
 * seconds, built through a Builder whose setters accept null.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Container object for projected route ETA. */
public abstract class ProjectedRouteEta {

  @Nullable
  public abstract Double getDistanceMeters();

  @Nullable
  public abstract Long getRemainingTimeSeconds();

  /** Builder for {@link ProjectedRouteEta}. */
  public abstract static class Builder {

    @NonNull
    public abstract Builder setDistanceMeters(@Nullable Double distanceMeters);

    @NonNull
    public abstract Builder setRemainingTimeSeconds(@Nullable Long remainingTimeSeconds);

    @NonNull
    public abstract ProjectedRouteEta build();
  }

  @NonNull
  public static Builder builder() {
    // Each call returns a fresh ProjectedRouteEtaBuilder with both fields unset, so building
    // without any setter gives null for both.
    return new ProjectedRouteEtaBuilder();
  }
}

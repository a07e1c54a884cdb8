package com.google.android.libraries.mapsplatform.transportation.consumer.managers;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Lookup of trip models. All three methods are annotated non-null, including getTripModel for a
 * given trip name.
 */
public interface TripModelManager {
  /**
   * Returns the set of all {@link TripModel}s.
   */
  @NonNull
  Set<TripModel> getAllTripModels();

  /**
   * Returns the set of active {@link TripModel}s.
   */
  @NonNull
  Set<TripModel> getActiveTripModels();

  /**
   * Returns the {@link TripModel} for the given trip name.
   */
  @NonNull
  TripModel getTripModel(@NonNull String tripName);
}

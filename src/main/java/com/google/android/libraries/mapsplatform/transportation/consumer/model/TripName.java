package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Defines the TripName that is used as an identifier for all trip names need to be formatted as
 * <blockquote>"providers/{provider_id}/trips/{trip_id}"</blockquote>
 */
public abstract class TripName {
  // Name format is providers/{providerId}/trips/{tripId}
  private static final Pattern PATTERN =
      Pattern.compile("/?providers/([\\S]+)/trips/([\\S]+)");

  /** Gets the provider ID, which is used with {@link #getTripId()} to create the trip name. */
  public abstract @NonNull String getProviderId();

  /** Gets the trip ID, which is used with {@link #getProviderId()} to create the trip name. */
  public abstract @NonNull String getTripId();

  /**
   * Gets the trip name, which is the same as the {@link TripName} with "providers/" prefixed to the
   * provider ID and "/trips/" between the provider ID and trip ID.
   */
  public @NonNull String getTripName() {
    // The name is always rebuilt without a leading slash, so "/providers/p/trips/t" comes back as
    // "providers/p/trips/t".
    return "providers/" + getProviderId() + "/trips/" + getTripId();
  }

  /**
   * Returns a new instance from the provided {@code tripName}.
   *
   * @param providerName the name as provided. If the values provided are invalid, partial values
   *     may be available from the result of {@code getProviderId}, {@code getTripId}, or {@code
   *     getTripName} and must be validated before use.
   */
  public static @NonNull TripName create(@NonNull String providerName) {
    Matcher matcher = PATTERN.matcher(providerName);
    // Input that doesn't parse keeps an empty provider ID and the whole input as trip ID, so "abc"
    // gives getTripName() "providers//trips/abc".
    TripName trip = create("", providerName);
    // matches() needs the whole string to fit, and the greedy groups split at the last "/trips/",
    // so "providers/a/trips/b/trips/c" gives provider "a/trips/b" and trip "c".
    if (matcher.matches()) {
      String providerId = matcher.group(1);
      String tripId = matcher.group(2);
      if (providerId != null && tripId != null) {
        trip = create(providerId, tripId);
      }
    }
    return trip;
  }

  /**
   * Returns a new instance from the provided {@code providerId} and {@code tripId}.
   *
   * @param providerId the ID of the provider.
   * @param tripId the identifier of the trip.
   */
  public static @NonNull TripName create(@NonNull String providerId, @NonNull String tripId) {
    return new TripNameImpl(providerId, tripId);
  }
}

package com.google.android.libraries.mapsplatform.transportation.consumer.model;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_consumer.zzwv;

/** Initialization options for a new {@code TripModel} instance. */
public abstract class TripModelOptions {
  /**
   * Default value used for {@link #getRefreshIntervalMillis()} if an explicit value has not been
   * configured.
   */
  public static final long DEFAULT_REFRESH_INTERVAL_MILLIS = 1 * 1000L;

  /**
   * Returns the refresh interval for the new {@code TripModel} object being created.
   *
   * <p>This is the delay, in millis, between refreshes.
   *
   * <p>The minimum refresh interval is 1000 ms; smaller values are rejected on build.
   */
  public abstract long getRefreshIntervalMillis();

  /** Returns a {@link Builder} from an existing {@link TripModelOptions} instance. */
  @NonNull
  public abstract TripModelOptions.Builder toBuilder();

  /** Builder class for {@link TripModelOptions}. */
  public abstract static class Builder {
    /**
     * Package-private, so only classes in this package can extend the builder.
     */
    Builder() {}

    /**
     * Sets the refresh interval for the new {@code TripModel} object being created.
     *
     * @param intervalMillis the delay time, in millis, between refreshes
     */
    @NonNull
    public abstract TripModelOptions.Builder setRefreshIntervalMillis(long intervalMillis);

    /**
     * Builds a {@link TripModelOptions}, rejecting a refresh interval below 1000 ms.
     */
    @NonNull
    public TripModelOptions build() {
      TripModelOptions options = buildOptions();
      // The check runs on the built options, so an explicit setter value and the default both pass
      // through it; 999 is rejected and 1000 is accepted.
      zzwv.zzb(
          options.getRefreshIntervalMillis() >= 1000,
          "Refresh interval value must be equal to or greater than 1000ms");
      return options;
    }

    /** Actually builds the {@link TripModelOptions}. */
    abstract TripModelOptions buildOptions();
  }

  /**
   * Returns a new {@code TripModelOptions.Builder} with the default refresh interval.
   */
  @NonNull
  public static TripModelOptions.Builder builder() {
    TripModelOptions.Builder builder = new TripModelOptionsBuilder();
    // The default is 1 * 1000 = 1000 ms, exactly the minimum that build() accepts.
    builder.setRefreshIntervalMillis(DEFAULT_REFRESH_INTERVAL_MILLIS);
    return builder;
  }
}

package com.google.android.libraries.mapsplatform.transportation.consumer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.transportation_consumer.zzbfv;
import com.google.android.gms.internal.transportation_consumer.zzwv;

/** Advanced options for the {@code ConsumerApi}. */
public abstract class ConsumerApiOptions {
  /**
   * The FleetEngine service endpoint to connect to. Defaults to fleetengine.googleapis.com:443.
   */
  @NonNull
  public abstract String getFleetEngineAddress();

  /**
   * Must be non-empty; build() rejects an empty id.
   */
  @NonNull
  public abstract String getProviderId();

  /**
   * Always null for options made by this package's builder.
   */
  @Nullable
  @ShowFirstParty
  public abstract zzbfv getClientInterceptor();

  @NonNull
  public abstract Builder toBuilder();

  /**
   * The address default is set here, so only the provider id has to be set before build().
   */
  @NonNull
  public static Builder builder() {
    return new ConsumerApiOptionsBuilder()
        .setFleetEngineAddress("fleetengine.googleapis.com:443");
  }

  /** Builds {@link ConsumerApiOptions} */
  public abstract static class Builder {
    Builder() {}

    /**
     * Sets the provider id.
     *
     * @param providerId the provider ID
     * @return the ConsumerApiOptions Builder
     */
    @NonNull
    public abstract Builder setProviderId(@NonNull String providerId);

    /**
     * Sets the Fleet Engine address, which consists of the hostname and port, with the port after
     * the colon.
     *
     * <p>For example "fleetengine.googleapis.com:443".
     *
     * @param fleetEngineAddress The FleetEngine address to connect to.
     * @return the ConsumerApiOptions Builder
     */
    @NonNull
    public abstract Builder setFleetEngineAddress(@NonNull String fleetEngineAddress);

    /**
     * Builds a {@link ConsumerApiOptions} when required options are set.
     *
     * <p>{@link ConsumerApiOptions} has a default for {@link
     * ConsumerApiOptions#getFleetEngineAddress fleetEngineAddress}.
     *
     * <p>At a minimum, you should set the {@link ConsumerApiOptions#getProviderId } before calling
     * build()
     */
    @NonNull
    public ConsumerApiOptions build() {
      // createOptions throws IllegalStateException if a value was never set. The checks below then
      // reject empty strings, so a value that is missing and one that is empty both fail.
      ConsumerApiOptions options = createOptions();
      zzwv.zzb(
          !options.getFleetEngineAddress().isEmpty(), "FleetEngine address cannot be empty.");
      zzwv.zzb(!options.getProviderId().isEmpty(), "Provider id cannot be empty.");
      return options;
    }

    /**
     * Implemented by ConsumerApiOptionsBuilder.
     */
    abstract ConsumerApiOptions createOptions();
  }
}

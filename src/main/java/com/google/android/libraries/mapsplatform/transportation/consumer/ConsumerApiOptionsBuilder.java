/*
 * Concrete builder behind ConsumerApiOptions.builder() and toBuilder(). Its setters reject null at
 * once, and createOptions, called from the base build() before the empty-string checks, turns the
 * two stored strings into an ImmutableConsumerApiOptions with no client interceptor.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

import com.google.android.gms.internal.transportation_consumer.zzbfv;

final class ConsumerApiOptionsBuilder extends ConsumerApiOptions.Builder {
  private String providerId;
  private String fleetEngineAddress;

  ConsumerApiOptionsBuilder() {}

  @Override
  public final ConsumerApiOptions.Builder setFleetEngineAddress(String fleetEngineAddress) {
    if (fleetEngineAddress == null) {
      throw new NullPointerException("Null fleetEngineAddress");
    }
    this.fleetEngineAddress = fleetEngineAddress;
    return this;
  }

  @Override
  public final ConsumerApiOptions.Builder setProviderId(String providerId) {
    if (providerId == null) {
      throw new NullPointerException("Null providerId");
    }
    this.providerId = providerId;
    return this;
  }

  @Override
  final ConsumerApiOptions createOptions() {
    if (this.providerId != null && this.fleetEngineAddress != null) {
      return new ImmutableConsumerApiOptions(this.providerId, this.fleetEngineAddress, (zzbfv) null, (byte[]) null);
    } else {
      // Only fields that were never set can be null here, since both setters throw on null;
      // builder() presets the address, so usually only providerId is missing, giving "Missing
      // required properties: providerId".
      StringBuilder missing = new StringBuilder();
      if (this.providerId == null) {
        missing.append(" providerId");
      }

      if (this.fleetEngineAddress == null) {
        missing.append(" fleetEngineAddress");
      }

      String missingText = String.valueOf(missing);
      throw new IllegalStateException(missingText.length() != 0 ? "Missing required properties:".concat(missingText) : new String("Missing required properties:"));
    }
  }

  /**
   * Used by toBuilder, so a copy can change one field and rebuild without the other being reported
   * missing.
   */
  ConsumerApiOptionsBuilder(ConsumerApiOptions source) {
    this.providerId = source.getProviderId();
    this.fleetEngineAddress = source.getFleetEngineAddress();
  }
}

/*
 * Value holder built by ConsumerApiOptionsBuilder. It stores the provider id and Fleet Engine
 * address and always reports a null client interceptor. equals, hashCode and toString are derived
 * from the two strings alone, so equal objects always hash alike.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.transportation_consumer.zzbfv;

final class ImmutableConsumerApiOptions extends ConsumerApiOptions {
  private final String providerId;
  private final String fleetEngineAddress;

  /**
   * The interceptor and byte array arguments are not stored.
   */
  ImmutableConsumerApiOptions(String providerId, String fleetEngineAddress, zzbfv clientInterceptor, byte[] unusedBytes) {
    this.providerId = providerId;
    this.fleetEngineAddress = fleetEngineAddress;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      // Accepts any ConsumerApiOptions, not only this class, comparing only provider id and
      // address.
      if (other instanceof ConsumerApiOptions) {
        ConsumerApiOptions options = (ConsumerApiOptions) other;
        if (this.providerId.equals(options.getProviderId()) && this.fleetEngineAddress.equals(options.getFleetEngineAddress())) {
          options.getClientInterceptor();
          return true;
        }
      }

      return false;
    }
  }

  @NonNull
  @Override
  public final String getFleetEngineAddress() {
    return this.fleetEngineAddress;
  }

  @NonNull
  @Override
  public final String getProviderId() {
    return this.providerId;
  }

  @Override
  public final int hashCode() {
    // Standard 1000003 multiply-and-xor mix over both strings; int multiplication simply wraps on
    // overflow, and the final xor with 0 leaves the value unchanged.
    int hash = (this.providerId.hashCode() ^ 1000003) * 1000003;
    hash = (hash ^ this.fleetEngineAddress.hashCode()) * 1000003;
    return hash ^ 0;
  }

  @NonNull
  @Override
  public final Builder toBuilder() {
    return new ConsumerApiOptionsBuilder(this);
  }

  @Override
  public final String toString() {
    String providerId = this.providerId;
    String fleetEngineAddress = this.fleetEngineAddress;
    // Capacity 51 covers "ConsumerApiOptions{providerId=" (30) plus ", fleetEngineAddress=" (21),
    // and 25 covers ", clientInterceptor=null}"; with providerId "abc" and the default address (30
    // chars) it is 3+51+30+25=109, the exact length.
    return (new StringBuilder(providerId.length() + 51 + fleetEngineAddress.length() + 25)).append("ConsumerApiOptions{providerId=").append(providerId).append(", fleetEngineAddress=").append(fleetEngineAddress).append(", clientInterceptor=").append((Object) null).append("}").toString();
  }

  @Nullable
  @ShowFirstParty
  @Override
  public final zzbfv getClientInterceptor() {
    return null;
  }
}

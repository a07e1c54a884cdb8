/*
 * Result handler that fetchServerVersion passes to zzaor.zzn. Both the failure and success paths
 * end by calling telemetryClient.zza(), and the failure path also logs the throwable through
 * ConsumerApi.logger.
 */
package com.google.android.libraries.mapsplatform.transportation.consumer;

import com.google.android.gms.internal.transportation_consumer.zzabp;
import com.google.android.gms.internal.transportation_consumer.zzajr;
import com.google.android.gms.internal.transportation_consumer.zzaom;
import com.google.android.gms.internal.transportation_consumer.zzbh;

final class ServerVersionCallback implements zzaom {
  @Override
  public final void zza(Throwable throwable) {
    ConsumerApi.telemetryClient.zza();
    ((zzabp) ((zzabp) ((zzabp) ConsumerApi.logger.zzb()).zzo(throwable))
            .zzn(
                "com/google/android/libraries/mapsplatform/transportation/consumer/ConsumerApi$3",
                "onFailure",
                345,
                "ConsumerApi.java"))
        .zzp("Failed to get ServerVersionMetadata");
  }

  @Override
  public final void zzb(Object versions) {
    zzajr metadata = (zzajr) versions;
    // The result is cast to zzajr and passed to zzbh.zza().zzd before the telemetry call.
    zzbh.zza().zzd(metadata);

    ConsumerApi.telemetryClient.zza();
  }
}

/*
 * Supplies the services held by an initialized instance: the trip model manager, a scheduled
 * executor and other components, of which only zze may be null.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.managers.TripModelManager;

import java.util.concurrent.ScheduledExecutorService;

public interface zzdr {
  TripModelManager zza();

  zzbz zzb();

  ScheduledExecutorService zzc();

  zzhv zzd();

  @Nullable
  zzrp zze();
}

/*
 * Waypoint model whose public distance and ETA getters are derived from the abstract zzd and zzc
 * values. Each getter returns null when its value is absent instead of a number. zze returns a
 * zzdn builder.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;

public abstract class zzdo extends TripWaypoint {
  @Override
  public zzyj getPathToWaypoint() {
    throw null;
  }

  @Nullable
  public abstract zzfu zza();

  @Nullable
  public abstract zzcx zzb();

  @Nullable
  public abstract zzcy zzc();

  @Nullable
  public abstract zzahp zzd();

  @Override
  @Nullable
  public abstract TrafficData getTrafficData();

  @Override
  @Nullable
  public final Integer getDistanceMeters() {
    zzahp distance = zzd();
    // A missing distance gives null, not 0; otherwise the result of zza() is cast to int.
    return distance == null ? null : (int) distance.zza();
  }

  public abstract zzdn zze();

  @Override
  @Nullable
  public final Long getETAMillis() {
    zzcy eta = zzc();
    return eta == null ? null : eta.zza();
  }
}

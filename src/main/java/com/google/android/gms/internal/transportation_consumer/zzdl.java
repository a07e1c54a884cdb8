package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TripWaypoint;

import java.util.List;

/**
 * Builder for trip info. Each setter returns the builder so calls can be chained, and zzB produces
 * the result.
 */
public abstract class zzdl {
  zzdl() {}

  public abstract zzdl zza(String tripId);

  public abstract zzdl zzb(int status);

  public abstract zzdl zzc(int previousStatus);

  public abstract zzdl zzd(int currentIndex);

  public abstract zzdl zze(int count);

  public abstract zzdl zzf(TerminalLocation pickup);

  public abstract zzdl zzg(Long lastUpdateTimestamp);

  public abstract zzdl zzh(TerminalLocation dropoff);

  public abstract zzdl zzi(Long endTimestamp);

  /**
   * Accepts null, which leaves the waypoint list unset.
   */
  public abstract zzdl zzj(@Nullable List viaWaypoints);

  public abstract zzdl zzk(String vehicleId);

  public abstract zzdl zzl(Integer fetchPeriodMillis);

  public abstract zzdl zzm(Integer speed);

  public abstract zzdl zzn(zzazr eta);

  public abstract zzdl zzo(zzazr arrivalTime);

  public abstract zzdl zzp(@Nullable zzfu path);

  public abstract zzdl zzq(zzahp distance);

  public abstract zzdl zzr(zzazr routeDuration);

  public abstract zzdl zzs(TripWaypoint nextWaypoint);

  public abstract zzdl zzt(@Nullable TrafficData trafficData);

  public abstract zzdl zzu(zzazr startTime);

  public abstract zzdl zzv(zzazr timestamp);

  public abstract zzdl zzw(@Nullable List terminalLocations);

  public abstract zzdl zzx(zzazr createTime);

  public abstract zzdl zzy(zzfw vehicleLocation);

  public abstract zzdl zzz(zzcx terminalTime);

  abstract zzdm zzA();

  /**
   * Public entry point that delegates to the package-private build step.
   */
  public final zzdm zzB() {
    return zzA();
  }
}

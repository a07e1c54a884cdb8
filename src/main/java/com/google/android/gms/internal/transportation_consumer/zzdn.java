/*
 * Abstract builder for the zzdo waypoint: each setter returns the builder so calls can be chained,
 * and zzi produces the result. The path, time, distance and traffic setters accept null.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.libraries.mapsplatform.transportation.consumer.model.TerminalLocation;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficData;

public abstract class zzdn {
  /**
   * The package-private constructor limits subclasses to this package.
   */
  zzdn() {}

  public abstract zzdn zza(TerminalLocation terminalLocation);

  public abstract zzdn zzb(String tripId);

  public abstract zzdn zzc(int waypointType);

  public abstract zzdn zzd(@Nullable zzfu path);

  public abstract zzdn zze(@Nullable zzcx terminalTime);

  public abstract zzdn zzf(zzcy eta);

  public abstract zzdn zzg(@Nullable zzahp distance);

  public abstract zzdn zzh(@Nullable TrafficData trafficData);

  abstract zzdo zzi();
}

package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.mapsplatform.transportation.consumer.model.TrafficStyle;
import com.google.android.libraries.mapsplatform.transportation.consumer.sessions.Session;

/** Holds a session together with the marker, polyline and traffic styles applied to it. */
public abstract class zzhe extends ViewModel {
  /**
   * In zzhn these getters are fed from the current session's sources and follow each session
   * change.
   */
  public abstract zzcs zza();

  public abstract zzcs zzb();

  public abstract zzcs zzc();

  public abstract zzcs zzd();

  /**
   * In zzhn this gets a value only if the API initialization task succeeds; on failure it stays
   * unset.
   */
  public abstract LiveData zze();

  public abstract LiveData zzf();

  /** Gets the {@link MarkerOptions} for a given type. */
  @Nullable
  public abstract MarkerOptions zzg(zzgt type);

  /** Gets the {@link PolylineOptions} for a given type. */
  @Nullable
  public abstract PolylineOptions zzh(zzgq type);

  /** Gets the {@link TrafficStyle} for a given type. */
  @Nullable
  public abstract TrafficStyle zzi(zzgq type);

  /** Gets the session. */
  public abstract LiveData zzj();

  /** Whether or not the session is attached. */
  public abstract boolean zzk();

  /** Sets the {@link MarkerOptions} for a given type. */
  public abstract void zzl(zzgt type, @Nullable MarkerOptions options);

  /** Sets the {@link PolylineOptions} for a given type. */
  public abstract void zzm(zzgq type, @Nullable PolylineOptions options);

  /** Sets the {@link TrafficStyle} for a given type. */
  public abstract void zzn(zzgq type, @Nullable TrafficStyle style);

  /** Sets the session. */
  public abstract void zzo(@Nullable Session session);

  /** Sets whether the session is attached. */
  public abstract void zzp(boolean sessionAttached);
}

/*
 * Holds the single SDK instance. zza creates it from a zzdr component and completes a shared task,
 * so callers of zzb can wait for initialization, while zzc reads the instance without waiting. zze
 * resets both, after which zza may be called again. Every write happens under the zzc lock.
 */
package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzdp {

  private static TaskCompletionSource zza = new TaskCompletionSource<>();
  private static final Object zzc = new Object();
  @Nullable private static zzdp zzb;
  private final zzdr zzd;

  private zzdp(zzdr component) {
    this.zzd = component;
  }

  public final zzdr zzd() {
    return this.zzd;
  }

  public static zzdp zza(zzdr component) {
    synchronized (zzc) {
      // A second call without an intervening zze throws, because the task is already complete.
      if (zzb().isComplete()) {
        throw new IllegalStateException("SDK was already initialized.");
      }
      zzb = new zzdp(component);
      zza.setResult(zzb);
    }
    return (zzdp) zzb().getResult();
  }

  public static Task zzb() {
    return zza.getTask();
  }

  @Nullable
  public static zzdp zzc() {
    return zzb;
  }

  public static void zze() {
    synchronized (zzc) {
      // A fresh source is needed because the old task stays completed and cannot take a new
      // result.
      zza = new TaskCompletionSource<>();
      zzb = null;
    }
  }
}

/*
 * Builder for a zzdr component: a Context and several strings are set through chained calls, and
 * then zzf builds the component.
 */
package com.google.android.gms.internal.transportation_consumer;

import android.content.Context;

import androidx.annotation.Nullable;

public interface zzdq {
  zzdr zzf();

  zzdq zzc(Context context);

  zzdq zza(String value);

  zzdq zze(@Nullable String value);

  zzdq zzb(String value);

  zzdq zzd(String value);
}

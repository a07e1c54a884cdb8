package com.google.android.gms.internal.transportation_consumer;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class zzhz {
  @Nullable
  public static LatLng zza(zzbdr protoPoint) {
    // A null input yields null.
    if (protoPoint == null) {
      return null;
    }
    return new LatLng(protoPoint.zzc(), protoPoint.zze());
  }

  /**
   * Builds a duration message from the difference {@code endMillis - startMillis}.
   *
   * @param startMillis The start time in milliseconds
   * @param endMillis The end time in milliseconds
   */
  public static zzawj zzb(long startMillis, long endMillis) {
    // Start 1,000 and end 3,500 give 2 s and 500,000,000 ns. If end precedes start, both parts
    // come out negative.
    long duration = endMillis - startMillis;
    zzawi builder = zzawj.zze();
    builder.zza(duration / 1000L);
    builder.zzb((int) (duration % 1000L) * 1000000);
    return (zzawj) builder.zzz();
  }
}

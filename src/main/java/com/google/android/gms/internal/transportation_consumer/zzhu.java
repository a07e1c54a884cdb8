package com.google.android.gms.internal.transportation_consumer;

import android.content.Context;

import com.google.android.datatransport.e_2;
import com.google.android.datatransport.f;
import com.google.android.datatransport.i_2;
import com.google.android.datatransport.l_2;
import com.google.android.datatransport.runtime.w;

/** Sends consumer events through the "cct" transport backend. */
public final class zzhu implements zzhs {
  /** Id attached to every sent event. */
  private static final Integer zza = 79508299;

  private final l_2 zzb;

  public zzhu(Context context, String trackingId) {
    w.f(context);
    // Events go to the "cct" backend under "CABRIO_CONSUMER" and are encoded with zzavc::zzW.
    this.zzb =
        w.c()
            .h("cct")
            .b(
                "CABRIO_CONSUMER",
                zzbcn.class,
                e_2.b("proto"),
                zzavc::zzW);
  }

  @Override
  public void zza(zzbcn event) {
    // Every event carries the fixed id zza.
    f transportEvent = f.l(event, i_2.b(zza));
    zzb.b(transportEvent);
  }
}

/*
 * Sends consumer event records through the Android data transport runtime, using the "cct"
 * backend. The constructor sets up one transport for "CABRIO_CONSUMER" events, and zza wraps each
 * event with a fixed product id and sends it.
 */
package com.google.android.gms.internal.transportation_consumer;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.ProductData;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportRuntime;

/** Sends consumer events through the "cct" transport backend. */
public final class zzhu implements zzhs {
  /** Id attached to every sent event. */
  private static final Integer zza = 79508299;

  private final Transport zzb;

  public zzhu(Context context, String trackingId) {
    // The runtime must be initialized before getInstance is called.
    TransportRuntime.initialize(context);
    this.zzb =
        TransportRuntime.getInstance()
            .newFactory("cct")
            .getTransport(
                "CABRIO_CONSUMER",
                zzbcn.class,
                Encoding.of("proto"),
                zzavc::zzW);
  }

  @Override
  public void zza(zzbcn event) {
    // Every event carries the same product id.
    Event transportEvent = Event.ofData(event, ProductData.withProductId(zza));
    zzb.send(transportEvent);
  }
}

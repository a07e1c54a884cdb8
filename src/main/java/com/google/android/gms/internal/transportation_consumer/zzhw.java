/*
 * Sends the event built in zza through zzb.zzQ() once an operation ends, attaching a non-empty
 * string result before sending.
 */
package com.google.android.gms.internal.transportation_consumer;

final class zzhw implements zzaom {
  final zzbcm zza;
  final zzhx zzb;

  zzhw(zzhx listener, zzbcm eventBuilder) {
    this.zza = eventBuilder;
    this.zzb = listener;
  }

  @Override
  public void zza(Throwable t) {
    // The throwable is not recorded; the event is sent as built.
    zzbcn event = (zzbcn) zza.zzz();
    zzb.zzQ().zza(event);
  }

  @Override
  public void zzb(Object logEvent) {
    String label = (String) logEvent;
    // A non-empty result is attached to the event before it is sent.
    if (!label.isEmpty()) {
      zzbaq builder = zzbar.zzc();
      builder.zza(label);
      zza.zzl(builder);
    }
    zzb.zzQ().zza((zzbcn) zza.zzz());
  }
}

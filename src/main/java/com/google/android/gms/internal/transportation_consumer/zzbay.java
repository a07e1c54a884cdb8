/*
 * Builder for zzbaz: zza converts a zzazq builder into a zzazr with zzz and stores it in the
 * wrapped zzbaz after calling zzr.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbay extends zzaxa implements zzayt {
    public final zzbay zza(zzazq itemBuilder) {
        zzr();
        ((zzbaz) this.zza).zze((zzazr) itemBuilder.zzz());
        return this;
    }

    zzbay(byte[] marker) {
        super(zzbaz.zzf);
    }
}

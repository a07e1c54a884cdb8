/*
 * Chained builder for zzbbd: zza and zzd attach a zzbcr and a zzbat as nested messages, zzb
 * selects case 2 of zzbbd's shared value slot, and zzc sets a string. Each method calls zzr first
 * and returns this.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbbc extends zzaxa implements zzayt {
    public final zzbbc zza(zzbcr header) {
        zzr();
        ((zzbbd) this.zza).zze(header);
        return this;
    }

    public final zzbbc zzb(boolean value) {
        zzr();
        ((zzbbd) this.zza).zzf(true);
        return this;
    }

    public final zzbbc zzc(String str) {
        zzr();
        ((zzbbd) this.zza).zzg(str);
        return this;
    }

    public final zzbbc zzd(zzbat flagsMessage) {
        zzr();
        ((zzbbd) this.zza).zzh(flagsMessage);
        return this;
    }

    zzbbc(byte[] marker) {
        super(zzbbd.zzj);
    }
}

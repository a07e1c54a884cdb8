/*
 * Chained builder for zzbbh: zza and zzb store true through zzbbh.zze and zzbbh.zzf, and zzc and
 * zzd pass a zzbcj and a zzbcd to zzbbh.zzg and zzbbh.zzh. Each method calls zzr first and returns
 * this.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbbg extends zzaxa implements zzayt {
    public final zzbbg zza(boolean value) {
        zzr();
        ((zzbbh) this.zza).zze(true);
        return this;
    }

    public final zzbbg zzb(boolean value) {
        zzr();
        ((zzbbh) this.zza).zzf(true);
        return this;
    }

    public final zzbbg zzc(zzbcj toggles) {
        zzr();
        ((zzbbh) this.zza).zzg(toggles);
        return this;
    }

    public final zzbbg zzd(zzbcd flags) {
        zzr();
        ((zzbbh) this.zza).zzh(flags);
        return this;
    }

    zzbbg(byte[] marker) {
        super(zzbbh.zzf);
    }
}

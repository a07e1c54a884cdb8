/*
 * Chained builder for zzbat: zza and zzb each select one case of zzbat's shared value slot, so the
 * later call wins, and zzc stores an int offset by 2.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbas extends zzaxa implements zzayt {
    public final zzbas zza(boolean value) {
        zzr();
        ((zzbat) this.zza).zze(true);
        return this;
    }

    public final zzbas zzb(boolean value) {
        zzr();
        ((zzbat) this.zza).zzf(true);
        return this;
    }

    public final zzbas zzc(int i) {
        zzr();
        ((zzbat) this.zza).zzh(i);
        return this;
    }

    zzbas(byte[] marker) {
        super(zzbat.zzg);
    }
}

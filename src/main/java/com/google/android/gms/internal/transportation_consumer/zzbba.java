/*
 * Chained builder for zzbbb: zza stores an int and zzb stores a non-null string in the wrapped
 * zzbbb, each after calling zzr.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbba extends zzaxa implements zzayt {
    public final zzbba zza(int i) {
        zzr();
        ((zzbbb) this.zza).zze(i);
        return this;
    }

    public final zzbba zzb(String str) {
        zzr();
        ((zzbbb) this.zza).zzf(str);
        return this;
    }

    zzbba(byte[] marker) {
        super(zzbbb.zzf);
    }
}

/*
 * Builder for zzbcf whose one setter calls zzr() and forwards an int to zzbcf.zzf, returning this.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbce extends zzaxa implements zzayt {
    private zzbce() {
        super(zzbcf.zze);
    }

    zzbce(byte[] marker) {
        this();
    }

    public final zzbce zza(int i) {
        zzr();
        ((zzbcf) this.zza).zzf(i);
        return this;
    }
}

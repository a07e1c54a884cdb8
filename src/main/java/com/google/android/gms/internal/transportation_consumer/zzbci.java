/*
 * Builder for zzbcj; each of its four setters calls zzr() and then sets one boolean flag of the
 * wrapped message to true, returning this for chaining.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbci extends zzaxa implements zzayt {
    private zzbci() {
        super(zzbcj.zzh);
    }

    /**
     * Selected by its byte[] parameter; zzbcj.zzd calls it with null.
     */
    zzbci(byte[] marker) {
        this();
    }

    public final zzbci zza(boolean value) {
        zzr();
        ((zzbcj) this.zza).zze(true);
        return this;
    }

    public final zzbci zzb(boolean value) {
        zzr();
        ((zzbcj) this.zza).zzf(true);
        return this;
    }

    public final zzbci zzc(boolean value) {
        zzr();
        ((zzbcj) this.zza).zzg(true);
        return this;
    }

    public final zzbci zzd(boolean value) {
        zzr();
        ((zzbcj) this.zza).zzh(true);
        return this;
    }
}

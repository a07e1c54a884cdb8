/*
 * Fluent builder for zzbcd; each of its five setters calls zzr() and then turns on one boolean
 * flag of the wrapped message, returning this for chaining.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbcc extends zzaxa implements zzayt {
    private zzbcc() {
        super(zzbcd.zzj);
    }

    /**
     * Selected by its byte[] parameter; zzbcd.zzd calls it with null for the builder operation.
     */
    zzbcc(byte[] marker) {
        this();
    }

    public final zzbcc zza(boolean value) {
        zzr();
        ((zzbcd) this.zza).zze(true);
        return this;
    }

    public final zzbcc zzb(boolean value) {
        zzr();
        ((zzbcd) this.zza).zzf(true);
        return this;
    }

    public final zzbcc zzc(boolean value) {
        zzr();
        ((zzbcd) this.zza).zzg(true);
        return this;
    }

    public final zzbcc zzd(boolean value) {
        zzr();
        ((zzbcd) this.zza).zzh(true);
        return this;
    }

    public final zzbcc zze(boolean value) {
        zzr();
        ((zzbcd) this.zza).zzi(true);
        return this;
    }
}

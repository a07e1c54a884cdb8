/*
 * Fluent builder for the zzbcb message, created over the shared default instance zzbcb.zzr. Every
 * setter calls zzr() first and then forwards to a package-private mutator on the message held in
 * zza, returning this so calls can be chained. Setters that take another builder pass on the
 * result of its zzz(), cast to the matching message type.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbca extends zzaxa implements zzayt {
    private zzbca() {
        super(zzbcb.zzr);
    }

    /**
     * The byte[] argument only selects this constructor; zzbcb.zzd calls it with null.
     */
    zzbca(byte[] marker) {
        this();
    }

    public final zzbca zzB(String value) {
        zzr();
        ((zzbcb) this.zza).zzo(value);
        return this;
    }

    public final zzbca zza(zzbbq builder) {
        zzr();
        ((zzbcb) this.zza).zze((zzbbr) builder.zzz());
        return this;
    }

    public final zzbca zzb(zzbbn value) {
        zzr();
        ((zzbcb) this.zza).zzf(value);
        return this;
    }

    public final zzbca zzc(boolean value) {
        zzr();
        ((zzbcb) this.zza).zzg(true);
        return this;
    }

    public final zzbca zzd(boolean value) {
        zzr();
        ((zzbcb) this.zza).zzh(true);
        return this;
    }

    /**
     * zze and zzf both end in zzbcb.zzi, so either one replaces what the other stored.
     */
    public final zzbca zze(zzbbh value) {
        zzr();
        ((zzbcb) this.zza).zzi(value);
        return this;
    }

    public final zzbca zzf(zzbbg builder) {
        zzr();
        ((zzbcb) this.zza).zzi((zzbbh) builder.zzz());
        return this;
    }

    public final zzbca zzg(boolean value) {
        zzr();
        ((zzbcb) this.zza).zzj(true);
        return this;
    }

    public final zzbca zzh(zzbbk builder) {
        zzr();
        ((zzbcb) this.zza).zzk((zzbbl) builder.zzz());
        return this;
    }

    public final zzbca zzi(boolean value) {
        zzr();
        ((zzbcb) this.zza).zzl(true);
        return this;
    }

    public final zzbca zzj(zzbbo builder) {
        zzr();
        ((zzbcb) this.zza).zzm((zzbbp) builder.zzz());
        return this;
    }

    /**
     * zzk and zzl append to a list in zzbcb instead of replacing, so each call adds one more item.
     */
    public final zzbca zzk(zzbcr item) {
        zzr();
        ((zzbcb) this.zza).zzn(item);
        return this;
    }

    public final zzbca zzl(zzbcq builder) {
        zzr();
        ((zzbcb) this.zza).zzn((zzbcr) builder.zzz());
        return this;
    }
}

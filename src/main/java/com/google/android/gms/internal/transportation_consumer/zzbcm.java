/*
 * Fluent builder for the zzbcn message, starting from its default instance zzbcn.zzy. Each setter
 * calls zzr() and forwards to one zzbcn mutator, returning this. Setters that take builders, such
 * as the zzbca and zzbce builders from this document, pass on the message their zzz() returns. Two
 * setters, zzh and zzi, both reach zzbcn.zzl, one with a message and one with a builder.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbcm extends zzaxa implements zzayt {
    private zzbcm() {
        super(zzbcn.zzy);
    }

    zzbcm(byte[] marker) {
        this();
    }

    /**
     * The cast to zzbcf matches the message type that zzbce is built over.
     */
    public final zzbcm zzB(zzbce builder) {
        zzr();
        ((zzbcn) this.zza).zzp((zzbcf) builder.zzz());
        return this;
    }

    public final zzbcm zza(String value) {
        zzr();
        ((zzbcn) this.zza).zze(value);
        return this;
    }

    public final zzbcm zzb(String value) {
        zzr();
        ((zzbcn) this.zza).zzf(value);
        return this;
    }

    public final zzbcm zzc(String value) {
        zzr();
        ((zzbcn) this.zza).zzg(value);
        return this;
    }

    /**
     * zzbca's zzz() result is handed on as the zzbcb message it builds.
     */
    public final zzbcm zzd(zzbca builder) {
        zzr();
        ((zzbcn) this.zza).zzh((zzbcb) builder.zzz());
        return this;
    }

    public final zzbcm zze(zzbcu builder) {
        zzr();
        ((zzbcn) this.zza).zzi((zzbcv) builder.zzz());
        return this;
    }

    // The argument is ignored; a fixed version string is always stored.
    public final zzbcm zzf(String value) {
        zzr();
        ((zzbcn) this.zza).zzj("4.0.0");
        return this;
    }

    public final zzbcm zzg(zzbbc builder) {
        zzr();
        ((zzbcn) this.zza).zzk((zzbbd) builder.zzz());
        return this;
    }

    public final zzbcm zzh(zzbax value) {
        zzr();
        ((zzbcn) this.zza).zzl(value);
        return this;
    }

    public final zzbcm zzi(zzbaw builder) {
        zzr();
        ((zzbcn) this.zza).zzl((zzbax) builder.zzz());
        return this;
    }

    public final zzbcm zzj(zzawj value) {
        zzr();
        ((zzbcn) this.zza).zzm(value);
        return this;
    }

    public final zzbcm zzk(String value) {
        zzr();
        ((zzbcn) this.zza).zzn(value);
        return this;
    }

    public final zzbcm zzl(zzbaq builder) {
        zzr();
        ((zzbcn) this.zza).zzo((zzbar) builder.zzz());
        return this;
    }
}

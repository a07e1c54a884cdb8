/*
 * Chained builder for zzbav with twelve setters, zza through zzl. Each calls zzr, then the zzbav
 * setter four letters later in the alphabet (zze through zzp) with true, and returns this so calls
 * can be chained. The builder starts from zzbav.zzu. zzbaw.zzb accepts a finished builder and
 * turns it into a nested message with zzz.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbau extends zzaxa implements zzayt {
    public final zzbau zza(boolean value) {
        zzr();
        ((zzbav) this.zza).zze(true);
        return this;
    }

    public final zzbau zzb(boolean value) {
        zzr();
        ((zzbav) this.zza).zzf(true);
        return this;
    }

    public final zzbau zzc(boolean value) {
        zzr();
        ((zzbav) this.zza).zzg(true);
        return this;
    }

    public final zzbau zzd(boolean value) {
        zzr();
        ((zzbav) this.zza).zzh(true);
        return this;
    }

    public final zzbau zze(boolean value) {
        zzr();
        ((zzbav) this.zza).zzi(true);
        return this;
    }

    public final zzbau zzf(boolean value) {
        zzr();
        ((zzbav) this.zza).zzj(true);
        return this;
    }

    /**
     * Worked mapping: builder zzg calls zzbav.zzk, in the same way that zza calls zze and zzl
     * calls zzp.
     */
    public final zzbau zzg(boolean value) {
        zzr();
        ((zzbav) this.zza).zzk(true);
        return this;
    }

    public final zzbau zzh(boolean value) {
        zzr();
        ((zzbav) this.zza).zzl(true);
        return this;
    }

    public final zzbau zzi(boolean value) {
        zzr();
        ((zzbav) this.zza).zzm(true);
        return this;
    }

    public final zzbau zzj(boolean value) {
        zzr();
        ((zzbav) this.zza).zzn(true);
        return this;
    }

    public final zzbau zzk(boolean value) {
        zzr();
        ((zzbav) this.zza).zzo(true);
        return this;
    }

    public final zzbau zzl(boolean value) {
        zzr();
        ((zzbav) this.zza).zzp(true);
        return this;
    }

    zzbau(byte[] marker) {
        super(zzbav.zzu);
    }
}

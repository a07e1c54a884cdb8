/*
 * Chained builder for zzbax. zzc, zzd and zzf through zzi each choose a Boolean case of zzbax's
 * shared value slot, and zze chooses the case that holds a zzbaz, so only the latest of these
 * calls survives. zza sets a string, while zzb, zzj and zzk attach nested messages. zzb and zzk
 * first turn their argument builders into messages with zzz.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbaw extends zzaxa implements zzayt {
    public final zzbaw zza(String str) {
        zzr();
        ((zzbax) this.zza).zze(str);
        return this;
    }

    /**
     * The zzbau builder is turned into a message with zzz and cast to zzbav before zzbax.zzf
     * stores it and sets its presence bit.
     */
    public final zzbaw zzb(zzbau toggleMessageBuilder) {
        zzr();
        ((zzbax) this.zza).zzf((zzbav) toggleMessageBuilder.zzz());
        return this;
    }

    public final zzbaw zzc(boolean value) {
        zzr();
        ((zzbax) this.zza).zzg(true);
        return this;
    }

    public final zzbaw zzd(boolean value) {
        zzr();
        ((zzbax) this.zza).zzh(true);
        return this;
    }

    public final zzbaw zze(zzbaz itemMessage) {
        zzr();
        ((zzbax) this.zza).zzi(itemMessage);
        return this;
    }

    public final zzbaw zzf(boolean value) {
        zzr();
        ((zzbax) this.zza).zzj(true);
        return this;
    }

    public final zzbaw zzg(boolean value) {
        zzr();
        ((zzbax) this.zza).zzk(true);
        return this;
    }

    public final zzbaw zzh(boolean value) {
        zzr();
        ((zzbax) this.zza).zzl(true);
        return this;
    }

    public final zzbaw zzi(boolean value) {
        zzr();
        ((zzbax) this.zza).zzm(true);
        return this;
    }

    public final zzbaw zzj(zzbdd details) {
        zzr();
        ((zzbax) this.zza).zzn(details);
        return this;
    }

    /**
     * Same effect as zzj, except that it takes a zzbdc builder and stores the zzbdd produced by
     * zzz.
     */
    public final zzbaw zzk(zzbdc detailsBuilder) {
        zzr();
        ((zzbax) this.zza).zzn((zzbdd) detailsBuilder.zzz());
        return this;
    }

    zzbaw(byte[] marker) {
        super(zzbax.zzl);
    }
}

/*
 * Chained builder for zzbar whose one setter calls zzr, then hands the string to zzbar.zze on the
 * wrapped message zza.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbaq extends zzaxa implements zzayt {
    public final zzbaq zza(String str) {
        zzr();
        ((zzbar) this.zza).zze(str);
        return this;
    }

    zzbaq(byte[] marker) {
        super(zzbar.zzj);
    }
}

/*
 * Builder over the zzbch default instance; it adds no setters, only the constructors.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbcg extends zzaxa implements zzayt {
    private zzbcg() {
        super(zzbch.zzb);
    }

    zzbcg(byte[] marker) {
        this();
    }
}

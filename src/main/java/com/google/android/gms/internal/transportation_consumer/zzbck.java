/*
 * Builder over the zzbcl default instance, with no setters of its own.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbck extends zzaxa implements zzayt {
    private zzbck() {
        super(zzbcl.zzk);
    }

    zzbck(byte[] marker) {
        this();
    }
}

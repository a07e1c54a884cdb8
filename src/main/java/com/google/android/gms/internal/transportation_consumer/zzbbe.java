/*
 * Builder for zzbbf with no setters. It only passes the default zzbbf.zzb to its superclass.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbbe extends zzaxa implements zzayt {
    zzbbe(byte[] marker) {
        super(zzbbf.zzb);
    }
}

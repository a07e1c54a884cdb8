package com.google.android.gms.internal.transportation_consumer;

import java.util.concurrent.Callable;

final class zzbb implements zzanr {
    private final Callable zza;

    zzbb(Callable callable) {
        this.zza = callable;
    }

    @Override // com.google.android.gms.internal.transportation_consumer.zzanr
    public final zzapb zza() {
        // Reading the field makes sure zzbc is initialized first.
        int unused = zzbc.zza;
        return zzaor.zze(this.zza, zzapk.zza());
    }
}

/*
 * Message with no fields of its own: a default instance zzb registered with zzaxg.zzal, and zzd,
 * which answers numbered requests with a new instance, a zzbbe builder, the default, or a lazily
 * created shared zzaxb.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbbf extends zzaxg implements zzayt {
    static final zzbbf zzb = new zzbbf();
    private static volatile zzaza zze;

    static {
        zzaxg.zzal(zzbbf.class, zzb);
    }

    private zzbbf() {
    }

    @Override // com.google.android.gms.internal.transportation_consumer.zzaxg
    protected final Object zzd(int i, Object obj, Object obj2) {
        int op = i - 1;
        // Request 1 gives byte 1, 3 the zzam result, 4 a new zzbbf, 5 a zzbbe, 6 the default zzb
        // and 7 the parser. Other values throw.
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new zzbbe(null);
                }
                if (op != 5) {
                    if (op != 6) {
                        throw null;
                    }
                    zzaza parser = zze;
                    // The second read under the class lock keeps concurrent callers from creating
                    // two parsers.
                    if (parser == null) {
                        synchronized (zzbbf.class) {
                            parser = zze;
                            if (parser == null) {
                                parser = new zzaxb(zzb);
                                zze = parser;
                            }
                        }
                    }
                    return parser;
                }
                return zzb;
            }
            return new zzbbf();
        }
        // With no fields to describe, zzam receives null in place of an object array.
        return zzaxg.zzam(zzb, "", null);
    }
}

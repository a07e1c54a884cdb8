/*
 * Message holding an int zzb and a string zze, with a shared default zzf registered through
 * zzaxg.zzal when the class is initialized. zzbba is its builder, made by zzc from zzf.zzag. zzd
 * answers numbered requests, including one that lazily creates a single shared zzaxb.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbbb extends zzaxg implements zzayt {
    private int zzb;
    private String zze;
    static final zzbbb zzf = new zzbbb();
    private static volatile zzaza zzg;

    static {
        zzaxg.zzal(zzbbb.class, zzf);
    }

    private zzbbb() {
        this.zze = "";
    }

    public static zzbba zzc() {
        return (zzbba) zzf.zzag();
    }

    final void zze(int i) {
        // In this class zzb holds the caller's int directly rather than acting as a bit mask, and
        // any value, including a negative one, is stored as given.
        this.zzb = i;
    }

    final void zzf(String str) {
        // getClass rejects null with NullPointerException, leaving zze unchanged.
        str.getClass();
        this.zze = str;
    }

    @Override // com.google.android.gms.internal.transportation_consumer.zzaxg
    protected final Object zzd(int i, Object obj, Object obj2) {
        // Request 1 gives byte 1, 3 the zzam result, 4 a new zzbbb, 5 a zzbba, 6 the default and 7
        // the parser. Other values throw.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new zzbba(null);
                }
                if (op != 5) {
                    if (op != 6) {
                        throw null;
                    }
                    zzaza parser = zzg;
                    // The re-read under the class lock prevents two threads from both publishing a
                    // parser to zzg.
                    if (parser == null) {
                        synchronized (zzbbb.class) {
                            parser = zzg;
                            if (parser == null) {
                                parser = new zzaxb(zzf);
                                zzg = parser;
                            }
                        }
                    }
                    return parser;
                }
                return zzf;
            }
            return new zzbbb();
        }
        Object[] objects = {"", ""};
        return zzaxg.zzam(zzf, "", objects);
    }
}

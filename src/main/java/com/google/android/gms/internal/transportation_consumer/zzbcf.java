/*
 * Message holding one int, written by zzf, which stores its argument lowered by two; zzd serves
 * the generic operations and creates the parser lazily.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbcf extends zzaxg implements zzayt {
    private static volatile zzaza zzf;
    static final zzbcf zze = new zzbcf();
    private int zzb;

    static {
        zzaxg.zzal(zzbcf.class, zze);
    }

    private zzbcf() {
    }

    public static zzbce zzc() {
        return (zzbce) zze.zzag();
    }

    // Dispatches the generated message operations by their index.
    @Override
    protected final Object zzd(int operation, Object firstArg, Object secondArg) {
        // Operation 1 returns byte 1, 3 the one-entry field table, 4 a new message, 5 a zzbce
        // builder, 6 the default instance and 7 the parser; other values throw.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new zzbce(null);
                    }
                    if (index != 5) {
                        if (index != 6) {
                            throw null;
                        }
                        zzaza parser = zzbcf.zzf;
                        if (parser == null) {
                            synchronized (zzbcf.class) {
                                parser = zzbcf.zzf;
                                if (parser == null) {
                                    parser = new zzaxb(zze);
                                    zzbcf.zzf = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zze;
                }
                return new zzbcf();
            }
            return zzaxg.zzam(zze, "", new Object[]{""});
        }
        return (byte) 1;
    }

    final void zzf(int i) {
        // The stored value is two less than the argument: zza(5) on the builder leaves 3, 0 leaves
        // -2, and Integer.MIN_VALUE wraps to Integer.MAX_VALUE - 1.
        this.zzb = i - 2;
    }
}

/*
 * Message of four boolean flags. Each package-private setter turns one flag on and is reached
 * through the zzbci builder, while zzd serves the generic operations and creates the shared parser
 * on first request.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbcj extends zzaxg implements zzayt {
    private static volatile zzaza zzi;
    static final zzbcj zzh = new zzbcj();
    private boolean zzb;
    private boolean zze;
    private boolean zzf;
    private boolean zzg;

    static {
        zzaxg.zzal(zzbcj.class, zzh);
    }

    private zzbcj() {
    }

    public static zzbci zzc() {
        return (zzbci) zzh.zzag();
    }

    // Dispatches the generated message operations by their index.
    @Override
    protected final Object zzd(int operation, Object firstArg, Object secondArg) {
        // Operation 1 gives byte 1, 3 a four-entry field table, 4 a new message, 5 a zzbci
        // builder, 6 the default instance, 7 the lazily created parser.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new zzbci(null);
                    }
                    if (index != 5) {
                        if (index != 6) {
                            throw null;
                        }
                        // Read once without the lock; only when it is null does the thread lock
                        // the class and check again before creating the parser.
                        zzaza parser = zzbcj.zzi;
                        if (parser == null) {
                            synchronized (zzbcj.class) {
                                parser = zzbcj.zzi;
                                if (parser == null) {
                                    parser = new zzaxb(zzh);
                                    zzbcj.zzi = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zzh;
                }
                return new zzbcj();
            }
            return zzaxg.zzam(zzh, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }

    /**
     * Names are offset by one: zze sets zzb, zzf sets zze, zzg sets zzf and zzh sets zzg.
     */
    final void zze(boolean value) {
        this.zzb = true;
    }

    final void zzf(boolean value) {
        this.zze = true;
    }

    final void zzg(boolean value) {
        this.zzf = true;
    }

    final void zzh(boolean value) {
        this.zzg = true;
    }
}

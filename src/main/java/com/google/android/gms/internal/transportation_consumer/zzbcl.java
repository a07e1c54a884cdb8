/*
 * Message with three int fields and four string fields that start as empty strings rather than
 * null. It has no setters, and its builder zzbck adds none; zzd answers the generic operations and
 * creates the shared parser on first request.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbcl extends zzaxg implements zzayt {
    private static volatile zzaza zzl;
    static final zzbcl zzk = new zzbcl();
    private int zzb;
    private int zze;
    private int zzi;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzj = "";

    static {
        zzaxg.zzal(zzbcl.class, zzk);
    }

    private zzbcl() {
    }

    // Dispatches the generated message operations by their index.
    @Override
    protected final Object zzd(int operation, Object firstArg, Object secondArg) {
        // Operation 1 yields byte 1, 3 the field table with the default instance, 4 a new message,
        // 5 a zzbck builder, 6 the default instance, 7 the parser.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new zzbck(null);
                    }
                    if (index != 5) {
                        if (index != 6) {
                            throw null;
                        }
                        // Local copy so the volatile field is read only once on the fast path.
                        zzaza parser = zzbcl.zzl;
                        if (parser == null) {
                            synchronized (zzbcl.class) {
                                parser = zzbcl.zzl;
                                if (parser == null) {
                                    parser = new zzaxb(zzk);
                                    zzbcl.zzl = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zzk;
                }
                return new zzbcl();
            }
            return zzaxg.zzam(zzk, "", new Object[]{"", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}

/*
 * Deprecated message type with no fields of its own. Its zzd answers the same operation numbers as
 * the other messages here, returning a zzbcg builder for operation 5 and creating the shared
 * parser on first request.
 */
package com.google.android.gms.internal.transportation_consumer;

@Deprecated
public final class zzbch extends zzaxg implements zzayt {
    private static volatile zzaza zze;
    static final zzbch zzb = new zzbch();

    static {
        zzaxg.zzal(zzbch.class, zzb);
    }

    private zzbch() {
    }

    // Dispatches the generated message operations by their index.
    @Override
    protected final Object zzd(int operation, Object firstArg, Object secondArg) {
        // Operation 1 returns byte 1, 4 a new instance, 6 the default instance; any value outside
        // 1 and 3 through 7 reaches the throw.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new zzbcg(null);
                    }
                    if (index != 5) {
                        if (index != 6) {
                            throw null;
                        }
                        zzaza parser = zzbch.zze;
                        if (parser == null) {
                            synchronized (zzbch.class) {
                                parser = zzbch.zze;
                                if (parser == null) {
                                    parser = new zzaxb(zzb);
                                    zzbch.zze = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zzb;
                }
                return new zzbch();
            }
            // With no fields, null is passed where the other messages pass an array of field
            // entries.
            return zzaxg.zzam(zzb, "", null);
        }
        return (byte) 1;
    }
}

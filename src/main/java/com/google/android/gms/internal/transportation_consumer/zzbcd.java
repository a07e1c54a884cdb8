/*
 * Message of six boolean flags. Its package-private setters each set one flag to true and are
 * reached through the zzbcc builder, while zzd answers the generic message operations and builds
 * the parser lazily.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbcd extends zzaxg implements zzayt {
    private static volatile zzaza zzk;
    static final zzbcd zzj = new zzbcd();
    private boolean zzb;
    private boolean zze;
    private boolean zzf;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;

    static {
        zzaxg.zzal(zzbcd.class, zzj);
    }

    private zzbcd() {
    }

    public static zzbcc zzc() {
        return (zzbcc) zzj.zzag();
    }

    // Dispatches the generated message operations by their index.
    @Override
    protected final Object zzd(int operation, Object firstArg, Object secondArg) {
        // Same operation mapping as the other messages here: 1 gives byte 1, 3 the field table, 4
        // a new message, 5 a zzbcc builder, 6 the default instance, 7 the parser.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new zzbcc(null);
                    }
                    if (index != 5) {
                        if (index != 6) {
                            throw null;
                        }
                        // Double-checked: the unlocked read skips synchronization once the parser
                        // exists; the re-read under the class lock ensures one parser is
                        // installed.
                        zzaza parser = zzbcd.zzk;
                        if (parser == null) {
                            synchronized (zzbcd.class) {
                                parser = zzbcd.zzk;
                                if (parser == null) {
                                    parser = new zzaxb(zzj);
                                    zzbcd.zzk = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zzj;
                }
                return new zzbcd();
            }
            return zzaxg.zzam(zzj, "", new Object[]{"", "", "", "", "", ""});
        }
        return (byte) 1;
    }

    /**
     * Setter and field names are offset: zze sets zzb and zzf sets zze, while zzg, zzh and zzi set
     * their namesakes.
     */
    final void zze(boolean value) {
        this.zzb = true;
    }

    final void zzf(boolean value) {
        this.zze = true;
    }

    final void zzg(boolean value) {
        this.zzg = true;
    }

    final void zzh(boolean value) {
        this.zzh = true;
    }

    final void zzi(boolean value) {
        this.zzi = true;
    }
}

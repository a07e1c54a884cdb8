/*
 * Message type holding a bit mask zzb, a string zzg and several other fields, with a shared
 * default instance zzj that is registered with zzaxg.zzal when the class is initialized. zzc
 * obtains a zzbaq builder from zzj.zzag, and that builder writes zzg through zze. zzd answers
 * numbered requests, including one that lazily creates a single zzaxb built from zzj and shares it
 * across threads.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbar extends zzaxg implements zzayt {
    private int zzb;
    private zzate zzh;
    private String zzg;
    private zzavu zzf;
    private long zze;
    private String zzi;
    static final zzbar zzj = new zzbar();
    private static volatile zzaza zzk;

    static {
        zzaxg.zzal(zzbar.class, zzj);
    }

    private zzbar() {
        // Fields not assigned here keep Java defaults, so zzb and zze start at 0 and zzh starts as
        // null.
        zzavu defaultValue = zzavu.zzb;
        this.zzf = defaultValue;
        this.zzg = "";
        this.zzi = "";
    }

    public static zzbaq zzc() {
        return (zzbaq) zzj.zzag();
    }

    final void zze(String str) {
        // getClass throws NullPointerException for a null str, so neither zzb nor zzg changes in
        // that case.
        str.getClass();
        // Bit value 4 marks zzg as set, and OR leaves any other bits in zzb as they were.
        this.zzb |= 4;
        this.zzg = str;
    }

    @Override // com.google.android.gms.internal.transportation_consumer.zzaxg
    protected final Object zzd(int i, Object obj, Object obj2) {
        // Request numbers start at 1: 1 gives byte 1, 3 gives the zzam result, 4 a fresh instance,
        // 5 a new builder, 6 the default zzj and 7 the shared parser. Request 2 and any other
        // value reach throw null, which raises NullPointerException.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new zzbaq(null);
                }
                if (op != 5) {
                    if (op != 6) {
                        throw null;
                    }
                    zzaza parser = zzk;
                    // Double-checked locking: the volatile read skips the lock once zzk is set,
                    // and the second read under the class lock keeps two racing threads from each
                    // storing their own parser.
                    if (parser == null) {
                        synchronized (zzbar.class) {
                            parser = zzk;
                            if (parser == null) {
                                parser = new zzaxb(zzj);
                                zzk = parser;
                            }
                        }
                    }
                    return parser;
                }
                return zzj;
            }
            return new zzbar();
        }
        Object[] objects = {"", "", "", "", "", ""};
        return zzaxg.zzam(zzj, "", objects);
    }
}

/*
 * Message with a case field zzb that records which of two alternatives occupies the shared Object
 * slot zze, plus an int zzf. zze selects case 2 and zzf selects case 3, each storing Boolean.TRUE,
 * so calling one after the other leaves only the later case. zzbas reaches these setters, zzc
 * creates it from the default zzg, and zzd serves numbered requests, including a lazily created
 * shared parser.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbat extends zzaxg implements zzayt {
    private int zzb;
    private int zzf;
    private Object zze;
    static final zzbat zzg = new zzbat();
    private static volatile zzaza zzh;

    static {
        zzaxg.zzal(zzbat.class, zzg);
    }

    private zzbat() {
        // Case 0 means neither alternative is stored in zze.
        this.zzb = 0;
    }

    public static zzbas zzc() {
        return (zzbas) zzg.zzag();
    }

    final void zze(boolean value) {
        // Here zzb is a case number, not a bit mask, so it is overwritten rather than OR-ed.
        this.zzb = 2;
        this.zze = Boolean.TRUE;
    }

    final void zzf(boolean value) {
        this.zzb = 3;
        this.zze = Boolean.TRUE;
    }

    final void zzh(int i) {
        // The stored value is the argument minus 2: passing 5 leaves zzf at 3, and passing 0
        // leaves -2.
        this.zzf = i + (-2);
    }

    @Override // com.google.android.gms.internal.transportation_consumer.zzaxg
    protected final Object zzd(int i, Object obj, Object obj2) {
        // Same numbering as the sibling messages: 1 gives byte 1, 3 the zzam result, 4 a new
        // zzbat, 5 a zzbas, 6 the default and 7 the parser, while other values throw.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new zzbas(null);
                }
                if (op != 5) {
                    if (op != 6) {
                        throw null;
                    }
                    zzaza parser = zzh;
                    // The second read inside the lock makes sure only one zzaxb is ever published
                    // to zzh.
                    if (parser == null) {
                        synchronized (zzbat.class) {
                            parser = zzh;
                            if (parser == null) {
                                parser = new zzaxb(zzg);
                                zzh = parser;
                            }
                        }
                    }
                    return parser;
                }
                return zzg;
            }
            return new zzbat();
        }
        Object[] objects = {"", "", ""};
        return zzaxg.zzam(zzg, "", objects);
    }
}

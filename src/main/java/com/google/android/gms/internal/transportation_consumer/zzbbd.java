/*
 * Message with two nested messages, a zzbcr in zzg and a zzbat in zzi, whose presence bits 1 and 2
 * are kept in zzb. It also has a string zzh and a case field zze for the Object slot zzf. zzbbc
 * forwards to these setters, zzc makes that builder from the default zzj, and zzd answers numbered
 * requests.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbbd extends zzaxg implements zzayt {
    private int zzb;
    private zzbcr zzg;
    private zzbat zzi;
    private String zzh;
    private Object zzf;
    private int zze;
    static final zzbbd zzj = new zzbbd();
    private static volatile zzaza zzk;

    static {
        zzaxg.zzal(zzbbd.class, zzj);
    }

    private zzbbd() {
        // Case 0 means zzf is empty. Only the zzf setter fills it, and that setter moves the case
        // to 2.
        this.zze = 0;
        this.zzh = "";
    }

    public static zzbbc zzc() {
        return (zzbbc) zzj.zzag();
    }

    final void zze(zzbcr header) {
        header.getClass();
        this.zzg = header;
        // Setting both zzg and zzi leaves zzb at 3, with bits 1 and 2 both set.
        this.zzb |= 1;
    }

    final void zzf(boolean value) {
        this.zze = 2;
        this.zzf = Boolean.TRUE;
    }

    final void zzg(String str) {
        str.getClass();
        // The string has no presence bit, so zzb stays as it was.
        this.zzh = str;
    }

    final void zzh(zzbat flagsMessage) {
        flagsMessage.getClass();
        this.zzi = flagsMessage;
        this.zzb |= 2;
    }

    @Override // com.google.android.gms.internal.transportation_consumer.zzaxg
    protected final Object zzd(int i, Object obj, Object obj2) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new zzbbc(null);
                }
                if (op != 5) {
                    if (op != 6) {
                        throw null;
                    }
                    zzaza parser = zzk;
                    if (parser == null) {
                        // Double-checked locking makes sure only one zzaxb is ever stored in zzk.
                        synchronized (zzbbd.class) {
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
            return new zzbbd();
        }
        Object[] objects = {"", "", "", "", "", ""};
        return zzaxg.zzam(zzj, "", objects);
    }
}

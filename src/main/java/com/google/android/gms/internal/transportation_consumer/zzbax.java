/*
 * Message with a case field zze that names which alternative occupies the shared Object slot zzf.
 * Cases 6, 7 and 9 to 12 hold Boolean.TRUE, and case 8 holds a zzbaz. A presence mask zzb covers
 * the nested zzbav and zzbdd, and there are also two strings. Each case setter overwrites both zze
 * and zzf, so setting one case drops the previous one. zzbaw forwards to these setters, zzc
 * creates it from the default zzl, and zzd serves numbered requests.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbax extends zzaxg implements zzayt {
    static final zzbax zzl = new zzbax();
    private static volatile zzaza zzm;
    private int zzb;
    private zzbdd zzj;
    private int zze;
    private Object zzf;
    private int zzh;
    private zzbav zzi;
    private String zzk;
    private String zzg;

    static {
        zzaxg.zzal(zzbax.class, zzl);
    }

    private zzbax() {
        // Case 0 means no alternative is stored in zzf.
        this.zze = 0;
        this.zzg = "";
        this.zzk = "";
    }

    public static zzbaw zzc() {
        return (zzbaw) zzl.zzag();
    }

    final void zze(String str) {
        this.zzg = str;
    }

    final void zzf(zzbav settings) {
        settings.getClass();
        this.zzi = settings;
        // Bit 1 of zzb marks zzi as present. zzn uses bit 2 for zzj, so both can be set at once,
        // giving zzb the value 3.
        this.zzb |= 1;
    }

    final void zzg(boolean value) {
        this.zze = 6;
        this.zzf = Boolean.TRUE;
    }

    final void zzh(boolean value) {
        this.zze = 7;
        this.zzf = Boolean.TRUE;
    }

    final void zzi(zzbaz itemMessage) {
        itemMessage.getClass();
        // Case 8 stores the zzbaz object itself, so anyone reading zzf must check zze to know
        // whether it holds a Boolean or a zzbaz.
        this.zzf = itemMessage;
        this.zze = 8;
    }

    final void zzj(boolean value) {
        this.zze = 9;
        this.zzf = Boolean.TRUE;
    }

    final void zzk(boolean value) {
        this.zze = 10;
        this.zzf = Boolean.TRUE;
    }

    final void zzl(boolean value) {
        this.zze = 11;
        this.zzf = Boolean.TRUE;
    }

    final void zzm(boolean value) {
        this.zze = 12;
        this.zzf = Boolean.TRUE;
    }

    final void zzn(zzbdd details) {
        details.getClass();
        this.zzj = details;
        this.zzb |= 2;
    }

    @Override // com.google.android.gms.internal.transportation_consumer.zzaxg
    protected final Object zzd(int i, Object obj, Object obj2) {
        // Requests map as in the sibling messages: 1 gives byte 1, 3 the zzam result, 4 a new
        // zzbax, 5 a zzbaw, 6 the default zzl and 7 the shared parser. Anything else throws.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new zzbaw(null);
                }
                if (op != 5) {
                    if (op != 6) {
                        throw null;
                    }
                    zzaza parser = zzm;
                    // Double-checked locking on the volatile zzm means at most one zzaxb is
                    // created and shared.
                    if (parser == null) {
                        synchronized (zzbax.class) {
                            parser = zzm;
                            if (parser == null) {
                                parser = new zzaxb(zzl);
                                zzm = parser;
                            }
                        }
                    }
                    return parser;
                }
                return zzl;
            }
            return new zzbax();
        }
        // The array handed to zzam includes the class object zzbaz.class among its entries.
        Object[] objects = {"", "", "", "", "", "", zzbaz.class, "", ""};
        return zzaxg.zzam(zzl, "", objects);
    }
}

/*
 * Message holding a single nested zzazr in zze, with bit 1 of zzb marking it present. zzc creates
 * a zzbay builder from the default zzf. zzd answers numbered requests with the same mapping as the
 * sibling message classes, written here as a flat chain of checks: 1, 3, 4, 5, 6 and 7 are
 * answered, and other values throw.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbaz extends zzaxg implements zzayt {
    static final zzbaz zzf = new zzbaz();
    private static volatile zzaza zzg;
    private int zzb;
    private zzazr zze;

    private zzbaz() {
    }

    public static zzbay zzc() {
        return (zzbay) zzf.zzag();
    }

    final void zze(zzazr item) {
        // A null item throws NullPointerException here, before either zze or the presence bit
        // changes.
        item.getClass();
        this.zze = item;
        this.zzb |= 1;
    }

    @Override // com.google.android.gms.internal.transportation_consumer.zzaxg
    protected final Object zzd(int i, Object obj, Object obj2) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            return zzaxg.zzam(zzf, "", new Object[]{"", ""});
        }
        if (op == 3) {
            return new zzbaz();
        }
        if (op == 4) {
            return new zzbay(null);
        }
        if (op != 5) {
            if (op == 6) {
                zzaza parser = zzg;
                // The lock and the second read keep concurrent callers from each creating a
                // separate zzaxb.
                if (parser == null) {
                    synchronized (zzbaz.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new zzaxb(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
        return zzf;
    }

    static {
        // Static initializers run in textual order, so zzf is already assigned when it is
        // registered here.
        zzaxg.zzal(zzbaz.class, zzf);
    }
}

/*
 * Message whose values are set through package-private mutators called by the zzbca builder, while
 * zzd serves the generic operations such as default instance, new instance, builder, parser and
 * field table. Fields zzg and zzh act as a case-plus-value pair: each of the methods zzf through
 * zzm writes a case number into zzg and a message or Boolean.TRUE into zzh, so the last call wins.
 * For example, zzf(a) then zzi(b) leaves zzg at 30 and zzh at b. Method zze fills the separate
 * pair of fields zze and zzf with case 12.
 */
package com.google.android.gms.internal.transportation_consumer;

public final class zzbcb extends zzaxg implements zzayt {
    /**
     * Parser built on first request by zzd; volatile so a parser published under the lock is seen
     * by threads that skip the lock.
     */
    private static volatile zzaza zzs;
    static final zzbcb zzr = new zzbcb();
    private int zzb;
    private Object zzf;
    private Object zzh;
    private int zzi;
    private zzbdn zzk;
    private zzbdl zzl;
    private zzazr zzm;
    private zzazr zzn;
    private int zzp;
    private int zze = 0;
    private int zzg = 0;
    private zzaxu zzj = zzaxg.zzaq();
    private zzaxu zzo = zzaxg.zzaq();
    private String zzq = "";

    static {
        // Registers the default instance with zzaxg when the class is loaded.
        zzaxg.zzal(zzbcb.class, zzr);
    }

    private zzbcb() {
    }

    public static zzbca zzc() {
        return (zzbca) zzr.zzag();
    }

    // Dispatches the generated message operations by their index.
    @Override
    protected final Object zzd(int operation, Object firstArg, Object secondArg) {
        // Operation numbers start at 1: operation 1 returns byte 1, 3 the field table, 4 a new
        // empty message, 5 a new builder, 6 the default instance and 7 the parser; 2 and any other
        // value reach the throw.
        int index = operation - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fields = new Object[]{"", "", "", "", "", "", zzbbx.class, zzbbt.class, zzbbv.class, zzbbz.class, zzbbr.class, "", zzbcp.class, "", "", "", "", zzbbn.class, zzbbj.class, zzbbh.class, zzbbl.class, "", zzbcr.class, "", "", zzbbp.class};
            return zzaxg.zzam(zzr, "", fields);
        }
        if (index != 3) {
            if (index == 4) {
                return new zzbca(null);
            }
            if (index != 5) {
                if (index != 6) {
                    throw null;
                }
                zzaza parser = zzbcb.zzs;
                if (parser == null) {
                    // The second read inside the lock keeps two threads that both saw null from
                    // each installing a parser.
                    synchronized (zzbcb.class) {
                        parser = zzbcb.zzs;
                        if (parser == null) {
                            parser = new zzaxb(zzr);
                            zzbcb.zzs = parser;
                        }
                    }
                }
                return parser;
            }
            return zzr;
        }
        return new zzbcb();
    }

    final void zze(zzbbr value) {
        // getClass() makes a null argument throw NullPointerException before any field is changed.
        value.getClass();
        this.zzf = value;
        this.zze = 12;
    }

    final void zzf(zzbbn value) {
        value.getClass();
        this.zzh = value;
        this.zzg = 26;
    }

    final void zzg(boolean value) {
        // Boolean cases all store Boolean.TRUE in zzh, so only the case number in zzg tells them
        // apart.
        this.zzg = 27;
        this.zzh = Boolean.TRUE;
    }

    final void zzh(boolean value) {
        this.zzg = 29;
        this.zzh = Boolean.TRUE;
    }

    final void zzi(zzbbh value) {
        value.getClass();
        this.zzh = value;
        this.zzg = 30;
    }

    final void zzj(boolean value) {
        this.zzg = 31;
        this.zzh = Boolean.TRUE;
    }

    final void zzk(zzbbl value) {
        value.getClass();
        this.zzh = value;
        this.zzg = 32;
    }

    final void zzl(boolean value) {
        this.zzg = 33;
        this.zzh = Boolean.TRUE;
    }

    final void zzm(zzbbp value) {
        value.getClass();
        this.zzh = value;
        this.zzg = 37;
    }

    final void zzn(zzbcr item) {
        item.getClass();
        zzaxu list = this.zzo;
        // Copy the list before adding when it is no longer mutable.
        if (!list.zza()) {
            this.zzo = zzaxg.zzar(list);
        }
        this.zzo.add(item);
    }

    final void zzo(String value) {
        value.getClass();
        this.zzq = value;
    }
}

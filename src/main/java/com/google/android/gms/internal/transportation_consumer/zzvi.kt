/*
 * Wraps one Runnable so that zzb is swapped in through zzug.zzc before it runs, and the earlier
 * value returned by that call is swapped back afterward, even when the task fails.
 */
package com.google.android.gms.internal.transportation_consumer

import kotlin.jvm.internal.Ref

class zzvi internal constructor(
    private val zza: Ref.ObjectRef<zzvn>,
    private val zzb: zzva,
    private val zzc: Runnable,
) : Runnable {

    override fun toString(): String {
        return "propagating=[$zzc]"
    }

    override fun run() {
        // Only the trace passed in is used; a set holder is rejected.
        if (zza.element != null) {
            throw NullPointerException()
        }
        val span = zzug.zzd()
        val previous = zzug.zzc(span, zzb)
        try {
            zzc.run()
        } catch (t: Throwable) {
            // Each throwable is passed to zzuc.zza first and then rethrown, so the caller still
            // sees the failure.
            zzuc.zza(t)
            throw t
        } finally {
            zzug.zzc(span, previous)
        }
    }
}

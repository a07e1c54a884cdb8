/*
 * zza() captures zzug.zzb(false) once, and the zzb extension wraps any Runnable in a zzvf that
 * carries that captured value.
 */
package com.google.android.gms.internal.transportation_consumer

class zzvk private constructor(
    private val zza: zzva,
) {

    companion object {
        @JvmStatic
        fun zza() = zzvk(zzug.zzb(false))

        @JvmStatic
        fun zzvk.zzb(runnable: Runnable): Runnable = zzvf(this.zza, runnable)
    }

    override fun toString(): String = zza.toString()
}

/*
 * Memberless type that zzvi receives only through a Ref.ObjectRef holder.
 */
package com.google.android.gms.internal.transportation_consumer

import java.util.Collections
import java.util.WeakHashMap

class zzvn {

    companion object {
        init {
            Collections.newSetFromMap(WeakHashMap<zzvn, Boolean>())
        }
    }
}

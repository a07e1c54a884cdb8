/*
 * Forwards dialog building to ViewUtils.withValidContext, which skips it for a finishing or
 * destroyed activity.
 */
package com.galnodor.utils

import android.content.Context

object DialogUtils {
    /** Builds and shows a dialog only while [context] can still show one. */
    fun show(context: Context, block: (Context) -> Unit) = ViewUtils.withValidContext(context, block)
}

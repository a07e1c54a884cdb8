/*
 * Toggles view visibility and guards callbacks against dead contexts; hide uses GONE, so the
 * hidden view also gives up its layout space.
 */
package com.galnodor.utils

import android.app.Activity
import android.content.Context
import android.view.View

object ViewUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Runs [block] unless [context] is an activity that is finishing or destroyed. */
    fun withValidContext(context: Context?, block: (Context) -> Unit) {
        if (context == null) return
        // A context that is not an activity, such as the application, always passes.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        block(context)
    }
}

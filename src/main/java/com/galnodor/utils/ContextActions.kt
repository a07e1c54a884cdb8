/*
 * Runs a context action and logs, rather than rethrows, any Exception under the "ContextActions"
 * tag; an Error still propagates.
 */
package com.galnodor.utils

import android.content.Context
import android.util.Log

object ContextActions {
    /** Runs [action] with [context]; a failure, such as no app for an intent, is logged. */
    fun runSafely(context: Context, action: (Context) -> Unit) {
        try {
            action(context)
        } catch (e: Exception) {
            Log.e("ContextActions", "runSafely: ${e.message}", e)
        }
    }
}

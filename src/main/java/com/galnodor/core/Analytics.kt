package com.galnodor.core

import android.util.Log

/** App events; with no analytics service in this build they go to the log. */
object Analytics {
    fun logEvent(name: String) {
        Log.i("Analytics", name)
    }
}

/*
 * Counts elapsed time in 100 ms steps on the main thread and reports the running total to a
 * listener as a string. start schedules the first tick one interval later, and stop removes the
 * pending tick and zeroes the count.
 */
package com.galnodor.utils

import android.os.Handler
import android.os.Looper

class PeriodicTicker(listener: TickListener) {
    private var elapsedCount: Long = 0
    private var intervalMs: Long = 100

    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { tick(listener) }

    private fun tick(listener: TickListener) {
        elapsedCount += intervalMs

        // The next tick is reposted before the listener runs, so a listener that calls stop still
        // removes it.
        handler.postDelayed(runnable, intervalMs)
        listener.onTick(elapsedCount.toString())
    }

    fun start() {
        handler.postDelayed(runnable, intervalMs)
    }

    fun stop() {
        handler.removeCallbacks(runnable)
        elapsedCount = 0
    }

    interface TickListener {
        fun onTick(elapsedCount: String)
    }
}

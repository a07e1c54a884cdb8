/*
 * Measures the time since start and reports it to a listener about once a second on the main
 * thread. start records a base time and posts a tick that reposts itself; stop clears the running
 * flag and removes the pending tick; reset stops and zeroes the count. After a stop, the next
 * start measures from its own call, not from the earlier elapsed time.
 */
package com.galnodor.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

class Chronometer {
    private val handler = Handler(Looper.getMainLooper())

    private var startTime: Long = 0L
    private var elapsedTime: Long = 0L
    private var running = false

    private var listener: ChronometerListener? = null

    // UI updater runnable
    private val ticker = object : Runnable {
        override fun run() {
            if (running) {
                // uptimeMillis does not advance during deep sleep, so time asleep is not counted.
                val currentTime = SystemClock.uptimeMillis()
                elapsedTime = currentTime - startTime
                listener?.onTick(elapsedTime)
                // The tick reposts only while running is true, so no new tick is queued after
                // stop.
                handler.postDelayed(this, TICK_INTERVAL_MS)
            }
        }
    }

    fun start() {
        Log.d(TAG, "startChronometer: isRunning:$running")
        // A second start while running is ignored, so a second tick chain is not queued.
        if (!running) {
            startTime = SystemClock.uptimeMillis()
            running = true
            handler.post(ticker)
        }
    }

    fun stop() {
        Log.d(TAG, "stopChronometer: isRunning:$running")
        if (running) {
            running = false
            handler.removeCallbacks(ticker)
        }
    }

    fun reset() {
        Log.d(TAG, "resetChronometer: isRunning:$running")
        stop()
        elapsedTime = 0L
    }

    fun setListener(listener: ChronometerListener) {
        Log.d(TAG, "setChronometerListener: isRunning:$running")
        this.listener = listener
    }

    companion object {
        private const val TAG = "Chronometer"
        private const val TICK_INTERVAL_MS = 1000L
    }
}

package com.galnodor.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Throttles the first emission, and skips further until interval expires. */
class Throttler(private val intervalMs: Long = 800) {
    companion object {
        private const val TAG = "ThrottleFirst"
    }

    private var handler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(Dispatchers.Default)
    private var pendingJob: Job? = null

    /**
     * Returns a throttled version of the callback function.
     * The first call is executed immediately, subsequent calls
     * within the interval period are ignored.
     */
    fun <T> throttleFirst(callback: (T) -> Unit): (T) -> Unit {
        Log.d(TAG, "throttleFirst:")

        // Every wrapper returned by one Throttler shares a single window.
        return { event -> runThrottled(callback, event) }
    }

    private fun <T> runThrottled(callback: (T) -> Unit, event: T) {
        // A call is taken only when no window job is active. Calls made during the window are
        // dropped, not queued. With 800 ms, calls at 0, 300 and 900 ms run at 0 and 900.
        if (pendingJob?.isActive != true) {
            // Runs later on the main looper, not inside the caller's call.
            handler.post { invokeCallback(callback, event) }

            // Start a new coroutine that waits for the interval to finish
            pendingJob = scope.launch {
                Log.d(TAG, "throttleFirst: waiting...")

                delay(intervalMs)
            }
        }
    }

    private fun <T> invokeCallback(callback: (T) -> Unit, event: T) {
        Log.d(TAG, "throttleFirst: running...")

        callback(event)
    }

    /** Cancel any active throttling coroutine */
    fun cancel() {
        // Ends the window, so the next call runs. A callback that has already been posted still
        // runs.
        pendingJob?.cancel()
    }
}

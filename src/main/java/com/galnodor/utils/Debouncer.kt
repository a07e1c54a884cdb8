package com.galnodor.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Triggers the callback only after calls have stopped for the delay. */
class Debouncer(private val delayMs: Long = 800) {
    companion object {
        private const val TAG = "Debounce"
    }

    private var pendingJob: Job? = null
    /**
     * Callbacks run on the main thread. The SupervisorJob keeps the scope usable if one job fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Returns a debounced version of the provided callback function.
     * The callback will execute only after the specified delayMs has elapsed
     * without any new function calls.
     *
     * Example usage:
     * Instead of directly calling a function when text is entered:
     * val searchFunction: (String) -> Unit = { query -> performSearch(query) }
     *
     * Create a debounced version:
     * val debouncedSearch = debouncer.debounce(searchFunction)
     */
    fun <T> debounce(callback: (T) -> Unit): (T) -> Unit {
        Log.d(TAG, "debounce:")

        return { event -> restartDebounce(callback, event) }
    }

    private fun <T> restartDebounce(callback: (T) -> Unit, event: T) {
        Log.d(TAG, "debounce restart...")

        // Each call cancels the previous wait, so only the last event is delivered. With 800 ms,
        // calls at 0, 500 and 1000 ms run once at 1800 ms with the third event.
        pendingJob?.cancel()

        pendingJob = scope.launch {
            Log.d(TAG, "debounce waiting...")

            delay(delayMs)

            Log.d(TAG, "debounce running...")

            callback(event)
        }
    }

    fun cancel() {
        // Cancels the whole scope, so later calls launch nothing and this instance stops
        // delivering.
        scope.cancel()
    }
}

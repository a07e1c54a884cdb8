/*
 * A single-callback listener that is invoked with elapsedMillis on each tick.
 */
package com.galnodor.utils

interface ChronometerListener {
    fun onTick(elapsedMillis: Long)
}

/*
 * Wraps a Kotlin lambda as a TimerTask so each timer run calls it.
 */
package com.galnodor.utils

import java.util.TimerTask

class CallbackTimerTask(private val callback: () -> Unit) : TimerTask() {
    override fun run() {
        callback()
    }
}

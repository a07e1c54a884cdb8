/*
 * Tests whether a date lies strictly after now plus an offset in milliseconds.
 */
package com.galnodor.utils

import java.util.Date

fun Date.isAfterOffset(offsetMillis: Long): Boolean {
    val now = Date()

    return after(Date(now.time + offsetMillis))
}

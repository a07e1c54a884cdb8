/*
 * Trims and uppercases the code first, so " br " gives the same flag as "BR".
 */
package com.galnodor.utils

object FlagUtils {
    /** The emoji flag of a two-letter ISO country code, e.g. "BR"; empty for any other code. */
    fun getFlag(isoCode: String): String {
        val code = isoCode.trim().uppercase()
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        // Each letter is offset from 0x1F1E6 by its distance from 'A', so 'B' adds 1 and 'R' adds
        // 17.
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}

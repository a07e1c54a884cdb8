/*
 * After each edit, keeps only the letters and digits, lays them into a mask and rewrites the field
 * if the result differs. The updating flag makes the callback that the rewrite itself triggers
 * return at once.
 */
package com.galnodor.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Shapes typed text by a mask, where each '#' takes one letter or digit and any other character
 * is written as it stands. Of several masks, the first with room for all the characters is used.
 */
class MaskTextWatcher(private val masks: List<String>) : TextWatcher {

    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (updating || s == null) return
        val raw = s.filter { it.isLetterOrDigit() }
        // With ["###-##", "####-###"], four characters take the first mask and six take the
        // second; more than any mask holds uses the last and drops the surplus.
        val mask = masks.firstOrNull { mask -> mask.count { it == '#' } >= raw.length } ?: masks.lastOrNull()
        if (mask.isNullOrEmpty()) return
        val shaped = StringBuilder()
        var next = 0
        for (c in mask) {
            // Stopping here leaves no trailing literal: "12" in "##-##" gives "12", not "12-".
            if (next >= raw.length) break
            if (c == '#') shaped.append(raw[next++]) else shaped.append(c)
        }
        if (shaped.toString() != s.toString()) {
            updating = true
            s.replace(0, s.length, shaped)
            updating = false
        }
    }
}

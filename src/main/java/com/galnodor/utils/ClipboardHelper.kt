/*
 * Copies plain text to the system clipboard, then shows a short toast confirming the copy.
 */
package com.galnodor.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.galnodor.R

class ClipboardHelper(private val context: Context) {
    fun copyToClipboard(text: String, reference: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // newPlainText takes the label first, so reference becomes the clip label and text becomes
        // its content.
        val clip = ClipData.newPlainText(reference, text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, context.getString(R.string.description_text_copied), Toast.LENGTH_SHORT)
            .show()
    }
}

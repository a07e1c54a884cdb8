/*
 * A clickable text span that passes its stored URL to a listener on tap and turns off the default
 * underline.
 */
package com.galnodor.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.galnodor.utils.LinkSpanHelper.SpanClickListener

internal class ClickableUrlSpan(
    private val listener: SpanClickListener,
    private val url: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}

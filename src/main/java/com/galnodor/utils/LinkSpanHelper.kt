/*
 * Styles one annotated run of a resource string as a clickable link. linkify copies the
 * SpannedString and finds the first Annotation whose value matches the target, ignoring case. Over
 * that range it adds a ClickableUrlSpan carrying the URL, a yellow color, bold style and an
 * underline. A tap reaches the caller through SpanClickListener. If no annotation matches, the
 * copy comes back unstyled. joinStrings and emptyText are plain string helpers.
 */
package com.galnodor.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.galnodor.R

object LinkSpanHelper {
    /**
     * Concatenates the strings in order with no separator, so ["a", "b"] gives "ab" and an empty
     * list gives an empty string.
     */
    fun joinStrings(array: ArrayList<String>): String {
        val builder = StringBuilder()
        for (s in array) {
            builder.append(s)
        }
        return builder.toString()
    }

    fun emptyText(): String {
        return ""
    }

    fun linkify(
        target: String,
        text: SpannedString,
        context: Context,
        url: String,
        onClickListener: SpanClickListener
    ): SpannableString {
        // The copy keeps the source's spans, including the Annotation, so the annotation's start
        // and end can be read from the copy.
        val spannableString = SpannableString(text)
        var foundAnnotation: Annotation? = null
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        val urlSpan: ClickableSpan = ClickableUrlSpan(onClickListener, url)
        if (annotations != null) {
            for (annotation in annotations) {
                // Only the first matching annotation is styled; later ones with the same value
                // stay plain.
                if (annotation.value.equals(target, ignoreCase = true)) {
                    foundAnnotation = annotation
                    break
                }
            }
            if (foundAnnotation != null) {
                spannableString.setSpan(
                    urlSpan, spannableString.getSpanStart(foundAnnotation), spannableString.getSpanEnd(
                        foundAnnotation
                    ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow
                        )
                    ), spannableString.getSpanStart(foundAnnotation), spannableString.getSpanEnd(
                        foundAnnotation
                    ), 0
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannableString.getSpanStart(foundAnnotation),
                    spannableString.getSpanEnd(foundAnnotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    UnderlineSpan(),
                    spannableString.getSpanStart(foundAnnotation),
                    spannableString.getSpanEnd(foundAnnotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * Receives the URL of a tapped link; because it is a fun interface, it can be passed as a
     * lambda.
     */
    fun interface SpanClickListener {
        fun onClick(value: String)
    }
}

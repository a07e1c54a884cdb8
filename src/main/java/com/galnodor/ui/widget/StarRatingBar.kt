/*
 * Turns every star change into a click, whether or not the user made it, so click listeners also
 * learn of rating changes.
 */
package com.galnodor.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** A rating bar that calls its click listener whenever its stars change. */
class StarRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRatingBar(context, attrs) {

    init {
        setOnRatingBarChangeListener { _, _, _ -> performClick() }
    }
}

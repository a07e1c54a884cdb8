/*
 * Sets up a two-button question through the base builder's with* calls; the caller still has to
 * call show().
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes

class RateDialogBuilder(context: Context, inflater: LayoutInflater) : BaseDialogBuilder(context, inflater) {

    /** A question with two answers; [title] -1 shows none. */
    fun setup(
        @StringRes title: Int,
        message: String,
        @StringRes positive: Int,
        @StringRes negative: Int,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ): RateDialogBuilder {
        if (title != -1) withTitle(title)
        withMessage(message)
        withPositiveAction(positive, onPositive)
        withNegativeAction(negative, onNegative)
        // Not cancellable, so back and outside taps can't close it; one of the two buttons has to
        // be pressed.
        withCancellable(false)
        return this
    }
}

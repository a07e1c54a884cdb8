/*
 * Sets a title, a message and one retry button on the base builder and makes the dialog
 * non-cancellable, so that button is the user's only way to close it; the caller still has to call
 * show().
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes

class RetryDialogBuilder(context: Context, inflater: LayoutInflater) : BaseDialogBuilder(context, inflater) {

    /** A message whose one button runs [onRetry]. */
    fun setup(@StringRes title: Int, @StringRes message: Int, @StringRes button: Int, onRetry: () -> Unit): RetryDialogBuilder {
        withTitle(title)
        withMessage(message)
        withPositiveAction(button, onRetry)
        withCancellable(false)
        return this
    }
}

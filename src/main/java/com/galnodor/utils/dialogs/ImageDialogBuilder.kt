/*
 * Builds a support dialog that cannot be cancelled, with a fixed support image, a title
 * (R.string.support by default) and a message. Its positive action runs an optional callback and
 * then dismisses.
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.galnodor.R
import com.galnodor.databinding.ImageDialogBinding

class ImageDialogBuilder(
    private val context: Context,
    private val inflater: LayoutInflater
) : BaseDialogBuilder(context, inflater) {

    fun setContent(
        @StringRes title: Int = R.string.support,
        @StringRes message: Int,
        onDismiss: (() -> Unit)? = null
    ): ImageDialogBuilder {
        val binding = ImageDialogBinding.inflate(inflater)

        withView(binding.root)
        withTitle(title)
        withMessage(message)
        binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lotti_support_icon))
        withPositiveAction {
            runAndDismiss(onDismiss, this)
        }
        withCancellable(false)
        return this
    }

    companion object {
        /**
         * A null onDismiss is skipped and the dialog still closes; a non-null callback runs before
         * the dismiss.
         */
        private fun runAndDismiss(onDismiss: (() -> Unit)?, dialog: ImageDialogBuilder) {
            onDismiss?.invoke()
            dialog.dismiss()
        }
    }
}

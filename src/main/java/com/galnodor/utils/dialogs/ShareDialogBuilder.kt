/*
 * Builds a share prompt with a fixed title, an animation and a share button, with the description
 * view hidden. Pressing the button runs onShare first and then dismisses. The layout is inflated
 * with a LayoutInflater taken from context rather than the inflater property.
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.galnodor.R
import com.galnodor.databinding.ShareDialogBinding
import com.galnodor.utils.ViewUtils

class ShareDialogBuilder(private val context: Context, private val inflater: LayoutInflater) :
    BaseDialogBuilder(context, inflater) {

    fun withShare(onShare: (() -> Unit)): ShareDialogBuilder {
        val binding = ShareDialogBinding.inflate(LayoutInflater.from(context))

        withView(binding.root)

        withTitle(R.string.how_multiple_users_order_message)
        ViewUtils.hide(binding.description)
        binding.animation.setAnimation(R.raw.group_user_animation)
        binding.actionButton.apply {
            text = context.getString(R.string.share_text)
            setOnClickListener { onShareClicked(onShare, this@ShareDialogBuilder, it) }
        }
        return this
    }

    companion object {
        private fun onShareClicked(onShare: () -> Unit, dialog: ShareDialogBuilder, view: View) {
            onShare()
            dialog.dismiss()
        }
    }
}

/*
 * Builds a full-screen safety sheet that cannot be cancelled. It offers an emergency action and,
 * unless the rider is still waiting for a driver, a share-ride action. An insets listener on the
 * root moves the close button above the system bars. Each action runs its callback and then
 * dismisses, while close only dismisses.
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galnodor.R
import com.galnodor.databinding.ShareRideDialogBinding
import com.galnodor.utils.ViewUtils

class ShareRideDialogBuilder(
    private val context: Context,
    private val inflater: LayoutInflater
) : BaseDialogBuilder(context, inflater) {

    fun withShareOptions(
        isWaitingForDriver: Boolean,
        onOpenShareDialog: () -> Unit,
        onCallEmergency: () -> Unit
    ): ShareRideDialogBuilder {
        val inflater = LayoutInflater.from(context)
        // The full-screen style is applied before the layout is inflated and set. The local
        // inflater here shadows the one passed to the constructor.
        fullScreen(R.style.Theme_Custom_Dialog_FullScreen)
        val binding = ShareRideDialogBinding.inflate(inflater)

        withView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyInsets(binding, v, insets)
        }
        // While the rider waits for a driver, the share item and divider2 are hidden, leaving the
        // emergency item.
        if (isWaitingForDriver) {
            ViewUtils.hide(binding.shareRideItem)
            ViewUtils.hide(binding.divider2)
        }
        binding.closeButton.setOnClickListener { onCloseClicked(this, it) }
        binding.shareRideMessage.text = context.getString(
            R.string.share_ride_simple_message,
            context.getString(R.string.app_name)
        )
        binding.emergencyItem.setOnClickListener { onEmergencyClicked(onCallEmergency, this, it) }
        binding.shareRideItem.setOnClickListener { onShareClicked(onOpenShareDialog, this, it) }
        withCancellable(false)
        return this
    }

    companion object {
        private fun applyInsets(
            binding: ShareRideDialogBinding,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val closeButton = binding.closeButton
            // Only FrameLayout params get the margin change; with any other params the button
            // keeps its layout margin. For example, a 48 px navigation bar gives a bottom margin
            // of 48 px.
            if (closeButton.layoutParams is FrameLayout.LayoutParams) {
                val params = closeButton.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = systemBarInsets.bottom
                closeButton.layoutParams = params
            }
            // Returning CONSUMED stops the insets from reaching child views, so they do not apply
            // them a second time.
            return WindowInsetsCompat.CONSUMED
        }

        private fun onCloseClicked(dialog: ShareRideDialogBuilder, view: View) {
            dialog.dismiss()
        }

        private fun onEmergencyClicked(onCallEmergency: () -> Unit, dialog: ShareRideDialogBuilder, view: View) {
            onCallEmergency()
            dialog.dismiss()
        }

        private fun onShareClicked(onOpenShareDialog: () -> Unit, dialog: ShareRideDialogBuilder, view: View) {
            onOpenShareDialog()
            dialog.dismiss()
        }
    }
}

/*
 * Fills a cancellable receipt dialog with a title, an amount line, an optional reference and an
 * image decoded from a Base64 string. The close button dismisses it.
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import com.galnodor.R
import com.galnodor.databinding.ReceiptDialogBinding
import com.galnodor.utils.CurrencyFormatter
import com.galnodor.utils.ViewUtils

class ReceiptDialogBuilder(
    private val context: Context,
    private val inflater: LayoutInflater
) : BaseDialogBuilder(context, inflater) {

    fun withReceipt(
        title: String?,
        imageBase64: String?,
        amount: Double?,
        isFree: Boolean,
        reference: String?
    ): ReceiptDialogBuilder {
        val binding = ReceiptDialogBinding.inflate(inflater)

        withView(binding.root)
        binding.title.text = title
        // isFree takes precedence over amount. When the ride is not free and amount is null, the
        // amount text is null.
        val amountText = if (isFree) {
            context.getString(R.string.free_ride)
        } else {
            if (amount != null) {
                CurrencyFormatter.format(amount, context)
            } else {
                null
            }
        }
        binding.amount.text = amountText
        binding.reference.apply {
            // A null or empty reference hides the whole view rather than showing an empty label.
            if (!reference.isNullOrEmpty()) {
                text = context.getString(R.string.reference_number_label, reference)
            } else {
                ViewUtils.hide(this)
            }
        }
        // Any exception thrown while decoding is caught and printed, and the image view keeps what
        // the layout gave it. Bytes that do not form an image produce a null bitmap and are
        // skipped in the same way.
        try {
            val imageBytes = Base64.decode(imageBase64, Base64.DEFAULT)
            val decodedImage: Bitmap? =
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            // Display the decoded image in your ImageView
            decodedImage?.let {
                binding.image.setImageBitmap(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.closeButton.setOnClickListener { onCloseClicked(this, it) }
        withCancellable(true)
        return this
    }

    companion object {
        private fun onCloseClicked(dialog: ReceiptDialogBuilder, view: View) {
            dialog.dismiss()
        }
    }
}

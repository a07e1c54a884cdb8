/*
 * Builds a promotion dialog whose message and action button depend on whether the promotion is
 * applicable. The message starts as the promotion's description. It is replaced by a discount text
 * naming the destination only when the promotion applies and an address is given, and a blank
 * result falls back to a generic string. The positive action only dismisses. The action button
 * opens either the coupon list or the promotion's details, and it dismisses before each callback.
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.galnodor.R
import com.galnodor.databinding.PromotionDialogBinding
import com.galnodor.models.Promotion
import com.galnodor.utils.CurrencyFormatter

class PromotionDialogBuilder(
    private val context: Context,
    private val inflater: LayoutInflater
) : BaseDialogBuilder(context, inflater) {

    fun withPromotion(
        promotion: Promotion,
        destinationsAddress: String,
        onOpenCuponsView: () -> Unit,
        onOpenCuponDescriptionView: (Promotion) -> Unit
    ): PromotionDialogBuilder {
        val binding = PromotionDialogBinding.inflate(inflater)
        withView(binding.root)
        withTitle(R.string.promotion)
        var discountText = promotion.description()
        // Both conditions must hold; if either fails, the description is kept as it is.
        if (promotion.isApplicable() && destinationsAddress.isNotBlank()) {
            if (promotion.discountValue() != null) {
                discountText =
                    context.getString(
                        R.string.description_promotion,
                        destinationsAddress,
                        CurrencyFormatter.format(
                            promotion.discountValue()!!,
                            context
                        )
                    )
            }
            // This check runs after the value check, so when both a value and a percentage are
            // set, the percentage wins. For example, a percentage of 15 puts "15%" into the text.
            if (promotion.discountPercentage() != null) {
                discountText =
                    context.getString(
                        R.string.description_promotion,
                        destinationsAddress,
                        "${promotion.discountPercentage()}%"
                    )
            }
        }
        // A null or blank discountText falls back to R.string.promotion_description.
        withMessage(if (discountText.isNullOrBlank()) context.getString(R.string.promotion_description) else discountText)
        withPositiveAction { dismissDialog(this) }
        binding.actionButton.apply {
            // A promotion that does not apply sends the user to other coupons, while one that
            // applies offers its details.
            if (!promotion.isApplicable()) {
                text = context.getString(R.string.see_other_coupons)
                setOnClickListener {
                    onCouponsClicked(
                        this@PromotionDialogBuilder,
                        onOpenCuponsView,
                        it
                    )
                }
            } else {
                text = context.getString(R.string.read_only_details)
                setOnClickListener {
                    onDetailsClicked(
                        this@PromotionDialogBuilder,
                        onOpenCuponDescriptionView,
                        promotion,
                        it
                    )
                }
            }
        }
        return this
    }

    companion object {
        private fun dismissDialog(dialog: PromotionDialogBuilder) {
            dialog.dismiss()
        }

        private fun onCouponsClicked(dialog: PromotionDialogBuilder, onOpenCuponsView: () -> Unit, view: View) {
            dialog.dismiss()
            onOpenCuponsView()
        }

        private fun onDetailsClicked(
            dialog: PromotionDialogBuilder,
            onOpenCuponDescriptionView: (Promotion) -> Unit,
            promotion: Promotion,
            view: View
        ) {
            dialog.dismiss()
            onOpenCuponDescriptionView(promotion)
        }
    }
}

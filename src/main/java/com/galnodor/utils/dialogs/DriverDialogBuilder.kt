/*
 * Builds the driver dialog in two modes on one layout: bindDriver shows an assigned driver with an
 * optional four-digit pin, and bindProposal shows a proposed driver with an optional good, bad or
 * skip form. Both methods inflate a fresh binding and pass its root to withView. They fill the
 * name, rating, vehicle text and photo the same way, disable cancelling and return the builder for
 * chaining. The click handlers live in the companion object and receive the binding or builder
 * they act on, so the form buttons change visibility on that same binding before they call back.
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.galnodor.R
import com.galnodor.databinding.DriverDialogBinding
import com.galnodor.models.Driver
import com.galnodor.utils.ResourceFormatter
import com.galnodor.utils.ViewUtils
import categories.RideCategory

class DriverDialogBuilder(
    private val context: Context,
    private val inflater: LayoutInflater
) : BaseDialogBuilder(context, inflater) {

    /**
     * Fills the layout for a driver who is already assigned. The skip button is always hidden in
     * this mode because it has no form, and the pin views appear only when pinCode is non-empty.
     */
    fun bindDriver(category: RideCategory, driver: Driver, pinCode: String): DriverDialogBuilder {
        val binding = DriverDialogBinding.inflate(LayoutInflater.from(context))

        withView(binding.root)

        ViewUtils.hide(binding.skipButton)

        if (pinCode.isNotEmpty()) {
            // After trimming, the first four characters go one each into the digit views, so "
            // 1234 " shows 1, 2, 3 and 4. Any characters after the fourth are not shown.
            val pinNumbers = pinCode.trim().toList()
            binding.pinFirstDigit.text = pinNumbers[0].toString()
            binding.pinSecondDigit.text = pinNumbers[1].toString()
            binding.pinThirdDigit.text = pinNumbers[2].toString()
            binding.pinFourthDigit.text = pinNumbers[3].toString()
            ViewUtils.show(binding.pinCodeMessage)
            ViewUtils.show(binding.pinCodeContainer)
        }

        binding.title.text = context.getString(R.string.driver_assigned_text)

        binding.categoryName.text = category.label(R.array.category_images)

        binding.driverName.text = driver.name

        // Formats the rating to two decimals in the default locale, so a rating of 4.876 shows as
        // 4.88.
        binding.driverRating.text = "%.2f".format(driver.rating())

        binding.driverInfo.text = context.getString(
            R.string.driver_info_text,
            driver.vehicleModel(),
            ResourceFormatter.format(context, driver.vehicleColor()),
            driver.vehiclePlate()
        )

        val imageUrl = driver.imageUrl()
        // A non-empty URL is loaded with the placeholder shown until the image arrives. A null or
        // empty URL loads the placeholder itself, and both paths crop the image to a circle.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(context).load(imageUrl).circleCrop()
                .placeholder(R.drawable.placeholder)
                .into(binding.driverImage)
        } else {
            Glide.with(context).load(R.drawable.placeholder).circleCrop()
                .into(binding.driverImage)
        }
        binding.buttonPositive.setOnClickListener { onDismissClicked(this, it) }
        // Cancelling is disabled, and the positive button dismisses the dialog.
        withCancellable(false)
        return this
    }

    fun bindProposal(
        category: RideCategory,
        driver: Driver,
        isOnBoarding: Boolean,
        onGoodProposal: () -> Unit,
        onBadProposal: () -> Unit,
        onSkipForm: () -> Unit
    ): DriverDialogBuilder {
        val binding = DriverDialogBinding.inflate(LayoutInflater.from(context))
        withView(binding.root)

        // During on-boarding, the form title and its buttons take the place of the positive button
        // until one of the form buttons is pressed. Outside on-boarding, these views keep the
        // visibility set in the layout.
        if (isOnBoarding) {
            ViewUtils.show(binding.inDriveFormTitle)
            ViewUtils.show(binding.inDriveFormButtons)
            ViewUtils.hide(binding.buttonPositive)
        }
        binding.goodProposalButton.setOnClickListener { onPositiveClicked(binding, onGoodProposal, it) }
        binding.badProposalButton.setOnClickListener { onNegativeClicked(binding, onBadProposal, it) }
        // Skip is wired whether or not the form is shown. Its handler checks the form title's
        // visibility to decide what a press does.
        binding.skipButton.setOnClickListener { onSkipClicked(binding, onSkipForm, this, it) }

        // Unlike bindDriver, this mode puts the category label into the title using the alternate
        // array and leaves categoryName unchanged.
        binding.title.text = category.label(R.array.category_images_alt)

        binding.driverName.text = driver.name

        binding.driverRating.text = "%.2f".format(driver.rating())

        binding.driverInfo.text = context.getString(
            R.string.driver_info_text,
            driver.vehicleModel(),
            ResourceFormatter.format(context, driver.vehicleColor()),
            driver.vehiclePlate()
        )

        val imageUrl = driver.imageUrl()
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(context).load(imageUrl).circleCrop()
                .placeholder(R.drawable.placeholder)
                .into(binding.driverImage)
        } else {
            Glide.with(context).load(R.drawable.placeholder).circleCrop()
                .into(binding.driverImage)
        }
        binding.buttonPositive.setOnClickListener { onButtonClicked(this, it) }
        withCancellable(false)
        return this
    }

    companion object {
        private fun onDismissClicked(dialog: DriverDialogBuilder, view: View) {
            dialog.dismiss()
        }

        /**
         * Collapses the form back to the positive button before running the callback, so the form
         * is already gone when the callback runs.
         */
        private fun onPositiveClicked(binding: DriverDialogBinding, onGoodProposal: () -> Unit, view: View) {
            ViewUtils.hide(binding.inDriveFormTitle)
            ViewUtils.hide(binding.inDriveFormButtons)
            ViewUtils.show(binding.buttonPositive)
            onGoodProposal()
        }

        /**
         * Resets visibility the same way as onPositiveClicked, then runs the bad-proposal
         * callback.
         */
        private fun onNegativeClicked(binding: DriverDialogBinding, onBadProposal: () -> Unit, view: View) {
            ViewUtils.hide(binding.inDriveFormTitle)
            ViewUtils.hide(binding.inDriveFormButtons)
            ViewUtils.show(binding.buttonPositive)
            onBadProposal()
        }

        private fun onSkipClicked(
            binding: DriverDialogBinding,
            onSkipForm: () -> Unit,
            dialog: DriverDialogBuilder,
            view: View
        ) {
            // The form title's visibility shows whether the form is still open. While it is open,
            // skip closes only the form and reports the skip; once it is hidden, skip dismisses
            // the whole dialog.
            if (binding.inDriveFormTitle.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.inDriveFormTitle)
                ViewUtils.hide(binding.inDriveFormButtons)
                ViewUtils.show(binding.buttonPositive)
                onSkipForm()
            } else {
                dialog.dismiss()
            }
        }

        private fun onButtonClicked(dialog: DriverDialogBuilder, view: View) {
            dialog.dismiss()
        }
    }
}

/*
 * Lets a passenger rate a finished ride, then sends driver, vehicle and helmet scores, a note,
 * chosen achievements and blacklist or favorite flags through RatingPresenter. The presenter
 * answers through the RatingView callbacks, which fill in ride details, achievements and cashback,
 * ask for a store review, offer a retry or close the screen. Touches are blocked while a send is
 * running, and each callback that ends the wait unblocks them and hides the loader. The back
 * button, toolbar home, skip, error and review outcomes all close the screen through finishRating.
 * rateDialog is shared by the route-visibility prompt and the store-rating prompt, so only one of
 * them can be on screen at a time.
 */
package com.galnodor.ui.ride.rating

import categories.BicycleCategory
import categories.CarCategory
import categories.RideCategory
import categories.ScooterCategory
import categories.TruckCategory

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.galnodor.R
import com.galnodor.core.Analytics
import com.galnodor.core.MessageHelper
import com.galnodor.data.AppDataStore
import com.galnodor.databinding.RatingBinding
import com.galnodor.models.Achievement
import com.galnodor.models.AchievementStrings
import com.galnodor.models.Driver
import com.galnodor.models.Ride
import com.galnodor.ui.adapter.AchievementsAdapter
import com.galnodor.ui.base.BaseActivity
import com.galnodor.ui.main.MainActivity
import com.galnodor.ui.pix.PixActivity
import com.galnodor.utils.CategoryFactory
import com.galnodor.utils.CurrencyFormatter
import com.galnodor.utils.ResourceFormatter
import com.galnodor.utils.ViewUtils
import com.galnodor.utils.dialogs.RateDialogBuilder
import com.galnodor.utils.dialogs.RetryDialogBuilder

class RatingActivity : BaseActivity(), RatingView {

    private lateinit var binding: RatingBinding
    private lateinit var presenter: RatingPresenter
    /**
     * Both dialogs are kept so that a second call does not stack a duplicate, and onDestroy
     * dismisses them so no dialog outlives the window.
     */
    private var rateDialog: AlertDialog? = null
    private var retryDialog: AlertDialog? = null
    private var reviewManager: ReviewManager? = null
    /**
     * Assigned only in loadUserData, and only when a category type is stored. updateCategoryIcon
     * reads it later.
     */
    private lateinit var category: RideCategory
    /**
     * Both flags come from the settings in loadUserData and decide whether the favorite and
     * blacklist checkboxes can appear after a driver rating.
     */
    private var favoriteEnabled = false
    private var blackListEnabled = false
    private var ratedOnStore = false
    private var achievementsAdapter: AchievementsAdapter? = null
    /**
     * Resolved on first access. finishRating uses it to clear the pending-rating flag.
     */
    private val appData: AppDataStore by lazy { getMobAppsApplication().dataManager }

    companion object {
        const val TAG = "RatingActivity"
        private const val NEED_RESULT_EXTRA = "NEED_RESULT_KEY"

        /**
         * handleRideIdExtra reads the ride id back under the same "idCorrida" key. When needResult
         * is left false, finishRating relaunches MainActivity instead of returning a result.
         */
        fun createIntent(context: Context, rideId: String, needResult: Boolean = false): Intent {
            return Intent(context, RatingActivity::class.java).apply {
                putExtra("idCorrida", rideId)
                putExtra(NEED_RESULT_EXTRA, needResult)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRootView(binding.root)

        presenter = RatingPresenter(this, appData)
        reviewManager = ReviewManagerFactory.create(this)

        // loadUserData must run before the listeners can fire, because the click handlers read
        // favoriteEnabled and blackListEnabled, which it sets.
        cancelNotificationsAndLoad()
        setupListeners()
        handleRideIdExtra()
    }

    override fun onDestroy() {
        retryDialog?.dismiss()
        rateDialog?.dismiss()
        super.onDestroy()
    }

    // region Private Methods - UI Initialization

    private fun cancelNotificationsAndLoad() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.let {
            // Clears every notification posted by the app, not only the one for this ride.
            it.cancelAll()
        }
        loadUserData()
    }

    private fun loadUserData() {
        val app = getMobAppsApplication()
        // If no category type is stored, the whole block is skipped and the screen closes at once
        // through finishRating.
        app.dataManager.getCategoryType()?.let { categoryType ->
            category = CategoryFactory.create(app, categoryType)
            binding.ratingTitle.text = category.getText(R.array.rating)
            binding.ratingDescription.text = category.getText(R.array.rating_description)
            binding.inputObservation.hint = category.getText(R.array.observation)
            // Clears the rating-requested flag as soon as the screen has its category.
            app.dataManager.setRatingRequested(false)

            // Every listed category hides the helmet row, and car and truck also hide the vehicle
            // row. Any other category keeps both rows, and the when has no else branch.
            when (category) {
                is BicycleCategory -> {
                    ViewUtils.hide(binding.helmetRatingLayout)
                }

                is ScooterCategory -> {
                    ViewUtils.hide(binding.helmetRatingLayout)
                }

                is CarCategory, is TruckCategory -> {
                    ViewUtils.hide(binding.helmetRatingLayout)
                    ViewUtils.hide(binding.vehicleLayout)
                }
            }

            val needResult = intent.getBooleanExtra(NEED_RESULT_EXTRA, false)
            val appDataStore = app.dataManager.getSettings()
            // The route prompt is skipped when the caller waits for a result, so that flow is not
            // interrupted.
            if (appDataStore.isDriverRouteDialogEnabled() && !needResult) {
                showDriverRouteDialog()
            }
            favoriteEnabled = appDataStore.isFavoriteDriverEnabled()
            blackListEnabled = appDataStore.isBlackListEnabled()
        } ?: finishRating()
    }

    private fun setupListeners() {
        binding.ratingDriver.setOnClickListener {
            val rating = binding.ratingDriver.getRating()
            // The blacklist box appears below 3 and the favorite box above 4. A rating of 2 shows
            // only the blacklist box, 5 shows the favorite box and asks the presenter whether that
            // driver can be favorited, and 3 or 4 shows neither.
            binding.checkBoxBlackList.visibility = if (rating < 3 && blackListEnabled) View.VISIBLE else View.GONE
            if (rating > 4 && favoriteEnabled) {
                ViewUtils.show(binding.checkBoxFavoriteList)
                presenter.checkFavoriteDriver()
            } else {
                ViewUtils.hide(binding.checkBoxFavoriteList)
                ViewUtils.hide(binding.blockFavoriteDriverMessage)
            }
            // Both boxes are cleared on every new driver rating, so a flag picked for an earlier
            // score is never sent with a new one.
            uncheckBox(binding.checkBoxBlackList)
            uncheckBox(binding.checkBoxFavoriteList)
            filterAchievements()
        }

        binding.ratingHelmet.setOnClickListener { filterAchievements() }
        binding.ratingVehicle.setOnClickListener { filterAchievements() }
        binding.backButton.setOnClickListener { finishRating() }
        binding.buttonSend.setOnClickListener {
            // Blocks input until the presenter answers. Each way out, whether showRideDetails,
            // startReview, showCancelDialog or finishRating, unblocks touches again.
            blockTouches()
            presenter.sendRating(
                    binding.ratingDriver.getRating(),
                    binding.inputObservation.text.toString(),
                    binding.ratingVehicle.getRating(),
                    binding.ratingHelmet.getRating(),
                    binding.checkBoxBlackList.isChecked,
                    binding.checkBoxFavoriteList.isChecked
            )
        }
        binding.skipButton.setOnClickListener { finishRating() }
    }

    private fun uncheckBox(checkbox: AppCompatCheckBox) {
        if (checkbox.isChecked) {
            checkbox.isChecked = false
        }
    }

    private fun handleRideIdExtra() {
        // Without a ride id nothing is loaded and the loader stays hidden.
        intent.getStringExtra("idCorrida")?.let {
            showLoader()
            presenter.loadRide(it)
        }
    }

    private fun filterAchievements() {
        // This does nothing until showAchievements has created the adapter. The three current
        // scores are serialized to a JSON string because the filter takes text.
        achievementsAdapter?.let { adapter ->
            adapter.getFilter().filter(
                    AchievementsAdapter.AchievementFilterParams(
                            binding.ratingDriver.getRating(),
                            binding.ratingVehicle.getRating(),
                            binding.ratingHelmet.getRating()
                    ).toJson().toString()
            )
            // The achievements list becomes visible only once a filter has been applied.
            ViewUtils.show(binding.achievementsList)
        }
    }

    // endregion

    // region RatingView Implementation

    override fun showErrorMessage(messageRes: Int) {
        Toast.makeText(this, getString(messageRes), Toast.LENGTH_LONG).show()
        // After any error message the screen closes right away.
        finishRating()
    }

    override fun showCancelDialog() {
        ViewUtils.withValidContext(this) { context ->
            if (retryDialog == null || retryDialog?.isShowing == false) {
                unblockTouches()
                hideLoader()
                retryDialog = RetryDialogBuilder(context, layoutInflater)
                        .setup(
                                R.string.rating_waiting,
                                R.string.rating_waiting_description,
                                R.string.label_yes
                        ) { handleRideIdExtra() }
                        .show()
            }
        }
    }

    override fun showBlockMessage(messageRes: Int?) {
        ViewUtils.withValidContext(this) {
            // Disables the favorite box. The message text is replaced only when a resource is
            // given, otherwise the layout's own text stays.
            binding.checkBoxFavoriteList.isEnabled = false
            ViewUtils.show(binding.blockFavoriteDriverMessage)
            messageRes?.let { binding.blockFavoriteDriverMessage.text = getString(it) }
        }
    }

    override fun showCashback(cashback: Double) {
        ViewUtils.show(binding.valueCashback)
        binding.valueCashback.text = getString(R.string.rating_cashback, CurrencyFormatter.format(cashback, this))
        
        val needResult = intent.getBooleanExtra(NEED_RESULT_EXTRA, false)
        // The extra "cashback used" message is shown only when no caller waits for a result. The
        // cashback label is always shown.
        if (!needResult) {
            MessageHelper.showMessage(this, getString(R.string.rating_cashback_used, CurrencyFormatter.format(cashback, this)))
        }
    }

    override fun showAchievements(list: List<Achievement>) {
        // Toggling an achievement is forwarded to the presenter, so the presenter holds the
        // selected set that is sent later.
        achievementsAdapter = AchievementsAdapter(
                list,
                { presenter.addAchievement(it) },
                { presenter.removeAchievement(it) }
        )

        with(binding.achievementsList) {
            // The Flexbox layout wraps the achievement items onto new lines from the start edge.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = achievementsAdapter
        }
    }

    override fun showRideDetails(ride: Ride, driver: Driver) {
        ViewUtils.withValidContext(this) { context ->
            unblockTouches()
            hideLoader()

            // The payment method's objectId is mapped to a string resource. If the ride has no
            // payment method, the row is hidden.
            ride.getPaymentMethod()?.let {
                val description = AchievementStrings.getNameRes(it.objectId)
                binding.paymentMethodText.text = getString(description)
            } ?: ViewUtils.hide(binding.paymentMethodText)

            // If the ride has no price, the free label is shown instead of an amount.
            ride.getPrice()?.let {
                binding.priceText.text = getString(
                        R.string.invoice_value,
                        CurrencyFormatter.format(it.toDouble(), this)
                )
            } ?: run {
                binding.priceText.text = getString(R.string.invoice_free)
            }

            driver.imageUrl()?.let {
                Glide.with(context)
                    .load(it)
                    .into(binding.profileImage)
            }

            // The driver's own category type is used for the labels and icon, separately from the
            // category stored in loadUserData.
            val category = driver.getCategory()

            binding.driverName.text = driver.name
            binding.driverDescription.text = ResourceFormatter.getCategoryDescription(context, category)
            binding.vehicleDescription.text = driver.getVehicleDescription()

            updateCategoryIcon(context, category)
        }
    }

    private fun updateCategoryIcon(context: Context, categoryType: String?) {
        // A null or empty type leaves the icon from the layout unchanged.
        if (categoryType.isNullOrEmpty()) {
            return
        }

        val iconRes = ResourceFormatter.getCategoryIcon(context, category, categoryType.lowercase())
        binding.categoryIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    /**
     * Unblocks touches before the review flow starts, because this is one of the callbacks that
     * ends a send.
     */
    override fun startReview() {
        unblockTouches()
        hideLoader()

        // If the review request fails, the app's own rate dialog is shown instead. If it succeeds,
        // the Play in-app review is launched and the screen closes whether launching succeeds or
        // fails, with a failure message on failure.
        reviewManager?.let { manager ->
            manager.requestReviewFlow()?.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    manager.launchReviewFlow(this, request.result)
                        ?.addOnFailureListener {
                            showMessage(R.string.review_failed)
                            finishRating()
                        }?.addOnSuccessListener {
                            finishRating()
                        }
                } else {
                    showRateDialog()
                }
            }
        }
    }

    override fun openPixPayment(ridePrice: Double, pixKey: String) {
        // Opens the Pix payment screen and leaves this screen open underneath it.
        startActivity(Intent(this, PixActivity::class.java).apply {
            putExtra("pixKey", pixKey)
            putExtra("ridePrice", ridePrice)
        })
    }

    override fun finishRating() {
        unblockTouches()
        hideLoader()
        
        // The pending-rating flag is cleared on every exit, whatever the outcome.
        this.appData.setRatingPending(false)
        
        val needResult = intent.getBooleanExtra(NEED_RESULT_EXTRA, false)
        // A caller that asked for a result gets RESULT_OK. Otherwise MainActivity is started with
        // CLEAR_TOP, which removes the activities above an existing MainActivity instance.
        if (needResult) {
            setResult(Activity.RESULT_OK)
        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
        finish()
    }

    // endregion

    // region Dialog Management

    override fun onBackPressed() {
        // Back does not call super, because finishRating already calls finish().
        finishRating()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishRating()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showRateDialog() = ViewUtils.withValidContext(this) { context ->
        if (rateDialog == null || rateDialog?.isShowing == false) {
            rateDialog = RateDialogBuilder(context, layoutInflater)
                    .setup(
                            R.string.rate_dialog_title,
                            getString(R.string.label_rate_on_play),
                            R.string.rate_title,
                            R.string.rate_description,
                            onPositive = {
                                ratedOnStore = true
                                val packageName = this.packageName
                                try {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                                } catch (e: ActivityNotFoundException) {
                                    startActivity(
                                            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                                    )
                                }
                            },
                            onNegative = { finishRating() }
                    ).show()
        }
    }

    private fun showDriverRouteDialog() {
        // Logs the display, and each button logs its own event. Neither button changes any setting
        // on this screen.
        Analytics.logEvent("driver_route_dialog_displayed")

        ViewUtils.withValidContext(this) { context ->
            if (rateDialog == null || rateDialog?.isShowing == false) {
                rateDialog = RateDialogBuilder(context, layoutInflater)
                        .setup(
                                -1,
                                getString(R.string.driver_route_visible_from_profile),
                                R.string.label_ok,
                                R.string.label_no,
                                onPositive = {
                                    Analytics.logEvent("driver_route_visible")
                                },
                                onNegative = {
                                    Analytics.logEvent("driver_route_not_visible")
                                }
                        ).show()
            }
        }
    }

    // endregion

    // region UI State Management

    private fun blockTouches() {
        // The loading overlay is shown together with FLAG_NOT_TOUCHABLE, so the window ignores
        // taps and the send button cannot be pressed twice while a request is running.
        ViewUtils.show(binding.containerLoading)
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun unblockTouches() {
        ViewUtils.hide(binding.containerLoading)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Runs only when ViewUtils.withValidContext accepts this activity.
     */
    private fun showLoader() = ViewUtils.withValidContext(this) {
        binding.loader.show()
    }

    private fun hideLoader() = ViewUtils.withValidContext(this) {
        binding.loader.hide()
    }

    // endregion
}

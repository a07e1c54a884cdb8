/*
 * Drives each dialog builder in this package against a started MainActivity and checks the views
 * it shows and how its buttons behave. Every test creates a builder, binds data through its bind,
 * with or setup method, shows the dialog and reads views back by id. Clicks go through
 * performClick and are followed by idling the main looper, so that callbacks and dismissals queued
 * there run before the assertions. Driver and Promotion objects are ParseObject subclasses filled
 * directly with their stored keys.
 */
package com.galnodor.utils.dialogs

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import categories.CarCategory
import com.airbnb.lottie.LottieAnimationView
import com.galnodor.R
import com.galnodor.TestServer
import com.galnodor.models.Driver
import com.galnodor.models.Promotion
import com.galnodor.ui.main.MainActivity
import com.parse.ParseObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DialogBuildersTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The US locale gives English strings. Money amounts still print in the reais format, as
        // the promotion and receipt checks show.
        Locale.setDefault(Locale.US)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Driver fields are set by their stored keys, using a rating that needs rounding to two
     * decimals.
     */
    private fun driver() = ParseObject.create(Driver::class.java).apply {
        put("nome", "Joana")
        put("avaliacao", 4.8666)
        put("veiculoModelo", "Onix")
        put("veiculoCor", "white")
        put("veiculoPlaca", "ABC1D23")
    }

    /**
     * Null arguments leave their keys unset, so tests can build promotions without a description,
     * value or percentage.
     */
    private fun promotion(description: String?, applicable: Boolean, value: Double? = null, percentage: Int? = null) =
        ParseObject.create(Promotion::class.java).apply {
            description?.let { put("descricao", it) }
            put("aplicavel", applicable)
            value?.let { put("valorDesconto", it) }
            percentage?.let { put("percentualDesconto", it) }
        }

    /**
     * These helpers look a view up by id and fail with a NullPointerException when the dialog
     * lacks it.
     */
    private fun text(dialog: AlertDialog, id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()

    private fun visible(dialog: AlertDialog, id: Int) = dialog.findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Idling after the click lets dismissals and callbacks queued on the main looper complete
     * before the test checks them.
     */
    private fun click(dialog: AlertDialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Screen rectangle of a view, used to check that two views do not overlap.
     */
    private fun bounds(dialog: AlertDialog, id: Int) = Rect().also { dialog.findViewById<View>(id)!!.getGlobalVisibleRect(it) }

    /**
     * Presses one of the AlertDialog's own buttons, chosen by a DialogInterface.BUTTON_* constant.
     */
    private fun press(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun driverDialogShowsTheDriverAndPinDigits() {
        // The PIN has a leading space that is dropped before its characters are spread over the
        // four digit views.
        val builder = DriverDialogBuilder(activity, activity.layoutInflater).bindDriver(CarCategory(activity), driver(), " 4821")
        val dialog = builder.show()
        assertEquals("Car", text(dialog, R.id.category_name))
        assertEquals("Joana", text(dialog, R.id.driver_name))
        // Rating 4.8666 rounds to 4.87. The colour is capitalized, and model, colour and plate are
        // joined with a middle dot.
        assertEquals("4.87", text(dialog, R.id.driver_rating))
        assertEquals("Onix · White · ABC1D23", text(dialog, R.id.driver_info))
        assertEquals("4821", listOf(R.id.pin_first_digit, R.id.pin_second_digit, R.id.pin_third_digit, R.id.pin_fourth_digit)
            .joinToString("") { text(dialog, it) })
        assertTrue(visible(dialog, R.id.pin_code_container))
        // The plain driver view hides the skip button that the proposal form uses.
        assertFalse(visible(dialog, R.id.skip_button))
        click(dialog, R.id.button_positive)
        assertFalse(dialog.isShowing)

        // An empty PIN hides both the digit views and their message.
        val noPin = DriverDialogBuilder(activity, activity.layoutInflater).bindDriver(CarCategory(activity), driver(), "").show()
        assertFalse(visible(noPin, R.id.pin_code_container))
        assertFalse(visible(noPin, R.id.pin_code_message))
    }

    @Test
    fun driverProposalFormAnswersOrSkipsThenCloses() {
        val answers = mutableListOf<String>()
        // The three lambdas record good, bad and skip. The form buttons replace the positive
        // button until the user answers.
        val dialog = DriverDialogBuilder(activity, activity.layoutInflater).bindProposal(
            CarCategory(activity), driver(), true, { answers.add("good") }, { answers.add("bad") }, { answers.add("skip") }
        ).show()
        assertEquals("Your car driver", text(dialog, R.id.title))
        assertTrue(visible(dialog, R.id.in_drive_form_buttons))
        assertFalse(visible(dialog, R.id.button_positive))

        // Skip reports once, swaps the form for the positive button and leaves the dialog open.
        click(dialog, R.id.skip_button)
        assertEquals(listOf("skip"), answers)
        assertFalse(visible(dialog, R.id.in_drive_form_buttons))
        assertTrue(visible(dialog, R.id.button_positive))
        assertTrue(dialog.isShowing)
        // A second skip press closes the dialog without reporting again; the later list holds only
        // one "skip".
        click(dialog, R.id.skip_button)
        assertFalse(dialog.isShowing)

        val second = DriverDialogBuilder(activity, activity.layoutInflater).bindProposal(
            CarCategory(activity), driver(), true, { answers.add("good") }, { answers.add("bad") }, { answers.add("skip") }
        ).show()
        // Answering bad also hides the form and shows the positive button.
        click(second, R.id.bad_proposal_button)
        assertEquals(listOf("skip", "bad"), answers)
        assertTrue(visible(second, R.id.button_positive))
    }

    @Test
    fun imageDialogRunsOnDismissFromItsButton() {
        var dismissed = false
        val dialog = ImageDialogBuilder(activity, activity.layoutInflater)
            .setContent(message = R.string.promotion_description) { dismissed = true }.show()
        assertNotNull(dialog.findViewById<ImageView>(R.id.image)!!.drawable)
        assertEquals(activity.getString(R.string.promotion_description), text(dialog, android.R.id.message))
        press(dialog, DialogInterface.BUTTON_POSITIVE)
        assertTrue(dismissed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun optionsDialogSendsTheCheckedOption() {
        var chosen: String? = null
        // The send button stays hidden until a radio option is checked.
        val dialog = OptionsDialogBuilder(activity, activity.layoutInflater).withOptions { chosen = it }.show()
        assertFalse(visible(dialog, R.id.btn_text_send))
        dialog.findViewById<RadioButton>(R.id.rb_option_2)!!.isChecked = true
        assertTrue(visible(dialog, R.id.btn_text_send))
        click(dialog, R.id.btn_text_send)
        // The checked option's string goes to the callback, followed by a thank-you toast and the
        // dialog's dismissal.
        assertEquals(activity.getString(R.string.option_2), chosen)
        assertEquals(activity.getString(R.string.thanks_for_your_feedback), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun promotionDialogWordsTheDiscount() {
        // Shows a promotion dialog for the given address and returns its message text.
        fun message(promotion: Promotion, address: String) = text(
            PromotionDialogBuilder(activity, activity.layoutInflater).withPromotion(promotion, address, {}, {}).show(),
            android.R.id.message
        )
        // A value alone prints as a reais amount with a non-breaking space. When a percentage is
        // also set, the percentage is shown instead.
        assertEquals("Ride to Av. Paulista with R$\u00a05,00 off", message(promotion("Desc", true, value = 5.0), "Av. Paulista"))
        assertEquals("Ride to Av. Paulista with 15% off", message(promotion("Desc", true, 5.0, 15), "Av. Paulista"))
        // A blank address falls back to the description, and a blank description on an
        // inapplicable promotion falls back to the default promotion text.
        assertEquals("Desc", message(promotion("Desc", true, value = 5.0), " "))
        assertEquals(activity.getString(R.string.promotion_description), message(promotion(" ", false), "Av. Paulista"))
    }

    @Test
    fun promotionDialogActionOpensCouponsOrDetails() {
        var coupons = 0
        var details: Promotion? = null
        val applicable = promotion("Desc", true)
        // An inapplicable promotion offers other coupons; its button calls the coupons callback
        // and closes the dialog.
        val inapplicable = PromotionDialogBuilder(activity, activity.layoutInflater)
            .withPromotion(promotion("Desc", false), "", { coupons++ }, { details = it }).show()
        assertEquals(activity.getString(R.string.see_other_coupons), text(inapplicable, R.id.action_button))
        click(inapplicable, R.id.action_button)
        assertEquals(1, coupons)
        assertFalse(inapplicable.isShowing)

        // An applicable promotion offers read-only details and passes the promotion itself to the
        // details callback.
        val dialog = PromotionDialogBuilder(activity, activity.layoutInflater)
            .withPromotion(applicable, "", { coupons++ }, { details = it }).show()
        assertEquals(activity.getString(R.string.read_only_details), text(dialog, R.id.action_button))
        click(dialog, R.id.action_button)
        assertEquals(applicable, details)
    }

    @Test
    fun receiptDialogShowsAmountReferenceAndImage() {
        // A real 4 by 4 PNG is used so that the receipt image decodes into a BitmapDrawable.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val dialog = ReceiptDialogBuilder(activity, activity.layoutInflater)
            .withReceipt("Receipt", Base64.encodeToString(png, Base64.DEFAULT), 12.5, false, "REF-9").show()
        assertEquals("Receipt", text(dialog, R.id.title))
        // 12.5 prints as R$ 12,50 in reais format, and the reference is shown with a label.
        assertEquals("R$\u00a012,50", text(dialog, R.id.amount))
        assertEquals("Reference: REF-9", text(dialog, R.id.reference))
        assertTrue(dialog.findViewById<ImageView>(R.id.image)!!.drawable is BitmapDrawable)

        // A free ride shows the free-ride text in place of the amount, and a null reference hides
        // its view.
        val free = ReceiptDialogBuilder(activity, activity.layoutInflater).withReceipt("Receipt", null, 12.5, true, null).show()
        assertEquals(activity.getString(R.string.free_ride), text(free, R.id.amount))
        assertFalse(visible(free, R.id.reference))
        click(free, R.id.close_button)
        assertFalse(free.isShowing)
    }

    @Test
    fun shareDialogSharesThenCloses() {
        var shared = false
        val dialog = ShareDialogBuilder(activity, activity.layoutInflater).withShare { shared = true }.show()
        assertFalse(visible(dialog, R.id.description))
        // The Lottie composition is set asynchronously, so the test polls until it is present.
        TestServer.await { dialog.findViewById<LottieAnimationView>(R.id.animation)!!.composition != null }
        assertEquals(activity.getString(R.string.share_text), text(dialog, R.id.action_button))
        click(dialog, R.id.action_button)
        assertTrue(shared)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareRideDialogHidesSharingWhileWaitingForADriver() {
        val calls = mutableListOf<String>()
        val waiting = ShareRideDialogBuilder(activity, activity.layoutInflater)
            .withShareOptions(true, { calls.add("share") }, { calls.add("emergency") }).show()
        // With true, only the emergency item is offered and the share item stays hidden.
        assertFalse(visible(waiting, R.id.share_ride_item))
        // Idling lets layout run so that the measured bounds are real. The close button must then
        // sit clear of the emergency item.
        ShadowLooper.idleMainLooper()
        assertFalse(Rect.intersects(bounds(waiting, R.id.close_button), bounds(waiting, R.id.emergency_item)))
        assertEquals("Share your ride on Galnodor with someone you trust", text(waiting, R.id.share_ride_message))
        // Choosing emergency closes the dialog.
        click(waiting, R.id.emergency_item)
        assertFalse(waiting.isShowing)

        val riding = ShareRideDialogBuilder(activity, activity.layoutInflater)
            .withShareOptions(false, { calls.add("share") }, { calls.add("emergency") }).show()
        // With false, the share item is shown as well.
        assertTrue(visible(riding, R.id.share_ride_item))
        ShadowLooper.idleMainLooper()
        assertFalse(Rect.intersects(bounds(riding, R.id.close_button), bounds(riding, R.id.emergency_item)))
        click(riding, R.id.share_ride_item)
        // Each tap ran only its own callback, in tap order.
        assertEquals(listOf("emergency", "share"), calls)
    }

    @Test
    fun rateAndRetryDialogsRunTheirButtons() {
        val calls = mutableListOf<String>()
        // The message string and both button labels come from setup, and the negative button runs
        // the second lambda.
        val rate = RateDialogBuilder(activity, activity.layoutInflater)
            .setup(-1, "Keep it visible?", R.string.label_ok, R.string.label_no, { calls.add("yes") }, { calls.add("no") })
            .show()
        assertEquals("Keep it visible?", text(rate, android.R.id.message))
        press(rate, DialogInterface.BUTTON_NEGATIVE)
        // The retry dialog's positive button shows the given label, runs the lambda and dismisses
        // the dialog.
        val retry = RetryDialogBuilder(activity, activity.layoutInflater)
            .setup(R.string.rating_waiting, R.string.rating_waiting_description, R.string.label_yes) { calls.add("retry") }
            .show()
        assertEquals(activity.getString(R.string.label_yes), retry.getButton(DialogInterface.BUTTON_POSITIVE).text)
        press(retry, DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("no", "retry"), calls)
        assertFalse(retry.isShowing)
    }
}

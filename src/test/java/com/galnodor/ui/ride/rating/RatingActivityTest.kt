/*
 * Covers RatingActivity from opening to finishing, against rides saved on the server. Every test
 * starts signed in as a new client with the car category and a pending rating. The helper ride
 * saves a driver and a ride pointing at it, open builds the activity from
 * RatingActivity.createIntent, and openLoaded also waits until driver_name is filled, which marks
 * the ride as loaded. The activity picks its texts and layouts from the category, shows check
 * boxes and compliments by star count, and on send saves an Avaliacao row and the client's lists.
 * It leaves by starting MainActivity, or by returning RESULT_OK when a result is awaited.
 */
package com.galnodor.ui.ride.rating

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnodor.R
import com.galnodor.TestServer
import com.galnodor.data.AppDataStore
import com.galnodor.models.Client
import com.galnodor.models.Driver
import com.galnodor.models.Ride
import com.galnodor.ui.main.MainActivity
import com.galnodor.ui.pix.PixActivity
import com.galnodor.ui.widget.StarRatingBar
import com.parse.ParseObject
import com.parse.ParseQuery
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RatingActivityTest {

    private lateinit var client: Client
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences(AppDataStore.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Fixing the default locale means formatting that follows it gives the same text on every
        // machine.
        Locale.setDefault(Locale.US)
        client = TestServer.signInNewClient()
        prefs.edit().putString(AppDataStore.KEY_CATEGORY_TYPE, "car").putBoolean(AppDataStore.KEY_RATING_PENDING, true).commit()
    }

    /**
     * Each call also saves a new driver, so no two rides share one. extra is put last, so it adds
     * fields such as cashback or chavePix, and emptyMap leaves the ride without valor.
     */
    private fun ride(status: String = Ride.STATUS_FINISHED, extra: Map<String, Any> = mapOf("valor" to 23.5)): Ride {
        val driver = ParseObject.create(Driver::class.java).apply {
            put("nome", "Joana")
            put("categoria", "car")
            put("veiculoModelo", "Onix")
            put("veiculoPlaca", "ABC1D23")
            save()
        }
        return ParseObject.create(Ride::class.java).apply {
            put("status", status)
            put("taxista", driver)
            put("formaPagamento", ParseObject.createWithoutData("FormaPagamento", "pix"))
            extra.forEach { (key, value) -> put(key, value) }
            save()
        }
    }

    private fun open(rideId: String, needResult: Boolean = false): ActivityController<RatingActivity> =
        Robolectric.buildActivity(RatingActivity::class.java, RatingActivity.createIntent(context, rideId, needResult)).setup()

    private fun openLoaded(ride: Ride, needResult: Boolean = false): RatingActivity {
        val activity = open(ride.objectId, needResult).get()
        TestServer.await { activity.findViewById<TextView>(R.id.driver_name)!!.text.isNotEmpty() }
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.visible(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun Activity.rate(id: Int, stars: Float) {
        findViewById<StarRatingBar>(id)!!.rating = stars
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.compliments(): List<CheckedTextView> {
        val list = findViewById<RecyclerView>(R.id.achievements_list)!!
        // Width is exact and height unspecified, so the list measures to its full content and
        // every compliment gets a row before the children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
    }

    /**
     * Finds the Avaliacao rows that point at the ride through corrida; tests use it to check that
     * sending saves exactly one.
     */
    private fun ratingsOf(ride: Ride) = ParseQuery.getQuery<ParseObject>("Avaliacao").whereEqualTo("corrida", ride).find()

    @Test
    fun opensWithTheCategoryTextsAndRatings() {
        val car = openLoaded(ride())
        assertEquals("Rate your car ride", car.text(R.id.rating_title))
        assertEquals("How was the driver?", car.text(R.id.rating_description))
        assertEquals("Tell us about the ride", car.findViewById<TextView>(R.id.input_observation)!!.hint.toString())
        assertFalse(car.visible(R.id.helmet_rating_layout))
        assertFalse(car.visible(R.id.vehicle_layout))

        // The bicycle and moto activities are opened without waiting for the ride, so their titles
        // and layouts come from the category alone.
        prefs.edit().putString(AppDataStore.KEY_CATEGORY_TYPE, "bicycle").commit()
        val bicycle = open(ride().objectId).get()
        assertEquals("Rate your bicycle delivery", bicycle.text(R.id.rating_title))
        assertFalse(bicycle.visible(R.id.helmet_rating_layout))
        assertTrue(bicycle.visible(R.id.vehicle_layout))

        prefs.edit().putString(AppDataStore.KEY_CATEGORY_TYPE, "moto").commit()
        assertTrue(open(ride().objectId).get().visible(R.id.helmet_rating_layout))

        // With no category stored, the activity finishes at once.
        prefs.edit().remove(AppDataStore.KEY_CATEGORY_TYPE).commit()
        assertTrue(open(ride().objectId).get().isFinishing)
    }

    @Test
    fun showsTheRideDetails() {
        val activity = openLoaded(ride())
        // A valor of 23.5 is shown as R$ 23,50 and the pix payment pointer as Pix; a ride without
        // valor shows invoice_free instead.
        assertEquals("R$\u00a023,50", activity.text(R.id.price_text))
        assertEquals("Pix", activity.text(R.id.payment_method_text))
        assertEquals("Joana", activity.text(R.id.driver_name))
        assertEquals("Car ride", activity.text(R.id.driver_description))
        assertEquals("Onix · ABC1D23", activity.text(R.id.vehicle_description))
        assertEquals(R.drawable.ic_category_car, shadowOf(activity.findViewById<android.widget.ImageView>(R.id.category_icon)!!.drawable).createdFromResId)

        val free = openLoaded(ride(extra = emptyMap()))
        assertEquals(context.getString(R.string.invoice_free), free.text(R.id.price_text))
    }

    @Test
    fun starsShowTheListBoxesAndTheirCompliments() {
        val activity = openLoaded(ride())
        // 2 stars show only the black-list box and one compliment, 3 stars show neither box, and 5
        // stars show the favourite box and two compliments. Compliments load in the background,
        // hence the waits.
        activity.rate(R.id.rating_driver, 2f)
        assertTrue(activity.visible(R.id.check_box_black_list))
        assertFalse(activity.visible(R.id.check_box_favorite_list))
        TestServer.await { activity.compliments().isNotEmpty() }
        assertEquals(listOf("Rude"), activity.compliments().map { it.text.toString() })

        activity.rate(R.id.rating_driver, 3f)
        assertFalse(activity.visible(R.id.check_box_black_list))
        assertFalse(activity.visible(R.id.check_box_favorite_list))

        activity.rate(R.id.rating_driver, 5f)
        assertTrue(activity.visible(R.id.check_box_favorite_list))
        TestServer.await { activity.compliments().size == 2 }
        assertEquals(listOf("Friendly", "Safe driving"), activity.compliments().map { it.text.toString() })
        val friendly = activity.compliments()[0]
        // Each click on a compliment row toggles its checked state.
        friendly.performClick()
        assertTrue(friendly.isChecked)
        friendly.performClick()
        assertFalse(friendly.isChecked)
    }

    @Test
    fun aClientAtTheFavouritesLimitSeesTheBlockMessage() {
        (1..20).forEach { client.addUnique("favoriteDrivers", "driver$it") }
        client.save()
        val activity = openLoaded(ride())
        activity.rate(R.id.rating_driver, 5f)
        TestServer.await { activity.visible(R.id.block_favorite_driver_message) }
        assertFalse(activity.findViewById<View>(R.id.check_box_favorite_list)!!.isEnabled)
    }

    @Test
    fun sendingSavesTheRatingAndTheFavouriteThenOffersTheReview() {
        val ride = ride()
        val activity = openLoaded(ride)
        activity.rate(R.id.rating_driver, 5f)
        TestServer.await { activity.compliments().size == 2 }
        // Row 1 is the second compliment, and it is saved in elogios as "safe", so the stored
        // value is a key rather than the shown text.
        activity.compliments()[1].performClick()
        activity.findViewById<View>(R.id.check_box_favorite_list)!!.performClick()
        activity.findViewById<TextView>(R.id.input_observation)!!.text = "Great"
        activity.findViewById<View>(R.id.button_send)!!.performClick()

        // The review offer appears only after the save, so the rating row and the new favourite
        // can be read from the server once it shows.
        TestServer.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val review = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(context.getString(R.string.label_rate_on_play), review.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val rating = ratingsOf(ride).single()
        assertEquals(5, rating.getInt("nota"))
        assertEquals("Great", rating.getString("comentario"))
        assertEquals(listOf("safe"), rating.getList<String>("elogios"))
        assertEquals(ride.driver!!.objectId, rating.getString("taxistaId"))
        assertTrue(Client.getCurrentClient().isFavoriteDriver(ride.driver!!.objectId))

        // Declining the review finishes the activity.
        review.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLowRatingWithTheBlacklistBlocksTheDriverAndFinishes() {
        // A cashback field makes value_cashback visible and produces a toast with the amount,
        // formatted like the price.
        val ride = ride(extra = mapOf("valor" to 10, "cashback" to 2.0))
        val activity = openLoaded(ride)
        activity.rate(R.id.rating_driver, 1f)
        activity.findViewById<View>(R.id.check_box_black_list)!!.performClick()
        activity.findViewById<View>(R.id.button_send)!!.performClick()
        // With the black list checked, the send itself finishes the activity and starts
        // MainActivity, with no review dialog in between.
        TestServer.await { activity.isFinishing }

        assertTrue(activity.visible(R.id.value_cashback))
        assertEquals("R$\u00a02,00 of cashback was used on this ride", ShadowToast.getTextOfLatestToast())
        assertTrue(Client.getCurrentClient().isInBlackList(ride.driver!!.objectId))
        assertEquals(1, ratingsOf(ride).size)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPixRideOpensThePixPayment() {
        val activity = openLoaded(ride(extra = mapOf("valor" to 23.5, "chavePix" to "joana@pix.example")))
        activity.rate(R.id.rating_driver, 4f)
        activity.findViewById<View>(R.id.button_send)!!.performClick()
        TestServer.await { activity.isFinishing }

        // the shadow hands back the latest start first
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()
        // The ride's chavePix makes the send start PixActivity as well as MainActivity, and the
        // Pix intent carries both the key and the price.
        assertEquals(listOf(MainActivity::class.java.name, PixActivity::class.java.name), started.map { it.component!!.className })
        val pix = Robolectric.buildActivity(PixActivity::class.java, started[1]).setup().get()
        assertEquals("Pix key: joana@pix.example", pix.text(R.id.pix_key))
        assertEquals("R$\u00a023,50", pix.text(R.id.pix_price))
    }

    @Test
    fun aRideNotReadyOffersARetryAndAMissingOneFinishes() {
        // A ride whose status is not finished gets a waiting dialog. Once a master-key PUT marks
        // it finished on the server, the dialog's positive button loads it.
        val ride = ride(status = "aceita")
        val activity = open(ride.objectId).get()
        TestServer.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val retry = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(context.getString(R.string.rating_waiting_description), retry.findViewById<TextView>(android.R.id.message)!!.text.toString())

        TestServer.master("PUT", "/classes/Corrida/${ride.objectId}", JSONObject().put("status", Ride.STATUS_FINISHED))
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestServer.await { activity.text(R.id.driver_name) == "Joana" }

        // An id that matches no ride makes the activity show rating_error and finish.
        val missing = open("missing-ride").get()
        TestServer.await { missing.isFinishing }
        assertEquals(context.getString(R.string.rating_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDriverRouteDialogShowsWhenEnabledAndNoResultIsAwaited() {
        prefs.edit().putBoolean(AppDataStore.KEY_DRIVER_ROUTE_DIALOG, true).commit()
        // With the route dialog enabled, an open that awaits a result shows no dialog, while a
        // plain open shows it at once, without waiting for the ride.
        open(ride().objectId, needResult = true)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        open(ride().objectId)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(
            context.getString(R.string.driver_route_visible_from_profile),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
    }

    @Test
    fun finishingClearsThePendingRatingAndReturns() {
        val ride = ride()
        val skipped = openLoaded(ride)
        skipped.findViewById<View>(R.id.skip_button)!!.performClick()
        assertTrue(skipped.isFinishing)
        // getBoolean defaults to true here, so false can only come from the activity writing
        // false.
        assertFalse(prefs.getBoolean(AppDataStore.KEY_RATING_PENDING, true))
        assertEquals(MainActivity::class.java.name, shadowOf(skipped).nextStartedActivity.component!!.className)

        // When a result is awaited, back returns RESULT_OK to the caller and starts no other
        // activity.
        val awaited = openLoaded(ride, needResult = true)
        @Suppress("DEPRECATION")
        awaited.onBackPressed()
        assertTrue(awaited.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(awaited).resultCode)
        assertNull(shadowOf(awaited).nextStartedActivity)
    }
}

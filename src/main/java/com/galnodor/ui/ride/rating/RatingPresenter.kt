/*
 * loadRide fetches the ride with its "taxista" and "formaPagamento" pointers and, for a finished
 * ride, the compliment list. The screen then fills the achievement set through addAchievement and
 * removeAchievement, and sendRating saves the rating and picks the next screen. The loaded ride is
 * kept in a field that checkFavoriteDriver and sendRating both read, so each of them depends on
 * loadRide having succeeded first.
 */
package com.galnodor.ui.ride.rating

import bolts.Task
import com.galnodor.R
import com.galnodor.data.AppDataStore
import com.galnodor.models.Achievement
import com.galnodor.models.Client
import com.galnodor.models.Ride
import com.parse.ParseObject
import com.parse.ParseQuery

/**
 * Loads the ride to rate and sends its rating. Server calls run in the background; the view is
 * called on the main thread.
 */
@Suppress("UNUSED_PARAMETER")
class RatingPresenter(private val view: RatingView, appData: AppDataStore) {

    /**
     * Null until loadRide succeeds for a finished ride with a driver; while it is null, sendRating
     * just finishes the screen.
     */
    private var ride: Ride? = null
    /**
     * Insertion-ordered set, so a compliment chosen twice is stored once and the keys go out in
     * selection order.
     */
    private val achievements = linkedSetOf<Achievement>()

    /** A finished ride shows its details and compliments; any other waits for a retry. */
    fun loadRide(rideId: String) {
        Task.callInBackground {
            val ride = ParseQuery.getQuery(Ride::class.java)
                .include("taxista")
                .include("formaPagamento")
                .get(rideId)
            val achievements = if (ride.isFinished) ParseQuery.getQuery(Achievement::class.java).find() else emptyList()
            ride to achievements
        }.continueWith({ task ->
            val loaded = task.result?.first
            val driver = loaded?.driver
            when {
                // A fault, a missing ride and a ride without a driver all show the same error and
                // leave the ride field as it was.
                task.isFaulted || loaded == null || driver == null -> view.showErrorMessage(R.string.rating_error)
                !loaded.isFinished -> view.showCancelDialog()
                else -> {
                    ride = loaded
                    view.showRideDetails(loaded, driver)
                    // The first branch rules out a null pair, so task.result is set here.
                    view.showAchievements(task.result.second)
                }
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    /** A client at the favourites limit can't add this driver. */
    fun checkFavoriteDriver() {
        val driverId = ride?.driver?.objectId ?: return
        Task.callInBackground {
            val client = Client.getCurrentClient()
            // True only at the limit for a driver who is not yet a favourite, so an existing
            // favourite is never blocked.
            client.hasMaxFavorites() && !client.isFavoriteDriver(driverId)
        }.continueWith({ task ->
            if (task.result == true) view.showBlockMessage(R.string.favorite_block_message)
        }, Task.UI_THREAD_EXECUTOR)
    }

    fun addAchievement(achievement: Achievement) {
        achievements.add(achievement)
    }

    fun removeAchievement(achievement: Achievement) {
        achievements.remove(achievement)
    }

    /**
     * Saves an "Avaliacao" for the ride and the driver's place in the client's lists. Then: the
     * cashback, if the ride had any; the Pix payment, if the ride is to be paid by Pix; the store
     * review after five stars; otherwise the screen finishes.
     */
    fun sendRating(
        driverRating: Float,
        comment: String,
        vehicleRating: Float,
        helmetRating: Float,
        blackList: Boolean,
        favorite: Boolean
    ) {
        val ride = ride ?: return view.finishRating()
        val driver = ride.driver ?: return view.finishRating()
        Task.callInBackground {
            val client = Client.getCurrentClient()
            ParseObject("Avaliacao").apply {
                put("corrida", ride)
                put("taxistaId", driver.objectId)
                put("cliente", client)
                put("nota", driverRating)
                put("notaVeiculo", vehicleRating)
                put("notaCapacete", helmetRating)
                put("comentario", comment)
                // Compliments with a null key are dropped; an empty selection stores an empty
                // list.
                put("elogios", achievements.mapNotNull { it.key })
            }.save()
            if (favorite) client.addFavoriteDriver(driver)
            if (blackList) client.blockDriver(driver)
            // The client is saved once, and only if a list changed; with both flags set, both
            // changes go out in that one save.
            if (favorite || blackList) client.save()
        }.continueWith({ task ->
            if (task.isFaulted) {
                // If the rating saved but the client save failed, the rating stays stored and this
                // error still shows.
                view.showErrorMessage(R.string.rating_error)
                return@continueWith
            }
            if (ride.cashback > 0) view.showCashback(ride.cashback)
            val pixKey = ride.pixKey
            // Pix is checked before startReview, so a five-star ride paid by Pix opens the payment
            // screen; a 4.5 rating simply finishes.
            when {
                pixKey != null -> {
                    // Finishing first keeps the Pix screen on top of the one the rating returns to.
                    view.finishRating()
                    view.openPixPayment(ride.getPrice()?.toDouble() ?: 0.0, pixKey)
                }
                driverRating >= 5 -> view.startReview()
                else -> view.finishRating()
            }
        }, Task.UI_THREAD_EXECUTOR)
    }
}

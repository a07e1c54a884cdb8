/*
 * The screen side of RatingPresenter, whose calls arrive on the main thread. Each method shows one
 * outcome of loading or sending a rating, and finishRating is the exit when nothing else follows.
 */
package com.galnodor.ui.ride.rating

import com.galnodor.models.Achievement
import com.galnodor.models.Driver
import com.galnodor.models.Ride

interface RatingView {
    fun showErrorMessage(messageRes: Int)
    fun showCancelDialog()
    fun showBlockMessage(messageRes: Int?)
    fun showCashback(cashback: Double)
    fun showAchievements(list: List<Achievement>)
    fun showRideDetails(ride: Ride, driver: Driver)
    fun startReview()
    fun openPixPayment(ridePrice: Double, pixKey: String)
    fun finishRating()
}

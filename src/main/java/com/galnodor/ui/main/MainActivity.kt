/*
 * Shows the home layout with the driver fragment. Then, when a rating is pending and a user is
 * logged in, it fetches the client's last ride id in the background and opens that ride's rating
 * on the main thread.
 */
package com.galnodor.ui.main

import android.os.Bundle
import bolts.Task
import com.galnodor.R
import com.galnodor.models.Client
import com.galnodor.ui.base.BaseActivity
import com.galnodor.ui.drivers.DriverFragment
import com.galnodor.ui.ride.rating.RatingActivity
import com.parse.ParseUser

/** The home screen: the driver lists, and the rating of the last ride while one is pending. */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupRootView(findViewById(R.id.fragment_container)!!)
        // After recreation the fragment manager restores the fragment itself, so it is only added
        // on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DriverFragment())
                .commit()
        }
        openPendingRating()
    }

    private fun openPendingRating() {
        if (!getMobAppsApplication().dataManager.isRatingPending() || ParseUser.getCurrentUser() == null) return
        Task.callInBackground { Client.getCurrentClient().lastRideId }
            .continueWith({ task ->
                if (!task.isFaulted) {
                    // A failed lookup or a null ride id opens nothing.
                    task.result?.let { startActivity(RatingActivity.createIntent(this, it)) }
                }
            }, Task.UI_THREAD_EXECUTOR)
    }
}

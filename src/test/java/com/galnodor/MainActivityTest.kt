/*
 * Checks what MainActivity does at launch for a freshly signed-up client whose lastRideId is set.
 * It always shows DriverFragment in fragment_container, and it starts RatingActivity only when the
 * rating-pending flag in the app's shared preferences is true.
 */
package com.galnodor

import android.content.Context
import com.galnodor.data.AppDataStore
import com.galnodor.ui.drivers.DriverFragment
import com.galnodor.ui.main.MainActivity
import com.galnodor.ui.ride.rating.RatingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * This is the same preferences file the app reads through AppDataStore, so a flag written here
     * is seen by the activity under test.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(AppDataStore.PREFS_NAME, Context.MODE_PRIVATE)

    @Test
    fun startsWithTheDriverScreenAndNoRatingWhenNoneIsPending() {
        val client = TestServer.signInNewClient()
        client.lastRideId = "ride-1"
        client.save()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is DriverFragment)
        // The sleep gives background server answers time to arrive before the looper is drained,
        // so the null below means no rating screen was opened at all, not that it hadn't opened
        // yet.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun opensTheRatingOfTheLastRideWhileOneIsPending() {
        val client = TestServer.signInNewClient()
        client.lastRideId = "ride-1"
        client.save()
        prefs.edit().putBoolean(AppDataStore.KEY_RATING_PENDING, true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RatingActivity::class.java.name, intent.component!!.className)
        assertEquals("ride-1", intent.getStringExtra("idCorrida"))
    }
}

/*
 * Runs the app against the local server and reports what it shows instead of asserting on it. It
 * signs in the demo client, stores the car category and a pending rating, launches MainActivity
 * and waits for its driver list. It then builds the activity that MainActivity started and waits
 * until that activity fills in the driver name. Each screen goes through show, which prints the
 * visible texts and renders the window into a PNG; native graphics mode and the fixed qualifiers
 * make that drawing real and give it a known size.
 */
package com.galnodor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnodor.data.AppDataStore
import com.galnodor.models.Client
import com.galnodor.models.Driver
import com.galnodor.models.Ride
import com.galnodor.ui.main.MainActivity
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: MainActivity launched as the launcher would, against the local
 * server, signed in as the demo client (made with its drivers and a finished ride on the first
 * run). Prints what the home screen and the rating screen it opens show, and writes
 * target/start/main.png and target/start/rating.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val client = signInDemoClient()
        // The car category and a pending rating make MainActivity open the rating of lastRideId,
        // which is what the second half of start waits for.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppDataStore.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(AppDataStore.KEY_CATEGORY_TYPE, "car")
            .putBoolean(AppDataStore.KEY_RATING_PENDING, true)
            .commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.await { main.findViewById<RecyclerView>(R.id.driver_list)?.adapter != null }
        show("main", main)

        TestServer.await { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        // Robolectric only records a started intent, so the activity it names is built here from
        // its class name, with that same intent so its extras are kept.
        val rating = Robolectric.buildActivity(
            Class.forName(opened.component!!.className).asSubclass(Activity::class.java), opened
        ).setup().get()
        TestServer.await { rating.findViewById<TextView>(R.id.driver_name)?.text?.isNotEmpty() == true }
        show("rating (ride ${client.lastRideId})", rating)
    }

    /**
     * On later runs logIn succeeds and the existing client is returned. On the first run the user
     * doesn't exist yet, so the ParseException leads to a sign-up, and the demo data below is
     * created only that once.
     */
    private fun signInDemoClient(): Client {
        try {
            ParseUser.logIn(DEMO_USER, DEMO_PASSWORD)
            return Client.getCurrentClient()
        } catch (e: ParseException) {
            ParseUser().apply {
                username = DEMO_USER
                setPassword(DEMO_PASSWORD)
                signUp()
            }
        }
        val drivers = listOf("Ana Souza", "Bruno Lima", "Carla Dias").map { name ->
            ParseObject.create(Driver::class.java).apply {
                put("nome", name)
                put("categoria", "car")
                put("veiculoModelo", "Onix")
                put("veiculoPlaca", "BRA2E19")
                save()
            }
        }
        // A finished ride with the first driver gives the rating screen something to load; its
        // objectId becomes the client's lastRideId.
        val ride = ParseObject.create(Ride::class.java).apply {
            put("status", Ride.STATUS_FINISHED)
            put("taxista", drivers[0])
            put("valor", 18.9)
            put("formaPagamento", ParseObject.createWithoutData("FormaPagamento", "card"))
            save()
        }
        // The first two drivers become favourites and the third is blocked, so both driver lists
        // have content.
        return Client().apply {
            name = "Cliente Demo"
            user = ParseUser.getCurrentUser()
            lastRideId = ride.objectId
            addFavoriteDriver(drivers[0])
            addFavoriteDriver(drivers[1])
            blockDriver(drivers[2])
            save()
        }
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name: ${activity.javaClass.simpleName} ==")
        printTexts(root)
        // The bitmap takes the decor view's laid-out size, so show only works after setup has laid
        // the window out; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        // Only the text before the first space names the file, so "rating (ride x)" is written to
        // rating.png.
        val file = File("target/start/${name.substringBefore(' ')}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.path}")
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped together with all its children, so only text the screen
        // actually shows is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }

    companion object {
        private const val DEMO_USER = "demo"
        private const val DEMO_PASSWORD = "demo-password"
    }
}

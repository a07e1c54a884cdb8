/*
 * Checks the driver lists that MainActivity hosts and the info button above them. A TabLayout with
 * Favourites and Blocked tabs sits over a ViewPager2, and each page shows one of the client's
 * lists in its own driver_list. The info button explains whichever tab is selected.
 */
package com.galnodor.ui.drivers

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galnodor.R
import com.galnodor.TestServer
import com.galnodor.models.Driver
import com.galnodor.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.parse.ParseObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DriverFragmentTest {

    private fun driver(name: String) = ParseObject.create(Driver::class.java).apply {
        put("nome", name)
        save()
    }

    /** Robolectric lays views out only when asked. */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun names(list: RecyclerView): List<String> {
        layOut(list)
        // Every row is cast to TextView, so this works only while the list's item view is a plain
        // TextView.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun tabsListTheClientsFavouriteAndBlockedDrivers() {
        val client = TestServer.signInNewClient()
        // The favourites are added out of alphabetical order and asserted in it, so the list is
        // shown sorted by name.
        client.addFavoriteDriver(driver("Bruno"))
        client.addFavoriteDriver(driver("Ana"))
        client.save()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(listOf("Favourites", "Blocked"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        TestServer.await { activity.findViewById<RecyclerView>(R.id.driver_list)?.adapter != null }
        assertEquals(listOf("Ana", "Bruno"), names(activity.findViewById(R.id.driver_list)!!))

        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        // Jumping to page 1 without animation and then laying out the pager makes ViewPager2
        // create the second page's fragment. That fragment is then found among the child fragments
        // of the activity's single fragment by its listKey argument "blackList".
        pager.setCurrentItem(1, false)
        layOut(pager)
        val pages = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
        val blockedPage = pages.single { it.requireArguments().getString("listKey") == "blackList" }.requireView()
        TestServer.await { blockedPage.findViewById<RecyclerView>(R.id.driver_list)!!.adapter != null }
        // The new client has blocked nobody, so the blocked page shows empty_view.
        assertEquals(View.VISIBLE, blockedPage.findViewById<TextView>(R.id.empty_view)!!.visibility)
    }

    @Test
    fun infoExplainsTheSelectedTabInOneDialog() {
        TestServer.signInNewClient()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val info = activity.findViewById<View>(R.id.info_button)!!
        info.performClick()
        val first = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.favorite_list_message), first.findViewById<TextView>(android.R.id.message)!!.text.toString())

        info.performClick()
        val second = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // A second click dismisses the first dialog before showing a new one, so at most one info
        // dialog is open at a time.
        assertFalse(first.isShowing)
        assertTrue(second.isShowing)

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        // Draining the looper after the tab change lets the selection take effect before info is
        // clicked again, so the dialog explains the Blocked tab.
        tabs.selectTab(tabs.getTabAt(1))
        ShadowLooper.idleMainLooper()
        info.performClick()
        val blocked = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.blacklist_message), blocked.findViewById<TextView>(android.R.id.message)!!.text.toString())
        blocked.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(blocked.isShowing)

        activity.findViewById<View>(R.id.back_button)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}

/*
 * Robolectric tests that drive two bottom-sheet dialogs on a real MainActivity. Each dialog is
 * built with a builder-style show(...) that returns the dialog, then shown, then worked through
 * its views by id. The tests type into the views, click them, and check the values passed to the
 * callback and that the dialog closes. The config-selection tests put country configs on the
 * application's dataManager user before building the dialog, so that state is in place when the
 * dialog binds.
 */
package dialogs

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.galnodor.MobAppsApplication
import com.galnodor.R
import com.galnodor.models.CountryConfig
import com.galnodor.ui.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomSheetDialogsTest {

    /**
     * JUnit makes a new test-class instance for each test method, so every test gets a freshly
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun textInputDialogHandsBackTheText() {
        var confirmed: String? = null
        val dialog = TextInputDialog(activity, activity.layoutInflater).show("Title", "Type here") { confirmed = it }
        // Without this Dialog.show(), the closing assertFalse(isShowing) would pass even if
        // confirming never dismissed the dialog.
        dialog.show()
        assertEquals("Title", dialog.findViewById<TextView>(R.id.title_view)!!.text.toString())
        val input = dialog.findViewById<EditText>(R.id.input)!!
        assertEquals("Type here", input.hint.toString())
        input.setText("hello")
        // Confirming should hand the typed text, not the hint, to the callback and then dismiss
        // the dialog.
        dialog.findViewById<TextView>(R.id.confirm_button)!!.performClick()
        assertEquals("hello", confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun configSelectionMasksTheValueAndConfirmsTheConfig() {
        // In the mask, each '#' stands for one digit. The hint shows each '#' as '0', so "### ###
        // ###" gives "000 000 000", and typed digits are grouped the same way.
        val portugal = CountryConfig().apply {
            name = "Portugal"
            label = "Portugal (+351)"
            prefix = "+351"
            mask = "### ### ###"
        }
        val store = (activity.application as MobAppsApplication).dataManager
        // The first config is the one bound at first, as the title check below shows. The second,
        // default config gives the menu more than one entry.
        store.currentUser.countryConfigs = listOf(portugal, CountryConfig())
        var confirmed: Triple<String, String, CountryConfig>? = null
        // Passing true makes the confirm label read R.string.next; the empty-config test passes
        // false and gets R.string.save.
        val dialog = ConfigSelectionDialog(activity, activity.layoutInflater)
            .show(store, true) { name, value, config -> confirmed = Triple(name, value, config) }
        dialog.show()

        assertEquals("Portugal", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("+351", dialog.findViewById<TextInputLayout>(R.id.prefix_layout)!!.prefixText.toString())
        assertEquals(activity.getString(R.string.next), dialog.findViewById<TextView>(R.id.confirm_label)!!.text.toString())
        val value = dialog.findViewById<EditText>(R.id.value_input)!!
        assertEquals("000 000 000", value.hint.toString())
        value.setText("912345678")
        assertEquals("912 345 678", value.text.toString())

        // Opening the menu should swap the icon to the drop-up arrow. shadowOf exposes the
        // resource id the drawable was loaded from.
        dialog.findViewById<android.view.View>(R.id.menu_button)!!.performClick()
        assertEquals(
            R.drawable.ic_baseline_arrow_drop_up_24,
            shadowOf(dialog.findViewById<ImageView>(R.id.menu_icon)!!.drawable).createdFromResId
        )

        dialog.findViewById<EditText>(R.id.name_input)!!.setText("Joana")
        // The callback gets the name, the value as masked (spaces kept, "912 345 678"), and the
        // config that was bound.
        dialog.findViewById<android.view.View>(R.id.confirm_button)!!.performClick()
        assertEquals("Joana", confirmed!!.first)
        assertEquals("912 345 678", confirmed!!.second)
        assertEquals("Portugal", confirmed!!.third.name)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun configSelectionWithoutConfigsBindsTheDefault() {
        val store = (activity.application as MobAppsApplication).dataManager
        // With no configs, the dialog falls back to a default titled "Brasil", whose mask turns
        // eleven digits into an area code in brackets plus a hyphenated number.
        store.currentUser.countryConfigs = emptyList()
        val dialog = ConfigSelectionDialog(activity, activity.layoutInflater).show(store, false) { _, _, _ -> }
        dialog.show()
        assertEquals("Brasil", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(activity.getString(R.string.save), dialog.findViewById<TextView>(R.id.confirm_label)!!.text.toString())
        val value = dialog.findViewById<EditText>(R.id.value_input)!!
        // For example, "11987654321" becomes "(11) 98765-4321".
        value.setText("11987654321")
        assertEquals("(11) 98765-4321", value.text.toString())
    }
}

/*
 * Builds a bottom sheet where the user picks one of the current user's country configurations from
 * a popup menu, types a value masked to that configuration's format, and enters a name. The show
 * method binds the first configuration, or a default one when the list is empty, and wires the
 * menu and confirm button. It returns the dialog without displaying it, so the caller still calls
 * the no-argument show().
 */
package dialogs

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnodor.R
import com.galnodor.data.AppDataStore
import com.galnodor.databinding.ConfigSelectionBinding
import com.galnodor.models.CountryConfig
import com.galnodor.utils.MaskTextWatcher

class ConfigSelectionDialog(private val context: Context, private val inflater: LayoutInflater):
    BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    /**
     * Holds the configuration bound last; onBind overwrites it on each menu pick, and the confirm
     * handler passes it on.
     */
    private var config: CountryConfig = CountryConfig()
    private var inputWatcher: MaskTextWatcher? = null

    fun show(sessionManager:AppDataStore, fromSignUp: Boolean, onConfirm: (String, String, CountryConfig) -> Unit): ConfigSelectionDialog {
        val binding = ConfigSelectionBinding.inflate(inflater)
        setContentView(binding.root)
        val configs = sessionManager.currentUser.countryConfigs
        // The old watcher is removed before a new one is added so watchers do not pile up across
        // picks; a mask "###-##" limits input to 6 characters and gives the hint "000-00".
        val onBind: (CountryConfig) -> Unit = { config ->
            this.config = config
            binding.title.text = config.name
            binding.prefixLayout.prefixText = config.prefix
            val mask = config.mask
            binding.valueInput.text?.clear()
            inputWatcher?.also { binding.valueInput.removeTextChangedListener(it) }
            MaskTextWatcher(listOf(mask)).also {
                inputWatcher = it
                binding.valueInput.addTextChangedListener(it)
            }
            binding.valueInput.text?.filters = arrayOf(InputFilter.LengthFilter(mask.length))
            binding.valueInput.hint = mask.replace("#", "0")
        }
        if (configs.isNotEmpty()){
            config = configs[0]
            onBind(config)
            // Menu item ids are the list indexes assigned when the menu is built, so itemId maps
            // straight back into configs.
            val onMenuItemSelected: (MenuItem) -> Boolean = { item ->
                onBind(configs[item.itemId])
                true
            }
            val onMenuDismissed :(PopupMenu) -> Unit = {
                binding.menuIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.push_down_arrow
                    )
                )
            }
            binding.menuButton.setOnClickListener {
                PopupMenu(context, it).also { popup ->
                    configs.forEachIndexed { index, referenceCountryConfig ->
                        popup.menu.add(Menu.NONE, index, index, referenceCountryConfig.label)
                    }
                    popup.setOnMenuItemClickListener(onMenuItemSelected)
                    popup.setOnDismissListener(onMenuDismissed)
                    // The arrow points up while the popup is open, and onMenuDismissed restores
                    // the down arrow.
                    binding.menuIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_baseline_arrow_drop_up_24
                        )
                    )
                    popup.show()
                }
            }

        } else {
            // With no configurations the menu button gets no listener, so only this default
            // configuration can be bound.
            onBind(CountryConfig())
        }
        if (fromSignUp)
            binding.confirmLabel.text = context.getString(R.string.next)
        else
            binding.confirmLabel.text = context.getString(R.string.save)
        binding.confirmButton.setOnClickListener {
            onConfirm(binding.nameInput.text.toString(), binding.valueInput.text.toString(), config)
            dismiss()
        }
        return this
    }
}

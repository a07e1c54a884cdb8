/*
 * Shows the driver lists as tabs in a view pager and offers a dialog that explains the selected
 * tab. onViewCreated builds a Presenter from the application's session manager and starts it. The
 * DriverView override setupPager then creates the adapter and ties the tabs to the pager. Tab
 * titles come from the list type the adapter reports for each position, and the info dialog maps
 * the selected title to a message resource. The binding and dialog are only valid between
 * onCreateView and onDestroyView.
 */
package com.galnodor.ui.drivers

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.galnodor.MobAppsApplication
import com.galnodor.R
import com.galnodor.databinding.FragmentDriverBinding
import com.galnodor.ui.adapter.DriverAdapter
import com.galnodor.utils.DialogUtils

class DriverFragment : Fragment(), DriverView {

    /**
     * Assigned in onViewCreated only when activity is non-null; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: Presenter<DriverView>
    /**
     * Nullable so the fragment stops referencing the view hierarchy once onDestroyView clears it.
     */
    private var binding: FragmentDriverBinding? = null
    /**
     * Throws IllegalStateException when called before onCreateView has set binding, or after
     * onDestroyView has cleared it.
     */
    private inline fun requireBinding() = checkNotNull(binding)
    /**
     * Stays null until setupPager runs, and getTabTitle returns null for every position until
     * then.
     */
    private var adapter: DriverAdapter? = null
    /**
     * Holds the current info dialog so a new one can replace it and onDestroyView can dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDriverBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Dismissed before the binding is cleared so no dialog window outlives the fragment's
        // view.
        alertDialog?.dismiss()
        alertDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.also {
            val application = (it.application as MobAppsApplication)
            presenter = Presenter(this, application.sessionManager)
        }
        presenter.start()
        setupClickListeners()
    }

    override fun setupPager(config: Presenter.PresenterConfig) {
        adapter = DriverAdapter(this, config)
        requireBinding().viewPager.adapter = adapter
        // Each tab's text comes from getTabTitle, so a position whose list type is neither
        // favorite nor black list gets null text.
        TabLayoutMediator(requireBinding().tabLayout, requireBinding().viewPager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()
    }

    private fun setupClickListeners() {
        requireBinding().backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        requireBinding().infoButton.setOnClickListener {
            showInfoDialog()
        }
    }

    private fun showInfoDialog() {
        context?.also { context ->
            DialogUtils.show(context) {
                val builder = AlertDialog.Builder(it)
                requireBinding().tabLayout.selectedTabPosition.let { selectedPosition ->
                    getTabTitle(selectedPosition)?.let { title ->
                        builder.setTitle(title)
                        getTitleResId(title)?.let { res ->
                            builder.setMessage(res)
                            builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                            // Closes a dialog that is still showing so repeated taps on the info
                            // button never stack dialogs.
                            alertDialog?.takeIf {
                                it.isShowing
                            }?.also { alertDialog ->
                                alertDialog.dismiss()
                            }
                            alertDialog = builder.create()
                            alertDialog?.show()
                        }
                    }
                }
            }
        }
    }

    // Maps a tab title to the explanatory message shown in the info dialog.
    private fun getTitleResId(title: String): Int? = when (title) {
        getString(R.string.favorite_list) -> R.string.favorite_list_message
        getString(R.string.black_list) -> R.string.blacklist_message
        else -> null
    }

    private fun getTabTitle(position: Int): String? {
        // For example, if typeAt returns FavoriteList.key(), the result is the favorite list title
        // string; an unknown type or a null adapter yields null.
        return when (adapter?.typeAt(position)) {
            DriverLists.ListType.FavoriteList.key() -> getString(DriverLists.ListType.FavoriteList.titleResId())
            DriverLists.ListType.BlackList.key() -> getString(DriverLists.ListType.BlackList.titleResId())
            else -> null
        }
    }
}

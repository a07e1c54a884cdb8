package com.galnodor.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galnodor.ui.drivers.DriverListFragment
import com.galnodor.ui.drivers.Presenter

/** One page per list of the config. */
class DriverAdapter(fragment: Fragment, private val config: Presenter.PresenterConfig) : FragmentStateAdapter(fragment) {

    fun typeAt(position: Int): String? = config.listTypes.getOrNull(position)

    override fun getItemCount(): Int = config.listTypes.size

    override fun createFragment(position: Int): Fragment = DriverListFragment.newInstance(config.listTypes[position])
}

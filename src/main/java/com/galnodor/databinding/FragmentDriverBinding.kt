package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.galnodor.R

/** Binding of layout/fragment_driver.xml, written by hand in the shape of a generated one. */
class FragmentDriverBinding private constructor(val root: View) {
    val backButton: View = root.findViewById(R.id.back_button)!!
    val infoButton: View = root.findViewById(R.id.info_button)!!
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)!!
    val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDriverBinding =
            FragmentDriverBinding(inflater.inflate(R.layout.fragment_driver, parent, attachToParent))
    }
}

package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnodor.R

/** Binding of layout/fragment_driver_list.xml, written by hand in the shape of a generated one. */
class FragmentDriverListBinding private constructor(val root: View) {
    val driverList: RecyclerView = root.findViewById(R.id.driver_list)!!
    val emptyView: TextView = root.findViewById(R.id.empty_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDriverListBinding =
            FragmentDriverListBinding(inflater.inflate(R.layout.fragment_driver_list, parent, attachToParent))
    }
}

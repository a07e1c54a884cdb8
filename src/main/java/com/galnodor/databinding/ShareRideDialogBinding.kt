package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.galnodor.R

/** Binding of layout/share_ride_dialog.xml, written by hand in the shape of a generated one. */
class ShareRideDialogBinding private constructor(val root: View) {
    val shareRideMessage: TextView = root.findViewById(R.id.share_ride_message)!!
    val shareRideItem: View = root.findViewById(R.id.share_ride_item)!!
    val divider2: View = root.findViewById(R.id.divider2)!!
    val emergencyItem: View = root.findViewById(R.id.emergency_item)!!
    val closeButton: Button = root.findViewById(R.id.close_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ShareRideDialogBinding =
            ShareRideDialogBinding(inflater.inflate(R.layout.share_ride_dialog, parent, attachToParent))
    }
}

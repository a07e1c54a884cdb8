package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.galnodor.R

/** Binding of layout/share_dialog.xml, written by hand in the shape of a generated one. */
class ShareDialogBinding private constructor(val root: View) {
    val animation: LottieAnimationView = root.findViewById(R.id.animation)!!
    val description: TextView = root.findViewById(R.id.description)!!
    val actionButton: Button = root.findViewById(R.id.action_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ShareDialogBinding =
            ShareDialogBinding(inflater.inflate(R.layout.share_dialog, parent, attachToParent))
    }
}

package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.galnodor.R

/** Binding of layout/promotion_dialog.xml, written by hand in the shape of a generated one. */
class PromotionDialogBinding private constructor(val root: View) {
    val actionButton: Button = root.findViewById(R.id.action_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PromotionDialogBinding =
            PromotionDialogBinding(inflater.inflate(R.layout.promotion_dialog, parent, attachToParent))
    }
}

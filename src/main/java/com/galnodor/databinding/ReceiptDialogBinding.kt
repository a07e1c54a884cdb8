package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.galnodor.R

/** Binding of layout/receipt_dialog.xml, written by hand in the shape of a generated one. */
class ReceiptDialogBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)!!
    val image: ImageView = root.findViewById(R.id.image)!!
    val amount: TextView = root.findViewById(R.id.amount)!!
    val reference: TextView = root.findViewById(R.id.reference)!!
    val closeButton: Button = root.findViewById(R.id.close_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ReceiptDialogBinding =
            ReceiptDialogBinding(inflater.inflate(R.layout.receipt_dialog, parent, attachToParent))
    }
}

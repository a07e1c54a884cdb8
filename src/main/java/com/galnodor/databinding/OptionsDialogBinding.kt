package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import com.galnodor.R

/** Binding of layout/options_dialog.xml, written by hand in the shape of a generated one. */
class OptionsDialogBinding private constructor(val root: View) {
    val radioGroup: RadioGroup = root.findViewById(R.id.radio_group)!!
    val btnTextSend: Button = root.findViewById(R.id.btn_text_send)!!
    val btnCancel: Button = root.findViewById(R.id.btn_cancel)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OptionsDialogBinding =
            OptionsDialogBinding(inflater.inflate(R.layout.options_dialog, parent, attachToParent))
    }
}

package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galnodor.R

/** Binding of layout/text_input.xml, written by hand in the shape of a generated one. */
class TextInputBinding private constructor(val root: View) {
    val titleView: TextView = root.findViewById(R.id.title_view)!!
    val input: EditText = root.findViewById(R.id.input)!!
    val confirmButton: View = root.findViewById(R.id.confirm_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TextInputBinding =
            TextInputBinding(inflater.inflate(R.layout.text_input, parent, attachToParent))
    }
}

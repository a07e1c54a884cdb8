package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galnodor.R

/** Binding of layout/config_selection.xml, written by hand in the shape of a generated one. */
class ConfigSelectionBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)!!
    val menuButton: View = root.findViewById(R.id.menu_button)!!
    val menuIcon: ImageView = root.findViewById(R.id.menu_icon)!!
    val nameInput: EditText = root.findViewById(R.id.name_input)!!
    val prefixLayout: TextInputLayout = root.findViewById(R.id.prefix_layout)!!
    val valueInput: TextInputEditText = root.findViewById(R.id.value_input)!!
    val confirmButton: View = root.findViewById(R.id.confirm_button)!!
    val confirmLabel: TextView = root.findViewById(R.id.confirm_label)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ConfigSelectionBinding =
            ConfigSelectionBinding(inflater.inflate(R.layout.config_selection, parent, attachToParent))
    }
}

package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.galnodor.R

/** Binding of layout/image_dialog.xml, written by hand in the shape of a generated one. */
class ImageDialogBinding private constructor(val root: View) {
    val image: ImageView = root.findViewById(R.id.image)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ImageDialogBinding =
            ImageDialogBinding(inflater.inflate(R.layout.image_dialog, parent, attachToParent))
    }
}

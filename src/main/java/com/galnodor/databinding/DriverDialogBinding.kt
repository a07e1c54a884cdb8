package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.galnodor.R

/** Binding of layout/driver_dialog.xml, written by hand in the shape of a generated one. */
class DriverDialogBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)!!
    val categoryName: TextView = root.findViewById(R.id.category_name)!!
    val driverImage: ImageView = root.findViewById(R.id.driver_image)!!
    val driverName: TextView = root.findViewById(R.id.driver_name)!!
    val driverRating: TextView = root.findViewById(R.id.driver_rating)!!
    val driverInfo: TextView = root.findViewById(R.id.driver_info)!!
    val pinCodeMessage: View = root.findViewById(R.id.pin_code_message)!!
    val pinCodeContainer: View = root.findViewById(R.id.pin_code_container)!!
    val pinFirstDigit: TextView = root.findViewById(R.id.pin_first_digit)!!
    val pinSecondDigit: TextView = root.findViewById(R.id.pin_second_digit)!!
    val pinThirdDigit: TextView = root.findViewById(R.id.pin_third_digit)!!
    val pinFourthDigit: TextView = root.findViewById(R.id.pin_fourth_digit)!!
    val inDriveFormTitle: View = root.findViewById(R.id.in_drive_form_title)!!
    val inDriveFormButtons: View = root.findViewById(R.id.in_drive_form_buttons)!!
    val goodProposalButton: Button = root.findViewById(R.id.good_proposal_button)!!
    val badProposalButton: Button = root.findViewById(R.id.bad_proposal_button)!!
    val buttonPositive: Button = root.findViewById(R.id.button_positive)!!
    val skipButton: Button = root.findViewById(R.id.skip_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DriverDialogBinding =
            DriverDialogBinding(inflater.inflate(R.layout.driver_dialog, parent, attachToParent))
    }
}

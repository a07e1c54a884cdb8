package com.galnodor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.galnodor.ui.widget.StarRatingBar
import com.galnodor.R

/** Binding of layout/rating.xml, written by hand in the shape of a generated one. */
class RatingBinding private constructor(val root: View) {
    val backButton: View = root.findViewById(R.id.back_button)!!
    val ratingTitle: TextView = root.findViewById(R.id.rating_title)!!
    val ratingDescription: TextView = root.findViewById(R.id.rating_description)!!
    val loader: ContentLoadingProgressBar = root.findViewById(R.id.loader)!!
    val profileImage: ImageView = root.findViewById(R.id.profile_image)!!
    val driverName: TextView = root.findViewById(R.id.driver_name)!!
    val driverDescription: TextView = root.findViewById(R.id.driver_description)!!
    val vehicleDescription: TextView = root.findViewById(R.id.vehicle_description)!!
    val categoryIcon: ImageView = root.findViewById(R.id.category_icon)!!
    val priceText: TextView = root.findViewById(R.id.price_text)!!
    val paymentMethodText: TextView = root.findViewById(R.id.payment_method_text)!!
    val valueCashback: TextView = root.findViewById(R.id.value_cashback)!!
    val ratingDriver: StarRatingBar = root.findViewById(R.id.rating_driver)!!
    val vehicleLayout: View = root.findViewById(R.id.vehicle_layout)!!
    val ratingVehicle: StarRatingBar = root.findViewById(R.id.rating_vehicle)!!
    val helmetRatingLayout: View = root.findViewById(R.id.helmet_rating_layout)!!
    val ratingHelmet: StarRatingBar = root.findViewById(R.id.rating_helmet)!!
    val checkBoxFavoriteList: AppCompatCheckBox = root.findViewById(R.id.check_box_favorite_list)!!
    val blockFavoriteDriverMessage: TextView = root.findViewById(R.id.block_favorite_driver_message)!!
    val checkBoxBlackList: AppCompatCheckBox = root.findViewById(R.id.check_box_black_list)!!
    val achievementsList: RecyclerView = root.findViewById(R.id.achievements_list)!!
    val inputObservation: EditText = root.findViewById(R.id.input_observation)!!
    val buttonSend: View = root.findViewById(R.id.button_send)!!
    val skipButton: View = root.findViewById(R.id.skip_button)!!
    val containerLoading: View = root.findViewById(R.id.container_loading)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): RatingBinding =
            RatingBinding(inflater.inflate(R.layout.rating, parent, attachToParent))
    }
}

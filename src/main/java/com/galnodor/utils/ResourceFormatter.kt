/*
 * Turns server values into display strings and icon resources. Colour names and category
 * descriptions are found by position: a key's index in one list picks the entry at the same index
 * in a parallel array, so each pair must keep the same order.
 */
package com.galnodor.utils

import android.content.Context
import androidx.annotation.DrawableRes
import categories.RideCategory
import com.galnodor.R

object ResourceFormatter {
    /** The shown name of a vehicle colour as the server names it; an unknown colour stays as it is. */
    fun format(context: Context, vehicleColor: String?): String {
        // Null gives an empty string. The match ignores case and surrounding spaces, but an
        // unmatched value is returned untrimmed.
        val key = vehicleColor?.trim()?.lowercase() ?: return ""
        val index = context.resources.getStringArray(R.array.vehicle_color_keys).indexOf(key)
        return if (index >= 0) context.resources.getStringArray(R.array.vehicle_color_names)[index] else vehicleColor
    }

    /** The description of a driver's category type; empty for an unknown type. */
    fun getCategoryDescription(context: Context, category: String?): String {
        val index = RideCategory.TYPES.indexOf(category?.lowercase())
        return if (index >= 0) context.resources.getStringArray(R.array.category_descriptions)[index] else ""
    }

    /** The icon of the category type [type]; the current ride's [category] when the type is unknown. */
    @DrawableRes
    fun getCategoryIcon(context: Context, category: RideCategory, type: String): Int =
        when (if (type in RideCategory.TYPES) type else category.type) {
            RideCategory.CAR -> R.drawable.ic_category_car
            RideCategory.BICYCLE -> R.drawable.ic_category_bicycle
            RideCategory.SCOOTER -> R.drawable.ic_category_scooter
            RideCategory.TRUCK -> R.drawable.ic_category_truck
            else -> R.drawable.ic_category_moto
        }
}

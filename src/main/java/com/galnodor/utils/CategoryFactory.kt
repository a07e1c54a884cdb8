/*
 * Picks the RideCategory subclass for a type name, ignoring case, and passes the context on to its
 * constructor.
 */
package com.galnodor.utils

import android.content.Context
import categories.BicycleCategory
import categories.CarCategory
import categories.RideCategory
import categories.ScooterCategory
import categories.TruckCategory

object CategoryFactory {
    /** The category of a type name; any other name is the moto category. */
    fun create(context: Context, categoryType: String): RideCategory = when (categoryType.lowercase()) {
        // Matching is on the lowercased name, so "CAR" and "car" take the same branch as long as
        // RideCategory.CAR is lowercase.
        RideCategory.CAR -> CarCategory(context)
        RideCategory.BICYCLE -> BicycleCategory(context)
        RideCategory.SCOOTER -> ScooterCategory(context)
        RideCategory.TRUCK -> TruckCategory(context)
        else -> RideCategory(context, RideCategory.MOTO)
    }
}

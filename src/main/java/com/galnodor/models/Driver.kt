package com.galnodor.models

import com.parse.ParseClassName
import com.parse.ParseObject

/** A driver ("taxista"); clients keep drivers' objectIds as "taxistaId". */
@ParseClassName("Taxista")
class Driver : ParseObject() {

    val name: String?
        get() = getString("nome")

    fun rating(): Double = getDouble("avaliacao")

    fun vehicleModel(): String? = getString("veiculoModelo")

    fun vehicleColor(): String? = getString("veiculoCor")

    fun vehiclePlate(): String? = getString("veiculoPlaca")

    fun imageUrl(): String? = getString("foto")

    /** The category type of the driver, one of categories.RideCategory.TYPES. */
    fun getCategory(): String? = getString("categoria")

    fun getVehicleDescription(): String =
        listOfNotNull(vehicleModel(), vehiclePlate()).filter { it.isNotBlank() }.joinToString(" · ")
}

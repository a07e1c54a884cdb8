package com.galnodor.models

import com.parse.ParseClassName
import com.parse.ParseObject

/**
 * A compliment a client can give ("elogio"). It is about the driver, the vehicle or the helmet
 * ([target]) and is offered while that rating lies between its minimum and maximum stars.
 */
@ParseClassName("Elogio")
class Achievement : ParseObject() {

    val key: String?
        get() = getString("chave")

    val target: String
        get() = getString("alvo") ?: TARGET_DRIVER

    val minRating: Int
        get() = if (has("notaMinima")) getInt("notaMinima") else 1

    val maxRating: Int
        get() = if (has("notaMaxima")) getInt("notaMaxima") else 5

    companion object {
        const val TARGET_DRIVER = "driver"
        const val TARGET_VEHICLE = "vehicle"
        const val TARGET_HELMET = "helmet"
    }
}

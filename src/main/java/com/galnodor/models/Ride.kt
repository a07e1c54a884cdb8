package com.galnodor.models

import com.parse.ParseClassName
import com.parse.ParseObject

/** A ride ("corrida"), known to screens by its id "idCorrida". */
@ParseClassName("Corrida")
class Ride : ParseObject() {

    /** The payment method; its objectId names it (see AchievementStrings). */
    fun getPaymentMethod(): ParseObject? = getParseObject("formaPagamento")

    fun getPrice(): Number? = getNumber("valor")

    val driver: Driver?
        get() = getParseObject("taxista") as? Driver

    /** A ride can be rated once its status is [STATUS_FINISHED]. */
    val isFinished: Boolean
        get() = getString("status") == STATUS_FINISHED

    val cashback: Double
        get() = getDouble("cashback")

    /** The driver's Pix key while the ride is still to be paid by Pix. */
    val pixKey: String?
        get() = getString("chavePix")

    companion object {
        const val STATUS_FINISHED = "finalizada"
    }
}

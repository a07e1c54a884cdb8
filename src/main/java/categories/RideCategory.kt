package categories

import android.content.Context
import androidx.annotation.ArrayRes

/**
 * A ride category. Category arrays hold one item per type, in the order of [TYPES].
 */
open class RideCategory(private val context: Context, val type: String) {

    fun label(@ArrayRes arrayRes: Int): String =
        context.resources.getStringArray(arrayRes)[TYPES.indexOf(type).coerceAtLeast(0)]

    fun getText(@ArrayRes arrayRes: Int): String = label(arrayRes)

    companion object {
        const val MOTO = "moto"
        const val CAR = "car"
        const val BICYCLE = "bicycle"
        const val SCOOTER = "scooter"
        const val TRUCK = "truck"
        val TYPES = listOf(MOTO, CAR, BICYCLE, SCOOTER, TRUCK)
    }
}

/*
 * Formats amounts in the fixed pt-BR currency style, whatever the device locale is.
 */
package com.galnodor.utils

import android.content.Context
import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter {
    /** Formats an amount in reais, e.g. 12.5 gives "R$ 12,50". */
    fun format(value: Double, context: Context): String =
        NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(value)
}

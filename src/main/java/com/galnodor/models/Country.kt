/*
 * Builds a display Country from a CountryConfig: the localized country name for its ISO code, a
 * flag from FlagUtils, and the dial code without its plus sign.
 */
package com.galnodor.models

import com.galnodor.utils.FlagUtils
import java.util.Locale

data class Country(
    val name: String,
    val flag: String,
    val code: String,
    val config: CountryConfig
) {

    companion object {
        fun fromConfig(config: CountryConfig): Country {
            val loc = Locale("", config.isoCode)
            // "+55" gives "55", and a dial code without "+" gives "".
            val countryCode = "\\+(.*)".toRegex().find(config.dialCode).let {
                if (it?.groups?.isNotEmpty() == true) {
                    it.groups[1]?.value
                } else {
                    ""
                }
            }.orEmpty()
            val country = loc.displayCountry
            val flag = FlagUtils.getFlag(config.isoCode)
            return Country(country, flag, countryCode, config)
        }
    }
}

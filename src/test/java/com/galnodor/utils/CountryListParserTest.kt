/*
 * Checks how country entries are built. Country.fromConfig derives the name, flag and dial code
 * from a CountryConfig. CountryListParser.parseCountries turns server maps into Country objects
 * and falls back to a single default entry when the list is empty.
 */
package com.galnodor.utils

import com.galnodor.models.Country
import com.galnodor.models.CountryConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CountryListParserTest {

    @Test
    fun countryFromConfigTakesNameFlagAndDialCode() {
        // With the US default locale, the ISO code PT resolves to the English name Portugal.
        Locale.setDefault(Locale.US)
        val config = CountryConfig().apply {
            isoCode = "PT"
            dialCode = "+351"
        }
        val country = Country.fromConfig(config)
        assertEquals("Portugal", country.name)
        assertEquals("\uD83C\uDDF5\uD83C\uDDF9", country.flag)
        assertEquals("351", country.code)

        // A dial code without a leading plus yields an empty code, while "+351" has its plus
        // dropped to give "351".
        config.dialCode = "351"
        assertEquals("", Country.fromConfig(config).code)
    }

    @Test
    fun serverMapsBecomeCountriesAndNoneGivesTheDefault() {
        val map = hashMapOf<Any, Any>(
            "name" to "Portugal", "flag" to "PT", "code" to "351",
            "config" to hashMapOf("isoCode" to "PT", "dialCode" to "+351", "mask" to "### ### ###")
        )
        val country = CountryListParser.parseCountries(arrayListOf(map)).single()
        assertEquals("Portugal", country.name)
        assertEquals("351", country.code)
        assertEquals("### ### ###", country.config.mask)

        // An empty input list still returns exactly one country, with ISO code BR and code 55.
        val default = CountryListParser.parseCountries(arrayListOf()).single()
        assertEquals("BR", default.config.isoCode)
        assertEquals("55", default.code)
    }
}

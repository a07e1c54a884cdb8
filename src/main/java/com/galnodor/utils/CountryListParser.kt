/*
 * Turns loosely typed maps into Country objects by serializing each map to JSON with Gson and
 * reading the JSON back as a Country. An empty input list gives a single Country built from a
 * default CountryConfig.
 */
package com.galnodor.utils

import com.google.gson.Gson
import com.galnodor.models.Country
import com.galnodor.models.CountryConfig

object CountryListParser {
    fun parseCountries(countriesArray: ArrayList<HashMap<Any, Any>>): ArrayList<Country> {
        val countryList = ArrayList<Country>()

        if (!countriesArray.isEmpty()) {
            for (countryMap in countriesArray) {
                val json = Gson().toJson(countryMap)
                countryList.add(Gson().fromJson(json, Country::class.java))
            }
        } else {
            countryList.add(Country.fromConfig(CountryConfig()))
        }

        return countryList
    }
}

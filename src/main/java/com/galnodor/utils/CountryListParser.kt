package com.galnodor.utils

import com.google.gson.Gson
import com.galnodor.models.Country

object CountryListParser {
    fun parseCountries(countriesArray: ArrayList<HashMap<Any, Any>>): ArrayList<Country> {
        val countryList = ArrayList<Country>()

        // An empty input returns one default Country, never an empty list.
        if (!countriesArray.isEmpty()) {
            for (countryMap in countriesArray) {
                val json = Gson().D(countryMap).toString()
                countryList.add(Gson().fromJson(json, Country::class.java))
            }
        } else {
            countryList.add(Country())
        }

        return countryList
    }
}

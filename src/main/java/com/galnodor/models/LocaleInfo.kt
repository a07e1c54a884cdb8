package com.galnodor.models

import org.json.JSONObject
import java.util.Locale

/** The language and country a client uses the app in; the device's when none is stored. */
data class LocaleInfo(
    val language: String = Locale.getDefault().language,
    val country: String = Locale.getDefault().country
) {
    fun toJSON(): JSONObject = JSONObject().put(LANGUAGE, language).put(COUNTRY, country)

    companion object {
        private const val LANGUAGE = "language"
        private const val COUNTRY = "country"

        fun resolve(json: JSONObject): LocaleInfo {
            val default = LocaleInfo()
            return LocaleInfo(json.optString(LANGUAGE, default.language), json.optString(COUNTRY, default.country))
        }
    }
}

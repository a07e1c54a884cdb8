package com.galnodor.data

import android.content.Context
import com.galnodor.models.CountryConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's local data, kept in SharedPreferences.
 */
class AppDataStore(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val currentUser: CurrentUser get() = CurrentUser()

    /** The ride category chosen for the current ride (see categories.RideCategory.TYPES). */
    fun getCategoryType(): String? = prefs.getString(KEY_CATEGORY_TYPE, null)

    fun setRatingRequested(requested: Boolean) = prefs.edit().putBoolean(KEY_RATING_REQUESTED, requested).apply()

    /** A rating is pending from the end of a ride until the rating screen closes. */
    fun isRatingPending(): Boolean = prefs.getBoolean(KEY_RATING_PENDING, false)

    fun setRatingPending(pending: Boolean) = prefs.edit().putBoolean(KEY_RATING_PENDING, pending).apply()

    fun getSettings(): Settings = Settings()

    inner class CurrentUser {
        var countryConfigs: List<CountryConfig>
            get() = prefs.getString(KEY_COUNTRY_CONFIGS, null)?.let {
                Gson().fromJson<List<CountryConfig>>(it, object : TypeToken<List<CountryConfig>>() {}.type)
            } ?: emptyList()
            set(value) = prefs.edit().putString(KEY_COUNTRY_CONFIGS, Gson().toJson(value)).apply()
    }

    /** Feature switches of the app; favourites and blacklist are on and the route dialog off until set. */
    inner class Settings {
        fun isDriverRouteDialogEnabled(): Boolean = prefs.getBoolean(KEY_DRIVER_ROUTE_DIALOG, false)
        fun isFavoriteDriverEnabled(): Boolean = prefs.getBoolean(KEY_FAVORITE_DRIVER, true)
        fun isBlackListEnabled(): Boolean = prefs.getBoolean(KEY_BLACK_LIST, true)
    }

    companion object {
        const val PREFS_NAME = "app_data"
        const val KEY_CATEGORY_TYPE = "categoryType"
        const val KEY_RATING_REQUESTED = "ratingRequested"
        const val KEY_RATING_PENDING = "ratingPending"
        const val KEY_COUNTRY_CONFIGS = "countryConfigs"
        const val KEY_DRIVER_ROUTE_DIALOG = "driverRouteDialogEnabled"
        const val KEY_FAVORITE_DRIVER = "favoriteDriverEnabled"
        const val KEY_BLACK_LIST = "blackListEnabled"
    }
}

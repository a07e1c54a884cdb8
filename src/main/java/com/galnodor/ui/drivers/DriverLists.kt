package com.galnodor.ui.drivers

import androidx.annotation.StringRes
import com.galnodor.R

object DriverLists {
    /** A list of drivers a client keeps; its key is the client's field holding the drivers' ids. */
    enum class ListType(private val fieldName: String, @StringRes private val title: Int) {
        FavoriteList("favoriteDrivers", R.string.favorite_list),
        BlackList("blackList", R.string.black_list);

        fun key(): String = fieldName

        @StringRes
        fun titleResId(): Int = title
    }
}

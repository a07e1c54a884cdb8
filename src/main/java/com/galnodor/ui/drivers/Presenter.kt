/*
 * start() reads the settings once and hands the view, in a single setupPager call, the keys of the
 * enabled driver lists.
 */
package com.galnodor.ui.drivers

import com.galnodor.data.AppDataStore

/** Gives the driver screen one tab per list that the settings enable. */
class Presenter<V : DriverView>(private val view: V, private val sessionManager: AppDataStore) {

    fun start() {
        val settings = sessionManager.getSettings()
        val types = mutableListOf<String>()
        // Favourites are added before the black list, so with both on the order is [favourite,
        // black]; with neither on the view gets an empty list.
        if (settings.isFavoriteDriverEnabled()) types.add(DriverLists.ListType.FavoriteList.key())
        if (settings.isBlackListEnabled()) types.add(DriverLists.ListType.BlackList.key())
        view.setupPager(PresenterConfig(types))
    }

    /** The keys of the lists shown, in tab order. */
    class PresenterConfig(val listTypes: List<String>)
}

/*
 * The callback through which Presenter hands the driver screen its tab configuration.
 */
package com.galnodor.ui.drivers

interface DriverView {
    fun setupPager(config: Presenter.PresenterConfig)
}

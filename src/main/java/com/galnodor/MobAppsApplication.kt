package com.galnodor

import android.app.Application
import com.galnodor.data.AppDataStore
import com.galnodor.models.Achievement
import com.galnodor.models.Client
import com.galnodor.models.Driver
import com.galnodor.models.Promotion
import com.galnodor.models.Ride
import com.galnodor.models.Wallet
import com.parse.Parse
import com.parse.ParseObject

class MobAppsApplication : Application() {

    /** The app's one data store; [sessionManager] is the name some screens know it by. */
    val dataManager: AppDataStore by lazy { AppDataStore(this) }
    val sessionManager: AppDataStore get() = dataManager

    override fun onCreate() {
        super.onCreate()
        ParseObject.registerSubclass(Client::class.java)
        ParseObject.registerSubclass(Wallet::class.java)
        ParseObject.registerSubclass(Driver::class.java)
        ParseObject.registerSubclass(Ride::class.java)
        ParseObject.registerSubclass(Achievement::class.java)
        ParseObject.registerSubclass(Promotion::class.java)
        Parse.initialize(
            Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .enableLocalDataStore()
                .build()
        )
    }
}

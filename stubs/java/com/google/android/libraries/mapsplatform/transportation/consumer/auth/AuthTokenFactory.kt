// Stand-in for the journey-sharing SDK's auth type, which no served package has.
package com.google.android.libraries.mapsplatform.transportation.consumer.auth

/** Hands the SDK a token for the trip of [authTokenContext]. */
interface AuthTokenFactory {
    fun getToken(authTokenContext: AuthTokenContext): String
}

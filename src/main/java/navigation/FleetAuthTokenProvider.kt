/*
 * Supplies Fleet Engine consumer tokens by calling the Parse cloud function fleetEngineAuth for a
 * trip, caching the token, its adjusted expiry and the trip it belongs to.
 */
package navigation

import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenContext
import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenFactory
import com.parse.ParseCloud

class FleetAuthTokenProvider : AuthTokenFactory {

    private var token: String? = null
    private var tokenExpiry: Long = 0
    private var tripId: String? = null

    private fun fetchToken(tripId: String) {
        try {
            val response = ParseCloud.callFunction<HashMap<String, Any>>(
                "fleetEngineAuth",
                mapOf("tripId" to tripId)
            )
            token = response["token"].toString()
            // exp is in seconds: an exp of 1,000 becomes 1,000,000 ms less 600,000, which is
            // 400,000.
            tokenExpiry = response["exp"].toString().toLong() * 1000 - 10 * 60 * 1000 // refresh 10 mins earlier
            this.tripId = tripId
        } catch (e: Exception) {
            throw Exception("Could not get auth token", e)
        }
    }

    override fun getToken(authTokenContext: AuthTokenContext): String {
        val tripId = authTokenContext.tripId ?: throw Exception("Trip ID is missing from AuthTokenContext")
        // A new token is fetched when none is cached, the cached one is past its adjusted expiry,
        // or the trip changed.
        if (token == null || System.currentTimeMillis() > tokenExpiry || tripId != this.tripId) {
            fetchToken(tripId)
        }
        return token!!
    }
}

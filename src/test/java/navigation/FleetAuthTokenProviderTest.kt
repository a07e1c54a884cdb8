/*
 * Robolectric tests of FleetAuthTokenProvider, which fetches tokens from the test server and keeps
 * one per trip id. The tests read the trip and expiry claims out of each returned token. They
 * change the server's fleetTokenLifetimeSeconds parameter to force a fresh fetch, and after each
 * test they delete that parameter so the next test sees the server default.
 */
package navigation

import android.util.Base64
import com.galnodor.TestServer
import com.google.android.libraries.mapsplatform.transportation.consumer.auth.AuthTokenContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FleetAuthTokenProviderTest {

    private val provider = FleetAuthTokenProvider()

    /**
     * The token is split on '.' and its middle part is decoded as URL-safe, unpadded Base64, then
     * parsed as JSON.
     */
    private fun claims(token: String) =
        JSONObject(String(Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING)))

    private fun setTokenLifetime(seconds: Any) {
        TestServer.master("PUT", "/config", JSONObject().put("params", JSONObject().put("fleetTokenLifetimeSeconds", seconds)))
    }

    @After
    fun restoreTokenLifetime() {
        // Sending a Delete operation in place of a value removes the parameter rather than setting
        // it.
        setTokenLifetime(JSONObject().put("__op", "Delete"))
    }

    @Test
    fun aTripsTokenIsReusedAndAnotherTripGetsItsOwn() {
        val tokenA = provider.getToken(AuthTokenContext("trip-A"))
        assertEquals("trip-A", claims(tokenA).getString("tripId"))
        // After waiting over a second, a newly issued token would differ at second precision, so
        // an equal token shows the cached one was reused.
        Thread.sleep(1100)
        assertEquals(tokenA, provider.getToken(AuthTokenContext("trip-A")))

        val tokenB = provider.getToken(AuthTokenContext("trip-B"))
        assertEquals("trip-B", claims(tokenB).getString("tripId"))
    }

    @Test
    fun aTokenWithLessThanTenMinutesLeftIsFetchedAgain() {
        // A 300-second lifetime is under ten minutes, so the provider treats the token as nearly
        // expired and fetches again on the next call.
        setTokenLifetime(300)
        val first = provider.getToken(AuthTokenContext("trip-A"))
        Thread.sleep(1100)
        val second = provider.getToken(AuthTokenContext("trip-A"))
        assertNotEquals(first, second)
        // The new token's exp, minus the current time in seconds, should be about 300, within 5.
        assertEquals(300.0, (claims(second).getLong("exp") - System.currentTimeMillis() / 1000).toDouble(), 5.0)
    }

    @Test
    fun noTripIdOrAFailingCallThrows() {
        val missing = assertThrows(Exception::class.java) { provider.getToken(AuthTokenContext(null)) }
        assertEquals("Trip ID is missing from AuthTokenContext", missing.message)
        // An empty trip id gets past the null check but makes the server call fail, giving the
        // generic error.
        val failed = assertThrows(Exception::class.java) { provider.getToken(AuthTokenContext("")) }
        assertEquals("Could not get auth token", failed.message)
    }
}

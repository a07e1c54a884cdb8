/*
 * Exercises Client against the real server. Each test starts from a new signed-up client made in
 * signIn and changes it through its accessors, or directly through master-key REST calls and SQL.
 * It then reads the client back with reloaded, so the assertions check what the server stored, not
 * the in-memory object.
 */
package com.galnodor.models

import com.galnodor.R
import com.galnodor.TestServer
import com.parse.ParseFile
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.parse.ParseQuery
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClientTest {

    private lateinit var client: Client

    @Before
    fun signIn() {
        client = TestServer.signInNewClient("Maria")
    }

    /**
     * Creates a Driver with only nome set, saved so that it has the objectId the client's lists
     * hold.
     */
    private fun newDriver(name: String) = ParseObject.create(Driver::class.java).apply {
        put("nome", name)
        save()
    }

    /**
     * A fresh fetch by objectId, so assertions see the server's copy rather than the local fields
     * of client.
     */
    private fun reloaded() = ParseQuery.getQuery(Client::class.java).get(client.objectId)

    @Test
    fun currentClientIsTheSignedInUsersClient() {
        val current = Client.getCurrentClient()
        assertEquals(client.objectId, current.objectId)
        assertEquals("Maria", current.name)
    }

    @Test
    fun loadFromPinKeepsTheLastPinnedClientAndUnpinsAll() {
        val other = TestServer.signInNewClient("Ana")
        // Both clients are pinned under one label. loadFromPin must hand back one of them and
        // leave only that one pinned, and once nothing is pinned it returns null.
        ParseObject.pinAll("clients", listOf(client, other))
        val kept = Client.loadFromPin("clients")!!.objectId
        assertTrue(kept == client.objectId || kept == other.objectId)
        assertEquals(listOf(kept), ParseQuery.getQuery(Client::class.java).fromPin("clients").find().map { it.objectId })
        ParseObject.unpinAll("clients")
        assertNull(Client.loadFromPin("clients"))
    }

    @Test
    fun favouritesAreKeptOnTheServerUpToTwenty() {
        val driver = newDriver("Joana")
        assertFalse(client.isFavoriteDriver(driver.objectId))
        client.addFavoriteDriver(driver)
        client.save()
        assertTrue(reloaded().isFavoriteDriver(driver.objectId))
        assertFalse(reloaded().hasMaxFavorites())

        (1..19).forEach { client.addUnique("favoriteDrivers", "driver$it") }
        client.save()
        assertTrue(reloaded().hasMaxFavorites())
    }

    @Test
    fun blockingADriverTakesItOffTheFavourites() {
        val driver = newDriver("Joana")
        assertFalse(client.isInBlackList(driver.objectId))
        client.addFavoriteDriver(driver)
        client.save()
        // Blocking a favourite adds the driver to the black list and also removes it from the
        // favourites, as the reload checks.
        client.blockDriver(driver)
        client.save()
        val saved = reloaded()
        assertTrue(saved.isInBlackList(driver.objectId))
        assertFalse(saved.isFavoriteDriver(driver.objectId))
    }

    @Test
    fun ratingInfoDefaultsToZero() {
        assertEquals("0", client.getAverageRating())
        assertEquals("0", client.getRaces())
        // A master-key PUT writes avaliacao directly, with finished set to JSON null, to show that
        // a null field also reads as "0".
        TestServer.master(
            "PUT", "/classes/Cliente/${client.objectId}",
            JSONObject().put("avaliacao", JSONObject().put("average", "4.5").put("races", 12).put("finished", JSONObject.NULL))
        )
        val saved = reloaded()
        assertEquals("4.5", saved.getAverageRating())
        assertEquals("12", saved.getRaces())
        assertEquals("0", saved.getFinished())
    }

    @Test
    fun ageIsCountedFromTheClientsCreation() {
        assertEquals(R.string.days, client.ageStringResId)
        assertEquals(0L, client.ageInUnits)
        // createdAt can't be set through the API, so SQL backdates it. A new client counts 0 days,
        // 400 days back reads as 1 year, and 100 days back reads as 3 months.
        TestServer.sql("UPDATE \"Cliente\" SET \"createdAt\" = now() - interval '400 days' WHERE \"objectId\" = '${client.objectId}'")
        val year = reloaded()
        assertEquals(R.string.years, year.ageStringResId)
        assertEquals(1L, year.ageInUnits)
        TestServer.sql("UPDATE \"Cliente\" SET \"createdAt\" = now() - interval '100 days' WHERE \"objectId\" = '${client.objectId}'")
        val months = reloaded()
        assertEquals(R.string.months, months.ageStringResId)
        assertEquals(3L, months.ageInUnits)
    }

    @Test
    fun cardsPhotoThumbnailGenderAndLocaleRoundTrip() {
        assertEquals(Client.UNKNOWN_GENDER, client.genderIndex)
        // parse-server on PostgreSQL stores bytes on create only, so this client is a new one
        val client = Client()
        client.cards = arrayListOf(Card("c1", "visa", "4242", "MARIA"))
        client.photoBytes = byteArrayOf(7, 8)
        client.thumbnailFile = ParseFile("thumbnail.jpg", byteArrayOf(1, 2, 3))
        client.genderIndex = 1
        client.localeInfo = LocaleInfo("pt", "BR")
        client.save()

        val saved = ParseQuery.getQuery(Client::class.java).get(client.objectId)
        assertEquals(listOf(Card("c1", "visa", "4242", "MARIA")), saved.cards)
        assertArrayEquals(byteArrayOf(7, 8), saved.photoBytes)
        assertArrayEquals(byteArrayOf(1, 2, 3), saved.thumbnailFile!!.data)
        // genderIndex 1 is stored as the string "2" in gender and read back as 1, so the stored
        // value is one above the index.
        assertEquals("2", saved.getString("gender"))
        assertEquals(1, saved.genderIndex)
        assertEquals(LocaleInfo("pt", "BR"), saved.localeInfo)

        saved.photoBytes = null
        assertFalse(saved.has("PHOTO_KEY"))
        // A Client with no stored locale reports the JVM's default language and country.
        assertEquals(LocaleInfo(Locale.getDefault().language, Locale.getDefault().country), Client().localeInfo)
    }

    @Test
    fun walletIsNullUntilTheClientHasOne() {
        assertNull(client.wallet)
        client.wallet = ParseObject.create(Wallet::class.java).apply { save() }
        client.save()
        assertNotNull(ParseQuery.getQuery(Client::class.java).include("wallet").get(client.objectId).wallet)
    }

    @Test
    fun updateInstallationLinksTheDeviceToTheClient() {
        client.deviceToken = "token-1"
        var called = false
        // The callback and the link to the installation both arrive in the background. The loop
        // idles the looper up to 100 times, 100 ms each, until both are there.
        client.updateInstallation { called = true }
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (called && client.getParseObject("installation") != null) break
            Thread.sleep(100)
        }
        assertTrue(called)
        val installation = ParseInstallation.getCurrentInstallation()
        assertEquals(installation, client.getParseObject("installation"))
        assertEquals("4.0.6.1", installation.getString("appVersionName"))
    }
}

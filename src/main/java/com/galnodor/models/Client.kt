/*
 * A Parse object stored under the class "Cliente" that maps typed Kotlin properties onto its
 * fields. Most nullable setters ignore null, so assigning null leaves the stored field unchanged.
 * Nested JSON fields (otherInfos, referrer) are read, edited and then put back so that the change
 * is recorded. Favourite drivers and the blacklist are JSON arrays of driver object ids.
 * updateInstallation saves the device installation in the background and, once that succeeds,
 * links it to the client and saves the client.
 */
package com.galnodor.models

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galnodor.R
import com.parse.ParseClassName
import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@ParseClassName("Cliente")
class Client : ParseObject() {

    companion object Factory {

        private const val PHOTO_KEY = "PHOTO_KEY"
        private const val TAG = "Client"
        const val UNKNOWN_GENDER = -1

        /**
         * Builds a pointer-only Client that holds just the given objectId until it is fetched.
         */
        fun createWithoutId(id: String): Client {
            return ParseObject.createWithoutData("Cliente", id) as Client
        }

        /**
         * Loads the pinned clients, keeps the last one and unpins the others from [key].
         */
        @Throws(ParseException::class)
        fun loadFromPin(key: String): Client? {
            // Reads only the local datastore under this pin label. An empty result returns null
            // because lastClient is never set.
            val clients = ParseQuery.getQuery(Client::class.java)
                .fromPin(key)
                .find() ?: return null
            var lastClient: Client? = null
            clients.forEach { client ->
                if (client == clients.last()) {
                    client.unpin()
                    lastClient = client
                } else {
                    client.unpin(key)
                }
            }
            return lastClient
        }

        /**
         * Queries the client linked to the current user.
         */
        fun getCurrentClient(): Client {
            // `.first` runs a blocking query and throws ParseException when no client matches the
            // current user.
            return ParseQuery.getQuery(Client::class.java)
                .whereEqualTo("user", ParseUser.getCurrentUser())
                .first
        }
    }

    /**
     * When the field is missing, the getter returns a new empty object. Edits to it are stored
     * only when they are assigned back through the setter, as forceResetPassword and referrerId
     * do.
     */
    private var otherInfos: JSONObject?
        get() = getJSONObject("otherInfos") ?: JSONObject()

        set(value) = value?.let { put("otherInfos", it) } ?: Unit

    private var referrer: JSONObject?
        get() = getJSONObject("referrer") ?: JSONObject()

        set(value) = value?.let { put("referrer", it) } ?: Unit

    /**
     * foto_thumbnail file
     */
    var thumbnailFile: ParseFile?
        get() = getParseFile("foto_thumbnail")
        set(value) = value?.let { put("foto_thumbnail", it) } ?: Unit

    /**
     * esconder_celular
     */
    var hideCellphone: Boolean?
        get() = getBoolean("esconder_celular")
        set(value) = value?.let { put("esconder_celular", it) } ?: Unit

    val isBlockedUseCards: Boolean
        get() = getBoolean("blockedUseCards")

    var activeCard: String?
        get() = getString("activeCard")
        set(value) = value?.let { put("activeCard", it) }?: Unit

    /**
     * verificacao_sms
     */
    var smsVerified: Boolean?
        get() = getBoolean("verificacao_sms")
        set(value) = value?.let { put("verificacao_sms", it) } ?: Unit

    /**
     * gender, stored one-based as text
     */
    var genderIndex: Int
        get() {
            // The stored text is one-based, so "2" reads as 1 and setting 0 writes "1". Setting
            // UNKNOWN_GENDER writes "0", which reads back as -1. Non-numeric text makes toInt
            // throw NumberFormatException.
            return if (has("gender") && !getString("gender").isNullOrBlank()) {
                getString("gender")?.trim()?.toInt()?.minus(1) ?: UNKNOWN_GENDER
            } else {
                UNKNOWN_GENDER
            }
        }
        set(value) = put("gender", (value + 1).toString())

    /**
     * forceResetPassword
     */
    var forceResetPassword: Boolean
        get() = otherInfos!!.let {
            // A missing flag reads as false, so getBoolean is never called on an absent key, which
            // would throw.
            if (!it.has("forceResetPassword")) return false
            it.getBoolean("forceResetPassword")
        }
        set(value) {
            // Assigning the edited object back runs put, so the Parse object records the change.
            otherInfos = otherInfos!!.apply {
                put("forceResetPassword", value)
            }
        }

    var cpf: String?
        get() = getString("cpf")
        set(value) = value?.let { put("cpf", it) } ?: Unit

    /**
     * aprovado
     */
    var approved: Boolean
        get() = getBoolean("aprovado")
        set(value) = put("aprovado", value)

    /**
     * referrer id
     */
    var referrerId: String?
        get() {
            // Returns an empty string, not null, when the referrer has no id.
            return if(referrer!!.has("id")) {
                referrer!!.getString("id")
            } else {
                ""
            }
        }
        set(value) {
            referrer = referrer!!.apply { put("id", value) }
        }

    private val ageMillis: Long
        get() {
            // Age is measured from createdAt, not birthDate. An unsaved client without createdAt
            // gives an age of about 0.
            val birthDate = Calendar.getInstance()
            birthDate.time = createdAt ?: Date()
            return Calendar.getInstance().timeInMillis - birthDate.timeInMillis
        }

    var lastRideId: String?
        get() = getString("lastRideId")
        set(value) = value?.let { put("lastRideId", it) } ?: Unit

    var wallet: Wallet?
        get() = getParseObject("wallet") as? Wallet
        set(value) = value?.let { put("wallet", it) } ?: Unit

    /**
     * localeInfo
     */
    var localeInfo: LocaleInfo
        get() = if (has("localeInfo")) {
            // When the key is present but does not hold a JSON object, an empty object is
            // resolved.
            LocaleInfo.resolve(getJSONObject("localeInfo") ?: JSONObject())
        } else {
            LocaleInfo()
        }
        set(value) = put("localeInfo", value.toJSON())

    /**
     * central
     */
    var central: ParseObject?
        get() = getParseObject("central")
        set(value) = value?.let { put("central", it) } ?: Unit

    /**
     * cidade
     */
    var city: ParseObject?
        get() = getParseObject("cidade")
        set(value) = value?.let { put("cidade", it) } ?: Unit

    /**
     * empresa
     */
    var company: ParseObject?
        get() = getParseObject("empresa")
        set(value) = value?.let { put("empresa", it) } ?: Unit

    /**
     * nome
     */
    var name: String?
        get() = getString("nome")
        set(value) = value?.let { put("nome", it) } ?: Unit

    /**
     * device_token
     */
    var deviceToken: String?
        get() = getString("device_token")
        set(value) = value?.let { put("device_token", it) } ?: Unit

    /**
     * email
     */
    var email: String?
        get() = getString("email")
        set(value) = value?.let { put("email", it) } ?: Unit

    /**
     * telefone
     */
    var phone: String?
        get() = getString("telefone")
        set(value) = value?.let { put("telefone", it) } ?: Unit

    /**
     * motherName
     */
    var motherName: String?
        get() = getString("motherName")
        set(value) = value?.let { put("motherName", it) } ?: Unit

    /**
     * driverId
     */
    var driverId: String?
        get() = getString("taxistaId")
        set(value) = value?.let { put("taxistaId", it) } ?: Unit

    /**
     * user
     */
    var user: ParseUser?
        get() = getParseUser("user")
        set(value) = value?.let { put("user", it) } ?: Unit

    var terms: JSONObject
        get() = getJSONObject("terms") ?: JSONObject()
        set(value) = put("terms", value)

    var cards: ArrayList<Card>
        get() = getJSONArray("cards")?.toString()?.let {
            // Cards are stored as a JSON array and round-tripped through Gson, so each read
            // returns a new list. Changes persist only when the list is assigned back. An absent
            // field gives an empty list.
            Gson().fromJson<ArrayList<Card>>(it, object : TypeToken<ArrayList<Card>>() {}.type)
        } ?: arrayListOf()
        set(value) {
            put("cards", JSONArray(
                Gson().toJson(value)
            ))
        }

    var photoBytes: ByteArray?
        get() = getBytes(PHOTO_KEY)
        set(value) {
            // Unlike most setters here, null removes the field instead of being ignored.
            if (value == null) {
                remove(PHOTO_KEY)
            } else {
                put(PHOTO_KEY, value)
            }
        }

    private var installation: ParseObject
        get() = getParseObject("installation")
        set(value) = put("installation", value)

    /**
     * birthDate
     */
    var birthDate: Date?
        get() = getDate("birthDate")
        set(value) = value?.let { put("birthDate", it) } ?: Unit

    val ageStringResId: Int
        get() {
            val age = TimeUnit.MILLISECONDS.toDays(ageMillis)
            // These thresholds match ageInUnits: 400 days uses the years string, 100 days the
            // months string, and 20 days the days string.
            return when {
                age >= 365 -> R.string.years
                age >= 30 -> R.string.months
                else -> R.string.days
            }
        }

    val ageInUnits: Long
        get() {
            val age = ageMillis
            val days = TimeUnit.MILLISECONDS.toDays(age)
            val years = days.div(365)
            // With 400 days, years is 1. With 100 days, years is 0 and months is 100 % 365 / 30 =
            // 3. With 20 days, both are 0 and the result falls through to 20.
            val months = TimeUnit.MILLISECONDS.toDays(age).rem(365).div(30)
            val remainingDays = TimeUnit.MILLISECONDS.toDays(age).rem(30)
            return when {
                years > 0 -> years
                months > 0 -> months
                else -> remainingDays
            }
        }

    fun updateInstallation(callback: () -> Unit = { }) {
        Log.d("Client", "updateDeviceInfoInstallation: ")
        try {
            // Without a logged-in user, nothing is written to the installation.
            if (ParseUser.getCurrentUser() == null) {
                Log.d("Client", "updateDeviceInfoInstallation: current user is invalid!")
                return
            }
            JSONObject().apply {
                val deviceInfo: JSONObject = this
                deviceInfo.put("android_version", Build.VERSION.SDK_INT)
                deviceInfo.put("manufacturer", Build.MANUFACTURER)
                deviceInfo.put("model", Build.MODEL)
                with(ParseInstallation.getCurrentInstallation()) {
                    put("appVersionName", "4.0.6.1")
                    setDeviceToken(this@Client.deviceToken)
                    put("deviceInfo", deviceInfo)
                    put("user", ParseUser.getCurrentUser())
                    saveInBackground { e ->
                        if (e == null) {
                            // On success, the callback runs before the installation is linked and
                            // the client is saved, so it cannot rely on that save. On failure, the
                            // callback is never called. The surrounding try/catch covers only the
                            // synchronous setup, not this callback.
                            callback()
                            this@Client.installation = installationFromParse
                            Log.d("Client", "updateInstallation: done: success")
                            this@Client.saveInBackground()
                        } else {
                            Log.d("Client", "updateInstallation: done: failure")
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun setBlockedUseCards(blockedUseCards: Boolean){
        put("blockedUseCards", blockedUseCards)
    }

    fun hasMaxFavorites(): Boolean {
        // Twenty entries counts as full. A missing field counts as not full.
        return has("favoriteDrivers") &&
                getJSONArray("favoriteDrivers")?.let {
                    it.length() >= 20
                } ?: false
    }

    fun isFavoriteDriver(driverId: String): Boolean {
        return has("favoriteDrivers") &&
                getJSONArray("favoriteDrivers")?.let {
                    // The return inside let exits the whole function with the search result.
                    // Entries are compared as strings against the object ids stored by
                    // addFavoriteDriver.
                    return (0 until it.length()).any { index -> it.getString(index) == driverId }
                } ?: false
    }

    /**
     * addUnique leaves the array unchanged when the id is already in it.
     */
    fun addFavoriteDriver(driver: ParseObject) =
        addUnique("favoriteDrivers", driver.objectId)

    fun isInBlackList(driverId: String): Boolean {
        return has("blackList") &&
                getJSONArray("blackList")!!.let {
                    return (0 until it.length()).any { index -> it.getString(index) == driverId }
                }
    }

    fun blockDriver(driver: ParseObject) {
        // Removing the driver from favourites before blacklisting keeps a blocked driver out of
        // both lists.
        if (isFavoriteDriver(driver.objectId))
            removeAll("favoriteDrivers", listOf(driver.objectId))
        addUnique("blackList", driver.objectId)
    }

    /**
     * avaliacao
     */
    val ratingInfo: JSONObject?
        get() = getJSONObject("avaliacao")

    fun getAverageRating(): String? {
        // The `!= false` test is true when ratingInfo is null or when the key is missing or JSON
        // null, and all of these give "0". getString turns a numeric value into text.
        return if (ratingInfo == null || ratingInfo?.isNull("average") != false) {
            "0"
        } else ratingInfo?.getString("average")
    }

    /**
     * Uses the same "0" fallback as getAverageRating, applied to the races count.
     */
    fun getRaces(): String? {
        return if (ratingInfo == null || ratingInfo?.isNull("races") != false) {
            "0"
        } else ratingInfo?.getString("races")
    }

    fun getFinished(): String? {
        return if (ratingInfo == null || ratingInfo?.isNull("finished") != false) {
            "0"
        } else ratingInfo?.getString("finished")
    }

    /**
     * Read fresh on each access. updateInstallation uses it to link the client to this device's
     * installation after a successful save.
     */
    private val installationFromParse: ParseObject
        get() = ParseInstallation.getCurrentInstallation()
}

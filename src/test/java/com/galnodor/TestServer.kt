/*
 * Gives tests three ways to reach the local Parse server: signing up through the SDK, REST calls
 * with the master key, and raw SQL through psql. It also provides await, which pumps the
 * Robolectric main looper while SDK callbacks finish.
 */
package com.galnodor

import com.galnodor.models.Client
import com.parse.ParseUser
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * The local Parse server of stubs/server, for tests. Signing up here is the stand-in for the
 * sign-in screen, which is not in this repository.
 */
object TestServer {
    /**
     * The config is read once, on first use of the object; every call takes serverURL, appId or
     * masterKey from it, so a missing file fails the first test that touches TestServer.
     */
    private val config = JSONObject(File("stubs/server/config.json").readText())

    /** Signs up a new user with a client of its own, named [name], and returns that client. */
    fun signInNewClient(name: String = "Cliente Teste"): Client {
        // Logging out first makes the new user the current user, whatever an earlier test left
        // signed in.
        ParseUser.logOut()
        val user = ParseUser()
        user.username = "test-" + UUID.randomUUID()
        user.setPassword("secret")
        user.signUp()
        val client = Client()
        client.name = name
        client.user = user
        client.save()
        return client
    }

    /** Runs the main looper until [done] holds, for answers of the server that arrive in the background. */
    fun await(done: () -> Boolean) {
        // await allows at most 200 rounds with 50 ms sleeps, about 10 seconds plus looper work,
        // before failing. done is checked after each idle, so callbacks posted so far have run.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** A REST call with the master key; returns the answer's JSON. */
    fun master(method: String, path: String, body: JSONObject? = null): JSONObject {
        val connection = URL(config.getString("serverURL") + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("X-Parse-Application-Id", config.getString("appId"))
        connection.setRequestProperty("X-Parse-Master-Key", config.getString("masterKey"))
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // Reading the input stream throws for an error status, so a failed call surfaces as an
        // IOException, not as error JSON.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Runs SQL on the server's database, for what the API can't write (such as createdAt). */
    fun sql(statement: String) {
        // ON_ERROR_STOP makes psql exit nonzero when a statement fails, and the merged error
        // output becomes the message of the check.
        val process = ProcessBuilder("psql", "-q", "-v", "ON_ERROR_STOP=1", "-c", statement)
            .apply { environment()["PGDATABASE"] = "galnodor" }
            .apply { environment()["PGHOST"] = "127.0.0.1" }
            .apply { environment()["PGUSER"] = "galnodor" }
            .apply { environment()["PGPASSWORD"] = "galnodor" }
            .redirectErrorStream(true)
            .start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { output }
    }
}

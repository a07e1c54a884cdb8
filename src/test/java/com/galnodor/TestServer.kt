package com.galnodor

import com.galnodor.models.Client
import com.parse.ParseUser
import java.util.UUID

/** Sign-in for tests against the local server (stubs/server): the stand-in for the sign-in screen. */
object TestServer {
    /** Signs up a new user with a client of its own, named [name], and returns that client. */
    fun signInNewClient(name: String = "Cliente Teste"): Client {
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
}

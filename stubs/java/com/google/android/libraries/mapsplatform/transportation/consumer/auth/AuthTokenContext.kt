// Stand-in for the journey-sharing SDK's auth type, which no served package has.
package com.google.android.libraries.mapsplatform.transportation.consumer.auth

/** What a token is asked for: the trip, when there is one. */
class AuthTokenContext(val tripId: String?)

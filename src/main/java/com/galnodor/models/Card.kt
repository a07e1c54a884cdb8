package com.galnodor.models

/** A payment card as the client's "cards" field keeps it. */
data class Card(
    val id: String? = null,
    val brand: String? = null,
    val lastDigits: String? = null,
    val holderName: String? = null
)

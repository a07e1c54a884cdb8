package com.galnodor.models

/** A country's settings as the server sends them; the defaults are Brazil's. */
class CountryConfig {
    var name: String = "Brasil"
    var label: String = "Brasil (+55)"
    var prefix: String = "+55"
    var mask: String = "(##) #####-####"
    var isoCode: String = "BR"
    var dialCode: String = "+55"
}

package com.galnodor.models

import com.parse.ParseClassName
import com.parse.ParseObject

@ParseClassName("Promocao")
class Promotion : ParseObject() {

    fun description(): String? = getString("descricao")

    fun isApplicable(): Boolean = getBoolean("aplicavel")

    fun discountValue(): Double? = if (has("valorDesconto")) getDouble("valorDesconto") else null

    fun discountPercentage(): Int? = if (has("percentualDesconto")) getInt("percentualDesconto") else null
}

package com.galnodor.models

import com.parse.ParseClassName
import com.parse.ParseObject

@ParseClassName("Carteira")
class Wallet : ParseObject()

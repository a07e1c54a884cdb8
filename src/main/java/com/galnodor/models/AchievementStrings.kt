package com.galnodor.models

import androidx.annotation.StringRes
import com.galnodor.R

/** The shown names of the server's compliment and payment method keys. */
object AchievementStrings {
    @StringRes
    fun getNameRes(key: String?): Int = when (key) {
        "cash" -> R.string.payment_cash
        "card" -> R.string.payment_card
        "pix" -> R.string.payment_pix
        "friendly" -> R.string.achievement_friendly
        "clean" -> R.string.achievement_clean
        "safe" -> R.string.achievement_safe
        "rude" -> R.string.achievement_rude
        "dirty" -> R.string.achievement_dirty
        "helmet" -> R.string.achievement_helmet
        else -> R.string.achievement_other
    }
}

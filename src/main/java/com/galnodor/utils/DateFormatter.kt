/*
 * Formats times for display. A timestamp goes through a SimpleDateFormat pattern in the default
 * locale. A Calendar or Date fills the text_date_format resource with day, month name, year, hour
 * and minute. formatDate wraps the Date in a Calendar and delegates to formatCalendar.
 */
package com.galnodor.utils

import android.content.Context
import com.galnodor.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    fun formatTimestamp(timestamp: Long, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)
        return sdf.format(calendar.time)
    }

    fun formatCalendar(context: Context, calendar: Calendar): String {
        // Capitalizes the first letter of the locale's long month name, so a lowercase name such
        // as janvier becomes Janvier.
        val monthName =
            calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())?.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase() else char.toString()
            }

        return context.resources.getString(
            R.string.text_date_format,
            calendar[Calendar.DAY_OF_MONTH].toString().padStart(
                2,
                '0'
            ),
            monthName,
            calendar[Calendar.YEAR].toString(),
            calendar[Calendar.HOUR_OF_DAY].toString()
                .padStart(2, '0'),
            calendar[Calendar.MINUTE].toString().padStart(2, '0')
        )
    }

    fun formatDate(context: Context, date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)

        return formatCalendar(context, calendar)
    }
}

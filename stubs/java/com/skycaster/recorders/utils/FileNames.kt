// Stand-in for the recorder library's file-name helper, which no served package has: written from
// its one caller, com.galnodor.utils.FileNameSanitizer.
package com.skycaster.recorders.utils

import android.content.Context
import com.galnodor.models.RecordingInfo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * "recording_<ride id>_<yyyyMMdd_HHmmss>.<extension>", with every character outside letters,
 * digits, '-' and '_' of the ride id replaced by '_'; null when the ride id or extension is blank.
 */
fun buildFileName(info: RecordingInfo, context: Context): String? {
    val rideId = info.rideId?.trim().orEmpty()
    val extension = info.extension.trim().trimStart('.')
    if (rideId.isEmpty() || extension.isEmpty()) return null
    val safeId = rideId.replace(Regex("[^A-Za-z0-9_-]"), "_")
    val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(info.startedAt)
    return "recording_${safeId}_$time.$extension"
}

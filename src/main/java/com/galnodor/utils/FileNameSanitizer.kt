/*
 * Builds a file name for a recording by calling an external buildFileName helper on the IO
 * dispatcher, so callers can await it from the main thread.
 */
package com.galnodor.utils

import android.content.Context
import com.galnodor.models.RecordingInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileNameSanitizer(private val context: Context) {
    suspend fun buildFileName(model: RecordingInfo): String? {
        return withContext(Dispatchers.IO) {
            com.skycaster.recorders.utils.buildFileName(model, context)
        }
    }

    companion object {
        const val INVALID_FILE_NAME: String = "invalid_file_name"
    }
}

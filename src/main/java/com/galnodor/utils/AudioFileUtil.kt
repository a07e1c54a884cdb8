/*
 * Reads a whole file into a byte array and writes Base64-decoded text out to a file. Both methods
 * print and swallow any exception, so a failed read returns null and a failed write returns
 * normally.
 */
package com.galnodor.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object AudioFileUtil {
    fun readFileBytes(selectedPath: String): ByteArray? {
        var result: ByteArray? = null

        try {
            val byteBuffer = ByteArrayOutputStream()
            FileInputStream(File(selectedPath)).use { inputStream ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Reads up to 1024 bytes per pass until -1 marks end of file, so a 2500-byte file
                // is copied as 1024, 1024 and 452 bytes.
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    byteBuffer.write(buffer, 0, bytesRead)
                }
            }

            result = byteBuffer.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun writeBase64ToFile(base64AudioData: String, fileName: File) {
        try {
            FileOutputStream(fileName).use { fos ->
                fos.write(Base64.decode(base64AudioData.toByteArray(), Base64.DEFAULT))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

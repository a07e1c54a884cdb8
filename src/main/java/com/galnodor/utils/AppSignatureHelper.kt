package com.galnodor.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

/**
 * Computes the hashes of the signing certificates of this app's package.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    /**
     * Returns one entry per signing certificate, skipping any whose hash is null. It is empty when
     * the package cannot be found or its signatures cannot be read.
     */
    fun getAppSignatures(): ArrayList<String> {
        val appSignatures = ArrayList<String>()

        try {
            // Get all package signatures for the current package
            val packageName = packageName!!
            for (signature in getSignatures(packageName, applicationContext)) {
                // Get hash from the package and its signature
                val hash = computeHash(packageName, signature.toCharsString())
                // Append hash to the list of app signatures
                hash?.let { appSignatures.add(it) }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Unable to find package to obtain hash.", e)
        }

        return appSignatures
    }

    /**
     * From API 28 (P) on, apkContentsSigners is used when there are several signers; otherwise the
     * certificate history is used. Any exception gives an empty list, so callers never see a
     * failure here.
     */
    private fun getSignatures(packageName: String, context: Context): List<Signature> {
        return try {
            // GET_SIGNATURES is deprecated from API 28, so older devices use it and newer ones use
            // GET_SIGNING_CERTIFICATES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = context.packageManager.getPackageInfoCompat(
                    packageName, PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo!!
                if (signingInfo.hasMultipleSigners())
                    signingInfo.apkContentsSigners.toList()
                else
                    signingInfo.signingCertificateHistory.toList()
            } else {
                context.packageManager.getPackageInfoCompat(
                    packageName, PackageManager.GET_SIGNATURES
                ).signatures!!.toList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Hashes the package name and the signature characters joined by one space, as UTF-8. Returns
     * null only when SHA-256 is unavailable.
     */
    private fun computeHash(packageName: String, signature: String): String? {
        val appInfo = "$packageName $signature"
        return try {
            val messageDigest = MessageDigest.getInstance(HASH_ALGORITHM)
            messageDigest.update(appInfo.toByteArray(Charsets.UTF_8))
            var hashSignature = messageDigest.digest()

            // truncated into HASH_BYTE_COUNT bytes (HASH_BYTE_COUNT=9)
            hashSignature = hashSignature.copyOfRange(0, HASH_BYTE_COUNT)
            // encode into Base64 and keep HASH_CHAR_COUNT (HASH_CHAR_COUNT=11) chars per signature
            val base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
            // 9 bytes are 72 bits, which encode to exactly 12 Base64 characters with no padding.
            // Taking the first 11 therefore can never run past the end of the string.
            base64Hash.substring(0, HASH_CHAR_COUNT).also {
                Log.d(TAG, String.format("pkg: %s -- hash: %s", packageName, it))
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e)
            null
        }
    }

    companion object {

        const val TAG = "AppSignatureHelper"

        // HASH_ALGORITHM used here is 'SHA-256'
        private const val HASH_ALGORITHM = "SHA-256"

        // number of hashed bytes is 9
        private const val HASH_BYTE_COUNT = 9

        // number of base64 encoded characters is 11
        private const val HASH_CHAR_COUNT = 11

        /**
         * Get and return the App name of the calling application
         *
         * @param context context
         *
         * @return String App Name
         *
         */
        fun getAppName(context: Context): String {
            val applicationInfo = context.applicationInfo
            val stringID = applicationInfo.labelRes
            // A labelRes of 0 means the label is not a string resource, so the plain label is read
            // instead.
            return if (stringID == 0)
                applicationInfo.nonLocalizedLabel.toString()
            else
                context.getString(stringID)
        }

    }
}

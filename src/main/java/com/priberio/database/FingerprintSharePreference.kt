/*
 * Reads and writes the private "fingerprint" SharedPreferences file; isFingerprintOpen reads the
 * OPEN_FINGERPRINT flag, false when unset.
 */
package com.priberio.database

import android.content.Context
import app.country.OPEN_FINGERPRINT

class FingerprintSharePreference(context: Context) {

    private val preferences = context.getSharedPreferences("fingerprint", Context.MODE_PRIVATE)
    private val editor = preferences.edit()

    val isFingerprintOpen: Boolean
        get() = preferences.getBoolean(OPEN_FINGERPRINT, false)

    fun <T> putData(key: String, value: T) {
        // Only String, Boolean and Int are stored; other types are dropped, and each write applies
        // asynchronously.
        when (value) {
            is String -> editor.putString(key, value).apply()
            is Boolean -> editor.putBoolean(key, value).apply()
            is Int -> editor.putInt(key, value).apply()
            else -> {}
        }
    }

}

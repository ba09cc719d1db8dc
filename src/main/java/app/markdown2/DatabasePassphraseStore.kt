/*
 * Supplies a database passphrase as raw bytes, creating it once and keeping it in encrypted shared
 * preferences. getDatabasePassphrase opens the preferences, reads the stored Base64 string, and if
 * it is absent generates random bytes, stores their Base64 form and decodes that same string. The
 * preferences are reopened, with a freshly built master key, on every call.
 */
package app.markdown2

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.SecureRandom

object DatabasePassphraseStore {

    private const val PREFS_NAME = "customer_service_prefs"
    private const val KEY_DATABASE_PASSPHRASE = "db_passphrase"

    fun getDatabasePassphrase(context: Context): ByteArray {
        val preferences = openPreferences(context)
        // A missing value triggers generation. apply() writes asynchronously, so the returned
        // bytes come from the local string rather than from a reread of the preferences.
        val encodedPassphrase = preferences.getString(KEY_DATABASE_PASSPHRASE, null)
            ?: generatePassphrase().also { passphrase ->
                preferences.edit()
                    .putString(KEY_DATABASE_PASSPHRASE, passphrase)
                    .apply()
            }

        return Base64.decode(encodedPassphrase, Base64.NO_WRAP)
    }

    private fun generatePassphrase(): String {
        // 32 random bytes encode to a 44-character NO_WRAP Base64 string.
        val passphraseBytes = ByteArray(32)
        SecureRandom().nextBytes(passphraseBytes)
        return Base64.encodeToString(passphraseBytes, Base64.NO_WRAP)
    }

    private fun openPreferences(context: Context): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            PREFS_NAME,
            createMasterKey(context),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun createMasterKey(context: Context): MasterKey =
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
}

/*
 * Wraps FingerprintManagerCompat in a process-wide singleton that is also its own authentication
 * callback, passing each system result on to the one FingerprintCallback set through
 * setSimpleCallback. init must run first; until then the manager and preferences are null, so
 * every query returns false and authenticate does nothing. The on/off switch is kept in
 * FingerprintSharePreference under the OPEN_FINGERPRINT key. authenticate and stopAuthenticate
 * share a single CancellationSignal field, so only the latest scan can be cancelled.
 */
package app.country

import android.content.Context
import android.util.Log
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.priberio.database.FingerprintSharePreference

/**
 * Fingerprint authentication through [FingerprintManagerCompat].
 */
object FingerprintAuthenticator : FingerprintManagerCompat.AuthenticationCallback() {

    val TAG: String = javaClass.simpleName
    /**
     * Creates the manager and preferences only while they are still null, so later calls with
     * another Context keep the objects built from the first one.
     */
    fun init(context: Context) {
        if (fingerprintManager == null) {
            fingerprintManager = FingerprintManagerCompat.from(context)
        }
        if (preferences == null) {
            preferences = FingerprintSharePreference(context)
        }
    }

    fun closeFingerprint() = preferences?.putData(OPEN_FINGERPRINT, false)

    fun openFingerprint() = preferences?.putData(OPEN_FINGERPRINT, true)

    fun isFingerprintOpen(): Boolean {
        return preferences?.isFingerprintOpen ?: false
    }

    fun setSimpleCallback(callback: FingerprintCallback?) {
        this.callback = callback
    }

    fun isHardwareDetected(): Boolean {
        return fingerprintManager?.isHardwareDetected ?: false
    }

    fun hasEnrolledFingerprints(): Boolean {
        return fingerprintManager?.hasEnrolledFingerprints() ?: false
    }

    fun authenticate() {
        try {
            cancellationSignal = CancellationSignal()
            // Passes no crypto object, flags 0 and no handler, and registers this object as the
            // callback, so results arrive at the overrides below.
            fingerprintManager?.authenticate(null, 0, cancellationSignal, this, null)
        } catch (e: Exception) {
            // An exception thrown while starting the scan goes down the same error path as a
            // system error, with code -1.
            onAuthenticationError(-1, "Fingerprint verification failed")
        }
    }

    fun stopAuthenticate() {
        // Clearing the field after cancelling means a second stopAuthenticate with no new
        // authenticate in between does nothing.
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        Log.i(TAG, "errorCode = $errorCode")

        // A null errString reaches the callback as the text "null", because toString is called on
        // the nullable value.
        callback?.onAuthenticationError(errorCode, errString.toString())
    }

    override fun onAuthenticationFailed() {
        callback?.onAuthenticationFail()
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
        callback?.onAuthenticationHelper(helpMsgId, helpString.toString())
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
        // The result object is ignored; the callback receives only a fixed success message.
        callback?.onAuthenticationSucceeded("验证成功")
    }

    private var fingerprintManager: FingerprintManagerCompat? = null
    private var preferences: FingerprintSharePreference? = null
    private var cancellationSignal: CancellationSignal? = null
    private var callback: FingerprintCallback? = null
}

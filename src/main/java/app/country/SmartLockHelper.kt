/*
 * Wraps the Google Play services Credentials API to read, save and delete a saved account and
 * password, reporting each outcome once to a callback held in a field and cleared after delivery.
 * Each public call first asks GoogleServiceChecker and returns silently when it reports false.
 * When the API needs the user to act, startResolution launches a system screen under request code
 * 800 for reads or 900 for saves. The host Activity must then forward its result to
 * onActivityForResult to finish the flow. The retrieving flag blocks a new read or save while one
 * is pending, and credentialStored gates deletion.
 */
package app.country

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import app.language.GoogleServiceChecker
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.v2.nhe.common.CLLog

/**
 * Description: This is SmartLock helper
 *
 */
object SmartLockHelper {
    private val tag = "SmartLockUtil"
    /**
     * Set by both retrieveCredential and saveCredential and cleared when their outcome is
     * reported; while it is true, a new read or save returns without calling its callback.
     */
    private var retrieving = false
    private val retrieveRequestCode = 800
    private val saveRequestCode = 900
    /**
     * Set to true after a successful read, whether direct or through the resolution screen, and to
     * false after a failed read or any finished delete; deleteCredential does nothing while it is
     * false.
     */
    private var credentialStored = false
    private var retrieveCallback: RetrieveCallback? = null
    private var saveCallback: SaveCallback? = null

    interface RetrieveCallback {
        /**
         * @param createNew     true表示请求直接成功，凭证通过credential参数获取；
         * false表示凭证来自Activity Result。
         */
        fun retrieveResult(createNew: Boolean, credential: Credential?)

        /**
         * Receives the ApiException status code, or -1 when the resolution screen could not be
         * sent or returned a result other than RESULT_OK.
         */
        fun retrieveFailure(retCode: Int)
    }

    interface SaveCallback {
        fun saveSuccess()

        fun saveCancel()

        fun saveFailure()
    }

    interface DeleteCallback {

        fun onDeleteSuccess()

        fun onDeleteFailure(id: String?)
    }

    /**
     * 处理凭证读取和保存的Activity结果
     */
    fun onActivityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A read resolution has finished; on RESULT_OK the chosen credential comes from the
        // Parcelable extra of the returned Intent and is reported with createNew false.
        if (requestCode == retrieveRequestCode) {
            retrieving = false
            if (resultCode == Activity.RESULT_OK) {
                val credential = data?.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
                CLLog.i(tag, "mRetrieveCredentialCallback is null?" +
                        (retrieveCallback == null))
                if (retrieveCallback != null) {
                    retrieveCallback!!.retrieveResult(false, credential)
                }
                retrieveCallback = null
                credentialStored = true
                CLLog.i(tag, "Credential Read: OK")
            } else {
                CLLog.i(tag, "Credential Read: NOT OK")
                if (retrieveCallback != null) {
                    retrieveCallback!!.retrieveFailure(-1)
                }
                retrieveCallback = null
                credentialStored = false
            }
        }
        // For saves, any result code other than RESULT_OK counts as the user cancelling, so
        // saveCancel is called rather than saveFailure.
        if (requestCode == saveRequestCode) {
            retrieving = false
            if (resultCode == Activity.RESULT_OK) {
                CLLog.i(tag, "Credentials saved success")
                if (saveCallback != null) {
                    saveCallback!!.saveSuccess()
                }
                saveCallback = null
            } else {
                CLLog.i(tag, "Credential save cancel by user")
                if (saveCallback != null) {
                    saveCallback!!.saveCancel()
                }
                saveCallback = null
            }
        }
    }

    /**
     * 请求读取已保存的凭证
     */
    fun retrieveCredential(activity: Activity, callback: RetrieveCallback) {
        // When services are unavailable or a request is already pending, the method returns
        // without calling the callback, so the caller gets no answer in those cases.
        if (GoogleServiceChecker.checkGoogleServiceEnable(activity) == false) {
            return
        }
        if (retrieving) {
            return
        }
        retrieving = true
        retrieveCallback = callback
        // Asks only for password-based credentials.
        val mCredentialRequest = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()
        val mCredentialsClient: CredentialsClient
        mCredentialsClient = Credentials.getClient(activity)
        // The activity is passed along so that a resolvable failure can start the system screen
        // from it.
        mCredentialsClient.request(mCredentialRequest).addOnCompleteListener { task -> handleRetrieveResult(activity, task) }
    }

    /**
     * @param account
     * @param password      用户名和密码
     */
    fun saveCredential(activity: Activity, account: String, password: String,
                       callback: SaveCallback) {
        if (GoogleServiceChecker.checkGoogleServiceEnable(activity) == false) {
            return
        }
        if (retrieving) {
            return
        }
        retrieving = true
        saveCallback = callback
        // The account string becomes the credential id, and the password is attached to it.
        val credential = Credential.Builder(account)
                .setPassword(password)
                .build()
        val mCredentialsClient = Credentials.getClient(activity)
        mCredentialsClient.save(credential).addOnCompleteListener { task -> handleSaveResult(activity, task) }
    }

    fun deleteCredential(activity: Activity, account: String, callback: DeleteCallback?) {
        if (GoogleServiceChecker.checkGoogleServiceEnable(activity) == false) {
            return
        }
        // Deletion runs only after a credential was read; an empty account reports failure with
        // that empty id and resets the flag without calling the API.
        if (credentialStored == false) {
            return
        }
        if (account.isEmpty()) {
            if (callback != null) {
                callback.onDeleteFailure(account)
            }
            credentialStored = false
            return
        }
        val deleteCredential = Credential.Builder(account).build()
        val mCredentialsClient = Credentials.getClient(activity)
        mCredentialsClient.delete(deleteCredential).addOnCompleteListener(
                OnCompleteListener<Void?> { task -> onDeleteComplete(callback, account, task) })
    }

    /**
     * Reports a finished delete to the callback. Static so that the Java TaskCompleteListener can
     * call it.
     */
    @JvmStatic
    fun onDeleteComplete(callback: DeleteCallback?, account: String, task: Task<*>) {
        // Both outcomes clear credentialStored, so a second delete needs another successful read
        // first.
        if (task.isSuccessful) {
            CLLog.i(tag, "Delete to success.")
            if (callback != null) {
                callback.onDeleteSuccess()
            }
            credentialStored = false
        } else {
            CLLog.i(tag, "Delete to failure.")
            if (callback != null) {
                callback.onDeleteFailure(account)
            }
            credentialStored = false
        }
    }

    private fun handleSaveResult(activity: Activity, task: Task<out Void>) {
        if (task.isSuccessful) {
            CLLog.i(tag, "Credentials saved success")
            if (saveCallback != null) {
                saveCallback!!.saveSuccess()
            }
            saveCallback = null
            retrieving = false
            return
        }
        val e = task.exception
        // A resolvable error opens the system screen; retrieving stays true until
        // onActivityForResult receives code 900.
        if (e is ResolvableApiException) {
            startResolution(activity, e, saveRequestCode)
        } else {
            CLLog.i(tag, "Credential Save failed", e)
            if (saveCallback != null) {
                saveCallback!!.saveFailure()
            }
            saveCallback = null
            retrieving = false
        }
    }

    private fun handleRetrieveResult(activity: Activity, task: Task<CredentialRequestResponse?>) {
        if (task.isSuccessful) {
            if (retrieveCallback != null) {
                val response = task.result
                retrieveCallback!!.retrieveResult(true, response?.credential)
            }
            retrieveCallback = null
            retrieving = false
            credentialStored = true
            CLLog.i(tag, "Credential Read: OK")
            return
        }
        val exception = task.exception
        // A resolvable error opens the account picker; retrieving stays true until
        // onActivityForResult receives code 800.
        if (exception is ResolvableApiException) {
            startResolution(activity, exception, retrieveRequestCode)
        } else if (exception is ApiException) {
            CLLog.i(tag, "Unsuccessful credential request", exception)
            val code = exception.statusCode
            if (retrieveCallback != null) {
                retrieveCallback!!.retrieveFailure(code)
            }
            retrieveCallback = null
            retrieving = false
            credentialStored = false
        }
    }

    private fun startResolution(activity: Activity, resolvable: ResolvableApiException,
                                requestCode: Int) {
        // If the resolution Intent cannot be sent, both flags are reset, and the request code
        // decides whether the read or the save callback receives the failure.
        try {
            resolvable.startResolutionForResult(activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            retrieving = false
            credentialStored = false
            if (requestCode == retrieveRequestCode) {
                CLLog.i(tag, "Failed to send resolution.", resolvable)
                if (retrieveCallback != null) {
                    retrieveCallback!!.retrieveFailure(-1)
                }
                retrieveCallback = null
            } else if (requestCode == saveRequestCode) {
                CLLog.i(tag, "Credential Save failed", resolvable)
                if (saveCallback != null) {
                    saveCallback!!.saveFailure()
                }
                saveCallback = null
            }
        }
    }
}

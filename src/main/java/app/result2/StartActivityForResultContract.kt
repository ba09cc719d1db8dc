/*
 * Hands the caller's Intent through unchanged and wraps the returned code and data Intent in an
 * ActivityResult. It keeps the base contract's default of no synchronous result, so every launch
 * reaches the target activity.
 */
package app.result2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] to call [android.app.Activity.startActivityForResult]-style APIs.
 */
class StartActivityForResultContract() :
    ActivityResultContract<Intent, ActivityResult>() {
    /**
     * Intent extra key for the activity options bundle.
     */
    companion object {
        const val EXTRA_ACTIVITY_OPTIONS_BUNDLE: String =
            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"

    }

    override fun createIntent(context: Context, input: Intent): Intent {
        // Any options-bundle extra already on the input stays with the returned Intent.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }


}

package login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A third-party sign-in platform: asks the user for a grant and reports it to a LoginCallback.
 */
interface ThirdLoginProvider {
    var auto: Boolean

    fun grant(activity: Activity, callback: LoginCallback)

    fun grant(fragment: Fragment, callback: LoginCallback)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

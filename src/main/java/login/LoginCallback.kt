package login

import org.json.JSONException

/**
 * Result of a third-party sign-in grant, reported by the provider that ran it.
 */
interface LoginCallback {
    @Throws(JSONException::class)
    fun grantSuccess(thirdLoginProvider: ThirdLoginProvider, model: ThirdInfoModel)

    fun grantCancel(thirdLoginProvider: ThirdLoginProvider, type: LoginType)

    fun grantError(thirdLoginProvider: ThirdLoginProvider, type: LoginType, code: Int, msg: String?)
}

/*
 * Converts the API response to TokenToCodeData by a Gson round trip, so fields are matched by
 * their serialized JSON names.
 */
package norvario.auth

import com.google.gson.Gson
import com.paypal.android.platform.thirdpartytokentocode.data.TokenToCodeApiResponse
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData

internal fun TokenToCodeApiResponse.toJsonData(): TokenToCodeData {
    val gson = Gson()
    val jsonStr = gson.toJson(this)
    return gson.fromJson(jsonStr,  TokenToCodeData::class.java)
}

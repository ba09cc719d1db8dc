/*
 * Carries one platform's login result. The short constructor fills the string fields with empty
 * strings when only a data map is available.
 */
package login

import org.json.JSONObject

data class ThirdInfoModel(
    val platform: LoginType, val account: String,
    var thirdUniqueKey: String,
    val data: Map<String, String>,
    var extra: String
) {

    constructor(platform: LoginType, data: Map<String, String>) : this(
        platform = platform,
        account = "",
        thirdUniqueKey = "",
        data = data,
        extra = ""
    )

    /**
     * Only the `data` entries are copied, so an empty map gives "{}".
     */
    fun getJsonBasePlat(): JSONObject {
        val json = JSONObject()
        for ((key, value) in data.entries) {
            json.put(key, value)
        }
        return json
    }
}

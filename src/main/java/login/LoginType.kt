/*
 * Login kinds, each with a display label and a value.
 */
package login

enum class LoginType(override val label: String, override val value: String):LabelValue {
    FACEBOOK("Facebook", "Facebook"),
    APPLE("Apple", "Apple"),
    WX("微信", "WeiXin"),
    PHONE("", "Phone");

}

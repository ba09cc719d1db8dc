/*
 * Holds the two consent flags that AdvertServiceProvider needs, both true, before it will load
 * adverts.
 */
package app.advert2

data class UserConsentState(
    val agreePrivacyPolicy: Boolean,
    val isValid: Boolean
)

@file:JvmName("FingerprintPreferenceKeys")

package app.country

/**
 * 是否开启指纹
 */
var OPEN_FINGERPRINT = "openFingerprint"

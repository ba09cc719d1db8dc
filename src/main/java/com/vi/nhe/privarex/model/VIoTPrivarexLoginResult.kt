/*
 * Login result LoginToThirdTask builds from JSON; uid, unifiedId and token may be null.
 */
package com.vi.nhe.privarex.model

data class VIoTPrivarexLoginResult(
    val uid: String?,
    val unifiedId: String?,
    val token: String?,
    val tokenExpDate: Long
)

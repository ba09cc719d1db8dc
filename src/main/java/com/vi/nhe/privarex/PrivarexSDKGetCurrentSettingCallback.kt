/*
 * Adapts the HTTP client callback to a lambda and passes the received Profile, or null, straight
 * through.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.settings.bean.Profile

internal class PrivarexSDKGetCurrentSettingCallback(private val callback: (Profile?) -> Unit) :
    CLCallback<Profile> {
    override fun onResponse(profile: Profile?) {
        callback(profile)
    }
}

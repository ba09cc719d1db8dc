/*
 * Holds the Android context and an optional device id for protocol implementations.
 */
package com.vi.nhe.web.webview.protocol

import android.content.Context

/**
 * @description:  用于传递给协议实现类的
 */
class ProtocolConfig(
    val context: Context,
    val deviceId: String?
) {

    companion object
}

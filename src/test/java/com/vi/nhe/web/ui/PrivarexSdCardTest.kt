/*
 * Each test binds a relay camera to a signed-in owner, fetches it through the SDK and drives the
 * settings view model against a bridge that puts each outgoing message in a queue. Answers are
 * awaited by pumping the main looper. Each reply is flattened to "activity: code data" text, so
 * one equality check covers it.
 */
package com.vi.nhe.web.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.web2.CameraWebBridge
import com.priberio.jsbridge.BridgeWebView
import com.priberio.main.SdkStartTestBase
import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicemanager.PrivarexSDK
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.ts.fullrelayjni.RelayCamera
import java.util.concurrent.LinkedBlockingQueue

/**
 * The SD card page of a camera's settings (a web page the model answers through the bridge): the
 * card's state, usage and format, asked of the camera over its relay session.
 */
@RunWith(RobolectricTestRunner::class)
class PrivarexSdCardTest : SdkStartTestBase() {

    @After
    fun logoutPrivarex() {
        // Logging the SDK out after each test keeps one test's session out of the next.
        PrivarexSDK.logout()
    }

    /** The camera as the settings page gets it, signed in as its owner. */
    private fun camera(srcId: String): CameraInfo2 {
        val ann = signIn("ann@example.com")
        cloud.bindDevice(ann, srcId, "Porch", PRODUCT_KEY)
        val list = LinkedBlockingQueue<List<CameraInfo2>>()
        // A null list becomes empty, because LinkedBlockingQueue rejects null; first then throws
        // if the bound camera is missing.
        PrivarexSDK.getDevice(null) { list.put(it ?: emptyList()) }
        return answer(list).first { it.srcId == srcId }
    }

    private fun <T> answer(queue: LinkedBlockingQueue<T>): T {
        // Up to 1500 rounds of idling plus a 20 ms sleep, about 30 seconds, before giving up with
        // an AssertionError.
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            queue.poll()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /** What the page is sent, as "activity: data". */
    private fun ask(action: (PrivarexDeviceSettingViewModel, CameraWebBridge) -> Unit): String {
        val sent = LinkedBlockingQueue<String>()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only the first message the bridge sends is read by this helper.
        val bridge = CameraWebBridge(BridgeWebView(app)) { sent.put(it) }
        action(PrivarexDeviceSettingViewModel(app), bridge)
        val data = JSONObject(answer(sent)).getJSONObject("data")
        // With no inner data object the string ends in a bare space, as in "sdCardFormat: 0 ".
        return data.getString("activity") + ": " + data.getString("code") + " " + (data.optJSONObject("data") ?: "")
    }

    @Test
    fun thePageShowsTheCardOfTheCameraAndItsUsageAfterAFormat() {
        val srcId = "xxxxS_0011223355aa"
        val device = RelayCamera.of(srcId)
        device.sdCardTotal = 1000
        // The assertions show 300 of the 1000 used after this recording (free 700) and all 1000
        // free again after the format.
        device.record(1_000, 2_000, 300)
        val info = camera(srcId)

        assertEquals("sdCardInfo: 0 {\"status\":\"1\",\"format\":\"0\",\"otherDocumentsFlag\":\"0\",\"storageStatus\":\"0\"}",
            ask { vm, page -> vm.sdCardInfo(info, page) })
        assertEquals("sdCardStatus: 0 {\"freeSize\":\"700\",\"totalSize\":\"1000\",\"isWriting\":false}",
            ask { vm, page -> vm.sdCardStatus(info, page) })
        assertEquals("sdCardFormat: 0 ", ask { vm, page -> vm.sdCardFormat(info, page) })
        assertEquals("sdCardStatus: 0 {\"freeSize\":\"1000\",\"totalSize\":\"1000\",\"isWriting\":false}",
            ask { vm, page -> vm.sdCardStatus(info, page) })
    }
}

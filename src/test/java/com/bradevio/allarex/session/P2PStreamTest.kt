/*
 * Binds a camera in the local cloud, loads the device list, wraps the camera in a CLXDeviceSession
 * and starts a P2P live stream on it. A callback registered on the device session collects
 * messages of type 15. The test waits for the first such message and reads its JSON.
 */
package com.bradevio.allarex.session

import androidx.test.core.app.ApplicationProvider
import appcontext.AppContextHolder
import com.bradevio.allarex.FullRelayProxy
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.main.SdkStartTestBase
import com.v2.nhe.CLXDeviceSession
import com.bradevio.allarex.constants.SessionDef
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** A camera's live stream over P2P, opened as the live player opens it: the session reports how it connected. */
@RunWith(RobolectricTestRunner::class)
class P2PStreamTest : SdkStartTestBase() {

    @Test
    fun aP2PStreamReportsItsConnectionToThePlayer() {
        AppContextHolder.INSTANCE = ApplicationProvider.getApplicationContext()
        val srcId = "xxxxS_0011223377cc"
        cloud.bindDevice(signIn("ann@example.com"), srcId, "Porch", PRODUCT_KEY)
        val box = AtomicReference<Any>()
        DeviceComponents.getInstance().getCameraInfosFromServer { put(box, ArrayList(it)) }
        // Waits for the server list so the lookup below can find the camera by its src id.
        await<Any>(box)

        val device = CLXDeviceSession(DeviceComponents.getInstance().getCameraInfoBySrcId(srcId))
        val reports = LinkedBlockingQueue<String>()
        val player = object : FullRelayProxy.FullRelayProxyCallback {
            override fun onCommon(data: String?) {}
            override fun onAudioTalkStatusChanged(subId: String?, status: Int) {}
            override fun onMessage(type: Int, flag: Int, data: String?, binary: ByteArray?) {
                if (type == 15) reports.put(data!!)
            }
        }
        val stream = device.streamSession
        // Registered before startLiveStream, so no report sent while the stream opens is missed.
        device.addFullRelayCallback(player)
        stream.startLiveStream(SessionDef.EuChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal, 0, 0, null, null, 0)

        assertTrue(stream.isViaNewP2P)
        // Waits up to ten seconds; if no report arrives, poll returns null and the !! throws,
        // failing the test.
        val connected = JSONObject(reports.poll(10, TimeUnit.SECONDS)!!)
        assertEquals(1, connected.getInt("p2ptype"))   // direct, not returned through the relay
        assertTrue(connected.getLong("basetime") > 0)
    }
}

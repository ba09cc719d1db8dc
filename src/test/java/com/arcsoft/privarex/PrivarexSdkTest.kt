package com.arcsoft.privarex

import android.os.Looper
import com.bradevio.clhttpclient.CloudManager
import com.priberio.main.SdkStartTestBase
import com.privarex.devicemanager.PrivarexNotification
import com.privarex.devicemanager.PrivarexSDK
import com.v2.clhttpclient.api.model.GetTimelineEventListV7Result
import com.vi.nhe.privarex.task.CoroutineTask
import com.vi.nhe.privarex.task.LoginTask
import com.vi.nhe.privarex.util.TaskLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timeline.DataCallback
import timeline.TimeSection
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The Privarex SDK (Privarex's proxy over the SDK core and the older cloud client) against the
 * local cloud: its token login (/oauth/accessToken) and the device data it hands out.
 */
@RunWith(RobolectricTestRunner::class)
class PrivarexSdkTest : SdkStartTestBase() {

    @After
    fun logoutPrivarex() {
        PrivarexSDK.logout()
    }

    private fun <T> run(task: CoroutineTask<T>, show: (T) -> String): String {
        val seen = mutableListOf<String>()
        val job = TaskLauncher.launch(task, { seen.add(show(it)) }, { seen.add("failed") })
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted && seen.isNotEmpty()) break
            Thread.sleep(20)
        }
        return seen.joinToString()
    }

    @Test
    fun aTokenOfTheCloudLogsTheSdkInAnUnknownOneFails() {
        val ann = signIn("ann@example.com")
        assertEquals("unified ${ann.unifiedId}", run(LoginTask(ann.token)) { "unified ${it.unifiedId}" })
        assertTrue(PrivarexSDK.checkIfPrivarexSDKLogin())
        assertEquals(ann.token, CloudManager.getInstance().token)

        PrivarexSDK.logout()
        assertEquals("failed", run(LoginTask("stale")) { "unified ${it.unifiedId}" })
        assertEquals(false, PrivarexSDK.checkIfPrivarexSDKLogin())
    }

    @Test
    fun thePushTokenGivenBeforeTheLoginIsRegisteredForTheAccountOnLogin() {
        val ann = signIn("ann@example.com")
        PrivarexNotification.getInstance().setDeviceToken("push-token-1") // not logged in yet: kept
        assertTrue(ann.pushTokens.isEmpty())

        run(LoginTask(ann.token)) { "" }
        for (i in 0 until 250) {
            if (ann.pushTokens.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf("push-token-1"), ann.pushTokens)
    }

    @Test
    fun theDeviceDataLoadsACamerasEventsOfTheTypesAsked() {
        val ann = signIn("ann@example.com")
        val srcId = "xxxxS_001122334455"
        cloud.bindDevice(ann, srcId, "Porch", PRODUCT_KEY)
        val now = System.currentTimeMillis()
        cloud.addEvent(srcId, now - 60_000, "1")
        cloud.addEvent(srcId, now - 50_000, "2")
        cloud.addEvent(srcId, now - 40_000, "4")
        run(LoginTask(ann.token)) { "" }

        val pages = LinkedBlockingQueue<Any>()
        // as the camera list's preview task asks: channel "2", motion and person events, newest first
        PrivarexSDK.createDeviceData()!!.getTimelineEventListV7("2", srcId, TimeSection(now - 3_600_000, now), "1,4", "",
            0, false, 5, true, null, object : DataCallback<GetTimelineEventListV7Result> {
                override fun getPageSize() = 5
                override fun isContinue() = false
                override fun onDataChanged(data: GetTimelineEventListV7Result) {
                    pages.put(data.data.list.map { "${it.eventType}@${now - it.startTime}" })
                }
                override fun onDataComplete(startTime: Long, endTime: Long) {}
                override fun onDataError(errorCode: Int) {
                    pages.put("error $errorCode")
                }
            })
        assertEquals(listOf("4@40000", "1@60000"), pages.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun theDeviceListGivesTheAccountsCamerasWithTheirRelayState() {
        val ann = signIn("ann@example.com")
        cloud.bindDevice(ann, "xxxxS_001122334455", "Porch", PRODUCT_KEY)
        cloud.bindDevice(ann, "xxxxS_0011223344aa", "Garage", PRODUCT_KEY).online = false
        run(LoginTask(ann.token)) { "" }

        val lists = LinkedBlockingQueue<Any>()
        PrivarexSDK.getDevice(null) { lists.put(it?.map { c -> "${c.name} ${c.isOnline}" }?.sorted() ?: "none") }
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (lists.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf("Garage false", "Porch true"), lists.poll(1, TimeUnit.SECONDS))
    }
}

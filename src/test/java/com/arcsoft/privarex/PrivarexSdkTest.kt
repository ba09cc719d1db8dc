/*
 * Runs the Privarex SDK against the local cloud from SdkStartTestBase. signIn, bindDevice,
 * addEvent and publishRelease set up accounts, cameras, events and releases. The tests then check
 * the SDK's login task, push-token registration, shared-camera tokens, event pages, device list,
 * firmware update info, battery state and list order. Each answer arrives through a callback, so
 * the tests idle the main looper and sleep in rounds of 20 ms, up to 250 rounds, until a value is
 * queued. logoutPrivarex runs after each test so no login carries over.
 */
package com.arcsoft.privarex

import android.os.Looper
import com.bradevio.clhttpclient.CloudManager
import com.priberio.main.SdkStartTestBase
import com.privarex.devicecomponents.CameraDeviceInfo
import com.privarex.devicecomponents.DeviceComponents
import com.privarex.devicemanager.PrivarexNotification
import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.GetTimelineEventListV7Result
import com.v2.clhttpclient.api.model.ShareIdToTokenResult
import com.vi.nhe.privarex.task.CoroutineTask
import com.vi.nhe.privarex.task.LoginTask
import com.vi.nhe.privarex.util.TaskLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    /**
     * Launches a CoroutineTask through TaskLauncher and returns what it reported as text: the show
     * result on success, or "failed" on failure. The string is empty if nothing arrived within
     * about five seconds.
     */
    private fun <T> run(task: CoroutineTask<T>, show: (T) -> String): String {
        val seen = mutableListOf<String>()
        val job = TaskLauncher.launch(task, { seen.add(show(it)) }, { seen.add("failed") })
        for (i in 0 until 250) {
            // Callbacks posted to the main looper only run when Robolectric idles it, so each
            // round idles before checking.
            shadowOf(Looper.getMainLooper()).idle()
            // Both the job's completion and a recorded result are required, so a result delivered
            // through the main looper after the job ends is not missed.
            if (job.isCompleted && seen.isNotEmpty()) break
            Thread.sleep(20)
        }
        return seen.joinToString()
    }

    @Test
    fun aTokenOfTheCloudLogsTheSdkInAnUnknownOneFails() {
        val ann = signIn("ann@example.com")
        // Login yields the account's unifiedId, and afterwards the same token is held by
        // CloudManager, so the login reaches the older cloud client too.
        assertEquals("unified ${ann.unifiedId}", run(LoginTask(ann.token)) { "unified ${it.unifiedId}" })
        assertTrue(PrivarexSDK.checkIfPrivarexSDKLogin())
        assertEquals(ann.token, CloudManager.getInstance().token)

        PrivarexSDK.logout()
        // An unknown token makes the task fail and leaves the SDK logged out.
        assertEquals("failed", run(LoginTask("stale")) { "unified ${it.unifiedId}" })
        assertEquals(false, PrivarexSDK.checkIfPrivarexSDKLogin())
    }

    @Test
    fun thePushTokenGivenBeforeTheLoginIsRegisteredForTheAccountOnLogin() {
        val ann = signIn("ann@example.com")
        PrivarexNotification.getInstance().setDeviceToken("push-token-1") // not logged in yet: kept
        assertTrue(ann.pushTokens.isEmpty())

        // The result is dropped; the test only needs the login finished before it watches
        // pushTokens.
        run(LoginTask(ann.token)) { "" }
        // The loop only sleeps: registration is awaited as it lands in the cloud's record for the
        // account.
        for (i in 0 until 250) {
            if (ann.pushTokens.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf("push-token-1"), ann.pushTokens)
    }

    @Test
    fun aCameraSharedWithTheAccountGivesItsShareTokenAnUnknownShareNone() {
        val owner = signIn("owner@example.com")
        val camera = cloud.bindDevice(owner, "xxxxS_001122334455", "Porch", PRODUCT_KEY)
        val guest = signIn("guest@example.com")
        camera.sharedWith.add(guest.uid)
        run(LoginTask(guest.token)) { "" }

        val tokens = mutableListOf<String?>()
        // One share id the cloud knows through sharedWith (camera id, "-", guest uid), and one
        // with uid 0, which has no share.
        for (shareId in listOf("xxxxS_001122334455-${guest.uid}", "xxxxS_001122334455-0")) {
            val answer = LinkedBlockingQueue<String>()
            // as the camera list's preview of a shared camera asks
            Privarex.getInstance().getSharedCameraToken(shareId, object : CLCallback<ShareIdToTokenResult> {
                override fun onResponse(result: ShareIdToTokenResult?) {
                    // Code 0 is taken as success. Any other code, or a null result, is recorded as
                    // "none".
                    answer.put(if (result?.code == 0) result.token else "none")
                }
            })
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (answer.isNotEmpty()) break
                Thread.sleep(20)
            }
            // poll gives null if no answer came, and the list assertion then shows it.
            tokens.add(answer.poll())
        }
        // The expected token is "share-", then the guest's login token, then "-" and the camera
        // id; the unknown share id gives "none".
        assertEquals(listOf("share-${guest.token}-xxxxS_001122334455", "none"), tokens)
    }

    @Test
    fun theDeviceDataLoadsACamerasEventsOfTheTypesAsked() {
        val ann = signIn("ann@example.com")
        val srcId = "xxxxS_001122334455"
        cloud.bindDevice(ann, srcId, "Porch", PRODUCT_KEY)
        val now = System.currentTimeMillis()
        // Events from 60, 50 and 40 seconds ago have types 1, 2 and 4. The request asks for "1,4",
        // so type 2 should be left out.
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
                    // Each event is written as type@age, so the check does not depend on the
                    // clock.
                    pages.put(data.data.list.map { "${it.eventType}@${now - it.startTime}" })
                }
                override fun onDataComplete(startTime: Long, endTime: Long) {}
                override fun onDataError(errorCode: Int) {
                    pages.put("error $errorCode")
                }
            })
        // The page lists type 4 (40 s ago) before type 1 (60 s ago), newest first, and omits the
        // type-2 event from 50 s ago.
        assertEquals(listOf("4@40000", "1@60000"), pages.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun theEventPagerStoppedAfterTheFirstPageReportsCompletionOnce() {
        val ann = signIn("ann@example.com")
        val srcId = "xxxxS_001122334455"
        cloud.bindDevice(ann, srcId, "Porch", PRODUCT_KEY)
        val now = System.currentTimeMillis()
        // Seven events a minute apart, odd i as type 1 and even i as type 4, all within the last
        // hour. All of them match "1,4", so a page of 5 leaves two more unfetched.
        for (i in 1..7) {
            cloud.addEvent(srcId, now - i * 60_000L, if (i % 2 == 0) "4" else "1")
        }
        run(LoginTask(ann.token)) { "" }

        val completions = LinkedBlockingQueue<String>()
        // as the camera list's preview task asks: a page of 5 of the 7 events, and no more pages
        PrivarexSDK.createDeviceData()!!.getTimelineEventListV7("2", srcId, TimeSection(now - 3_600_000, now), "1,4", "",
            0, false, 5, true, null, object : DataCallback<GetTimelineEventListV7Result> {
                override fun getPageSize() = 5
                override fun isContinue() = false
                override fun onDataChanged(data: GetTimelineEventListV7Result) {}
                override fun onDataComplete(startTime: Long, endTime: Long) {
                    completions.put("complete ${now - startTime}..${now - endTime}")
                }
                override fun onDataError(errorCode: Int) {
                    completions.put("error $errorCode")
                }
            })
        // The completion carries the requested section, from one hour back to now, written as
        // ages: 3600000..0.
        assertEquals("complete 3600000..0", completions.poll(10, TimeUnit.SECONDS))
        // A further one-second wait must find nothing, so completion was reported only once.
        assertNull(completions.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun theDeviceListGivesTheAccountsCamerasWithTheirRelayState() {
        val ann = signIn("ann@example.com")
        cloud.bindDevice(ann, "xxxxS_001122334455", "Porch", PRODUCT_KEY)
        // Garage is marked offline in the cloud, and the list should carry that as isOnline false.
        cloud.bindDevice(ann, "xxxxS_0011223344aa", "Garage", PRODUCT_KEY).online = false
        run(LoginTask(ann.token)) { "" }

        val lists = LinkedBlockingQueue<Any>()
        // Entries are sorted so the check does not depend on list order; a null list is queued as
        // "none".
        PrivarexSDK.getDevice(null) { lists.put(it?.map { c -> "${c.name} ${c.isOnline}" }?.sorted() ?: "none") }
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (lists.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf("Garage false", "Porch true"), lists.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun theFirmwareUpdateInfoOffersTheNewerFirmwareOfEachCamerasProduct() {
        val ann = signIn("ann@example.com")
        // Only Porch has a firmwareVersion, 1.2.0, and its product key gets a 1.3.0 release below;
        // Garage's product "pk-other" has no release.
        cloud.bindDevice(ann, "xxxxS_001122334455", "Porch", PRODUCT_KEY).settings["firmwareVersion"] = "1.2.0"
        cloud.bindDevice(ann, "xxxxS_0011223344aa", "Garage", "pk-other")
        cloud.publishRelease(PRODUCT_KEY, "1.3.0", "http://127.0.0.1/fw-1.3.0.bin", false)

        val answers = LinkedBlockingQueue<Any>()
        // as the update check asks for the privarex cameras: firmware, app and the SDK's own type
        PrivarexSDK.getDevicesUpdateInfoV2(listOf("xxxxS_001122334455", "xxxxS_0011223344aa"), listOf(1, 2, 3)) {
            answers.put(it?.updateInfo?.mapValues { (_, u) -> "${u.updateType} ${u.newServiceVersion}" } ?: "none")
        }
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (answers.isNotEmpty()) break
            Thread.sleep(20)
        }
        // Porch gets updateType 1 with version 1.3.0. Garage gets 0 and an empty version, so a
        // camera with no newer release still appears in the map.
        assertEquals(mapOf("xxxxS_001122334455" to "1 1.3.0", "xxxxS_0011223344aa" to "0 "), answers.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun theCameraListsBatteryStateIsTheNewestPowerEventOfEachCamera() {
        val ann = signIn("ann@example.com")
        cloud.bindDevice(ann, "xxxxS_00112233bb01", "Porch", PRODUCT_KEY)
        cloud.bindDevice(ann, "xxxxS_00112233bb02", "Garage", PRODUCT_KEY)
        val now = System.currentTimeMillis()
        // Each camera gets two power events 30 s apart, with the codes in opposite order, so only
        // reading the newest event per camera gives these two different states.
        cloud.addEvent("xxxxS_00112233bb01", now - 60_000, "1204")
        cloud.addEvent("xxxxS_00112233bb01", now - 30_000, "1203") // charging
        cloud.addEvent("xxxxS_00112233bb02", now - 60_000, "1203")
        cloud.addEvent("xxxxS_00112233bb02", now - 30_000, "1204")
        run(LoginTask(ann.token)) { "" }

        val lists = LinkedBlockingQueue<Any>()
        // as the camera list asks for its cameras' Wi-Fi and battery (status 2: charging)
        PrivarexSDK.getWifiAndBatteryInfo(listOf("xxxxS_00112233bb01", "xxxxS_00112233bb02")) {
            lists.put(it.map { w -> "${w.srcId} ${w.batteryStatus}" }.sorted())
        }
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (lists.isNotEmpty()) break
            Thread.sleep(20)
        }
        // bb01's newest event, 1203, gives status 2; bb02's newest, 1204, gives status 1.
        assertEquals(listOf("xxxxS_00112233bb01 2", "xxxxS_00112233bb02 1"), lists.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun aCameraSharedAfterTheFirstListingTakesItsPlaceInTheCloudsOrder() {
        DeviceComponents.getInstance().release() // a fresh start: no camera listed by an earlier test of this process
        // Door belongs to a different account and is bound first, before the first account's two
        // cameras.
        val door = cloud.bindDevice(signIn("bob@example.com"), "xxxxS_00112233cc01", "Door", PRODUCT_KEY)
        val ann = signIn("ann@example.com")
        cloud.bindDevice(ann, "xxxxS_00112233cc02", "Porch", PRODUCT_KEY)
        cloud.bindDevice(ann, "xxxxS_00112233cc03", "Garage", PRODUCT_KEY)
        run(LoginTask(ann.token)) { "" }
        // Asks for the device list once and waits for it the same way the other tests do.
        fun listed(): List<CameraDeviceInfo> {
            val lists = LinkedBlockingQueue<List<CameraDeviceInfo>>()
            PrivarexSDK.getDevice(null) { lists.put(it ?: emptyList()) }
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (lists.isNotEmpty()) break
                Thread.sleep(20)
            }
            return lists.poll(1, TimeUnit.SECONDS)
        }
        // Before the share, only the account's own two cameras appear, in bind order.
        assertEquals(listOf("Porch", "Garage"), listed().map { it.name })

        door.sharedWith.add(ann.uid) // the cloud lists it first: bound before the others
        val cameras = listed()
        // After the share, Door comes first, ahead of the cameras already listed, rather than
        // being appended at the end.
        assertEquals(listOf("Door", "Porch", "Garage"), cameras.map { it.name })
        // one chain: each camera's sortId names the camera before it, the first's none
        assertEquals(listOf("") + cameras.dropLast(1).map { it.srcId }, cameras.map { it.sortId })
    }
}

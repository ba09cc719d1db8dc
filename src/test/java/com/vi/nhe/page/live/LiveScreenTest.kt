/*
 * Drives the two live screens under Robolectric against a local test cloud. Each test calls
 * bindCamera to get a signed-in owner with one bound camera, opens a live activity whose intent
 * carries that camera's source id under ".src", and then acts on the activity's view model or
 * views. Results arrive through tasks posted to the main looper, so the tests advance it by hand,
 * through waitUntil or step loops, before asserting. stopCloud runs after every test and undoes
 * the IOT init and the cloud server that bindCamera relies on.
 */
package com.vi.nhe.page.live

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.router.RouterManager
import app.timeline.TimelineDataManager
import app.country.LocaleManager
import com.priberio.main.ProductConfig
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.bradevio.clhttpclient.LocalCloudTestBase
import com.bradevio.iot.IOT
import com.facebook.soloader.SoLoader
import com.priberio.devicecomponents.DeviceComponents
import com.privarex.devicemanager.PrivarexSDK
import com.v2.nhe.dns.CLDNS
import app.common.AppBuildConfig
import app.theme.ThemeManager
import app.ui5.DateUtils
import app.util.SoLoaderUtils
import appcontext.AppContextHolder
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.TextView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.intercom.IntercomMode
import com.vi.nhe.mediaplay.intercom.TalkStatusListener
import android.Manifest
import android.os.Environment
import android.os.Looper
import app.permission.PermissionManager
import com.priberio.common.util.StoragePaths
import com.priberio.common.util.SystemUtils
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.junit.Assert.assertNotNull
import org.robolectric.annotation.Config
import com.vi.nhe.page.live.widget.timeline.NewGrayTimeline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

/** The live screens opened for a camera of the account, as the camera list opens them (".src"). */
@RunWith(RobolectricTestRunner::class)
class LiveScreenTest : LocalCloudTestBase() {

    @After
    override fun stopCloud() {
        // IOT.init runs again in each test's bindCamera, so it is undone here before the cloud
        // server is stopped.
        IOT.uninit()
        cloud.stop()
    }

    /**
     * Returns the bound camera's source id, and only after the server's camera list has been
     * fetched, so that getCameraInfoBySrcId can find the camera.
     */
    private fun bindCamera(): String {
        val context = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.INSTANCE = context
        SoLoader.init(context, false)
        SoLoaderUtils.enableSoLoder(true)
        // IOT and AppConfig both point at the local server environment, and the build config
        // repeats the product key given to IOT, so every layer addresses the same test cloud.
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local)
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY
        AppBuildConfig.PRODUCT_SECRET = "secret-test"
        AppConfig.setApplication(context)
        AppConfig.setEnv(CLDNS.ServerEnv.Local)
        PrivarexSDK.init()
        ThemeManager.init(context, true)
        DateUtils.init(context)
        LocaleManager.init(true, false, ProductConfig.SUPPORT_IPC)   // as the app's start does in this flavour
        RouterManager.getInstance().init(context)
        // The shadowed ConnectivityManager reports the active network as Wi-Fi with a validated
        // connection, so connectivity checks in the screens see a usable Wi-Fi link.
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val owner = signIn("owner@example.com")
        val srcId = "xxxxS_001122334455"
        // The camera is bound to the owner on the cloud side only; the app learns of it through
        // the list fetch below.
        cloud.bindDevice(owner, srcId, "Porch", PRODUCT_KEY)
        val box = AtomicReference<Any>()
        // The callback stores a copy of the fetched list in box, and await blocks until box is
        // set, so the fetch has finished before the camera is looked up.
        DeviceComponents.getInstance().getCameraInfosFromServer { put(box, ArrayList(it)) }
        await<Any>(box)
        // the idle time the camera's settings report (normal and VIP viewing limits)
        DeviceComponents.getInstance().getCameraInfoBySrcId(srcId)
            .setSettingExtendForKey(1110, "{\"normalDur\":300,\"vipDur\":28800}")
        return srcId
    }

    @Test
    fun v1ShowsThePlayerStateOfItsCamera() {
        val srcId = bindCamera()
        // The event is placed one hour before now, and recorded is five seconds past the event's
        // time; for an event time of 1,000,000 ms, recorded is 1,005,000.
        val recorded = cloud.addEvent(srcId, System.currentTimeMillis() - 3_600_000, "1").time + 5_000
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveV1Activity::class.java)
            .putExtra(".src", srcId)
        // setup() takes the activity through create, start, resume and visible, so the player is
        // already live when the view model is read.
        val vm = Robolectric.buildActivity(LiveV1Activity::class.java, intent).setup().get().viewModel
        assertEquals(srcId, vm.cameraInfo.value!!.srcId)
        assertEquals(true, vm.isRender.value)   // the player shows its first frame

        vm.pausePlayer()
        assertEquals(false, vm.isRender.value)
        vm.resumePlayer()   // the player renders again
        assertEquals(true, vm.isRender.value)

        // The record sections load asynchronously, so playback starts only once the timeline holds
        // a section covering recorded.
        waitUntil { TimelineDataManager.getInstance().findRecSectionByTime(recorded) != null }
        vm.startPlayback(recorded, recorded)
        assertEquals(false, vm.isLive.value)
        waitUntil { vm.isRender.value == true }   // the playback renders: a speed picked shows on the speed label
        vm.changeSpeed(2f)
        // Runs at most 500 main-looper tasks one at a time, stopping as soon as the speed reads 2;
        // if it never does, the assert below fails.
        for (i in 0 until 500) {
            if (vm.curSpeedValue.value == 2f) break
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertEquals(2f, vm.curSpeedValue.value)
        vm.startPlayLive(true, true)   // the player reports live
        assertEquals(true, vm.isLive.value)
        assertEquals(true, vm.isLive().value)

        vm.switchPlayDetailInfo()
        assertEquals(true, vm.playDetailInfoShow.value)
        vm.switchPlayDetailInfo()
        assertEquals(false, vm.playDetailInfoShow.value)
    }

    @Test
    fun v2OpensForItsCameraWithItsTimelineBound() {
        val srcId = bindCamera()
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveV2Activity::class.java)
            .putExtra(".src", srcId)
        // Unlike setup(), this chain stops at resume and does not make the activity visible.
        val a = Robolectric.buildActivity(LiveV2Activity::class.java, intent).create().start().resume().get()
        assertEquals(srcId, a.viewModel.cameraInfo.value!!.srcId)
        val timeline = a.findViewById<View>(R.id.layout_landscape_action_buttons)
            .findViewById<NewGrayTimeline>(R.id.timeline_view)
        assertTrue(shadowOf(timeline).wasInvalidated())   // redrawn from the lists the model posted
    }

    /**
     * Video talk pushes the phone's audio (and camera) to the camera over RTC. The RTC channel and
     * WebRTC's native libraries are instrumented by the host: their native calls answer nothing.
     */
    @Test
    @Config(instrumentedPackages = ["org.webrtc"])
    fun videoTalkStartsThePushOverRtc() {
        val srcId = bindCamera()
        val camera = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId)
        // Key 501 is set on the fetched camera before the activity opens, so the screen reads it
        // from the start.
        camera.setSettingExtendForKey(501, "{\"desc\":\"[0,0,0,0,0,0,256]\"}")   // video talk
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveV2Activity::class.java)
            .putExtra(".src", srcId)
        val vm = Robolectric.buildActivity(LiveV2Activity::class.java, intent).setup().get().viewModel   // live and rendering
        assertEquals(true, vm.isPlaying.value)
        assertNotNull(vm.getPushView())   // the screens give none: the model makes the talk-back view
        vm.requestPermissionToIntercom(IntercomMode.VIDEO_INTERCOM)
        // Running the queued main-looper tasks lets the permission result and the push
        // controller's callbacks post their states before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // the push controller's engine reports that it connects
        assertEquals(TalkStatusListener.TalkStatus.STATUS_CONNECTING, vm.videoTalkStatus.value)
        // the talk starts with the phone's mic on and its camera off (no camera permission)
        assertEquals(false, vm.systemCameraStatus.value)
        // The three switches turn the phone's camera on, its microphone off and change the lens so
        // that the camera id reads 1; the new states are posted only once the looper is idled.
        vm.switchSystemCamera()
        vm.switchSystemMicroPhone()
        vm.switchSystemCameraLensFacing()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.systemCameraStatus.value)
        assertEquals(false, vm.systemMicroPhoneStatus.value)
        assertEquals(1, vm.systemCameraId.value)
        vm.switchSystemCamera()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, vm.systemCameraStatus.value)
    }

    /**
     * Polls done for up to 15 seconds, running the main looper and sleeping 5 ms between checks so
     * background threads can progress; if done is still false at the deadline, the final assert
     * fails the test.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    @Test
    fun v1DeletesAPresetPositionOfItsCameraAndTheCameraKeepsTheRest() {
        val srcId = bindCamera()
        // The cloud-side profile holds two preset points, ids 1 and 2, and is set before the
        // activity opens so the PTZ panel loads both.
        cloud.device(srcId).profile = "<profile><general><cruisePoint><points>" +
            "<point id=\"1\" pan=\"10\" tilt=\"20\"/><point id=\"2\" pan=\"30\" tilt=\"40\"/>" +
            "</points><pst>1</pst></cruisePoint></general></profile>"
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveV1Activity::class.java)
            .putExtra(".src", srcId)
        val vm = Robolectric.buildActivity(LiveV1Activity::class.java, intent).create().start().resume().get().viewModel
        // the PTZ panel lists the presets the camera's profile holds
        waitUntil { vm.positions.value?.size == 2 }
        // Index 0 is the first listed preset, id 1; the delete goes to the cloud, so the test
        // checks the device's profile there and then the refreshed list, which must hold only id
        // 2.
        vm.deletePresetPosition(0)   // the delete button of the first preset
        waitUntil { !cloud.device(srcId).profile.contains("id=\"1\"") }
        assertTrue(cloud.device(srcId).profile.contains("id=\"2\""))
        waitUntil { vm.positions.value?.map { it.id } == listOf(2) }
    }

    @Test
    fun captureSavesThePlayersFrameToTheAlbum() {
        val srcId = bindCamera()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The external storage reads as mounted and the single media permission is granted, so the
        // capture may write into the album.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(context).grantPermissions(PermissionManager.getSingleMediaPermission())
        val intent = Intent(context, LiveV1Activity::class.java).putExtra(".src", srcId)
        val vm = Robolectric.buildActivity(LiveV1Activity::class.java, intent).setup().get().viewModel   // live and rendering
        vm.requestPermissionToScreenShot()   // what the capture button (ScreenShotBinder) calls
        // The album path is the external storage root joined with the snapshot directory
        // StoragePaths gives for this context.
        val album = File(Environment.getExternalStorageDirectory().absolutePath + StoragePaths.getImageSnapshotDir(context))
        // the saved toast (its text sits in the toast's message view)
        waitUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                context.getString(R.string.snap_save_success)
        }
        // single fails unless exactly one .jpg is in the album, and that file must be non-empty.
        assertTrue(album.listFiles()!!.single { it.name.endsWith(".jpg") }.length() > 0)
    }
}

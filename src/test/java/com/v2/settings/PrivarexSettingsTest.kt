package com.v2.settings

import android.os.Looper
import camera.control.CameraOperate
import com.bradevio.settings.bean.Profile
import com.priberio.common.setting.BaseOperate
import com.priberio.main.SdkStartTestBase
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.task.LoginTask
import com.vi.nhe.privarex.util.TaskLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Optional
import java.util.concurrent.LinkedBlockingQueue

/**
 * A camera's settings as the live page's PTZ presets read them through the Privarex SDK (the older
 * cloud client's settings module): the profile the camera reported, with its cruise points and its
 * schedules under the field's older name; a camera the account does not see gives no profile. The
 * camera switch saves its setting by command number into that profile.
 */
@RunWith(RobolectricTestRunner::class)
class PrivarexSettingsTest : SdkStartTestBase() {

    @After
    fun logoutPrivarex() {
        PrivarexSDK.logout()
    }

    private fun profileOf(srcId: String): Profile? {
        val answer = LinkedBlockingQueue<Optional<Profile>>()
        PrivarexSDK.getCurrentSetting(srcId, "") { answer.put(Optional.ofNullable(it)) }
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            answer.poll()?.let { return it.orElse(null) }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun theCruisePresetsComeFromTheProfileTheCameraReported() {
        val ann = signIn("ann@example.com")
        cloud.bindDevice(ann, "xxxxS_001122334455", "Porch", PRODUCT_KEY).profile = "<profile><general>" +
            "<cruisePoint><points><point id=\"1\" pan=\"30\" tilt=\"-5\"/><point id=\"2\" pan=\"90\" tilt=\"0\"/></points></cruisePoint>" +
            "<scheduleTurnOff><schedules><scheduleValue start=\"0\" end=\"600\"/></schedules></scheduleTurnOff></general></profile>"
        cloud.bindDevice(cloud.register("bob@example.com", "pw"), "xxxxS_0011223344aa", "Garage", PRODUCT_KEY).profile = "<profile/>"
        TaskLauncher.launch(LoginTask(ann.token), {})
        for (i in 0 until 250) {
            if (PrivarexSDK.checkIfPrivarexSDKLogin()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val general = profileOf("xxxxS_001122334455")!!.general
        assertEquals(listOf("1 30 -5", "2 90 0"), general.cruisePoint.points.point.map { "${it.id} ${it.pan} ${it.tilt}" })
        assertEquals("600", general.scheduleTurnOff.schedules.values[0].end)
        assertNull(profileOf("xxxxS_0011223344aa"))

        // The camera switch saves the status setting by its command number (1815).
        val failflag = LinkedBlockingQueue<Int>()
        CameraOperate.closeCameraSwitch("xxxxS_001122334455", "", object : BaseOperate.OperateCallback {
            override fun onResult(srcId: String, code: Int) = failflag.put(code)
        })
        for (i in 0 until 250) {
            if (failflag.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, failflag.poll())
        assertEquals("OffByManual", profileOf("xxxxS_001122334455")!!.general.status.value)
    }
}

/*
 * Checks two kinds of settings the local cloud keeps as attributes: the signed-in account's report
 * reminder switch, through ReportReminderSwitchAdapter, and a bound device's attributes, through
 * DataImpl. Callback results go into an AtomicReference through put and are read back with await.
 * The box is set to null before each new call, so a value left over from the previous call cannot
 * be read as the new one.
 */
package com.bradevio.v4.http.api.impl.auth

import com.bradevio.clhttpclient.LocalCloudTestBase
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.v4.http.api.impl.device.DataImpl
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.priberio.common.setting.adpater.ReportReminderSwitchAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

/** The settings saved in the cloud as attributes: the account's report reminder switch, a device's attributes. */
@RunWith(RobolectricTestRunner::class)
class CanarySettingsTest : LocalCloudTestBase() {

    @Test
    fun theReportSwitchReadsBackAsTheAssistantSavedIt() {
        signIn("ann@example.com")
        val box = AtomicReference<Any>()
        ReportReminderSwitchAdapter.getReportSwitch { put(box, it) }
        // With nothing saved for the account yet, the switch reads as 1.
        assertEquals(1, await<Int>(box))   // nothing saved: on

        box.set(null)
        // Saving 2 answers a Boolean. The test only waits for that answer before reading the
        // switch again, which must now give 2.
        ReportReminderSwitchAdapter.changeReportSwitch(2) { put(box, it) }
        await<Boolean>(box)
        box.set(null)
        ReportReminderSwitchAdapter.getReportSwitch { put(box, it) }
        assertEquals(2, await<Int>(box))
    }

    @Test
    fun aDevicesSavedAttributeIsReadBackOnlyByItsViewers() {
        val ann = signIn("ann@example.com")
        // dev-1 is bound to ann, so her save and read of its attributes go through.
        cloud.bindDevice(ann, "dev-1", "Door", PRODUCT_KEY)
        val attribute = SettingAttributeModel.AttributeId_Xml2Json   // saved with its default value
        val box = AtomicReference<Any>()
        DataImpl(dns).saveCanary("", "dev-1", listOf(attribute), object : OnResultListener<NHEBaseModel> {
            override fun onResult(r: NHEBaseModel) = put(box, r)
            override fun onError(error: NHEError) = put(box, error)
        })
        assertEquals(200, await<NHEBaseModel>(box).code)

        // Attribute 1 is asked for as well, but the key set holds only 1086, the id of the
        // attribute saved above. So ids that were never saved are left out of the answer.
        val saved = DataImpl(dns).getCanarySync("", "dev-1", listOf(attribute.id, 1))
        assertEquals(setOf("1086"), saved.data.attributeList.keySet())   // 1 was never saved
        assertEquals(attribute.value, saved.data.attributeList.getAsJsonObject("1086").get("value").asString)
        signIn("bob@example.com")
        // bob has no binding to dev-1, so his read of the same attribute comes back with null
        // data.
        assertEquals(null, DataImpl(dns).getCanarySync("", "dev-1", listOf(attribute.id)).data)
    }
}

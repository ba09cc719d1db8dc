/*
 * Checks that playback's data source reads a camera's SD card sections over its relay session and
 * returns only those inside the requested window. A relay camera gets three recordings, three
 * hours, thirty minutes and ten minutes back. The camera is then bound, read back from the
 * account, and bound in the timeline manager as the live screen would bind it. PlayDataImpl then
 * queries new SD sections with 60. Only onPlaySdSectionDataChange is answered: it turns each
 * section into its age from now and queues the list.
 */
package com.vi.nhe.mediaplay.data

import com.priberio.devicecomponents.DeviceComponents
import com.priberio.main.SdkStartTestBase
import com.v2.nhe.model.TimelineSectionInfo
import com.bradevio.clhttpclient.api.model.SectionEveryDay
import com.v2.nhe.model.TimelineEventInfo
import com.bradevio.clhttpclient.api.model.EventsEachDay
import androidx.test.core.app.ApplicationProvider
import app.timeline.TimelineDataManager
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ts.fullrelayjni.RelayCamera
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** Playback's timeline of a camera's SD card: the sections the camera recorded, read over its relay session. */
@RunWith(RobolectricTestRunner::class)
class SdCardSectionsTest : SdkStartTestBase() {

    @Test
    fun theTimelineGetsTheCardsRecordingsOfTheLastMinutes() {
        AppContextHolder.INSTANCE = ApplicationProvider.getApplicationContext()
        val srcId = "xxxxS_0011223366bb"
        val now = System.currentTimeMillis()
        // The relay camera for this src id holds the recordings that the query reads back.
        val device = RelayCamera.of(srcId)
        device.record(now - 3 * 3_600_000, now - 3 * 3_600_000 + 60_000, 10)   // before the window
        device.record(now - 1_800_000, now - 1_740_000, 10)
        device.record(now - 600_000, now - 540_000, 10)
        cloud.bindDevice(signIn("ann@example.com"), srcId, "Porch", PRODUCT_KEY)
        val box = AtomicReference<Any>()
        DeviceComponents.getInstance().getCameraInfosFromServer { put(box, ArrayList(it)) }
        await<Any>(box)

        TimelineDataManager.getInstance().bindCameraSrcId(srcId)   // as the live screen binds its camera
        // A blocking queue hands the callback's list to the test thread. poll waits up to 15
        // seconds and gives null if nothing arrives, and null fails the assertion.
        val sections = LinkedBlockingQueue<List<Long>>()
        // The other callbacks are left empty, since only the SD sections are checked.
        PlayDataImpl(DeviceComponents.getInstance().getCameraInfoBySrcId(srcId), now, now, object : PlayDataCallback {
            override fun onPlaySdSectionDataChange(newList: List<TimelineSectionInfo>, reset: Boolean, selectRange: LongRange) {
                // Each section becomes its age from now: one started ten minutes back maps to
                // 600000, and one started thirty minutes back maps to 1800000.
                sections.put(newList.map { now - it.startTime })
            }
            override fun onPlayDataStart(hasMoreSd: Boolean, hasMoreCloud: Boolean, orientationChange: Boolean, selectRange: LongRange) {}
            override fun onPlayDataComplete(type: Int, pageId: String, hasMoreSd: Boolean, hasMoreCloud: Boolean, orientationChange: Boolean, selectRange: LongRange) {}
            override fun onPlaySdEventDataChange(newList: List<TimelineEventInfo>, reset: Boolean, selectRange: LongRange) {}
            override fun onPlaySectionDataChange(newList: List<TimelineSectionInfo>, reset: Boolean, selectRange: LongRange) {}
            override fun onPlaySectionSummary(summaryList: List<SectionEveryDay>) {}
            override fun onPlayEventDataChange(newList: List<TimelineEventInfo>, reset: Boolean, selectRange: LongRange) {}
            override fun onPlayEventSummary(reset: Boolean, summaryList: List<EventsEachDay>) {}
        }).querySdSectionNewData(60)
        // newest first
        assertEquals(listOf(600_000L, 1_800_000L), sections.poll(15, TimeUnit.SECONDS))
    }
}

/*
 * Checks how AdsTracker reports advert shows and clicks by counting its log lines under the
 * "AdsStatistic" tag. Slot "30" is once-only per the test's rule, while clicks are reported every
 * time. reset lets a once-only show be reported again. Counts add up across the test because the
 * log is never cleared.
 */
package com.priberio.common.ads

import com.v2.nhe.common.CLLog
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTrackerTest {

    private fun ad(type: String?, id: Int) = VIoTServiceAdvertModel.Adverts().apply { setType(type); setId(id) }

    /**
     * The trailing comma in "ID=<event>," stops one event name from matching a longer name that
     * starts with it.
     */
    private fun reported(event: String) =
        ShadowLog.getLogsForTag("AdsStatistic").count { it.msg.contains("ID=$event,") }

    /** Adverts of the once-only slots are reported shown once until the tracker is reset; clicks and other slots every time. */
    @Test
    fun showsOfOnceOnlySlotsAreReportedOnce() {
        // CLLog is set to its debug level first, because every count is read back from the log.
        CLLog.setLogLevel(CLLog.LOG_LEVEL_DEBUG)
        // The tracker's state is shared at object level, so it is reset before counting.
        AdsTracker.reset()
        val popup = ad("30", 5)
        AdsTracker.show(popup)
        AdsTracker.show(popup)
        AdsTracker.show(ad("30", 6))
        AdsTracker.show(ad("1", 7))
        AdsTracker.show(ad("1", 7))
        AdsTracker.show(ad(null, 8))
        AdsTracker.show(null)
        // Seven show calls produce only four reports; the repeat of popup in once-only slot "30"
        // is one of those dropped.
        assertEquals(4, reported("Advertise_Show"))

        AdsTracker.click(popup)
        AdsTracker.click(popup)
        // Both clicks on the same advert are reported.
        assertEquals(2, reported("Advertise_Click"))

        AdsTracker.reset()
        AdsTracker.show(popup)
        // After reset, popup is reported again, so the running total goes from 4 to 5.
        assertEquals(5, reported("Advertise_Show"))
    }
}

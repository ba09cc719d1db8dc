/*
 * Checks the per-day event flags of one camera end to end. Events go onto the test cloud, the user
 * logs in through a launched login task, and the day query runs through the SDK singleton with a
 * callback. Both waits drive the main looper by hand, because callbacks posted to it run only when
 * it is idled. Each wait gives up after 250 rounds of 20 ms, about 5 seconds. The logout after
 * each test undoes the login before the next test runs.
 */
package com.v2.clhttpclient.api.impl.device

import android.os.Looper
import com.arcsoft.privarex.Privarex
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.priberio.common.util.DateUtils
import com.priberio.main.SdkStartTestBase
import com.privarex.devicemanager.PrivarexSDK
import com.v2.clhttpclient.api.model.BaseServiceResponse
import com.v2.clhttpclient.api.model.EventExistGroupByDay
import com.vi.nhe.privarex.task.LoginTask
import com.vi.nhe.privarex.util.TaskLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The days of a camera that hold events of the types asked, through the SDK's proxy as the
 * message screen's calendar asks them (the older client's Option module).
 */
@RunWith(RobolectricTestRunner::class)
class EventDaysTest : SdkStartTestBase() {

    @After
    fun logoutPrivarex() {
        PrivarexSDK.logout()
    }

    @Test
    fun daysWithAnEventOfTheTypesAskedAreMarked() {
        val ann = signIn("ann@example.com")
        val srcId = "xxxxS_001122334455"
        cloud.bindDevice(ann, srcId, "Porch", PRODUCT_KEY)
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        // Type 1 goes on today, type 4 on yesterday and type 2 on two days ago, so with "1,4"
        // asked over those three days only the oldest day has no match: false, true, true, read
        // from the oldest day to today.
        cloud.addEvent(srcId, now - 1000, "1")
        cloud.addEvent(srcId, now - day, "4")
        cloud.addEvent(srcId, now - 2 * day, "2")
        // The empty handlers ignore the outcome; the loop below only waits for the job to
        // complete.
        val job = TaskLauncher.launch(LoginTask(ann.token), {}, {})
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted) break
            Thread.sleep(20)
        }

        val days = LinkedBlockingQueue<Any>()
        // The range runs from two days before now to now as day strings in the default time zone,
        // so three days are asked.
        Privarex.getInstance().getEventExistGroupByDay(srcId, "1,4", DateUtils.formatYYYYMMDD(now - 2 * day),
            DateUtils.formatYYYYMMDD(now), TimeZone.getDefault().id,
            object : CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>> {
                override fun onResponse(r: BaseServiceResponse<List<EventExistGroupByDay>>?) {
                    // A null response or null data puts "none", so a failed call makes the final
                    // assertion fail on that value instead of the poll timing out to null.
                    days.put(r?.data?.map { it.isExist } ?: "none")
                }
            })
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (days.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf(false, true, true), days.poll(1, TimeUnit.SECONDS))
    }
}

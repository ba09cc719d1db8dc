/*
 * Covers CalendarFactory's two calendar styles and the time-zone parsing in its InitParam. Each
 * calendar is created by style, given a camera, a VIP flag and three times spanning 20 or 40 days,
 * and then driven through its view or the event bus while a listener records picks and cancels as
 * strings. monthShown idles the main looper and returns the month page whose left edge equals the
 * pager's scroll position, which is the page on screen.
 */
package com.vi.nhe.page.comp.playback

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calendar.event.CalendarConfig
import app.events.EventBusUtils
import com.haibin.calendarview.Calendar
import androidx.appcompat.app.AppCompatActivity
import app.player.PlayerFlags
import com.example.widget.Calendar.view.MonthView
import com.example.widget.Calendar.view.NewCLCalendar
import com.example.widget.Calendar.view.NewCalendarView
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.mediaplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PlaybackCalendarTest {

    // 2024-03-05 20:00 UTC, already 2024-03-06 in Tokyo
    private val time = 1709668800000L
    /**
     * One day in milliseconds: 86 400 000.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * The zone string is stored on the camera as given, trailing offset included; InitParam cuts
     * it down.
     */
    private fun camera(zone: String?) = CameraDevice("cam-1").apply { timeZone = zone }

    /**
     * The pager holds more than one month page as children; the visible one sits at the pager's
     * scrollX.
     */
    private fun monthShown(pager: NewCalendarView): MonthView {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .filterIsInstance<MonthView>().first { it.left == pager.scrollX }
    }

    /** Playback day pick: the calendar opens on the selected day in the camera's zone, a tapped day and cancel reach the listener. */
    @Test
    fun normalCalendarOpensOnTheCameraDayAndReportsThePick() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Tokyo is UTC+9, so the selected time, still the evening before in UTC, is already the
        // next day in the camera's zone, which the selectDay check confirms.
        val param = CalendarFactory.InitParam(camera("Asia/Tokyo +09"), false, time - 20 * day, time, time)
        val calendar = CalendarFactory.create(CalendarFactory.STYLE_NORMAL)!!
        calendar.init(context, param)
        // init sets this shared player flag and destroy clears it, checked at the end.
        assertTrue(PlayerFlags.CALENDAR_FLAG_FROM_PLAYER)
        assertEquals("2024.03.06", NewCLCalendar.selectDay)

        val picks = mutableListOf<String>()
        calendar.setCalendarListener(object : CalendarFactory.CalendarListener {
            override fun onSingleChoose(year: Int, month: Int, day: Int) { picks += "$year-$month-$day" }
            override fun onCancel() { picks += "cancel" }
        })
        val view = calendar.getCalendarView()!!
        context.setContentView(view)
        val month = monthShown(view.findViewById<NewCLCalendar>(R.id.calendar).calendarView)
        // one cell per day of the month, in order
        (month.getChildAt(3) as ViewGroup).performClick()
        // Cancel's tap reaches onCancel after the day tap's onSingleChoose.
        view.findViewById<View>(R.id.cancel_tv).performClick()
        assertEquals(listOf("2024-3-4", "cancel"), picks)

        calendar.destroy()
        assertFalse(PlayerFlags.CALENDAR_FLAG_FROM_PLAYER)
    }


    /** Cloud (VIP) calendar: the header shows the camera's selected month; a user's pick closes it and passes the day on, other posts and a destroyed calendar pass nothing. */
    @Test
    fun vipCalendarPassesTheUsersPickOn() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The VIP calendar gets a 40-day range instead of 20.
        val param = CalendarFactory.InitParam(camera("Asia/Tokyo +09"), true, time - 40 * day, time, time)
        val calendar = CalendarFactory.create(CalendarFactory.STYLE_VIP)!!
        calendar.init(context, param)
        assertEquals("2024-03", calendar.getCalendarView()!!.findViewById<TextView>(R.id.tv_date).text.toString())
        val picks = mutableListOf<String>()
        calendar.setCalendarListener(object : CalendarFactory.CalendarListener {
            override fun onSingleChoose(year: Int, month: Int, day: Int) { picks += "$year-$month-$day" }
            override fun onCancel() { picks += "cancel" }
        })
        // This is the calendar library's day type; its month value reaches the listener unchanged,
        // as the expected 2024-2-14 shows.
        val picked = Calendar().apply { year = 2024; month = 2; this.day = 14 }

        // A CalendarConfig without the second flag reaches the listener as a cancel.
        EventBusUtils.post(CalendarConfig(picked))
        // With the flag true it is the user's pick and arrives as onSingleChoose with 2024, 2, 14.
        EventBusUtils.post(CalendarConfig(picked, true))
        calendar.destroy()
        // Posted after destroy, this must record nothing, so the calendar no longer receives bus
        // events.
        EventBusUtils.post(CalendarConfig(picked, true))
        // Runs anything still queued on the main looper, so a late delivery would show up in the
        // list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel", "2024-2-14"), picks)
    }
    /** The camera's zone is the part before the first space; none or an empty part falls back to the phone's zone. */
    @Test
    fun calendarZoneComesFromTheCamera() {
        // Only the camera's zone matters here; the flag and the zero times play no part in it.
        val zoneOf = { zone: String? -> CalendarFactory.InitParam(camera(zone), true, 0, 0, 0).timeZone }
        assertEquals("Asia/Shanghai", zoneOf("Asia/Shanghai +08"))
        assertEquals(TimeZone.getDefault().id, zoneOf(" +08"))
        assertEquals(TimeZone.getDefault().id, zoneOf(null))
        assertTrue(CalendarFactory.create(CalendarFactory.STYLE_VIP) is VipCalendarPresenter)
        // An unknown style number gives null rather than a default calendar.
        assertEquals(null, CalendarFactory.create(0))
    }
}

/*
 * Builds a calendar implementation from a style code and defines the contract a playback page uses
 * with it. InitParam carries the camera, the cloud/local mode, the selectable time range and the
 * preselected time into CalendarView2.init. The page then drives the view through month
 * navigation, range, selection and event updates, and ends with destroy. A chosen day or a cancel
 * comes back through the CalendarListener the page registered.
 */
package com.vi.nhe.page.comp.playback

import android.content.Context
import android.view.View
import com.priberio.devicecomponents.CameraDevice
import java.util.ArrayList
import java.util.TimeZone

class CalendarFactory {

    companion object {
        const val STYLE_NORMAL = 1
        const val STYLE_VIP = 2

        @JvmStatic
        fun create(calendarStyle : Int): CalendarView2? {
            return when (calendarStyle) {
                STYLE_NORMAL -> PlaybackCalendar()
                STYLE_VIP -> VipCalendarPresenter()
                else -> null
            }
        }
    }

    data class InitParam(val cameraInfo: CameraDevice, val isCloudMode: Boolean, var enableStartTime: Long, var enableEndTime: Long, var selectTime: Long) {
        /**
         * Starts empty and is filled later, separately from the constructor values.
         */
        var validEventSummaryList: List<Long> = ArrayList()

        /**
         * 从设备上取时区，时区可能带有空格后的附加内容，如：'Asia/Shanghai_ST +08'
         * 这里只取第一个空格前的部分，为空时使用系统默认时区
         */
        val timeZone: String
            get() = cameraInfo.timeZone?.split(" ")?.getOrNull(0)?.run {
                // An empty first token comes from a value that starts with a space, e.g. " +08"
                // splits into ["", "+08"].
                if (isEmpty()) {
                    TimeZone.getDefault().id
                } else this
            } ?: TimeZone.getDefault().id
    }

    interface CalendarView2 {

        fun init(context: Context, initParam: InitParam)

        fun destroy()

        fun setCalendarListener(calendarListener: CalendarListener)

        fun nextMonth()

        fun lastMonth()

        fun updateEnableDuration(startTime: Long, endTime: Long)

        fun setSelectedDay(day: Long)

        fun updateEvent(validEventSummaryList: List<Long>)

        fun getCalendarView(): View?
    }

    interface CalendarListener {

        /**
         * 选择日期回调
         *
         * @param year  所选的年
         * @param month 所选的月
         * @param day   所选的日
         */
        fun onSingleChoose(year: Int, month: Int, day: Int)

        fun onCancel();
    }
}

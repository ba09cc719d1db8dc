/*
 * Shows a month calendar in an arrow popup under an anchor view, with the arrow centred on the
 * anchor. The init block inflates the layout, attaches a GarviNoController with the given
 * day-selection listener, and preselects the date from the time argument; tapping the root
 * dismisses the popup. Each showAsDropDown switches the controller's time zone only when the
 * device srcId changes, then sets the selected date and refreshes data for that device.
 */
package com.vi.nhe.album.ai

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.garvino.GarviNoController
import app.events.DisplayUtils
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.databinding.LayoutGarviNoBinding
import com.example.widget.nheCalendarView.CalendarController
import com.haibin.calendarview.Calendar
import ui.popup.ArrowPopupWindow
import java.util.TimeZone

class GarviNoPopup(
    val activity: Activity,
    time: Long,
    listener: CalendarController.DaySelectListener
) : ArrowPopupWindow(activity) {

    private val binding: LayoutGarviNoBinding

    private val calendarController: GarviNoController

    /**
     * Set by showAsDropDown. Its srcId drives refreshData and the check for whether the time zone
     * must change.
     */
    private var selectedDevice: CameraDevice? = null

    init {
        binding = LayoutGarviNoBinding.inflate(activity.layoutInflater)
        calendarController = GarviNoController(binding.root, false)
        contentView = binding.root

        binding.cardView.apply {
            elevation = 0f
            useCompatPadding = false
            preventCornerOverlap = false
        }
        binding.arrow.visibility = View.VISIBLE
        this.elevation = 20f
        // No zone is passed, so the start date is read in the phone's default time zone.
        binding.calendarView.setSelectDate(toCalendar(time))
        binding.calendarLayout.showMonthView()
        calendarController.setOnCalendarActionListener(listener)
        calendarController.setSupportWeek(false)
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    fun refreshData() {
        // With no device selected, a null srcId is passed.
        calendarController.refreshData(selectedDevice?.srcId)
    }

    fun refreshRange(start: Long, end: Long) {
        calendarController.refreshRange(start, end)
    }

    fun scrollToCurrent() {
        calendarController.calendarView.scrollToCurrent()
    }

    fun scrollToSelect() {
        calendarController.calendarView.scrollToSelectCalendar()
    }

    /**
     * 显示事件日历的 Popup 窗口。
     *
     * @param anchor           锚点 View
     * @param device           当前摄像头设备，用于切换时区
     * @param currentStartTime 当前选择日期的时间戳
     */
    fun showAsDropDown(anchor: View, device: CameraDevice?, currentStartTime: Long) {
        super.showAsDropDown(anchor)
        // Devices are compared by srcId. On a first show with a null device, both sides are null,
        // so the controller keeps its initial zone.
        if (selectedDevice?.srcId != device?.srcId) {
            updateTimeZone(device)
        }
        selectedDevice = device
        // Runs on every show after any zone switch, even when the device is unchanged.
        calendarController.updateSelectDate(currentStartTime)
        refreshData()
    }

    /**
     * 同步切换设备时的时区
     * @param device 当前选中设备
     */
    private fun updateTimeZone(device: CameraDevice?) {
        if (device == null) {
            // With no device, the phone's default time zone is used.
            calendarController.setTimeZone(TimeZone.getDefault())
        } else {
            calendarController.setTimeZone(device.getTimeZone(activity))
        }
    }

    override fun adjustAnchorRect(anchorRect: Rect) {
        super.adjustAnchorRect(anchorRect)
        val lp = binding.arrow.layoutParams as ConstraintLayout.LayoutParams
        // The offset is half the anchor width minus half of 10 dp. Example: anchor left 40, width
        // 200, and 10 dp = 30 px give offset 100 - 15 = 85 and marginStart 125.
        val offset = (anchorRect.width() / 2 - DisplayUtils.dp2px(10) / 2)
        lp.marginStart = (anchorRect.left + offset).toInt()
        binding.arrow.layoutParams = lp
    }

    /**
     * A null zone leaves Calendar.getInstance() on the default zone. MONTH is zero-based in
     * java.util.Calendar, so January (0) becomes 1.
     */
    private fun toCalendar(time: Long, zone: TimeZone? = null): Calendar {
        val result = Calendar()
        val calendar = java.util.Calendar.getInstance()
        if (zone != null) calendar.timeZone = zone
        calendar.timeInMillis = time
        result.year = calendar.get(java.util.Calendar.YEAR)
        result.month = calendar.get(java.util.Calendar.MONTH) + 1
        result.day = calendar.get(java.util.Calendar.DATE)
        return result
    }
}

/*
 * Shows a bottom sheet with hour and minute wheels and reports the chosen time as "hour:minute"
 * text. show() runs its steps in this order: createDialog builds a fresh Dialog and binds the
 * buttons and label, configureWindow sizes it, showTimePicker builds the wheels into the layout's
 * flTime container, and then the dialog is shown. Wheel changes rewrite selectedHour,
 * selectedMinute and the label, and confirm hands the same joined string to the listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.bradevio.landalix.widget.R
import com.bradevio.landalix.widget.view.wheelview.TimePickerBuilder
import com.bradevio.landalix.widget.view.wheelview.TimePickerView
import picker.OnTimeSelectChangedListener
import picker.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Wraps a Dialog rather than extending one; each show() call replaces dialog with a new instance.
 */
class TimePickerDialog(
    private val context: Context,
    private var selectedHour: String,
    private var selectedMinute: String
) {

    /**
     * Set only by createDialog, so dismiss and isShowing check isInitialized before touching it.
     */
    private lateinit var dialog: Dialog
    private var contentText: TextView? = null
    private var pickerView: TimePickerView? = null
    /**
     * Read at click time, so it may be set before or after show(); when null, confirm only closes
     * the dialog.
     */
    private var onSelectedListener: ((String) -> Unit)? = null
    private fun createDialog() {
        dialog = Dialog(context, R.style.BottomRoundedDialog)

        // Inflate the time picker layout
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_time_picker, null)

        dialog.setContentView(view)
        bindViews(view)
    }

    /**
     * Half the screen height, e.g. a 2400px-tall screen gives 1200px.
     */
    private fun computePickerHeight(): Int {
        val displayMetrics = context.resources.displayMetrics
        return (displayMetrics.heightPixels * 0.5).toInt()
    }

    private fun configureWindow() {

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        window?.apply {
            setGravity(Gravity.BOTTOM) // Ensure the dialog appears at the bottom
            // The edited attributes are assigned back below, which is what makes the window apply
            // the new size.
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = computePickerHeight()
            layoutParams.horizontalMargin = 0f // Remove side margins
            layoutParams.verticalMargin = 0f   // Remove top/bottom margins
            layoutParams.dimAmount = 0.5f // Set background dim amount

            // Set gravity to bottom for proper positioning
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(R.drawable.round_square_ffffff_20)
            attributes = layoutParams
        }
    }

    private fun showTimePicker() {


        val decorView = dialog.findViewById<ViewGroup>(R.id.flTime)
        pickerView = TimePickerBuilder(
            context,
            object : OnTimeSelectListener {
                // Left empty: the shown time is tracked through the change listener below instead.
                override fun onTimeSelect(date: Date?, v: View?) {
                }
            })
            .setTimeSelectChangeListener(object : OnTimeSelectChangedListener {
                override fun onTimeSelectChanged(date: Date?) {
                    // Each wheel change re-reads hour and minute as zero-padded 24-hour text, so
                    // the label and what confirm sends match the wheels.
                    if (date == null) return
                    selectedHour = date.toHourString()
                    selectedMinute = date.toMinuteString()
                    updateContentText()
                }
            })
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(false)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#99333333"))
            .setDate(createCalendarFromStrings(selectedHour, selectedMinute))
            .setDecorView(decorView)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .setDividerColor(Color.parseColor("#CCCCCC"))
            .isAlphaGradient(true)
            .build()


        // 显示时间选择器
        pickerView?.show()

    }

    private fun bindViews(view: View) {
        view.findViewById<View>(R.id.btnCancel).setOnClickListener { onCancelClicked(it) }
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener { onConfirmClicked(it) }
        contentText = view.findViewById(R.id.tvSelectedWeeks)
        updateContentText()
    }

    private fun onCancelClicked(it: View) {
        dialog.dismiss()
    }

    private fun onConfirmClicked(it: View) {
        // If the wheels were never moved, this is the constructor strings verbatim, so "7" and "5"
        // send "7:5", while any wheel change makes it zero-padded, e.g. "07:05".
        val time = "$selectedHour:$selectedMinute"
        onSelectedListener?.invoke(time)
        dialog.dismiss()
    }

    private fun updateContentText() {
        contentText?.text = "$selectedHour:$selectedMinute"
    }

    /**
     * HH is 24-hour and zero-padded: 9:05 PM gives "21".
     */
    fun Date.toHourString(): String {
        val fmt = SimpleDateFormat("HH", Locale.getDefault())
        return fmt.format(this)
    }

    fun Date.toMinuteString(): String {
        val fmt = SimpleDateFormat("mm", Locale.getDefault())
        return fmt.format(this)
    }

    /**
     * Takes today's date with the parsed hour and minute and zero seconds. Non-numeric text
     * becomes 0, so ("x", "30") yields 00:30. Calendar is lenient by default, so an hour of 25
     * rolls over to 01:00 the next day.
     */
    fun createCalendarFromStrings(hourStr: String, minuteStr: String): Calendar {
        val calendar = Calendar.getInstance()

        // 解析字符串
        val hour = hourStr.toIntOrNull() ?: 0
        val minute = minuteStr.toIntOrNull() ?: 0

        // 设置时间
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar
    }

    // Public methods for control
    fun dismiss() {
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
    }

    fun isShowing(): Boolean {
        return if (::dialog.isInitialized) {
            dialog.isShowing
        } else {
            false
        }
    }

    // 设置选择完成监听器
    fun setOnTimeSelectedListener(listener: (String) -> Unit): TimePickerDialog {
        this.onSelectedListener = listener
        return this
    }

    fun show() {
        createDialog()
        configureWindow()
        showTimePicker()
        dialog.show()
    }
}

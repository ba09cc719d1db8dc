/*
 * Shows a bottom-anchored dialog where the user picks either one calendar date or a set of
 * repeating weekdays, with tabs switching between the two panels. Callers set the starting tab and
 * the listeners, then call show, which inflates a fresh layout, wires the views, restores weekday
 * selections from selectedDays and sizes the window. Tab changes update currentTab. On confirm,
 * that field decides whether the date listener gets the calendar's selected time in millis or the
 * weekday listener gets a copy of the selected weekdays. Methods that touch views, such as
 * setSelectDate, need show to have run first.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weekday.WeekDayAdapter
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.CalendarView
import com.bradevio.landalix.widget.R
import com.bradevio.landalix.widget.model.WeekDay
import com.bradevio.landalix.widget.view.TextTabLayout
import java.util.Calendar
import kotlin.comparisons.compareValues

class DateRepeatDialog(
    private val context: Context,
    private var selectedDays: List<String>
) {

    /**
     * Replaced with a new Dialog on every show. dismiss and isShowing check it is initialized, so
     * they can be called before the first show.
     */
    private lateinit var dialog: Dialog
    private lateinit var adapter: WeekDayAdapter

    private lateinit var viewRepeat: ConstraintLayout
    private lateinit var viewDate: ConstraintLayout

    private lateinit var calendarView: CalendarView
    private lateinit var preMonthView: ImageView
    private lateinit var nextMonthView: ImageView
    private lateinit var dateText: TextView

    /**
     * Rebuilt from createWeekDays on every show. selectedWeekDays holds entries taken from this
     * list.
     */
    private var weekDays = mutableListOf<WeekDay>()
    private var selectedWeekDays = mutableListOf<WeekDay>()

    private var onDateSelected: ((Long) -> Unit)? = null
    private var onWeekDaysSelected: ((List<WeekDay>) -> Unit)? = null
    /**
     * Read by setupTabs and initViews during show, so setCurrentTab only changes the opening tab
     * if called before show. The tab listener and onConfirmClicked also read it.
     */
    private var currentTab: String = TAG_TAB_DATE

    companion object {
        private const val tagDate = "DATE"
        private const val tagRepeat = "REPEAT"

        /**
         * Getters return the same constants that setupTabs uses as tab tags, so comparisons with
         * tab.tag match.
         */
        val TAG_TAB_DATE: String get() = tagDate
        val TAG_TAB_REPEAT: String get() = tagRepeat
    }

    fun setCurrentTab(tab: String) {
        currentTab = tab
    }

    fun setDateSelectedListener(listener: (Long) -> Unit): DateRepeatDialog {
        this.onDateSelected = listener
        return this
    }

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

    fun setOnWeekDaysSelectedListener(listener: (List<WeekDay>) -> Unit): DateRepeatDialog {
        this.onWeekDaysSelected = listener
        return this
    }

    /**
     * calendarView is lateinit and set only in bindViews, so calling this before show throws
     * UninitializedPropertyAccessException.
     */
    fun setSelectDate(time: Long) {
        val date = java.util.Calendar.getInstance().apply {
            timeInMillis = time
        }
        val year = date.get(Calendar.YEAR)
        // For example, a March time gives MONTH 2, which is passed to the calendar as 3.
        val month = date.get(Calendar.MONTH) + 1 // Calendar.MONTH是0-based
        val day = date.get(Calendar.DAY_OF_MONTH)
        val calendar = com.haibin.calendarview.Calendar().also {
            it.year = year
            it.month = month
            it.day = day
        }
        calendarView.setSelectDate(calendar)
    }

    /**
     * Order matters: the window can only be configured after createDialog assigns dialog.
     */
    fun show() {
        createDialog()
        configureWindow()
        dialog.show()
    }

    private fun createDialog() {
        dialog = Dialog(context, R.style.BottomRoundedDialog)
        val root = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_week_or_date, null)
        dialog.setContentView(root)

        initViews(root)
    }

    /**
     * For example, a 2400-pixel-high display gives a dialog 1800 pixels high.
     */
    private fun calculateDialogHeight(): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        return (screenHeight * 0.75).toInt()
    }

    private fun createWeekDays(): List<WeekDay> {
        return mutableListOf(
            WeekDay("七", "Sunday", "Sun"),
            WeekDay("一", "Monday", "Mon"),
            WeekDay("二", "Tuesday", "Tue"),
            WeekDay("三", "Wednesday", "Wed"),
            WeekDay("四", "Thursday", "Thu"),
            WeekDay("五", "Friday", "Fri"),
            WeekDay("六", "Saturday", "Sat")
        ).also { days ->
            days.forEach { it.isSelected = false }
        }
    }

    private fun populateWeekDays() {
        weekDays.clear()
        weekDays.addAll(createWeekDays())
        selectedWeekDays.clear()
        // Turns the id list into a lookup map, so duplicate ids collapse into one entry. Ids with
        // no matching weekday are ignored.
        val selectedMap = selectedDays.associate { it to true }
        for (it in weekDays) {
            if (selectedMap[it.id] == true) {
                it.isSelected = true
                selectedWeekDays.add(it)
            }
        }
        // Needs adapter to exist already, which is why initViews calls setupRecyclerView first.
        adapter.updateData(weekDays)
    }

    private fun bindViews(root: View) {
        calendarView = root.findViewById(R.id.calendarView)
        preMonthView = root.findViewById(R.id.ivPreMonth)
        nextMonthView = root.findViewById(R.id.ivNextMonth)
        dateText = root.findViewById(R.id.txtCurrentMonth)

        preMonthView.setOnClickListener { scrollPreMonth(it) }
        nextMonthView.setOnClickListener { scrollNextMonth(it) }
        calendarView.setOnMonthChangeListener { year, month -> onMonthChanged(year, month) }
        val currentDate = java.util.Calendar.getInstance()
        val currentYear = currentDate.get(java.util.Calendar.YEAR)
        val currentMonth = currentDate.get(java.util.Calendar.MONTH) + 1
        val currentDay = currentDate.get(java.util.Calendar.DAY_OF_MONTH)
        // The lower bound is today's date, taken when the dialog is built, so earlier days cannot
        // be picked. The upper bound is fixed in the code.
        calendarView.setRange(
            currentYear, currentMonth, currentDay,
            2055, 12, 31
        )
    }

    private fun scrollPreMonth(view: View) {
        calendarView.scrollToPre()
    }

    private fun scrollNextMonth(view: View) {
        calendarView.scrollToNext()
    }


    /**
     * Keeps the month label in step with the calendar whenever it scrolls, including scrolls from
     * the arrow buttons.
     */
    private fun onMonthChanged(year: Int, month: Int) {
        setDateText(year, month)
    }

    private fun setupRecyclerView(root: View?) {
        val recyclerView = root?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)

        // 创建并设置适配器
        adapter = WeekDayAdapter(weekDays) { weekDay ->
            onWeekDayClicked(root, weekDay)
        }
        recyclerView?.adapter = adapter
    }

    private fun onWeekDayClicked(root: View?, weekDay: WeekDay) {
        // Uses the matching entry from weekDays when there is one, so the stored object is the one
        // toggled. If several entries share the id, the last one wins. If none matches, the
        // clicked object itself is toggled.
        var target = weekDay
        weekDays.forEach {
            if (weekDay.id == it.id) {
                target = it
            }
        }
        target.isSelected = !target.isSelected

        if (target.isSelected) {
            selectedWeekDays.add(weekDay)
        } else {
            selectedWeekDays.remove(weekDay)
        }

        // Redraws the list with the new selection state, then refreshes the summary text under it.
        adapter.updateData(weekDays)

        updateSelectedWeeksText(root)
    }

    private fun setupTabs(root: View) {
        val textTabLayout = root.findViewById<TextTabLayout>(R.id.tabLayout)
        textTabLayout.addImageTab("Date", tagDate, currentTab == tagDate)
        textTabLayout.addImageTab("Repeat", tagRepeat, currentTab == tagRepeat)
        textTabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any tab whose tag is not the date tag, including a null tab, shows the repeat
                // panel. currentTab is kept in step so confirm reports the visible panel.
                if (tab?.tag == TAG_TAB_DATE) {
                    viewRepeat.visibility = View.GONE
                    viewDate.visibility = View.VISIBLE
                    currentTab = TAG_TAB_DATE
                } else {
                    viewRepeat.visibility = View.VISIBLE
                    viewDate.visibility = View.GONE
                    currentTab = TAG_TAB_REPEAT
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setupButtons(root: View) {
        root.findViewById<View>(R.id.btnCancel).setOnClickListener {
            onCancelClicked(it)
        }

        root.findViewById<View>(R.id.btnConfirm).setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onCancelClicked(it: View) {
        dialog.dismiss()
    }

    private fun onConfirmClicked(it: View) {
        // The tab open at the moment of confirming decides which listener fires, and only that
        // one. If that listener is unset, nothing is reported, but the dialog still closes.
        if (currentTab == TAG_TAB_REPEAT) {
            // Passes a copy, so later toggles on a reused dialog do not change the list the
            // listener received.
            onWeekDaysSelected?.invoke(selectedWeekDays.toList())
        } else {
            onDateSelected?.invoke(calendarView.selectedCalendar.timeInMillis)
        }
        dialog.dismiss()
    }

    private fun setDateText(year: Int, month: Int) {
        // The month is zero-padded, so year 2030 and month 7 give "2030-07".
        dateText.text = "$year-${month.toString().padStart(2, '0')}"
    }

    private fun configureWindow() {
        // Back press and outside taps close the dialog without invoking either listener.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = calculateDialogHeight()
            params.horizontalMargin = 0f
            params.verticalMargin = 0f
            params.dimAmount = 0.5f
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(R.drawable.round_square_ffffff_20)
            window.attributes = params
        }
    }

    /**
     * viewRepeat and viewDate are assigned before setupTabs so the tab listener can use them. The
     * last two lines set the first visible panel from currentTab, because adding tabs does not set
     * it.
     */
    private fun initViews(root: View) {
        viewRepeat = root.findViewById<ConstraintLayout>(R.id.viewRepeat)
        viewDate = root.findViewById<ConstraintLayout>(R.id.viewDate)

        setupTabs(root)
        bindViews(root)
        setupRecyclerView(root)
        populateWeekDays()
        setupButtons(root)
        updateSelectedWeeksText(root)
        viewDate.visibility = if (currentTab == TAG_TAB_DATE) View.VISIBLE else View.GONE
        viewRepeat.visibility = if (currentTab != TAG_TAB_DATE) View.VISIBLE else View.GONE
    }

    private fun updateSelectedWeeksText(root: View?) {
        // root is asserted non-null, so a null root throws here. An empty selection clears the
        // text. Otherwise the short names are joined with commas and no spaces, in the order
        // WeekDayComparator gives.
        root!!.findViewById<TextView>(R.id.tvSelectedWeeks).text = if (selectedWeekDays.isEmpty()) {
            ""
        } else {
            selectedWeekDays
                .sortedWith(WeekDayComparator())
                .joinToString(",") { it.shortName }
        }
    }

    /**
     * Orders weekdays by their id values only, which sets the order of the summary text.
     */
    class WeekDayComparator : Comparator<WeekDay> {
        override fun compare(o1: WeekDay, o2: WeekDay): Int {
            return compareValues(o1.id, o2.id)
        }
    }
}

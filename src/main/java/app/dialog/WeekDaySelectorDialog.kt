/*
 * Shows a bottom sheet listing seven week days, lets the user toggle them, and hands the chosen
 * WeekDay objects to a listener on confirm. show() builds a new Dialog whose setupViews creates
 * the adapter, rebuilds the lists from the constructor's selectedDays ids, wires the buttons and
 * fills the summary label. weekDays backs the adapter and carries each day's isSelected flag;
 * selectedWeekDays holds what confirm sends and the summary lists.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weekday.WeekDayAdapter
import com.bradevio.landalix.widget.R
import com.bradevio.landalix.widget.model.WeekDay

/**
 * Bottom sheet dialog for week day selection
 */
class WeekDaySelectorDialog(
    private val context: Context,
    private var selectedDays: List<String>
) {
    private var weekDays = mutableListOf<WeekDay>()
    private var selectedWeekDays = mutableListOf<WeekDay>()
    private var listener: ((List<WeekDay>) -> Unit)? = null

    private lateinit var adapter: WeekDayAdapter
    private lateinit var dialog: Dialog

    private fun createDialog() {
        dialog = Dialog(context, R.style.BottomRoundedDialog)

        // Inflate the bottom sheet layout
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.bottom_sheet_week_selector, null)

        dialog.setContentView(view)
        setupViews(view)
    }

    /**
     * 70% of the screen height, e.g. a 2400px-tall screen gives 1680px.
     */
    private fun computePickerHeight(): Int {
        val displayMetrics = context.resources.displayMetrics
        return (displayMetrics.heightPixels * 0.7).toInt() // 70% of screen height
    }

    private fun configureWindow() {

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        window?.apply {
            setGravity(Gravity.BOTTOM) // Ensure the dialog appears at the bottom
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

    private fun setupRecyclerView(view: View) {
        // A missing recyclerView is tolerated by the safe calls; the adapter is still created,
        // since later steps use it.
        val recyclerView = view.findViewById<RecyclerView?>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)

        // The adapter starts on the same weekDays list, which is empty on the first show;
        // syncSelection fills it afterwards.
        adapter = WeekDayAdapter(weekDays) { weekDay ->
            onWeekDayClicked(view, weekDay)
        }
        recyclerView?.adapter = adapter
    }

    /**
     * Days are listed Sunday first. isSelected here comes from selectedDays.
     */
    private fun buildWeekDays(): List<WeekDay> {
        val localizedDays = mutableListOf(
            WeekDay("七", "Sunday", "Sun"),
            WeekDay("一", "Monday", "Mon"),
            WeekDay("二", "Tuesday", "Tue"),
            WeekDay("三", "Wednesday", "Wed"),
            WeekDay("四", "Thursday", "Thu"),
            WeekDay("五", "Friday", "Fri"),
            WeekDay("六", "Saturday", "Sat")
        )
        // Mark already selected days
        localizedDays.forEach { day ->
            day.isSelected = selectedDays.any { it == day.id }
        }
        return localizedDays
    }

    /**
     * Rebuilds all seven days, so each show() starts from selectedDays and drops toggles made in
     * an earlier showing. associate collapses repeated ids, so a day listed twice in selectedDays
     * is added once.
     */
    private fun syncSelection() {
        weekDays.clear()
        weekDays.addAll(buildWeekDays())

        selectedWeekDays.clear()
        val selectedIds = selectedDays.associate { it to true }
        weekDays.forEach { day ->
            if (selectedIds[day.id] == true) {
                day.isSelected = true
                selectedWeekDays.add(day)
            }
        }

        // adapter must already exist here, which is why setupViews runs setupRecyclerView first.
        adapter.updateData(weekDays)
    }


    private fun bindButtons(view: View) {
        // Setup button listeners
        view.findViewById<View>(R.id.btnCancel).setOnClickListener { onCancelClicked(it) }

        view.findViewById<View>(R.id.btnConfirm).setOnClickListener { onConfirmClicked(it) }
    }

    private fun onCancelClicked(it: View) {
        dialog.dismiss()
    }

    private fun onConfirmClicked(it: View) {
        // A copy is passed, so a later show() clearing selectedWeekDays does not empty the list
        // the listener received.
        listener?.invoke(selectedWeekDays.toList())
        dialog.dismiss()
    }

    private fun onWeekDayClicked(view: View, weekDay: WeekDay) {
        // Looks the day up in weekDays by id so the flag flips on the object the adapter shows,
        // falling back to the clicked item if none matches.
        val clickedDay = weekDays.lastOrNull { it.id == weekDay.id } ?: weekDay
        clickedDay.isSelected = !clickedDay.isSelected
        if (clickedDay.isSelected) {
            selectedWeekDays.add(weekDay)
        } else {
            selectedWeekDays.remove(weekDay)
        }
        // The whole list is handed back to the adapter and the summary is redrawn on every toggle.
        adapter.updateData(weekDays)
        updateSummaryText(view)
    }

    private fun updateSummaryText(view: View) {
        // An empty selection clears the label; otherwise days are ordered by id and their short
        // names joined by a single comma with no space.
        val summary = if (selectedWeekDays.isEmpty()) {
            ""
        } else {
            selectedWeekDays
                .sortedBy { it.id }
                .joinToString(",") { it.shortName }
        }
        view.findViewById<TextView>(R.id.tvSelectedWeeks).text = summary
    }

    private fun setupViews(view: View) {
        // Order matters: the adapter comes before syncSelection, and syncSelection comes before
        // the summary so it reads the rebuilt selection.
        setupRecyclerView(view)
        syncSelection()
        bindButtons(view)
        updateSummaryText(view)
    }

    fun dismiss() {
        // dialog exists only after the first show(), hence the isInitialized guard.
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

    fun setOnWeekDaysSelectedListener(listener: (List<WeekDay>) -> Unit): WeekDaySelectorDialog {
        this.listener = listener
        return this
    }

    fun show() {
        createDialog()
        configureWindow()
        dialog.show()
    }
}

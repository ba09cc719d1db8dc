/*
 * Lets the user create, edit or delete one smart reminder for a device, with a date or a weekly
 * repeat, a time, and either a story task or custom text. onCreate reads the reminder and device
 * from the intent, wires the views, then loads the reminder's detail from the server when one was
 * passed or shows empty create-mode views when none was. Every picker and button writes into the
 * shared reminderDetail, and save validates it and sends it through DollApiManager. A detail id of
 * 0 means create and any other id means update, and a successful save or delete closes the screen.
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixReminderDetailModel
import com.bradevio.landalix.model.LandaLixReminderDetailResult
import com.bradevio.landalix.model.LandaLixReminderModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.databinding.ActivitySmartReminderEditBinding
import com.bradevio.landalix.widget.dialog.Dialogs
import app.api2.ApiResult
import app.dialog.DateRepeatDialog
import app.dialog.TimePickerDialog
import app.media.EnglishInputFilter
import app.media.TimeFormatUtils

@Route(path = "/landaLixSetting/smartReminderEdit")
class SmartReminderEditActivity : BaseCommonActivity() {


    /**
     * Reminder passed in the intent; non-null means edit mode, and only its id is read, to fetch
     * the full detail.
     */
    private var reminder: LandaLixReminderModel? = null
    /**
     * Device passed in the intent; it supplies deviceId for create and update calls, and save
     * sends nothing while it is null.
     */
    private var deviceModel: LandaLixDeviceModel? = null

    private lateinit var binding: ActivitySmartReminderEditBinding
    /**
     * Reused label list that preselects days in the repeat dialog; it is cleared and refilled each
     * time the dialog opens.
     */
    private val selectedWeekDayLabels = ArrayList<String>()

    private var datePickerDialog: DateRepeatDialog? = null

    /**
     * Working copy of every edit on this screen. It starts as a default model, replaced by the
     * server detail in edit mode, and its id decides between create and update in save.
     */
    internal var reminderDetail: LandaLixReminderDetailModel = LandaLixReminderDetailModel()

    companion object {
    }

    fun isValidEnglishInput(text: String): Boolean {
        return true;
    }




    private fun hideKeyboard(view: View) {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun isSystemPaddingTop() = false

    /**
     * When a finger goes down outside the focused EditText's visible rectangle, focus is dropped
     * and the keyboard hidden. The event is still passed to super either way, so the touched view
     * still gets the tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // rawX and rawY are compared with the global visible rectangle, so a tap inside
                // the field keeps the keyboard open.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    hideKeyboard(view)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Both extras are optional; a missing key leaves the field null, which selects create mode or,
     * for the device, makes save a no-op.
     */
    private fun readIntentExtras() {
        intent.getSerializableExtra("dollModel")?.let {
            deviceModel = it as LandaLixDeviceModel
        }
        intent.getSerializableExtra("REMINDER_DATA")?.let {
            reminder = it as LandaLixReminderModel
        }
    }

    /*
    * 获取提醒详情
    * */
    private fun loadDetail() {
        // Inside apply, id is the passed reminder's id. With no reminder, the run branch shows
        // create mode instead.
        reminder?.apply {
            Dialogs.showProgressCircle(this@SmartReminderEditActivity)
            DollApiManager.getSmartReminderDetail(id, object : OnResultListener<LandaLixReminderDetailResult?> {
                override fun onResult(result: LandaLixReminderDetailResult?) {
                    // The progress circle shown before the call is hidden on every callback path.
                    Dialogs.hideProgressCircle();
                    // refreshViews runs only when the server returns code 0. On any other code or
                    // an error, the user is told and the screen closes.
                    if (result?.code == 0) {
                        result?.data?.let {
                            reminderDetail = it;
                            // For a one-off date the clock part is taken from the specific
                            // timestamp, so the time picker and the second argument to
                            // mergeDateAndClock start from that same moment.
                            if (reminderDetail.dateType == 0) {
                                reminderDetail.periodTimeSecond = reminderDetail.specificTimestamp;
                            }
                        }
                        // Runs even when code is 0 but data is null, which leaves the default
                        // detail in place.
                        refreshViews(false); // 修改模式
                    } else {
                        ToastUtil.showShortToast(
                            this@SmartReminderEditActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                        finish()
                    }
                }

                override fun onError(error: NHEError?) {
                    Dialogs.hideProgressCircle();
                    ToastUtil.showShortToast(
                        this@SmartReminderEditActivity,
                        resources.getString(R.string.landalix_wrong_try_again)
                    )
                    finish()
                }

            })
        } ?: run {
            refreshViews(true); // 新建模式
        }
    }

    private fun showTimePicker() {
        // A time of 0 means none chosen yet, so the picker opens at the current time.
        var timer = reminderDetail.periodTimeSecond;
        if (timer == 0L) {
            timer = System.currentTimeMillis()
        }

        val timeString = TimeFormatUtils.formatTimeBySystem24Hour(timer)
        // The 24-hour string is split on ":" to get hour and minute, e.g. "08:30" opens the picker
        // at "08" and "30".
        val parts = timeString.split(":")
        val dialog = TimePickerDialog(this, parts[0], parts[1]).setOnTimeSelectedListener {
            // 将选择的时间转换为今天的时间戳
            val timestamp = TimeFormatUtils.getTimestampForToday(it)
            binding.tvTime.text =
                TimeFormatUtils.formatTimeBySystem(this@SmartReminderEditActivity, timestamp)
            // The picked clock is stored as a timestamp on today's date; save and the checks
            // combine it with the chosen date or weekdays.
            reminderDetail.periodTimeSecond = timestamp
        };
        dialog?.show();
    }

    private fun showWeekDayPicker() {
        // Stored weekday numbers are turned into the labels the dialog uses to preselect days.
        selectedWeekDayLabels.clear();
        if (reminderDetail.periodWeekdays.isNotEmpty()) {
            val selectedDayList = reminderDetail.periodWeekdays;
            val result: MutableList<String> = mutableListOf<String>()
            for (day in selectedDayList) {
                result.add(TimeFormatUtils.numberToChinese(day))
            }
            selectedWeekDayLabels.addAll(result)
        }
        // 初始化对话框
        datePickerDialog = DateRepeatDialog(this, selectedWeekDayLabels)
            .setOnWeekDaysSelectedListener { weekDays ->
                val result = StringBuilder()

                // 按id从小到大排序
                weekDays.sortedBy { it.id }.forEach { day ->
                    result.append(day.id)
                }
                // Day ids are appended in ascending order and parsed back into a list, e.g. ids 3,
                // 1 and 5 become "135" before conversion.
                val days = TimeFormatUtils.chineseNumberStringToList(result.toString())

                if (days.isEmpty()) {
                    binding.tvDate.text = resources.getString(R.string.landalix_reminder_select_date)
                } else if (days.size >= 7) {
                    binding.tvDate.text = resources.getString(com.bradevio.landalix.setting.R.string.landalix_loop);
                } else {
                    binding.tvDate.text = TimeFormatUtils.intListToChineseString(
                        this@SmartReminderEditActivity,
                        days
                    ).toString()
                }
                // Choosing weekdays switches to repeat mode; specificTimestamp is left as it was.
                reminderDetail.periodWeekdays = days;
                reminderDetail.dateType = 1;
            }.setDateSelectedListener { timestamp ->
                binding.tvDate.text = TimeFormatUtils.timestampToDate(timestamp)
                reminderDetail.specificTimestamp = timestamp
                // Choosing a date switches to one-off mode; periodWeekdays is left as it was.
                reminderDetail.dateType = 0
            };
        // The dialog opens on the tab that matches the current mode.
        datePickerDialog?.setCurrentTab(if (reminderDetail.dateType == 1) DateRepeatDialog.TAG_TAB_REPEAT else DateRepeatDialog.TAG_TAB_DATE);
        // 显示对话框
        datePickerDialog?.show()
        // Applied after show, defaulting to now when no date is stored.
        datePickerDialog?.setSelectDate(if (reminderDetail.specificTimestamp == 0L) System.currentTimeMillis() else reminderDetail.specificTimestamp)
    }


    /**
     * Highlights one of the two task options and shows only its check icon. taskType becomes 0 for
     * story and 1 otherwise, and only type 1 needs content to pass the save checks.
     */
    private fun setStoryMode(isStory: Boolean) {
        if (isStory) {
            binding.flstory.setBackgroundResource(R.drawable.oval_0cb9e2)
            binding.ivstory.visibility = View.VISIBLE
            binding.flInit.setBackgroundResource(R.drawable.oval_a2a2a2)
            binding.ivInit.visibility = View.GONE
        } else {
            binding.flstory.setBackgroundResource(R.drawable.oval_a2a2a2)
            binding.ivstory.visibility = View.GONE
            binding.flInit.setBackgroundResource(R.drawable.oval_0cb9e2)
            binding.ivInit.visibility = View.VISIBLE
        }
        reminderDetail.taskType = if (isStory) 0 else 1
    }

    /*
    *
    * 刷新界面，isInit 为 true 时为新建模式
    * */
    private fun refreshViews(isInit: Boolean) {
        // Create mode shows placeholder texts and the story task; the content field is left
        // untouched.
        if (isInit) {
            binding.tvDate.text = resources.getString(R.string.landalix_reminder_select_date);
            binding.tvTime.text = resources.getString(R.string.landalix_reminder_select_time);
            setStoryMode(true);
        } else {
            // A one-off reminder shows both its date and its time from specificTimestamp.
            if (reminderDetail.dateType == 0) {
                binding.tvDate.text = TimeFormatUtils.timestampToDate(reminderDetail.specificTimestamp)
                binding.tvTime.text = TimeFormatUtils.formatTimeBySystem(
                    this@SmartReminderEditActivity,
                    reminderDetail.specificTimestamp
                )
            } else {
                if (reminderDetail.periodWeekdays.size >= 7) {
                    binding.tvDate.text = resources.getString(com.bradevio.landalix.setting.R.string.landalix_loop);
                } else {
                    binding.tvDate.text = TimeFormatUtils.intListToChineseString(
                        this@SmartReminderEditActivity,
                        reminderDetail.periodWeekdays
                    ).toString();
                }
                binding.tvTime.text = TimeFormatUtils.formatTimeBySystem(
                    this@SmartReminderEditActivity,
                    reminderDetail.periodTimeSecond
                )
            }

            setStoryMode(reminderDetail.taskType == 0);
            // setText fires the content TextWatcher, so the character counter matches the loaded
            // text.
            binding.etContent.setText(reminderDetail.customContent)
        }
    }

    /**
     * Cancel action for the delete confirmation; it only closes the dialog.
     */
    private class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }


    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.flstory.setOnClickListener {
            setStoryMode(true)
        }
        binding.flInit.setOnClickListener {
            setStoryMode(false)
        }
        binding.tvTime.setOnClickListener {
            showTimePicker()
        }
        binding.tvDate.setOnClickListener {
            showWeekDayPicker()
        }

        // Deleting needs a reminder from the intent; in create mode the button does nothing and is
        // dimmed at the end of initView.
        binding.tvDelete.setOnClickListener {
            if (reminder == null) {
                return@setOnClickListener
            }
            Dialogs.showNoTitleMsgDialog(this@SmartReminderEditActivity,
                resources.getString(R.string.landalix_reminder_delete_tip),
                resources.getString(R.string.landalix_confirm),
                { _, _ ->
                    Dialogs.showProgressCircle(this@SmartReminderEditActivity)
                    // Deletes by the loaded detail's id. Success closes the screen; failure or an
                    // error shows a toast and keeps the screen open.
                    DollApiManager.deleteSmartReminder(
                        reminderDetail.id,
                        object : OnResultListener<ApiResult> {
                            override fun onResult(result: ApiResult?) {
                                Dialogs.hideProgressCircle()
                                if (result?.code == 0) {
                                    finish()
                                } else {
                                    ToastUtil.showShortToast(
                                        this@SmartReminderEditActivity,
                                        resources.getString(R.string.landalix_wrong_try_again)
                                    )
                                }
                            }

                            override fun onError(error: NHEError?) {
                                Dialogs.hideProgressCircle()
                                ToastUtil.showShortToast(
                                    this@SmartReminderEditActivity,
                                    resources.getString(R.string.landalix_wrong_try_again)
                                )
                            }
                        })
                },
                resources.getString(R.string.landalix_cancel),
                DismissClickListener()
            )
        }

            // The hint's limit text matches the 1000-character LengthFilter set below.
            binding.etContent.hint = String.format(
            resources.getString(R.string.landalix_reminder_content_limit_count),
            "1000"
        )

        // Assigning filters replaces any filters set on the view before; EnglishInputFilter runs
        // first, then the length cap.
        binding.etContent.filters = arrayOf(
            EnglishInputFilter()
            , InputFilter.LengthFilter(1000)
        )
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the whole current text, so typing 12 characters shows "12/1000".
                val currentLength: Int = binding.etContent.getText().toString().length
                binding.tvCount.text = "$currentLength/1000"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.tvSave.setOnClickListener {
            // 时间校验
            if (reminderDetail.periodWeekdays.isEmpty() && reminderDetail.specificTimestamp == 0L) {
                Dialogs.showNoTitleTipDialog(this,
                    resources.getString(R.string.landalix_reminder_select_date_tip))
                return@setOnClickListener
            }

            // For a one-off reminder, or when no weekdays are set, the merged date and time must
            // be later than now; anything at or before the current moment is refused.
            if ((reminderDetail.periodWeekdays.isEmpty() || reminderDetail.dateType == 0) && (TimeFormatUtils.mergeDateAndClock(reminderDetail.specificTimestamp,reminderDetail.periodTimeSecond)  <= System.currentTimeMillis())) {
                Dialogs.showNoTitleTipDialog(this,
                    resources.getString(R.string.landalix_reminder_select_time_lime))
                return@setOnClickListener
            }

            // A repeating reminder still needs a time, since a time of 0 means the picker was
            // never used.
            if (reminderDetail.dateType == 1 && reminderDetail.periodTimeSecond == 0L) {
                Dialogs.showNoTitleTipDialog(this,
                    resources.getString(R.string.landalix_reminder_select_time_tip))
                return@setOnClickListener
            }

            // 内容校验
            val content = binding.etContent.text.toString().trim()
            // Content is checked after trimming, so text made only of spaces counts as empty for
            // the custom task type.
            if (reminderDetail.taskType == 1 && content.length <= 0) {
                Dialogs.showNoTitleMsgDialog(this@SmartReminderEditActivity,
                    resources.getString(R.string.landalix_reminder_content_tip))
                return@setOnClickListener
            }

            if (reminderDetail.taskType == 1 && !isValidEnglishInput(content)) {
                Dialogs.showNoTitleMsgDialog(this@SmartReminderEditActivity,
                    resources.getString(R.string.landalix_reminder_input_tip))
                return@setOnClickListener
            }

            // The trimmed text is stored for every task type, including story.
            reminderDetail.customContent = content

            // Reached only after every check above has passed.
            save()
        }
        if (reminder == null) {
            // Dims the delete button in create mode to match its no-op click handler.
            binding.tvDelete.alpha = 0.4f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView or refreshViews touch any view.
        binding = ActivitySmartReminderEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)

        // Intent extras are read first because initView checks reminder for the delete button and
        // loadDetail uses it to pick the mode.
        readIntentExtras()
        initView()
        loadDetail()
    }

    fun save() {
        // Inside apply, deviceId comes from deviceModel, so nothing is sent when the device extra
        // was missing.
        deviceModel?.apply {
        // An id of 0 means the detail never came from the server, so a new reminder is created.
        if (reminderDetail.id == 0L) {
            Dialogs.showProgressCircle(this@SmartReminderEditActivity)
            // Sends the mode, the merged date-and-time value, the weekdays, the raw clock
            // timestamp, the task type and the content.
            DollApiManager.createSmartReminder(
                deviceId, reminderDetail.dateType,
                TimeFormatUtils.mergeDateAndClock(reminderDetail.specificTimestamp,reminderDetail.periodTimeSecond),reminderDetail.periodWeekdays, reminderDetail.periodTimeSecond,
                reminderDetail.taskType, reminderDetail.customContent,
                object : OnResultListener<ApiResult> {
                    override fun onResult(result: ApiResult?) {
                        Dialogs.hideProgressCircle()
                        if (result?.code == 0) {
                            ToastUtil.showShortToast(
                                this@SmartReminderEditActivity,
                                resources.getString(R.string.landalix_modify_success)
                            )
                            finish()
                        } else {
                            ToastUtil.showShortToast(
                                this@SmartReminderEditActivity,
                                resources.getString(R.string.landalix_wrong_try_again)
                            )
                        }
                    }

                    override fun onError(error: NHEError?) {
                        Dialogs.hideProgressCircle()
                        ToastUtil.showShortToast(
                            this@SmartReminderEditActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                    }
                }
            )
        } else {
            Dialogs.showProgressCircle(this@SmartReminderEditActivity)
            // Update sends the same fields as create plus the existing reminder id.
            DollApiManager.updateSmartReminder(
                reminderDetail.id, deviceId,
                reminderDetail.dateType,
                TimeFormatUtils.mergeDateAndClock(reminderDetail.specificTimestamp,reminderDetail.periodTimeSecond),
                reminderDetail.periodWeekdays, reminderDetail.periodTimeSecond,
                reminderDetail.taskType, reminderDetail.customContent,
                object : OnResultListener<ApiResult> {
                    override fun onResult(result: ApiResult?) {
                        Dialogs.hideProgressCircle()
                        if (result?.code == 0) {
                            ToastUtil.showShortToast(
                                this@SmartReminderEditActivity,
                                resources.getString(R.string.landalix_modify_success)
                            )
                            finish()
                        } else {
                            ToastUtil.showShortToast(
                                this@SmartReminderEditActivity,
                                resources.getString(R.string.landalix_wrong_try_again)
                            )
                        }
                    }

                    override fun onError(error: NHEError?) {
                        Dialogs.hideProgressCircle()
                        ToastUtil.showShortToast(
                            this@SmartReminderEditActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                    }

                })
        }
        }
    }
}

/*
 * Displays and edits the settings of one device received as the serializable "dollModel" intent
 * extra: its name, role, voice sample, volume, three on/off reminders, a light switch and a list
 * of rest periods. Each edit sends a DollApiManager request keyed by deviceId, usually behind a
 * progress circle. Only a response with code 0 counts as success, and the local deviceModel,
 * restTimes list and views change only then. The time and weekday pickers are the exception: they
 * change a rest period in place first and leave an undo in restTimeRollback, which saveRestTime
 * runs if the request fails. The role and voice screens return an updated model through
 * onActivityResult.
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bumptech.glide.Glide
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixRestTimeModel
import com.bradevio.landalix.model.LandaLixUpdateRestTimeResult
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.databinding.ActivityPersonalLandalixBinding
import com.bradevio.landalix.widget.R as WidgetR
import com.bradevio.landalix.widget.dialog.Dialogs
import com.bradevio.landalix.widget.view.VolumeBarView
import landalix.banner.RestTimeAdapter
import app.api2.ApiResult
import app.dialog.TimePickerDialog
import app.dialog.WeekDaySelectorDialog
import app.media.AudioPlayer
import com.v2.clhttpclient.utils.GsonUtils
import app.media.TimeFormatUtils
import java.util.regex.Pattern

/**
 * ARouter registers this activity under this path, so other modules can open it by path instead of
 * by class.
 */
@Route(path = "/landaLixSetting/personal")
class PersonalActivity : BaseCommonActivity() {
    /**
     * Both codes are passed to startActivityForResult in initView and matched in onActivityResult
     * to choose which part of the header to refresh.
     */
    companion object {
        const val REQUEST_CODE_VOICE = 1000
        const val REQUEST_CODE_ROLE = 1001
    }

    /**
     * Replaced by a new dialog each time showWeekDayPicker runs; only the latest one is kept.
     */
    private var weekDaySelectDialog: WeekDaySelectorDialog? = null
    /**
     * Stays null when the intent has no "dollModel" extra. The handlers that send server requests
     * then return without sending anything.
     */
    private var deviceModel: LandaLixDeviceModel? = null
    private lateinit var binding: ActivityPersonalLandalixBinding
    /**
     * Created lazily on the first tap of ivVoice and reused on later taps.
     */
    private var audioPlayer: AudioPlayer? = null
    private lateinit var restTimeAdapter: RestTimeAdapter
    /**
     * Working copy of the rest periods, parsed from deviceModel.restTime. The adapter is redrawn
     * from this list through updateData after every change that succeeds.
     */
    private var restTimes: MutableList<LandaLixRestTimeModel> = mutableListOf()
    /**
     * Flipped by ivTimeEdit and copied onto every model's isEdit. New periods inherit it when they
     * are created.
     */
    private var editMode = false
    /**
     * Buffer handed to WeekDaySelectorDialog as the preselected days; it is cleared and refilled
     * each time the dialog opens.
     */
    private val selectedDayNames = mutableListOf<String>()
    /**
     * Undo for the most recent picker edit, which has already been written into the model.
     * saveRestTime takes it and clears the field, then runs it only if the request fails.
     */
    private var restTimeRollback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityPersonalLandalixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title bar gets a top margin equal to the status bar height. The cast assumes rlTitle
        // sits inside a LinearLayout.
        val params = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        // The model must be read first, because initView, initVolumeArea and initRestTimeList all
        // read deviceModel while they set up views and listeners.
        readDollModelFromIntent()
        initView()
        // Creates restTimeAdapter. The click listeners from initView use it only when tapped,
        // which happens after onCreate has finished.
        this.initRestTimeList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here and also in onStop, so playback ends once the screen is no
        // longer visible.
        audioPlayer?.release()
    }

    override fun onStop() {
        super.onStop()
        audioPlayer?.release()
    }

    /**
     * Deletes one period on the server by deviceId and model.id. The local list loses the item
     * only after a code 0 reply, so on failure the list is left as it was.
     */
    private fun deleteRestTime(model: LandaLixRestTimeModel) {
        val dollModel = deviceModel ?: return
        Dialogs.showProgressCircle(this)
        DollApiManager.deleteRestTime(dollModel.deviceId, model.id, object : OnResultListener<ApiResult> {
            override fun onError(error: NHEError) {
                Dialogs.hideProgressCircle()
                ToastUtil.showShortToast(
                    this@PersonalActivity,
                    resources.getString(R.string.landalix_wrong_try_again)
                )
            }

            override fun onResult(response: ApiResult?) {
                Dialogs.hideProgressCircle()
                // A null response is handled like an error code. Both show the retry toast and
                // change nothing.
                if (response != null && response.code == 0) {
                    // remove drops the first element equal to model. The adapter is then redrawn
                    // from the shortened list.
                    restTimes.remove(model)
                    restTimeAdapter!!.updateData(restTimes)
                    ToastUtil.showShortToast(
                        this@PersonalActivity,
                        resources.getString(R.string.landalix_modify_success)
                    )
                } else {
                    ToastUtil.showShortToast(
                        this@PersonalActivity,
                        resources.getString(R.string.landalix_wrong_try_again)
                    )
                }
            }
        })
    }

    private fun readDollModelFromIntent() {
        // A missing extra leaves deviceModel null. refreshHeader still runs, and the name view is
        // then set to null text.
        val intentModel = intent.getSerializableExtra("dollModel")
        if (intentModel != null) {
            deviceModel = intentModel as LandaLixDeviceModel
        }
        refreshHeader()
    }

    /**
     * Fills the volume bar from the model and then attaches the listener, so this initial
     * setVolume call does not send a request.
     */
    private fun initVolume() {
        if (deviceModel == null) return

        val volumeSeekBar: VolumeBarView = binding.volumeBar
        volumeSeekBar.setVolume(deviceModel!!.volume)
        volumeSeekBar.setOnVolumeChangeListener { volume, fromUser ->
            if (!fromUser) {
                return@setOnVolumeChangeListener
            }
            if (deviceModel == null) return@setOnVolumeChangeListener
            // Unlike the toggles, this call shows no progress circle, and deviceModel.volume is
            // not updated when the server confirms.
            DollApiManager.settingVolume(
                deviceModel!!.deviceId,
                volume,
                object : OnResultListener<ApiResult> {
                    override fun onResult(response: ApiResult?) {
                        if (response != null && response.code == 0) {
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_modify_success)
                            )
                        } else {
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_wrong_try_again)
                            )
                        }
                    }

                    override fun onError(error: NHEError) {
                        ToastUtil.showShortToast(
                            this@PersonalActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                    }
                }
            )
        }
    }

    private fun initVolumeArea() {
        // The switch is set before its listener is attached below, so restoring the saved state
        // does not send a light request.
        binding.swLight.isChecked = (deviceModel != null && deviceModel!!.light == 1)
        refreshToggleViews()
        binding.llDaily.setOnClickListener(View.OnClickListener {
            if (deviceModel == null) return@OnClickListener
            // Requests the opposite of the current flag: 1 becomes 0, and any other value becomes
            // 1. For example, dailyHello 0 sends enable 1.
            val enable = if (deviceModel!!.dailyHello == 1) 0 else 1
            Dialogs.showProgressCircle(this@PersonalActivity)
            DollApiManager.settingDailyEnable(
                deviceModel!!.deviceId,
                enable,
                object : OnResultListener<ApiResult> {
                    override fun onResult(response: ApiResult?) {
                        Dialogs.hideProgressCircle()
                        if (response != null && response.code == 0) {
                            // The model changes only after success. refreshToggleViews then
                            // redraws all three indicators from the model.
                            if (deviceModel != null) {
                                deviceModel!!.dailyHello = enable
                            }
                            refreshToggleViews()
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_modify_success)
                            )
                        } else {
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_wrong_try_again)
                            )
                        }
                    }

                    override fun onError(error: NHEError) {
                        Dialogs.hideProgressCircle()
                        ToastUtil.showShortToast(
                            this@PersonalActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                    }
                }
            )
        })

        binding.llLowpower.setOnClickListener(View.OnClickListener {
            if (deviceModel == null) return@OnClickListener
            // Same toggle rule as the daily flag: lowPower 1 sends 0, and anything else sends 1.
            val enable = if (deviceModel!!.lowPower == 1) 0 else 1
            Dialogs.showProgressCircle(this@PersonalActivity)
            DollApiManager.settingLowBatteryEnable(
                deviceModel!!.deviceId,
                enable,
                object : OnResultListener<ApiResult> {
                    override fun onResult(response: ApiResult?) {
                        Dialogs.hideProgressCircle()
                        if (response != null && response.code == 0) {
                            if (deviceModel != null) {
                                deviceModel!!.lowPower = enable
                            }
                            refreshToggleViews()
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_modify_success)
                            )
                        } else {
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_wrong_try_again)
                            )
                        }
                    }

                    override fun onError(error: NHEError) {
                        Dialogs.hideProgressCircle()
                        ToastUtil.showShortToast(
                            this@PersonalActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                    }
                }
            )
        })

        binding.llOffline.setOnClickListener(View.OnClickListener {
            if (deviceModel == null) return@OnClickListener
            // Same toggle rule, applied to offlineReminder.
            val enable = if (deviceModel!!.offlineReminder == 1) 0 else 1
            Dialogs.showProgressCircle(this@PersonalActivity)
            DollApiManager.settingOfflineReminderEnable(
                deviceModel!!.deviceId,
                enable,
                object : OnResultListener<ApiResult> {
                    override fun onResult(response: ApiResult?) {
                        Dialogs.hideProgressCircle()
                        if (response != null && response.code == 0) {
                            if (deviceModel != null) {
                                deviceModel!!.offlineReminder = enable
                            }
                            refreshToggleViews()
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_modify_success)
                            )
                        } else {
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_wrong_try_again)
                            )
                        }
                    }

                    override fun onError(error: NHEError) {
                        Dialogs.hideProgressCircle()
                        ToastUtil.showShortToast(
                            this@PersonalActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                    }
                }
            )
        })

        binding.swLight.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (deviceModel == null) return
                // Skips the request when the switch already matches the model. This guard also
                // stops the revert in the failure path from sending again. Trace: light is 0, the
                // user checks the switch, and the request fails. isChecked is set back to false,
                // the listener fires with false, 0 still matches false, and the listener returns.
                if (isChecked == (deviceModel!!.light == 1)) return
                Dialogs.showProgressCircle(this@PersonalActivity)
                DollApiManager.settingLightEnable(
                    deviceModel!!.deviceId,
                    if (isChecked) 1 else 0,
                    object : OnResultListener<ApiResult> {
                        override fun onResult(response: ApiResult?) {
                            Dialogs.hideProgressCircle()
                            if (response != null && response.code == 0) {
                                if (deviceModel != null) {
                                    deviceModel!!.light = if (isChecked) 1 else 0
                                }
                                ToastUtil.showShortToast(
                                    this@PersonalActivity,
                                    resources.getString(R.string.landalix_modify_success)
                                )
                            } else {
                                // Puts the switch back to its state before the tap, because the
                                // server did not accept the change.
                                binding.swLight.isChecked = !isChecked
                                ToastUtil.showShortToast(
                                    this@PersonalActivity,
                                    resources.getString(R.string.landalix_wrong_try_again)
                                )
                            }
                        }

                        override fun onError(error: NHEError) {
                            Dialogs.hideProgressCircle()
                            binding.swLight.isChecked = !isChecked
                            ToastUtil.showShortToast(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_wrong_try_again)
                            )
                        }
                    }
                )
            }
        })
        // The volume bar is set up last, after the toggle and switch listeners are attached.
        this.initVolume()
    }

    private fun initRestTimeList() {
        // The list is vertical. The adapter starts empty and is filled below only when the model
        // has rest time data.
        binding.timeRecyclerView.layoutManager = LinearLayoutManager(this)


        // The adapter reports an action code and the tapped item. handleRestTimeAction turns the
        // code into a picker or a delete prompt.
        restTimeAdapter = RestTimeAdapter(emptyList()
        ) { action, item -> handleRestTimeAction(action, item) }

        binding.timeRecyclerView.adapter = restTimeAdapter

        if (deviceModel != null && !deviceModel!!.restTime.isNullOrEmpty()) {
            restTimes.clear()
            // deviceModel.restTime holds the periods as JSON text, and GsonUtils parses it into an
            // array of LandaLixRestTimeModel. A null or empty string skips this block, leaving
            // both the list and the adapter empty.
            val list: List<LandaLixRestTimeModel>? = GsonUtils.gsonToList<LandaLixRestTimeModel>(
                deviceModel?.restTime, Array<LandaLixRestTimeModel>::class.java
            )
            // A null parse result leaves restTimes empty, but the adapter is still refreshed from
            // it.
            if (list != null) {
                restTimes.addAll(list)
            }
            restTimeAdapter!!.updateData(restTimes)
        }
    }

    private fun handleRestTimeAction(action: Int, model: LandaLixRestTimeModel) {
        // Codes: 1 opens the weekday picker, 2 edits the start time, 3 edits the end time, and 4
        // asks to confirm deletion. Any other code is ignored.
        when (action) {
            1 -> showWeekDayPicker(model)

            2 -> showTimePicker(true, model)
            3 -> showTimePicker(false, model)
            4 -> {
                val str =
                    resources.getString(R.string.landalix_personal_sleeptime_delete)
                Dialogs.showNoTitleMsgDialog(
                    this@PersonalActivity,
                    str,
                    resources.getString(R.string.landalix_confirm),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // The delete request goes out only if the item is still in the local
                            // list. The dialog is dismissed in either case.
                            if (restTimes.contains(model)) {
                                deleteRestTime(model)
                            }
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                        }
                    },
                    resources.getString(R.string.landalix_cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                        }
                    }
                )
            }

            else -> {}
        }
    }

    private fun showNameDialog() {
        if (deviceModel == null) {
            return
        }
        // The input is prefilled with the current name, or with an empty string when the model has
        // no name.
        InputNameDialog.Builder(this@PersonalActivity)
            .setTopTitle(resources.getString(R.string.landalix_setting_name))
            .setMessage(resources.getString(R.string.landalix_setting_name_new))
            .setNeedSoftInput(true).setName(if (deviceModel!!.name != null) deviceModel!!.name else "")
            .setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string.landalix_setting_name_that),
                object : InputNameDialog.SureCallback {
                    override fun onSure(name: String) {
                        // An empty name sends no request and only shows a tip dialog.
                        if (name.length == 0) {
                            Dialogs.showNoTitleTipDialog(
                                this@PersonalActivity,
                                resources.getString(R.string.landalix_setting_name_empty)
                            )
                            return
                        }
                        Dialogs.showProgressCircle(this@PersonalActivity)
                        DollApiManager.setName(
                            deviceModel!!.deviceId,
                            name,
                            object : OnResultListener<ApiResult> {
                                override fun onResult(response: ApiResult?) {
                                    Dialogs.hideProgressCircle()
                                    if (response != null && response.code == 0) {
                                        ToastUtil.showShortToast(
                                            this@PersonalActivity,
                                            resources.getString(R.string.landalix_modify_success)
                                        )
                                        // The model and the title text take the new name only
                                        // after the server accepts it with code 0.
                                        if (deviceModel != null) {
                                            deviceModel!!.name = name
                                        }
                                        binding.tvName.text = name
                                    } else {
                                        ToastUtil.showShortToast(
                                            this@PersonalActivity,
                                            resources.getString(R.string.landalix_wrong_try_again)
                                        )
                                    }
                                }

                                override fun onError(error: NHEError) {
                                    Dialogs.hideProgressCircle()
                                    ToastUtil.showShortToast(
                                        this@PersonalActivity,
                                        resources.getString(R.string.landalix_wrong_try_again)
                                    )
                                }
                            }
                        )
                    }
                })
            .setNegativeButton(
                resources.getString(R.string.landalix_cancel),
                object : DialogInterface.OnClickListener {
                    // Cancel runs no code of its own here and changes nothing.
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                    }
                }
            ).create().show()
    }

    private fun showTimePicker(isStart: Boolean, model: LandaLixRestTimeModel) {
        val defaultHour: String
        val defaultMinute: String
        // The stored timestamp is formatted as text and split on ":". Index 0 becomes the default
        // hour and index 1 the default minute, so the text must contain a colon.
        if (isStart) {
            val s = TimeFormatUtils.formatTimeBySystem24Hour(model.startTime)
            val split = s.split(":")
            defaultHour = split[0]
            defaultMinute = split[1]
        } else {
            val s = TimeFormatUtils.formatTimeBySystem24Hour(model.endTime)
            val split = s.split(":")
            defaultHour = split[0]
            defaultMinute = split[1]
        }
        val timePickerDialog = TimePickerDialog(
            this,
            defaultHour,
            defaultMinute
        )
            .setOnTimeSelectedListener { time ->
                if (isStart) {
                    // The chosen time becomes a timestamp for today and must be strictly earlier
                    // than the end. For example, start 07:00 with end 07:00 is rejected, and start
                    // 06:30 is accepted.
                    val time1 = TimeFormatUtils.getTimestampForToday(time)
                    if (time1 >= model.endTime) {
                        Dialogs.showNoTitleTipDialog(
                            this@PersonalActivity,
                            resources.getString(R.string.landalix_personal_select_tip)
                        )
                        return@setOnTimeSelectedListener
                    }
                    // The model is changed before the request is sent. The closure keeps the old
                    // start so saveRestTime can restore it if the request fails.
                    val oldStart = model.startTime
                    model.startTime = time1
                    restTimeRollback = { model.startTime = oldStart }
                } else {
                    val time1 = TimeFormatUtils.getTimestampForToday(time)
                    // The end must be strictly later than the start, so equal times are rejected
                    // here as well.
                    if (time1 <= model.startTime) {
                        Dialogs.showNoTitleTipDialog(
                            this@PersonalActivity,
                            resources.getString(R.string.landalix_personal_select_tip)
                        )
                        return@setOnTimeSelectedListener
                    }
                    val oldEnd = model.endTime
                    model.endTime = time1
                    restTimeRollback = { model.endTime = oldEnd }
                }
                // isAdd is false: the model keeps its id, and the list already holds this same
                // object, so a successful save only needs to redraw.
                saveRestTime(false, model)
            }
        timePickerDialog?.show()
    }

    private fun showWeekDayPicker(model: LandaLixRestTimeModel) {
        selectedDayNames.clear()
        // Each stored day number is converted with TimeFormatUtils.numberToChinese, and the
        // results are the entries the dialog shows as preselected.
        if (!model.days.isEmpty()) {
            val cn = mutableListOf<String>()
            for (day in model.days) {
                val ch = TimeFormatUtils.numberToChinese(day)
                cn.add(ch)
            }
            selectedDayNames.addAll(cn)
        }
        weekDaySelectDialog = WeekDaySelectorDialog(this, selectedDayNames)
            .setOnWeekDaysSelectedListener { days ->
                val ids = days.sortedWith(Comparator { o, o1 -> compareValues(o.id, o1.id) })
                val result = ids.joinToString("") { it.id }
                val oldDays = model.days
                model.days = TimeFormatUtils.chineseNumberStringToList(result)
                // The old list object is kept so the previous selection can be restored if the
                // save fails.
                restTimeRollback = { model.days = oldDays }
                saveRestTime(false, model)
            }
        if (weekDaySelectDialog != null) {
            weekDaySelectDialog!!.show()
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(View.OnClickListener { finish() })
        binding.ivRoleChange.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@PersonalActivity, RoleSettingActivity::class.java)
            // The current model goes to the role screen, which may be null. An updated model is
            // expected back in onActivityResult.
            intent.putExtra("dollModel", deviceModel)
            startActivityForResult(intent, REQUEST_CODE_ROLE)
        })
        binding.ivVoiceChange.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@PersonalActivity, VoiceSettingActivity::class.java)
            intent.putExtra("dollModel", deviceModel)
            startActivityForResult(intent, REQUEST_CODE_VOICE)
        })
        binding.ivVoice.setOnClickListener(View.OnClickListener {
            // Plays only when the reference audio is not the empty string. Any current playback is
            // stopped first, so a second tap restarts the clip.
            if (deviceModel != null && deviceModel!!.referenceAudio != "") {
                if (audioPlayer == null) {
                    audioPlayer = AudioPlayer()
                }
                audioPlayer!!.stopPlayback()
                audioPlayer!!.startPlayback(deviceModel!!.referenceAudio)
            }
        })
        binding.ivTimeEdit.setOnClickListener(View.OnClickListener {
            // Flips the mode, swaps the icon, and stamps the new isEdit on every period so the
            // adapter redraws each row.
            editMode = !editMode
            binding.ivTimeEdit.setImageResource(
                if (editMode) R.drawable.icon_edit_time_gray else R.drawable.icon_edit_time
            )
            val count = restTimes.size
            for (i in 0 until count) {
                val model = restTimes[i]
                model.isEdit = editMode
            }
            restTimeAdapter!!.updateData(restTimes)
        })
        binding.ivAddTime.setOnClickListener(View.OnClickListener {
            // The list is capped at 10 periods, counted from the adapter's items.
            if (restTimeAdapter!!.getItemCount() >= 10) {
                Dialogs.showNoTitleTipDialog(
                    this@PersonalActivity,
                    resources.getString(R.string.landalix_personal_sleeptime_limit)
                )
                return@OnClickListener
            }
            // A new period defaults to days 1 to 7 and 00:00 to 07:00 today. It is added to
            // restTimes only after the server returns its id, so a failed add leaves the list
            // unchanged.
            val model = LandaLixRestTimeModel()
            val num = mutableListOf(1, 2, 3, 4, 5, 6, 7)
            model.days = num


            val startTimestamp = TimeFormatUtils.getTimestampForToday("00:00")
            model.startTime = startTimestamp

            val endTimestamp = TimeFormatUtils.getTimestampForToday("07:00")
            model.endTime = endTimestamp
            model.isEdit = editMode
            // No rollback is set for an add, because nothing has been changed in the list yet.
            saveRestTime(true, model)
        })
        binding.ivNameEdit.setOnClickListener(View.OnClickListener { showNameDialog() })
        binding.tvTime.setOnClickListener(View.OnClickListener {
            showTipPopup(
                binding.tvTime,
                resources.getString(R.string.landalix_personal_sleeptime_tip)
            )
        })
        // The toggles, light switch and volume are set up after all header listeners are in place.
        this.initVolumeArea()
    }

    /**
     * For each of the three flags, a value of 1 gives the coloured background and a visible mark.
     * Any other value, or a missing model, gives the grey background and a hidden mark.
     */
    private fun refreshToggleViews() {
        if (deviceModel != null && deviceModel!!.dailyHello == 1) {
            binding.flEveryday.setBackgroundResource(R.drawable.oval_0cb9e2)
            binding.ivEveryDay.visibility = View.VISIBLE
        } else {
            binding.flEveryday.setBackgroundResource(R.drawable.oval_a2a2a2)
            binding.ivEveryDay.visibility = View.GONE
        }
        if (deviceModel != null && deviceModel!!.lowPower == 1) {
            binding.flLowbattery.setBackgroundResource(R.drawable.oval_0cb9e2)
            binding.ivLowbattery.visibility = View.VISIBLE
        } else {
            binding.flLowbattery.setBackgroundResource(R.drawable.oval_a2a2a2)
            binding.ivLowbattery.visibility = View.GONE
        }
        if (deviceModel != null && deviceModel!!.offlineReminder == 1) {
            binding.flOffline.setBackgroundResource(R.drawable.oval_0cb9e2)
            binding.ivOffline.visibility = View.VISIBLE
        } else {
            binding.flOffline.setBackgroundResource(R.drawable.oval_a2a2a2)
            binding.ivOffline.visibility = View.GONE
        }
    }

    private fun saveRestTime(isAdd: Boolean, model: LandaLixRestTimeModel) {
        // The undo is taken and the field cleared before anything else. Each undo therefore
        // belongs to exactly one save and cannot carry over to a later request.
        val rollback = restTimeRollback
        restTimeRollback = null
        if (deviceModel == null) return
        Dialogs.showProgressCircle(this@PersonalActivity)
        DollApiManager.setRestTime(
            deviceModel!!.deviceId,
            model,
            object : OnResultListener<LandaLixUpdateRestTimeResult> {
                override fun onResult(response: LandaLixUpdateRestTimeResult?) {
                    Dialogs.hideProgressCircle()
                    if (response != null && response.code == 0) {
                        // For an add, the model gets the server's id from response.data before it
                        // joins the list. Edited models are already in the list.
                        if (isAdd) {
                            model.id = response!!.data!!.id
                            restTimes.add(model)
                        }
                        restTimeAdapter!!.updateData(restTimes)
                        ToastUtil.showShortToast(
                            this@PersonalActivity,
                            resources.getString(R.string.landalix_modify_success)
                        )
                    } else {
                        // The failed edit is undone by restoring the old field value on the same
                        // model object. For adds, rollback is null and nothing runs.
                        rollback?.invoke()
                        ToastUtil.showShortToast(
                            this@PersonalActivity,
                            resources.getString(R.string.landalix_wrong_try_again)
                        )
                    }
                }

                override fun onError(error: NHEError) {
                    Dialogs.hideProgressCircle()
                    rollback?.invoke()
                    ToastUtil.showShortToast(
                        this@PersonalActivity,
                        resources.getString(R.string.landalix_wrong_try_again)
                    )
                }
            }
        )
    }

    /**
     * Copies role name and description from the model. The avatar loads through Glide, which uses
     * the same drawable as placeholder and as error image.
     */
    private fun refreshRoleInfo() {
        if (deviceModel == null) return
        binding.tvRole.text = deviceModel!!.rolesName
        binding.tvRoleDes.text = deviceModel!!.description
        Glide.with(this).load(deviceModel!!.rolesImageUrl)
            .placeholder(R.drawable.landalix_error_avatar).error(R.drawable.landalix_error_avatar)
            .into(binding.ivAvatar)
    }

    /**
     * Runs once from readDollModelFromIntent. Role info is refreshed again separately when the
     * role screen returns.
     */
    private fun refreshHeader() {
        binding.tvName.text = deviceModel?.name
        refreshRoleInfo()
        refreshVoiceInfo()
    }

    private fun refreshVoiceInfo() {

    }


    /**
     * Returns true only for a non-empty string made entirely of ASCII letters and spaces. "Ab c"
     * passes, while "Ab1" and the empty string fail. The pattern is compiled on every call.
     */
    fun isAllEnglish(text: String): Boolean {
        val pattern = Pattern.compile("^[A-Za-z ]+$")
        return pattern.matcher(text).matches()
    }

    /**
     * Results other than RESULT_OK are ignored. Otherwise the returned model replaces deviceModel,
     * and only the part of the header tied to that request code is refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_VOICE -> {
                val obj = data?.getSerializableExtra("dollModel")
                deviceModel = obj as LandaLixDeviceModel
                refreshVoiceInfo()
            }

            REQUEST_CODE_ROLE -> {
                val obj2 = data?.getSerializableExtra("dollModel")
                deviceModel = obj2 as LandaLixDeviceModel
                refreshRoleInfo()
            }
        }
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    /**
     * Shows a message in a tip layout below the anchor. The fixed width of 237 dp is converted to
     * pixels, so at density 3.0 it is 711 px.
     */
    fun showTipPopup(anchor: View, message: String) {
        val context = anchor.context

        val popupView =
            LayoutInflater.from(context).inflate(WidgetR.layout.layout_tip_popup, null)

        val tvTip = popupView.findViewById<TextView>(WidgetR.id.tvTip)
        tvTip.text = message

        // PopupWindow
        val width = (context.resources.displayMetrics.density * 237).toInt()
        val popup = PopupWindow(
            popupView,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // The transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 位置：尖尖对齐 + 下方弹出
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        popupView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // x is the anchor's right edge on screen minus 85 dp and 13 dp, each converted and
        // truncated on its own. Example at density 2.0 with an anchor at x 100 and width 200: 100
        // + 200 − 170 − 26 = 104.
        val xOffset = location[0] +
                anchor.width -
                (context.resources.displayMetrics.density * 85.0f).toInt() -
                (context.resources.displayMetrics.density * 13.0f).toInt()
        // y is the anchor's bottom edge on screen, so the popup starts directly beneath it.
        val yOffset = location[1] + anchor.height


        // 显示
        popup.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            xOffset,
            yOffset
        )
    }
}

/*
 * Shows the smart reminders of one device passed in through the intent, and opens the edit screen
 * either to add a reminder or to edit a tapped one. onCreate inflates the binding, moves the title
 * bar below the status bar, reads the device model and wires the views. onResume reloads the list
 * every time the screen comes back to the front. A progress circle covers each load, and a toast
 * reports failures.
 */
package com.bradevio.landalix.setting.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixReminderListResult
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.databinding.ActivitySmartReminderBinding
import com.bradevio.landalix.widget.dialog.Dialogs
import landalix.banner.ReminderAdapter

@Route(path = "/landaLixSetting/smartReminder")
class SmartReminderActivity : BaseCommonActivity() {
    /**
     * Stays null when the intent has no "dollModel" extra; then no list is loaded and both edit
     * routes pass a null extra.
     */
    private var dollModel: LandaLixDeviceModel? = null
    private lateinit var binding: ActivitySmartReminderBinding
    private var reminderAdapter: ReminderAdapter? = null

    companion object {
        // 提醒数据
        const val REMINDER_DATA = "REMINDER_DATA"
    }

    private fun initDollModel() {
        intent.getSerializableExtra("dollModel")?.let {
            // The cast throws if the extra is not an LandaLixDeviceModel.
            dollModel = it as LandaLixDeviceModel
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvAdd.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("dollModel", dollModel)
            RouterManager.getInstance().navigation("/landaLixSetting/smartReminderEdit", bundle)
        }

        // A row tap opens the same route as tvAdd, but adds the row's model under REMINDER_DATA,
        // which is the only difference between editing and adding here.
        reminderAdapter = ReminderAdapter { model ->
            val bundle = Bundle()
            bundle.putSerializable("dollModel", dollModel)
            bundle.putSerializable(REMINDER_DATA, model)
            RouterManager.getInstance().navigation("/landaLixSetting/smartReminderEdit", bundle)
        }
        val layoutManager = LinearLayoutManager(this)
        binding.reyclerList.layoutManager = layoutManager
        binding.reyclerList.adapter = reminderAdapter
    }

    private fun loadReminders() {
        // Without a device model there is no deviceId to query, so no request is sent and no
        // progress circle appears.
        val model = dollModel ?: return
        Dialogs.showProgressCircle(this)
        DollApiManager.getSmartReminderList(model.deviceId, object : OnResultListener<LandaLixReminderListResult?> {
            override fun onError(error: NHEError) {
                Dialogs.hideProgressCircle()
                ToastUtil.showShortToast(
                    this@SmartReminderActivity,
                    resources.getString(R.string.landalix_wrong_try_again)
                )
            }

            override fun onResult(result: LandaLixReminderListResult?) {
                Dialogs.hideProgressCircle()
                // Only a non-null result with code 0 counts as success; any other code keeps the
                // current list and shows the same toast as a network error.
                if (result != null && result.code == 0) {
                    reminderAdapter?.setData(result.data)
                } else {
                    ToastUtil.showShortToast(
                        this@SmartReminderActivity,
                        resources.getString(R.string.landalix_wrong_try_again)
                    )
                }
            }
        })
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast assumes rlTitle's parent is a ConstraintLayout; a top margin equal to the
        // status bar height keeps the title from drawing under the status bar.
        val rlTitleLP = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        rlTitleLP.topMargin = StatusBarUtil.getStatusBarHeight(this)
        initDollModel()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the list after returning from the edit
        // screen.
        loadReminders()
    }
}

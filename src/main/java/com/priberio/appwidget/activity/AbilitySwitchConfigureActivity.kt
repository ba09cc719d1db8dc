/*
 * Lets the user pick a camera, or all cameras, plus one ability type for a small ability switch
 * widget, saves the pair under the widget id, and returns that id to the host. onCreate registers
 * a local receiver, fills the ability list at once, and asks AppWidgetTask to refresh the camera
 * cache. The receiver rebuilds the device list when the cache update broadcast arrives. The back
 * button, and dismissing the login dialog, both go through saveAndFinish.
 */
package com.priberio.appwidget.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberio.appwidget.R
import com.priberio.appwidget.model.AbilitySwitchModel
import com.priberio.appwidget.model.AbilitySwitchModel.Type
import com.priberio.appwidget.task.AppWidgetTask
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.AppWidgetBroadcastUtil
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.info.VIoTUserInfoCenter

import app.events.DialogUtils
import app.widget2.AppWidgetDataStore
import app.widget2.AppWidgetStorage

import adapter.SelectAdapter
import adapter.SelectAdapter.SelectItem

/**
 * The configuration screen for the small ability switch app widget.
 */
class AbilitySwitchConfigureActivity : BaseActivity() {

    /**
     * Read from the launch intent in onCreate. It is used as the storage key and echoed back in
     * the result.
     */
    private var widgetId = 0

    /**
     * Filled only by CameraListReceiver, so it stays empty until the cache broadcast arrives.
     */
    private var deviceAdapter = SelectAdapter()
    private var abilityAdapter = SelectAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the early returns, so the unregister in onDestroy always has a
        // matching registration.
        AppWidgetBroadcastUtil.registerLocalBroadcast(this, cameraListReceiver, IntentFilter("action_camera_list_updated"))
        // Set first so that any finish before saveAndFinish tells the widget host to discard the
        // new widget.
        setResult(Activity.RESULT_CANCELED)
        setContentView(R.layout.activity_ability_switch_configure)
        widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // When there is no login token, no lists are built. Dismissing the dialog still runs
        // saveAndFinish, which refreshes the widget and returns RESULT_OK.
        if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().token)) {
            DialogUtils.showNoTitleTipDialog(this, getString(R.string.use_after_log_in)).setOnDismissListener {
                saveAndFinish()
            }
            return
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            saveAndFinish()
        }
        // device list
        val deviceListView = findViewById<RecyclerView>(R.id.rv_device_list)
        deviceListView.layoutManager = LinearLayoutManager(this)
        deviceListView.adapter = deviceAdapter
        AppWidgetTask.requestCameraListToUpdateCache(this)
        // ability list
        val abilityListView = findViewById<RecyclerView>(R.id.rv_ability_event_list)
        abilityListView.layoutManager = LinearLayoutManager(this)
        abilityListView.adapter = abilityAdapter

        // The when is used as an expression, so it must be exhaustive. A new Type constant will
        // not compile until it gets a label here.
        val dataList = Type.values().toList().map {
            when (it) {
                Type.DEVICE_SWITCH -> SelectItem(it, getString(R.string.app_widget_device_switch_selected))
                Type.NOTIFY_SWITCH -> SelectItem(it, getString(R.string.app_widget_notify_switch_selected))
            }
        }
        abilityAdapter.refreshData(dataList)
    }

    private inner class CameraListReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_camera_list_updated" -> {
                    // Reads the cached list from AppWidgetDataStore; the broadcast intent itself
                    // carries no data.
                    val cameraList = AppWidgetDataStore.getInstance(this@AbilitySwitchConfigureActivity).getCameraList()?.map {
                        SelectItem(it.data, it.data.getName())
                    }
                    // A null cache leaves the current rows untouched. An empty cache still
                    // produces a list holding only the all-device row.
                    if (cameraList != null) {
                        // This all-device row has a null model and always sits at index 0.
                        val list = arrayListOf(SelectItem(null, getString(R.string.app_widget_all_device)))
                        list.addAll(cameraList)
                        deviceAdapter.refreshData(list)
                    }
                }
            }
        }
    }

    private val cameraListReceiver = CameraListReceiver()

    override fun onDestroy() {
        super.onDestroy()
        AppWidgetBroadcastUtil.unregisterLocalBroadcast(this, cameraListReceiver)
    }

    /**
     * Saves only when both lists have a selection, but it always refreshes the widget and returns
     * RESULT_OK with the id.
     */
    private fun saveAndFinish() {
        val device = deviceAdapter.getSelectModel<CameraDevice>()
        val ability = abilityAdapter.getSelectModel<Type>()
        // A null device with a selected index means the null-model all-device row was chosen. For
        // example, index 0 gives AbilitySwitchModel(null, ability, true), while a camera row gives
        // (srcId, ability, false).
        if ((device != null || deviceAdapter.getSelectIndex() >= 0) && ability != null) {
            val model = AbilitySwitchModel(device?.srcId, ability, device == null)
            // save the widget configuration
            AppWidgetStorage.save(this@AbilitySwitchConfigureActivity, widgetId, model)
        }
        // Runs even when nothing was saved, so the widget is redrawn from whatever storage already
        // holds.
        AppWidgetBroadcastUtil.refreshAbilitySwitchSmallWidget(this@AbilitySwitchConfigureActivity)
        // make sure we pass back the original appWidgetId
        val resultValue = Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        setResult(Activity.RESULT_OK, resultValue)
        finish()
    }
}

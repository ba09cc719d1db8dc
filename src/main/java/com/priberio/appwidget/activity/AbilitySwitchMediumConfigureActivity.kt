/*
 * Lets the user pick one camera and one event type for a medium ability switch widget, stores them
 * as an EventNotifyModel keyed by the widget id, and returns that id to the host. It shares its
 * layout with the large variant. onCreate fills the event list synchronously and requests a camera
 * cache refresh. A local broadcast receiver then loads the cached cameras into the device list.
 * The back button and the login dialog's dismissal both lead to saveAndFinish.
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
import com.priberio.appwidget.model.EventNotifyModel
import com.priberio.appwidget.task.AppWidgetTask
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.AppWidgetBroadcastUtil
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.info.VIoTUserInfoCenter

import app.events.DialogUtils
import app.widget.WidgetConstants as EventTypeConstants
import app.widget2.AppWidgetDataStore
import app.widget2.AppWidgetStorage

import adapter.SelectAdapter
import adapter.SelectAdapter.SelectItem

/**
 * The configuration screen for the medium ability switch app widget.
 */
class AbilitySwitchMediumConfigureActivity : BaseActivity() {

    /**
     * Parsed from the launch intent. It is the storage key and the id sent back to the host.
     */
    private var widgetId = 0

    /**
     * Populated only by CameraListReceiver.
     */
    private var deviceAdapter = SelectAdapter()
    /**
     * Item models are Int event types taken from APP_WIDGET_EVENT_TYPE.
     */
    private var eventAdapter = SelectAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered ahead of the early returns, so the unregister in onDestroy always pairs with
        // it.
        AppWidgetBroadcastUtil.registerLocalBroadcast(this, cameraListReceiver, IntentFilter("action_camera_list_updated"))
        // Set first, so any exit that skips saveAndFinish makes the host drop the widget.
        setResult(Activity.RESULT_CANCELED)
        setContentView(R.layout.activity_ability_switch_medium_and_large_configure)
        widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // With no token, no lists are set up. Dismissing the dialog still calls saveAndFinish,
        // which returns RESULT_OK.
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
        // Device rows appear only after the receiver handles the broadcast.
        AppWidgetTask.requestCameraListToUpdateCache(this)
        // event list
        val eventListView = findViewById<RecyclerView>(R.id.rv_event_type_list)
        eventListView.layoutManager = LinearLayoutManager(this)
        eventListView.adapter = eventAdapter
        val dataList = EventTypeConstants.APP_WIDGET_EVENT_TYPE.map {
            SelectItem(it.eventType, getString(it.eventTextRes))
        }
        eventAdapter.refreshData(dataList)
    }

    private inner class CameraListReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_camera_list_updated" -> {
                    // Reads the shared cache. No all-device row is added, so the saved model
                    // always names a single camera.
                    val cameraList = AppWidgetDataStore.getInstance(this@AbilitySwitchMediumConfigureActivity).getCameraList()?.map {
                        SelectItem(it.data, it.data.getName())
                    }
                    // A null cache keeps whatever rows were shown before.
                    if (cameraList != null) {
                        deviceAdapter.refreshData(cameraList)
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
     * Writes storage only when both selections exist, but it always refreshes the medium widget
     * and reports RESULT_OK.
     */
    private fun saveAndFinish() {
        val cameraDevice = deviceAdapter.getSelectModel<CameraDevice>()
        val eventType = eventAdapter.getSelectModel<Int>()
        // A missing selection skips the write, leaving any configuration already stored for this
        // id.
        if (cameraDevice != null && eventType != null) {
            val model = EventNotifyModel(cameraDevice.srcId, eventType)
            // save the widget configuration
            AppWidgetStorage.save(this@AbilitySwitchMediumConfigureActivity, widgetId, model)
        }
        AppWidgetBroadcastUtil.refreshAbilitySwitchMediumWidget(this@AbilitySwitchMediumConfigureActivity)
        // make sure we pass back the original appWidgetId
        val resultValue = Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        setResult(Activity.RESULT_OK, resultValue)
        finish()
    }
}

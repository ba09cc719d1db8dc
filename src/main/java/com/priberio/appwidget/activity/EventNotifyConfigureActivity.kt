/*
 * Lets the user pick a camera and an event type for one app widget instance, stores that pair
 * under the widget id and hands the id back to the widget host. onCreate reads the widget id,
 * checks for a login token, asks AppWidgetTask to refresh the camera cache and fills the
 * event-type list from WidgetConstants. The camera list is filled later, when CameraListReceiver
 * gets the update broadcast and reads the list from AppWidgetDataStore. The back button and the
 * login tip dialog both leave through saveAndFinish, and onDestroy unregisters the receiver.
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

import app.widget.WidgetConstants

import app.widget2.AppWidgetDataStore
import app.widget2.AppWidgetStorage

import app.events.DialogUtils

import adapter.SelectAdapter
import adapter.SelectAdapter.SelectItem

class EventNotifyConfigureActivity : BaseActivity() {

    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the extra, and onCreate finishes early while
     * it is still invalid, so both saveAndFinish callers only run with a real id.
     */
    private var widgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    private var cameraAdapter = SelectAdapter()
    private var eventTypeAdapter = SelectAdapter()

    private val cameraListReceiver = CameraListReceiver()

    /**
     * Stores a model only when both adapters report a selection, but the refresh broadcast and
     * RESULT_OK go out either way.
     */
    private fun saveAndFinish() {
        val camera = cameraAdapter.getSelectModel<CameraDevice>()
        val eventType = eventTypeAdapter.getSelectModel<Int>()
        if (camera != null && eventType != null)
            // The camera is stored by its srcId rather than as the whole device object.
            AppWidgetStorage.save(this, widgetId, EventNotifyModel(camera.srcId, eventType))

        AppWidgetBroadcastUtil.refreshEventNotifySmallWidget(this)

        // The configure result must carry the widget id back to the host.
        var resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        setResult(Activity.RESULT_OK, resultValue)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any early return, so the unregister in onDestroy matches a
        // registration on every path.
        AppWidgetBroadcastUtil.registerLocalBroadcast(
            this,
            cameraListReceiver,
            IntentFilter("action_camera_list_updated")
        )

        // Set before any early return, so leaving by the invalid-id path, or any exit other than
        // saveAndFinish, reports cancellation to the host.
        setResult(Activity.RESULT_CANCELED)

        setContentView(R.layout.activity_event_notify_configure)
        widgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // Without a token the lists are never set up, and dismissing the tip dialog still goes
        // through saveAndFinish, which stores nothing unless both adapters report a selection.
        if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().token)) {
            DialogUtils.showNoTitleTipDialog(this, getString(R.string.use_after_log_in))
                .setOnDismissListener { saveAndFinish() }
            return
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { saveAndFinish() }
        findViewById<RecyclerView>(R.id.rv_device_list).apply {
            layoutManager = LinearLayoutManager(this@EventNotifyConfigureActivity)
            adapter = cameraAdapter
        }
        // This call fills no list directly; cameraAdapter gets its items only in
        // CameraListReceiver.
        AppWidgetTask.requestCameraListToUpdateCache(this)

        findViewById<RecyclerView>(R.id.rv_event_type_list).apply {
            layoutManager = LinearLayoutManager(this@EventNotifyConfigureActivity)
            adapter = eventTypeAdapter
        }
        // Each APP_WIDGET_EVENT_TYPE entry becomes one item whose model is its event type Int,
        // which saveAndFinish reads back through getSelectModel<Int>.
        val eventTypeItems = mutableListOf<SelectItem>()
        WidgetConstants.APP_WIDGET_EVENT_TYPE.forEach {
            eventTypeItems.add(
                SelectItem(
                    it.eventType,
                    getString(it.eventTextRes)
                )
            )
        }
        eventTypeAdapter.refreshData(eventTypeItems)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppWidgetBroadcastUtil.unregisterLocalBroadcast(this, cameraListReceiver)
    }

    /**
     * An inner class so it can reach cameraAdapter. A null list from AppWidgetDataStore leaves the
     * adapter unchanged, and each item's model is the entry's data object, which saveAndFinish
     * reads back as a CameraDevice.
     */
    private inner class CameraListReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_camera_list_updated" -> {
                    AppWidgetDataStore.getInstance(this@EventNotifyConfigureActivity)
                        .getCameraList()?.let { list ->
                            val items = mutableListOf<SelectItem>()
                            list.forEach {
                                items.add(SelectItem(it.data, it.data.name))
                            }
                            cameraAdapter.refreshData(items)
                        }
                }
            }
        }

    }
}

/*
 * Carries out the app widgets' requests against cloud and device services: switching a camera on
 * or off, night vision and phone notification, running a tap-run scene, refreshing the lists the
 * widgets show, and fetching a camera's newest event with a thumbnail. Per-camera switch calls
 * first resolve the camera through withCamera, then hand off to a settings adapter, and each
 * outcome ends in the caller's callback. List refreshes fetch from the server, filter the devices,
 * and replace the matching list in AppWidgetDataStore, most of them while holding a lock on the
 * store. Most refreshes then broadcast to the widget provider that shows the list. saveSetting and
 * prepareSetting share the settingPath and settingObject fields, which prepareSetting writes just
 * before the save reads them.
 */
package com.priberio.appwidget.task

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.appwidget.model.EventNotifyDetailModel
import com.priberio.appwidget.provider.DeviceSwitchWidget
import com.priberio.appwidget.provider.NightVisionWidget
import com.priberio.appwidget.provider.TapRunWidget
import com.priberio.common.setting.adpater.CameraSwitchAdapter
import com.priberio.common.setting.adpater.PhoneNotificationSwitchAdapter
import com.priberio.common.util.AppWidgetBroadcastUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.devicecomponents.getDeviceManagerParam
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams
import com.bradevio.cldevicedata.VIoTVrsRecentEventParams
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.EsdRequestResult
import com.bradevio.clhttpclient.api.model.GetDeviceListResult
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult
import com.bradevio.clhttpclient.api.model.cloud.RecentEventListResult
import com.bradevio.iot.IOT
import com.bradevio.settings.bean.NightVision
import com.bradevio.settings.bean.PhoneNotification
import com.bradevio.settings.bean.Status
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.http.api.model.NHESceneList
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultFailureListener
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.model.CameraInfo
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.component.storage.CloudStorageFactory
import org.json.JSONObject
import app.widget.WidgetBroadcaster
import app.widget2.AppWidgetDataStore

object AppWidgetTask : AppWidgetTasks {
    /**
     * Task type codes that prepareSetting switches on; within this object only TASK_NIGHT_VISION
     * is passed to saveSetting.
     */
    const val TASK_DEVICE_SWITCH = 0
    const val TASK_NIGHT_VISION = 1
    const val TASK_PHONE_NOTIFICATION = 2

    /**
     * Value for the pending save, written by prepareSetting and read by saveSetting right after
     * it; it is unset until the first save, and reading a lateinit property before that throws.
     */
    private lateinit var settingObject: Any
    private val TAG: String = javaClass.simpleName
    /**
     * Path for the pending save; it is empty until prepareSetting first runs, and because every
     * save shares it, it holds the path of the latest one.
     */
    private var settingPath: String = ""

    /**
     * Receives the save answer from saveSetting exactly as the HTTP client gave it, which may be
     * null.
     */
    interface SettingResultCallback {
       fun onResponse(response: EsdRequestResult?)
    }

    /**
     * Maps a switch outcome to the caller's callback: failFlag 0 reports success, and any other
     * value reports failure. Example: the missing-camera path passes -1, which lands in the
     * failure branch.
     */
    private fun notifyDeviceSwitchResult(
        status: Boolean,
        callback: DeviceSwitchCallback?,
        srcId: String,
        failFlag: Int,
        subFailFlag: Int,
    ) {
        when (failFlag) {
            0 -> {
                Log.d(TAG, "changeDeviceSwitch is success," + "status = " + if (status) "on" else "off")
                callback?.onChangeResult(srcId, true)
            }

            else -> {
                Log.d(TAG, "changeDeviceSwitch is false")
                callback?.onChangeResult(srcId, false)
            }
        }
    }

    /**
     * On success it also writes the new state into the registry's camera as 1 for on and 0 for
     * off, so the cached state matches before the callback fires; on failure the registry is left
     * as it was.
     */
    private fun notifyPhoneNotificationResult(
        srcId: String,
        status: Boolean,
        callback: PhoneNotificationCallback?,
        isSuccess: Boolean
    ) {
        if (isSuccess) {
            DeviceComponents.getInstance().getCameraInfoBySrcId(srcId)
                .setPhoneNotificationStatus(if (status) 1 else 0)
            Log.d(TAG, "changePhoneNotification is success," + "status = " + if (status) "on" else "off")
            callback?.onChangeResult(srcId, true)
        } else {
            Log.d(TAG, "changePhoneNotification is false")
            callback?.onChangeResult(srcId, false)
        }
    }

    /**
     * True only for the exact string CLWD; a null srcId gives false. Devices with this add source
     * are left out of the device switch list.
     */
    private fun isClwdSource(srcId: String?): Boolean {
        return "CLWD" == srcId
    }

    // Selects the settings path and value object for the given task type.
    private fun prepareSetting(taskType: Int, status: Any) {
        // A taskType outside the three constants matches no branch and leaves both fields as the
        // previous call set them. The status is stored in its string form, for example the On or
        // Off that changeNightVision passes.
        when (taskType) {
            TASK_DEVICE_SWITCH -> {
                settingPath = "profile/general/status"
                settingObject = Status().apply {
                    value = status.toString()
                }
            }

            TASK_NIGHT_VISION -> {
                settingPath = "profile/general/nightVision"
                settingObject = NightVision().apply {
                    value = status.toString()
                }
            }

            TASK_PHONE_NOTIFICATION -> {
                settingPath = "profile/general/phoneNotification"
                settingObject = PhoneNotification().apply {
                    value = status.toString()
                }
            }
        }
    }

    /**
     * Runs prepareSetting before the save because saveDeviceSetting reads settingPath and
     * settingObject at the moment of the call; the answer is forwarded unchanged to callback.
     */
    private fun saveSetting(
        srcId: String,
        taskType: Int,
        status: Any,
        callback: SettingResultCallback
    ) {
        prepareSetting(taskType, status)
        val setting = ComponentProvider.getSettingInstance()
        // The empty second argument is passed as is. The raw EsdRequestResult, possibly null, goes
        // to the callback without checking. The HTTP client reads the answer's type from the
        // callback class's generic interface, which a lambda's class does not carry.
        setting.saveDeviceSetting(srcId, "", settingPath, settingObject, object : CLCallback<EsdRequestResult> {
            override fun onResponse(response: EsdRequestResult?) {
                callback.onResponse(response)
            }
        })
    }

    /**
     * The camera of srcId in the app's registry. Only the home loads the registry, so in a process
     * the widget started it is empty: it is loaded from the cloud first, as the home's refresh
     * does. Null when the account has no such camera.
     */
    private fun withCamera(srcId: String, action: (CameraDevice?) -> Unit) {
        val camera = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId)
        if (camera != null) {
            action(camera)
        } else {
            DeviceComponents.getInstance().getCameraInfosFromServer {
                action(DeviceComponents.getInstance().getCameraInfoBySrcId(srcId))
            }
        }
    }

    /**
     * Resolves the camera, loading the registry from the cloud if needed, then lets
     * CameraSwitchAdapter change its state; the adapter's two flags are converted to Int for
     * notifyDeviceSwitchResult.
     */
    override fun changeDeviceSwitch(
        context: Context,
        status: Boolean,
        srcId: String,
        callback: DeviceSwitchCallback?
    ) {
        withCamera(srcId) { camera ->
            if (camera == null) {
                // No such camera: reported as a failure through flag -1, and no switch request is
                // made.
                notifyDeviceSwitchResult(status, callback, srcId, -1, 0)
                return@withCamera
            }
            CameraSwitchAdapter.changeCameraSwitch(camera, status) { nFailFlag, nSubFailFlag ->
                notifyDeviceSwitchResult(
                    status,
                    callback,
                    srcId,
                    nFailFlag.toInt(),
                    nSubFailFlag.toInt()
                )
            }
        }
    }


    /**
     * Starts one changeDeviceSwitch per camera in the widget store's camera list, each with a null
     * callback, then reports success with an empty srcId straight away; per-camera outcomes do not
     * reach this callback, and an empty list still yields success.
     */
    override fun changeDeviceSwitchAll(
        context: Context,
        status: Boolean,
        callback: DeviceSwitchCallback?
    ) {
        val list: List<AppWidgetModel<CameraDevice>> = AppWidgetDataStore.getInstance(context).getCameraList()
        for (model in list) {
            changeDeviceSwitch(context, status, model.data.srcId, null)
        }
        callback?.onChangeResult("", true)
    }

    /**
     * Saves night vision through saveSetting with the strings On or Off. Success needs a non-null
     * answer whose failflag is 0; a null answer or a non-zero failflag both report false.
     */
    override fun changeNightVision(
        context: Context?,
        status: Boolean,
        srcId: String,
        callback: NightVisionCallback
    ) {
        saveSetting(
            srcId,
            TASK_NIGHT_VISION,
            if (status) "On" else "Off", object : SettingResultCallback {
                override fun onResponse(response: EsdRequestResult?) {
                    if (response != null) {
                        if (response.failflag == 0) {
                            Log.d(
                                TAG,
                                "changeNightVision is success,status = " + if (status) "on" else "off"
                            )
                            callback.onChangeResult(srcId, true)
                        } else {
                            Log.d(TAG, "changeNightVision is false")
                            callback.onChangeResult(srcId, false)
                        }
                    } else {
                        Log.d(TAG, "changeNightVision is false")
                        callback.onChangeResult(srcId, false)
                    }
                }
            })
    }

    /**
     * Same path as changeDeviceSwitch, but through PhoneNotificationSwitchAdapter, whose boolean
     * result also decides whether the registry's notification status is updated.
     */
    override fun changePhoneNotification(
        context: Context,
        status: Boolean,
        srcId: String,
        callback: PhoneNotificationCallback?
    ) {
        withCamera(srcId) { camera ->
            if (camera == null) {
                notifyPhoneNotificationResult(srcId, status, callback, false)
                return@withCamera
            }
            PhoneNotificationSwitchAdapter.changeNotificationSwitch(camera, status) { isSuccess ->
                notifyPhoneNotificationResult(srcId, status, callback, isSuccess)
            }
        }
    }

    /**
     * Like changeDeviceSwitchAll: per-camera calls get a null callback, and success with an empty
     * srcId is reported as soon as the calls are started.
     */
    override fun changePhoneNotificationAll(
        context: Context,
        status: Boolean,
        callback: PhoneNotificationCallback?
    ) {
        val list: List<AppWidgetModel<CameraDevice>> = AppWidgetDataStore.getInstance(context).getCameraList()
        for (model in list) {
            changePhoneNotification(context, status, model.data.srcId, null)
        }
        callback?.onChangeResult("", true)
    }

    /**
     * Any result, even a null model, counts as success; only onError reports failure. The ruleId
     * goes to the scene service unchanged.
     */
    override fun executeTapRun(ruleId: Int, callback: TapRunCallback) {
        val sceneInstance = ComponentProvider.getISceneInstance()
        sceneInstance.executeIScene(ruleId, object : OnResultListener<NHEBaseModel?> {
            override fun onResult(result: NHEBaseModel?) {
                Log.d(TAG, "executeTapRun is success")
                callback.onExecuteResult(true)
            }

            override fun onError(error: NHEError?) {
                Log.d(TAG, "executeTapRun is failure")
                callback.onExecuteResult(false)
            }
        })
    }

    /**
     * Rebuilds the device switch list from the cloud device list. The store is cleared and
     * refilled only when failflag is 0, under a lock on the store so the clear and the update are
     * not split by other writers that take the same lock. The broadcast goes out for any non-null
     * answer, even a failed one, and a null answer does nothing.
     */
    override fun getCameraListWithDeviceStatus(context: Context?) {
        IOT.getInstance().getDeviceList(object : CLCallback<GetDeviceListResult?> {
            override fun onResponse(response: GetDeviceListResult?) {
                if (response != null) {
                    if (response.failflag == 0) synchronized(AppWidgetDataStore.getInstance(context)) {
                        AppWidgetDataStore.getInstance(context).clearDeviceSwitchList()
                        val list: MutableList<CameraDevice> = ArrayList()
                        if (response.devicelist != null) {
                            for (deviceInfo in response.devicelist) {
                                val device = CameraDevice(deviceInfo)
                                // Dropped when isPrivateShare or isDoorbellOrLowIpc is true, or
                                // when the add source is CLWD. Example: three devices, one of them
                                // a private share, give a list of two.
                                if (device.isPrivateShare() || device.isDoorbellOrLowIpc() || isClwdSource(
                                        device.deviceAddSource
                                    )
                                ) {
                                    continue
                                }
                                list.add(device)
                            }
                        }
                        AppWidgetDataStore.getInstance(context).updateDeviceSwitchList(list)
                    }
                    context?.let {
                        AppWidgetBroadcastUtil.sendBroadcast(
                            it,
                            DeviceSwitchWidget::class.java,
                            "action_device_switch_list"
                        )
                    }
                }
            }
        })
    }

    /**
     * Same flow as getCameraListWithDeviceStatus, filling the night vision list and broadcasting
     * to NightVisionWidget.
     */
    override fun getCameraListWithNightVision(context: Context?) {
        IOT.getInstance().getDeviceList(object : CLCallback<GetDeviceListResult?> {
            override fun onResponse(response: GetDeviceListResult?) {
                if (response != null) {
                    if (response.failflag == 0) synchronized(AppWidgetDataStore.getInstance(context)) {
                        AppWidgetDataStore.getInstance(context).clearNightVisionList()
                        val list: MutableList<CameraDevice> = ArrayList()
                        if (response.devicelist != null) {
                            for (deviceInfo in response.devicelist) {
                                val device = CameraDevice(deviceInfo)
                                // Kept only if it supports night vision and is not a private
                                // share; unlike the switch list, isDoorbellOrLowIpc and CLWD
                                // devices are not excluded here.
                                if (device.isSupportNightVision() && !device.isPrivateShare()) {
                                    list.add(device)
                                }
                            }
                        }
                        AppWidgetDataStore.getInstance(context).updateNightVisionList(list)
                    }
                    context?.let {
                        AppWidgetBroadcastUtil.sendBroadcast(
                            it, NightVisionWidget::class.java,
                            "action_night_vision_list"
                        )
                    }
                }
            }
        })
    }

    /**
     * Starts two independent requests, one for the scene list and one for the device list. They
     * may complete in either order, and only the scene list triggers a widget broadcast.
     */
    override fun getListWithTapRun(context: Context?) {
        ComponentProvider.getISceneInstance().getISceneList(0,object : OnResultListener<NHESceneList?> {
                override fun onResult(result: NHESceneList?) {
                    synchronized(AppWidgetDataStore.getInstance(context)) {
                        AppWidgetDataStore.getInstance(context).clearTapRunList()
                        // Scenes are stored in the reverse of the server order; if the result or
                        // any level of the chain is null, an empty list is stored. Example: server
                        // order A, B, C is stored as C, B, A.
                        val list: List<NHESceneList.Scene> = result?.data?.sceneList?.asReversed() ?: ArrayList()
                        AppWidgetDataStore.getInstance(context).updateTapRunList(list)
                    }
                    if (context != null) {
                        AppWidgetBroadcastUtil.sendBroadcast(
                            context, TapRunWidget::class.java,
                            "action_tap_run_list"
                        )
                    }
                }

                // On error the scene list is emptied and the broadcast is still sent, so the
                // widget is told to redraw from an empty list.
                override fun onError(error: NHEError?) {
                    synchronized(AppWidgetDataStore.getInstance(context)) {
                        AppWidgetDataStore.getInstance(context).clearTapRunList()
                        AppWidgetDataStore.getInstance(context).updateTapRunList(ArrayList())
                    }
                    if (context != null) {
                        AppWidgetBroadcastUtil.sendBroadcast(
                            context, TapRunWidget::class.java,
                            "action_tap_run_list"
                        )
                    }
                }
            })

        // Stores every device with no filtering, unlike the other device lists; this write happens
        // outside the store lock and sends no broadcast.
        IOT.getInstance().getDeviceList(object : CLCallback<GetDeviceListResult?> {
            override fun onResponse(response: GetDeviceListResult?) {
                if (response != null) {
                    if (response.failflag == 0) {
                        AppWidgetDataStore.getInstance(context).clearTapRunDeviceList()
                        val list: MutableList<CameraDevice> = ArrayList()
                        if (response.devicelist != null) {
                            for (deviceInfo in response.devicelist) {
                                list.add(CameraDevice(deviceInfo))
                            }
                        }
                        AppWidgetDataStore.getInstance(context).updateTapRunDeviceList(list)
                    }
                }
            }
        })
    }

    /**
     * Refreshes the widget store's camera list, which the All operations loop over. The device
     * manager's input is set from DeviceComponents first, so the home list request runs with it.
     */
    override fun requestCameraListToUpdateCache(context: Context) {
        ComponentProvider.getDeviceManager()
            .setInputParam(DeviceComponents.getInstance().getDeviceManagerParam())
        ComponentProvider.getDeviceManager().getHomeDeviceList(object :
            OnResultListener<List<CameraInfo>> {
            override fun onResult(result: List<CameraInfo>?) {
                // A null result changes nothing and sends no broadcast, and onError does nothing
                // either, so the store keeps its previous cameras in both cases.
                result?.let {
                    AppWidgetDataStore.getInstance(context).clearCameraList()
                    val list = ArrayList<CameraDevice>()
                    for (deviceInfo in it) {
                        // Each CameraInfo becomes a CameraDevice keyed by its srcId and is then
                        // parsed, so the isPrivateShare and isDoorbellOrLowIpc checks below see
                        // the parsed data.
                        val device = CameraDevice(deviceInfo.srcId)
                        device.parse(deviceInfo)
                        if (device.isPrivateShare()) continue
                        if (device.isDoorbellOrLowIpc()) continue
                        list.add(device)
                    }
                    AppWidgetDataStore.getInstance(context).updateCameraList(list)
                    WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
                }
            }

            override fun onError(error: NHEError?) {

            }
        })
    }

    /**
     * Asks cloud storage for one event's thumbnail. Each of the three outcomes calls callback:
     * with the first returned file URL, or with an empty string when nothing succeeded, the batch
     * failed, or an error came.
     */
    override fun requestEventThumbnail(
        context: Context,
        cloudDid: Int,
        webcamDid: Int,
        eventData: EventNotifyDetailModel,
        callback: (url: String) -> Unit
    ) {
        val storage = CloudStorageFactory.newInstance(false, "")
        val queryEventThumbnail = VIoTQueryEventThumbnailParams()
        queryEventThumbnail.cloudDid = cloudDid
        queryEventThumbnail.webcamDid = webcamDid
        // One entry built from the event's id and region plus fixed values; retry and timer below
        // are fixed as well.
        queryEventThumbnail.events = arrayListOf(
            VIoTQueryEventThumbnailParams.Events(
                eventData.eventId,
                eventData.region,
                640,
                360,
                false
            ),
        )
        queryEventThumbnail.retry = 6
        queryEventThumbnail.timer = 2
        storage.queryEventsThumbnail(
            queryEventThumbnail,
            object :
                OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>, List<EventThumbnailBatchResult.ErrorEvents>> {
                override fun onResult(success: List<EventThumbnailBatchResult.SuccessEvents>) {
                    // Only the first success entry is used; an empty success list yields an empty
                    // URL rather than an exception.
                    val url = if (success.isNotEmpty()) {
                        success.first().fileUrl
                    } else {
                        ""
                    }
                    callback.invoke(url)
                }

                override fun onFailure(errorEvents: List<EventThumbnailBatchResult.ErrorEvents>) {
                    callback.invoke("")
                }

                override fun onError(error: NHEError?) {
                    callback.invoke("")
                }
            })
    }

    /**
     * Fetches the newest event of the given types, since pageSize is 1, and delivers it for
     * appWidgetId through WidgetBroadcaster. Every path sends a notify: the event when one is
     * found, and null when there is none or the request fails.
     */
    override fun requestRecentEvents(
        context: Context,
        srcId: String,
        cloudDid: Int,
        webcamDid: Int,
        appWidgetId: Int,
        eventType: List<Int>
    ) {
        val storage = CloudStorageFactory.newInstance(false, "")
        val queryRecentEvents = VIoTVrsRecentEventParams()
        queryRecentEvents.srcId = srcId
        queryRecentEvents.eventTypes = eventType
        queryRecentEvents.cloudDid = cloudDid
        queryRecentEvents.packageType = 65535
        queryRecentEvents.pageSize = 1
        storage.queryVrsRecentEvents(
            queryRecentEvents,
            object : OnResultListener<RecentEventListResult?> {
                override fun onResult(result: RecentEventListResult?) {
                    // Only the first entry is used; a null result, data or list, or an empty list,
                    // falls through to the run block below.
                    result?.data?.eventList?.firstOrNull()?.let { eventData ->
                        val widgetEventData = EventNotifyDetailModel().apply {
                            this.srcId = srcId
                            this.eventType = eventData.eventType
                            startTime = eventData.startTime
                            this.appWidgetId = appWidgetId
                            eventId = eventData.eventId
                            // The region comes from the result's data, not from the event;
                            // requestEventThumbnail needs it if no URL is found in extraInfo.
                            region = result!!.data.region
                        }
                        // extraInfo is parsed as JSON, and a richImageUrl found there serves as
                        // the thumbnail, which avoids a second request. Text that is not JSON
                        // makes the JSONObject constructor throw inside this callback.
                        if (!TextUtils.isEmpty(eventData.extraInfo)) {
                            val extra = JSONObject(eventData.extraInfo)
                            widgetEventData.thumbnailUrl = extra.optString("richImageUrl", "")
                        }
                        if (!TextUtils.isEmpty(widgetEventData.thumbnailUrl)) {
                            WidgetBroadcaster.sendRecentEventNotify(
                                context,
                                srcId,
                                appWidgetId,
                                widgetEventData
                            )
                        } else {
                            // No URL in extraInfo: the thumbnail is fetched from cloud storage,
                            // and the event is sent even when that yields an empty string.
                            requestEventThumbnail(
                                context, cloudDid, webcamDid, widgetEventData
                            ) { thumbnailUrl ->
                                widgetEventData.thumbnailUrl = thumbnailUrl
                                WidgetBroadcaster.sendRecentEventNotify(
                                    context,
                                    srcId,
                                    appWidgetId,
                                    widgetEventData
                                )
                            }
                        }
                    } ?: run {
                        // No event found: null is sent for this widget.
                        WidgetBroadcaster.sendRecentEventNotify(
                            context,
                            srcId,
                            appWidgetId,
                            null
                        )
                    }
                }

                // A failed query is reported the same way as no event, with null.
                override fun onError(error: NHEError?) {
                    WidgetBroadcaster.sendRecentEventNotify(context, srcId, appWidgetId, null)
                }
            })
    }
}

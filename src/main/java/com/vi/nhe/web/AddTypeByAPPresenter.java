/*
 * Drives adding a device through its access-point mode for a web page, taking one of two paths
 * chosen by the isPrivarex flag. For Privarex devices a background task prepares AP info at
 * construction; startCheckAddResult then launches an AP configuration task with that info and the
 * page's Wi-Fi, and the outcome arrives through the AddDeviceHelper listener. Other devices get a
 * DeviceAddApParams handed to VIoTDeviceAddManager, whose delegate reports state changes. Results
 * end in onCheckResult with a code and a device id, with failures from both listeners first posted
 * to the main thread.
 */
package com.vi.nhe.web;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.router.RouterManager;

import com.priberio.service.IUpnsService;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.v4.httpclient.NHEError;
import com.v2.nhe.ap.APManager;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.zennora.smartlinkopt.SmartLinkApOpt;
import com.v4.nhe.device.ConnectState;
import com.v4.nhe.device.DeviceAddApParams;
import com.v4.nhe.device.QrCodeInfo;
import com.v4.nhe.device.VIoTDeviceAddManager;
import com.privarex.devicemanager.AddDeviceHelper;
import com.privarex.devicemanager.StatusResult;
import com.privarex.devicemanager.UpdateState;
import com.vi.nhe.privarex.task.CoroutineTask;
import com.vi.nhe.privarex.util.MainThreadHandler;
import com.vi.nhe.privarex.util.TaskLauncher;
import com.vi.nhe.web.model.WifiInfo;
import com.vi.nhe.web.task.AddDeviceByApTask;
import com.vi.nhe.web.task.ApWifiListTask;
import com.vi.nhe.web.task.PrepareAddDeviceByApTask;
import com.vi.nhe.web.task.SmartLinkWifiListTask;

import app.permission.PermissionGroup;
import app.permission.PermissionRequest;
import app.permission.PermissionResultListener;

import app.common.AppBuildConfig;

import device.config.DeviceConfig;

import kotlinx.coroutines.Job;

import messaging.ResponseCallback;

import smartlink.SmartLinkResponse;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AP Type 添加设备方式
 */

public class AddTypeByAPPresenter extends BaseAddTypePresenter {

    /**
     * Looked up by router path in the constructor and checked for null at each use; it clears a
     * notification on destroy and prompts a return to the app once the phone is on the device AP.
     */
    final private IUpnsService upnsService;

    /**
     * Job of the AP-info preparation task, replaced by bindApTask and cancelled in onDestroy.
     */
    private Job apTask;
    /**
     * Job of the Privarex configuration task; each new startCheckAddResult cancels the previous
     * one.
     */
    private Job apCheckTask;
    /**
     * Job of the running Wi-Fi scan; a new getWIFIList request cancels the previous scan so only
     * one answers.
     */
    private Job wifiListTask;
    /**
     * Null until the preparation task succeeds; while it is null the Privarex path of
     * startCheckAddResult fails at once with -1.
     */
    private SmartLinkApOpt apInfo;

    /**
     * SSID prefix the page says the phone will join, set by the goRootWIFI activity; while it is
     * null onNetworkStatusChanged never treats the current network as the device AP.
     */
    private String apStartSsid;

    /**
     * Privarex devices start preparing AP info at once; apInfo stays null until that task succeeds,
     * and startCheckAddResult then reports -1.
     */
    public AddTypeByAPPresenter(Context context, boolean isPrivarex) {
        super(context, isPrivarex);
        if (this.isPrivarex) {
            bindApTask();
        }

        // The cast assumes the provider registered under this path implements IUpnsService.
        upnsService = (IUpnsService) RouterManager.getInstance().getProvider("/upns/UpnsServiceImpl");
        initDelegate(isPrivarex);
    }

    /**
     * Cancels any earlier preparation job first, so only the latest task can set apInfo or report
     * a failure.
     */
    private void bindApTask() {
        cancelTask(apTask);
        final AddTypeByAPPresenter self = this;
        apTask = TaskLauncher.INSTANCE.launch(new PrepareAddDeviceByApTask(),
                self::setApInfo,
                self::onApTaskError
        );
    }

    /**
     * Success and failure both answer on the same callback; a failed scan is answered as an empty
     * list.
     */
    private void requestWifiList(ResponseCallback callback) {
        cancelTask(wifiListTask);

        final AddTypeByAPPresenter self = this;
        // Privarex devices scan through smart link; other devices scan through the AP manager,
        // which gets the UI callback.
        CoroutineTask<? extends List<? extends APManager.WiFiInfo>> task = isPrivarex ? new SmartLinkWifiListTask() : new ApWifiListTask(uiUpdateCallback);
        wifiListTask = TaskLauncher.INSTANCE.launch(
                task,
                l -> {
                    self.onWifiListLoaded(callback, l);
                    return Unit.INSTANCE;
                },
                t -> {
                    self.onWifiListError(callback, t);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Strips one pair of surrounding double quotes, so a quoted Cam_1 becomes Cam_1; the length
     * check keeps a lone quote character from reaching substring(1, 0), which would throw.
     */
    private String getCurrentSsid() {
        String ssid = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    //AP state changes
    private Unit setApInfo(SmartLinkApOpt info) {
        // Stored for startCheckAddResult, which needs it to build the Privarex AP configuration
        // task.
        apInfo = info;
        return Unit.INSTANCE;
    }

    /**
     * Reports the NHEError code when preparation fails with one, otherwise -1, under the current
     * operation id.
     */
    private Unit onApTaskError(Throwable t) {
        if (t instanceof NHEError) {
            onCheckResult(((NHEError) t).getErrorCode(), uiUpdateCallback.getOperationSrcId());
        } else {
            onCheckResult(-1, uiUpdateCallback.getOperationSrcId());
        }
        return Unit.INSTANCE;
    }

    private Unit onWifiListLoaded(ResponseCallback callback, List<? extends APManager.WiFiInfo> list) {
        sendWifiList(callback, list);
        return Unit.INSTANCE;
    }

    /**
     * The throwable is not passed on; sendWifiList marks the empty list with code -1.
     */
    private Unit onWifiListError(ResponseCallback callback, Throwable t) {
        sendWifiList(callback, Collections.emptyList());
        return Unit.INSTANCE;
    }

    //辅助方法
    private void reportResult(int code, String deviceId) {
        onCheckResult(code, deviceId);
    }


    /**
     * 添加Closeli 摄像头 使用二维码方式
     */
    private void onAddCameraQrResult(UpdateState updateStatus, String id, StatusResult result) {
        // On success the device id is reported first and then becomes the operation id, which
        // later failure reports fall back to.
        if (updateStatus == UpdateState.SUCCESS) {
            CLLog.d("AddTypeByAPPresenter", "add camera qr status : Success ");
            onCheckResult(0, id);
            asyncTimeZone(id);
            uiUpdateCallback.setOperationSrcId(id);
        } else if (updateStatus == UpdateState.FAILED) {
            CLLog.d("AddTypeByAPPresenter", "add camera qr status : Failed " + result.getMessage());
            int code;
            String reportId;
            // Failure codes are mapped: 1114 keeps its code with the operation id, 1112 keeps its
            // code with the deviceid from the result data, 1004 is reported as 1 and anything else
            // as -1; a result with code 1112 and data {deviceid: d1} reports (1112, d1).
            switch (result.getCode()) {
                case 1114:
                    code = result.getCode();
                    reportId = uiUpdateCallback.getOperationSrcId();
                    break;
                case 1112:
                    code = result.getCode();
                    // The data must be a JSONObject for code 1112; optString yields an empty
                    // string when deviceid is absent.
                    reportId = ((JSONObject) result.getData()).optString("deviceid");
                    break;
                case 1004:
                    code = 1;
                    reportId = uiUpdateCallback.getOperationSrcId();
                    break;
                default:
                    code = -1;
                    reportId = uiUpdateCallback.getOperationSrcId();
                    break;
            }
            // Failures are posted to the main thread, while the success branch calls onCheckResult
            // on the calling thread.
            final AddTypeByAPPresenter self = this;
            final int ret = code;
            final String srcId = reportId;
            MainThreadHandler.getInstance().post(() -> self.reportResult(ret, srcId));
        }

    }

    /**
     * 添加NHE 设备AP方式
     */
    private void handleAddResult(VIoTDeviceAddManager.ConfigError error) {
        // Same mapping as the QR path, except that any unlisted code is passed through unchanged
        // rather than turned into -1.
        if (error.getCode() == 1004) {
            onCheckResult(1, uiUpdateCallback.getOperationSrcId());
        } else if (error.getCode() == 1112) {
            String deviceId = ((JSONObject) error.getObject()).optString("deviceid");
            onCheckResult(error.getCode(), deviceId);
        } else if (error.getCode() == 1114) {
            onCheckResult(error.getCode(), uiUpdateCallback.getOperationSrcId());
        } else {
            onCheckResult(error.getCode(), uiUpdateCallback.getOperationSrcId());
        }
    }

    /**
     * Callback for the device-info delegate: Prepared is only logged, deviceInfo is read only on
     * Success, and error only on Failed, whose handling is posted to the main thread.
     */
    private void onApAddStatusChanged(ConnectState connectState, GetDeviceListResult.EsdDeviceInfo deviceInfo, VIoTDeviceAddManager.ConfigError error) {
        if (connectState == ConnectState.Prepared) {
            CLLog.d("AddTypeByAPPresenter", "add camera ap status : Prepared ");
        } else if (connectState == ConnectState.Success) {
            CLLog.d("AddTypeByAPPresenter", "add camera ap status : Success ");
            onCheckResult(0, deviceInfo.getDeviceid());
            asyncTimeZone(deviceInfo.getDeviceid());

        } else if (connectState == ConnectState.Failed) {
            CLLog.d("AddTypeByAPPresenter", "add camera ap status : Failed " + error.getDesc());
            final AddTypeByAPPresenter self = this;
            MainThreadHandler.getInstance().post(() -> self.handleAddResult(error));
        }
    }

    /**
     * Used by the device-id delegate; unlike handleAddResult it turns unlisted codes into -1, so a
     * failure code of 2000 reaches the page as -1.
     */
    private void handleAddResultNoData(VIoTDeviceAddManager.ConfigError error) {
        if (error.getCode() == 1004) {
            onCheckResult(1, uiUpdateCallback.getOperationSrcId());
        } else if (error.getCode() == 1112) {
            String deviceId = ((JSONObject) error.getObject()).optString("deviceid");
            onCheckResult(error.getCode(), deviceId);
        } else if (error.getCode() == 1114) {
            onCheckResult(error.getCode(), uiUpdateCallback.getOperationSrcId());
        } else {
            onCheckResult(-1, uiUpdateCallback.getOperationSrcId());
        }
    }

    /**
     * Counterpart of onApAddStatusChanged for the delegate that supplies the device id directly.
     */
    private void onApStatusChanged(ConnectState connectState, String srcId, VIoTDeviceAddManager.ConfigError error) {
        if (connectState == ConnectState.Prepared) {
            CLLog.d("AddTypeByAPPresenter", "add camera ap status : Prepared ");
        } else if (connectState == ConnectState.Success) {
            CLLog.d("AddTypeByAPPresenter", "add camera ap status : Success ");
            onCheckResult(0, srcId);
            asyncTimeZone(srcId);

        } else if (connectState == ConnectState.Failed) {
            CLLog.d("AddTypeByAPPresenter", "add camera ap status : Failed " + error.getDesc());
            final AddTypeByAPPresenter self = this;
            MainThreadHandler.getInstance().post(() -> self.handleAddResultNoData(error));
        }
    }

    /**
     * The task's response is ignored; AddDeviceHelper starts with 120 and the page's deviceId, and
     * its outcome later reaches onAddCameraQrResult through the listener set in
     * registerQrListener.
     */
    private static Unit startDeviceListening(JSONObject message, SmartLinkResponse resp) {
        String deviceId = message.optString("deviceId");
        AddDeviceHelper.Companion.getInstance().start(120, deviceId);
        return Unit.INSTANCE;
    }

    /**
     * Unlike onApTaskError, a failure that is not an NHEError is reported as 1, not -1.
     */
    private Unit onAddConfigError(Throwable t) {
        if (t instanceof NHEError) {
            onCheckResult(((NHEError) t).getErrorCode(), uiUpdateCallback.getOperationSrcId());
        } else {
            onCheckResult(1, uiUpdateCallback.getOperationSrcId());
        }
        return Unit.INSTANCE;
    }


    /**
     * Nothing is sent without a callback. Code 0 needs a non-empty list, so an empty scan and a
     * failed one both reach the page as -1 with an empty wifiList array.
     */
    private void sendWifiList(ResponseCallback callback, List<? extends APManager.WiFiInfo> wiFiList) {
        if (null != callback) {
            try {
                JsonMessage jsonMessage = JsonMessage.create("getWIFIList");
                // 成功
                if (null != wiFiList && !wiFiList.isEmpty()) {
                    jsonMessage.addSubJson("code", "0");
                } else {// 失败
                    jsonMessage.addSubJson("code", "-1");
                }
                JSONArray jsonArray = new JSONArray();
                if (null != wiFiList) {
                    for (int i = 0; i < wiFiList.size(); i++) {
                        APManager.WiFiInfo o = wiFiList.get(i);
                        JSONObject wiFiJson = new JSONObject();
                        // putOpt skips null values, so a null bssid or ssid leaves that key out of
                        // the entry.
                        wiFiJson.putOpt("bssid", o.bssid);
                        wiFiJson.putOpt("ssid", o.ssid);
                        wiFiJson.putOpt("mode", o.mode);
                        wiFiJson.putOpt("signal", o.signal);
                        jsonArray.put(wiFiJson);
                    }
                }
                jsonMessage.addSubJson("wifiList", jsonArray);

                send(callback, jsonMessage.getSendData());
            } catch (JSONException e) {
                CLLog.d("AddTypeByAPPresenter", "JSONException");
            }
        }
    }

    /**
     * Routes AddDeviceHelper results, success and failure alike, into onAddCameraQrResult.
     */
    private void registerQrListener() {
        final AddTypeByAPPresenter self = this;
        AddDeviceHelper.Companion.getInstance().setAddDeviceListener((state, deviceId, result) ->
                self.onAddCameraQrResult(state, deviceId, result));
    }

    private void initDelegate(boolean isPrivarex) {
        // Privarex results arrive through the QR listener; NHE results arrive through a delegate
        // whose kind depends on the build.
        if (isPrivarex) {
            registerQrListener();
        } else { //NHE 设备
            // Builds flagged by isPriberio or isBoyKeep use the listener that receives only a
            // device id; other builds receive device info.
            if (AppBuildConfig.isPriberio()||AppBuildConfig.isBoyKeep()) {
                setAddDelegateAlt();
            } else {
                setAddDelegate();
            }
        }
    }

    private void setAddDelegate() {
        final AddTypeByAPPresenter self = this;
        // The cast tells the compiler which listener interface the lambda implements.
        VIoTDeviceAddManager.getInstance().setDelegate((VIoTDeviceAddManager.DeviceInfoListener) (status, deviceInfo, error) ->
                self.onApAddStatusChanged(status, deviceInfo, error));
    }

    private void setAddDelegateAlt() {
        final AddTypeByAPPresenter self = this;
        VIoTDeviceAddManager.getInstance().setDelegate((VIoTDeviceAddManager.DeviceIdListener) (status, deviceId, error) ->
                self.onApStatusChanged(status, deviceId, error));
    }

    /**
     * goRootWIFI only stores the SSID prefix, currentWIFI answers after a location permission
     * check, getWIFIList starts a scan and getRootWIFIList requests location permission. Only
     * currentWIFI returns true here; every other activity, listed or not, also goes on to the base
     * class.
     */
    @Override
    public boolean getDataFromApp(final ResponseCallback callback, final JSONObject message) {
        String activity = message.optString("activity");
        if (activity.equalsIgnoreCase("goRootWIFI")) {//存储将要切换的ssid
            apStartSsid = message.optString("apStart", "");
            CLLog.i("AddTypeByAPPresenter", "MESSAGE_GO_TO_WIFI:" + apStartSsid);
        } else if (activity.equalsIgnoreCase("currentWIFI")) {//权限校验
            final boolean needLogCollect = message.optBoolean("collectApLog", false);// 获取是否要上传ap日志给 h5
            // The reply is sent only when permission is granted; a denial sends nothing from here.
            PermissionRequest.newBuilder(context)
                    .addPermissionGroup(
                            new PermissionGroup.PermissionExplain(0, context.getResources().getString(R.string.persmission_location_title),
                                    context.getResources().getString(R.string.persmission_location_desc)), 1)
                    .build().request((LifecycleOwner) context, new PermissionResultListener() {
                @Override
                public void onPermissionResult(PermissionGroup.PermissionResult permissionResult) {
                    if (permissionResult.isGranted(permissionResult.getStatus())) {//授权成功
                        // Privarex devices use a different APManager class for the broadcast IP
                        // check; the negated result is passed on to getCurrentWiFiInfo.
                        boolean initBroadcastIP = isPrivarex ? com.v2.allarex.ap.APManager.getInstance().initBroadcastIP() : APManager.getInstance().initBroadcastIP();
                        getCurrentWiFiInfo(callback, !initBroadcastIP, apStartSsid, needLogCollect);
                    }
                }
            });
            return true;
        } else if (activity.equalsIgnoreCase("getWIFIList")) {
            requestWifiList(callback);
        } else if (activity.equalsIgnoreCase("getRootWIFIList")) {
            requestLocationPermission(callback);
        }
        return super.getDataFromApp(callback, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != upnsService) {
            upnsService.cleatNotify(10017);
        }

        //这里尝试去清除下缓存信息
        APManager.clear();
        cancelTask(apTask);
        cancelTask(apCheckTask);
        cancelTask(wifiListTask);
        AddDeviceHelper.Companion.getInstance().release();
    }

    @Override
    public void onNetworkStatusChanged(boolean isConnected) {
        super.onNetworkStatusChanged(isConnected);
        String ssid = getCurrentSsid();
        // The phone counts as on the device AP when the current SSID starts with the stored
        // prefix: with prefix Cam_ and SSID Cam_A1B2 this is true, and a null prefix or empty SSID
        // makes it false.
        final boolean isAPKA = !TextUtils.isEmpty(ssid) && apStartSsid != null && ssid.startsWith(apStartSsid);
        boolean initBroadcast;
        if (isPrivarex) {
            initBroadcast = com.v2.allarex.ap.APManager.getInstance().initBroadcastIP();
        } else {
            initBroadcast = APManager.getInstance().initBroadcastIP();
        }
        CLLog.i("AddTypeByAPPresenter", "onNetworkStatusChanged:" + isConnected + "," + initBroadcast);
        // The back-to-app prompt needs all three: a connection, the AP SSID and a broadcast IP.
        if (isConnected && isAPKA && initBroadcast) {
            // 通知回到app
            if (null != upnsService) {
                upnsService.processBackToAppNotify();
            }
        }
        // The device log upload is tried on every reconnect, independent of the AP check.
        if (isConnected) {
            uploadDeviceLog();
        }
    }


    @Override
    public void startCheckAddResult(ResponseCallback callback, String activity, int deviceTypeCode, JSONObject message) {
        super.startCheckAddResult(callback, activity, deviceTypeCode, message);
        String ssid = getCurrentSsid();
        String wifiInfo = message.optString("wifi");
        // A null result from parseWifiInfo stops either path with -1.
        WifiInfo info = parseWifiInfo(wifiInfo);
        if (isPrivarex) {
            // The previous configuration task is cancelled even when the checks below end this
            // call.
            cancelTask(apCheckTask);

            // A check that arrives before the preparation task has set apInfo fails at once with
            // -1.
            if (null == context || null == apInfo || null == info) {
                onCheckResult(-1, uiUpdateCallback.getOperationSrcId());
                return;
            }

            final AddTypeByAPPresenter self = this;
            apCheckTask = TaskLauncher.INSTANCE.launch(
                    new AddDeviceByApTask(apInfo, info),
                    r -> startDeviceListening(message, r),
                    t -> {
                        self.onAddConfigError(t);
                        return Unit.INSTANCE;
                    }
            );
        } else {
            if (null == info) {
                onCheckResult(-1, uiUpdateCallback.getOperationSrcId());
                return;
            }
            DeviceAddApParams config = new DeviceAddApParams();
            // optInt yields 0 when regtype is missing.
            int regType = message.optInt("regtype");
            config.setQrkey(DeviceConfig.getProductQrKey());
            config.setShortToken(VIoTUserInfoCenter.getInstance().getShortToken());
            config.setUserName(VIoTUserInfoCenter.getInstance().getAccount());
            config.setSsid(info.ssid);
            config.setWifiPwd(info.password);
            config.setRegType(regType);
            if (!TextUtils.isEmpty(ssid)) {
                // Takes the third underscore-separated part of the current SSID as metadata: for
                // Dev_ab_1234_x it is 1234, and with fewer than three parts no metadata is set.
                String[] arrays = ssid.split("_");
                if (arrays.length >= 3) {
                    config.setMetadata(arrays[2]);
                }
            }
            config.setSecurityType(QrCodeInfo.SecurityType.OpenNetwork);
            // Results come back through the delegate registered in initDelegate.
            VIoTDeviceAddManager.getInstance().startConfig(config);

        }

    }

}

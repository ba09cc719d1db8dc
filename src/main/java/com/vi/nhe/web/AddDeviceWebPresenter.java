/*
 * Connects the native add-device flow to messages from an embedded web page. handlerMessage reads
 * the "activity" field and offers each message first to the Bluetooth search helper chosen in the
 * constructor, then to the add-type presenter built on "addDeviceWays". Only if neither takes it
 * does it dispatch on the name itself: location permission checks and dialogs, Wi-Fi scans and
 * connects, network status polling and notification settings. Replies go back through the
 * ResponseCallback as JsonMessage data, usually carrying a "code" field. The last callback and
 * activity name are kept so onActivityResult can answer after the settings screen, and onDestroy
 * releases the helper and stops or cancels background work.
 */
package com.vi.nhe.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;

import app.device.add.AddDeviceController;
import app.device.add.AddDeviceView;
import app.config2.AppConfig;
import app.events.DialogUtils;
import app.permission.PermissionGroup;
import app.permission.PermissionRequest;
import app.permission.PermissionResultListener;
import app.url.UrlConfig;

import com.priberio.common.util.PermissionUtils;
import com.priberio.common.util.SystemUtils;
import com.priberio.devicecomponents.DeviceComponents;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.device.VIoTDeviceAddManager;
import com.privarex.devicemanager.AddDeviceHelper;
import com.privarex.devicemanager.AddType;
import com.vi.nhe.privarex.task.SaveSettingTask2;
import com.vi.nhe.privarex.util.TaskLauncher;
import com.vi.nhe.web.util.WebProtocolHelper;

import kotlinx.coroutines.Job;

import messaging.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.preferences.EncryptedPreferences;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * 添加设备
 */

public class AddDeviceWebPresenter {
    /**
     * Request code used when opening the app details screen for a result; onActivityResult replies
     * to the page only for this code.
     */
    public static final int REQUEST_WIFI_CODE = 11;
    public static final String MESSAGE_CHECK_NETWORK_STATUS = "checkNetworkStatus";
    public static final String MESSAGE_STOP_CHECK_NETWORK_STATUS = "stopCheckNetworkStatus";
    private AddDeviceView view;
    /**
     * Null until an "addDeviceWays" message arrives, and replaced by each later one; the scan,
     * wire, AP, 4G, settings and bind-service branches call it without a null check, so they rely
     * on that message coming first.
     */
    private AddDeviceController presenter;
    /**
     * Callback and activity name of the most recent message, kept so onActivityResult can reply to
     * the page after returning from system settings.
     */
    private ResponseCallback callback;
    private String activityName;
    private Context context;
    /**
     * Created lazily by ensureWifiConnectUtil and shared by "connectAp" and the SSID scan, so each
     * of them replaces the other's connect callback.
     */
    private WifiConnectUtil wifiConnectUtil;
    private BaseWebPlugin deviceHandler;
    /**
     * At most one network status task is kept; a new grant stops the old task before starting
     * another.
     */
    private CheckWifiStatusTask checkWifiTask;
    /**
     * Jobs from the last notification setting saves, kept so onDestroy can cancel them; a later
     * message overwrites the references.
     */
    private Job notifyIntervalTask;
    private Job phoneNotifyTask;
    private EncryptedPreferences prefs;
    /**
     * In-memory only, so in the isAP "0" path the permission dialog is shown at most once for each
     * presenter instance.
     */
    private boolean permissionDialogShown;

    /**
     * The context is cast to Activity and LifecycleOwner in several places, so it must be an
     * activity that is also a lifecycle owner.
     */
    public AddDeviceWebPresenter(Context context, AddDeviceView view, String url) {
        this.context = context;
        this.view = view;
        // A URL containing the landalix add path gets the landalix helper. Any other URL, including an
        // empty one, gets this package's helper.
        if (!TextUtils.isEmpty(url) && url.contains(UrlConfig.getIns().LANDALIX_ADD_DEVICE_PATH)) {
            deviceHandler = new com.vi.nhe.web.landalix.BluetoothSearchHelper(context,view);
        } else {
            deviceHandler = new BluetoothSearchHelper(context,view);
        }
        prefs = EncryptedPreferences.getInstance(context, "GeneralInfo");
        // Both coarse and fine location must be held for this to be true.
        boolean hasPermission = PermissionUtils.hasSelfPermission(
                (Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION});
        //重置对话框状态，如果已授权，检查时不再弹出对话框
        if (hasPermission) {
            // Clearing the flag means a later "don't ask again" denial first sends a reply once
            // instead of jumping straight to the app details screen.
            prefs.putBoolean("alwaysNotRequestPermission", false).commit();
        }
    }

    /**
     * These four helpers return Unit because they are passed as Kotlin function callbacks to
     * TaskLauncher.launch; they only log the result code or error.
     */
    private static Unit logPhoneNotification(Integer rc) {
        CLLog.d("AddDeviceH5Presenter", "Set phoneNotification: " + rc);
        return Unit.INSTANCE;
    }

    private static Unit logPhoneNotificationError(Throwable e) {
        CLLog.e("AddDeviceH5Presenter", "Set phoneNotification: ", e);
        return Unit.INSTANCE;
    }

    private static Unit logNotificationInterval(Integer rc) {
        CLLog.d("AddDeviceH5Presenter", "Set NotificationInterval: " + rc);
        return Unit.INSTANCE;
    }

    private static Unit logNotificationIntervalError(Throwable e) {
        CLLog.e("AddDeviceH5Presenter", "Set NotificationInterval: ", e);
        return Unit.INSTANCE;
    }

    /**
     * Returns true only when the Bluetooth helper or the presenter consumes the message; every
     * branch handled here falls through to false, even when it has replied. A null message does
     * nothing and returns false.
     */
    public boolean handlerMessage(JSONObject data, ResponseCallback callback) {
        if (data != null) {
            String activityName = data.optString("activity");
            // Stored before dispatch so that even messages consumed by the helper or presenter
            // become the target of a later onActivityResult reply.
            this.callback = callback;
            this.activityName = activityName;
            CLLog.i("AddDeviceTest", data.toString());
            // The order matters: a name the helper or presenter accepts never reaches the branches
            // below.
            if (deviceHandler != null && deviceHandler.getDataFromApp(callback, data)) {
                return true;
            } else if (presenter != null && presenter.getDataFromApp(callback, data)) {
                return true;
            } else if (activityName.equalsIgnoreCase("addDeviceStart")) {
                // 准备二维码添加的配置
                VIoTDeviceAddManager.getInstance().prepareConfig(VIoTDeviceAddManager.ConfigType.TYPE_QR);
            } else if (activityName.equalsIgnoreCase("addDeviceWays")) {
                // 选择添加方式
                int addTypeCode = data.optInt("addWayCode");
                int deviceTypeCode = data.optInt("deviceTypeCode");
                // The debug flag forces the privarex path whatever the page sends.
                boolean isPrivarex = data.optBoolean("isPrivarex", false) || AppConfig.INSTANCE.getDebugAddPrivarex();
                // The factory picks the presenter from the add-way code, device type and privarex
                // flag; UI updates from it go to the same view.
                presenter = AddTypePresenterFactory.getPresenter(context, addTypeCode, deviceTypeCode, isPrivarex);
                presenter.setOnUIUpdateCallback(view);
                if (isPrivarex) {
                    // Only the privarex path prepares the shared add-device helper, using the
                    // AddType matching the page's add-way code.
                    AddDeviceHelper.Companion.getInstance().prepare(AddType.getByCode(addTypeCode));
                }
            } else if (activityName.equalsIgnoreCase("userCancel")) {
                view.closeActivity();
            } else if (activityName.equalsIgnoreCase("addDeviceByScan") || activityName.equalsIgnoreCase("addDeviceByRadio")
                    || activityName.equalsIgnoreCase("addDeviceByWire") || activityName.equalsIgnoreCase("addDeviceByApLink")
                    || activityName.equalsIgnoreCase("addDeviceByNetwork4G")) {
                int deviceTypeCode = data.optInt("deviceTypeCode");
                presenter.startCheckAddResult(callback, activityName, deviceTypeCode, data);
            } else if (activityName.equalsIgnoreCase("fishEyeSetting") || activityName.equalsIgnoreCase("setDeviceName")) {
                presenter.otherSettingAfterAdd(callback, data);
            } else if (activityName.equalsIgnoreCase("addDeviceCancelConfirm")) {
                view.showCancelAlert();
            } else if (activityName.equalsIgnoreCase(MESSAGE_CHECK_NETWORK_STATUS)) {
                // Permission group 1 is location; on a grant a fresh status task starts and
                // forwards every response to the page, while a denial sends nothing.
                PermissionRequest.newBuilder(context)
                        .addPermissionGroup(new PermissionGroup.PermissionExplain(0,
                                context.getResources().getString(R.string.persmission_location_title),
                                context.getResources().getString(R.string.persmission_location_desc)), 1)
                        .build()
                        .request((LifecycleOwner) context, new PermissionResultListener() {
                            @Override
                            public void onPermissionResult(PermissionGroup.PermissionResult result) {
                                int code = result.getStatus();
                                if (result.isGranted(code)) {
                                    // Each grant stops any running task and starts a new one.
                                    if (checkWifiTask != null) {
                                        checkWifiTask.stop();
                                    }
                                    checkWifiTask = new CheckWifiStatusTask(context);
                                    checkWifiTask.start(new CheckWifiStatusTask.ResultCallback() {
                                        @Override
                                        public void onCallBack(String response) {
                                            callback.onCallBack(response);
                                        }
                                    });
                                }
                            }
                        });
            } else if (activityName.equalsIgnoreCase(MESSAGE_STOP_CHECK_NETWORK_STATUS)) {
                if (checkWifiTask != null) {
                    checkWifiTask.stop();
                }
            } else if (activityName.equalsIgnoreCase("getDevicesByApLink")) {
                // With location services off, the settings screen opens first and the permission
                // request runs only when the view reports back.
                if (!WebProtocolHelper.isLocationEnabled()) {
                    view.openLocationSetting(new AddDeviceView.ResultCallback() {
                        @Override
                        public void onCallback() {
                            requestLocationPermission(callback, activityName);
                        }
                    });
                } else {
                    requestLocationPermission(callback, activityName);
                }
            } else if (activityName.equalsIgnoreCase("connectAp")) {
                // Connects to the given SSID as an open network with no password and replies with
                // code "0" on success or "-1" on failure.
                String ssid = data.optString("ssid");
                // This callback replaces any scan callback set by requestLocationPermission, so
                // scan results after this point are no longer sent to the page.
                ensureWifiConnectUtil().setOnConnectCallback(new WifiConnectUtil.ConnectCallback() {
                    @Override
                    public void onScanResultAvailable() {

                    }

                    @Override
                    public void onResult(boolean result) {
                        JsonMessage jsonMessage = JsonMessage.create(activityName);
                        jsonMessage.addSubJson("code", result ? "0" : "-1");
                        callback.onCallBack(jsonMessage.getSendData());
                        Log.i("WifiConnectUtil", "send2H5:" + jsonMessage.getSendData());
                    }
                });
                ensureWifiConnectUtil().connect(ssid, null, WifiConnectUtil.CipherType.WIFICIPHER_NOPASS);
            } else if (activityName.equalsIgnoreCase("haveBindService")) {
                // The page sends "1" to mean the device has a bound service; any other number
                // means false, and an empty value skips the call. A non-numeric value would make
                // parseInt throw out of this method.
                String hasService = data.optString("data");
                String deviceId = data.optString("deviceId");
                if (!TextUtils.isEmpty(hasService)) {
                    presenter.setBindService(Integer.parseInt(hasService) == 1, deviceId);
                }
            } else if (activityName.equalsIgnoreCase("checkLocationStatus")) {
                // Location services off: the page gets code "-1" at once and the settings screen
                // opens with no follow-up reply.
                if (!WebProtocolHelper.isLocationEnabled()) {
                    JsonMessage jsonMessage = JsonMessage.create(activityName);
                    jsonMessage.addSubJson("code", "-1");
                    callback.onCallBack(jsonMessage.getSendData());
                    if (view != null) {
                        view.openLocationSetting(null);
                    }
                } else {
                    String isAP = data.optString("isAP");
                    // AP flow: granted replies "0"; if the rationale was shown before and the
                    // system no longer offers one, the settings dialog is used; otherwise the
                    // permission dialog runs and records the rationale flag. An isAP value other
                    // than "1" or "0" gets no reply.
                    if (isAP.equalsIgnoreCase("1")) {
                        boolean hasPermission = PermissionUtils.hasSelfPermission(
                                (Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION});
                        if (hasPermission) {
                            sendResult(callback, activityName);
                        } else {
                            if (shouldShowLocationRationale()) {
                                showLocationRationaleDialog(callback, activityName);
                            } else {
                                showLocationPermissionDialog(callback, activityName, true);
                            }
                        }
                    } else if (isAP.equalsIgnoreCase("0")) {
                        //上层通过isAP来区分底层流程
                        boolean hasPermission = PermissionUtils.hasSelfPermission(
                                (Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION});
                        // Once the dialog has been shown in this instance, the page gets "0" on
                        // every later check whether or not permission was granted.
                        if (permissionDialogShown || hasPermission) {
                            sendResult(callback, activityName);
                        } else {
                            showLocationPermissionDialog(callback, activityName, false);
                            permissionDialogShown = true;
                            //不记录是否展示过，以此来弹框
                            prefs.putBoolean(".ShowPermissionDialog", false).commit();
                        }
                    }
                }
            } else if (activityName.equalsIgnoreCase("checkLocationAction")) {
                if (!WebProtocolHelper.isLocationEnabled()) {
                    // Location codes sent to the page: -1 services off, 0 granted, 2 denied with
                    // "don't ask again", 1 any other denial. "setLocationAction" uses -1 and 2 to
                    // choose which settings screen to open.
                    sendLocationCode(callback, -1);
                } else {
                    PermissionRequest.newBuilder(context)
                            .addPermissionGroup(new PermissionGroup.PermissionExplain(0,
                                    context.getResources().getString(R.string.persmission_location_title),
                                    context.getResources().getString(R.string.persmission_location_desc)), 1)
                            .build()
                            .request((LifecycleOwner) context, new PermissionResultListener() {
                                @Override
                                public void onPermissionResult(PermissionGroup.PermissionResult result) {
                                    int code = result.getStatus();
                                    if (result.isGranted(code)) {
                                        sendLocationCode(callback, 0);
                                    } else if (result.isNotAgain(code)) {
                                        sendLocationCode(callback, 2);
                                    } else {
                                        sendLocationCode(callback, 1);
                                    }
                                }
                            });
                }
            } else if (activityName.equalsIgnoreCase("setLocationAction")) {
                // Any code other than "-1" or "2", including a missing one, is ignored.
                String code = data.optString("code", "");
                if ("-1".equals(code)) {
                    PermissionRequest.goLocationSettings(context);
                } else if ("2".equals(code)) {
                    PermissionRequest.goSystemSettings(context);
                }
            } else if (activityName.equalsIgnoreCase("setNotificationInterval")) {
                handleNotificationSettings(data);
            }
        }
        return false;
    }

    /**
     * 判断定位权限是否需要重新解释
     *
     * @return true - 重复解释并跳转到设置
     */
    private boolean shouldShowLocationRationale() {
        // True only when our own flag says the permission was asked for before and the system will
        // not show a rationale for coarse location, which after a denial means the user chose not
        // to be asked again.
        return hasRequestedPermission()
                && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission(final ResponseCallback responseCallback, final String action) {
        // Asks for permission groups 1 and 4 together; on a grant the scan callback is set before
        // startScan so the first result is not missed. A denial sends the page nothing.
        PermissionRequest.newBuilder(context)
                .addPermissionGroup(new PermissionGroup.PermissionExplain(0,
                        context.getResources().getString(R.string.persmission_location_title),
                        context.getResources().getString(R.string.persmission_location_desc)), 1)
                .addPermissionGroup(null, 4)
                .build()
                .request((LifecycleOwner) context, new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(PermissionGroup.PermissionResult result) {
                        if (result.isGranted(result.getStatus())) {
                            ensureWifiConnectUtil().setOnConnectCallback(new WifiConnectUtil.ConnectCallback() {
                                @Override
                                public void onScanResultAvailable() {
                                    sendWifiSsidList(responseCallback, action);
                                }

                                @Override
                                public void onResult(boolean result) {

                                }
                            });
                            ensureWifiConnectUtil().startScan();
                        }
                    }
                });
    }

    private void saveRationaleShown(boolean isShown) {
        // Read back by hasRequestedPermission to decide whether the next AP check shows the
        // settings dialog.
        prefs.putBoolean(".ShouldShowRequestPermission", isShown).commit();
    }

    private void showLocationRationaleDialog(final ResponseCallback callback, final String action) {
        // The app name fills both placeholders in the message; Continue opens the app details
        // screen for a result, so the reply comes from onActivityResult once coarse, fine and
        // Wi-Fi change permissions are all held.
        DialogUtils.showNoTitleMsgDialog(context,
                String.format(Locale.getDefault(), context.getString(R.string.location_permission_detail),
                        SystemUtils.getAppName(context), SystemUtils.getAppName(context)),
                context.getString(R.string.common_btn_continue),
                (dialog, which) -> {
                    onContinueClicked(dialog, which);
                },
                context.getString(R.string.common_cancel),
                (dialog, which) -> {
                    onCancelClicked(dialog, which);
                });
    }

    /**
     * 首次提示H5去请求定位权限
     *
     * @param saveRationaleOnContinue 点击Continue时是否保存权限解释标记，true - 保存
     */
    private void showLocationPermissionDialog(final ResponseCallback callback, final String action, final boolean saveRationaleOnContinue) {
        // Trace: with the flag false and no "don't ask again", the page always gets "0", granted
        // or not. With the flag true, a grant replies "0" and a plain denial replies nothing. A
        // first "don't ask again" replies "0" and records the choice; the next one opens the app
        // details screen with no reply.
        DialogUtils.showNoTitleMsgDialog(context,
                String.format(Locale.getDefault(), context.getString(R.string.location_permission),
                        SystemUtils.getAppName(context)),
                context.getString(R.string.common_btn_continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //去请求权限
                        PermissionRequest.newBuilder(context)
                                .addPermissionGroup(new PermissionGroup.PermissionExplain(0,
                                        context.getResources().getString(R.string.persmission_location_title),
                                        context.getResources().getString(R.string.persmission_location_desc)), 1)
                                .build()
                                .request((LifecycleOwner) context, new PermissionResultListener() {
                                    @Override
                                    public void onPermissionResult(PermissionGroup.PermissionResult result) {
                                        boolean alwaysNotRequestPermission = prefs.getBoolean("alwaysNotRequestPermission", false);

                                        int code = result.getStatus();
                                        boolean isNotAgain = result.isNotAgain(code);
                                        if (saveRationaleOnContinue || isNotAgain) {
                                            if (result.isGranted(code)) {
                                                sendResult(callback, action);
                                            } else if (isNotAgain) {
                                                if (alwaysNotRequestPermission) {
                                                    //始终拒绝选项已经被记录，直接跳转
                                                    openAppDetailsSettings(context);
                                                } else {
                                                    //发送消息
                                                    sendResult(callback, action);
                                                    //记录用户已经点击始终拒绝选了
                                                    prefs.putBoolean("alwaysNotRequestPermission", true).commit();
                                                }
                                            }
                                        } else {
                                            sendResult(callback, action);
                                        }
                                    }
                                });
                        // The rationale flag is saved as soon as the request is launched, without
                        // waiting for the user's answer.
                        if (saveRationaleOnContinue) {
                            //保存权限解释标记
                            saveRationaleShown(true);
                        }
                    }
                },
                context.getString(R.string.common_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 设置消息推送相关信息
     *
     * @param data {"activity":"setNotificationInterval","data":"","deviceId":"XXXXXXXX","isPhoneNotificationOn":true,"notificationInterval":"10"}
     */
    private void handleNotificationSettings(JSONObject data) {
        String deviceId = data.optString("deviceId");
        // Only privarex devices are configured; an empty device id or any other device is ignored
        // with no reply.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Only privarex devices are configured. An empty device id or any other device is ignored
        // with no reply.
        if (!DeviceComponents.getInstance().isPrivarexDevice(deviceId)) {
            return;
        }
        if (data.has("isPhoneNotificationOn")) {
            boolean phoneNotification = data.optBoolean("isPhoneNotificationOn");
            String phoneSetting = phoneNotification ? "On" : "Off";
            // The phone switch is saved as the string "On" or "Off"; the outcome is only logged,
            // never sent to the page.
            phoneNotifyTask = TaskLauncher.INSTANCE.launch(
                    new SaveSettingTask2(deviceId, -4095, phoneSetting),
                    (Integer rc) -> logPhoneNotification(rc),
                    e -> logPhoneNotificationError(e)
            );
        }
        String strInterval = data.optString("notificationInterval");
        // -1 marks "no interval": a missing, empty or unparsable value leaves it, and so does a
        // literal "-1" from the page. For example "10" saves 10, while "abc" is logged and
        // skipped.
        int interval = -1;
        if (!TextUtils.isEmpty(strInterval)) {
            try {
                interval = Integer.parseInt(strInterval);
            } catch (NumberFormatException e) {
                CLLog.e("AddDeviceH5Presenter", "Set notification interval: " + strInterval, e);
            }
        }

        if (interval != -1) {
            notifyIntervalTask = TaskLauncher.INSTANCE.launch(
                    new SaveSettingTask2(deviceId, 67, interval),
                    (Integer rc) -> logNotificationInterval(rc),
                    e -> logNotificationIntervalError(e)
            );
        }
    }

    private void sendLocationCode(final ResponseCallback callback, final int locationStatus) {
        // The reply is always labelled "checkLocationAction", whichever message led here.
        JsonMessage jsonMessage = JsonMessage.create("checkLocationAction");
        jsonMessage.addSubJson("code", String.valueOf(locationStatus));
        callback.onCallBack(jsonMessage.getSendData());
    }

    /**
     * 进入app详情界面
     */
    private void openAppDetailsSettings(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets the screen start from a non-activity context; the package comes from the
        // field while the parameter starts the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", SystemUtils.getAppBundleId(this.context), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 判断(已经申请)定位权限
     */
    private boolean hasRequestedPermission() {
        // False until showLocationPermissionDialog saves the flag from the AP flow.
        return prefs.getBoolean(".ShouldShowRequestPermission", false);
    }

    private void onContinueClicked(DialogInterface dialog, int which) {
        // Opening settings for a result lets onActivityResult recheck permissions when the user
        // returns.
        openAppSettingsForResult(); // 去设置界面
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * One instance is created on first use and reused, so connect and scan share one callback
     * slot.
     */
    private WifiConnectUtil ensureWifiConnectUtil() {
        if (wifiConnectUtil == null) {
            wifiConnectUtil = new WifiConnectUtil(context);
        }
        return wifiConnectUtil;
    }

    private void sendWifiSsidList(ResponseCallback callback, String activityName) {
        // The application context is used to get the WifiManager.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scanResults = wifiManager.getScanResults();
        JSONArray ssidArray = new JSONArray();
        for (ScanResult scanWifi : scanResults) {
            // Each SSID is encoded twice, so "a b" becomes "a%20b" and then "a%2520b"; the page
            // has to decode twice.
            String ssid = Uri.encode(scanWifi.SSID);
            ssidArray.put(Uri.encode(ssid));
        }
        // Reply shape: code "0" with data {"ssidList": [...]}, sent even when the list is empty.
        JsonMessage jsonMessage = JsonMessage.create(activityName);
        jsonMessage.addSubJson("code", "0");
        JSONObject data = new JSONObject();
        try {
            data.put("ssidList", ssidArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonMessage.addSubJson("data", data);
        callback.onCallBack(jsonMessage.getSendData());
    }

    private void sendResult(ResponseCallback callback, String activityName) {
        // Generic success reply: code "0" under the given activity name.
        JsonMessage jsonMessage = JsonMessage.create(activityName);
        jsonMessage.addSubJson("code", "0");
        callback.onCallBack(jsonMessage.getSendData());
    }

    /**
     * 跳转到应用的权限页面
     */
    private void openAppSettingsForResult() {
        // Opens the app details screen with REQUEST_WIFI_CODE so onActivityResult in this class
        // can answer the page afterwards.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
        ((Activity) context).startActivityForResult(localIntent, REQUEST_WIFI_CODE);
    }

    public void onDestroy() {
        // Nulling the helper stops later messages from reaching it; the presenter is destroyed but
        // kept.
        if (deviceHandler != null) {
            deviceHandler.release();
            deviceHandler = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (phoneNotifyTask != null) {
            phoneNotifyTask.cancel(null);
        }
        if (notifyIntervalTask != null) {
            notifyIntervalTask.cancel(null);
        }
        if (checkWifiTask != null) {
            checkWifiTask.stop();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 is handled apart from REQUEST_WIFI_CODE: the presenter gets a synthetic
        // "currentWIFI" message asking for the AP log, with no callback.
        if (requestCode == 10) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("activity", "currentWIFI");
                jsonObject.put("collectApLog", true);
                if (presenter != null) {
                    presenter.getDataFromApp(null, jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_WIFI_CODE) {
            // A reply is sent only when coarse location, fine location and Wi-Fi change
            // permissions are all held, and a message has been seen before.
            boolean isAllGet = PermissionUtils.hasSelfPermission(
                    (Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE});
            if (isAllGet && callback != null && !TextUtils.isEmpty(activityName)) {
                sendResult(callback, activityName);
            }
        }
    }

    public void onNetworkStatusChanged(boolean connected) {
        // Network changes are forwarded only once a presenter exists.
        if (presenter != null) {
            presenter.onNetworkStatusChanged(connected);
        }

    }

    public void setScanResult(ResponseCallback callback, String serial) {
        // Needs a presenter, so an "addDeviceWays" message must have arrived before a scan result
        // is delivered.
        presenter.setScanResult(callback, serial);
    }
}

/*
 * Drives adding a device over Bluetooth for the web page. getDataFromApp routes page requests; an
 * addDeviceByBluetooth request stores the callback, clears resultSent and calls startBluetoothAdd.
 * That method fills the shared addConfig, either from PrivarexSDK's BLE info or from a fetched
 * authorization code packed into an encrypted QR string, and hands it to VIoTDeviceAddManager.
 * Outcomes come back through the listener chosen in the constructor and all funnel into
 * reportAddResult. That method sends at most one JSON reply per attempt to the stored callback.
 */
package com.vi.nhe.web;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.common.AppBuildConfig;
import app.audio.SinVoicePlayer;
import app.country.LocaleManager;
import app.permission.PermissionGroup;
import app.permission.PermissionRequest;
import app.permission.PermissionResultListener;

import bluetooth.BleRequest;

import com.priberio.devicecomponents.DeviceComponents;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHEAddDeviceAuthor;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.CameraInfo;
import com.v4.nhe.device.BleConnectHelper;
import com.v4.nhe.device.ConnectState;
import com.v4.nhe.device.DeviceAddBleParams;
import com.v4.nhe.device.QrCodeContent;
import com.v4.nhe.device.VIoTDeviceAddManager;
import com.privarex.devicemanager.AddDeviceHelper;
import com.privarex.devicemanager.PrivarexSDK;
import com.privarex.devicemanager.StatusResult;
import com.privarex.devicemanager.UpdateState;
import com.vi.nhe.privarex.util.MainThreadHandler;
import com.vi.nhe.web.model.WifiInfo;

import java.util.Locale;

import kotlin.Unit;

import messaging.ResponseCallback;

import org.json.JSONObject;

import app.preferences.EncryptedPreferences;

import analytics4.TrackingFacade;

public class AddTypeByBluetoothPresenter extends BaseAddTypePresenter {
    /**
     * Set once a reply has been sent for the current attempt; reportAddResult ignores every later
     * call until getDataFromApp clears it for a new valid request.
     */
    private boolean resultSent;
    /**
     * Callback of the addDeviceByBluetooth request in progress; replies go here, and it is nulled
     * at the start of each such request.
     */
    private ResponseCallback pendingCallback;
    /**
     * Reused across attempts: each attempt sets the address, then either the QR code or the BLE
     * third config, before startConfig.
     */
    private final DeviceAddBleParams addConfig = new DeviceAddBleParams();

    public AddTypeByBluetoothPresenter(Context context, boolean isPrivarex) {
        super(context, isPrivarex);
        // There are three result sources. With isPrivarex set, the AddDeviceHelper listener
        // reports results. The two build flags checked below get a delegate reporting a device ID
        // string. All other builds get a delegate reporting a device info object.
        if (isPrivarex) {
            registerQrAddListener();
        } else if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            VIoTDeviceAddManager.getInstance().setDelegate(new VIoTDeviceAddManager.DeviceIdListener() {
                @Override
                public void deviceAddListener(ConnectState state, String deviceId, VIoTDeviceAddManager.ConfigError error) {
                    if (state == ConnectState.Prepared) {
                        CLLog.d("AddTypeByBluetoothPresenter", "add camera ap status : Prepared ");

                    } else if (state == ConnectState.Success) {
                        CLLog.d("AddTypeByBluetoothPresenter", "add camera ap status : Success ");
                        // Success replies first and then calls asyncTimeZone for the device, on
                        // whatever thread the delegate uses; failures are instead posted to the
                        // main thread.
                        reportAddResult(0, 0, null, deviceId);
                        asyncTimeZone(deviceId);
                    } else if (state == ConnectState.Failed) {
                        CLLog.d("AddTypeByBluetoothPresenter", "add camera ap status : Failed " + error.getDesc());
                        MainThreadHandler.getInstance().post(() -> handleAddFailure(error));
                    }
                }

                private void handleAddFailure(VIoTDeviceAddManager.ConfigError error) {
                    // Error 1004 is reported as cmd 7. A BleResponse attached to the error passes
                    // its own cmd and data through. Anything else becomes cmd 67 with data such as
                    // {"errcode":1005}.
                    if (error.getCode() == 1004) {
                        reportAddResult(1, 7, null, uiUpdateCallback.getOperationSrcId());
                    } else if (error.getObject() instanceof BleConnectHelper.BleResponse) {
                        BleConnectHelper.BleResponse bleResponse = (BleConnectHelper.BleResponse) error.getObject();
                        reportAddResult(1, bleResponse.cmd, bleResponse.data, uiUpdateCallback.getOperationSrcId());
                    } else {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("errcode", error.getCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        reportAddResult(1, 67, obj.toString(), uiUpdateCallback.getOperationSrcId());
                    }
                }
            });
        } else {
            VIoTDeviceAddManager.getInstance().setDelegate(new VIoTDeviceAddManager.DeviceInfoListener() {
                @Override
                public void deviceAddListener(ConnectState state, GetDeviceListResult.EsdDeviceInfo deviceInfo, VIoTDeviceAddManager.ConfigError error) {
                    if (state == ConnectState.Prepared) {
                        CLLog.d("AddTypeByBluetoothPresenter", "add camera ap status : Prepared ");

                    } else if (state == ConnectState.Success) {
                        CLLog.d("AddTypeByBluetoothPresenter", "add camera ap status : Success ");
                        reportAddResult(0, 0, null, deviceInfo.getDeviceid());
                        asyncTimeZone(deviceInfo.getDeviceid());
                    } else if (state == ConnectState.Failed) {
                        CLLog.d("AddTypeByBluetoothPresenter", "add camera ap status : Failed " + error.getDesc());
                        MainThreadHandler.getInstance().post(() -> handleAddFailure(error));
                    }
                }

                // Same mapping as the failure handler in the device-ID delegate above.
                private void handleAddFailure(VIoTDeviceAddManager.ConfigError error) {
                    if (error.getCode() == 1004) {
                        reportAddResult(1, 7, null, uiUpdateCallback.getOperationSrcId());
                    } else if (error.getObject() instanceof BleConnectHelper.BleResponse) {
                        BleConnectHelper.BleResponse bleResponse = (BleConnectHelper.BleResponse) error.getObject();
                        reportAddResult(1, bleResponse.cmd, bleResponse.data, uiUpdateCallback.getOperationSrcId());
                    } else {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("errcode", error.getCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        reportAddResult(1, 67, obj.toString(), uiUpdateCallback.getOperationSrcId());
                    }
                }
            });
        }
    }

    private void reportAddResult(int code, int cmd, String cmdData, String deviceId) {
        // Blocks a second reply within one attempt, for example a late failure after a success, or
        // any event after an invalid request set the flag.
        if (resultSent) {
            return;
        }

        resultSent = true;
        CLLog.i("addDeviceByBluetoothResult", "code = " + code + ", cmd = " + cmd + ", data = " + cmdData + ", mac = " + deviceId);
        JsonMessage jsonMessage = JsonMessage.create("addDeviceByBluetooth");
        jsonMessage.addSubJson("code", String.valueOf(code));
        // device ids are handled with the "xxxxS_" source prefix
        deviceId = !TextUtils.isEmpty(deviceId) ? deviceId.startsWith("xxxxS_") ? deviceId : "xxxxS_" + deviceId : "";

        JSONObject datasObj = new JSONObject();
        try {
            // cmd 0 is left out, so success replies from the delegates carry no cmd field.
            if (cmd != 0) {
                datasObj.put("cmd", cmd);
            }
            if (!TextUtils.isEmpty(cmdData)) {
                datasObj.put("data", cmdData);
            }
            // With deviceId "ABC", the data gets "mac":"ABC" while the camera lookup below uses
            // "xxxxS_ABC"; an empty or null ID leaves out mac and the model fields.
            if (!TextUtils.isEmpty(deviceId)) {
                datasObj.put("mac", deviceId.replace("xxxxS_", ""));
                // Model fields are added only when the prefixed ID matches known camera info.
                CameraInfo info = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId);
                if (info != null) {
                    datasObj.put("modelId", info.getCameraModelType());
                    datasObj.put("cameraModelId", info.getCameraModelId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        jsonMessage.addSubJson("data", datasObj);
        // Only a success stores "1|" plus the prefixed ID, for example "1|xxxxS_ABC".
        if (code == 0) {
            EncryptedPreferences.getInstance(context, "GeneralInfo").putString(".firstMonthZeroTrailAddDevice", String.format("%s|%s", "1", deviceId)).commit();
        }

        // Replies to the callback that getDataFromApp saved for this attempt.
        send(pendingCallback, jsonMessage.getSendData());

        // Only replies carrying cmd data are traced, so plain successes and 1004 errors are not.
        if (!TextUtils.isEmpty(cmdData)) {
            TrackingFacade.INSTANCE.traceBluetoothAddResult(cmdData);
        }
    }

    private void startBluetoothAdd(String mac, WifiInfo wifiInfo) {
        // The application context is what the async authorization callback below uses for the
        // package name and locale.
        final Context appContext = context.getApplicationContext();
        if (isPrivarex) {
            // On this path, AddDeviceHelper starts with 120 and the MAC, and PrivarexSDK builds
            // BLE data from the Wi-Fi fields. onBleSendInfoReady finishes the setup when that data
            // arrives.
            AddDeviceHelper.Companion.getInstance().start(120, mac);
            addConfig.setAddress(mac);
            PrivarexSDK.INSTANCE.getBLESendInfo(wifiInfo.ssid, wifiInfo.password, wifiInfo.mode, bleRequest -> onBleSendInfoReady(bleRequest));
        } else {
            IOT.getInstance().getAddDeviceAuthorization(Locale.getDefault().getLanguage().toLowerCase(),
                    appContext.getPackageName(), 0, "", new OnResultListener<NHEAddDeviceAuthor>() {
                        @Override
                        public void onError(NHEError error) {
                            // An authorization failure replies with code 1 and cmd 1 for the
                            // current operation's ID.
                            reportAddResult(1, 1, null, uiUpdateCallback.getOperationSrcId());
                        }

                        @Override
                        public void onResult(NHEAddDeviceAuthor value) {
                            try {
                                // The payload lines are the auth code, SSID, password, the flag (0
                                // when SUPPORT_IPC, else 1) and a language code, plus the mode
                                // when it is not -1. For example, auth A, SSID home, password pw,
                                // mode 3 gives A, home, pw, 0, the language code and 3 on separate
                                // lines.
                                int flag = AppBuildConfig.SUPPORT_IPC ? 0 : 1;
                                Locale locale = LocaleManager.getInstance().getSetLanguageLocale(appContext);
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(value.getData().getAuthCode()).append("\n")
                                        .append(wifiInfo.ssid).append("\n").append(wifiInfo.password).append("\n")
                                        .append(flag).append("\n")
                                        .append(SinVoicePlayer.getLanguage(locale.getLanguage(), locale.toLanguageTag()));
                                if (wifiInfo.mode != -1) {
                                    stringBuilder.append("\n").append(wifiInfo.mode);
                                }

                                // The payload gets addPrefix(2, 1, ...) and is then encrypted by
                                // QrCodeContent before becoming the QR code.
                                String innerStr = QrCodeContent.strEncrytp(addPrefix(2, 1, stringBuilder.toString()));
                                addConfig.setAddress(mac);
                                addConfig.setQrCode(innerStr);
                                VIoTDeviceAddManager.getInstance().startConfig(addConfig);
                            } catch (Exception e) {
                                e.printStackTrace();
                                reportAddResult(1, 1, null, uiUpdateCallback.getOperationSrcId());
                            }
                        }
                    });
        }
    }

    /**
     * Returns Unit because it serves as a Kotlin callback. The BLE request becomes the third
     * config, and the shared addConfig, whose address was already set, is started.
     */
    private Unit onBleSendInfoReady(BleRequest request) {
        addConfig.setThirdConfig(request);
        VIoTDeviceAddManager.getInstance().startConfig(addConfig);
        return Unit.INSTANCE;
    }

    /**
     * QR-path failures always carry cmd 1, with the code chosen in onQrAddStatus.
     */
    private void reportQrFailure(int code, String id) {
        reportAddResult(code, 1, null, id);
    }

    private void onQrAddStatus(UpdateState state, String deviceSrcId, StatusResult statusResult) {
        // Success replies with cmd 1 and then makes the new device the operation's source ID, so
        // later failure replies refer to it.
        if (state == UpdateState.SUCCESS) {
            CLLog.d("AddTypeByBluetoothPresenter", "add camera qr status : Success ");
            reportAddResult(0, 1, null, deviceSrcId);
            asyncTimeZone(deviceSrcId);
            uiUpdateCallback.setOperationSrcId(deviceSrcId);
        } else if (state == UpdateState.FAILED) {
            CLLog.d("AddTypeByBluetoothPresenter", "add camera qr status : Failed " + statusResult.getMessage());
            // Unlisted status codes keep -1 and the current operation ID. 1004 maps to 1, 1112
            // takes the device ID from the result data, and 1114 passes through unchanged.
            int code = -1;
            String operationSrcId = uiUpdateCallback.getOperationSrcId();
            switch (statusResult.getCode()) {
                case 1004:
                    operationSrcId = uiUpdateCallback.getOperationSrcId();
                    code = 1;
                    break;
                case 1112:
                    // This case requires getData to be a JSONObject; when it has no deviceid, the
                    // reply carries no mac field.
                    JSONObject jsonObject = (JSONObject) statusResult.getData();
                    operationSrcId = jsonObject.optString("deviceid");
                    code = 1112;
                    break;
                case 1114:
                    operationSrcId = uiUpdateCallback.getOperationSrcId();
                    code = 1114;
                    break;
            }

            // Copied into effectively final locals so the lambda can capture them; the reply is
            // posted to the main thread.
            int finalCode = code;
            String finalDeviceId = operationSrcId;
            MainThreadHandler.getInstance().post(() -> reportQrFailure(finalCode, finalDeviceId));
        }
    }

    private void startQrScan(ResponseCallback callback, JSONObject jsonObject) {
        // offSet has no default, so a missing key yields NaN from optDouble; width defaults to 0
        // and isNewScanView to false.
        double offSet = jsonObject.optDouble("offSet");
        double width = jsonObject.optDouble("width", 0.0d);
        boolean isNewScanView = jsonObject.optBoolean("isNewScanView", false);
        // context must be a LifecycleOwner for the cast below; if the camera permission is denied,
        // nothing is sent to callback.
        PermissionRequest.newBuilder(context)
                .addPermissionGroup(new PermissionGroup.PermissionExplain(0, context.getResources().getString(R.string.persmission_camera_title), context.getResources().getString(R.string.persmission_camera_desc)), 2)
                .build().request((LifecycleOwner) context, new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(PermissionGroup.PermissionResult result) {
                        if (result.isGranted(result.getStatus())) {
                            // The third argument is always true on this path.
                            uiUpdateCallback.qrCodeScan(callback, isNewScanView, true, offSet, width);
                        }
                    }
                });
    }

    private void registerQrAddListener() {
        AddDeviceHelper.Companion.getInstance().setAddDeviceListener((state, deviceId, result) -> onQrAddStatus(state, deviceId, result));
    }

    @Override
    public boolean getDataFromApp(ResponseCallback callback, JSONObject message) {
        // The two Wi-Fi activities match ignoring case and the rest match exactly; only the two
        // scan activities return true without calling super.
        String activity = message.optString("activity");
        if (activity.equalsIgnoreCase("currentWIFI")) {
            getCurrentWiFiInfo(callback);
        } else if (activity.equalsIgnoreCase("getRootWIFIList")) {
            requestLocationPermission(callback);
        } else if ("qrcodeScan".equals(activity)) {
            startQrScan(callback, message);
            return true;
        } else if ("qrcodeScanCancel".equals(activity)) {
            uiUpdateCallback.cancelScan();
            return true;
        } else if ("addDeviceByBluetooth".equals(activity)) {
            // Cleared first so a rejected request keeps no callback from a previous attempt.
            pendingCallback = null;
            String mac = message.optString("deviceId");
            WifiInfo wifiInfo = parseWifiInfo(message.optString("wifi"));
            if (wifiInfo == null || TextUtils.isEmpty(mac)) {
                // Setting resultSent stops any later delegate event from replying for this
                // rejected request.
                resultSent = true;
                return super.getDataFromApp(callback, message);
            }
            // A valid request reopens the one-shot reply and stores its callback before the
            // asynchronous add starts, so even an early result finds it.
            resultSent = false;
            pendingCallback = callback;
            startBluetoothAdd(mac, wifiInfo);
        }
        // Every other path, including a started Bluetooth add, also reaches the base class.
        return super.getDataFromApp(callback, message);
    }

    @Override
    public void onDestroy() {
        // The scan cancel runs after base teardown, and its exceptions are printed and swallowed.
        super.onDestroy();
        try {
            uiUpdateCallback.cancelScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startCheckAddResult(ResponseCallback callback, String activity, int deviceTypeCode, JSONObject message) {
        // The caller's callback is replaced with null before delegating to the base class.
        super.startCheckAddResult(null, activity, deviceTypeCode, message);
    }
}

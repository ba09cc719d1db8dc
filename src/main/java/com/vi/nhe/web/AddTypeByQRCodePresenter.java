/*
 * Serves the web page's QR-code device-add flow. getDataFromApp dispatches each bridge message by
 * its activity name, builds a QR payload from the posted Wi-Fi details with one of four generator
 * tasks, and replies with the codes. The constructor wires exactly one add-progress backend:
 * AddDeviceHelper, or one of two VIoTDeviceAddManager listeners. Those status callbacks turn
 * results into onCheckResult calls, with failures posted to the main thread. The qrConfig field
 * links two requests: a version-1 QR request fills it, and a later non-Privarex bibiButtonClick
 * starts configuration with those same values.
 */
package com.vi.nhe.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.common.AppBuildConfig;
import app.config2.AppConfig;

import com.privarex.devicemanager.AddDeviceHelper;
import com.privarex.devicemanager.StatusResult;
import com.privarex.devicemanager.UpdateState;

import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.device.ConnectState;
import com.v4.nhe.device.DeviceAddQrParams;
import com.v4.nhe.device.QrCodeInfo;
import com.v4.nhe.device.VIoTDeviceAddManager;
import com.vi.nhe.privarex.task.CoroutineTask;
import com.vi.nhe.privarex.util.MainThreadHandler;
import com.vi.nhe.privarex.util.TaskLauncher;
import com.vi.nhe.web.model.GetQRCodeResult;
import com.vi.nhe.web.model.WifiInfo;
import com.vi.nhe.web.task.GetQrCodeTask;
import com.vi.nhe.web.task.NHEGetQRCodeVersion2Task;
import com.vi.nhe.web.task.QrCodeFetchTask;

import device.config.DeviceConfig;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import messaging.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddTypeByQRCodePresenter extends BaseAddTypePresenter {

    /**
     * Filled only by version-1 QR requests and reused by bibiButtonClick's startConfig, so a
     * bibiButtonClick that comes before any version-1 request passes a DeviceAddQrParams with none
     * of those fields set.
     */
    private final DeviceAddQrParams qrConfig = new DeviceAddQrParams();
    /**
     * Holds the job of the latest QR fetch; each new request and onDestroy hand it to cancelTask.
     */
    private Job activeTask;

    public AddTypeByQRCodePresenter(Context context, boolean isPrivarex) {
        super(context, isPrivarex);
        initDelegate(isPrivarex);
    }

    /**
     * Maps the page's numeric mode: 0 open, 1 WPA, 2 WPA2, 3 WEP, 4 WPA/WPA2; any other value, for
     * example 5 or -1, keeps the initial Visible.
     */
    private QrCodeInfo.SecurityType toSecurityType(int wifiSecurity) {
        QrCodeInfo.SecurityType type = QrCodeInfo.SecurityType.Visible;
        if (wifiSecurity == 0) {
            type = QrCodeInfo.SecurityType.OpenNetwork;
        } else if (wifiSecurity == 1) {
            type = QrCodeInfo.SecurityType.WPA;
        } else if (wifiSecurity == 2) {
            type = QrCodeInfo.SecurityType.WPA2;
        } else if (wifiSecurity == 3) {
            type = QrCodeInfo.SecurityType.WEP;
        } else if (wifiSecurity == 4) {
            type = QrCodeInfo.SecurityType.WPAWPA2;
        }
        return type;
    }

    /**
     * Stops any running AddDeviceHelper search first, even if the request then fails. It then
     * picks a generator by version, which defaults to 1 when absent: 1 fills qrConfig from account
     * data and the Wi-Fi fields, 2 passes splitMaxLen to NHEGetQRCodeVersion2Task, and 3 and 4 use
     * GetQrCodeTask with its flag false or true. If the Wi-Fi JSON does not parse, or the version
     * is unknown and the debug flag is off, the method returns and the page gets no reply.
     */
    private void handleQrCodeRequest(ResponseCallback callback, JSONObject jsonData) {
        AddDeviceHelper.Companion.getInstance().stop();
        String wifiJsonStr = jsonData.optString("wifi");
        int version = jsonData.optInt("version", 1);

        WifiInfo wifiInfo = parseWifiInfo(wifiJsonStr);
        if (wifiInfo == null) {
            return;
        }
        CoroutineTask<GetQRCodeResult> task = null;
        if (version == 1) {
            qrConfig.setQrkey(DeviceConfig.getProductQrKey());
            qrConfig.setShortToken(VIoTUserInfoCenter.getInstance().getShortToken());
            qrConfig.setUserName(VIoTUserInfoCenter.getInstance().getAccount());
            qrConfig.setSsid(wifiInfo.ssid);
            qrConfig.setWifiPwd(wifiInfo.password);
            qrConfig.setSecurityType(toSecurityType(wifiInfo.mode));
            task = new QrCodeFetchTask(qrConfig);
        } else if (version == 2) {
            // A zero, negative or missing splitMaxLen falls back to 60; for example -5 gives 60,
            // while 40 is kept.
            int maxLen = jsonData.optInt("splitMaxLen", 0);
            if (maxLen <= 0) {
                maxLen = 60;
            }
            task = new NHEGetQRCodeVersion2Task(context, wifiInfo, maxLen);
        } else if (version == 3) {
            task = new GetQrCodeTask(wifiInfo, false);
        } else if (version == 4) {
            task = new GetQrCodeTask(wifiInfo, true);
        }
        // The debug flag overrides every version choice, even an unknown version such as 5, so
        // with it on a task is launched for any parsed Wi-Fi info.
        if (AppConfig.INSTANCE.getDebugSimpleQrCode()) {
            task = new GetQrCodeTask(wifiInfo, true);
        }

        if (task == null) {
            return;
        }
        // The previous job goes to cancelTask before the new launch overwrites the reference;
        // otherwise it would no longer be reachable from activeTask or onDestroy.
        cancelTask(activeTask);
        // Both handlers echo the requested version; success sends code "0" with the codes, and
        // failure sends code "1" with the exception message.
        activeTask = TaskLauncher.INSTANCE.launch(task,
                result -> sendQrCodeResult(callback, version, result),
                e -> sendQrCodeError(callback, version, e)
        );
    }

    /**
     * Returns Unit.INSTANCE so the method can serve as the Kotlin function-type handler given to
     * TaskLauncher.launch.
     */
    private Unit sendQrCodeResult(ResponseCallback callback, int version, GetQRCodeResult result) {
        sendQrCodeStr(callback, "0", null, version, result.getQrCodeArray(), result.getOriginQRCodeString());
        return Unit.INSTANCE;
    }

    private Unit sendQrCodeError(ResponseCallback callback, int version, Throwable e) {
        sendQrCodeStr(callback, "1", e.getMessage(), version, null, null);
        return Unit.INSTANCE;
    }

    private void postCheckResult(int code, String iVideoCameraId) {
        onCheckResult(code, iVideoCameraId);
    }

    /**
     * SUCCESS reports code 0 at once, syncs the time zone and records deviceId as the operation
     * source. FAILED maps 1004 to 1, keeps 1112 and 1114, turns any other code into -1, and posts
     * the report to the main thread. Other states do nothing.
     */
    private void onAddDeviceQrStatus(UpdateState state, String deviceId, StatusResult result) {
        int code = -1;
        String srcId = null;
        if (state == UpdateState.SUCCESS) {
            CLLog.d("AddTypeByQRCodePresenter", "add camera qr status : Success ");
            onCheckResult(0, deviceId);
            asyncTimeZone(deviceId);
            uiUpdateCallback.setOperationSrcId(deviceId);
        } else if (state == UpdateState.FAILED) {
            CLLog.d("AddTypeByQRCodePresenter", "add camera qr status : Failed " + result.getMessage());
            int ret = result.getCode();
            srcId = uiUpdateCallback.getOperationSrcId();

            if (ret == 1004) {
                code = 1;
                srcId = uiUpdateCallback.getOperationSrcId();
            } else if (ret == 1112) {
                code = ret;
                // For 1112 the device id comes from the result data, which must be a JSONObject or
                // the cast throws.
                srcId = ((JSONObject) result.getData()).optString("deviceid");
            } else if (ret == 1114) {
                code = ret;
                srcId = uiUpdateCallback.getOperationSrcId();
            }

            final int resultCode = code;
            final String resultId = srcId;
            MainThreadHandler.getInstance().post(() -> postCheckResult(resultCode, resultId));
        }

    }

    /**
     * Code 1004 becomes 1, and 1112 takes its id from the error object's deviceid. Every other
     * code, 1114 included, is passed through with the current operation source id; for example
     * 2001 is reported as 2001.
     */
    private void reportAddResult(VIoTDeviceAddManager.ConfigError error) {
        if (error.getCode() == 1004) {
            onCheckResult(1, uiUpdateCallback.getOperationSrcId());
        } else if (error.getCode() == 1112) {
            String srcId = ((JSONObject) error.getObject()).optString("deviceid");
            onCheckResult(error.getCode(), srcId);
        } else if (error.getCode() == 1114) {
            onCheckResult(error.getCode(), uiUpdateCallback.getOperationSrcId());
        } else {
            onCheckResult(error.getCode(), uiUpdateCallback.getOperationSrcId());
        }
    }

    /**
     * Prepared only logs, Success reports code 0 with the device's id and syncs its time zone on
     * the calling thread, and Failed defers the mapping to the main thread.
     */
    private void onDeviceAddStatus(ConnectState status, GetDeviceListResult.EsdDeviceInfo deviceInfo, VIoTDeviceAddManager.ConfigError error) {
        int code = -1;

        if (status == ConnectState.Prepared) {
            CLLog.d("AddTypeByQRCodePresenter", "add camera qr status : Prepared ");
        } else if (status == ConnectState.Success) {
            CLLog.d("AddTypeByQRCodePresenter", "add camera qr status : Success ");
            code = 0;
            onCheckResult(code, deviceInfo.getDeviceid());
            asyncTimeZone(deviceInfo.getDeviceid());
        } else if (status == ConnectState.Failed) {
            CLLog.d("AddTypeByQRCodePresenter", "add camera qr status : Failed " + error.getDesc());

            MainThreadHandler.getInstance().post(() -> reportAddResult(error));
        }
    }

    /**
     * Same mapping as reportAddResult except the fallback: an unrecognized code such as 2001 is
     * reported as -1, not as itself.
     */
    private void reportAddFailure(VIoTDeviceAddManager.ConfigError error) {
        if (error.getCode() == 1004) {
            onCheckResult(1, uiUpdateCallback.getOperationSrcId());
        } else if (error.getCode() == 1112) {
            String srcId = ((JSONObject) error.getObject()).optString("deviceid");
            onCheckResult(error.getCode(), srcId);
        } else if (error.getCode() == 1114) {
            onCheckResult(error.getCode(), uiUpdateCallback.getOperationSrcId());
        } else {
            onCheckResult(-1, uiUpdateCallback.getOperationSrcId());
        }
    }

    /**
     * Used by builds where isPriberio or isBoyKeep is true; unlike the AddDeviceHelper success
     * path, it does not store deviceId as the operation source.
     */
    private void onDeviceAddStatusById(ConnectState status, String deviceId, VIoTDeviceAddManager.ConfigError error) {
        int code = -1;

        if (status == ConnectState.Prepared) {
            CLLog.d("AddTypeByQRCodePresenter", "add camera qr status : Prepared ");
        } else if (status == ConnectState.Success) {
            CLLog.d("AddTypeByQRCodePresenter", "add camera qr status : Success ");
            code = 0;
            onCheckResult(code, deviceId);
            asyncTimeZone(deviceId);
        } else if (status == ConnectState.Failed) {
            CLLog.d("AddTypeByQRCodePresenter", "add camera qr status : Failed " + error.getDesc());

            MainThreadHandler.getInstance().post(() -> reportAddFailure(error));
        }
    }


    /**
     * qrcodeStr is always present, and is an empty array on failure; oriQRCodeStr and msg are
     * added only when non-empty. Each string is URI-encoded twice, so a space becomes %20 and then
     * %2520, and the page has to decode twice.
     */
    private void sendQrCodeStr(ResponseCallback callback, String code, String msg, int version, String[] qrcodeArray, String oriQRCodeStr) {
        JsonMessage jsonObject = JsonMessage.create("getQrcodeStr");
        JSONArray subJsons = new JSONArray();
        if (qrcodeArray != null) {
            for (String oneData : qrcodeArray) { //两次Encode
                subJsons.put(Uri.encode(Uri.encode(oneData)));
            }
        }
        jsonObject.addSubJson("qrcodeStr", subJsons);
        jsonObject.addSubJson("version", version);
        if (!TextUtils.isEmpty(oriQRCodeStr)) {
            jsonObject.addSubJson("oriQRCodeStr", Uri.encode(Uri.encode(oriQRCodeStr)));
        }
        jsonObject.addSubJson("code", code);
        if (!TextUtils.isEmpty(msg)) {
            jsonObject.addSubJson("msg", msg);
        }
        send(callback, jsonObject.getSendData());
        CLLog.d("sendQRStr2H5", jsonObject.getSendData());
    }

    /**
     * Advertises versions 1 to 4, the values handleQrCodeRequest accepts, with code as the string
     * "0"; a JSON error before send is only printed and leaves the page without a reply.
     */
    private void sendSupportQrCodeVersions(ResponseCallback callback) {
        try {
            JsonMessage jsonObject = JsonMessage.create("getSupportQRCodeVers");
            JSONArray vers = new JSONArray();
            vers.put(1);
            vers.put(2);
            vers.put(3);
            vers.put(4);
            JSONObject data = new JSONObject();
            data.put("vers", vers);
            jsonObject.addSubJson("data", data);
            jsonObject.getContentJson().putOpt("code", "0");
            send(callback, jsonObject.getSendData());
            CLLog.d("sendSupportQRCodeVersion", jsonObject.getSendData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerAddDeviceListener() {
        AddDeviceHelper.Companion.getInstance().setAddDeviceListener((state, deviceId, statusResult) -> {
            onAddDeviceQrStatus(state, deviceId, statusResult);
        });
    }

    /**
     * Only one backend is wired per presenter. isPrivarex uses AddDeviceHelper; otherwise builds
     * where isPriberio or isBoyKeep is true get the device-id listener, and the rest get the
     * device-info listener.
     */
    private void initDelegate(boolean isPrivarex) {
        if (isPrivarex) {
            registerAddDeviceListener();
        } else {
            if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
                setDeviceAddDelegateV2();
            } else {
                setDeviceAddDelegate();
            }
        }
    }

    private void setDeviceAddDelegate() {
        VIoTDeviceAddManager.getInstance().setDelegate((VIoTDeviceAddManager.DeviceInfoListener) (state, deviceInfo, error) -> onDeviceAddStatus(state, deviceInfo, error));
    }

    private void setDeviceAddDelegateV2() {
        VIoTDeviceAddManager.getInstance().setDelegate((VIoTDeviceAddManager.DeviceIdListener) (state, deviceId, error) -> onDeviceAddStatusById(state, deviceId, error));
    }

    /**
     * Matching is case-insensitive, and every message, handled or not, is then passed to super,
     * whose result is returned. For bibiButtonClick, Privarex starts an AddDeviceHelper search
     * with 120 and the page's deviceId; the other path starts configuration with qrConfig as the
     * last version-1 request left it.
     */
    @Override
    public boolean getDataFromApp(ResponseCallback callback, JSONObject message) {
        String activity = message.optString("activity");
        if (activity.equalsIgnoreCase("currentWIFI")) {
            getCurrentWiFiInfo(callback);
        } else if (activity.equalsIgnoreCase("getRootWIFIList")) {
            requestLocationPermission(callback);
        } else if (activity.equalsIgnoreCase("getSupportQRCodeVers")) {
            sendSupportQrCodeVersions(callback);
        } else if (activity.equalsIgnoreCase("getQrcodeStr")) {
            handleQrCodeRequest(callback, message);
        } else if (activity.equalsIgnoreCase("bibiButtonClick")) {
            if (isPrivarex) {
                //通知设备开始搜索
                String deviceId = message.optString("deviceId");
                AddDeviceHelper.Companion.getInstance().start(120, deviceId);
            } else {
                VIoTDeviceAddManager.getInstance().startConfig(qrConfig);
            }
        }

        return super.getDataFromApp(callback, message);
    }

    @Override
    public void addDeviceStart() {
    }

    @Override
    public int getAddCameraType() {
        return 0;
    }

    /**
     * Cancels the QR job and releases the AddDeviceHelper singleton whether or not this presenter
     * is Privarex.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTask(activeTask);
        AddDeviceHelper.Companion.getInstance().release();
    }

    /**
     * Forwards to super with a null callback in place of the one received.
     */
    @Override
    public void startCheckAddResult(ResponseCallback callback, String activity, int deviceTypeCode, JSONObject message) {
        super.startCheckAddResult(null, activity, deviceTypeCode, message);
    }
}

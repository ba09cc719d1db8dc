/*
 * Serves the web page's wired and 4G camera-add flow. getDataFromApp can start a QR scan gated on
 * camera permission, add a camera by its colon-stripped id, list Wi-Fi, or return encoded APN
 * settings. The constructor registers exactly one add-progress backend, and each listener reports
 * success at once and posts failures to the main thread as onCheckResult calls. The device-info
 * listener instead answers code 59210 with an ICCID error message sent through getResultFun. On
 * Privarex, startCheckAddResult starts the AddDeviceHelper search before the base check begins.
 */
package com.vi.nhe.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.common.AppBuildConfig;

import com.priberio.devicecomponents.DeviceComponents;
import com.privarex.devicemanager.AddDeviceHelper;
import com.privarex.devicemanager.StatusResult;
import com.privarex.devicemanager.UpdateState;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.device.ConnectState;
import com.v4.nhe.device.DeviceAddWrParams;
import com.v4.nhe.device.VIoTDeviceAddManager;
import com.vi.nhe.privarex.util.MainThreadHandler;

import device.config.DeviceConfig;

import app.permission.PermissionGroup;
import app.permission.PermissionRequest;
import app.permission.PermissionResultListener;

import kotlin.Unit;

import messaging.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import smartlink.QRCodeInfoBase;

public class AddTypeByWirePresenter extends BaseAddTypePresenter {

    private ResponseCallback savedRequest;

    public AddTypeByWirePresenter(Context context, boolean isPrivarex) {
        super(context, isPrivarex);

        // Exactly one add backend is registered here. isPrivarex uses AddDeviceHelper; otherwise
        // one of two VIoTDeviceAddManager listeners is chosen by build.
        if (isPrivarex) {
            registerQrAddListener();
        } else {
            if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
                // Prepared only logs, Success reports code 0 and syncs the time zone on the
                // calling thread, and Failed maps the error on the main thread.
                VIoTDeviceAddManager.getInstance().setDelegate(new VIoTDeviceAddManager.DeviceIdListener() {
                    @Override
                    public void deviceAddListener(ConnectState status, String deviceId, VIoTDeviceAddManager.ConfigError error) {
                        int code = -1;
                        if (status == ConnectState.Prepared) {
                            CLLog.d("AddTypeByWirePresenter", "add camera wr status : Prepared ");
                        } else if (status == ConnectState.Success) {
                            CLLog.d("AddTypeByWirePresenter", "add camera wr status : Success ");
                            code = 0;
                            onCheckResult(code, deviceId);
                            asyncTimeZone(deviceId);
                        } else if (status == ConnectState.Failed) {
                            CLLog.d("AddTypeByWirePresenter", "add camera wr status : Failed " + error.getDesc());
                            MainThreadHandler.getInstance().post(() -> handleWirelessAddResult(error));
                        }
                    }

                    // Code 1004 becomes 1, 1112 takes the error object's deviceid, and 1114 keeps
                    // its code. Anything else, for example 2001, is reported as -1. For 1112 the
                    // error object must be a JSONObject or the cast throws.
                    private void handleWirelessAddResult(VIoTDeviceAddManager.ConfigError error) {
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
                });
            } else {
                // Same state handling as the device-id listener, with the id read from deviceInfo
                // on success.
                VIoTDeviceAddManager.getInstance().setDelegate(new VIoTDeviceAddManager.DeviceInfoListener() {
                    @Override
                    public void deviceAddListener(ConnectState status, GetDeviceListResult.EsdDeviceInfo deviceInfo, VIoTDeviceAddManager.ConfigError error) {
                        int code = -1;
                        if (status == ConnectState.Prepared) {
                            CLLog.d("AddTypeByWirePresenter", "add camera wr status : Prepared ");
                        } else if (status == ConnectState.Success) {
                            CLLog.d("AddTypeByWirePresenter", "add camera wr status : Success ");
                            code = 0;
                            onCheckResult(code, deviceInfo.getDeviceid());
                            asyncTimeZone(deviceInfo.getDeviceid());
                        } else if (status == ConnectState.Failed) {
                            CLLog.d("AddTypeByWirePresenter", "add camera wr status : Failed " + error.getDesc());
                            MainThreadHandler.getInstance().post(() -> handleWiredAddResult(error));
                        }
                    }

                    // Differs from the device-id mapping in two cases: 59210 sends an ICCID error
                    // message instead of a check result, and an unknown code such as 2001 is
                    // passed through as 2001 rather than -1.
                    private void handleWiredAddResult(VIoTDeviceAddManager.ConfigError error) {
                        if (error.getCode() == 1004) {
                            onCheckResult(1, uiUpdateCallback.getOperationSrcId());
                        } else if (error.getCode() == 1112) {
                            String srcId = ((JSONObject) error.getObject()).optString("deviceid");
                            onCheckResult(error.getCode(), srcId);
                        } else if (error.getCode() == 1114) {
                            onCheckResult(error.getCode(), uiUpdateCallback.getOperationSrcId());
                        } else if (error.getCode() == 59210) {
                            // When a 59210 error carries no JSONObject, nothing is reported for
                            // this failure.
                            if (error.getObject() instanceof JSONObject) {
                                sendIccIdErrorResult(error.getCode(), uiUpdateCallback.getOperationSrcId(), (JSONObject) error.getObject());
                            }
                        } else {
                            onCheckResult(error.getCode(), uiUpdateCallback.getOperationSrcId());
                        }
                    }
                });
            }
        }

    }

    /**
     * Joins the four fields with newlines, appends the literal newApnFlag, and encodes the text
     * with QRCodeInfoBase.strEncrytp. For example apn, u, p and LTE become
     * apn\nu\np\nLTE\nnewApnFlag before encoding. Absent fields arrive as empty strings from
     * optString and leave empty lines.
     */
    private String encodeApnSettings(String apnName, String userName, String passwd, String netWorkType) {
        String seting = String.format("%s\n%s\n%s\n%s\n" + "newApnFlag", apnName, userName, passwd, netWorkType);
        return QRCodeInfoBase.strEncrytp(seting);
    }

    private void postCheckResult(int code, String iVideoCameraId) {
        onCheckResult(code, iVideoCameraId);
    }

    /**
     * SUCCESS reports 0 immediately and stores deviceId as the operation source. FAILED maps 1004
     * to 1, keeps 1112 and 1114, and turns other codes into -1; for 1112 the id comes from the
     * result data, which must be a JSONObject. The report is then posted to the main thread.
     */
    private void onQrAddStatus(UpdateState state, String deviceId, StatusResult result) {
        int code = -1;
        String srcId = null;
        if (state == UpdateState.SUCCESS) {
            CLLog.d("AddTypeByWirePresenter", "add camera qr status : Success ");
            onCheckResult(0, deviceId);
            asyncTimeZone(deviceId);
            uiUpdateCallback.setOperationSrcId(deviceId);
        } else if (state == UpdateState.FAILED) {
            CLLog.d("AddTypeByWirePresenter", "add camera qr status : Failed " + result.getMessage());
            int ret = result.getCode();
            srcId = uiUpdateCallback.getOperationSrcId();

            if (ret == 1004) {
                code = 1;
                srcId = uiUpdateCallback.getOperationSrcId();
            } else if (ret == 1112) {
                code = ret;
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
     * The reply is named by getAddActivity and carries code as a string, with msg set to the
     * error's iccid. Its data object holds code, the bound account, and mac, plus the camera's
     * model ids when DeviceComponents knows the camera. It is sent through getResultFun, not a
     * request callback.
     */
    private void sendIccIdErrorResult(int code, String src, JSONObject object) {
        JsonMessage jsonObject = JsonMessage.create(getAddActivity());
        jsonObject.addSubJson("code", String.valueOf(code));
        if (object != null) {
            try {
                jsonObject.getContentJson().put("msg", object.optString("iccid"));
                CLLog.d("AddTypeByWirePresenter", "sendAdd5GIccIdErrorResult_iccid:" + object.optString("iccid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject data = new JSONObject();
        try {
            data.put("code", String.valueOf(code));
            data.put("user", getBindedAccount());
            // The lookup id always carries the xxxxS_ prefix and mac never does: ABC is looked up
            // as xxxxS_ABC and sent as ABC, and xxxxS_ABC gives the same result. An empty or null
            // src skips the lookup entirely.
            if (!TextUtils.isEmpty(src)) {
                String temSrc = src;
                if (!src.startsWith("xxxxS_")) {
                    temSrc = "xxxxS_" + src;
                }
                if (DeviceComponents.getInstance().getCameraInfoBySrcId(temSrc) != null) {
                    data.put("modelId", DeviceComponents.getInstance().getCameraInfoBySrcId(temSrc).getCameraModelType());
                    data.put("cameraModelId", DeviceComponents.getInstance().getCameraInfoBySrcId(temSrc).getCameraModelId());
                    Log.i("AddTypeByWirePresenter", "modelId = " + DeviceComponents.getInstance().getCameraInfoBySrcId(temSrc).getCameraModelType());
                }
                src = src.replace("xxxxS_", "");
            }
            data.put("mac", src);
            jsonObject.addSubJson("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        send(getResultFun(), jsonObject.getSendData());
    }


    private void registerQrAddListener() {
        AddDeviceHelper.Companion.getInstance().setAddDeviceListener((state, deviceId, statusResult) -> {
            onQrAddStatus(state, deviceId, statusResult);
        });
    }

    /**
     * Matching is exact for qrcodeScan, qrcodeScanCancel and the two add activities, but
     * case-insensitive for getRootWIFIList and networkAPNSetting. Only qrcodeScan returns early
     * with true; every other message also goes to super, whose result is returned.
     */
    @Override
    public boolean getDataFromApp(ResponseCallback callback, JSONObject message) {
        String activity = message.optString("activity");
        String cueiOri = message.optString("deviceId");
        // optDouble without a default yields NaN when offSet is absent, while width defaults to 0.
        double offSet = message.optDouble("offSet");
        double width = message.optDouble("width", 0);
        boolean isNewScanView = message.optBoolean("isNewScanView", false);
        savedRequest = callback;
        if ("qrcodeScan".equals(activity)) {
            PermissionGroup.PermissionExplain permissionExplain = new PermissionGroup.PermissionExplain(0,
                    context.getResources().getString(R.string.persmission_camera_title),
                    context.getResources().getString(R.string.persmission_camera_desc));
            // The scan starts only when the camera permission group is granted, and a denial sends
            // nothing to the page; the cast requires context to be a LifecycleOwner.
            PermissionRequest.newBuilder(context)
                    .addPermissionGroup(permissionExplain, 2)
                    .build()
                    .request((LifecycleOwner) context, new PermissionResultListener() {
                        @Override
                        public void onPermissionResult(PermissionGroup.PermissionResult result) {
                            if (result.isGranted(result.getStatus())) {
                                uiUpdateCallback.qrCodeScan(callback, isNewScanView, true, offSet, width);
                            }
                        }
                    });
            return true;
        } else if ("qrcodeScanCancel".equals(activity)) {
            uiUpdateCallback.cancelScan();
        } else if ("getRootWIFIList".equalsIgnoreCase(activity)) {
            requestLocationPermission(callback);
        } else if ("addDeviceByWire".equals(activity) || "addDeviceByNetwork4G".equals(activity)) {
            // Colons are stripped, so AA:BB:CC becomes AABBCC. Privarex binds that id, and the
            // other path starts a wired configuration with account data, the id and the hawk flag
            // set.
            String cuei = cueiOri.replace(":", "");

            if (isPrivarex) {
                AddDeviceHelper.Companion.getInstance().bindWiredCameraInfo(cuei);
            } else {
                DeviceAddWrParams config = new DeviceAddWrParams();
                config.setQrkey(DeviceConfig.getProductQrKey());
                config.setShortToken(VIoTUserInfoCenter.getInstance().getShortToken());
                config.setUserName(VIoTUserInfoCenter.getInstance().getAccount());
                config.setCuei(cuei);
                config.setHawk(true);
                VIoTDeviceAddManager.getInstance().startConfig(config);
            }
        } else if ("networkAPNSetting".equalsIgnoreCase(activity)) {
            String apnName = message.optString("apnName");
            String userName = message.optString("apnUsername");
            String passeord = message.optString("apnPassword");
            String netWorkType = message.optString("cerType");
            String settings = encodeApnSettings(apnName, userName, passeord, netWorkType);
            JsonMessage jsonObject = JsonMessage.create("networkAPNSetting");
            // The code here is the number 0, and data holds the encoded settings string.
            jsonObject.addSubJson("code", 0);
            jsonObject.addSubJson("data", settings);
            send(callback, jsonObject.getSendData());
        }

        return super.getDataFromApp(callback, message);
    }

    /**
     * cancelScan is wrapped so an exception from it cannot escape onDestroy after the base cleanup
     * has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            uiUpdateCallback.cancelScan();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Privarex the AddDeviceHelper search starts with 120 and the page's deviceId before the
     * base check; the callback is passed on unchanged.
     */
    @Override
    public void startCheckAddResult(ResponseCallback callback, String activity, int deviceTypeCode, JSONObject message) {
        if (isPrivarex) {
            //通知设备开始搜索
            String deviceId = message.optString("deviceId");
            AddDeviceHelper.Companion.getInstance().start(120, deviceId);
        }
        super.startCheckAddResult(callback, activity, deviceTypeCode, message);
    }

    @Override
    public void onCheckResult(int code, String iVideoCameraId) {
        super.onCheckResult(code, iVideoCameraId);
    }

    /**
     * 2 is one of the two camera types, with 8, that the factory maps to this presenter.
     */
    @Override
    public int getAddCameraType() {
        // 网线添加
        return 2;
    }
}

/*
 * Runs the process of adding a camera to the user's account through wired, QR, AP or Bluetooth
 * setup, as a singleton state machine. prepareConfig picks one of two DeviceAddChecker
 * implementations by device source and checks the device's network. It then requests a check id
 * and, when polling is on, snapshots the account's current device list; a good check id moves the
 * state to Prepared. startConfig moves to Started, schedules a poll on a private HandlerThread
 * every 10 seconds, arms an optional timeout and hands off to the mode-specific start method.
 * Every end state (Success, Failed, TimeOut) goes through updateState, which notifies the
 * listeners, unregisters the camera message listener and clears pending handler messages.
 */
package com.v4.nhe.device;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.protocol.device.IDevice;
import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.ap.APManager;
import com.v2.nhe.apdevice.CLXApDeviceCallback;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.AllaRexUtils;
import app.language.LocaleUtils2;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v4.nhe.cfg.SDKCfg;
import com.v4.nhe.device.bluetooth.BluetoothAddCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VIoTDeviceAddManager implements DeviceAddProvider {
    /**
     * Created eagerly. Its constructor starts the handler thread, so the thread exists as long as
     * the class is loaded.
     */
    private static VIoTDeviceAddManager instance = new VIoTDeviceAddManager();
    /**
     * Hears Prepared, Failed and the Success reported with a full legacy device record. Set by
     * setDelegate(DeviceInfoListener).
     */
    private DeviceInfoListener infoListener;
    /**
     * Hears Prepared, Failed and the Success reported with only a device id. Set by
     * setDelegate(DeviceIdListener).
     */
    private DeviceIdListener idListener = null;
    /**
     * Check id from the last getCheckId reply with failflag 0. buildDeviceTag appends it to the
     * locale and treats null as empty.
     */
    private String checkId;
    /**
     * Raw lists holding the account's devices as they were before adding, filled by
     * queryPrepareData. They are passed to the checker on each poll; legacyDeviceList serves the
     * legacy API and soulDeviceList the soul API.
     */
    private List legacyDeviceList = new ArrayList();
    private List soulDeviceList = new ArrayList();
    /**
     * All timed steps go through this one handler: timeout (1), poll (2) and insert check (3).
     * That lets removeCallbacksAndMessages(null) cancel every pending step at once.
     */
    private HandlerThread handlerThread = null;
    private Handler handler = null;
    /**
     * Set in prepareConfig by device source. Used by the network check and by handler messages 2
     * and 3.
     */
    private DeviceAddChecker addHelper;
    private BleConnectHelper bluetoothHelper;
    /**
     * Makes only the first BLE outcome of an attempt count. startBleConfig resets it to false.
     */
    private boolean bluetoothHandled;

    /**
     * startConfig only proceeds from Prepared, TimeOut or Failed. Poll results are dropped once
     * the state leaves Started.
     */
    private ConnectState addState = ConnectState.Idle;
    /**
     * Registered on Started and removed on every end state. It turns camera push messages into an
     * insert check or a failure.
     */
    final OnCameraMessageListener cameraListener = new OnCameraMessageListener() {
        @Override
        public void onCameraOnline(String cameraId, String cameratoken, Object error) {

        }

        @Override
        public void onCameraOffline(String cameraId, String cameratoken, Object error) {

        }

        @Override
        public void onCameraMessage(MessageType messageType, Object payload, Map<String, String> resultMap) {
            if (messageType == MessageType.AddNewCamera) {
                // With polling disabled the push is ignored, so no insert check runs.
                if (!SDKCfg.ADD_DEVICE_LOOP) {
                    return;
                }
                // This drops the pending poll and the timeout before the insert check is queued.
                // From here, only the check's callback, a push error or stopConfig ends the
                // attempt.
                handler.removeCallbacksAndMessages(null);
                Message msg = handler.obtainMessage(3, payload);
                handler.sendMessage(msg);
                CLLog.d("VIoTDeviceAddManager", "receive insert new camera notify, start check srcId = " + payload);
            } else if (messageType == MessageType.AddNewCameraError) {
                // If the payload is not a JSONObject, the cast throws and the code falls back to
                // -1. A JSONObject without errorcode gives optInt's default of 0.
                int errorcode;
                try {
                    JSONObject jsonObject = (JSONObject) payload;
                    errorcode = jsonObject.optInt("errorcode");
                } catch (Exception e) {
                    errorcode = -1;
                }
                updateState(ConnectState.Failed, null, new ConfigError(errorcode, "insert_error", payload), 0);
            }
        }
    };
    /**
     * cloudApi serves check ids, the legacy device list and legacy wired binding. deviceApi serves
     * the soul device list and isHawk wired binding.
     */
    private IDevice cloudApi = CLInvocationHandler.getDevices();
    private com.bradevio.v4.http.api.protocol.device.IDevice deviceApi = CLInvocationHandler.getDevice();
    /**
     * Starts with empty defaults, so prepareConfig can run even if initDeviceAddParams was never
     * called.
     */
    private DeviceAddInitParams addParams = new DeviceAddInitParams();

    private VIoTDeviceAddManager() {
        handlerThread = new HandlerThread("VIoTDeviceAddManager");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    // Timeout scheduled by startConfig. updateState keeps TimeOut as the state but
                    // tells the listeners Failed.
                    case 1:
                        updateState(ConnectState.TimeOut, null, new ConfigError(ConfigError.CODE_TIME_OUT, "add camera timeout", null), 0);
                        break;
                    // Poll step: asks the checker whether a new device now shows up, against the
                    // snapshot list of the active API.
                    case 2:
                        if (!SDKCfg.ADD_DEVICE_LOOP) {
                            return;
                        }
                        if (SDKCfg.USE_SOUL_API) {
                            addHelper.queryDeviceIsLinkedV2(soulDeviceList, addParams, new DeviceAddChecker.AddStatusCallbackV2() {
                                @Override
                                public void onAddDeviceStatus(ConnectState status, NHEGetDeviceListResult.EsdDeviceInfo info) {
                                    // Results arriving after the state left Started are dropped
                                    // and no new poll is queued. That covers a stop, a failure, a
                                    // timeout or an earlier success.
                                    if (addState != ConnectState.Started) {
                                        return;
                                    }
                                    if (status == ConnectState.Success) {
                                        updateState(ConnectState.Success, info, null, 0);
                                    } else {
                                        // Not found yet, so the next poll goes 10 seconds later.
                                        // The loop ends on success, a state change, or the timeout
                                        // message if it is still queued.
                                        sendEmptyMessageDelayed(2, 10 * 1000);
                                    }
                                }
                            });
                        } else {
                            addHelper.queryDeviceIsLinked(legacyDeviceList, addParams, new DeviceAddChecker.AddStatusCallback() {
                                @Override
                                public void onAddDeviceStatus(ConnectState status, GetDeviceListResult.EsdDeviceInfo info) {
                                    if (addState != ConnectState.Started) {
                                        return;
                                    }
                                    if (status == ConnectState.Success) {
                                        updateState(ConnectState.Success, info, null, 0);
                                    } else {
                                        sendEmptyMessageDelayed(2, 10 * 1000);
                                    }
                                }
                            });
                        }

                        break;
                    case 3:
                        // The push payload's string form is the source id, which the checker
                        // confirms as inserted.
                        String srcId = msg.obj.toString();
                        if (SDKCfg.USE_SOUL_API) {
                            addHelper.checkDeviceInsertedAlreadyV2(srcId, addParams, new DeviceAddChecker.AddStatusCallbackV2() {
                                @Override
                                public void onAddDeviceStatus(ConnectState status, NHEGetDeviceListResult.EsdDeviceInfo info) {
                                    // Only a TimeOut state discards this result. An outcome other
                                    // than Success or Failed is ignored, and since the poll was
                                    // cleared earlier nothing further is queued.
                                    if (addState == ConnectState.TimeOut) {
                                        return;
                                    }
                                    if (status == ConnectState.Success) {
                                        updateState(ConnectState.Success, info, null, 0);
                                    } else if (status == ConnectState.Failed) {
                                        updateState(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_CHECK_INSERT_ERROR, "check insert notify failure", null), 0);
                                    }
                                }
                            });
                        } else {
                            addHelper.checkDeviceInsertedAlready(srcId, addParams, new DeviceAddChecker.AddStatusCallback() {
                                @Override
                                public void onAddDeviceStatus(ConnectState status, GetDeviceListResult.EsdDeviceInfo info) {
                                    if (addState == ConnectState.TimeOut) {
                                        return;
                                    }
                                    if (status == ConnectState.Success) {
                                        updateState(ConnectState.Success, info, null, 0);
                                    } else if (status == ConnectState.Failed) {
                                        updateState(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_CHECK_INSERT_ERROR, "check insert notify failure", null), 0);
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        };
    }

    public static VIoTDeviceAddManager getInstance() {
        return instance;
    }

    /**
     * Builds the tag sent to the device: locale plus check id, then, when a tag is given, "|1|"
     * and the tag parsed as a decimal long written in hex. With locale L, check id "abc" and tag
     * "255" it gives "Labc|1|ff". A non-numeric tag gives "Labc|1|".
     */
    private String buildDeviceTag(String tag) {
        String checkIdu = !TextUtils.isEmpty(checkId) ? checkId : "";
        if (TextUtils.isEmpty(tag)) {
            return LocaleUtils2.getLocale(true) + checkIdu;
        }
        String newTagHex;
        try {
            newTagHex = Long.toHexString(Long.parseLong(tag));
        } catch (Exception e) {
            newTagHex = "";
        }
        return LocaleUtils2.getLocale(true) + checkIdu + "|" + 1 + "|" + newTagHex;
    }

    /**
     * Single transition point: sets addState, notifies listeners, and registers or removes the
     * camera listener and handler messages. delay is only read for Started, where a value above 0
     * schedules the timeout.
     */
    private void updateState(ConnectState state, Object addedDevice, ConfigError error, long delay) {
        switch (state) {
            // Idle is never set here. prepareConfig and the check id failure path assign it
            // directly.
            case Idle:
                break;
            case Prepared:
                addState = ConnectState.Prepared;
                if (null != infoListener) {
                    infoListener.deviceAddListener(ConnectState.Prepared, null, null);
                }
                if (null != idListener) {
                    idListener.deviceAddListener(ConnectState.Prepared, null, null);
                }
                break;
            case Started:
                // Clears metadata from an earlier attempt. startApConfig sets it again afterwards
                // for AP.
                if (null != addParams) {
                    addParams.setMetaData("");
                }
                addState = ConnectState.Started;
                CLMessageManager.getInstance().addMessageListener(cameraListener);
                // Removes leftovers of a previous attempt before the first poll is scheduled 10
                // seconds out.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(2, 10 * 1000);
                CLLog.d("VIoTDeviceAddManager", "start polling device list");
                if (delay > 0) {
                    handler.sendEmptyMessageDelayed(1, delay);
                }
                break;
            // Both cases report Failed to the listeners. addState still keeps TimeOut apart, which
            // the insert-check callbacks rely on to ignore late results.
            case TimeOut:
            case Failed:
                CLLog.d("VIoTDeviceAddManager", String.format("add device failure, error = [%s]", null != error ? error.toString() : ""));
                if (null != infoListener) {
                    infoListener.deviceAddListener(ConnectState.Failed, null, error);
                }
                if (null != idListener) {
                    idListener.deviceAddListener(ConnectState.Failed, null, error);
                }
                if (null != addParams) {
                    addParams.setMetaData("");
                }
                CLMessageManager.getInstance().removeMessageListener(cameraListener);
                handler.removeCallbacksAndMessages(null);
                addState = state;
                break;
            case Success:
                // On this branch only idListener hears success. On the other branch only
                // infoListener does, with the legacy device info. A null addedDevice with the soul
                // API also takes the other branch.
                if (SDKCfg.USE_SOUL_API && null != addedDevice) {
                    NHEGetDeviceListResult.EsdDeviceInfo deviceInfo = (NHEGetDeviceListResult.EsdDeviceInfo) addedDevice;
                    String srcId = deviceInfo.getDeviceId();
                    String cuei = null != addParams ? addParams.getCuei() : "";
                    CLLog.d("VIoTDeviceAddManager", String.format("device add success, srcId = %s, cuei = %s", srcId, cuei));
                    if (null != idListener) {
                        idListener.deviceAddListener(ConnectState.Success, deviceInfo.getDeviceId(), null);
                    }
                } else {
                    // The cast and the log accept a null device; infoListener then receives null
                    // info.
                    GetDeviceListResult.EsdDeviceInfo deviceInfo = (GetDeviceListResult.EsdDeviceInfo) addedDevice;
                    String srcId = null != deviceInfo ? deviceInfo.getDeviceid() : "";
                    String cuei = null != addParams ? addParams.getCuei() : "";
                    CLLog.d("VIoTDeviceAddManager", String.format("device add success, srcId = %s, cuei = %s", srcId, cuei));
                    if (null != infoListener) {
                        infoListener.deviceAddListener(ConnectState.Success, deviceInfo, null);
                    }
                }
                CLMessageManager.getInstance().removeMessageListener(cameraListener);
                handler.removeCallbacksAndMessages(null);
                addState = ConnectState.Success;
                // Only the legacy snapshot is cleared here. queryPrepareData refills whichever
                // list is in use before the next attempt when polling is on.
                legacyDeviceList.clear();
                break;
        }

    }

    /**
     * 通用配网入参准备
     * 1、获取checkId
     * 2、刷新设备列表
     */
    private void queryPrepareData() {
        // A non-empty device source uses the cloud account email as the owner id instead of the
        // user-center account.
        boolean isEnterprise = !TextUtils.isEmpty(addParams.getDeviceSource());
        cloudApi.getCheckId(isEnterprise ? CloudManager.getInstance().getEmail() : VIoTUserInfoCenter.getInstance().getAccount(),
                AllaRexUtils.getApplicationId(), "",
                addParams.getDeviceSource(),
                new CLCallback<GetCheckIdResultInfo>() {
                    @Override
                    public void onResponse(GetCheckIdResultInfo result) {
                        // Prepared follows a reply with failflag 0. A non-zero failflag is reported
                        // as Failed and leaves the state Idle; a null reply also leaves the state
                        // Idle, and startConfig will reject.
                        if (result != null) {
                            if (result.getFailflag() == 0) {
                                // Kept for buildDeviceTag, which puts it into the tag used by QR,
                                // AP and wired setup.
                                checkId = result.getData().getCheckId();
                                CLLog.d("VIoTDeviceAddManager", "query checkId success, checkId = " + checkId);
                                updateState(ConnectState.Prepared, null, null, 0);
                            } else {
                                updateState(ConnectState.Failed, null, new ConfigError(result.getFailflag(), "query checkId failure", result), 0);
                                addState = ConnectState.Idle;
                            }
                        }
                    }
                }
        );

        // The snapshot request runs alongside the check id request, not after it. Prepared can be
        // reported before the list arrives. It is skipped for source "1" and when polling is off.
        if (SDKCfg.ADD_DEVICE_LOOP && !"1".equals(addParams.getDeviceSource())) {
            if (SDKCfg.USE_SOUL_API) {
                deviceApi.getDeviceList(new OnResultListener<NHEGetDeviceListResult>() {
                    @Override
                    public void onResult(NHEGetDeviceListResult result) {
                        if (result != null && result.getData() != null) {
                            ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> deviceList = result.getData().getDeviceList();
                            if (deviceList != null) {
                                CLLog.d("VIoTDeviceAddManager", "before polling device list, device size = " + deviceList.size());
                                // Replaces the list instead of appending, so preparing again does
                                // not pile up entries.
                                VIoTDeviceAddManager.this.soulDeviceList.clear();
                                VIoTDeviceAddManager.this.soulDeviceList.addAll(deviceList);
                            }
                        }
                    }

                    @Override
                    public void onError(NHEError error) {

                    }
                });
            } else {
                cloudApi.getDeviceList(new CLCallback<GetDeviceListResult>() {
                    @Override
                    public void onResponse(GetDeviceListResult result) {
                        if (result != null) {
                            ArrayList<GetDeviceListResult.EsdDeviceInfo> devicelist = result.getDevicelist();
                            if (devicelist != null) {
                                CLLog.d("VIoTDeviceAddManager", "before polling device list, device size = " + devicelist.size());
                                VIoTDeviceAddManager.this.legacyDeviceList.clear();
                                VIoTDeviceAddManager.this.legacyDeviceList.addAll(devicelist);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs on a ThreadManager worker. The outcome is not reported here; it comes from polling,
     * push messages or the timeout.
     */
    private void startApConfig(DeviceAddApParams params) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // User keys longer than 128 characters fail at once; null or empty keys pass.
                // Because Started was already entered, this failure also cancels the poll.
                if (!TextUtils.isEmpty(params.getUserKey()) && params.getUserKey().length() > 128) {
                    updateState(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_USER_KEY_MAX,
                            "type = ap, user key is longer than 128", null), 0);
                    return;
                }
                // Stored in addParams, which the checker receives on each poll.
                addParams.setMetaData(params.getMetadata());
                // The broadcast address is set up before addToWifi uses it.
                APManager.getInstance().initBroadcastIP();
                APManager.WiFiInfo wiFiInfo = new APManager.WiFiInfo();
                wiFiInfo.ssid = params.getSsid();
                wiFiInfo.mode = params.getSecurityType().getValue();
                // The device tag is built from addParams' tag, not from the AP params.
                APManager.getInstance().addToWifi(wiFiInfo, params.getWifiPwd(), params.getUserName(),
                        VIoTUserInfoCenter.getInstance().getShortToken(),
                        buildDeviceTag(addParams.getTag()), params.getQrkey(), params.getRegType(), 0, params.getUserKey(), new CLXApDeviceCallback() {
                            @Override
                            public void onResponse(Object object) {
                                // Sends the generic response to the String overload, which only
                                // logs it.
                                onResponse((String) object);
                            }

                            public void onResponse(String response) {
                                CLLog.d("VIoTDeviceAddManager", "startConfigAP addToWifi result : " + response);
                            }
                        });
            }
        });
    }

    /**
     * Sends either the encrypted QR code or the third-party config bytes to the address. Results
     * come back through the BleConnectHelper overrides made in initBluetooth. Without
     * initBluetooth nothing is sent, and only polling, a push or the timeout ends the attempt.
     */
    private void startBleConfig(DeviceAddBleParams params) {
        bluetoothHandled = false;
        if (null != bluetoothHelper) {
            bluetoothHelper.setThirdConfig(params.getThirdConfig());
            if (params.getThirdConfig() == null) {
                bluetoothHelper.sendEncrypted(params.getAddress(), params.getQrCode());
            } else {
                bluetoothHelper.sendData(params.getAddress(), params.getThirdConfig().sendBytes);
            }
        }
    }

    private void startQrConfig(DeviceAddQrParams params) {

    }

    /**
     * Binds a wired camera by MAC, falling back to the cuei when no MAC is given. The int argument
     * is 1 in that fallback case and 0 otherwise.
     */
    private void startWiredConfig(DeviceAddWrParams params) {
        String mac = "";
        if (TextUtils.isEmpty(params.getMacAddress())) {
            mac = params.getCuei();
        } else {
            mac = params.getMacAddress();
        }
        // isHawk picks deviceApi, where any code other than 200 or an onError call counts as
        // failure. The other path fails on a non-zero failflag. A successful bind reports nothing;
        // Success still comes from polling or a push.
        if (params.isHawk()) {
            deviceApi.bindWiredCameraInfo(params.getShortToken(), mac, params.getSecret(), params.getQrkey(),
                    params.getUserName(), buildDeviceTag(params.getTag()), (TextUtils.isEmpty(params.getMacAddress()) ? 1 : 0), new OnResultListener<NHEBaseModel>() {
                        @Override
                        public void onResult(NHEBaseModel nheBaseModel) {
                            if (null == nheBaseModel || nheBaseModel.getCode() != 200) {
                                updateState(ConnectState.Failed, null, (null == nheBaseModel) ?
                                        new ConfigError(ConfigError.CODE_BIND_ERROR, "isHawk = true, type = wr, bindWiredCameraInfo response null", null)
                                        : new ConfigError(nheBaseModel.getCode(), "isHawk = true, type = wr, " + nheBaseModel.getMsg(), nheBaseModel), 0);
                            }
                        }

                        @Override
                        public void onError(NHEError nheError) {
                            updateState(ConnectState.Failed, null, (null == nheError) ?
                                    new ConfigError(ConfigError.CODE_BIND_ERROR, "isHawk = true, type = wr, bindWiredCameraInfo response null", null)
                                    : new ConfigError(nheError.getErrorCode(), "isHawk = true, type = wr, " + nheError.getMessage(), nheError), 0);
                        }
                    });

        } else {
            cloudApi.bindWiredCameraInfo(params.getShortToken(), mac, params.getSecret(), params.getQrkey(),
                    params.getUserName(), buildDeviceTag(params.getTag()), (TextUtils.isEmpty(params.getMacAddress()) ? 1 : 0), new CLCallback<BindWiredCameraInfoResult>() {
                        @Override
                        public void onResponse(BindWiredCameraInfoResult bindWiredCameraInfoResult) {
                            // This callback has no error hook, so only a null or failing reply is
                            // reported.
                            if (null == bindWiredCameraInfoResult || 0 != bindWiredCameraInfoResult.getFailflag()) {
                                updateState(ConnectState.Failed, null, (null == bindWiredCameraInfoResult) ?
                                        new ConfigError(ConfigError.CODE_BIND_ERROR, "isHawk = false, type = wr, bindWiredCameraInfo response null", null)
                                        : new ConfigError(bindWiredCameraInfoResult.getFailflag(), "isHawk = false, type = wr, " + bindWiredCameraInfoResult.getFailmsg(), bindWiredCameraInfoResult), 0);
                            }
                        }
                    });
        }
    }

    /**
     * Returns QR content split by QrCodeInfo. The security type starts as Visible and is replaced
     * by the QrCodeInfo type whose value matches the requested one; if none match, it stays
     * Visible.
     */
    @Override
    public String[] getQRCodeData(DeviceAddQrParams params) {
        // An over-long key reports Failed through updateState and returns null, so callers must
        // handle a null array. That updateState call also clears the handler and the camera
        // listener.
        if (!TextUtils.isEmpty(params.getUserKey()) && params.getUserKey().length() > 128) {
            updateState(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_USER_KEY_MAX,
                    "user key is longer than 128", null), 0);
            return null;
        }
        QrCodeInfo qrCodeInfo = new QrCodeInfo(params.getQrkey(), params.getSsid(), params.getWifiPwd(), QrCodeInfo.SecurityType.Visible, params.getUserKey());
        qrCodeInfo.setEncryptAll(true);
        qrCodeInfo.setUserName(params.getUserName());
        // The short token travels in the user password field.
        qrCodeInfo.setUserPassword(params.getShortToken());
        // The tag comes from addParams, and the check id from the last prepare.
        qrCodeInfo.setLocale(buildDeviceTag(addParams.getTag()));
        for (QrCodeInfo.SecurityType item : QrCodeInfo.SecurityType.values()) {
            if (item.getValue() == params.getSecurityType().getValue()) {
                qrCodeInfo.setSecurityType(item);
                break;
            }
        }
        qrCodeInfo.setEncryptAll(true);

        return qrCodeInfo.toStringArray();
    }

    /**
     * Same content as getQRCodeData, but as one string, with an empty user key and no key length
     * check.
     */
    @Override
    public String getQRCodeDataNoSplit(DeviceAddQrParams params) {
        QrCodeInfo qrCodeInfo = new QrCodeInfo(params.getQrkey(), params.getSsid(), params.getWifiPwd(), QrCodeInfo.SecurityType.Visible, "");
        qrCodeInfo.setEncryptAll(true);
        qrCodeInfo.setUserName(params.getUserName());
        qrCodeInfo.setUserPassword(params.getShortToken());
        qrCodeInfo.setLocale(buildDeviceTag(addParams.getTag()));
        for (QrCodeInfo.SecurityType item : QrCodeInfo.SecurityType.values()) {
            if (item.getValue() == params.getSecurityType().getValue()) {
                qrCodeInfo.setSecurityType(item);
                break;
            }
        }
        qrCodeInfo.setEncryptAll(true);

        return qrCodeInfo.toString();
    }

    /**
     * Creates the BLE helper used by startBleConfig, replacing any earlier one. Within an attempt,
     * whichever of onResult or onMacReceived fires first wins.
     */
    @Override
    public BleConnectHelper initBluetooth(Context context, int timeOut, BluetoothAddCallback.BluetoothAddListener listener) {
        bluetoothHelper = new BleConnectHelper(context, timeOut, listener) {
            @Override
            protected void onResult(BleConnectHelper.BleResponse data) {
                // Any BLE response delivered here is treated as a failure, with the command and
                // data in the message.
                if (bluetoothHandled) {
                    return;
                }
                bluetoothHandled = true;
                updateState(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_BIND_ERROR, "bluetooth add failed with cmd = " + data.cmd + ", msg = " + data.data, data), 0);
            }

            @Override
            protected void onMacReceived(String mac) {
                if (bluetoothHandled) {
                    return;
                }
                bluetoothHandled = true;
                String cuei = "";
                if (!TextUtils.isEmpty(mac)) {
                    // Lowercases the MAC and adds the prefix once: "AA:BB" becomes "xxxxS_aa:bb",
                    // and "xxxxS_AA" becomes "xxxxS_aa".
                    cuei = "xxxxS_" + (mac.startsWith("xxxxS_") ? mac.substring(6).toLowerCase() : mac.toLowerCase());
                }
                if (!TextUtils.isEmpty(cuei)) {
                    CLLog.i("onBluetoothAddSuccess", "deviceId = " + cuei);
                    // Posted as an AddNewCamera camera message, the type cameraListener turns into
                    // an insert check.
                    CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.AddNewCamera, cuei, new HashMap<String, String>());
                }
            }
        };
        return bluetoothHelper;
    }

    /**
     * Rejects null, so addParams is not null after this call. The object is kept by reference, not
     * copied.
     */
    @Override
    public void initDeviceAddParams(DeviceAddInitParams params) {
        if (null == params) {
            throw new NullPointerException("param is null");
        }
        addParams = params;
    }

    /**
     * Must run before startConfig. The state becomes Prepared only after the network check and the
     * check id reply both succeed, each asynchronously.
     */
    @Override
    public void prepareConfig(ConfigType type) {
        if (null == addParams) {
            addParams = new DeviceAddInitParams();
        }
        CLLog.d("VIoTDeviceAddManager", String.format("start prepare config, %s", addParams.toString() + ""));

        // Source "1" selects enterprise handling. It refuses AP at once, without touching addState
        // or the handler.
        if ("1".equals(addParams.getDeviceSource())) {
            addHelper = new VIoTDeviceAddEnterprise("VIoTDeviceAddManager");
            if (type == ConfigType.TYPE_AP) {//企业设备不支持AP配网，直接报错
                if (null != infoListener) {
                    infoListener.deviceAddListener(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_NOT_SUPPORT_ADD_TYPE, "enterprise not support AP", null));
                }
                if (null != idListener) {
                    idListener.deviceAddListener(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_NOT_SUPPORT_ADD_TYPE, "enterprise not support AP", null));
                }
                return;
            }
        } else {
            addHelper = new VIoTDeviceAddPersonal("VIoTDeviceAddManager");
        }

        // Reset here so that a prior Failed or TimeOut cannot let startConfig pass while this
        // preparation is pending.
        addState = ConnectState.Idle;
        addHelper.checkDeviceIsConnected(addParams, type, new DeviceAddChecker.NetworkStatusCallback() {
            @Override
            public void getDeviceNetworkStatus(int networkStatus) {
                // Only status 1 counts as connected. Any other value fails with
                // CODE_NOT_CONNECT_SERVER.
                if (1 == networkStatus) {
                    CLLog.d("VIoTDeviceAddManager", "check device network isConnected");
                    queryPrepareData();
                } else {
                    updateState(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_NOT_CONNECT_SERVER, "device not connect to server", null), 0);
                }
            }
        });
    }

    @Override
    public void setDelegate(DeviceInfoListener listener) {
        infoListener = listener;
    }

    /**
     * Also accepts TimeOut and Failed, so a retry can start without preparing again. The check id
     * and snapshot from the last prepare are reused.
     */
    @Override
    public void startConfig(DeviceAddParams params) {
        CLLog.d("VIoTDeviceAddManager", "start device insert");
        if (addState != ConnectState.Prepared && addState != ConnectState.TimeOut && addState != ConnectState.Failed) {
            updateState(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_NOT_PREPARE, "need prepare first", null), 0);
            return;
        }
        // Timeout is in seconds: 60 schedules a 60000 ms timeout message, and 0 or less schedules
        // none.
        updateState(ConnectState.Started, null, null, params.getTimeout() * 1000);
        // Started is entered before the mode-specific call. A failure inside that call, such as a
        // key length or bind error, arrives after polling was scheduled and cancels it. Other
        // params types get polling only.
        if (params instanceof DeviceAddWrParams) {
            CLLog.d("VIoTDeviceAddManager", String.format("start config wr, %s", params.toString()));
            startWiredConfig((DeviceAddWrParams) params);
        } else if (params instanceof DeviceAddQrParams) {
            CLLog.d("VIoTDeviceAddManager", String.format("start config qr, %s", params.toString()));
            startQrConfig((DeviceAddQrParams) params);
        } else if (params instanceof DeviceAddApParams) {
            CLLog.d("VIoTDeviceAddManager", String.format("start config ap, %s", params.toString()));
            startApConfig((DeviceAddApParams) params);
        } else if (params instanceof DeviceAddBleParams) {
            CLLog.d("VIoTDeviceAddManager", String.format("start config ble, %s", params.toString()));
            startBleConfig((DeviceAddBleParams) params);
        }
    }

    @Override
    public void stopConfig() {
        // Reported as Failed with CODE_STOP_MANUAL, which cancels polling and the timeout. Later
        // poll results are dropped because addState is no longer Started.
        updateState(ConnectState.Failed, null, new ConfigError(ConfigError.CODE_STOP_MANUAL, "stop manual", null), 0);
    }

    @Override
    public ArrayList<APManager.WiFiInfo> getWifiList() {
        // Sets up the broadcast address before asking APManager for the list, as startApConfig
        // does.
        APManager.getInstance().initBroadcastIP();
        return APManager.getInstance().getWiFiList();
    }

    @Override
    public void setDelegate(DeviceIdListener listener) {
        this.idListener = listener;
    }

    /**
     * In this class only TYPE_AP changes behavior, through the enterprise check; the checker also
     * receives the type.
     */
    public enum ConfigType {
        TYPE_QR,
        TYPE_WR,
        TYPE_AP;
    }

    /**
     * Receives Success only on the legacy path. On the soul API, with a device present, success
     * goes to DeviceIdListener instead.
     */
    public interface DeviceInfoListener {
        /**
         * 配网结果回调
         *
         * @param result     配网状态
         * @param deviceInfo 配网结果为SUCCESS 时设备信息
         * @param error      配网结果为FAILED 时的错误信息，其他情况为 null
         */
        void deviceAddListener(ConnectState result, GetDeviceListResult.EsdDeviceInfo deviceInfo, ConfigError error);
    }

    /**
     * A timeout reaches both listeners as Failed, with CODE_TIME_OUT in the error.
     */
    public interface DeviceIdListener {
        /**
         * 配网结果回调
         *
         * @param result   配网状态
         * @param deviceId 配网结果为 SUCCESS 时设备srcId
         * @param error    配网结果为FAILED 时的错误信息，其他情况为 null
         */
        void deviceAddListener(ConnectState result, String deviceId, ConfigError error);
    }

    /**
     * Error passed to listeners. code is one of the constants below or a value from a server
     * reply, error or push payload. object holds that raw reply or payload when there is one.
     */
    public static class ConfigError {
        public static final int CODE_STOP_MANUAL = 1000;
        public static final int CODE_BIND_ERROR = 1001;
        public static final int CODE_BINDING = 1002;
        public static final int CODE_NOT_PREPARE = 1003;
        public static final int CODE_TIME_OUT = 1004;
        public static final int CODE_NOT_CONNECT_SERVER = 1005;
        public static final int CODE_USER_KEY_MAX = 1006;
        public static final int CODE_CHECK_INSERT_ERROR = 1007;
        public static final int CODE_NOT_SUPPORT_ADD_TYPE = 1008;
        int code;
        String desc;
        Object object;

        public ConfigError(int code, String desc, Object object) {
            this.code = code;
            this.desc = desc;
            this.object = object;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public Object getObject() {
            return object;
        }

        /**
         * Used in the failure log line; object is printed through its own toString.
         */
        @Override
        public String toString() {
            return "Error{" +
                    "code=" + code +
                    ", desc='" + desc + '\'' +
                    ", object=" + object +
                    '}';
        }
    }
}

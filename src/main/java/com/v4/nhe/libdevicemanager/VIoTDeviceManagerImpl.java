/*
 * Keeps an in-memory cache of the home's cameras keyed by source id, fills it from one of two
 * device-list backends, and turns camera messages from CLMessageManager into status notifications
 * for the per-device delegates held by DeviceDelegateManager. getHomeDeviceList(listener) replaces
 * the whole cache, refreshDevice overwrites only the entries it gets back, and the message
 * listener patches the online, dormant and status fields of cached entries before notifying.
 * setInputParam must be called before a full list load; without it that load fails at once and
 * refreshDevice falls back to a query by device id alone. The cache map is shared by network
 * callbacks, message callbacks and the synchronous getters.
 */
package com.v4.nhe.libdevicemanager;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.model.CameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.v3.allarex.model.XmppSettingsRequest;
import app.camera.events.CommandRequest;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.http.api.protocol.device.IDevice;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v4.nhe.cfg.SDKCfg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.im.QuicManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VIoTDeviceManagerImpl implements VIoTDeviceManager {
    private static final String TAG = "VIoTDeviceManagerImpl";
    /**
     * Cache of CameraInfo keyed by getSrcId(), the same key every lookup in the message listener
     * uses. ConcurrentHashMap rejects null keys and values, so a device whose srcId comes back
     * null makes put throw.
     */
    private Map<String, CameraInfo> cameraInfos = new ConcurrentHashMap<>();
    /**
     * Backend used when SDKCfg.USE_SOUL_API is false; removeHomeDevice always uses it, whatever
     * that flag says.
     */
    private com.bradevio.clhttpclient.api.protocol.device.IDevice deviceApi;

    /**
     * Stays null until setInputParam runs. While null, the full list load reports error 100000,
     * and refreshDevice switches to its id-only request form.
     */
    private DeviceSettingsBean queryParams;

    /**
     * Backend used when SDKCfg.USE_SOUL_API is true; it answers through OnResultListener instead
     * of CLCallback.
     */
    private IDevice soulDeviceApi = CLInvocationHandler.getDevice();

    public VIoTDeviceManagerImpl() {
        deviceApi = CLInvocationHandler.getDevices();
        // Field initializers run before the constructor body, whatever their position in the
        // source, so cameraMessageListener is already built when it is registered here.
        CLMessageManager.getInstance().addMessageListener(cameraMessageListener);
    }

    // 设备监测到消息和状态变化回调
    private OnCameraMessageListener cameraMessageListener = new OnCameraMessageListener() {
        @Override
        public void onCameraMessage(MessageType type, Object data, Map<String, String> setting) {
            // New-device message: the full list is reloaded before delegates hear of it, so a
            // delegate that calls getHomeDeviceList() inside its callback already sees the new
            // device when the reload succeeded.
            if (type == MessageType.AddNewCamera) {
                // 监测到加入新设备事件
                getHomeDeviceList(new OnResultListener<List<CameraInfo>>() {
                    @Override
                    public void onError(NHEError error) {
                        // Insert is sent even when the reload fails, and only to delegates that
                        // answered true to isNeedNotifyDeviceInsert; every delegate gets the raw
                        // message data, not the loaded list.
                        Set<DeviceChangeListener> delegates = DeviceDelegateManager.getInstance().getNeedNotifyDelegate();
                        for (DeviceChangeListener d : delegates) {
                            d.onDeviceStatusChanged(VIoTDeviceChangedStatus.VIoTDeviceChangedStatusInsert, data);
                        }
                    }

                    @Override
                    public void onResult(List<CameraInfo> result) {
                        Set<DeviceChangeListener> delegates = DeviceDelegateManager.getInstance().getNeedNotifyDelegate();
                        for (DeviceChangeListener d : delegates) {
                            d.onDeviceStatusChanged(VIoTDeviceChangedStatus.VIoTDeviceChangedStatusInsert, data);
                        }
                    }
                });
            } else if (type == MessageType.DeleteCamera) {
                // 移除设备事件
                Set<DeviceChangeListener> delegates = DeviceDelegateManager.getInstance().getNeedNotifyDelegate();
                for (DeviceChangeListener d : delegates) {
                    d.onDeviceStatusChanged(VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRemove, data);
                }
                // The message data is used as the device id through String.valueOf, so it has to
                // match the srcId key the cache was filled with.
                String deviceId = String.valueOf(data);
                cameraInfos.remove(deviceId);
                DeviceDelegateManager.getInstance().removeAllDelegate(deviceId);
            } else if (type == MessageType.CameraMessage) {
                // Only CommandRequest payloads are handled here; any other CameraMessage data is
                // ignored.
                if (data instanceof CommandRequest) {
                    CommandRequest request = (CommandRequest) data;
                    CLLog.i(TAG, "bellWakeUp request = " + request.getRequest());
                    // The request code 0x1002 branch only casts the payload; no state changes and
                    // no delegate is notified for it.
                    if (request.getRequest() == 0x1002) {
                        // 仅做类型转换，不做其他处理
                        XmppSettingsRequest param = (XmppSettingsRequest) data;
                    } else if (request.getRequest() == 0x718) {
                        // 门铃激活状态
                        XmppSettingsRequest param = (XmppSettingsRequest) data;
                        // The 0x718 update applies only to devices already in the cache, looked up
                        // by the message's source id; unknown devices are skipped silently.
                        CameraInfo cameraInfo = cameraInfos.get(param.getSrcId());
                        if (cameraInfo != null) {
                            boolean isWakeup = false;
                            // getParamValue is read through its string form, so a non-numeric
                            // value throws NumberFormatException out of this callback.
                            int value = Integer.parseInt(String.valueOf(param.getParamValue()));
                            // deviceStatus is written only when it differs from the new value, but
                            // a notification follows in both cases.
                            if (value != cameraInfo.getDeviceStatus()) {
                                cameraInfo.setDeviceStatus(value);
                            }
                            // Only the value 1 maps to TurnOn; every other value, for example 0 or
                            // 5, sends TurnOff with the updated CameraInfo.
                            if (value == 1) {
                                isWakeup = true;
                            }
                            if (isWakeup) {
                                DeviceDelegateManager.getInstance().notifyDelegate(cameraInfo.getSrcId(), VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOn, cameraInfo);
                            } else {
                                DeviceDelegateManager.getInstance().notifyDelegate(cameraInfo.getSrcId(), VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOff, cameraInfo);
                            }
                        }
                    }
                }

            } else if (type == MessageType.DoorbellSleepOn) {
                // Sleep messages carry their own device id; an empty id drops the message without
                // any notification.
                if (data instanceof MessageDoorbellActive) {
                    MessageDoorbellActive messageDoorbellActive = (MessageDoorbellActive) data;
                    String deviceId = messageDoorbellActive.getDeviceId();
                    if (!TextUtils.isEmpty(deviceId)) {
                        CameraInfo cameraInfo = cameraInfos.get(deviceId);
                        if (cameraInfo != null) {
                            // Only doorbells and LOW_POWER_IPC cameras are marked dormant and
                            // offline; other cached types keep their state but still produce the
                            // Sleep notification.
                            if (cameraInfo.isDoorbell() || cameraInfo.getCameraType() == CameraModel.CameraType.LOW_POWER_IPC) {
                                cameraInfo.setDormant(true);
                                cameraInfo.setOnline(false);
                            }
                        }
                        // Sleep is sent even when the device is not cached, and carries the
                        // original MessageDoorbellActive rather than a CameraInfo.
                        DeviceDelegateManager.getInstance().notifyDelegate(deviceId, VIoTDeviceChangedStatus.VIoTDeviceChangedStatusSleep, messageDoorbellActive);
                    }
                }
            }
        }

        @Override
        public void onCameraOffline(String deviceId, String srcId, Object data) {

            // The cache is keyed by deviceId here, not by srcId.
            CameraInfo cameraInfo = cameraInfos.get(deviceId);

            // Cached state is updated only when deviceId is at least as long as srcId. For
            // example, deviceId "abc123" (6 chars) against srcId "1:ff" (4 chars) passes; a
            // shorter deviceId leaves the cache untouched but still notifies.
            if (deviceId.length() >= srcId.length()) {
                if (cameraInfo != null) {
                    cameraInfo.setOnline(false);
                    if (cameraInfo.isDoorbell() || cameraInfo.getCameraType() == CameraModel.CameraType.LOW_POWER_IPC) {
                        // Going offline also clears the dormant flag of doorbells and low-power
                        // cameras, so a device is never left both offline and dormant by this
                        // path.
                        cameraInfo.setDormant(false);
                    }
                }
            }

            // Offline is sent to the device's delegates whether or not the cache was changed, with
            // the raw message data.
            DeviceDelegateManager.getInstance().notifyDelegate(deviceId, VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOffline, data);
        }

        @Override
        public void onCameraOnline(String deviceId, String srcId, Object data) {
            CameraInfo cameraInfo = cameraInfos.get(deviceId);
            // The device's cached region is cleared on every online message, before the cache
            // check, so this happens for uncached devices too.
            CloudManager.getInstance().clearRegionCache(deviceId);
            if (cameraInfo != null) {

                cameraInfo.setOnline(true);
                if (cameraInfo.isDoorbell() || cameraInfo.getCameraType() == CameraModel.CameraType.LOW_POWER_IPC) {
                    cameraInfo.setDormant(false);
                }

                // A deviceStatus of 5 is turned into 1 when the device comes online; other status
                // values are kept as they are.
                if (cameraInfo.getDeviceStatus() == 5) {
                    cameraInfo.setDeviceStatus(1);
                }
                CLLog.d(TAG, "bellWakeUp onCameraOnline name = " + cameraInfo.getName());
            }
            // Online is sent whether or not the device is cached, with the raw message data.
            DeviceDelegateManager.getInstance().notifyDelegate(deviceId, VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOnline, data);
        }
    };

    @Override
    public void setInputParam(DeviceSettingsBean deviceSettings) {
        // Only stores the reference; the bean is read again on every later list load or refresh,
        // so changes made to it after this call take effect.
        queryParams = deviceSettings;
    }

    /**
     * Returns a fresh snapshot of the cache values without any network call. Order follows the
     * map's iteration order, not server order, and the result is empty before the first successful
     * load.
     */
    @Override
    public List<CameraInfo> getHomeDeviceList() {
        List<CameraInfo> cameraInfoList = new ArrayList<>();
        if (cameraInfos != null) {
            Set<String> set = cameraInfos.keySet();
            for (String str : set) {
                cameraInfoList.add(cameraInfos.get(str));
            }
        }
        return cameraInfoList;
    }

    @Override
    public CameraInfo getHomeDeviceInfo(String deviceId) {
        return cameraInfos.get(deviceId);
    }

    @Override
    public void getHomeDeviceList(final OnResultListener<List<CameraInfo>> listener) {
        // A null listener is rejected up front because every outcome, including the
        // missing-parameter case, is reported only through it.
        if (listener == null) {
            throw new NullPointerException("getHomeDeviceList listener is null");
        }
        DeviceSettingsBean deviceSettings = queryParams;
        // Fails at once with code 100000 when setInputParam has not been called, without touching
        // the cache or the network.
        if (deviceSettings == null) {
            NHEError error = new NHEError(100000, "getHomeDeviceList need set param ahead");
            listener.onError(error);
            return;
        }
        // Both branches do the same work on different result types: soul results succeed on code
        // 200 with data.deviceList present; the older API succeeds on failflag 0 with devicelist
        // present.
        if (SDKCfg.USE_SOUL_API) {
            soulDeviceApi.getDeviceList(deviceSettings.getSupportPaths(),
                    queryParams.getSettingPaths(),
                    null, queryParams.getSettingCodes(),
                    new OnResultListener<NHEGetDeviceListResult>() {
                        @Override
                        public void onError(NHEError error) {
                            listener.onError(error);
                        }

                        @Override
                        public void onResult(NHEGetDeviceListResult result) {
                            if (result != null) {
                                // When the soul backend delivers a null result, neither onResult
                                // nor onError is called.
                                if (result.getCode() == 200 && result.getData() != null
                                        && result.getData().getDeviceList() != null) {
                                    ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> eSurlInfos = result.getData().getDeviceList();
                                    // The cache is cleared before repopulating, so devices missing
                                    // from the new list disappear. Readers on other threads may
                                    // briefly see a partly filled cache.
                                    cameraInfos.clear();
                                    List<CameraInfo> cameraInfoList = new ArrayList<>();
                                    if (eSurlInfos != null) {
                                        for (NHEGetDeviceListResult.EsdDeviceInfo esDurlInfo : eSurlInfos) {
                                            CameraInfo cameraInfo = new CameraInfo(esDurlInfo);
                                            // A srcId repeated in the response overwrites the
                                            // earlier entry in the cache, but both entries still
                                            // appear in the returned list.
                                            cameraInfos.put(cameraInfo.getSrcId(), cameraInfo);
                                            // The numeric did is registered with CLMessageManager
                                            // against the srcId; a did that is not a decimal
                                            // number makes Long.parseLong throw and ends the loop.
                                            CLMessageManager.getInstance().putDeviceWebCamId(Long.parseLong(cameraInfo.getDid()), cameraInfo.getSrcId());

                                            cameraInfoList.add(cameraInfo);

                                            // Builds the key used for QUIC region storage from the
                                            // did in hex. For example, did "255" gives "ff" and
                                            // srcId "1:ff". This local srcId is distinct from
                                            // cameraInfo.getSrcId().
                                            String did = Integer.toHexString(Integer.parseInt(cameraInfo.getDid()));
                                            String srcId = String.format("1:%s", did);
                                            QuicManager.getInstance().saveSrcIdRegion(srcId, esDurlInfo.getNowRegion());
                                            // Only devices whose media option lists 4 before any
                                            // 100 (see isRtcPlayer) get the extra QUIC message;
                                            // the send runs on a ThreadManager thread so the
                                            // callback does not wait up to its 2000 timeout
                                            // argument.
                                            if (isRtcPlayer(cameraInfo)) {
                                                ThreadManager.getInstance().execute(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        long seq = QuicManager.getInstance().getNextSendSeq();
                                                        QuicManager.getInstance().sendMessage(3, 0x4E1F, seq, srcId, "{}".getBytes(), 2000);
                                                    }
                                                });
                                            }
                                        }
                                    }
                                    // The listener gets the list in server response order, after
                                    // the cache and the region table are fully updated.
                                    listener.onResult(cameraInfoList);
                                } else {
                                    listener.onError(new NHEError(result.getCode(), "getHomeDeviceList need set param ahead"));
                                }
                            }
                        }
                    });
        } else {
            // Same request as the soul branch through the CLCallback API; it has only onResponse,
            // so network failures reach this code only as a result object.
            deviceApi.getDeviceList(deviceSettings.getSupportPaths(),
                    queryParams.getSettingPaths(),
                    null,
                    queryParams.getSettingCodes(),
                    new CLCallback<GetDeviceListResult>() {
                        @Override
                        public void onResponse(GetDeviceListResult result) {
                            if (result != null) {
                                if (result.getFailflag() == 0 && result.getDevicelist() != null) {
                                    ArrayList<GetDeviceListResult.EsdDeviceInfo> eSurlInfos = result.getDevicelist();
                                    // As in the soul branch, the whole cache is replaced by the
                                    // returned list.
                                    cameraInfos.clear();
                                    List<CameraInfo> cameraInfoList = new ArrayList<>();
                                    if (eSurlInfos != null) {
                                        for (GetDeviceListResult.EsdDeviceInfo esDurlInfo : eSurlInfos) {
                                            CameraInfo cameraInfo = new CameraInfo(esDurlInfo);
                                            cameraInfos.put(cameraInfo.getSrcId(), cameraInfo);
                                            CLMessageManager.getInstance().putDeviceWebCamId(Long.parseLong(cameraInfo.getDid()), cameraInfo.getSrcId());

                                            cameraInfoList.add(cameraInfo);

                                            String did = Integer.toHexString(Integer.parseInt(cameraInfo.getDid()));
                                            String srcId = String.format("1:%s", did);
                                            QuicManager.getInstance().saveSrcIdRegion(srcId, esDurlInfo.getNowRegion());
                                            if (isRtcPlayer(cameraInfo)) {
                                                ThreadManager.getInstance().execute(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        long seq = QuicManager.getInstance().getNextSendSeq();
                                                        QuicManager.getInstance().sendMessage(3, 0x4E1F, seq, srcId, "{}".getBytes(), 2000);
                                                    }
                                                });
                                            }
                                        }
                                    }
                                    listener.onResult(cameraInfoList);
                                } else {
                                    // A non-zero failflag is passed on as the error code.
                                    listener.onError(new NHEError(result.getFailflag(), "getHomeDeviceList need set param ahead"));
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void refreshDevice(String deviceId) {
        // Refreshes with no direct listener; the result then reaches callers only through the
        // Refresh notifications sent to delegates.
        refreshDevice(deviceId, null);
    }

    @Override
    public void refreshDevice(String deviceId, OnResultListener<CameraInfo> listener) {
        // Without query parameters the backend is asked by device id alone; with them, the full
        // parameter query is sent with deviceId as a filter, so the settings returned can differ
        // between the two forms.
        if (queryParams == null) {
            if (SDKCfg.USE_SOUL_API) {
                // Soul backend errors are copied into a new NHEError with the same code and
                // message.
                soulDeviceApi.getDeviceList(deviceId, new OnResultListener<NHEGetDeviceListResult>() {
                    @Override
                    public void onError(NHEError error) {
                        if (listener != null) {
                            listener.onError(new NHEError(error.getErrorCode(), error.getMessage()));
                        }
                    }

                    @Override
                    public void onResult(NHEGetDeviceListResult result) {
                        if (result != null) {
                            // Unlike the full load, refresh never clears the cache: each returned
                            // device is added or overwrites its entry, and other devices stay as
                            // they were.
                            if (result.getData() != null && result.getCode() == 200
                                    && result.getData().getDeviceList() != null) {
                                ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> eSurlInfos = result.getData().getDeviceList();
                                if (eSurlInfos != null) {
                                    for (NHEGetDeviceListResult.EsdDeviceInfo esDurlInfo : eSurlInfos) {
                                        CameraInfo cameraInfo = new CameraInfo(esDurlInfo);
                                        cameraInfos.put(cameraInfo.getSrcId(), cameraInfo);
                                        CLMessageManager.getInstance().putDeviceWebCamId(Long.parseLong(cameraInfo.getDid()), cameraInfo.getSrcId());
                                        // For each returned device, delegates get Refresh first
                                        // and the listener second. The listener is called once per
                                        // device, so it can be called several times, or not at all
                                        // when the list is empty.
                                        DeviceDelegateManager.getInstance().notifyDelegate(cameraInfo.getSrcId(), VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRefresh, cameraInfo);
                                        if (listener != null) {
                                            listener.onResult(cameraInfo);
                                        }
                                    }
                                }
                            } else {
                                if (listener != null) {
                                    listener.onError(new NHEError(result.getCode(), result.getMsg()));
                                }
                            }
                        } else {
                            // A null result is reported as code -1 so the caller always gets an
                            // answer when a listener is given.
                            if (listener != null) {
                                listener.onError(new NHEError(-1, "result is null"));
                            }
                        }
                    }
                });
            } else {
                // The older backend's id-only request; the handling below mirrors the soul branch
                // but takes failflag and failmsg for errors.
                deviceApi.getDeviceList(deviceId,
                        new CLCallback<GetDeviceListResult>() {
                            @Override
                            public void onResponse(GetDeviceListResult result) {
                                if (result != null) {
                                    // 刷新设备数据刷新列表中的设备
                                    if (result.getFailflag() == 0 && result.getDevicelist() != null) {
                                        ArrayList<GetDeviceListResult.EsdDeviceInfo> eSurlInfos = result.getDevicelist();
                                        if (eSurlInfos != null) {
                                            for (GetDeviceListResult.EsdDeviceInfo esDurlInfo : eSurlInfos) {
                                                CameraInfo cameraInfo = new CameraInfo(esDurlInfo);
                                                cameraInfos.put(cameraInfo.getSrcId(), cameraInfo);
                                                CLMessageManager.getInstance().putDeviceWebCamId(Long.parseLong(cameraInfo.getDid()), cameraInfo.getSrcId());
                                                DeviceDelegateManager.getInstance().notifyDelegate(cameraInfo.getSrcId(), VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRefresh, cameraInfo);
                                                if (listener != null) {
                                                    listener.onResult(cameraInfo);
                                                }
                                            }
                                        }
                                    } else {
                                        if (listener != null) {
                                            listener.onError(new NHEError(result.getFailflag(), result.getFailmsg()));
                                        }
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onError(new NHEError(-1, "result is null"));
                                    }
                                }
                            }
                        });
            }

        } else {
            // Parameterised soul request, filtered by deviceId; the handling matches the id-only
            // branch.
            if (SDKCfg.USE_SOUL_API) {
                soulDeviceApi.getDeviceList(queryParams.getSupportPaths(),
                        queryParams.getSettingPaths(),
                        deviceId, queryParams.getSettingCodes(),
                        new OnResultListener<NHEGetDeviceListResult>() {
                            @Override
                            public void onError(NHEError error) {
                                if (listener != null) {
                                    listener.onError(new NHEError(error.getErrorCode(), error.getMessage()));
                                }
                            }

                            @Override
                            public void onResult(NHEGetDeviceListResult result) {
                                if (result != null) {
                                    if (result.getCode() == 200 && result.getData() != null
                                            && result.getData().getDeviceList() != null) {
                                        ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> eSurlInfos = result.getData().getDeviceList();
                                        if (eSurlInfos != null) {
                                            for (NHEGetDeviceListResult.EsdDeviceInfo esDurlInfo : eSurlInfos) {
                                                CameraInfo cameraInfo = new CameraInfo(esDurlInfo);
                                                cameraInfos.put(cameraInfo.getSrcId(), cameraInfo);

                                                CLMessageManager.getInstance().putDeviceWebCamId(Long.parseLong(cameraInfo.getDid()), cameraInfo.getSrcId());
                                                DeviceDelegateManager.getInstance().notifyDelegate(cameraInfo.getSrcId(), VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRefresh, cameraInfo);
                                                if (listener != null) {
                                                    listener.onResult(cameraInfo);
                                                }
                                            }
                                        }
                                    } else {
                                        if (listener != null) {
                                            listener.onError(new NHEError(result.getCode(), result.getMsg()));
                                        }
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onError(new NHEError(-1, "result is null"));
                                    }
                                }
                            }
                        });
            } else {
                // Parameterised request on the older backend, filtered by deviceId; the handling
                // matches the other refresh branches.
                deviceApi.getDeviceList(queryParams.getSupportPaths(),
                        queryParams.getSettingPaths(),
                        deviceId, queryParams.getSettingCodes(),
                        new CLCallback<GetDeviceListResult>() {
                            @Override
                            public void onResponse(GetDeviceListResult result) {
                                if (result != null) {
                                    if (result.getFailflag() == 0 && result.getDevicelist() != null) {
                                        ArrayList<GetDeviceListResult.EsdDeviceInfo> eSurlInfos = result.getDevicelist();
                                        if (eSurlInfos != null) {
                                            for (GetDeviceListResult.EsdDeviceInfo esDurlInfo : eSurlInfos) {
                                                CameraInfo cameraInfo = new CameraInfo(esDurlInfo);
                                                cameraInfos.put(cameraInfo.getSrcId(), cameraInfo);

                                                CLMessageManager.getInstance().putDeviceWebCamId(Long.parseLong(cameraInfo.getDid()), cameraInfo.getSrcId());
                                                DeviceDelegateManager.getInstance().notifyDelegate(cameraInfo.getSrcId(), VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRefresh, cameraInfo);
                                                if (listener != null) {
                                                    listener.onResult(cameraInfo);
                                                }
                                            }
                                        }
                                    } else {
                                        if (listener != null) {
                                            listener.onError(new NHEError(result.getFailflag(), result.getFailmsg()));
                                        }
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onError(new NHEError(-1, "result is null"));
                                    }
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void removeHomeDevice(final String deviceId, final OnResultListener<EsdRequestResult> listener) {
        // The account from VIoTUserInfoCenter is sent as the user key, and deviceApi is used
        // whatever SDKCfg.USE_SOUL_API says.
        String userKey = VIoTUserInfoCenter.getInstance().getAccount();
        deviceApi.unregisterDevice(userKey, deviceId, 0, 0, new CLCallback<EsdRequestResult>() {
            @Override
            public void onResponse(EsdRequestResult result) {
                if (listener != null) {
                    // Success requires a non-null result with failflag 0. Otherwise error 100004
                    // is reported, carrying either "result is null" or the failflag value.
                    if (result != null && result.getFailflag() == 0) {
                        // On success the cached entry is removed before the per-device delegates,
                        // and both happen before the listener is told.
                        cameraInfos.remove(deviceId);
                        removeAllDelegate(deviceId);
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(100004, "removeHomeDevice fail : "
                                + (result == null ? "result is null" : result.getFailflag()));
                        listener.onError(error);
                    }
                }
            }
        });
    }

    @Override
    public void addDelegate(String deviceId, DeviceChangeListener listener) {

        // Registers the camera message listener again if it has been dropped from
        // CLMessageManager; the contains check keeps it from being added twice.
        if (!CLMessageManager.getInstance().getMessageListener().contains(cameraMessageListener)) {
            CLMessageManager.getInstance().addMessageListener(cameraMessageListener);
        }

        // The delegate is stored by DeviceDelegateManager under this device id; notifyDelegate
        // calls in this class use the same id to reach it.
        DeviceDelegateManager.getInstance().addDelegate(deviceId, listener);
    }

    @Override
    public void addDelegate(List<String> deviceIds, DeviceChangeListener listener) {
        // Same registration guard as the single-id overload, done before adding the delegate for
        // every id in the list.
        if (!CLMessageManager.getInstance().getMessageListener().contains(cameraMessageListener)) {
            CLMessageManager.getInstance().addMessageListener(cameraMessageListener);
        }

        DeviceDelegateManager.getInstance().addDelegate(deviceIds, listener);
    }

    @Override
    public void removeDelegate(String deviceId, DeviceChangeListener listener) {
        DeviceDelegateManager.getInstance().removeDelegate(deviceId, listener);
    }

    @Override
    public void removeDelegate(List<String> deviceIds, DeviceChangeListener listener) {
        DeviceDelegateManager.getInstance().removeDelegate(deviceIds, listener);
    }

    /**
     * Drops every delegate of one device; the DeleteCamera message and a successful
     * removeHomeDevice call this too.
     */
    @Override
    public void removeAllDelegate(String deviceId) {
        DeviceDelegateManager.getInstance().removeAllDelegate(deviceId);
    }


    /**
     * Returns the settingExtends value whose key equals canaryType, or "" when the camera is null,
     * the map is null or empty, or no key matches. For example, a map {12:"x"} with canaryType 12
     * gives "x".
     */
    public String getCanaryValue(CameraInfo cameraInfo, int canaryType) {
        if (cameraInfo != null) {
            Map<Integer, String> map = cameraInfo.getSettingExtends();
            if (map != null && map.size() > 0) {
                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                    Integer key = entry.getKey();
                    String value = entry.getValue();
                    // The Integer key is unboxed for the comparison; a null key in the map would
                    // throw NullPointerException here.
                    if (canaryType == key) {
                        return value;
                    }
                }
            }
        }
        return "";
    }

    public boolean isRtcPlayer(CameraInfo cameraInfo) {
        if (cameraInfo != null) {
            // Reads the media option setting as JSON text; an empty or missing value skips parsing
            // and gives false.
            String mediaOptionJson = getCanaryValue(cameraInfo, SettingAttributeModel.AttributeId_Media_Option.getId());
            if (!TextUtils.isEmpty(mediaOptionJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(mediaOptionJson);
                    // Only the "default" array is examined; when it is missing, optJSONArray
                    // returns null and the loop does not run.
                    JSONArray playerArray = jsonObject.optJSONArray("default");
                    // The first 4 or 100 found decides the answer, and other values are skipped.
                    // For example, [1,4,100] gives true, [100,4] gives false, and [1,2] gives
                    // false.
                    for (int i = 0; playerArray != null && i < playerArray.length(); i++) {
                        int value = playerArray.getInt(i);
                        if (value == 4) {
                            return true;
                        } else if (value == 100) {
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

}

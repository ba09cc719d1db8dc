/*
 * Keeps one shared in-memory cache of camera records, main devices plus their numbered channels.
 * The cache is loaded from a local database, refreshed from the server, and every change is pushed
 * to a single callback dispatcher. Live camera events come in through a listener that the private
 * constructor registers; each event updates the matching cached record, stamps messageRecord with
 * the current time and is forwarded to sCallBack. A full server refresh runs as a chain:
 * getCameraInfosFromServer, then parseResult merges and prunes the list, NVR accounts re-enter
 * parseResult through the shared DCCLCallback, and a pass with no NVR goes on to sortList, the
 * relay IP check, the multi-setting fetch and the recent battery and wifi events before the
 * caller's callback runs. Main devices are ordered as a linked chain in which each sortId holds
 * the srcId of the device before it and the head's is empty. Database writes and stats events
 * happen only while mContext holds a live Context.
 */
package com.privarex.devicecomponents;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.StatsTracker;
import app.camera.events.CameraEventListener;
import app.camera.events.CommandRequest;
import app.camera2.CameraMessageManager;
import app.config.AppInfo;
import allarex.core.AllaRexLog;
import core.Task;
import com.privarex.devicecomponents.database.CameraDbManager;
import com.privarex.devicecomponents.database.CameraInfoHelper;
import com.v2.cldevicedata.impl.NewDeviceData;
import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.impl.device.Option;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.v2.clhttpclient.api.model.EventInfoIvpExt;
import com.v2.clhttpclient.api.model.EventInfoV7;
import com.v2.clhttpclient.api.model.EventRecentByDeviceBean;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.v2.clhttpclient.api.model.GetV2RelayIpInfoListResult;
import com.v2.clhttpclient.api.model.ShareIdToTokenResult;
import com.v2.clhttpclient.proxy.ApiProxy;
import com.v2.settings.bean.GeneralBean;
import com.v2.settings.bean.SettingProfile;
import com.v2.settings.bean.SupportValue;
import com.bradevio.allarex.model.CameraMessageInfo;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.MessageOnline;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppUpdateResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.SessionRouter;

public class DeviceComponents {

    /**
     * Every call site in this class hands the callback a shallow copy made by copyList, so the
     * receiver may reorder or trim the list without touching the cache, but the elements are the
     * cached objects themselves.
     */
    public interface GetDeviceListCallBack {
        /**
         * 缓存数据返回或服务器查询成功后回调
         */
        void OnRefreshDeviceList(List<CameraDeviceInfo> cameraList);
    }

    /**
     * Double-checked lazy creation: the volatile sInstance lets the unsynchronized first check see
     * a fully built instance, and the second check inside the lock keeps two threads from both
     * constructing one.
     */
    public static DeviceComponents getInstance() {
        if (sInstance == null) {
            synchronized (DeviceComponents.class) {
                if (sInstance == null) {
                    sInstance = new DeviceComponents();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds a list of the same size filled with nulls, because Collections.copy needs the
     * destination to be at least as long as the source, then copies the references over; an empty
     * source gives an empty list.
     */
    private static List<CameraDeviceInfo> copyList(List<CameraDeviceInfo> srcList){
        List<CameraDeviceInfo> destList = new ArrayList<>(Arrays.asList(new CameraDeviceInfo[srcList.size()]));
        Collections.copy(destList, srcList); // 浅拷贝，元素仍是原对象
        return destList;
    }

    /**
     * Single listener registered with CameraMessageManager by the constructor and removed in
     * release; each handler looks the device up in mCameraList, changes it in place and then
     * notifies sCallBack.
     */
    private CameraEventListener onCameraMessageListener = new CameraEventListener() {
        @Override
        public void onCameraOnline(String srcId, String originSrc, Object data) {
            // The channel number comes from data, so an event about a channel updates that
            // channel's record while an event without one resolves to the main device.
            CameraDeviceInfo devInfo = checkSubDevice(srcId, data);
            if (devInfo != null && sCallBack != null) {
                AllaRexLog.i(TAG, String.format("onCameraOnline:isOnline=[%s], sleepOn=[%s], name=[%s], srcId=[%s], channelNo=[%s]",
                        devInfo.isOnline(), devInfo.isSleepOn(), devInfo.getName(), devInfo.getSrcId(), devInfo.getChannelNo()));

                // A doorbell already marked online is left alone: no region-cache clear, no
                // callback, no database write and no messageRecord stamp.
                if (devInfo.isDoorbell() && devInfo.isOnline()) {
                    return;
                }

                // State is changed before sCallBack is notified, so listeners see the record
                // already online and no longer asleep.
                NewDeviceData.clearRegionCache(srcId);
                devInfo.setSleepOn(false);
                devInfo.setOnline(true);
                // For a channel record this may lower the parent's minimum online channel number;
                // main records return at once.
                updateOnlineChannelNo(devInfo);

                // While firmware is installing or downloading, a fresh tracker replaces the old
                // one and the progress record is rebuilt from 0 and 100 for this channel.
                if(UpdateInfoManager.getInstance().isInstalling(srcId) || UpdateInfoManager.getInstance().isDownloading(srcId)){
                    UpdateInfoManager.getInstance().putUpdateInfo(srcId, new FirmwareUpdateTracker(srcId));
                    DownloadProgressInfo progressInfo = DownloadProgressInfo.parse(srcId, 0,
                            100, devInfo.getChannelNo());
                    UpdateInfoManager.getInstance().putDownloadProgressInfo(srcId, progressInfo);
                }

                sCallBack.onLineDevice(devInfo, data);

                if (mContext != null && mContext.get() != null) {
                    CameraDbManager.getInstance().updateCameraDB(mContext.get(), devInfo);
                }
                // messageRecord holds the last change time per srcId; requestUpdatedDevices
                // TYPE_CHANGED compares it against the caller's 'after' time.
                messageRecord.put(srcId, System.currentTimeMillis());
            }
        }

        // The record is changed and saved only when srcId is at least as long as originSrc, but
        // the callback still fires otherwise, with that same comparison passed as its boolean so
        // listeners can tell the two cases apart.
        @Override
        public void onCameraOffline(String srcId, String originSrc, Object data) {
            CameraDeviceInfo devInfo = checkSubDevice(srcId, data);

            if (srcId.length() >= originSrc.length() && devInfo != null) {
                devInfo.setSleepOn(false);
                devInfo.setOnline(false);
                updateOnlineChannelNo(devInfo);
                if (mContext != null && mContext.get() != null) {
                    CameraDbManager.getInstance().updateCameraDB(mContext.get(), devInfo);
                }
            }

            if (devInfo != null && sCallBack != null) {
                sCallBack.offLineDevice(devInfo, srcId.length() >= originSrc.length());
                messageRecord.put(srcId, System.currentTimeMillis());
            }
        }

        @Override
        public void onCameraMessage(CameraMessageType messageType, Object data, Map<String, String> extra) {
            // Every message reaches sCallBack.onCameraMessage before the switch below changes the
            // cache, so that listener sees the state as it was before this event.
            if (sCallBack != null) {
                sCallBack.onCameraMessage(messageType, data, extra);
            }

            switch (messageType) {
                case DoorbellSleepOn: {
                    MessageDoorbellActive messageOnline = (MessageDoorbellActive) data;
                    if (TextUtils.isEmpty(messageOnline.getDeviceId())) {
                        return;
                    }

                    // Events without a device id, or for a device not in the cache, stop here with
                    // no callback.
                    CameraDeviceInfo apOnlineBean = (CameraDeviceInfo) getCameraInfoBySrcId(messageOnline.getDeviceId(), messageOnline.getChannelNo());
                    if (apOnlineBean == null) {
                        return;
                    }

                    // Only the flags change here; there is no channel-minimum update, no database
                    // write and no messageRecord stamp for this event.
                    apOnlineBean.setSleepOn(true);
                    apOnlineBean.setOnline(false);
                    if (sCallBack != null) {
                        AllaRexLog.i(TAG, "notify sleepOn");
                        sCallBack.sleepOn(apOnlineBean, messageOnline);
                    }
                }
                    break;

                case AddNewCamera: {
                    final String deviceId = String.valueOf(data);
                    // Drops any pending refresh task before requesting the whole list again.
                    if (refreshCameraInfosTask != null) {
                        refreshCameraInfosTask.cancel(true);
                        refreshCameraInfosTask = null;
                    }
                    // The new device id is reported only after the full refresh chain has
                    // finished, and then every cached device is stamped as changed.
                    getCameraInfosFromServer(new GetDeviceListCallBack() {
                        @Override
                        public void OnRefreshDeviceList(List<CameraDeviceInfo> cameraList) {
                            AllaRexLog.i(TAG, "AddNewCamera:" + mCameraList.size());
                            if (sCallBack != null) {
                                sCallBack.addDevice(deviceId);
                            }
                            for (CameraDeviceInfo info : mCameraList) {
                                messageRecord.put(info.getSrcId(), System.currentTimeMillis());
                            }
                        }
                    });
                }
                    break;

                case AddNewCameraError: {
                    JSONObject jsonObject = (JSONObject) data;
                    if (sCallBack != null) {
                        sCallBack.addDeviceError(jsonObject);
                    }
                }
                    break;

                case DeleteCamera: {
                    AllaRexLog.i(TAG, "process delete message sent by xmpp");
                    String deviceId = String.valueOf(data);

                    int channelNo = getChannelNo(extra);
                    AllaRexLog.i(TAG, "process delete message sent by xmpp deviceId = " + deviceId + ",channelNo=" + channelNo);
                    // Drops a delete for the id that is already being processed; because the field
                    // is cleared at the end of this case, a later delete for the same id is
                    // handled again.
                    if (mCurrentProcessDeviceId.equalsIgnoreCase(deviceId)) {
                        AllaRexLog.i(TAG, "mCurrentProcessDeviceId equalsIgnoreCase");
                        return;
                    }

                    mCurrentProcessDeviceId = deviceId;

                    CameraDeviceInfo info = (CameraDeviceInfo) getCameraInfoBySrcId(deviceId, channelNo);
                    if (info != null) {
                        String deviceName = info.getName();
                        // Removes the main device, its NVR channels if it is an NVR, and its
                        // database rows, and passes its sortId on to the next main device; the
                        // name and share flag were read before removal so the callback can still
                        // report them.
                        removeCameraInfoBySrcId(deviceId);
                        if (sCallBack != null) {
                            AllaRexLog.i(TAG, "notify removeDevice");
                            sCallBack.removeDevice(deviceId, deviceName, info.isPrivateShare());
                        }
                        messageRecord.put(deviceId, System.currentTimeMillis());
                    }

                    resetCurrentDeviceId();
                }
                    break;

                case ServiceUpgraded:
                case ServiceExpired: {
                    // These events carry a did rather than a srcId, so the lookup goes through
                    // getCameraInfoByDid.
                    String did = String.valueOf(data);
                    CameraDeviceInfo devInfo = getCameraInfoByDid(did);
                    if (sCallBack != null && devInfo != null) {
                        // Listeners get a clone, so changes they make do not reach the cached
                        // record.
                        sCallBack.serviceChange((CameraDeviceInfo) devInfo.clone());
                        messageRecord.put(devInfo.getSrcId(), System.currentTimeMillis());
                    }
                }
                    break;

                case DownloadProgress: {
                    DownloadProgressInfo info = (DownloadProgressInfo) data;
                    CameraDeviceInfo devInfo = (CameraDeviceInfo) getCameraInfoBySrcId(info.getSrcId(), info.getChannelNo());
                    // The stamp below is written even when the device is not cached.
                    if (devInfo != null) {
                        devInfo.setDownloadProgressInfo(info);
                        if (sCallBack != null) {
                            sCallBack.downloadProgress((CameraDeviceInfo) devInfo.clone());
                        }
                    }
                    messageRecord.put(info.getSrcId(), System.currentTimeMillis());
                }
                    break;

                case UpdatingCamera: {
                    XmppUpdateResponse info = (XmppUpdateResponse) data;
                    // The channel number comes from extra, not from the response, so a channel
                    // update reaches the channel's own record.
                    CameraDeviceInfo cameraInfo2 = (CameraDeviceInfo) getCameraInfoBySrcId(info.getSrcId(), getChannelNo(extra));
                    if (info.getResponse() == -1073741566) {// Updating fail
                        if (cameraInfo2 != null) {
                            cameraInfo2.resetUpdateStatus();
                            cameraInfo2.setDeviceStatus(5);
                        }

                    } else if (info.getResponse() == -1073741564) {// update completed
                        if (cameraInfo2 != null) {
                            cameraInfo2.setUpdateCompleted();
                            if (mContext != null && mContext.get() != null) {
                                Map<String, String> eventMap = new HashMap<>();
                                eventMap.put("result", "true");
                                //升级成功的flurry
                                StatsTracker.getInstance().onEvent(mContext.get(), "Screen_result_FW_update_in_setup", eventMap, 1);
                            }
                        }
                    } else if (info.getResponse() == -1) {
                        // A -1 response clears the update state only when no download is running,
                        // so progress from an active download is kept.
                        if (cameraInfo2 != null && !cameraInfo2.isDownloading()) {
                            cameraInfo2.resetUpdateStatus();
                        }
                    }
                    // The callback fires for every response code, including ones not handled
                    // above, as long as the device is cached.
                    if (sCallBack != null && cameraInfo2 != null) {
                        sCallBack.updatingCamera((CameraDeviceInfo) cameraInfo2.clone(), info);
                    }
                    messageRecord.put(info.getSrcId(), System.currentTimeMillis());
                }
                    break;

                case CameraMessage: {
                    // Each request code below casts data to a narrower message type; the light,
                    // status, on/off and stub branches catch any failure and log it.
                    if (data instanceof CommandRequest) {
                        CommandRequest info = (CommandRequest) data;

                        // 灯光控制
                        if (info.getRequest() == 1793 &&
                                info.getSubrequest() == 99) {
                            try {
                                XmppSettingsRequest req = (XmppSettingsRequest) data;
                                CameraDeviceInfo camera = (CameraDeviceInfo) getCameraInfoBySrcId(req.getSrcId(), getChannelNo(extra));
                                if (camera == null || camera.getSettingProfile() == null
                                        || camera.getSettingProfile().general == null) {
                                    return;
                                }
                                String paramValue = String.valueOf(req.getParamValue());
                                // A value that is not a number throws here and is logged, before
                                // the profile is touched.
                                int value = Integer.parseInt(paramValue);

                                // A missing light entry is created as supported; an existing one
                                // with the same value ends the handler with no callback and no
                                // stamp.
                                if (camera.getSettingProfile().general.light == null) {
                                    camera.getSettingProfile().general.light = new SupportValue<>();
                                    camera.getSettingProfile().general.light.support = 1;
                                } else {
                                    String oldValue = camera.getSettingProfile().general.light.value;
                                    if (oldValue.equals(paramValue)) return;
                                }
                                camera.getSettingProfile().general.light.value = paramValue; // 修改为新值

                                if (sCallBack != null) {
                                    sCallBack.updatingLightStatus((CameraDeviceInfo) camera.clone(), value); // 灯光
                                }
                                messageRecord.put(req.getSrcId(), System.currentTimeMillis());
                            } catch (Throwable t) {
                                AllaRexLog.e(TAG, "DeviceComponents#onCameraMessage- Subrequest_LightControl", t);
                            }
                        }

                        //AlarmControl
                        if (info.getRequest() == 1793 && info.getSubrequest() == 416) {
                            XmppSettingsRequest xmppAlarm = (XmppSettingsRequest) data;
                            CameraDeviceInfo camera = (CameraDeviceInfo) getCameraInfoBySrcId(xmppAlarm.getSrcId(), getChannelNo(extra));
                            if (camera == null || camera.getSettingProfile() == null
                                    || camera.getSettingProfile().general == null) {
                                return;
                            }
                            // A parameter equal to "1" maps to "On" and any other value to "Off",
                            // and the profile stores that word rather than the raw number.
                            String value = "Off";
                            if ("1".equals(String.valueOf(xmppAlarm.getParamValue()))) {
                                value = "On";
                            }
                            // As with the light, a missing siren entry is created as supported and
                            // an unchanged value returns early with no callback.
                            if (camera.getSettingProfile().general.dvc_siren == null) {
                                camera.getSettingProfile().general.dvc_siren = new SupportValue<>();
                                camera.getSettingProfile().general.dvc_siren.support = 1;
                            } else {
                                String oldValue = camera.getSettingProfile().general.dvc_siren.value;
                                if (oldValue.equals(value)) return;
                            }
                            camera.getSettingProfile().general.dvc_siren.value = value; // 修改为新值

                            if (sCallBack != null) {
                                sCallBack.updateAlarmStatus((CameraDeviceInfo) camera.clone(), value); // 报警
                            }
                            messageRecord.put(xmppAlarm.getSrcId(), System.currentTimeMillis());
                        }

                        // updating status
                        if (info.getRequest() == 4098) {
                            try {
                                XmppSettingsRequest updateReq = (XmppSettingsRequest) data;
                                CameraDeviceInfo camera = (CameraDeviceInfo) getCameraInfoBySrcId(updateReq.getSrcId(), getChannelNo(extra));
                                // Status messages are ignored while a download is running; the
                                // stamp below is still written whenever the cast and parse
                                // succeed.
                                if (camera != null && !camera.isDownloading()) {
                                    int status = Integer.parseInt(String.valueOf(updateReq.getParamValue()));
                                    // A zero status on a device that was switched off by an update
                                    // restores device status 1.
                                    if (status == 0 && camera.isOffByUpdate()) {
                                        camera.setDeviceStatus(1);
                                    }
                                    if (sCallBack != null) {
                                        sCallBack.updatingStatus((CameraDeviceInfo) camera.clone(), status);
                                    }
                                }
                                messageRecord.put(updateReq.getSrcId(), System.currentTimeMillis());
                            } catch (Throwable t) {
                                AllaRexLog.e(TAG, "DeviceComponents#onCameraMessage- Request_UpdatingStatus", t);
                            }
                        }

                        // 设备开关
                        if (info.getRequest() == 1816) {
                            try {
                                XmppSettingsRequest updateReq = (XmppSettingsRequest) data;
                                CameraDeviceInfo camera = (CameraDeviceInfo) getCameraInfoBySrcId(updateReq.getSrcId(), getChannelNo(extra));
                                if (camera != null) {
                                    int status = Integer.parseInt(String.valueOf(updateReq.getParamValue()));
                                    // The callback fires only on a real change: status 1 is
                                    // reported as turn-on and any other value as turn-off.
                                    if (status != camera.getDeviceStatus()) {
                                        camera.setDeviceStatus(status);

                                        if (sCallBack != null) {
                                            if (status == 1) {
                                                sCallBack.turnOnDevice((CameraDeviceInfo) camera.clone());
                                            } else {
                                                sCallBack.turnOffDevice((CameraDeviceInfo) camera.clone());
                                            }
                                        }
                                    }
                                    messageRecord.put(camera.getSrcId(), System.currentTimeMillis());
                                }
                            } catch (Throwable t) {
                                AllaRexLog.e(TAG, "DeviceComponents#onCameraMessage- Request_TurnedOnOff", t);
                            }
                        }

                        // stub status
                        if (info.getRequest() == 1813) {
                            try {
                                CameraMessageInfo req = (CameraMessageInfo) data;
                                int status = Integer.parseInt(String.valueOf(req.getValue()));
                                CameraDeviceInfo camera = (CameraDeviceInfo) getCameraInfoBySrcId(req.getSrcId(), getChannelNo(extra));
                                if (camera != null) {
                                    // The device counts as busy only when the value is exactly 1.
                                    camera.setIsBusy(status == 1);

                                    if (sCallBack != null) {
                                        sCallBack.isCameraBusy((CameraDeviceInfo) camera.clone());
                                    }
                                }
                                messageRecord.put(req.getSrcId(), System.currentTimeMillis());
                            } catch (Throwable t) {
                                AllaRexLog.e(TAG, "DeviceComponents#onCameraMessage- Request_StubStatus", t);
                            }
                        }

                    }

                    break;
                }

                case CellOn:
                case CellOff:
                case SunOn:
                case SunOff:
                    // The four charging events share one path: CellOn and CellOff set the battery
                    // charging flag, SunOn and SunOff set the solar one, and the other flag is
                    // left as it was.
                    MessageDoorbellActive message = (MessageDoorbellActive) data;
                    if (TextUtils.isEmpty(message.getDeviceId())) {
                        return;
                    }
                    CameraDeviceInfo msgCamera = (CameraDeviceInfo) getCameraInfoBySrcId(message.getDeviceId(), message.getChannelNo());
                    if (msgCamera == null) {
                        return;
                    }
                    // A negative extra value means no level was sent, so the stored percentage is
                    // kept.
                    if (message.getExtraVal() >= 0) {
                        msgCamera.setBatteryPercent(message.getExtraVal());
                    }

                    AllaRexLog.i(TAG, String.format("setBatteryCharging msg=[%s], srcId=[%s], value=[%s]", messageType, message.getDeviceId(), messageType == CameraMessageType.CellOn));

                    // A timestamp that does not parse is printed and skipped, and the flags below
                    // are still applied.
                    try {
                        msgCamera.setBatteryTimestamp(Long.parseLong(message.getTimeStamp()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (CameraMessageType.CellOn == messageType || CameraMessageType.CellOff == messageType) {
                        msgCamera.setBatteryCharging(CameraMessageType.CellOn == messageType);
                    } else {
                        msgCamera.setSolarCharging(CameraMessageType.SunOn == messageType);
                    }

                    if (sCallBack != null) {
                        AllaRexLog.i(TAG, "notify battery status change:" + messageType);
                        sCallBack.batteryStatusChange(messageType, msgCamera, message);
                    }
                    break;

                case CellFull:
                case CellLow:
                    message = (MessageDoorbellActive) data;
                    if (TextUtils.isEmpty(message.getDeviceId())) {
                        return;
                    }
                    msgCamera = (CameraDeviceInfo) getCameraInfoBySrcId(message.getDeviceId(), message.getChannelNo());
                    if (msgCamera == null) {
                        return;
                    }
                    if (message.getExtraVal() >= 0) {
                        msgCamera.setBatteryPercent(message.getExtraVal());
                    }
                    // CellFull forces the level to 100 even after a reported value has been
                    // applied; CellLow keeps the reported value.
                    if (CameraMessageType.CellFull == messageType) {
                        msgCamera.setBatteryPercent(100);
                    }

                    if (sCallBack != null) {
                        AllaRexLog.i(TAG, "notify cell low/full");
                        if (messageType == CameraMessageType.CellLow) {
                            sCallBack.cellLow(msgCamera, message);
                        } else {
                            sCallBack.cellFull(msgCamera, message);
                        }
                    }
                    break;

                case Wifi://wifi信号
                    message = (MessageDoorbellActive) data;
                    if (TextUtils.isEmpty(message.getDeviceId())) {
                        return;
                    }
                    msgCamera = (CameraDeviceInfo) getCameraInfoBySrcId(message.getDeviceId(), message.getChannelNo());
                    if (msgCamera == null) {
                        return;
                    }
                    // The extra value is stored as the signal strength with no range check,
                    // negative values included.
                    msgCamera.setWifiSignalIntensity(message.getExtraVal());

                    if (sCallBack != null) {
                        AllaRexLog.i(TAG, String.format("[%s]wifi signal change:[%s]", message.getDeviceId(), message.getExtraVal()));
                        sCallBack.wifiSignalChange(msgCamera, message);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * A single instance is shared by every device-list request, including the second-level NVR
     * requests made from parseResult, so each response is parsed with whichever caller callback
     * setup stored last.
     */
    class DCCLCallback implements CLCallback<GetDeviceListResult> {
        private String parentMac;
        private GetDeviceListCallBack callBack;

        public void setup(String parentMac, GetDeviceListCallBack callBack) {
            this.parentMac = parentMac;
            this.callBack = callBack;
        }

        @Override
        public void onResponse(GetDeviceListResult response) {
            // Hands every device-list response, failed or not, to parseResult, which decides
            // between success and failure.
            DeviceComponents.this.parseResult(response, callBack);
        }
    }

    /**
     * Private so that getInstance is the only way to build the object; building it registers the
     * camera listener, which release removes again.
     */
    private DeviceComponents() {
        CameraMessageManager.getInstance().addMessageListener(onCameraMessageListener);
    }

    /**
     * A MessageOnline supplies its own channel; a map supplies "channelNo", or "msgChannelNo" when
     * the first is empty. For example {"channelNo":"","msgChannelNo":"3"} gives 3, while
     * {"channelNo":"x"} gives Integer.MIN_VALUE because the parse fails and msgChannelNo is not
     * consulted when channelNo is non-empty.
     */
    public static int getChannelNo(Object data) {
        if (data instanceof MessageOnline) {
            return ((MessageOnline) data).getChannelNo();
        }
        if (data instanceof Map) {
            Map map = (Map) data;
            String channelNo = map.containsKey("channelNo") ? (String) map.get("channelNo") : null;
            if (TextUtils.isEmpty(channelNo) && map.containsKey("msgChannelNo")) {
                channelNo = (String) map.get("msgChannelNo");
            }
            try {
                return Integer.valueOf(channelNo);
            } catch (Exception e) {
                // 无法解析时按无通道号处理
            }
        }
        // Integer.MIN_VALUE is this class's marker for no channel; lookups with it match the main
        // device.
        return Integer.MIN_VALUE;
    }

    /**
     * Looks up the record that an online or offline event refers to, taking the channel from data
     * as getChannelNo does.
     */
    private CameraDeviceInfo checkSubDevice(String srcId, Object data) {
        int channelNo = getChannelNo(data);
        return getCameraInfoBySrcId(srcId, data instanceof MessageOnline ? ((MessageOnline) data).getChannelNo() : channelNo);
    }

    private void resetCurrentDeviceId() {
        mCurrentProcessDeviceId = "";
    }

    /**
     * Creates the dispatcher with no primary callback when none exists yet, so extra listeners can
     * be added before setCallBack.
     */
    public void addCallBackExt(DeviceCallback callBack) {
        if (sCallBack == null) {
            sCallBack = new DeviceCallbackDispatcher(null);
        }
        sCallBack.addCallBackExt(callBack);
    }

    /**
     * Links each channel record to its main device. A channel whose main device is missing from
     * the cache is dropped from the in-memory list only; its database rows are not touched here.
     */
    public void bindNvrCamera() {
        List<CameraDeviceInfo> nvrNullList = new ArrayList<>();
        for (CameraDeviceInfo cameraInfo2 : mCameraList) {
            if (cameraInfo2.isSubDevice() && cameraInfo2.getNvrCamera() == null) {
                // A channel number of -1 matches the record with this srcId that is not a
                // sub-device, which is the NVR itself.
                CameraDeviceInfo masterCamera = (CameraDeviceInfo) (DeviceComponents.getInstance()).getCameraInfoBySrcId(cameraInfo2.getSrcId(), -1);
                if (null == masterCamera) { // 子设备发现了 (NVR 归属者)，但是没有发现父设备
                    nvrNullList.add(cameraInfo2);
                } else {
                    cameraInfo2.setNvrCamera(masterCamera);
                }
            }
        }
        if (!nvrNullList.isEmpty()) {
            mCameraList.removeAll(nvrNullList); // 删掉缺少 NVR 属主的成员
        }
    }

    /**
     * Asks the relay service for every cached record and updates online, sleep and relay state.
     * The callback receives 0 if any record got a pre_720p or 720p entry, otherwise -1, and it
     * fires even when the request fails.
     */
    public void checkCameraOnlineStatus(CLCallback<Integer> checkCallback) {
        // Each item carries device_id and, unless the channel is Integer.MIN_VALUE, nvr_no; a
        // channel of -1 is therefore still sent as nvr_no.
        JSONArray deviceIds = new JSONArray();
        for (CameraDeviceInfo cameraInfo2 : mCameraList) {
            JSONObject item = new JSONObject();
            try {
                item.put("device_id", cameraInfo2.getSrcId());
                if (cameraInfo2.getChannelNo() != Integer.MIN_VALUE) {
                    item.put("nvr_no", cameraInfo2.getChannelNo());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            deviceIds.put(item);
        }

        ApiProxy.getInstance().getV6RelayIpInfoList(deviceIds, new CLCallback<GetV2RelayIpInfoListResult>() {
            @Override
            public void onResponse(GetV2RelayIpInfoListResult response) {
                int onlineSometimes = -1;
                if (response != null && "0".equalsIgnoreCase(response.getFailflag()) && response.getData() != null) {
                    for (CameraDeviceInfo camera : mCameraList) {
                        // A record is considered only when the response has an entry under the
                        // plain srcId; for a channel the list is then read under "srcId@channel",
                        // so channel 2 of "abc" needs both "abc" and "abc@2".
                        if (response.getData().get(camera.getSrcId()) != null) {
                            String key = camera.getSrcId();
                            if (camera.getChannelNo() > -1) {
                                key = key + "@" + camera.getChannelNo();
                            }
                            if (response.getData().get(key) != null) {
                                // An empty list marks the record offline and not asleep and skips
                                // the loop.
                                if (response.getData().get(key).size() == 0) {
                                    camera.setOnline(false);
                                    camera.setSleepOn(false);
                                    continue;
                                }
                                boolean sleepOn = false;
                                for (GetV2RelayIpInfoListResult.RelayIpInfo ipInfo : response.getData().get(key)) {
                                    if (ipInfo.getChannelName() != null && ipInfo.getChannelName().equalsIgnoreCase("pre_720p")) {
                                        camera.setRelayServerHostPreOnline(ipInfo.getPublicIp());
                                        camera.setRelayServerPortPreOnline(ipInfo.getDownloadPort());
                                        // 更新relay缓存列表中pre720p的ip和port
                                        SessionRouter.getInstance().updateRelayIPAndPortAll(camera.getSrcId(), camera.getShareId(),
                                                camera.getRelayServerHostPreOnline(), camera.getRelayServerPortPreOnline(), camera.getChannelNo());
                                        onlineSometimes = 0;
                                    }

                                    if (ipInfo.getChannelName() != null && ipInfo.getChannelName().equalsIgnoreCase("720p")) {
                                        camera.setRelayServerHost(ipInfo.getPublicIp());
                                        camera.setRelayServerPort(ipInfo.getDownloadPort());
                                        // 更新relay缓存列表中720p的ip和port
                                        SessionRouter.getInstance().updateRelayIPAndPortAll(camera.getSrcId(), camera.getShareId(),
                                                camera.getRelayServerHost(), camera.getRelayServerPort(), camera.getChannelNo());

                                        // Only a record that was offline is switched to online and
                                        // announced to CameraMessageManager, so repeated checks do
                                        // not repeat the announcement.
                                        if (!camera.isOnline()) {
                                            camera.setOnline(true);
                                            CameraMessageManager.getInstance().notifyCameraOnlineStatus(camera.getSrcId(), camera.getSrcId(),
                                                    null, camera.isOnline(), CameraMessageManager.getInstance().getOnlineCameraMap(),
                                                    CameraMessageManager.getInstance().getMessageListener());
                                        }
                                        onlineSometimes = 0;
                                    }

                                    if (ipInfo.getChannelName() != null && ipInfo.getChannelName().equalsIgnoreCase("sleep_on")) {
                                        sleepOn = true;
                                    }
                                }

                                // 不在线时以 sleep_on 为准
                                if (!camera.isOnline()) {
                                    camera.setSleepOn(sleepOn);
                                }
                            }
                        }
                    }
                }
                // Called outside the success check, so the caller always hears back; -1 covers
                // both a failed request and a response with no relay entries.
                checkCallback.onResponse(onlineSometimes);
            }
        });
    }

    /**
     * Returns true as soon as any cached record, main or channel, is a doorbell or a low-power
     * device.
     */
    public boolean checkHasDoorbellOrLowpower() {
        for (CameraDeviceInfo camera : mCameraList) {
            if (camera.isDoorbell() || camera.isLowPower()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Without a token the dispatcher gets error 1004 and the caller's callback is never called.
     * The response goes straight to the caller and is not merged into the cache.
     */
    public synchronized void getCameraInfoByIdFromServer(String srcId, CLCallback<GetDeviceListResult> callBack) {
        AllaRexLog.d(TAG, "getCameraInfoByIdFromServer token:" + (TextUtils.isEmpty(CloudManager.getInstance().getToken()) ? "" : "***"));
        if (TextUtils.isEmpty(CloudManager.getInstance().getToken())) {
            AllaRexLog.d(TAG, "getCameraInfosFromServer token is null");
            if (sCallBack != null) {
                sCallBack.getCameraListError(1004L);
            }
            return;
        }
        ApiProxy.getInstance().getDeviceList(Option.getCameraSupportSettingPaths(),
                Option.getCameraConfigSettingPaths(), srcId, null, callBack);
    }

    @Nullable
    public synchronized CameraDeviceInfo getCameraInfoBySrcId(String srcId, Map<String, String> extra) {
        return getCameraInfoBySrcId(srcId, getChannelNo(extra));
    }

    @Nullable
    public synchronized CameraDeviceInfo getCameraInfoBySrcId(String srcId, int channelNo) {
        if (TextUtils.isEmpty(srcId)) {
            return null;
        }
        for (CameraDeviceInfo info : mCameraList) {
            // 通道号小于 0 时匹配主设备，否则匹配对应通道
            if (info.getSrcId().equalsIgnoreCase(srcId) && (channelNo < 0 && !info.isSubDevice() || channelNo == info.getChannelNo())) {
                return info;
            }
        }
        return null;
    }

    /**
     * @return 列表的浅拷贝，元素仍是缓存中的对象
     */
    public List<CameraDeviceInfo> getCameraInfos() {
        // The caller may add to or remove from the returned list without changing the cache.
        return copyList(mCameraList);
    }

    /**
     * 从服务器拉取设备列表
     * @param callBack 拉取完成后的回调，可为空
     */
    public synchronized void getCameraInfosFromServer(GetDeviceListCallBack callBack) {
        // The log prints only whether a token exists, never the token itself.
        AllaRexLog.d(TAG, "getCameraInfosFromServer token:" + (TextUtils.isEmpty(CloudManager.getInstance().getToken()) ? "" : "***") + "，"
                + CloudManager.getInstance() + "," + CloudManager.getInstance().getAccountInfo());

        // With no token the dispatcher gets error 1004 and the given callback is never called.
        if (TextUtils.isEmpty(CloudManager.getInstance().getToken())) {
            AllaRexLog.d(TAG, "getCameraInfosFromServer token is null");
            if (sCallBack != null) {
                sCallBack.getCameraListError(1004L);
            }
            return;
        }
        // Overwrites the callback stored in the shared clCallback; requestStart is later read by
        // needSettingProfile to log the total time of the refresh chain.
        clCallback.setup("", callBack);
        requestStart = System.currentTimeMillis();
        AllaRexLog.i(TAG, "UIResponse deviceList start:" + printStackTrace());
        ApiProxy.getInstance().getDeviceList(null, clCallback);
    }

    /**
     * Gathers the devices that support wake-up, limited to originDeviceId when it is non-empty,
     * and fetches their recent battery and wifi events, per share token for shared devices and
     * with a null token for owned ones. The callback fires once after every batch of every token
     * has answered. It always returns true.
     */
    public boolean getExtraInfo(String originDeviceId, final GetDeviceListCallBack callBack) {
        List<String> ownerSrcIdList = new ArrayList<>();
        final Map<String, List<String>> sharedSrcIdMap = new HashMap<>();
        for (CameraDeviceInfo info : mCameraList) {
            if (!TextUtils.isEmpty(originDeviceId) && !TextUtils.equals(originDeviceId, info.getSrcId())) {
                continue;
            }
            // Only a profile whose dvc_wakeup support is exactly 1 qualifies; devices without a
            // setting profile are skipped.
            if (isSupportWakeupType(info)) {
                if (info.isPrivateShare()) {
                    List<String> sharedSrcIdList = sharedSrcIdMap.get(info.getShareId());
                    if (sharedSrcIdList == null) {
                        sharedSrcIdList = new ArrayList<>();
                        sharedSrcIdMap.put(info.getShareId(), sharedSrcIdList);
                    }
                    sharedSrcIdList.add(info.getSrcId());
                } else {
                    ownerSrcIdList.add(info.getSrcId());
                }
            }
        }

        // Shared devices first need one token per share id; owned devices are then added to that
        // map under the null key.
        if (!sharedSrcIdMap.isEmpty()) {
            shareId2Token(sharedSrcIdMap, new CLCallback<Map<String, List<String>>>() {
                @Override
                public void onResponse(Map<String, List<String>> response) {
                    // Share ids whose token request failed are missing from the response, so their
                    // devices get no events.
                    if (!ownerSrcIdList.isEmpty()) {
                        response.put(null, ownerSrcIdList);
                    }
                    if (response.isEmpty()) {
                        AllaRexLog.i(TAG, "getExtraInfo complete by shareTokenMap is empty!");
                        if (callBack != null) {
                            callBack.OnRefreshDeviceList(copyList(mCameraList));
                        }
                        return;
                    }

                    // One counter shared by every token fan-out; with share tokens A and B plus
                    // owned devices the map has 3 entries, and the callback fires when the third
                    // token's last batch finishes.
                    AtomicInteger outCount = new AtomicInteger();
                    for (Map.Entry<String, List<String>> entry : response.entrySet()) {
                        getRecentEventsEachToken(response.size(), outCount, entry.getKey(), entry.getValue(), null, callBack);
                    }
                }
            });
        } else {
            // With only owned devices a null outer counter tells getRecentEventsEachToken to call
            // back as soon as its own batches are done.
            if (!ownerSrcIdList.isEmpty()) {
                getRecentEventsEachToken(1, null, null, ownerSrcIdList, null, callBack);
            } else {
                AllaRexLog.i(TAG, "getExtraInfo complete by owner is empty!");
                if (callBack != null) {
                    callBack.OnRefreshDeviceList(copyList(mCameraList));
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Requests a token for every share id at once. Failed answers still count, so the callback
     * fires after all answers arrive, holding only the share ids that succeeded, mapped as token
     * to srcIds. An empty input map never calls back, which is why getExtraInfo calls this only
     * with entries.
     */
    private synchronized void shareId2Token(final Map<String, List<String>> shareIdMap,
                                            final CLCallback<Map<String, List<String>>> callback) {
        final Map<String, List<String>> shareTokenMap = new HashMap<>();
        final AtomicInteger counter = new AtomicInteger();
        for (final Map.Entry<String, List<String>> entry : shareIdMap.entrySet()) {
            ApiProxy.getInstance().getSharedCameraTokenV2(entry.getKey(), new CLCallback<ShareIdToTokenResult>() {
                @Override
                public void onResponse(ShareIdToTokenResult tokenBean) {
                    // Answers may arrive on different threads, so the map write, the count and the
                    // completion check happen under one lock, which makes only the last answer
                    // trigger the callback.
                    synchronized (shareTokenMap) {
                        if (tokenBean != null && tokenBean.getCode() == 0) {
                            shareTokenMap.put(tokenBean.getToken(), entry.getValue());
                        }
                        counter.incrementAndGet();
                        AllaRexLog.i(TAG, String.format("shareId2Token(%s/%s),", counter.get(), shareIdMap.size()));
                        // 全部分享都返回后再回调
                        if (shareIdMap.size() == counter.get()) {
                            callback.onResponse(shareTokenMap);
                        }
                    }
                }
            });
        }
    }

    private static final int BATCH_MAX = 10;

    /**
     * Splits srcIdList into batches of 50 and sends one request per batch; 120 ids give 3 batches
     * of 50, 50 and 20. Failed answers still count, and once every batch has answered the callback
     * fires directly, or, when outCounter is given, only if this token is the last of totalCount.
     * An empty list sends nothing and never calls back.
     */
    private void getRecentEventsEachToken(final int totalCount, final AtomicInteger outCounter, final String token, final List<String> srcIdList,
                                          final List<String> channelNoList, final GetDeviceListCallBack callBack) {
        int count = (int) Math.ceil(srcIdList.size() / 50.0F);
        final String maskedToken = token != null ? "***" : null;

        final AtomicInteger innerCounter = new AtomicInteger();
        for (int i = 0; i < count; ++i) {
            // subList gives views of srcIdList, so the list must not be changed while the requests
            // are being built.
            List<String> batchSrcIdList = srcIdList.subList(i * 50, Math.min(i * 50 + 50, srcIdList.size()));

            // When a channel list is given it is cut into the same 50-item windows and joined with
            // commas; otherwise null is sent.
            String batchChannelNoList = null;
            if (channelNoList != null) {
                List<String> subChannelNoList = channelNoList.subList(i * 50, Math.min(i * 50 + 50, channelNoList.size()));
                batchChannelNoList = TextUtils.join(",", subChannelNoList);
            }

            // The requested event types are the ones parseBatterWifiThumbnail handles.
            ApiProxy.getInstance().getTimelineEventRecentByDevice2(batchSrcIdList, batchChannelNoList,
                    "1203,1204,1201,1202,1205", token, new CLCallback<BaseServiceResponse<EventRecentByDeviceBean>>() {
                        @Override
                        public void onResponse(BaseServiceResponse<EventRecentByDeviceBean> tbServiceResponse) {
                            // Only a code-200 answer with data updates the cache; any other answer
                            // still counts toward completion.
                            if (tbServiceResponse != null && tbServiceResponse.getCode() == 200 && tbServiceResponse.getData() != null) {
                                parseBatterWifiThumbnail(tbServiceResponse.getData());
                            }

                            int innerDone = innerCounter.incrementAndGet();
                            AllaRexLog.i(TAG, String.format("getRecentEventsEachToken(%s/%s - totalCount:%s), token=[%s],",
                                    innerDone, count, totalCount, maskedToken));
                            if (innerDone == count) {
                                if (outCounter == null) {
                                    if (callBack != null) {
                                        callBack.OnRefreshDeviceList(copyList(mCameraList));
                                    }
                                } else {
                                    AllaRexLog.i(TAG, String.format("getRecentEventsEachToken(%s/%s - outer:%s/%s), token=[%s],",
                                            innerCounter.get(), count, outCounter.get(), totalCount, maskedToken));
                                    // The outer counter is incremented once per token, only when
                                    // that token's last batch finishes.
                                    if (outCounter.incrementAndGet() == totalCount) {
                                        if (callBack != null) {
                                            callBack.OnRefreshDeviceList(copyList(mCameraList));
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Main devices, meaning channel number below 0, in cache order; the elements are the cached
     * objects.
     */
    public List<CameraDeviceInfo> getGroupCameraList() {
        List<CameraDeviceInfo> camerList = new ArrayList<>();
        for (CameraDeviceInfo camera : mCameraList) {
            if (camera.getChannelNo() < 0) {
                camerList.add(camera);
            }
        }
        return camerList;
    }

    /**
     * Same filter as getGroupCameraList but run under the object lock.
     */
    public synchronized List<CameraDeviceInfo> getMainCameraInfoList() {
        List<CameraDeviceInfo> camerList = new ArrayList<>();
        for (CameraDeviceInfo camera : mCameraList) {
            if (camera.getChannelNo() < 0) {
                camerList.add(camera);
            }
        }
        return camerList;
    }

    /**
     * Counts every online record, channels included, and returns the count as a string.
     */
    public String getOnlineDeviceCount() {
        int count = 0;
        for (CameraDeviceInfo camera : mCameraList) {
            if (camera.isOnline()) {
                count++;
            }
        }
        return String.valueOf(count);
    }

    /**
     * Everything that is not a private share, with channels included.
     */
    public List<CameraDeviceInfo> getOwnDeviceList() {
        List<CameraDeviceInfo> ownDeviceList = new ArrayList<>();
        for (CameraDeviceInfo camera : mCameraList) {
            if (camera.isPrivateShare()) {
                continue;
            }
            ownDeviceList.add(camera);
        }
        return ownDeviceList;
    }

    public String getOwnerDeviceCount() {
        int count = 0;
        for (CameraDeviceInfo camera : mCameraList) {
            if (!camera.isPrivateShare()) {
                count++;
            }
        }
        return String.valueOf(count);
    }

    /**
     * Returns null rather than an empty list for an empty srcId; otherwise all channel records
     * (channel 0 or above) of that device.
     */
    public synchronized List<CameraDeviceInfo> getSubCameraInfoList(String srcId) {
        if (TextUtils.isEmpty(srcId)) {
            return null;
        }
        List<CameraDeviceInfo> cameraInfo2List = new ArrayList<>();
        for (CameraDeviceInfo camera : mCameraList) {
            if (camera.getSrcId().equalsIgnoreCase(srcId) && camera.getChannelNo() >= 0) {
                cameraInfo2List.add(camera);
            }
        }
        return cameraInfo2List;
    }

    /**
     * Locks the synchronized list itself, which is the lock its own methods use, so the scan is
     * not interleaved with other list operations.
     */
    public boolean haveCameraInUpdating() {
        synchronized (mCameraList) {
            for (CameraDeviceInfo info2 : mCameraList) {
                if (info2.isDownloading() || info2.isInstalling()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fetches setting profiles for every cached srcId and attaches them to the main devices, along
     * with per-channel maps for multi-channel devices. With no devices the callback fires at once.
     * Otherwise it fires after the response, even a failed one. It always returns true.
     */
    public boolean needSettingProfile(final GetDeviceListCallBack callBack) {
        final List<String> srcIds = new ArrayList<>();
        // Channel records add their parent srcId again, so the id list may contain duplicates.
        for (CameraDeviceInfo camera : mCameraList) {
            srcIds.add(camera.getSrcId());
        }
        if (srcIds.size() == 0) {
            if (callBack != null) {
                callBack.OnRefreshDeviceList(copyList(mCameraList));
            }
            return true;
        }
        ApiProxy.getInstance().getMultiSetting(srcIds, new CLCallback<BaseServiceResponse<Map<String, SettingProfile>>>() {
            @Override
            public void onResponse(BaseServiceResponse<Map<String, SettingProfile>> response) {
                HashMap<String, HashMap<String, SettingProfile>> multiChannelDeviceMap = new HashMap<>();
                if (response != null && response.getData() != null) {
                    for (Map.Entry<String, SettingProfile> entry : response.getData().entrySet()) {
                        // Keys without "|" are main devices and are handled first, because
                        // processMultiChannelSetting can only fill a map that this pass has
                        // already created.
                        if (entry.getKey().contains("|")) {
                            // 先处理主设备的设置
                            continue;
                        }
                        SettingProfile profile = entry.getValue();
                        CameraDeviceInfo deviceInfo = getCameraInfoBySrcId(entry.getKey(), (int) Integer.MIN_VALUE);
                        if (deviceInfo != null) {
                            deviceInfo.setSettingProfile(profile);
                            // Only a multi-channel main device gets an empty map here; the channel
                            // entries are added in the second pass.
                            HashMap<String, SettingProfile> channelMap = createChannelSettingMap(profile);
                            if (channelMap != null) {
                                multiChannelDeviceMap.put(deviceInfo.getSrcId(), channelMap);
                            }
                        }
                    }
                }

                if (response != null && response.getData() != null) {
                    for (Map.Entry<String, SettingProfile> entry : response.getData().entrySet()) {
                        if (!entry.getKey().contains("|")) {
                            // 再处理各通道的设置
                            continue;
                        }
                        // Keys with "|" are channel settings, filed under their master's srcId.
                        processMultiChannelSetting(entry.getKey(), entry.getValue(), multiChannelDeviceMap);
                    }
                }

                // Each collected map is attached to its master only after both passes are
                // complete.
                for (Map.Entry<String, HashMap<String, SettingProfile>> entry : multiChannelDeviceMap.entrySet()) {
                    CameraDeviceInfo deviceInfo = getCameraInfoBySrcId(entry.getKey(), (int) Integer.MIN_VALUE);
                    if (deviceInfo != null) {
                        deviceInfo.setMultiChannelSettingProfile(entry.getValue());
                    }
                }

                AllaRexLog.i(TAG, String.format("sortList done, size=[%s]", mCameraList.size()));

                AllaRexLog.i(TAG, "UIResponse deviceList total used:" + (System.currentTimeMillis() - requestStart));
                if (callBack != null) {
                    callBack.OnRefreshDeviceList(copyList(mCameraList));
                }
                AllaRexLog.i(TAG, String.format("parseResult, result=[%s]", mCameraList));
            }
        });
        return true;
    }

    public void notifyOffByUpdate(String srcId, boolean offByUpdate) {
        if (sCallBack != null) {
            sCallBack.offByUpdate(srcId, offByUpdate);
        }
    }

    /**
     * 解析服务器返回的设备列表并更新缓存
     */
    public void parseResult(GetDeviceListResult response, final GetDeviceListCallBack callBack) {
        // Logs the whole response before any checks, the failure case included.
        AllaRexLog.i(TAG, String.format("parseResult, result=[%s]", response));
        // Success means failflag 0 and a non-null device list; anything else goes to
        // handleParseResultFail.
        if (response != null && response.getFailflag() == 0 && response.getDevicelist() != null) {
            if (mContext != null && mContext.get() != null) {
                //获取服务器的摄像机列表成功的flurry
                StatsTracker.getInstance().onEvent(mContext.get(), "6_ESD_GET_CAMERA_LIST_DATA", "type", "1");
            }
            List<String> sharedNvrList = new ArrayList<>();
            boolean hasNVR = false;
            boolean hasOwnNVR = false;
            List<CameraDeviceInfo> modifiedCameraList = new ArrayList<>();
            List<GetDeviceListResult.EsdDeviceInfo> devices = response.getDevicelist();
            synchronized (this) {
                // Walks the response from its last entry to its first, so with several new main
                // devices the one listed first ends up as the chain head.
                for (int i = devices.size() - 1; i >= 0; i--) {
                    GetDeviceListResult.EsdDeviceInfo deviceInfo = devices.get(i);
                    // Entries with a non-empty device id and another product key are skipped;
                    // entries with an empty device id are kept.
                    if (!TextUtils.isEmpty(deviceInfo.getDeviceid())
                            && !AppInfo.Product_Key.equalsIgnoreCase(deviceInfo.getProductkey())) {
                        continue;
                    }
                    // A missing or non-numeric channel becomes Integer.MIN_VALUE, so the entry is
                    // treated as a main device.
                    int channelNo;
                    try {
                        channelNo = Integer.valueOf(deviceInfo.getChannelNo());
                    } catch (Exception e) {
                        channelNo = Integer.MIN_VALUE;
                    }
                    // The lookup runs before the response entry is wrapped; an existing record is
                    // updated in place, so references held elsewhere see the new values.
                    CameraDeviceInfo info2 = getCameraInfoBySrcId(deviceInfo.getDeviceid(), channelNo);
                    // modifiedCameraList holds these fresh wrappers even when a cached record was
                    // updated, so the prune below decides presence through
                    // CameraDeviceInfo.equals.
                    CameraDeviceInfo originInfo2 = new CameraDeviceInfo(deviceInfo);
                    AllaRexLog.i(TAG, String.format("nvr srcId=[%s], channelNo=[%s], isSupportSDCard=[%s], sdCardStatus=[%s]",
                            originInfo2.getSrcId(), originInfo2.getChannelNo(),
                            originInfo2.isSupportSdcard(), originInfo2.getSdCardStatus()));
                    if (originInfo2.isNVRDevice()) {
                        hasNVR = true;
                        if (originInfo2.isPrivateShare()) {
                            sharedNvrList.add(originInfo2.getShareId());
                        } else {
                            hasOwnNVR = true;
                        }
                    }
                    if (info2 != null) {
                        info2.parseDeviceInfo(deviceInfo);
                    } else {
                        AllaRexLog.i(TAG, String.format("add new scrId=[%s], name=[%s]", originInfo2.getSrcId(), originInfo2.getName()));
                        originInfo2.setSortId("");
                        // Example: cached chain A("")→B(A) and new main device C; A gets sortId C
                        // and C gets "", so the chain reads C→A→B.
                        if (!mCameraList.isEmpty() && originInfo2.getChannelNo() < 0) {
                            // 新设备成为链头：原链头主设备的 sortId 写入新设备的 srcId
                            for (int j = mCameraList.size() - 1; j >= 0; j--) {
                                CameraDeviceInfo cameraInfo = mCameraList.get(j);
                                if (cameraInfo.getChannelNo() < 0 && TextUtils.isEmpty(cameraInfo.getSortId())) {
                                    cameraInfo.setSortId(originInfo2.getSrcId());
                                    break;
                                }
                            }
                        }
                        mCameraList.add(originInfo2);
                    }
                    // Uses the wrapper's online flag and channel to adjust the cached parent's
                    // minimum online channel.
                    updateOnlineChannelNo(originInfo2);

                    modifiedCameraList.add(originInfo2);
                }

                List<CameraDeviceInfo> deletedList = new ArrayList<>();

                // The first processed entry decides what this response replaces. If it is a
                // channel, the response is a second-level NVR list and only cached channels of the
                // NVRs in it that are missing from it are removed. Otherwise only main devices missing from it are
                // removed, so an empty list removes every cached main device.
                boolean isSetContent = modifiedCameraList.isEmpty() ? false : modifiedCameraList.get(0).getChannelNo() >= 0;
                // Srcids named in the response; in a channel response, only channels of these
                // devices can be deleted.
                List<String> responseSrcIds = new ArrayList<>();
                for (CameraDeviceInfo modified : modifiedCameraList) {
                    responseSrcIds.add(modified.getSrcId());
                }
                // Example for a channel response: cached A@0, A@1 and A@2 with a response holding
                // A@0 and A@1 deletes A@2 and leaves every main device alone. The response's first
                // processed entry is its last one.
                for (CameraDeviceInfo cameraInfo2 : mCameraList) {
                    if (!modifiedCameraList.contains(cameraInfo2)
                            && (isSetContent && cameraInfo2.getChannelNo() >= 0 && responseSrcIds.contains(cameraInfo2.getSrcId())
                            || !isSetContent && cameraInfo2.getChannelNo() < 0)) {
                        deletedList.add(cameraInfo2);
                    }
                }

                // Example: with chain A("")→B(A)→C(B), deleting B gives C the sortId A, so the
                // chain stays A→C. Only in-memory state changes here.
                if (!deletedList.isEmpty()) {
                    for (CameraDeviceInfo cameraInfo2 : deletedList) {
                        if (cameraInfo2.getChannelNo() < 0) {
                            // 被删除的主设备，其后的下一个主设备继承它的 sortId
                            int index = mCameraList.indexOf(cameraInfo2) + 1;
                            CameraDeviceInfo nextCamera = null;
                            for (int j = index, size = mCameraList.size(); j < size; j++) {
                                CameraDeviceInfo tempCamera = mCameraList.get(j);
                                if (tempCamera.getChannelNo() < 0) {
                                    nextCamera = tempCamera;
                                    break;
                                }
                            }

                            if (nextCamera != null) {
                                nextCamera.setSortId(cameraInfo2.getSortId());
                            }
                        }
                    }
                }

                mCameraList.removeAll(deletedList);
            }

            // When any NVR is present the follow-up chain below does not run in this pass. Owned
            // NVRs are fetched with the account token and each shared NVR after its own token
            // request. Each answer comes back through clCallback into parseResult, and every pass
            // without an NVR runs the chain and calls its callback, possibly once per answer.
            if (hasNVR) {
                if (hasOwnNVR) {
                    ApiProxy.getInstance().smbGetDeviceSecondList(CloudManager.getInstance().getToken(), "", clCallback);
                }
                for (int i = 0, size = sharedNvrList.size(); i < size; i++) {
                    ApiProxy.getInstance().getSharedCameraToken(sharedNvrList.get(i), new CLCallback<ShareIdToTokenResult>() {
                        @Override
                        public void onResponse(ShareIdToTokenResult tokenBean) {
                            if (tokenBean != null && tokenBean.getCode() == 0) {
                                ApiProxy.getInstance().smbGetDeviceSecondList(tokenBean.getToken(), "", clCallback);
                            }
                        }
                    });
                }
            } else {
                // A list without NVRs is sorted, relay-checked (which also binds channels to their
                // NVR), given setting profiles, and given recent events, in that order; the
                // caller's callback fires only at the end.
                sortList(mCameraList);

                checkCameraRelayIpInfo(new GetDeviceListCallBack() {
                    @Override
                    public void OnRefreshDeviceList(List<CameraDeviceInfo> cameraList) {
                        needSettingProfile(new GetDeviceListCallBack() {
                            @Override
                            public void OnRefreshDeviceList(List<CameraDeviceInfo> cameraList) {
                                // 拉取设备最近的电量、信号事件
                                getExtraInfo(null, callBack);
                            }
                        });
                    }
                });
            }
        } else {
            // Failures leave the cache unchanged and do not call callBack.
            handleParseResultFail(response);
        }
    }

    /**
     * Returns an empty map for a multi-channel device and null otherwise; needSettingProfile uses
     * the non-null map both as the marker and as the container for channel profiles. Example:
     * support 1 with value 4 gives a map, while value 0 or support 0 gives null.
     */
    @Nullable
    private HashMap<String, SettingProfile> createChannelSettingMap(@NonNull SettingProfile firstChannelSetting) {
        GeneralBean firstChannelGeneralBean = firstChannelSetting.general;
        if (null == firstChannelGeneralBean) {
            return null;
        }

        // The value is cast to Integer, so the profile must store the channel count as an Integer.
        boolean hasMultiChannel = firstChannelGeneralBean.dvc_channel_num != null
                && firstChannelGeneralBean.dvc_channel_num.support > 0
                && ((Integer) (firstChannelGeneralBean.dvc_channel_num.value)) >= 1;
        if (hasMultiChannel) {
            return new HashMap<>();
        }
        return null;
    }

    /**
     * Reports the failflag, or -1 when there is no response, to the dispatcher, and records one
     * stats event of type "2" plus, when a response exists, a second one whose type is the
     * failflag.
     */
    private void handleParseResultFail(GetDeviceListResult response) {
        if (sCallBack != null) {
            if (response != null) {
                sCallBack.getCameraListError(response.getFailflag());
            } else {
                sCallBack.getCameraListError(-1L);
            }
        }
        if (mContext != null && mContext.get() != null) {
            //获取服务器的摄像机列表失败的flurry
            StatsTracker.getInstance().onEvent(mContext.get(), "6_ESD_GET_CAMERA_LIST_DATA", "type", "2");
            if (response != null) {
                StatsTracker.getInstance().onEvent(mContext.get(), "6_ESD_GET_CAMERA_LIST_DATA", "type", String.valueOf(response.getFailflag()));
            }
        }
        AllaRexLog.i(TAG, String.format("getDeviceInfoList return, devices=[%s], ret=[%s]", response, (response != null ? response.getDevicelist() : "unknown")));
    }

    /**
     * Builds a log string of the first seven stack frames of the current thread, newest first,
     * including the frames of the capture call itself.
     */
    public String printStackTrace() {
        StringBuffer sb = new StringBuffer();
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (int i = 0, j = Math.min(7, elements.length); i < j; i++) {
            sb.append("\n" + elements[i].toString());
        }
        return sb.toString();
    }

    /**
     * Clears the shared list and dispatcher and unregisters the listener. Nulling sInstance makes
     * the next getInstance build a new object that registers again; messageRecord is static and is
     * not cleared.
     */
    public void release() {
        mCameraList.clear();
        sCallBack = null;
        CameraMessageManager.getInstance().removeMessageListener(onCameraMessageListener);
        UpdateInfoManager.getInstance().clear();
        sInstance = null;
    }

    public void removeCallBackExt(DeviceCallback callBack) {
        if (sCallBack != null) {
            sCallBack.removeCallBackExt(callBack);
        }
    }

    /**
     * Finds the main device in chain order and passes its sortId to the next main device, in
     * memory and in the database, before removing it, and removes its channels as well when it is
     * an NVR. The database rows for srcId are deleted even when no cached record matched.
     */
    public synchronized void removeCameraInfoBySrcId(String srcId) {
        List<CameraDeviceInfo> rootCameraList = getMainCameraInfoList();

        CameraDeviceInfo oldInfo;
        for (int i = 0, size = rootCameraList.size(); i < size; i++) {
            oldInfo = rootCameraList.get(i);
            if (srcId.equalsIgnoreCase(oldInfo.getSrcId())) {
                // Example: removing B from A("")→B(A)→C(B) sets C's sortId to A; when B is last
                // nothing needs to change.
                if (i != (size - 1)) {
                    // 后一个主设备继承被删除设备的 sortId
                    CameraDeviceInfo afterInfo = rootCameraList.get(i + 1);
                    afterInfo.setSortId(oldInfo.getSortId());
                    if (mContext != null && mContext.get() != null) {
                        CameraInfoHelper.updateCameraSortId(mContext.get().getContentResolver(), afterInfo.getSrcId(), afterInfo.getChannelNo(), afterInfo.getSortId());
                    }
                }

                mCameraList.remove(oldInfo);

                if (oldInfo.isNVRDevice()) {
                    // getSubCameraInfoList returns null for an empty srcId, but that cannot reach
                    // here because srcId already matched a cached record.
                    mCameraList.removeAll(getSubCameraInfoList(srcId));
                }
                break;
            }
        }

        if (mContext != null && mContext.get() != null) {
            CameraInfoHelper.deleteCameraInfo(mContext.get().getContentResolver(), srcId);
        }
    }

    /**
     * Replaces the in-memory list with the database contents, wrapped as synchronized, then sorts
     * it and sends the dispatcher a copy tagged DB. If the Context is already gone the current
     * list is kept and sorted again.
     */
    public void requestDataFromDB(Context context) {
        mContext = new WeakReference<>(context);
        if (mContext.get() != null) {
            mCameraList = Collections.synchronizedList(CameraInfoHelper
                    .fetchCameraInfos(mContext.get().getContentResolver(), "requestUpdatedDevices"));
        }
        sortList(mCameraList);

        AllaRexLog.i(TAG, String.format("getDeviceInfoList from db, devices=[%s]", mCameraList.size()));
        for (CameraDeviceInfo cameraInfo2 : mCameraList) {
            AllaRexLog.i(TAG, String.format("switch, srcId=[%s], channelNo=[%s],sortId=[%s], name=[%s]",
                    cameraInfo2.getSrcId(), cameraInfo2.getChannelNo(), cameraInfo2.getSortId(), cameraInfo2.getName()));
        }
        AllaRexLog.i(TAG, "-----------------------------------");

        if (sCallBack != null) {
            sCallBack.notifyDeviceChange(copyList(mCameraList), DeviceChangeSource.DB);
        }
    }

    /**
     * TYPE_SERVER acts only when srcId is empty: it refreshes everything, notifies SERVER, saves
     * the list and stamps every device. TYPE_CHANGED reports cached state as CACHE, either for
     * every device or for one main device changed after 'after' milliseconds.
     */
    public void requestUpdatedDevices(REQUEST_TYPE type, final String srcId, long after) {
        switch (type) {
            case TYPE_SERVER:
                if (TextUtils.isEmpty(srcId)) {
                    if (getCamreaFromServerTask != null) {
                        getCamreaFromServerTask.cancel(true);
                        getCamreaFromServerTask = null;
                    }
                    getCameraInfosFromServer(new GetDeviceListCallBack() {
                        @Override
                        public void OnRefreshDeviceList(List<CameraDeviceInfo> cameraList) {
                            if (sCallBack != null) {
                                if (!TextUtils.isEmpty(srcId)) {
                                    List<CameraDeviceInfo> deviceInfoList = new ArrayList<>();
                                    for (CameraDeviceInfo info : mCameraList) {
                                        if (info.getSrcId().equalsIgnoreCase(srcId)) {
                                            deviceInfoList.add(info);
                                            sCallBack.notifyDeviceChange(copyList(deviceInfoList), DeviceChangeSource.SERVER);
                                            break;
                                        }
                                    }
                                } else if (cameraList == null) {
                                    sCallBack.notifyDeviceChange(null, DeviceChangeSource.SERVER);
                                } else {
                                    List<CameraDeviceInfo> deviceInfoList = copyList(mCameraList);
                                    sCallBack.notifyDeviceChange(deviceInfoList, DeviceChangeSource.SERVER);
                                }
                            }
                            // The database is written only after a refresh that produced a list,
                            // using the list as it stands after the whole chain.
                            if (cameraList != null && TextUtils.isEmpty(srcId) && mContext != null && mContext.get() != null) {
                                CameraDbManager.getInstance().updateCameraDB(mContext.get(), mCameraList);
                            }
                            for (CameraDeviceInfo info : mCameraList) {
                                messageRecord.put(info.getSrcId(), System.currentTimeMillis());
                            }
                        }
                    });
                }
                break;
            // With an empty srcId every cached record is reported, whether or not it changed.
            case TYPE_CHANGED:
                List<CameraDeviceInfo> cameraInfoList = new ArrayList<>();
                if (TextUtils.isEmpty(srcId)) {
                    AllaRexLog.i(TAG, "TYPE_CHANGED:" + mCameraList.size());
                    cameraInfoList.addAll(mCameraList);
                    if (sCallBack != null) {
                        sCallBack.notifyDeviceChange(copyList(cameraInfoList), DeviceChangeSource.CACHE);
                    }
                } else {
                    CameraDeviceInfo request = DeviceComponents.getInstance()
                            .getCameraInfoBySrcId(srcId, (int) Integer.MIN_VALUE);
                    // A srcId with no cached main device is reported as NOTEXIST with a null list.
                    if (request == null) {
                        if (sCallBack != null) {
                            sCallBack.notifyDeviceChange(null, DeviceChangeSource.NOTEXIST);
                        }
                        break;
                    }
                    // 只返回在指定时间之后有变化的设备
                    if (messageRecord != null) {
                        // Keys are compared case-insensitively, so a stamp under "ABC" counts for
                        // "abc". Example: a stamp of 1000 with after 900 reports the device; with
                        // after 1000 it does not.
                        for (String key : messageRecord.keySet()) {
                            if (key.equalsIgnoreCase(srcId)) {
                                if (messageRecord.get(key) != null && messageRecord.get(key) > after) {
                                    cameraInfoList.add(getCameraInfoBySrcId(srcId, (int) Integer.MIN_VALUE));
                                }
                            }
                        }
                        // Nothing is sent when the device has not changed since 'after'.
                        if (sCallBack != null && cameraInfoList.size() > 0) {
                            sCallBack.notifyDeviceChange(copyList(cameraInfoList), DeviceChangeSource.CACHE);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public enum REQUEST_TYPE {
        TYPE_SERVER,
        TYPE_CHANGED
    }

    /**
     * The first call creates the dispatcher; later calls replace only its primary callback, and
     * extra callbacks stay registered.
     */
    public void setCallBack(DeviceCallback callBack) {
        if (sCallBack == null) {
            sCallBack = new DeviceCallbackDispatcher(callBack);
        } else {
            sCallBack.updateOriginCallBack(callBack);
        }
    }

    /**
     * The weak reference does not keep the Context alive; once it is collected, database writes
     * and stats events are skipped without error.
     */
    public void setRequestPageContext(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * 调整主设备的排列位置，用于移动摄像机
     */
    public synchronized void switchPosition(ContentResolver contentResolver, int oldIndex, int newIndex) {
        // The first check is against the whole list, the second, after channels are filtered out,
        // against the main devices only.
        if (oldIndex >= mCameraList.size() || newIndex >= mCameraList.size()) {
            return;
        }
        List<CameraDeviceInfo> mainCameraList = getGroupCameraList();
        AllaRexLog.i(TAG, String.format(mainCameraList.size() + "switch before, from=[%s], to=[%s]", oldIndex, newIndex));
        for (CameraDeviceInfo cameraInfo2 : mainCameraList) {
            AllaRexLog.i(TAG, String.format("switch before, srcId=[%s], channelNo=[%s],sortId=[%s], name=[%s]",
                    cameraInfo2.getSrcId(), cameraInfo2.getChannelNo(), cameraInfo2.getSortId(), cameraInfo2.getName()));
        }

        if (oldIndex >= mainCameraList.size() || newIndex >= mainCameraList.size()) {
            return;
        }

        // Example with chain A("")→B(A)→C(B), moving index 0 to 2: B takes "", A follows the last
        // device C, and the result is B("")→C(B)→A(C). Moving index 2 to 0 instead: A takes sortId
        // C, C takes A's old "", giving C→A→B.
        CameraDeviceInfo originalInfo = mainCameraList.get(oldIndex);
        if ((oldIndex + 1) <= (mainCameraList.size() - 1)) {
            // 紧跟的一个，继承被移动者的 sortId
            CameraDeviceInfo orignalNextCameraInfo = mainCameraList.get(oldIndex + 1);
            orignalNextCameraInfo.setSortId(originalInfo.getSortId());
            CameraInfoHelper.updateCameraSortId(contentResolver, orignalNextCameraInfo.getSrcId(), orignalNextCameraInfo.getChannelNo(), orignalNextCameraInfo.getSortId());
            AllaRexLog.i(TAG, String.format("nextCameraInfo, srcId=[%s], channelNo=[%s],sortId=[%s], name=[%s]",
                    orignalNextCameraInfo.getSrcId(), orignalNextCameraInfo.getChannelNo(), orignalNextCameraInfo.getSortId(), orignalNextCameraInfo.getName()));
        }

        // Cleared before the moved device leaves the list, so the sortId read for it below always
        // comes from its new neighbour.
        originalInfo.setSortId(""); // 被操作者的 sortId被清空
        mainCameraList.remove(originalInfo);


        String originNewSortId;
        // When newIndex is a valid position in the shortened list, the device there now follows
        // the moved one and the moved one takes that device's old sortId.
        if (newIndex <= (mainCameraList.size() - 1)) {
            // 目标位置上的设备改为跟随被移动者，被移动者接过它原来的 sortId
            CameraDeviceInfo modelCameraInfo = mainCameraList.get(newIndex);
            originNewSortId = modelCameraInfo.getSortId();

            modelCameraInfo.setSortId(originalInfo.getSrcId());
            CameraInfoHelper.updateCameraSortId(contentResolver, modelCameraInfo.getSrcId(), modelCameraInfo.getChannelNo(), modelCameraInfo.getSortId());

            AllaRexLog.i(TAG, String.format(mainCameraList.size() + "insertNextCamera, srcId=[%s], channelNo=[%s],sortId=[%s], name=[%s]",
                    modelCameraInfo.getSrcId(), modelCameraInfo.getChannelNo(), modelCameraInfo.getSortId(), modelCameraInfo.getName()));
        } else { // 移到最后，跟随最后一个主设备
            // Moving past the end makes the moved device follow the current last main device.
            CameraDeviceInfo lastCameraInfo = mainCameraList.get(newIndex - 1);
            originNewSortId = lastCameraInfo.getSrcId();
        }

        originalInfo.setSortId(originNewSortId);
        CameraInfoHelper.updateCameraSortId(contentResolver, originalInfo.getSrcId(), originalInfo.getChannelNo(), originalInfo.getSortId());
        AllaRexLog.i(TAG, String.format("operationCamera, srcId=[%s], channelNo=[%s], sortId=[%s], name=[%s]",
                originalInfo.getSrcId(), originalInfo.getChannelNo(), originalInfo.getSortId(), originalInfo.getName()));
        // Re-inserting at newIndex makes the in-memory order match the sortId chain just written
        // to the database.
        mainCameraList.add(newIndex, originalInfo);

        // 用调整后的主设备顺序替换列表头部
        mCameraList.removeAll(mainCameraList);
        // Main devices go back to the front in their new order; channels keep their relative order
        // after them.
        mCameraList.addAll(0, mainCameraList);

        AllaRexLog.i(TAG, "--------------------");
        for (CameraDeviceInfo info : mCameraList) {
            AllaRexLog.i(TAG, String.format("switch after, srcId=[%s], channelNo=[%s],sortId=[%s], name=[%s]",
                    info.getSrcId(), info.getChannelNo(), info.getSortId(), info.getName()));
        }
    }

    /**
     * Writes every cached record through CameraDbManager when a Context is still available.
     */
    public synchronized void synchronizedDBData() {
        if (mContext != null && mContext.get() != null) {
            CameraDbManager.getInstance().updateCameraDB(mContext.get(), mCameraList);
        }
    }

    /**
     * Same as the two-argument form with notification to the UI turned on.
     */
    public synchronized void updateCameraInfo(CameraDeviceInfo cameraInfo2) {
        updateCameraInfo(cameraInfo2, true);
    }

    /**
     * Same relay update as checkCameraOnlineStatus without a result code. It then binds channels
     * to their NVR, dropping channels whose NVR is not cached, and always calls back with a copy,
     * even after a failed request.
     */
    private void checkCameraRelayIpInfo(final GetDeviceListCallBack callBack) {
        JSONArray deviceIds = new JSONArray();
        for (CameraDeviceInfo cameraInfo2 : mCameraList) {
            JSONObject item = new JSONObject();
            try {
                item.put("device_id", cameraInfo2.getSrcId());
                if (cameraInfo2.getChannelNo() != Integer.MIN_VALUE) {
                    item.put("nvr_no", cameraInfo2.getChannelNo());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            deviceIds.put(item);
        }

            ApiProxy.getInstance().getV6RelayIpInfoList(deviceIds, new CLCallback<GetV2RelayIpInfoListResult>() {
                @Override
                public void onResponse(GetV2RelayIpInfoListResult response) {
	            if (response != null && "0".equalsIgnoreCase(response.getFailflag()) && response.getData() != null) {
	                for (CameraDeviceInfo camera : mCameraList) {
	                    if (response.getData().get(camera.getSrcId()) != null) {
	                        String key = camera.getSrcId();
	                        if (camera.getChannelNo() > -1) {
	                            key = key + "@" + camera.getChannelNo();
	                        }
	                        if (response.getData().get(key) != null) {
	                            if (response.getData().get(key).size() == 0) {
	                                camera.setOnline(false);
	                                camera.setSleepOn(false);
	                                continue;
	                            }
	                            boolean sleepOn = false;
	                            for (GetV2RelayIpInfoListResult.RelayIpInfo ipInfo : response.getData().get(key)) {
	                                if (ipInfo.getChannelName() != null && ipInfo.getChannelName().equalsIgnoreCase("pre_720p")) {
	                                    camera.setRelayServerHostPreOnline(ipInfo.getPublicIp());
	                                    camera.setRelayServerPortPreOnline(ipInfo.getDownloadPort());
	                                    // 更新relay缓存列表中pre720p的ip和port
	                                    SessionRouter.getInstance().updateRelayIPAndPortAll(camera.getSrcId(), camera.getShareId(),
	                                            camera.getRelayServerHostPreOnline(), camera.getRelayServerPortPreOnline(), camera.getChannelNo());
	                                }

	                                if (ipInfo.getChannelName() != null && ipInfo.getChannelName().equalsIgnoreCase("720p")) {
	                                    camera.setRelayServerHost(ipInfo.getPublicIp());
	                                    camera.setRelayServerPort(ipInfo.getDownloadPort());
	                                    // 更新relay缓存列表中720p的ip和port
	                                    SessionRouter.getInstance().updateRelayIPAndPortAll(camera.getSrcId(), camera.getShareId(),
	                                            camera.getRelayServerHost(), camera.getRelayServerPort(), camera.getChannelNo());

	                                    if (!camera.isOnline()) {
	                                        camera.setOnline(true);
	                                        CameraMessageManager.getInstance().notifyCameraOnlineStatus(camera.getSrcId(), camera.getSrcId(),
	                                                null, camera.isOnline(), CameraMessageManager.getInstance().getOnlineCameraMap(),
	                                                CameraMessageManager.getInstance().getMessageListener());
	                                    }

	                                }

	                                if (ipInfo.getChannelName() != null && ipInfo.getChannelName().equalsIgnoreCase("sleep_on")) {
	                                    sleepOn = true;
	                                }
	                            }

	                            // 不在线时以 sleep_on 为准
	                            if (!camera.isOnline()) {
	                                camera.setSleepOn(sleepOn);
	                            }
	                        }
	                    }
	                }
	            }
	            // Binding runs after the relay loop on every outcome, so orphaned channels are
	            // dropped before needSettingProfile collects the srcIds.
	            bindNvrCamera();
	            AllaRexLog.i(TAG, String.format("sortList done, size=[%s]", mCameraList.size()));

	            if (callBack != null) {
	                callBack.OnRefreshDeviceList(copyList(mCameraList));
	            }
                }
            });
    }

    /**
     * Applies recent events to main devices only, since the lookup uses Integer.MIN_VALUE. Power
     * events 1201 to 1204 set the charging flags and battery level, and event 1205 sets wifi
     * strength. Events older than the device's creation time are ignored.
     */
    private void parseBatterWifiThumbnail(EventRecentByDeviceBean recentBean) {
        for (Map.Entry<String, List<EventInfoV7>> entry : recentBean.getByDevice().entrySet()) {
            CameraDeviceInfo device = getCameraInfoBySrcId(entry.getKey(), Integer.MIN_VALUE);
            if (device == null || entry.getValue().size() <= 0) {
                continue;
            }
            // Tracks the end time of the last power event applied for this device in this
            // response; 0 means none has been applied yet.
            long historyEndTime = 0;
            for (EventInfoV7 item : entry.getValue()) {
                switch (item.getEventType()) {
                    case 1201:
                    case 1202:
                    case 1203:
                    case 1204:
                        // Power events are also ignored when they started before the current
                        // battery timestamp, so a newer live CellOn or CellOff message is not
                        // overwritten.
                        if (item.getStartTime() < device.getCreateTimeValue() || item.getStartTime() < device.getBatteryTimestamp()) {
                            AllaRexLog.i(TAG, String.format("skip power, srcId=[%s], startTime[%s] < createTime[%s]", device.getSrcId(), item.getStartTime(), device.getCreateTime()));
                            break;
                        }

                        // Within one device's list, a power event whose end time is not later than
                        // the last applied one is skipped. With end times 50 then 40 the second is
                        // dropped; with 40 then 50 both apply and the last one wins.
                        if (0 != historyEndTime && item.getEndTime() <= historyEndTime) { // 放弃较旧的历史数据项
                            break;
                        }
                        historyEndTime = item.getEndTime();
                        AllaRexLog.i(TAG, String.format("setBatteryCharging event=[%s], srcId=[%s], value=[%s]", item.getEventType(), device.getSrcId(), item.getEventType() == 1203));
                        device.setBatteryTimestamp(item.getStartTime());
                        // Event 1203 sets battery charging and 1201 sets solar charging; each
                        // applied power event clears the flag it does not set.
                        device.setBatteryCharging(item.getEventType() == 1203);
                        device.setSolarCharging(item.getEventType() == 1201);
                        if (item.getExtField() != null) {
                            device.setBatteryPercent(item.getExtField().getVal());
                        }
                        break;
                    // Wifi events are filtered only by creation time, so every later one
                    // overwrites the strength and the last in the list wins.
                    case 1205:
                        if (item.getStartTime() < device.getCreateTimeValue()) {
                            AllaRexLog.i(TAG, String.format("skip wifi, startTime[%s] < createTime[%s]", item.getStartTime(), device.getCreateTime()));
                            break;
                        }
                        EventInfoIvpExt extField = (EventInfoIvpExt) item.getExtField();
                        if (item.getExtField() != null) {
                            device.setWifiSignalIntensity(extField.getVal());
                        }
                        break;
                }
            }
        }
    }

    /**
     * A key of the form "srcId|..." is filed into its master's channel map under the profile's
     * dvc_channel_name value. It is ignored when the master is not cached, was not found to be
     * multi-channel, or the name is empty; a repeated name replaces the earlier profile.
     */
    private void processMultiChannelSetting(String key, SettingProfile companionProfile, HashMap<String, HashMap<String, SettingProfile>> multiChannelDeviceMap) {
        AllaRexLog.d(TAG, "DeviceComponents#processMultiChannelSetting- key: " + key);
        String srcId = key.substring(0, key.indexOf("|"));
        CameraDeviceInfo masterCamera = getCameraInfoBySrcId(srcId, (int) Integer.MIN_VALUE);
        if (null == masterCamera) {
            // 主设备不存在，直接返回
            return;
        }
        HashMap<String, SettingProfile> channelSettingMap = multiChannelDeviceMap.get(srcId);
        if (channelSettingMap == null) {
            // 主设备不是多通道设备，直接返回
            return;
        }
        String channelName = companionProfile.general.dvc_channel_name != null ? companionProfile.general.dvc_channel_name.value : null;
        if (TextUtils.isEmpty(channelName)) {
            // 没有通道名，直接返回
            return;
        }
        channelSettingMap.put(channelName, companionProfile);

    }

    /**
     * First record, main or channel, whose did matches case-insensitively.
     */
    private synchronized CameraDeviceInfo getCameraInfoByDid(String did) {
        for (CameraDeviceInfo info : mCameraList) {
            if (info.getDid().equalsIgnoreCase(did)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Only support equal to 1 counts; a missing profile, general block or wake-up entry gives
     * false.
     */
    private boolean isSupportWakeupType(CameraDeviceInfo camera) {
        if (camera.getSettingProfile() == null
                || camera.getSettingProfile().general == null || camera.getSettingProfile().general.dvc_wakeup == null) {
            return false;
        }
        return camera.getSettingProfile().general.dvc_wakeup.support == 1;
    }

    /**
     * Moves the main devices that form the sortId chain to the front in chain order. Main devices
     * outside the chain and all channels stay behind them in their previous relative order.
     * Example: [ch, B(A), A("")] becomes [A, B, ch].
     */
    private synchronized void sortList(List<CameraDeviceInfo> cameraList) {
        AllaRexLog.i(TAG, String.format("getDeviceInfoList sort, devices=[%s]", cameraList.size()));
        for (CameraDeviceInfo info : cameraList) {
            AllaRexLog.i(TAG, String.format("origin, srcId=[%s], channelNo=[%s],sortId=[%s], name=[%s], newP2p=[%s]",
                    info.getSrcId(), info.getChannelNo(), info.getSortId(), info.getName(), info.isSupportNewP2P()));
        }
        // The chain is followed starting from an empty sortId, which marks the head.
        List<CameraDeviceInfo> orderedList = new ArrayList<>();
        sortTask(orderedList, cameraList, "");
        AllaRexLog.i(TAG, "--------------");
        for (CameraDeviceInfo info : orderedList) {
            AllaRexLog.i(TAG, String.format("sort, srcId=[%s], channelNo=[%s],sortId=[%s], name=[%s]",
                    info.getSrcId(), info.getChannelNo(), info.getSortId(), info.getName()));
        }
        // 排好序的主设备放回列表头部
        cameraList.addAll(0, orderedList);
        // addAll(0, …) puts the chained main devices back at the front, so the list ends up as
        // chain first and everything else after it.
        AllaRexLog.i(TAG, "--------------" + orderedList.size());
        for (CameraDeviceInfo info : cameraList) {
            AllaRexLog.i(TAG, String.format("sort after, srcId=[%s], channelNo=[%s],sortId=[%s], name=[%s]",
                    info.getSrcId(), info.getChannelNo(), info.getSortId(), info.getName()));
        }
        AllaRexLog.i(TAG, String.format("getDeviceInfoList sort after, devices=[%s]", cameraList.size()));
    }

    /**
     * 按 sortId 链依次把主设备从 cheeseList 移到 ordered
     *
     * @param ordered 排序后的主设备
     * @param cheeseList 待排序的列表，匹配到的成员会被移除
     * @param nextBenchmark 下一个设备应有的 sortId
     */
    private void sortTask(List<CameraDeviceInfo> ordered, List<CameraDeviceInfo> cheeseList, String nextBenchmark) {
        // Each step finds the first main device whose sortId equals nextBenchmark, moves it to
        // ordered and recurses with its srcId, so recursion depth equals chain length. If two main
        // devices have an empty sortId only the first in list order becomes the head; the other
        // keeps its place. A null sortId is normalised to "" first.
        for (CameraDeviceInfo cameraInfo : cheeseList) {
            if (TextUtils.isEmpty(cameraInfo.getSortId())) {
                cameraInfo.setSortId("");
            }

            if (cameraInfo.getChannelNo() < 0 && cameraInfo.getSortId().equals(nextBenchmark)) {
                ordered.add(cameraInfo);
                cheeseList.remove(cameraInfo);
                // The loop breaks right after the recursive call and never touches its iterator
                // again after the removal.
                sortTask(ordered, cheeseList, cameraInfo.getSrcId());
                break;
            }
        }
    }

    /**
     * Keeps the parent's minOnlineChannelNo equal to the lowest online channel number, with
     * Integer.MIN_VALUE meaning none. Main records and null are ignored.
     */
    private void updateOnlineChannelNo(CameraDeviceInfo cameraInfo2) {
        if (cameraInfo2 == null || cameraInfo2.getChannelNo() < 0) {
            return;
        }

        if (cameraInfo2.isOnline()) {
            CameraDeviceInfo parentCamera = getCameraInfoBySrcId(cameraInfo2.getSrcId(), -1);
            if (parentCamera != null) {
                // Example: the parent's minimum is 3 and channel 1 comes online, so the minimum
                // becomes 1.
                if (Integer.MIN_VALUE == parentCamera.getMinOnlineChannelNo() || cameraInfo2.getChannelNo() < parentCamera.getMinOnlineChannelNo()) {
                    AllaRexLog.i(TAG, String.format("updateOnlineChannelNo online, scrId=[%s], online=[%s]", cameraInfo2.getSrcId(), cameraInfo2.getChannelNo()));
                    parentCamera.setMinOnlineChannelNo(cameraInfo2.getChannelNo());
                }
            }
        } else { // 下线，重新计算最小值
            // Example: channels 0, 2 and 3 are online with minimum 0, and channel 0 goes offline;
            // the minimum is reset and the rescan finds 2. A channel that was not the minimum
            // leaves it unchanged.
            CameraDeviceInfo parentCamera = getCameraInfoBySrcId(cameraInfo2.getSrcId(), Integer.MIN_VALUE);
            if (parentCamera != null && cameraInfo2.getChannelNo() == parentCamera.getMinOnlineChannelNo()) {
                parentCamera.setMinOnlineChannelNo(Integer.MIN_VALUE); // 先清除最小值，再从在线的子通道中重新计算

                List<CameraDeviceInfo> childCameraList = getSubCameraInfoList(parentCamera.getSrcId());
                for (CameraDeviceInfo childCamera : childCameraList) {
                    if (childCamera.isOnline()) {
                        if (Integer.MIN_VALUE == parentCamera.getMinOnlineChannelNo() || childCamera.getChannelNo() < parentCamera.getMinOnlineChannelNo()) {
                            AllaRexLog.i(TAG, String.format("updateOnlineChannelNo offline, scrId=[%s], online=[%s]", childCamera.getSrcId(), childCamera.getChannelNo()));
                            parentCamera.setMinOnlineChannelNo(childCamera.getChannelNo());
                        }
                    }
                }
            }

        }
    }

    /**
     * Replaces the first cached record with the same srcId (case-insensitive) and channel. A
     * record with no match is not added to the list but is still written to the database and
     * stamped. When isNotifiyToUI is true the whole list is sent tagged DB.
     */
    public synchronized void updateCameraInfo(CameraDeviceInfo cameraInfo2, boolean isNotifiyToUI) {
        for (int i = 0; i < mCameraList.size(); i++) {
            if (cameraInfo2.getSrcId().equalsIgnoreCase(mCameraList.get(i).getSrcId()) && cameraInfo2.getChannelNo() == mCameraList.get(i).getChannelNo()) {
                mCameraList.set(i, cameraInfo2);
                break;
            }
        }
        if (mContext != null && mContext.get() != null) {
            CameraDbManager.getInstance().updateCameraDB(mContext.get(), cameraInfo2);
        }
        messageRecord.put(cameraInfo2.getSrcId(), System.currentTimeMillis());
        if (sCallBack != null && isNotifiyToUI) {
            sCallBack.notifyDeviceChange(copyList(mCameraList), DeviceChangeSource.DB);
        }
    }

    private static Task refreshCameraInfosTask;

    /**
     * Shared by every device-list request; see DCCLCallback for how its stored callback is
     * overwritten.
     */
    private DCCLCallback clCallback = new DCCLCallback();

    /**
     * srcId to the last time, in milliseconds, that an event or update touched the device; static,
     * so it outlives release.
     */
    private static ConcurrentHashMap<String, Long> messageRecord = new ConcurrentHashMap<>();
    private static final String TAG = "DeviceComponents";
    /**
     * Static, so every instance, including one rebuilt after release, reports through the same
     * dispatcher until release clears it.
     */
    private static DeviceCallbackDispatcher sCallBack;
    /**
     * The shared cache: after sorting, main devices come first in chain order, followed by the
     * other records. requestDataFromDB replaces the list object, so references kept from earlier
     * calls no longer point at the cache.
     */
    private static List<CameraDeviceInfo> mCameraList = Collections.synchronizedList(new ArrayList<CameraDeviceInfo>());
    /**
     * volatile is needed for the double-checked creation in getInstance.
     */
    private static volatile DeviceComponents sInstance; // 必须的静态实例
    /**
     * Held weakly so the cache does not keep a page alive; null until requestDataFromDB or
     * setRequestPageContext is called.
     */
    private WeakReference<Context> mContext;
    private Task getCamreaFromServerTask;
    /**
     * Time the last getCameraInfosFromServer call started, used only to log how long the refresh
     * chain took.
     */
    private long requestStart;
    /**
     * Srcid of the XMPP delete currently being handled; an empty string means none.
     */
    private String mCurrentProcessDeviceId = "";

}

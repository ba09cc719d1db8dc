/*
 * Holds the state of one camera, NVR or NVR channel on top of CameraInfo2, and turns that state
 * into what the app shows and sends. Several service and account getters read from a linked parent
 * NVR record when one is set, so a channel reports its recorder's subscription, time zone and
 * sharing. getCameraStatus folds firmware, power, online and schedule flags into one CameraStatus,
 * checking them in a fixed priority order. Two-way audio runs as init once, then start and stop
 * any number of times, then destroy. Firmware updates keep their progress in the UpdateInfoManager
 * singleton keyed by srcId: setCheckUpdateResult sets the waiting state, startCameraUpdating sends
 * the request through TaskExecutor, and handleUpdateResult either records the outcome or sends a
 * settings request first and then retries.
 */
package com.privarex.devicecomponents;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics.StatsTracker;
import app.audio.AudioTalker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.camera.events.CameraSessionApi;
import app.camera.events.CommandRequest;
import app.camera.session.SessionDef2;
import app.config.AppKeys;
import appcontext.AppContextHolder;
import app.util.CacheDirs;
import app.util.IntParser;
import app.util.TaskExecutor;
import capability.CapabilityFlags;
import allarex.core.AllaRexLog;
import com.privarex.devicecomponents.model.CameraInfo2;
import com.privarex.devicecomponents.xmpp.SendXmppMessageTask;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.v2.settings.bean.SettingProfile;
import com.v2.settings.data.GroupedData;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.IXmppResponse;
import com.v3.allarex.model.TcpBufferParam;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppUpdateRequest;
import devicemodel.PopupMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Two instances are equal when srcId and channel number match, so an NVR record and each of its
 * channel records are distinct. Methods marked with delegation read from nvrCamera when it is set
 * and from the parent class otherwise.
 */
public class CameraDeviceInfo extends CameraInfo2 implements CameraDevice, Cloneable, PopupMenuItem, GroupedData {

    public static final long UPDATE_DEVICE = 20007L;
    public static final int DEFAULT_RELAY_PORT = 50921;
    /**
     * Smallest non-zero ratio that setMagicZoomMode accepts. 999 is rejected and 1000 is stored.
     */
    public static final int MagicZoomDefaultRatio = 1000;
    /**
     * 普通
     */
    public static final int DEVICE_TYPE_NORMAL = 1;
    /**
     * 中继
     */
    public static final int DEVICE_TYPE_RELAY = 2;
    /**
     * 成员变量类型更新信息
     */
    public static final int MemberData_UpdateInfo = 19;
    public static final int MemberData_HdVideo = 22;
    /**
     * 长焦
     */
    public static final int FOCUS_MODE_LONG = 0;
    /**
     * 短焦
     */
    public static final int FOCUS_MODE_SHORT = 1;
    /**
     * 获取魔法变倍状态失败
     */
    public static final int MagicZoomStatue_Default = -1;
    /**
     * 魔法变倍已经被关闭
     */
    public static final int MagicZoomStatue_Off = 0;
    /**
     * 魔法变倍已经打开
     */
    public static final int MagicZoomStatue_On = 1;
    /**
     * Stays at MagicZoomStatue_Default (-1) until setMagicZoomStatue sets it; the class never
     * changes it on its own.
     */
    public int magicZoomStatue = MagicZoomStatue_Default;
    private String sharedCameraToken;
    /**
     * 是否有电池电源
     */
    private boolean supportBattery;
    /**
     * 充电状态
     */
    private int batteryStatus;
    /**
     * 是否充电
     */
    private boolean batteryCharging;
    /**
     * 电池信息时间戳
     */
    private long batteryTimestamp;
    /**
     * 是否太阳能充电
     */
    private boolean solarCharging;
    /**
     * 电池电量百分比
     */
    private int batteryPercent;
    /**
     * 设备信号强度
     */
    private int wifiSignalIntensity;
    private boolean supportFreeCould;
    private String timeStamp;
    private String checkTime;
    /**
     * ListView ViewType
     */
    private int itemViewType;
    /**
     * Maximum zoom ratios from the "short|long" zoomRatio value in applySettingProfile, copied
     * from another record by parse. A value whose text won't parse is stored as 0.
     */
    private float zoomMaxRatioShort;
    private float zoomMaxRatioLong;
    /**
     * Created only on the first registerListener call, so it is null until then; registerListener
     * keeps each listener in it at most once.
     */
    private ArrayList listeners;
    /**
     * Created by the first startAudioTalker call and reused until destroyAudioTalker.
     * getAudioTalkerDecibel and setVoiceConversion fall back to 0 and -1 while it is absent or not
     * started.
     */
    private AudioTalker audioTalker;
    /**
     * Session captured by the first startAudioTalker call. Each start adds the talker handle to it
     * and each stop or destroy removes it again.
     */
    private CameraSessionApi audioBuffer;
    private boolean audioTalking;
    /**
     * 0 means magic zoom is off; any other value is at least MagicZoomDefaultRatio, as
     * setMagicZoomMode enforces.
     */
    private int magicZoomMode = 0;
    /**
     * 最后更新时间
     */
    private long lastUpdateTime = 0;
    /**
     * Read by getCameraStatus to report Busy, which it reaches only after all update, sleep,
     * offline and schedule checks. setOnline(false) clears it.
     */
    private boolean busy = false;
    private boolean isNew = false;
    /**
     * 是否有运动通知
     */
    private boolean isMotionDetected = false;
    /**
     * 是否有声音通知
     */
    private boolean isSoundDetected = false;
    private int arcAngle = 0;

    /**
     * 收缩次数
     */
    private int ellipsizeCount = 0;
    private boolean isAdditional = false;
    /**
     * 录制模式
     */
    private int apRecordModel = -1;
    private String sortId = "";
    /**
     * Parent recorder record for a channel. setNvrCamera refuses a sub-device, so the chain is one
     * level deep. While it is set, the overridden service, share, time zone, sdcard, privView and
     * playIdle getters answer from it.
     */
    private CameraDeviceInfo nvrCamera = null;
    /**
     * 记录下最小通道号
     */
    private int minOnlineChannelNo = Integer.MIN_VALUE;
    /**
     * Keeps AudioTalker init and uninit paired. Start initialises only while this is false, and
     * destroy runs only while it is true.
     */
    private boolean audioTalkerStarted = false;
    private int dbId;

    public CameraDeviceInfo(String srcId, int channelNo, boolean isCamera) {
        super(srcId, channelNo, isCamera);
    }

    /**
     * Only this constructor logs the account and index it was created with.
     */
    public CameraDeviceInfo(String srcId, int channelNo) {
        super(srcId, channelNo);
        AllaRexLog.info2("CameraInfoExpand", String.format("CameraInfoExpand account = [%s], index = [%s]", srcId, channelNo));
    }

    public CameraDeviceInfo(String srcId) {
        super(srcId);
    }

    public CameraDeviceInfo(GetDeviceListResult.EsdDeviceInfo deviceInfo, boolean isCamera) {
        super(deviceInfo, isCamera);
    }

    public CameraDeviceInfo(GetDeviceListResult.EsdDeviceInfo deviceInfo) {
        super(deviceInfo);

    }

    @Override
    public String getChannelId() {
        return getChannelId(false);
    }

    /**
     * The one-argument forms default to the non-main stream, whose suffix is "2".
     */
    public String getChannelId(int channel) {
        return getChannelId(false, channel);
    }

    public String getChannelId(boolean isMainChannel) {
        return getChannelId(isMainChannel, getChannelNo());
    }


    /**
     * 通道号有效时，在 channelId 前拼上通道号
     */
    public String getChannelId(boolean isMainChannel, int channelNo) {
        // With channel 3 this gives "32" for the sub stream and "31" for the main one. With
        // Integer.MIN_VALUE there is no prefix, so the result is "2" or "1".
        String channelId = isMainChannel ? "1" : "2";

        if (channelNo != Integer.MIN_VALUE) {
            channelId = channelNo + channelId;
        }

        return channelId;
    }

    /**
     * && binds tighter than ||, so the type check runs only when getDeviceType() is non-null.
     * Model 11 qualifies whatever its type.
     */
    public boolean isDoorbellBatteryCamera() {
        return getCameraModel() == 11
                || getDeviceType() != null && getDeviceType().equalsIgnoreCase("LPCCam");
    }

    @Override
    public boolean isSupportSdcard() {
        // A channel shares SD card support with its recorder, so the parent record answers
        // whenever one is linked.
        if (nvrCamera == null) return super.isSupportSdcard();
        return nvrCamera.isSupportSdcard();
    }

    @Override
    public int getServiceDays() {
        if (nvrCamera == null) return super.getServiceDays();
        return nvrCamera.getServiceDays();
    }

    @Override
    public boolean isExpired() {
        if (nvrCamera == null) return super.isExpired();
        return nvrCamera.isExpired();
    }

    public boolean isServiceEnable() {
        // Service counts as enabled for status values 1 and 2; every other value, 0 included,
        // counts as disabled.
        return getServiceStatusNew() == 2 || getServiceStatusNew() == 1;
    }

    @Override
    public String getTimeZone() {
        if (nvrCamera == null) return super.getTimeZone();
        return nvrCamera.getTimeZone();
    }

    public String getName(Context app, int id) {
        if (isSubDevice()) {
            // Sub-devices get a numbered name from the resource pattern using channel + 1, so
            // channel 0 is shown as 1. Other devices use their stored name.
            return String.format(app.getResources().getString(id), getChannelNo() + 1);
        } else {
            return getName();
        }
    }

    @Override
    public String getName() {
        return super.getName();
    }

    public boolean isLowPowerOffline() {
        // Asleep counts as a separate state, so a low-power device that is asleep is not reported
        // as offline here.
        return isLowPower() && !isOnline() && !isSleepOn();
    }

    /**
     * Checks run top to bottom and the first match wins. A device that is both offline and outside
     * its schedule reports Offline, and a low-power device asleep reports Sleep before the online
     * check.
     */
    public CameraStatus getCameraStatus() {
        // hasAllowUpdate also requires the device to be online and not in a download, install or
        // off-by-update phase, so an offline device with a pending update skips this branch.
        if (hasAllowUpdate()) {
            return CameraStatus.CLDeviceInfoStatusHasUpdate;
        } else if (isDownloading()) {
            return CameraStatus.CLDeviceInfoStatusUpdateIsDowning;
        } else if (isInstalling()) {
            return CameraStatus.CLDeviceInfoStatusUpdateInstalling;
        } else if (isOffByUpdate()) {
            return CameraStatus.CLDeviceInfoStatusOffByUpdate;
        } else if (isLowPower() && isSleepOn()) {
            return CameraStatus.CLDeviceInfoStatusSleep;
        } else if (!isOnline()) {
            return CameraStatus.CLDeviceInfoStatusOffline;
        } else if (!isScheduleOn()) {
            return CameraStatus.CLDeviceInfoStatusTurnOff;
        } else if (getIsInBusy()) {
            return CameraStatus.CLDeviceInfoStatusBusy;
        } else {
            return CameraStatus.CLDeviceInfoStatusOnline;
        }
    }

    public String getSharedCameraToken() {
        return sharedCameraToken;
    }

    public void setSharedCameraToken(String sharedCameraToken) {
        this.sharedCameraToken = sharedCameraToken;
    }

    public int getDBId() {
        return dbId;
    }

    public void setDBId(int dbId) {
        this.dbId = dbId;
    }

    @Override
    public String getShareId() {
        if (nvrCamera == null) return super.getShareId();
        return nvrCamera.getShareId();
    }

    public boolean isSupportBattery() {
        return supportBattery;
    }

    public void setSupportBattery(boolean supportBattery) {
        this.supportBattery = supportBattery;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public boolean isBatteryCharging() {
        return batteryCharging;
    }

    public void setBatteryCharging(boolean batteryCharging) {
        this.batteryCharging = batteryCharging;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public boolean isSolarCharging() {
        return solarCharging;
    }

    public void setSolarCharging(boolean solarCharging) {
        this.solarCharging = solarCharging;
    }

    public long getBatteryTimestamp() {
        return batteryTimestamp;
    }

    public void setBatteryTimestamp(long batteryTimestamp) {
        this.batteryTimestamp = batteryTimestamp;
    }

    public boolean isPetFeeder() {
        // Comparing from the literal side means a null device type simply returns false.
        return "PetFeeder".equalsIgnoreCase(getDeviceType());
    }

    public int getWifiSignalIntensity() {
        return wifiSignalIntensity;
    }

    public void setWifiSignalIntensity(int wifiSignalIntensity) {
        this.wifiSignalIntensity = wifiSignalIntensity;
    }

    public String getStreamChannel() {
        // Only the camera model varies here; the flag and channel name passed are fixed.
        return TcpBufferParam.getStreamChannel(false, getCameraModel(), SessionDef2.ChannelName.CHANNELNAME_NULL);
    }

    public boolean getSupportFreeCould() {
        return supportFreeCould;
    }

    public void setSupportFreeCould(boolean supportFreeCould) {
        this.supportFreeCould = supportFreeCould;
    }

    /**
     * 同构比较
     */
    @Override
    public boolean equals(Object another) {
        if (another instanceof CameraDeviceInfo) {
            CameraDeviceInfo newDevice = (CameraDeviceInfo) another;
            // Needs a non-null srcId on this object, since equals is called on it directly.
            // Objects of other types are compared with the parent class's rule.
            return getSrcId().equals(newDevice.getSrcId()) && getChannelNo() == newDevice.getChannelNo();
        }
        return super.equals(another);
    }

    /**
     * 浅克隆
     */
    @Override
    public Object clone() {
        // When super.clone() throws CloneNotSupportedException, the trace is printed and null is
        // returned. Listeners, nvrCamera and the audio objects end up shared with the copy.
        CameraDeviceInfo cameraDeviceInfo = null;
        try {
            cameraDeviceInfo = (CameraDeviceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cameraDeviceInfo;
    }


    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timestamp) {
        this.timeStamp = timestamp;
    }

    public String getCheckTime() {
        return checkTime;
    }

    /**
     * Sets the same field that getCheckTime returns.
     */
    public void setDvrCheckTime(String checktime) {
        this.checkTime = checktime;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int viewType) {
        this.itemViewType = viewType;
    }

    public void readCacheThumbnail(Context context) {
        // Does nothing when srcId is empty. Otherwise a local broadcast announces the cached
        // preview path for this device as a successful thumbnail-cache result, without checking
        // that a file exists there.
        if (!TextUtils.isEmpty(this.srcId)) {
            Intent intent = new Intent(AppKeys.GETDEVICEPREVIEW);
            intent.putExtra(AppKeys.SRCID, this.srcId);
            intent.putExtra(AppKeys.OPERATIONRESULT, true);
            intent.putExtra(AppKeys.PATH, CacheDirs.getPreviewThumbPath(context, srcId));
            intent.putExtra(AppKeys.THUMBNAILCACHE, true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }


    public void setRawFeature(String rawFeature) {
        // Empty input is ignored. Any exception thrown by CameraInfo2.parseComment is printed and
        // swallowed, so callers get no signal that parsing failed.
        if (!TextUtils.isEmpty(rawFeature)) {
            try {
                CameraInfo2.parseComment(this, rawFeature);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean getIsSoundDetected() {
        return isSoundDetected;
    }

    public void setIsSoundDetected(boolean isSoundDetected) {
        this.isSoundDetected = isSoundDetected;
    }

    public boolean getIsMotionDetected() {
        return isMotionDetected;
    }

    public void setIsMotionDetected(boolean isMotionDetected) {
        this.isMotionDetected = isMotionDetected;
    }

    public int getArcAngle() {
        return arcAngle;
    }

    public void setArcAngle(int arcAngle) {
        this.arcAngle = arcAngle;
    }

    public int getEllipsizeCount() {
        return ellipsizeCount;
    }

    public void setEllipsizeCount(int count) {
        this.ellipsizeCount = count;
    }

    public boolean getIsAdditional() {
        return isAdditional;
    }

    public void setIsAdditional(boolean isAdditional) {
        this.isAdditional = isAdditional;
    }

    public int getApRecordModel() {
        return apRecordModel;
    }

    public void setApRecordModel(int apRecordModel) {
        this.apRecordModel = apRecordModel;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public CameraDeviceInfo getNvrCamera() {
        return nvrCamera;
    }

    public void setNvrCamera(CameraDeviceInfo nvrCamera) {
        // Silently ignores a record that is itself a channel. A null argument throws
        // NullPointerException on this line, so the link can't be cleared through this method.
        if (nvrCamera.isSubDevice()) return;
        this.nvrCamera = nvrCamera;
    }

    @Override
    public int getPrivView() {
        if (nvrCamera == null) return super.getPrivView();
        return nvrCamera.getPrivView();
    }

    @Override
    public int getPlayIdle() {
        if (nvrCamera == null) return super.getPlayIdle();
        return nvrCamera.getPlayIdle();
    }

    public boolean isSubDevice() {
        // Any channel number of 0 or more marks a channel of a recorder. Integer.MIN_VALUE and
        // other negatives mark a standalone device.
        return getChannelNo() >= 0;
    }

    /**
     * dvr，nvr的relayNumbs
     */
    public int getSubDeviceCount() {
        // relayNumbs is stored as text and converted with IntParser.
        return IntParser.toInt(getRelayNumbs());
    }

    /**
     * 中继是否允许全流
     */
    @Override
    public boolean allowFullRelay() {
        // Local playback modes 2 and 3 force full relay. Together with isSupportNewP2P (modes 1
        // and 3), mode 3 enables both and modes 1 and 2 enable one each.
        if (isSupportLocalPlaybackMode()) {
            if (2 == getLocalPlaybackMode()
                    || 3 == getLocalPlaybackMode())
                return true;
        }
        return super.allowFullRelay();
    }

    /**
     * ServiceRelayNumbs
     */
    public int getSubDeviceDvrCount() {
        return IntParser.toInt(getServiceRelayNumbs());
    }

    /**
     * 是否支持魔法变倍
     */
    public boolean isSupportMagicZoom() {
        // The capability comes from the PTZ feature value and is decoded by CapabilityFlags, as is
        // isSupportPtz.
        return CapabilityFlags.isSupportMagicZoom(getPtzFeature());
    }

    public boolean isSupportPtz() {
        return CapabilityFlags.isSupportPTZ(getPtzFeature());
    }

    public float getmZoomMaxRatioShort() {
        return zoomMaxRatioShort;
    }

    public void setZoomMaxRatioShort(float zoomMaxRatioShort) {
        this.zoomMaxRatioShort = zoomMaxRatioShort;
    }

    public float getmZoomMaxRatioLong() {
        return zoomMaxRatioLong;
    }

    public void setZoomMaxRatioLong(float zoomMaxRatioLong) {
        this.zoomMaxRatioLong = zoomMaxRatioLong;
    }

    /**
     * 是否正在说话
     */
    public boolean isAudioTalking() {
        return this.audioTalking;
    }

    public boolean isCameraScheduleOn() {
        // deviceStatus 1 means on by schedule, 3 means off by schedule and 5 means off for an
        // update. setOnline writes 1 back after an update finishes.
        return deviceStatus == 1;
    }

    public boolean isOffBySchedule() {
        return deviceStatus == 3;
    }

    public boolean isOffByUpdate() {
        return deviceStatus == 5;
    }

    public boolean isSupportAudioTalk() {
        // Only camera model 5 is excluded from two-way audio.
        return getCameraModel() != 5;
    }

    /**
     * 读取 settingExtends 中键 "999" 的两个逗号分隔的值
     */
    public int[] getPriorityAccess() {
        // Returns null when the map is missing, has no "999" entry, or the value is empty or has
        // fewer than two parts. Only the first two parts are read: "3,7,9" gives {3, 7}.
        Map settingExtends = getSettingExtends();
        // Logs the whole settingExtends map on every call.
        AllaRexLog.info2("TestUpdate", "settingExtends:" + settingExtends);
        if (settingExtends != null && settingExtends.containsKey("999")) {
            String priorityAccess = (String) settingExtends.get("999");
            // A value with no comma, such as "5", returns null.
            if (!TextUtils.isEmpty(priorityAccess) && priorityAccess.contains(",")) {
                String[] values = priorityAccess.split(",");
                // String.split drops trailing empty parts, so "3," yields one part and returns
                // null here.
                if (values.length < 2) {
                    return null;
                }
                int[] result = new int[2];
                for (int i = 0; i < 2; i++) {
                    // Each part is converted by IntParser, so this method never throws for text
                    // that is not a number.
                    result[i] = IntParser.toInt(values[i]);
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public long getAudioTalkerDecibel() {
        // Reads 0 before the first start. After destroy the old talker stays referenced and is
        // still asked.
        return audioTalker == null ? 0 : audioTalker.getDecibel();
    }

    public long setVoiceConversion(float type) {
        // -1 means the talker was never started or has been destroyed.
        long result = -1;
        if (audioTalkerStarted && audioTalker != null) {
            result = audioTalker.setVoiceConversion(type);
        }
        return result;
    }

    /**
     * 开始说话
     */
    @Override
    public void startAudioTalker(CameraSessionApi appSession, long audioOutputPointer) {

        // Only the first call after creation or destroy builds and initialises a talker with this
        // device's audio format and keeps appSession. Later calls ignore the appSession argument
        // and reuse the stored one.
        if (!audioTalkerStarted) {
            AllaRexLog.debug("testAudioTalker", "startAudioTalker initAudioTalk start");
            audioTalker = new AudioTalker();
            audioTalker.init(getAudioFormat(), audioOutputPointer);
            AllaRexLog.debug("testAudioTalker", "startAudioTalker init end");
            audioBuffer = appSession;
            audioTalkerStarted = true;
            AllaRexLog.debug("testAudioTalker", "startAudioTalker initAudioTalk end");
        }
        if (audioTalker != null) {
            // The talker is started on every call, including repeats without a stop in between.
            audioTalker.start(audioOutputPointer);
            AllaRexLog.debug("testAudioTalker", "startAudioTalker start");
        }

        if (audioBuffer != null && audioTalker != null) {
            // The talker handle is added to the session on each start and removed again by stop or
            // destroy.
            audioBuffer.addAudioBuf(audioTalker.getAudioTalkerHandle());
            AllaRexLog.debug("testAudioTalker", "startAudioTalker add buffer end");
        }

        audioTalking = true;

    }

    /**
     * 停止说话
     */
    @Override
    public void stopAudioTalker() {
        AllaRexLog.debug("testAudioTalker", "stopAudioTalker");
        // The talker stays initialised and audioTalkerStarted stays true, so the next start only
        // restarts it and re-adds the buffer.
        if (audioTalker != null) {
            audioTalker.stop();
        }
        if (audioBuffer != null) {
            audioBuffer.removeAudioBuf();
        }
        audioTalking = false;
    }

    /**
     * 销毁Audiotalker
     */
    @Override
    public void destroyAudioTalker() {
        // Returns early when nothing was initialised, so calling destroy twice, or before any
        // start, does no work.
        if (!audioTalkerStarted) {
            return;
        }
        AllaRexLog.debug("testAudioTalker", "destroyAudioTalker");
        if (audioTalker != null) {
            audioTalker.stop();
        }
        if (audioBuffer != null) {
            audioBuffer.removeAudioBuf();
        }
        if (audioTalker != null) {
            // uninit runs after stop and buffer removal. Once the flag is cleared, the next start
            // creates a new AudioTalker instead of reusing this one.
            audioTalker.uninit();
        }
        audioTalkerStarted = false;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * 当前相机是不是忙碌
     */
    public boolean getIsInBusy() {
        return busy;
    }

    /**
     * 设置相机当前的忙碌状态
     */
    public void setIsBusy(boolean busy) {
        this.busy = busy;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * 魔法变倍 1 开， 0关
     */
    public int getMagicZoomStatue() {
        return magicZoomStatue;
    }

    /**
     * @param statue
     * @see {@link #MagicZoomStatue_Default} &{@link #MagicZoomStatue_On}& {@link #MagicZoomStatue_Off}
     */
    public void setMagicZoomStatue(int statue) {
        this.magicZoomStatue = statue;
    }

    /**
     * @param magicZoomMode Magic zoom mode >= 1000, or 0 to turn off magic zoom
     */
    public void setMagicZoomMode(int magicZoomMode) {
        // magic zoom ratio must be no less than 1000, or 0 to turn off magic zoom function
        if (magicZoomMode < MagicZoomDefaultRatio && magicZoomMode != 0) {
            // For example 500 throws, while 0 (off) and 1500 are stored and logged.
            throw new IllegalArgumentException(String.format("Set magic zoom ratio to %s failed, ratio can not be less than %s.", magicZoomMode, MagicZoomDefaultRatio));
        }
        this.magicZoomMode = magicZoomMode;
        AllaRexLog.info2("CameraInfoExpand", "Magic zoom ratio: " + this.magicZoomMode);
    }

    /**
     * Returns true when the listener was already present, without adding it twice.
     */
    public boolean registerListener(UpdateListener listener) {
        if (listeners == null) {
            listeners = new ArrayList(4);
        }
        if (!listeners.contains(listener)) {
            return listeners.add(listener);
        }
        return true;
    }

    /**
     * Returns true when no list was ever created. Otherwise it returns whether the listener was
     * found and removed.
     */
    public boolean unregisterListener(UpdateListener listener) {
        if (listeners != null) {
            return listeners.remove(listener);
        }
        return true;
    }

    /**
     * Listeners run synchronously in registration order on the caller's thread. A listener that
     * registers or unregisters from inside update changes the list during iteration and triggers
     * ConcurrentModificationException.
     */
    private void notifyListeners(int memberData, Object data) {
        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((CameraDeviceInfo.UpdateListener) iterator.next()).update(this, memberData, data);
            }
        }
    }

    @Override
    public boolean isSupportNewP2P() {
        AllaRexLog.info2("CameraInfoExpand", String.format("isSupportNewP2P:isSupportLocalPlaybackMode=[%s], getLocalPlaybackMode=[%s]",
                isSupportLocalPlaybackMode(), getLocalPlaybackMode()));
        // Local playback modes 1 and 3 force the new P2P path. Any other mode, or no mode support,
        // falls back to the parent class's answer.
        if (isSupportLocalPlaybackMode()) {
            if (1 == getLocalPlaybackMode()
                    || 3 == getLocalPlaybackMode()
            ) return true;
        }
        return super.isSupportNewP2P();
    }

    /**
     * 设置minchannel number为在线的最低的通道号
     */
    public void setMinOnlineChannelNo(int minOnlineChannelNo) {
        this.minOnlineChannelNo = minOnlineChannelNo;
    }

    public int getMinOnlineChannelNo() {
        return minOnlineChannelNo;
    }

    @Override
    public boolean isPrivateShare() {
        if (nvrCamera == null) return super.isPrivateShare();
        return nvrCamera.isPrivateShare();
    }

    @Override
    public void setDeviceStatus(int status) {
        super.setDeviceStatus(status);
    }

    @Override
    public void setOnline(boolean online) {
        super.setOnline(online);
        AllaRexLog.debug("CameraInfoExpand", String.format("setIsOnline, name=[%s], srcId=[%s], new=[%s]", this.name, this.srcId, online));
        // Coming online clears sleep. If an install was in progress, this is taken as the end of
        // the update: status 5 goes back to 1, a success event is logged and the tracker is told
        // the update completed.
        if (online) {
            setSleepOn(false);
            if (isInstalling()) {
                if (isOffByUpdate()) {
                    setDeviceStatus(1);
                }
                Map<String, String> map = new HashMap<>();
                map.put("result", "true");
                StatsTracker.getInstance().onEvent(AppContextHolder.INSTANCE, "Screen_result_FW_update_in_setup", map, 1);
                UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).onUpdateComplete();
            }
        } else {
            // Going offline clears busy, so getCameraStatus can't report Busy for a device that is
            // not online.
            this.busy = false;
        }
    }


    @Override
    public boolean forbiddenPopupItemClick() {
        // Recorder records can't be picked from the popup; their channels can.
        return isNVRDevice();
    }

    @Override
    public int getPopupViewType() {
        return isSubDevice() ? 2 : 1;
    }

    @Override
    public String getPopupName() {
        // Channel 0 is shown as "C0", unlike getName(Context, int), which adds 1 to the channel
        // number.
        return isSubDevice() ? String.format(Locale.getDefault(), "C%s", getChannelNo()) : getName();
    }

    //region update info

    public boolean hasAllowUpdate() {
        // Private shares never show the update prompt, even when isAllowUpdate is true.
        return isAllowUpdate() && !isPrivateShare();
    }

    /**
     * Client判断设备是否允许升级
     */
    public boolean isAllowUpdate() {
        // Once a download or install starts, this turns false, so getCameraStatus moves from
        // HasUpdate to the download or install status.
        return isOnline() && isHaveUpdate() && !isDownloading() && !isInstalling() && !isOffByUpdate();
    }

    /**
     * 是否有新版本
     *
     * @return 有更新信息返回true，否则返回false
     */
    @Override
    public boolean isHaveUpdate() {
        // Only Available and ForceUpdate count. Update info that is null or NotAvailable means no
        // update.
        return (getCameraUpdateInfo() != null)
                && (getCameraUpdateInfo().getUpdateType() == DeviceUpdateInfo.UpdateType.Available
                || getCameraUpdateInfo().getUpdateType() == DeviceUpdateInfo.UpdateType.ForceUpdate);
    }

    /**
     * 是否正在更新中
     */
    public boolean isUpdateStatus() {
        return isForceUpdate()
                || isInstalling()
                || isDownloading()
                || isOffByUpdate();
    }

    @Override
    public boolean isForceUpdate() {
        return (getCameraUpdateInfo() != null && getCameraUpdateInfo().getUpdateType() == DeviceUpdateInfo.UpdateType.ForceUpdate);
    }

    public boolean isWaitUpdate() {
        // Waiting means the tracker is in WaitingUpdate, which setCheckUpdateResult,
        // resetUpdateStatus and updateFailed set.
        return isHaveUpdate() && UpdateInfoManager.getInstance().isWaitingUpdate(srcId) && isOnline();
    }

    /**
     * 是否正在下载中
     */
    public boolean isDownloading() {
        // Tied to isHaveUpdate, so after setUpdateCompleted sets NotAvailable this reads false
        // whatever the manager still holds. The same applies to isInstalling.
        return isHaveUpdate() && UpdateInfoManager.getInstance().isDownloading(srcId);
    }

    public boolean isSenorAir() {
        return getDeviceType() != null && getDeviceType().equalsIgnoreCase("SensorAir");
    }

    /**
     * 是否正在安装中
     */
    public boolean isInstalling() {
        return isHaveUpdate() && UpdateInfoManager.getInstance().isInstalling(srcId);
    }

    /**
     * Sets the update type to NotAvailable, so isHaveUpdate and every state built on it turn
     * false. The tracker is marked Completed either way.
     */
    public void setUpdateCompleted() {
        if (getCameraUpdateInfo() != null) {
            getCameraUpdateInfo().setUpdateType(DeviceUpdateInfo.UpdateType.NotAvailable);
        }
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.Completed);
    }


    /**
     * 开始摄像机升级
     */
    public void startCameraUpdating() {
        startCameraUpdating(false);
    }

    public void startCameraUpdating(boolean watch) {
        // Runs only when an update is pending and the tracker is waiting. A second call while
        // downloading does nothing because the state is no longer waiting.
        if (isHaveUpdate() && getCameraUpdateInfo() != null && UpdateInfoManager.getInstance().isWaitingUpdate(srcId)) {
            StatsTracker.getInstance().onEvent(AppContextHolder.INSTANCE, "Screen_start_FW_update_in_setup");
            //更新状态和初始进度
            UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.Downloading);
            UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).updateDownloadingProgress();
            //发送升级命令
            sendUpdateToCamera(watch);
        }
    }

    public void addUpdateCallback(FirmwareUpdateTracker.UpdateListener updateCallback) {
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).addUpdateCallback(updateCallback);
    }

    public void cancelUpdateProgress() {
        AllaRexLog.info2("TestUpdate", "cancelUpdateProgress() operation called");
        UpdateInfoManager.getInstance().cancelUpdateProgress2(srcId);
    }

    public void updateComplete() {
        setUpdateCompleted();
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).onUpdateComplete();
    }

    public void removeUpdateCallback(FirmwareUpdateTracker.UpdateListener updateCallback) {
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).removeUpdateCallback(updateCallback);
    }

    public void resetUpdateStatus() {
        if (isHaveUpdate()) UpdateInfoManager.getInstance().setWaitingUpdate(srcId);
    }

    public void updateFailed() {
        AllaRexLog.info2("TestUpdate", "updateFailed() be called.");
        // Cancels the manager's progress, then returns the tracker to WaitingUpdate so
        // startCameraUpdating can run again.
        cancelUpdateProgress();
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.WaitingUpdate);
    }

    public int getUpdatingProgress() {
        return UpdateInfoManager.getInstance().getUpdatingProgress(srcId);
    }

    /**
     * Requires non-null update info, which startCameraUpdating checks. It marks the tracker as
     * started, then builds an update request from the URL, service type, version and checksum with
     * a 30-second timeout.
     */
    private void sendUpdateToCamera(boolean watch) {
        AllaRexLog.info2("TestUpdate", "sendUpdateToCamera srcId " + getSrcId());
        UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).onStartUpdate(getSrcId(), -1, getCameraUpdateInfo().getNewServiceVersion(), "");
        final int channelNo = getChannelNo();
        final XmppUpdateRequest xmppMessage = new XmppUpdateRequest(getCameraUpdateInfo().getUpdateUrl(), getCameraUpdateInfo().getServiceType(), getCameraUpdateInfo().getNewServiceVersion(), getCameraUpdateInfo().getChecksum(), channelNo);
        xmppMessage.setTimeout(30 * 1000);
        CLXMsgParam xmppMsgParam = new CLXMsgParam();
        // The channel number goes into the message parameters only for channels, and channels and
        // recorders are both addressed as relay devices.
        if (isSubDevice()) {
            xmppMsgParam.setChannelNo(getChannelNo());
        }
        xmppMsgParam.setDeviceId(getSrcId());
        if (isSubDevice() || isNVRDevice()) {
            xmppMsgParam.setDeviceType(DEVICE_TYPE_RELAY);
        } else {
            xmppMsgParam.setDeviceType(DEVICE_TYPE_NORMAL);
        }
        // The request runs through TaskExecutor, and its integer response code is passed to
        // handleUpdateResult together with the channel and watch flag captured here.
        TaskExecutor.getInstance().executeMain(() -> sendUpdateRequest(watch, xmppMessage, xmppMsgParam), object -> handleUpdateResult(channelNo, watch, (Integer) object));
    }

    private Integer sendUpdateRequest(boolean watch, XmppUpdateRequest xmppMessage, CLXMsgParam xmppMsgParam) {
        // With watch set, the request goes through this device's messenger with only the srcId as
        // parameter. Otherwise SendXmppMessageTask sends it with the full channel and device-type
        // parameters.
        return watch ? sendMessage(xmppMessage) : new SendXmppMessageTask(this, xmppMsgParam, xmppMessage).start().getResponse();
    }

    private IXmppResponse requestUpdateSettings(int channelNo) {
        final XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(1815, -1, 1, channelNo);
        // Sent with null message parameters, unlike the update request.
        return new SendXmppMessageTask(this, null, xmppSettingsRequest).start();
    }

    private void handleSettingsResponse(boolean watch, IXmppResponse response) {
        // A response of 0 repeats the whole send, including onStartUpdate on the tracker. Any
        // other code is passed to onUpdateFailed.
        if (response.getResponse() == 0) {
            sendUpdateToCamera(watch);
        } else {// 更新失败
            UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).onUpdateFailed(response.getResponse());
        }
    }

    private void handleUpdateResult(int channelNo, boolean watch, Integer result) {
        AllaRexLog.info2("TestUpdate", "sendUpdateToCamera srcId " + getSrcId() + " result = " + result);
        // 0 only confirms the request was accepted. Progress arrives later through
        // setDownloadProgressInfo and setOnline.
        if (result == 0) {
            AllaRexLog.info2("TestUpdate", "sendUpdateToCamera success");
        } else if (result == -1073741563) {
            // For this one response code, a device whose deviceStatus is not 1 gets a settings
            // request first, then a new update attempt through handleSettingsResponse. If the
            // status is already 1, the code is reported as a failure.
            if (!isCameraScheduleOn()) {
                // 先发送设置请求，成功后再重新发送升级命令
                TaskExecutor.getInstance().executeMain(() -> requestUpdateSettings(channelNo), object -> handleSettingsResponse(watch, (IXmppResponse) object));
            } else {
                UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).onUpdateFailed(result);
            }
        } else {
            UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).onUpdateFailed(result);
        }
    }

    public void setCheckUpdateResult(DeviceUpdateInfo deviceUpdateInfo) {
        setCameraUpdateInfo(deviceUpdateInfo);
        FirmwareUpdateTracker updateProgressInfo = UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId);
        // A pending update moves the tracker to WaitingUpdate unless it is already downloading or
        // installing, so a repeat check doesn't reset an update in progress.
        if (isHaveUpdate()) {
            if (updateProgressInfo.getUpdateStatus() != FirmwareUpdateTracker.UpdateStatus.Downloading
                    && updateProgressInfo.getUpdateStatus() != FirmwareUpdateTracker.UpdateStatus.Installing) {
                updateProgressInfo.setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.WaitingUpdate);
                UpdateInfoManager.getInstance().putUpdateInfo(srcId, updateProgressInfo);
            }
        } else {
            // With no update, a fresh tracker replaces any old state for this srcId.
            updateProgressInfo = new FirmwareUpdateTracker(srcId);
            UpdateInfoManager.getInstance().putUpdateInfo(srcId, updateProgressInfo);
        }
        // Listeners are notified after the tracker is updated, so they see the new waiting state.
        notifyListeners(MemberData_UpdateInfo, getCameraUpdateInfo());
    }

    public void setDownloadProgressInfo(DownloadProgressInfo progressInfo) {
        UpdateInfoManager.getInstance().putDownloadProgressInfo(srcId, progressInfo);
        if (progressInfo != null) {
            // The download counts as complete only when something was received and the sizes
            // match. 500 of 500 moves to Installing, while 0 of 0 or 200 of 500 stays Downloading
            // and refreshes progress. A null progress is stored but leaves the status unchanged.
            if (progressInfo.getDownloadedSize() > 0 && (progressInfo.getDownloadedSize() == progressInfo.getTotalSize())) { //说明下载完了
                UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.Installing);
            } else {
                UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).setUpdateStatus(FirmwareUpdateTracker.UpdateStatus.Downloading);
                UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).updateDownloadingProgress();
            }
        }
    }

    @Override
    public int sendMessage(CommandRequest command) {
        CLXMsgParam param = new CLXMsgParam(getSrcId());
        return getMessenger().sendMessage(param, command);
    }
    //endregion

    @Override
    protected void applySettingProfile(SettingProfile settingProfile) {
        super.applySettingProfile(settingProfile);
        if (settingProfile.general != null
                && settingProfile.general.zoomRatio != null
                && settingProfile.general.zoomRatio.value != null
                && settingProfile.general.zoomRatio.value.contains("|")) {
            // The -1 limit keeps empty parts. "2.5|4" gives 2.5 and 4. In "2.5|x" the short value
            // is parsed before the long one fails, so short stays 2.5 and long stays 0.
            String[] zoomRatios = settingProfile.general.zoomRatio.value.split("\\|", -1);
            float shortValue = 0f;
            float longValue = 0f;
            try {
                shortValue = Float.parseFloat(zoomRatios[0]);
                longValue = Float.parseFloat(zoomRatios[1]);
            } catch (NumberFormatException e) {
                AllaRexLog.error("CameraInfoExpand", "parseSettingProfile:" + e.getMessage());
            }
            setZoomMaxRatioShort(shortValue);
            setZoomMaxRatioLong(longValue);
        }

        if (settingProfile.general != null && settingProfile.general.batteryMode != null) {
            // Any positive support value means a battery is present. The flag is left as it was
            // when batteryMode is missing.
            setSupportBattery(settingProfile.general.batteryMode.support > 0);
        }
    }

    /**
     * 更新NVR相关信息
     */
    public boolean parse(CameraDeviceInfo newDevice) {
        // Copies zoom, battery and HD video fields that the parent's parse doesn't handle, then
        // returns the parent's result.
        setZoomMaxRatioShort(newDevice.getmZoomMaxRatioShort());
        setZoomMaxRatioLong(newDevice.getmZoomMaxRatioLong());
        setSupportBattery(newDevice.isSupportBattery());
        setNewHDVideo(newDevice.isNewHDVideo());
        return super.parse(newDevice);
    }

    public enum CameraStatus {
        /**
         * 摄像机在线
         */
        CLDeviceInfoStatusOnline,
        /**
         * 摄像机离线
         */
        CLDeviceInfoStatusOffline,
        /**
         * 摄像机由于升级而离线
         */
        CLDeviceInfoStatusOffByUpdate,
        /**
         * 摄像机有新版本
         */
        CLDeviceInfoStatusHasUpdate,
        /**
         * 摄像机正在下载升级文件
         */
        CLDeviceInfoStatusUpdateIsDowning,
        /**
         * 摄像机正在安装升级文件
         */
        CLDeviceInfoStatusUpdateInstalling,
        /**
         * 摄像机关闭
         */
        CLDeviceInfoStatusTurnOff,
        /**
         * 摄像机正忙
         */
        CLDeviceInfoStatusBusy,

        /**
         * 此摄像机未使用
         */
        CLDeviceInfoStatusUnUsed,

        /**
         * Given only for low-power devices with sleep on. getCameraStatus checks it before the
         * offline check.
         */
        CLDeviceInfoStatusSleep,

        /**
         * playback max count
         */
        CLDevicePlayBackMaxCount,
        /**
         * 无套餐可用
         */
        CLDeviceInfoNoSimPackage,
    }

    /**
     * Called synchronously by notifyListeners. In this class it is called only from
     * setCheckUpdateResult, with MemberData_UpdateInfo and the current DeviceUpdateInfo, which may
     * be null.
     */
    public interface UpdateListener {
        void update(CameraDeviceInfo device, int memberData, Object data);
    }
}

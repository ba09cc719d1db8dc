/*
 * Models one camera for the app on top of CameraInfo. It adds settings parsed from the
 * setting-extension JSON, capability and canary checks, firmware-update state, talk sessions and
 * cloud-plan offers. Building from a device-list entry, or calling parse(CameraInfo), runs
 * parseSettingExtends2 and parseDeviceAbilities, which fill the quiet-time, live-view, bitrate,
 * watermark and Wi-Fi fields. applyVideoDefinition then derives videoDefinition from the bitrate,
 * super-definition and HD inputs, and every setter of those inputs reruns it. Update progress
 * lives in the UpdateInfoManager singleton keyed by srcId: setCheckUpdateResult, the start-update
 * methods and download reports write it, and getCameraStatus reads it to pick a display state.
 */
package com.priberio.devicecomponents;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.model.CameraEventInfo;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.allarex.model.CameraModel;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.protocol.CLStreamSession;
import com.bradevio.iot.IOT;
import com.v2.nhe.CLXCameraCapability;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.player.CLXPlayerController;
import com.v2.proxy.nhe.SharedTokenManager;
import com.v4.nhe.ads.cas.model.VIoTActInfoModel;
import com.v4.nhe.ads.cas.model.VIoTLastServiceModel;
import com.v4.nhe.component.ComponentProvider;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.privarex.ext.UpdateInfoExKt;
import app.config2.AppConfig;
import camera.device.util.CameraUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraDevice extends CameraInfo implements AudioTalkerListener, Cloneable {

    /**
     * Canary id whose JSON "status" isSupportAIPeople reads.
     */
    public static final int KEYAICAPABILITYPEOPLE = 1156;
    public static final int KEY_LOW_POWER_KEEP_WAKE_UP_TIME = 1272;
    /**
     * Canary id whose JSON holds both the PTZ cutoff ("powerSavePercent") and the minimum battery
     * for updating ("energyPercentage").
     */
    public static final int KEY_MIN_BATTERY_PERCENT_TO_UPDATE = 1273;

    /**
     * Display states chosen by getCameraStatus, which can return every value here except
     * CLDeviceInfoStatusUnUsed and CLDeviceInfoStatusSleep.
     */
    public enum CameraStatus {
        //在线
        CLDeviceInfoStatusOnline,
        //离线
        CLDeviceInfoStatusOffline,
        //因升级离线
        CLDeviceInfoStatusOffByUpdate,
        //有可用升级
        CLDeviceInfoStatusHasUpdate,
        //下载中
        CLDeviceInfoStatusUpdateIsDowning,
        //更新中
        CLDeviceInfoStatusUpdateInstalling,
        //关闭
        CLDeviceInfoStatusTurnOff,
        //忙线中
        CLDeviceInfoStatusBusy,
        //未使用
        CLDeviceInfoStatusUnUsed,
        //门铃的休眠，低功耗ipc的休眠
        CLDeviceInfoStatusSleep
    }


    private CameraEventInfo lastEventInfo;
    private String lastEventThumbnailUrl;

    /**
     * -1 until setBatteryPercent runs. isDisablePtz compares it directly, so an unset -1 counts as
     * at or below any non-negative threshold.
     */
    private int batteryPercent = -1;
    private int batteryStatus = -1; //电池充电状态
    /**
     * Integer.MIN_VALUE marks a value never parsed. parseDeviceAbilities replaces it, using -1
     * when the abilities JSON has no "strength".
     */
    private int wifiStrength = Integer.MIN_VALUE;
    private String wifiName = "";
    private int autoCruiseMode;
    private String perLifeServiceId;
    /** The cloud plan's id, its length in days and its start and end (ms, as text). */
    private int serviceId;
    private String dvrDays;
    private String dvrStartTime;
    private String dvrEndTime;
    /**
     * Discount offers built from activity lists. parse sets both to null and copies them back only
     * from a CameraDevice source.
     */
    private DiscountServiceInfo first0TrailServerInfo;
    private DiscountServiceInfo first299ServiceInfo;

    private TrailServiceInfo trailServiceInfo;


    private boolean supportFreeCloud;
    /**
     * parse sets this to null and never copies it from the source, so it must be set again after
     * each parse.
     */
    private String lastStatusUpdateTime;
    private String timeStamp;
    private boolean micAvailable;
    private boolean speakerAvailable;
    private String iccidOut;
    private LastServiceInfo lastServiceInfo;


    private boolean timeWaterMaskOn = false;
    private int binocularFocusType = 0;
    /**
     * Shared token for the owning account. It is pushed into deviceData when set and again each
     * time deviceData is fetched.
     */
    private String mainAccountToken = "";
    /**
     * Created on the first getMainAccountDeviceData call and kept afterwards.
     */
    private IDeviceData deviceData = null;
    private String cruiseInterval;
    /**
     * Set by setIsBusy and cleared by setOnline(false). Only the non-low-power branch of
     * getCameraStatus reports it.
     */
    private boolean isBusy = false;
    /**
     * Latest firmware-check result. isHaveUpdate, isForceUpdate, setUpdateCompleted and
     * sendUpdateToCamera all read it.
     */
    private DeviceUpdateInfo cameraUpdateInfo;
    /**
     * The device session is built once and reused; the stream session below is fetched again on
     * every startAudioTalker.
     */
    private CLXDeviceSession talkDeviceSession;
    private CLStreamSession talkStreamSession;

    /**
     * Null means not yet known, which is why a boxed Boolean is used instead of a primitive.
     */
    private Boolean supportAISearchMeal = null;

    /**
     * Maps a canary id to the int[] that CanaryUtilsKt.parseCanaryValue produced, null results
     * included. Both setting-extension setters empty it.
     */
    private final Map canaryCache = new HashMap();

    /**
     * Null after the account-only constructor. Most checks create it on demand, and parse rebuilds
     * it after copying new data.
     */
    private CLXCameraCapability capability;

    private long lastUpdateTime = 0;
    private List doorbellPersonIds = new ArrayList();

    private int ellipsizeCount = 0;

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Also updates an existing deviceData. If none exists yet, getMainAccountDeviceData applies
     * this token when it creates one.
     */
    public void setMainAccountToken(String token) {
        this.mainAccountToken = token;
        if (deviceData != null) {
            deviceData.setShareToken(token);
        }
    }

    /**
     * Creates the IDeviceData lazily through IOT and reapplies mainAccountToken on every call, so
     * the returned object carries the latest token set on this device.
     */
    public IDeviceData getMainAccountDeviceData() {
        if (deviceData == null) {
            deviceData = IOT.getInstance().createDeviceData();
        }
        deviceData.setShareToken(mainAccountToken);
        return deviceData;
    }

    public String getMainAccountToken() {
        return mainAccountToken;
    }

    /**
     * Returns the signed-in user's account from VIoTUserInfoCenter, so every device returns the
     * same value.
     */
    public String getEmail() {
        return VIoTUserInfoCenter.getInstance().getAccount();
    }

    /**
     * Cancels the manager's update for this srcId first, then moves its progress back to
     * WaitingUpdate so the update can be offered again.
     */
    public void updateFailed() {
        CLLog.i("TestUpdate", "updateFailed() be called.");
        cancelUpdateProgress();
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).setUpdateStatus(UpdateProgress.UpdateStatus.WaitingUpdate);
    }

    public void cancelUpdateProgress() {
        CLLog.i("TestUpdate", "cancelUpdateProgress() operation called");
        UpdateInfoManager.getInstance().cancelUpdate(srcId);
    }

    public void setIsBusy(boolean isBusy) {
        this.isBusy = isBusy;
    }

    /**
     * index is only logged. Unlike the account-only constructor, this one builds capability
     * immediately.
     */
    public CameraDevice(String account, int index) {
        super(account);
        capability = new CLXCameraCapability(this);
        CLLog.i("CameraInfo", String.format("CameraInfo account = [%s], index = [%s]", account, index));
    }

    public CameraDevice(String account) {
        super(account);
    }

    /**
     * Builds capability, then fills the quiet-time, live-view, bitrate and watermark fields from
     * the setting extensions and the Wi-Fi fields from the device abilities.
     */
    public CameraDevice(GetDeviceListResult.EsdDeviceInfo deviceInfo) {
        super(deviceInfo);
        Log.i("CameraInfo", "status = " + deviceInfo.getStatus());
        capability = new CLXCameraCapability(this);
        parseSettingExtends2(getSettingExtends());
        parseDeviceAbilities(deviceInfo.getDeviceAbilities());
    }

    /**
     * Each entry that is present and non-empty updates its field; absent entries leave their
     * fields unchanged. Only quiet time and live view come from the passed map. The other entries
     * are read through getSettingExtends(int) on this object, so they come from its current
     * settings. A JSONException in any entry skips every later entry and the final
     * applyVideoDefinition, though the log line still runs.
     */
    private void parseSettingExtends2(Map settingExtends) {
        if (settingExtends == null) {
            return;
        }

        String quietTime = (String)settingExtends.get(SettingAttributeModel.AttributeId_SilenceTime.getId());
        String liveView = (String)settingExtends.get(SettingAttributeModel.AttributeId_RemoteWake.getId());
        String transferQualityJson = getSettingExtends(SettingAttributeModel.AttributeId_TransferQualityChoose.getId());
        String transferQuality = getSettingExtends(SettingAttributeModel.AttributeId_TransferQuality.getId());
        getSettingExtends(SettingAttributeModel.AttributeId_DeviceAbility.getId());
        String timeWatermark = getSettingExtends(SettingAttributeModel.AttributeId_TimeWatermark.getId());
        String changeFocalLocalJson = getSettingExtends(SettingAttributeModel.AttributeId_ChangeLongShortFocal.getId());
        String whiteLightJson = getSettingExtends(SettingAttributeModel.AttributeId_WhiteLight.getId());
        String superDefinitionJson = getSettingExtends(SettingAttributeModel.AttributeId_SuperDefinition.getId());
        String watermarkLogoStatusJson = getSettingExtends(SettingAttributeModel.AttributeId_WatermarkLogoStatus.getId());
        try {
            if (!TextUtils.isEmpty(quietTime)) {
                JSONObject quietTimeJson = new JSONObject(quietTime);
                // Stored values are seconds. Multiplying by 1000 gives the milliseconds that
                // isInQuietMode compares, e.g. starttime 3600 becomes 3600000. A missing key gives
                // 0.
                this.quietStartTime = quietTimeJson.optLong("starttime") * 1000L;
                this.quietEndTime = quietTimeJson.optLong("endtime") * 1000L;
            }
            if (!TextUtils.isEmpty(liveView)) {
                JSONObject liveViewTime = new JSONObject(liveView);
                int enable = liveViewTime.optInt("status");
                // Only status 1 enables live view. A missing status reads as 0 and disables it.
                this.liveViewEnable = (enable == 1);
            }
            if (!TextUtils.isEmpty(transferQualityJson)) {
                JSONObject transferQualityJsonObj = new JSONObject(transferQualityJson);
                // The list is rebuilt only when a choice entry exists. The presence of each key,
                // not its value, adds a level, in FHD, HD, SD order; e.g. keys high and low give
                // [2, 0].
                supportBitrate.clear();
                if (transferQualityJsonObj.has(HIGH_BITRATE)) {
                    supportBitrate.add(VIDEO_DEFINITION_FHD);
                }
                if (transferQualityJsonObj.has(MID_BITRATE)) {
                    supportBitrate.add(VIDEO_DEFINITION_HD);
                }
                if (transferQualityJsonObj.has(LOW_BITRATE)) {
                    supportBitrate.add(VIDEO_DEFINITION_SD);
                }
            }
            // A substring match that checks high before mid before low, so text naming several
            // levels resolves to the highest. If none matches, currentBitrate keeps its old value.
            if(!TextUtils.isEmpty(transferQuality)){
                if(transferQuality.contains(HIGH_BITRATE)){
                    this.currentBitrate = HIGH_BITRATE;
                } else if (transferQuality.contains(MID_BITRATE)) {
                    this.currentBitrate = MID_BITRATE;
                } else if (transferQuality.contains(LOW_BITRATE)) {
                    this.currentBitrate = LOW_BITRATE;
                }
            }
            if (!TextUtils.isEmpty(timeWatermark)) {
                JSONObject timeWaterMarkObj = new JSONObject(timeWatermark);
                // Only status 1 turns the time watermark on; a missing status counts as off.
                this.timeWaterMaskOn = timeWaterMarkObj.optInt("status", 0) == 1;
            }
            if (!TextUtils.isEmpty(changeFocalLocalJson)) {
                JSONObject focalLocalObj = new JSONObject(changeFocalLocalJson);
                this.binocularFocusType = focalLocalObj.optInt("value", 0);
            }
            if (!TextUtils.isEmpty(whiteLightJson)) {
                JSONObject whiteLightObj = new JSONObject(whiteLightJson);
                this.whiteLightStatus = whiteLightObj.optInt("status", 0);
            }
            if(!TextUtils.isEmpty(superDefinitionJson)){
                JSONObject superDefinitionObj = new JSONObject(superDefinitionJson);
                // A missing value defaults to HD (1).
                this.fhdValue = superDefinitionObj.optInt("value", VIDEO_DEFINITION_HD);
            }

            if(!TextUtils.isEmpty(watermarkLogoStatusJson)){
                JSONObject watermarkLogoStatusObj = new JSONObject(watermarkLogoStatusJson);
                // A missing value defaults to on; any value other than 1 turns the logo watermark
                // off.
                this.logoWatermarkSwitch =  watermarkLogoStatusObj.optInt("value", 1) == 1;
            }

            // Runs after all the fields above are set, because the derived definition depends on
            // currentBitrate, fhdValue and the HD setting together.
            applyVideoDefinition(currentBitrate, fhdValue, getHDVideo());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        CLLog.i("CameraInfo", "setSettingExtends: quietTime = " + quietTime + " quietStartTime = " + quietStartTime + " quietEndTime = " + quietEndTime + " liveView = " + liveView + " bLiveViewEnable = " + liveViewEnable);
    }

    /**
     * Bitrate names, matched as keys in the transfer-quality choice JSON and stored in
     * currentBitrate.
     */
    public static String LOW_BITRATE = "low";


    public static String MID_BITRATE = "mid";


    public static String HIGH_BITRATE = "high";

    /**
     * Definition levels, ordered SD < HD < FHD, used by applyVideoDefinition and
     * getVideoDefinitionSet.
     */
    public static int VIDEO_DEFINITION_SD = 0;
    public static int VIDEO_DEFINITION_HD = 1;
    public static int VIDEO_DEFINITION_FHD = 2;

    /**
     * 当前清晰度
     */
    private String currentBitrate = "";

    public int getFhdValue() {
        return fhdValue;
    }

    /**
     * Super-definition level from the SuperDefinition setting. It becomes videoDefinition as is
     * when the device supports super definition but not bitrate choice.
     */
    private int fhdValue = 0;

    /**
     * Levels offered when bitrate choice is supported. getSupportBitrate returns this list itself,
     * so callers see later rebuilds.
     */
    private List supportBitrate = new CopyOnWriteArrayList();


    /**
     * 0 是标清
     * 1 是高清
     * 2 是全高清
     */
    private int videoDefinition;

    private boolean isTimeWaterMaskOn() {
        return timeWaterMaskOn;
    }

    public void setTimeWaterMaskOn(boolean timeWaterMaskOn) {
        this.timeWaterMaskOn = timeWaterMaskOn;
    }

    /**
     * True only when the watermark setting is on and the capability reports support; either one
     * alone gives false.
     */
    public boolean isTimeWaterMaskEnable() {
        return isTimeWaterMaskOn() && isSupportTimeWaterMark();
    }

    public boolean isSupportTimeWaterMark() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.checkCapability(0, 512);
    }

    public void setRecordingModel(String recordingModel) {
        this.recordingModel = recordingModel;
    }

    private String recordingModel = "-1";

    /** Fisheye mounting position (profile/general/fisheyeInstallPos) as the H5 settings page reads it. */
    private String fisheyeInstallPos;

    public void setFisheyeInstallPos(String fisheyeInstallPos) {
        this.fisheyeInstallPos = fisheyeInstallPos;
    }

    /** Cloud recording switch as the album and live pages show it ("On" when recording). */
    private String videoRecord;

    public String getVideoRecord() {
        return videoRecord;
    }

    public void setVideoRecord(String videoRecord) {
        this.videoRecord = videoRecord;
    }

    public long getQuietStartTime() {
        return quietStartTime;
    }

    public long getQuietEndTime() {
        return quietEndTime;
    }

    private long quietStartTime = 0;
    private long quietEndTime = 0;

    /**
     * Callers pass milliseconds, the same unit parseSettingExtends2 stores.
     */
    public void setQuietStartAndEndTime(long quietStartTime, long quietEndTime) {
        this.quietStartTime = quietStartTime;
        this.quietEndTime = quietEndTime;
    }

    /**
     * 是否在休眠时间
     */
    public boolean isInQuietMode() {
        // Inclusive at both ends, in milliseconds, with the clock read separately for each bound.
        // With both times at the default 0, it is false for any current time after the epoch.
        return quietEndTime >= System.currentTimeMillis() && quietStartTime <= System.currentTimeMillis();
    }


    public boolean isLiveViewEnable() {
        return liveViewEnable;
    }


    public void setLiveViewEnable(boolean bLiveViewEnable) {
        this.liveViewEnable = bLiveViewEnable;
    }

    private boolean liveViewEnable = false;

    @Override
    public boolean hasSpeaker() {
        // Privarex devices report the speaker and mic flags set through setHasSpeaker and setHasMic
        // instead of the base capability.
        if (isPrivarexDevice()) {
            return speakerAvailable;
        }
        return super.hasSpeaker();
    }

    @Override
    public boolean hasMicrophone() {
        // Same rule as hasSpeaker, using the flag from setHasMic.
        if (isPrivarexDevice()) {
            return micAvailable;
        }
        return super.hasMicrophone();
    }

    public void setHasSpeaker(boolean hasSpeaker) {
        this.speakerAvailable = hasSpeaker;
    }

    public void setHasMic(boolean hasMic) {
        this.micAvailable = hasMic;
    }

    private int whiteLightStatus;

    public int getVideoDefinition() {
        return videoDefinition;
    }

    public void setVideoDefinition(int videoDefinition) {
        this.videoDefinition = videoDefinition;
    }

    /**
     * Derives videoDefinition from three inputs. With bitrate choice supported, low gives SD, mid
     * gives HD and anything else, the empty default included, gives FHD; e.g. currentBitrate ""
     * yields 2. Without bitrate choice, a super-definition device takes superDefinitionValue as
     * is. Any other device gets HD only when the HD setting is exactly "On", and SD otherwise.
     */
    private void applyVideoDefinition(String bitrate, int superDefinitionValue, String hdVideoSettingValue){
        if (isSupportBitrate()) {
            if (LOW_BITRATE.equals(bitrate)) {
                setVideoDefinition(VIDEO_DEFINITION_SD);
            } else if (MID_BITRATE.equals(bitrate)) {
                setVideoDefinition(VIDEO_DEFINITION_HD);
            } else {
                setVideoDefinition(VIDEO_DEFINITION_FHD);
            }
        } else {
            if (isFHDVideo()) {
                setVideoDefinition(superDefinitionValue);
            } else {
                if ("On".equals(hdVideoSettingValue)) {
                    setVideoDefinition(VIDEO_DEFINITION_HD);
                } else {
                    setVideoDefinition(VIDEO_DEFINITION_SD);
                }
            }
        }
    }

    /**
     * Recomputes videoDefinition from the stored bitrate, super-definition value and HD setting.
     */
    public void updateVideoDefinitionValue() {
        applyVideoDefinition(currentBitrate, fhdValue, getHDVideo());
    }

    /**
     * For the live strategy, SD playback strategy and media cache strategy ids, a non-empty
     * AppConfig debug value replaces the device's stored value. Every other id, and those three
     * when their debug value is empty, go to the base class.
     */
    @Override
    public String getSettingExtends(int id) {
        if (SettingAttributeModel.AttributeId_LiveStrategy.getId() == id) {
            AppConfig appConfig = AppConfig.INSTANCE;
            if (!TextUtils.isEmpty(appConfig.getDebugLiveStrategy())) {
                return appConfig.getDebugLiveStrategy();
            }
        }
        if (SettingAttributeModel.AttributeId_SDBackStrategy.getId() == id) {
            AppConfig appConfig = AppConfig.INSTANCE;
            if (!TextUtils.isEmpty(appConfig.getDebugSDStrategy())) {
                return appConfig.getDebugSDStrategy();
            }
        }
        if (SettingAttributeModel.AttributeId_MediaCacheStrategy.getId() == id) {
            AppConfig appConfig = AppConfig.INSTANCE;
            if (!TextUtils.isEmpty(appConfig.getPlayerConfigJson())) {
                return appConfig.getPlayerConfigJson();
            }
        }
        return super.getSettingExtends(id);
    }

    @Override
    public void setSettingExtendForKey(int id, String value) {
        // The cache is cleared after the base store, so the next getCanaryValue reparses from the
        // new values.
        super.setSettingExtendForKey(id, value);
        canaryCache.clear();
    }

    @Override
    public void setSettingExtends(Map<Integer, String> settingExtends) {
        super.setSettingExtends(settingExtends);
        // Also runs from CameraInfo's constructor, before this class's fields are set.
        if (canaryCache != null) canaryCache.clear();
    }

    @Override
    public void setHDVideo(String hdVideo) {
        super.setHDVideo(hdVideo);
        // Recompute, because the HD setting is one of applyVideoDefinition's inputs.
        applyVideoDefinition(getCurrentBitrate(), getFhdValue(), getHDVideo());
    }

    public boolean isFHDVideo(){
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportSuperDefinition();
    }


    public boolean isFHDVideoOn(){

        return isFHDVideo();
    }

    //视频清晰度切换
    public void setFhdValue(int fhdValue) {
        this.fhdValue = fhdValue;
        // Setting the super-definition value updates videoDefinition at once.
        applyVideoDefinition(getCurrentBitrate(), getFhdValue(), getHDVideo());
    }

    public boolean isSupportBitrate() {
        if(capability == null){
            capability =new CLXCameraCapability(this);
        }
        // Needs both the capability bit and at least one parsed level. A device with no
        // transfer-quality choice entry therefore takes the super-definition/HD path in
        // applyVideoDefinition and getVideoDefinitionSet.
        return capability.checkCapability(0, 2)
                && !getSupportBitrate().isEmpty();
    }

    private String videoQualitySupports;

    public String getVideoQualitySupports() {
        return videoQualitySupports;
    }

    public void setVideoQualitySupports(String videoQualitySupports) {
        this.videoQualitySupports = videoQualitySupports;
    }


    public boolean isBinocularCamera() {
        // BINOCULAR_LOW_POWER_SIM is also treated as low-power by isDoorbellOrLowIpc and as SIM by
        // isSimIpc.
        return getCameraType() == CameraModel.CameraType.BINOCULAR_IPC || getCameraType() == CameraModel.CameraType.BINOCULAR_LOW_POWER_SIM;
    }

    public int getBinocularFocusType() {
        return binocularFocusType;
    }

    public void setBinocularFocusType(int binocularFocusType) {
        this.binocularFocusType = binocularFocusType;
    }

    public String getIccidOut() {
        return iccidOut;
    }

    public void setIccidOut(String iccidOut) {
        this.iccidOut = iccidOut;
    }

    /**
     * Reads "iccid" from the SIM card info JSON. Empty info, a missing key or malformed JSON all
     * give "".
     */
    public String getIccid() {
        String simCardInfo = getSimCardInfo();
        if (!TextUtils.isEmpty(simCardInfo)) {
            try {
                JSONObject simJson = new JSONObject(simCardInfo);
                return simJson.optString("iccid", "");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }


    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public DeviceUpdateInfo getCameraUpdateInfo() {
        return cameraUpdateInfo;
    }

    /**
     * Stores the check result and syncs this device's progress in UpdateInfoManager. With an
     * update pending, progress becomes WaitingUpdate unless it is already Downloading or
     * Installing, so an update in flight is not reset. With none pending, the manager's entry is
     * replaced by a fresh UpdateProgress.
     */
    public void setCheckUpdateResult(DeviceUpdateInfo cameraUpdateInfo) {
        this.cameraUpdateInfo = cameraUpdateInfo;
        UpdateProgress progressInfo = UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId);
        if (this.isHaveUpdate()) {
            if (progressInfo.getUpdateStatus() != UpdateProgress.UpdateStatus.Downloading
                    && progressInfo.getUpdateStatus() != UpdateProgress.UpdateStatus.Installing) {
                progressInfo.setUpdateStatus(UpdateProgress.UpdateStatus.WaitingUpdate);
                UpdateInfoManager.getInstance().putUpdateInfo(srcId, progressInfo);
            }
        } else {
            UpdateInfoManager.getInstance().putUpdateInfo(srcId, new UpdateProgress(srcId));
        }
    }


    /**
     * cameraUpdateInfo must be set before this runs, because both its version and the info itself
     * are read without a null check.
     */
    private void sendUpdateToCamera() {
        CLLog.i("TestUpdate", "bellWakeUp sendUpdateToCamera srcId " + getSrcId());
        // Progress is marked as started before the request is sent. Privarex devices go through
        // PrivarexSDK with a converted update info; all others use the OTA component.
        UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).onStartUpdate(getSrcId(), -1, getCameraUpdateInfo().getNewServiceVersion(), "");
        if (isPrivarexDevice()) {
            PrivarexSDK.INSTANCE.startCameraUpdate(
                    srcId,
                    UpdateInfoExKt.toPrivarexDeviceUpdateInfoV2(getCameraUpdateInfo()),
                    30000
            );
        } else {
            ComponentProvider.getOtaInstance().startDeviceOta(this, getCameraUpdateInfo(), 30000);
        }
    }

    /**
     * Because && binds tighter than ||, this reads isHaveUpdate() && ((info != null &&
     * canStartUpdate) || isDoorbellOrLowIpc()). For doorbells and low-power cameras with a pending
     * update, the canStartUpdate result does not matter. Status is set to Downloading before the
     * request goes out.
     */
    public void startCameraUpdating() {
        CLLog.d("TestUpdate", "startCameraUpdating: " + getSrcId());
        if (isHaveUpdate() && (getCameraUpdateInfo() != null && UpdateInfoManager.getInstance().canStartUpdate(srcId) || isDoorbellOrLowIpc())) {
            UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).setUpdateStatus(UpdateProgress.UpdateStatus.Downloading);
            sendUpdateToCamera();
        }
    }

    /**
     * Starts without the pending-update and canStartUpdate checks of startCameraUpdating.
     * cameraUpdateInfo must still be set.
     */
    public void startCameraUpdatingByDeviceFirmware() {
        CLLog.e("TestUpdate", "startCameraUpdatingByDeviceFirmware: " + getSrcId());
        UpdateInfoManager.getInstance().getUpdateProgressInfo(getSrcId()).setUpdateStatus(UpdateProgress.UpdateStatus.Downloading);
        sendUpdateToCamera();
    }

    /**
     * The info is stored even when null, but status changes only for non-null info. Equal,
     * non-zero downloaded and total sizes mean Installing, e.g. 100 of 100; anything else, 0 of 0
     * included, means Downloading.
     */
    public void setDownloadProgressInfo(DownloadProgressInfo info) {
        UpdateInfoManager.getInstance().putDownloadProgressInfo(srcId, info);
        if (info != null) {
            if (info.getDownloadedSize() > 0 && info.getDownloadedSize() == info.getTotalSize()) {
                UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).setUpdateStatus(UpdateProgress.UpdateStatus.Installing);
            } else {
                UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).setUpdateStatus(UpdateProgress.UpdateStatus.Downloading);
            }
        }
    }

    /**
     * Does nothing when no update is pending.
     */
    public void resetUpdateStatus() {
        if (isHaveUpdate()) {
            UpdateInfoManager.getInstance().resetUpdateStatus(srcId);
        }
    }

    /**
     * Marking the info NotAvailable makes isHaveUpdate false, which also makes isDownloading,
     * isInstalling and isAllowUpdate false whatever the manager holds.
     */
    public void setUpdateCompleted() {
        if (cameraUpdateInfo != null) {
            cameraUpdateInfo.setUpdateType(DeviceUpdateInfo.UpdateType.NotAvailable);
        }
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).setUpdateStatus(UpdateProgress.UpdateStatus.Completed);
    }

    public int getUpdatingProgress() {
        return UpdateInfoManager.getInstance().getUpdatingProgress(srcId);
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    public boolean isBindCloudService() {
        return true;
    }

    /**
     * Callbacks go on the progress object the manager currently holds for this srcId.
     */
    public void addUpdateCallback(UpdateProgress.UpdateCallback progressCallback) {
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).addUpdateCallback(progressCallback);
    }

    public void removeUpdateCallback(UpdateProgress.UpdateCallback progressCallback) {
        UpdateInfoManager.getInstance().getUpdateProgressInfo(srcId).removeUpdateCallback(progressCallback);
    }

    /**
     * Needs SD card support and an SD card status of exactly 3; any other status counts as not
     * normal.
     */
    public boolean isSdCardNormal() {
        return isSupportSdcard() && getSdcardStatus() == 3;
    }

    /**
     * True only with face-recognition support plus either the face activity setting "On" (any
     * case) or the FaceRecognitionSwitch canary equal to "1".
     */
    public boolean getFaceRecognition() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return isSupportFaceRecognition() &&
                ("On".equalsIgnoreCase(getFaceActivityRecognition())
                        || "1".equals(capability.getCanaryValue(SettingAttributeModel.AttributeId_FaceRecognitionSwitch.getId())));
    }

    public boolean isSupportHorizontalPtzOnly() {
        // Privarex devices never report horizontal-only PTZ. Others need pan support without tilt.
        boolean isDoorPhoneDevice = isPrivarexDevice();
        if (isDoorPhoneDevice) {
            return false;
        }
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        boolean supportPan = capability.checkCapability(3, 128);
        boolean supportTilt = capability.checkCapability(3, 256);
        return supportPan && !supportTilt;
    }

    /**
     * Doorbells and low-power cameras never report voice call. Other devices need either the call
     * canary or the capability.
     */
    public boolean isSupportVoiceCall() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return !isDoorbellOrLowIpc() && (CanaryUtilsKt.checkUICanaryShow(this, CanaryEventType.CANARY_50001_CALL) || capability.isSupportVoiceCall());
    }

    public boolean isSupportVideoTalk() {
        return capability.isSupportVideoTalk();
    }

    public boolean isSupportCameraZoom() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportCameraZoom();
    }

    /**
     * Doorbell, low-power IPC and the binocular low-power SIM type. This check switches isOnline,
     * getCameraStatus, parseDeviceAbilities, isDisablePtz and showDisconnectWifi to their
     * low-power rules.
     */
    public boolean isDoorbellOrLowIpc() {
        return getCameraType() == CameraModel.CameraType.DOORBELL || getCameraType() == CameraModel.CameraType.LOW_POWER_IPC || getCameraType() == CameraModel.CameraType.BINOCULAR_LOW_POWER_SIM;
    }

    public boolean isSimIpc() {
        return getCameraType() == CameraModel.CameraType.SIM_IPC || getCameraType() == CameraModel.CameraType.BINOCULAR_LOW_POWER_SIM;
    }

    public boolean isSupportTFCard() {
        return capability.checkCapability(3, 2097152);
    }

    public boolean isSupportSDCardRelay() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportSDCardRelay();
    }

    /**
     * 是否支持第三方报事上杆
     */
    public boolean isSupportThirdAlarm() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        String value = capability.getCanaryValue(1211);
        // Any exception while building or reading the JSON is caught and gives false; only status
        // 1 gives true.
        try {
            JSONObject jsonObject = new JSONObject(value);
            return jsonObject.optInt("status") == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isSupportAIPeople() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        // People detection defaults to supported; only an explicit status of 0 turns it off.
        // Malformed JSON also leaves it on.
        String canaryValue = capability.getCanaryValue(KEYAICAPABILITYPEOPLE);
        if (!TextUtils.isEmpty(canaryValue)) {
            try {
                if (new JSONObject(canaryValue).optInt("status") == 0) {
                    return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }


    public String getCurrentBitrate() {
        return currentBitrate;
    }

    /**
     * Recomputes videoDefinition, because the bitrate is one of its inputs.
     */
    public void setCurrentBitrate(String currentBitrate) {
        this.currentBitrate = currentBitrate;
        applyVideoDefinition(getCurrentBitrate(), getFhdValue(), getHDVideo());
    }

    /**
     * Adds to isAllowUpdate the condition that the device is not a private share.
     */
    public boolean hasAllowUpdate() {
        return isAllowUpdate() && !isPrivateShare();
    }

    /**
     * Offers an update only when the device is online, an update is pending, and it is not already
     * downloading, installing or off for an update.
     */
    public boolean isAllowUpdate() {
        return isOnline() && isHaveUpdate() &&
                !isDownloading() && !isInstalling() && !isOffByUpdate();
    }

    /**
     * Both Available and ForceUpdate count as pending; null info counts as none.
     */
    @Override
    public boolean isHaveUpdate() {
        return cameraUpdateInfo != null && (cameraUpdateInfo.getUpdateType() == DeviceUpdateInfo.UpdateType.Available || cameraUpdateInfo.getUpdateType() == DeviceUpdateInfo.UpdateType.ForceUpdate);
    }

    @Override
    public boolean isForceUpdate() {
        return cameraUpdateInfo != null && cameraUpdateInfo.getUpdateType() == DeviceUpdateInfo.UpdateType.ForceUpdate;
    }


    /**
     * Manager state counts only while an update is pending, so after setUpdateCompleted both this
     * and isDownloading return false.
     */
    public boolean isInstalling() {
        return isHaveUpdate() && UpdateInfoManager.getInstance().isInstalling(srcId);
    }

    public boolean isDownloading() {
        return isHaveUpdate() && UpdateInfoManager.getInstance().isDownloading(srcId);
    }


    public Boolean hasCameraUpdate() {
        return getCameraStatus() == CameraStatus.CLDeviceInfoStatusHasUpdate;
    }

    public Boolean isSupportAISearchMeal() {
        return supportAISearchMeal;
    }

    public void setSupportAISearchMeal(Boolean supportAISearchMeal) {
        this.supportAISearchMeal = supportAISearchMeal;
    }

    public String getLastStatusUpdateTime() {
        return lastStatusUpdateTime;
    }

    public void setLastStatusUpdateTime(String lastStatusUpdateTime) {
        this.lastStatusUpdateTime = lastStatusUpdateTime;
    }

    /**
     * Offline for low-power devices means neither relay-online nor dormant, so a sleeping doorbell
     * is not offline.
     */
    public boolean isDoorbellOffline() {
        return !isRelayOnline() && !isDormant();
    }

    public boolean isDoorbellSleepOn() {
        return isDormant();
    }

    public CameraEventInfo getLastEventInfo() {
        return lastEventInfo;
    }

    public String getLastEventThumbnailUrl() {
        return lastEventThumbnailUrl;
    }

    public void setLastEventThumbnailUrl(String lastEventThumbnailUrl) {
        this.lastEventThumbnailUrl = lastEventThumbnailUrl;
    }

    /**
     * Builds the thumbnail address from srcId, the event's download server and the event id. It
     * uses the shared token for token, or the signed-in user's token when that is empty. Null info
     * clears the address to an empty string.
     */
    public void setLastEventInfo(CameraEventInfo info, String token) {
        lastEventInfo = info;
        if (info != null) {
            lastEventThumbnailUrl = EventUtils.getRecentlyThumbnail(srcId, info.getDownloadServer(), TextUtils.isEmpty(
                    SharedTokenManager.getSharedToken(token)) ? VIoTUserInfoCenter.getInstance().getToken() : SharedTokenManager.getSharedToken(token), info.getEventId());
        } else {
            lastEventThumbnailUrl = "";
        }
        CLLog.i("CameraInfo", "lastEventThumbnailUrl = " + lastEventThumbnailUrl);
    }


    /**
     * 获取对应canary的值
     */
    public int[] getCanaryValue(int id) {
        // Parses once per id and caches the result. A null parse is cached too, since containsKey
        // is true after put, so hasCanaryValue stays false until a settings change clears the
        // cache.
        if (!canaryCache.containsKey(id)) {
            canaryCache.put(id, CanaryUtilsKt.parseCanaryValue(this, id));
        }
        return (int[]) canaryCache.get(id);
    }

    /**
     * 对应的canary是否存在
     */
    public boolean hasCanaryValue(int id) {
        return getCanaryValue(id) != null;
    }


    public String getCurrentVideoQuality() {
        return currentVideoQuality;
    }

    public void setCurrentVideoQuality(String currentVideoQuality) {
        this.currentVideoQuality = currentVideoQuality;
    }

    /**
     * WiFi信号强度
     */
    public int getWifiStrength() {
        return wifiStrength;
    }

    public void setWifiStrength(int strength) {
        this.wifiStrength = strength;
    }

    /**
     * 已连接WiFi名称
     */
    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String name) {
        this.wifiName = name;
    }

    private String currentVideoQuality;

    /**
     * Shallow copy via Object.clone. The copy shares canaryCache, supportBitrate, capability,
     * deviceData and the talk sessions with the original, so clearing one's canary cache clears
     * the other's. The catch cannot run, because the class implements Cloneable.
     */
    @Override
    public Object clone() {
        CameraDevice o = null;
        try {
            o = (CameraDevice) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        // Two CameraDevice objects are equal when their srcIds are equal. Any other argument falls
        // back to the base equals.
        if (o instanceof CameraDevice) {
            return getSrcId().equals(((CameraDevice) o).getSrcId());
        }
        return super.equals(o);
    }

    public boolean isSupportFreeCloud() {
        return supportFreeCloud;
    }

    public void setSupportFreeCloud(boolean supportFreeCloud) {
        this.supportFreeCloud = supportFreeCloud;
    }

    /**
     * Clears only the free-cloud flag and the trial info; the discount and last-service offers
     * stay.
     */
    public void clearTrailServiceInfo() {
        this.supportFreeCloud = false;
        this.trailServiceInfo = null;
    }


    /**
     * 试用服务信息
     */
    public static class TrailServiceInfo {
        @Override
        public String toString() {
            return "TrailServiceInfo{" +
                    "trailAllow=" + trailAllow +
                    ", dvrDay='" + dvrDay + '\'' +
                    ", mealType='" + mealType + '\'' +
                    ", actId='" + actId + '\'' +
                    ", goodsConfId='" + goodsConfId + '\'' +
                    ", seq=" + seq +
                    ", serviceDays=" + serviceDays +
                    '}';
        }

        private boolean trailAllow;
        private String dvrDay;
        private String mealType;
        private String actId;
        private String goodsConfId;
        private int seq;
        private int serviceDays;

        public TrailServiceInfo() {
        }

        /**
         * trialAllow must be exactly "1". Service fields are read only when the trial is allowed
         * and a service object exists. Each key is read only when present and not JSON null, so
         * missing keys leave null strings and zero ints. The recordingModel key is stored as
         * mealType.
         */
        public TrailServiceInfo(CheckTrialAllowResult.TrialItem trialItem) {
            setTrailAllow("1".equals(trialItem.getTrialAllow()));
            if (trialItem.getTrailService() != null && isTrailAllow()) {
                JsonObject trailService = trialItem.getTrailService();
                if (trailService.has("dvrday") && trailService.get("dvrday") != JsonNull.INSTANCE) {
                    setDvrDay(trailService.get("dvrday").getAsString());
                }
                if (trailService.has("recordingModel") && trailService.get("recordingModel") != JsonNull.INSTANCE) {
                    setMealType(trailService.get("recordingModel").getAsString());
                }
                if (trailService.has("actId") && trailService.get("actId") != JsonNull.INSTANCE) {
                    setActId(trailService.get("actId").getAsString());
                }
                if (trailService.has("goodsConfId") && trailService.get("goodsConfId") != JsonNull.INSTANCE) {
                    setGoodsConfId(trailService.get("goodsConfId").getAsString());
                }
                if (trailService.has("seq") && trailService.get("seq") != JsonNull.INSTANCE) {
                    setSeq(trailService.get("seq").getAsInt());
                }
                if (trailService.has("serviceDays") && trailService.get("serviceDays") != JsonNull.INSTANCE) {
                    setServiceDays(trailService.get("serviceDays").getAsInt());
                }
            }
        }

        public boolean isTrailAllow() {
            return trailAllow;
        }

        public void setTrailAllow(boolean trailAllow) {
            this.trailAllow = trailAllow;
        }

        public String getDvrDay() {
            return dvrDay;
        }

        public void setDvrDay(String dvrDay) {
            this.dvrDay = dvrDay;
        }

        public String getMealType() {
            return mealType;
        }

        public void setMealType(String serviceId) {
            this.mealType = serviceId;
        }

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getGoodsConfId() {
            return goodsConfId;
        }

        public void setGoodsConfId(String goodsConfId) {
            this.goodsConfId = goodsConfId;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public int getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(int serviceDays) {
            this.serviceDays = serviceDays;
        }
    }

    public TrailServiceInfo getTrailServiceInfo() {
        return trailServiceInfo;
    }

    public DiscountServiceInfo getFirst299ServiceInfo() {
        return first299ServiceInfo;
    }

    public void setFirst299ServiceInfo(DiscountServiceInfo first299ServiceInfo) {
        this.first299ServiceInfo = first299ServiceInfo;
    }

    public DiscountServiceInfo getFirst0TrailServerInfo() {
        return first0TrailServerInfo;
    }

    public void setFirst0TrailServerInfo(DiscountServiceInfo first0TrailServerInfo) {
        this.first0TrailServerInfo = first0TrailServerInfo;
    }

    public void setTrailServiceInfo(TrailServiceInfo trialServiceInfo) {
        this.trailServiceInfo = trialServiceInfo;
    }


    /**
     * Holds one activity picked from a list: the entry with the largest seq above 0.
     */
    public static class DiscountServiceInfo {
        private int actId;
        private int serviceId;

        /**
         * Keeps the entry whose seq is strictly larger than the current one, starting from 0.
         * Entries with seq 0 or less are ignored, and the first of equal seqs wins; e.g. seqs 2,
         * 5, 5 pick the second entry. allow becomes true only if some entry was taken, so a null
         * or empty list leaves allow false and every field 0.
         */
        public DiscountServiceInfo(List<VIoTActInfoModel.ActList> actListGot) {
            if (actListGot != null) {
                for (VIoTActInfoModel.ActList actItem : actListGot) {
                    if (actItem.getSeq() > getSeq()) {
                        setSeq(actItem.getSeq());
                        setAllow(true);
                        setServiceId(actItem.getServiceId());
                        setActId(actItem.getActId());
                    }
                }
            }
        }

        @Override
        public String toString() {
            return "DiscountServiceInfo{" +
                    "actId=" + actId +
                    ", serviceId=" + serviceId +
                    ", seq=" + seq +
                    ", allow=" + allow +
                    '}';
        }

        private int seq;
        private boolean allow;

        public int getActId() {
            return actId;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public boolean isAllow() {
            return allow;
        }

        public void setAllow(boolean allow) {
            this.allow = allow;
        }
    }

    /**
     * 最近一次服务信息
     */
    public static class LastServiceInfo {
        private String status;
        private int serviceId;
        private String createTime;

        /**
         * Null serviceInfo leaves status and createTime null and serviceId 0, which makes every
         * age check below false.
         */
        public LastServiceInfo(VIoTLastServiceModel.ServiceInfo serviceInfo) {
            if (serviceInfo != null) {
                this.status = serviceInfo.getStatus();
                this.serviceId = serviceInfo.getServiceId();
                this.createTime = serviceInfo.getCreateTime();
            }
        }

        public LastServiceInfo(String status, int serviceId, String createTime) {
            this.status = status;
            this.serviceId = serviceId;
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        @Override
        public String toString() {
            return "LastServiceInfo{" +
                    "status='" + status + '\'' +
                    ", serviceId=" + serviceId +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }

        /**
         * createTime is read as epoch milliseconds. 1296000000 ms is 15 days, compared strictly.
         * Non-numeric text throws NumberFormatException from parseLong, as in the checks below.
         */
        public boolean moreThan15Day() {
            return !TextUtils.isEmpty(createTime) && System.currentTimeMillis() - Long.parseLong(createTime) > 1296000000L;
        }

        /**
         * Inclusive window from 30 days (2592000000 ms) to 365 days (31536000000 ms).
         */
        public boolean moreThan30Less365Day() {
            if (TextUtils.isEmpty(createTime)) {
                return false;
            }
            long elapsed = System.currentTimeMillis() - Long.parseLong(createTime);
            return elapsed >= 2592000000L && elapsed <= 31536000000L;
        }

        /**
         * 604800000 ms is 7 days, compared strictly.
         */
        public boolean moreThan7Day() {
            return !TextUtils.isEmpty(createTime) && System.currentTimeMillis() - Long.parseLong(createTime) > 604800000L;
        }


        public boolean isMoreThan3Day() {
            if (TextUtils.isEmpty(createTime)) {
                return false;
            }
            // elapsed time plus one day, checked against the [3 days, 4 days) window
            long elapsed = System.currentTimeMillis() - Long.parseLong(createTime) + 86400000L;
            // Adding a day shifts the window, so a raw elapsed time from 2 days inclusive to 3
            // days exclusive passes. E.g. 2.5 days becomes 3.5 and gives true, while exactly 3
            // days becomes 4 and gives false.
            return elapsed >= 259200000L && elapsed < 345600000L;
        }
    }

    public LastServiceInfo getLastServiceInfo() {
        return lastServiceInfo;
    }

    public void setLastServiceInfo(LastServiceInfo lastServiceInfo) {
        this.lastServiceInfo = lastServiceInfo;
    }

    public String getPerLifeServiceId() {
        return perLifeServiceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getDvrDays() {
        return dvrDays;
    }

    public void setDvrDays(String dvrDays) {
        this.dvrDays = dvrDays;
    }

    public String getDvrStartTime() {
        return dvrStartTime;
    }

    public void setDvrStartTime(String dvrStartTime) {
        this.dvrStartTime = dvrStartTime;
    }

    public String getDvrEndTime() {
        return dvrEndTime;
    }

    public void setDvrEndTime(String dvrEndTime) {
        this.dvrEndTime = dvrEndTime;
    }

    /** Takes the plan details already read (another device's). */
    public void setPkgExtraMsg(PkgExtraMsg pkgExtraMsg) {
        this.pkgExtraMsg = pkgExtraMsg;
    }

    public void setPerLifeServiceId(String perLifeServiceId) {
        this.perLifeServiceId = perLifeServiceId;
    }

    @Override
    public int getRemainingDaysToBeExpire() {
        return CameraUtilsKt.parseRemainingDays(this);
    }


    public boolean isSupportCruiseInterval() {
        return supportCruiseInterval;
    }

    public String getCruiseInterval() {
        return cruiseInterval;
    }

    public void setCruiseInterval(String cruiseInterval) {
        this.cruiseInterval = cruiseInterval;
    }

    private boolean supportCruiseInterval;

    public void setSupportCruiseInterval(boolean supportCruiseInterval) {
        this.supportCruiseInterval = supportCruiseInterval;
    }

    /**
     * Copies state from another CameraInfo. After the base parse it rebuilds capability and
     * reparses the setting extensions and abilities from the source. The fields this class adds
     * are refilled only when the source is a CameraDevice.
     */
    @Override
    public boolean parse(CameraInfo info) {
        boolean parsed = super.parse(info);
        capability = new CLXCameraCapability(this);
        parseSettingExtends2(info.getSettingExtends());
        parseDeviceAbilities(info.getDeviceAbilities());
        // Reset first, so a parse from a plain CameraInfo leaves no stale offers or plan ids.
        // lastServiceInfo is not reset here and keeps its old value in that case.
        setSupportFreeCloud(false);
        setTrailServiceInfo(null);
        setFirst0TrailServerInfo(null);
        setFirst299ServiceInfo(null);
        setPerLifeServiceId(null);
        setLastStatusUpdateTime(null);
        if (info instanceof CameraDevice) {
            CameraDevice device = (CameraDevice) info;
            // The source's answers go into the flags, which hasSpeaker and hasMicrophone consult
            // only when isPrivarexDevice() is true for this device.
            setHasSpeaker(device.hasSpeaker());
            setHasMic(device.hasMicrophone());
            setCurrentVideoQuality(device.getCurrentVideoQuality());
            setVideoQualitySupports(device.getVideoQualitySupports());
            setIccidOut(device.getIccidOut());
            setTimeWaterMaskOn(device.isTimeWaterMaskOn());
            // These copied values replace the ones parseSettingExtends2 just parsed.
            setQuietStartAndEndTime(device.getQuietStartTime(), device.getQuietEndTime());
            setLiveViewEnable(device.isLiveViewEnable());
            setCurrentBitrate(device.getCurrentBitrate());
            parseDeviceAbilities(device.getDeviceAbilities());
            setBinocularFocusType(device.getBinocularFocusType());
            setSupportFreeCloud(device.isSupportFreeCloud());
            setTrailServiceInfo(device.getTrailServiceInfo());
            setFirst0TrailServerInfo(device.getFirst0TrailServerInfo());
            setFirst299ServiceInfo(device.getFirst299ServiceInfo());
            setLastServiceInfo(device.getLastServiceInfo());
            setPerLifeServiceId(device.getPerLifeServiceId());
            // This copied level is interim: setFhdValue below reruns applyVideoDefinition, so the
            // final value is derived from the copied bitrate and fhd value and this object's HD
            // setting and capability.
            setVideoDefinition(device.getVideoDefinition());
            setLogoWatermarkSwitch(device.getLogoWatermarkSwitch());
            setFhdValue(device.getFhdValue());
        }
        return parsed;
    }

    /**
     * Parses only for doorbell and low-power devices with non-empty abilities. A missing strength
     * gives -1 and a missing wifiName gives "". Malformed JSON leaves both fields as they were.
     */
    public void parseDeviceAbilities(String deviceAbilities) {
        CLLog.i("CameraInfo", "deviceAbilities = " + deviceAbilities);
        if (!TextUtils.isEmpty(deviceAbilities) && isDoorbellOrLowIpc()) {
            try {
                JSONObject abilitiesJson = new JSONObject(deviceAbilities);
                wifiStrength = abilitiesJson.optInt("strength", -1);
                wifiName = abilitiesJson.optString("wifiName");
                CLLog.i("CameraInfo", "name = " + name + " deviceAbilities =  mWifiStrength = " + wifiStrength);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void parseSettingValues(CameraInfo info, String settingOptions) {
        // Privarex devices skip all setting parsing, including the base class's.
        if (isPrivarexDevice()) {
            return;
        }
        try {
            super.parseSettingValues(info, settingOptions);
            JSONObject jsonObject = new JSONObject(settingOptions);
            // A missing cruiseInterval key stores an empty string. A JSONException from the base
            // parse or from this JSON is logged and stops the method.
            setCruiseInterval(jsonObject.optString("cruiseInterval"));
            CLLog.i("CameraInfo", String.format("%s cruiseInterval is %s", getSrcId(), getCruiseInterval()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseSupportValues(CameraInfo info, String rangeInfo) {
        if (isPrivarexDevice()) {
            return;
        }
        try {
            super.parseSupportValues(info, rangeInfo);
            JSONObject jsonObject = new JSONObject(rangeInfo);
            // Support requires a positive number; a device that names no cruiseInterval has none.
            boolean isSupport = jsonObject.optInt("cruiseInterval") > 0;
            CLLog.i("CameraInfo", String.format("%s cruiseInterval support is %s", getSrcId(), jsonObject.optString("cruiseInterval")));
            setSupportCruiseInterval(isSupport);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean setCameraType(CameraModel.CameraType cameraType) {
        // Only Privarex devices accept a type here, and the method returns true for them. For other
        // devices it returns false and leaves the type unchanged. Null or UNKNOWN falls back to
        // fixCameraType.
        if (isPrivarexDevice()) {
            if (cameraType != null && CameraModel.CameraType.UNKNOWN != cameraType) {
                this.mCameraType = cameraType;
            } else {
                this.mCameraType = DeviceComponentsExKt.fixCameraType(this);
            }
            return true;
        }
        return false;
    }

    public int getAutoCruiseMode() {
        return autoCruiseMode;
    }

    public void setAutoCruiseMode(int autoCruiseMode) {
        this.autoCruiseMode = autoCruiseMode;
    }

    public boolean isSupportCryDetected() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportCryDetected();
    }

    public boolean isSupportWhiteLight() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportWhiteLight();
    }

    public void setWhiteLightStatus(int whiteLightStatus) {
        this.whiteLightStatus = whiteLightStatus;
    }

    public int getWhiteLightStatus() {
        return whiteLightStatus;
    }


    /**
     * Either the car canary or the capability is enough.
     */
    public boolean isSupportCar() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return CanaryUtilsKt.checkUICanaryShow(this, AiDetectionType.AI_CAR_CANARY) ||
                capability.isSupportCarDetection();
    }

    /**
     * This check and the AI checks after it use the UI canary alone, with no capability fallback.
     */
    public boolean isSupportParcel() {
        return CanaryUtilsKt.checkUICanaryShow(this, AiDetectionType.AI_PACKAGE_CANARY);
    }

    public boolean isSupportCarWithHuman() {
        return CanaryUtilsKt.checkUICanaryShow(this, AiDetectionType.AI_CAR_HUMAN);
    }

    public boolean isSupportParcelWithHuman() {
        return CanaryUtilsKt.checkUICanaryShow(this, AiDetectionType.AI_PARCEL_HUMAN);
    }


    public boolean isSupportCarMissing() {
        return CanaryUtilsKt.checkUICanaryShow(this, AiDetectionType.AI_CAR_MISSING);
    }


    public boolean isSupportParcelMissing() {
        return CanaryUtilsKt.checkUICanaryShow(this, AiDetectionType.AI_PARCEL_MISSING);
    }

    public boolean isSupportBattery() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportBatteryMode();
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryStatus(int batteryStatus) {
        Log.i("CameraInfo", "setBatteryStatus =  " + batteryStatus);
        this.batteryStatus = batteryStatus;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryPercent(int batteryPercent) {
        Log.i("CameraInfo", "mBatteryPercent = " + batteryPercent);
        this.batteryPercent = batteryPercent;
    }

    /**
     * Compares perLifeServiceId with three fixed ids, ignoring case; null gives false.
     */
    public boolean isPreLifeService() {
        return "250".equalsIgnoreCase(perLifeServiceId) || "254".equalsIgnoreCase(perLifeServiceId) || "255".equalsIgnoreCase(perLifeServiceId);
    }

    public void setCameraRotateValue(int cameraRotateValue) {
        this.cameraRotateValue = cameraRotateValue;
    }

    public int getCameraRotateValue() {
        return cameraRotateValue;
    }

    private boolean logoWatermarkSwitch;

    public boolean getLogoWatermarkSwitch(){
        return this.logoWatermarkSwitch;
    }

    public void setLogoWatermarkSwitch(boolean logoWatermarkSwitch){
        this.logoWatermarkSwitch = logoWatermarkSwitch;
    }

    private int cameraRotateValue;

    /**
     * The split binocular type on a device where isPrivarexDevice() is true; isSupportFakeCamera
     * excludes it.
     */
    public boolean isPrivarexFakeCamera() {
        return isPrivarexDevice() && getCameraType() == CameraModel.CameraType.BINOCULAR_SPLIT_IPC;
    }

    /**
     * True only when the add source equals "CLWD", ignoring case; a null source gives false. The
     * overrides for speaker, mic, setting parsing, camera type and PTZ all branch on this.
     */
    public boolean isPrivarexDevice() {
        if ("CLWD".equalsIgnoreCase(getDeviceAddSource())) {
            return true;
        }
        return false;
    }

    public boolean isSupportQuerySDCardEventDate() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportQuerySDCardEventDate();
    }

    /**
     * Unlike the other checks here, returns false when capability is null instead of creating it.
     */
    public boolean isSupportSdCardEvent() {
        return capability != null && capability.isSupportSdCardEvent();
    }

    @Override
    public boolean isSupportFakeCamera() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        // Binocular cameras and Privarex split cameras are excluded even when the capability is
        // set.
        return !isBinocularCamera() && capability.isSupportFakeCamera() && !isPrivarexFakeCamera();
    }

    /**
     * Includes fake-camera support, which isMultiStreamDevice leaves out.
     */
    public boolean isMultiFrameDevice() {
        return isBinocularCamera() || isSupportSplitBinocular() || isSupportFakeCamera();
    }

    @Override
    public boolean isSupportWebsocket() {
        return true;
    }

    public boolean isServiceEnable(){
        return true;
    }

    public int getLowBatteryPercent() {
        return 20;
    }

    public List<String> getDoorbellPersonIds() {
        return doorbellPersonIds;
    }

    public void setDoorbellPersonIds(List<String> doorbellPersonIds) {
        this.doorbellPersonIds = doorbellPersonIds;
    }


    public int getEllipsizeCount() {
        return ellipsizeCount;
    }

    public void setEllipsizeCount(int ellipsizeCount) {
        this.ellipsizeCount = ellipsizeCount;
    }

    public boolean isMultiStreamDevice() {
        return isBinocularCamera() || isSupportSplitBinocular();
    }

    /**
     * True only when the face control config's frMode equals "Self", ignoring case. A missing or
     * malformed config gives false.
     */
    public boolean isSelfFaceAlgorithm() {
        String faceControlConfigJson = getSettingExtends(SettingAttributeModel.AttributeId_FaceControlConfig.getId());
        if (!TextUtils.isEmpty(faceControlConfigJson)) {
            try {
                JSONObject json = new JSONObject(faceControlConfigJson);
                String frModule = json.optString("frMode", "");
                CLLog.d("CameraInfo", "camera name = " + name + "srcId = "  + srcId +"face config,faceControlConfigJson = " + json.toString());
                return "Self".equalsIgnoreCase(frModule);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean isShowBattery() {
        // Hidden only for the Offline status. Doorbells, battery-capable cameras and Privarex
        // devices show it otherwise.
        return getCameraStatus() != CameraStatus.CLDeviceInfoStatusOffline && (isDoorbell() || isSupportBattery() || isPrivarexDevice());
    }

    public boolean isSupportPet() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return CanaryUtilsKt.checkUICanaryShow(this, AiDetectionType.AI_PETS_CANARY) ||
                capability.isSupportPetDetection();
    }

    public boolean isCameraScheduleOn() {
        return deviceStatus == 1;
    }

    public boolean isOffBySchedule() {
        return deviceStatus == 3;
    }

    /**
     * Read by isAllowUpdate and by both branches of getCameraStatus.
     */
    public boolean isOffByUpdate() {
        return deviceStatus == 5;
    }

    @Override
    public boolean isOnline() {
        // Low-power devices count as online when relay-online or dormant, so a sleeping doorbell
        // is online here. Other devices use the base rule.
        if (isDoorbellOrLowIpc()) {
            return isRelayOnline() || isDormant();
        }
        return super.isOnline();
    }

    public boolean showDisconnectWifi() {
        // Only low-power devices; true when they are offline or when live view is disabled.
        return isDoorbellOrLowIpc() && (!isOnline() || !isLiveViewEnable());
    }


    /**
     * Low-power devices check downloading, installing and off-by-update, then an allowed update,
     * then offline, then schedule-off (not for doorbells), and never report Busy. Other devices
     * check the three update states, then offline and schedule-off before an allowed update, and
     * Busy last. Since hasAllowUpdate needs isOnline, an offline device never gets HasUpdate on
     * either path.
     */
    public CameraStatus getCameraStatus() {

        if (isDoorbellOrLowIpc()) {

            if (isDownloading()) {
                CLLog.i("CameraInfo", "isDownloading");
                return CameraStatus.CLDeviceInfoStatusUpdateIsDowning;
            }
            if (isInstalling()) {
                CLLog.i("CameraInfo", "isInstalling");
                return CameraStatus.CLDeviceInfoStatusUpdateInstalling;
            }
            if (isOffByUpdate()) {
                CLLog.i("CameraInfo", "isOffByUpdate");
                return CameraStatus.CLDeviceInfoStatusOffByUpdate;
            }

            // E.g. a dormant low-power camera with a pending update that is not a private share
            // counts as online, so it shows HasUpdate rather than Online.
            if (hasAllowUpdate()) {
                CLLog.i("CameraInfo", "hasAllowUpdate");
                return CameraStatus.CLDeviceInfoStatusHasUpdate;
            }
            if (isDoorbellOffline()) {
                CLLog.i("CameraInfo", "offline");
                return CameraStatus.CLDeviceInfoStatusOffline;
            } else if (!isScheduleOn() && !isDoorbell()) {
                CLLog.i("CameraInfo", "isScheduleOff");
                return CameraStatus.CLDeviceInfoStatusTurnOff;
            }
            CLLog.i("CameraInfo", "online");
            return CameraStatus.CLDeviceInfoStatusOnline;
        }

        if (isDownloading()) {
            CLLog.i("CameraInfo", "isDownloading");
            return CameraStatus.CLDeviceInfoStatusUpdateIsDowning;
        }
        if (isInstalling()) {
            CLLog.i("CameraInfo", "isInstalling");
            return CameraStatus.CLDeviceInfoStatusUpdateInstalling;
        }

        if (isOffByUpdate()) {
            CLLog.i("CameraInfo", "isOffByUpdate");
            return CameraStatus.CLDeviceInfoStatusOffByUpdate;
        }

        if (!isOnline()) {
            return CameraStatus.CLDeviceInfoStatusOffline;
        } else if (!isScheduleOn()) {
            CLLog.i("CameraInfo", "isScheduleOff");
            return CameraStatus.CLDeviceInfoStatusTurnOff;
        }

        if (hasAllowUpdate()) {
            CLLog.i("CameraInfo", "hasAllowUpdate");
            return CameraStatus.CLDeviceInfoStatusHasUpdate;
        }

        if (getIsInBusy()) {
            CLLog.i("CameraInfo", "isInBusy");
            return CameraStatus.CLDeviceInfoStatusBusy;
        }

        return CameraStatus.CLDeviceInfoStatusOnline;
    }

    @Override
    public void setOnline(boolean bOnline) {
        // Going offline also clears the busy flag, so a device coming back does not show the old
        // busy state.
        super.setOnline(bOnline);
        if (!bOnline) {
            isBusy = false;
        }
    }

    public boolean getIsInBusy() {
        return isBusy;
    }

    /**
     * With bitrate choice, the parsed levels are copied in their stored order, e.g. [2, 1, 0] when
     * all three keys exist. Otherwise the list is [2, 1, 0] for super-definition devices and [1,
     * 0] for the rest. Each call builds a new list.
     */
    public List<Integer> getVideoDefinitionSet() {

        List<Integer> definitionSet = new ArrayList<>();
        if(isSupportBitrate()){
            definitionSet.addAll(getSupportBitrate());
        } else {
            if(isFHDVideo()){
                definitionSet.add(VIDEO_DEFINITION_FHD);
            }
            definitionSet.add(VIDEO_DEFINITION_HD);
            definitionSet.add(VIDEO_DEFINITION_SD);
        }

        return definitionSet;
    }

    /**
     * 返回支持的当前的清晰度设置级别
     */
    public List<Integer> getSupportBitrate() {
        return supportBitrate;
    }

    public boolean isSupportLocationPTZ() {
        // False only for devices where isPrivarexDevice() is true.
        boolean isFake =  isPrivarexDevice();
        if (isFake) {
            return false;
        }
        return true;
    }

    /**
     * True when any of the white-list flag, the face canary or, if capability exists, the
     * capability says so. capability is not created here.
     */
    public boolean isSupportFaceRecognition() {
        boolean supportFaceRecognition = getWhiteListConfig().isFaceRecognition()
                || CanaryUtilsKt.checkUICanaryShow(this, CanaryEventType.CANARY_50001_FACE);
        if (capability != null) {
            supportFaceRecognition = supportFaceRecognition ||
                    capability.isSupportFaceRecognition();
        }
        return supportFaceRecognition;
    }

    public boolean isSupportBinocular() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportBinocular() ;
    }

    public boolean isSupportRtc() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isSupportRtc();
    }

    public boolean isPreloadOpen() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        return capability.isPreloadOpen();
    }

    /**
     * The device session is created once and reused. A new stream session is requested on every
     * call and replaces the stored one, which stopAudioTalker later uses. Talk starts only when
     * both the player and the stream session are non-null.
     */
    @Override
    public void startAudioTalker(CLXPlayerController player, long applyTimeStamp) {
        if (talkDeviceSession == null) {
            talkDeviceSession = new CLXDeviceSession(this);
        }
        talkStreamSession = talkDeviceSession.getStreamSession(false, false, false);
        if (player != null && talkStreamSession != null) {
            player.startTalk(talkStreamSession, getSrcId(), getAudioFormat(), applyTimeStamp, AppConfig.INSTANCE.getDebugAudioSample());
        }
    }

    @Override
    public void stopAudioTalker(CLXPlayerController player) {
        // Stops the last stream session from startAudioTalker; the reference stays set afterwards.
        if (talkStreamSession != null && player != null) {
            player.stopTalk(talkStreamSession);
        }
    }

    public int getDisablePtzBatteryPercent() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        // Both battery thresholds are read from canary KEY_MIN_BATTERY_PERCENT_TO_UPDATE, using
        // different keys. -1 means no PTZ cutoff.
        String canaryValue = capability.getCanaryValue(KEY_MIN_BATTERY_PERCENT_TO_UPDATE);
        if (!TextUtils.isEmpty(canaryValue)) {
            try {
                JSONObject value = new JSONObject(canaryValue);
                // A missing key gives -1. Malformed JSON is rethrown as an unchecked
                // RuntimeException instead of falling back to a default.
                return value.optInt("powerSavePercent", -1);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    /**
     * Defaults to 30 when the canary is empty or has no energyPercentage. Malformed JSON is
     * rethrown as a RuntimeException.
     */
    public int getMinBatteryPercentToUpdate() {
        if (capability == null) {
            capability = new CLXCameraCapability(this);
        }
        String canaryValue = capability.getCanaryValue(KEY_MIN_BATTERY_PERCENT_TO_UPDATE);
        if (!TextUtils.isEmpty(canaryValue)) {
            try {
                JSONObject value = new JSONObject(canaryValue);
                return value.optInt("energyPercentage", 30);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return 30;
    }

    /**
     * True only for low-power devices with a cutoff set and battery at or below it; e.g. cutoff 15
     * and battery 10 give true. The unset battery value -1 also counts as at or below any
     * non-negative cutoff.
     */
    public boolean isDisablePtz() {
        int disablePtzBatteryPercent = getDisablePtzBatteryPercent();
        return disablePtzBatteryPercent != -1
                && getBatteryPercent() <= disablePtzBatteryPercent && isDoorbellOrLowIpc();
    }



    public long[] getIdleTime() {
        String idleTimeConfig = getSettingExtends(SettingAttributeModel.AttributeId_IdleTime.getId());
        if (TextUtils.isEmpty(idleTimeConfig)) {
            // A fresh {0, 0} array is returned on each call without a setting, so callers may
            // change it.
            return new long[2];
        }
        try {
            // Returns {normalDur, vipDur}. Missing keys give 0; no setting or invalid JSON gives {0, 0}.
            JSONObject idleTimeJson = new JSONObject(idleTimeConfig);
            long normalDur = idleTimeJson.optLong("normalDur");
            long vipDur = idleTimeJson.optLong("vipDur");
            return new long[]{normalDur, vipDur};
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new long[2];
    }
}

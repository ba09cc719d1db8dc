/*
 * Holds one camera's state, filled from three sources. parseDeviceInfo reads a device-list entry
 * and hands its settingExtends, settingValues and supportValues strings to the three parsers.
 * parse copies another instance field by field. applySettingProfile turns parts of a setting
 * profile into support flags. Every capability question goes through the supportValues map via
 * isSupport, and each isSupportX/setSupportX pair reads or writes it under a fixed key, so a flag
 * from cloud JSON, a profile or a setter is the same entry. The model code, expiry, create time
 * and command session are recomputed on each call rather than stored.
 */
package com.privarex.devicecomponents.model;

import android.text.TextUtils;

import com.bradevio.allarex.model.CameraModel;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.google.gson.Gson;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.ICameraInfo;
import com.v2.settings.bean.SettingProfile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera.events.CameraApi;
import session.SessionRouter;

/**
 * One camera of the privarex SDK as the cloud's device list describes it: identity, channel (a
 * negative channel number is the device itself, 0 or more a channel of an NVR), share state,
 * relay and LAN address, service (cloud plan) state, its setting profile and its support flags.
 * Support flags come from the cloud's "supportValues" JSON: a key is supported when its value is
 * a positive number or true. Setting values come from "settingValues" (and a share's comment):
 * each key that names a field here sets it.
 */
public class CameraInfo2 extends ICameraInfo {
    private static final String TAG = "CameraInfo2";
    /** A camera counts as just created for this long after its create time. */
    private static final long CREATED_JUST_NOW_MS = 10 * 60 * 1000L;
    /**
     * A single shared Gson instance serves the profile's JSON round trip; Gson instances can be
     * shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Maps an attribute id to its raw string value. parseDeviceInfo replaces the whole map, parse
     * copies it, and setSettingExtends may leave it null.
     */
    protected Map<Integer, String> settingExtends = new HashMap<>();
    /**
     * Maps a capability key to its flag. Absent keys read as unsupported through isSupport, and
     * parse replaces the map with a copy of the other camera's map.
     */
    protected Map<String, Boolean> supportValues = new HashMap<>();
    protected boolean apMode;
    protected boolean relayOnline;
    /**
     * Integer.MIN_VALUE marks a channel number that was never set. parseDeviceInfo keeps the
     * current value when the list entry's channel is empty.
     */
    protected int channelNo = Integer.MIN_VALUE;
    /**
     * Defaults to true; only the three-argument constructors, the two-argument device-list
     * constructor, setCamera or parse change it.
     */
    protected boolean camera = true;
    protected String account;
    protected String did;
    protected String token;
    protected String email;
    protected String model;
    protected String deviceType;
    protected String cameraModelType;
    protected int cameraModel;
    protected String relaySrcId;
    protected String lanIP;
    protected int lanPort;
    protected String relayServerHost;
    protected int relayServerPort;
    protected String relayServerHostPreOnline;
    protected int relayServerPortPreOnline;
    protected String relayNumbs;
    protected String serviceRelayNumbs;
    protected String thumbnailURL;
    protected String liveUrl;
    protected String timeZone;
    protected String region;
    protected String deviceTag;
    protected String deviceAddSource;
    protected String createTime;
    protected String serialNumber;
    protected String uuid;
    protected String cameraDeviceId;
    protected String serviceName;
    protected int serviceId;
    protected int serviceDays;
    protected int serviceStatusNew;
    protected int dvrStatus;
    protected int shareState;
    protected long sharePrivileges;
    protected int privView;
    protected int privPTZ;
    protected int ptzFeature;
    protected int sdCardStatus;
    protected int prearrangedPointCount;
    protected int index;
    protected int nvrChannelCount;
    /**
     * Defaults to 60. A playIdle key in settingValues or a profile's playIdle value replaces it.
     */
    protected int playIdle = 60;
    protected int playRecordMode;
    protected int localPlaybackMode;
    protected int apPlayMode;
    protected String apKey2;
    protected String apKey3;
    protected String apIv2;
    protected String dvbHWSP;
    protected String abilities;
    protected String currentVideoQuality;
    protected String videoQualitySupports;
    protected String timeWatermarkStatus;
    protected String onlineStatus;
    protected String aliveStatus;
    protected int audioFormat;
    protected boolean sleepOn;
    protected boolean sdCardCompulsionRelay;
    protected boolean newHDVideo;
    protected boolean detectionOn;
    protected int lightControlValue;
    protected int dvcPerfmode;
    protected boolean drivingRecorderOSDSwitch;
    protected int fullColorNightVisionModel;
    protected int dvcTempType;
    protected float dvcLowHumi;
    protected float dvcHighHumi;
    protected float dvcLowTemp;
    protected float dvcHighTemp;
    protected DeviceUpdateInfo cameraUpdateInfo;
    /**
     * Per-channel profiles keyed by string. parse copies the reference, and applySettingProfile
     * does not read them.
     */
    protected HashMap<String, SettingProfile> multiChannelSettingProfile;
    protected SettingProfile settingProfile;

    public CameraInfo2() {
    }

    public CameraInfo2(String srcId) {
        // The source id also serves as the account until parseDeviceInfo or setAccount changes it.
        this.srcId = srcId;
        this.account = srcId;
    }

    public CameraInfo2(String srcId, int channelNo) {
        this(srcId);
        this.channelNo = channelNo;
    }

    public CameraInfo2(String srcId, int channelNo, boolean isCamera) {
        this(srcId, channelNo);
        this.camera = isCamera;
    }

    public CameraInfo2(GetDeviceListResult.EsdDeviceInfo deviceInfo) {
        this(deviceInfo, true);
    }

    /**
     * isCamera false marks an entry that stands for a device that is no camera itself (an NVR's
     * own entry).
     */
    public CameraInfo2(GetDeviceListResult.EsdDeviceInfo deviceInfo, boolean isCamera) {
        // Set before parsing because parseDeviceInfo does not touch the camera flag, so the value
        // given here is kept.
        this.camera = isCamera;
        parseDeviceInfo(deviceInfo);
    }

    /**
     * Copies one device-list entry over this camera.
     */
    public void parseDeviceInfo(GetDeviceListResult.EsdDeviceInfo info) {
        // A null entry leaves every field as it was.
        if (info == null) {
            return;
        }
        // The device id fills both srcId and account, as the String constructor does.
        this.srcId = info.getDeviceid();
        this.account = info.getDeviceid();
        this.name = info.getDevicename();
        this.did = info.getDid();
        this.model = info.getModelId();
        this.cameraModelType = info.getCameraModelId();
        this.createTime = info.getCreatetime();
        this.shareId = info.getShareid();
        this.serialNumber = info.getSerialNumber();
        this.region = info.getRegion();
        this.timeZone = info.getTimeZone();
        this.deviceTag = info.getDeviceTag();
        this.deviceAddSource = info.getDeviceAddSource();
        this.relayNumbs = info.getRelayNumbs();
        this.serviceRelayNumbs = info.getServiceRelayNumbs();
        this.serviceName = info.getServicename();
        this.onlineStatus = info.getOnlineStatus();
        this.aliveStatus = info.getAliveStatus();
        // Only the status available, in any letter case, counts as online; relayOnline starts out
        // equal to it.
        this.online = "available".equalsIgnoreCase(info.getOnlineStatus());
        this.relayOnline = this.online;
        // Sleep means not online but still alive. For example, onlineStatus offline with
        // aliveStatus available gives online false and sleepOn true, while available for both
        // gives sleepOn false.
        this.sleepOn = !this.online && "available".equalsIgnoreCase(info.getAliveStatus());
        // An empty status keeps the earlier deviceStatus; a non-numeric one becomes 0 through
        // toInt.
        if (!TextUtils.isEmpty(info.getDeviceStatus())) {
            this.deviceStatus = toInt(info.getDeviceStatus());
        }
        // An empty channel likewise keeps the earlier channelNo, which is MIN_VALUE on a new
        // object, so a device entry without a channel is not read as channel 0.
        if (!TextUtils.isEmpty(info.getChannelNo())) {
            this.channelNo = toInt(info.getChannelNo());
        }
        // These counters pass through toInt unconditionally, so a missing or malformed value
        // resets them to 0.
        this.shareState = toInt(info.getShareStatus());
        this.serviceDays = toInt(info.getiDVRDays());
        this.serviceId = toInt(info.getServiceid());
        this.serviceStatusNew = toInt(info.getServiceStatusNew());
        this.privView = toInt(info.getPrivView());
        this.privPTZ = toInt(info.getPrivPTZ());
        this.nvrChannelCount = toInt(info.getNvrChannelCount());
        // Replaces the whole settingExtends map with a new one. If the entry has none, the new map
        // is empty.
        setSettingExtends(parseSettingExtends(info.getSettingExtends()));
        // settingValues goes through the same key switch as a share's comment, and unknown keys
        // are skipped.
        parseComment(this, info.getSettingValues());
        // Support flags are merged into the existing map, so keys absent from this entry keep
        // their earlier value.
        parseSupportValues(info.getSupportValues());
    }

    /**
     * The JSON's keys that name a setting value set it (a share's comment or the device list's
     * settingValues).
     */
    public static void parseComment(CameraInfo2 info, String comment) {
        // A null camera or empty text does nothing.
        if (info == null || TextUtils.isEmpty(comment)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(comment);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns numbers into text, so toInt reads {"lanPort":8080} and
                // {"lanPort":"8080"} alike as 8080.
                String value = object.optString(key);
                // Only the keys listed here change the camera, each one independently, so a
                // partial JSON updates just those fields and leaves the rest as they were.
                switch (key) {
                    case "ptzFeature":
                        info.ptzFeature = toInt(value);
                        break;
                    case "lanIP":
                        info.lanIP = value;
                        break;
                    case "lanPort":
                        info.lanPort = toInt(value);
                        break;
                    case "relayServerHost":
                        info.relayServerHost = value;
                        break;
                    case "relayServerPort":
                        info.relayServerPort = toInt(value);
                        break;
                    case "relaySrcId":
                        info.relaySrcId = value;
                        break;
                    case "deviceType":
                        info.deviceType = value;
                        break;
                    case "localPlaybackMode":
                        info.localPlaybackMode = toInt(value);
                        break;
                    case "apPlayMode":
                        info.apPlayMode = toInt(value);
                        break;
                    // Overwrites the default of 60; a value that is not an integer sets it to 0.
                    case "playIdle":
                        info.playIdle = toInt(value);
                        break;
                    case "playRecordMode":
                        info.playRecordMode = toInt(value);
                        break;
                    case "audioFormat":
                        info.audioFormat = toInt(value);
                        break;
                    case "sdCardStatus":
                        info.sdCardStatus = toInt(value);
                        break;
                    case "prearrangedPointCount":
                        info.prearrangedPointCount = toInt(value);
                        break;
                    case "currentVideoQuality":
                        info.currentVideoQuality = value;
                        break;
                    case "videoQualitySupports":
                        info.videoQualitySupports = value;
                        break;
                    case "timeWatermarkStatus":
                        info.timeWatermarkStatus = value;
                        break;
                    case "dvbHWSP":
                        info.dvbHWSP = value;
                        break;
                    case "uuid":
                        info.uuid = value;
                        break;
                    case "liveUrl":
                        info.liveUrl = value;
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON fails when the object is built, so it is only logged and no field
            // changes.
            CLLog.e(TAG, "parseComment: " + e.getMessage());
        }
    }

    private void parseSupportValues(String rangeInfo) {
        if (TextUtils.isEmpty(rangeInfo)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(rangeInfo);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Booleans are taken as they are; any other value is read as text and must be a
                // positive integer. For example, 1 or "2" give true, while 0, -1, "yes", JSON null
                // or 1.5 give false, because toInt returns 0 when parsing fails.
                Object value = object.opt(key);
                boolean support = value instanceof Boolean ? (Boolean) value : toInt(String.valueOf(value)) > 0;
                supportValues.put(key, support);
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and leaves the flags as they were.
            CLLog.e(TAG, "parseSupportValues: " + e.getMessage());
        }
    }

    /** The settingExtends JSON object: attribute id to its value. */
    public static Map<Integer, String> parseSettingExtends(String json) {
        // Every normal path returns this map. Empty text or malformed JSON leave it empty.
        Map<Integer, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A non-numeric key such as "abc" is logged and skipped, while "12" becomes 12.
                try {
                    map.put(Integer.parseInt(key), object.optString(key));
                } catch (NumberFormatException e) {
                    CLLog.e(TAG, "parseSettingExtends: " + key);
                }
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "parseSettingExtends: " + e.getMessage());
        }
        return map;
    }

    /**
     * Copies every field of info over this one. Returns false when info is null.
     */
    public boolean parse(CameraInfo2 info) {
        // A null source copies nothing and leaves this camera unchanged.
        if (info == null) {
            return false;
        }
        // Scalars and strings are assigned one by one. The update info, the setting profile and
        // the per-channel profile map are references that stay shared with info.
        this.name = info.name;
        this.shareId = info.shareId;
        this.srcId = info.srcId;
        this.online = info.online;
        this.deviceStatus = info.deviceStatus;
        this.channelNo = info.channelNo;
        this.camera = info.camera;
        this.account = info.account;
        this.did = info.did;
        this.token = info.token;
        this.email = info.email;
        this.model = info.model;
        this.deviceType = info.deviceType;
        this.cameraModelType = info.cameraModelType;
        this.cameraModel = info.cameraModel;
        this.relaySrcId = info.relaySrcId;
        this.lanIP = info.lanIP;
        this.lanPort = info.lanPort;
        this.relayServerHost = info.relayServerHost;
        this.relayServerPort = info.relayServerPort;
        this.relayServerHostPreOnline = info.relayServerHostPreOnline;
        this.relayServerPortPreOnline = info.relayServerPortPreOnline;
        this.relayNumbs = info.relayNumbs;
        this.serviceRelayNumbs = info.serviceRelayNumbs;
        this.thumbnailURL = info.thumbnailURL;
        this.liveUrl = info.liveUrl;
        this.timeZone = info.timeZone;
        this.region = info.region;
        this.deviceTag = info.deviceTag;
        this.deviceAddSource = info.deviceAddSource;
        this.createTime = info.createTime;
        this.serialNumber = info.serialNumber;
        this.uuid = info.uuid;
        this.cameraDeviceId = info.cameraDeviceId;
        this.serviceName = info.serviceName;
        this.serviceId = info.serviceId;
        this.serviceDays = info.serviceDays;
        this.serviceStatusNew = info.serviceStatusNew;
        this.dvrStatus = info.dvrStatus;
        this.shareState = info.shareState;
        this.sharePrivileges = info.sharePrivileges;
        this.privView = info.privView;
        this.privPTZ = info.privPTZ;
        this.ptzFeature = info.ptzFeature;
        this.sdCardStatus = info.sdCardStatus;
        this.prearrangedPointCount = info.prearrangedPointCount;
        this.index = info.index;
        this.nvrChannelCount = info.nvrChannelCount;
        this.playIdle = info.playIdle;
        this.playRecordMode = info.playRecordMode;
        this.localPlaybackMode = info.localPlaybackMode;
        this.apPlayMode = info.apPlayMode;
        this.apKey2 = info.apKey2;
        this.apKey3 = info.apKey3;
        this.apIv2 = info.apIv2;
        this.dvbHWSP = info.dvbHWSP;
        this.abilities = info.abilities;
        this.currentVideoQuality = info.currentVideoQuality;
        this.videoQualitySupports = info.videoQualitySupports;
        this.timeWatermarkStatus = info.timeWatermarkStatus;
        this.onlineStatus = info.onlineStatus;
        this.aliveStatus = info.aliveStatus;
        this.audioFormat = info.audioFormat;
        this.sleepOn = info.sleepOn;
        this.sdCardCompulsionRelay = info.sdCardCompulsionRelay;
        this.newHDVideo = info.newHDVideo;
        this.detectionOn = info.detectionOn;
        this.lightControlValue = info.lightControlValue;
        this.dvcPerfmode = info.dvcPerfmode;
        this.drivingRecorderOSDSwitch = info.drivingRecorderOSDSwitch;
        this.fullColorNightVisionModel = info.fullColorNightVisionModel;
        this.dvcTempType = info.dvcTempType;
        this.dvcLowHumi = info.dvcLowHumi;
        this.dvcHighHumi = info.dvcHighHumi;
        this.dvcLowTemp = info.dvcLowTemp;
        this.dvcHighTemp = info.dvcHighTemp;
        this.apMode = info.apMode;
        this.relayOnline = info.relayOnline;
        this.cameraUpdateInfo = info.cameraUpdateInfo;
        this.settingProfile = info.settingProfile;
        this.multiChannelSettingProfile = info.multiChannelSettingProfile;
        // Both maps get fresh copies, so a later put on one camera does not show in the other; a
        // null settingExtends stays null.
        this.settingExtends = info.settingExtends == null ? null : new HashMap<>(info.settingExtends);
        // supportValues is copied without a null check, so info's map must not be null.
        this.supportValues = new HashMap<>(info.supportValues);
        return true;
    }

    /**
     * Takes the profile and the support flags it reports.
     */
    protected void applySettingProfile(SettingProfile settingProfile) {
        // The profile is stored even when it is null or has no general section; in that case the
        // flags stay as they were.
        this.settingProfile = settingProfile;
        if (settingProfile == null || settingProfile.general == null) {
            return;
        }
        // Each section that is present sets its flag from support > 0. A missing section leaves
        // the earlier flag alone, so a profile does not clear a flag it does not mention.
        if (settingProfile.general.g4NetWork != null) {
            setSupportG4NetWork(settingProfile.general.g4NetWork.support > 0);
        }
        if (settingProfile.general.sdCard != null && settingProfile.general.sdCard.status != null) {
            setSupportSdcard(settingProfile.general.sdCard.status.support > 0);
            // sdCardStatus is replaced from the profile's value through toInt, overriding any
            // value from settingValues.
            sdCardStatus = toInt(settingProfile.general.sdCard.status.value);
        }
        if (settingProfile.general.dvc_sim1 != null && settingProfile.general.dvc_sim1.iccid != null) {
            setSupportDvcSim1(settingProfile.general.dvc_sim1.iccid.support > 0);
        }
        if (settingProfile.general.dvc_sim2 != null && settingProfile.general.dvc_sim2.iccid != null) {
            setSupportDvcSim2(settingProfile.general.dvc_sim2.iccid.support > 0);
        }
        if (settingProfile.general.playIdle != null && settingProfile.general.playIdle.value != null) {
            // Copied only when the profile carries a value; otherwise the earlier value stays,
            // which is 60 by default.
            playIdle = settingProfile.general.playIdle.value;
        }
    }

    public void setSettingProfile(SettingProfile settingProfile) {
        applySettingProfile(settingProfile);
    }

    public SettingProfile getSettingProfile() {
        return settingProfile;
    }

    /** The profile as JSON text, as the local database keeps it; null without a profile. */
    public String getSettingProfileToJson() {
        return settingProfile == null ? null : GSON.toJson(settingProfile);
    }

    public void setSettingProfileFromJson(String json) {
        // Empty text keeps the current profile and flags.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            applySettingProfile(GSON.fromJson(json, SettingProfile.class));
        } catch (RuntimeException e) {
            CLLog.e(TAG, "setSettingProfileFromJson: " + e.getMessage());
        }
    }

    public boolean isSupport(String key) {
        Boolean value = supportValues.get(key);
        // A key that was never set reads as false.
        return value != null && value;
    }

    /**
     * Returns the live map, not a copy, and it may be null after setSettingExtends(null).
     */
    public Map<Integer, String> getSettingExtends() {
        return settingExtends;
    }

    public void setSettingExtends(Map<Integer, String> settingExtends) {
        this.settingExtends = settingExtends;
    }

    /**
     * Keeps its earlier value whenever a list entry carries an empty status.
     */
    public int getDeviceStatus() {
        return deviceStatus;
    }

    /** The MODEL_* code of the model type, see CameraModel; a code set by hand wins. */
    public int getCameraModel() {
        // A value of 0 means no code was set by hand, so the code is derived from the model id
        // through CameraModel on every call.
        return cameraModel != 0 ? cameraModel : CameraModel.modelTypeToId(model);
    }

    public void setCameraModel(int cameraModel) {
        this.cameraModel = cameraModel;
    }

    public boolean isCamera() {
        return camera;
    }

    public boolean isDoorbell() {
        return getCameraModel() == CameraModel.MODEL_DOOR_BELL;
    }

    public boolean isLowPower() {
        // Doorbells count as low-power devices too.
        return getCameraModel() == CameraModel.MODEL_LOWPOWER_CAM || isDoorbell();
    }

    public boolean isNVRDevice() {
        return getCameraModel() == CameraModel.MODEL_NVR;
    }

    public boolean isGBDevice() {
        // The match ignores case, so "gb" matches as well.
        return "GB".equalsIgnoreCase(deviceAddSource);
    }

    public boolean isG4IOTCamera() {
        return isSupportG4NetWork();
    }

    public boolean isSDCardRelay() {
        // Either the device's sdCardRelay flag or the forced-relay field is enough.
        return isSupport("sdCardRelay") || sdCardCompulsionRelay;
    }

    /** Relay may carry the full stream when the device allows it. */
    public boolean allowFullRelay() {
        return isSupport("fullRelay");
    }

    public boolean isApMode() {
        return apMode;
    }

    public void setApMode(boolean apMode) {
        this.apMode = apMode;
    }

    /**
     * Reset to the online value by each parseDeviceInfo; setRelayOnline changes it independently.
     */
    public boolean isRelayOnline() {
        return relayOnline;
    }

    public void setRelayOnline(boolean relayOnline) {
        this.relayOnline = relayOnline;
    }

    /**
     * Any non-empty shareId counts, whatever the share state.
     */
    public boolean isPrivateShare() {
        return !TextUtils.isEmpty(shareId);
    }

    /** A camera with a cloud plan whose service is no longer on (status 1 or 2 is on). */
    public boolean isExpired() {
        // For example, serviceDays 30 with status 3 is expired, while status 1 or 2, or
        // serviceDays 0, is not.
        return serviceDays > 0 && serviceStatusNew != 1 && serviceStatusNew != 2;
    }

    @Override
    public boolean isHaveUpdate() {
        // Both available and forced updates count; with no update info there is no update.
        return cameraUpdateInfo != null
                && (cameraUpdateInfo.getUpdateType() == DeviceUpdateInfo.UpdateType.Available
                || cameraUpdateInfo.getUpdateType() == DeviceUpdateInfo.UpdateType.ForceUpdate);
    }

    @Override
    public boolean isForceUpdate() {
        return cameraUpdateInfo != null && cameraUpdateInfo.getUpdateType() == DeviceUpdateInfo.UpdateType.ForceUpdate;
    }

    /** The create time in milliseconds: the cloud sends seconds or milliseconds; 0 if absent. */
    public long getCreateTimeValue() {
        if (TextUtils.isEmpty(createTime)) {
            return 0;
        }
        try {
            // Values below 100000000000 are taken as seconds, so 1600000000 becomes 1600000000000
            // ms, while larger values pass through as milliseconds. Surrounding spaces are trimmed
            // first.
            long value = Long.parseLong(createTime.trim());
            return value < 100000000000L ? value * 1000 : value;
        } catch (NumberFormatException e) {
            // Text that is not a number reads as 0, the same as an absent time.
            return 0;
        }
    }

    public boolean isCreatedJustNow() {
        long created = getCreateTimeValue();
        // For example, a camera created five minutes ago gives 300000 < 600000, which is true. A
        // create time in the future gives a negative difference and counts as just now too.
        return created > 0 && System.currentTimeMillis() - created < CREATED_JUST_NOW_MS;
    }

    public boolean hasSpeaker() {
        return isSupport("speaker");
    }

    /**
     * The speaker and mic flags come only from the cloud's supportValues keys of those names,
     * since no setter here writes them.
     */
    public boolean hasMicrophone() {
        return isSupport("mic");
    }

    public boolean getTimeOSDFeature() {
        // Only the text On, in any case, counts; null gives false.
        return "On".equalsIgnoreCase(timeWatermarkStatus);
    }

    /** The session that carries this camera's commands (websocket or logon). */
    public CameraApi getMessenger() {
        // The websocket flag, read on every call, selects the command session that SessionRouter
        // returns, so a flag change applies to the next command.
        return SessionRouter.getInstance().getCommandSession(isSupportWebsocket());
    }

    /** Sends a command to this camera; the session's result code. */
    public int sendMessage(app.camera.events.CommandRequest command) {
        // The message is addressed to this camera by its srcId.
        return getMessenger().sendMessage(new com.bradevio.allarex.model.CLXMsgParam(getSrcId()), command);
    }

    protected static int toInt(String value) {
        // Empty, null or non-integer text gives 0, so a real 0 cannot be told apart from a missing
        // value. Surrounding spaces are trimmed, so " 42 " gives 42.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Integer.MIN_VALUE when no channel number has been set.
     */
    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    /**
     * Equals srcId after the String constructor or parseDeviceInfo, unless setAccount has changed
     * it since.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    /**
     * Not read from the device list or settingValues; only setToken or parse fill it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCameraModelType() {
        return cameraModelType;
    }

    public void setCameraModelType(String cameraModelType) {
        this.cameraModelType = cameraModelType;
    }

    public String getRelaySrcId() {
        return relaySrcId;
    }

    public void setRelaySrcId(String relaySrcId) {
        this.relaySrcId = relaySrcId;
    }

    /**
     * Comes from the lanIP key of settingValues or a share's comment. When the key is absent, the
     * earlier value stays.
     */
    public String getLanIP() {
        return lanIP;
    }

    public void setLanIP(String lanIP) {
        this.lanIP = lanIP;
    }

    public int getLanPort() {
        return lanPort;
    }

    public void setLanPort(int lanPort) {
        this.lanPort = lanPort;
    }

    public String getRelayServerHost() {
        return relayServerHost;
    }

    public void setRelayServerHost(String relayServerHost) {
        this.relayServerHost = relayServerHost;
    }

    public int getRelayServerPort() {
        return relayServerPort;
    }

    public void setRelayServerPort(int relayServerPort) {
        this.relayServerPort = relayServerPort;
    }

    public String getRelayServerHostPreOnline() {
        return relayServerHostPreOnline;
    }

    public void setRelayServerHostPreOnline(String relayServerHostPreOnline) {
        this.relayServerHostPreOnline = relayServerHostPreOnline;
    }

    public int getRelayServerPortPreOnline() {
        return relayServerPortPreOnline;
    }

    public void setRelayServerPortPreOnline(int relayServerPortPreOnline) {
        this.relayServerPortPreOnline = relayServerPortPreOnline;
    }

    public String getRelayNumbs() {
        return relayNumbs;
    }

    public void setRelayNumbs(String relayNumbs) {
        this.relayNumbs = relayNumbs;
    }

    public String getServiceRelayNumbs() {
        return serviceRelayNumbs;
    }

    public void setServiceRelayNumbs(String serviceRelayNumbs) {
        this.serviceRelayNumbs = serviceRelayNumbs;
    }

    /**
     * Not filled by parseDeviceInfo; only setThumbnailURL or parse set it.
     */
    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    public String getDeviceAddSource() {
        return deviceAddSource;
    }

    public void setDeviceAddSource(String deviceAddSource) {
        this.deviceAddSource = deviceAddSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCameraDeviceId() {
        return cameraDeviceId;
    }

    public void setCameraDeviceId(String cameraDeviceId) {
        this.cameraDeviceId = cameraDeviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(int serviceDays) {
        this.serviceDays = serviceDays;
    }

    public int getServiceStatusNew() {
        return serviceStatusNew;
    }

    public void setServiceStatusNew(int serviceStatusNew) {
        this.serviceStatusNew = serviceStatusNew;
    }

    /**
     * Not read from the device list; only setDvrStatus or parse set it.
     */
    public int getDvrStatus() {
        return dvrStatus;
    }

    public void setDvrStatus(int dvrStatus) {
        this.dvrStatus = dvrStatus;
    }

    public int getShareState() {
        return shareState;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    /**
     * Not read from the device list; only setSharePrivileges or parse set it.
     */
    public long getSharePrivileges() {
        return sharePrivileges;
    }

    public void setSharePrivileges(long sharePrivileges) {
        this.sharePrivileges = sharePrivileges;
    }

    public int getPrivView() {
        return privView;
    }

    public void setPrivView(int privView) {
        this.privView = privView;
    }

    public int getPrivPTZ() {
        return privPTZ;
    }

    public void setPrivPTZ(int privPTZ) {
        this.privPTZ = privPTZ;
    }

    public int getPtzFeature() {
        return ptzFeature;
    }

    public void setPtzFeature(int ptzFeature) {
        this.ptzFeature = ptzFeature;
    }

    public int getSdCardStatus() {
        return sdCardStatus;
    }

    public void setSdCardStatus(int sdCardStatus) {
        this.sdCardStatus = sdCardStatus;
    }

    public int getPrearrangedPointCount() {
        return prearrangedPointCount;
    }

    public void setPrearrangedPointCount(int prearrangedPointCount) {
        this.prearrangedPointCount = prearrangedPointCount;
    }

    /**
     * Not read from the device list; only setIndex or parse set it.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getNvrChannelCount() {
        return nvrChannelCount;
    }

    public void setNvrChannelCount(int nvrChannelCount) {
        this.nvrChannelCount = nvrChannelCount;
    }

    /**
     * Starts at 60 and can come from settingValues, a profile or setPlayIdle, whichever was
     * applied last.
     */
    public int getPlayIdle() {
        return playIdle;
    }

    public void setPlayIdle(int playIdle) {
        this.playIdle = playIdle;
    }

    public int getPlayRecordMode() {
        return playRecordMode;
    }

    public void setPlayRecordMode(int playRecordMode) {
        this.playRecordMode = playRecordMode;
    }

    public int getLocalPlaybackMode() {
        return localPlaybackMode;
    }

    public void setLocalPlaybackMode(int localPlaybackMode) {
        this.localPlaybackMode = localPlaybackMode;
    }

    public int getApPlayMode() {
        return apPlayMode;
    }

    public void setApPlayMode(int apPlayMode) {
        this.apPlayMode = apPlayMode;
    }

    public String getApKey2() {
        return apKey2;
    }

    public void setApKey2(String apKey2) {
        this.apKey2 = apKey2;
    }

    public String getApKey3() {
        return apKey3;
    }

    public void setApKey3(String apKey3) {
        this.apKey3 = apKey3;
    }

    public String getApIv2() {
        return apIv2;
    }

    public void setApIv2(String apIv2) {
        this.apIv2 = apIv2;
    }

    public String getDvbHWSP() {
        return dvbHWSP;
    }

    public void setDvbHWSP(String dvbHWSP) {
        this.dvbHWSP = dvbHWSP;
    }

    public String getAbilities() {
        return abilities;
    }

    public void setAbilities(String abilities) {
        this.abilities = abilities;
    }

    public String getCurrentVideoQuality() {
        return currentVideoQuality;
    }

    public void setCurrentVideoQuality(String currentVideoQuality) {
        this.currentVideoQuality = currentVideoQuality;
    }

    public String getVideoQualitySupports() {
        return videoQualitySupports;
    }

    public void setVideoQualitySupports(String videoQualitySupports) {
        this.videoQualitySupports = videoQualitySupports;
    }

    public String getTimeWatermarkStatus() {
        return timeWatermarkStatus;
    }

    public void setTimeWatermarkStatus(String timeWatermarkStatus) {
        this.timeWatermarkStatus = timeWatermarkStatus;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getAliveStatus() {
        return aliveStatus;
    }

    public void setAliveStatus(String aliveStatus) {
        this.aliveStatus = aliveStatus;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public void setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }

    /**
     * Derived in parseDeviceInfo from the online and alive statuses; setSleepOn overrides it until
     * the next parse.
     */
    public boolean isSleepOn() {
        return sleepOn;
    }

    public void setSleepOn(boolean sleepOn) {
        this.sleepOn = sleepOn;
    }

    public boolean isSdCardCompulsionRelay() {
        return sdCardCompulsionRelay;
    }

    public void setSdCardCompulsionRelay(boolean sdCardCompulsionRelay) {
        this.sdCardCompulsionRelay = sdCardCompulsionRelay;
    }

    public boolean isNewHDVideo() {
        return newHDVideo;
    }

    public void setNewHDVideo(boolean newHDVideo) {
        this.newHDVideo = newHDVideo;
    }

    public boolean getDetectionOn() {
        return detectionOn;
    }

    public void setDetectionOn(boolean detectionOn) {
        this.detectionOn = detectionOn;
    }

    public int getLightControlValue() {
        return lightControlValue;
    }

    public void setLightControlValue(int lightControlValue) {
        this.lightControlValue = lightControlValue;
    }

    public int getDvcPerfmode() {
        return dvcPerfmode;
    }

    public void setDvcPerfmode(int dvcPerfmode) {
        this.dvcPerfmode = dvcPerfmode;
    }

    /**
     * These fields have no getter here; their setters and parse are the only ways they change.
     */
    public void setDrivingRecorderOSDSwitch(boolean drivingRecorderOSDSwitch) {
        this.drivingRecorderOSDSwitch = drivingRecorderOSDSwitch;
    }

    public void setFullColorNightVisionModel(int fullColorNightVisionModel) {
        this.fullColorNightVisionModel = fullColorNightVisionModel;
    }

    public void setDvcTempType(int dvcTempType) {
        this.dvcTempType = dvcTempType;
    }

    public void setDvcLowHumi(float dvcLowHumi) {
        this.dvcLowHumi = dvcLowHumi;
    }

    public void setDvcHighHumi(float dvcHighHumi) {
        this.dvcHighHumi = dvcHighHumi;
    }

    public void setDvcLowTemp(float dvcLowTemp) {
        this.dvcLowTemp = dvcLowTemp;
    }

    public void setDvcHighTemp(float dvcHighTemp) {
        this.dvcHighTemp = dvcHighTemp;
    }

    /**
     * isHaveUpdate and isForceUpdate both read this; null means no update.
     */
    public DeviceUpdateInfo getCameraUpdateInfo() {
        return cameraUpdateInfo;
    }

    public void setCameraUpdateInfo(DeviceUpdateInfo cameraUpdateInfo) {
        this.cameraUpdateInfo = cameraUpdateInfo;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, SettingProfile> getMultiChannelSettingProfile() {
        return multiChannelSettingProfile;
    }

    public void setMultiChannelSettingProfile(HashMap<String, SettingProfile> multiChannelSettingProfile) {
        this.multiChannelSettingProfile = multiChannelSettingProfile;
    }

    public boolean isSupportViewTimeline() {
        return isSupport("viewTimeline");
    }

    /**
     * Writes an explicit flag under its key. A later parseSupportValues or profile that carries
     * the same key overwrites it.
     */
    public void setSupportViewTimeline(boolean support) {
        supportValues.put("viewTimeline", support);
    }

    public boolean isSupportPrearrangedPoint() {
        return isSupport("prearrangedPoint");
    }

    public void setSupportPrearrangedPoint(boolean support) {
        supportValues.put("prearrangedPoint", support);
    }

    public boolean isSupportNtfWx88() {
        return isSupport("ntfWx88");
    }

    public void setSupportNtfWx88(boolean support) {
        supportValues.put("ntfWx88", support);
    }

    public boolean isSupportNtfWx87() {
        return isSupport("ntfWx87");
    }

    public void setSupportNtfWx87(boolean support) {
        supportValues.put("ntfWx87", support);
    }

    public boolean isSupportNtfWx4() {
        return isSupport("ntfWx4");
    }

    public void setSupportNtfWx4(boolean support) {
        supportValues.put("ntfWx4", support);
    }

    public boolean isSupportLocalPlaybackMode() {
        return isSupport("localPlaybackMode");
    }

    public void setSupportLocalPlaybackMode(boolean support) {
        supportValues.put("localPlaybackMode", support);
    }

    /**
     * applySettingProfile writes this key from the g4NetWork section, and isG4IOTCamera reads it.
     */
    public boolean isSupportG4NetWork() {
        return isSupport("g4NetWork");
    }

    public void setSupportG4NetWork(boolean support) {
        supportValues.put("g4NetWork", support);
    }

    public boolean isSupportFullDuplexTalk() {
        return isSupport("fullDuplexTalk");
    }

    public void setSupportFullDuplexTalk(boolean support) {
        supportValues.put("fullDuplexTalk", support);
    }

    public boolean isSupportDvcSim1() {
        return isSupport("dvcSim1");
    }

    /**
     * Also written by applySettingProfile from the dvc_sim1 section's iccid support.
     */
    public void setSupportDvcSim1(boolean support) {
        supportValues.put("dvcSim1", support);
    }

    public boolean isSupportDvcSim2() {
        return isSupport("dvcSim2");
    }

    /**
     * Also written by applySettingProfile from the dvc_sim2 section's iccid support.
     */
    public void setSupportDvcSim2(boolean support) {
        supportValues.put("dvcSim2", support);
    }

    public boolean isSupportDvcSds() {
        return isSupport("dvcSds");
    }

    public void setSupportDvcSds(boolean support) {
        supportValues.put("dvcSds", support);
    }

    public boolean isSupportDvcInterAccord() {
        return isSupport("dvcInterAccord");
    }

    public void setSupportDvcInterAccord(boolean support) {
        supportValues.put("dvcInterAccord", support);
    }

    public boolean isSupportDvcDbvr() {
        return isSupport("dvcDbvr");
    }

    public void setSupportDvcDbvr(boolean support) {
        supportValues.put("dvcDbvr", support);
    }

    public boolean isSupportDvcCgsound() {
        return isSupport("dvcCgsound");
    }

    public void setSupportDvcCgsound(boolean support) {
        supportValues.put("dvcCgsound", support);
    }

    public boolean isSupportDvcAutoCruise() {
        return isSupport("dvcAutoCruise");
    }

    public void setSupportDvcAutoCruise(boolean support) {
        supportValues.put("dvcAutoCruise", support);
    }

    public boolean isSupportDirectionalDomain() {
        return isSupport("directionalDomain");
    }

    public void setSupportDirectionalDomain(boolean support) {
        supportValues.put("directionalDomain", support);
    }

    public boolean isSupportDeviceSdevent() {
        return isSupport("deviceSdevent");
    }

    public void setSupportDeviceSdevent(boolean support) {
        supportValues.put("deviceSdevent", support);
    }

    public boolean isSupportNewP2P() {
        return isSupport("newP2P");
    }

    public void setSupportNewP2P(boolean support) {
        supportValues.put("newP2P", support);
    }

    public boolean isSupportLiveCtrl() {
        return isSupport("liveCtrl");
    }

    public void setSupportLiveCtrl(boolean support) {
        supportValues.put("liveCtrl", support);
    }

    /**
     * getMessenger reads this on each call to choose the command session.
     */
    public boolean isSupportWebsocket() {
        return isSupport("websocket");
    }

    public void setSupportWebsocket(boolean support) {
        supportValues.put("websocket", support);
    }

    public boolean isSupportSdcard() {
        return isSupport("sdcard");
    }

    /**
     * Also written by applySettingProfile from the sdCard status support.
     */
    public void setSupportSdcard(boolean support) {
        supportValues.put("sdcard", support);
    }

    public boolean isSupportTimeWatermark() {
        return isSupport("timeWatermark");
    }

    public void setSupportTimeWatermark(boolean support) {
        supportValues.put("timeWatermark", support);
    }

    /**
     * timeOSD and timeWatermark are separate keys, and getTimeOSDFeature reads neither of them,
     * only timeWatermarkStatus.
     */
    public boolean isSupportTimeOSD() {
        return isSupport("timeOSD");
    }

    public void setSupportTimeOSD(boolean support) {
        supportValues.put("timeOSD", support);
    }
}

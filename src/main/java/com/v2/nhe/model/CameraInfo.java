/*
 * Holds one camera's cloud-side state and answers feature and status questions from it. The
 * device-list constructors copy the plain fields, convert numeric strings with toInt and derive
 * online, relayOnline and dormant from the status text. They then parse the JSON blobs for plan
 * details, white list, extended settings, setting values and support values, in that order. Every
 * isSupportX reads supportValues through isSupport, so an absent key means unsupported, and each
 * setSupportX overwrites one entry. getCameraType prefers an explicitly set type and otherwise
 * derives one from the model code. parse overwrites this object with another's state; it copies
 * both maps but shares the plan and white-list objects.
 */
package com.v2.nhe.model;

import android.content.Context;
import android.text.TextUtils;

import com.bradevio.allarex.model.CameraModel;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.model.bms.BeanCamera;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.google.gson.annotations.SerializedName;
import com.v2.nhe.CLXCameraCapability;
import com.v2.nhe.common.CLLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One camera as the cloud's device list describes it: identity, owner and share state, relay
 * address, service (cloud plan) state, the device's setting values, its support flags and its
 * extended settings (id to value). Built from a device-list entry, a GB branch camera or an
 * AP-mode search; parse copies another CameraInfo over this one.
 *
 * Support flags come from the cloud's "supportValues" JSON: a key is supported when its value is
 * a positive number or true. Setting values come from "settingValues": each key that names a
 * field here sets it.
 */
public class CameraInfo extends ICameraInfo {
    private static final String TAG = "CameraInfo";
    /** A camera counts as just created for this long after its create time. */
    private static final long CREATED_JUST_NOW_MS = 10 * 60 * 1000L;

    /** Plan details the cloud sends as JSON text with the device. */
    public static class PkgExtraMsg implements java.io.Serializable {
        @SerializedName("dvrdays")
        private String dvrdays;
        @SerializedName("defaultPkg")
        private String defaultPkg;
        @SerializedName("thirdPartyAlarm")
        private String thirdPartyAlarm;
        @SerializedName("thirdPartyAlarmPro")
        private String thirdPartyAlarmPro;
        @SerializedName("serviceFrequency")
        private String serviceFrequency;
        @SerializedName("recordingModel")
        private String recordingModel;

        /**
         * Each getter returns null when its key was absent, because setPkgExtraMsg uses a null
         * fallback.
         */
        public String getDvrdays() {
            return dvrdays;
        }

        public String getDefaultPkg() {
            return defaultPkg;
        }

        public String getThirdPartyAlarm() {
            return thirdPartyAlarm;
        }

        public String getThirdPartyAlarmPro() {
            return thirdPartyAlarmPro;
        }

        public String getServiceFrequency() {
            return serviceFrequency;
        }

        public String getRecordingModel() {
            return recordingModel;
        }
    }

    /** Features the cloud has switched on for this camera. */
    public static class WhiteListConfig implements java.io.Serializable {
        /**
         * False by default; setWhiteListConfig sets it from a true or positive faceRecognition
         * value.
         */
        private boolean faceRecognition;

        public boolean isFaceRecognition() {
            return faceRecognition;
        }

        public void setFaceRecognition(boolean faceRecognition) {
            this.faceRecognition = faceRecognition;
        }
    }

    /**
     * Equal to srcId after each data-taking constructor and after parseGb; the class itself has no
     * setter for it.
     */
    protected String account;
    /**
     * Raw hdVideo text from the setting values; null until a setting JSON carries that key.
     */
    protected String hdVideo;
    protected String nightVision;
    /**
     * True only for objects built by parseGb, or copied from one by parse.
     */
    protected boolean gbDevice;
    /**
     * Explicit type override; while it is null, getCameraType derives the type from model.
     */
    protected CameraModel.CameraType mCameraType;
    /**
     * Extended setting id to value text; setSettingExtends installs a copy, but getSettingExtends
     * returns this live map.
     */
    protected Map<Integer, String> settingExtends = new HashMap<>();
    /**
     * Feature key to flag; parseSupportValues merges into it, and isSupport treats a missing key
     * as false.
     */
    protected Map<String, Boolean> supportValues = new HashMap<>();
    /**
     * Null when the cloud sent no plan JSON or sent invalid JSON.
     */
    protected PkgExtraMsg pkgExtraMsg;
    /**
     * Starts non-null, and setWhiteListConfig always installs a fresh object, so bad JSON resets
     * every feature to off.
     */
    protected WhiteListConfig whiteListConfig = new WhiteListConfig();
    /**
     * Kept as text; parseGb turns the GB camera's numeric webcam did into text.
     */
    protected String did;
    protected String token;
    protected String timeZone;
    /**
     * Model type text; getCameraModel and getCameraType derive from it, and getModel and
     * getCameraModelType both read it.
     */
    protected String model;
    protected String thumbnailURL;
    protected String deviceAbilities;
    protected String deviceAddSource;
    protected String cameraModelId;
    protected String cameraModelAlias;
    protected String relayServerHost;
    /**
     * The port is kept as text; getRelayServerPort converts it with toInt.
     */
    protected String relayServerPort;
    protected String relayIPv6Host;
    protected String relaySrcId;
    /**
     * The device-list constructors and parseGb fill sn and serialNumber from the same source; each
     * field has its own setter, so the two can diverge later.
     */
    protected String sn;
    protected String serialNumber;
    protected String channelNo;
    protected String nowRegion;
    protected String region;
    /**
     * Among the builders here only parseGb sets branchId and gbAccessId, and gbAccessId equals the
     * MAC.
     */
    protected String branchId;
    protected String gbAccessId;
    /**
     * Raw status text; setStatuses derives online, relayOnline and dormant from it, but the plain
     * setters below store only the text.
     */
    protected String aliveStatus;
    protected String onlineStatus;
    /**
     * Seconds or milliseconds as text; getCreateTimeValue normalises it.
     */
    protected String createTime;
    protected String simCardInfo;
    protected String apKey2;
    protected String apIv2;
    protected String videoAdjust;
    protected String videoAdjustData;
    protected String faceActivityRecognition;
    protected String motionTrack;
    protected String comment;
    protected int cloudDid;
    protected int dvrStatus;
    /**
     * Taken from the list entry's DVR days; together with remainingDaysToBeExpire it decides
     * isExpired.
     */
    protected int serviceDays;
    protected int serviceStatus;
    protected int serviceStatusNew;
    /**
     * Parsed from the share status text with toInt, or taken as it is from a GB camera.
     */
    protected int shareState;
    protected int sharePersonCount;
    protected int starId;
    /**
     * Copied as an int; only the value 1 makes isVEntry true.
     */
    protected int supportEdge;
    protected int privView;
    protected int ptzFeature;
    /**
     * These int settings are filled from the setting values JSON with optInt, so 0 means either
     * unset or not numeric.
     */
    protected int playRecordMode;
    protected int cruiseMode;
    protected String deviceAngle;
    protected int acoustoOpticAlarmDur;
    protected int cameraImageRotate;
    protected int localPlaybackMode;
    protected int sdcardStatus;
    protected int audioFormat;
    protected int remainingDaysToBeExpire;
    protected boolean apMode;
    /**
     * First derived by setStatuses, then overwritten if the setting values carry a dormant key.
     */
    protected boolean dormant;
    /**
     * Equal to online at construction; setRelayOnline can change it on its own afterwards.
     */
    protected boolean relayOnline;
    /**
     * Setting state parsed from "On" text or a positive number; it is separate from the autoCruise
     * support flag.
     */
    protected boolean autoCruise;
    protected boolean timeOSDFeature;

    public CameraInfo() {
    }

    /**
     * A camera known so far only by its id (the MAC for AP-mode and LAN devices).
     */
    public CameraInfo(String srcId) {
        this.srcId = srcId;
        this.account = srcId;
    }

    /**
     * Copies a device-list entry; numeric text that is blank or non-numeric becomes 0 through
     * toInt, so a share status "1" gives 1 and null gives 0.
     */
    public CameraInfo(GetDeviceListResult.EsdDeviceInfo info) {
        this.srcId = info.getDeviceid();
        this.account = info.getDeviceid();
        this.name = info.getDevicename();
        this.did = info.getDid();
        this.cloudDid = info.getCloudDid();
        this.channelNo = info.getChannelNo();
        this.model = info.getModelId();
        this.cameraModelId = info.getCameraModelId();
        this.createTime = info.getCreatetime();
        this.comment = info.getComment();
        this.shareId = info.getShareid();
        this.sn = info.getSerialNumber();
        this.serialNumber = info.getSerialNumber();
        this.region = info.getRegion();
        this.nowRegion = info.getNowRegion();
        this.timeZone = info.getTimeZone();
        this.deviceAbilities = info.getDeviceAbilities();
        this.deviceAddSource = info.getDeviceAddSource();
        this.supportEdge = info.getSupportEdge();
        this.simCardInfo = info.getSimcardInfo();
        // Must run before parseSettingValues, so that a dormant key in the setting values can
        // override the value derived from the status text.
        setStatuses(info.getOnlineStatus(), info.getAliveStatus(), info.getDeviceStatus());
        this.shareState = toInt(info.getShareStatus());
        this.sharePersonCount = toInt(info.getShareToOtherCount());
        this.serviceDays = toInt(info.getiDVRDays());
        this.serviceStatus = toInt(info.getServiceStatus());
        this.serviceStatusNew = toInt(info.getServiceStatusNew());
        this.privView = toInt(info.getPrivView());
        // The entry's PTZ privilege text ends up in ptzFeature.
        this.ptzFeature = toInt(info.getPrivPTZ());
        this.remainingDaysToBeExpire = toInt(info.getRemainingDaysToBeExpire());
        // Invalid plan JSON leaves pkgExtraMsg null; invalid white-list JSON leaves every feature
        // off.
        setPkgExtraMsg(info.getPkgExtraMsg());
        setWhiteListConfig(info.getWhiteListConfig());
        // parseSettingExtends always returns a map, and setSettingExtends stores a copy of it.
        setSettingExtends(parseSettingExtends(info.getSettingExtends()));
        // Both parsers write into the object they are given, here this one; empty text changes
        // nothing.
        parseSettingValues(this, info.getSettingValues());
        parseSupportValues(this, info.getSupportValues());
    }

    /**
     * Same mapping as the constructor above, for the other list result type, whose getters differ
     * in capitalisation such as getDeviceId and getCreateTime; a field added to one constructor
     * needs adding to both.
     */
    public CameraInfo(NHEGetDeviceListResult.EsdDeviceInfo info) {
        this.srcId = info.getDeviceId();
        this.account = info.getDeviceId();
        this.name = info.getDeviceName();
        this.did = info.getDid();
        this.cloudDid = info.getCloudDid();
        this.channelNo = info.getChannelNo();
        this.model = info.getModelId();
        this.cameraModelId = info.getCameraModelId();
        this.createTime = info.getCreateTime();
        this.comment = info.getComment();
        this.shareId = info.getShareId();
        this.sn = info.getSerialNumber();
        this.serialNumber = info.getSerialNumber();
        this.region = info.getRegion();
        this.nowRegion = info.getNowRegion();
        this.timeZone = info.getTimeZone();
        this.deviceAbilities = info.getDeviceAbilities();
        this.deviceAddSource = info.getDeviceAddSource();
        this.supportEdge = info.getSupportEdge();
        this.simCardInfo = info.getSimcardInfo();
        setStatuses(info.getOnlineStatus(), info.getAliveStatus(), info.getDeviceStatus());
        this.shareState = toInt(info.getShareStatus());
        this.sharePersonCount = toInt(info.getShareToOtherCount());
        this.serviceDays = toInt(info.getiDVRDays());
        this.serviceStatus = toInt(info.getServiceStatus());
        this.serviceStatusNew = toInt(info.getServiceStatusNew());
        this.privView = toInt(info.getPrivView());
        this.ptzFeature = toInt(info.getPrivPTZ());
        this.remainingDaysToBeExpire = toInt(info.getRemainingDaysToBeExpire());
        setPkgExtraMsg(info.getPkgExtraMsg());
        setWhiteListConfig(info.getWhiteListConfig());
        setSettingExtends(parseSettingExtends(info.getSettingExtends()));
        parseSettingValues(this, info.getSettingValues());
        parseSupportValues(this, info.getSupportValues());
    }

    /**
     * A camera of a GB (national standard) branch: its MAC is its id.
     */
    public static CameraInfo parseGb(BeanCamera camera) {
        // The MAC becomes srcId and account, and below also gbAccessId.
        CameraInfo info = new CameraInfo(camera.getMac());
        info.gbDevice = true;
        info.name = camera.getCameraName();
        info.shareId = camera.getShareId();
        info.shareState = camera.getShareStatus();
        info.starId = camera.getStarId();
        info.cloudDid = camera.getCloudDid();
        // String.valueOf turns the numeric webcam did into text. No support or setting JSON is
        // parsed here, so every isSupportX of a GB camera reads false until flags are set.
        info.did = String.valueOf(camera.getWebcamDid());
        info.sn = camera.getSerialNo();
        info.serialNumber = camera.getSerialNo();
        info.branchId = camera.getBranchId();
        info.gbAccessId = camera.getMac();
        return info;
    }

    /**
     * The share record's comment is JSON; its keys that name a setting value set it.
     */
    public static void parseComment(CameraInfo info, String comment) {
        // A null info or an empty comment is ignored; otherwise only the setting fields named in
        // the comment are overwritten.
        if (info != null && !TextUtils.isEmpty(comment)) {
            info.parseSettingValues(info, comment);
        }
    }

    /**
     * Copies every field of info over this one. Returns false when info is null.
     */
    public boolean parse(CameraInfo info) {
        if (info == null) {
            return false;
        }
        this.name = info.name;
        this.shareId = info.shareId;
        // srcId and account are overwritten too, so this object takes on the other camera's
        // identity.
        this.srcId = info.srcId;
        this.online = info.online;
        this.deviceStatus = info.deviceStatus;
        this.account = info.account;
        this.hdVideo = info.hdVideo;
        this.nightVision = info.nightVision;
        this.gbDevice = info.gbDevice;
        this.mCameraType = info.mCameraType;
        // The maps are copied, so later edits to either camera's maps stay separate; pkgExtraMsg
        // and whiteListConfig below are shared references.
        this.settingExtends = new HashMap<>(info.settingExtends);
        this.supportValues = new HashMap<>(info.supportValues);
        this.pkgExtraMsg = info.pkgExtraMsg;
        this.whiteListConfig = info.whiteListConfig;
        this.did = info.did;
        this.token = info.token;
        this.timeZone = info.timeZone;
        this.model = info.model;
        this.thumbnailURL = info.thumbnailURL;
        this.deviceAbilities = info.deviceAbilities;
        this.deviceAddSource = info.deviceAddSource;
        this.cameraModelId = info.cameraModelId;
        this.cameraModelAlias = info.cameraModelAlias;
        this.relayServerHost = info.relayServerHost;
        this.relayServerPort = info.relayServerPort;
        this.relayIPv6Host = info.relayIPv6Host;
        this.relaySrcId = info.relaySrcId;
        this.sn = info.sn;
        this.serialNumber = info.serialNumber;
        this.channelNo = info.channelNo;
        this.nowRegion = info.nowRegion;
        this.region = info.region;
        this.branchId = info.branchId;
        this.gbAccessId = info.gbAccessId;
        this.aliveStatus = info.aliveStatus;
        this.onlineStatus = info.onlineStatus;
        this.createTime = info.createTime;
        this.simCardInfo = info.simCardInfo;
        this.apKey2 = info.apKey2;
        this.apIv2 = info.apIv2;
        this.videoAdjust = info.videoAdjust;
        this.videoAdjustData = info.videoAdjustData;
        this.faceActivityRecognition = info.faceActivityRecognition;
        this.motionTrack = info.motionTrack;
        this.comment = info.comment;
        this.cloudDid = info.cloudDid;
        this.dvrStatus = info.dvrStatus;
        this.serviceDays = info.serviceDays;
        this.serviceStatus = info.serviceStatus;
        this.serviceStatusNew = info.serviceStatusNew;
        this.shareState = info.shareState;
        this.sharePersonCount = info.sharePersonCount;
        this.starId = info.starId;
        this.supportEdge = info.supportEdge;
        this.privView = info.privView;
        this.ptzFeature = info.ptzFeature;
        this.playRecordMode = info.playRecordMode;
        this.cruiseMode = info.cruiseMode;
        this.deviceAngle = info.deviceAngle;
        this.acoustoOpticAlarmDur = info.acoustoOpticAlarmDur;
        this.cameraImageRotate = info.cameraImageRotate;
        this.localPlaybackMode = info.localPlaybackMode;
        this.sdcardStatus = info.sdcardStatus;
        this.audioFormat = info.audioFormat;
        this.remainingDaysToBeExpire = info.remainingDaysToBeExpire;
        this.apMode = info.apMode;
        this.dormant = info.dormant;
        this.relayOnline = info.relayOnline;
        this.autoCruise = info.autoCruise;
        this.timeOSDFeature = info.timeOSDFeature;
        // phoneNotificationStatus is declared further down; any field left out of this list keeps
        // this object's old value after parse.
        this.phoneNotificationStatus = info.phoneNotificationStatus;
        return true;
    }

    /**
     * Reads the device's setting values (JSON text). A key that names a field sets it; unknown
     * keys are skipped. Invalid JSON changes nothing.
     */
    public void parseSettingValues(CameraInfo info, String settingOptions) {
        if (TextUtils.isEmpty(settingOptions)) {
            return;
        }
        try {
            // Throws JSONException unless the text is a JSON object, and at that point nothing has
            // been written yet.
            JSONObject json = new JSONObject(settingOptions);
            // A null info makes the values go into this object.
            CameraInfo target = info == null ? this : info;
            // Each key is applied only when present, so absent keys keep their current values.
            if (json.has("hdVideo")) target.setHDVideo(json.optString("hdVideo"));
            if (json.has("nightVision")) target.nightVision = json.optString("nightVision");
            if (json.has("videoAdjust")) target.videoAdjust = json.optString("videoAdjust");
            if (json.has("videoAdjustData")) target.videoAdjustData = json.optString("videoAdjustData");
            if (json.has("motionTrack")) target.motionTrack = json.optString("motionTrack");
            if (json.has("faceActivityRecognition")) target.faceActivityRecognition = json.optString("faceActivityRecognition");
            if (json.has("timeZone")) target.timeZone = json.optString("timeZone");
            // optInt converts numeric text and falls back to 0: "180" gives 180, while "x" resets
            // the field to 0.
            if (json.has("cameraImageRotate")) target.cameraImageRotate = json.optInt("cameraImageRotate");
            if (json.has("localPlaybackMode")) target.localPlaybackMode = json.optInt("localPlaybackMode");
            if (json.has("playRecordMode")) target.playRecordMode = json.optInt("playRecordMode");
            if (json.has("sdcardStatus")) target.sdcardStatus = json.optInt("sdcardStatus");
            if (json.has("dvrStatus")) target.dvrStatus = json.optInt("dvrStatus");
            if (json.has("cruiseMode")) target.cruiseMode = json.optInt("cruiseMode");
            if (json.has("deviceAngle")) target.deviceAngle = json.optString("deviceAngle");
            if (json.has("acoustoOpticAlarmDur")) target.acoustoOpticAlarmDur = json.optInt("acoustoOpticAlarmDur");
            if (json.has("audioFormat")) target.audioFormat = json.optInt("audioFormat");
            // Accepts "On" in any case or a positive number: "on" and 1 give true; "Off", "0" and
            // 0 give false.
            if (json.has("autoCruise")) target.autoCruise = "On".equalsIgnoreCase(json.optString("autoCruise")) || json.optInt("autoCruise") > 0;
            // True for a JSON true, the text "true" or a positive number such as 1.
            if (json.has("dormant")) target.dormant = json.optBoolean("dormant") || json.optInt("dormant") > 0;
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, since the opt methods return
            // fallbacks, so this log means the text was not a JSON object.
            CLLog.e(TAG, "parseSettingValues: " + e.getMessage());
        }
    }

    /**
     * Reads the device's support values (JSON text): a key is supported when its value is a
     * positive number or true. Invalid JSON changes nothing.
     */
    public void parseSupportValues(CameraInfo info, String rangeInfo) {
        if (TextUtils.isEmpty(rangeInfo)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(rangeInfo);
            CameraInfo target = info == null ? this : info;
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // opt returns the raw JSON value, which may be a Boolean, a Number, a String,
                // JSONObject.NULL or a nested object.
                Object value = json.opt(key);
                boolean support;
                if (value instanceof Boolean) {
                    support = (Boolean) value;
                } else if (value instanceof Number) {
                    // Fractions count: 0.5 is supported, while 0 and -1 are not.
                    support = ((Number) value).doubleValue() > 0;
                } else {
                    String text = String.valueOf(value);
                    // Other values are judged by their text: "TRUE" and "1" are supported, while
                    // "yes", "null" and a nested object are not.
                    support = "true".equalsIgnoreCase(text) || toInt(text) > 0;
                }
                // Merged key by key: flags already in the map but absent from this JSON keep their
                // old values.
                target.supportValues.put(key, support);
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "parseSupportValues: " + e.getMessage());
        }
    }

    /**
     * Extended settings as the device list gives them: the device's entry of the list's
     * settingExtends, {"id": device id, "attributeList": {setting id: {"value": text}}}.
     */
    public static Map<Integer, String> parseSettingExtends(String json) {
        // Empty input, invalid JSON or a missing attributeList all return this empty map, never
        // null.
        Map<Integer, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            // getJSONObject throws for a missing or non-object attributeList, and the outer catch
            // turns that into an empty map.
            JSONObject object = new JSONObject(json).getJSONObject("attributeList");
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // Example: {"attributeList":{" 12 ":{"value":"on"},"x":{},"5":{}}} gives
                    // {12:"on", 5:""}; the key is trimmed, "x" is skipped, and an entry without a
                    // value maps to an empty string.
                    map.put(Integer.parseInt(key.trim()), object.getJSONObject(key).optString("value"));
                } catch (NumberFormatException | JSONException ignored) {
                    // not a setting id, or no setting under it
                }
            }
        } catch (JSONException e) {
            CLLog.e(TAG, "parseSettingExtends: " + e.getMessage());
        }
        return map;
    }

    /**
     * A missing key or a stored null reads as false.
     */
    protected boolean isSupport(String key) {
        Boolean value = supportValues.get(key);
        return value != null && value;
    }

    /**
     * Example: onlineStatus "Available" gives online and relayOnline true and dormant false;
     * "offline" with aliveStatus "available" gives dormant true. An empty deviceStatus keeps the
     * value the object already had.
     */
    private void setStatuses(String onlineStatus, String aliveStatus, String deviceStatus) {
        this.onlineStatus = onlineStatus;
        this.aliveStatus = aliveStatus;
        this.online = "available".equalsIgnoreCase(onlineStatus);
        this.relayOnline = this.online;
        this.dormant = !this.online && "available".equalsIgnoreCase(aliveStatus);
        if (!TextUtils.isEmpty(deviceStatus)) {
            this.deviceStatus = toInt(deviceStatus);
        }
    }

    /**
     * Trims before parsing: " 7 " gives 7, while null, "", "7.5" and values beyond the int range
     * give 0.
     */
    protected static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getAccount() {
        return account;
    }

    /**
     * The live map, so a caller's changes alter this camera.
     */
    public Map<Integer, String> getSettingExtends() {
        return settingExtends;
    }

    public String getSettingExtends(int id) {
        // Null for an id with no entry.
        return settingExtends == null ? null : settingExtends.get(id);
    }

    public void setSettingExtendForKey(int id, String value) {
        if (settingExtends == null) {
            // Recreates the map if it was set to null, for example by a subclass.
            settingExtends = new HashMap<>();
        }
        settingExtends.put(id, value);
    }

    public void setSettingExtends(Map<Integer, String> settingExtends) {
        // Null becomes an empty map; otherwise the map is copied, so the caller's map stays
        // independent.
        this.settingExtends = settingExtends == null ? new HashMap<Integer, String>() : new HashMap<>(settingExtends);
    }

    public boolean checkCapability(int group, int key) {
        // Builds a new CLXCameraCapability over this camera on every call.
        return new CLXCameraCapability(this).checkCapability(group, key);
    }

    public String getHDVideo() {
        return hdVideo;
    }

    public void setHDVideo(String hdVideo) {
        this.hdVideo = hdVideo;
    }

    /** Night vision setting: "On", "Off" or "Auto"; null until read from the device's settings. */
    public String getNightVision() {
        return nightVision;
    }

    public void setNightVision(String nightVision) {
        this.nightVision = nightVision;
    }

    public PkgExtraMsg getPkgExtraMsg() {
        return pkgExtraMsg;
    }

    /** JSON text from the cloud; null or invalid text clears it. */
    public void setPkgExtraMsg(String json) {
        // Stays null unless the text parses as a JSON object.
        PkgExtraMsg msg = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                msg = new PkgExtraMsg();
                // The null fallback keeps absent keys null instead of the empty string optString
                // would otherwise return.
                msg.dvrdays = object.optString("dvrdays", null);
                msg.defaultPkg = object.optString("defaultPkg", null);
                msg.thirdPartyAlarm = object.optString("thirdPartyAlarm", null);
                msg.thirdPartyAlarmPro = object.optString("thirdPartyAlarmPro", null);
                msg.serviceFrequency = object.optString("serviceFrequency", null);
                msg.recordingModel = object.optString("recordingModel", null);
            } catch (JSONException e) {
                CLLog.e(TAG, "pkgExtraMsg: " + e.getMessage());
            }
        }
        this.pkgExtraMsg = msg;
    }

    public WhiteListConfig getWhiteListConfig() {
        return whiteListConfig;
    }

    /** JSON text from the cloud; an absent key means the feature is off. */
    public void setWhiteListConfig(String json) {
        // A fresh config on every call, so missing or invalid JSON turns faceRecognition off
        // instead of keeping the old value.
        WhiteListConfig config = new WhiteListConfig();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                // True for a JSON true, the text "true" or a positive number; 0, "false" or a
                // missing key leave it off.
                config.faceRecognition = object.optBoolean("faceRecognition") || object.optInt("faceRecognition") > 0;
            } catch (JSONException e) {
                CLLog.e(TAG, "whiteListConfig: " + e.getMessage());
            }
        }
        this.whiteListConfig = config;
    }

    public int getDeviceStatus() {
        // Among this class's builders it is set only from non-empty deviceStatus text in the list
        // constructors, or copied by parse.
        return deviceStatus;
    }

    /** The MODEL_* code of the model type, see CameraModel. */
    public int getCameraModel() {
        // Delegates to CameraModel.modelTypeToId with the raw model string.
        return CameraModel.modelTypeToId(model);
    }

    public String getCameraModelType() {
        // getCameraModelType and getModel read the same field, and their setters write the same
        // field.
        return model;
    }

    public void setCameraModelType(String modelType) {
        this.model = modelType;
    }

    public CameraModel.CameraType getCameraType() {
        // An explicit setCameraType value wins over the type derived from the model.
        if (mCameraType != null) {
            return mCameraType;
        }
        // Doorbell and low-power models map to their own types; IPC, NVR and relay models all
        // count as IPC.
        switch (getCameraModel()) {
            case CameraModel.MODEL_DOOR_BELL:
                return CameraModel.CameraType.DOORBELL;
            case CameraModel.MODEL_LOWPOWER_CAM:
                return CameraModel.CameraType.LOW_POWER_IPC;
            case CameraModel.MODEL_IPC:
            case CameraModel.MODEL_NVR:
            case CameraModel.MODEL_RELAY_DEVICE:
                return CameraModel.CameraType.IPC;
            default:
                return CameraModel.CameraType.UNKNOWN;
        }
    }

    public boolean setCameraType(CameraModel.CameraType cameraType) {
        this.mCameraType = cameraType;
        // Always returns true.
        return true;
    }

    public boolean isDoorbell() {
        // Goes through getCameraType, so an explicit type override counts here; isNVRDevice checks
        // only the model code.
        return getCameraType() == CameraModel.CameraType.DOORBELL;
    }

    public boolean isNVRDevice() {
        return getCameraModel() == CameraModel.MODEL_NVR;
    }

    public boolean isGBDevice() {
        return gbDevice;
    }

    public boolean isSdCardRelay() {
        // Like the isSupportX methods this reads supportValues, here under the key sdCardRelay;
        // fishEye, fakeCamera, websocket, speaker and mic below work the same way.
        return isSupport("sdCardRelay");
    }

    public boolean isFishEyeCamera() {
        return isSupport("fishEye");
    }

    /** Streams go through the V-entry (edge) service. */
    public boolean isVEntry() {
        return supportEdge == 1;
    }

    public boolean isSupportFakeCamera() {
        return isSupport("fakeCamera");
    }

    public boolean isSupportWebsocket() {
        return isSupport("websocket");
    }

    public boolean hasSpeaker() {
        return isSupport("speaker");
    }

    public boolean hasMicrophone() {
        return isSupport("mic");
    }

    /** Shared to this user by another account. */
    public boolean isPrivateShare() {
        // Any non-empty shareId counts; shareState is not consulted.
        return !TextUtils.isEmpty(shareId);
    }

    public boolean isExpired() {
        // Only cameras with service days can expire: serviceDays 30 with 0 days remaining is
        // expired, while serviceDays 0 never is.
        return serviceDays > 0 && remainingDaysToBeExpire <= 0;
    }

    public DeviceUpdateInfo getCameraUpdateInfo() {
        return null;
    }

    /** The create time in milliseconds: the cloud sends seconds or milliseconds; 0 if absent. */
    public long getCreateTimeValue() {
        if (TextUtils.isEmpty(createTime)) {
            return 0;
        }
        try {
            long value = Long.parseLong(createTime.trim());
            // Values below 100000000000 count as seconds: 1700000000 becomes 1700000000000 ms,
            // while a 13-digit millisecond value passes through unchanged.
            return value < 100000000000L ? value * 1000 : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isCreatedJustNow() {
        long created = getCreateTimeValue();
        // created > 0 excludes absent or unparsable times; otherwise any camera created within the
        // last ten minutes counts.
        return created > 0 && System.currentTimeMillis() - created < CREATED_JUST_NOW_MS;
    }

    /** The camera's time zone; the phone's when the camera has none. */
    public TimeZone getTimeZone(Context context) {
        // For an ID it does not recognise, TimeZone.getTimeZone yields GMT, not the phone's zone.
        return TextUtils.isEmpty(timeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
    }


    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getToken() {
        // No builder in this class fills it; parse copies it.
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTimeZone() {
        // Raw ID text; a timeZone key in the setting values overwrites it after the list field has
        // been copied.
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public String getDeviceAbilities() {
        // Raw text as the list sends it; nothing in this class parses it.
        return deviceAbilities;
    }

    public void setDeviceAbilities(String deviceAbilities) {
        this.deviceAbilities = deviceAbilities;
    }

    public String getDeviceAddSource() {
        return deviceAddSource;
    }

    public void setDeviceAddSource(String deviceAddSource) {
        this.deviceAddSource = deviceAddSource;
    }

    public String getCameraModelId() {
        return cameraModelId;
    }

    public void setCameraModelId(String cameraModelId) {
        this.cameraModelId = cameraModelId;
    }

    public String getCameraModelAlias() {
        return cameraModelAlias;
    }

    public void setCameraModelAlias(String cameraModelAlias) {
        this.cameraModelAlias = cameraModelAlias;
    }

    public String getRelayServerHost() {
        // No builder here fills the relay host, port, IPv6 host or relay source id; parse copies
        // all four.
        return relayServerHost;
    }

    public void setRelayServerHost(String relayServerHost) {
        this.relayServerHost = relayServerHost;
    }

    /** The relay port; 0 when none or not a number. */
    public int getRelayServerPort() {
        // Example: " 8000 " gives 8000, while null or "abc" gives 0.
        return toInt(relayServerPort);
    }

    public void setRelayServerPort(String relayServerPort) {
        this.relayServerPort = relayServerPort;
    }

    public String getRelayIPv6Host() {
        return relayIPv6Host;
    }

    public void setRelayIPv6Host(String relayIPv6Host) {
        this.relayIPv6Host = relayIPv6Host;
    }

    public String getRelaySrcId() {
        return relaySrcId;
    }

    public void setRelaySrcId(String relaySrcId) {
        this.relaySrcId = relaySrcId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getNowRegion() {
        return nowRegion;
    }

    public void setNowRegion(String nowRegion) {
        this.nowRegion = nowRegion;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getGbAccessId() {
        return gbAccessId;
    }

    public void setGbAccessId(String gbAccessId) {
        this.gbAccessId = gbAccessId;
    }

    public String getAliveStatus() {
        return aliveStatus;
    }

    public void setAliveStatus(String aliveStatus) {
        // Stores only the text; dormant is not recomputed.
        this.aliveStatus = aliveStatus;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        // Stores only the text; online, relayOnline and dormant are not recomputed.
        this.onlineStatus = onlineStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSimCardInfo() {
        return simCardInfo;
    }

    public void setSimCardInfo(String simCardInfo) {
        this.simCardInfo = simCardInfo;
    }

    public String getApKey2() {
        // No builder in this class fills apKey2 or apIv2; callers set them and parse copies them.
        return apKey2;
    }

    public void setApKey2(String apKey2) {
        this.apKey2 = apKey2;
    }

    public String getApIv2() {
        return apIv2;
    }

    public void setApIv2(String apIv2) {
        this.apIv2 = apIv2;
    }

    public String getVideoAdjust() {
        return videoAdjust;
    }

    public void setVideoAdjust(String videoAdjust) {
        this.videoAdjust = videoAdjust;
    }

    public String getVideoAdjustData() {
        return videoAdjustData;
    }

    public void setVideoAdjustData(String videoAdjustData) {
        this.videoAdjustData = videoAdjustData;
    }

    public String getFaceActivityRecognition() {
        return faceActivityRecognition;
    }

    public void setFaceActivityRecognition(String faceActivityRecognition) {
        this.faceActivityRecognition = faceActivityRecognition;
    }

    public String getMotionTrack() {
        return motionTrack;
    }

    public void setMotionTrack(String motionTrack) {
        this.motionTrack = motionTrack;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        // Stores the text only; parseComment is what reads a comment's JSON into setting values.
        this.comment = comment;
    }

    public int getCloudDid() {
        return cloudDid;
    }

    public void setCloudDid(int cloudDid) {
        this.cloudDid = cloudDid;
    }

    public int getDvrStatus() {
        // Filled from the dvrStatus setting value; 0 until one is read.
        return dvrStatus;
    }

    public void setDvrStatus(int dvrStatus) {
        this.dvrStatus = dvrStatus;
    }

    public int getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(int serviceDays) {
        this.serviceDays = serviceDays;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public int getServiceStatusNew() {
        // Converted with toInt from the entry's text, so 0 also stands for a missing value.
        return serviceStatusNew;
    }

    public void setServiceStatusNew(int serviceStatusNew) {
        this.serviceStatusNew = serviceStatusNew;
    }

    public int getShareState() {
        return shareState;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public int getSharePersonCount() {
        return sharePersonCount;
    }

    public void setSharePersonCount(int sharePersonCount) {
        this.sharePersonCount = sharePersonCount;
    }

    public int getStarId() {
        // Among the builders here only parseGb sets it.
        return starId;
    }

    public void setStarId(int starId) {
        this.starId = starId;
    }

    public int getSupportEdge() {
        return supportEdge;
    }

    public void setSupportEdge(int supportEdge) {
        this.supportEdge = supportEdge;
    }

    public int getPrivView() {
        // privView and ptzFeature come from the entry's view and PTZ privilege text through toInt.
        return privView;
    }

    public void setPrivView(int privView) {
        this.privView = privView;
    }

    public int getPtzFeature() {
        return ptzFeature;
    }

    public void setPtzFeature(int ptzFeature) {
        this.ptzFeature = ptzFeature;
    }

    public int getPlayRecordMode() {
        return playRecordMode;
    }

    public void setPlayRecordMode(int playRecordMode) {
        this.playRecordMode = playRecordMode;
    }

    public int getCruiseMode() {
        return cruiseMode;
    }

    public void setCruiseMode(int cruiseMode) {
        this.cruiseMode = cruiseMode;
    }

    public int getCameraImageRotate() {
        return cameraImageRotate;
    }

    public void setCameraImageRotate(int cameraImageRotate) {
        this.cameraImageRotate = cameraImageRotate;
    }

    public int getLocalPlaybackMode() {
        return localPlaybackMode;
    }

    public void setLocalPlaybackMode(int localPlaybackMode) {
        this.localPlaybackMode = localPlaybackMode;
    }

    public int getSdcardStatus() {
        return sdcardStatus;
    }

    public void setSdcardStatus(int sdcardStatus) {
        this.sdcardStatus = sdcardStatus;
    }

    public int getAudioFormat() {
        return audioFormat;
    }

    public void setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }

    public int getRemainingDaysToBeExpire() {
        // Also 0 when the text was blank or not a number, which isExpired treats as no days left.
        return remainingDaysToBeExpire;
    }

    public void setRemainingDaysToBeExpire(int remainingDaysToBeExpire) {
        this.remainingDaysToBeExpire = remainingDaysToBeExpire;
    }

    public boolean isApMode() {
        // No builder here sets it, so it stays false until setApMode.
        return apMode;
    }

    public void setApMode(boolean apMode) {
        this.apMode = apMode;
    }

    public boolean isDormant() {
        // Derived at construction from the status text, possibly overridden by a dormant setting;
        // the status setters do not update it later.
        return dormant;
    }

    public void setDormant(boolean dormant) {
        this.dormant = dormant;
    }

    public boolean isRelayOnline() {
        return relayOnline;
    }

    public void setRelayOnline(boolean relayOnline) {
        this.relayOnline = relayOnline;
    }

    public boolean isAutoCruise() {
        return autoCruise;
    }

    public void setAutoCruise(boolean autoCruise) {
        this.autoCruise = autoCruise;
    }

    public boolean isTimeOSDFeature() {
        // No parser here fills this field; it is separate from the timeOSD support flag read by
        // isSupportTimeOSD.
        return timeOSDFeature;
    }

    public void setTimeOSDFeature(boolean timeOSDFeature) {
        this.timeOSDFeature = timeOSDFeature;
    }

    public boolean isSupportAcoustoOpticAlarmFeature() {
        return isSupport("acoustoOpticAlarmFeature");
    }

    public void setSupportAcoustoOpticAlarmFeature(boolean support) {
        // Each setSupportX writes one key; a later parseSupportValues overwrites that key only if
        // its JSON carries the same key.
        supportValues.put("acoustoOpticAlarmFeature", support);
    }

    public boolean isSupportAntiFlicker() {
        return isSupport("antiFlicker");
    }

    public void setSupportAntiFlicker(boolean support) {
        supportValues.put("antiFlicker", support);
    }

    public boolean isSupportBatteryMode() {
        return isSupport("batteryMode");
    }

    public void setSupportBatteryMode(boolean support) {
        supportValues.put("batteryMode", support);
    }

    public boolean isSupportCameraImageRotate() {
        // Support flag only; the current rotation value comes from getCameraImageRotate.
        return isSupport("cameraImageRotate");
    }

    public void setSupportCameraImageRotate(boolean support) {
        supportValues.put("cameraImageRotate", support);
    }

    public boolean isSupportChangeWifi() {
        return isSupport("changeWifi");
    }

    public void setSupportChangeWifi(boolean support) {
        supportValues.put("changeWifi", support);
    }

    public boolean isSupportFaceDetection() {
        return isSupport("faceDetection");
    }

    public void setSupportFaceDetection(boolean support) {
        supportValues.put("faceDetection", support);
    }

    public boolean isSupportFullDuplexTalk() {
        return isSupport("fullDuplexTalk");
    }

    public void setSupportFullDuplexTalk(boolean support) {
        supportValues.put("fullDuplexTalk", support);
    }

    public boolean isSupportHDVideo() {
        // Reads the support flag, not the hdVideo setting text that getHDVideo returns.
        return isSupport("hdVideo");
    }

    public void setSupportHDVideo(boolean support) {
        supportValues.put("hdVideo", support);
    }

    public boolean isSupportLiveCtrl() {
        return isSupport("liveCtrl");
    }

    public void setSupportLiveCtrl(boolean support) {
        supportValues.put("liveCtrl", support);
    }

    public boolean isSupportMotionRegions() {
        return isSupport("motionRegions");
    }

    public void setSupportMotionRegions(boolean support) {
        supportValues.put("motionRegions", support);
    }

    public boolean isSupportMotionSensitivity() {
        return isSupport("motionSensitivity");
    }

    public void setSupportMotionSensitivity(boolean support) {
        supportValues.put("motionSensitivity", support);
    }

    public boolean isSupportMotionTrack() {
        // Support flag only; the current setting text comes from getMotionTrack.
        return isSupport("motionTrack");
    }

    public void setSupportMotionTrack(boolean support) {
        supportValues.put("motionTrack", support);
    }

    public boolean isSupportMotionTrackBackTime() {
        return isSupport("motionTrackBackTime");
    }

    public void setSupportMotionTrackBackTime(boolean support) {
        supportValues.put("motionTrackBackTime", support);
    }

    public boolean isSupportNewP2P() {
        return isSupport("newP2P");
    }

    public void setSupportNewP2P(boolean support) {
        supportValues.put("newP2P", support);
    }

    public boolean isSupportNightVision() {
        // Support flag only; the current setting comes from getNightVision.
        return isSupport("nightVision");
    }

    public void setSupportNightVision(boolean support) {
        supportValues.put("nightVision", support);
    }

    public boolean isSupportNotificationInterval() {
        return isSupport("notificationInterval");
    }

    public void setSupportNotificationInterval(boolean support) {
        supportValues.put("notificationInterval", support);
    }

    /** The phone-notification switch (profile/general/phoneNotification): 1 on, 0 off. */
    private int phoneNotificationStatus;

    public boolean isSupportPhoneNotification() {
        return isSupport("phoneNotification");
    }

    public void setSupportPhoneNotification(boolean support) {
        supportValues.put("phoneNotification", support);
    }

    public int getPhoneNotificationStatus() {
        // No parser here fills it, so it stays 0 until it is set; parse copies it.
        return phoneNotificationStatus;
    }

    public void setPhoneNotificationStatus(int phoneNotificationStatus) {
        this.phoneNotificationStatus = phoneNotificationStatus;
    }

    public boolean isSupportOldPtz() {
        return isSupport("oldPtz");
    }

    public void setSupportOldPtz(boolean support) {
        supportValues.put("oldPtz", support);
    }

    public boolean isSupportPIRSensitivity() {
        return isSupport("pirSensitivity");
    }

    public void setSupportPIRSensitivity(boolean support) {
        supportValues.put("pirSensitivity", support);
    }

    public boolean isSupportPIRStatus() {
        return isSupport("pirStatus");
    }

    public void setSupportPIRStatus(boolean support) {
        supportValues.put("pirStatus", support);
    }

    public boolean isSupportPeopleDetection() {
        return isSupport("peopleDetection");
    }

    public void setSupportPeopleDetection(boolean support) {
        supportValues.put("peopleDetection", support);
    }

    public boolean isSupportPtzPano() {
        return isSupport("ptzPano");
    }

    public boolean isSupportCruiseMode() {
        // Support flag, separate from the cruiseMode setting value read from the setting values.
        return isSupport("cruiseMode");
    }

    public boolean isSupportAutoCruise() {
        // Support flag, separate from isAutoCruise, which reports the current autoCruise setting.
        return isSupport("autoCruise");
    }

    /**
     * Colon-separated panorama angles (profile/general/deviceAngle); null until the setting is read.
     */
    public String getDeviceAngle() {
        return deviceAngle;
    }

    /**
     * Acousto-optic alarm duration in seconds; 0 when the device has not reported it.
     */
    public int getAcoustoOpticAlarmDur() {
        return acoustoOpticAlarmDur;
    }

    public void setSupportPtzPano(boolean support) {
        supportValues.put("ptzPano", support);
    }

    public boolean isSupportScheduleTurnOff() {
        return isSupport("scheduleTurnOff");
    }

    public void setSupportScheduleTurnOff(boolean support) {
        supportValues.put("scheduleTurnOff", support);
    }

    public boolean isSupportSdcard() {
        // Support flag only; the card's state comes from getSdcardStatus.
        return isSupport("sdcard");
    }

    public void setSupportSdcard(boolean support) {
        supportValues.put("sdcard", support);
    }

    public boolean isSupportSoundSensitivity() {
        return isSupport("soundSensitivity");
    }

    public void setSupportSoundSensitivity(boolean support) {
        supportValues.put("soundSensitivity", support);
    }

    public boolean isSupportSplitBinocular() {
        return isSupport("splitBinocular");
    }

    public void setSupportSplitBinocular(boolean support) {
        supportValues.put("splitBinocular", support);
    }

    public boolean isSupportStatus() {
        return isSupport("status");
    }

    public void setSupportStatus(boolean support) {
        supportValues.put("status", support);
    }

    public boolean isSupportStatusLight() {
        return isSupport("statusLight");
    }

    public void setSupportStatusLight(boolean support) {
        supportValues.put("statusLight", support);
    }

    public boolean isSupportVideoAdjust() {
        // Support flag only; the current setting text comes from getVideoAdjust.
        return isSupport("videoAdjust");
    }

    public void setSupportVideoAdjust(boolean support) {
        supportValues.put("videoAdjust", support);
    }

    public boolean isSupportViewTimeline() {
        return isSupport("viewTimeline");
    }

    public void setSupportViewTimeline(boolean support) {
        supportValues.put("viewTimeline", support);
    }

    public boolean isSupportVolumeMute() {
        return isSupport("volumeMute");
    }

    public void setSupportVolumeMute(boolean support) {
        supportValues.put("volumeMute", support);
    }

    public boolean isSupportMotionDetection() {
        return isSupport("motionDetection");
    }

    public void setSupportMotionDetection(boolean support) {
        supportValues.put("motionDetection", support);
    }

    public boolean isSupportSoundDetection() {
        return isSupport("soundDetection");
    }

    public void setSupportSoundDetection(boolean support) {
        supportValues.put("soundDetection", support);
    }

    public boolean isSupportTimeOSD() {
        // Support flag only; it has no link to the timeOSDFeature field.
        return isSupport("timeOSD");
    }

    public void setSupportTimeOSD(boolean support) {
        supportValues.put("timeOSD", support);
    }
}

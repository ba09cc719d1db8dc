/*
 * Answers which features a camera supports and reads its individual setting values. Both come from
 * the settings map that cameraInfo exposes, keyed by integer setting ID with JSON text as values.
 * getCanaryValue parses one setting's JSON and pulls out a typed field, falling back to a
 * zero-like default whenever something is missing. checkCapability treats setting 501 as a list of
 * numeric bit masks and tests one bit in one group of that list. Many isSupport methods first ask
 * isSupportConvert: in the converted format they test bits in group 10 or 11, and otherwise they
 * use flags on cameraInfo or a "support" field via checkXmlSupport. Nothing is cached, so every
 * call reads the map and reparses its JSON.
 */
package com.v2.nhe;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.model.CameraInfo;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable with cameraInfo as a non-transient field, so CameraInfo must itself be serializable
 * for an instance to be written out.
 */
public class CLXCameraCapability implements Serializable {
    /**
     * Source of every answer in this class. When null, getCanaryValue returns defaults and
     * checkCapability returns false. Methods that call cameraInfo directly, such as
     * isSupportPerson or the legacy branches, need it non-null.
     */
    CameraInfo cameraInfo;
    /**
     * Stores the given CameraInfo as is; null is accepted here.
     */
    public CLXCameraCapability( CameraInfo cameraInfo){

        this.cameraInfo = cameraInfo;
    }

    /**
     * True only when the setting's JSON has a "support" field whose text is exactly "1". A numeric
     * 1 also passes, because optString renders it as "1". A missing setting, a missing field or
     * unparseable JSON all produce "" from getCanaryValue, and so false.
     */
    private boolean checkXmlSupport(int settingID){
        return "1".equals(getCanaryValue(settingID,"support",String.class));
    }


    /**
     * 获取Object类型的属性值
     *
     * @param id        属性ID
     * @param jsonName  属性值的key，如果该属性值原本的类型就是String，则可以为null，此时将返回String类型数据
     * @param clazz     泛型类型  Boolean.class  Integer.class Long.class Double.class  String.class
     */
    public <T> T getCanaryValue(int id, String jsonName, Class<T> clazz) {
        // A null class is treated as String, so the unchecked cast hands back a String.
        if (clazz == null) {
            return (T) getCanaryValue(id, jsonName, String.class);
        }
        // Computed up front so every early exit returns the same per-type default: 0, 0L, false,
        // 0.0 or "". For JSONObject, JSONArray and any other class the default is null.
        T valueT = getSafeDefault(clazz);
        if (cameraInfo == null) {
            return valueT;
        }

        // Read anew on each call. A null or empty map means no setting is known, so the default is
        // returned.
        Map<Integer, String> settingExtend = cameraInfo.getSettingExtends();
        if (settingExtend == null || settingExtend.isEmpty()) {
            return valueT;
        }

        // Null when the ID is absent from a non-empty map.
        String value = settingExtend.get(id);
        // With no field name, the raw stored text is returned unparsed, before the emptiness check
        // below. So a missing ID gives null here, not the "" that an empty map gives. Example: for
        // map {1099: {"value":5}}, getCanaryValue(1099) returns the whole JSON text.
        if (TextUtils.isEmpty(jsonName)) {
            return clazz.cast(value);
        }
        // From here on the text must parse as a JSON object; empty text skips parsing and gives
        // the default.
        if (TextUtils.isEmpty(value)) {
            return valueT;
        }

        try {
            JSONObject jsonSettingExtend = new JSONObject(value);
            Object valueJSON = null;
            // The opt accessor is picked by the requested class, so the value already has the
            // boxed type clazz.cast expects. The opt methods coerce where they can: optString
            // turns 5 into "5", and optInt turns "7" into 7. Where they cannot, they return their
            // own zero-like value.
            if (clazz.equals(String.class)) {
                valueJSON = jsonSettingExtend.optString(jsonName);
            } else if (clazz.equals(Integer.class)) {
                valueJSON = jsonSettingExtend.optInt(jsonName);
            } else if (clazz.equals(Boolean.class)) {
                valueJSON = jsonSettingExtend.optBoolean(jsonName);
            } else if (clazz.equals(Double.class)) {
                valueJSON = jsonSettingExtend.optDouble(jsonName);
            } else if (clazz.equals(Long.class)) {
                valueJSON = jsonSettingExtend.optLong(jsonName);
            } else if (clazz.equals(JSONObject.class)) {
                valueJSON = jsonSettingExtend.optJSONObject(jsonName);
            } else if (clazz.equals(JSONArray.class)){
                valueJSON = jsonSettingExtend.optJSONArray(jsonName);
            }else {
                return valueT;
            }
            // Checked after the lookup because the opt methods cannot tell a missing key from a
            // stored zero, false or empty value, so a missing key gives the default. Example: for
            // {"support":"1"}, asking for "value" as Long returns 0L.
            if (!jsonSettingExtend.has(jsonName)) {
                return valueT;
            }
            return clazz.cast(valueJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return valueT;
        }
    }
    /**
     * Shorthand for a setting's raw JSON text. It returns null when the ID is missing from a
     * non-empty map and "" when the map is null or empty.
     */
    public String getCanaryValue(int id) {
        return getCanaryValue(id, null, String.class);
    }

    /**
     * Supplies the fallback per class. Anything outside the five listed classes gets null, so
     * callers asking for JSONObject or JSONArray must handle null.
     */
    private <T> T getSafeDefault(Class<T> clazz) {
        if (clazz.equals(Integer.class)) {
            return (T) Integer.valueOf(0);
        } else if (clazz.equals(Long.class)) {
            return (T) Long.valueOf(0);
        } else if (clazz.equals(Boolean.class)) {
            return (T) Boolean.FALSE;
        } else if (clazz.equals(Double.class)) {
            return (T) Double.valueOf(0d);
        } else if (clazz.equals(String.class)) {
            return (T) "";
        }
        return null;
    }



    /**
     * Bit masks tested by checkCapability against one group of setting 501's desc list. Each is a
     * single bit; the largest, 1073741824, is bit 30. A mask means something only together with
     * the group its caller passes, because values repeat. For example, KeyAntiFlicker,
     * KeyCameraFocus, KeySmartReminder and KeyWhiteLight are all 33554432, tested in groups 10, 1,
     * 4 and 3.
     */
    public static final int KeyAIAlgorithmSetting = 512;
    public static final int KeyActionAntiTamper = 1048576;
    public static final int KeyAlarmVolume = 32768;
    public static final int KeyAntiFlicker = 33554432;
    public static final int KeyAntiTamper = 1;
    public static final int KeyAudioTalk = 8388608;
    public static final int KeyAudioTalkVolume = 134217728;
    public static final int KeyAutoVoice = 524288;
    public static final int KeyBellRingVolume = 8;
    public static final int KeyBicycleIntrusionDetection = 1;
    public static final int KeyBinocular = 16384;
    public static final int KeyBuzzer = 16;
    public static final int KeyCameraFocus = 33554432;
    public static final int KeyCameraImageRotate = 67108864;
    public static final int KeyCameraZoom = 67108864;
    public static final int KeyCarExitSign = 16777216;
    public static final int KeyCloudBroadcast = 8192;
    public static final int KeyCollisionWarning = 268435456;
    public static final int KeyCryAudioPlay = 67108864;
    public static final int KeyCryStatus = 8192;
    public static final int KeyDeviceCodec = 2;
    public static final int KeyDoorLock = 1024;
    public static final int KeyElectromobileDetectionSensitivity = 1073741824;
    public static final int KeyElectromobileIntrusionDetection = 67108864;
    public static final int KeyFaceAngleFilter = 8;
    public static final int KeyFaceBrightness = 8388608;
    public static final int KeyFaceDetection = 65536;
    public static final int KeyFaceDetectionRegion = 4096;
    public static final int KeyFaceExposuren = 4194304;
    public static final int KeyFacePupilDistance = 2048;
    public static final int KeyFaceQuality = 65536;
    public static final int KeyFaceRecognition = 128;
    public static final int KeyFaceSnapshot = 32768;
    public static final int KeyFakeCameraAbility = 1073741824;
    public static final int KeyFullColorSwitch = 256;
    public static final int KeyGpsLocation = 16;
    public static final int KeyGroup13 = 12;
    public static final int KeyGroup6 = 5;
    public static final int KeyGroup7 = 6;
    public static final int KeyGroup8 = 7;
    public static final int KeyHDVideo = 8192;
    public static final int KeyHighParabolicConfidence = 536870912;
    public static final int KeyHighParabolicRegion = 2048;
    public static final int KeyHighParabolicSensitivity = 268435456;
    public static final int KeyHighParabolicStatus = 1024;
    public static final int KeyHotMap = 32;
    public static final int KeyImageBrightness = 1;
    public static final int KeyImageContrast = 2;
    public static final int KeyImageScenario = 4;
    public static final int KeyLaneLine = 134217728;
    public static final int KeyLicensePlateRecognition = 131072;
    public static final int KeyLight = 8;
    public static final int KeyMotion = 32;
    public static final int KeyMotionRegions = 262144;
    public static final int KeyMotionSensitivity = 256;
    public static final int KeyMotionTrack = 8388608;
    public static final int KeyMotionTrackBackTime = 16777216;
    public static final int KeyMultiSpeed = 512;
    public static final int KeyNightVision = 131072;
    public static final int KeyNoMask = 16384;
    public static final int KeyNonMotorVehicleDetectionRegion = 1024;
    public static final int KeyNotificationInterval = 524288;
    public static final int KeyPIRSensitivity = 16384;
    public static final int KeyPIRStatus = 524288;
    public static final int KeyPIRStayTime = 4096;
    public static final int KeyPTZHorizon = 128;
    public static final int KeyPTZVertical = 256;
    public static final int KeyPackageCheck = 8;
    public static final int KeyPeopleDetectSensibility = 65536;
    public static final int KeyPeopleDetectionRe = 16;
    public static final int KeyPerson = 128;
    public static final int KeyPersonCheckBox = 16384;
    public static final int KeyPlace6 = 32;
    public static final int KeyPlace7 = 64;
    public static final int KeyPlace9 = 256;
    public static final int KeyProtocol1400 = 4;
    public static final int KeyQuerySDCardEventDate = 1048576;
    public static final int KeyRecordModel = 4194304;
    public static final int KeyRegionInvasion = 32;
    public static final int KeyRtcSupport = 16777216;
    public static final int KeySDFormat = 1024;
    public static final int KeyScheduleTurnOff = 32768;
    public static final int KeyScheduleUploadImage = 4;
    public static final int KeySdCard = 2097152;
    public static final int KeySdCardRelay = 16777216;
    public static final int KeySdCardSaveEvent = 2097152;
    public static final int KeySmartReminder = 33554432;
    public static final int KeySound = 64;
    public static final int KeySoundSensibility = 4096;
    public static final int KeySoundSensitivity = 1024;
    public static final int KeySoundTrack = 2048;
    public static final int KeySpeaker = 4;
    public static final int KeyStaticFrame = 256;
    public static final int KeyStatus = 16384;
    public static final int KeyStatusLight = 1048576;
    public static final int KeySuperDefinition = 262144;
    public static final int KeyTamperAlarm = 131072;
    public static final int KeyTimeWatermark = 512;
    public static final int KeyTransferQuality = 2;
    public static final int KeyVehicleIntrusionDetection = 134217728;
    public static final int KeyVoiceBroadcast = 64;
    public static final int KeyVoiceCall = 2048;
    public static final int KeyVolumeMute = 4;
    public static final int KeyWakeUp = 4194304;
    public static final int KeyWakeUpSwitch = 4194304;
    public static final int KeyWatermarkLogoStatus = 134217728;
    public static final int KeyWatermarkName = 16;
    public static final int KeyWhiteLight = 33554432;
    public static final int KeyWhiteLightActiveControl = 64;
    public static final int KeyWifiNetWork = 2;
    public static final int KeyWifiStrength = 8;
    public static final int KeyXml2Json = 8192;
    public static final int keyCollisionWarningSensitivity = 32;

    public boolean isSupportAIAlgorithmSetting() {
        return checkCapability(3, KeyAIAlgorithmSetting);
    }
    public boolean isSupportWifiStrength() {
        return checkCapability(3, KeyWifiStrength);
    }
    /**
     * Either the group 0 bit or cameraInfo's people-detection flag is enough, so support is
     * reported when either source says yes.
     */
    public boolean isSupportPerson() {
        return checkCapability(0, KeyPerson) || cameraInfo.isSupportPeopleDetection();
    }

    public boolean isSupportThirdPartyAudiotalk() {
        return checkCapability(2, KeyAudioTalk);
    }


    /**
     * Same mask value as KeyWakeUpSwitch below, told apart only by group: 0 here, 2 for the
     * switch.
     */
    public boolean isSupportRemoteWakeup() {
        return checkCapability(0, KeyWakeUp);
    }

    public boolean isSupportRemoteWakeupSwitch() {
        return checkCapability(2, KeyWakeUpSwitch);
    }


    /**
     * Checks a capability bit: setting 501 holds a "desc" list of per-group bit masks.
     */
    public boolean checkCapability(int group ,int key){
        // Gives false for a null cameraInfo, an empty map, a missing or empty setting 501, a group
        // past the end of the list, or any parse failure.
        if(cameraInfo != null){
            Map<Integer, String> settingExtend = cameraInfo.getSettingExtends();
            if (settingExtend == null || settingExtend.isEmpty()) {
                return false;
            }
            String value = settingExtend.get(501);
            if(!TextUtils.isEmpty(value)){
                try {
                    JSONObject object = new JSONObject(value);
                    // Strips brackets and spaces, then splits on commas. This accepts desc stored
                    // as text such as "[0, 5, 128]" or as a JSON array, which optString renders as
                    // "[0,5,128]". Both become ["0","5","128"]. A missing desc becomes [""].
                    String[] t = object.optString("desc").replaceAll("\\[","").replaceAll("]","").replaceAll(" ","").split(",");
                    // Groups are zero-based positions in the list, so with three entries, group 3
                    // and above are false.
                    if( t.length <= group){
                        return  false;
                    }
                    // Parsed as long so entries beyond the int range still parse; a non-numeric or
                    // empty entry throws and ends as false. Example: for ["0","5","128"],
                    // checkCapability(2, 128) computes 128 & 128 = 128, so true.
                    // checkCapability(1, 2) computes 5 & 2 = 0, so false.
                    long b = Long.parseLong(t[group]);
                    if((b&key) > 0){
                        return  true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    /**
     * This getter and the similar ones below return the setting's whole raw JSON text with no
     * field extracted, leaving parsing to the caller.
     */
    public String getRegionInvasionRegionalSetting(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_RegionInvasionRegionalSetting.getId());
    }

    public String getRegionInvasionSensitivity(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_RegionInvasionSensitivity.getId());
    }

    public String getRegionInvasionPushStatus(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_RegionInvasionPushStatus.getId());
    }

    public String getRegionInvasionStatus(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_RegionInvasionStatus.getId());
    }

    public String getCryStatus(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_CryStatus.getId());
    }

    public String getCrySensibility(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_CrySensibility.getId());
    }

    public String getCryPush(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_CryPush.getId());
    }

    public String getSoundTrack(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_SoundTrack.getId());
    }

    public String getSoundSensibility(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_SoundSensibility.getId());
    }
    /**
     * The literal 32 equals keyCollisionWarningSensitivity, tested in group 4.
     */
    public  boolean isSupportCollisionWarningSensitivity(){
        return checkCapability(4,32);
    }

    /**
     * Returns the raw text of the HighParabolicStatus setting.
     */
    public String getHighThingOpenSwitch(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_HighParabolicStatus.getId());
    }

    public String getSdCardSaveEventType(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_SDCardSaveEventType.getId());
    }

    public String getBinocularFocalSetting(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_ChangeLongShortFocal.getId());
    }
    /**
     * Needs both the group 3 bit and cameraInfo's own SD card flag. That flag is read directly, so
     * this class's isSupportSdcard, with its converted-format path, is not consulted.
     */
    public boolean isSupportSdCardEvent(){
        return checkCapability(3,KeySdCardSaveEvent) && cameraInfo.isSupportSdcard();
    }
    public String getWhiteLightStatus(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_WhiteLight.getId());
    }

    public boolean isSupportNoMask() {
        return checkCapability(3,KeyNoMask);
    }

    /**
     * The literal 8 is the same value as KeyPackageCheck, tested in group 4.
     */
    public boolean isSupportParcel() {
        return checkCapability(4,8);
    }



    /**
     * Pattern shared by many methods below. In the converted format only the group 10 bit counts,
     * and the legacy sources are ignored even if they say yes. Otherwise, either the cameraInfo
     * flag or the setting's "support" field is enough.
     */
    public boolean isSupportPIRStatus() {
        if(isSupportConvert()){
            return checkCapability(10,KeyPIRStatus);
        }
        return cameraInfo.isSupportPIRStatus() || checkXmlSupport(SettingAttributeModel.AttributeId_PIRStatus.getId());
    }

    public boolean isSupportPIRStayTime() {
        return  checkCapability(2,KeyPIRStayTime);
    }

    public boolean isSupportGpsLocation() {
        return checkCapability(4,KeyGpsLocation);
    }

    public boolean isSupportHighParabolicStatus() {
        return checkCapability(2,KeyHighParabolicStatus);
    }


    public boolean isSupportDeviceCodec() {

        return checkCapability(3,KeyDeviceCodec);

    }

    public boolean isSupportXml2Json() {
        return checkCapability(3,KeyXml2Json);
    }


    public boolean isSupportPersonCheckBox() {
        return checkCapability(2,KeyPersonCheckBox);

    }

    /**
     * Either the horizontal or the vertical PTZ bit in group 3 counts as PTZ support. In legacy
     * format, cameraInfo's old PTZ flag alone decides.
     */
    public boolean isSupportPtz() {
        if(isSupportConvert()){
            return checkCapability(3,KeyPTZHorizon) || checkCapability(3,KeyPTZVertical);
        }
        return cameraInfo.isSupportOldPtz();
    }

    public boolean isSupportPeopleDetectionRegion() {
        return checkCapability(1,KeyPeopleDetectionRe);
    }


    /**
     * The literal 256 is KeyFullColorSwitch's value, here tested in group 1.
     */
    public boolean isSupportFullColorSwitch() {
        return checkCapability(1,256);
    }

    public boolean isSupportVideoTalk() {
        // Tests bit 256 of group 6, with no named constant.
        return checkCapability(6,256);
    }

    /**
     * Walks the device/app SDK table in array order, and the first row whose cameraSdk is at or
     * below the device version decides. The app passes if its version code is at least that row's
     * appSdk. Example: with rows [{cameraSdk:300,appSdk:20},{cameraSdk:200,appSdk:10}] and device
     * version 250, the first row is skipped and the app needs version 10 or higher. So row order
     * matters, because an earlier row with a lower cameraSdk shadows later ones.
     */
    public boolean isCompatibleWithAPPSDK() {
        // 0 when setting 1099 is missing. That matches only rows whose cameraSdk is 0 or absent,
        // since optLong gives 0 for a missing key.
        long DEVICE_VERSION = getDeviceVersion();
        long APP_SDK = AllaRexUtils.getVersionCode();
        // Never changed, so leaving the loop without a match, or having no table at all, returns
        // true.
        boolean isValidate = true;
        JSONArray array = CloudManager.getInstance().getDeviceSdkMap();
        if(array != null){
            for (int i =0 ;i < array.length();i++){
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    long cameraVersion = jsonObject.optLong("cameraSdk");
                    long appsdk = jsonObject.optLong("appSdk");
                    if(DEVICE_VERSION >= cameraVersion){
                        return APP_SDK >= appsdk;
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        return isValidate;
    }

    public boolean isSupportBicycleIntrusionDetection() {
        return checkCapability(3,KeyBicycleIntrusionDetection);
    }

    /**
     * True only when both the electromobile bit, in group 2, and the bicycle bit, in group 3, are
     * set.
     */
    public boolean isSupportElevatorControlTriggeringCondition() {
        return isSupportElectromobileIntrusionDetection() && isSupportBicycleIntrusionDetection();
    }

    public boolean isSupportAutoVoiceResponse() {
        return checkCapability(1,KeyAutoVoice);
    }

    public boolean isSupportAlarmVolume() {
        return checkCapability(1,KeyAlarmVolume);
    }

    public boolean isSupportAudioTalkVolume() {
        return checkCapability(0,KeyAudioTalkVolume);
    }

    public boolean isSupportBellRingVolume() {
        return checkCapability(1,KeyBellRingVolume);
    }

    public boolean isSupportPeopleDetectSensibility() {
        return checkCapability(1,KeyPeopleDetectSensibility);
    }

    public boolean isSupportMultiSpeed() {
        return checkCapability(1,KeyMultiSpeed);
    }

    public boolean isSupportVolumeMute() {
        if(isSupportConvert()){
            return checkCapability(10,KeyVolumeMute);
        }
        return cameraInfo.isSupportVolumeMute() || checkXmlSupport(SettingAttributeModel.AttributeId_VolumeMute.getId());
    }

    public String getCameraZoomRange(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_CameraZoomRange.getId());
    }

    /**
     * Setting 1099's "value" field as a long: 0 when absent or unparseable, and never null,
     * because Long has a non-null default.
     */
    public long getDeviceVersion() {
        return getCanaryValue(1099, "value", Long.class).longValue();
    }

    public String getIdleTime(){
        return  getCanaryValue(SettingAttributeModel.AttributeId_IdleTime.getId());
    }

    /**
     * Open only when the Preload setting's "value" field reads "1".
     */
    public boolean isPreloadOpen() {
        return "1".equals(getCanaryValue(SettingAttributeModel.AttributeId_Preload.getId(), "value", String.class));
    }

    public boolean isSupportAntiFlicker() {
        if(isSupportConvert()){
            return checkCapability(10,KeyAntiFlicker);
        }
        return cameraInfo.isSupportAntiFlicker() || checkXmlSupport(SettingAttributeModel.AttributeId_AntiFlicker.getId());
    }

    public boolean isSupportAntiTamper() {
        return checkCapability(0,KeyAntiTamper);
    }

    public boolean isSupportAntiTamperAction() {
        return checkCapability(1,KeyActionAntiTamper);
    }

    /**
     * Always tests bit 64 of group 12, whatever the format. isSupportBatteryMode uses the same bit
     * only in converted format and otherwise asks cameraInfo.
     */
    public boolean isSupportBattery() {
        return checkCapability(12,64);
    }

    public boolean isSupportBatteryMode() {
        if(isSupportConvert()){
            return checkCapability(12,64);
        }
        return cameraInfo.isSupportBatteryMode();
    }

    public boolean isSupportBinocular() {
        return checkCapability(1,KeyBinocular);
    }

    public boolean isSupportBuzzer() {
        return checkCapability(0,KeyBuzzer);
    }

    public boolean isSupportCameraFocus() {
        return checkCapability(1,KeyCameraFocus);
    }

    public boolean isSupportCameraImageRotate() {
        if(isSupportConvert()){
            return checkCapability(10,KeyCameraImageRotate);
        }
        return cameraInfo.isSupportCameraImageRotate() || checkXmlSupport(SettingAttributeModel.AttributeId_CameraImageRotate.getId());
    }

    public boolean isSupportCameraZoom() {
        return checkCapability(1,KeyCameraZoom);
    }

    /**
     * Reads the car setting's "status" field rather than a capability bit; only "1" means
     * supported.
     */
    public boolean isSupportCarDetection() {
        return "1".equals(getCanaryValue(SettingAttributeModel.AttributeId_CAR.getId(), "status", String.class));
    }

    public boolean isSupportCarExitSign() {
        return checkCapability(3,KeyCarExitSign);
    }

    public boolean isSupportCloudBroadcast() {
        return checkCapability(2,KeyCloudBroadcast);
    }

    public boolean isSupportCollisionWarning() {
        return checkCapability(3,KeyCollisionWarning);
    }

    /**
     * Capability bits are only used in place of the legacy checks when the device reports the converted format.
     */
    public boolean isSupportConvert() {
        // Both must hold: the Xml2Json setting's "value" is "1", and group 3 carries the
        // KeyXml2Json bit. Each dual-path method calls this first, so setting 501 is parsed again
        // for the bit test.
        return "1".equals(getCanaryValue(SettingAttributeModel.AttributeId_Xml2Json.getId(), "value", String.class))
                && isSupportXml2Json();
    }

    /**
     * Also requires cry detection (group 0, KeyCryStatus), so audio playback is never reported
     * without it.
     */
    public boolean isSupportCryAudioPlay() {
        return checkCapability(4,KeyCryAudioPlay) && isSupportCryDetected();
    }

    public boolean isSupportCryDetected() {
        return checkCapability(0,KeyCryStatus);
    }

    public boolean isSupportDeviceTamperAlarm() {
        return checkCapability(0,KeyTamperAlarm);
    }

    public boolean isSupportDoorLock() {
        return checkCapability(1,KeyDoorLock);
    }

    public boolean isSupportElectromobileDetectionSensitivity() {
        return checkCapability(2,KeyElectromobileDetectionSensitivity);
    }

    public boolean isSupportElectromobileIntrusionDetection() {
        return checkCapability(2,KeyElectromobileIntrusionDetection);
    }

    /**
     * Face features are spread across groups 0, 1 and 2; check the group before reusing one of
     * these masks elsewhere.
     */
    public boolean isSupportFaceAngleFilter() {
        return checkCapability(2,KeyFaceAngleFilter);
    }

    public boolean isSupportFaceBrightness() {
        return checkCapability(1,KeyFaceBrightness);
    }

    public boolean isSupportFaceDetection() {
        return checkCapability(0,KeyFaceDetection) || cameraInfo.isSupportFaceDetection();
    }

    public boolean isSupportFaceDetectionRegion() {
        return checkCapability(1,KeyFaceDetectionRegion);
    }

    public boolean isSupportFaceExposure() {
        return checkCapability(1,KeyFaceExposuren);
    }

    public boolean isSupportFacePupilDistance() {
        return checkCapability(1,KeyFacePupilDistance);
    }

    public boolean isSupportFaceQuality() {
        return checkCapability(2,KeyFaceQuality);
    }

    public boolean isSupportFaceRecognition() {
        return checkCapability(1,KeyFaceRecognition);
    }

    public boolean isSupportFaceSnapshot() {
        return checkCapability(2,KeyFaceSnapshot);
    }

    /**
     * The only use of group 5 apart from the white-light active-control bit.
     */
    public boolean isSupportFakeCamera() {
        return checkCapability(5,KeyFakeCameraAbility);
    }

    public boolean isSupportHDVideo() {
        if(isSupportConvert()){
            return checkCapability(10,KeyHDVideo);
        }
        return cameraInfo.isSupportHDVideo() || checkXmlSupport(SettingAttributeModel.AttributeId_HDVideo.getId());
    }

    public boolean isSupportHighParabolicConfidence() {
        return checkCapability(2,KeyHighParabolicConfidence);
    }

    public boolean isSupportHighParabolicRegion() {
        return checkCapability(2,KeyHighParabolicRegion);
    }

    public boolean isSupportHighParabolicSensitivity() {
        return checkCapability(2,KeyHighParabolicSensitivity);
    }

    public boolean isSupportHotMap() {
        return checkCapability(1,KeyHotMap);
    }

    public boolean isSupportImageBrightness() {
        return checkCapability(2,KeyImageBrightness);
    }

    public boolean isSupportImageContrast() {
        return checkCapability(2,KeyImageContrast);
    }

    public boolean isSupportImageScenario() {
        return checkCapability(2,KeyImageScenario);
    }

    public boolean isSupportLaneLine() {
        return checkCapability(3,KeyLaneLine);
    }

    public boolean isSupportLicensePlateRecognition() {
        return checkCapability(2,KeyLicensePlateRecognition);
    }

    public boolean isSupportLight() {
        return checkCapability(0,KeyLight);
    }

    public boolean isSupportMotion() {
        return checkCapability(0,KeyMotion);
    }

    /**
     * Uses group 11, not 10, in converted format. Notification interval, schedule turn-off and
     * status do the same.
     */
    public boolean isSupportMotionRegions() {
        if(isSupportConvert()){
            return checkCapability(11,KeyMotionRegions);
        }
        return cameraInfo.isSupportMotionRegions() || checkXmlSupport(SettingAttributeModel.AttributeId_MotionRegions.getId());
    }

    public boolean isSupportMotionSensitivity() {
        if(isSupportConvert()){
            return checkCapability(10,KeyMotionSensitivity);
        }
        return cameraInfo.isSupportMotionSensitivity() || checkXmlSupport(SettingAttributeModel.AttributeId_MotionSensitivity.getId());
    }

    public boolean isSupportMotionTrack() {
        if(isSupportConvert()){
            return checkCapability(10,KeyMotionTrack);
        }
        return cameraInfo.isSupportMotionTrack() || checkXmlSupport(SettingAttributeModel.AttributeId_MotionTrack.getId());
    }

    public boolean isSupportMotionTrackBackTime() {
        if(isSupportConvert()){
            return checkCapability(10,KeyMotionTrackBackTime);
        }
        return cameraInfo.isSupportMotionTrackBackTime() || checkXmlSupport(SettingAttributeModel.AttributeId_MotionTrackBackTime.getId());
    }

    public boolean isSupportNightVision() {
        if(isSupportConvert()){
            return checkCapability(10,KeyNightVision);
        }
        return cameraInfo.isSupportNightVision() || checkXmlSupport(SettingAttributeModel.AttributeId_NightVision.getId());
    }

    public boolean isSupportNonMotorVehicleDetectionRegion() {
        return checkCapability(4,KeyNonMotorVehicleDetectionRegion);
    }

    /**
     * No "support" field fallback: in legacy format only cameraInfo's flag decides.
     */
    public boolean isSupportNotificationInterval() {
        if(isSupportConvert()){
            return checkCapability(11,KeyNotificationInterval);
        }
        return cameraInfo.isSupportNotificationInterval();
    }

    public boolean isSupportPIRSensitivity() {
        if(isSupportConvert()){
            return checkCapability(10,KeyPIRSensitivity);
        }
        return cameraInfo.isSupportPIRSensitivity() || checkXmlSupport(SettingAttributeModel.AttributeId_PIRSensitivity.getId());
    }

    /**
     * Like car detection, reads the pet setting's "status" field and needs exactly "1".
     */
    public boolean isSupportPetDetection() {
        return "1".equals(getCanaryValue(SettingAttributeModel.AttributeId_PET.getId(), "status", String.class));
    }

    public boolean isSupportProtocol1400() {
        return checkCapability(3,KeyProtocol1400);
    }

    public boolean isSupportQuerySDCardEventDate() {
        // The only capability tested in group 7.
        return checkCapability(7,KeyQuerySDCardEventDate);
    }

    public boolean isSupportRecordModel() {
        if(isSupportConvert()){
            return checkCapability(10,KeyRecordModel);
        }
        // In legacy format, an SD card flag on cameraInfo counts as record-mode support, alongside
        // the RecordModel setting's "support" field.
        return cameraInfo.isSupportSdcard() || checkXmlSupport(SettingAttributeModel.AttributeId_RecordModel.getId());
    }

    public boolean isSupportRegionInvasion() {
        return checkCapability(2,KeyRegionInvasion);
    }

    /**
     * Scans the media options: 4 means RTC is supported, 100 stops the scan.
     */
    public boolean isSupportRtc() {
        // Read from the "default" field of the Media_Option setting as a JSON array; null when the
        // setting or the field is missing.
        JSONArray options = getCanaryValue(SettingAttributeModel.AttributeId_Media_Option.getId(), "default", JSONArray.class);
        if(options != null){
            try {
                int length = options.length();
                // Order decides the result: [1,4,100] gives true, [1,100,4] gives false, and an
                // array with neither value gives false.
                for (int i = 0; i < length; i++) {
                    int option = options.getInt(i);
                    if(option == 4){
                        return true;
                    }
                    if(option == 100){
                        return false;
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean isSupportSDCardRelay() {
        return checkCapability(1,KeySdCardRelay);
    }

    public boolean isSupportSDFormat() {
        return checkCapability(0,KeySDFormat);
    }

    public boolean isSupportScheduleInspection() {
        return checkCapability(4,KeyScheduleUploadImage);
    }

    public boolean isSupportScheduleTurnOff() {
        if(isSupportConvert()){
            return checkCapability(11,KeyScheduleTurnOff);
        }
        return cameraInfo.isSupportScheduleTurnOff() || checkXmlSupport(SettingAttributeModel.AttributeId_ScheduleTurnOff.getId());
    }

    public boolean isSupportSdcard() {
        if(isSupportConvert()){
            return checkCapability(10,KeySdCard);
        }
        // In legacy format, combines cameraInfo's SD card flag with the SDCard setting's "support"
        // field; converted format uses only the group 10 KeySdCard bit.
        return cameraInfo.isSupportSdcard() || checkXmlSupport(SettingAttributeModel.AttributeId_SDCard.getId());
    }

    public boolean isSupportSmartReminder() {
        return checkCapability(4,KeySmartReminder);
    }

    public boolean isSupportSound() {
        return checkCapability(0,KeySound);
    }

    public boolean isSupportSoundSensibility() {
        return checkCapability(0,KeySoundSensibility);
    }

    public boolean isSupportSoundSensitivity() {
        if(isSupportConvert()){
            return checkCapability(10,KeySoundSensitivity);
        }
        return cameraInfo.isSupportSoundSensitivity() || checkXmlSupport(SettingAttributeModel.AttributeId_SoundSensitivity.getId());
    }

    public boolean isSupportSoundTrack() {
        return checkCapability(0,KeySoundTrack);
    }

    public boolean isSupportSpeaker() {
        return checkCapability(0,KeySpeaker);
    }

    public boolean isSupportStaticFrame() {
        return checkCapability(0,KeyStaticFrame);
    }

    public boolean isSupportStatus() {
        if(isSupportConvert()){
            return checkCapability(11,KeyStatus);
        }
        return cameraInfo.isSupportStatus() || checkXmlSupport(SettingAttributeModel.AttributeId_Status.getId());
    }

    public boolean isSupportStatusLight() {
        if(isSupportConvert()){
            return checkCapability(10,KeyStatusLight);
        }
        return cameraInfo.isSupportStatusLight() || checkXmlSupport(SettingAttributeModel.AttributeId_StatusLight.getId());
    }

    public boolean isSupportSuperDefinition() {
        return checkCapability(1,KeySuperDefinition);
    }

    public boolean isSupportVehicleIntrusionDetection() {
        return checkCapability(2,KeyVehicleIntrusionDetection);
    }

    public boolean isSupportVoiceBroadcast() {
        // Also needs the group 0 anti-tamper bit, so voice broadcast is reported only alongside
        // anti-tamper support.
        return checkCapability(2,KeyVoiceBroadcast) && isSupportAntiTamper();
    }

    public boolean isSupportVoiceCall() {
        return checkCapability(3,KeyVoiceCall);
    }

    public boolean isSupportWatermarkLogoStatus() {
        return checkCapability(1,KeyWatermarkLogoStatus);
    }

    public boolean isSupportWatermarkNameStatus() {
        return checkCapability(2,KeyWatermarkName);
    }

    public boolean isSupportWhiteLight() {
        // Needs bits in two groups: KeyWhiteLight in group 3 and KeyWhiteLightActiveControl in
        // group 5.
        return checkCapability(3,KeyWhiteLight) && checkCapability(5,KeyWhiteLightActiveControl);
    }

    public boolean isSupportWifiNetWork() {
        if(isSupportConvert()){
            return checkCapability(10,KeyWifiNetWork);
        }
        // In legacy format, cameraInfo's change-Wi-Fi flag or the WifiNetwork setting's "support"
        // field is enough.
        return cameraInfo.isSupportChangeWifi() || checkXmlSupport(SettingAttributeModel.AttributeId_WifiNetwork.getId());
    }
}

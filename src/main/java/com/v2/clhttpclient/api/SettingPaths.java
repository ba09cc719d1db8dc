/*
 * Holds string constants that name setting keys, grouped by the prefix each value starts with.
 * Most values are slash-separated paths under "profile/general/", five sit under
 * "profile/alerts/", one block uses dot-separated keys starting with "general." or "alerts.", and
 * two values are plain digit strings. The class keeps no state and has no methods, so callers only
 * read these fields. No constant refers to another; they are linked only by shared prefixes and by
 * leaves that appear in both the slash and the dot form. Every value is a compile-time constant,
 * so javac copies it into each class that reads it.
 */
package com.v2.clhttpclient.api;

/**
 * The class is public and not final, and has only the implicit default constructor, so it can be
 * instantiated or extended, but an instance carries nothing beyond the static fields. Because the
 * fields are constant expressions, a changed value reaches already-compiled callers only after
 * they are rebuilt. Each constant can also serve as a case label in a switch over strings.
 */
public class SettingPaths {
	/**
	 * Each slash-form value is the prefix "profile/general/" followed by one leaf segment. Java
	 * string equality is case-sensitive, so "needKeepLive" and "needkeeplive" would be different
	 * keys; pass these constants rather than retyping the text.
	 */
	public static final String GENERAL_LIGHT_CONTROL = "profile/general/light";
	public static final String GENERAL_NEEDKEEPLIVE = "profile/general/needKeepLive";
	public static final String GENERAL_LIVE_CTRL = "profile/general/liveCtrl";
	/**
	 * The constant names mix casing styles, but only the value matters at run time. This leaf,
	 * "lightIntensity", also appears in GENERAL_LIGHT_INTENSITY_NEW as "general.lightIntensity",
	 * the same leaf in the dot form.
	 */
	public static final String GENERAL_LightIntensity = "profile/general/lightIntensity";
	public static final String GENERAL_AutoCruise = "profile/general/autoCruise";
	public static final String GENERAL_IdLocBackTime = "profile/general/idLocBackTime";
	public static final String GENERAL_SoundIDLocDuration = "profile/general/soundIDLocDuration";
	public static final String GENERAL_CruiseMode = "profile/general/cruiseMode";
	public static final String GENERAL_CruisePoint = "profile/general/cruisePoint";
	public static final String GENERAL_CruiseInterval = "profile/general/cruiseInterval";
	public static final String GENERAL_CruiseSchedules = "profile/general/cruiseSchedules";
	public static final String GENERAL_MotionDetectionSchedules = "profile/general/motionDetectionSchedules";
	public static final String GENERAL_LIGHTALARM = "profile/general/lightAlarm";
	public static final String GENERAL_ZoomRatio = "profile/general/zoomRatio";
	/**
	 * The last segment is spelled "offlineSpeechRecongize" exactly as shown, so a key rebuilt by
	 * hand from the constant's name would not equal it.
	 */
	public static final String GENERAL_SpeechRecognition = "profile/general/offlineSpeechRecongize";
	public static final String GENERAL_FACEDETECTIONCAM = "profile/general/faceDetectionCam";
	public static final String GENERAL_FACEDETECTION = "profile/general/faceDetection";
	public static final String GENERAL_PeopleDetectionCam = "profile/general/peopleDetectionCam";
	public static final String GENERAL_PeopleDetection = "profile/general/peopleDetection";
	public static final String GENERAL_TemperDetectionCam = "profile/general/temperDetectionCam";
	public static final String GENERAL_AlarmRegionDectect = "profile/general/alarmRegionDectect";
	public static final String GENERAL_Andlink = "profile/general/andlink";
	public static final String GENERAL_IMAGETYPE = "profile/general/imageType";
	public static final String GENERAL_PIC_FOCUS = "profile/general/picFocus";
	/**
	 * The segment "HDR" is all capitals; its dot-form counterpart is GENERAL_HDR_NEW with
	 * "general.HDR".
	 */
	public static final String GENERAL_HDR = "profile/general/HDR";
	public static final String GENERAL_HDVIDEO = "profile/general/HDVideo";
	public static final String GENERAL_NewP2P = "profile/general/newp2p";
	public static final String GENERAL_RICHTEXT = "profile/general/richText";
	public static final String GENERAL_TIMEOSD = "profile/general/timeOSD";
	/**
	 * The leaves "fullColorNightVisionModel", "PIRSensitivity" and "PIRStatus" each reappear in
	 * the dot-form block as "general." plus the leaf. Each leaf therefore exists in two unequal
	 * strings, and a map keyed on one form will not find an entry stored under the other.
	 */
	public static final String GENERAL_FULLCOLORNIGHTVISIONMODEL = "profile/general/fullColorNightVisionModel";
	public static final String GENERAL_PIRSensitivity = "profile/general/PIRSensitivity";
	public static final String GENERAL_PIRStatus = "profile/general/PIRStatus";

	/**
	 * In the dot-form block each value is a first part ("general" or "alerts") and a leaf joined
	 * by one dot, with no "profile" part. Several leaves repeat a slash-form key. For example,
	 * "general.statusLight" shares its leaf with GENERAL_STATUSLIGHT
	 * ("profile/general/statusLight"), yet the two strings are not equal, so code that compares
	 * keys must use the form it expects.
	 */
	public static final String GENERAL_STATUS_LIGHT_NEW = "general.statusLight";
	public static final String GENERAL_FULL_COLOR_NIGHT_VISION_MODEL_NEW = "general.fullColorNightVisionModel";
	public static final String GENERAL_LIGHT_INTENSITY_NEW = "general.lightIntensity";
	public static final String GENERAL_PIR_STATUS_NEW = "general.PIRStatus";
	public static final String GENERAL_PIR_SENSITIVITY_NEW = "general.PIRSensitivity";
	/**
	 * This is the only dot-form value that starts with "alerts.", and its leaf "temporaryNoAlerts"
	 * has no slash-form counterpart in this class.
	 */
	public static final String ALERTS_TEMPORARY_NO_ALERTS_NEW = "alerts.temporaryNoAlerts";
	public static final String GENERAL_LIGHT_TEMPERATURE_NEW = "general.lightTemperature";
	public static final String GENERAL_STATUS_NEW = "general.status";
	public static final String GENERAL_ACTIVE_SIREN_NEW = "general.activeSiren";
	/**
	 * The leaf "newCameraImageRotate" differs from GENERAL_CAMERAIMAGEROTATE's "cameraImageRotate"
	 * by more than the prefix, so it cannot be derived by re-prefixing that key.
	 */
	public static final String GENERAL_CAMERA_IMAGE_ROTATE_NEW = "general.newCameraImageRotate";
	public static final String GENERAL_POWER_SETTING_NEW = "general.powerSetting";
	public static final String GENERAL_PEOPLE_ONLY_RECORD_NEW = "general.peopleOnlyRecord";
	/**
	 * The value is "general.logoWatermark", the same leaf as GENERAL_LOGOWATERMARK in the slash
	 * form.
	 */
	public static final String GENERAL_LOG_WATERMARK_NEW = "general.logoWatermark";
	public static final String GENERAL_WIDE_DYNAMIC_NEW = "general.wideDynamic";
	public static final String GENERAL_MOTION_REGION_AUTO_NEW = "general.motionRegionAuto";
	public static final String GENERAL_HDR_NEW = "general.HDR";
	public static final String GENERAL_SIREN_ALARM_TIME_NEW = "general.sirenAlarmTime";
	public static final String GENERAL_REC_MODE_PARAM_NEW = "general.recModeParam";
	public static final String GENERAL_PRIVACY_REGION_NEW = "general.privacyRegion";
	public static final String GENERAL_REC_AUDIO_SWITCH_NEW = "general.recAudioSwitch";
	public static final String GENERAL_LINKAGE_SIREN_NEW = "general.linkageSiren";
	public static final String GENERAL_RICH_TEXT_NEW = "general.richText";
	/**
	 * These two values are digit strings, not paths. Integer.parseInt turns them into 1000 and
	 * 999. Compared as strings, however, "1000".compareTo("999") is negative because '1' sorts
	 * before '9', so string order and numeric order disagree here.
	 */
	public static final String SETTINGCODE_BITRATE = "1000";
	public static final String SETTINGCODE_LIVESTRATEGY = "999";
	public static final String GENERAL_DEVICETYPE = "profile/general/deviceType";
	public static final String GENERAL_DEVICEID = "profile/general/deviceId";
	public static final String GENERAL_DVC_REMOTECTL = "profile/general/dvc_remotectl";
	public static final String GENERAL_WIFINETWORK = "profile/general/wifiNetWork";
	public static final String GENERAL_EXTOSD = "profile/general/extOSD";
	public static final String GENERAL_P2P_THUMBNAIL = "profile/general/p2pthumb";
	public static final String GENERAL_DeviceLensPTZ = "profile/general/deviceLensPTZ";
	public static final String GENERAL_AUTOTRACKING = "profile/general/autoTracking";
	public static final String GENERAL_CRYDETNSENSITIVITY = "profile/general/crydetnSensitivity";
	public static final String GENERAL_DVC_BCZOOM = "profile/general/dvc_BCZoom";

	/**
	 * Leaves in this run start with "dvc_" followed by a camel-case part, for example
	 * "dvc_tempHumiTHD". The underscore belongs to the single leaf segment; only slashes separate
	 * path levels.
	 */
	public static final String GENERAL_DVC_LOWTEMP = "profile/general/dvc_lowTemp";
	public static final String GENERAL_DVC_HIGHTEMP = "profile/general/dvc_highTemp";
	public static final String GENERAL_DVC_TEMPHUMI = "profile/general/dvc_tempHumi";
	public static final String GENERAL_DVC_TEMPHUMITHD = "profile/general/dvc_tempHumiTHD";
	public static final String GENERAL_DVC_TEMPHUMIRATE = "profile/general/dvc_tempHumiRate";
	public static final String GENERAL_DVC_HIGHHUMI = "profile/general/dvc_highHumi";
	public static final String GENERAL_DVC_LOWHUMI = "profile/general/dvc_lowHumi";
	public static final String GENERAL_DVC_COLOR = "profile/general/dvc_color";
	public static final String GENERAL_DVC_TEMPTYPE = "profile/general/dvc_tempType";

	public static final String GENERAL_REBOOT = "profile/general/reboot";
	public static final String GENERAL_BellRing = "profile/general/bellRing";
	public static final String GENERAL_RecordTime = "profile/general/recordTime";
	public static final String GENERAL_OFFLINECONFIG = "profile/general/offlineConfig";
	public static final String GENERAL_ALARMSTATUS = "profile/general/alarmStatus";
	public static final String GENERAL_SOUNDDETECTION = "profile/general/soundDetection";
	public static final String GENERAL_REGIONSTAYDETECT = "profile/general/regionStayDetect";
	public static final String GENERAL_SDCardRecordDuration = "profile/general/sdCardRecordDuration";
	public static final String GENERAL_SCHEDULEMUTE = "profile/general/scheduleMute";
	public static final String GENERAL_IMAGETIMINGLEVEL = "profile/general/imageTimingLevel";
	public static final String GENERAL_CLOUDRECORD = "profile/general/cloudRecord";
	public static final String GENERAL_SCHEDULECLOUDRECORD = "profile/general/scheduleCloudRecord";
	public static final String GENERAL_SCHEDULETURNOFF = "profile/general/scheduleTurnOff";
	public static final String GENERAL_VideoRecord = "profile/general/videoRecord";
	public static final String GENERAL_VIDEORECORDTIME = "profile/general/videoRecordTime";
	public static final String GENERAL_DirectStorage = "profile/general/directStorage";
	public static final String GENERAL_SDCARDFEATURE = "profile/general/sdcardFeature";
	public static final String GENERAL_LocalPlaybackMode = "profile/general/localPlaybackMode";
	/**
	 * "profile/general/sdCard" is also the leading part of GENERAL_SDCARD_STATUS
	 * ("profile/general/sdCard/status"). A startsWith test with this value therefore matches both
	 * keys, while equals matches only this one.
	 */
	public static final String GENERAL_SDCARD = "profile/general/sdCard";
	public static final String GENERAL_TalkVolume = "profile/general/talkVolume";
	public static final String GENERAL_IMAGETIMINGSCHEDULE = "profile/general/imageTimingSchedule";
	public static final String GENERAL_WEBSOCKET = "profile/general/webSocket";
	public static final String GENERAL_VideoAdjust = "profile/general/videoAdjust";
	public static final String GENERAL_VideoAdjustData = "profile/general/videoAdjustData";
	public static final String GENERAL_NOTIFICATIONINTERVAL = "profile/general/notificationInterval";
	public static final String GENERAL_SELFUNREG = "profile/general/selfUnreg";


	/**
	 * These keys sit under "profile/alerts/" rather than "profile/general/", as does
	 * GENERAL_SCHEDULENOTSENDALERTS below despite its GENERAL_ name. Those five are the only
	 * values in the class under that prefix, so any handling keyed on "profile/general/" leaves
	 * them out.
	 */
	public static final String ALERTS_SENDALERTS = "profile/alerts/sendAlerts";
	public static final String ALERTS_SENDSOUNDALERTS = "profile/alerts/sendSoundAlerts";
	public static final String ALERTS_SENDMOTIONALERTS = "profile/alerts/sendMotionAlerts";
	public static final String ALERTS_SENDOFFLINEALERTS = "profile/alerts/sendOfflineAlerts";
	public static final String GENERAL_SCHEDULENOTSENDALERTS = "profile/alerts/scheduleNotSendAlerts";

	public static final String GENERAL_DIRECTION_DOMAIN = "profile/general/directionalDomain";
	public static final String GENERAL_FaceRecognitionArgs = "profile/general/faceRecognitionArgs";
	public static final String GENERAL_isSupport4G = "profile/general/directionalDomain";
	public static final String GENERAL_Resolution = "profile/general/resolution";
	public static final String GENERAL_GB_NAME = "profile/general/dvc_gb_name";
	public static final String GENERAL_SDKVERSION = "profile/general/SDKVersion";

	public static final String GENERAL_DeviceAngle = "profile/general/deviceAngle";
	public static final String GENERAL_PREARRANGED_POINT = "profile/general/prearrangedPoint";

	public static final String GENERAL_REGIONSTAYREGION = "profile/general/regionStayRegion";
	public static final String GENERAL_REGIONSTAYDURATION = "profile/general/regionStayDuration";
	public static final String GENERAL_SELFDEFINE = "profile/general/selfDefine";

	public static final String GENERAL_LOCALRECORDING = "profile/general/localRecording";
	public static final String GENERAL_RECORDTO = "profile/general/recordTo";

	public static final String GENERAL_MOTIONDETECTION = "profile/general/motionDetection";
	public static final String GENERAL_NIGHTVISION = "profile/general/nightVision";
	public static final String GENERAL_NIGHTVISIONMODEL2 = "profile/general/nightVisionModel2";
	public static final String GENERAL_CAMERAIMAGEROTATE = "profile/general/cameraImageRotate";
	/**
	 * Despite its _NEW suffix, this value uses the slash form, not the dot form of the block
	 * above. Its leaf "newHDVideo" is also a separate key from GENERAL_HDVIDEO's "HDVideo".
	 */
	public static final String GENERAL_HDVIDEO_NEW = "profile/general/newHDVideo";

	/**
	 * This value extends GENERAL_IMAGETIMINGLEVEL by one trailing "s".
	 * "profile/general/imageTimingLevel" is a prefix of "profile/general/imageTimingLevels", so
	 * startsWith on the shorter key matches both, while equals tells them apart.
	 */
	public static final String GENERAL_IMAGETIMINGLEVELS = "profile/general/imageTimingLevels";
	public static final String GENERAL_VOICEMESSAGE = "profile/general/voiceMessage";


	public static final String GENERAL_FISHEYE_INSTALL_POS = "profile/general/fisheyeInstallPos";
	public static final String GENERAL_VIEW_TIMELINE = "profile/general/viewTimeline";
	public static final String GENERAL_FULLDUPLEX_TALK = "profile/general/fullDuplexTalk";

	public static final String GENERAL_PERSON_STATUS = "profile/general/personStatus";
	public static final String GENERAL_CameraFocus = "profile/general/cameraFocus";
	/**
	 * "subStatusLight" and GENERAL_STATUSLIGHT's "statusLight" differ only by "sub" and the case
	 * of one letter. A case-sensitive endsWith("statusLight") therefore matches only
	 * "profile/general/statusLight", because here the S is a capital.
	 */
	public static final String GENERAL_SubStatusLight = "profile/general/subStatusLight";
	public static final String GENERAL_STATUSLIGHT = "profile/general/statusLight";
	public static final String GENERAL_INFRAREDLIGHT = "profile/general/infraredLight";
	public static final String GENERAL_MECHICAL_SHUTTER = "profile/general/mechicalShutter";
	public static final String GENERAL_DVC_SIREN = "profile/general/dvc_siren";
	public static final String GENERAL_DVC_SDEVENT = "profile/general/dvc_sdevent";
	public static final String GENERAL_DVC_SDS = "profile/general/dvc_sds";
	public static final String GENERAL_DVCCHINAAREACODE = "profile/general/dvc_china_area_code";
	public static final String GENERAL_DVC_DBVR = "profile/general/dvc_dbvr";
	public static final String GENERAL_DVC_CGSOUND = "profile/general/dvc_cgsound";
	public static final String GENERAL_DVC_AUTOCRUISE = "profile/general/dvc_autoCruise";
	public static final String GENERAL_DVRPLAN = "profile/general/DVRPlan";
	public static final String GENERAL_DRIVINGSENSITIVITY = "profile/general/dvc_drivSensty";
	public static final String GENERAL_PARKINGMONITORING = "profile/general/dvc_prkMonitor";
	public static final String GENERAL_PARKINGSENSITIVITY = "profile/general/dvc_prkSensty";
	public static final String GENERAL_PARKINGSTATICMODEL = "profile/general/dvc_prkSticMdl";
	public static final String GENERAL_PARKINGVIDEOTIME = "profile/general/dvc_prkVT";
	public static final String GENERAL_DVC_SMKDTC = "profile/general/dvc_smkdtc";
	public static final String GENERAL_DVC_TEMPDTC = "profile/general/dvc_tempdtc";
	public static final String GENERAL_DVC_GB_RAILPOSI = "profile/general/dvc_gb_railposi";
	public static final String GENERAL_DVC_INTERACCORD = "profile/general/dvc_interAccord";
	public static final String GENERAL_MOUNT_STATUS = "profile/general/mountStatus";
	public static final String GENERAL_DRIVINGRECORDEROSDSWITCH = "profile/general/dvc_DRDOSD";
	public static final String GENERAL_MOTIONREGIONS = "profile/general/motionRegions";
	public static final String GENERAL_DVC_FWDTC = "profile/general/dvc_fwdtc";
	public static final String GENERAL_NTF_72 = "profile/general/ntf_72";
	public static final String GENERAL_DVC_SIM1 = "profile/general/dvc_sim1";
	public static final String GENERAL_DVC_SIM2 = "profile/general/dvc_sim2";
	public static final String GENERAL_DVC_FLATFCREC = "profile/general/dvc_flatfcrec";
	public static final String GENERAL_DVC_GBLZOOM = "profile/general/dvc_gblzoom";
	public static final String GENERAL_DVC_HDV3 = "profile/general/dvc_hdv3";

	public static final String GENERAL_TAMPERDETECTION = "profile/general/tamperDetection";
	public static final String GENERAL_VOICEALARM = "profile/general/voiceAlarm";
	public static final String GENERAL_VOICEALARMARGS = "profile/general/voiceAlarmArgs";

	public static final String GENERAL_MACADDRESS = "profile/general/macAddress";

	public static final String GENERAL_SoundIDLocVolume = "profile/general/soundIDLocVolume";

	public static final String GENERAL_WIFIQUALITY = "profile/general/wifiQuality";
	public static final String GENERAL_NETWORKQUALITY = "profile/general/networkQuality";



	public static final String GENERAL_VIDEOQUALITY = "profile/general/videoQuality";
	public static final String GENERAL_OPTICAL_ZOOM = "profile/general/opticalZoom";
	public static final String GENERAL_MAGICZOOM = "profile/general/magicZoom";
	public static final String GENERAL_ICCID_SIM = "profile/general/iccidSIM";
	public static final String GENERAL_ONETOUCHMOVE = "profile/general/oneTouchMove";
	public static final String GENERAL_CruiseSpeed = "profile/general/cruiseSpeed";
	public static final String GENERAL_PTZPANO = "profile/general/ptzPano";

	public static final String GENERAL_ACOUSTO_OPTIC = "profile/general/acoustoOptic";
	public static final String GENERAL_MODEL = "profile/general/model";
	public static final String GENERAL_TITLE = "profile/general/title";
	public static final String GENERAL_DESCRIPTION = "profile/general/description";
	/**
	 * GENERAL_STATUS and GENERAL_SDCARD_STATUS both end with "/status", so endsWith("/status")
	 * matches "profile/general/status" and "profile/general/sdCard/status" alike. The dot form
	 * GENERAL_STATUS_NEW, "general.status", matches neither test.
	 */
	public static final String GENERAL_STATUS = "profile/general/status";

	public static final String GENERAL_ALARMTIMES = "profile/general/alarmTimes";

	public static final String GENERAL_LOGOWATERMARK = "profile/general/logoWatermark";
	public static final String GENERAL_TitleOSD = "profile/general/titleOSD";
	public static final String GENERAL_TIMEZONE = "profile/general/timeZone";
	public static final String GENERAL_SCREENSHOTWATERMARK = "profile/general/screenshotWatermark";
	public static final String GENERAL_NIGHTVISIONSENSITIVITY = "profile/general/nightVisionSensitivity";
	/**
	 * The names end in HUMIDITY, CO2 and TEMPERATURE, but each leaf ends in "Notification", for
	 * example "humidityNotification"; the stored string is what gets compared.
	 */
	public static final String GENERAL_HUMIDITY = "profile/general/humidityNotification";
	public static final String GENERAL_CO2 = "profile/general/co2Notification";
	public static final String GENERAL_TEMPERATURE = "profile/general/temperatureNotification";
	public static final String GENERAL_VOLUMEMUTE = "profile/general/volumeMute";
	public static final String GENERAL_CAMERASOUND = "profile/general/cameraSound";
	public static final String GENERAL_ANTIFLICKER = "profile/general/antiFlicker";
	public static final String GENERAL_WIDEDYNAMIC = "profile/general/wideDynamic";
	public static final String GENERAL_WIFI_MODULE_UPDATE = "profile/general/wifiModuleUpdate";
	public static final String GENERAL_MOTIONSENSITIVITY = "profile/general/motionSensitivity";
	public static final String GENERAL_PEOPLESENSITIVITY = "profile/general/peopleSensitivity";
	public static final String GENERAL_SOUNDSENSITIVITY = "profile/general/soundSensitivity";
	public static final String GENERAL_LowPowerMode = "profile/general/lowPowerMode";
	public static final String GENERAL_BatteryMode = "profile/general/batteryMode";
	public static final String GENERAL_SIGHTPLAYIDLE = "profile/general/sightPlayIdle";
	public static final String GENERAL_NoPtzPreset = "profile/general/noPtzPreset";
	public static final String GENERAL_PIRDetection = "profile/general/PIRDetection";
	public static final String GENERAL_HLSTATUS = "profile/general/hlStatus";
	public static final String GENERAL_HLFREQUENCY = "profile/general/hlFrequency";
	public static final String GENERAL_HLPEROID = "profile/general/hlPeroid";
	/**
	 * Although the names mention SubDevice, the leaves "ptz", "mic" and "speaker" sit directly
	 * under "profile/general/" with no extra level. They are three of the shortest keys in the
	 * class.
	 */
	public static final String GENERAL_SubDevicePtz = "profile/general/ptz";
	public static final String GENERAL_SubDeviceMic = "profile/general/mic";
	public static final String GENERAL_SubDeviceSpeaker = "profile/general/speaker";
	public static final String GENERAL_TIME_WATERMARK = "profile/general/timeWatermark";
	/**
	 * This holds the same string as GENERAL_MECHICAL_SHUTTER, "profile/general/mechicalShutter".
	 * Both constants name one key, and equals between them returns true.
	 */
	public static final String GENERAL_MECHICALSHUTTER = "profile/general/mechicalShutter";
	public static final String GENERAL_PERSON_REGION = "profile/general/personRegion";
	public static final String GENERAL_PERSON_SCHEDULES = "profile/general/personSchedules";
	public static final String GENERAL_PersonDirection = "profile/general/personDirection";
	public static final String GENERAL_PeopleDetectionNotify = "profile/general/peopleDetectionNotify";
	public static final String GENERAL_VOICE_BROADCAST = "profile/general/voiceBroadcast";
	public static final String GENERAL_BOOTSOUND = "profile/general/bootSound";
	public static final String GENERAL_ACOUSTOOPTICFEATURE = "profile/general/acoustoOpticFeature";
	public static final String GENERAL_AcoustoOpticAlarmFeature = "profile/general/acoustoOpticAlarmFeature";
	public static final String GENERAL_LOG = "profile/general/log";
	public static final String GENERAL_ForceDestroyAlert = "profile/general/forceDestroyAlert";

	public static final String GENERAL_GUNBALL_DETECT = "profile/general/gunBallDetection";
	public static final String GENERAL_GUNBALL_DETECTREGIONS = "profile/general/gunBallDetectRegions";
	public static final String GENERAL_BinoCam = "profile/general/binoCam";
	public static final String GENERAL_BinoParam = "profile/general/binoParam";
	/**
	 * The leaf is "cameraPIP", and GENERAL_HDVIDEO_DOUBLE further down holds "PIPResloution"
	 * spelled as shown. In both cases the string, not the constant name, decides which key is
	 * used.
	 */
	public static final String GENERAL_PLAYER_IN_PLAYER = "profile/general/cameraPIP";
	/**
	 * In this group the constant names do not appear in the values; only leaves such as
	 * "ntf_3016", "ntf_3015" and "ntf_3017" are compared. Changing a name here leaves the key
	 * untouched, and changing a value changes the key.
	 */
	public static final String GENERAL_NOTIFYSTORAGEABNORMAL = "profile/general/ntf_3016";
	public static final String GENERAL_NTF_110_113 = "profile/general/ntf_110_113";
	public static final String GENERAL_NTF_WX_4 = "profile/general/ntf_wx_4";
	public static final String GENERAL_NTF_WX_87 = "profile/general/ntf_wx_87";
	public static final String GENERAL_NTF_WX_88 = "profile/general/ntf_wx_88";
	public static final String GENERAL_NOTIFYLENSABNORMAL = "profile/general/ntf_3015";
	public static final String GENERAL_COLLISIONDETECT = "profile/general/ntf_3017";
	public static final String GENERAL_NTF_133 = "profile/general/ntf_133";
	public static final String GENERAL_AcoustoOpticAlarmDur = "profile/general/acoustoOpticAlarmDur";
	public static final String GENERAL_EMAILNOTIFICATION = "profile/general/emailNotification";
	public static final String GENERAL_PHONENOTIFICATION = "profile/general/phoneNotification";


	/**
	 * The leaf is only "image". "profile/general/image" is a prefix of the imageType,
	 * imageTimingLevel, imageTimingLevels and imageTimingSchedule keys, so a startsWith test on
	 * this value matches all five.
	 */
	public static final String GENERAL_SCREENSHOT = "profile/general/image";

	public static final String GENERAL_ALARMBUZZ = "profile/general/alarmBuzz";

	/**
	 * The value is "playIdle", while GENERAL_SIGHTPLAYIDLE holds "sightPlayIdle". A case-sensitive
	 * contains("playIdle") matches only this key, because the other has a capital P.
	 */
	public static final String GENERAL_TIME_IDLE = "profile/general/playIdle";

	public static final String GENERAL_PrivacyRegion = "profile/general/privacyRegion";

	public static final String GENERAL_4GNet = "profile/general/g4NetWork";
	public static final String GENERAL_MotionTrack = "profile/general/motionTrack";
	public static final String GENERAL_MotionTrackSensitivity	= "profile/general/motionTrackSensitivity";
	public static final String GENERAL_TransBoundary = "profile/general/transBoundary";
	public static final String GENERAL_TransBoundaryDirection = "profile/general/transBoundaryDirection";
	public static final String GENERAL_SOUNDDETECTIONSTATUS = "profile/general/soundDetectStatus";
	public static final String GENERAL_MOTIONDETECTSTATUS = "profile/general/motionDetectStatus";
	/**
	 * "soundIDLoc" is a prefix of the leaves of GENERAL_SoundIDLocDuration and
	 * GENERAL_SoundIDLocVolume. A startsWith test on this path therefore also matches those two
	 * keys.
	 */
	public static final String GENERAL_SOUNDIDLOC = "profile/general/soundIDLoc";
	/**
	 * This leaf starts with "dvb_", not "dvc_", as does GENERAL_DVB_HWSP, so a
	 * startsWith("profile/general/dvc_") check leaves both of them out.
	 */
	public static final String GENERAL_DVB_SDCARD_SUPPORT_RELAY = "profile/general/dvb_sdsr";

	public static final String GENERAL_PresetCoordinates = "profile/general/presetCoordinates";
	public static final String GENERAL_DVC_PERFMODE = "profile/general/dvc_perfmode";
	public static final String GENERAL_DVC_FACESENS  = "profile/general/dvc_facesens";
	public static final String GENERAL_DVC_IMAGE_MOD  = "profile/general/dvc_imagemod";
	public static final String GENERAL_AudioVideo  = "profile/general/audioVideo";
	public static final String GENERAL_DVB_HWSP  = "profile/general/dvb_HWSP";
	public static final String GENERAL_DVC_APPSCENE  = "profile/general/dvc_appscene";
	public static final String GENERAL_DVC_SDSTORQUAL  = "profile/general/dvc_sdStorQual";
	/**
	 * "dvc_crydetn" is a separate key from GENERAL_CRYDETNSENSITIVITY's "crydetnSensitivity", even
	 * though both leaves contain "crydetn".
	 */
	public static final String GENERAL_DVC_CRYDETN = "profile/general/dvc_crydetn";
    public static final String GENERAL_DVC_TEASE_PET_SWITCH = "profile/general/dvc_tease_pet_switch";
    public static final String GENERAL_HDVIDEO_DOUBLE = "profile/general/PIPResloution";

    public static final String GENERAL_DVC_WAKE_PET_SWITCH = "profile/general/dvc_wake_pet_switch";

	/**
	 * "dvc_interAccord872" extends GENERAL_DVC_INTERACCORD's "dvc_interAccord" by three digits, so
	 * a startsWith test on the shorter path matches both keys.
	 */
	public static final String GENERAL_DVC_INTERACCORD872 = "profile/general/dvc_interAccord872";
	public static final String GENERAL_MOTIONTRACKBACKTIME = "profile/general/motionTrackBackTime";
	/**
	 * This is the only value with two segments after "profile/general/". Code that takes the text
	 * after the last slash gets "status", the same leaf as GENERAL_STATUS.
	 */
	public static final String GENERAL_SDCARD_STATUS = "profile/general/sdCard/status";

	public static final String GENERAL_DVC_LASER_LAMP_STATUS = "profile/general/dvc_laser_lamp_status";


    /**
     * Like the others, this value is a string literal in a static final String field, so it
     * remains a compile-time constant. Any field added after it keeps that property only if it is
     * also set from a literal or another constant expression.
     */
    public static final String GENERAL_DVC_85 = "profile/general/dvc_85";

}

/*
 * Holds one <general> settings block as a flat Simple XML bean. Each field binds one optional
 * child element, and each getter or setter only reads or replaces that single reference. When
 * Simple XML reads this class, it fills fields from matching child elements, leaves absent ones
 * null and skips children that no field declares; writing uses the same annotations, so they
 * define the wire form. A few fields are reached by two accessor pairs, so a value set under one
 * name is read back under the other. No method checks, copies or links values across fields, so
 * callers must test each getter's result for null.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.AntiFlicker;
import com.bradevio.settings.bean.CameraImageRotate;
import com.bradevio.settings.bean.CruisePoint;
import com.bradevio.settings.bean.FaceActivityRecognition;
import com.bradevio.settings.bean.HDVideo;
import com.bradevio.settings.bean.MotionDetection;
import com.bradevio.settings.bean.MotionRegions;
import com.bradevio.settings.bean.MotionSensitivity;
import com.bradevio.settings.bean.MotionTrack;
import com.bradevio.settings.bean.MotionTrackBackTime;
import com.bradevio.settings.bean.NightVision;
import com.bradevio.settings.bean.NotificationInterval;
import com.bradevio.settings.bean.PeopleDetection;
import com.bradevio.settings.bean.PeopleDetectionNotify;
import com.bradevio.settings.bean.PhoneNotification;
import com.bradevio.settings.bean.SdCard;
import com.bradevio.settings.bean.SoundDetection;
import com.bradevio.settings.bean.SoundSensitivity;
import com.bradevio.settings.bean.Status;
import com.bradevio.settings.bean.StatusLight;
import com.bradevio.settings.bean.TimeZone;
import com.bradevio.settings.bean.Title;
import com.bradevio.settings.bean.VideoRecord;
import com.bradevio.settings.bean.ViewTimeline;
import com.bradevio.settings.bean.VolumeMute;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Simple XML binds this class to the <general> element. strict = false makes a read skip child
 * elements that no field here declares instead of failing, so only the settings listed below are
 * kept from a larger document. The class declares no constructor, so the reader builds instances
 * with the implicit no-argument one.
 */
@Root(name = "general", strict = false)
public class General {
    @Element(required = false)
    private TimeZone timeZone;
    /**
     * MacAddress has no import, so it resolves to a class in this package. Imported names such as
     * TimeZone, SdCard and Status come from the other settings package. A new single-type import
     * with a clashing simple name would shadow the same-package class and change what this field
     * binds.
     */
    @Element(required = false)
    private MacAddress macAddress;
    /**
     * Binds <deviceId>. deviceType further down is a separate element with its own field, and
     * nothing here derives one from the other.
     */
    @Element(required = false)
    private DeviceId deviceId;
    /**
     * wifiNetWork, g4NetWork, wifiQuality and networkQuality are four independent elements. The
     * accessor names keep the capital W of NetWork exactly as the field spells it.
     */
    @Element(required = false)
    private WifiNetWork wifiNetWork;
    /**
     * AntiFlicker is one of the imported types. The field holds whichever came later: the value
     * from the XML read or the last setAntiFlicker call.
     */
    @Element(required = false)
    private AntiFlicker antiFlicker;
    /**
     * The name attribute makes the element <HDVideo>, while the field and accessors use hdVideo.
     * XML names are case-sensitive, so an <hdVideo> child in input matches nothing and is skipped
     * under strict = false. It is also a separate element from <newHDVideo>, and nothing in this
     * class keeps the two in step.
     */
    @Element(name = "HDVideo", required = false)
    private HDVideo hdVideo;
    /**
     * The name attribute pins the element to <DVRPlan>, while the field and the accessors
     * getDvrPlan and setDvrPlan use mixed case. A search for the element text finds only this
     * annotation.
     */
    @Element(name = "DVRPlan", required = false)
    private DVRPlan dvrPlan;
    /**
     * Unlike hdVideo, VideoQuality resolves to this package. The class applies no rule between
     * videoQuality, hdVideo and newHDVideo, so a caller that changes one must update the others
     * itself if they are meant to agree.
     */
    @Element(required = false)
    private VideoQuality videoQuality;
    /**
     * CameraImageRotate is imported. fisheyeInstallPos and deviceLensPTZ are separate elements
     * that this class never combines with it.
     */
    @Element(required = false)
    private CameraImageRotate cameraImageRotate;
    /**
     * status binds only the <status> element. motionDetectStatus, soundDetectStatus, hlStatus,
     * personStatus, alarmStatus and PIRStatus each bind their own element and share no state with
     * it.
     */
    @Element(required = false)
    private Status status;
    /**
     * scheduleTurnOff and scheduleMute are independent elements, and neither accessor consults the
     * other field.
     */
    @Element(required = false)
    private ScheduleTurnOff scheduleTurnOff;
    @Element(required = false)
    private InfraredLight infraredLight;
    /**
     * nightVision, nightVisionSensitivity, nightVisionModel2 and fullColorNightVisionModel are
     * four separate elements, and infraredLight is a fifth. Setting one leaves the rest as they
     * were.
     */
    @Element(required = false)
    private NightVision nightVision;
    /**
     * alarmLight, lightAlarm and light share words but bind three different elements with three
     * different types. Each must be read and set through its own accessor.
     */
    @Element(required = false)
    private AlarmLight alarmLight;
    /**
     * statusLight is imported and subStatusLight resolves to this package. They are independent
     * children of <general>.
     */
    @Element(required = false)
    private StatusLight statusLight;
    /**
     * cameraSound, bootSound, talkVolume and volumeMute bind separate elements. Setting volumeMute
     * leaves the other sound fields unchanged.
     */
    @Element(required = false)
    private CameraSound cameraSound;
    @Element(required = false)
    private VolumeMute volumeMute;
    @Element(required = false)
    private ScheduleMute scheduleMute;
    /**
     * MotionRegions is imported. privacyRegion, personRegion and regionStayRegion are distinct
     * elements with their own types, so no region data is shared between them.
     */
    @Element(required = false)
    private MotionRegions motionRegions;
    @Element(required = false)
    private MotionSensitivity motionSensitivity;
    @Element(required = false)
    private SoundSensitivity soundSensitivity;
    /**
     * motionDetectStatus, motionDetection and motionDetectionSchedules are three separate
     * elements. A caller that reads only one of them sees nothing of the other two.
     */
    @Element(required = false)
    private MotionDetectStatus motionDetectStatus;
    @Element(required = false)
    private NotificationInterval notificationInterval;
    /**
     * magicZoom, opticalZoom, zoomRatio and deviceBinocularZoom are separate elements. The class
     * has no notion of a single current zoom.
     */
    @Element(required = false)
    private MagicZoom magicZoom;
    /**
     * Title is imported and binds <title>. titleOSD and description are separate elements.
     */
    @Element(required = false)
    private Title title;
    @Element(required = false)
    private Description description;
    @Element(required = false)
    private RecordTo recordTo;
    @Element(required = false)
    private MotionDetection motionDetection;
    @Element(required = false)
    private SoundDetection soundDetection;
    @Element(required = false)
    private SoundDetectStatus soundDetectStatus;
    /**
     * faceActivityRecognition (imported), faceDetection, faceDetectionCam, faceRecognitionArgs and
     * dvcFacesens are five independent elements with five types.
     */
    @Element(required = false)
    private FaceActivityRecognition faceActivityRecognition;
    @Element(required = false)
    private FaceDetection faceDetection;
    /**
     * cloudRecord, scheduleCloudRecord, localRecording, recordTo, videoRecord and
     * sdCardRecordDuration each bind their own element. This class never checks them against each
     * other.
     */
    @Element(required = false)
    private CloudRecord cloudRecord;
    @Element(required = false)
    private ScheduleCloudRecord scheduleCloudRecord;
    @Element(required = false)
    private WifiQuality wifiQuality;
    @Element(required = false)
    private NetworkQuality networkQuality;
    /**
     * phoneNotification is imported and emailNotification resolves to this package. Both are read
     * and written independently, as is notificationInterval.
     */
    @Element(required = false)
    private PhoneNotification phoneNotification;
    @Element(required = false)
    private EmailNotification emailNotification;
    @Element(required = false)
    private OfflineConfig offlineConfig;
    @Element(required = false)
    private NightVisionSensitivity nightVisionSensitivity;
    /**
     * WebSocket has no import, so this is the settings type from this package bound to
     * <webSocket>, not a networking class.
     */
    @Element(required = false)
    private WebSocket webSocket;
    /**
     * SdCard is imported. sdcardFeature, dvcSdStorQual, dvcSDs and deviceSdevent are separate
     * elements. The accessor names keep each field's own capitalization: getSdCard,
     * getSdcardFeature, getSdCardRecordDuration.
     */
    @Element(required = false)
    private SdCard sdCard;
    @Element(required = false)
    private AlarmBuzz alarmBuzz;
    @Element(required = false)
    private AlarmBuzzSchedules alarmBuzzSchedules;
    @Element(required = false)
    private ImageType imageType;
    /**
     * The name attribute makes the element <SDKVersion>, while the field and the accessors
     * getSdkVersion and setSdkVersion are lower case after the first letter.
     */
    @Element(name = "SDKVersion", required = false)
    private SDKVersion sdkVersion;
    @Element(required = false)
    private Model model;
    /**
     * Log has no import, so it is the type from this package for the <log> element, not a logging
     * API. The field is held and returned like any other.
     */
    @Element(required = false)
    private Log log;
    @Element(required = false)
    private SdcardFeature sdcardFeature;
    @Element(required = false)
    private SelfDefine selfDefine;
    /**
     * timeOSD, extOSD, titleOSD, timeWatermark, screenshotWatermark and logoWatermark are six
     * separate elements. Setting one has no effect on what the others serialize.
     */
    @Element(required = false)
    private TimeOSD timeOSD;
    @Element(required = false)
    private TamperDetection tamperDetection;
    @Element(required = false)
    private SelfUnreg selfUnreg;
    @Element(required = false)
    private Reboot reboot;
    /**
     * The element is <p2pthumb>, spelled in lower case as the field; the accessor names capitalize
     * only the P.
     */
    @Element(required = false)
    private P2pthumb p2pthumb;
    @Element(required = false)
    private ExtOSD extOSD;
    @Element(required = false)
    private LiveCtrl liveCtrl;
    @Element(required = false)
    private FisheyeInstallPos fisheyeInstallPos;
    @Element(required = false)
    private DeviceType deviceType;
    @Element(required = false)
    private FullDuplexTalk fullDuplexTalk;
    /**
     * hlStatus, hlPeroid and hlFrequency are three independent elements. The field spelling
     * hlPeroid is also the element name, so changing that spelling changes the XML unless a name
     * attribute pins the old one.
     */
    @Element(required = false)
    private HlStatus hlStatus;
    @Element(required = false)
    private HlPeroid hlPeroid;
    @Element(required = false)
    private HlFrequency hlFrequency;
    /**
     * The element is <image> but the type is ScreenShot, and the accessors are getImage and
     * setImage. screenshotWatermark is a different element.
     */
    @Element(required = false)
    private ScreenShot image;
    /**
     * imageTimingLevel and imageTimingLevels are distinct elements that differ only by the
     * trailing s. imageTimingSchedule is a third, and nothing here links their contents.
     */
    @Element(required = false)
    private ImageTimingLevel imageTimingLevel;
    @Element(required = false)
    private ImageTimingLevels imageTimingLevels;
    @Element(required = false)
    private ImageTimingSchedule imageTimingSchedule;
    /**
     * With no name attribute the element is <mechicalShutter>, spelled as the field. Renaming the
     * field would stop reading that element unless the current name is pinned with name =.
     */
    @Element(required = false)
    private MechicalShutter mechicalShutter;
    /**
     * soundIDLoc, soundIDLocDuration, soundIDLocVolume and idLocBackTime are four separate
     * elements. The last one binds <idLocBackTime>, without the sound prefix.
     */
    @Element(required = false)
    private SoundIDLoc soundIDLoc;
    @Element(required = false)
    private BootSound bootSound;
    /**
     * MotionTrackBackTime is imported, like MotionTrack. motionTrackSensitivity and autoTracking
     * are further separate elements.
     */
    @Element(required = false)
    private MotionTrackBackTime motionTrackBackTime;
    @Element(required = false)
    private LocalRecording localRecording;
    @Element(required = false)
    private ScreenshotWatermark screenshotWatermark;
    @Element(required = false)
    private VideoRecordTime videoRecordTime;
    /**
     * The field name light makes the element <light>, while the type is LightControl. Two accessor
     * pairs read and write this one field: getLight/setLight and getLightControl/setLightControl.
     */
    @Element(required = false)
    private LightControl light;
    @Element(required = false)
    private LightAlarm lightAlarm;
    /**
     * richText binds <richText>. The class holds it like every other field and never parses or
     * formats its contents.
     */
    @Element(required = false)
    private RichText richText;
    /**
     * g4NetWork, iccidSIM and phoneNumber are separate elements, and no code here ties them to
     * wifiNetWork.
     */
    @Element(required = false)
    private G4NetWork g4NetWork;
    @Element(required = false)
    private IccidSIM iccidSIM;
    @Element(required = false)
    private PhoneNumber phoneNumber;
    @Element(required = false)
    private AudioVideo audioVideo;
    /**
     * The field is named exactly like its type, so the element is <PIRSensitivity> with a capital
     * prefix. Inside this class the bare name PIRSensitivity in an expression means the field,
     * which is why getPIRSensitivity can return it without this.
     */
    @Element(required = false)
    private PIRSensitivity PIRSensitivity;
    /**
     * Named the same way as PIRSensitivity, so the element is <PIRStatus>. setPIRStatus assigns
     * the field through the bare name, since its parameter is called status.
     */
    @Element(required = false)
    private PIRStatus PIRStatus;
    /**
     * batteryMode and lowPowerMode are separate elements with separate types.
     */
    @Element(required = false)
    private BatteryMode batteryMode;
    @Element(required = false)
    private BellRing bellRing;
    @Element(required = false)
    private RecordModel recordModel;
    /**
     * peopleDetectionNotify and peopleDetection are imported; peopleDetectionCam and
     * peopleSensitivity resolve to this package. All four are independent elements, and the
     * person* fields further down are yet others.
     */
    @Element(required = false)
    private PeopleDetectionNotify peopleDetectionNotify;
    @Element(required = false)
    private PeopleDetection peopleDetection;
    @Element(required = false)
    private PeopleDetectionCam peopleDetectionCam;
    @Element(required = false)
    private PeopleSensitivity peopleSensitivity;
    /**
     * recordTime, videoRecordTime, recordModel and parkingVideoTime each bind their own element.
     */
    @Element(required = false)
    private RecordTime recordTime;
    @Element(required = false)
    private TalkVolume talkVolume;
    /**
     * MotionTrack is imported, and the class does not relate it to motionTrackSensitivity or
     * motionTrackBackTime.
     */
    @Element(required = false)
    private MotionTrack motionTrack;
    @Element(required = false)
    private MotionTrackSensitivity motionTrackSensitivity;
    @Element(required = false)
    private SoundIDLocDuration soundIDLocDuration;
    @Element(required = false)
    private SoundIDLocVolume soundIDLocVolume;
    @Element(required = false)
    private IdLocBackTime idLocBackTime;
    @Element(required = false)
    private AutoTracking autoTracking;
    /**
     * Binds <andlink>, spelled as the field. The class stores the reference without looking inside
     * it.
     */
    @Element(required = false)
    private Andlink andlink;
    /**
     * ViewTimeline is an imported type. The field is written out only when it is non-null.
     */
    @Element(required = false)
    private ViewTimeline viewTimeline;
    /**
     * The element is <PIRDetection>. Two accessor pairs share this field,
     * getPIRDetection/setPIRDetection and getPirDetection/setPirDetection, so a value set through
     * either name is returned by both getters.
     */
    @Element(required = false)
    private PIRDetection PIRDetection;
    /**
     * deviceLensPTZ, ptz, ptzPano, noPtzPreset and ptzPoints are separate elements, and none of
     * the accessors reads another field.
     */
    @Element(required = false)
    private DeviceLensPTZ deviceLensPTZ;
    @Element(required = false)
    private LightIntensity lightIntensity;
    /**
     * acoustoOptic, acoustoOpticAlarmDur and acoustoOpticAlarmFeature are three separate elements.
     */
    @Element(required = false)
    private AcoustoOptic acoustoOptic;
    @Element(required = false)
    private OpticalZoom opticalZoom;
    @Element(required = false)
    private PTZPano ptzPano;
    /**
     * autoCruise binds <autoCruise>. The dvc_autoCruise element further down goes to the separate
     * dvcAutoCruise field of another type, so the two are never merged.
     */
    @Element(required = false)
    private AutoCruise autoCruise;
    /**
     * The element is <offlineSpeechRecongize>, spelled as the field. getSpeechRecognition and
     * setSpeechRecognition are a second accessor pair for this same field, so the element name
     * does not change when code uses those.
     */
    @Element(required = false)
    private OfflineSpeechRecongize offlineSpeechRecongize;
    @Element(required = false)
    private CameraFocus cameraFocus;
    @Element(required = false)
    private NoPtzPreset noPtzPreset;
    @Element(required = false)
    private ZoomRatio zoomRatio;
    /**
     * binoCam and binoParam are separate elements. deviceBinocularZoom, bound to dvc_BCZoom, is a
     * third, with no link in code.
     */
    @Element(required = false)
    private BinoCam binoCam;
    @Element(required = false)
    private BinoParam binoParam;
    /**
     * personStatus, personRegion, personSchedules and personDirection are four independent
     * elements, separate from the people* fields above.
     */
    @Element(required = false)
    private PersonStatus personStatus;
    @Element(required = false)
    private PersonRegion personRegion;
    @Element(required = false)
    private PersonSchedules personSchedules;
    @Element(required = false)
    private PersonDirection personDirection;
    @Element(required = false)
    private SDCardRecordDuration sdCardRecordDuration;
    @Element(required = false)
    private VideoRecord videoRecord;
    /**
     * videoAdjust and videoAdjustData are distinct elements; neither is computed from the other
     * here.
     */
    @Element(required = false)
    private VideoAdjust videoAdjust;
    @Element(required = false)
    private VideoAdjustData videoAdjustData;
    @Element(required = false)
    private PrivacyRegion privacyRegion;
    /**
     * cruiseMode, cruiseSpeed, cruiseSchedules, cruisePoint and cruiseInterval are separate
     * elements. Only CruisePoint is imported; the rest resolve to this package.
     */
    @Element(required = false)
    private CruiseMode cruiseMode;
    @Element(required = false)
    private CruiseSpeed cruiseSpeed;
    @Element(required = false)
    private CruiseSchedules cruiseSchedules;
    @Element(required = false)
    private CruisePoint cruisePoint;
    @Element(required = false)
    private AcoustoOpticAlarmDur acoustoOpticAlarmDur;
    @Element(required = false)
    private AcoustoOpticAlarmFeature acoustoOpticAlarmFeature;
    @Element(required = false)
    private Ptz ptz;
    /**
     * mic and speaker are separate elements, and neither is tied to talkVolume or fullDuplexTalk.
     */
    @Element(required = false)
    private Mic mic;
    @Element(required = false)
    private Speaker speaker;
    @Element(required = false)
    private LocalPlaybackMode localPlaybackMode;
    @Element(required = false)
    private CruiseInterval cruiseInterval;
    @Element(required = false)
    private FaceRecognitionArgs faceRecognitionArgs;
    /**
     * The field shares its name with its type HDR, so the element is <HDR>. getHDR/setHDR and
     * getHdr/setHdr all reach this one field. The setters assign through this.HDR because the
     * parameter is also named HDR.
     */
    @Element(required = false)
    private HDR HDR;
    @Element(required = false)
    private ForceDestroyAlert forceDestroyAlert;
    @Element(required = false)
    private LowPowerMode lowPowerMode;
    @Element(required = false)
    private SubStatusLight subStatusLight;
    @Element(required = false)
    private MotionDetectionSchedules motionDetectionSchedules;
    @Element(required = false)
    private TitleOSD titleOSD;
    @Element(required = false)
    private PlayIdle playIdle;
    @Element(required = false)
    private GunBallDetection gunBallDetection;
    @Element(required = false)
    private TimeWatermark timeWatermark;
    /**
     * feeding and feedingVoice use distinct types, while the four alert fields that follow share
     * the type PetFeederSwitch.
     */
    @Element(required = false)
    private PetFeederFeeding feeding;
    @Element(required = false)
    private PetFeederFeedingVoice feedingVoice;
    /**
     * Four fields share PetFeederSwitch, so the type alone does not say which element a value
     * belongs to. Each is bound by its field name, here <manualFeedingAlert>, and must be read
     * through its own getter.
     */
    @Element(required = false)
    private PetFeederSwitch manualFeedingAlert;
    @Element(required = false)
    private PetFeederSwitch scheduleFeedingAlert;
    @Element(required = false)
    private PetFeederSwitch foodLackAlert;
    @Element(required = false)
    private PetFeederSwitch foodStuckAlert;
    /**
     * voiceAlarm, voiceAlarmArgs, alarmStatus and alarmTimes are four independent elements;
     * voiceMessage further down is another.
     */
    @Element(required = false)
    private VoiceAlarm voiceAlarm;
    @Element(required = false)
    private VoiceAlarmArgs voiceAlarmArgs;
    @Element(required = false)
    private AlarmStatus alarmStatus;
    @Element(required = false)
    private AlarmTimes alarmTimes;
    @Element(required = false)
    private PicFocus picFocus;
    /**
     * The name attribute binds <resolution>, while the field and the accessors getRsolution and
     * setRsolution keep the spelling rsolution. Because the name is pinned, renaming the field
     * alone leaves the XML unchanged.
     */
    @Element(name = "resolution", required = false)
    private Resolution rsolution;
    /**
     * ntf_3015, ntf_3016 and ntf_3017 are element names fixed by the name attribute, each mapped
     * to a field with a different name. The digits are part of the name and must match the XML
     * exactly.
     */
    @Element(name = "ntf_3015", required = false)
    private NotifyLensAbnormal notifyLensAbnormal;
    @Element(name = "ntf_3016", required = false)
    private NotifyStorageAbnormal notifyStorageAbnormal;
    @Element(name = "ntf_3017", required = false)
    private Collisiondetect collisiondetect;
    /**
     * The dvc_ names in this group are fixed XML element names mapped to longer field names. The
     * accessor names follow the fields, so getParkingSensitivity reads what <dvc_prkSensty> held.
     */
    @Element(name = "dvc_prkSensty", required = false)
    private ParkingSensitivity parkingSensitivity;
    @Element(name = "dvc_drivSensty", required = false)
    private DrivingSensitivity drivingSensitivity;
    @Element(name = "dvc_DRDOSD", required = false)
    private DrivingRecorderOSDSwitch drivingRecorderOSDSwitch;
    @Element(name = "dvc_prkMonitor", required = false)
    private ParkingMonitoring parkingMonitoring;
    @Element(name = "dvc_prkSticMdl", required = false)
    private ParkingStaticModel parkingStaticModel;
    @Element(name = "dvc_prkVT", required = false)
    private ParkingVideoTime parkingVideoTime;
    /**
     * Here the name attribute repeats the field name. It still pins <needKeepLive>, so the field
     * can be renamed without changing the XML, unlike fields declared with no name.
     */
    @Element(name = "needKeepLive", required = false)
    private NeedKeepLive needKeepLive;
    /**
     * The element <presetCoordinates> is read into the field ptzPoints of type PtzPoints.
     * getPtzPoints and setPtzPoints are its only accessors, and toString prints it as ptzPoints.
     */
    @Element(name = "presetCoordinates", required = false)
    private PtzPoints ptzPoints;
    @Element(required = false)
    private FullColorNightVisionModel fullColorNightVisionModel;
    @Element(required = false)
    private NightVisionModel2 nightVisionModel2;
    /**
     * ntf_133 and ntf_72 map to the fields ntf133 and ntf72, without the underscore. ntf_110_113
     * further down keeps its underscores in both the element and the field.
     */
    @Element(name = "ntf_133", required = false)
    private Ntf133 ntf133;
    @Element(name = "ntf_72", required = false)
    private Ntf72 ntf72;
    /**
     * crydetnSensitivity binds <crydetnSensitivity>, while <dvc_crydetn> goes to the separate
     * dvcCrydetn field.
     */
    @Element(name = "crydetnSensitivity", required = false)
    private CrydetnSensitivity crydetnSensitivity;
    /**
     * sightPlayIdle and playIdle are separate elements with separate types.
     */
    @Element(name = "sightPlayIdle", required = false)
    private SightPlayIdle sightPlayIdle;
    @Element(name = "oneTouchMove", required = false)
    private OneTouchMove oneTouchMove;
    /**
     * <newHDVideo> is a different element from <HDVideo>. Both fields may be set at once, and this
     * class does not choose between them.
     */
    @Element(name = "newHDVideo", required = false)
    private NewHDVideo newHDVideo;
    @Element(name = "logoWatermark", required = false)
    private LogoWatermark logoWatermark;
    @Element(name = "faceDetectionCam", required = false)
    private FaceDetectionCam faceDetectionCam;
    /**
     * Binds <dvc_85> to dvc85; the digits are part of the element name as written.
     */
    @Element(name = "dvc_85", required = false)
    private Dvc85 dvc85;
    @Element(name = "dvc_sdevent", required = false)
    private DeviceSdevent deviceSdevent;
    /**
     * <dvc_BCZoom> goes to deviceBinocularZoom, and the getter is getDeviceBinocularZoom, not a
     * name built from the element.
     */
    @Element(name = "dvc_BCZoom", required = false)
    private DeviceBinocularZoom deviceBinocularZoom;
    @Element(name = "ntf_110_113", required = false)
    private Ntf_110_113 ntf_110_113;

    /**
     * The element prefix here is dvb_, not dvc_. Lookup uses the exact string, so a <dvc_HWSP>
     * child would not bind to this field.
     */
    @Element(name = "dvb_HWSP", required = false)
    private DvbHWSP dvbHWSP;

    /**
     * <dvc_interAccord> and <dvc_interAccord872> are two elements with two fields and two types.
     * The second is not read into the first.
     */
    @Element(name = "dvc_interAccord", required = false)
    private DeviceInterAccord dvcInterAccord;
    @Element(name = "dvc_interAccord872", required = false)
    private DvcInterAccord872 dvcInterAccord872;

    /**
     * <dvc_autoCruise> fills dvcAutoCruise of type DeviceAutoCruise, separate from the autoCruise
     * field above.
     */
    @Element(name = "dvc_autoCruise", required = false)
    private DeviceAutoCruise dvcAutoCruise;

    /**
     * The dvc_temp* and dvc_*Humi elements each bind their own field. The high and low pairs are
     * independent fields, and this class applies no rule between them.
     */
    @Element(name = "dvc_tempType", required = false)
    private DvcTempType dvcTempType;
    @Element(name = "dvc_tempdtc", required = false)
    private DvcTempDTC dvcTempDTC;
    @Element(name = "dvc_tempHumi", required = false)
    private DvcTempHumi dvcTempHumi;
    @Element(name = "dvc_highTemp", required = false)
    private DvcHighTemp dvcHighTemp;
    @Element(name = "dvc_lowTemp", required = false)
    private DvcLowTemp dvcLowTemp;
    @Element(name = "dvc_highHumi", required = false)
    private DvcHighHumi dvcHighHumi;
    @Element(name = "dvc_lowHumi", required = false)
    private DvcLowHumi dvcLowHumi;

    @Element(name = "dvc_tempHumiRate", required = false)
    private DvcTempHumiRate dvcTempHumiRate;

    @Element(name = "dvc_tempHumiTHD", required = false)
    private DvcTempHumiTHD dvcTempHumiTHD;

    /**
     * <dvc_sdStorQual> is separate from sdCard and dvcSDs.
     */
    @Element(name = "dvc_sdStorQual", required = false)
    private DvcSdStorQual dvcSdStorQual;

    @Element(name = "dvc_crydetn", required = false)
    private DvcCrydetn dvcCrydetn;

    /**
     * dvcSiren, dvcCgsound, dvcFacesens, dvcDbvr and dvcSmkdtc each bind one dvc_ element and have
     * a plain getter and setter.
     */
    @Element(name = "dvc_siren", required = false)
    private DvcSiren dvcSiren;

    @Element(name = "dvc_cgsound", required = false)
    private DvcCgsound dvcCgsound;
    @Element(name = "dvc_facesens", required = false)
    private DvcFacesens dvcFacesens;
    @Element(name = "dvc_dbvr", required = false)
    private DvcDbvr dvcDbvr;
    @Element(name = "dvc_smkdtc", required = false)
    private DvcSmkdtc dvcSmkdtc;
    /**
     * wideDynamic binds <wideDynamic> and is independent of the HDR field.
     */
    @Element(name = "wideDynamic", required = false)
    private WideDynamic wideDynamic;
    /**
     * The element <dvc_gb_name> maps to the field dvcGbName of type GBNameInfo. The type name
     * differs from the field and accessor names.
     */
    @Element(name = "dvc_gb_name", required = false)
    private GBNameInfo dvcGbName;
    @Element(name = "voiceMessage", required = false)
    private VoiceMessage voiceMessage;

    /**
     * <dvc_remotectl> is lower case in the XML, while the field and type use RemoteCTL; only the
     * name attribute decides the element.
     */
    @Element(name = "dvc_remotectl", required = false)
    private DvcRemoteCTL dvcRemoteCTL;

    /**
     * <dvc_fwdtc> is likewise lower case and maps to dvcFWDTC.
     */
    @Element(name = "dvc_fwdtc", required = false)
    private DvcFWDTC dvcFWDTC;

    @Element(name = "dvc_flatfcrec", required = false)
    private DvcFlatfcrec dvcFlatfcrec;

    @Element(name = "dvc_color", required = false)
    private DvcColor dvcColor;

    /**
     * <dvc_perfmode>, <dvc_sds> and <dvc_china_area_code> each map to their own field. The
     * underscores in the element names do not appear in the field or accessor names.
     */
    @Element(name = "dvc_perfmode", required = false)
    private DvcPerfmode dvcPerfmode;

    @Element(name = "dvc_sds", required = false)
    private DvcSDs dvcSDs;

    @Element(name = "dvc_china_area_code", required = false)
    private DvcChinaAreaCode dvcChinaAreaCode;

    /**
     * <dvc_gb_railposi> goes to dvcGbRailposi, separate from dvcGbName.
     */
    @Element(name = "dvc_gb_railposi", required = false)
    private DvcGbRailposi dvcGbRailposi;

    /**
     * regionStayDetect, regionStayDuration and regionStayRegion are three separate elements.
     */
    @Element(name = "regionStayDetect", required = false)
    private RegionStayDetect regionStayDetect;
    @Element(name = "regionStayDuration", required = false)
    private RegionStayDuration regionStayDuration;
    @Element(name = "regionStayRegion", required = false)
    private RegionStayRegion regionStayRegion;

    /**
     * The element is <transBoundary>, while the type is TranBoundary, without the s.
     * transBoundaryDirection is a separate element.
     */
    @Element(name = "transBoundary", required = false)
    private TranBoundary transBoundary;
    @Element(name = "transBoundaryDirection", required = false)
    private TransBoundaryDirection transBoundaryDirection;

    /**
     * Every getter in this class returns its field as stored, with no copy. Changes made on the
     * returned object show up in this General and in later serialization. A null result means the
     * element was absent on read or was cleared by a setter.
     */
    public AcoustoOptic getAcoustoOptic() {
        return acoustoOptic;
    }

    public AcoustoOpticAlarmDur getAcoustoOpticAlarmDur() {
        return acoustoOpticAlarmDur;
    }

    public AcoustoOpticAlarmFeature getAcoustoOpticAlarmFeature() {
        return acoustoOpticAlarmFeature;
    }

    public AlarmBuzz getAlarmBuzz() {
        return alarmBuzz;
    }

    public AlarmBuzzSchedules getAlarmBuzzSchedules() {
        return alarmBuzzSchedules;
    }

    public AlarmLight getAlarmLight() {
        return alarmLight;
    }

    public AlarmStatus getAlarmStatus() {
        return alarmStatus;
    }

    public AlarmTimes getAlarmTimes() {
        return alarmTimes;
    }

    public Andlink getAndlink() {
        return andlink;
    }

    public AntiFlicker getAntiFlicker() {
        return antiFlicker;
    }

    public AudioVideo getAudioVideo() {
        return audioVideo;
    }

    public AutoCruise getAutoCruise() {
        return autoCruise;
    }

    public AutoTracking getAutoTracking() {
        return autoTracking;
    }

    public BatteryMode getBatteryMode() {
        return batteryMode;
    }

    public BellRing getBellRing() {
        return bellRing;
    }

    public BinoCam getBinoCam() {
        return binoCam;
    }

    public BinoParam getBinoParam() {
        return binoParam;
    }

    public BootSound getBootSound() {
        return bootSound;
    }

    public CameraFocus getCameraFocus() {
        return cameraFocus;
    }

    public CameraImageRotate getCameraImageRotate() {
        return cameraImageRotate;
    }

    public CameraSound getCameraSound() {
        return cameraSound;
    }

    public CloudRecord getCloudRecord() {
        return cloudRecord;
    }

    /**
     * Returns what was read from <ntf_3017>; the getter name follows the field, not the element.
     */
    public Collisiondetect getCollisiondetect() {
        return collisiondetect;
    }

    public CruiseInterval getCruiseInterval() {
        return cruiseInterval;
    }

    public CruiseMode getCruiseMode() {
        return cruiseMode;
    }

    public CruisePoint getCruisePoint() {
        return cruisePoint;
    }

    public CruiseSchedules getCruiseSchedules() {
        return cruiseSchedules;
    }

    public CruiseSpeed getCruiseSpeed() {
        return cruiseSpeed;
    }

    public CrydetnSensitivity getCrydetnSensitivity() {
        return crydetnSensitivity;
    }

    public Description getDescription() {
        return description;
    }

    public DeviceBinocularZoom getDeviceBinocularZoom() {
        return deviceBinocularZoom;
    }

    public DeviceId getDeviceId() {
        return deviceId;
    }

    public DeviceLensPTZ getDeviceLensPTZ() {
        return deviceLensPTZ;
    }

    public DeviceSdevent getDeviceSdevent() {
        return deviceSdevent;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Returns the value bound to <dvc_DRDOSD>.
     */
    public DrivingRecorderOSDSwitch getDrivingRecorderOSDSwitch() {
        return drivingRecorderOSDSwitch;
    }

    public DrivingSensitivity getDrivingSensitivity() {
        return drivingSensitivity;
    }

    public DvbHWSP getDvbHWSP() {
        return dvbHWSP;
    }

    public Dvc85 getDvc85() {
        return dvc85;
    }

    /**
     * Reads only dvcAutoCruise; getAutoCruise returns the other, unrelated field.
     */
    public DeviceAutoCruise getDvcAutoCruise() {
        return dvcAutoCruise;
    }

    public DvcCgsound getDvcCgsound() {
        return dvcCgsound;
    }

    public DvcChinaAreaCode getDvcChinaAreaCode() {
        return dvcChinaAreaCode;
    }

    public DvcColor getDvcColor() {
        return dvcColor;
    }

    public DvcCrydetn getDvcCrydetn() {
        return dvcCrydetn;
    }

    public DvcDbvr getDvcDbvr() {
        return dvcDbvr;
    }

    public DvcFWDTC getDvcFWDTC() {
        return dvcFWDTC;
    }

    public DvcFacesens getDvcFacesens() {
        return dvcFacesens;
    }

    public DvcFlatfcrec getDvcFlatfcrec() {
        return dvcFlatfcrec;
    }

    /**
     * Returns the GBNameInfo read from <dvc_gb_name>. The return type's name does not match the
     * getter's name.
     */
    public GBNameInfo getDvcGbName() {
        return dvcGbName;
    }

    public DvcGbRailposi getDvcGbRailposi() {
        return dvcGbRailposi;
    }

    public DvcHighHumi getDvcHighHumi() {
        return dvcHighHumi;
    }

    public DvcHighTemp getDvcHighTemp() {
        return dvcHighTemp;
    }

    public DeviceInterAccord getDvcInterAccord() {
        return dvcInterAccord;
    }

    public DvcInterAccord872 getDvcInterAccord872() {
        return dvcInterAccord872;
    }

    public DvcLowHumi getDvcLowHumi() {
        return dvcLowHumi;
    }

    public DvcLowTemp getDvcLowTemp() {
        return dvcLowTemp;
    }

    public DvcPerfmode getDvcPerfmode() {
        return dvcPerfmode;
    }

    public DvcRemoteCTL getDvcRemoteCTL() {
        return dvcRemoteCTL;
    }

    public DvcSDs getDvcSDs() {
        return dvcSDs;
    }

    public DvcSdStorQual getDvcSdStorQual() {
        return dvcSdStorQual;
    }

    public DvcSiren getDvcSiren() {
        return dvcSiren;
    }

    public DvcSmkdtc getDvcSmkdtc() {
        return dvcSmkdtc;
    }

    public DvcTempDTC getDvcTempDTC() {
        return dvcTempDTC;
    }

    public DvcTempHumi getDvcTempHumi() {
        return dvcTempHumi;
    }

    public DvcTempHumiRate getDvcTempHumiRate() {
        return dvcTempHumiRate;
    }

    public DvcTempHumiTHD getDvcTempHumiTHD() {
        return dvcTempHumiTHD;
    }

    public DvcTempType getDvcTempType() {
        return dvcTempType;
    }

    public DVRPlan getDvrPlan() {
        return dvrPlan;
    }

    public EmailNotification getEmailNotification() {
        return emailNotification;
    }

    public ExtOSD getExtOSD() {
        return extOSD;
    }

    public FaceActivityRecognition getFaceActivityRecognition() {
        return faceActivityRecognition;
    }

    public FaceDetection getFaceDetection() {
        return faceDetection;
    }

    public FaceDetectionCam getFaceDetectionCam() {
        return faceDetectionCam;
    }

    public FaceRecognitionArgs getFaceRecognitionArgs() {
        return faceRecognitionArgs;
    }

    public PetFeederFeeding getFeeding() {
        return feeding;
    }

    public PetFeederFeedingVoice getFeedingVoice() {
        return feedingVoice;
    }

    public FisheyeInstallPos getFisheyeInstallPos() {
        return fisheyeInstallPos;
    }

    /**
     * This and the other PetFeederSwitch getters return the same type, so mixing them up still
     * compiles. Each returns only its own field.
     */
    public PetFeederSwitch getFoodLackAlert() {
        return foodLackAlert;
    }

    public PetFeederSwitch getFoodStuckAlert() {
        return foodStuckAlert;
    }

    public ForceDestroyAlert getForceDestroyAlert() {
        return forceDestroyAlert;
    }

    public FullColorNightVisionModel getFullColorNightVisionModel() {
        return fullColorNightVisionModel;
    }

    public FullDuplexTalk getFullDuplexTalk() {
        return fullDuplexTalk;
    }

    public G4NetWork getG4NetWork() {
        return g4NetWork;
    }

    public GunBallDetection getGunBallDetection() {
        return gunBallDetection;
    }

    /**
     * Returns the same field as getHdr. The bare name HDR here denotes the field, not the type,
     * because a variable takes precedence over a type name in an expression.
     */
    public HDR getHDR() {
        return HDR;
    }

    public HDVideo getHdVideo() {
        return hdVideo;
    }

    /**
     * Second name for getHDR; both read the one field.
     */
    public HDR getHdr() {
        return HDR;
    }

    public HlFrequency getHlFrequency() {
        return hlFrequency;
    }

    public HlPeroid getHlPeroid() {
        return hlPeroid;
    }

    public HlStatus getHlStatus() {
        return hlStatus;
    }

    public IccidSIM getIccidSIM() {
        return iccidSIM;
    }

    public IdLocBackTime getIdLocBackTime() {
        return idLocBackTime;
    }

    public ScreenShot getImage() {
        return image;
    }

    public ImageTimingLevel getImageTimingLevel() {
        return imageTimingLevel;
    }

    public ImageTimingLevels getImageTimingLevels() {
        return imageTimingLevels;
    }

    public ImageTimingSchedule getImageTimingSchedule() {
        return imageTimingSchedule;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public InfraredLight getInfraredLight() {
        return infraredLight;
    }

    /**
     * getLight and getLightControl return the same LightControl field.
     */
    public LightControl getLight() {
        return light;
    }

    public LightAlarm getLightAlarm() {
        return lightAlarm;
    }

    /**
     * Second name for getLight.
     */
    public LightControl getLightControl() {
        return light;
    }

    public LightIntensity getLightIntensity() {
        return lightIntensity;
    }

    public LiveCtrl getLiveCtrl() {
        return liveCtrl;
    }

    public LocalPlaybackMode getLocalPlaybackMode() {
        return localPlaybackMode;
    }

    public LocalRecording getLocalRecording() {
        return localRecording;
    }

    public Log getLog() {
        return log;
    }

    public LogoWatermark getLogoWatermark() {
        return logoWatermark;
    }

    public LowPowerMode getLowPowerMode() {
        return lowPowerMode;
    }

    public MacAddress getMacAddress() {
        return macAddress;
    }

    public MagicZoom getMagicZoom() {
        return magicZoom;
    }

    public PetFeederSwitch getManualFeedingAlert() {
        return manualFeedingAlert;
    }

    public MechicalShutter getMechicalShutter() {
        return mechicalShutter;
    }

    public Mic getMic() {
        return mic;
    }

    public Model getModel() {
        return model;
    }

    public MotionDetectStatus getMotionDetectStatus() {
        return motionDetectStatus;
    }

    public MotionDetection getMotionDetection() {
        return motionDetection;
    }

    public MotionDetectionSchedules getMotionDetectionSchedules() {
        return motionDetectionSchedules;
    }

    public MotionRegions getMotionRegions() {
        return motionRegions;
    }

    public MotionSensitivity getMotionSensitivity() {
        return motionSensitivity;
    }

    public MotionTrack getMotionTrack() {
        return motionTrack;
    }

    public MotionTrackBackTime getMotionTrackBackTime() {
        return motionTrackBackTime;
    }

    public MotionTrackSensitivity getMotionTrackSensitivity() {
        return motionTrackSensitivity;
    }

    public NeedKeepLive getNeedKeepLive() {
        return needKeepLive;
    }

    public NetworkQuality getNetworkQuality() {
        return networkQuality;
    }

    public NewHDVideo getNewHDVideo() {
        return newHDVideo;
    }

    public NightVision getNightVision() {
        return nightVision;
    }

    public NightVisionModel2 getNightVisionModel2() {
        return nightVisionModel2;
    }

    public NightVisionSensitivity getNightVisionSensitivity() {
        return nightVisionSensitivity;
    }

    public NoPtzPreset getNoPtzPreset() {
        return noPtzPreset;
    }

    public NotificationInterval getNotificationInterval() {
        return notificationInterval;
    }

    /**
     * Returns the value from <ntf_3015>.
     */
    public NotifyLensAbnormal getNotifyLensAbnormal() {
        return notifyLensAbnormal;
    }

    public NotifyStorageAbnormal getNotifyStorageAbnormal() {
        return notifyStorageAbnormal;
    }

    public Ntf133 getNtf133() {
        return ntf133;
    }

    public Ntf72 getNtf72() {
        return ntf72;
    }

    public Ntf_110_113 getNtf_110_113() {
        return ntf_110_113;
    }

    public OfflineConfig getOfflineConfig() {
        return offlineConfig;
    }

    public OfflineSpeechRecongize getOfflineSpeechRecongize() {
        return offlineSpeechRecongize;
    }

    public OneTouchMove getOneTouchMove() {
        return oneTouchMove;
    }

    public OpticalZoom getOpticalZoom() {
        return opticalZoom;
    }

    public P2pthumb getP2pthumb() {
        return p2pthumb;
    }

    /**
     * getPIRDetection and getPirDetection both return the PIRDetection field.
     */
    public PIRDetection getPIRDetection() {
        return PIRDetection;
    }

    public PIRSensitivity getPIRSensitivity() {
        return PIRSensitivity;
    }

    public PIRStatus getPIRStatus() {
        return PIRStatus;
    }

    public ParkingMonitoring getParkingMonitoring() {
        return parkingMonitoring;
    }

    public ParkingSensitivity getParkingSensitivity() {
        return parkingSensitivity;
    }

    public ParkingStaticModel getParkingStaticModel() {
        return parkingStaticModel;
    }

    public ParkingVideoTime getParkingVideoTime() {
        return parkingVideoTime;
    }

    public PeopleDetection getPeopleDetection() {
        return peopleDetection;
    }

    public PeopleDetectionCam getPeopleDetectionCam() {
        return peopleDetectionCam;
    }

    public PeopleDetectionNotify getPeopleDetectionNotify() {
        return peopleDetectionNotify;
    }

    public PeopleSensitivity getPeopleSensitivity() {
        return peopleSensitivity;
    }

    public PersonDirection getPersonDirection() {
        return personDirection;
    }

    public PersonRegion getPersonRegion() {
        return personRegion;
    }

    public PersonSchedules getPersonSchedules() {
        return personSchedules;
    }

    public PersonStatus getPersonStatus() {
        return personStatus;
    }

    public PhoneNotification getPhoneNotification() {
        return phoneNotification;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public PicFocus getPicFocus() {
        return picFocus;
    }

    /**
     * Second name for getPIRDetection, reading the same field.
     */
    public PIRDetection getPirDetection() {
        return PIRDetection;
    }

    public PlayIdle getPlayIdle() {
        return playIdle;
    }

    public PrivacyRegion getPrivacyRegion() {
        return privacyRegion;
    }

    public Ptz getPtz() {
        return ptz;
    }

    public PTZPano getPtzPano() {
        return ptzPano;
    }

    /**
     * Returns the value read from <presetCoordinates>.
     */
    public PtzPoints getPtzPoints() {
        return ptzPoints;
    }

    public Reboot getReboot() {
        return reboot;
    }

    public RecordModel getRecordModel() {
        return recordModel;
    }

    public RecordTime getRecordTime() {
        return recordTime;
    }

    public RecordTo getRecordTo() {
        return recordTo;
    }

    public RegionStayDetect getRegionStayDetect() {
        return regionStayDetect;
    }

    public RegionStayDuration getRegionStayDuration() {
        return regionStayDuration;
    }

    public RegionStayRegion getRegionStayRegion() {
        return regionStayRegion;
    }

    public RichText getRichText() {
        return richText;
    }

    /**
     * Returns the value bound to <resolution>; getRsolution is the only getter for it.
     */
    public Resolution getRsolution() {
        return rsolution;
    }

    public ScheduleCloudRecord getScheduleCloudRecord() {
        return scheduleCloudRecord;
    }

    public PetFeederSwitch getScheduleFeedingAlert() {
        return scheduleFeedingAlert;
    }

    public ScheduleMute getScheduleMute() {
        return scheduleMute;
    }

    public ScheduleTurnOff getScheduleTurnOff() {
        return scheduleTurnOff;
    }

    public ScreenshotWatermark getScreenshotWatermark() {
        return screenshotWatermark;
    }

    /**
     * Returns the imported SdCard value bound to <sdCard>. The similar accessors for sdcardFeature
     * differ from it only in letter case.
     */
    public SdCard getSdCard() {
        return sdCard;
    }

    /**
     * Returns the value read from XML or last stored by setSdCardRecordDuration, or null if neither.
     */
    public SDCardRecordDuration getSdCardRecordDuration() {
        return sdCardRecordDuration;
    }

    public SdcardFeature getSdcardFeature() {
        return sdcardFeature;
    }

    public SDKVersion getSdkVersion() {
        return sdkVersion;
    }

    public SelfDefine getSelfDefine() {
        return selfDefine;
    }

    public SelfUnreg getSelfUnreg() {
        return selfUnreg;
    }

    public SightPlayIdle getSightPlayIdle() {
        return sightPlayIdle;
    }

    public SoundDetectStatus getSoundDetectStatus() {
        return soundDetectStatus;
    }

    public SoundDetection getSoundDetection() {
        return soundDetection;
    }

    public SoundIDLoc getSoundIDLoc() {
        return soundIDLoc;
    }

    public SoundIDLocDuration getSoundIDLocDuration() {
        return soundIDLocDuration;
    }

    public SoundIDLocVolume getSoundIDLocVolume() {
        return soundIDLocVolume;
    }

    public SoundSensitivity getSoundSensitivity() {
        return soundSensitivity;
    }

    public Speaker getSpeaker() {
        return speaker;
    }

    /**
     * Returns offlineSpeechRecongize, the same field as getOfflineSpeechRecongize.
     */
    public OfflineSpeechRecongize getSpeechRecognition() {
        return offlineSpeechRecongize;
    }

    public Status getStatus() {
        return status;
    }

    public StatusLight getStatusLight() {
        return statusLight;
    }

    public SubStatusLight getSubStatusLight() {
        return subStatusLight;
    }

    public TalkVolume getTalkVolume() {
        return talkVolume;
    }

    public TamperDetection getTamperDetection() {
        return tamperDetection;
    }

    public TimeOSD getTimeOSD() {
        return timeOSD;
    }

    public TimeWatermark getTimeWatermark() {
        return timeWatermark;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public Title getTitle() {
        return title;
    }

    public TitleOSD getTitleOSD() {
        return titleOSD;
    }

    public TranBoundary getTransBoundary() {
        return transBoundary;
    }

    public TransBoundaryDirection getTransBoundaryDirection() {
        return transBoundaryDirection;
    }

    public VideoAdjust getVideoAdjust() {
        return videoAdjust;
    }

    public VideoAdjustData getVideoAdjustData() {
        return videoAdjustData;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public VideoRecord getVideoRecord() {
        return videoRecord;
    }

    public VideoRecordTime getVideoRecordTime() {
        return videoRecordTime;
    }

    public ViewTimeline getViewTimeline() {
        return viewTimeline;
    }

    public VoiceAlarm getVoiceAlarm() {
        return voiceAlarm;
    }

    public VoiceAlarmArgs getVoiceAlarmArgs() {
        return voiceAlarmArgs;
    }

    public VoiceMessage getVoiceMessage() {
        return voiceMessage;
    }

    public VolumeMute getVolumeMute() {
        return volumeMute;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public WideDynamic getWideDynamic() {
        return wideDynamic;
    }

    public WifiNetWork getWifiNetWork() {
        return wifiNetWork;
    }

    public WifiQuality getWifiQuality() {
        return wifiQuality;
    }

    public ZoomRatio getZoomRatio() {
        return zoomRatio;
    }

    /**
     * Every setter in this class stores its argument as given, with no copy and no check. Passing
     * null clears the field, so a write leaves that element out.
     */
    public void setAcoustoOptic(AcoustoOptic acoustoOptic) {
        this.acoustoOptic = acoustoOptic;
    }

    public void setAcoustoOpticAlarmDur(AcoustoOpticAlarmDur acoustoOpticAlarmDur) {
        this.acoustoOpticAlarmDur = acoustoOpticAlarmDur;
    }

    public void setAcoustoOpticAlarmFeature(AcoustoOpticAlarmFeature acoustoOpticAlarmFeature) {
        this.acoustoOpticAlarmFeature = acoustoOpticAlarmFeature;
    }

    public void setAlarmBuzz(AlarmBuzz alarmBuzz) {
        this.alarmBuzz = alarmBuzz;
    }

    public void setAlarmBuzzSchedules(AlarmBuzzSchedules alarmBuzzSchedules) {
        this.alarmBuzzSchedules = alarmBuzzSchedules;
    }

    public void setAlarmLight(AlarmLight alarmLight) {
        this.alarmLight = alarmLight;
    }

    public void setAlarmStatus(AlarmStatus alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmTimes(AlarmTimes alarmTimes) {
        this.alarmTimes = alarmTimes;
    }

    public void setAndlink(Andlink andlink) {
        this.andlink = andlink;
    }

    public void setAntiFlicker(AntiFlicker antiFlicker) {
        this.antiFlicker = antiFlicker;
    }

    public void setAudioVideo(AudioVideo audioVideo) {
        this.audioVideo = audioVideo;
    }

    public void setAutoCruise(AutoCruise autoCruise) {
        this.autoCruise = autoCruise;
    }

    public void setAutoTracking(AutoTracking autoTracking) {
        this.autoTracking = autoTracking;
    }

    public void setBatteryMode(BatteryMode batteryMode) {
        this.batteryMode = batteryMode;
    }

    public void setBellRing(BellRing bellRing) {
        this.bellRing = bellRing;
    }

    public void setBinoCam(BinoCam binoCam) {
        this.binoCam = binoCam;
    }

    public void setBinoParam(BinoParam binoParam) {
        this.binoParam = binoParam;
    }

    public void setBootSound(BootSound bootSound) {
        this.bootSound = bootSound;
    }

    public void setCameraFocus(CameraFocus cameraFocus) {
        this.cameraFocus = cameraFocus;
    }

    public void setCameraImageRotate(CameraImageRotate cameraImageRotate) {
        this.cameraImageRotate = cameraImageRotate;
    }

    public void setCameraSound(CameraSound cameraSound) {
        this.cameraSound = cameraSound;
    }

    public void setCloudRecord(CloudRecord cloudRecord) {
        this.cloudRecord = cloudRecord;
    }

    public void setCollisiondetect(Collisiondetect collisiondetect) {
        this.collisiondetect = collisiondetect;
    }

    public void setCruiseInterval(CruiseInterval cruiseInterval) {
        this.cruiseInterval = cruiseInterval;
    }

    public void setCruiseMode(CruiseMode cruiseMode) {
        this.cruiseMode = cruiseMode;
    }

    public void setCruisePoint(CruisePoint cruisePoint) {
        this.cruisePoint = cruisePoint;
    }

    public void setCruiseSchedules(CruiseSchedules cruiseSchedules) {
        this.cruiseSchedules = cruiseSchedules;
    }

    public void setCruiseSpeed(CruiseSpeed cruiseSpeed) {
        this.cruiseSpeed = cruiseSpeed;
    }

    public void setCrydetnSensitivity(CrydetnSensitivity crydetnSensitivity) {
        this.crydetnSensitivity = crydetnSensitivity;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDeviceBinocularZoom(DeviceBinocularZoom deviceBinocularZoom) {
        this.deviceBinocularZoom = deviceBinocularZoom;
    }

    public void setDeviceId(DeviceId deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLensPTZ(DeviceLensPTZ deviceLensPTZ) {
        this.deviceLensPTZ = deviceLensPTZ;
    }

    public void setDeviceSdevent(DeviceSdevent deviceSdevent) {
        this.deviceSdevent = deviceSdevent;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setDrivingRecorderOSDSwitch(DrivingRecorderOSDSwitch drivingRecorderOSDSwitch) {
        this.drivingRecorderOSDSwitch = drivingRecorderOSDSwitch;
    }

    public void setDrivingSensitivity(DrivingSensitivity drivingSensitivity) {
        this.drivingSensitivity = drivingSensitivity;
    }

    public void setDvbHWSP(DvbHWSP dvbHWSP) {
        this.dvbHWSP = dvbHWSP;
    }

    public void setDvc85(Dvc85 dvc85) {
        this.dvc85 = dvc85;
    }

    /**
     * Replaces only dvcAutoCruise; autoCruise keeps its value.
     */
    public void setDvcAutoCruise(DeviceAutoCruise dvcAutoCruise) {
        this.dvcAutoCruise = dvcAutoCruise;
    }

    public void setDvcCgsound(DvcCgsound dvcCgsound) {
        this.dvcCgsound = dvcCgsound;
    }

    public void setDvcChinaAreaCode(DvcChinaAreaCode dvcChinaAreaCode) {
        this.dvcChinaAreaCode = dvcChinaAreaCode;
    }

    public void setDvcColor(DvcColor dvcColor) {
        this.dvcColor = dvcColor;
    }

    public void setDvcCrydetn(DvcCrydetn dvcCrydetn) {
        this.dvcCrydetn = dvcCrydetn;
    }

    public void setDvcDbvr(DvcDbvr dvcDbvr) {
        this.dvcDbvr = dvcDbvr;
    }

    public void setDvcFWDTC(DvcFWDTC dvcFWDTC) {
        this.dvcFWDTC = dvcFWDTC;
    }

    public void setDvcFacesens(DvcFacesens dvcFacesens) {
        this.dvcFacesens = dvcFacesens;
    }

    public void setDvcFlatfcrec(DvcFlatfcrec dvcFlatfcrec) {
        this.dvcFlatfcrec = dvcFlatfcrec;
    }

    public void setDvcGbName(GBNameInfo dvcGbName) {
        this.dvcGbName = dvcGbName;
    }

    public void setDvcGbRailposi(DvcGbRailposi dvcGbRailposi) {
        this.dvcGbRailposi = dvcGbRailposi;
    }

    public void setDvcHighHumi(DvcHighHumi dvcHighHumi) {
        this.dvcHighHumi = dvcHighHumi;
    }

    public void setDvcHighTemp(DvcHighTemp dvcHighTemp) {
        this.dvcHighTemp = dvcHighTemp;
    }

    public void setDvcInterAccord(DeviceInterAccord dvcInterAccord) {
        this.dvcInterAccord = dvcInterAccord;
    }

    public void setDvcInterAccord872(DvcInterAccord872 dvcInterAccord872) {
        this.dvcInterAccord872 = dvcInterAccord872;
    }

    public void setDvcLowHumi(DvcLowHumi dvcLowHumi) {
        this.dvcLowHumi = dvcLowHumi;
    }

    public void setDvcLowTemp(DvcLowTemp dvcLowTemp) {
        this.dvcLowTemp = dvcLowTemp;
    }

    public void setDvcPerfmode(DvcPerfmode dvcPerfmode) {
        this.dvcPerfmode = dvcPerfmode;
    }

    public void setDvcRemoteCTL(DvcRemoteCTL dvcRemoteCTL) {
        this.dvcRemoteCTL = dvcRemoteCTL;
    }

    public void setDvcSDs(DvcSDs dvcSDs) {
        this.dvcSDs = dvcSDs;
    }

    public void setDvcSdStorQual(DvcSdStorQual dvcSdStorQual) {
        this.dvcSdStorQual = dvcSdStorQual;
    }

    public void setDvcSiren(DvcSiren dvcSiren) {
        this.dvcSiren = dvcSiren;
    }

    public void setDvcSmkdtc(DvcSmkdtc dvcSmkdtc) {
        this.dvcSmkdtc = dvcSmkdtc;
    }

    public void setDvcTempDTC(DvcTempDTC dvcTempDTC) {
        this.dvcTempDTC = dvcTempDTC;
    }

    public void setDvcTempHumi(DvcTempHumi dvcTempHumi) {
        this.dvcTempHumi = dvcTempHumi;
    }

    public void setDvcTempHumiRate(DvcTempHumiRate dvcTempHumiRate) {
        this.dvcTempHumiRate = dvcTempHumiRate;
    }

    public void setDvcTempHumiTHD(DvcTempHumiTHD dvcTempHumiTHD) {
        this.dvcTempHumiTHD = dvcTempHumiTHD;
    }

    public void setDvcTempType(DvcTempType dvcTempType) {
        this.dvcTempType = dvcTempType;
    }

    public void setDvrPlan(DVRPlan dvrPlan) {
        this.dvrPlan = dvrPlan;
    }

    public void setEmailNotification(EmailNotification emailNotification) {
        this.emailNotification = emailNotification;
    }

    public void setExtOSD(ExtOSD extOSD) {
        this.extOSD = extOSD;
    }

    public void setFaceActivityRecognition(FaceActivityRecognition faceActivityRecognition) {
        this.faceActivityRecognition = faceActivityRecognition;
    }

    public void setFaceDetection(FaceDetection faceDetection) {
        this.faceDetection = faceDetection;
    }

    public void setFaceDetectionCam(FaceDetectionCam faceDetectionCam) {
        this.faceDetectionCam = faceDetectionCam;
    }

    public void setFaceRecognitionArgs(FaceRecognitionArgs faceRecognitionArgs) {
        this.faceRecognitionArgs = faceRecognitionArgs;
    }

    public void setFeeding(PetFeederFeeding feeding) {
        this.feeding = feeding;
    }

    public void setFeedingVoice(PetFeederFeedingVoice feedingVoice) {
        this.feedingVoice = feedingVoice;
    }

    public void setFisheyeInstallPos(FisheyeInstallPos fisheyeInstallPos) {
        this.fisheyeInstallPos = fisheyeInstallPos;
    }

    /**
     * Sets only foodLackAlert. Passing an instance that is also stored in another PetFeederSwitch
     * field makes both fields refer to one object, so a later change to it shows in both elements.
     */
    public void setFoodLackAlert(PetFeederSwitch foodLackAlert) {
        this.foodLackAlert = foodLackAlert;
    }

    public void setFoodStuckAlert(PetFeederSwitch foodStuckAlert) {
        this.foodStuckAlert = foodStuckAlert;
    }

    public void setForceDestroyAlert(ForceDestroyAlert forceDestroyAlert) {
        this.forceDestroyAlert = forceDestroyAlert;
    }

    public void setFullColorNightVisionModel(FullColorNightVisionModel fullColorNightVisionModel) {
        this.fullColorNightVisionModel = fullColorNightVisionModel;
    }

    public void setFullDuplexTalk(FullDuplexTalk fullDuplexTalk) {
        this.fullDuplexTalk = fullDuplexTalk;
    }

    public void setG4NetWork(G4NetWork g4NetWork) {
        this.g4NetWork = g4NetWork;
    }

    public void setGunBallDetection(GunBallDetection gunBallDetection) {
        this.gunBallDetection = gunBallDetection;
    }

    /**
     * Writes the same field as setHdr. The parameter is named HDR, so this.HDR is needed to reach
     * the field; without it, the assignment would change only the parameter.
     */
    public void setHDR(HDR HDR) {
        this.HDR = HDR;
    }

    /**
     * Sets <HDVideo> only; newHDVideo is unaffected.
     */
    public void setHdVideo(HDVideo hdVideo) {
        this.hdVideo = hdVideo;
    }

    /**
     * Second name for setHDR.
     */
    public void setHdr(HDR HDR) {
        this.HDR = HDR;
    }

    public void setHlFrequency(HlFrequency hlFrequency) {
        this.hlFrequency = hlFrequency;
    }

    public void setHlPeroid(HlPeroid hlPeroid) {
        this.hlPeroid = hlPeroid;
    }

    public void setHlStatus(HlStatus hlStatus) {
        this.hlStatus = hlStatus;
    }

    public void setIccidSIM(IccidSIM iccidSIM) {
        this.iccidSIM = iccidSIM;
    }

    public void setIdLocBackTime(IdLocBackTime idLocBackTime) {
        this.idLocBackTime = idLocBackTime;
    }

    public void setImage(ScreenShot image) {
        this.image = image;
    }

    public void setImageTimingLevel(ImageTimingLevel imageTimingLevel) {
        this.imageTimingLevel = imageTimingLevel;
    }

    public void setImageTimingLevels(ImageTimingLevels imageTimingLevels) {
        this.imageTimingLevels = imageTimingLevels;
    }

    public void setImageTimingSchedule(ImageTimingSchedule imageTimingSchedule) {
        this.imageTimingSchedule = imageTimingSchedule;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public void setInfraredLight(InfraredLight infraredLight) {
        this.infraredLight = infraredLight;
    }

    /**
     * setLight and setLightControl both replace the single light field, and the last call wins.
     */
    public void setLight(LightControl light) {
        this.light = light;
    }

    public void setLightAlarm(LightAlarm lightAlarm) {
        this.lightAlarm = lightAlarm;
    }

    /**
     * Second name for setLight. For example, setLight(a) followed by setLightControl(b) leaves
     * getLight() returning b.
     */
    public void setLightControl(LightControl light) {
        this.light = light;
    }

    public void setLightIntensity(LightIntensity lightIntensity) {
        this.lightIntensity = lightIntensity;
    }

    public void setLiveCtrl(LiveCtrl liveCtrl) {
        this.liveCtrl = liveCtrl;
    }

    public void setLocalPlaybackMode(LocalPlaybackMode localPlaybackMode) {
        this.localPlaybackMode = localPlaybackMode;
    }

    public void setLocalRecording(LocalRecording localRecording) {
        this.localRecording = localRecording;
    }

    public void setLog(Log log) {
        this.log = log;
    }

    public void setLogoWatermark(LogoWatermark logoWatermark) {
        this.logoWatermark = logoWatermark;
    }

    public void setLowPowerMode(LowPowerMode lowPowerMode) {
        this.lowPowerMode = lowPowerMode;
    }

    public void setMacAddress(MacAddress macAddress) {
        this.macAddress = macAddress;
    }

    public void setMagicZoom(MagicZoom magicZoom) {
        this.magicZoom = magicZoom;
    }

    public void setManualFeedingAlert(PetFeederSwitch manualFeedingAlert) {
        this.manualFeedingAlert = manualFeedingAlert;
    }

    public void setMechicalShutter(MechicalShutter mechicalShutter) {
        this.mechicalShutter = mechicalShutter;
    }

    public void setMic(Mic mic) {
        this.mic = mic;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setMotionDetectStatus(MotionDetectStatus motionDetectStatus) {
        this.motionDetectStatus = motionDetectStatus;
    }

    public void setMotionDetection(MotionDetection motionDetection) {
        this.motionDetection = motionDetection;
    }

    public void setMotionDetectionSchedules(MotionDetectionSchedules motionDetectionSchedules) {
        this.motionDetectionSchedules = motionDetectionSchedules;
    }

    public void setMotionRegions(MotionRegions motionRegions) {
        this.motionRegions = motionRegions;
    }

    public void setMotionSensitivity(MotionSensitivity motionSensitivity) {
        this.motionSensitivity = motionSensitivity;
    }

    public void setMotionTrack(MotionTrack motionTrack) {
        this.motionTrack = motionTrack;
    }

    public void setMotionTrackBackTime(MotionTrackBackTime motionTrackBackTime) {
        this.motionTrackBackTime = motionTrackBackTime;
    }

    public void setMotionTrackSensitivity(MotionTrackSensitivity motionTrackSensitivity) {
        this.motionTrackSensitivity = motionTrackSensitivity;
    }

    public void setNeedKeepLive(NeedKeepLive needKeepLive) {
        this.needKeepLive = needKeepLive;
    }

    public void setNetworkQuality(NetworkQuality networkQuality) {
        this.networkQuality = networkQuality;
    }

    public void setNewHDVideo(NewHDVideo newHDVideo) {
        this.newHDVideo = newHDVideo;
    }

    public void setNightVision(NightVision nightVision) {
        this.nightVision = nightVision;
    }

    public void setNightVisionModel2(NightVisionModel2 nightVisionModel2) {
        this.nightVisionModel2 = nightVisionModel2;
    }

    public void setNightVisionSensitivity(NightVisionSensitivity nightVisionSensitivity) {
        this.nightVisionSensitivity = nightVisionSensitivity;
    }

    public void setNoPtzPreset(NoPtzPreset noPtzPreset) {
        this.noPtzPreset = noPtzPreset;
    }

    public void setNotificationInterval(NotificationInterval notificationInterval) {
        this.notificationInterval = notificationInterval;
    }

    public void setNotifyLensAbnormal(NotifyLensAbnormal notifyLensAbnormal) {
        this.notifyLensAbnormal = notifyLensAbnormal;
    }

    public void setNotifyStorageAbnormal(NotifyStorageAbnormal notifyStorageAbnormal) {
        this.notifyStorageAbnormal = notifyStorageAbnormal;
    }

    public void setNtf133(Ntf133 ntf133) {
        this.ntf133 = ntf133;
    }

    public void setNtf72(Ntf72 ntf72) {
        this.ntf72 = ntf72;
    }

    public void setNtf_110_113(Ntf_110_113 ntf_110_113) {
        this.ntf_110_113 = ntf_110_113;
    }

    public void setOfflineConfig(OfflineConfig offlineConfig) {
        this.offlineConfig = offlineConfig;
    }

    /**
     * Writes the same field as setSpeechRecognition. For example, setSpeechRecognition(x) followed
     * by getOfflineSpeechRecongize() returns x.
     */
    public void setOfflineSpeechRecongize(OfflineSpeechRecongize offlineSpeechRecongize) {
        this.offlineSpeechRecongize = offlineSpeechRecongize;
    }

    public void setOneTouchMove(OneTouchMove oneTouchMove) {
        this.oneTouchMove = oneTouchMove;
    }

    public void setOpticalZoom(OpticalZoom opticalZoom) {
        this.opticalZoom = opticalZoom;
    }

    public void setP2pthumb(P2pthumb p2pthumb) {
        this.p2pthumb = p2pthumb;
    }

    /**
     * The parameter is named detection, so the bare PIRDetection on the left is the field.
     * Renaming the parameter to PIRDetection would shadow the field and turn this into a write to
     * the parameter.
     */
    public void setPIRDetection(PIRDetection detection) {
        PIRDetection = detection;
    }

    /**
     * Same pattern as setPIRDetection: the bare name is the field because the parameter is named
     * sensitivity.
     */
    public void setPIRSensitivity(PIRSensitivity sensitivity) {
        PIRSensitivity = sensitivity;
    }

    /**
     * The parameter status shadows the field status inside this method, so the right side is the
     * argument and the bare PIRStatus on the left is the field. The status field itself is not
     * touched.
     */
    public void setPIRStatus(PIRStatus status) {
        PIRStatus = status;
    }

    public void setParkingMonitoring(ParkingMonitoring parkingMonitoring) {
        this.parkingMonitoring = parkingMonitoring;
    }

    public void setParkingSensitivity(ParkingSensitivity parkingSensitivity) {
        this.parkingSensitivity = parkingSensitivity;
    }

    public void setParkingStaticModel(ParkingStaticModel parkingStaticModel) {
        this.parkingStaticModel = parkingStaticModel;
    }

    public void setParkingVideoTime(ParkingVideoTime parkingVideoTime) {
        this.parkingVideoTime = parkingVideoTime;
    }

    public void setPeopleDetection(PeopleDetection peopleDetection) {
        this.peopleDetection = peopleDetection;
    }

    public void setPeopleDetectionCam(PeopleDetectionCam peopleDetectionCam) {
        this.peopleDetectionCam = peopleDetectionCam;
    }

    public void setPeopleDetectionNotify(PeopleDetectionNotify peopleDetectionNotify) {
        this.peopleDetectionNotify = peopleDetectionNotify;
    }

    public void setPeopleSensitivity(PeopleSensitivity peopleSensitivity) {
        this.peopleSensitivity = peopleSensitivity;
    }

    public void setPersonDirection(PersonDirection personDirection) {
        this.personDirection = personDirection;
    }

    public void setPersonRegion(PersonRegion personRegion) {
        this.personRegion = personRegion;
    }

    public void setPersonSchedules(PersonSchedules personSchedules) {
        this.personSchedules = personSchedules;
    }

    public void setPersonStatus(PersonStatus personStatus) {
        this.personStatus = personStatus;
    }

    public void setPhoneNotification(PhoneNotification phoneNotification) {
        this.phoneNotification = phoneNotification;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPicFocus(PicFocus picFocus) {
        this.picFocus = picFocus;
    }

    /**
     * Second name for setPIRDetection; both write the one field.
     */
    public void setPirDetection(PIRDetection detection) {
        PIRDetection = detection;
    }

    public void setPlayIdle(PlayIdle playIdle) {
        this.playIdle = playIdle;
    }

    public void setPrivacyRegion(PrivacyRegion privacyRegion) {
        this.privacyRegion = privacyRegion;
    }

    public void setPtz(Ptz ptz) {
        this.ptz = ptz;
    }

    public void setPtzPano(PTZPano ptzPano) {
        this.ptzPano = ptzPano;
    }

    /**
     * The value set here is written out as <presetCoordinates>.
     */
    public void setPtzPoints(PtzPoints ptzPoints) {
        this.ptzPoints = ptzPoints;
    }

    public void setReboot(Reboot reboot) {
        this.reboot = reboot;
    }

    public void setRecordModel(RecordModel recordModel) {
        this.recordModel = recordModel;
    }

    public void setRecordTime(RecordTime recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordTo(RecordTo recordTo) {
        this.recordTo = recordTo;
    }

    public void setRegionStayDetect(RegionStayDetect regionStayDetect) {
        this.regionStayDetect = regionStayDetect;
    }

    public void setRegionStayDuration(RegionStayDuration regionStayDuration) {
        this.regionStayDuration = regionStayDuration;
    }

    public void setRegionStayRegion(RegionStayRegion regionStayRegion) {
        this.regionStayRegion = regionStayRegion;
    }

    public void setRichText(RichText richText) {
        this.richText = richText;
    }

    /**
     * Written back as <resolution>; null leaves that element out.
     */
    public void setRsolution(Resolution rsolution) {
        this.rsolution = rsolution;
    }

    public void setScheduleCloudRecord(ScheduleCloudRecord scheduleCloudRecord) {
        this.scheduleCloudRecord = scheduleCloudRecord;
    }

    public void setScheduleFeedingAlert(PetFeederSwitch scheduleFeedingAlert) {
        this.scheduleFeedingAlert = scheduleFeedingAlert;
    }

    public void setScheduleMute(ScheduleMute scheduleMute) {
        this.scheduleMute = scheduleMute;
    }

    public void setScheduleTurnOff(ScheduleTurnOff scheduleTurnOff) {
        this.scheduleTurnOff = scheduleTurnOff;
    }

    public void setScreenshotWatermark(ScreenshotWatermark screenshotWatermark) {
        this.screenshotWatermark = screenshotWatermark;
    }

    public void setSdCard(SdCard sdCard) {
        this.sdCard = sdCard;
    }

    /**
     * Apart from a read from XML, this is the only place that assigns sdCardRecordDuration.
     */
    public void setSdCardRecordDuration(SDCardRecordDuration sdCardRecordDuration) {
        this.sdCardRecordDuration = sdCardRecordDuration;
    }

    public void setSdcardFeature(SdcardFeature sdcardFeature) {
        this.sdcardFeature = sdcardFeature;
    }

    public void setSdkVersion(SDKVersion sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSelfDefine(SelfDefine selfDefine) {
        this.selfDefine = selfDefine;
    }

    public void setSelfUnreg(SelfUnreg selfUnreg) {
        this.selfUnreg = selfUnreg;
    }

    public void setSightPlayIdle(SightPlayIdle sightPlayIdle) {
        this.sightPlayIdle = sightPlayIdle;
    }

    public void setSoundDetectStatus(SoundDetectStatus soundDetectStatus) {
        this.soundDetectStatus = soundDetectStatus;
    }

    public void setSoundDetection(SoundDetection soundDetection) {
        this.soundDetection = soundDetection;
    }

    public void setSoundIDLoc(SoundIDLoc soundIDLoc) {
        this.soundIDLoc = soundIDLoc;
    }

    public void setSoundIDLocDuration(SoundIDLocDuration soundIDLocDuration) {
        this.soundIDLocDuration = soundIDLocDuration;
    }

    public void setSoundIDLocVolume(SoundIDLocVolume soundIDLocVolume) {
        this.soundIDLocVolume = soundIDLocVolume;
    }

    public void setSoundSensitivity(SoundSensitivity soundSensitivity) {
        this.soundSensitivity = soundSensitivity;
    }

    public void setSpeaker(Speaker speaker) {
        this.speaker = speaker;
    }

    /**
     * Writes offlineSpeechRecongize, so the element stays <offlineSpeechRecongize> whichever
     * setter is used.
     */
    public void setSpeechRecognition(OfflineSpeechRecongize offlineSpeechRecongize) {
        this.offlineSpeechRecongize = offlineSpeechRecongize;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setStatusLight(StatusLight statusLight) {
        this.statusLight = statusLight;
    }

    public void setSubStatusLight(SubStatusLight subStatusLight) {
        this.subStatusLight = subStatusLight;
    }

    public void setTalkVolume(TalkVolume talkVolume) {
        this.talkVolume = talkVolume;
    }

    public void setTamperDetection(TamperDetection tamperDetection) {
        this.tamperDetection = tamperDetection;
    }

    public void setTimeOSD(TimeOSD timeOSD) {
        this.timeOSD = timeOSD;
    }

    public void setTimeWatermark(TimeWatermark timeWatermark) {
        this.timeWatermark = timeWatermark;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setTitleOSD(TitleOSD titleOSD) {
        this.titleOSD = titleOSD;
    }

    /**
     * Takes a TranBoundary, which is written as <transBoundary>.
     */
    public void setTransBoundary(TranBoundary transBoundary) {
        this.transBoundary = transBoundary;
    }

    public void setTransBoundaryDirection(TransBoundaryDirection transBoundaryDirection) {
        this.transBoundaryDirection = transBoundaryDirection;
    }

    public void setVideoAdjust(VideoAdjust videoAdjust) {
        this.videoAdjust = videoAdjust;
    }

    public void setVideoAdjustData(VideoAdjustData videoAdjustData) {
        this.videoAdjustData = videoAdjustData;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setVideoRecord(VideoRecord videoRecord) {
        this.videoRecord = videoRecord;
    }

    public void setVideoRecordTime(VideoRecordTime videoRecordTime) {
        this.videoRecordTime = videoRecordTime;
    }

    public void setViewTimeline(ViewTimeline viewTimeline) {
        this.viewTimeline = viewTimeline;
    }

    public void setVoiceAlarm(VoiceAlarm voiceAlarm) {
        this.voiceAlarm = voiceAlarm;
    }

    public void setVoiceAlarmArgs(VoiceAlarmArgs voiceAlarmArgs) {
        this.voiceAlarmArgs = voiceAlarmArgs;
    }

    public void setVoiceMessage(VoiceMessage voiceMessage) {
        this.voiceMessage = voiceMessage;
    }

    public void setVolumeMute(VolumeMute volumeMute) {
        this.volumeMute = volumeMute;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public void setWideDynamic(WideDynamic wideDynamic) {
        this.wideDynamic = wideDynamic;
    }

    public void setWifiNetWork(WifiNetWork wifiNetWork) {
        this.wifiNetWork = wifiNetWork;
    }

    public void setWifiQuality(WifiQuality wifiQuality) {
        this.wifiQuality = wifiQuality;
    }

    public void setZoomRatio(ZoomRatio zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    /**
     * Builds "General{name=value, ...}" by string concatenation, so each null field prints as null
     * and each set field prints through its own toString. The order mostly follows the
     * declarations but not throughout: ptzPoints comes after sdCard, and ntf_110_113 comes after
     * dvcTempHumi. For example, with only timeZone set, the text starts with General{timeZone= and
     * that object's toString, followed by ", macAddress=null".
     */
    @Override
    public String toString() {
        // The text is not XML, and the Simple XML reader cannot read it back; only the annotated
        // fields define the wire form.
        return "General{" +
                "timeZone=" + timeZone +
                ", macAddress=" + macAddress +
                ", deviceId=" + deviceId +
                ", wifiNetWork=" + wifiNetWork +
                ", antiFlicker=" + antiFlicker +
                ", hdVideo=" + hdVideo +
                ", dvrPlan=" + dvrPlan +
                ", videoQuality=" + videoQuality +
                ", cameraImageRotate=" + cameraImageRotate +
                ", status=" + status +
                ", scheduleTurnOff=" + scheduleTurnOff +
                ", infraredLight=" + infraredLight +
                ", nightVision=" + nightVision +
                ", alarmLight=" + alarmLight +
                ", statusLight=" + statusLight +
                ", cameraSound=" + cameraSound +
                ", volumeMute=" + volumeMute +
                ", scheduleMute=" + scheduleMute +
                ", motionRegions=" + motionRegions +
                ", motionSensitivity=" + motionSensitivity +
                ", soundSensitivity=" + soundSensitivity +
                ", motionDetectStatus=" + motionDetectStatus +
                ", notificationInterval=" + notificationInterval +
                ", magicZoom=" + magicZoom +
                ", title=" + title +
                ", description=" + description +
                ", recordTo=" + recordTo +
                ", motionDetection=" + motionDetection +
                ", soundDetection=" + soundDetection +
                ", soundDetectStatus=" + soundDetectStatus +
                ", faceDetection=" + faceDetection +
                ", cloudRecord=" + cloudRecord +
                ", scheduleCloudRecord=" + scheduleCloudRecord +
                ", wifiQuality=" + wifiQuality +
                ", networkQuality=" + networkQuality +
                ", phoneNotification=" + phoneNotification +
                ", emailNotification=" + emailNotification +
                ", offlineConfig=" + offlineConfig +
                ", nightVisionSensitivity=" + nightVisionSensitivity +
                ", webSocket=" + webSocket +
                ", sdCard=" + sdCard +
                ", ptzPoints=" + ptzPoints +
                ", alarmBuzz=" + alarmBuzz +
                ", alarmBuzzSchedules=" + alarmBuzzSchedules +
                ", imageType=" + imageType +
                ", sdkVersion=" + sdkVersion +
                ", model=" + model +
                ", log=" + log +
                ", sdcardFeature=" + sdcardFeature +
                ", selfDefine=" + selfDefine +
                ", timeOSD=" + timeOSD +
                ", tamperDetection=" + tamperDetection +
                ", selfUnreg=" + selfUnreg +
                ", reboot=" + reboot +
                ", p2pthumb=" + p2pthumb +
                ", extOSD=" + extOSD +
                ", liveCtrl=" + liveCtrl +
                ", fisheyeInstallPos=" + fisheyeInstallPos +
                ", deviceType=" + deviceType +
                ", fullDuplexTalk=" + fullDuplexTalk +
                ", hlStatus=" + hlStatus +
                ", hlPeroid=" + hlPeroid +
                ", hlFrequency=" + hlFrequency +
                ", image=" + image +
                ", imageTimingLevel=" + imageTimingLevel +
                ", imageTimingLevels=" + imageTimingLevels +
                ", imageTimingSchedule=" + imageTimingSchedule +
                ", mechicalShutter=" + mechicalShutter +
                ", soundIDLoc=" + soundIDLoc +
                ", bootSound=" + bootSound +
                ", motionTrackBackTime=" + motionTrackBackTime +
                ", localRecording=" + localRecording +
                ", screenshotWatermark=" + screenshotWatermark +
                ", videoRecordTime=" + videoRecordTime +
                ", light=" + light +
                ", richText=" + richText +
                ", g4NetWork=" + g4NetWork +
                ", iccidSIM=" + iccidSIM +
                ", phoneNumber=" + phoneNumber +
                ", audioVideo=" + audioVideo +
                ", PIRSensitivity=" + PIRSensitivity +
                ", PIRStatus=" + PIRStatus +
                ", bellRing=" + bellRing +
                ", recordModel=" + recordModel +
                ", peopleDetectionNotify=" + peopleDetectionNotify +
                ", peopleDetection=" + peopleDetection +
                ", peopleDetectionCam=" + peopleDetectionCam +
                ", recordTime=" + recordTime +
                ", talkVolume=" + talkVolume +
                ", motionTrack=" + motionTrack +
                ", motionTrackSensitivity=" + motionTrackSensitivity +
                ", soundIDLocDuration=" + soundIDLocDuration +
                ", soundIDLocVolume=" + soundIDLocVolume +
                ", idLocBackTime=" + idLocBackTime +
                ", autoTracking=" + autoTracking +
                ", andlink=" + andlink +
                ", viewTimeline=" + viewTimeline +
                ", PIRDetection=" + PIRDetection +
                ", deviceLensPTZ=" + deviceLensPTZ +
                ", lightIntensity=" + lightIntensity +
                ", acoustoOptic=" + acoustoOptic +
                ", opticalZoom=" + opticalZoom +
                ", ptzPano=" + ptzPano +
                ", autoCruise=" + autoCruise +
                ", offlineSpeechRecongize=" + offlineSpeechRecongize +
                ", cameraFocus=" + cameraFocus +
                ", noPtzPreset=" + noPtzPreset +
                ", zoomRatio=" + zoomRatio +
                ", binoCam=" + binoCam +
                ", binoParam=" + binoParam +
                ", personStatus=" + personStatus +
                ", personRegion=" + personRegion +
                ", personSchedules=" + personSchedules +
                ", personDirection=" + personDirection +
                ", sdCardRecordDuration=" + sdCardRecordDuration +
                ", videoRecord=" + videoRecord +
                ", videoAdjust=" + videoAdjust +
                ", videoAdjustData=" + videoAdjustData +
                ", privacyRegion=" + privacyRegion +
                ", cruiseMode=" + cruiseMode +
                ", cruiseSpeed=" + cruiseSpeed +
                ", cruiseSchedules=" + cruiseSchedules +
                ", cruisePoint=" + cruisePoint +
                ", acoustoOpticAlarmDur=" + acoustoOpticAlarmDur +
                ", acoustoOpticAlarmFeature=" + acoustoOpticAlarmFeature +
                ", ptz=" + ptz +
                ", mic=" + mic +
                ", speaker=" + speaker +
                ", localPlaybackMode=" + localPlaybackMode +
                ", cruiseInterval=" + cruiseInterval +
                ", faceRecognitionArgs=" + faceRecognitionArgs +
                ", HDR=" + HDR +
                ", forceDestroyAlert=" + forceDestroyAlert +
                ", lowPowerMode=" + lowPowerMode +
                ", subStatusLight=" + subStatusLight +
                ", motionDetectionSchedules=" + motionDetectionSchedules +
                ", titleOSD=" + titleOSD +
                ", playIdle=" + playIdle +
                ", gunBallDetection=" + gunBallDetection +
                ", timeWatermark=" + timeWatermark +
                ", feeding=" + feeding +
                ", feedingVoice=" + feedingVoice +
                ", manualFeedingAlert=" + manualFeedingAlert +
                ", scheduleFeedingAlert=" + scheduleFeedingAlert +
                ", foodLackAlert=" + foodLackAlert +
                ", foodStuckAlert=" + foodStuckAlert +
                ", voiceAlarmArgs=" + voiceAlarmArgs +
                ", picFocus=" + picFocus +
                ", notifyLensAbnormal=" + notifyLensAbnormal +
                ", notifyStorageAbnormal=" + notifyStorageAbnormal +
                ", collisiondetect=" + collisiondetect +
                ", parkingSensitivity=" + parkingSensitivity +
                ", drivingSensitivity=" + drivingSensitivity +
                ", drivingRecorderOSDSwitch=" + drivingRecorderOSDSwitch +
                ", parkingMonitoring=" + parkingMonitoring +
                ", parkingStaticModel=" + parkingStaticModel +
                ", parkingVideoTime=" + parkingVideoTime +
                ", deviceBinocularZoom=" + deviceBinocularZoom +
                ", deviceSdevent=" + deviceSdevent +
                ", dvcInterAccord=" + dvcInterAccord +
                ", dvcAutoCruise=" + dvcAutoCruise +
                ", dvcTempType=" + dvcTempType +
                ", dvcTempHumi=" + dvcTempHumi +
                ", ntf_110_113=" + ntf_110_113 +
                ", dvcHighTemp=" + dvcHighTemp +
                ", dvcLowTemp=" + dvcLowTemp +
                ", dvcHighHumi=" + dvcHighHumi +
                ", dvcLowHumi=" + dvcLowHumi +
                ", dvcTempHumiRate=" + dvcTempHumiRate +
                ", dvcTempHumiTHD=" + dvcTempHumiTHD +
                ", dvcCgsound=" + dvcCgsound +
                ", dvcDbvr=" + dvcDbvr +
                ", needKeepLive=" + needKeepLive +
                ", sightPlayIdle=" + sightPlayIdle +
                ", logoWatermark=" + logoWatermark +
                ", transBoundary=" + transBoundary +
                ", transBoundaryDirection=" + transBoundaryDirection +
                '}';
    }
}

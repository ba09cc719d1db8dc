/*
 * Collects integer and string constants for device requests and replies: request, subrequest,
 * response and status codes, PTZ and schedule values, and session type numbers. The class holds no
 * state, and its private constructor blocks instances, so the values are reached only as static
 * fields. Several names share one value, so a received number cannot always be mapped back to a
 * single name.
 */
package com.bradevio.allarex.model;

@SuppressWarnings("unused")
public class XmppDef {
    /**
     * Hex literals above 0x7FFFFFFF wrap to negative ints: this one is -268435455, and 0xFFFFFFFF
     * below is -1. Values read as unsigned, or widened to long, must be masked to 32 bits before
     * they are compared with these.
     */
    public static final int Request_AccountInfoToStb = 0xF0000001;
    /**
     * Equal to Response_Failed, Status_Unknown and Subrequest_Unknown, all -1.
     */
    public static final int Request_Unknown = 0xFFFFFFFF;

    /**
     * Each set code is its get code plus one: 0x700/0x701 and 0x800/0x801.
     */
    public static final int Request_Get = 0x700;
    public static final int Request_Set = 0x701;
    public static final int Request_NewGet = 0x800;
    public static final int Request_NewSet = 0x801;

    public static final int Request_AutoUpdate = 0x1001;
    public static final int Request_UpdatingStatus = 0x1002;
    public static final int Request_BatteryStatus = 0x1003;
    public static final int Request_DeviceLensMagicZoom = 0x1004;
    public static final int Request_DeleteSdCardEvent = 0x1006;
    public static final int Request_SDCardEventThumbnail = 0x1007;
    public static final int Request_SDCardEventSummary = 0x1009;

    /**
     * These 0x07xx codes fall between Request_Set (0x701) and Request_NewGet (0x800) and share no
     * value with either.
     */
    public static final int Request_StubStatus = 0x0715;
    public static final int Request_TurnOnOff = 0x0717;
    public static final int Request_TurnedOnOff = 0x0718;
    public static final int Request_SendCameraAddSucceed = 0x071c;
    public static final int Request_PlayCameraAudio = 0x0721;
    public static final int Request_DoFaceRecognitionFinish = 0x0723;
    public static final int Request_DoEnforce = 0x720;
    public static final int Request_BatteryMode = 0x726;

    /**
     * Two distinct single bits, 1 and 2, so both fit in one int without overlapping.
     */
    public static final int Enfource_Timezone = 0x1;
    public static final int Enfource_DeviceName = 0x2;

    /**
     * 0x2710 is 10000 in decimal.
     */
    public static final int Request_Relay_direct = 0x2710;
    /**
     * 0x0000F100 is 61696, a positive int, unlike the 0xF... and 0xC... codes.
     */
    public static final int Request_ControlCameraLog = 0x0000F100;

    /**
     * All three exceed 0x7FFFFFFF, so they are negative as ints; Response_Ok (0) is the only
     * non-negative response code here.
     */
    public static final int Response_AlreadyUpgrading = 0xC0000102;
    public static final int Response_CameraIsResting = 0xC0000105;
    public static final int Response_AlreadyUpToDate = 0xC0000104;

    public static final int Response_Ok = 0;

    public static final int Response_Failed = 0xFFFFFFFF;

    /**
     * Status_Unknown is -1; the named statuses run from 0 to 5.
     */
    public static final int Status_Unknown = 0xFFFFFFFF;
    public static final int Status_Off = 0;
    public static final int Status_On = 0x1;
    public static final int Status_Auto = 0x2;
    public static final int Status_OffBySchedule = 0x3;
    public static final int Status_OffByManual = 0x4;

    /**
     * Continues the Off-by series at 5, after OffByManual (4).
     */
    public static final int Status_OffByUpdate = 0x5;

    /**
     * Only Off, On and Auto have string forms; the three OffBy statuses and Unknown have none
     * here.
     */
    public static final String Status_Off_String = "Off";
    public static final String Status_On_String = "On";
    public static final String Status_Auto_String = "Auto";


    public static final int UpdatingStatus_Finished = 0;
    public static final int UpdatingStatus_Processing = 1;

    /**
     * Reset and ContinueStop both equal 0, so a received 0 matches either name; the four
     * directions take 1 to 4.
     */
    public static final int PtzValue_LensPanReset = 0;
    public static final int PtzValue_LensPanContinueStop = 0;
    public static final int PtzValue_LensPanLeft = 1;
    public static final int PtzValue_LensPanRight = 2;
    public static final int PtzValue_LensPanUp = 3;
    public static final int PtzValue_LensPanDown = 4;

    public static final int ScheduleRepeatType_Once = 0;
    public static final int ScheduleRepeatType_Everyday = 1;
    public static final int ScheduleRepeatType_Weekly = 2;
    public static final int ScheduleRepeatType_Monthly = 3;

    /**
     * Each day is its own power of two, from Sunday 1 to Saturday 64, so a weekly set is the OR of
     * its days and WeeklyAllDay (127) holds all seven bits. For example, Monday | Wednesday |
     * Friday = 2 + 8 + 32 = 42.
     */
    public static final int ScheduleRepeat_WeeklyNone = 0;
    public static final int ScheduleRepeat_WeeklySunday = 1;
    public static final int ScheduleRepeat_WeeklyMonday = 2;
    public static final int ScheduleRepeat_WeeklyTuesday = 4;
    public static final int ScheduleRepeat_WeeklyWednesday = 8;
    public static final int ScheduleRepeat_WeeklyThursday = 16;
    public static final int ScheduleRepeat_WeeklyFriday = 32;
    public static final int ScheduleRepeat_WeeklySaturday = 64;
    public static final int ScheduleRepeat_WeeklyAllDay = 127;

    // bitwise complements of the single-day flags above
    public static final int ScheduleRepeatMask_WeeklySunday = -2;
    /**
     * ANDing with a mask clears just that day and keeps the rest: 127 &
     * ScheduleRepeatMask_WeeklyMonday (-3) = 125, and 42 & -3 = 40.
     */
    public static final int ScheduleRepeatMask_WeeklyMonday = -3;
    public static final int ScheduleRepeatMask_WeeklyTuesday = -5;
    public static final int ScheduleRepeatMask_WeeklyWednesday = -9;
    public static final int ScheduleRepeatMask_WeeklyThursday = -17;
    public static final int ScheduleRepeatMask_WeeklyFriday = -33;
    public static final int ScheduleRepeatMask_WeeklySaturday = -65;

    /**
     * Session type numbers; 2 and 3 are the only ones named here.
     */
    public static final int TYPE_WEBSOCKET = 2;
    public static final int TYPE_TCPBUFFERSESSION = 3;

    public static final int Subrequest_Unknown = 0xFFFFFFFF;

    /**
     * No two Subrequest codes below share a value; they range from 0x5 to 0x22f.
     */
    public static final int Subrequest_DeviceId = 0x8;
    public static final int Subrequest_DevicePassword = 0x9;
    public static final int Subrequest_AccountInfo = 0xa;

    public static final int Subrequest_LensPan = 0x5;
    public static final int Subrequest_LensTilt = 0x6;
    public static final int Subrequest_LensZoom = 0x7;
    public static final int Subrequest_LensPanPreset = 0x51;
    public static final int Subrequest_LensPanContinue = 0x52;
    public static final int Subrequest_LensPatrol = 0x18;

    public static final int Subrequest_ImageFlip = 0xb;
    public static final int Subrequest_ImageMirror = 0xc;
    public static final int Subrequest_ImageRotate = 0x17;

    public static final int Subrequest_NightMode = 0x15;
    public static final int Subrequest_Infrared = 0x14;

    public static final int Subrequest_TimeZone = 0x12;
    public static final int Subrequest_Led = 0x13;
    public static final int Subrequest_Description = 0x1b;
    public static final int Subrequest_Sound = 0x1c;
    public static final int Subrequest_SoundSensitivity = 0x1d;
    public static final int Subrequest_HdVideo = 0x1e;
    public static final int Subrequest_AlertOffline = 0x22;
    public static final int Subrequest_AlertSchedule = 0x23;
    public static final int Subrequest_AlertMotion = 0x20;
    public static final int Subrequest_AlertSound = 0x21;
    public static final int Subrequest_AntiFlickerFrequency = 0x24;
    public static final int Subrequest_CameraSound = 0x25;
    public static final int Subrequest_LightIntensity = 0x26;

    public static final int Subrequest_WifiList = 0x10;
    public static final int Subrequest_WifiAccountInfo = 0x11;
    public static final int Subrequest_BaseInfo = 0x16;

    public static final int Subrequest_MuteSchedule = 0x37;
    public static final int Subrequest_MotionSensitivity = 0xf;
    public static final int Subrequest_MotionRegion = 0x38;
    public static final int Subrequest_VideoQuality = 0x39;

    public static final int Subrequest_CloudRecording = 0x40;
    public static final int Subrequest_CloudRecordingSchedule = 0x41;
    public static final int Subrequest_FaceDetection = 0x42;
    /**
     * NotificationInterval_New (0x43) and NotificationInterval (0xe, declared further down) are
     * separate codes.
     */
    public static final int Subrequest_NotificationInterval_New = 0x43;
    public static final int Subrequest_NightVisionSensitivity = 0x49;
    public static final int Subrequest_BindGateWay = 0x80;//128
    public static final int Subrequest_StorageList = 0x55;
    public static final int Subrequest_StorageFormat = 0x57;
    public static final int Subrequest_Battery_Power = 0x6A;//106
    public static final int Subrequest_Device_WIFI_Strength = 0x6D;//109
    public static final int Subrequest_PirStatus = 0x6B;//107
    public static final int Subrequest_PirSensitivity = 0x66;//102


    public static final int Subrequest_DeviceSelfDef = 0x47;

    public static final int Subrequest_TurnOffSchedule = 0x1a;

    /**
     * Focus and zoom codes run from 0xe5 to 0xe9 in steps of one, and AudioTalkStopNotify (0xea)
     * follows at the next value.
     */
    public static final int Subrequest_CameraFocusOnce = 0xe5;
    public static final int Subrequest_CameraFocusContinues = 0xe6;
    public static final int Subrequest_CameraZoomOnce = 0xe7;
    public static final int Subrequest_CameraZoomContinues = 0xe8;
    public static final int Subrequest_CameraZoomAndFocusReset = 0xe9;
    public static final int Subrequest_Frighten = 0xdf;
    public static final int Subrequest_ClearTamperAlarm = 0xe0;
    public static final int Subrequest_ActionAntiTamper = 0xe4;


    public static final int Subrequest_AudioTalkStopNotify = 0xea;

    public static final int Subrequest_LightControl = 0x63;
    public static final int Subrequest_CameraPtz = 0x60;
    public static final int Subrequest_CameraRecordMode = 0x61;
    public static final int Subrequest_OpticalZoom = 0x62;

    /**
     * Codes 0xa0 to 0xa5 sit together here, while 0xa2 (Subrequest_4GFlowBytes) and 0xa7
     * (Subrequest_SdcardRecordDuration) are declared further down.
     */
    public static final int Subrequest_PTZ_Auto_Cruise = 0xa1;
    public static final int Subrequest_PTZ_Auto_Cruise_Pos = 0xa3;
    public static final int Subrequest_Device_Call = 0xa0;
    public static final int Subrequest_AutoTracking = 0x65;
    public static final int Subrequest_Device_Live_Count = 0x98;
    public static final int Subrequest_Device_PTZ_PANO = 0x99;
    public static final int Subrequest_Device_Snapshot = 0xae;
    public static final int Subrequest_Device_Alarm = 0xa5;
    public static final int Subrequest_DeviceWakeup = 0xa4;

    public static final int Subrequest_AcoustoOptic = 0x64;
    public static final int Subrequest_Alerts = 0x1f;
    /**
     * The 0X prefix means the same as 0x in Java; the case of the letters does not change the
     * value.
     */
    public static final int Subrequest_CameraBuzzer = 0X59;
    /**
     * The 0x2xx codes are split between this block and the Ap and audio block below;
     * Subrequest_SDCardEventDetail (0x22e) is one less than this one (0x22f).
     */
    public static final int Subrequest_CONFIGURATION_GET_SD_EVENT_INFO = 0X22f;
    public static final int Subrequest_DeviceOpticalZoom = 0X214;
    public static final int Subrequest_DoorLockTempPassword = 0X201;
    public static final int Subrequest_DoorLockUpdateInfo = 0X202;
    public static final int Subrequest_DoorLockBatteryPower = 0X203;



    public static final int Subrequest_FishEyeMode = 0x58;
    public static final int Subrequest_PasswordAccountRecording = 0xd;
    public static final int Subrequest_RecordModel = 0x5b;
    public static final int Subrequest_SdcardRecordDuration = 0xA7;
    public static final int Subrequest_NotificationInterval = 0xe;
    public static final int Subrequest_SDCardEventDetail = 0X22e;
    public static final int Subrequest_SetBinocularPtzPosition = 0X226;
    public static final int Subrequest_WhiteLightNotify = 0X225;
    public static final int Subrequest_KeepWakeUpDuration = 0X22c;
    public static final int Subrequest_ApSystemTime = 0X218;
    public static final int Subrequest_4GFlowBytes = 0Xa2;
    public static final int Subrequest_4GSignalStrength = 0X83;
    public static final int Subrequest_ApDeviceConfig = 0X215;
    public static final int Subrequest_ApFullColor = 0X216;
    public static final int Subrequest_ApWifiPassword = 0X217;
    public static final int Subrequest_GetAudioInfo = 0X21c;
    /**
     * StartAudioNotify is 0x21e and StopAudio is 0x21d, so declaration order here does not follow
     * numeric order.
     */
    public static final int Subrequest_StartAudioNotify = 0X21e;
    public static final int Subrequest_StopAudio = 0X21d;
    public static final int Subrequest_FinishAudioNotify = 0X21f;
    public static final int Subreqeust_GpsLocation = 0x21b;
    public static final int Subrequest_ApTimeOsd = 0X219;
    public static final int Subrequest_ApResetDevice = 0X21a;

    /**
     * Private, so the class cannot be instantiated and serves only as a namespace for constants.
     */
    private XmppDef() {
    }
}

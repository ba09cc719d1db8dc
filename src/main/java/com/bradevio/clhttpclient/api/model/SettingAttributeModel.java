/*
 * Defines the catalogue of device setting attributes, where each constant pairs an int attribute
 * id with a default value string. Most defaults are small JSON objects keyed by "status", "value"
 * or "vol"; a few hold lists, ranges or plain text, and an empty string means no default is
 * declared. The enum constants are process-wide singletons with public setters, so a change made
 * through setId, setValue or setDesc is seen by every piece of code that reads that constant
 * afterwards. A desc is never given at construction and stays null until setDesc is called.
 */
package com.bradevio.clhttpclient.api.model;

public enum SettingAttributeModel {

    /**
     * Ids are not declared in numeric order (1012 comes after 1017, 1216 after 1026, 1152 near the
     * end), so ordinal() and values() order tell nothing about id order, and nothing here checks
     * that ids stay unique.
     */
    AttributeId_Default(99999,""),
    AttributeId_FixAbility(500,""),
    AttributeId_DeviceAbility(501,""),
    AttributeId_LiveCountLimit(984,"{\"maxCount\":1}"),
    AttributeId_PushInterval(986,"{\"default_push_time\":600}"),
    AttributeId_PirDetection(987,"{\"status\":0}"),
    AttributeId_LiveTimeLimit(988,""),
    AttributeId_LinkConfig(992,""),
    AttributeId_AntitamperChoose(994,""),
    AttributeId_Antitamper(995,""),
    AttributeId_TransferQualityChoose(996,""),
    /**
     * Unlike its neighbours this default is comma-separated text rather than JSON, and its first
     * field equals the id of AttributeId_TransferQualityChoose.
     */
    AttributeId_TransferQuality(997,"996,mid"),
    AttributeId_WaterMark(998,"{\"status\":1}"),
    AttributeId_LiveStrategy(999,""),
    AttributeId_Bitrate(1000,""),
    AttributeId_StaticFrame(1001,"{\"status\":1}"),
    AttributeId_TimeWatermark(1002,"{\"status\":0}"),
    AttributeId_SoundTrack(1003,"{\"status\":1}"),
    AttributeId_SoundSensibility(1004,"{\"status\":3}"),
    AttributeId_CryPush(1005,"{\"status\":1}"),
    AttributeId_CryStatus(1006,"{\"status\":1}"),
    AttributeId_TamperAlarm(1008,"{\"status\":1}"),
    AttributeId_SpeakerAbility(1009,"{\"status\":1}"),
    AttributeId_RemoteWake(1010,"{\"status\":1}"),
    AttributeId_WDR(1011,"{\"status\":1}"),
    AttributeId_FaceDetectPush(1013,"{\"status\":1}"),
    AttributeId_FaceDetectAbility(1014,"{\"status\":1}"),
    AttributeId_CloudRecord(1015,"{\"status\":1}"),
    AttributeId_RichText(1016,"{\"status\":1}"),
    AttributeId_AudioTalkVolume(1017,"{\"vol\":100}"),
    AttributeId_SilenceTime(1012,""),
    AttributeId_TamperAlarmNotify(1020,"{\"status\":1}"),
    AttributeId_BellRingVolume(1021,"{\"vol\":50}"),
    AttributeId_BellRecordTime(1022,"{\"recordtime\":15}"),
    /**
     * Region defaults hold a status plus a regionList whose x, y, width and height are quoted
     * strings; the default is one region at 0,0 sized 10000 by 10000.
     */
    AttributeId_PeopleDetectionRegion(1023,"{\"status\":1,\"regionList\":[{\"x\":\"0\",\"y\":\"0\",\"width\":\"10000\",\"height\":\"10000\"}]}"),
    AttributeId_HotspotSwitch(1024,"{\"status\":1}"),
    AttributeId_HotspotDataFrequency(1025,"{\"value\":60}"),
    AttributeId_HotspotCollectFrequency(1026,"{\"value\":1}"),
    AttributeId_MediaCacheStrategy(1216,""),
    AttributeId_CashierSchedule(1027,""),
    AttributeId_HotspotDataArchiveFrequency(1028,"{\"value\":10}"),
    AttributeId_FaceRecognitionSwitch(1029,"{\"status\":0}"),
    AttributeId_FaceRecognitionParam(1030,""),
    AttributeId_FullColorSwitch(1031,"{\"value\":2}"),
    AttributeId_FacePupilDistance(1032,"{\"value\":3}"),
    AttributeId_FaceEventMaxLimit(1033,"{\"value\":10}"),
    AttributeId_FaceDetectionRegion(1034,"{\"status\":1,\"regionList\":[{\"x\":\"0\",\"y\":\"0\",\"width\":\"10000\",\"height\":\"10000\"}]}"),
    AttributeId_AlarmVolume(1037,"{\"value\":80}"),
    AttributeId_PeopleDetectSensibility(1038,"{\"value\":3}"),
    AttributeId_FaceControlConfig(1039,""),
    AttributeId_SuperDefinition(1042,"{\"value\":1}"),
    AttributeId_FaceExposure(1046,"{\"status\":0}"),
    AttributeId_FaceBrightness(1047,"{\"value\":3}"),
    AttributeId_SDBackStrategy(1048,""),
    AttributeId_ImageConfig(1050,""),
    AttributeId_FaceConfig(1051,""),
    AttributeId_WatermarkLogoStatus(1054,"{\"value\":0}"),
    AttributeId_WatermarkNameStatus(1056,"{\"value\":1}"),
    AttributeId_RegionInvasionStatus(1057,"{\"value\":0}"),
    AttributeId_RegionInvasionPushStatus(1058,"{\"value\":1}"),
    AttributeId_RegionInvasionSensitivity(1059,"{\"value\":3}"),
    AttributeId_RegionInvasionRegionalSetting(1060,""),
    AttributeId_HighParabolicStatus(1067,"{\"status\":1}"),
    AttributeId_HighParabolicRegion(1068,""),
    AttributeId_PIRStayTime(1069,"{\"value\":0}"),
    AttributeId_PersonCheckBox(1070,"{\"status\":0}"),
    AttributeId_FaceSnapshot(1071,"{\"value\":1}"),
    AttributeId_FaceQuality(1072,"{\"value\":80}"),
    AttributeId_LicensePlateRecognition(1073,"{\"status\":0}"),
    AttributeId_AIAlgorithmCombination(1078,""),
    AttributeId_ElectromobileIntrusionDetection(1082,"{\"status\":1}"),
    AttributeId_VehicleIntrusionDetection(1083,"{\"status\":0}"),
    AttributeId_HighParabolicSensitivity(1084,"{\"value\":3}"),
    AttributeId_HighParabolicConfidence(1085,"{\"value\":75}"),
    AttributeId_Xml2Json(1086,"{\"value\":0}"),
    AttributeId_ElectromobileDetectionSensitivity(1088,"{\"value\":80}"),
    AttributeId_DeviceCodec(1089,"{\"value\":2}"),
    AttributeId_Protocol1400(1090,"{\"status\":0}"),
    AttributeId_ElevatorControlTriggeringCondition(1091,"{\"value\":1}"),
    AttributeId_Upgrade(1094,"{\"status\":0}"),

    AttributeId_AIAlgorithmSetting(1096,""),

    AttributeId_ChangeLongShortFocal(1097,"{\"value\":0}"),
    AttributeId_DeviceVersion(1099,""),
    AttributeId_NoMask(1102,"{\"status\":0}"),

    AttributeId_CarExitSign(1114,"{\"status\":0}"),
    /**
     * This default holds two durations under separate keys instead of a single status or value.
     */
    AttributeId_IdleTime(1110,"{\"normalDur\":300,\"vipDur\":28800}"),
    /**
     * The bounds are JSON floating-point numbers (9.0 and 1.0), so a reader must parse them as
     * decimals, not ints.
     */
    AttributeId_CameraZoomRange(1101,"{\"max\":9.0, \"min\":1.0}"),

    AttributeId_WhiteLight(1116,"{\"status\":0}"),

    AttributeId_SDCardSaveEventType(1111,"{\"value\":0}"),

    AttributeId_LaneLine(1120,""),
    AttributeId_CollisionWarning(1121,"{\"status\":0}"),

    AttributeId_ScheduleUploadImage(1126,""),
    AttributeId_Parcel(1127,"{\"status\":1}"),


    AttributeId_CollisionWarningSensitivity(1133,"{\"value\":85}"),


    AttributeId_NonMotorVehicleDetectionRegion(1139,""),


    AttributeId_CrySensibility(1158,"{\"value\":60}"),



    AttributeId_VoiceGain(1162,""),
    AttributeId_NoiseReduction(1180,"{\"status\":1}"),


    AttributeId_SmartReminder(1164,""),

    AttributeId_CryTask(1165,""),
    AttributeId_VideoDefinitionSet(1166,""),


    AttributeId_TimeZone(2000,""),
    AttributeId_WifiNetwork(2001,""),
    AttributeId_VolumeMute(2002,"{\"status\":1}"),
    AttributeId_VideoDescription(2004,""),
    AttributeId_Resolution(2008,""),
    AttributeId_MotionDetection(2009,"{\"status\":1}"),
    AttributeId_MotionSensitivity(2011,"{\"value\":80}"),
    AttributeId_SoundDetection(2012,"{\"status\":1}"),
    AttributeId_SoundSensitivity(2013,"{\"value\":90}"),
    AttributeId_PeopleDetection(2014,"{\"status\":1}"),
    AttributeId_PeopleDetectionNotify(2015,"{\"status\":1}"),
    AttributeId_HDVideo(2016,"{\"status\":1}"),
    AttributeId_PIRSensitivity(2017,"{\"value\":50}"),
    AttributeId_NightVision(2020,"{\"value\":2}"),
    AttributeId_PIRStatus(2022,"{\"status\":1}"),
    AttributeId_StatusLight(2023,"{\"status\":1}"),
    AttributeId_SDCard(2024,"{\"value\":1}"),
    AttributeId_RecordModel(2025,"{\"value\":1}"),
    AttributeId_MotionTrack(2026,"{\"status\":0} "),
    AttributeId_MotionTrackBackTime(2027,""),
    AttributeId_AntiFlicker(2028,"{\"value\":50}"),
    AttributeId_CameraImageRotate(2029,"{\"value\":0}"),
    AttributeId_AcoustoOpticAlarmDur(2032,"{\"value\":15}"),
    AttributeId_DeviceAngle(2033,""),
    AttributeId_AutoCruise(2034,"{\"status\":0}"),
    AttributeId_CruiseMode(2035,"{\"value\":0}"),
    AttributeId_VideoAdjust(2039,"{\"status\":0}"),
    AttributeId_Status(2045,"{\"value\":1}"),
    AttributeId_ScheduleTurnOff(2046,""),
    AttributeId_MotionRegions(2049,""),
    AttributeId_NotificationInterval(2050,""),
    AttributeId_PhoneNotification(2052,""),
    AttributeId_Title(2066,""),
    AttributeId_VideoRecord(2061,""),
    AttributeId_DeviceType(2067,""),
    AttributeId_ScheduleNotSendAlerts(2076,""),
    AttributeId_DirectStorage(2078,"{\"status\":0}"),
    AttributeId_FaceActivityRecognition(2079,""),
    AttributeId_AcoustoOptic(2082,"{\"value\":1}"),
    AttributeId_ViewTimeline(2087,"{\"value\":1}"),
    AttributeId_CruisePoint(2089,""),
    AttributeId_Model(2090,""),
    /**
     * This default uses its own key, maxScale, rather than the shared status or value keys.
     */
    AttributeId_MAX_SCALE_VALUE(2092,"{\"maxScale\":4}"),

    AttributeId_PET(1152,"{\"status\":0}"),//宠物检测
    AttributeId_CAR(1153,"{\"status\":0}"),//机动车检测
    /**
     * This default carries a version string and a default array rather than a single scalar.
     */
    AttributeId_Media_Option(1173,"{\"version\": \"1.0\",\"default\": [0,1]}"),
    AttributeId_SDK_Params(1052,""),
    AttributeId_Preload(3007,"{\"value\":0}"),

    AttributeId_AI_Label(200003,""),//智能标签
    AttributeId_AI_Label_device(1309,""),//智能标签
    /**
     * Java allows the comma before the semicolon, so new constants can go after this one without
     * touching the terminator.
     */
    AttributeId_Report_Reminder(200005,"{\"status\":1}"),;



    /**
     * Never set by the constructor, so it stays null until setDesc runs, and toString then prints
     * desc='null'.
     */
    private String desc;
    private int id;
    private String value;

    /**
     * Only id and value come from the declaration; desc is left null.
     */
    SettingAttributeModel(int id, String value) {
        this.id =  id;
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are built once when the class loads, so this change reaches every user of the
     * constant in the running process and reverts to the declared default only on a fresh start.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * After this call the constant no longer carries its declared id, so any code that matches
     * constants by comparing ids sees the new number.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the shared default for every reader of this constant, in the same way setDesc does.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Only desc is wrapped in quotes; for example AttributeId_PirDetection prints
     * SettingAttributeModel{id=987, value={"status":0}, desc='null'}.
     */
    @Override
    public String toString() {
        return "SettingAttributeModel{" +
                "id=" + id +
                ", value=" + value +
                ", desc='" + desc + '\'' +
                '}';
    }

}

/*
 * Provides two fixed lookup tables that pick the converter for a setting, and one shared
 * VIoTSetting. canaryMap finds a converter by the numeric id of a SettingAttributeModel constant,
 * and pathMap finds one by a profile path string. Each converter reads its setting from a Profile,
 * reports its support config and saves values in either direction. Both tables are filled during
 * class initialization and wrapped read-only, so they need no locking after that. The shared
 * VIoTSetting is created on the first call to getInstance through a nested holder class, not when
 * the registry itself loads.
 */
package com.v4.nhe.setting;

import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.v2.nhe.common.proxy.VIoTProxyFactory;
import com.v4.nhe.setting.command.NHEAntiFlickerCommand;
import com.v4.nhe.setting.command.NHECameraImageRotateCommand;
import com.v4.nhe.setting.command.NHECruisePointCommand;
import com.v4.nhe.setting.command.NHEFaceActivityRecognitionCommand;
import com.v4.nhe.setting.command.NHEHDVideoCommand;
import com.v4.nhe.setting.command.NHEMotionDetectionCommand;
import com.v4.nhe.setting.command.NHEMotionRegionsCommand;
import com.v4.nhe.setting.command.NHEMotionSensitivityCommand;
import com.v4.nhe.setting.command.NHEMotionTrackBackTimeCommand;
import com.v4.nhe.setting.command.NHEMotionTrackCommand;
import com.v4.nhe.setting.command.NHENightVisionCommand;
import com.v4.nhe.setting.command.NHENotificationIntervalCommand;
import com.v4.nhe.setting.command.NHEPIRStatusCommand;
import com.v4.nhe.setting.command.NHEPeopleDetectionCommand;
import com.v4.nhe.setting.command.NHEPeopleDetectionNotifyCommand;
import com.v4.nhe.setting.command.NHEPhoneNotificationCommand;
import com.v4.nhe.setting.command.NHEPirSensitivityCommand;
import com.v4.nhe.setting.command.NHERecordModelCommand;
import com.v4.nhe.setting.command.NHEScheduleNotSendAlertsCommand;
import com.v4.nhe.setting.command.NHEScheduleTurnOffCommand;
import com.v4.nhe.setting.command.NHESdCardCommand;
import com.v4.nhe.setting.command.NHESoundDetectionCommand;
import com.v4.nhe.setting.command.NHESoundSensitivityCommand;
import com.v4.nhe.setting.command.NHEStatusCommand;
import com.v4.nhe.setting.command.NHEStatusLightCommand;
import com.v4.nhe.setting.command.NHETimeZoneCommand;
import com.v4.nhe.setting.command.NHETitleCommand;
import com.v4.nhe.setting.command.NHEVideoRecordCommand;
import com.v4.nhe.setting.command.NHEViewTimelineCommand;
import com.v4.nhe.setting.command.NHEVolumeMuteCommand;
import com.v4.nhe.setting.command.NHEWifiNetworkCommand;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SettingCommandRegistry {
    /**
     * The first call starts initialization of SettingHolder, whose static block builds the
     * instance. The JVM runs that block once and makes its result visible to every thread, so no
     * synchronization is needed here. If the block throws, this call fails with
     * ExceptionInInitializerError and later calls fail with NoClassDefFoundError.
     */
    public static VIoTSetting getInstance() {
        return SettingHolder.instance;
    }

    /**
     * An instance initializer on an anonymous HashMap subclass fills this map, which is then
     * wrapped so that put, remove or clear through this reference throw
     * UnsupportedOperationException. Keys come from getId() of each attribute constant, so two
     * constants with the same id would keep only the later converter. get on an id with no entry
     * returns null, and callers must handle that. The converters shown hold no fields, so one
     * instance can serve every caller.
     */
    public static final Map<Integer, CanaryConverter> canaryMap = Collections.unmodifiableMap(new HashMap<Integer, CanaryConverter>() {
        {
            put(SettingAttributeModel.AttributeId_TimeZone.getId(), new NHETimeZoneCommand());
            put(SettingAttributeModel.AttributeId_WifiNetwork.getId(), new NHEWifiNetworkCommand());
            put(SettingAttributeModel.AttributeId_VolumeMute.getId(), new NHEVolumeMuteCommand());
            put(SettingAttributeModel.AttributeId_MotionDetection.getId(), new NHEMotionDetectionCommand());
            put(SettingAttributeModel.AttributeId_MotionSensitivity.getId(), new NHEMotionSensitivityCommand());
            put(SettingAttributeModel.AttributeId_SoundDetection.getId(), new NHESoundDetectionCommand());
            put(SettingAttributeModel.AttributeId_SoundSensitivity.getId(), new NHESoundSensitivityCommand());
            put(SettingAttributeModel.AttributeId_PeopleDetection.getId(), new NHEPeopleDetectionCommand());
            put(SettingAttributeModel.AttributeId_PeopleDetectionNotify.getId(), new NHEPeopleDetectionNotifyCommand());
            put(SettingAttributeModel.AttributeId_HDVideo.getId(), new NHEHDVideoCommand());
            put(SettingAttributeModel.AttributeId_VideoRecord.getId(), new NHEVideoRecordCommand());
            put(SettingAttributeModel.AttributeId_PIRSensitivity.getId(), new NHEPirSensitivityCommand());
            put(SettingAttributeModel.AttributeId_NightVision.getId(), new NHENightVisionCommand());
            put(SettingAttributeModel.AttributeId_PIRStatus.getId(), new NHEPIRStatusCommand());
            put(SettingAttributeModel.AttributeId_StatusLight.getId(), new NHEStatusLightCommand());
            put(SettingAttributeModel.AttributeId_SDCard.getId(), new NHESdCardCommand());
            put(SettingAttributeModel.AttributeId_RecordModel.getId(), new NHERecordModelCommand());
            put(SettingAttributeModel.AttributeId_MotionTrack.getId(), new NHEMotionTrackCommand());
            put(SettingAttributeModel.AttributeId_MotionTrackBackTime.getId(), new NHEMotionTrackBackTimeCommand());
            put(SettingAttributeModel.AttributeId_AntiFlicker.getId(), new NHEAntiFlickerCommand());
            put(SettingAttributeModel.AttributeId_CameraImageRotate.getId(), new NHECameraImageRotateCommand());
            put(SettingAttributeModel.AttributeId_Status.getId(), new NHEStatusCommand());
            put(SettingAttributeModel.AttributeId_ScheduleTurnOff.getId(), new NHEScheduleTurnOffCommand());
            put(SettingAttributeModel.AttributeId_MotionRegions.getId(), new NHEMotionRegionsCommand());
            put(SettingAttributeModel.AttributeId_Title.getId(), new NHETitleCommand());
            put(SettingAttributeModel.AttributeId_ScheduleNotSendAlerts.getId(), new NHEScheduleNotSendAlertsCommand());
            put(SettingAttributeModel.AttributeId_FaceActivityRecognition.getId(), new NHEFaceActivityRecognitionCommand());
            put(SettingAttributeModel.AttributeId_ViewTimeline.getId(), new NHEViewTimelineCommand());
            put(SettingAttributeModel.AttributeId_CruisePoint.getId(), new NHECruisePointCommand());
            put(SettingAttributeModel.AttributeId_NotificationInterval.getId(), new NHENotificationIntervalCommand());
            put(SettingAttributeModel.AttributeId_PhoneNotification.getId(), new NHEPhoneNotificationCommand());
        }
    });

    /**
     * Keys are the same path strings the converters pass to saveSettingByPath; for example,
     * NHEAntiFlickerCommand saves to "profile/general/antiFlicker", which is its key here. Lookup
     * is exact and case-sensitive, so "HDVideo", "PIRSensitivity", "PIRStatus" and "wifiNetWork"
     * must be spelled as written or get returns null. These entries are separate converter
     * instances from those in canaryMap, so comparing converters from the two maps by identity
     * gives false.
     */
    public static final Map<String, CanaryConverter> pathMap = Collections.unmodifiableMap(new HashMap<String, CanaryConverter>() {
        {
            put("profile/general/timeZone", new NHETimeZoneCommand());
            put("profile/general/wifiNetWork", new NHEWifiNetworkCommand());
            put("profile/general/volumeMute", new NHEVolumeMuteCommand());
            put("profile/general/motionDetection", new NHEMotionDetectionCommand());
            put("profile/general/motionSensitivity", new NHEMotionSensitivityCommand());
            put("profile/general/soundDetection", new NHESoundDetectionCommand());
            put("profile/general/soundSensitivity", new NHESoundSensitivityCommand());
            put("profile/general/peopleDetection", new NHEPeopleDetectionCommand());
            put("profile/general/peopleDetectionNotify", new NHEPeopleDetectionNotifyCommand());
            put("profile/general/HDVideo", new NHEHDVideoCommand());
            put("profile/general/videoRecord", new NHEVideoRecordCommand());
            put("profile/general/PIRSensitivity", new NHEPirSensitivityCommand());
            put("profile/general/nightVision", new NHENightVisionCommand());
            put("profile/general/PIRStatus", new NHEPIRStatusCommand());
            put("profile/general/statusLight", new NHEStatusLightCommand());
            put("profile/general/sdCard", new NHESdCardCommand());
            put("profile/general/motionTrack", new NHEMotionTrackCommand());
            put("profile/general/motionTrackBackTime", new NHEMotionTrackBackTimeCommand());
            put("profile/general/antiFlicker", new NHEAntiFlickerCommand());
            put("profile/general/cameraImageRotate", new NHECameraImageRotateCommand());
            put("profile/general/status", new NHEStatusCommand());
            put("profile/general/scheduleTurnOff", new NHEScheduleTurnOffCommand());
            put("profile/general/motionRegions", new NHEMotionRegionsCommand());
            put("profile/general/title", new NHETitleCommand());
            // This is the one key under profile/alerts instead of profile/general, so a caller
            // that builds paths from a single prefix will not find it.
            put("profile/alerts/scheduleNotSendAlerts", new NHEScheduleNotSendAlertsCommand());
            put("profile/general/faceActivityRecognition", new NHEFaceActivityRecognitionCommand());
            put("profile/general/viewTimeline", new NHEViewTimelineCommand());
            put("profile/general/cruisePoint", new NHECruisePointCommand());
            put("profile/general/notificationInterval", new NHENotificationIntervalCommand());
            put("profile/general/phoneNotification", new NHEPhoneNotificationCommand());
        }
    });

    // Lazily initialized holder for the proxied setting instance
    private abstract static class SettingHolder {
        /**
         * The static block below assigns this field once. The class is abstract and cannot be
         * instantiated directly; its initialization, and with it the construction of the instance,
         * waits until getInstance first reads this field.
         */
        private static VIoTSetting instance;

        static {
            VIoTProxyFactory tProxyFactory = new VIoTProxyFactory();
            // getInstance hands out the object that newInstance returns for a new VIoTSettingImpl,
            // not that VIoTSettingImpl itself. The cast throws ClassCastException during class
            // initialization if that object is not a VIoTSetting.
            instance = (VIoTSetting) tProxyFactory.newInstance(new VIoTSettingImpl());
        }
    }
}

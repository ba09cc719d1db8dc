/*
 * Turns a numeric setting command and a loosely typed value into a profile path plus a settings
 * bean, then hands both to the Privarex singleton to save on a device. The saveSettingByPath
 * overloads call the private builder, which returns the pair as a two-element array, then unpack
 * it and forward it with the device id and callback. Reads go the other way through
 * getCurrentSetting, which forwards its path and command unchanged. Every method is static and
 * keeps no state between calls, and the builder creates a fresh bean for each request.
 */
package com.vi.nhe.privarex.task;

import com.arcsoft.privarex.Privarex;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.v2.nhe.common.CLLog;
import com.v2.settings.bean.AcoustoOptic;
import com.v2.settings.bean.AlarmBuzz;
import com.bradevio.settings.bean.AntiFlicker;
import com.v2.settings.bean.AutoTracking;
import com.v2.settings.bean.CameraFocus;
import com.bradevio.settings.bean.CameraImageRotate;
import com.v2.settings.bean.CloudRecord;
import com.bradevio.settings.bean.CruisePoint;
import com.v2.settings.bean.DeviceAutoCruise;
import com.v2.settings.bean.DeviceBinocularZoom;
import com.v2.settings.bean.DvcColor;
import com.v2.settings.bean.DvcFWDTC;
import com.v2.settings.bean.DvcFlatfcrec;
import com.v2.settings.bean.DvcRemoteCTL;
import com.v2.settings.bean.DvcSiren;
import com.v2.settings.bean.DvcSmkdtc;
import com.v2.settings.bean.DvcTempDTC;
import com.v2.settings.bean.DvcTempHumi;
import com.v2.settings.bean.EmailNotification;
import com.v2.settings.bean.FaceDetection;
import com.v2.settings.bean.FisheyeInstallPos;
import com.v2.settings.bean.FullColorNightVisionModel;
import com.bradevio.settings.bean.HDVideo;
import com.v2.settings.bean.LightControl;
import com.v2.settings.bean.LightIntensity;
import com.v2.settings.bean.MotionDetectStatus;
import com.bradevio.settings.bean.MotionDetection;
import com.bradevio.settings.bean.MotionSensitivity;
import com.bradevio.settings.bean.MotionTrack;
import com.v2.settings.bean.NewHDVideo;
import com.bradevio.settings.bean.NightVision;
import com.v2.settings.bean.NightVisionModel2;
import com.bradevio.settings.bean.NotificationInterval;
import com.v2.settings.bean.OpticalZoom;
import com.v2.settings.bean.PeopleDetectionCam;
import com.bradevio.settings.bean.PeopleDetectionNotify;
import com.bradevio.settings.bean.PhoneNotification;
import com.v2.settings.bean.PicFocus;
import com.bradevio.settings.bean.Profile;
import com.v2.settings.bean.PtzPointValue;
import com.v2.settings.bean.PtzPoints;
import com.v2.settings.bean.PtzPointsEmpty;
import com.bradevio.settings.bean.SoundDetection;
import com.bradevio.settings.bean.SoundSensitivity;
import com.bradevio.settings.bean.Status;
import com.bradevio.settings.bean.StatusLight;
import com.bradevio.settings.bean.TimeZone;
import com.v2.settings.bean.TimelinePlayMode;
import com.bradevio.settings.bean.Title;
import com.v2.settings.bean.VideoQuality;
import com.bradevio.settings.bean.VolumeMute;
import com.v2.settings.data.PtzFavoriteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Privarex Save Setting Task
 */
public class SettingTask {
    /**
     * Maps one command to its profile path and wraps the value in the matching bean, returning
     * {path, setting}. Both entries stay null for commands the switch does not map. The value's
     * runtime type must match each case's cast: a wrong type throws ClassCastException, and a null
     * value throws NullPointerException wherever it is unboxed by a Boolean ternary or a boolean
     * or int cast.
     */
    private static Object[] buildSettingRequest(int command, Object value, boolean isModel2) {
        Object setting = null;
        String path = null;
        switch (command) {
            // A Boolean becomes "On" for true and "Off" for false; a null value fails on unboxing.
            case -4094:
                path = "profile/general/emailNotification";
                EmailNotification emailNotification = new EmailNotification();
                emailNotification.setValue((Boolean) value ? "On" : "Off");
                setting = emailNotification;
                break;
            // Unlike the email case, this value is taken as a String and not converted from a
            // Boolean.
            case -4095:
                path = "profile/general/phoneNotification";
                PhoneNotification phoneNotification = new PhoneNotification();
                phoneNotification.setValue((String) value);
                setting = phoneNotification;
                break;
            case 66:
                path = "profile/general/faceDetection";
                FaceDetection faceDetection = new FaceDetection();
                faceDetection.setValue((Boolean) value ? "On" : "Off");
                setting = faceDetection;
                break;
            case 1:
                path = "profile/general/title";
                Title title = new Title();
                title.setValue((String) value);
                setting = title;
                break;
            // Commands 68, 96, 97 and 514 pass the caller's object through unchanged, so the
            // caller must already supply the object to send for that path.
            case 68:
                path = "profile/general/magicZoom";
                setting = value;
                break;
            case 96:
                path = "profile/general/deviceLensPTZ";
                setting = value;
                break;
            // String.valueOf accepts any type here: an Integer 1 becomes "1", and a null value
            // becomes the text "null" rather than failing.
            case 1815:
                path = "profile/general/status";
                Status status = new Status();
                status.setValue(String.valueOf(value));
                setting = status;
                break;
            case 97:
                path = "profile/general/sdCard";
                setting = value;
                break;
            case 98:
                path = "profile/general/opticalZoom";
                OpticalZoom opticalZoom = new OpticalZoom();
                opticalZoom.setValue((Integer) value);
                setting = opticalZoom;
                break;
            case 297:
                // One command targets one of two paths, chosen by isModel2. The overload without
                // the flag passes false, so through it this case always saves
                // fullColorNightVisionModel.
                if (isModel2) {
                    path = "profile/general/nightVisionModel2";
                    NightVisionModel2 nightVisionModel2 = new NightVisionModel2();
                    nightVisionModel2.setValue((Integer) value);
                    setting = nightVisionModel2;
                } else {
                    path = "profile/general/fullColorNightVisionModel";
                    FullColorNightVisionModel fullColorNightVisionModel = new FullColorNightVisionModel();
                    fullColorNightVisionModel.setValue((Integer) value);
                    setting = fullColorNightVisionModel;
                }
                break;
            case 100:
                path = "profile/general/acoustoOptic";
                AcoustoOptic acoustoOptic = new AcoustoOptic();
                acoustoOptic.setValue(String.valueOf(value));
                setting = acoustoOptic;
                break;
            case 101:
                path = "profile/general/autoTracking";
                AutoTracking autoTracking = new AutoTracking();
                autoTracking.setValue((String) value);
                setting = autoTracking;
                break;
            // Matching is case-insensitive on the value's text. "on" or "ON" yields "On", while
            // anything else yields "Off", including a Boolean true (text "true") or null.
            case 64:
                path = "profile/general/cloudRecord";
                CloudRecord cloudRecord = new CloudRecord();
                cloudRecord.setValue("On".equalsIgnoreCase(String.valueOf(value)) ? "On" : "Off");
                setting = cloudRecord;
                break;
            case 99:
                path = "profile/general/light";
                LightControl lightControl = new LightControl();
                lightControl.setValue(String.valueOf(value));
                setting = lightControl;
                break;
            case 38:
                path = "profile/general/lightIntensity";
                LightIntensity lightIntensity = new LightIntensity();
                // The cast needs a boxed Integer; a String such as "5" throws ClassCastException,
                // unlike antiFlicker, which parses text.
                lightIntensity.setValue((Integer) value);
                setting = lightIntensity;
                break;
            case 57:
                path = "profile/general/videoQuality";
                VideoQuality videoQuality = new VideoQuality();
                videoQuality.setValue(String.valueOf(value));
                setting = videoQuality;
                break;
            case 28:
                path = "profile/general/soundDetection";
                SoundDetection soundDetection = new SoundDetection();
                soundDetection.setValue((Boolean) value ? "On" : "Off");
                setting = soundDetection;
                break;
            case 29:
                path = "profile/general/soundSensitivity";
                SoundSensitivity soundSensitivity = new SoundSensitivity();
                soundSensitivity.setValue((Integer) value);
                setting = soundSensitivity;
                break;
            case 36:
                path = "profile/general/antiFlicker";
                AntiFlicker antiFlicker = new AntiFlicker();
                // Going through text lets both an Integer and a numeric String work: 50 and "50"
                // both give 50, while a non-numeric string throws NumberFormatException.
                antiFlicker.setValue(Integer.parseInt(String.valueOf(value)));
                setting = antiFlicker;
                break;
            case 37:
                path = "profile/general/volumeMute";
                VolumeMute volumeMute = new VolumeMute();
                // The caller's String is taken as is, with no On/Off conversion as in
                // soundDetection.
                volumeMute.setValue((String) value);
                setting = volumeMute;
                break;
            case 304:
                path = "profile/general/motionDetectStatus";
                MotionDetectStatus motionDetectStatus = new MotionDetectStatus();
                motionDetectStatus.setValue((String) value);
                setting = motionDetectStatus;
                break;
            case 109:
                path = "profile/general/motionTrack";
                MotionTrack motionTrack = new MotionTrack();
                motionTrack.setValue((String) value);
                setting = motionTrack;
                break;
            case 23:
                path = "profile/general/cameraImageRotate";
                CameraImageRotate cameraImageRotate = new CameraImageRotate();
                cameraImageRotate.setValue((Integer) value);
                setting = cameraImageRotate;
                break;
            case 111:
                path = "profile/general/picFocus";
                PicFocus picFocus = new PicFocus();
                // The cast needs a boxed Float; a Double or Integer value throws
                // ClassCastException, and the same holds for dvc_BCZoom below.
                picFocus.setValue((Float) value);
                setting = picFocus;
                break;
            case 280:
                path = "profile/general/newHDVideo";
                NewHDVideo newHDVideo = new NewHDVideo();
                newHDVideo.setValue((String) value);
                setting = newHDVideo;
                break;
            case 161:
                path = "profile/general/dvc_autoCruise";
                DeviceAutoCruise deviceAutoCruise = new DeviceAutoCruise();
                deviceAutoCruise.setValue((String) value);
                setting = deviceAutoCruise;
                break;
            case 369:
                path = "profile/general/dvc_BCZoom";
                DeviceBinocularZoom deviceBinocularZoom = new DeviceBinocularZoom();
                deviceBinocularZoom.setValue((Float) value);
                setting = deviceBinocularZoom;
                break;
            case 89:
                path = "profile/general/alarmBuzz";
                AlarmBuzz alarmBuzz = new AlarmBuzz();
                alarmBuzz.setStatus((String) value);
                // Only the status comes from the caller; the buzz time is fixed at 30 for every
                // request on this path.
                alarmBuzz.setBuzzTime(30);
                setting = alarmBuzz;
                break;
            case 163:
                path = "profile/general/cruisePoint";
                // The cast only checks the type, throwing ClassCastException for anything but a
                // CruisePoint; the object itself is sent unchanged.
                value = (CruisePoint) value;
                setting = value;
                break;
            case 18:
                path = "profile/general/timeZone";
                TimeZone timeZone = new TimeZone();
                timeZone.setValue((String) value);
                setting = timeZone;
                break;
            case 19:
                path = "profile/general/statusLight";
                StatusLight statusLight = new StatusLight();
                // The primitive cast unboxes a Boolean, so a null value throws
                // NullPointerException; true gives "On" and false "Off".
                statusLight.setValue((boolean) value ? "On" : "Off");
                setting = statusLight;
                break;
            case 21:
                path = "profile/general/nightVision";
                NightVision nightVision = new NightVision();
                nightVision.setValue((String) value);
                setting = nightVision;
                break;
            case 15:
                path = "profile/general/motionSensitivity";
                MotionSensitivity motionSensitivity = new MotionSensitivity();
                motionSensitivity.setValue((Integer) value);
                setting = motionSensitivity;
                break;
            case 2:
                path = "profile/general/motionDetection";
                MotionDetection motionDetection = new MotionDetection();
                motionDetection.setValue((boolean) value ? "On" : "Off");
                setting = motionDetection;
                break;
            case 30:
                path = "profile/general/HDVideo";
                HDVideo bean = new HDVideo();
                // Zero turns HD off and every other integer, negatives included, turns it on: 0
                // gives "Off", while 1 or -1 gives "On".
                bean.setValue((Integer) value == 0 ? "Off" : "On");
                setting = bean;
                break;
            case 67:
                path = "profile/general/notificationInterval";
                NotificationInterval notificationInterval = new NotificationInterval();
                // The int cast unboxes an Integer, so a Long or a null value fails here;
                // dvc_flatfcrec and dvc_color behave the same way.
                notificationInterval.setValue((int) value);
                setting = notificationInterval;
                break;
            case 300:
                path = "profile/general/peopleDetectionCam";
                PeopleDetectionCam peopleDetectionCam = new PeopleDetectionCam();
                // The camera and notify people-detection settings both take a raw String, each
                // under its own path.
                peopleDetectionCam.setValue((String) value);
                setting = peopleDetectionCam;
                break;
            case 102:
                path = "profile/general/peopleDetectionNotify";
                PeopleDetectionNotify objectDetection = new PeopleDetectionNotify();
                objectDetection.setValue((String) value);
                setting = objectDetection;
                break;
            case 284:
                path = "profile/general/presetCoordinates";
                List<PtzPointValue> ptzPointValueList = new ArrayList<>();
                // Generic element types are not checked by this cast, so a list holding other
                // types only throws ClassCastException when the loop reads an entry.
                List<PtzFavoriteInfo> points = (List<PtzFavoriteInfo>) value;
                if (points != null && points.size() > 0) {
                    // Entries are copied in list order, one PtzPointValue each.
                    for (PtzFavoriteInfo info : points) {
                        PtzPointValue ptzPointValue = new PtzPointValue();
                        ptzPointValue.setId(info.getPtzId());
                        ptzPointValue.setName(info.getName());
                        // Pan becomes X and tilt becomes Y; the picture path goes into the url
                        // field.
                        ptzPointValue.setX(info.getPan());
                        ptzPointValue.setY(info.getTilt());
                        ptzPointValue.setUrl(info.getPicPath());
                        ptzPointValue.setFocus(info.getFocus());
                        ptzPointValue.setZoom(info.getZoom());
                        ptzPointValueList.add(ptzPointValue);
                    }
                }
                // A null or empty list sends a PtzPointsEmpty whose value is set to "", not a
                // PtzPoints holding an empty list.
                if (!ptzPointValueList.isEmpty()) {
                    PtzPoints ptzPoints = new PtzPoints();
                    ptzPoints.setValue(ptzPointValueList);
                    setting = ptzPoints;
                } else {
                    PtzPointsEmpty empty = new PtzPointsEmpty();
                    empty.setValue("");
                    setting = empty;
                }
                break;
            //视角调节
            case 166:
                path = "profile/general/cameraFocus";
                CameraFocus cameraFocus = new CameraFocus();
                cameraFocus.setValue((Integer) value);
                setting = cameraFocus;
                break;
            case 167:
                path = "profile/general/fisheyeInstallPos";
                FisheyeInstallPos fisheyeInstallPos = new FisheyeInstallPos();
                fisheyeInstallPos.setValue((Integer) value);
                setting = fisheyeInstallPos;
                break;
            case 386:
                path = "profile/general/dvc_tempHumi";
                DvcTempHumi dvcTempHumi = new DvcTempHumi();
                dvcTempHumi.setValue((String) value);
                setting = dvcTempHumi;
                break;
            case 168:
                // The path name differs from the bean name: TimelinePlayMode is saved under
                // viewTimeline.
                path = "profile/general/viewTimeline";
                TimelinePlayMode timelinePlayMode = new TimelinePlayMode();
                timelinePlayMode.setValue((Integer) value);
                setting = timelinePlayMode;
                break;
            case 424:
                path = "profile/general/dvc_tempdtc";
                DvcTempDTC dvcTempDTC = new DvcTempDTC();
                dvcTempDTC.setValue((String) value);
                setting = dvcTempDTC;
                break;
            case 416:
                path = "profile/general/dvc_siren";
                DvcSiren dvcSiren = new DvcSiren();
                dvcSiren.setValue((String) value);
                setting = dvcSiren;
                break;
            case 514:
                // Passed through like 68, 96 and 97, with no bean built here.
                path = "profile/general/dvc_gb_railposi";
                setting = value;
                break;
            case 417:
                path = "profile/general/dvc_remotectl";
                DvcRemoteCTL dvcRemoteCTL = new DvcRemoteCTL();
                dvcRemoteCTL.setValue((String) value);
                setting = dvcRemoteCTL;
                break;
            case 418:
                path = "profile/general/dvc_flatfcrec";
                DvcFlatfcrec dvcFlatfcrec = new DvcFlatfcrec();
                dvcFlatfcrec.setValue((int) value);
                setting = dvcFlatfcrec;
                break;
            case 465:
                path = "profile/general/dvc_smkdtc";
                DvcSmkdtc dvcSmkdtc = new DvcSmkdtc();
                dvcSmkdtc.setValue((String) value);
                setting = dvcSmkdtc;
                break;
            case 419:
                path = "profile/general/dvc_color";
                DvcColor dvcColor = new DvcColor();
                dvcColor.setValue((int) value);
                setting = dvcColor;
                break;
            case 420:
                path = "profile/general/dvc_fwdtc";
                DvcFWDTC fwdtc = new DvcFWDTC();
                fwdtc.setValue((String) value);
                setting = fwdtc;
                break;
            // known commands without a setting path; no log
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 20:
            case 22:
            case 24:
            case 25:
            case 27:
            case 31:
            case 32:
            case 33:
            case 34:
                break;
            default:
                // Any other command is logged with its number under this tag and, like the silent
                // cases above, leaves path and setting null.
                CLLog.i("PrivarexSaveSettingTask", String.format("Have not parse params for request: %s", command));
                break;
        }
        // Index 0 is the path and index 1 the setting; saveSettingByPath reads them in that order.
        return new Object[]{path, setting};
    }


    /**
     * 获取设备当前配置
     *
     * @param deviceId
     * @param path
     * @param command
     * @param callback
     */
    public static void getCurrentSetting(String deviceId, String path, int command, CLCallback<Profile> callback) {
        // Pure pass-through: the path and command reach Privarex unchanged, and since the method
        // returns nothing, the result arrives only through the callback.
        Privarex.getInstance().getCurrentSetting(deviceId, path, command, callback);
    }

    /**
     * 保存配置
     *
     * @param deviceId
     * @param command
     * @param value
     * @param callback
     */
    public static void saveSettingByPath(String deviceId, int command, Object value, CLCallback<EsdRequestResult> callback) {
        // Defaults isModel2 to false, so command 297 through this overload saves
        // fullColorNightVisionModel.
        saveSettingByPath(false, deviceId, command, value, callback);
    }

    /**
     * 保存配置
     *
     * @param isModel2 是否为模式2
     * @param deviceId
     * @param command
     * @param value
     * @param callback
     */
    public static void saveSettingByPath(boolean isModel2, String deviceId, int command, Object value, CLCallback<EsdRequestResult> callback) {
        // For unmapped commands both entries are null, and they are forwarded below without a
        // check.
        Object[] data = buildSettingRequest(command, value, isModel2);
        String path = (String) data[0];
        Object setting = data[1];
        // The command only selects the path and bean; the Privarex call gets Integer.MIN_VALUE as
        // its second argument instead of the command, and the callback is handed over unchanged.
        Privarex.getInstance().saveSettingByPath(deviceId, Integer.MIN_VALUE, path, setting, callback);
    }
}

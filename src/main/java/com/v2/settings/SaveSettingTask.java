/*
 * Turns a numeric setting command and its loosely typed value into the matching setting attribute
 * bean, then passes it to the settings proxy to save; reads go straight to the proxy. parseParams
 * is the core. Each handled command casts params to one expected type and wraps it, boolean inputs
 * become "On" or "Off" strings, and any other command yields null. saveSettingByPath maps channel
 * 0 to -1, then parses and forwards.
 */
package com.v2.settings;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.v2.settings.bean.AcoustoOptic;
import com.v2.settings.bean.AlarmBuzz;
import com.bradevio.settings.bean.AntiFlicker;
import com.v2.settings.bean.AutoTracking;
import com.v2.settings.bean.BaseSettingAttribute;
import com.v2.settings.bean.CameraFocus;
import com.bradevio.settings.bean.CameraImageRotate;
import com.v2.settings.bean.CloudRecord;
import com.v2.settings.bean.EmailNotification;
import com.v2.settings.bean.FaceDetection;
import com.v2.settings.bean.FisheyeInstallPos;
import com.bradevio.settings.bean.HDVideo;
import com.v2.settings.bean.LightControl;
import com.v2.settings.bean.LightIntensity;
import com.bradevio.settings.bean.MotionDetection;
import com.bradevio.settings.bean.MotionSensitivity;
import com.bradevio.settings.bean.NightVision;
import com.bradevio.settings.bean.NotificationInterval;
import com.v2.settings.bean.OpticalZoom;
import com.bradevio.settings.bean.PeopleDetectionNotify;
import com.bradevio.settings.bean.PhoneNotification;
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
import com.v2.settings.proxy.SettingsProxy;

import allarex.core.AllaRexLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers only; nothing here holds state besides the log tag.
 */
@Deprecated
public class SaveSettingTask {

    /**
     * Log tag used by the default branch of parseParams.
     */
    private static final String TAG = SaveSettingTask.class.getSimpleName();

    /**
     * Delegates straight to the settings proxy with the serial, token and channel unchanged.
     */
    @Deprecated
    public static void getCurrentSetting(final String serial, final String token, final int iChannel, final CLCallback<Profile> callback) {
        SettingsProxy.getInstance().getCurrentSetting(serial, token, iChannel, callback);
    }

    /**
     * Returns a new bean for each call, or null when the command has no mapping. Each case assumes
     * one runtime type for params: String, Boolean, Integer or a list. A different type throws
     * ClassCastException, and a null Boolean or Integer fails on unboxing. Only cases 64, 57,
     * 1815, 99, 100 and 36 go through String.valueOf and accept other types.
     */
    public static BaseSettingAttribute parseParams(final int cmd, final Object params) {
        BaseSettingAttribute baseParams = null;
        switch (cmd) {
            case -4095: {
                PhoneNotification phoneNotification = new PhoneNotification();
                phoneNotification.setValue((String) params);
                baseParams = phoneNotification;
                break;
            }
            case -4094: {
                EmailNotification emailNotification = new EmailNotification();
                // Boolean true maps to "On" and false to "Off"; the same pattern is used for
                // motion, status light, face and sound detection.
                emailNotification.setValue((Boolean) params ? "On" : "Off");
                baseParams = emailNotification;
                break;
            }
            case 1: {
                Title title = new Title();
                title.setValue((String) params);
                baseParams = title;
                break;
            }
            case 2: {
                MotionDetection motionDetection = new MotionDetection();
                motionDetection.setValue((Boolean) params ? "On" : "Off");
                baseParams = motionDetection;
                break;
            }
            case 15: {
                MotionSensitivity motionSensitivity = new MotionSensitivity();
                motionSensitivity.setValue((Integer) params);
                baseParams = motionSensitivity;
                break;
            }
            case 64: {
                CloudRecord cloudRecord = new CloudRecord();
                // Any object is accepted: it is compared to "On" ignoring case after
                // String.valueOf. So "on" gives "On", while "yes" or null (which becomes "null")
                // give "Off".
                cloudRecord.setValue("On".equalsIgnoreCase(String.valueOf(params)) ? "On" : "Off");
                baseParams = cloudRecord;
                break;
            }
            case 57: {
                VideoQuality videoQuality = new VideoQuality();
                videoQuality.setValue(String.valueOf(params));
                baseParams = videoQuality;
                break;
            }
            case 19: {
                StatusLight statusLight = new StatusLight();
                statusLight.setValue((Boolean) params ? "On" : "Off");
                baseParams = statusLight;
                break;
            }
            case 18: {
                TimeZone timeZone = new TimeZone();
                timeZone.setValue((String) params);
                baseParams = timeZone;
                break;
            }
            case 21: {
                NightVision nightVision = new NightVision();
                nightVision.setValue((String) params);
                baseParams = nightVision;
                break;
            }
            case 1815: {
                Status status = new Status();
                status.setValue(String.valueOf(params));
                baseParams = status;
                break;
            }
            case 89: {
                AlarmBuzz alarmBuzz = new AlarmBuzz();
                alarmBuzz.setStatus((String) params);
                // The buzz time is always set to 30 here, whatever params holds; only the status
                // comes from the caller.
                alarmBuzz.setBuzzTime(30);
                baseParams = alarmBuzz;
                break;
            }

            case 284:
                // Unchecked cast: params is expected to be a list of favorites, and a null list is
                // handled below.
                List<PtzFavoriteInfo> names = (List<PtzFavoriteInfo>) params;
                List<PtzPointValue> vals = new ArrayList<PtzPointValue>();
                if (names != null && names.size() > 0) {
                    for (PtzFavoriteInfo favoriteInfo : names) {
                        PtzPointValue value = new PtzPointValue();
                        value.setId(favoriteInfo.getPtzId());
                        value.setName(favoriteInfo.getName());
                        // Pan maps to X and tilt to Y; id, name, picture path, focus and zoom are
                        // copied field for field.
                        value.setX(favoriteInfo.getPan());
                        value.setY(favoriteInfo.getTilt());
                        value.setUrl(favoriteInfo.getPicPath());
                        value.setFocus(favoriteInfo.getFocus());
                        value.setZoom(favoriteInfo.getZoom());
                        vals.add(value);
                    }
                }
                // A null or empty list produces PtzPointsEmpty with value "" instead of a
                // PtzPoints with no entries. For example, an empty favorites list still yields a
                // non-null bean to save.
                if (vals.size() > 0) {
                    PtzPoints pts = new PtzPoints();
                    pts.setValue(vals);
                    baseParams = pts;
                } else {
                    PtzPointsEmpty pts = new PtzPointsEmpty();
                    pts.setValue("");
                    baseParams = pts;
                }
                break;
            case 66: {
                FaceDetection faceDetection = new FaceDetection();
                faceDetection.setValue((Boolean) params ? "On" : "Off");
                baseParams = faceDetection;
                break;
            }
            case 28: {
                SoundDetection soundDetection = new SoundDetection();
                soundDetection.setValue((Boolean) params ? "On" : "Off");
                baseParams = soundDetection;
                break;
            }
            case 30: {
                HDVideo hdVideo = new HDVideo();
                // Integer input with any non-zero value gives "On": 1 or 2 give "On", 0 gives
                // "Off".
                hdVideo.setValue(((Integer) params) != 0 ? "On" : "Off");
                baseParams = hdVideo;
                break;
            }
            case 29: {
                SoundSensitivity soundSensitivity = new SoundSensitivity();
                soundSensitivity.setValue((Integer) params);
                baseParams = soundSensitivity;
                break;
            }
            case 37: {
                VolumeMute volumeMute = new VolumeMute();
                volumeMute.setValue((String) params);
                baseParams = volumeMute;
                break;
            }
            case 38: {
                LightIntensity lightIntensity = new LightIntensity();
                lightIntensity.setValue((Integer) params);
                baseParams = lightIntensity;
                break;
            }
            case 36: {
                AntiFlicker antiFlicker = new AntiFlicker();
                // Goes through a string so either an Integer or a numeric String works: 50 and
                // "50" both give 50. Non-numeric text throws NumberFormatException.
                antiFlicker.setValue(Integer.parseInt(String.valueOf(params)));
                baseParams = antiFlicker;
                break;
            }
            case 23: {
                CameraImageRotate imageRotate = new CameraImageRotate();
                // Requires an Integer. It is unboxed with intValue, so null fails here.
                imageRotate.setValue(((Integer) params).intValue());
                baseParams = imageRotate;
                break;
            }
            case 100: {
                AcoustoOptic acoustoOptic = new AcoustoOptic();
                acoustoOptic.setValue(String.valueOf(params));
                baseParams = acoustoOptic;
                break;
            }

            case 99: {
                LightControl lightControl = new LightControl();
                lightControl.setValue(String.valueOf(params));
                baseParams = lightControl;
                break;
            }

            case 67: {
                NotificationInterval notificationInterval = new NotificationInterval();
                notificationInterval.setValue(((Integer) params).intValue());
                baseParams = notificationInterval;
                break;
            }

            case 102: {
                PeopleDetectionNotify peopleDetectionNotify = new PeopleDetectionNotify();
                peopleDetectionNotify.setValue((String) params);
                baseParams = peopleDetectionNotify;
                break;
            }

            case 98: {
                OpticalZoom opticalZoom = new OpticalZoom();
                opticalZoom.setValue((Integer)params);
                baseParams = opticalZoom;
                break;
            }

            case 101: {
                AutoTracking autoTracking = new AutoTracking();
                autoTracking.setValue((String)params);
                baseParams = autoTracking;
                break;
            }
            case 166: {
                CameraFocus cameraFocus = new CameraFocus();
                cameraFocus.setValue((Integer) params);
                baseParams = cameraFocus;
                break;
            }
            case 168: {
                TimelinePlayMode timelinePlayMode = new TimelinePlayMode();
                timelinePlayMode.setValue((Integer) params);
                baseParams = timelinePlayMode;
                break;
            }
            case 167: {
                FisheyeInstallPos fisheyeInstallPos = new FisheyeInstallPos();
                fisheyeInstallPos.setValue((Integer) params);
                baseParams = fisheyeInstallPos;
                break;
            }
            // Known commands that have no setting attribute; no log for these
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
            case 68:
            case 96:
            case 97:
                // These commands leave baseParams null without logging, and saveSettingByPath then
                // forwards that null.
                break;
            default:
                // Unknown commands are logged with their number and also return null.
                AllaRexLog.info2(TAG, String.format("Have not parse params for request: %s", cmd));
                break;
        }
        return baseParams;
    }

    /**
     * Converts one command and its value into a bean and saves it through the proxy. The callback
     * goes to the proxy as given.
     */
    @Deprecated
    public static void saveSettingByPath(
            String token,
            int iChannel,
            int iCmd,
            Object params,
            final CLCallback<EsdRequestResult> callback) {

        int _iChannel = iChannel;
        // Channel 0 is sent as -1; every other channel value, negatives included, passes through
        // unchanged.
        if (iChannel == 0) {
            _iChannel = -1;
        }

        // Parsing runs before the proxy call, so a params of the wrong type throws here, before
        // any request is made.
        BaseSettingAttribute obj = parseParams(iCmd, params);
        SettingsProxy.getInstance().saveSettingByPath(token, _iChannel, obj, callback);
    }

    /**
     * Like the deprecated overload, but also passes a topic through to the proxy unchanged.
     */
    public static void getCurrentSetting(String deviceSN, String token, final int iChannel, String topic, final CLCallback<Profile> callback) {
        SettingsProxy.getInstance().getCurrentSetting(deviceSN, token, iChannel, topic, callback);
    }

    /**
     * Receives the token, channel, command and params of a save, plus needReqType.
     */
    public interface ISaveSettingCallback {
        void onEnd(String token, int iChannel,
                   int iCmd, Object params, int needReqType);
    }
}

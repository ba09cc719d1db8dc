/*
 * Turns device actions into XmppSettingsRequest objects, plus a few JSON strings, through static
 * methods that share no state. Most builders pass a fixed pair of codes, and optionally a value
 * and a channel number, to one of XmppSettingsRequest's constructors. The count, types and order
 * of the arguments select the overload, and explicit Integer.valueOf or Double.valueOf calls make
 * the value an object. Some builders first assemble a JSONObject payload, and they print any
 * JSONException so that a request is still returned. setPtzPosition dispatches on a PtzControlType
 * to private helpers that build the individual PTZ commands.
 */
package app.camera2;

import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.EventInfoIvpSDCard;
import com.bradevio.allarex.model.Pscoordinates;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.v3.allarex.model.XmppSettingsRequest;

import app.camera.events.CommandRequest;

import com.bradevio.allarex.VIoTZoomType;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static builders for device commands. The pair of codes given to XmppSettingsRequest picks the
 * command. A trailing int, where present, is the channel number, and -1 is used where the
 * caller gives none. Most builders set a timeout of 30000, some use 0 or 3000, and a few keep the
 * request's default.
 */
public class XmppRequestFactory {

    /**
     * Two-code form with no value or channel number. The next five readers share this form and
     * differ only in sub code.
     */
    public static XmppSettingsRequest getNetInfo() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x1D3);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getSDCardInfo() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x55);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getSdcardStatusInfo() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0xDE);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getOSVoiceList() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0xED);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getOsdInfo() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x162);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getGPSInfo() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x163);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Three-int form carrying the codes plus channelNo and no value. Sub code 0x51 appears again
     * under 0x701 in buildPtzSetPosition, where it carries two angles.
     */
    public static XmppSettingsRequest getPtzPosition(String deviceId, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x51, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * 109 here and 106 in getDoorbellPowerStatus are written in decimal, unlike the hex codes
     * around them: 109 is 0x6D and 106 is 0x6A.
     */
    public static XmppSettingsRequest getWifiStrength(int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 109, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getDoorbellPowerStatus(String deviceId, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 106, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getVoiceCorpus() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x1E9);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * String overload. The int overload further down uses the same codes and channel -1 but sends
     * a boxed Integer, so only the type of the value differs between them.
     */
    public static XmppSettingsRequest setSDCardRecordMode(String recordMode) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x5B, recordMode, -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * enable is forwarded as given rather than mapped to 1 or 0 as the boolean builders do, and
     * the timeout is 0 instead of 30000.
     */
    public static XmppSettingsRequest setDeviceAlarm(int enable, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xA5, Integer.valueOf(enable), channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }


    /**
     * duration is sent as given, and nothing here checks its range or sign.
     */
    public static XmppSettingsRequest setSDCardRecordDuration(int duration) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xA7, Integer.valueOf(duration), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * setImageRotate and setNewImageRotate share shape, value and channel -1, and differ only in
     * sub code: 0x17 here and 0x119 there.
     */
    public static XmppSettingsRequest setImageRotate(int imageRotate) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x17, Integer.valueOf(imageRotate), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setNewImageRotate(int imageRotate) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x119, Integer.valueOf(imageRotate), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getPscoordinates(List<Pscoordinates> psCoordinate, int channelNo) {
        // The list goes after channelNo here, while getDevicePTZAutoCruisePos puts the list first. The
        // argument order selects a different constructor.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(channelNo, psCoordinate);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * No codes are passed here, so only the list and channelNo reach the constructor.
     */
    public static XmppSettingsRequest getDevicePTZAutoCruisePos(List<PtzPositionInfo> ptzPositionInfo, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(ptzPositionInfo, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * The four alarm voice builders differ only in sub code: 0x100 for add, 0x101 delete, 0x102
     * set and 0x103 rename. info goes through as an untyped Object, so its content is whatever the
     * caller built.
     */
    public static XmppSettingsRequest renameAlarmVoice(Object info, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x103, info, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setDeviceSnapshot(String path, int width, int height, boolean enabled, int channelNo) {
        // width, height, path, enabled and channelNo are passed in this order, and their types
        // select the constructor overload.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xAE, width, height, path, enabled, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * status is boxed and sent with channel -1, like the other single-value setters that take no
     * channel.
     */
    public static XmppSettingsRequest setAudioStatus(int status) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x1E7, Integer.valueOf(status), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest addAlarmVoice(Object info, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x100, info, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest deleteAlarmVoice(Object info, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x101, info, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setAlarmVoice(Object info, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x102, info, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Builds the same request as addAlarmVoice, with the same codes, payload and channel number.
     */
    public static XmppSettingsRequest petFeederSetVoice(Object info, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x100, info, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Channel-only read using the three-int form, with no value sent.
     */
    public static XmppSettingsRequest petFeederGetStatus(String deviceId, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x152, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * feedAmount, the last parameter, becomes the value, while channelNo, given before it, moves
     * to the trailing slot.
     */
    public static XmppSettingsRequest petFeederManualFeeding(String deviceId, int channelNo, int feedAmount) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x14B, Integer.valueOf(feedAmount), channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setBinocularZoomMult(String deviceId, int channelNo, int mult) {
        // deviceId travels in the request ahead of mult, with channelNo last. The timeout is 0 rather
        // than 30000.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x171, deviceId, Integer.valueOf(mult), channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * Same shape and timeout 0 as setBinocularZoomMult: deviceId, then num boxed, then channelNo.
     * setSwitchApDirection follows with sub code 0x16C instead of 0x16D.
     */
    public static XmppSettingsRequest setSwitchRemoteRelay(String deviceId, int channelNo, int num) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x16D, deviceId, Integer.valueOf(num), channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setSwitchApDirection(String deviceId, int channelNo, int num) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x16C, deviceId, Integer.valueOf(num), channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * Returned as CommandRequest with no setTimeout call, so the request keeps its own default
     * timeout. get4GSignalStrength below does the same with sub code 0x83.
     */
    public static CommandRequest get4GFlowBytesCurMonth(String deviceId) {
        return new XmppSettingsRequest(0x700, 0xA2);
    }

    /**
     * Builds pipe-separated text: size 10, span 30 and deviceid d1 give
     * "size:10|span:30|deviceid:d1". A key missing from the map prints as null, and a null map
     * yields the empty string.
     */
    public static String getDeviceFlowValue(Map<String, String> flowParam) {
        String deviceFlowValueString = "";
        if (flowParam != null) {
            String size = flowParam.get("size");
            String span = flowParam.get("span");
            String deviceId = flowParam.get("deviceid");
            deviceFlowValueString = String.format("size:%s|span:%s|deviceid:%s", size, span, deviceId);
        }
        return deviceFlowValueString;
    }

    public static CommandRequest get4GSignalStrength(String deviceId) {
        return new XmppSettingsRequest(0x700, 0x83);
    }

    /**
     * pan and tilt follow deviceId as plain ints, with channelNo last and a timeout of 0.
     */
    public static XmppSettingsRequest setVBoxPtzPosition(String deviceId, int pan, int tilt, int channelNo) {
        // The sub code is decimal: 310 = 0x136.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 310, deviceId, pan, tilt, channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * Channel-only read in the same three-int form as getPtzPosition.
     */
    public static XmppSettingsRequest getTempHumi(int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x188, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * setLightMode and setDeviceAcoustoOptic use the neighbouring sub codes 0x63 and 0x64 with the
     * same shape, but this one uses timeout 0 while the other uses 30000.
     */
    public static XmppSettingsRequest setLightMode(int switcher, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x63, Integer.valueOf(switcher), channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setDeviceAcoustoOptic(int mode, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x64, Integer.valueOf(mode), channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * The frequency is sent as given with channel -1, and no set of allowed values is enforced
     * here.
     */
    public static XmppSettingsRequest setAntiflickerFrequency(int antiflickerFrequency) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x24, Integer.valueOf(antiflickerFrequency), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Timeout 0, unlike most value setters that send channel -1.
     */
    public static XmppSettingsRequest setFullColorMode(int fullColorMode) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x129, Integer.valueOf(fullColorMode), -1);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * Two Strings, path then name, and no channel number, so a different four-argument overload
     * from the value-and-channel form is used.
     */
    public static XmppSettingsRequest setDevicePlayReplyVoice(String path, String name) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x1B9, path, name);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static String getGBMediaCtrl(String deviceId, double scaleCtrl) {
        JSONObject jsonObj = new JSONObject();
        try {
            // put with a null value removes the key, so a null deviceId leaves device_id out of
            // the returned JSON.
            jsonObj.put("device_id", deviceId);
            // put with a double throws for NaN or infinite values. The exception is printed, and
            // the returned JSON keeps only what was put before it.
            jsonObj.put("scale_ctrl", scaleCtrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }

    public static String getGBPTZCtrl(String deviceId, int ptzCtrl, int speed) {
        JSONObject jsonObj = new JSONObject();
        try {
            // put with a null value removes the key, so a null deviceId leaves device_id out,
            // while ptz_ctrl and speed are always present.
            jsonObj.put("device_id", deviceId);
            jsonObj.put("ptz_ctrl", ptzCtrl);
            jsonObj.put("speed", speed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }

    /**
     * type must be non-null, since equals is called on it. Type "1" sends only live_gb28181 and
     * type, while any other type also adds startTime, endTime and downloadSpeed, each of which is
     * left out when null.
     */
    public static String getGBStarPlay(String gbParams, String startTime,String endTime,String type,String downloadSpeed) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("live_gb28181", gbParams);
            jsonObj.put("type",type);
            if(!type.equals("1")){
                jsonObj.put("startTime",startTime);
                jsonObj.put("endTime",endTime);
                jsonObj.put("downloadSpeed",downloadSpeed);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }

    /**
     * Holds only live_gb28181, so a null gbParams yields an empty object, "{}".
     */
    public static String getGBStarPlay(String gbParams) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("live_gb28181", gbParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }

    /**
     * setGunballRectify and setGunballLink use the consecutive sub codes 0x1C7 and 0x1C8. The
     * first sends a boxed int and the second a String, both with channel -1.
     */
    public static XmppSettingsRequest setGunballRectify(int value) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x1C7, Integer.valueOf(value), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setGunballLink(String value) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x1C8, value, -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setPrearrangedPoint(String sn, int channelNo, int preset) {
        // preset is sent as the value and channelNo fills the trailing int slot.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x146, Integer.valueOf(preset), channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest moveToPrearrangedPoint(String sn, int channelNo, int preset) {
        // preset is sent as the value and channelNo fills the trailing int slot.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x149, Integer.valueOf(preset), channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Sends a JSON object with value and external, where external is always 1, under sub code
     * 0x05. buildPtzStep and buildPtzResetPosition share that sub code, so only the payload sets
     * them apart. All six PTZ helpers use timeout 0.
     */
    private static XmppSettingsRequest buildPtzDoOnce(String sn, int value, int operationNo) {
        JSONObject cmd = new JSONObject();
        try {
            cmd.putOpt("value", value);
            cmd.putOpt("external", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x05, cmd, operationNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    // 组装云台连续移动命令
    private static XmppSettingsRequest buildPtzContinuousMove(String sn, int value, int operationNo) {
        // sn is placed ahead of the boxed direction here, with operationNo trailing, so this takes
        // a different overload from the stop command on the same sub code 0x52.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x52, sn, Integer.valueOf(value), operationNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * Stop passes a boxed 0 without sn, so it uses the value-and-channel form under the same 0x52
     * sub code as the continuous move.
     */
    private static XmppSettingsRequest buildPtzStopContinuous(String sn, int operationNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x52, Integer.valueOf(0x00), operationNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }


    /**
     * Reset sends a bare boxed 0 under 0x05, where do-once and step send a JSON object.
     */
    private static XmppSettingsRequest buildPtzResetPosition(String sn, int operationNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x05, Integer.valueOf(0), operationNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * The five-int form carries angle and angleHeight, which setPtzPosition takes from position[0]
     * and position[1].
     */
    private static XmppSettingsRequest buildPtzSetPosition(String sn, int angle, int angleHeight, int operationNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x51, angle, angleHeight, operationNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * direction goes under value, the same key that do-once uses, and step is added next to it.
     */
    private static XmppSettingsRequest buildPtzStep(String sn, int direction, int step, int operationNo) {
        JSONObject cmd = new JSONObject();
        try {
            cmd.putOpt("value", direction);
            cmd.putOpt("step", step);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x05, cmd, operationNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * Picks the builder by type. position needs at least two entries for CLXPTZTypeSetPosition and
     * one for CLXPTZTypeDoStep, or indexing throws ArrayIndexOutOfBoundsException; for the other
     * types position is not read and may be null. Any type outside the six cases returns null, and
     * a null type throws NullPointerException at the switch.
     */
    public static XmppSettingsRequest setPtzPosition(String sn, PtzControlType type, int direction, int[] position, int operationNo) {
        XmppSettingsRequest xmppSettingsRequest = null;
        switch (type) {

            case CLXPTZTypeDoOnce:
                xmppSettingsRequest = buildPtzDoOnce(sn, direction, operationNo);
                break;
            case CLXPTZTypeDoContinuos:
                xmppSettingsRequest = buildPtzContinuousMove(sn, direction, operationNo);
                break;
            case CLXPTZTypeStopContinuos:
                xmppSettingsRequest = buildPtzStopContinuous(sn, operationNo);
                break;
            case CLXPTZTypeResetPosition:
                xmppSettingsRequest = buildPtzResetPosition(sn, operationNo);
                break;
            case CLXPTZTypeSetPosition:
                xmppSettingsRequest = buildPtzSetPosition(sn, position[0], position[1], operationNo);
                break;
            case CLXPTZTypeDoStep:
                // The step path reuses direction as the JSON value and position[0] as the step
                // count, so position = {3} sends step 3.
                xmppSettingsRequest = buildPtzStep(sn, direction, position[0], operationNo);
                break;
            default:
                break;
        }
        return xmppSettingsRequest;
    }


    /**
     * Single-code form: 0x01 followed by device_sn and ringup_mode, so the serial travels in the
     * request.
     */
    public static XmppSettingsRequest videoCallRingup(String device_sn,int ringup_mode) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x01, device_sn,ringup_mode);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * No setTimeout call, so the request keeps its default timeout, unlike the builders around it.
     */
    public static XmppSettingsRequest switchLed(int mode)
    {
        return new XmppSettingsRequest(0x701, 0x13, Integer.valueOf(mode), -1);
    }

    /**
     * videoCallHangup and videoCallCalledStatus share code 0x735 and differ only in sub code, 0x02
     * and 0x04.
     */
    public static XmppSettingsRequest videoCallHangup() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x735, 0x02);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest videoCallCalledStatus() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x735, 0x04);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * param is boxed and sent as given with channel -1.
     */
    public static XmppSettingsRequest setDeviceDoorbellCallResult(int param) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x1B6, Integer.valueOf(param), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * true is sent as 1 and false as 0 under sub code 0xA1. getDeviceCall and getAutomaticCruise
     * use the same mapping.
     */
    public static XmppSettingsRequest getDevicePTZAutoCruise(boolean enable, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xA1, Integer.valueOf(enable ? 0x01 : 0x00), channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * setPirSensitivity and setPirStatus share one shape and differ only in sub code, 0x66 and
     * 0x6B.
     */
    public static XmppSettingsRequest setPirSensitivity(int sensitivity) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x66, Integer.valueOf(sensitivity), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setPirStatus(int status) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x6B, Integer.valueOf(status), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Three-argument form with only the name as payload and no channel number.
     */
    public static XmppSettingsRequest setAccompanyVoice(String name) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x1EA, name);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getDeviceCall(boolean enable, int channelNo) {
        // enable is sent as 1 or 0, and the timeout is 0 here.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xA0, Integer.valueOf(enable ? 0x01 : 0x00), channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getAutomaticCruise(boolean enable, int channelNo) {
        // enable is sent as 1 or 0, with channelNo as the trailing int.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x17C, Integer.valueOf(enable ? 0x01 : 0x00), channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Codes plus channelNo only, with no setTimeout call, so the default timeout applies.
     */
    public static XmppSettingsRequest formatSDCard(String deviceId, int channelNo) {
        return new XmppSettingsRequest(0x701, 0x57, channelNo);
    }

    public static XmppSettingsRequest setSdStorageQuality(int quality) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x175, Integer.valueOf(quality), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * getCameraIP and getCameraWiFiList return CommandRequest and keep the default timeout. The
     * WiFi list adds channelNo through the three-int form.
     */
    public static CommandRequest getCameraIP(String deviceId) {
        return new XmppSettingsRequest(0x700, 0x172);
    }

    public static CommandRequest getCameraWiFiList(String deviceId, int channelNo) {
        return new XmppSettingsRequest(0x700, 0x10, channelNo);
    }

    /**
     * The wifi info object is the value, and the timeout is 0.
     */
    public static XmppSettingsRequest setCameraWiFiInfo(String deviceId, CLXDeviceWifiInfo deviceWifiInfo, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x11, deviceWifiInfo, channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest setDeviceSOS(int value) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x208, Integer.valueOf(value), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Three Strings, IMEI, fileName and fileUrl, go out with no channel number and a timeout of
     * 3000.
     */
    public static XmppSettingsRequest setDeviceVoiceMessage(String IMEI, String fileName, String fileUrl) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x22d, IMEI, fileName, fileUrl);
        xmppSettingsRequest.setTimeout(3000);
        return xmppSettingsRequest;
    }

    /**
     * data goes through as an untyped Object with the given channel.
     */
    public static XmppSettingsRequest setDeviceSelfDef(Object data, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x47, data, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Codes only, with a timeout of 3000.
     */
    public static XmppSettingsRequest setContinuePreview() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x218);
        xmppSettingsRequest.setTimeout(3000);
        return xmppSettingsRequest;
    }

    /**
     * No codes are passed, and the trailing false selects a constructor separate from the two
     * list-and-channel forms above.
     */
    public static XmppSettingsRequest getDelTimelineList(List<EventInfoIvpSDCard> eventIDList, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(eventIDList, channelNo, false);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * sensitivity is sent as given, in the same shape that setPirSensitivity uses under 0x66.
     */
    public static XmppSettingsRequest setMotionSensitivity(int sensitivity) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x0F, Integer.valueOf(sensitivity), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * x and y are not constructor arguments. The request is built from codes only and both are
     * then written into its request params, so getMsgContent() and getRequestParams() must not
     * return null here.
     */
    public static XmppSettingsRequest setOneTouchMove(int x, int y) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x22f);
        xmppSettingsRequest.getMsgContent().getRequestParams().x = x;
        xmppSettingsRequest.getMsgContent().getRequestParams().y = y;
        xmppSettingsRequest.setTimeout(3000);
        return xmppSettingsRequest;
    }

    /**
     * Code-only read under 0x700, while videoCallCalledStatus asks through code 0x735 instead.
     */
    public static XmppSettingsRequest oneClickCallCalledStatus() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x1FC);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * gatewayId is sent as the String value, with channelNo trailing.
     */
    public static XmppSettingsRequest bindGateway(String deviceId, String gatewayId, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x80, gatewayId, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest deviceLog(String IMEI, int activity, int channelNo) {
        // Uses -1 as the second code. activity is the value and channelNo fills the trailing
        // int slot.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0xf100, -1, Integer.valueOf(activity), channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getSdcardEventCalendar() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x1DB);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * This is the only builder that calls setChannelType, setting it to 1. value rides in the
     * three-int form that other builders use for channelNo.
     */
    public static XmppSettingsRequest getDeviceLiveCount(int value) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x98, value);
        xmppSettingsRequest.setTimeout(30000);
        xmppSettingsRequest.setChannelType(1);
        return xmppSettingsRequest;
    }

    /**
     * Int overload of the earlier String setSDCardRecordMode, chosen when the argument is an int.
     */
    public static XmppSettingsRequest setSDCardRecordMode(int recordMode) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x5B, Integer.valueOf(recordMode), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Same codes and timeout 0 as getDeviceCall(boolean, int), but value goes out as given, so 2
     * is sent as 2 rather than mapped to 1 or 0.
     */
    public static XmppSettingsRequest getDeviceCall(int value, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xA0, Integer.valueOf(value), channelNo);
        xmppSettingsRequest.setTimeout(0);
        return xmppSettingsRequest;
    }

    /**
     * getGpsLocation, getCurAudioInfo, stopAudio and resetDevice use the sub codes 0x21B, 0x21C,
     * 0x21D and 0x21A and carry no value or channel number.
     */
    public static XmppSettingsRequest getGpsLocation(String deviceId) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x21B);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getCurAudioInfo() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x21C);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest stopAudio() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x21D);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest resetDevice() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x21A);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * value is sent as given with channel -1.
     */
    public static XmppSettingsRequest actionAntiTamper(int value) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xE4, Integer.valueOf(value), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Channel-only form under 0x701, while the channel-only reads use 0x700.
     */
    public static XmppSettingsRequest clearDemolitionsAlarm(String deviceId, int channelNo) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xE0, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * A null list sends an empty act array. Each entry carries tm and tp; md only when tp is 2.
     */
    public static XmppSettingsRequest setDeviceFrighten(List<BeanAct> beanActList, int channelNo) {
        JSONObject cmd = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            if (beanActList != null) {
                for (BeanAct beanAct : beanActList) {
                    JSONObject actJson = new JSONObject();
                    // md is added only for type 2: an act with tp 2, md 1 and tm 5 yields md, tm
                    // and tp, while tp 1 with tm 5 yields only tm and tp.
                    if (beanAct.getTp() == 2) {
                        actJson.put("md", beanAct.getMd());
                    }
                    actJson.put("tm", beanAct.getTm());
                    actJson.put("tp", beanAct.getTp());
                    jsonArray.put(actJson);
                }
            }
            cmd.put("act", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The act array is sent even when empty, under sub code 0xDF with the given channel.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xDF, cmd, channelNo);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * x and y go as plain ints with channel -1, the same five-int form that buildPtzSetPosition
     * uses for its angles.
     */
    public static XmppSettingsRequest binocularPtzPosition(int x, int y) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x226, x, y, -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * This is the only request builder here that passes a Double value, and it does so with
     * channel -1.
     */
    public static XmppSettingsRequest setBinocularZoom(String deviceId, double value) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x214, Double.valueOf(value), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * action, screenNum and speed go out as value, angle and stand.
     */
    public static XmppSettingsRequest panorama(int action, int screenNum, int speed) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x99, action, screenNum, speed, -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * Zoom and focus send the move as action and the amount as value.
     */
    private static XmppSettingsRequest buildLensMove(int subrequest, int action, int value) {
        JSONObject cmd = new JSONObject();
        try {
            cmd.put("action", action);
            cmd.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Zoom and focus both send channel -1, and a printed JSONException still lets the request
        // go out with whatever keys were put.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, subrequest, cmd, -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * multiple becomes the JSON action and speed the value, so multiple 2 with speed 5 sends
     * action 2 and value 5 under 0xE7. setCameraFocus does the same under 0xE5.
     */
    public static XmppSettingsRequest setCameraZoom(String deviceId, VIoTZoomType type, int multiple, int speed) {
        return buildLensMove(0xE7, multiple, speed);
    }

    public static XmppSettingsRequest setCameraFocus(String deviceId, VIoTZoomType type, int multiple, int speed) {
        return buildLensMove(0xE5, multiple, speed);
    }

    /**
     * Codes only, with sub code 0xE9, next to the zoom and focus sub codes.
     */
    public static XmppSettingsRequest resetCameraZoomAndFocus(String deviceId) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0xE9);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * syncDoorLockInfo and getSubDeviceBattery are code-only reads at 0x202 and 0x203, and
     * setDoorLockPassword sits between them at 0x201.
     */
    public static XmppSettingsRequest syncDoorLockInfo(String deviceId) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x202);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * password is sent as the String value with channel -1.
     */
    public static XmppSettingsRequest setDoorLockPassword(String deviceId, String password) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x701, 0x201, password, -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest getSubDeviceBattery(String deviceId) {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x700, 0x203);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    /**
     * The SD card event requests carry no sub code.
     */
    public static XmppSettingsRequest querySDCardEventSummary() {
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x1009, -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest deleteSDCardEvent(List<String> eventIds) {
        // eventIds is wrapped in a JSONArray, so ids a and b give ["a","b"], and a null list gives
        // an empty array. Both the sub code and the channel are -1.
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x1006, -1, new JSONArray(eventIds), -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }

    public static XmppSettingsRequest querySDCardEventThumbnail(int eventType, List<String> eventIds) {
        JSONObject cmd = new JSONObject();
        try {
            // type goes in first, then the eventId array, which is empty when eventIds is null.
            // Like the other SD card event calls, the request uses -1 for sub code and channel.
            cmd.put("type", eventType);
            cmd.put("eventId", new JSONArray(eventIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XmppSettingsRequest xmppSettingsRequest = new XmppSettingsRequest(0x1007, -1, cmd, -1);
        xmppSettingsRequest.setTimeout(30000);
        return xmppSettingsRequest;
    }
}

/*
 * Sends device commands for one camera session over one of three transports, chosen at call time
 * from two flags fixed at construction. In most methods fullRelay picks the QuicApConnection
 * singleton, localMode alone picks QuicManager, and neither flag sends through a new
 * DeviceProtocolImpl (or QuicWrapper for config and password calls). Direct transports answer with
 * a DeviceTransRsp whose code 0 or 200 means success. Server replies carry a JSON string nested
 * under "notifyString" and then "msg", which is unwrapped before parsing. Audio talk keeps one
 * static EntryAudioTalk object that beginAudioTalk creates and starts and endAudioTalk stops and
 * clears. Many interface methods return fixed values without contacting any transport.
 */
package com.bradevio.allarex.session;

import android.text.TextUtils;

import app.camera2.PtzControlType;
import com.bradevio.allarex.FullRelayProxy;
import com.bradevio.allarex.VIoTStreamProxy;
import com.bradevio.allarex.VIoTZoomType;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.bradevio.allarex.model.XmppPtzResponse;
import com.v3.allarex.model.XmppSettingsResponse;
import com.bradevio.allarex.protocol.CLAbstractStreamSession;
import com.bradevio.allarex.protocol.CLCmdSession;
import com.ts.fullrelayjni.SDCardInfo;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.fullrelay.EntryAudioTalk;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.im.AbstractIMProtocol;
import app.im.DeviceProtocolImpl;
import app.im.IMResponse;
import app.im.QuicApConnection;
import app.im.QuicManager;
import app.im.QuicWrapper;
import app.im.ResponseHolder;

import nog.stream.StreamChannel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both the stream-session base and the command interface. The stream-side overrides here
 * (getSession, isConnected, both sendData, startLiveStream, seekToStream, reconnect) return fixed
 * values or do nothing.
 */
public class VIoTEntrySession extends CLAbstractStreamSession implements CLCmdSession {
    /**
     * Passed as the first argument to every transport call and to the audio talk init. It is set
     * only in the constructor.
     */
    private int cloudId;
    /**
     * Chooses QuicManager when fullRelay is false. In setPtzPosition and startCameraUpdate, the
     * server path runs only when this and fullRelay are both false.
     */
    private boolean localMode;
    /**
     * The session's own device id. Some methods send it to the transport and others send their
     * deviceId argument, so check each method before changing which id it uses.
     */
    private String deviceId;
    /**
     * Passed unchanged to most transport calls and to the audio talk init. The AP reset, time sync
     * and password calls do not receive it.
     */
    private String accountToken;
    /**
     * Wherever both flags are tested, this one is tested first. When both are true, the
     * QuicApConnection path wins.
     */
    private boolean fullRelay;

    /**
     * Only stores the five values, with no validation and no connection work. A null id or token
     * reaches the transports unchanged on the first command.
     */
    public VIoTEntrySession(boolean localMode, int cloudId, String deviceId, String accountToken, boolean fullRelay) {
        this.localMode = localMode;
        this.cloudId = cloudId;
        this.deviceId = deviceId;
        this.accountToken = accountToken;
        this.fullRelay = fullRelay;
    }

    /**
     * Does nothing with the RTC audio frame it receives.
     */
    @Override
    public void beginRtcAudioTalk(int pts, int seq, byte[] audioData, int payloadType, int done) {}

    @Override
    public int bindGateway(String deviceId, String gatewayId) {
        return 0;
    }

    @Override
    public IXmppResponse captureDeviceLog(String deviceId, int logLevel) {
        return null;
    }

    @Override
    public int clearDemolitionsAlarm(String deviceId) {
        return 0;
    }

    @Override
    public int deleteSDCardEvent(String deviceId, List<String> eventIds) {
        // This always takes the server path, whatever the flags. The session's deviceId is the
        // target, and the deviceId argument only labels the parsed response.
        ResponseHolder response = new DeviceProtocolImpl().deleteSDCardEvent(cloudId, this.deviceId, accountToken, eventIds);
        // A null holder means no reply arrived. It is reported as -1 before any parsing.
        if (response == null) {
            return -1;
        }
        String json = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            // Unwraps in two steps. The outer JSON's "notifyString" value is itself JSON text, and
            // its "msg" field is the payload. For example, {"notifyString":"{\"msg\":\"X\"}"}
            // yields X. optString gives "" for a missing key, so a missing level makes the next
            // JSONObject constructor throw.
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure, including a null or non-JSON command string, falls back to an
            // empty message. getResponse is then still called on a valid object.
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        // Returns the int that XmppSettingsResponse derives from msg. Unlike the direct-transport
        // methods, no 200-to-0 mapping is applied here.
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public void endAudioTalk() {
        try {
            // Calls stop reflectively on the shared static object. If no talk was started,
            // audioTalk is null and invoking an instance method on null throws. The catch only
            // prints that.
            EntryAudioTalk.class.getDeclaredMethod("stop").invoke(audioTalk);
            // Reached only if stop returned normally. If stop throws, the reference is kept and a
            // later endAudioTalk will try it again.
            audioTalk = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int formatSDCard(String deviceId) {
        // The session's deviceId is the target on all three paths. The argument only labels the
        // server-side parse.
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().sdCardFormat(cloudId, this.deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().sdCardFormat(cloudId, this.deviceId, accountToken);
            }
            if (response == null) {
                return -1;
            }
            IMCore.DeviceTransRsp rsp = response.getDeviceTransRsp();
            // Both 0 and 200 count as success and become 0. Any other code, or a missing
            // DeviceTransRsp, becomes -1, so the device's own code is not passed up.
            if (rsp != null && (rsp.getCode() == 200 || rsp.getCode() == 0)) {
                return 0;
            }
            return -1;
        }
        // The server path returns whatever getResponse derives from the unwrapped msg.
        ResponseHolder response = new DeviceProtocolImpl().sdCardFormat(cloudId, this.deviceId, accountToken);
        if (response == null) {
            return -1;
        }
        String json = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public int gbMediaCtrl(String deviceId, double scaleCtrl, String cmdType) {
        return 0;
    }

    @Override
    public int gbPTZCtrl(String deviceId, int ptzCtrl, int speed, String ptzCmdType) {
        return 0;
    }

    @Override
    public int gbSendStartPlay(String gbParams, String ssrc) {
        return 0;
    }

    @Override
    public long get4GSIMFlowBytesCurMonth(String deviceId) {
        return 0L;
    }

    @Override
    public long get4GSignalStrength(String deviceId) {
        return 0L;
    }

    @Override
    public GetCameraWiFiListResult getCameraWiFiList(String deviceId) {
        // The deviceId argument is the target on every path. The session's deviceId only labels
        // the server reply.
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().getWifiList(cloudId, deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().getWifiList(cloudId, deviceId, accountToken);
            }
            // A missing holder or missing DeviceTransRsp gives code -1 with a null list.
            if (response == null || response.getDeviceTransRsp() == null) {
                return new GetCameraWiFiListResult(-1, null);
            }
            List<CLXDeviceWifiInfo> wifiInfoList = null;
            int code = response.getDeviceTransRsp().getCode();

            // The list is parsed only for codes 0 and 200. Any other code is returned as is with a
            // null list, for example (500, null).
            if (code == 0 || code == 200) {

                // The data bytes are decoded as UTF-8 and read by Gson as a JSON array of
                // CLXDeviceWifiInfo.
                wifiInfoList = GsonUtils.gsonToList(response.getDeviceTransRsp().getData().toStringUtf8(),
                        CLXDeviceWifiInfo[].class);
            }
            // 200 is normalised to 0, and 0 stays 0, so callers see 0 for both success codes.
            return new GetCameraWiFiListResult(code == 200 ? 0 : code, wifiInfoList);
        }
        ResponseHolder response = new DeviceProtocolImpl().getWifiList(cloudId, deviceId, accountToken);
        // An empty command string is rejected here with -1, before any JSON work.
        if (response == null || TextUtils.isEmpty(response.getImServerCMD())) {
            return new GetCameraWiFiListResult(-1, null);
        }
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            String json = response.getImServerCMD();
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, "");
        }
        // parse derives both the code and the list from the wrapped server response.
        return GetCameraWiFiListResult.parse(xmppSettingsResponse);
    }

    @Override
    public String getCurAudioInfo(String deviceId) {
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().getCameraCurAudioInfo(cloudId, this.deviceId, accountToken);
            } else {
                // QuicManager receives the deviceId argument as the device id. The fullRelay and
                // server paths use the session's deviceId.
                response = QuicManager.getInstance().getCameraCurAudioInfo(cloudId, deviceId, accountToken);
            }
            // Returns "" for no reply and for non-success codes. Callers cannot tell a failure
            // from an empty payload.
            String audioInfo = "";
            if (response == null || response.getDeviceTransRsp() == null) {
                return audioInfo;
            }
            int code = response.getDeviceTransRsp().getCode();
            // On success, the raw UTF-8 payload is returned unparsed.
            if (code == 0 || code == 200) {
                audioInfo = response.getDeviceTransRsp().getData().toStringUtf8();
            }
            return audioInfo;
        }
        // The server path sends the session's deviceId.
        ResponseHolder response = new DeviceProtocolImpl().getCameraCurAudioInfo(cloudId, this.deviceId, accountToken);
        if (response == null || TextUtils.isEmpty(response.getImServerCMD())) {
            return "";
        }
        XmppSettingsResponse xmppSettingsResponse;
        try {
            String json = response.getImServerCMD();
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, "");
        }

        // Returns the msg text itself rather than an int. On a parse failure that text is the
        // empty fallback message.
        return xmppSettingsResponse.getMessage();
    }

    @Override
    public int getCurrentFaceImage(int auth_code, int type) {
        return 0;
    }

    /**
     * Static, so one object is shared by every session in the process. endAudioTalk on any session
     * stops whichever object was created last.
     */
    static Object audioTalk;

    @Override
    public void beginAudioTalk(String id, int length, long pts, int payloadType) {
        // The base class handles the call first. The reflective EntryAudioTalk setup below runs
        // even if that work had no visible effect.
        super.beginAudioTalk(id, length, pts, payloadType);
        try {
            Class c = EntryAudioTalk.class;
            // Needs an accessible no-argument constructor. If creation throws, audioTalk keeps its
            // previous value.
            audioTalk = c.newInstance();
            // init must run before start. It receives the talk id argument (not deviceId), the
            // token and the fullRelay flag. If init or start throws, audioTalk is already
            // replaced, and endAudioTalk will later call stop on it.
            c.getDeclaredMethod("init", int.class, String.class, String.class, boolean.class).invoke(audioTalk, cloudId, id, accountToken, fullRelay);
            c.getDeclaredMethod("start", long.class, int.class).invoke(audioTalk, pts, payloadType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Map<Integer, String> getDeviceConfig(String deviceId, List<Integer> keys) {
        AbstractIMProtocol protocol = null;
        // Either flag selects QuicApConnection here, and localMode does not use QuicManager. The
        // server side goes through QuicWrapper. The deviceId argument is sent on both paths.
        if (fullRelay || localMode) {
            protocol = QuicApConnection.getInstance();
        } else {
            protocol = QuicWrapper.getInstance();
        }
        IMCore.CanaryConfig canaryConfig = protocol.getCanaryConfig(cloudId, deviceId, accountToken, keys);
        // No config object, or an empty config string, returns null rather than an empty map.
        if (canaryConfig == null) {
            return null;
        }
        String json = canaryConfig.getConfig();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Expects an object keyed by decimal integer strings, each holding an object with
            // "value". For example, {"12":{"value":"on"}} becomes {12:"on"}. The result holds
            // whatever keys the reply holds, whether or not they were requested.
            JSONObject object = new JSONObject(json);
            Map<Integer, String> configMap = new HashMap<>();
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject obj = object.optJSONObject(key);
                // A missing "value" stores "". A non-object entry makes obj null and throws, and a
                // non-numeric key also throws. Either way the partly filled map is dropped and
                // null is returned.
                String value = obj.optString("value");
                configMap.put(Integer.parseInt(key), value);
            }
            return configMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getDeviceLiveCount(String deviceId) {
        return null;
    }

    /**
     * The deviceId argument is the target device on all three paths. The server reply is still
     * labelled with the session's deviceId.
     */
    @Override
    public String getDoorbellPowerStatus(String deviceId) {
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().getDoorbellPowerStatus(cloudId, deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().getDoorbellPowerStatus(cloudId, deviceId, accountToken);
            }
            // Holds the doorbell status text despite its name. It stays "" unless the code is 0 or
            // 200.
            String audioInfo = "";
            if (response == null || response.getDeviceTransRsp() == null) {
                return audioInfo;
            }
            int code = response.getDeviceTransRsp().getCode();
            if (code == 0 || code == 200) {
                audioInfo = response.getDeviceTransRsp().getData().toStringUtf8();
            }
            return audioInfo;
        }
        ResponseHolder response = new DeviceProtocolImpl().getDoorbellPowerStatus(cloudId, deviceId, accountToken);
        // An empty or missing server command string returns "" without parsing.
        if (response == null || TextUtils.isEmpty(response.getImServerCMD())) {
            return "";
        }
        XmppSettingsResponse xmppSettingsResponse;
        try {
            String json = response.getImServerCMD();
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, "");
        }
        // Returns msg as text, labelled with the session's deviceId.
        return xmppSettingsResponse.getMessage();
    }

    @Override
    public List<String> getEventExistGroupByDaySD(String deviceId, String startTime, String endTime) {
        // Neither direct transport is asked. Both flags return null immediately.
        if (localMode || fullRelay) {
            return null;
        }
        ResponseHolder response = new DeviceProtocolImpl().getEventExistGroupByDaySD(cloudId, deviceId,
                accountToken, startTime, endTime);
        // Null is returned only when no reply arrived. From here on the method returns a list,
        // empty if parsing fails.
        if (response == null) {
            return null;
        }
        List<String> eventlist = new ArrayList<>();
        String json = response.getImServerCMD();
        try {
            // Unwraps three levels (notifyString, msg, msgContent) and then reads
            // responseParams.eventDate. For example, eventDate ["a","b"] yields the list [a, b].
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            json = new JSONObject(json).optString("msgContent");
            JSONObject result = new JSONObject(json);
            json = result.getJSONObject("responseParams").getJSONArray("eventDate").toString();
            JSONArray arr = new JSONArray(json);
            // Elements are added in reply order. If parsing stops partway, the elements already
            // added are kept and returned.
            for (int i = 0; i < arr.length(); i++) {
                String eventday = arr.getString(i);
                eventlist.add(eventday);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventlist;
    }

    @Override
    public String getGpsLocation(String deviceId) {
        return "";
    }

    @Override
    public int[] getPtzPosition(String deviceId) {
        // Starts as [0, 0]. Every failure returns this array, which looks the same as a real
        // position of pan 0, tilt 0.
        int[] result = new int[2];
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().getPtzPosition(cloudId, this.deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().getPtzPosition(cloudId, this.deviceId, accountToken);
            }
            if (response == null) {
                return result;
            }
            IMCore.DeviceTransRsp rsp = response.getDeviceTransRsp();
            if (rsp != null && (rsp.getCode() == 0 || rsp.getCode() == 200)) {
                String json = rsp.getData().toStringUtf8();
                try {
                    JSONObject object = new JSONObject(json);
                    // Pan goes to index 0 and tilt to index 1. optInt fills 0 for a missing or
                    // non-numeric field.
                    result[0] = object.optInt("pan");
                    result[1] = object.optInt("tilt");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }
        // The server path sends the session's deviceId and labels the reply with the argument.
        // XmppPtzResponse parses the reply in place of the settings response.
        ResponseHolder response = new DeviceProtocolImpl().getPtzPosition(cloudId, this.deviceId, accountToken);
        if (response == null) {
            return result;
        }
        String data = response.getImServerCMD();
        XmppPtzResponse xmppPtzResponse = null;
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            xmppPtzResponse = new XmppPtzResponse(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            xmppPtzResponse = new XmppPtzResponse(deviceId, "");
        }
        PtzPositionInfo positionInfo = xmppPtzResponse.getPtzInfo();
        // A null PtzPositionInfo leaves the zeros in place.
        if (positionInfo != null) {
            result[0] = positionInfo.getPan();
            result[1] = positionInfo.getTilt();
        }
        return result;
    }

    @Override
    public int getSDCardInfo(String deviceId, SDCardInfo.SDCardUsage sdcardUsage) {
        // Returns 0 or -1. sdcardUsage may be null. When given, it is filled only if the first
        // array element was parsed.
        long remainSize;
        long totalSize;
        String result;
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().sdCardInfo(cloudId, this.deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().sdCardInfo(cloudId, this.deviceId, accountToken);
            }
            if (response == null) {
                return -1;
            }
            IMCore.DeviceTransRsp rsp = response.getDeviceTransRsp();
            // A non-success code or missing DeviceTransRsp returns -1. A success code returns 0
            // even if the payload could not be parsed.
            if (rsp != null && (rsp.getCode() == 0 || rsp.getCode() == 200)) {
                result = rsp.getData().toStringUtf8();
                try {
                    // The direct path expects a JSON array and reads "remainSize" and "totalSize"
                    // from element 0. An empty or malformed array throws into the catch. The
                    // method still returns 0 and leaves sdcardUsage unchanged.
                    JSONArray array = new JSONArray(result);
                    JSONObject object = array.getJSONObject(0);
                    remainSize = object.optLong("remainSize");
                    totalSize = object.optLong("totalSize");
                    if (sdcardUsage != null) {
                        sdcardUsage.freesize = remainSize;
                        sdcardUsage.totalsize = totalSize;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return -1;
            }
            return 0;
        }
        // The server request targets the session's deviceId.
        ResponseHolder response = new DeviceProtocolImpl().sdCardInfo(cloudId, this.deviceId, accountToken);
        if (response == null) {
            return -1;
        }
        String json = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, "");
        }

        // Example: msg [{"remain":1024,"total":4096}] sets freesize 1024 and totalsize 4096 and
        // returns 0.
        result = xmppSettingsResponse.getMessage();
        try {
            // The server path reads "remain" and "total" instead. An empty array returns 0 without
            // touching sdcardUsage. A msg that is not a JSON array returns -1.
            JSONArray array = new JSONArray(result);
            if (array.length() > 0) {
                JSONObject object = array.getJSONObject(0);
                remainSize = object.optLong("remain");
                totalSize = object.optLong("total");
                if (sdcardUsage != null) {
                    sdcardUsage.freesize = remainSize;
                    sdcardUsage.totalsize = totalSize;
                }
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public StreamChannel getSession() {
        return null;
    }

    @Override
    public String getSubDeviceBattery(String deviceId) {
        return null;
    }

    @Override
    public String getWifiStrength(String deviceId) {
        // Both direct paths and the server request use the session's deviceId. The argument only
        // labels the server reply.
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().getWifiStrength(cloudId, this.deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().getWifiStrength(cloudId, this.deviceId, accountToken);
            }
            if (response == null) {
                return "";
            }
            IMCore.DeviceTransRsp rsp = response.getDeviceTransRsp();
            if (rsp != null && (rsp.getCode() == 0 || rsp.getCode() == 200)) {
                String json = rsp.getData().toStringUtf8();
                // Rebuilds the reply in a new shape. For example,
                // {"wifiName":"home","wifiQuality":3} becomes {"wifiName":"home","signalLevel":3}.
                // If the payload is not JSON, "{}" is returned, and a failure partway may leave
                // only wifiName set.
                JSONObject object = new JSONObject();
                try {
                    JSONObject result = new JSONObject(json);
                    String wifiName = result.optString("wifiName");
                    long signal = result.optInt("wifiQuality");
                    object.put("wifiName", wifiName);
                    object.put("signalLevel", signal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return object.toString();
            }
            // A non-success code or missing DeviceTransRsp gives "".
            return "";
        }
        ResponseHolder response = new DeviceProtocolImpl().getWifiStrength(cloudId, this.deviceId, accountToken);
        if (response == null) {
            return "";
        }
        String data = response.getImServerCMD();
        // An empty server reply returns "" before unwrapping.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        // Returns msg unchanged, so server-path output is not reshaped into the
        // wifiName/signalLevel form the direct paths produce.
        return xmppSettingsResponse.getMessage();
    }

    @Override
    public boolean isConnected() {
        // Always reports not connected.
        return false;
    }

    @Override
    public int panorama(String deviceId, int start, int end, int rotate) {
        // On the direct paths, a success reply returns 0 even if image fetching fails. Only a
        // missing reply or a non-success code gives -1.
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().panorama(cloudId, start, end, rotate, this.deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().panorama(cloudId, start, end, rotate, this.deviceId, accountToken);
            }
            if (response == null) {
                return -1;
            }
            IMCore.DeviceTransRsp rsp = response.getDeviceTransRsp();
            if (rsp != null && (rsp.getCode() == 0 || rsp.getCode() == 200)) {
                String json = rsp.getData().toStringUtf8();
                try {
                    JSONObject object = new JSONObject(json);
                    // Maps each picInfo entry's storageInfo under pageIndex + 1, so pageIndex 0
                    // becomes key 1. A repeated pageIndex overwrites the earlier entry. Without
                    // picInfo, nothing is fetched and 0 is still returned.
                    JSONArray array = object.optJSONArray("picInfo");
                    Map<Integer, String> jsonArray = new HashMap<>();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            String storageInfo = obj.optString("storageInfo");
                            int pageIndex = obj.optInt("pageIndex");
                            jsonArray.put(pageIndex + 1, storageInfo);
                        }
                        // QuicManager resolves the download info even when fullRelay is set.
                        IMCore.MultiFileDownloadInfo downloadInfo = QuicManager.getInstance().getMultiFileDownloadInfo(cloudId, jsonArray);
                        if (downloadInfo != null && downloadInfo.getFilesList() != null) {
                            // sum is the file count. With three files, each notification carries
                            // sum 3 and its own seq.
                            int sum = downloadInfo.getFilesCount();
                            List<IMCore.FileInfo> fileInfoList = downloadInfo.getFilesList();
                            for (IMCore.FileInfo fileInfo : fileInfoList) {
                                JSONObject extendObject = new JSONObject();
                                String url = fileInfo.getUrl();
                                extendObject.put("deviceid", this.deviceId);
                                // seq must parse as an integer from extendInfo. A non-numeric
                                // value throws, which skips the remaining files but still returns
                                // 0.
                                extendObject.put("seq", Integer.parseInt(fileInfo.getExtendInfo()));
                                extendObject.put("sum", sum);
                                // Downloads on the calling thread, one file after another. A
                                // failed download yields null bytes, which are still passed to
                                // both notifications.
                                byte[] byteArray = downloadBytes(url);
                                // Both proxies receive the same extend JSON and byte array for
                                // each file.
                                VIoTStreamProxy.getInstance().notifyStreamCallbackMsg(2, this.deviceId, extendObject.toString(), byteArray);
                                FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(22, 0, extendObject.toString(), byteArray);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return -1;
            }
            return 0;
        }
        // On the server path the parsed response is not kept. Any non-null reply returns 0.
        ResponseHolder response = new DeviceProtocolImpl().panorama(cloudId, start, end, rotate, this.deviceId, accountToken);
        if (response == null) {
            return -1;
        }
        String data = response.getImServerCMD();
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            new XmppSettingsResponse(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            new XmppSettingsResponse(deviceId, "");
        }
        return 0;
    }

    /**
     * A GET request with a 5-second connect timeout and no read timeout set. Returns the body only
     * for status 200 and null otherwise.
     */
    private byte[] downloadBytes(String targetAddress) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(targetAddress);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            // For an error status, getInputStream throws, so non-200 replies usually end in the
            // catch rather than at the code check.
            inputStream = connection.getInputStream();
            int code = connection.getResponseCode();
            if (code == 200) {
                return readAllBytes(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Always releases the stream and connection, even after readAllBytes has closed the
            // stream itself.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. It closes the input stream it was given,
     * so callers must not reuse that stream.
     */
    private byte[] readAllBytes(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inputStream.close();
        return outputStream.toByteArray();
    }

    @Override
    public int sendData(byte[] content) {
        return 0;
    }

    @Override
    public boolean sendData(long channel, byte[] content, int length, boolean isKeyFrame) {
        return false;
    }

    @Override
    public List<String> querySDCardEventSummary(String deviceId) {
        // Always takes the server path, whatever the flags. The session's deviceId is the target.
        ResponseHolder response = new DeviceProtocolImpl().querySDCardEventSummary(cloudId,
                this.deviceId, accountToken);
        if (response == null) {
            return null;
        }
        String json = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        List<String> eventSummary = null;
        try {
            // msg must be a JSON object with a "recordDays" array of strings. For example,
            // {"recordDays":["a","b"]} yields [a, b]. A missing array, or a msg that is not a JSON
            // object, returns null.
            JSONArray recordDays = new JSONObject(xmppSettingsResponse.getMessage()).optJSONArray("recordDays");
            if (recordDays != null) {
                json = recordDays.toString();
                eventSummary = GsonUtils.gsonToList(json, String[].class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eventSummary;
    }

    @Override
    public int querySDCardEventThumbnail(String deviceId, int eventType, List<String> eventIds) {
        return 0;
    }

    @Override
    public void reconnect() {

    }

    @Override
    public void removeAudioBuf() {}

    @Override
    public int resetCameraZoomAndFocus(String deviceId) {
        return 0;
    }

    @Override
    public int resetDevice(String deviceId) {
        // Has no server path. When fullRelay is false, QuicManager is used even if localMode is
        // also false. No token is sent.
        IMCore.DeviceTransRsp rsp;
        if (fullRelay) {
            rsp = QuicApConnection.getInstance().resetApDevice(cloudId, deviceId);
        } else {
            rsp = QuicManager.getInstance().resetApDevice(cloudId, deviceId);
        }
        if (rsp != null) {
            // 200 becomes 0, any other code is returned as is, and no reply gives -1.
            return (rsp.getCode() == 200) ? 0 : rsp.getCode();
        }
        return -1;
    }

    @Override
    public void seekToStream(int screenCount, long startTime, long endTime, String recordId, String screenId, int individualId) {

    }

    @Override
    public int setAntiflickerFrequency(String deviceId, int frequency) {
        return 0;
    }

    @Override
    public int setApSystemTime(String deviceId, int utc, int offset) {
        IMCore.DeviceTransRsp rsp;
        if (fullRelay) {
            // utc and offset go to the device unchanged. Mode selection and result mapping match
            // resetDevice.
            rsp = QuicApConnection.getInstance().syncApSystemTime(cloudId, deviceId, utc, offset);
        } else {
            rsp = QuicManager.getInstance().syncApSystemTime(cloudId, deviceId, utc, offset);
        }
        if (rsp != null) {
            return (rsp.getCode() == 200) ? 0 : rsp.getCode();
        }
        return -1;
    }

    @Override
    public int setApWifiPassword(String deviceId, String oldPassword, String newPassword) {
        IMCore.DeviceTransRsp rsp;
        // Three-way selection. QuicWrapper serves the case where both flags are false, and no
        // token is sent on any path.
        if (fullRelay) {
            rsp = QuicApConnection.getInstance().changeApWifiPassword(cloudId, deviceId, oldPassword, newPassword);
        } else if (localMode) {
            rsp = QuicManager.getInstance().changeApWifiPassword(cloudId, deviceId, oldPassword, newPassword);
        } else {
            rsp = QuicWrapper.getInstance().changeApWifiPassword(cloudId, deviceId, oldPassword, newPassword);
        }
        if (rsp != null) {
            return (rsp.getCode() == 200) ? 0 : rsp.getCode();
        }
        return -1;
    }

    @Override
    public int setBinocularPtzPosition(String deviceId, int pan, int tilt) {
        // Not supported on direct transports, which return -1 without sending anything.
        if (localMode || fullRelay) {
            return -1;
        }
        ResponseHolder response = new DeviceProtocolImpl().setBinocularPtzPosition(cloudId,
                this.deviceId, accountToken, pan, tilt);
        if (response == null) {
            return -1;
        }
        String data = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public int setBinocularZoom(String deviceId, double zoom) {
        // Always takes the server path, whatever the flags. An empty reply returns -1.
        ResponseHolder response = new DeviceProtocolImpl().setBinocularZoom(cloudId, this.deviceId,
                accountToken, zoom);
        if (response == null || TextUtils.isEmpty(response.getImServerCMD())) {
            return -1;
        }
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            String json = response.getImServerCMD();
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public int setCameraFocus(String deviceId, VIoTZoomType zoomType, int action, int value) {
        return 0;
    }

    /**
     * deviceWifiInfo is dereferenced on every path, so it must not be null. The deviceId argument
     * is the target device, while the server reply is labelled with the session's deviceId.
     */
    @Override
    public int setCameraWiFiInfo(String deviceId, CLXDeviceWifiInfo deviceWifiInfo) {
        if (localMode || fullRelay) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().switchWifi(cloudId, deviceId, accountToken,
                        deviceWifiInfo.getSsid(), deviceWifiInfo.getPassword(), deviceWifiInfo.getEncryption(), deviceWifiInfo.getBssid());
            } else {
                response = QuicManager.getInstance().switchWifi(cloudId, deviceId, accountToken,
                        deviceWifiInfo.getSsid(), deviceWifiInfo.getPassword(), deviceWifiInfo.getEncryption(), deviceWifiInfo.getBssid());
            }
            if (response == null || response.getDeviceTransRsp() == null) {
                return -1;
            }
            int code = response.getDeviceTransRsp().getCode();
            // 200 becomes 0, and any other device code passes through unchanged.
            return code == 200 ? 0 : code;
        }
        ResponseHolder response = new DeviceProtocolImpl().switchWifi(cloudId, deviceId, accountToken,
                deviceWifiInfo.getSsid(), deviceWifiInfo.getPassword(), deviceWifiInfo.getEncryption(), deviceWifiInfo.getBssid());
        if (response == null || TextUtils.isEmpty(response.getImServerCMD())) {
            return -1;
        }
        String data = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(this.deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public int setCameraZoom(String deviceId, VIoTZoomType zoomType, int action, int value) {
        return 0;
    }

    @Override
    public int setDeviceAcoustoOptic(String deviceId, int action) {
        // All three transports return raw JSON text here rather than a ResponseHolder. The same
        // three-level unwrap is applied to each.
        String json;
        if (fullRelay) {
            AbstractIMProtocol protocol = QuicApConnection.getInstance();
            json = protocol.setDeviceAcoustoOptic(cloudId, deviceId, accountToken, action);
        } else if (localMode) {
            AbstractIMProtocol protocol = QuicManager.getInstance();
            json = protocol.setDeviceAcoustoOptic(cloudId, deviceId, accountToken, action);
        } else {
            json = new DeviceProtocolImpl().setDeviceAcoustoOptic(cloudId, deviceId, accountToken, action);
        }

        try {
            // Reads notifyString, then msg, then msgContent.responseParams.value. For example,
            // value 1 returns 1. A missing level, a null or non-JSON string, or a real value of 0
            // all return 0.
            json = new JSONObject(json).optString("notifyString", "");
            json = new JSONObject(json).optString("msg", "");
            JSONObject responseParams = new JSONObject(json).optJSONObject("msgContent");
            if (responseParams == null) {
                return 0;
            }
            responseParams = responseParams.optJSONObject("responseParams");
            if (responseParams == null) {
                return 0;
            }
            return responseParams.optInt("value");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public int setDeviceAlarm(String deviceId, int enable) {
        return 0;
    }

    @Override
    public void setDeviceCall(String deviceId, int status) {
        // Sends the call status and reports nothing back. Server mode returns right after its own
        // send, and the two direct paths share the call below.
        AbstractIMProtocol protocol;
        if (fullRelay) {
            protocol = QuicApConnection.getInstance();
        } else if (localMode) {
            protocol = QuicManager.getInstance();
        } else {
            new DeviceProtocolImpl().setDeviceCall(cloudId, deviceId, accountToken, status);
            return;
        }
        protocol.setDeviceCall(cloudId, deviceId, accountToken, status);
    }

    @Override
    public int setDeviceFrighten(String deviceId, List<BeanAct> actions) {
        // The deviceId argument and the actions list are passed through unchanged on all three
        // paths.
        if (fullRelay || localMode) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().setDeviceFrighten(cloudId, deviceId, accountToken, actions);
            } else {
                response = QuicManager.getInstance().setDeviceFrighten(cloudId, deviceId, accountToken, actions);
            }
            if (response == null) {
                return -1;
            }
            IMCore.DeviceTransRsp rsp = response.getDeviceTransRsp();
            if (rsp != null) {
                // 200 becomes 0, and other device codes pass through. A null holder or missing
                // DeviceTransRsp gives -1.
                return (rsp.getCode() == 200) ? 0 : rsp.getCode();
            }
            return -1;
        }

        ResponseHolder response = new DeviceProtocolImpl().setDeviceFrighten(cloudId, deviceId, accountToken, actions);
        if (response == null) {
            return -1;
        }
        String data = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public int setDevicePTZAutoCruise(String deviceId, boolean enableCruise) {
        return 0;
    }

    @Override
    public int setDevicePTZAutoCruisePos(String deviceId, List<PtzPositionInfo> autoCruisePos) {
        return 0;
    }

    @Override
    public IXmppResponse setDeviceSelfDef(String deviceId, Object setting) {
        return null;
    }

    @Override
    public int setDeviceSnapshot(String deviceId, String wsUrl, int mode, int isMotion, boolean cover) {
        return 0;
    }

    @Override
    public int setDoorLockPassword(String deviceId, String password) {
        return 0;
    }

    @Override
    public int setImageRotate(String deviceId, int rotate) {
        return 0;
    }

    @Override
    public int setKeepWakeUpTime(String deviceId, long keepWakeUpTime) {
        // Not supported on direct transports, which return -1 without sending anything.
        if (localMode || fullRelay) {
            return -1;
        }
        // The request targets the session's deviceId.
        ResponseHolder response = new DeviceProtocolImpl().setKeepWakeUpTime(cloudId, this.deviceId, accountToken, keepWakeUpTime);
        if (response == null) {
            return -1;
        }
        String json = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            json = new JSONObject(json).optString("notifyString");
            json = new JSONObject(json).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, json);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public int setMotionSensitivity(String deviceId, int sensitivity) {
        return 0;
    }

    @Override
    public void setNetworkStatus(boolean isNetworkOn) {

    }

    @Override
    public int setPirSensitivity(String deviceId, int sensitivity) {
        return 0;
    }

    @Override
    public int setPirStatus(String deviceId, int status) {
        return 0;
    }

    @Override
    public int setPtzPosition(String deviceId, PtzControlType type, int direction, int[] position) {
        // Starts true so that PTZ types without a case below return 0 without sending anything.
        boolean success = false;
        switch (type) {
            case CLXPTZTypeDoOnce:
            case CLXPTZTypeResetPosition: {
                // Stays -1 unless a reply sets it, which makes a missing reply report -1.
                int code = -1;
                // DoOnce sends the direction passed in. ResetPosition always sends direction 0, so
                // the passed direction is ignored for it.
                int onceDirection = (type == PtzControlType.CLXPTZTypeDoOnce) ? direction : 0;
                ResponseHolder rsp = null;
                if (fullRelay) {
                    IMResponse response = QuicApConnection.getInstance().ptzOnce(cloudId, this.deviceId, accountToken, onceDirection);
                    if (response != null) {
                        rsp = (ResponseHolder) response;
                        if (rsp.getDeviceTransRsp() != null) {
                            code = rsp.getDeviceTransRsp().getCode();
                        }
                    }
                } else if (!localMode) {
                    IMResponse response = new DeviceProtocolImpl().ptzOnce(cloudId, this.deviceId, accountToken, onceDirection);
                    // On the server path, any non-null command string counts as code 200. A
                    // rejection carried inside the reply is not detected here.
                    if (response != null && ((ResponseHolder) response).getImServerCMD() != null) {
                        code = 200;
                    }
                } else {
                    IMResponse response = QuicManager.getInstance().ptzOnce(cloudId, this.deviceId, accountToken, onceDirection);
                    if (response != null) {
                        rsp = (ResponseHolder) response;
                        if (rsp.getDeviceTransRsp() != null) {
                            code = rsp.getDeviceTransRsp().getCode();
                        }
                    }
                }
                // Both 0 and 200 count as success, and the method returns 0 or -1 from this flag.
                success = code == 200 || code == 0;
                break;
            }
            case CLXPTZTypeDoContinuos:
            case CLXPTZTypeStopContinuos: {
                // A direction of -1 is sent as 0. Every other value passes through unchanged, so
                // both continuous types share one call.
                if (direction == -1) {
                    direction = 0;
                }
                int code = -1;
                ResponseHolder rsp = null;
                if (fullRelay) {
                    IMResponse response = QuicApConnection.getInstance().ptzContinuous(cloudId, this.deviceId, accountToken, direction);
                    if (response != null) {
                        rsp = (ResponseHolder) response;
                        if (rsp.getDeviceTransRsp() != null) {
                            code = rsp.getDeviceTransRsp().getCode();
                        }
                    }
                } else if (!localMode) {
                    IMResponse response = new DeviceProtocolImpl().ptzContinuous(cloudId, this.deviceId, accountToken, direction);
                    if (response != null && ((ResponseHolder) response).getImServerCMD() != null) {
                        code = 200;
                    }
                } else {
                    IMResponse response = QuicManager.getInstance().ptzContinuous(cloudId, this.deviceId, accountToken, direction);
                    if (response != null) {
                        rsp = (ResponseHolder) response;
                        if (rsp.getDeviceTransRsp() != null) {
                            code = rsp.getDeviceTransRsp().getCode();
                        }
                    }
                }
                success = code == 200 || code == 0;
                break;
            }
            case CLXPTZTypeSetPosition: {
                int code = -1;
                ResponseHolder rsp = null;
                if (fullRelay) {
                    // position must have at least two elements on every path. Indexes 0 and 1
                    // are read unchecked, and a shorter array throws out of this method.
                    IMResponse response = QuicApConnection.getInstance().ptzPreset(cloudId, this.deviceId, accountToken, position[0], position[1]);
                    if (response != null) {
                        rsp = (ResponseHolder) response;
                        if (rsp.getDeviceTransRsp() != null) {
                            code = rsp.getDeviceTransRsp().getCode();
                        }
                    }
                } else if (!localMode) {
                    IMResponse response = new DeviceProtocolImpl().ptzPreset(cloudId, this.deviceId, accountToken, position[0], position[1]);
                    if (response != null && ((ResponseHolder) response).getImServerCMD() != null) {
                        code = 200;
                    }
                } else {
                    IMResponse response = QuicManager.getInstance().ptzPreset(cloudId, this.deviceId, accountToken, position[0], position[1]);
                    if (response != null) {
                        rsp = (ResponseHolder) response;
                        if (rsp.getDeviceTransRsp() != null) {
                            code = rsp.getDeviceTransRsp().getCode();
                        }
                    }
                }
                success = code == 200 || code == 0;
                break;
            }
            default:
                success = true;
                break;
        }
        return success ? 0 : -1;
    }

    @Override
    public int setSDCardRecordDuration(String deviceId, int duration) {
        return 0;
    }

    @Override
    public int setSDCardRecordMode(String deviceId, int mode) {
        return 0;
    }

    @Override
    public int setVideoTalkAck(String deviceId, int status) {
        // Always uses QuicManager, whatever the flags, and ignores its result. It returns 0 in
        // every case.
        QuicManager.getInstance().setVideoTalkAck(cloudId, deviceId, accountToken, status);
        return 0;
    }

    @Override
    public int startCameraUpdate(String deviceId, String url, int serviceType, String newServiceVersion, String checksum, int timeout) {
        ResponseHolder response = null;
        if (fullRelay) {
            AbstractIMProtocol protocol = QuicApConnection.getInstance();
            // deviceUpgrade takes newServiceVersion before url, the reverse of this method's
            // parameter order.
            response = protocol.deviceUpgrade(cloudId, deviceId, accountToken, serviceType, newServiceVersion, url, checksum);
        } else if (!localMode) {
            response = new DeviceProtocolImpl().deviceUpgrade(cloudId, deviceId, accountToken, serviceType, newServiceVersion, url, checksum);
        } else {
            AbstractIMProtocol protocol = QuicManager.getInstance();
            response = protocol.deviceUpgrade(cloudId, deviceId, accountToken, serviceType, newServiceVersion, url, checksum);
        }
        // A null holder gives -1 on any path before the result is checked by mode.
        if (response == null) {
            return -1;
        }
        // The direct paths map 200 to 0 and pass other codes through. A missing DeviceTransRsp
        // gives -1.
        if (fullRelay || localMode) {
            if (response.getDeviceTransRsp() == null) {
                return -1;
            }
            int code = response.getDeviceTransRsp().getCode();
            return code == 200 ? 0 : code;
        }
        // The server path returns whatever getResponse derives from msg.
        String data = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public void startLiveStream(int channel, long timeout, long startTime, String streamId, String sdp, int streamType) {
    }

    @Override
    public int stopAntiTamper(String deviceId) {
        // Used only as the -1 return for a missing direct reply.
        int code = -1;
        if (fullRelay || localMode) {
            ResponseHolder response = null;
            if (fullRelay) {
                response = QuicApConnection.getInstance().stopAntiTamper(cloudId, deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().stopAntiTamper(cloudId, deviceId, accountToken);
            }
            if (response == null || response.getDeviceTransRsp() == null) {
                return code;
            }
            // 200 becomes 0, and other codes are returned as is.
            int code2 = response.getDeviceTransRsp().getCode();
            return (code2 == 200) ? 0 : code2;
        }
        // The server path sends the deviceId argument. A null holder returns -1.
        ResponseHolder response = new DeviceProtocolImpl().stopAntiTamper(cloudId, deviceId, accountToken);
        if (response == null) {
            return -1;
        }
        String data = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public int stopAudioPlay(String deviceId) {
        ResponseHolder response = null;
        // Used as the -1 return whenever no reply, or no DeviceTransRsp, arrives.
        int code = -1;
        if (localMode || fullRelay) {
            if (fullRelay) {
                // fullRelay sends the session's deviceId. The localMode and server paths send the
                // deviceId argument.
                response = QuicApConnection.getInstance().stopCameraAudioPlay(cloudId, this.deviceId, accountToken);
            } else {
                response = QuicManager.getInstance().stopCameraAudioPlay(cloudId, deviceId, accountToken);
            }
            if (response == null || response.getDeviceTransRsp() == null) {
                return code;
            }
            int code2 = response.getDeviceTransRsp().getCode();
            return (code2 == 200) ? 0 : code2;
        }
        response = new DeviceProtocolImpl().stopCameraAudioPlay(cloudId, deviceId, accountToken);
        if (response == null) {
            return code;
        }
        String data = response.getImServerCMD();
        XmppSettingsResponse xmppSettingsResponse = null;
        try {
            data = new JSONObject(data).optString("notifyString");
            data = new JSONObject(data).optString("msg");
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
            xmppSettingsResponse = new XmppSettingsResponse(deviceId, "");
        }
        return xmppSettingsResponse.getResponse();
    }

    @Override
    public int switchLed(String deviceId, int enable) {
        return 0;
    }

    @Override
    public int syncDoorLockInfo(String deviceId) {
        return 0;
    }

    @Override
    public int updateApDevicePassword(String deviceId, String oldPassword, String newPassword) {
        IMCore.DeviceTransRsp rsp;
        if (fullRelay) {
            // Three-way selection, with no token sent on any path. The result mapping matches
            // setApWifiPassword.
            rsp = QuicApConnection.getInstance().changeApDevicePassword(cloudId, deviceId, oldPassword, newPassword);
        } else if (localMode) {
            rsp = QuicManager.getInstance().changeApDevicePassword(cloudId, deviceId, oldPassword, newPassword);
        } else {
            rsp = QuicWrapper.getInstance().changeApDevicePassword(cloudId, deviceId, oldPassword, newPassword);
        }
        if (rsp != null) {
            return (rsp.getCode() == 200) ? 0 : rsp.getCode();
        }
        return -1;
    }

    @Override
    public int updateDeviceConfig(String deviceId, int key, String value) {
        // Wraps a single pair into a one-entry map, so a single update follows the same transport
        // and result rules as a batch.
        Map<Integer, String> updateMap = new HashMap<>();
        updateMap.put(key, value);
        return updateDeviceConfigBatch(deviceId, updateMap);
    }

    @Override
    public int updateDeviceConfigBatch(String deviceId, Map<Integer, String> configs) {
        ServerCommon.DeviceNotifyRsp rsp;
        // fullRelay, then localMode, then QuicWrapper. The reply is a DeviceNotifyRsp rather than
        // a DeviceTransRsp.
        if (fullRelay) {
            rsp = QuicApConnection.getInstance().updateCanaryConfig(cloudId, deviceId, accountToken, configs);
        } else if (localMode) {
            rsp = QuicManager.getInstance().updateCanaryConfig(cloudId, deviceId, accountToken, configs);
        } else {
            rsp = QuicWrapper.getInstance().updateCanaryConfig(cloudId, deviceId, accountToken, configs);
        }
        if (rsp != null) {
            // 200 becomes 0, other codes pass through, and no reply gives -1.
            return (rsp.getCode() == 200) ? 0 : rsp.getCode();
        }
        return -1;
    }

    @Override
    public int wakeupDevice(String deviceId, int type) {
        // Reports 0 without waking anything.
        return 0;
    }
}

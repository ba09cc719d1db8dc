/*
 * Turns incoming camera and account message strings into typed notifications on the
 * CameraMessageManager singleton. processCommonMessage is the main path: it forwards the raw text,
 * records an SDK log event, parses the JSON and walks one ordered if-else chain over action,
 * server, eventType and messageType. Each case goes to a small helper that copies fields into a
 * string parameter map or a model object and calls the manager. processTCPBufferCommon unwraps a
 * TCP payload, intercepts one request type, chooses the device id and then passes the inner
 * message to processCommonMessage. The remaining public methods forward connection, token and
 * thumbnail data straight to the manager, and the class keeps no mutable fields of its own.
 */
package app.message2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.v2.allarex.elk.CLGPManager;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.allarex.model.CLGPBaseMessage;
import com.v2.allarex.model.CLGPBaseProperty;
import com.v2.allarex.model.Xmpp4353Msg;
import com.bradevio.allarex.model.CameraNotificationInfo;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.MessageOnline;
import com.v3.allarex.model.XmppSettingsRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera.events.CameraEventListener;
import app.camera.events.CameraEventListener.CameraMessageType;
import app.camera2.CameraMessageManager;
import allarex.core.AllaRexLog;

/**
 * 处理消息队列回调
 */
public class MessageProcessor2 {

    /**
     * Log tag shared by every log call in this class, except the two face-message logs that use
     * their own literal tags.
     */
    public static final String TAG = "MessageProcessor";

    /**
     * 修改用户密码
     */
    private static boolean isSmbChangePwdMessage(JSONObject json) {
        // A null object counts as "not a password change", so the caller's changePassword check
        // can evaluate this safely.
        if (json == null) {
            return false;
        }
        String msgType = json.optString("messageType");

        // This logs the username every time the dispatch chain reaches the changePassword test,
        // whether or not the message turns out to be a password change.
        AllaRexLog.d(TAG, "changed user account is " + json.optString("username"));
        // The match ignores case, so "SMBCHANGEPWD" also qualifies. This lets a message with no
        // changePassword action still reach notifyChangePassword through its messageType.
        if ("smbChangePwd".equalsIgnoreCase(msgType)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the camerel-case "deviceId" key, as raw event messages carry it, and not the lowercase
     * key used by the online and offline helpers.
     */
    private static void notifyAbnormalMotion(String eventType, CameraEventListener.CameraMessageType msgType, JSONObject json, String tag) {
        AllaRexLog.d(TAG, String.format("%s invoke callback for abnormal motion", tag));
        String deviceID = json.optString("deviceId");
        // The socket event state for this event name acts as a gate. When it is false the event is
        // only logged and no listener hears about it.
        if (CameraMessageManager.getInstance().getSocketEventState(eventType)) {
            Map<String, String> map = new HashMap<>();
            map.put("startTime", json.optString("startTime"));
            map.put("eventType", eventType);
            map.put("message", json.optString("message"));

            // The map always has the same three keys; startTime and message become empty strings
            // when absent from the JSON.
            CameraMessageManager.getInstance().notifyCameraMessage(msgType, deviceID, map);
        } else {
            AllaRexLog.d(TAG, String.format("%s invoke callback for abnormal motion but not found ", tag));
        }
    }

    /**
     * 回调删除账号
     */
    private static void notifyAccountRemove(JSONObject json, String tag) {
        // Account removal is keyed by unifiedId rather than a device id, and channelNo and
        // msgChannelNo travel as strings so that a missing value arrives as an empty string.
        String unifiedId = json.optString("unifiedId");
        Map<String, String> params = new HashMap<>();
        params.put("channelNo", json.optString("channelNo"));
        params.put("msgChannelNo", json.optString("msgChannelNo"));
        AllaRexLog.d(TAG, String.format("%s  invoke callback for account remove: %s", tag, unifiedId));
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.RemoveAccount, unifiedId, params);
    }

    /**
     * 回调新增IPC信息
     */
    private static void notifyAddNewCamera(JSONObject json, String tag) {
        // Uses the lowercase "deviceid" key. For eventType 300, putDeviceFields has already copied
        // "deviceId" into this key.
        String deviceID = json.optString("deviceid");

        Map<String, String> params = new HashMap<>();
        params.put("channelNo", json.optString("channelNo"));
        params.put("msgChannelNo", json.optString("msgChannelNo"));
        AllaRexLog.d(TAG, String.format("%s invoke callback for insert did: %s", tag, deviceID));
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.AddNewCamera, deviceID, params);
    }

    /**
     * 新增IPC失败后回调通知
     */
    private static void notifyAddNewCameraError(JSONObject json, String tag) {
        // The error code is only logged. Listeners receive the whole JSON object as the payload
        // and can read errorcode and any other field from it.
        String code = json.optString("errorcode");

        Map<String, String> params = new HashMap<>();
        params.put("channelNo", json.optString("channelNo"));
        params.put("msgChannelNo", json.optString("msgChannelNo"));
        AllaRexLog.d(TAG, String.format("%s invoke callback for add new camera error: %s", tag, code));
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.AddNewCameraError, json, params);
    }

    /**
     * 删除IPC成功后回调通知
     */
    private static void notifyDeleteCamera(JSONObject json, String tag) {
        // For eventType 301 this key was filled by putDeviceFields from "deviceId" before this
        // call.
        String deviceID = json.optString("deviceid");

        Map<String, String> params = new HashMap<>();
        params.put("channelNo", json.optString("channelNo"));
        params.put("msgChannelNo", json.optString("msgChannelNo"));
        AllaRexLog.d(TAG, String.format("%s invoke callback for delete deviceId: %s", tag, deviceID));
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.DeleteCamera, deviceID, params);
    }

    /**
     * Runs for every message outside the NVR playback case and before the dispatch chain, so a
     * Wi-Fi report is still tested against every branch afterwards.
     */
    private static void handleWifiStrength(JSONObject json, String did) {
        JSONObject jMsgContent = json.optJSONObject("msgContent");
        if (jMsgContent == null) {
            return;
        }
        // A missing subRequest reads as 0, so only an explicit 109 inside msgContent yields a
        // Wi-Fi strength notification.
        int subRequest = jMsgContent.optInt("subRequest");
        if (109 == subRequest) {
            JSONObject jRequestParams = jMsgContent.optJSONObject("requestParams");
            // A strength of -1 marks a report that carried no strength value.
            int strength = jRequestParams.optInt("strength", -1);
            // The doorbell model is reused to carry strength. The channel is set to
            // Integer.MIN_VALUE, the same "no channel" marker the doorbell helper uses, and the
            // other fields are null or 0 because a strength report has none of them.
            MessageDoorbellActive messageCameraOnlineStatus = new MessageDoorbellActive(did, Integer.MIN_VALUE,
                    null, 0, null, null, strength);
            CameraMessageManager.getInstance()
                    .notifyCameraMessage(CameraMessageType.Wifi, messageCameraOnlineStatus, null);
        }
    }

    /**
     * 通知IPC离线
     */
    private static void notifyCameraOffline(JSONObject json, String tag) {
        // The keys here are lowercase; for eventType 201 they were filled from deviceId and
        // startTime by putDeviceFields.
        String did = json.optString("deviceid");
        String ip = json.optString("ip");
        int port = json.optInt("port");
        String timestamp = json.optString("timestamp");
        // Integer.MIN_VALUE stands for "no channelNo in the message", so a real channel 0 stays
        // distinguishable.
        int channelNo = json.optInt("channelNo", Integer.MIN_VALUE);
        AllaRexLog.d(TAG, String.format("%s invoke callback for CameraOffline did: %s , channelNo: %s", tag, did, channelNo));
        MessageOnline messageCameraOnlineStatus = new MessageOnline(did, ip, port, timestamp, channelNo);
        // The same id is passed twice. The manager's own online map and listener are handed in,
        // and false marks the camera as offline.
        CameraMessageManager.getInstance().notifyCameraOnlineStatus(did, did, messageCameraOnlineStatus, false, CameraMessageManager.getInstance()
                .getOnlineCameraMap(), CameraMessageManager.getInstance().getMessageListener());
    }

    /**
     * 通知IPC在线
     */
    private static void notifyCameraOnline(JSONObject json, String tag) {
        // Mirrors notifyCameraOffline field for field; the only difference is the true flag passed
        // to the manager.
        String did = json.optString("deviceid");
        String ip = json.optString("ip");
        int port = json.optInt("port");
        String timestamp = json.optString("timestamp");
        int channelNo = json.optInt("channelNo", Integer.MIN_VALUE);
        AllaRexLog.d(TAG, String.format("%s invoke callback for CameraOnline did: %s , channelNo: %s", tag, did, channelNo));
        MessageOnline messageCameraOnlineStatus = new MessageOnline(did, ip, port, timestamp, channelNo);
        // true marks the camera as online; the map and listener come from the same manager
        // instance that receives the call.
        CameraMessageManager.getInstance().notifyCameraOnlineStatus(did, did, messageCameraOnlineStatus, true, CameraMessageManager.getInstance()
                .getOnlineCameraMap(), CameraMessageManager.getInstance().getMessageListener());
    }

    /**
     * 通知修改摄像机账号信息
     */
    private static void notifyChangePassword(JSONObject json, String tag) {
        // Identified by username rather than a device id, because the change applies to an
        // account.
        AllaRexLog.d(TAG, String.format("%s invoke callback for change password", tag));
        Map<String, String> params = new HashMap<>();
        params.put("channelNo", json.optString("channelNo"));
        params.put("msgChannelNo", json.optString("msgChannelNo"));
        String username = json.optString("username");
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.ChangePassword, username, params);
    }

    /**
     * Raw event messages use "deviceId" and "startTime", while the online, offline, insert and
     * delete helpers read "deviceid" and "timestamp". For example, eventType 201 with deviceId "A"
     * and startTime "T" gains deviceid "A" and timestamp "T". For other event types, such as
     * action-only messages, the JSON is left unchanged.
     */
    private static void putDeviceFields(int eventType, JSONObject json) throws JSONException {
        if (eventType == 200 || eventType == 201
                || eventType == 300 || eventType == 301) {
            // optString gives an empty string for a missing key, so putOpt always writes a value
            // and replaces any existing lowercase key.
            json.putOpt("deviceid", json.optString("deviceId"));
            json.putOpt("timestamp", json.optString("startTime"));
        }
    }

    /**
     * 门铃和电池式摄像机上的传感器上报
     */
    private static void notifyDoorbellEvent(JSONObject json, CameraMessageType msgType, String tag) {
        // The doorbell, sleep, battery and solar actions all share this reader, and the
        // CameraMessageType passed in is the only thing that tells them apart.
        String did = json.optString("deviceid");
        // A missing channelNo gives Integer.MIN_VALUE in the model, while the params map carries
        // the raw string, which is empty in that case.
        int channel = json.optInt("channelNo", Integer.MIN_VALUE);
        String ip = json.optString("ip");
        int port = json.optInt("port");
        String richUrl = json.optString("richUrl");
        String timestamp = json.optString("timestamp");

        int requestFlag = -1;
        // extraInfo holds JSON inside a string. When it is absent or not an object, the parse
        // throws, the exception is swallowed, and requestFlag stays -1, so the notification is
        // still sent.
        try {
            JSONObject jextraInfo = new JSONObject(json.optString("extraInfo"));
            requestFlag = jextraInfo.optInt("val", -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("channelNo", json.optString("channelNo"));
        params.put("msgChannelNo", json.optString("msgChannelNo"));
        AllaRexLog.d(TAG, String.format("%s invoke callback for Doorbell %s did: %s, extraVal: %s", tag, msgType, did, requestFlag));
        // The model carries every field; params duplicates the channel numbers as strings for
        // listeners that read the map.
        MessageDoorbellActive messageDoorbellActive = new MessageDoorbellActive(did, channel, ip, port, timestamp, richUrl, requestFlag);
        CameraMessageManager.getInstance().notifyCameraMessage(msgType, messageDoorbellActive, params);
    }

    /**
     * 服务过期
     */
    private static void notifyServiceExpired(JSONObject json, String tag) {
        // Only deviceid and the channel numbers are forwarded; no other field of the expiry
        // message is read.
        String deviceID = json.optString("deviceid");

        Map<String, String> params = new HashMap<>();
        params.put("channelNo", json.optString("channelNo"));
        params.put("msgChannelNo", json.optString("msgChannelNo"));

        AllaRexLog.d(TAG, String.format("%s invoke callback for dvr expired: %s", tag, deviceID));
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.ServiceExpired, deviceID, params);
    }

    /**
     * 服务升级
     */
    private static void notifyServiceUpgraded(JSONObject json, String tag) {
        // serviceid is read only for the log line, and listeners receive the device id and the
        // channel params.
        String deviceID = json.optString("deviceid");
        String serviceID = json.optString("serviceid");

        Map<String, String> params = new HashMap<>();
        params.put("channelNo", json.optString("channelNo"));
        params.put("msgChannelNo", json.optString("msgChannelNo"));

        AllaRexLog.d(TAG, String.format("%s invoke callback for dvr upgrade: did=%s, serviceId = %s", tag, deviceID, serviceID));
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.ServiceUpgraded, deviceID, params);
    }


    /**
     * 处理人脸识别告警
     */
    private static void processFaceMessage(String eventType, CameraMessageType msgType, JSONObject json) {
        // The whole JSON is formatted into the log message in place of a tag.
        AllaRexLog.d(TAG, String.format("%s invoke callback for processFaceMessage", json));
        // Same gate as notifyAbnormalMotion. When the "Person" socket event state is false,
        // nothing below runs and no listener is called.
        if (!CameraMessageManager.getInstance().getSocketEventState(eventType)) {
            AllaRexLog.d(TAG, String.format("invoke callback for Face motion but not found"));
            return;
        }
        String deviceID = json.optString("deviceId");
        String startTime = json.optString("startTime");
        String endTime = json.optString("endTime");
        String message = json.optString("message");
        // The full serialized message is stored under datajson, so listeners can read fields that
        // are not copied into the map.
        String datajson = json.toString();
        Map<String, String> map = new HashMap<>();
        map.put("eventType", eventType);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("message", message);
        map.put("datajson", datajson);
        try {
            // The "message" field is itself JSON text. If it does not parse, this block is skipped
            // and the map keeps only the five base entries plus whatever the second block manages
            // to add.
            JSONObject mJsonObject = new JSONObject(message);
            JSONArray jArray = mJsonObject.optJSONArray("faceList");
            if (jArray != null && jArray.length() > 0) {
                JSONObject obj = jArray.optJSONObject(0);
                // Only the first face entry's time is used, and getString throws when it is
                // missing. In that case deviceName is also left out, because it is put after this
                // line.
                String time = obj.getString("time");
                map.put("time", time);
                String deviceName = mJsonObject.optString("deviceName");
                map.put("deviceName", deviceName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Parsed again in a separate try, so a failure in the faceList block does not stop the
        // person and library data from being read.
        try {
            JSONObject mJsonObject = new JSONObject(message);
            JSONObject personInfo = mJsonObject.optJSONObject("personInfo");
            if (personInfo != null && personInfo.length() > 0) {
                String name = personInfo.getString("name");
                map.put("name", name);
            }
            // personInfo may be absent. The null check here and in the loop condition then produce
            // empty library strings instead of an exception.
            JSONArray libraryArr = personInfo != null ? personInfo.optJSONArray("library") : null;
            StringBuilder libraryName = new StringBuilder();
            StringBuilder libraryCode = new StringBuilder();
            // Joins the library names and codes with dots, in array order. For example,
            // [{libraryName:"A",libraryCode:"1"},{libraryName:"B",libraryCode:"2"}] gives "A.B"
            // and "1.2".
            for (int i = 0; libraryArr != null && i < libraryArr.length(); i++) {
                JSONObject obj = (JSONObject) libraryArr.get(i);
                AllaRexLog.d("processFaceMessage", obj.get("libraryName").toString());
                libraryName.append(obj.get("libraryName"));
                libraryCode.append(obj.get("libraryCode"));
                // Adding the separator only before the last element avoids a trailing dot; a
                // single library gives just its name with no dot.
                if (i < libraryArr.length() - 1) {
                    libraryName.append(".");
                    libraryCode.append(".");
                }
            }
            // These keys are written only when the whole library loop succeeds. A missing
            // libraryName or libraryCode in any element throws, and both keys are left out,
            // although name may already be set.
            map.put("libraryName", libraryName.toString());
            map.put("libraryCode", libraryCode.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AllaRexLog.d("ProcessFaceMessage", map.toString());
        CameraMessageManager.getInstance().notifyCameraMessage(msgType, deviceID, map);
    }

    /**
     * The channel goes into the params map as a string. The did argument is used directly as the
     * message key, and the caller passes the raw message text there.
     */
    private static void notifyNvrPlaybackOffline(CameraMessageType type, String did, int channel) {
        Map<String, String> params = new HashMap<>();
        params.put("channelNo", String.valueOf(channel));
        CameraMessageManager.getInstance().notifyCameraMessage(type, did, params);
    }

    /**
     * 处理Message消息队列
     */
    public static void processCommonMessage(String message, String did, String tag, int channel) {
        //notify origin message
        notifyCameraOriginMessage2(did, message, tag);

        // log the message event to SDKLog
        CLGPBaseMessage msg = CLGPManager.getInstance().newEventMsg(CLGPManager.EVENT_TYPE_MESSAGE);
        // The raw message string is attached to the event so the SDK log holds the full text, even
        // when the later JSON parse fails.
        CLGPBaseProperty property = new CLGPBaseProperty(0);
        property.setMessage(message);
        msg.setProperties(property);
        msg.setModule(CLGPManager.EVENT_MODULE_MESSAGE);
        msg.setEventName(CLGPManager.EVENT_NAME_SEND_OR_RECEIVE);
        // Logging happens before parsing, so unparseable messages are still recorded, and each
        // call gets a fresh request id.
        CLGPManager.getInstance().onEvent("SDKLog", msg, ProtoLogManager.generateRequestId());

        try {
            // A parse failure, or any exception from a handler, lands in the catch at the end. The
            // raw message and the log event have already gone out by then.
            JSONObject json = new JSONObject(message);
            String action = json.optString("action");
            String server = json.optString("server");
            // eventType defaults to -1 and request and subRequest to 0, so messages without these
            // fields never match a numeric branch.
            int eventType = json.optInt("eventType", -1);
            String messageType = json.optString("messageType");
            int subRequest = json.optInt("subRequest");
            int request = json.optInt("request");
            // The NVR playback status check runs first and bypasses both the Wi-Fi check and the
            // whole dispatch chain.
            if (subRequest == 1
                    && request == 4102) {
                //nvr回放状态判断
                notifyNvrPlaybackOffline(CameraMessageType.NVRPlaybackOffline, message, channel);
            } else {
                //WiFi信号强度消息
                handleWifiStrength(json, did);

                // Branch order decides ties. Action tests come before the numeric eventType tests
                // and the messageType tests, so a message with action "offline" but eventType 200
                // is treated as online, because this branch is tested first.
                if ("online".equalsIgnoreCase(action)
                        || eventType == 200) {
                    // Copies deviceId and startTime into the lowercase keys read by the online
                    // helper; this only applies when eventType is one of 200, 201, 300 or 301.
                    putDeviceFields(eventType, json);
                    notifyCameraOnline(json, tag);
                } else if ("offline".equalsIgnoreCase(action)
                        || eventType == 201) {
                    putDeviceFields(eventType, json);
                    notifyCameraOffline(json, tag);
                } else if ("doorbell_active".equalsIgnoreCase(action)) {
                    /**
                     * 门铃主动请求直播视频
                     */
                    notifyDoorbellEvent(json, CameraMessageType.DoorbellActive, tag);
                } else if ("doorbell_pir".equalsIgnoreCase(action)) {
                    /**
                     * 门铃摄像机移动侦测报警
                     */
                    notifyDoorbellEvent(json, CameraMessageType.DoorbellPIR, tag);
                } else if ("app_wakeup".equalsIgnoreCase(action)) {
                    /**
                     * 门铃唤醒
                     */
                    notifyDoorbellEvent(json, CameraMessageType.DoorbellWakeup, tag);
                } else if ("sleepOn".equalsIgnoreCase(action)) {
                    /**
                     * 设备关闭
                     */
                    notifyDoorbellEvent(json, CameraMessageType.DoorbellSleepOn, tag);
                } else if ("sleepOff".equalsIgnoreCase(action)) {
                    /**
                     * 设备打开
                     */
                    notifyDoorbellEvent(json, CameraMessageType.DoorbellSleepOff, tag);
                } else if ("cell_on".equalsIgnoreCase(action)) {
                    /**
                     * 电池式摄像机开始充电
                     */
                    notifyDoorbellEvent(json, CameraMessageType.CellOn, tag);
                } else if ("cell_off".equalsIgnoreCase(action)) {
                    /**
                     * 电池式摄像机停止充电
                     */
                    notifyDoorbellEvent(json, CameraMessageType.CellOff, tag);
                } else if ("cell_low".equalsIgnoreCase(action)) {
                    /**
                     * 电池式摄像机电量低
                     */
                    notifyDoorbellEvent(json, CameraMessageType.CellLow, tag);
                } else if ("cell_full".equalsIgnoreCase(action)) {
                    /**
                     * 电池式摄像机电池充满
                     */
                    notifyDoorbellEvent(json, CameraMessageType.CellFull, tag);
                } else if ("sun_on".equalsIgnoreCase(action)) {
                    /**
                     * 光感式摄像机开始充电
                     */
                    notifyDoorbellEvent(json, CameraMessageType.SunOn, tag);
                } else if ("sun_off".equalsIgnoreCase(action)) {
                    /**
                     * 光感式摄像机停止充电
                     */
                    notifyDoorbellEvent(json, CameraMessageType.SunOff, tag);
                } else if ("insert".equalsIgnoreCase(action)
                        || eventType == 300) {
                    // Insert messages that arrive with this callback tag are only logged and never
                    // notified. Every other tag goes through normal add-camera handling.
                    if (tag.equals("CBHandleMessageEvent")) {
                        AllaRexLog.d(TAG, "action: " + action + " eventType: " + eventType);
                    } else {
                        putDeviceFields(eventType, json);
                        notifyAddNewCamera(json, tag);
                    }
                } else if ("insert_error".equalsIgnoreCase(action)) {
                    // Unlike insert, this branch is matched only by action; no eventType leads
                    // here.
                    notifyAddNewCameraError(json, tag);
                } else if ("delete".equalsIgnoreCase(action)
                        || eventType == 301) {
                    putDeviceFields(eventType, json);
                    notifyDeleteCamera(json, tag);
                } else if ("changePassword".equalsIgnoreCase(action)
                        || isSmbChangePwdMessage(json)) {
                    // 修改摄像机账号信息
                    notifyChangePassword(json, tag);
                } else if ("expired".equalsIgnoreCase(action)) {
                    // 通知服务过期
                    notifyServiceExpired(json, tag);
                } else if ("upgrade".equalsIgnoreCase(action)) {
                    // 通知服务升级
                    notifyServiceUpgraded(json, tag);
                } else if ("closeAccount".equalsIgnoreCase(action)) {
                    // 通知删除账号
                    notifyAccountRemove(json, tag);
                } else if ("upnsNoti".equalsIgnoreCase(action)) {
                    // The upnsNoti payload is read with its own keys (context, DeviceID, title,
                    // msgDateTime), which differ from the device keys used elsewhere.
                    notifyCameraNotification(json, tag);
                } else if ("ring".equalsIgnoreCase(action)) {
                    // 通知呼叫
                    notifyCameraEvent(CameraMessageType.RingCall, message, tag);
                } else if ("abnormalLogin".equalsIgnoreCase(action)) {
                    // The ring, abnormalLogin and IoT cases forward the unparsed message string
                    // instead of the JSON object.
                    notifyCameraEvent(CameraMessageType.AbnormalLogin, message, tag);
                } else if ("iot".equalsIgnoreCase(server)) {
                    // 通知IoT设备操作
                    notifyCameraEvent(CameraMessageType.IotDeviceOperation, message, tag);
                } else if (eventType == 302
                        || eventType == 303) {
                    // 通知设备修改摄像机属性
                    notifyCameraSettingsRequest(eventType, json);
                } else if (eventType == 1502) {
                    // 通知设备移动侦测报警状态
                    notifyAbnormalMotion("Motion", CameraMessageType.AbnormalMovie, json, tag);
                } else if (eventType == 1505) {
                    // 通知越线侦测
                    notifyAbnormalMotion("CrossLine", CameraMessageType.CrossLine, json, tag);
                } else if (eventType == 1506) {
                    // 通知区域入侵检测
                    notifyAbnormalMotion("Instrusion", CameraMessageType.Intrusion, json, tag);
                } else if (eventType == 66) { //口罩检测
                    // Eventtypes 66 to 69 build the same three-key map inline. Unlike the
                    // notifyAbnormalMotion cases, they are not gated by the socket event state.
                    String deviceID = json.optString("deviceId");
                    Map<String, String> map = new HashMap<>();
                    map.put("startTime", json.optString("startTime"));
                    map.put("eventType", "MaskDetection");
                    map.put("message", json.optString("message"));


                    CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.MaskDetection, deviceID, map);

                } else if (eventType == 67) { //安全帽检测
                    String deviceID = json.optString("deviceId");
                    Map<String, String> map = new HashMap<>();
                    map.put("startTime", json.optString("startTime"));
                    map.put("eventType", "HelmetDetection");
                    map.put("message", json.optString("message"));


                    CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.HelmetDetection, deviceID, map);

                } else if (eventType == 68) { //漂浮物检测
                    String deviceID = json.optString("deviceId");
                    Map<String, String> map = new HashMap<>();
                    map.put("startTime", json.optString("startTime"));
                    map.put("eventType", "FloatingObjectDetection");
                    map.put("message", json.optString("message"));


                    CameraMessageManager.getInstance()
                            .notifyCameraMessage(CameraMessageType.FloatingObjectDetection, deviceID, map);

                } else if (eventType == 69) { //水位异常
                    String deviceID = json.optString("deviceId");
                    Map<String, String> map = new HashMap<>();
                    map.put("startTime", json.optString("startTime"));
                    map.put("eventType", "WaterLevelDetection");
                    map.put("message", json.optString("message"));
                    CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.WaterLevelDetection, deviceID, map);


                } else if (eventType == 1508) {
                    // 通知徘徊侦测
                    notifyAbnormalMotion("Linger", CameraMessageType.Linger, json, tag);
                } else if (eventType == 1501) {
                    // 通知视频移动侦测
                    notifyAbnormalMotion("ManualVA", CameraMessageType.ManualVA, json, tag);
                } else if (eventType == 1511) {
                    // 通知视频异常检测
                    notifyAbnormalMotion("VideoAnomaly", CameraMessageType.VideoAnomaly, json, tag);
                } else if (eventType == 1504) {
                    // 通知物品存取检测
                    notifyAbnormalMotion("Take", CameraMessageType.Take, json, tag);
                } else if (eventType == 1503) {
                    // 通知物品遗留侦测
                    notifyAbnormalMotion("Remnant", CameraMessageType.Remnant, json, tag);
                } else if (eventType == 3) {
                    // 通知人脸识别告警
                    AllaRexLog.d(TAG, "FaceMessage" + json.toString());

                    // "Person" is the socket event name that processFaceMessage checks before
                    // notifying anyone.
                    processFaceMessage("Person", CameraMessageType.FaceMessage, json);
                } else if ("userInfoUpdate".equals(messageType) || "userDelete".equals(messageType) || "userExpire".equals(messageType)) {
                    // The messageType tests use case-sensitive equals, unlike the action tests,
                    // and notify with a null key and an empty map.
                    AllaRexLog.d(TAG, "userInfoUpdate");
                    HashMap<String, String> params = new HashMap<>();
                    CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.userInfoUpdate, null, params);
                } else if ("multiTerminalLimit".equals(messageType)) {
                    AllaRexLog.d(TAG, "multiTerminalLimit");
                    HashMap<String, String> params = new HashMap<>();
                    CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.multiTerminalLimit, null, params);
                } else if ("retailWaitRectification".equals(messageType)) {
                    AllaRexLog.d(TAG, "retailWaitRectification");
                    HashMap<String, String> params = new HashMap<>();
                    CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.retailWaitRectification, null, params);
                } else if ("retailWaitAccept".equals(messageType)) {
                    AllaRexLog.d(TAG, "retailWaitAccept");
                    HashMap<String, String> params = new HashMap<>();
                    CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.retailWaitAccept, null, params);
                } else if ("retailVideoTask".equals(messageType)) {
                    AllaRexLog.d(TAG, "retailVideoTask");
                    HashMap<String, String> params = new HashMap<>();
                    CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.retailVideoTask, null, params);
                } else if ("cam_call".equalsIgnoreCase(action)) {
                    // These call-style actions and the dashcam and people-detection events pass
                    // the parsed JSON object itself, with an empty params map.
                    CameraMessageManager.getInstance()
                            .notifyCameraMessage(CameraMessageType.actionCamCall, json, new HashMap<>());
                } else if ("ntf_57".equalsIgnoreCase(action)) {
                    CameraMessageManager.getInstance()
                            .notifyCameraMessage(CameraMessageType.doorbellCall, json, new HashMap<>());
                } else if ("ntf_156".equalsIgnoreCase(action)) {
                    CameraMessageManager.getInstance()
                            .notifyCameraMessage(CameraMessageType.oneClickCallV2, json, new HashMap<>());
                } else if ("ntf_157".equalsIgnoreCase(action)) {
                    CameraMessageManager.getInstance()
                            .notifyCameraMessage(CameraMessageType.videoCall, json, new HashMap<>());
                } else if (eventType == 3015
                        || eventType == 3016
                        || eventType == 3017
                        || eventType == 3018
                        || eventType == 3019) {
                    // dashcam消息
                    CameraMessageManager.getInstance()
                            .notifyCameraMessage(CameraMessageType.dashcamMessage, json, new HashMap<>());
                } else if (eventType == 88) {
                    CameraMessageManager.getInstance()
                            .notifyCameraMessage(CameraMessageType.peopleDetection, json, new HashMap<>());
                } else if ("camera".equalsIgnoreCase(json.optString("msgCategory"))) {
                    // 摄像机属性消息交给后台任务处理
                    XmppMessageTask xmppTask = new XmppMessageTask(did, message);
                    // Camera property messages are handed to a task with the device id and the raw
                    // text rather than the parsed object. This branch is reached only when no
                    // earlier action, server, eventType or messageType branch matched.
                    xmppTask.start();
                } else {
                    // Reached for anything unmatched, including pure Wi-Fi strength messages that
                    // were already handled before the chain.
                    AllaRexLog.w(TAG, String.format("%s unsupported action: %s", tag, action));
                }
            }
        } catch (Exception e) {
            // Every exception from parsing or from any handler is logged here and not rethrown, so
            // callers never see a failure.
            AllaRexLog.info(TAG, e, "processCommonMessage occur unexpected exception");
        }
    }

    /**
     * 处理连接状态消息
     */
    public static void processConnectionMessage(String msg, String tag) {
        // Forwards the message string unchanged as the payload, with null params.
        AllaRexLog.d(TAG, String.format("%s invoke callback for connection state msg=[%s]", tag, msg));
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.ConnectionState, msg, null);
    }


    /**
     * Returns true when a relayed message was handled, either through the 4353 shortcut or through
     * processCommonMessage. It returns false when relayxmppmsg is missing, including the dashcam
     * GPS case, and whenever any parse step throws.
     */
    public static boolean processTCPBufferCommon(String json, String tag) {
        //tcp消息队列
        try {
            JSONObject tcpJson = new JSONObject(json);
            String relayxmppmsg = tcpJson.optString("relayxmppmsg");
            int channelno = tcpJson.optInt("channelno");
            // TextUtils.isEmpty treats both null and an empty string as missing, so optString's
            // empty default sends a payload without relayxmppmsg to the GPS branch.
            if (!TextUtils.isEmpty(relayxmppmsg)) {

                Gson gson = new Gson();
                Xmpp4353Msg xmpp4353Msg = gson.fromJson(relayxmppmsg, Xmpp4353Msg.class);
                // Gson parses the same inner string into a typed model so the 4353 request can be
                // checked without walking the JSON by hand.
                if (null != xmpp4353Msg) {
                    AllaRexLog.v(TAG, xmpp4353Msg.toString());
                    // All three parts must be present. A 4353 request is reported by the data
                    // value from its requestParams and returns early, so it never reaches
                    // processCommonMessage or its logging.
                    if (xmpp4353Msg.getMsgContent() != null
                            && 4353 == xmpp4353Msg.getMsgContent()
                            .getRequest() && xmpp4353Msg.getMsgContent().getRequestParams() != null) {

                        String uuid = xmpp4353Msg.getMsgContent().getRequestParams().getData();
                        CameraMessageManager.getInstance()
                                .notifyCameraMessage(CameraMessageType.Xmpp4353Msg, uuid, new HashMap<>());
                        return true;
                    }
                }
                // The inner message is parsed again as a plain JSONObject just to read its own
                // deviceid, which can differ from the outer one.
                String channelno_deviceid = new JSONObject(relayxmppmsg).optString("deviceid");
                String eventfrom = tcpJson.optString("eventfrom");
                String originalDid = tcpJson.optString("deviceid");
                String did = originalDid;
                // The device id is chosen by priority: the inner deviceid if it starts with
                // "xxxxS_", otherwise eventfrom if it has that prefix, otherwise the outer
                // deviceid. For example, outer "D1" with inner "xxxxS_7" gives "xxxxS_7".
                if (!TextUtils.isEmpty(channelno_deviceid) && channelno_deviceid.startsWith("xxxxS_")) {
                    did = channelno_deviceid;
                } else {
                    if (!TextUtils.isEmpty(eventfrom) && eventfrom.startsWith("xxxxS_")) {
                        did = eventfrom;
                    }
                }
                // The inner message text, not the outer TCP JSON, is dispatched, together with the
                // outer channelno, which defaults to 0.
                processCommonMessage(relayxmppmsg, did, tag, channelno);
                return true;
            } else {
                // dashcam GPS上报, 只返回json, 没有relayxmppmsg
                if (3019 == tcpJson.optInt("type")) {
                    // The whole outer JSON string is the payload. The method still returns false
                    // afterwards because the final return is reached.
                    CameraMessageManager.getInstance()
                            .notifyCameraMessage(CameraMessageType.dashcamGPS, json, new HashMap<>());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void processTCPBufferThumbnail(String did, String filepath,
                                                 byte[] data) {
        // Passed straight through with no checks on did, filepath or the byte array.
        CameraMessageManager.getInstance().notifyCameraThumbnail(did, filepath, data);
    }

    /**
     * 处理Token过期消息
     */
    public static void processTokenInvalidMessage(String msg, String tag) {
        AllaRexLog.d(TAG, String.format("%s invoke callback for connection state msg=[%s]", tag, msg));
        // The log text matches processConnectionMessage; only the TokenInvalid type tells the two
        // apart for listeners.
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.TokenInvalid, msg, null);
    }

    /**
     * notify all camera messages to the listener
     */
    private static void notifyCameraOriginMessage2(String did, String message, String tag) {
        AllaRexLog.d(TAG, String.format("%s invoke callback for event msg=[%s]", tag, message));
        // Called first in processCommonMessage, so listeners get every message, even those that
        // later fail to parse or match no branch.
        CameraMessageManager.getInstance().notifyCameraOriginMessage(did, message);
    }

    /*
     * notify Camera Event to the listener
     */
    private static void notifyCameraEvent(CameraMessageType cmd, String message, String tag) {
        AllaRexLog.d(TAG, String.format("%s invoke callback for event type=[%s],msg=[%s]", tag, cmd, message));
        // The message travels as a raw string with null params, so listeners must parse it
        // themselves.
        CameraMessageManager.getInstance().notifyCameraMessage(cmd, message, null);
    }

    /**
     * notify Camera Settings Request to the listener
     */
    private static void notifyCameraSettingsRequest(int eventType, JSONObject json) {
        // 302 maps to 1 and 303 to 0, and the fixed 1816 value and the deviceId are passed as
        // given.
        XmppSettingsRequest xmppSettingsRequest =
                new XmppSettingsRequest(1816,
                        eventType == 302 ? 1 : 0,
                        json.optString("deviceId"));
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.CameraMessage, xmppSettingsRequest,
                null);
    }


    /**
     * notify a camera notification to the listener
     */
    private static void notifyCameraNotification(JSONObject jsonObject, String tag) {
        // The notification body is read from "context", and the source id from the capitalized
        // "DeviceID" key.
        String message = jsonObject.optString("context");
        String devID = jsonObject.optString("DeviceID");
        String title = jsonObject.optString("title");
        // A missing or non-numeric msgDateTime gives 0.
        long time = jsonObject.optLong("msgDateTime");
        Map<String, String> params = new HashMap<>();
        params.put("channelNo", jsonObject.optString("channelNo"));
        params.put("msgChannelNo", jsonObject.optString("msgChannelNo"));
        AllaRexLog.d(TAG, String
                .format("%s received notification: srcId=[%s], title=[%s], message=[%s], time=[%s]", tag, devID, title,
                        message, time));
        CameraNotificationInfo notificationMsg = new CameraNotificationInfo(devID, title, message, time);
        CameraMessageManager.getInstance().notifyCameraMessage(CameraMessageType.CameraNotification, notificationMsg,
                params);
    }
}

/*
 * Routes JSON messages from the XMPP channel to the upper layer through CLMessageManager
 * notifications. processTCPBufferCommon unwraps a relayed message, picks a device id and hands the
 * message to processCommonMessage. processCommonMessage first forwards the raw string, then parses
 * it and dispatches on the "type", "action" and numeric "eventType" fields to one private handler
 * per kind of event. Handlers read fields with opt getters, so absent fields become empty strings
 * or zero instead of errors, and they build a model or a string map for the listener. Some
 * handlers also clear the CloudManager region cache or the CLSessionRouter session cache for the
 * device, and camera-category messages matching no action go to ProcessXmppMessageTask.
 */
package com.v2.nhe.xmpp;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.model.CamCameraModel;
import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.allarex.model.MessageOnline;
import com.v3.allarex.model.XmppSettingsRequest;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.bradevio.allarex.session.CLSessionRouter;
import com.v2.nhe.common.CLLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageProcessor {
    public static final String TAG = "MessageProcessor";

    /**
     * Key in the outer JSON whose string value holds a whole relayed message;
     * processTCPBufferCommon treats its absence as a buffer that is not a relay.
     */
    private static final String RELAY_XMPP_MSG      = "relayxmppmsg";          //转发消息类型

    private static final String ACTION_ONLINE = "online";
    /**
     * Numeric eventType values are an alternative header to the action strings; 200, 201, 300 and
     * 301 also trigger the field renaming in processCommonEventTypeMessage before their handler
     * runs.
     */
    private static final int ACTION_ONLINE_EVENT_TYPE = 200;

    private static final String ACTION_OFFLINE = "offline";
    private static final int ACTION_OFFLINE_EVENT_TYPE = 201;


    private static final String ACTION_CHPWD            = "changePassword";         // 修改密码
    private static final String ACTION_ADD              = "insert";                 // 添加相机
    private static final int ACTION_ADD_EVENT_TYPE      = 300;
    private static final String ACTION_DELETE           = "delete";                 // 删除相机
    private static final int ACTION_DELETE_EVENT_TYPE   = 301;
    private static final String ACTION_REGION_CHANGE    = "regionChange";           // 区域改变


    private static final String ACTION_REMOVE_ACCOUNT   = "closeAccount";           // 账户移除
    private static final String ACTION_ABNORNAL_LOGIN   = "abnormalLogin";          // 异地登陆
    private static final String ACTION_CANCEL_SHARE     = "cancelShare";            //取消分享通知

    private static final String ACTION_ADD_ERROR        = "insert_error";           // add camera error msg.
    private static final String KICK_OFF_LINE           = "kickOffline";            // 被踢下线

    private static final String ACTION_HANG_UP          = "hang_up";      // 挂断
    private static final String ACTION_ANSWER           = "answer";       // 接听

    private static final String ACTION_DOORBELL_ACTIVE  = "doorbell_active";    // 门铃---来电
    private static final String ACTION_DOORBELL_PIR     = "doorbell_pir";       // 门铃---移动侦测告警
    private static final String ACTION_DOORBELL_WAKEUP  = "app_wakeup";         // 门铃---唤醒
    private static final String ACTION_DOORBELL_DEMOLITIONS  = "demolitions";         // 门铃---拆卸
    private static final String ACTION_SLEEP_ON         = "sleepOn";
    private static final String ACTION_SLEEP_OFF        = "sleepOff";


    // IPC返回过来的ACTION
    private static final String ACTION_CAM_CALL         = "cam_call";

    /**
     * These two event types have no action string and are reached only through eventType;
     * processTurnOnOffMessage maps 302 to a value of 1 and 303 to 0.
     */
    private static final int ACTION_TURN_ON_EVENT_TYPE    = 302;
    private static final int ACTION_TURN_OFF_EVENT_TYPE   = 303;


    //包裹和车辆报警
    private static final String ACTION_PARCEL_DISAPPEARED_CALL = "parcel_disappeared_call";
    private static final String ACTION_PARCEL_SOMEONE_AROUND_CALL = "someone_around_parcel_call";
    private static final String ACTION_VEHICLE_DISAPPEARED_CALL = "vehicle_disappeared_call";
    private static final String ACTION_VEHICLE_SOMEONE_AROUND_CALL = "someone_around_vehicle_call";

    /**
     * Lower-case key read by most handlers; messages using the numeric header carry "deviceId"
     * instead and get it copied into this key first.
     */
    private static final String DEVICE_ID               = "deviceid";
    /**
     * Second choice for the device id in processTCPBufferCommon, used when the relayed message's
     * own deviceid lacks the expected prefix.
     */
    private static final String EVENT_FROM             = "eventfrom";

    /**
     * Passes the connection state text to listeners as ConnectionState without parsing it, so any
     * string is accepted.
     */
    public static void processConnectionMessage(String message,String fullPeerId){
        CLLog.d(TAG, String.format("%s invoke callback for connection state msg=[%s]", fullPeerId,message));
        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.ConnectionState, message,null);
    }


    /**
     * 组装原始消息回调至上层
     *
     * @param message
     * @param fullPeerId
     */
    private static void processOriginMessageString(String deviceId, String message,String fullPeerId){
        // Runs before any parsing in processCommonMessage, so listeners receive every message this
        // way, including ones that are not valid JSON.
        CLLog.d(TAG, String.format("%s invoke callback for event msg=[%s]", fullPeerId,message));
        CLMessageManager.getInstance().notifyCameraOriginMessage(deviceId,message);
    }
    /**
     * 组装消息回调至上层
     *
     * @param messageType
     * @param message
     * @param fullPeerId
     */
    private static void processRawMessageEvent(OnCameraMessageListener.MessageType messageType, String message,String fullPeerId){
        CLLog.d(TAG, String.format("%s invoke callback for event type=[%s],msg=[%s]", fullPeerId, messageType, message));
        CLMessageManager.getInstance().notifyCameraMessage(messageType, message,null);
    }

    /**
     * 被踢下线
     *
     * @param message
     */
    private static void processKickOffLine(String message) {
        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.KickOffLine, message,null);
    }

    /**
     * Shared by cam_call and the four parcel and vehicle actions, which differ only in the message
     * type passed in. Absent fields arrive as empty strings and a port of 0, and channelNo stays a
     * string here, unlike in the online and offline handlers.
     */
    private static void processCamCallMessage(JSONObject jsonObject, String fullPeerId, OnCameraMessageListener.MessageType msgType){
        String did = jsonObject.optString(DEVICE_ID);
        String ip = jsonObject.optString("ip");
        int port = jsonObject.optInt("port");
        String timeStamp = jsonObject.optString("timestamp");
        String channelNo = jsonObject.optString("channelNo");
        CLLog.d(TAG, String.format("%s invoke callback for camCall did: %s , channelNo: %s", fullPeerId, did,channelNo));

        CamCameraModel camCameraModel = new CamCameraModel(did,ip,port,timeStamp,channelNo);

        CLMessageManager.getInstance().notifyCameraMessage(msgType,camCameraModel,null);

    }


    private static void processTurnOnOffMessage(int messageType,JSONObject jsonObject){
        // Wraps the on/off event as an XmppSettingsRequest with request code 1816 and value 1 for
        // eventType 302, otherwise 0; for example eventType 303 yields 0. The device id comes from
        // camel-case "deviceId", not the lower-case key.
        XmppSettingsRequest request = new XmppSettingsRequest(1816,messageType==ACTION_TURN_ON_EVENT_TYPE?1:0,jsonObject.optString("deviceId"));
        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.CameraMessage,request,null);

    }
    /**
     * 对于doorbellActive，pir，sleepOn，sleepOff处理
     *
     * @param jsonObject
     */
    private static void processDoorbellMsg(JSONObject jsonObject,OnCameraMessageListener.MessageType type, String fullPeerId) {
        String did = jsonObject.optString(DEVICE_ID);
        String ip = jsonObject.optString("ip");
        int port = jsonObject.optInt("port");
        String timeStamp = jsonObject.optString("timestamp");


        // channelNo and msgChannelNo travel in the side map instead of the model; missing ones are
        // stored as empty strings.
        Map<String, String> customInfoMap = new HashMap<>();
        customInfoMap.put("channelNo", jsonObject.optString("channelNo"));
        customInfoMap.put("msgChannelNo", jsonObject.optString("msgChannelNo"));

        CLLog.d(TAG, String.format("%s invoke callback for Doorbell %s did: %s", fullPeerId,type, did));
        MessageDoorbellActive doorbellInfo = new MessageDoorbellActive(did, ip, port, timeStamp);
        CLMessageManager.getInstance().notifyCameraMessage(type, doorbellInfo, customInfoMap);
    }

    /**
     * Handles both answer and hang_up; the listener tells them apart by the "action" entry in the
     * map, while the device id is also sent as the payload.
     */
    private static void processDoorbellAction(JSONObject jsonObject,OnCameraMessageListener.MessageType type, String fullPeerId) {
        String did = jsonObject.optString(DEVICE_ID);
        String action = jsonObject.optString("action");
        String timeStamp = jsonObject.optString("timestamp");

        Map<String, String> map = new HashMap<>();
        map.put("deviceId", did);
        map.put("action", action);
        map.put("timeStamp", timeStamp);
        CLLog.d(TAG, String.format("%s invoke callback for insert did: %s", fullPeerId, did));
        CLMessageManager.getInstance().notifyCameraMessage(type, did,map);
    }

    /**
     * 增加相机告警，通知上层
     *
     * @param jsonObject
     * @param fullPeerId
     */
    private static void processActionAdd(JSONObject jsonObject,String fullPeerId){
        // Listeners are notified before the region cached for the new device is cleared. The
        // "imei" field is stored under "serialNumber" in the map.
        String did = jsonObject.optString(DEVICE_ID);
        Map<String, String> map = new HashMap<>();
        map.put("channelNo", jsonObject.optString("channelNo"));
        map.put("msgChannelNo", jsonObject.optString("msgChannelNo"));
        map.put("serialNumber", jsonObject.optString("imei"));
        CLLog.d(TAG, String.format("%s invoke callback for insert did: %s", fullPeerId, did));
        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.AddNewCamera, did, map);
        CloudManager.getInstance().clearRegionCache(did);
    }

    private static void processActionAddError(JSONObject jsonObject,String fullPeerId) {
        String errorCode = jsonObject.optString("errorcode");
        CLLog.d(TAG, String.format("%s invoke callback for add new camera error: %s", fullPeerId, errorCode));
        Map<String, String> map = new HashMap<>();
        map.put("channelNo", jsonObject.optString("channelNo"));
        map.put("msgChannelNo", jsonObject.optString("msgChannelNo"));
        // Unlike the other handlers, the whole parsed JSONObject is the payload, so the listener
        // reads errorcode and any other field itself.
        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.AddNewCameraError,jsonObject,map);
    }

    /**
     * 删除相机告警，通知上层
     *
     * @param jsonObject
     * @param fullPeerId
     */
    private static void processActionDelete(JSONObject jsonObject,String fullPeerId){
        String did = jsonObject.optString("deviceid");
        CLLog.d(TAG, String.format("%s invoke callback for delete deviceId: %s", fullPeerId, did));
        Map<String, String> map = new HashMap<>();
        map.put("channelNo", jsonObject.optString("channelNo"));
        map.put("msgChannelNo", jsonObject.optString("msgChannelNo"));

        //在删除相机的时候清除会话中心存储的session
        CLSessionRouter.getInstance().removeCacheSession(did, "", "-1");


        // The session cached under this device id is removed just above, before listeners hear of
        // the deletion; the region cache is cleared afterwards.
        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.DeleteCamera, did,map);
        CloudManager.getInstance().clearRegionCache(did);


    }

    /**
     * 删除账号通知
     * @param jsonObject
     * @param fullPeerId
     */
    private static void processAccountRemove(JSONObject jsonObject,String fullPeerId) {
        // Falls back to an empty string when unifiedId is absent.
        String accountName = jsonObject.optString("unifiedId", "");
        CLLog.d(TAG, String.format("%s  invoke callback for account remove: %s", fullPeerId, accountName));

        Map<String, String> customDataMap = new HashMap<>();
        customDataMap.put("channelNo", jsonObject.optString("channelNo"));
        customDataMap.put("msgChannelNo", jsonObject.optString("msgChannelNo"));

        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.RemoveAccount, accountName, customDataMap);
    }

    /**
     * 组装摄像头掉线信息，通知回上层
     *
     * @param jsonObject
     * @param fullPeerId
     */
    private static void processCameraOffline(JSONObject jsonObject, String fullPeerId){
        String did = jsonObject.optString(DEVICE_ID);
        String ip = jsonObject.optString("ip");
        int port = jsonObject.optInt("port");
        String timeStamp = jsonObject.optString("timestamp");
        // Integer.MIN_VALUE marks a missing or non-numeric channelNo, so a real channel 0 stays
        // distinguishable.
        int channelNo = jsonObject.optInt("channelNo", Integer.MIN_VALUE);
        CLLog.d(TAG, String.format("%s invoke callback for CameraOffline did: %s , channelNo: %s", fullPeerId, did,channelNo));

        MessageOnline onlineInfo = new MessageOnline(did, ip, port, timeStamp,channelNo);
        // Sends false as the online flag together with the manager's own online camera map and
        // listener; the device id fills both leading arguments.
        CLMessageManager.getInstance().notifyCameraOnlineStatus(did,did,onlineInfo, false, CLMessageManager.getInstance().getOnlineCameraMap(), CLMessageManager.getInstance().getMessageListener());

    }

    /**
     * 组装摄像头上线信息，通知回上层
     *
     * @param jsonObject
     * @param fullPeerId
     */
    private static void processCameraOnline(JSONObject jsonObject, String fullPeerId){
        String did = jsonObject.optString(DEVICE_ID);
        String ip = jsonObject.optString("ip");
        int port = jsonObject.optInt("port");
        String timeStamp = jsonObject.optString("timestamp");
        int channelNo = jsonObject.optInt("channelNo", Integer.MIN_VALUE);
        CLLog.d(TAG, String.format("%s invoke callback for CameraOnline did: %s , channelNo: %s", fullPeerId, did,channelNo));

        MessageOnline onlineInfo = new MessageOnline(did, ip, port, timeStamp,channelNo);
        // Unlike the offline path, the region cache is cleared here, before listeners hear that
        // the camera is online.
        CloudManager.getInstance().clearRegionCache(did);
        CLMessageManager.getInstance().notifyCameraOnlineStatus(did,did, onlineInfo, true, CLMessageManager.getInstance().getOnlineCameraMap(), CLMessageManager.getInstance().getMessageListener());

    }

    /**
     * 密码修改后回调上层
     *
     * @param jsonObject
     * @param fullPeerId
     */
    private static void processChPWD(JSONObject jsonObject, String fullPeerId) {
        CLLog.d(TAG, String.format("%s invoke callback for change password", fullPeerId));
        Map<String, String> customDataMap = new HashMap<>();
        customDataMap.put("channelNo", jsonObject.optString("channelNo"));
        customDataMap.put("msgChannelNo", jsonObject.optString("msgChannelNo"));
        // The payload is the username string; the channel fields ride in the map as in the other
        // handlers.
        String username = jsonObject.optString("username");
        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.ChangePassword, username,customDataMap);
    }

    /**
     * 区域变更通知
     *
     * @param jsonObject
     * @param fullPeerId
     */
    private static void processRegionChange(JSONObject jsonObject, OnCameraMessageListener.MessageType messageType,String fullPeerId){
        String deviceId = jsonObject.optString(DEVICE_ID);
        String timestamp = jsonObject.optString("timestamp");
        String currentRegion = jsonObject.optString("currentRegion");

        Map<String, String> customDataMap = new HashMap<>();
        customDataMap.put("deviceId", deviceId);
        customDataMap.put("timestamp", timestamp);
        customDataMap.put("currentRegion", currentRegion);

        // All three fields also go into the map, with deviceId as the payload; the device's region
        // cache is cleared only after listeners are notified.
        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.RegionChange, deviceId,customDataMap);
        CloudManager.getInstance().clearRegionCache(deviceId);
    }

    /**
     * 特殊条件下的header信息处理
     * @param jsonObject
     */
    private static void processCommonEventTypeMessage(int eventType, JSONObject jsonObject) throws JSONException {
        // Renames the fields of numeric-header messages into the keys the handlers read: deviceId
        // to deviceid and startTime to timestamp. putOpt overwrites any existing value and
        // optString yields an empty string when the source key is absent, so such messages must
        // carry both source keys. With eventType -1, as when only the action string matched,
        // nothing changes.
        if (eventType == ACTION_ONLINE_EVENT_TYPE ||
                eventType == ACTION_OFFLINE_EVENT_TYPE ||
                eventType == ACTION_ADD_EVENT_TYPE ||
                eventType == ACTION_DELETE_EVENT_TYPE){
            jsonObject.putOpt("deviceid",jsonObject.optString("deviceId"));
            jsonObject.putOpt("timestamp",jsonObject.optString("startTime"));
        }
    }

    /**
     * xmpp信息通用处理
     *
     * @param message
     * @param deviceId
     * @param fullPeerId
     */
    public static void processCommonMessage(String message,String deviceId,String fullPeerId) {

        processOriginMessageString(deviceId,message,fullPeerId);

        try {
            JSONObject jsonObject = new JSONObject(message);
            String action = jsonObject.optString("action");
            String server = jsonObject.optString("server");
            String type   = jsonObject.optString("type");
            // -1 marks a missing or non-numeric eventType, so it never equals one of the event
            // constants.
            int eventType = jsonObject.optInt("eventType",-1);  //数字类型的头部


            // Branch order decides overlaps: type kickOffline wins over any action, and a message
            // reaches only its first matching branch. For example action "insert" with eventType
            // 200 is handled as online, not as an add.
            if (KICK_OFF_LINE.equals(type)) {
                processKickOffLine(message);
            }else if (ACTION_ONLINE.equalsIgnoreCase(action) || eventType == ACTION_ONLINE_EVENT_TYPE){
                processCommonEventTypeMessage(eventType,jsonObject);
                processCameraOnline(jsonObject, fullPeerId);
            } else if (ACTION_OFFLINE.equalsIgnoreCase(action) || eventType == ACTION_OFFLINE_EVENT_TYPE){
                processCommonEventTypeMessage(eventType,jsonObject);
                processCameraOffline(jsonObject, fullPeerId);
            } else if (ACTION_DOORBELL_ACTIVE.equalsIgnoreCase(action)) {
                processDoorbellMsg(jsonObject, OnCameraMessageListener.MessageType.DoorbellActive, fullPeerId);
            } else if (ACTION_DOORBELL_PIR.equalsIgnoreCase(action)) {
                processDoorbellMsg(jsonObject, OnCameraMessageListener.MessageType.DoorbellPIR, fullPeerId);
            } else if (ACTION_DOORBELL_WAKEUP.equalsIgnoreCase(action)) {
                processDoorbellMsg(jsonObject, OnCameraMessageListener.MessageType.DoorbellWakeup, fullPeerId);
            }else if (ACTION_ANSWER.equalsIgnoreCase(action) || ACTION_HANG_UP.equalsIgnoreCase(action)) {
                processDoorbellAction(jsonObject, OnCameraMessageListener.MessageType.DoorbellAction, fullPeerId);
            }else if (ACTION_SLEEP_ON.equalsIgnoreCase(action)) {
                processDoorbellMsg(jsonObject, OnCameraMessageListener.MessageType.DoorbellSleepOn, fullPeerId);
            } else if (ACTION_SLEEP_OFF.equalsIgnoreCase(action)) {
                processDoorbellMsg(jsonObject, OnCameraMessageListener.MessageType.DoorbellSleepOff, fullPeerId);
            } else if (ACTION_DOORBELL_DEMOLITIONS.equalsIgnoreCase(action)) {
                processDoorbellMsg(jsonObject, OnCameraMessageListener.MessageType.DoorbellDemolitions, fullPeerId);
            } else if (ACTION_REGION_CHANGE.equalsIgnoreCase(action)) {
                processRegionChange(jsonObject, OnCameraMessageListener.MessageType.RegionChange, fullPeerId);
            } else if (ACTION_ADD.equalsIgnoreCase(action) || eventType == ACTION_ADD_EVENT_TYPE) {
                processCommonEventTypeMessage(eventType,jsonObject);
                processActionAdd(jsonObject, fullPeerId);
            }else if (ACTION_ADD_ERROR.equalsIgnoreCase(action)) {
                processActionAddError(jsonObject, fullPeerId);
            } else if (ACTION_DELETE.equalsIgnoreCase(action) || eventType == ACTION_DELETE_EVENT_TYPE) {
                processCommonEventTypeMessage(eventType,jsonObject);
                processActionDelete(jsonObject, fullPeerId);
            } else if(ACTION_CANCEL_SHARE.equalsIgnoreCase(action)){
                processActionCancelShare(jsonObject,fullPeerId);

            }else if (ACTION_CHPWD.equalsIgnoreCase(action)) {
                processChPWD(jsonObject, fullPeerId);
            } else if (ACTION_REMOVE_ACCOUNT.equalsIgnoreCase(action)) {
                processAccountRemove(jsonObject, fullPeerId);
            } else if (ACTION_ABNORNAL_LOGIN.equalsIgnoreCase(action)) {
                processRawMessageEvent(OnCameraMessageListener.MessageType.AbnormalLogin, message,fullPeerId);
            } else if (eventType == ACTION_TURN_ON_EVENT_TYPE || eventType == ACTION_TURN_OFF_EVENT_TYPE){
                    processTurnOnOffMessage(eventType,jsonObject);

            }  else if (ACTION_CAM_CALL.equalsIgnoreCase(action)) {
                processCamCallMessage(jsonObject,fullPeerId, OnCameraMessageListener.MessageType.CamCall);
            } else if (ACTION_PARCEL_DISAPPEARED_CALL.equalsIgnoreCase(action)) {
                processCamCallMessage(jsonObject,fullPeerId, OnCameraMessageListener.MessageType.ParcelDisappearedCall);
            } else if (ACTION_PARCEL_SOMEONE_AROUND_CALL.equalsIgnoreCase(action)) {
                processCamCallMessage(jsonObject,fullPeerId, OnCameraMessageListener.MessageType.ParcelSomeoneAroundCall);
            } else if (ACTION_VEHICLE_DISAPPEARED_CALL.equalsIgnoreCase(action)) {
                processCamCallMessage(jsonObject,fullPeerId, OnCameraMessageListener.MessageType.VehicleDisappearedCall);
            } else if (ACTION_VEHICLE_SOMEONE_AROUND_CALL.equalsIgnoreCase(action)) {
                processCamCallMessage(jsonObject,fullPeerId, OnCameraMessageListener.MessageType.VehicleSomeoneAroundCall);
            }else if ("camera".equalsIgnoreCase(jsonObject.optString("msgCategory"))) {
                ProcessXmppMessageTask task = new ProcessXmppMessageTask(deviceId, message);
                task.start();
            } else {
                // Unknown actions are only logged; the raw string already went to listeners at the
                // start.
                CLLog.w(TAG, String.format("%s unsupported action: %s", fullPeerId, action));
            }
        } catch (Exception e) {
            // Any failure, from bad JSON to an exception thrown by a handler or listener, ends
            // here and is logged; the raw message was already delivered in any case.
            CLLog.info(TAG, e, "processCommonMessage occur unexpected exception");
        }
    }

    /**
     * 解析json格式的转发消息并处理其内容
     *
     * @param message
     * @param fullPeerId
     * @return 是否包含转发消息
     */
    public static boolean processTCPBufferCommon(String message, String fullPeerId) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // An absent or empty relay field means the buffer is not a relay, and false is
            // returned without dispatching anything.
            String relayxmppmsg = jsonObject.optString(RELAY_XMPP_MSG);
            if (TextUtils.isEmpty(relayxmppmsg)) {
                return false;
            } else {
                // The device id is the relayed message's deviceid if it starts with the "xxxxS_"
                // prefix, else the outer eventfrom if that has the prefix, else the outer deviceid
                // whatever its form. For example inner deviceid "abc" and eventfrom "xxxxS_1"
                // yield "xxxxS_1".
                String deviceid = new JSONObject(relayxmppmsg).optString(DEVICE_ID);
                if (TextUtils.isEmpty(deviceid) || !deviceid.startsWith("xxxxS_")){
                    deviceid = jsonObject.optString(EVENT_FROM);
                    if (TextUtils.isEmpty(deviceid) || !deviceid.startsWith("xxxxS_")) {
                        deviceid = jsonObject.optString(DEVICE_ID);
                    }
                }
                processCommonMessage(relayxmppmsg, deviceid,fullPeerId);
                // processCommonMessage catches its own errors, so true is returned even when a
                // handler fails.
                return true;
            }
        } catch (Exception e) {
            // Reached when the outer buffer or the relayed string is not valid JSON; the method
            // then returns false.
            e.printStackTrace();
        }
        return false;
    }

    private static void processActionCancelShare(JSONObject jsonObject, String fullPeerId) {
        // Builds the same map as the delete handler but touches no cache; only listeners are told
        // of the cancelled share.
        String deviceid = jsonObject.optString(DEVICE_ID);
        CLLog.d(TAG, String.format("%s invoke callback for cancel share deviceId: %s", fullPeerId, deviceid));
        Map<String, String> customDataMap = new HashMap<>();
        customDataMap.put("channelNo", jsonObject.optString("channelNo"));
        customDataMap.put("msgChannelNo", jsonObject.optString("msgChannelNo"));


        CLMessageManager.getInstance().notifyCameraMessage(OnCameraMessageListener.MessageType.CancelShare, deviceid,customDataMap);
    }


}

/*
 * Turns a raw JSON message string from a device into a typed model object and hands it to
 * CameraMessageManager on the Android main thread. start() reads request, subRequest and
 * responseRequest from the msgContent object, picks the model class to build from the whole
 * message, and posts the result to the Handler shared by every task. On the main thread,
 * dispatchMessage calls processMessage, which may swap the object for a narrower model and picks
 * the CameraMessageType it is announced with. An exception while parsing is logged and the message
 * is dropped.
 */
package app.message2;

import android.os.Handler;
import android.os.Looper;

import com.v2.allarex.model.BatteryStatus;
import com.v2.allarex.model.CustomizedMessageInfo;
import com.v2.allarex.model.MechanicalShutterInfo;
import com.v2.allarex.model.Net4GStatus;
import com.v2.allarex.model.TemperHumiInfo;
import com.bradevio.allarex.model.CameraMessageInfo;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.XmppNetInfoResponse;
import com.bradevio.allarex.model.XmppPtzResponse;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppSettingsResponse;
import com.v3.allarex.model.XmppUpdateResponse;

import org.json.JSONObject;

import app.camera.events.CameraEventListener;
import app.camera.events.CameraEventListener.CameraMessageType;
import app.camera2.CameraMessageManager;
import allarex.core.AllaRexLog;

/**
 * 处理 Xmpp 消息任务
 */
public class XmppMessageTask {

    /**
     * 主线程 Handle
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Full id of the sender; most branches in start() keep only its last 18 characters as the
     * source id.
     */
    private String uid;
    /**
     * Raw JSON text, passed whole to every model constructor and parsed again in start()'s
     * fallback branch.
     */
    private String message;

    /**
     * 创建消息处理任务
     *
     * @param uid     uid
     * @param message 字符串消息内容
     */
    public XmppMessageTask(String uid, String message) {
        // Only stores the values; nothing is parsed until start() is called.
        this.uid = uid;
        this.message = message;
    }

    /**
     * Static forwarder that lets the anonymous Runnable in start() reach the private
     * processMessage; it runs on the main thread.
     */
    static void dispatchMessage(XmppMessageTask task, Object parsed) {
        task.processMessage(parsed);
    }

    /**
     * 处理消息
     *
     * @param parsed 消息 parsed 对象
     */
    private void processMessage(Object parsed) {
        AllaRexLog.v("PROCESSXMPPMESSAGETASK", "processMessage processMessage processMessage");
        CameraEventListener.CameraMessageType type;

        // Branches are tried in order and the first match wins; a settings response with
        // responseRequest 8193 and sequence 0 is rebuilt from its source id and message text,
        // while any other sequence falls through to Setting.
        if (XmppSettingsResponse.class.isInstance(parsed)
                && ((XmppSettingsResponse) parsed).getResponseRequest() == 8193
                && ((XmppSettingsResponse) parsed).getSequence() == 0) {
            XmppSettingsResponse xmppSettingsResponse = (XmppSettingsResponse) parsed;
            // 人为定义的属于【自定义消息】
            parsed = new CustomizedMessageInfo(xmppSettingsResponse.getSrcId(), xmppSettingsResponse.getMessage());
            type = CameraMessageType.Customized;

        } else if (XmppSettingsRequest.class.isInstance(parsed)) {

            // For a settings request, the request and subrequest pair selects the model; a pair
            // with no branch keeps the request object itself as the payload.
            XmppSettingsRequest xmppSettingsRequest = (XmppSettingsRequest) parsed;

            // 按请求 Request 来定义消息类型
            if (xmppSettingsRequest.getRequest() == 1813) {
                // The code 1813 is carried into the new object together with the raw parameter
                // value.
                parsed = new CameraMessageInfo(xmppSettingsRequest.getSrcId(), 1813, xmppSettingsRequest.getParamValue());
                type = CameraMessageType.CameraMessage;
            } else if (xmppSettingsRequest.getRequest() == 1793 && xmppSettingsRequest.getSubrequest() == 69) {
                //电子快门打开或关闭
                Object paramValue = xmppSettingsRequest.getParamValue();
                // The value is converted through its string form, so "1" gives true and "0" or any
                // other integer gives false; a non-integer throws NumberFormatException here,
                // outside start()'s try block.
                int val = Integer.parseInt(String.valueOf(paramValue));
                parsed = new MechanicalShutterInfo(xmppSettingsRequest.getSrcId(), val == 1 ? true : false);
                type = CameraMessageType.MechanicalShutter;

            } else if (xmppSettingsRequest.getRequest() == 4099 && xmppSettingsRequest.getSubrequest() == 106) {
                //电池信息通知
                String paramValue = String.valueOf(xmppSettingsRequest.getParamValue());
                // String.valueOf turns a null parameter into the text "null" rather than failing.
                parsed = new BatteryStatus(xmppSettingsRequest.getSrcId(), paramValue);
                type = CameraMessageType.BatteryStatusNotify;
            } else if (xmppSettingsRequest.getRequest() == 4099 && xmppSettingsRequest.getSubrequest() == 131) {
                //Net4GStatus消息
                String paramValue = String.valueOf(xmppSettingsRequest.getParamValue());
                parsed = new Net4GStatus(xmppSettingsRequest.getSrcId(), paramValue);
                type = CameraMessageType.Net4GStatusNotify;
            } else if (xmppSettingsRequest.getRequest() == 8193 && xmppSettingsRequest.getSubrequest() == 1) {
                //设备自定义安防模式信息
                parsed = xmppSettingsRequest.getModeId();
                // The payload here is the mode id itself, not a wrapper object.
                type = CameraMessageType.UserSetSecurityModeId;
            } else if (xmppSettingsRequest.getRequest() == 4099 && xmppSettingsRequest.getSubrequest() == 392) {
                //TemperHumiInfo消息
                String paramValue = String.valueOf(xmppSettingsRequest.getParamValue());
                parsed = new TemperHumiInfo(xmppSettingsRequest.getSrcId(), paramValue);
                type = CameraMessageType.TemperHumiNotify;
            } else {
                type = CameraMessageType.CameraMessage;
            }

        } else if (XmppUpdateResponse.class.isInstance(parsed)) {
            XmppUpdateResponse xmppUpdateResponse = (XmppUpdateResponse) parsed;
            // Response 0 is turned into download progress from the size, total size and channel;
            // any other response keeps the update object as the payload.
            if (xmppUpdateResponse.getResponse() == 0) {
                //下载进度
                parsed = DownloadProgressInfo.parse(xmppUpdateResponse.getSrcId(), xmppUpdateResponse.getDownloadSize(), xmppUpdateResponse.getDownloadTotalSize(), xmppUpdateResponse.getChannelNo());
                type = CameraMessageType.DownloadProgress;

            } else {
                //固件升级
                type = CameraMessageType.UpdatingCamera;
            }

        } else {
            // Every other object, including settings responses not caught by the first branch, is
            // passed on unchanged.
            type = CameraMessageType.Setting;
        }

        CameraMessageManager.getInstance().notifyCameraMessage(type, parsed, null);

    }


    /**
     * 开始处理消息，解析后在主线程分发
     */
    public void start() {

        // The try covers JSON parsing and model construction only; processMessage runs later from
        // the posted Runnable.
        try {
            final Object parsed;
            JSONObject jsonObject = new JSONObject(message);
            // optJSONObject returns null when msgContent is missing or not an object, so the next
            // line then throws NullPointerException, which is caught below.
            JSONObject json = jsonObject.optJSONObject("msgContent");

            // optInt gives 0 for absent keys, so a message with no request matches none of the
            // request codes but can still match subRequest 99.
            int responseRequest = json.optInt("responseRequest");
            int request = json.optInt("request");
            int subRequest = json.optInt("subRequest");
            AllaRexLog.d("PROCESSXMPPMESSAGETASK", "responseReuest: " + responseRequest);


            // Checked before responseRequest, so a message carrying request 8193 and
            // responseRequest 4097 becomes a settings request; this branch keeps the uid whole.
            if (request == 8193) {
                //设备自定义安防模式信息
                parsed = new XmppSettingsRequest(uid, message);
            } else if (responseRequest == 4097) {  // 设备升级
                // Keeps the last 18 characters, e.g. indices 2 to 19 of a 20-character uid; a uid
                // shorter than 18 throws StringIndexOutOfBoundsException, caught below, so nothing
                // is dispatched.
                String shortUid = uid.substring(uid.length() - 18);
                parsed = new XmppUpdateResponse(shortUid, message);
            } else if (request == 4098 || request == 1816 || request == 1820
                    || request == 1813 || request == 1830 || request == -268435455 || (request == 1793 && subRequest == 69)  //电子快门打开或关闭
                    || request == 1827 || request == 4100 || request == 4099
                    || subRequest == 99 || (request == 1793 && subRequest == 416)
            ) {
                String shortUid = uid.substring(uid.length() - 18);
                parsed = new XmppSettingsRequest(shortUid, message);
            } else {
                // The message is parsed again only to read responseSubRequest from msgContent.
                JSONObject message_response = new JSONObject(message);
                int responseSubRequest = message_response.optJSONObject("msgContent").optInt("responseSubRequest");
                String shortUid = uid.substring(uid.length() - 18);
                // 81 and 467 pick their own response classes; any other value, including a missing
                // one (0), becomes a settings response.
                if (responseSubRequest == 81) {
                    parsed = new XmppPtzResponse(shortUid, message); //设备 PTZ 响应
                } else if (responseSubRequest == 467) {
                    parsed = new XmppNetInfoResponse(shortUid, message);   // 获取网络信息
                } else
                    parsed = new XmppSettingsResponse(shortUid, message); //设备设置响应
            }

            // Posting to the main looper makes notifyCameraMessage and its listeners run on the UI
            // thread; parsed is final so the Runnable can capture it.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchMessage(XmppMessageTask.this, parsed);
                }
            });

        } catch (final Exception ex) {
            // Errors are only logged; the caller is not told that the message was dropped.
            AllaRexLog.info("PROCESSXMPPMESSAGETASK", ex, "start() e2");
        }
    }

}

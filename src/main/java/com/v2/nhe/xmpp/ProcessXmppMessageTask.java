/*
 * Turns a camera-category XMPP message into a model object and delivers it to CLMessageManager
 * listeners on the Android main thread. start parses msgContent on the calling thread, picks
 * XmppUpdateResponse, XmppSettingsRequest, XmppPtzResponse or XmppSettingsResponse from its
 * request codes, and posts processMessage to a main-looper handler. processMessage then chooses
 * the MessageType, swapping in a CameraMessageInfo or DownloadProgressInfo for some cases.
 */
package com.v2.nhe.xmpp;

import android.os.Handler;
import android.os.Looper;

import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.model.CameraMessageInfo;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.XmppPtzResponse;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppSettingsResponse;
import com.v3.allarex.model.XmppUpdateResponse;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.v2.nhe.common.CLLog;

import org.json.JSONObject;

public class ProcessXmppMessageTask {

    private static final String TAG                             = "PROCESSXMPPMESSAGETASK";
    private String fullPeerId;
    private String message;

    /**
     * Shared by every task and bound to the main looper, so processMessage runs on the UI thread
     * whatever thread called start.
     */
    private static Handler mHandler                             = new Handler(Looper.getMainLooper());

    public ProcessXmppMessageTask(String fullpeerId, String msg) {
        this.fullPeerId = fullpeerId;
        this.message = msg;
    }

    public void start(){
        try{
            JSONObject object = new JSONObject(this.message);
            // A missing msgContent object throws here; the catch below logs it and nothing is
            // posted. Absent codes read as 0.
            int responseRequest = object.optJSONObject("msgContent").optInt("responseRequest");
            int request = object.optJSONObject("msgContent").optInt("request");
            CLLog.d(TAG, "responseReuest: " + responseRequest);
            Object data = null;
            // responseRequest is checked first, so a 4097 response wins over any request code.
            if( responseRequest == 4097 ){
                // The device id is the last 18 characters of the peer id, for example characters 7
                // to 24 of a 25-character id; a shorter id throws and is only logged.
                String deviceId = fullPeerId.substring(fullPeerId.length() - 18);
                data = new XmppUpdateResponse(deviceId,message);
            }else if(request == 4098
                    || request == 1816
                    || request == 1820
                    || request == 1813
                    || request == 1830
                    || request == -268435455
                    || request == 1827
                    || request == 4100
                    || request == 4099){
                String deviceId = fullPeerId.substring(fullPeerId.length() - 18);
                data = new XmppSettingsRequest(deviceId,message);
            }else {
                // Reparses the message to read responseSubRequest; 81 selects the PTZ model, and
                // anything else, including 0 when absent, selects the settings response.
                int subrequest = new JSONObject(this.message).optJSONObject("msgContent").optInt("responseSubRequest");
                String deviceId = fullPeerId.substring(fullPeerId.length() - 18);
                if( subrequest == 81 ){
                    data =  new XmppPtzResponse(deviceId,message);
                }else{
                    data = new XmppSettingsResponse(deviceId,message);
                }
            }


            // Copied into a final local so the anonymous Runnable can capture it.
            final Object info = data;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    processMessage(info);
                }
            });
        }catch(Exception e){
            CLLog.info(TAG, e, "start() e2");
        }
    }

    private void processMessage(Object info){

        OnCameraMessageListener.MessageType type;
        // Request codes are tested before subrequest codes, so a 1813 or 4098 request keeps its
        // type whatever its subrequest.
        if( info instanceof XmppSettingsRequest ){
            XmppSettingsRequest l_info = (XmppSettingsRequest)info;
            if( l_info.getRequest() == 1813){
                CameraMessageInfo msg = new CameraMessageInfo(l_info.getSrcId(), 1813, l_info.getParamValue());
                // The payload handed to listeners is replaced by a CameraMessageInfo built from
                // the request's source id and parameter value.
                info = msg;
                type = OnCameraMessageListener.MessageType.CameraMessage;
            }else if( l_info.getRequest() == 4098 ){
                type = OnCameraMessageListener.MessageType.UpdatingComplete;
            }else if(l_info.getSubrequest() == 229
                    || l_info.getSubrequest() == 230){
                type = OnCameraMessageListener.MessageType.CameraFocusRegion;
            }else if(l_info.getSubrequest() == 231
                    || l_info.getSubrequest() == 232){
                type = OnCameraMessageListener.MessageType.CameraZoomRegion;
            }else if(l_info.getSubrequest() == 234){
                type = OnCameraMessageListener.MessageType.AudioTalkStopNotify;
            }else if(l_info.getSubrequest() == 542){
                type = OnCameraMessageListener.MessageType.AudioStartNotify;
            }else if(l_info.getSubrequest() == 543){
                type = OnCameraMessageListener.MessageType.AudioFinishNotify;
            }else{
                type = OnCameraMessageListener.MessageType.CameraMessage;
            }
        }else if( info instanceof XmppUpdateResponse ){
            XmppUpdateResponse l_info = (XmppUpdateResponse)info;
            // 0 表示下载进度上报
            if( l_info.getResponse() == 0 ){
                info = DownloadProgressInfo.parse(l_info.getSrcId(), l_info.getDownloadSize(), l_info.getDownloadTotalSize(),l_info.getChannelNo());
                type = OnCameraMessageListener.MessageType.DownloadProgress;
            }else{
                type = OnCameraMessageListener.MessageType.UpdatingCamera;
            }
        }else{
            // XmppPtzResponse and XmppSettingsResponse both end here as Setting.
            type = OnCameraMessageListener.MessageType.Setting;
        }
        CLMessageManager.getInstance().notifyCameraMessage(type,info,null);
    }

}

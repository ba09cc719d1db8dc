/*
 * Runs camera firmware updates and reports their progress to registered listeners. startDeviceOta
 * records the timeout, seeds the device's download size and sends the update command on a worker
 * thread. Progress and completion then arrive both as camera session messages and as IM messages,
 * and both routes feed onDownloadProgress and onUpdateComplete. Each change in downloaded size
 * short of the total re-arms a per-device timer on a private HandlerThread. When that timer fires,
 * listeners get onOtaTimeout and the device's timeoutFlags entry turns true, which silences later
 * success or failure reports until a new timer or clearTimeout resets it.
 */
package com.v4.nhe.ota;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradevio.clhttpclient.api.impl.device.Update;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.clhttpclient.api.protocol.device.IUpdate;
import com.bradevio.allarex.VIoTRegisterCameraMessageListenerImpl;
import com.bradevio.allarex.console.CLXSessionConsole;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppUpdateResponse;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.proto.IMCore;
import com.googlecode.protobuf.format.JsonFormat;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.im.MessageDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class VIoTDeviceOtaImpl implements VIoTDeviceOta, OnCameraMessageListener, MessageDispatcher.MessageListener {
    private final static String TAG = "VIoTDeviceOtaImpl";
    /**
     * Shared by all devices: each startDeviceOta call sets it, and it is used whenever any
     * device's timer is re-armed.
     */
    private int timeoutSeconds;
    /**
     * Last reported downloaded size for each device id, held as a Long; onDownloadProgress uses it
     * to tell a real change from a repeated report.
     */
    private Map downloadSizes;
    /**
     * For each device id: false while a timer is armed or after it is cleared, true once the timer
     * has fired. A true value blocks later outcome callbacks for that device.
     */
    private Map timeoutFlags;
    /**
     * Maps each device id to the exact String object sent as the pending timer message's obj,
     * because Handler matches message objects by reference when removing them.
     */
    private Map timeoutMessages;
    private HandlerThread handlerThread;
    /**
     * Runs on handlerThread's looper, so timer expiry is handled off the main thread and off the
     * threads that deliver messages.
     */
    private Handler timeoutHandler;
    private IUpdate update;
    /**
     * A CopyOnWriteArrayList, so each notification loop iterates a snapshot, and a listener may
     * add or remove delegates during a callback without a ConcurrentModificationException.
     */
    private List delegates;

    public VIoTDeviceOtaImpl(){
        IDns dns = Dns.createInstance();
        update = new Update(dns);
        delegates = new CopyOnWriteArrayList();
        // Synchronized wrappers, because these maps are touched from the timer thread, the worker
        // thread that sends the command and the message callback threads.
        timeoutFlags = Collections.synchronizedMap(new HashMap());
        downloadSizes = Collections.synchronizedMap(new HashMap());
        timeoutMessages = Collections.synchronizedMap(new HashMap());
        handlerThread = new HandlerThread("VIoTDeviceOtaImpl");
        handlerThread.start();
        timeoutHandler = new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                // What 0 is the only message startTimeout posts, and its obj is the device id.
                if(msg.what == 0){
                    String deviceId = (String) msg.obj;
                    // The flag is removed here and put back as true only after listeners are told,
                    // so from then on outcome reports for this device are dropped. Removing the
                    // stored size makes the next progress report count as a change, which arms a
                    // new timer and resets the flag to false.
                    VIoTDeviceOtaImpl.this.removeTimeoutFlag(deviceId);
                    VIoTDeviceOtaImpl.this.downloadSizes.remove(deviceId);
                    for(VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates){
                        delegate.onOtaTimeout(deviceId);
                    }
                    CLLog.d(TAG, "deviceId:"+deviceId +",ota update timeout");
                    VIoTDeviceOtaImpl.this.timeoutFlags.put(deviceId, true);
                }
            }
        };
        // Registered here and again by startDeviceOta. The IM dispatcher listener below is added
        // only in the constructor. Both routes deliver the same kinds of events into this object.
        cameraListener = new VIoTRegisterCameraMessageListenerImpl();
        cameraListener.registerCameraMessageListener(this);
        MessageDispatcher.get().addMessageListener(this);
    }

    private VIoTRegisterCameraMessageListenerImpl cameraListener;


    /**
     * Called with isSuccess from the camera's completion message or from IM stage values. A
     * reported success is not trusted on its own: the device's update info is fetched again for
     * update types 1 and 2, and only an empty new service version in the first entry counts as
     * success.
     */
    private void onUpdateComplete(boolean isSuccess, final String deviceId) {
        CLLog.d(TAG, String.format("updating complete, device id = %s, result = %s", deviceId, isSuccess));
        if (isSuccess){
            List<String> ids = new ArrayList<>();
            ids.add(deviceId);
            List<Integer> types = new ArrayList<>();
            types.add(1);
            types.add(2);
            update.getDevicesUpdateInfo(ids, types, new CLCallback<CheckDeviceUpdateResult>() {

                @Override
                public void onResponse(CheckDeviceUpdateResult response) {
                    // The answer arrives asynchronously, so the timer may have fired in the
                    // meantime. A true flag means onOtaTimeout was already sent, and nothing more
                    // is reported.
                    if (VIoTDeviceOtaImpl.this.timeoutFlags.containsKey(deviceId) && (boolean) VIoTDeviceOtaImpl.this.timeoutFlags.get(deviceId) == true){
                        return;
                    }
                    if (response != null && response.getFailflag() == 0 && response.getDeviceUpdateInfos() != null && response.getDeviceUpdateInfos().size() > 0){
                        // An empty new service version means the server offers nothing newer for
                        // this device, which is treated as success. A non-empty one is reported as
                        // failure -1 "unknown".
                        if (TextUtils.isEmpty(((DeviceUpdateInfo) response.getDeviceUpdateInfos().get(0)).getNewServiceVersion())){
                            CLLog.d(TAG, String.format("check update result, device id = %s, rsult = %s, ", deviceId, true));
                            for(VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates){
                                delegate.onOtaSuccess(deviceId);
                            }
                        }else{
                            CLLog.d(TAG, String.format("check update result, device id = %s, result = %s, errorCode = %s, errorMsg = [has new service version : %s]", deviceId, false, -1, ((DeviceUpdateInfo) response.getDeviceUpdateInfos().get(0)).getNewServiceVersion()));
                            for (VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates) {
                                delegate.onOtaFailed(deviceId, -1, "unknown");
                            }
                        }
                    }else{
                        // Reached on a null response, a non-zero fail flag or an empty info list.
                        // The log shows the fail flag, or -1 for null, while listeners receive -1
                        // in every case.
                        CLLog.d(TAG, String.format("check update result, device id = %s, result = %s, errorCode = %s", deviceId, false, response != null ? response.getFailflag() : -1));
                        for (VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates){
                            delegate.onOtaFailed(deviceId, -1, "unknown");
                        }
                    }
                    // Every path here that reports an outcome ends by cancelling the device's
                    // timer, so it cannot also fire onOtaTimeout.
                    VIoTDeviceOtaImpl.this.clearTimeout(deviceId);
                }
            });
        }else if (timeoutFlags.containsKey(deviceId) && (boolean) timeoutFlags.get(deviceId) == true){
            // A failure that arrives after the timer fired is dropped without touching the timer.
            return;
        }else{
            CLLog.d(TAG, String.format("check update result, device id = %s, result = %s, errorCode = %s", deviceId, false, -1));
            for (VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates){
                delegate.onOtaFailed(deviceId, -1, "unknown");
            }
            clearTimeout(deviceId);
        }

    }

    /**
     * Cancels a pending timer only if startTimeout recorded one for this device. Example:
     * startTimeout("cam1") stores its String as the message obj. A later clearTimeout with an
     * equal but distinct "cam1" looks up that stored object, so removeMessages still matches it.
     * The flag is set to false only when present, which also resets a true flag left by a fired
     * timer.
     */
    private void clearTimeout(String deviceId) {
        if (timeoutHandler == null) {
            return;
        }
        Object obj = timeoutMessages.get(deviceId);
        if (obj != null) {
            if (timeoutHandler.hasMessages(0, obj)) {
                timeoutHandler.removeMessages(0, obj);
            }
            if (timeoutFlags.containsKey(deviceId)) {
                timeoutFlags.put(deviceId, false);
            }
        }
    }

    // The camera's report comes both through its session and through IM, on two threads: one at a
    // time, so the second sees the size the first stored and starts no second timer.
    private synchronized void onDownloadProgress(String deviceId, long downloadedSize, long totalSize) {
        // Empty ids, which optString yields when deviceId is missing, are ignored entirely, with
        // no listener call.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        CLLog.d(TAG, String.format("%s progress download size = %s, total size = %s", deviceId, downloadedSize, totalSize));
        Long downloadSize = (Long) downloadSizes.get(deviceId);
        // The stored Long is unboxed for the comparison. Example with a stored 0: a report of 0 of
        // 1000 changes nothing; 500 of 1000 arms the timer and stores 500; a repeated 500 leaves
        // the running timer alone; 1000 of 1000 cancels it.
        if (downloadSize == null || downloadSize != downloadedSize) {
            if (downloadedSize != totalSize) {
                startTimeout(deviceId, timeoutSeconds);
            } else {
                clearTimeout(deviceId);
            }
            downloadSizes.put(deviceId, downloadedSize);
        }

        // Listeners get every report, whether or not the size changed, and also after a timeout.
        for (VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates) {
            delegate.onOtaProgress(deviceId, downloadedSize, totalSize);
        }
    }

    private void removeTimeoutFlag(String deviceId) {
        if (timeoutFlags != null) {
            timeoutFlags.remove(deviceId);
        }
    }

    /**
     * The send runs on ThreadManager's pool, off the caller's thread. A zero result only means the
     * command went out; the update's outcome arrives later through messages.
     */
    private void sendOtaCommand(final CameraInfo cameraInfo, final DeviceUpdateInfo deviceUpdateInfo) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CLXSessionConsole console = new CameraInfoSessionConsole(cameraInfo);
                CLLog.d(TAG, String.format("send OTA cmd start"));
                int result = console.getCmdSession().startCameraUpdate(deviceUpdateInfo.getSrcId(),
                        deviceUpdateInfo.getUpdateUrl(),
                        deviceUpdateInfo.getServiceType(),
                        deviceUpdateInfo.getNewServiceVersion(),
                        deviceUpdateInfo.getChecksum(),
                        60 * 1000);
                // A non-zero result fails the update at once, unless the timer has already fired
                // for this device. Either way the timer is cleared.
                if(result != 0){
                    if (!timeoutFlags.containsKey(cameraInfo.getSrcId()) || !(boolean) timeoutFlags.get(cameraInfo.getSrcId())) {
                        CLLog.d(TAG, String.format("check update result, device id = %s, result = %s, errorCode = %s, errorMsg = %s", cameraInfo.getSrcId(), false, result, "send ota cmd failed"));
                        for (VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates) {
                            delegate.onOtaFailed(cameraInfo.getSrcId(), result, "send ota cmd failed");
                        }

                    }

                    clearTimeout(cameraInfo.getSrcId());
                }
                CLLog.d(TAG, String.format("send OTA cmd end, result = %s", result));
            }
        });
    }

    /**
     * Does nothing for an empty id or non-positive seconds. Any earlier timer for the device is
     * cancelled first, so at most one is pending per device, and the flag is set to false to mark
     * it armed.
     */
    private void startTimeout(String deviceId, int seconds) {
        if (timeoutHandler != null && !TextUtils.isEmpty(deviceId) && seconds > 0) {
            CLLog.d(TAG, String.format("start timing, device id = %s, timeout = %s", deviceId, seconds));
            clearTimeout(deviceId);
            if (timeoutFlags != null) {
                timeoutFlags.put(deviceId, false);
                CLLog.d(TAG, String.format("ota device size = %s", timeoutFlags.size()));
            }
            Message msg = new Message();
            msg.what = 0;
            msg.obj = deviceId;
            timeoutMessages.put(deviceId, deviceId);
            timeoutHandler.sendMessageDelayed(msg, seconds);
        }
    }


    @Override
    public void addDelegate(VIoTOtaListener listener) {
        CLLog.d(TAG, "add delegate");
        synchronized (VIoTDeviceOtaImpl.class) {
            if (delegates != null) {
                delegates.add(listener);
            }
        }
    }

    @Override
    public void getDeviceOtaInfo(List<String> deviceIds, List<Integer> updateTypes, final OnResultListener<CheckDeviceUpdateResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // Unlike the completion check, this passes the caller's ids and types straight through. A
        // non-zero fail flag becomes an NHEError with the server's message, and a null response
        // gets code 100002.
        update.getDevicesUpdateInfo(deviceIds, updateTypes, new CLCallback<CheckDeviceUpdateResult>() {
            @Override
            public void onResponse(CheckDeviceUpdateResult response) {
                if (response != null) {
                    if (response.getFailflag() == 0) {
                        listener.onResult(response);
                    } else {
                        NHEError error = new NHEError(response.getFailflag(), response.getFailmsg());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void onCameraOnline(String srcId, String devType, Object data) {
    }

    @Override
    public void onCameraOffline(String srcId, String devType, Object data) {
    }

    @Override
    public void onCameraMessage(OnCameraMessageListener.MessageType msgType, Object data, Map<String, String> extra) {
        CLLog.d(TAG, String.format("onCameraMessage, msg type = %s, data = %s", msgType, data));
        if (delegates == null) {
            return;
        }
        // Only three message types are handled, each only when data has the matching class. Online
        // and offline events and all other types are ignored.
        if (OnCameraMessageListener.MessageType.DownloadProgress == msgType) {
            if (DownloadProgressInfo.class.isInstance(data)) {
                DownloadProgressInfo progressInfo = (DownloadProgressInfo) data;
                onDownloadProgress(progressInfo.getSrcId(), progressInfo.getDownloadedSize(), progressInfo.getTotalSize());
            }
        } else if (OnCameraMessageListener.MessageType.UpdatingComplete == msgType) {
            if (data instanceof XmppSettingsRequest) {
                XmppSettingsRequest request = (XmppSettingsRequest) data;
                // The setting's value, cast to Integer, is the result: 0 means success, and any
                // other value means failure.
                onUpdateComplete(((Integer) request.getParamValue()).intValue() == 0, request.getSrcId());
            }
        } else if (OnCameraMessageListener.MessageType.UpdatingCamera == msgType && XmppUpdateResponse.class.isInstance(data)) {
            XmppUpdateResponse response = (XmppUpdateResponse) data;
            String deviceId = response.getSrcId();
            CLLog.d(TAG, String.format("updating camera, device id = %s, response = %s", deviceId, response.getResponse()));
            // After a timeout these replies are dropped, and the timer is left alone.
            if (timeoutFlags.containsKey(deviceId) && (boolean) timeoutFlags.get(deviceId) == true) {
                return;
            }
            // Three reply codes fail the update with a fixed message. Any other code reports
            // nothing, but the timer is still cleared below.
            if (response.getResponse() == -1073741566) {
                for (VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates) {
                    delegate.onOtaFailed(deviceId, response.getResponse(), "Already Upgrading");
                }
            } else if (response.getResponse() == -1073741564) {
                for (VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates) {
                    delegate.onOtaFailed(deviceId, response.getResponse(), "Already Up To Date");
                }
            } else if (response.getResponse() == -1) {
                for (VIoTOtaListener delegate : (List<VIoTOtaListener>) delegates) {
                    delegate.onOtaFailed(deviceId, response.getResponse(), "failed");
                }
            }
            clearTimeout(deviceId);
        }
    }

    @Override
    public void onMessage(clinkz.im.sdk.Message message) {
        // Command 3001 carries IMServerCmd payloads, and 3004 carries DeviceTransRsp payloads;
        // other commands are ignored. Protobuf and JSON parse errors are caught and printed, and
        // are never passed to listeners.
        if (3001 == message.getCmdId()) {
            try {
                IMCore.IMServerCmd rsp = IMCore.IMServerCmd.parseFrom(message.getData());
                CLLog.d(TAG, String.format("on message = %s", JsonFormat.printToString(rsp)));
                if (rsp == null) {
                    return;
                }
                JSONObject object;
                // Type 23 carries an update stage: 7 counts as success, 4 and 8 count as failure,
                // and any other stage is ignored.
                if (rsp.getType() == 23) {
                    object = new JSONObject(rsp.getData());
                    int stage = object.optInt("stage");
                    String deviceId = object.optString("deviceId");
                    if (stage == 4) {
                        onUpdateComplete(false, deviceId);
                        return;
                    }

                    if (stage == 7) {
                        onUpdateComplete(true, deviceId);
                        return;
                    }

                    if (stage == 8) {
                        onUpdateComplete(false, deviceId);
                    }
                } else if (rsp.getType() == 2) {
                    object = new JSONObject(rsp.getData());
                    int utopiaNotifyType = object.optInt("utopiaNotifyType");
                    // Notify type 201 nests JSON inside strings. notifyString holds the sender id
                    // in evtDataFrom and a msg string whose msgContent holds the reply. A missing
                    // string yields "", which new JSONObject rejects with a JSONException that the
                    // catch below absorbs.
                    if (utopiaNotifyType == 201) {
                        object = new JSONObject(object.optString("notifyString", ""));
                        String srcId = object.optString("evtDataFrom", "");
                        object = new JSONObject(object.optString("msg", "")).optJSONObject("msgContent");
                        if (object != null) {
                            int responseRequest = object.optInt("responseRequest", 0);
                            int request = object.optInt("request", 0);
                            // A responseRequest of 4097 carries progress in responseParams as size
                            // and totalSize. Otherwise, a request of 4098 is treated as a
                            // completed update.
                            if (responseRequest == 4097) {
                                object = object.optJSONObject("responseParams");
                                if (object != null) {
                                    onDownloadProgress(srcId, object.optLong("size", 0), object.optLong("totalSize", 0));
                                }
                                return;
                            } else if (request == 4098) {
                                onUpdateComplete(true, srcId);
                            }

                        }
                    }
                }

            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (3004 == message.getCmdId()) {
            try {
                IMCore.DeviceTransRsp rsp = IMCore.DeviceTransRsp.parseFrom(message.getData());
                CLLog.d(TAG, String.format("downloading = %s", JsonFormat.printToString(rsp)));
                if (rsp == null) {
                    return;
                }
                int code = rsp.getCode();
                // Codes 200 and 0 both count as success. Only type 1003 is read, as UTF-8 JSON
                // holding deviceId, size and totalSize.
                if (code == 200 || code == 0) {
                    if (rsp.getType() == 1003) {
                        JSONObject object = new JSONObject(rsp.getData().toStringUtf8());
                        onDownloadProgress(object.optString("deviceId"), object.optLong("size", 0), object.optLong("totalSize", 0));
                    }
                }

            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeDelegate(VIoTOtaListener listener) {
        CLLog.d(TAG, "remove delegate");
        synchronized (VIoTDeviceOtaImpl.class) {
            if (delegates != null) {
                delegates.remove(listener);
            }
        }
    }

    @Override
    public void startDeviceOta(@NonNull CameraInfo cameraInfo, @NonNull DeviceUpdateInfo deviceUpdateInfo, int timeout) {
        // @NonNull is only an annotation, so nulls can still arrive; they are rejected here with
        // an unchecked exception.
        if (cameraInfo == null || deviceUpdateInfo == null) {
            throw new InvalidParameterException("start device OTA failed, params is error");
        }
        this.timeoutSeconds = timeout;
        // A logout cleared the SDK's camera listeners: the update listens for its camera's progress again.
        cameraListener.registerCameraMessageListener(this);
        // Seeding 0 before the command is sent means a first report of 0 bytes arms no timer, so
        // timing starts once some data has arrived. It also overwrites any size left from an
        // earlier update.
        downloadSizes.put(cameraInfo.getSrcId(), 0L);
        sendOtaCommand(cameraInfo, deviceUpdateInfo);
    }
}

/*
 * Connects requests from a web page to a device diagnosis run and to an upload of the log that run
 * collects. handlerMessage reads the "activity" field and then starts or stops the
 * DiagnoseManager, or uploads the stored log. Diagnosis events arrive in onMessage, which fills
 * the shared diagnosisInfo field by field. On its final event it keeps the raw bytes in fileData,
 * answers the stored callback and cycles the QUIC connection. An upload needs fileData from a
 * finished run: a worker thread writes the bytes to a file, uploads it, reports its storage info
 * to the server, and posts the outcome to the main thread.
 */
package com.vi.nhe.web.devicediagnostics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bradevio.iot.IOT;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;
import com.vi.nhe.web.JsonMessage;
import com.vi.nhe.web.devicediagnostics.model.VIDeviceDiagnosisInfo;
import app.connection.ConnectionMessageListener;
import devicemanager.DiagnoseManager;
import devicecontrol.DeviceListener;
import file.FileUtils;
import app.im.QuicWrapper;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import messaging.ResponseCallback;
import org.json.JSONException;
import org.json.JSONObject;
import app.task.ThreadPoolManager2;

public class VIDeviceDiagnosisPresent implements DeviceListener {

    /**
     * Set to null by onDestroy, so no diagnosis request may be handled after that.
     */
    private DiagnoseManager diagnoser;
    /**
     * The listener that holds back an upload until the connection opens; it is replaced on each
     * uploadDeviceReport made while the connection is invalid, and removed in onDestroy.
     */
    private ConnectionListener connectionListener;
    /**
     * Only onMessage writes this, one field at a time, and nothing resets it, so a value from an
     * earlier run stays until a new event overwrites it.
     */
    private VIDeviceDiagnosisInfo diagnosisInfo = new VIDeviceDiagnosisInfo();
    /**
     * Log bytes from the last completion event of onMessage; while this is null an upload reports
     * failure at once.
     */
    private byte[] fileData;
    /**
     * Null after onDestroy, and from then on postToMainThread drops every result.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    /**
     * Each getFirstDeviceInfo call replaces this, so onMessage always answers the most recent
     * request.
     */
    private ResponseCallback responseCallback;

    /**
     * Registers this object as the DiagnoseManager listener, so diagnosis events reach onMessage
     * and onFailed; the context supplies the files directory for the upload file.
     */
    public VIDeviceDiagnosisPresent(Context context) {
        this.context = context;
        diagnoser = new DiagnoseManager();
        diagnoser.setDeviceDiagnoseListener(this);
    }

    /**
     * Does nothing once onDestroy has cleared the handler.
     */
    private void postToMainThread(Runnable runnable) {
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    /**
     * 上传诊断日志 log
     */
    class LogUploadTask implements Runnable {
        /**
         * Captured when the task is created, so the result goes to this caller even if the
         * presenter's fields change later.
         */
        final ResponseCallback responseCallback;

        LogUploadTask(ResponseCallback responseCallback) {
            this.responseCallback = responseCallback;
        }

        @Override
        public void run() {
            // Every upload reuses this one fixed path, so any old file is deleted before the new
            // bytes are written.
            File file = new File(context.getFilesDir() + "/diagnosisLogTmp");
            if (file.exists()) {
                file.delete();
            }
            try {
                // A write error is only printed, and the code still goes on to request an upload
                // for whatever file is there.
                FileOutputStream stream = new FileOutputStream(file);
                stream.write(fileData);
                stream.flush();
                stream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Asks for an upload destination; if none comes back, or its URL is empty, failure is
            // reported and nothing is sent.
            IMCore.FileUploadInfo uploadInfo = QuicWrapper.getInstance().getUploadUrl(3, 2);
            if (uploadInfo != null && !TextUtils.isEmpty(uploadInfo.getUrl())) {
                CLLog.d("DeviceDiagnosisPresent", "upload file, url = " + uploadInfo.getUrl());
                // The outcome arrives in UploadResultCallback, which takes the task for its
                // callback and uploadInfo for the storage step.
                FileUtils.upload(uploadInfo.getUrl(), file.getPath(), new UploadResultCallback(this, uploadInfo));
            } else {
                notifyUploadResult(false, responseCallback);
            }
        }
    }

    /**
     * Builds an "uploadDeviceReport" reply and delivers it on the main thread; a null callback
     * only gets a log line.
     */
    private void sendUploadResult(boolean isSuccess, final ResponseCallback callback) {
        CLLog.d("DeviceDiagnosisPresent", "upload file result , isSuccess= " + isSuccess);
        if (callback == null) {
            return;
        }
        final JsonMessage resultMsg = JsonMessage.create("uploadDeviceReport");
        // Only success adds "code" "0", so a failure reply carries no code at all.
        if (isSuccess) {
            resultMsg.addSubJson("code", "0");
        }
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onCallBack(resultMsg.getSendData());
            }
        });
    }

    /**
     * fileData is checked on the calling thread, and the file work moves to a ThreadManager
     * thread.
     */
    private void uploadDiagnosisLog(final ResponseCallback responseCallback) {
        if (fileData == null) {
            CLLog.d("DeviceDiagnosisPresent", "upload file, file data can not be empty");
            sendUploadResult(false, responseCallback);
            return;
        }
        ThreadManager.getInstance().execute(new LogUploadTask(responseCallback));
    }

    /**
     * 上传诊断log文件结果回调
     */
    class UploadResultCallback implements FileUtils.UploadCallback {
        final LogUploadTask logUploadTask;
        final IMCore.FileUploadInfo uploadInfo;

        UploadResultCallback(LogUploadTask logUploadTask, IMCore.FileUploadInfo uploadInfo) {
            this.logUploadTask = logUploadTask;
            this.uploadInfo = uploadInfo;
        }

        @Override
        public void onFailure(int code, String errMsg) {
            CLLog.d("DeviceDiagnosisPresent", "upload file, result code = " + code);
            // A failed transfer goes back to the callback of the task that started it.
            notifyUploadResult(false, logUploadTask.responseCallback);
        }

        @Override
        public void onSuccess() {
            // After the file is stored, the server is told about it through uploadFile; the call
            // counts as a success only when the returned code is 200.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("productKey", IOT.getProductKey());
                // A fixed prefix followed by the MAC from the latest diagnosis; if no MAC was ever
                // set, Java string concatenation puts the text "null" there, and a JSONException
                // here leaves the object partly filled.
                jsonObject.put("deviceId", "xxxxS_" + diagnosisInfo.getInfo().getMac());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ServerCommon.DeviceNotifyRsp result = QuicWrapper.getInstance()
                    .uploadFile(3, uploadInfo.getStorageInfo(), jsonObject.toString());
            CLLog.d("DeviceDiagnosisPresent", "upload file, result code = " + result.getCode());
            notifyUploadResult(result.getCode() == 200, logUploadTask.responseCallback);
        }
    }

    /**
     * May return null when no upload is waiting; callers pass that value straight to
     * removeConnectionMessageListener.
     */
    private ConnectionListener getConnectionListener() {
        return connectionListener;
    }

    private void triggerUpload(ResponseCallback responseCallback) {
        uploadDiagnosisLog(responseCallback);
    }

    private void notifyUploadResult(boolean isSuccess, ResponseCallback responseCallback) {
        sendUploadResult(isSuccess, responseCallback);
    }

    private VIDeviceDiagnosisInfo getDiagnosisInfo() {
        return diagnosisInfo;
    }

    // call from js
    public boolean handlerMessage(JSONObject json, final ResponseCallback responseCallback) {
        CLLog.d("DeviceDiagnosisPresent", "handlerMessage:" + json.toString());
        // Nothing changes ret, so every activity returns false, and an activity that matches no
        // case does nothing.
        boolean ret = false;
        String activity = json.optString("activity");
        switch (activity) {
            case "uploadOvertime":
                // Drops the pending connection listener, so an upload held back for the connection
                // never starts.
                QuicWrapper.getInstance().removeConnectionMessageListener(getConnectionListener());
                break;
            case "getFirstDeviceInfo":
                // onMessage answers this callback, so each new request takes over from the one
                // before it.
                this.responseCallback = responseCallback;
                // On a pool thread, any earlier run is stopped before a new one starts.
                ThreadPoolManager2.getInstance().addTask(new Runnable() {
                    @Override
                    public void run() {
                        diagnoser.stop();
                        diagnoser.start();
                    }
                });
                break;
            case "cancelGetFirstDeviceInfo":
                // Cancel calls stop on the calling thread, unlike start, which runs on the pool.
                diagnoser.stop();
                break;
            case "uploadDeviceReport": {
                // The old listener is removed before the new one is added, so only the latest
                // request waits for the connection and then uploads.
                if (!QuicWrapper.getInstance().isValid()) {
                    QuicWrapper.getInstance().removeConnectionMessageListener(getConnectionListener());
                    connectionListener = new ConnectionListener(responseCallback);
                    QuicWrapper.getInstance().addConnectionMessageListener(connectionListener);
                } else {
                    uploadDiagnosisLog(responseCallback);
                }
                break;
            }
        }
        return ret;
    }

    /**
     * Only onOpen does anything: it uploads once and then unregisters; send results and closes are
     * ignored.
     */
    class ConnectionListener implements ConnectionMessageListener {
        ResponseCallback callback;
        public ConnectionListener(ResponseCallback responseCallback) {
            this.callback = responseCallback;
        }
        @Override
        public void onSendResult(int result, String errorMsg) {

        }

        @Override
        public void onClose(int error, String errString, boolean needReconnet) {

        }

        @Override
        public void onOpen(int result, String errString) {
            CLLog.d("DeviceDiagnosisPresent", "upload log when connection is on open");
            triggerUpload(callback);
            // getConnectionListener returns the field, which is the current listener, so this
            // removes the latest registration.
            QuicWrapper.getInstance().removeConnectionMessageListener(getConnectionListener());
        }
    }

    /**
     * Releases the listener, the diagnoser, the log bytes and the handler; after this, results are
     * dropped and diagnosis requests must stop.
     */
    public void onDestroy() {
        if (connectionListener != null) {
            QuicWrapper.getInstance().removeConnectionMessageListener(connectionListener);
            connectionListener = null;
        }
        diagnoser.destroy();
        diagnoser = null;
        fileData = null;
        if (mainHandler != null) {
            // Clears posts still in the queue, so no reply reaches a page that has been destroyed.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    @Override
    public void onMessage(int msgType, String msg, Object data) {
        CLLog.d("DeviceDiagnosisPresent", String.format("msgType = %s, info = %s, data = %s", msgType, msg, data));
        if (msgType == 1) {
            if (!TextUtils.isEmpty(msg)) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    getDiagnosisInfo().getInfo().setModel(jsonObject.optString("model"));
                    getDiagnosisInfo().getInfo().setMac(jsonObject.optString("mac"));
                    getDiagnosisInfo().getInfo().setVersion(jsonObject.optString("version"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (msgType == 2) {
            if (!TextUtils.isEmpty(msg)) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    getDiagnosisInfo().getInfo().setLog(jsonObject.optInt("filelength"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (msgType == 3) {
            if (!TextUtils.isEmpty(msg)) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    JsonObject result = new JsonObject();
                    // optInt gives 0 for a missing key, so a status that is absent is stored as 0.
                    result.addProperty("replay", jsonObject.optInt("reply"));
                    result.addProperty("regerrcode", jsonObject.optInt("regerrcode"));
                    result.addProperty("wifistatus", jsonObject.optInt("wifistatus"));
                    result.addProperty("dnsstatus", jsonObject.optInt("dnsstatus"));
                    result.addProperty("connstatus", jsonObject.optInt("connstatus"));
                    getDiagnosisInfo().getInfo().setResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The payload must be a byte array; it becomes the source of the next upload.
            fileData = (byte[]) data;
            final JsonMessage resultMsg = JsonMessage.create("getFirstDeviceInfo");
            resultMsg.addSubJson("code", "0");
            try {
                // The whole diagnosisInfo, converted with Gson, goes under "data" next to code
                // "0".
                resultMsg.addSubJson("data", new JSONObject(GsonUtils.toJson(getDiagnosisInfo())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            CLLog.d("DeviceDiagnosisPresent", "sendData = " + resultMsg.getSendData());
            // 先发送消息再进行断连
            responseCallback.onCallBack(resultMsg.getSendData());
            // After the reply, the camera link is closed and the QUIC connection is dropped and
            // reopened.
            diagnoser.disConnectCamera();
            QuicWrapper.getInstance().disconnect();
            QuicWrapper.getInstance().reConnect();
        }
    }

    /**
     * Failed steps are ignored, so the page gets no reply to getFirstDeviceInfo when a step fails.
     */
    @Override
    public void onFailed(int step, String msg) {

    }
}

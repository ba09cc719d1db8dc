/*
 * Exposes the broadcast-group, timed-broadcast, realtime-broadcast, stream-push and audio-upload
 * operations as asynchronous calls that report through an OnResultListener. Every method first
 * throws InvalidParameterException when the listener is null, then hands its arguments unchanged
 * to one BroadcastApi instance built in the constructor. The two audio-upload methods chain three
 * asynchronous steps: request an upload URL, send the local file to it with FileUtils.upload, then
 * save the file info. Each step starts only from the success callback of the step before it. Any
 * failure along the chain ends it and goes to the caller's listener as an NHEError.
 */
package com.bradevio.cbc;

import android.text.TextUtils;

import com.bradevio.cbc.model.VIoTCbcAudioUrlModel;
import com.bradevio.cbc.model.VIoTCbcGroupDeviceListModel;
import com.bradevio.cbc.model.VIoTCbcGroupInfoModel;
import com.bradevio.cbc.model.VIoTCbcGroupListModel;
import com.bradevio.cbc.model.VIoTCbcRealtimeDeviceListModel;
import com.bradevio.cbc.model.VIoTCbcRealtimeListModel;
import com.bradevio.cbc.model.VIoTCbcSaveFileInfoModel;
import com.bradevio.cbc.model.VIoTCbcTimedDetailModel;
import com.bradevio.cbc.model.VIoTCbcTimedListModel;
import com.bradevio.cbc.model.VIoTCbcUploadUrlModel;
import com.bradevio.cbc.model.VIoTStreamPushAddr;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;

import device.DeviceInfo2;
import device.DeviceStatus;
import file.FileUtils;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.List;

/**
 * Holds no state of its own beyond the delegate, so calls may be issued in any order; validation
 * here covers only the listener, plus the file path in the two upload methods.
 */
public class VIoTCbcApiImpl implements BroadcastUploadApi {

    /**
     * Assigned once in the constructor; every operation below forwards to it, and the upload
     * callbacks call it again for the save step.
     */
    BroadcastApi service;

    /**
     * The delegate gets the IDns from Dns.createInstance().
     */
    public VIoTCbcApiImpl() {
        // Built here and passed straight into BroadcastApiImpl, so every request from this object
        // resolves hosts through it.
        IDns dns = Dns.createInstance();
        service = new BroadcastApiImpl(dns);
    }

    @Override
    public void addBroadcastGroup(String groupName, OnResultListener<NHEBaseModel> listener) {
        // The null check throws synchronously instead of reporting an error, because every later
        // failure, including asynchronous ones, can only be reported through this listener.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.addBroadcastGroup(groupName, listener);
    }

    @Override
    public void addBroadcastGroupDevice(String cbcGroupId, List<DeviceInfo2> deviceIdList, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.addBroadcastGroupDevice(cbcGroupId, deviceIdList, listener);
    }

    @Override
    public void addTimedBroadcast(int userId, String name, int syncFlag, List<String> deviceIdList, String audioId, String repeatTime, String startTime, String timeZone, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.addTimedBroadcast(userId, name, syncFlag, deviceIdList, audioId, repeatTime, startTime, timeZone, listener);
    }

    @Override
    public void deleteBroadcastGroup(String cbcGroupId, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.deleteBroadcastGroup(cbcGroupId, listener);
    }

    @Override
    public void deleteBroadcastGroupDevice(String cbcGroupId, List<String> deviceIdList, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.deleteBroadcastGroupDevice(cbcGroupId, deviceIdList, listener);
    }

    @Override
    public void deleteTimedBroadcast(String tbcId, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.deleteTimedBroadcast(tbcId, listener);
    }

    @Override
    public void getBroadcastGroupDevice(String cbcGroupId, OnResultListener<VIoTCbcGroupDeviceListModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getBroadcastGroupDevice(cbcGroupId, listener);
    }

    /**
     * Paging values are forwarded unchecked; any range rules for page and pageSize are left to the
     * delegate, as in the other list calls.
     */
    @Override
    public void getBroadcastGroupList(int page, int pageSize, OnResultListener<VIoTCbcGroupListModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getBroadcastGroupList(page, pageSize, listener);
    }

    @Override
    public void getDownloadAudioUrl(List<DeviceStatus> devices, OnResultListener<VIoTCbcAudioUrlModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getDownloadAudioUrl(devices, listener);
    }

    @Override
    public void getGroupInfo(List<String> cbcGroupIdList, OnResultListener<VIoTCbcGroupInfoModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getGroupInfo(cbcGroupIdList, listener);
    }

    @Override
    public void getRealtimeBroadcastDeviceList(String cbcGroupId, OnResultListener<VIoTCbcRealtimeDeviceListModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getRealtimeBroadcastDeviceList(cbcGroupId, listener);
    }

    @Override
    public void getRealtimeBroadcastList(int page, int pageSize, OnResultListener<VIoTCbcRealtimeListModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getRealtimeBroadcastList(page, pageSize, listener);
    }

    /**
     * userId is a long here but an int in stopStreamPush, and it is passed through without
     * conversion.
     */
    @Override
    public void getStreamPushAddr(List<String> deviceIdList, int status, String audioFileId, long userId, OnResultListener<VIoTStreamPushAddr> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getStreamPushAddr(deviceIdList, status, audioFileId, userId, listener);
    }

    @Override
    public void getTimedBroadcastDetail(String tbcId, OnResultListener<VIoTCbcTimedDetailModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getTimedBroadcastDetail(tbcId, listener);
    }

    @Override
    public void getTimedBroadcastList(int page, int pageSize, OnResultListener<VIoTCbcTimedListModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.getTimedBroadcastList(page, pageSize, listener);
    }

    @Override
    public void modifyBroadcastGroup(String cbcGroupId, String name, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.modifyBroadcastGroup(cbcGroupId, name, listener);
    }

    @Override
    public void realtimeBroadcast(List<String> deviceIdList, String url, String ipUrl, String fileId, String groupId, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.realtimeBroadcast(deviceIdList, url, ipUrl, fileId, groupId, listener);
    }

    @Override
    public void startTimedBroadcast(String tbcId, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.startTimedBroadcast(tbcId, listener);
    }

    @Override
    public void stopStreamPush(int userId, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.stopStreamPush(userId, listener);
    }

    @Override
    public void updateTimedBroadcast(String tbcId, int status, String name, int syncFlag, List<String> deviceIdList, String audioId, String repeatTime, String startTime, String timeZone, OnResultListener<NHEBaseModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        service.updateTimedBroadcast(tbcId, status, name, syncFlag, deviceIdList, audioId, repeatTime, startTime, timeZone, listener);
    }

    @Override
    public void uploadAudio(String filePath, int userId, int typeId, String audioId, String parentId, String fileName, String fileDuration, OnResultListener<VIoTCbcSaveFileInfoModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // An empty or null path is reported with code -1 and no request is made.
        if (TextUtils.isEmpty(filePath)) {
            listener.onError(new NHEError(-1, "filePath is null"));
            return;
        }
        File file = new File(filePath);
        // The existence check runs before any network call, so a missing file costs no upload-URL
        // request; it does not check that the file is readable.
        if (!file.exists()) {
            listener.onError(new NHEError(-1, "file not exist"));
            return;
        }
        // Each stage logs a start and end line with System.currentTimeMillis(), the path and, once
        // known, the server id, so stage durations can be read from the log by subtracting
        // timestamps.
        CLLog.d("VIoTCbcApiImpl", "real time,getAudioUploadUrl start,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath);
        // Request an upload url, upload the file there, then save the file info
        service.getAudioUploadUrl(userId, 1, audioId, new OnResultListener<VIoTCbcUploadUrlModel>() {
            @Override
            public void onError(NHEError error) {
                // A transport-level failure from the URL request goes to the caller unchanged, and
                // nothing is uploaded.
                listener.onError(error);
            }

            @Override
            public void onResult(VIoTCbcUploadUrlModel result) {
                // Only code 200 counts as success. A null result becomes code -1 with "result is
                // null", and any other code, for example 500, is passed on with the server's own
                // code and message.
                if (null == result || result.getCode() != 200) {
                    listener.onError(null == result ? new NHEError(-1, "result is null") : new NHEError(result.getCode(), result.getMsg()));
                    return;
                }
                // The data payload is read only after the code check passes. The URL is the upload
                // target, and the id names the stored file in the save step.
                String url = result.getData().getUrl();
                String id = result.getData().getId();
                CLLog.d("VIoTCbcApiImpl", "real time,getAudioUploadUrl end,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath + ",id:" + id);

                CLLog.d("VIoTCbcApiImpl", "real time,upload recorder start,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath + ",id:" + id);
                // The upload starts from inside the URL callback because it needs the URL and id
                // that only that response provides.
                FileUtils.upload(url, filePath, new FileUtils.UploadCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        // An upload failure keeps FileUtils' code and message and stops the chain,
                        // so no file info is saved for a partial upload.
                        listener.onError(new NHEError(code, message));
                    }

                    @Override
                    public void onSuccess() {
                        CLLog.d("VIoTCbcApiImpl", "real time,upload recorder end,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath + ",id:" + id);
                        CLLog.d("VIoTCbcApiImpl", "real time,save recorder start,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath + ",id:" + id);
                        // The type is sent as the string "1". When parentId is null or empty the
                        // new id is used as its own parent: parentId "" with id "abc" saves parent
                        // "abc". The caller's listener is passed straight in, so its result is the
                        // save response.
                        service.saveFileInfo(String.valueOf(1), fileDuration, id, TextUtils.isEmpty(parentId) ? id : parentId, fileName, listener);
                    }
                });
            }
        });

    }

    @Override
    public void uploadCustomAudio(String filePath, int userId, int type,  String audioId, String parentId, String fileName, String fileDuration, OnResultListener<VIoTCbcSaveFileInfoModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // Same guard as in uploadAudio: with an empty or null path, code -1 is reported and no
        // request is sent.
        if (TextUtils.isEmpty(filePath)) {
            listener.onError(new NHEError(-1, "filePath is null"));
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            listener.onError(new NHEError(-1, "file not exist"));
            return;
        }
        CLLog.d("VIoTCbcApiImpl", "real time,getAudioUploadUrl start,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath);
        // Request an upload url, upload the file there, then save the custom file info
        service.getCustomAudioUploadUrl(userId, type, audioId, new OnResultListener<VIoTCbcUploadUrlModel>() {
            @Override
            public void onError(NHEError error) {
                listener.onError(error);
            }

            @Override
            public void onResult(VIoTCbcUploadUrlModel result) {
                // The success rule matches uploadAudio: only code 200 continues, a null result
                // maps to -1, and any other code keeps the server's code and message.
                if (null == result || result.getCode() != 200) {
                    listener.onError(null == result ? new NHEError(-1, "result is null") : new NHEError(result.getCode(), result.getMsg()));
                    return;
                }
                String url = result.getData().getUrl();
                String id = result.getData().getId();
                CLLog.d("VIoTCbcApiImpl", "real time,getAudioUploadUrl end,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath + ",id:" + id);

                CLLog.d("VIoTCbcApiImpl", "real time,upload recorder start,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath + ",id:" + id);
                // The upload runs only after a valid URL response, and its outcome decides whether
                // the save step runs.
                FileUtils.upload(url, filePath, new FileUtils.UploadCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        // Upload failure ends the chain here, and saveDefineFileInfo is never
                        // called.
                        listener.onError(new NHEError(code, message));
                    }

                    @Override
                    public void onSuccess() {
                        CLLog.d("VIoTCbcApiImpl", "real time,upload recorder end,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath + ",id:" + id);
                        CLLog.d("VIoTCbcApiImpl", "real time,save recorder start,timeStamp:" + System.currentTimeMillis() + ",path:" + filePath + ",id:" + id);
                        // Type is converted with String.valueOf, so type 3 is sent as "3". The
                        // same parentId fallback to the new id applies, and the caller's listener
                        // receives the save response.
                        service.saveDefineFileInfo(String.valueOf(type), fileDuration, id, TextUtils.isEmpty(parentId) ? id : parentId, fileName, listener);
                    }
                });
            }
        });

    }
}

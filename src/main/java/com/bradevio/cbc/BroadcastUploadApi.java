/*
 * Declares the broadcast calls that BroadcastApiProvider hands out: the same group, device, timed,
 * realtime and stream-push calls as BroadcastApi, plus two audio upload calls. It declares none of
 * BroadcastApi's upload-URL or save-file methods. Every method returns nothing and reports through
 * its OnResultListener.
 */
package com.bradevio.cbc;

import com.bradevio.cbc.model.VIoTCbcAudioUrlModel;
import com.bradevio.cbc.model.VIoTCbcGroupDeviceListModel;
import com.bradevio.cbc.model.VIoTCbcGroupInfoModel;
import com.bradevio.cbc.model.VIoTCbcGroupListModel;
import com.bradevio.cbc.model.VIoTCbcRealtimeDeviceListModel;
import com.bradevio.cbc.model.VIoTCbcRealtimeListModel;
import com.bradevio.cbc.model.VIoTCbcSaveFileInfoModel;
import com.bradevio.cbc.model.VIoTCbcTimedDetailModel;
import com.bradevio.cbc.model.VIoTCbcTimedListModel;
import com.bradevio.cbc.model.VIoTStreamPushAddr;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

/**
 * Broadcast Upload api
 *
 */

public interface BroadcastUploadApi {

    void addBroadcastGroup(String name, OnResultListener<NHEBaseModel> resultListener);

    void addBroadcastGroupDevice(String groupId, List<device.DeviceInfo2> deviceInfoList, OnResultListener<NHEBaseModel> resultListener);

    void addTimedBroadcast(int source, String audioId, int broadcastType, List<String> rangeList, String timedName, String content, String broadcastTime, String timedZone, OnResultListener<NHEBaseModel> resultListener);

    void deleteBroadcastGroup(String groupId, OnResultListener<NHEBaseModel> resultListener);

    void deleteBroadcastGroupDevice(String groupId, List<String> bmsDidList, OnResultListener<NHEBaseModel> resultListener);

    void deleteTimedBroadcast(String timedId, OnResultListener<NHEBaseModel> resultListener);

    void getBroadcastGroupDevice(String groupId, OnResultListener<VIoTCbcGroupDeviceListModel> resultListener);

    void getBroadcastGroupList(int pageIndex, int pageSize, OnResultListener<VIoTCbcGroupListModel> resultListener);

    void getDownloadAudioUrl(List<device.DeviceStatus> downloadUrlList, OnResultListener<VIoTCbcAudioUrlModel> resultListener);    //获取下载链接api

    void getGroupInfo(List<String> groupIds, OnResultListener<VIoTCbcGroupInfoModel> resultListener);

    void getRealtimeBroadcastDeviceList(String realTimeBroadcastId, OnResultListener<VIoTCbcRealtimeDeviceListModel> resultListener);

    void getRealtimeBroadcastList(int type, int pageSize, OnResultListener<VIoTCbcRealtimeListModel> resultListener);

    /**
     * seq is an int here but a long in BroadcastApi, so values beyond int range cannot be passed
     * through this interface.
     */
    void getStreamPushAddr(List<String> groupId, int seq, String sdp, long muteSub, OnResultListener<VIoTStreamPushAddr> resultListener);

    void getTimedBroadcastDetail(String timedId, OnResultListener<VIoTCbcTimedDetailModel> resultListener);

    void getTimedBroadcastList(int pageIndex, int pageSize, OnResultListener<VIoTCbcTimedListModel> resultListener);

    void modifyBroadcastGroup(String groupId, String newname, OnResultListener<NHEBaseModel> resultListener);

    void realtimeBroadcast(List<String> ids, String userId, String audioId, String duration, String broadcastTime, OnResultListener<NHEBaseModel> resultListener);

    void startTimedBroadcast(String timedId, OnResultListener<NHEBaseModel> resultListener);

    /**
     * Takes an int seq, matching getStreamPushAddr in this interface rather than BroadcastApi's
     * long.
     */
    void stopStreamPush(int seq, OnResultListener<NHEBaseModel> resultListener);

    void updateTimedBroadcast(String timedId, int source, String audioId, int broadcastType, List<String> deviceIds, String timedName, String content, String broadcastTime, String timedZone, OnResultListener<NHEBaseModel> resultListener);

    /**
     * Reports a VIoTCbcSaveFileInfoModel, the same result type as BroadcastApi.saveFileInfo, not
     * the VIoTCbcUploadUrlModel of an upload-URL call, so the listener receives a saved-file
     * record.
     */
    void uploadAudio(String targetPath,
                     int sourceType,
                     int isTemp,
                     String duration,
                     String broadcastTime,
                     String audioId,
                     String appKey,
                     OnResultListener<VIoTCbcSaveFileInfoModel> resultListener);

    /**
     * Takes the same parameters and gives the same result type as uploadAudio; in BroadcastApi,
     * the custom-audio variants are the ones that BroadcastApiImpl sends to the soul server under
     * /zud.
     */
    void uploadCustomAudio(String targetPath,
                           int sourceType,
                           int isTemp,
                           String duration,
                           String broadcastTime,
                           String audioId,
                           String appKey,
                           OnResultListener<VIoTCbcSaveFileInfoModel> resultListener);    //上传自定义音频文件api
}

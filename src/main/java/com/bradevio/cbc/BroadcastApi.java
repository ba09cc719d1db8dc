/*
 * Declares the broadcast service calls: managing broadcast groups and their devices, timed and
 * realtime broadcasts, low-latency stream push, and audio upload URLs, download URLs and file
 * records. Each method takes its inputs plus an OnResultListener typed to the response model,
 * returns nothing, and reports its outcome only through that listener. BroadcastApiImpl implements
 * it by sending one JSON request per call.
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
import com.bradevio.cbc.model.VIoTCbcUploadUrlModel;
import com.bradevio.cbc.model.VIoTStreamPushAddr;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

/**
 * Broadcast api
 *
 */

public interface BroadcastApi {

    void addBroadcastGroup(String name, OnResultListener<NHEBaseModel> resultListener);

    void addBroadcastGroupDevice(String groupId, List<device.DeviceInfo2> deviceInfoList, OnResultListener<NHEBaseModel> resultListener);

    void addTimedBroadcast(int source, String audioId, int broadcastType, List<String> rangeList, String timedName, String content, String broadcastTime, String timedZone, OnResultListener<NHEBaseModel> resultListener);

    void deleteBroadcastGroup(String groupId, OnResultListener<NHEBaseModel> resultListener);

    void deleteBroadcastGroupDevice(String groupId, List<String> bmsDidList, OnResultListener<NHEBaseModel> resultListener);

    void deleteTimedBroadcast(String timedId, OnResultListener<NHEBaseModel> resultListener);

    /**
     * In BroadcastApiImpl the first int goes out as isTemp, the second as type, and fileName, when
     * non-empty, as day; getCustomAudioUploadUrl builds the same body but sends it to a different
     * server and path.
     */
    void getAudioUploadUrl(int opcode, int fileType, String fileName, OnResultListener<VIoTCbcUploadUrlModel> resultListener);

    void getBroadcastGroupDevice(String groupId, OnResultListener<VIoTCbcGroupDeviceListModel> resultListener);

    void getBroadcastGroupList(int pageIndex, int pageSize, OnResultListener<VIoTCbcGroupListModel> resultListener);

    void getCustomAudioUploadUrl(int opcode, int fileType, String fileName, OnResultListener<VIoTCbcUploadUrlModel> resultListener);    //上传自定义音频文件api

    void getDownloadAudioUrl(List<device.DeviceStatus> downloadUrlList, OnResultListener<VIoTCbcAudioUrlModel> resultListener);    //获取下载链接api

    void getGroupInfo(List<String> groupIds, OnResultListener<VIoTCbcGroupInfoModel> resultListener);

    void getRealtimeBroadcastDeviceList(String realTimeBroadcastId, OnResultListener<VIoTCbcRealtimeDeviceListModel> resultListener);

    /**
     * BroadcastApiImpl sends type as the page number (currentPage), and sends pageSize only when
     * it is between 0 and 100.
     */
    void getRealtimeBroadcastList(int type, int pageSize, OnResultListener<VIoTCbcRealtimeListModel> resultListener);

    /**
     * BroadcastApiImpl sends the first long as seq, the string as sdp and the last long as
     * expireTime, the last one only when it is above zero; stopStreamPush sends a seq under the
     * same key.
     */
    void getStreamPushAddr(List<String> groupIds, long timeout, String voiceLength, long timeStamp, OnResultListener<VIoTStreamPushAddr> resultListener);

    void getTimedBroadcastDetail(String timedId, OnResultListener<VIoTCbcTimedDetailModel> resultListener);

    void getTimedBroadcastList(int pageIndex, int pageSize, OnResultListener<VIoTCbcTimedListModel> resultListener);

    void modifyBroadcastGroup(String groupId, String newname, OnResultListener<NHEBaseModel> resultListener);

    void realtimeBroadcast(List<String> ids, String userId, String audioId, String duration, String broadcastTime, OnResultListener<NHEBaseModel> resultListener);

    /**
     * BroadcastApiImpl sends the five strings, in order, as type, fileDuration, id, parentId and,
     * if non-empty, name; saveFileInfo maps its strings to the same keys in the same order.
     */
    void saveDefineFileInfo(String tableName, String fileId, String fileKey, String callback, String type, OnResultListener<VIoTCbcSaveFileInfoModel> resultListener);

    void saveFileInfo(String uploadType, String uploadID, String recordFileKey, String name, String fileDuration, OnResultListener<VIoTCbcSaveFileInfoModel> resultListener);

    void startTimedBroadcast(String timedId, OnResultListener<NHEBaseModel> resultListener);

    void  stopStreamPush(long seq, OnResultListener<NHEBaseModel> resultListener);

    /**
     * Sends the same fields as addTimedBroadcast plus timedId; title, content, timedTime and
     * timedZone are left out of the request when empty.
     */
    void updateTimedBroadcast(String timedId, int source, String audioId, int broadcastType, List<String> deviceIds, String timedName, String content, String broadcastTime, String timedZone, OnResultListener<NHEBaseModel> resultListener);
}

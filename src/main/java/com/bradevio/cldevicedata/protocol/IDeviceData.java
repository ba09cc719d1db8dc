package com.bradevio.cldevicedata.protocol;

import com.bradevio.cldevicedata.CLRegionCallback;
import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageResult;
import com.bradevio.clhttpclient.api.model.ClipSumResult;
import com.bradevio.clhttpclient.api.model.CloudFileInfo;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.CollectAlbumResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.GetAlbumListResult;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.bradevio.clhttpclient.api.model.GetClipFileListResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetFrSummaryResult;
import com.bradevio.clhttpclient.api.model.GetImageListResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.StreamRateInfo;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;

import java.util.List;

import org.json.JSONObject;

/**
 * Device data calls against the cloud. Most report results through a CLCallback or
 * CLRegionCallback. getRegionList also returns a TimelineRegionResult. The getRawUrl,
 * getThumbnailUrl and getImageUrl builders return a string directly and take no callback.
 */
public interface IDeviceData extends IBaseConfig {

    /**
     * 获取CCB区域信息
     *
     * @param deviceId
     *
     */
    TimelineRegionResult getRegionList(String deviceId, String token, CLCallback<TimelineRegionResult> callback);

    /**
     * 获取事件时间轴的section汇总
     */
    void getSectionSummary(String deviceId, String channelId, CLRegionCallback<GetSectionSummaryResult> callback);

    /**
     * 获取事件时间轴的某个section内的所有事件列表（通用）
     *
     * @param channel
     * @param deviceId
     * @param shareId
     * @param startSeq    开始seq，此seq下的事件及之后的事件
     * @param pageSize    返回事件的最大数，-1表示不限
     * @param gbFlag
     * @param extra       用于获取某个天的普通事件，extra={"source":1,"date":"20161109"}，若不需获取，填null
     * @param callback
     */
    void getTimelineSectionList(int channel, String deviceId, String shareId, CLXTimeSection clxTimeSection, long startSeq, int pageSize,
                                String gbFlag, JSONObject extra, CLRegionCallback<GetTimelineDataListResult> callback);

    /**
     * 获取某天的普通事件（PEA事件）的列表
     *
     * @param viotEventRequestParams 请求参数类
     * @param callback
     */
    void getTimelineEventList(VIoTEventRequestParams viotEventRequestParams, CLRegionCallback<GetTimelineDataListResult> callback);

    /**
     * 删除事件，一次只能删一个事件
     *
     * @param deviceId  摄像机ID
     * @param eventType 事件类型
     * @param eventId   event ID
     * @param startTime 事件发生时间，毫秒级时间戳
     * @param callback
     */
    void deleteTimelineEvent(String deviceId, String channel, String eventId, String eventType, long startTime,
                             CLCallback<CloudRequestResult> callback);

    /**
     * 删除事件，一次可以删除多个事件（批量删除）
     *
     * @param deviceId   摄像机ID
     * @param eventInfos 需要删除的事件列表
     * @param callback
     */
    void deleteTimelineEvents(String deviceId, List<EventInfo> eventInfos, CLRegionCallback<CloudRequestResult> callback);

    /**
     * 删除整个section区域（按段删除）
     *
     * @param deviceId            摄像机ID
     * @param channel
     * @param ifDeleteClip
     * @param startTime           删除的section的开始时间 精确到毫秒的时间戳
     * @param endTime
     * @param cloudDid
     * @param detectTimeNotDelete
     * @param callback
     */
    void deleteTimelineSection(String deviceId, String channel, boolean ifDeleteClip, long startTime, long endTime, int cloudDid,
                               boolean detectTimeNotDelete, CLCallback<SectionDeleteResult> callback);

    /**
     * 删除整个设备的报警事件
     *
     * @param deviceId 摄像机ID
     * @param callback
     */
    void deleteTimelineWhole(String deviceId, int cloudDid, CLCallback<CloudRequestResult> callback);

    /**
     * 获取预置活动列表
     *
     * @param deviceId       摄像机ID
     * @param pageSize
     * @param startTimestamp 起始时间
     * @param endTimestamp   结束时间
     */
    void getImageList(String deviceId, int pageSize, long startTimestamp, long endTimestamp, CLRegionCallback<GetImageListResult> callback);

    /**
     * 获取录像片段列表
     *
     * @param deviceId 摄像机ID
     * @param endTime  截止时间
     * @param pageSize 最大条数
     */
    void getFileList(String deviceId, long endTime, int pageSize, CLRegionCallback<GetClipFileListResult> callback);

    /**
     * 获取辅助信息（包括文件大小、结束时间、文件共享时出码率数据）
     *
     * @param deviceId  摄像机ID
     * @param fileId    文件ID
     * @param version
     * @param cdsServer
     * @param useHttps
     * @param callback
     */
    void getFileInfo(String deviceId, String fileId, String extra, long version, boolean useHttps, String cdsServer, CLCallback<CloudFileInfo> callback);

    /**
     * 修改文件名
     *
     * @param deviceId  摄像机id
     * @param fileId    文件id
     * @param newName   新文件名
     * @param cdsServer
     */
    void renameFile(String deviceId, String fileId, String newName, String cdsServer, CLCallback<CloudRequestResult> callback);

    /**
     * 获取主定位回看录像播放地址
     *
     * @param channelId
     * @return 本地录像播放地址
     */
    String getRawUrl(String region, String deviceId, String channelId, String token);

    /**
     * 获取一次性支持特殊字符的缩略图地址
     *
     * @param deviceId 摄像机ID
     * @param fileId   文件ID
     * @return 本地录像缩略图地址
     */
    String getThumbnailUrl(String deviceId, String fileId, String region);

    /**
     * 获取图片消息下载路径
     *
     * @param deviceId 摄像机ID
     * @param photoId  图片消息ID
     * @return 图片下载地址
     */
    String getImageUrl(String region, String deviceId, String photoId);

    /**
     * 设置主定位短token码并持久化保存
     *
     * @param shareToken 主定位短token码
     */
    void setShareToken(String shareToken);

    /**
     * 获取该段录像的码率信息
     *
     * @param deviceId 摄像机ID
     * @param start
     * @param end
     * @param mode
     * @param callback
     */
    void streamRate(String deviceId, long start, long end, int mode, CLCallback<StreamRateInfo> callback);

    /**
     * The album calls declare the checked NoSuchMethodException, so every caller must catch or
     * rethrow it. Unlike the other album calls, this one takes a list of picture ids, and its start
     * and end times as strings.
     */
    void deleteAlbumPicList(String domain, String deviceId, List<String> picIds, String startTime, String endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    /**
     * Lists the pictures of one album, limited to the startTime to endTime range.
     */
    void getAlbumPicList(String domain, String deviceId, long startTime, long endTime, CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException;

    /**
     * Unlike the other album calls, this one reports through a CLRegionCallback, so callers must
     * supply the region-aware callback type.
     */
    void getAlbumList(String deviceId, long startTime, long endTime, CLRegionCallback<GetAlbumListResult> callback) throws NoSuchMethodException;

    /**
     * Renames a single picture of the device, picId, to name.
     */
    void renameAlbumPic(String domain, String deviceId, String picId, String name, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    /**
     * Album calls that act on the whole album take both the device id and a time range.
     */
    void collectAlbum(String domain, String deviceId, long startTime, long endTime, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException;

    void deleteAlbum(String domain, String deviceId, long startTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    /**
     * Takes no device id, unlike the other album calls.
     */
    void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) throws NoSuchMethodException;

    /**
     * 删除录像片段
     *
     * @param deviceId 摄像机ID
     * @param version
     * @param fileId
     */
    void deleteFile(String deviceId, String fileId, long version, String region, CLCallback<CloudRequestResult> callback);

    /**
     * 获取云端录像容量
     *
     * @param deviceId 摄像机ID
     */
    void getClipStorage(String deviceId, CLCallback<ClipStorageResult> callback);

    /**
     * 获取云端录像时长
     *
     * @param deviceId 摄像机ID
     */
    void getClipSum(String deviceId, CLCallback<ClipSumResult> callback);

    /**
     * 获取事件通知的缩略图路径
     *
     * @param deviceId       摄像机ID
     * @param eventId
     * @param eventTimestamp 录像绝对时间（单位：毫秒）
     */
    void getEventThumnailUrl(String deviceId, String eventId, long eventTimestamp, CLCallback<String> callback);

    /**
     * 获取事件摘要
     *
     * @param deviceId cam id
     * @param channel
     * @param callback
     */
    void getEventSummary(String deviceId, int channel, CLRegionCallback<GetEventSummaryResult> callback);

    /**
     * 人脸识别：获取事件摘要
     *
     * @param deviceId cam id
     * @param channel
     * @param callback
     */
    void getFrSummary(String deviceId, int channel, CLRegionCallback<GetFrSummaryResult> callback);

    /**
     * The final modifiers on these parameters do not bind implementations, which may reassign
     * their own parameters. The result arrives through a CLRegionCallback, not a return value.
     */
    void makeClip(int channel, final String deviceId,
                  final long startTime, final long endTime,
                  final boolean isSync,
                  final String title, final boolean isHighlights,
                  final String ignoreStorage, final CLRegionCallback<TimelineClipResult> callback);

    /**
     * 获取最近各个维度的事件，比如最近吼叫， 哭声， 尖叫等
     *
     * @param deviceIds
     * @param channel
     * @param eventNum
     * @param eventType
     * @param callback
     */
    void getRecentEvents(String deviceIds, String channel, int eventNum, String eventType, CLRegionCallback<GetRecentEventListResult> callback);
    /***
     * 获取cdn节点的部分云端可操作接口
     * @return
     */
    ICdn getCdn();
}

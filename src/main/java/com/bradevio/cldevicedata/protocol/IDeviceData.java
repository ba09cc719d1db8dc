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
     * @param camId
     *
     */
    TimelineRegionResult getRegionList(String camId, String owner, CLCallback<TimelineRegionResult> callback);

    /**
     * 获取事件时间轴的section汇总
     */
    void getSectionSummary(String camId, String owner, CLRegionCallback<GetSectionSummaryResult> callback);

    /**
     * 获取事件时间轴的某个section内的所有事件列表（通用）
     *
     * @param sectionType section所属的父section的类型，1: morning, 2:afternoon, 3:night, 4:newday
     * @param camId
     * @param fileId      section的文件id
     * @param startSeq    开始seq，此seq下的事件及之后的事件
     * @param count       返回事件的最大数，-1表示不限
     * @param eventType   要获取的事件类型 (-1: 普通事件, 1: 忙闲等级事件, -2/-3/-4 其他业务事件)
     * @param extra       用于获取某个天的普通事件，extra={"source":1,"date":"20161109"}，若不需获取，填null
     * @param callback
     */
    void getTimelineSectionList(int sectionType, String camId, String fileId, CLXTimeSection timeSection, long startSeq, int count,
                                String eventType, JSONObject extra, CLRegionCallback<GetTimelineDataListResult> callback);

    /**
     * 获取某天的普通事件（PEA事件）的列表
     *
     * @param requestParams 请求参数类
     * @param callback
     */
    void getTimelineEventList(VIoTEventRequestParams requestParams, CLRegionCallback<GetTimelineDataListResult> callback);

    /**
     * 删除事件，一次只能删一个事件
     *
     * @param camId     摄像机ID
     * @param eventType 事件类型
     * @param eventId   event ID
     * @param timestamp 事件发生时间，毫秒级时间戳
     * @param callback
     */
    void deleteTimelineEvent(String camId, String owner, String eventType, String eventId, long timestamp,
                             CLCallback<CloudRequestResult> callback);

    /**
     * 删除事件，一次可以删除多个事件（批量删除）
     *
     * @param camId     摄像机ID
     * @param eventList 需要删除的事件列表
     * @param callback
     */
    void deleteTimelineEvents(String camId, List<EventInfo> eventList, CLRegionCallback<CloudRequestResult> callback);

    /**
     * 删除整个section区域（按段删除）
     *
     * @param camId            摄像机ID
     * @param fileId           本section区间所属文件ID
     * @param isUTC            删除逻辑视频的时间戳是否为UTC时间：true:是 false:否
     * @param startTime        删除的section的开始时间 精确到毫秒的时间戳
     * @param duration         删除的section的时长 精确到毫秒的时长
     * @param sectionType      section所属的父section的类型，1: morning, 2:afternoon, 3:night, 4:newday
     * @param deleteAllOfCamId 是否全部删除 true:删除该设备的全部section false:只删除当前相关section
     * @param callback
     */
    void deleteTimelineSection(String camId, String fileId, boolean isUTC, long startTime, long duration, int sectionType,
                               boolean deleteAllOfCamId, CLCallback<SectionDeleteResult> callback);

    /**
     * 删除整个设备的报警事件
     *
     * @param camId    摄像机ID
     * @param callback
     */
    void deleteTimelineWhole(String camId, int sectionType, CLCallback<CloudRequestResult> callback);

    /**
     * 获取预置活动列表
     *
     * @param camId      摄像机ID
     * @param activeType 活动类型
     * @param startTime  起始时间
     * @param endTime    结束时间
     */
    void getImageList(String camId, int activeType, long startTime, long endTime, CLRegionCallback<GetImageListResult> callback);

    /**
     * 获取录像片段列表
     *
     * @param camId      摄像机ID
     * @param lastExtime 截止时间
     * @param maxCount   最大条数
     */
    void getFileList(String camId, long lastExtime, int maxCount, CLRegionCallback<GetClipFileListResult> callback);

    /**
     * 获取辅助信息（包括文件大小、结束时间、文件共享时出码率数据）
     *
     * @param camId         摄像机ID
     * @param fileId        文件ID
     * @param fileExtime    文件绝对时间戳（单位：秒）
     * @param fileSource    文件来源
     * @param needFileStamp 是否需要时间戳
     * @param callback
     */
    void getFileInfo(String camId, String fileId, String owner, long fileExtime, boolean needFileStamp, String fileSource, CLCallback<CloudFileInfo> callback);

    /**
     * 修改文件名
     *
     * @param camId     摄像机id
     * @param fileId    文件id
     * @param fileName  旧文件名
     * @param newName   新文件名
     */
    void renameFile(String camId, String fileId, String fileName, String newName, CLCallback<CloudRequestResult> callback);

    /**
     * 获取主定位回看录像播放地址
     *
     * @param protocol 固定"http"
     * @return 本地录像播放地址
     */
    String getRawUrl(String blockId, String camId, String protocol, String fileId);

    /**
     * 获取一次性支持特殊字符的缩略图地址
     *
     * @param camId   摄像机ID
     * @param fileId  文件ID
     * @return 本地录像缩略图地址
     */
    String getThumbnailUrl(String camId, String fileId, String protocol);

    /**
     * 获取图片消息下载路径
     *
     * @param camId   摄像机ID
     * @param msgId   图片消息ID
     * @return 图片下载地址
     */
    String getImageUrl(String camId, String msgId, String protocol);

    /**
     * 设置主定位短token码并持久化保存
     *
     * @param shortToken 主定位短token码
     */
    void setShareToken(String shortToken);

    /**
     * 获取该段录像的码率信息
     *
     * @param camId         摄像机ID
     * @param fileId        文件ID
     * @param fileExtTime   文件绝对时间戳（单位：秒）
     * @param lastDuration  持续时间（单位：秒）
     * @param callback
     */
    void streamRate(String camId, long fileId, long fileExtTime, int lastDuration, CLCallback<StreamRateInfo> callback);

    /**
     * The album calls declare the checked NoSuchMethodException, so every caller must catch or
     * rethrow it. Unlike the other album calls, this one takes appId and accessToken as arguments.
     */
    void deleteAlbumPicList(String clientId, String albumName, List<String> pics, String appId, String accessToken, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    /**
     * Lists the pictures of one album, limited to the startTime to endTime range.
     */
    void getAlbumPicList(String clientId, String albumName, long startTime, long endTime, CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException;

    /**
     * Unlike the other album calls, this one reports through a CLRegionCallback, so callers must
     * supply the region-aware callback type.
     */
    void getAlbumList(String clientId, long startTime, long endTime, CLRegionCallback<GetAlbumListResult> callback) throws NoSuchMethodException;

    /**
     * Renames a single picture, pic to newPic, inside the named album.
     */
    void renameAlbumPic(String clientId, String albumName, String pic, String newPic, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    /**
     * Album calls that act on the whole album take both the album name and a time range.
     */
    void collectAlbum(String clientId, String albumName, long startTime, long endTime, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException;

    void deleteAlbum(String clientId, String albumName, long startTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    /**
     * Takes no client id, unlike the other album calls.
     */
    void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) throws NoSuchMethodException;

    /**
     * 删除录像片段
     *
     * @param camId      摄像机ID
     * @param lastExtime 时间戳
     * @param fileName   文件名
     */
    void deleteFile(String camId, String fileName, long lastExtime, String owner, CLCallback<CloudRequestResult> callback);

    /**
     * 获取云端录像容量
     *
     * @param camId 摄像机ID
     */
    void getClipStorage(String camId, CLCallback<ClipStorageResult> callback);

    /**
     * 获取云端录像时长
     *
     * @param camId 摄像机ID
     */
    void getClipSum(String camId, CLCallback<ClipSumResult> callback);

    /**
     * 获取事件通知的缩略图路径
     *
     * @param camId     摄像机ID
     * @param fileID    录像文件ID
     * @param fileExTime 录像绝对时间（单位：毫秒）
     */
    void getEventThumnailUrl(String fileID, String camId, long fileExTime, CLCallback<String> callback);

    /**
     * 获取事件摘要
     *
     * @param camId   cam id
     * @param day     要拉取的天数，如要拉当天，则填1，要拉0-6天内，则day为7
     * @param callback
     */
    void getEventSummary(String camId, int day, CLRegionCallback<GetEventSummaryResult> callback);

    /**
     * 人脸识别：获取事件摘要
     *
     * @param camId   cam id
     * @param day     要拉取的天数，如要拉当天，则填1，要拉0-6天内，则day为7
     * @param callback
     */
    void getFrSummary(String camId, int day, CLRegionCallback<GetFrSummaryResult> callback);

    /**
     * The final modifiers on these parameters do not bind implementations, which may reassign
     * their own parameters. The result arrives through a CLRegionCallback, not a return value.
     */
    void makeClip(int remote_DC, final String cameraId,
                  final long startTime, final long endTime,
                  final boolean needAddAudioWatermark,
                  final String noise, final boolean shouldFilter,
                  final String file, final CLRegionCallback<TimelineClipResult> callback);

    /**
     * 获取最近各个维度的事件，比如最近吼叫， 哭声， 尖叫等
     *
     * @param camId
     * @param filter
     * @param qty
     * @param remote
     * @param callback
     */
    void getRecentEvents(String camId, String filter, int qty, String remote, CLRegionCallback<GetRecentEventListResult> callback);
    /***
     * 获取cdn节点的部分云端可操作接口
     * @return
     */
    ICdn getCdn();
}

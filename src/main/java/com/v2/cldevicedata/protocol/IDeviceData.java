package com.v2.cldevicedata.protocol;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.CLRunningCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageResult;
import com.bradevio.clhttpclient.api.model.ClipSumResult;
import com.v2.clhttpclient.api.model.CloudAudioRequestResult;
import com.bradevio.clhttpclient.api.model.CloudFileInfo;
import com.v2.clhttpclient.api.model.CloudHighlightListResult;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.CollectAlbumResult;
import com.v2.clhttpclient.api.model.DevicesItem;
import com.v2.clhttpclient.api.model.EventInfo;
import com.v2.clhttpclient.api.model.EventInfoV7;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.v2.clhttpclient.api.model.GetTimelineEventBatchResult;
import com.v2.clhttpclient.api.model.GetTimelineEventDetailResult;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.v2.clhttpclient.api.model.UserFileDeleteResult;
import com.v2.clhttpclient.api.model.UserFileRequestResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import timeline.DataCallback;
import timeline.TimeSection;

/**
 * Contract for cloud event, clip, album and file calls on a device. Most methods return nothing
 * and deliver their result through the callback. The ones returning a String, boolean, List or
 * result object give it to the caller directly.
 */
public interface IDeviceData extends IBaseConfig {
    void getEventSummary(String account, String eventType, DataCallback callback);

    void getFrSummary(String deviceId, String date, DataCallback callback);

    /**
     * 获取全部事件相关信息，包括事件总数
     */
    void getSectionSummary(String deviceId, String date, DataCallback callback);

    void getSetionSummaryV2(String deviceId, String date, int sectionId, DataCallback callback);


    void getClipSum(String deviceId, CLCallback<ClipSumResult> callback);


    /*
     * 获取最近未读事件
     */
    void getRecentEvents(String account, String eventType, int cid, String mtId, DataCallback callback);


    void getSectionRecentThumbnail(List<DevicesItem> deviceIds, DataCallback callback);

    void getTimelineEventCount(String account, String mtId, TimeSection section, String date, String eventType, String dest, CLCallback<Integer> callback);

    void getTimelineEventList(String account, boolean isAll, String mt_id, String eventType, TimeSection section, long start, String date, String dest, DataCallback callback);


    /**
     * Declares both a return value and a callback of the same type, so check which one an
     * implementation fills before relying on it.
     */
    TimelineRegionResult getRegionList(String deviceId, String date, CLCallback<TimelineRegionResult> callback);

    /**
     * Has no callback, so the result is only available once the call returns and the calling
     * thread waits until then.
     */
    List<RegionInfo> getRegionListByTimeSync(String deviceId, long startTime, long endTime);

    void getTimelineEventDetail(String eventId, boolean isAll, CLCallback<GetTimelineEventDetailResult> callback);

    void getTimelineEventBatch(List<String> eventId, boolean isAll, CLCallback<GetTimelineEventBatchResult> callback);


    void updateEventsRead(List<String> eventIds, CLCallback<CloudRequestResult> cloudCallback);

    void getTimelineEventListV7(String deviceId, String timeMillis, TimeSection section, String start, String type, int cid, boolean isPull, int size, boolean asc, String dest, DataCallback callback);


    /**
     * This and the other methods declaring the checked NoSuchMethodException force every caller to
     * catch or rethrow it, even when an implementation never throws.
     */
    void deleteTimelineEvents(String deviceId, List<EventInfo> events, DataCallback callback) throws NoSuchMethodException;

    void deleteTimelineEventsV7(String deviceId, List<EventInfoV7> events, DataCallback callback) throws NoSuchMethodException;


    void deleteTimelineEventsIVP(String account, List<EventInfoV7> eventIds, DataCallback callback) throws NoSuchMethodException;

    void updateTimelineEvents(String deviceId, List<EventInfoV7> events, int cid, DataCallback callback);


    void getTimelineSectionList(String mtID, String dest, String eventType, TimeSection section, long time, String date, String day, DataCallback callback);

    void makeClip(String deviceId, String channel, long startTime, long stopTime, boolean tag, String name, boolean isSave, int cid, DataCallback callback);

    void renameClip(String deviceId, String clipId, String date, String name, CLCallback<CloudRequestResult> callback);

    void getAlbumList(String deviceid, long start_time, long end_time, final DataCallback cb) throws NoSuchMethodException;

    void renameAlbumPic(String deviceId, String pic_id, String albumId, String name, CLCallback<CloudRequestResult> lcCallback) throws NoSuchMethodException;

    void deleteAlbum(String deviceId, String pic_id, long start_time, long end_time, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    void deleteAlbumPicList(String albumId, String deviceId, List<String> fileName, String start_time, String end_time, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    void collectAlbum(String deviceId, String pic_id, long start_time, long end_time, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException;

    void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) throws NoSuchMethodException;

    void getAlbumPicList(String deviceId, String pic_id, long start_time, long end_time, final CLCallback<GetAlbumPicListResult> cb) throws NoSuchMethodException;

    void getClipList(String deviceId, long time, DataCallback callback);


    void getClipStorage(String mtID, CLCallback<ClipStorageResult> callBack);


    void getEventThumnailUrl(String deviceId, String fileName, long fileTime, CLCallback<String> callback);


    /**
     * Returns the URL string directly rather than through a callback, like the other Url getters
     * below.
     */
    String getFileUrlWithParams(String deviceId, HashMap<String, String> params);

    void getFileInfo(String deviceId, String startTime, String type, long duration, boolean isRequest, String key, CLCallback<CloudFileInfo> callback);

    String getImageUrl(String deviceId, String fileName, String startTime);

    String getThumbnailUrl(String deviceId, String fileName, String startTime);

    String getPtzFileUrl(String deviceId, String fileName);


    String getRawUrl(String deviceId, String fileName, String startTime, String type);

    String getVoiceUrl(String deviceId, String fileName, String startTime);

    String getVoiceUrl(String deviceId, String fileName);

    void voiceUpload(String deviceId, String filePath, String suffix, File file, CLCallback<CloudAudioRequestResult> callback);

    /**
     * Same as the overload above, without the suffix argument.
     */
    void voiceUpload(String deviceId, String filePath, File file, CLCallback<CloudAudioRequestResult> callback);

    void userPtzFileUpload(String deviceId, String picPath, File file, CLCallback<UserFileRequestResult> callback);

    void userPtzFileDeleted(String deviceId, String pic_id, CLCallback<UserFileDeleteResult> callback);


    void deleteFile(String deviceId, String type, long duration, String imgPath, CLCallback<CloudRequestResult> callback);


    /**
     * Unlike the other deleteFile, this takes paths grouped under keys in a map and reports
     * through a CLRunningCallback instead of a CLCallback.
     */
    void deleteFile(String deviceId, HashMap<String, List<String>> filePaths, long duration, CLRunningCallback<CloudRequestResult> callback);

    void getImageList(String deviceId, int cid, long start, long stop, DataCallback callback);

    void getHighlightList(String deviceId, long start, long stop, CLCallback<CloudHighlightListResult> callback);


    /**
     * 删除时间轴下的某个片段。
     */
    void deleteTimelineEvent(String deviceId, String deviceType, String name, String startDateTime, long duration, CLCallback<CloudRequestResult> callback);

    void deleteTimelineSection(String dateString, String deviceId, boolean isSpecifyDate, long offset, long duration, CLCallback<CloudRequestResult> callback);


    void getPetFeederTimelineEventList(String deviceId, TimeSection section, String month, String endDate, DataCallback callback);


    /**
     * Returns its answer directly, so the caller knows the outcome as soon as the call returns.
     */
    boolean setDeviceDataParams(String key, String value);

}

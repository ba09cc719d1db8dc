/*
 * Declares the device data operations this library offers: event and section summaries, timeline
 * event listing, detail, read state and deletion, clips, albums, file and voice upload or delete,
 * and URL builders. It extends IBaseConfig. Most methods return void and deliver results through a
 * DataCallback or a typed CLCallback. A few return a value directly: the URL builders,
 * getRegionListByTimeSync and setDeviceDataParams. getRegionList both returns a result and takes a
 * callback. Several delete and album methods declare the checked NoSuchMethodException, so callers
 * must catch or rethrow it.
 */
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

public interface IDeviceData extends IBaseConfig {
    void getEventSummary(String deviceId, String channelId, DataCallback callback);

    void getFrSummary(String deviceId, String channelId, DataCallback callback);

    /**
     * 获取全部事件相关信息，包括事件总数
     */
    void getSectionSummary(String deviceId, String channelId, DataCallback callback);

    /**
     * Unlike getSectionSummary, this variant also takes a date string and passes channelId as an
     * int rather than a String.
     */
    void getSetionSummaryV2(String deviceId, String date, int channelId, DataCallback callback);


    /**
     * The clip sum comes back typed as ClipSumResult through CLCallback, not through the untyped
     * DataCallback used by the summaries above.
     */
    void getClipSum(String deviceId, CLCallback<ClipSumResult> callback);


    /*
     * 获取最近未读事件
     */
    void getRecentEvents(String deviceIds, String channelId, int eventNum, String eventType, DataCallback callback);


    /**
     * Takes a whole list of DevicesItem rather than one deviceId, so a single call covers several
     * devices.
     */
    void getSectionRecentThumbnail(List<DevicesItem> items, DataCallback callback);

    /**
     * The count arrives as an Integer in the callback. The read filter is passed as a String, not
     * a boolean.
     */
    void getTimelineEventCount(String channelId, String deviceId, TimeSection section, String eventType, String bizType, String read, CLCallback<Integer> callback);

    /**
     * Compared with getTimelineEventListV7, this list call takes a shareId, a filterResult flag
     * and a lastTime value, but no page size or sort order.
     */
    void getTimelineEventList(String channelId, boolean filterResult, String deviceId, String shareId, TimeSection section, long lastTime, String eventType, String personId, DataCallback callback);


    /**
     * Both returns a TimelineRegionResult and accepts a callback of the same type. Check the
     * implementation to see which of the two carries the data before relying on the return value.
     */
    TimelineRegionResult getRegionList(String deviceId, String token, CLCallback<TimelineRegionResult> callback);

    /**
     * Returns the regions for the startTime to endTime range directly, with no callback and no
     * token, unlike getRegionList.
     */
    List<RegionInfo> getRegionListByTimeSync(String deviceId, long startTime, long endTime);

    void getTimelineEventDetail(String eventId, boolean addPicUrl, CLCallback<GetTimelineEventDetailResult> callback);

    /**
     * Batch form of getTimelineEventDetail: one call with a list of event ids, and the same
     * addPicUrl flag.
     */
    void getTimelineEventBatch(List<String> eventIds, boolean addPicUrl, CLCallback<GetTimelineEventBatchResult> callback);


    void updateEventsRead(List<String> eventIds, CLCallback<CloudRequestResult> callback);

    /**
     * The V7 list pages by pageSize with a sort direction chosen by startTimeAsc. It also filters
     * by personId, personRelation and a String read flag.
     */
    void getTimelineEventListV7(String channelId, String deviceId, TimeSection section, String eventType, String personId, int personRelation, boolean startTimeAsc, int pageSize, boolean addPicUrl, String read, DataCallback callback);


    /**
     * The three timeline delete calls differ in the event type they take: EventInfo here,
     * EventInfoV7 in the V7 and IVP forms. Each declares NoSuchMethodException.
     */
    void deleteTimelineEvents(String deviceId, List<EventInfo> eventInfos, DataCallback callback) throws NoSuchMethodException;

    void deleteTimelineEventsV7(String deviceId, List<EventInfoV7> eventInfos, DataCallback callback) throws NoSuchMethodException;


    void deleteTimelineEventsIVP(String deviceId, List<EventInfoV7> eventInfos, DataCallback callback) throws NoSuchMethodException;

    /**
     * Applies the int star value to every listed event in one call.
     */
    void updateTimelineEvents(String deviceId, List<EventInfoV7> eventInfos, int star, DataCallback callback);


    void getTimelineSectionList(String channelId, String deviceId, String shareId, TimeSection section, long lastTime, String date, String gbFlag, DataCallback callback);

    void makeClip(String channelId, String deviceId, long startTime, long endTime, boolean isSync, String title, boolean isHighlights, int interpolation, DataCallback callback);

    void renameClip(String deviceId, String fileId, String newName, String cloudServer, CLCallback<CloudRequestResult> callback);

    /**
     * All album methods from here to getAlbumPicList declare NoSuchMethodException. Apart from
     * getAlbumList and checkNewAlbum, they also take a server argument.
     */
    void getAlbumList(String deviceId, long startTime, long endTime, final DataCallback callback) throws NoSuchMethodException;

    void renameAlbumPic(String server, String deviceId, String picId, String name, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    void deleteAlbum(String server, String deviceId, long startTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    /**
     * Unlike deleteAlbum and collectAlbum, the time bounds here are Strings, not longs.
     */
    void deleteAlbumPicList(String server, String deviceId, List<String> picIds, String startTime, String endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException;

    void collectAlbum(String server, String deviceId, long startTime, long endTime, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException;

    void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) throws NoSuchMethodException;

    void getAlbumPicList(String server, String deviceId, long startTime, long endTime, final CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException;

    void getClipList(String deviceId, long lastClipTime, DataCallback callback);


    void getClipStorage(String deviceId, CLCallback<ClipStorageResult> callback);


    void getEventThumnailUrl(String deviceId, String eventId, long startTime, CLCallback<String> callback);


    /**
     * Builds a URL from a base url and a parameter map. It returns synchronously with no callback.
     */
    String getFileUrlWithParams(String url, HashMap<String, String> params);

    void getFileInfo(String deviceId, String fileId, String extra, long version, boolean useHttps, String cloudServer, CLCallback<CloudFileInfo> callback);

    String getImageUrl(String server, String deviceId, String fileId);

    String getThumbnailUrl(String server, String deviceId, String fileId);

    String getPtzFileUrl(String fileId, String uid);


    String getRawUrl(String server, String deviceId, String channelId, String token);

    String getVoiceUrl(String deviceId, String fileId, String token);

    /**
     * Overload of getVoiceUrl without the token argument.
     */
    String getVoiceUrl(String deviceId, String fileId);

    void voiceUpload(String deviceId, String token, String fileName, File file, CLCallback<CloudAudioRequestResult> callback);

    /**
     * Same as the overload above, without the token argument.
     */
    void voiceUpload(String deviceId, String fileName, File file, CLCallback<CloudAudioRequestResult> callback);

    void userPtzFileUpload(String deviceId, String fileName, File file, CLCallback<UserFileRequestResult> callback);

    void userPtzFileDeleted(String uid, String fileId, CLCallback<UserFileDeleteResult> callback);


    /**
     * Deletes one file by id and version on a given cloudServer.
     */
    void deleteFile(String deviceId, String fileId, long version, String cloudServer, CLCallback<CloudRequestResult> callback);


    /**
     * Bulk form of deleteFile: the map groups lists of file ids under String keys. Progress and
     * results come through a CLRunningCallback rather than a CLCallback.
     */
    void deleteFile(String deviceId, HashMap<String, List<String>> fileMap, long version, CLRunningCallback<CloudRequestResult> callback);

    void getImageList(String deviceId, int pageSize, long startTime, long endTime, DataCallback callback);

    void getHighlightList(String deviceId, long startTime, long endTime, CLCallback<CloudHighlightListResult> callback);


    /**
     * 删除时间轴下的某个片段。
     */
    void deleteTimelineEvent(String deviceId, String channelId, String eventId, String eventType, long startTime, CLCallback<CloudRequestResult> callback);

    void deleteTimelineSection(String deviceId, String channelId, boolean deleteClip, long startTime, long endTime, CLCallback<CloudRequestResult> callback);


    void getPetFeederTimelineEventList(String deviceId, TimeSection section, String eventType, String read, DataCallback callback);


    /**
     * The boolean return reports the outcome of setting the key, and the caller should check it.
     */
    boolean setDeviceDataParams(String key, String value);

}

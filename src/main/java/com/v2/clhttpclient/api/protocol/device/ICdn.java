/*
 * Declares the cloud media and timeline contract: albums and album pictures, cloud files, clip
 * storage and sums, timeline events and sections in several numbered versions, clips and
 * highlights, regions, shared-camera tokens, and voice and PTZ file uploads. Many calls take a
 * server String, and the timeline ones select by deviceId, often channelId, and a range given as
 * long start and end times. Deletes, renames and event updates return or report
 * CloudRequestResult. setDeviceDataParams is the only call that returns a boolean, and the
 * String-returning ones take ids with a host, url or token.
 */
package com.v2.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageResult;
import com.bradevio.clhttpclient.api.model.ClipStorageUsedTime;
import com.bradevio.clhttpclient.api.model.ClipSumResult;
import com.v2.clhttpclient.api.model.CloudAudioRequestResult;
import com.bradevio.clhttpclient.api.model.CloudFileInfo;
import com.v2.clhttpclient.api.model.CloudHighlightListResult;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.CollectAlbumResult;
import com.v2.clhttpclient.api.model.DevicesItem;
import com.bradevio.clhttpclient.api.model.GetAlbumListResult;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.v2.clhttpclient.api.model.GetClipFileListResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.v2.clhttpclient.api.model.GetFileListParam;
import com.bradevio.clhttpclient.api.model.GetFrSummaryResult;
import com.bradevio.clhttpclient.api.model.GetImageListResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.v2.clhttpclient.api.model.GetSectionRecentThumbnailResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.v2.clhttpclient.api.model.GetTimelineDataListResult;
import com.v2.clhttpclient.api.model.GetTimelineEventBatchResult;
import com.v2.clhttpclient.api.model.GetTimelineEventDetailResult;
import com.v2.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.v2.clhttpclient.api.model.GetTimelineEventListV7Result;
import com.v2.clhttpclient.api.model.GetTimelineSectionListV3Result;
import com.v2.clhttpclient.api.model.PetFeederTimelineRegionResult;
import com.v2.clhttpclient.api.model.SMBGetEventListResponse;
import com.v2.clhttpclient.api.model.ShareIdToTokenResult;
import com.v2.clhttpclient.api.model.SummaryResult;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.v2.clhttpclient.api.model.TimelineEventCountResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.v2.clhttpclient.api.model.UserFileDeleteResult;
import com.v2.clhttpclient.api.model.UserFileRequestResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Cloud media and timeline calls. Generic void methods report only through callback, the others
 * also return the type callback receives, and the String methods take no callback.
 */
public interface ICdn extends IBaseConfig
{
    <T extends CheckNewAlbumResult> void checkNewAlbum(CLCallback<T> callback);

    <T extends CollectAlbumResult> void collectAlbum(String server, String deviceId, long startTime, long endTime, CLCallback<T> callback);

    <T extends CloudRequestResult> void deleteAlbum(String server, String deviceId, long startTime, long endTime, CLCallback<T> callback);

    <T extends CloudRequestResult> void deleteAlbumPicList(String server, String deviceId, List<String> picIds, String startTime, String endTime, CLCallback<T> callback);

    <T extends CloudRequestResult> void deleteFile(String fileId, long version, String server, CLCallback<T> callback);

    <T extends CloudRequestResult> void deleteFileNew(String fileId, long version, String server, CLCallback<T> callback);

    /**
     * Targets one event by channelId, deviceId, eventId, eventType and its startTime;
     * deleteTimelineEvents takes a list of ids instead.
     */
    CloudRequestResult deleteTimelineEvent(String channelId, String deviceId, String eventId, String eventType, long startTime, String server, CLCallback<CloudRequestResult> callback);

    /**
     * Deprecated; deleteTimelineEvent takes the same parameter types.
     */
    @Deprecated
    CloudRequestResult deleteTimelineEventV2(String channelId, String deviceId, String eventIds, String eventType, long startTime, String server, CLCallback<CloudRequestResult> callback);

    /**
     * eventIds is a List of Strings, while the single-event deletes take one id String; V2 has
     * exactly this signature.
     */
    CloudRequestResult deleteTimelineEvents(String server, String deviceId, List<String> eventIds, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineEventsV2(String server, String deviceId, List<String> eventIds, CLCallback<CloudRequestResult> callback);

    /**
     * V3 takes bizType where V1 and V2 take deviceId, and keeps the server and eventIds list.
     */
    CloudRequestResult deleteTimelineEventsV3(String server, String bizType, List<String> eventIds, CLCallback<CloudRequestResult> callback);

    /**
     * Takes the range startTime to endTime plus ifDeleteClip and server. deleteTimelineSectionNewV2
     * and the deprecated V2 have this exact signature.
     */
    CloudRequestResult deleteTimelineSection(String channelId, String deviceId, boolean ifDeleteClip, long startTime, long endTime, String server, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineSectionNewV2(String channelId, String deviceId, boolean ifDeleteClip, long startTime, long endTime, String server, CLCallback<CloudRequestResult> callback);

    /**
     * Deprecated with the same signature as the other two section deletes, so moving a caller to
     * deleteTimelineSectionNewV2 needs no argument changes.
     */
    @Deprecated
    CloudRequestResult deleteTimelineSectionV2(String channelId, String deviceId, boolean ifDeleteClip, long startTime, long endTime, String server, CLCallback<CloudRequestResult> callback);

    /**
     * Takes server and deviceId only; getAlbumPicList takes the same pair plus a startTime to
     * endTime range and reports only through its callback.
     */
    GetAlbumListResult getAlbumList(String server, String deviceId, CLCallback<GetAlbumListResult> callback);

    <T extends GetAlbumPicListResult> void getAlbumPicList(String server, String deviceId, long startTime, long endTime, CLCallback<T> callback);

    <T extends ClipStorageResult> void getClipStorage(String deviceId, CLCallback<T> callback);

    <T extends ClipStorageUsedTime> void getClipStorageNew(String deviceId, CLCallback<T> callback);

    <T extends ClipSumResult> void getClipSum(String deviceId, CLCallback<T> callback);

    <T extends SMBGetEventListResponse> void getEventList(String storeId, int needChild, String eventType, String deviceId, long startTime, long endTime, int page, int pageSize, String entryId, CLCallback<T> callback);

    /**
     * Same server, deviceId and channelId triple as getFrSummary and getSectionSummary, each with
     * its own result type.
     */
    GetEventSummaryResult getEventSummary(String server, String deviceId, String channelId, CLCallback<GetEventSummaryResult> callback);

    /**
     * Needs only server and eventId, with no device id, unlike getThumbnailUrl and getPhotoUrl.
     */
    String getEventThumbnailUrl(String server, String eventId);

    <T extends CloudFileInfo> void getFileInfo(String fileId, String extra, long version, boolean useHttps, String server, CLCallback<T> callback);

    <T extends CloudFileInfo> void getFileInfoNew(String fileId, String extra, long version, boolean useHttps, String server, CLCallback<T> callback);

    <T extends GetFileListParam.OutParam> void getFileList(String deviceId, String extra, int fileType, String lastId, int order, String orderBy, int page, int pageSize, int recursion, String statusAll, boolean useHttps, String server, CLCallback<T> callback);

    /**
     * Pages by lastClipTime and pageSize instead of the page, lastId and order arguments
     * getFileList takes, and it has no server or useHttps.
     */
    GetClipFileListResult getFileListNew(String deviceId, long lastClipTime, int pageSize, CLCallback<GetClipFileListResult> callback);

    /**
     * Takes a base url plus a HashMap of String keys and values, the only URL call here that
     * accepts a map.
     */
    String getFileUrlWithParams(String url, HashMap<String, String> params);

    GetFrSummaryResult getFrSummary(String server, String deviceId, String channelId, CLCallback<GetFrSummaryResult> callback);

    /**
     * A range call with startTime and endTime but no channelId, unlike the section and event
     * lists.
     */
    CloudHighlightListResult getHighlightList(String server, String deviceId, long startTime, long endTime, CLCallback<CloudHighlightListResult> callback);

    /**
     * pageSize is a long here, while the other paged calls take an int.
     */
    GetImageListResult getImageList(String deviceId, long pageSize, long startTime, long endTime, String server, CLCallback<GetImageListResult> callback);

    /**
     * Same deviceId and accessToken pair as getRegionList and getRegionListV3, but with its own
     * result type.
     */
    PetFeederTimelineRegionResult getPetFeederRegionList(String deviceId, String accessToken, CLCallback<PetFeederTimelineRegionResult> callback);

    /**
     * Same serverHost, deviceId and fileId triple as getThumbnailUrl.
     */
    String getPhotoUrl(String serverHost, String deviceId, String fileId);

    /**
     * V2 and V6 share a signature.
     */
    String getPlayUrlV2(String ipAddr, String deviceId, String channelId, String accessToken);

    String getPlayUrlV6(String ipAddr, String deviceId, String channelId, String accessToken);

    /**
     * Keyed by fileId and uid, the same pair userPtzFileDeleted takes.
     */
    String getPtzFileUrl(String fileId, String uid);

    /**
     * Takes an int limitNum and no time range, with channelId, eventType and server.
     */
    GetRecentEventListResult getRecentEventList(String deviceId, String channelId, int limitNum, String eventType, String server, CLCallback<GetRecentEventListResult> callback);

    /**
     * V1 and V3 share this signature and both return TimelineRegionResult.
     */
    TimelineRegionResult getRegionList(String deviceId, String accessToken, CLCallback<TimelineRegionResult> callback);

    TimelineRegionResult getRegionListV3(String deviceId, String accessToken, CLCallback<TimelineRegionResult> callback);

    /**
     * items is a list of DevicesItem, so one call covers several devices.
     */
    GetSectionRecentThumbnailResult getSectionRecentThumbnail(String server, List<DevicesItem> items, CLCallback<GetSectionRecentThumbnailResult> callback);

    GetSectionSummaryResult getSectionSummary(String server, String deviceId, String channelId, CLCallback<GetSectionSummaryResult> callback);

    /**
     * Same triple as getSectionSummary plus an int eventBitmask, and it returns SummaryResult
     * instead of GetSectionSummaryResult.
     */
    SummaryResult getSectionSummaryV2(String server, String deviceId, String channelId, int eventBitmask, CLCallback<SummaryResult> callback);

    /**
     * Takes a shareId, while the timeline list calls take a shareToken String and the deprecated
     * section list V4 takes shareId and token as separate arguments.
     */
    ShareIdToTokenResult getSharedCameraToken(String shareId, CLCallback<ShareIdToTokenResult> callback);

    String getThumbnailUrl(String serverHost, String deviceId, String fileId);

    /**
     * eventIdList is a list, so several events come back in one call; getTimelineEventDetail takes
     * a single eventId.
     */
    GetTimelineEventBatchResult getTimelineEventBatch(String server, List<String> eventIdList, boolean needPicUrl, CLCallback<GetTimelineEventBatchResult> callback);

    /**
     * Takes lokiUrl rather than server, as getTimelineEventDetail does; read is a String here and
     * in V7.
     */
    TimelineEventCountResult getTimelineEventCount(String lokiUrl, String channelId, String bizType, String deviceId, String eventType, long startTime, long endTime, String read, CLCallback<TimelineEventCountResult> callback);

    GetTimelineEventDetailResult getTimelineEventDetail(String lokiUrl, String eventId, boolean needPicUrl, CLCallback<GetTimelineEventDetailResult> callback);

    /**
     * V1 and V4 share this signature, with filterResult, pageSize and lastTime after the start and
     * end timestamps.
     */
    GetTimelineDataListResult getTimelineEventListV1(String server, String shareToken, String channelId, boolean filterResult, String deviceId, long startTimestamp, long endTimestamp, int pageSize, long lastTime, CLCallback<GetTimelineDataListResult> callback);

    GetTimelineDataListResult getTimelineEventListV4(String server, String shareToken, String channelId, boolean filterResult, String deviceId, long startTimestamp, long endTimestamp, int pageSize, long lastTime, CLCallback<GetTimelineDataListResult> callback);

    /**
     * V5 has no lastTime, unlike V1, V4 and V6.
     */
    GetTimelineEventListV5Result getTimelineEventListV5(String server, String shareToken, String channelId, boolean ignoreErrors, String eventType,
                                                        String deviceId, long startTimestamp, long endTimestamp, int pageSize, String gbFlag, String personId, String personRelation, String extra,
                                                        CLCallback<GetTimelineEventListV5Result> callback);

    /**
     * Deprecated; takes exactly the V1 and V4 parameters but returns the V5 result type.
     */
    @Deprecated
    GetTimelineEventListV5Result getTimelineEventListV6(String server, String shareToken, String channelId, boolean filterResult, String deviceId,
                                                        long startTimestamp, long endTimestamp, int pageSize, long lastTime, CLCallback<GetTimelineEventListV5Result> callback);

    /**
     * V7 adds size, needPicUrl and read to the V5-style paging.
     */
    GetTimelineEventListV7Result getTimelineEventListV7(String server, String deviceId, long startTimestamp, long endTimestamp, String channelId, String eventType,
                                                        String personId, int personRelation, String next, boolean sortDesc, int size, boolean needPicUrl, String read,
                                                        CLCallback<GetTimelineEventListV7Result> callback);

    /**
     * Section lists V1 and V2 share this signature; channelId comes before deviceId, lastTime
     * before pageSize, and shareToken is last, an order unlike the event lists.
     */
    GetTimelineDataListResult getTimelineSectionListV1(String server, String channelId, String deviceId, long startTime, long endTime, long lastTime, int pageSize, String shareToken, CLCallback<GetTimelineDataListResult> callback);

    GetTimelineDataListResult getTimelineSectionListV2(String server, String channelId, String deviceId, long startTime, long endTime, long lastTime, int pageSize, String shareToken, CLCallback<GetTimelineDataListResult> callback);

    /**
     * Its result type is also returned by the deprecated V4 and by getVisSectionList; order and
     * gbFlag are Strings, and there is no pageSize.
     */
    GetTimelineSectionListV3Result getTimelineSectionListV3(String server, String shareToken, String cameraType, String channelId, String deviceId, long startTimestamp, long endTimestamp, String order, String gbFlag, CLCallback<GetTimelineSectionListV3Result> callback);

    /**
     * Deprecated. It returns the V3 result type and takes a pageSize where V3 takes order and
     * gbFlag.
     */
    @Deprecated
    GetTimelineSectionListV3Result getTimelineSectionListV4(String server, String shareId, String token, String channelId, String deviceId, long startTimestamp, long endTimestamp, int pageSize, CLCallback<GetTimelineSectionListV3Result> callback);

    /**
     * Takes only server, deviceId and a range, with no channelId or shareToken.
     */
    GetTimelineSectionListV3Result getVisSectionList(String server, String deviceId, long startTime, long endTime, CLCallback<GetTimelineSectionListV3Result> callback);

    /**
     * The overload below adds authToken, as one voiceUpload overload does.
     */
    String getVoiceUrl(String deviceId, String fileId);

    /**
     * Same as the two-argument overload, plus authToken.
     */
    String getVoiceUrl(String deviceId, String fileId, String authToken);

    /**
     * Clips the span startTime to endTime on one channel and device; isSync and isHighlights are
     * primitive booleans, so both must always be given.
     */
    TimelineClipResult makeClip(String channelId, String deviceId, long startTime, long endTime, boolean isSync, String title, boolean isHighlights, String server, CLCallback<TimelineClipResult> callback);

    /**
     * Same parameters as makeClip, plus interpolation.
     */
    TimelineClipResult makeClipNew(String channelId, String deviceId, long startTime, long endTime, boolean isSync, String title, boolean isHighlights, String server, int interpolation, CLCallback<TimelineClipResult> callback);

    <T extends CloudRequestResult> void renameAlbumPic(String server, String deviceId, String picId, String name, CLCallback<T> callback);

    <T extends CloudRequestResult> void renameFile(String fileId, String name, String server, CLCallback<T> callback);

    <T extends CloudRequestResult> void renameFileNew(String fileId, String name, String server, CLCallback<T> callback);

    /**
     * Takes one String key and value with no server or callback, and answers with a boolean.
     */
    boolean setDeviceDataParams(String key, String value);

    /**
     * star is an int passed along with eventIdList.
     */
    CloudRequestResult updateEvents(String server, List<String> eventIdList, int star, CLCallback<CloudRequestResult> callback);

    /**
     * Takes only event ids with no server, unlike updateEvents.
     */
    CloudRequestResult updateEventsRead(List<String> eventIdList, CLCallback<CloudRequestResult> callback);

    <T extends UserFileDeleteResult> void userPtzFileDeleted(String uid, String fileId, CLCallback<T> callback);

    <T extends UserFileRequestResult> void userPtzFileUpload(String deviceId, String fileName, File file, CLCallback<T> callback);

    <T extends CloudAudioRequestResult> void voiceUpload(String deviceId, String fileName, File file, CLCallback<T> callback);

    <T extends CloudAudioRequestResult> void voiceUpload(String deviceId, String authToken, String fileName, File file, CLCallback<T> callback);
}

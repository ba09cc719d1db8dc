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
 * Cloud media and timeline calls. Generic void methods report only through cb, the others also
 * return the type cb receives, and the String methods take no callback.
 */
public interface ICdn extends IBaseConfig
{
    <T extends CheckNewAlbumResult> void checkNewAlbum(CLCallback<T> cb);

    <T extends CollectAlbumResult> void collectAlbum(String deviceSN, String collectId, long start, long end, CLCallback<T> cb);

    <T extends CloudRequestResult> void deleteAlbum(String deviceSN, String params, long start, long end, CLCallback<T> cb);

    <T extends CloudRequestResult> void deleteAlbumPicList(String key, String values, List<String> picIds, String deviceSn, String extra, CLCallback<T> cb);

    <T extends CloudRequestResult> void deleteFile(String fl_name, long sing_id, String deviceSn, CLCallback<T> cb);

    <T extends CloudRequestResult> void deleteFileNew(String fl_name, long sing_id, String deviceSn, CLCallback<T> cb);

    CloudRequestResult deleteTimelineEvent(String deviceSN, String eventId, String eventTime, String fileId, long fileSize, String token, CLCallback<CloudRequestResult> cb);

    /**
     * Deprecated; deleteTimelineEvent takes the identical parameter list.
     */
    @Deprecated
    CloudRequestResult deleteTimelineEventV2(String deviceSN, String eventId, String eventTime, String fileId, long fileSize, String token, CLCallback<CloudRequestResult> cb);

    /**
     * deleteTimelineEvents, V2 and V3 share one signature, so only the method chosen tells them
     * apart.
     */
    CloudRequestResult deleteTimelineEvents(String deviceSN, String token, List<String> eventIds, CLCallback<CloudRequestResult> cb);

    CloudRequestResult deleteTimelineEventsV2(String deviceSN, String token, List<String> eventIds, CLCallback<CloudRequestResult> cb);

    CloudRequestResult deleteTimelineEventsV3(String deviceSN, String token, List<String> eventIds, CLCallback<CloudRequestResult> cb);

    /**
     * Takes the range minTime to maxTime plus containsAI and eventType. deleteTimelineSectionNewV2
     * and the deprecated V2 have this exact signature.
     */
    CloudRequestResult deleteTimelineSection(String deviceSN, String token, boolean containsAI, long minTime, long maxTime, String eventType, CLCallback<CloudRequestResult> cb);

    CloudRequestResult deleteTimelineSectionNewV2(String deviceSN, String token, boolean containsAI, long minTime, long maxTime, String eventType, CLCallback<CloudRequestResult> cb);

    /**
     * Deprecated; same parameters as deleteTimelineSection.
     */
    @Deprecated
    CloudRequestResult deleteTimelineSectionV2(String deviceSN, String token, boolean containsAI, long minTime, long maxTime, String eventType, CLCallback<CloudRequestResult> cb);

    GetAlbumListResult getAlbumList(String deviceSN, String params, CLCallback<GetAlbumListResult> cb);

    <T extends GetAlbumPicListResult> void getAlbumPicList(String params, String key, long start, long end, CLCallback<T> cb);

    <T extends ClipStorageResult> void getClipStorage(String params, CLCallback<T> cb);

    <T extends ClipStorageUsedTime> void getClipStorageNew(String params, CLCallback<T> cb);

    <T extends ClipSumResult> void getClipSum(String deviceSn, CLCallback<T> cb);

    <T extends SMBGetEventListResponse> void getEventList(String accountId, int eventType, String deviceSN, String regionId, long beginTime, long endTime, int chanId, int cancelledFlag, String subscribeId, CLCallback<T> cb);

    GetEventSummaryResult getEventSummary(String deviceId, String section, String date, CLCallback<GetEventSummaryResult> cb);

    /**
     * Returns the String directly with no callback, as do the other Url methods below.
     */
    String getEventThumbnailUrl(String deviceSn, String fileId);

    <T extends CloudFileInfo> void getFileInfo(String deviceSn, String fileId, long fileTime, boolean tag, String extra, CLCallback<T> cb);

    <T extends CloudFileInfo> void getFileInfoNew(String deviceSn, String fileId, long fileTime, boolean tag, String extra, CLCallback<T> cb);

    <T extends GetFileListParam.OutParam> void getFileList(String deviceSn, String path, int type, String beginTime, int page, String endTime, int pageSize, int order, int flag, String filter, boolean tag, String extra, CLCallback<T> cb);

    GetClipFileListResult getFileListNew(String deviceSn, long timestamp, int page, CLCallback<GetClipFileListResult> cb);

    /**
     * params is typed as HashMap rather than Map, so callers must pass that concrete class.
     */
    String getFileUrlWithParams(String url, HashMap<String, String> params);

    GetFrSummaryResult getFrSummary(String deviceId, String section, String date, CLCallback<GetFrSummaryResult> cb);

    CloudHighlightListResult getHighlightList(String values, String deviceSn, long timeStart, long timeEnd, CLCallback<CloudHighlightListResult> cb);

    /**
     * page is a long here, while the other paged calls take an int.
     */
    GetImageListResult getImageList(String deviceSN, long start, long end, long page, String extra, CLCallback<GetImageListResult> cb);

    PetFeederTimelineRegionResult getPetFeederRegionList(String deviceSn, String section, CLCallback<PetFeederTimelineRegionResult> cb);

    String getPhotoUrl(String deviceSn, String fileId, String extra);

    /**
     * V2 and V6 share a signature. from and to are Strings, not the long times the list calls use.
     */
    String getPlayUrlV2(String deviceSn, String from, String to, String otherFields);

    String getPlayUrlV6(String deviceSn, String from, String to, String otherFields);

    String getPtzFileUrl(String deviceSn, String deviceFileName);

    GetRecentEventListResult getRecentEventList(String section, String deviceId, int eventCount, String eventType, String extra, CLCallback<GetRecentEventListResult> cb);

    TimelineRegionResult getRegionList(String deviceSn, String section, CLCallback<TimelineRegionResult> cb);

    TimelineRegionResult getRegionListV3(String deviceSn, String section, CLCallback<TimelineRegionResult> cb);

    /**
     * items is a list of DevicesItem, so one call covers several devices.
     */
    GetSectionRecentThumbnailResult getSectionRecentThumbnail(String server, List<DevicesItem> items, CLCallback<GetSectionRecentThumbnailResult> cb);

    GetSectionSummaryResult getSectionSummary(String deviceId, String section, String date, CLCallback<GetSectionSummaryResult> cb);

    SummaryResult getSectionSummaryV2(String deviceId, String section, String date, int type, CLCallback<SummaryResult> cb);

    ShareIdToTokenResult getSharedCameraToken(String shareId, CLCallback<ShareIdToTokenResult> cb);

    String getThumbnailUrl(String deviceSn, String fileId, String extra);

    /**
     * cmdTime is a list, so several events come back in one call; getTimelineEventDetail takes a
     * single cmdTime.
     */
    GetTimelineEventBatchResult getTimelineEventBatch(String deviceId, List<String> cmdTime, boolean isSnap, CLCallback<GetTimelineEventBatchResult> cb);

    TimelineEventCountResult getTimelineEventCount(String deviceSn, String token, String eventType, String section, String platform, long beginTime, long endTime, String extra, CLCallback<TimelineEventCountResult> cb);

    GetTimelineEventDetailResult getTimelineEventDetail(String deviceId, String cmdTime, boolean snapMode, CLCallback<GetTimelineEventDetailResult> cb);

    GetTimelineDataListResult getTimelineEventListV1(String deviceId, String token, String eventType, boolean isAll, String section, long beginTime, long endTime, int page, long timestamp, CLCallback<GetTimelineDataListResult> cb);

    GetTimelineDataListResult getTimelineEventListV4(String deviceId, String token, String eventType, boolean isAll, String section, long beginTime, long endTime, int page, long timestamp, CLCallback<GetTimelineDataListResult> cb);

    /**
     * V5 pages by pageSize, page and timestamp and has no begin or end time, unlike V1, V4 and V6.
     */
    GetTimelineEventListV5Result getTimelineEventListV5(String deviceId, String token, String eventType, boolean isAll, String section,
                                                        String platform, long pageSize, long timestamp, int page, String eventId, String tagName, String personId, String extra,
                                                        CLCallback<GetTimelineEventListV5Result> cb);

    /**
     * Deprecated, and it returns the V5 result type although it is named V6.
     */
    @Deprecated
    GetTimelineEventListV5Result getTimelineEventListV6(String deviceId, String token, String eventType, boolean isAll, String section,
                                                        long beginTime, long endTime, int page, long timestamp, CLCallback<GetTimelineEventListV5Result> cb);

    /**
     * V7 adds pageCount, endOfQuery and order to the V5-style paging.
     */
    GetTimelineEventListV7Result getTimelineEventListV7(String deviceId, String token, long pageSize, long timestamp, String section, String extra,
                                                        String platform, int page, String eventId, boolean isAll, int pageCount, boolean endOfQuery, String order,
                                                        CLCallback<GetTimelineEventListV7Result> cb);

    GetTimelineDataListResult getTimelineSectionListV1(String deviceId, String token, String section, long beginTime, long endTime, long timestamp, int page, String extra, CLCallback<GetTimelineDataListResult> cb);

    GetTimelineDataListResult getTimelineSectionListV2(String deviceId, String token, String section, long beginTime, long endTime, long timestamp, int page, String extra, CLCallback<GetTimelineDataListResult> cb);

    GetTimelineSectionListV3Result getTimelineSectionListV3(String deviceId, String token, String section, String eventType, String platform, long beginTime, long endTime, String order, String extra, CLCallback<GetTimelineSectionListV3Result> cb);

    /**
     * Deprecated. It returns the V3 result type and takes a page where V3 takes order and extra.
     */
    @Deprecated
    GetTimelineSectionListV3Result getTimelineSectionListV4(String deviceId, String token, String section, String eventType, String platform, long beginTime, long endTime, int page, CLCallback<GetTimelineSectionListV3Result> cb);

    GetTimelineSectionListV3Result getVisSectionList(String deviceId, String section, long beginTime, long endTime, CLCallback<GetTimelineSectionListV3Result> cb);

    String getVoiceUrl(String deviceSn, String deviceFileName);

    /**
     * The two-argument overload puts deviceSn first and this one puts it last, so swapped strings
     * still compile.
     */
    String getVoiceUrl(String dir, String fileName, String deviceSn);

    TimelineClipResult makeClip(String from, String to, long start, long end, boolean apiFlag, String otherFields, boolean tag, String extra, CLCallback<TimelineClipResult> cb);

    /**
     * Same parameters as makeClip, plus clipType.
     */
    TimelineClipResult makeClipNew(String from, String to, long start, long end, boolean apiFlag, String otherFields, boolean tag, String extra, int clipType, CLCallback<TimelineClipResult> cb);

    <T extends CloudRequestResult> void renameAlbumPic(String deviceSN, String params, String mfs_id, String fl_new_name, CLCallback<T> cb);

    <T extends CloudRequestResult> void renameFile(String fl_name, String new_fl_name, String deviceSn, CLCallback<T> cb);

    <T extends CloudRequestResult> void renameFileNew(String fl_name, String new_fl_name, String deviceSn, CLCallback<T> cb);

    /**
     * Reports only through its boolean return value and takes no callback.
     */
    boolean setDeviceDataParams(String deviceId, String value);

    /**
     * appVersion is an int passed along with the props list.
     */
    CloudRequestResult updateEvents(String deviceSN, List<String> props, int appVersion, CLCallback<CloudRequestResult> cb);

    /**
     * Takes only event ids with no device serial, unlike updateEvents.
     */
    CloudRequestResult updateEventsRead(List<String> eventIds, CLCallback<CloudRequestResult> cb);

    <T extends UserFileDeleteResult> void userPtzFileDeleted(String deviceSn, String userFileName, CLCallback<T> cb);

    <T extends UserFileRequestResult> void userPtzFileUpload(String deviceSn, String deviceFileName, File userFile, CLCallback<T> cb);

    <T extends CloudAudioRequestResult> void voiceUpload(String deviceSn, String channelId, File data, CLCallback<T> cb);

    <T extends CloudAudioRequestResult> void voiceUpload(String deviceSn, String channelId, String uuid, File data, CLCallback<T> cb);
}

package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageUsedTime;
import com.bradevio.clhttpclient.api.model.ClipSumResult;
import com.bradevio.clhttpclient.api.model.CloudFileInfo;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.CollectAlbumResult;
import com.bradevio.clhttpclient.api.model.DeviceRegionResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.GetAlbumListResult;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.bradevio.clhttpclient.api.model.GetClipFileListResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetFrSummaryResult;
import com.bradevio.clhttpclient.api.model.GetImageListResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.bradevio.clhttpclient.api.model.GetTimelineSectionListV3Result;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.SectionThumbnailResult;
import com.bradevio.clhttpclient.api.model.StreamRateInfo;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipDescResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipListResult;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.clhttpclient.api.model.cloud.MakeClipResult;
import com.bradevio.clhttpclient.api.model.cloud.RecentEventListResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineEventResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineSectionResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.VideoEstimateUsageResult;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.utils.NHEBaseResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Contract for clip, event, section, album and image requests. Results arrive through two callback
 * styles, CLCallback and OnResultListener. Many methods also declare a return value, and this
 * interface does not say which of the two carries the result. Generic methods take their result
 * type from the callback's type argument and receive no Class<T> to check it against.
 */
public interface  ICdn extends IBaseConfig {

    void setShareToken(String shareToken);

    GetClipFileListResult getFileListNew(String deviceId, long startTime, int pageSize, CLCallback<GetClipFileListResult> callback);

    GetImageListResult getImageList(String deviceId, long startTime, long endTime, long pageSize, String clientId, CLCallback<GetImageListResult> callback);

    String getThumbnailUrl(String deviceId, String picId, String clientId);

    String getPhotoUrl(String deviceId, String picId, String clientId);

    /**
     * Takes no callback, so the result can only come back through the return value. The same holds
     * for queryClipDesc, makeClip, querySectionThumbnail, getRegionListV2, renameClip and
     * deleteClip.
     */
    ClipListResult queryClipList(int pageIndex, long expires, long startTime, long endTime);

    ClipDescResult queryClipDesc(List<Integer> clipIdList, List<String> fileNameList);

    <T extends ClipSumResult> void getClipSum(String deviceId, CLCallback<T> callback);

    <T extends ClipStorageUsedTime> void getClipStorageNew(String devieceId, CLCallback<T> callback);

    <T extends CloudFileInfo> void getFileInfoNew(String deviceId, String videoUrl, long expires, boolean force, String clientId, CLCallback<T> callback);

    /**
     * The end time comes before the start time, and both are long, so swapped arguments still
     * compile. createTime is an int while the other times are long.
     */
    MakeClipResult makeClip(String deviceId, int createTime, long endTime, long startTime, String videoUrl, boolean playSound);

    /**
     * Uses the same end-before-start order as makeClip, followed by a run of booleans and Strings
     * that bind only by position.
     */
    TimelineClipResult makeClipNew(int channel, String deviceId, long endTime, long startTime, boolean playSound, String clientId, boolean convertToMp4, String videoUrl, String cloudCamType, CLCallback<TimelineClipResult> callback);

    /**
     * Sort parameters come as sortby, then order. queryVrmEventLists takes order, then sortField.
     * All are Strings, so a call copied between the two silently swaps them.
     */
    TimelineEventResult queryEventList(String orgId, String deviceId, int eventType, long startTime, long endTime, int numLimit, String sortby, String order, String specFilter, JSONArray specTags, boolean groupBy, List<String> device_suite, String region, OnResultListener<TimelineEventResult> listener);

    /**
     * Event ids are varargs after the listener; a call that passes none sends an empty array.
     */
    void queryEvent(String deviceId, int eventType, OnResultListener<NHEBaseResponse<List<EventInfo>>> listener, String... eventIds);

    EventDetailResult queryEventDetail(String orgId, String deviceId, int eventType, JSONArray eventList, int source, OnResultListener<EventDetailResult> listener);

    TimelineDescResult queryEventDesc(String orgId, String deviceId, int eventType, boolean groupBy, OnResultListener<TimelineDescResult> listener);

    GetEventSummaryResult queryEventSummary(String orgId, String deviceId, int eventType, long startTime, long endTime, String region, OnResultListener<GetEventSummaryResult> listener);

    TimelineSectionResult querySDSectionList(String orgId, String deviceId, int beanSearch, long startTime, long endTime, int count, OnResultListener<TimelineSectionResult> listener);

    GetSectionSummaryResult querySectionSummary(String orgId, String deviceId, int eventId, long startTime, long endTime, String duration, String region, OnResultListener<GetSectionSummaryResult> listener);

    SectionThumbnailResult querySectionThumbnail(String orgId, String deviceId, int eventType, long sectionId, int width, int heigth);

    TimelineSectionResult querySectionList(String orgId, String deviceId, int eventId, long mStartTime, long mEndTime, int count, OnResultListener<TimelineSectionResult> listener);

    TimelineDescResult querySectionDesc(String orgId, String deviceId, int timelineVersion, boolean os, OnResultListener<TimelineDescResult> listener);

    EventDetailResult queryVrmEventDetail(String orgId, String deviceId, int eventType, JSONArray eventList, int source, String duration, OnResultListener<EventDetailResult> listener);

    <T extends CheckNewAlbumResult> void checkNewAlbum(CLCallback<T> callback);

    <T extends CollectAlbumResult> void collectAlbum(String deviceId, String userId, long startTime, long endTime, CLCallback<T> callback);

    <T extends CloudRequestResult> void deleteAlbum(String deviceId, String userId, long startTime, long endTime, CLCallback<T> callback);

    <T extends CloudRequestResult> void deleteAlbumPicList(String deviceId, String userId, List<String> picIdList, String albumId, String clientId, CLCallback<T> callback);

    <T extends CloudRequestResult> void renameFileNew(String deviceId, String picId, String albumName, CLCallback<T> callback);

    <T extends GetAlbumPicListResult> void getAlbumPicList(String deviceId, String userId, long startTime, long endTime, CLCallback<T> callback);

    CloudRequestResult deleteEvents(String deviceId, String userId, int event_type, JSONArray event_id, OnResultListener<CloudRequestResult> listener);

    /**
     * Same as deleteEvents, with spec_type added after the id array.
     */
    CloudRequestResult deleteVrmEvents(String deviceId, String userId, int event_type, JSONArray event_id, String spec_type, OnResultListener<CloudRequestResult> listener);

    /**
     * Only this method has a whole_day flag. deleteWhole and deleteVrmWhole lack it, and
     * deleteVrmWhole takes no time range at all.
     */
    SectionDeleteResult deleteSection(String deviceId, String userId, int event_type, long start_time, long end_time, boolean whole_day, OnResultListener<SectionDeleteResult> listener);

    CloudRequestResult deleteVrmSections(String deviceId, String userId, int event_type, long start_time, long end_time, OnResultListener<CloudRequestResult> listener);

    CloudRequestResult deleteWhole(String deviceId, String userId, long start_time, long end_time, OnResultListener<CloudRequestResult> listener);

    CloudRequestResult deleteVrmWhole(String deviceId, String userId, int event_type, OnResultListener<CloudRequestResult> listener);

    GetAlbumListResult getAlbumList(String deviceId, String userId, CLCallback<GetAlbumListResult> callback);

    GetTimelineEventListV5Result getTimelineEventListV5(String deviceId, String userId, int eventType, boolean isExistHuman, String specFilter, String token, long startTime, long endTime, int pageSize, String orderby, String order, String labels, String source, JSONObject objFilters, CLCallback<GetTimelineEventListV5Result> callback);

    /**
     * Shares V5's result type. It drops orderby, order, labels, source and objFilters and adds a
     * long offsetTime.
     */
    GetTimelineEventListV5Result getTimelineEventListV6(String deviceId, String userId, int eventType, boolean isExistHuman, String specFilter, String token, long startTime, long endTime, int pageSize, long offsetTime, CLCallback<GetTimelineEventListV5Result> callback);

    GetTimelineSectionListV3Result getTimelineSectionListV3(String deviceId, String userId, String sectionId, int sectionType, String specFilter, long startTime, long endTime, int pageSize, String token, JSONObject objFilters, CLCallback<GetTimelineSectionListV3Result> callback);

    /**
     * Shares V3's result type and drops the token and objFilters parameters.
     */
    GetTimelineSectionListV3Result getTimelineSectionListV4(String deviceId, String userId, String sectionId, int sectionType, String specFilter, long startTime, long endTime, int pageSize, CLCallback<GetTimelineSectionListV3Result> callback);

    /**
     * Takes the section event ids as a single String; deleteTimelineEvents and
     * deleteTimelineEventsV2 take a List. deleteTimelineEventV2 has exactly the same parameter
     * types as this method.
     */
    CloudRequestResult deleteTimelineEvent(String deviceId, String pollId, String sectionEventIdList, String evenId, long endTime, String specialType, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineEvents(String deviceId, String pollId, List<String> sectionEventIdList, CLCallback<CloudRequestResult> callback);

    /**
     * Arguments bind by position as boolean, long, long. deleteTimelineSectionV2 puts the same
     * types in the same slots and names them delAll, thumbId and endTime.
     */
    CloudRequestResult deleteTimelineSection(String deviceId, String pollId, boolean thumbId, long sectionEventIdList, long evenId, String specialType, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineSectionV2(String deviceId, String pollId, boolean delAll, long thumbId, long endTime, String fullRecord, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineEventsV2(String deviceId, String pollId, List<String> sectionEventIdList, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineEventV2(String deviceId, String pollId, String sectionEventIdAry, String evenId, long endTime, String specialType, CLCallback<CloudRequestResult> callback);

    GetFrSummaryResult getFrSummary(String orgId, String deviceId, int eventType, CLCallback<GetFrSummaryResult> listener);

    GetEventSummaryResult getEventSummary(String orgId, String deviceId, int eventType, CLCallback<GetEventSummaryResult> listener);

    /**
     * offsetTime is a String here, while getTimelineEventListV6 takes it as a long.
     */
    GetRecentEventListResult getRecentEventList(String deviceId,String offsetTime,int eventType,String includeEvents, String requestId, CLCallback<GetRecentEventListResult> callback);

    TimelineRegionResult getRegionList(String deviceId, String id, CLCallback<TimelineRegionResult> listener);

    TimelineRegionResult getRegionListV3(String deviceId, String id, CLCallback<TimelineRegionResult> listener);

    /**
     * Unlike getRegionList and getRegionListV3, this returns DeviceRegionResult and takes no
     * callback.
     */
    DeviceRegionResult getRegionListV2(String deviceId, int modelIndex, long clip_scheme);

    GetSectionSummaryResult getSectionSummary(String deviceId, String userId, String sectionId, CLCallback<GetSectionSummaryResult> callback);

    <T extends CloudRequestResult> void deleteFileNew(String deviceId, long requestId, String clientId, CLCallback<T> callback);

    TimelineRegionResult queryRegionList(String deviceId, CLCallback<TimelineRegionResult> listener);

    GetEventSummaryResult queryVrmEventSummary(String orgId, String deviceId, int eventType, String region, long start_time, long end_time, String spec_type, OnResultListener<GetEventSummaryResult> listener);

    TimelineSectionResult queryVrmSectionList(String orgId, String deviceId, int eventType, long startTime, long endTime, int count, OnResultListener<TimelineSectionResult> listener);

    GetSectionSummaryResult queryVrmSectionSummary(String orgId, String deviceId, int eventType, String dName, long mStartTime, long entime, String region, String cCompositionLanguage, OnResultListener<GetSectionSummaryResult> listener);

    TimelineDescResult queryVrmEventDesc(String orgId, String deviceId, int eventType, String region, OnResultListener<TimelineDescResult> listener);

    TimelineDescResult queryVrmSectionDesc(String orgId, String deviceId, int timelineVersion, String region, OnResultListener<TimelineDescResult> listener);

    EventThumbnailBatchResult queryBatchEventThumbnail(String orgId, String id,
                                                       int source, List<VIoTQueryEventThumbnailParams.Events> events,
                                                       OnResultListener<EventThumbnailBatchResult> listener);

    /**
     * Same as queryBatchEventThumbnail, with region inserted between source and events.
     */
    EventThumbnailBatchResult queryVrmBatchEventThumbnail(String orgId, String id,
                                                          int source, String region, List<VIoTQueryEventThumbnailParams.Events> events,
                                                          OnResultListener<EventThumbnailBatchResult> listener);

    /**
     * Takes order before sortField, the reverse of queryEventList.
     */
    TimelineEventResult queryVrmEventLists(String orgId, String uuid,
                                           int source, long startTime, long endTime, int listSize, String order, String sortField,
                                           String specFilter, JSONArray filterObj, String region, OnResultListener<TimelineEventResult> listener);

    /**
     * Returns nothing, so the outcome reaches the caller only through the listener.
     */
    void transferVideo(String deviceId, String userId, String fileId, String fileName, String region, String source, String target, long startTime, long endTime, JSONObject extra, OnResultListener<NHEBaseModel> listener);

    String getEventThumbnailUrl(String eventId, String eventType);

    NHEBaseModel renameClip(int clipId, String name);

    NHEBaseModel deleteClip(List<Integer> clipIds);

    /**
     * Returns nothing; the usage estimate is delivered only through the listener.
     */
    void videoEstimateUsage(String deviceId, String userId, long startTime, long endTime, OnResultListener<VideoEstimateUsageResult> listener);

    RecentEventListResult queryVrsRecentEventList(String orgId, String uuid, int eventType, List<Integer> eventIdList, int source, int listSize, OnResultListener<RecentEventListResult> listener);

    String getPlayUrlV6(String cameraId, String clintId, String dataId, String dataToken);

    StreamRateInfo streamRate(String deviceId, String short_stream_url, long startTime, long endTime, int interval, CLCallback<StreamRateInfo> callback);

    <T extends CloudRequestResult> void renameAlbumPic(String id, String uuid, String picId, String name,  CLCallback<T> callback);
}

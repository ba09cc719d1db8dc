/*
 * Declares the cloud-storage operations a client offers on top of IBaseConfig: clip files, images
 * and albums, timeline events and recorded sections, with their summaries, descriptions,
 * thumbnails, deletions and region lookups. Callbacks come in two types, CLCallback and
 * OnResultListener. Many methods both return a result and take a callback of the same result type,
 * so an implementation may answer through either. Methods named Vrm all take an int webcamDid
 * where their counterparts mostly take an int cloudDid. Devices are identified in several forms
 * across methods: String deviceId or did, int or String cloudDid, and int webcamDid.
 */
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

public interface  ICdn extends IBaseConfig {

    /**
     * Sets a share token on the implementation; most event and section queries below also take
     * shareToken as a parameter.
     */
    void setShareToken(String shareToken);

    /**
     * Pages by a single lastClipTime rather than a start/end window, and takes pageSize as an int
     * where getImageList and queryClipList take it as a long.
     */
    GetClipFileListResult getFileListNew(String deviceId, long lastClipTime, int pageSize, CLCallback<GetClipFileListResult> callback);

    /**
     * pageSize, startTime and endTime are three adjacent longs, so a swapped order still compiles;
     * the domain String follows them.
     */
    GetImageListResult getImageList(String deviceId, long pageSize, long startTime, long endTime, String domain, CLCallback<GetImageListResult> callback);

    /**
     * Returns the URL string directly with no callback; getPhotoUrl takes the same three Strings
     * in the same order, so the two differ only by name.
     */
    String getThumbnailUrl(String cloudServer, String deviceID, String fileId);

    String getPhotoUrl(String cloudServer, String deviceID, String fileId);

    /**
     * Has no callback and takes did as an int, so the result comes only from the return value;
     * pageSize again comes before the time range.
     */
    ClipListResult queryClipList(int did, long pageSize, long startTime, long endTime);

    /**
     * Both arguments are lists, one of int device ids and one of option strings, and there is no
     * callback.
     */
    ClipDescResult queryClipDesc(List<Integer> didList, List<String> optionList);

    <T extends ClipSumResult> void getClipSum(String did, CLCallback<T> callback);

    <T extends ClipStorageUsedTime> void getClipStorageNew(String deviceId, CLCallback<T> callback);

    <T extends CloudFileInfo> void getFileInfoNew(String fileId, String extra, long version, boolean useHttps, String domain, CLCallback<T> callback);

    /**
     * The start and end times are both long, so swapped arguments still compile. did is an int
     * while the times are long.
     */
    MakeClipResult makeClip(String token, int did, long startTime, long endTime, String fileName, boolean sync);

    /**
     * Uses the same start-before-end order as makeClip, followed by a run of booleans and Strings
     * that bind only by position.
     */
    TimelineClipResult makeClipNew(int channelId, String deviceId, long startTime, long endTime, boolean isSync, String title, boolean isHighlights, String baseUrl, String ignoreStorage, CLCallback<TimelineClipResult> callback);

    /**
     * The event types come as one comma-separated String, then packageType and faceType. All are
     * Strings, so they bind only by position.
     */
    TimelineEventResult queryEventList(String cloudServer, String shareToken, int cloudDid, long startTime, long endTime, int pageSize, String eventTypeList, String packageType, String faceType, JSONArray personIds, boolean vlDetailRequired, List<String> keywords, String personRelation, OnResultListener<TimelineEventResult> callback);

    /**
     * Event ids are varargs after the callback; a call that passes none sends an empty array.
     */
    void queryEvent(String cloudServer, int cloudDid, OnResultListener<NHEBaseResponse<List<EventInfo>>> callback, String... eventIds);

    /**
     * Event ids go in a JSONArray here, while queryEvent takes String varargs and
     * deleteTimelineEvents a List<String>, so ids must be put in each method's form.
     */
    EventDetailResult queryEventDetail(String cloudServer, String shareToken, int cloudDid, JSONArray eventIds, int eventType, OnResultListener<EventDetailResult> callback);

    /**
     * querySectionDesc has exactly the same parameter types; getEarliestTime is the only flag.
     */
    TimelineDescResult queryEventDesc(String cloudServer, String shareToken, int cloudDid, boolean getEarliestTime, OnResultListener<TimelineDescResult> callback);

    /**
     * timeZone is a String after the long time range; querySectionSummary adds timeUnit as one
     * more String after it.
     */
    GetEventSummaryResult queryEventSummary(String cloudServer, String shareToken, int cloudDid, long startTime, long endTime, String timeZone, OnResultListener<GetEventSummaryResult> callback);

    /**
     * Same parameter types as querySectionList, but the int in the device slot is a webcamDid
     * rather than a cloudDid; since both are int, passing the other id still compiles.
     */
    TimelineSectionResult querySDSectionList(String cloudServer, String shareToken, int webcamDid, long startTime, long endTime, int pageSize, OnResultListener<TimelineSectionResult> callback);

    GetSectionSummaryResult querySectionSummary(String cloudServer, String shareToken, int cloudDid, long startTime, long endTime, String timeZone, String timeUnit, OnResultListener<GetSectionSummaryResult> callback);

    /**
     * Takes one startTime plus width and height ints, and returns its result only, with no
     * callback.
     */
    SectionThumbnailResult querySectionThumbnail(String cloudServer, String shareToken, int cloudDid, long startTime, int width, int height);

    TimelineSectionResult querySectionList(String cloudServer, String shareToken, int cloudDid, long startTime, long endTime, int pageSize, OnResultListener<TimelineSectionResult> callback);

    TimelineDescResult querySectionDesc(String cloudServer, String shareToken, int cloudDid, boolean getEarliestTime, OnResultListener<TimelineDescResult> callback);

    /**
     * Differs from queryEventDetail by taking webcamDid in place of cloudDid and a trailing type
     * String; eventType stays an int here, while deleteVrmEvents takes it as a String.
     */
    EventDetailResult queryVrmEventDetail(String cloudServer, String shareToken, int webcamDid, JSONArray eventIds, int eventType, String type, OnResultListener<EventDetailResult> callback);

    <T extends CheckNewAlbumResult> void checkNewAlbum(CLCallback<T> callback);

    <T extends CollectAlbumResult> void collectAlbum(String domain, String deviceId, long startTime, long endTime, CLCallback<T> callback);

    <T extends CloudRequestResult> void deleteAlbum(String domain, String deviceId, long startTime, long endTime, CLCallback<T> callback);

    <T extends CloudRequestResult> void deleteAlbumPicList(String domain, String deviceID, List<String> picIDs, String startTime, String endTime, CLCallback<T> callback);

    <T extends CloudRequestResult> void renameFileNew(String fileId, String newName, String domain, CLCallback<T> callback);

    <T extends GetAlbumPicListResult> void getAlbumPicList(String domain, String deviceID, long startTime, long endTime, CLCallback<T> callback);

    /**
     * Event ids are a JSONArray, as in queryEventDetail; the listener is typed to the same
     * CloudRequestResult that is returned.
     */
    CloudRequestResult deleteEvents(String cloudServer, String shareToken, int cloudDid, JSONArray eventIds, OnResultListener<CloudRequestResult> callback);

    /**
     * Same as deleteEvents, with eventType added after the id array.
     */
    CloudRequestResult deleteVrmEvents(String cloudServer, String shareToken, int webcamDid, JSONArray eventIds, String eventType, OnResultListener<CloudRequestResult> callback);

    /**
     * Only this method has a detectTimeNotDelete flag. deleteWhole and deleteVrmWhole lack it, and
     * deleteVrmWhole takes no time range at all.
     */
    SectionDeleteResult deleteSection(String cloudServer, String shareToken, int cloudDid, long startTime, long endTime, boolean detectTimeNotDelete, OnResultListener<SectionDeleteResult> callback);

    /**
     * Unlike deleteSection, takes webcamDid, has no detectTimeNotDelete flag and returns
     * CloudRequestResult rather than SectionDeleteResult.
     */
    CloudRequestResult deleteVrmSections(String cloudServer, String shareToken, int webcamDid, long startTime, long endTime, OnResultListener<CloudRequestResult> callback);

    /**
     * Takes cloudDid as a String and no shareToken, whereas deleteSection takes an int cloudDid
     * after a shareToken.
     */
    CloudRequestResult deleteWhole(String cloudServer, String cloudDid, long startTime, long endTime, OnResultListener<CloudRequestResult> callback);

    CloudRequestResult deleteVrmWhole(String cloudServer, String shareToken, int webcamDid, OnResultListener<CloudRequestResult> callback);

    /**
     * Returns GetAlbumListResult and types its CLCallback to it, unlike the album methods above,
     * which return void and are generic over T.
     */
    GetAlbumListResult getAlbumList(String domain, String deviceID, CLCallback<GetAlbumListResult> callback);

    /**
     * Takes fifteen parameters, with gbFlag, personIds, personTypes and packageType as four
     * adjacent Strings that bind only by position; personIds is a String here but a JSONArray in
     * queryEventList.
     */
    GetTimelineEventListV5Result getTimelineEventListV5(String server, String shareToken, int channelId, boolean ignoreErrors, String eventType, String deviceId, long startTime, long endTime, int pageSize, String gbFlag, String personIds, String personTypes, String packageType, JSONObject productConfig, CLCallback<GetTimelineEventListV5Result> callback);

    /**
     * Shares V5's result type. It drops gbFlag, personIds, personTypes, packageType and
     * productConfig and adds a long order.
     */
    GetTimelineEventListV5Result getTimelineEventListV6(String domain, String shareToken, int channelId, boolean ignoreErrors, String eventType, String deviceId, long startTime, long endTime, int pageSize, long order, CLCallback<GetTimelineEventListV5Result> callback);

    /**
     * shareWith directly follows shareToken and both are Strings, so swapping them still compiles;
     * channelId is an int and deviceId a String.
     */
    GetTimelineSectionListV3Result getTimelineSectionListV3(String domain, String shareToken, String shareWith, int channelId, String deviceId, long startTime, long endTime, int pageSize, String gbFlag, JSONObject productConfig, CLCallback<GetTimelineSectionListV3Result> callback);

    /**
     * Shares V3's result type. It takes packType before shareToken instead of shareWith after it,
     * and drops the gbFlag and productConfig parameters.
     */
    GetTimelineSectionListV3Result getTimelineSectionListV4(String domain, String packType, String shareToken, int channelId, String deviceId, long startTime, long endTime, int pageSize, CLCallback<GetTimelineSectionListV3Result> callback);

    /**
     * Takes the event id as a single String; deleteTimelineEvents and
     * deleteTimelineEventsV2 take a List. deleteTimelineEventV2 has exactly the same parameter
     * types as this method.
     */
    CloudRequestResult deleteTimelineEvent(String channelId, String deviceId, String eventId, String eventType, long startTime, String baseUrl, CLCallback<CloudRequestResult> callback);

    /**
     * deleteTimelineEventsV2 has the same parameter types and result.
     */
    CloudRequestResult deleteTimelineEvents(String domain, String did, List<String> eventIds, CLCallback<CloudRequestResult> callback);

    /**
     * Arguments bind by position as boolean, long, long. deleteTimelineSectionV2 puts the same
     * types in the same slots under the same names.
     */
    CloudRequestResult deleteTimelineSection(String channelId, String did, boolean ifDeleteClip, long startTime, long endTime, String baseUrl, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineSectionV2(String channelId, String did, boolean ifDeleteClip, long startTime, long endTime, String baseUrl, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineEventsV2(String domain, String did, List<String> eventIds, CLCallback<CloudRequestResult> callback);

    CloudRequestResult deleteTimelineEventV2(String channelId, String deviceId, String eventId, String eventType, long startTime, String baseUrl, CLCallback<CloudRequestResult> callback);

    /**
     * channelId is an int after deviceId; getEventSummary has the same types in the same order,
     * while getSectionSummary takes channelId as a String.
     */
    GetFrSummaryResult getFrSummary(String domain, String deviceId, int channelId, CLCallback<GetFrSummaryResult> callback);

    GetEventSummaryResult getEventSummary(String domain, String did, int channelId, CLCallback<GetEventSummaryResult> callback);

    /**
     * channelId is a String here, while the timeline list methods take it as an int.
     */
    GetRecentEventListResult getRecentEventList(String deviceId,String channelId,int limitNum,String eventType, String domain, CLCallback<GetRecentEventListResult> callback);

    /**
     * getRegionListV3 has the same parameters and result type; getRegionListV2 instead takes an
     * int cloudDid and a start time after deviceId, returns DeviceRegionResult and has no
     * callback.
     */
    TimelineRegionResult getRegionList(String deviceId, String token, CLCallback<TimelineRegionResult> callback);

    TimelineRegionResult getRegionListV3(String deviceId, String token, CLCallback<TimelineRegionResult> callback);

    DeviceRegionResult getRegionListV2(String deviceId, int cloudDid, long startTime);

    GetSectionSummaryResult getSectionSummary(String domain, String deviceId, String channelId, CLCallback<GetSectionSummaryResult> callback);

    <T extends CloudRequestResult> void deleteFileNew(String fileId, long version, String domain, CLCallback<T> callback);

    /**
     * Takes only deviceId and the callback, without the token that getRegionList and
     * getRegionListV3 take.
     */
    TimelineRegionResult queryRegionList(String deviceId, CLCallback<TimelineRegionResult> callback);

    /**
     * type comes before the time range here, as in queryVrmSectionSummary, while
     * queryVrmEventLists takes its specialType after pageSize.
     */
    GetEventSummaryResult queryVrmEventSummary(String cloudServer, String shareToken, int webcamDid, String type, long startTime, long endTime, String timeZone, OnResultListener<GetEventSummaryResult> callback);

    TimelineSectionResult queryVrmSectionList(String cloudServer, String shareToken, int webcamDid, long startTime, long endTime, int pageSize, OnResultListener<TimelineSectionResult> callback);

    /**
     * Matches querySectionSummary, with webcamDid in place of cloudDid and type inserted before
     * the time range.
     */
    GetSectionSummaryResult queryVrmSectionSummary(String cloudServer, String shareToken, int webcamDid, String type, long startTime, long endTime, String timeZone, String timeUnit, OnResultListener<GetSectionSummaryResult> callback);

    /**
     * queryVrmSectionDesc has exactly the same parameter types; neither has the getEarliestTime
     * flag of queryEventDesc.
     */
    TimelineDescResult queryVrmEventDesc(String cloudServer, String shareToken, int webcamDid, String type, OnResultListener<TimelineDescResult> callback);

    TimelineDescResult queryVrmSectionDesc(String cloudServer, String shareToken, int webcamDid, String type, OnResultListener<TimelineDescResult> callback);

    /**
     * Events are passed as a list of VIoTQueryEventThumbnailParams.Events, so one call covers
     * several events; the listener is typed to the same result that is returned.
     */
    EventThumbnailBatchResult queryBatchEventThumbnail(String cloudServer, String shareToken,
                                                       int cloudDid, List<VIoTQueryEventThumbnailParams.Events> events,
                                                       OnResultListener<EventThumbnailBatchResult> callback);

    /**
     * Same as queryBatchEventThumbnail, with type inserted between webcamDid and events.
     */
    EventThumbnailBatchResult queryVrmBatchEventThumbnail(String cloudServer, String shareToken,
                                                          int webcamDid, String type, List<VIoTQueryEventThumbnailParams.Events> events,
                                                          OnResultListener<EventThumbnailBatchResult> callback);

    /**
     * Returns the same TimelineEventResult as queryEventList, but takes specialType where that
     * method takes eventTypeList and has no vlDetailRequired or keywords. TimelineEventResult
     * accepts specialList and specialType as alternate JSON names for eventList and eventType.
     */
    TimelineEventResult queryVrmEventLists(String cloudServer, String shareToken,
                                           int webcamDid, long startTime, long endTime, int pageSize, String specialType, String packageType,
                                           String faceType, JSONArray personIds, String personRelation, OnResultListener<TimelineEventResult> callback);

    /**
     * Returns nothing, so the outcome reaches the caller only through the callback.
     */
    void transferVideo(String storeMode, String mode, String token, String deviceId, String webCamDid, String cloudDid, String deviceName, long startTime, long endTime, JSONObject params, OnResultListener<NHEBaseModel> callback);

    /**
     * Takes only a server and an eventId, without the device id that getThumbnailUrl requires, and
     * returns the URL string directly.
     */
    String getEventThumbnailUrl(String server, String eventId);

    /**
     * Takes the clip id as an int and returns NHEBaseModel with no callback; deleteClip takes a
     * list of such ids.
     */
    NHEBaseModel renameClip(int clipId, String fileName);

    NHEBaseModel deleteClip(List<Integer> clipIds);

    /**
     * Returns nothing; the usage estimate is delivered only through the callback.
     */
    void videoEstimateUsage(String cloudDid, String deviceId, long startTime, long endTime, OnResultListener<VideoEstimateUsageResult> callback);

    /**
     * Event types are a List<Integer> and packageType an int here, whereas queryEventList takes
     * both as Strings; the result is the RecentEventListResult whose BeanData holds the event list
     * and a next flag.
     */
    RecentEventListResult queryVrsRecentEventList(String domain, String shareToken, int cloudDid, List<Integer> eventTypes, int packageType, int pageSize, OnResultListener<RecentEventListResult> callback);

    /**
     * channelId is a String and the token is passed per call; the URL string is returned with no
     * callback.
     */
    String getPlayUrlV6(String cloudServer, String deviceID, String channelId, String token);

    /**
     * mode is an int after the time range; the result is returned and the CLCallback is typed to
     * the same StreamRateInfo.
     */
    StreamRateInfo streamRate(String domain, String deviceId, long startTime, long endTime, int mode, CLCallback<StreamRateInfo> callback);

    <T extends CloudRequestResult> void renameAlbumPic(String domain, String did, String picId, String name,  CLCallback<T> callback);
}

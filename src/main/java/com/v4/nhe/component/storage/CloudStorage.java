/*
 * Contract for cloud and SD-card recording data: event and section timelines, their descriptions,
 * thumbnails and summaries, deletions, clips, video transfer and usage estimates. Every operation
 * returns void and hands its outcome to a listener, so results come through callbacks rather than
 * return values. Instances from CloudStorageFactory are dynamic proxies. StorageProxyHandler
 * routes each call by method signature to the single backing object chosen when the proxy was
 * built.
 */
package com.v4.nhe.component.storage;

import com.bradevio.cldevicedata.VIoTDeleteEventRequestParams;
import com.bradevio.cldevicedata.VIoTDeleteSectionRequestParams;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.cldevicedata.VIoTGeneralRequestParams;
import com.bradevio.cldevicedata.VIoTMakeClipParams;
import com.bradevio.cldevicedata.VIoTMakeStreamParams;
import com.bradevio.cldevicedata.VIoTQueryClipParams;
import com.bradevio.cldevicedata.VIoTQueryEventDetailParams;
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.cldevicedata.VIoTRecentEventParams;
import com.bradevio.cldevicedata.VIoTSectionRequestParams;
import com.bradevio.cldevicedata.VIoTSectionSummaryParams;
import com.bradevio.cldevicedata.VIoTSectionThumbnailParams;
import com.bradevio.cldevicedata.VIoTVrsRecentEventParams;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.RecentDeviceList;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.SectionThumbnailResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipDescResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipListResult;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.clhttpclient.api.model.cloud.MakeClipResult;
import com.bradevio.clhttpclient.api.model.cloud.RecentEventListResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.VideoEstimateUsageResult;
import com.bradevio.v4.httpclient.OnResultFailureListener;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

public interface CloudStorage {
    /**
     * Key and secret are set together in one call, so neither can be changed alone through this
     * interface.
     */
    void setProductKey(String productKey, String productSecret);

    void setToken(String token);

    /**
     * Event lists and section lists share GetTimelineDataListResult, so a single listener type can
     * consume either timeline.
     */
    void queryEventList(VIoTEventRequestParams params, OnResultListener<GetTimelineDataListResult> listener);

    void queryEventDesc(VIoTGeneralRequestParams params, OnResultListener<TimelineDescResult> listener);

    void queryEventDetail(VIoTQueryEventDetailParams params, OnResultListener<EventDetailResult> listener);

    /**
     * Thumbnails are requested as a batch, and the listener receives the events that succeeded and
     * those that failed as two separate lists, so one call can report both.
     */
    void queryEventsThumbnail(VIoTQueryEventThumbnailParams params,
            OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>, List<EventThumbnailBatchResult.ErrorEvents>> listener);

    void querySectionList(VIoTSectionRequestParams params, OnResultListener<GetTimelineDataListResult> listener);

    /**
     * Uses the same general params and TimelineDescResult as queryEventDesc.
     */
    void querySectionDesc(VIoTGeneralRequestParams params, OnResultListener<TimelineDescResult> listener);

    void querySectionThumbnail(VIoTSectionThumbnailParams params, OnResultListener<SectionThumbnailResult> listener);

    void queryEventSummary(VIoTGeneralRequestParams params, OnResultListener<GetEventSummaryResult> listener);

    void querySectionSummary(VIoTSectionSummaryParams params, OnResultListener<GetSectionSummaryResult> listener);

    /**
     * Deletion works at three scopes: selected events, a section, and everything covered by the
     * general params. Event and whole deletions share CloudRequestResult.
     */
    void deleteEvents(VIoTDeleteEventRequestParams params, OnResultListener<CloudRequestResult> listener);

    void deleteSection(VIoTDeleteSectionRequestParams params, OnResultListener<SectionDeleteResult> listener);

    void deleteWhole(VIoTGeneralRequestParams params, OnResultListener<CloudRequestResult> listener);

    void queryClipList(VIoTQueryClipParams params, OnResultListener<ClipListResult> listener);

    /**
     * There are two recent-event queries: this one yields a list of RecentDeviceList, and the VRS
     * one yields a single RecentEventListResult.
     */
    void queryRecentEvents(VIoTRecentEventParams params, OnResultListener<List<RecentDeviceList>> listener);

    void queryVrsRecentEvents(VIoTVrsRecentEventParams params, OnResultListener<RecentEventListResult> listener);

    /**
     * The SD-card variants reuse the cloud timeline params and result type, so the same parsing
     * serves both sources.
     */
    void querySDEventList(VIoTEventRequestParams params, OnResultListener<GetTimelineDataListResult> listener);

    void querySDSectionList(VIoTSectionRequestParams params, OnResultListener<GetTimelineDataListResult> listener);

    void makeClip(VIoTMakeClipParams params, OnResultListener<MakeClipResult> listener);

    /**
     * Clip ids and device ids arrive as two separate lists. renameClip targets one clip by id,
     * while deleteClip takes a list.
     */
    void queryClipDesc(List<Integer> clipIds, List<String> deviceIds, OnResultListener<ClipDescResult> listener);

    void renameClip(int clipId, String name, OnResultListener<NHEBaseModel> listener);

    void deleteClip(List<Integer> clipIds, OnResultListener<NHEBaseModel> listener);

    void transferVideo(VIoTMakeStreamParams params, OnResultListener<NHEBaseModel> listener);

    /**
     * The estimate covers the span from startTime to endTime for one device and one service id.
     */
    void videoEstimateUsage(String deviceId, String serviceId, long startTime, long endTime, OnResultListener<VideoEstimateUsageResult> listener);
}

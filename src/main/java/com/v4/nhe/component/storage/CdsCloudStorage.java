/*
 * Implements the CloudStorage operations against the cloud data service through ICdn: recent
 * events, paged section and event timelines, deletes of events and sections, and per-day event and
 * section summaries. Every operation with a body checks its listener and params on the caller's
 * thread, then does its network work on a ThreadManager worker and reports to the listener from
 * that worker. On the worker, a cdn is chosen: the shared one when appId is empty, the thread's
 * own one otherwise. When an appId exists, a per-device shared token is set on that cdn before
 * regions are loaded, so region lookups and data requests carry the same token. Regions come from
 * a CloudManager cache through loadRegionList, and selectRegionList cuts a time range into
 * per-region windows that the timeline and delete calls loop over, merging what each region's
 * server returns.
 */
package com.v4.nhe.component.storage;

import android.text.TextUtils;

import com.bradevio.cldevicedata.CLXTimeSection;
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
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EventDetailEachDay;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.EventSummaryInfo;
import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.bradevio.clhttpclient.api.model.GetTimelineSectionListV3Result;
import com.bradevio.clhttpclient.api.model.RecentDeviceList;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.SectionEveryDay;
import com.v2.nhe.model.SectionInfo;
import com.bradevio.clhttpclient.api.model.SectionSummaryInfo;
import com.bradevio.clhttpclient.api.model.SectionThumbnailResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipDescResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipListResult;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.clhttpclient.api.model.cloud.MakeClipResult;
import com.bradevio.clhttpclient.api.model.cloud.RecentEventListResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.VideoEstimateUsageResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultFailureListener;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.proxy.nhe.CLOpenModule;
import com.v2.proxy.nhe.IOpenModule;
import com.v2.proxy.nhe.SharedTokenManager;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CdsCloudStorage implements CloudStorage {
    /**
     * Product credentials stored by setProductKey. When productKey is non-empty, querySectionList
     * and queryEventList send both values as product_key and product_secret in a JSON extra on the
     * request params.
     */
    private String productKey;
    private String productSecret;
    /**
     * Shared cdn used whenever appId is empty. setToken writes its share token here, and that
     * token stays on it for every later request made through it.
     */
    private ICdn cdn;
    /**
     * One cdn per worker thread. Requests that set a device's shared token use their thread's
     * cdn, so a request on another thread cannot replace the token before it is used.
     */
    private ThreadLocal<ICdn> cdns;
    /**
     * Decides the mode of every request. Empty means the shared cdn with the setToken token.
     * Non-empty means the thread's cdn with a shared token fetched per device through
     * SharedTokenManager.
     */
    private String appId;
    /**
     * Built from the Dns instance in the constructor; both the shared cdn and each thread's cdn
     * come from its createDeviceData().
     */
    private IOpenModule openModule = null;


    /**
     * Requests without an appId go through one cdn instance built here, so the share token set on
     * it applies to every later call. With an appId, each worker thread takes a cdn of its own for
     * the shared token it fetches per device.
     */
    public CdsCloudStorage(String appId) {
        IDns dns = Dns.createInstance();
        openModule = CLOpenModule.createRequest(dns);
        this.cdn = openModule.createDeviceData().getCdn();
        // withInitial defers creation: a worker thread gets its cdn the first time cdns.get() runs
        // on it, and keeps that same cdn for later tasks run on that thread.
        this.cdns = ThreadLocal.withInitial(() -> openModule.createDeviceData().getCdn());
        this.appId = appId;
    }


    /**
     * Only stores the values. They are read inside later query tasks, when each task builds its
     * extra, so a change reaches any task that has not yet built it.
     */
    @Override
    public void setProductKey(String productKey, String productSecret) {
        this.productKey = productKey;
        this.productSecret = productSecret;
    }

    /**
     * Sets the token on the shared cdn only. Requests made with a non-empty appId use per-thread
     * cdns and their fetched shared tokens, so this token does not reach them.
     */
    @Override
    public void setToken(String token) {
        cdn.setShareToken(token);
    }

    /**
     * A null listener throws InvalidParameterException to the caller. Null params or empty
     * deviceIds are reported through onError with code 100000 before any task is queued. Every
     * other outcome reaches the listener from the worker thread.
     */
    @Override
    public void queryRecentEvents(final VIoTRecentEventParams params, final OnResultListener<List<RecentDeviceList>> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        if (params == null || TextUtils.isEmpty(params.getDeviceIds())) {
            CLLog.w("VIoTCdsCloudStorage", "queryRecentEvents params cannot be null");
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }

        // The region lookup and the cdn calls below return their results directly, so they run on
        // a ThreadManager worker and the listener is called from that worker.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // This is the same choice loadRegionList makes later on this thread, so the token
                // set below sits on the cdn that also fetches the region list.
                ICdn cdn = TextUtils.isEmpty(appId) ? CdsCloudStorage.this.cdn : cdns.get();
                // deviceIds is a comma-separated list. Only its first id is used for the shared
                // token and the region lookup, while the full list is still sent with each region
                // request. For "a,b,c" that first id is "a".
                String deviceId = params.getDeviceIds().split(",")[0];
                // With an appId, a per-device shared token is set on this thread's cdn before any
                // request. Without one, the token given to setToken is used.
                if (!TextUtils.isEmpty(appId)) {
                    String sharedToken = SharedTokenManager.getSharedToken(deviceId,
                            appId, params.getThirdToken(), params.isEnterprise());
                    if (TextUtils.isEmpty(sharedToken)) {
                        CLLog.w("VIoTCdsCloudStorage", "queryRecentEvents getSharedToken is null");
                        listener.onError(new NHEError(100002, "getRecentEvents getSharedToken is null"));
                        return;
                    }
                    cdn.setShareToken(sharedToken);
                }
                // Regions are looked up for the first id alone. If that id is empty, as for ",a",
                // where split gives "" first, loadRegionList returns null and the error branch
                // below runs.
                List<RegionInfo> regionList = loadRegionList(deviceId);
                if (regionList != null && regionList.size() > 0) {
                    GetRecentEventListResult response;

                    // The first region that returns devices answers the request
                    for (RegionInfo regionInfo : regionList) {
                        // Each region is asked with the same ids, channel, event count and type;
                        // only the region's cds URL changes between calls.
                        response = cdn.getRecentEventList(params.getDeviceIds(), params.getChannelId(), params.getEventNum(), params.getEventType(), regionInfo.getCds_url(), null);

                        // Regions with no devices are skipped. If every region comes back empty,
                        // an empty list is returned.
                        if (response == null || response.getDevices() == null || response.getDevices().size() <= 0) {
                            continue;
                        }

                        // Stamps each device list with the cds URL of the region that answered, so
                        // the data carries the server it came from.
                        for (RecentDeviceList deviceList : response.getDevices()) {
                            deviceList.setDownloadServer(regionInfo.getCds_url());
                        }
                        listener.onResult(response.getDevices());
                        return;
                    }
                    listener.onResult(new ArrayList<RecentDeviceList>());

                } else {
                    // Reached when loadRegionList gives null or an empty list, for example for an
                    // empty first id or a region fetch that returned no data. The code -1 is used
                    // here, unlike the 100001 of the other queries.
                    listener.onError(new NHEError(-1, "region is null"));
                    CLLog.w("VIoTCdsCloudStorage", String.format("queryRecentEvents, Selected time not in regions, srcId = [%s]", params.getDeviceIds().split(",")[0]));
                }

            }
        });
    }

    /**
     * Maps a V5 event response into the shared timeline result: it copies code, msg and memo, and
     * tags each event and the result with cdsUrl. It returns null only for a null response. The
     * paging loops treat that null as the end of a region.
     */
    private GetTimelineDataListResult convertEventListResult(GetTimelineEventListV5Result response, String cdsUrl) {
        if (response == null) {
            CLLog.w("VIoTCdsCloudStorage", "data is null");
            return null;
        }
        GetTimelineDataListResult result = new GetTimelineDataListResult();
        result.setCode(response.getCode());
        result.setError(response.getMsg());
        result.setDescription(response.getMemo());
        // Without data, only the code and messages are copied, and the times, paging flags, events
        // and download server stay at the result's defaults.
        if (response.getData() != null) {
            result.setDeviceId(response.getData().getDevice_id());
            result.setStartTime(response.getData().getStart_time());
            result.setEndTime(response.getData().getEnd_time());
            result.setHasMore(response.getData().isHas_more());
            result.setPageSize(response.getData().getPage_size());
            List<EventInfo> events = response.getData().getEvent_list();
            if (events != null && events.size() > 0) {
                // A zero start time from the server is replaced by the last event's start, which
                // the paging loops use as the end of the next page. For events starting at 900 and
                // 500 with start_time 0, the result's start time becomes 500.
                if (result.getStartTime() == 0) {
                    result.setStartTime(events.get(events.size() - 1).getStartTime());
                }
                for (int i = 0; i < events.size(); i++) {
                    events.get(i).setDownloadServer(cdsUrl);
                }
            }
            result.setEvents(events);
            result.setDownloadServer(cdsUrl);
        }

        return result;
    }

    /**
     * Section counterpart of convertEventListResult. It copies code, messages, time bounds, paging
     * and the section list, and sets each section's region to cdsUrl. Unlike the event version, it
     * keeps a zero start time as it is and copies no device id.
     */
    private GetTimelineDataListResult convertSectionListResult(GetTimelineSectionListV3Result response, String cdsUrl) {
        if (response == null) {
            CLLog.w("VIoTCdsCloudStorage", "data is null");
            return null;
        }
        GetTimelineDataListResult result = new GetTimelineDataListResult();
        result.setCode(response.getCode());
        result.setError(response.getMsg());
        result.setDescription(response.getMemo());
        if (response.getData() != null) {
            result.setStartTime(response.getData().getStart_time());
            result.setEndTime(response.getData().getEnd_time());
            result.setHasMore(response.getData().isHas_more());
            result.setPageSize(response.getData().getPage_size());
            result.setSections(response.getData().getSection_list());
            result.setDownloadServer(cdsUrl);
            // This is the same list object passed to setSections above, so setting each section's
            // region here also changes the sections held by the result.
            List<SectionInfo> sections = response.getData().getSection_list();
            if (sections != null && sections.size() > 0) {
                for (SectionInfo section : sections) {
                    section.setRegion(cdsUrl);
                }
            }
        }

        return result;
    }

    // Region list of a device, taken from the cache or fetched from the server and cached
    private List<RegionInfo> loadRegionList(String srcId) {
        // Must match the cdn chosen by the calling task on the same thread, so the region request
        // carries the token that task has just set.
        ICdn cdn = TextUtils.isEmpty(appId) ? this.cdn : cdns.get();
        if (TextUtils.isEmpty(srcId)) {
            CLLog.w("VIoTCdsCloudStorage", "getRegionListSync device is null");
            return null;
        }

        // The cache is the CloudManager singleton's map keyed by device id, so entries stored here
        // are seen by every other user of that map. If the map is null, nothing is cached and
        // every call goes to the server.
        Map<String, List<RegionInfo>> regionMap = CloudManager.getInstance().getRegionMap();
        boolean deviceContained = false;
        if (regionMap != null) {
            deviceContained = regionMap.containsKey(srcId);
        }

        List<RegionInfo> regionList = null;
        boolean isEmpty = true;
        // A cached entry that is null or empty counts as missing, so the device is fetched again
        // until the server returns at least one region.
        if (deviceContained) {
            regionList = regionMap.get(srcId);
            isEmpty = regionList == null || regionList.isEmpty();
        }

        CLLog.d("VIoTCdsCloudStorage", String.format("getRegionListSync from cache:%s,contained:%s,isEmpty:%s", srcId, deviceContained, isEmpty));

        if (isEmpty) {
            TimelineRegionResult response = cdn.getRegionList(srcId, "", null);
            if (response != null && response.getData() != null) {
                regionList = response.getData().getRegionList();

                // Only non-empty lists are stored, so an empty or failed fetch leaves the cache as
                // it was and the next call tries the server again. The returned list may still be
                // null or empty, and every caller checks both.
                if (regionList != null && !regionList.isEmpty() && regionMap != null) {
                    regionMap.put(srcId, regionList);
                }
            }

            CLLog.d("VIoTCdsCloudStorage", String.format("getRegionListSync from server:%s,isEmpty:%s", srcId, response == null || response.getData() == null));
        }

        return regionList;
    }


    // Splits the time range [start, end] over the regions that cover it; end == -1 means up to now in the first region
    private List<RegionInfo> selectRegionList(String srcId, long start, long end) {

        // A range with start >= end is rejected unless end is -1, so (500, 500) gives null while
        // (500, -1) goes on.
        if ((start >= end) && end != -1) {
            CLLog.w("VIoTCdsCloudStorage", String.format("getSelectRegionList, input start end time illegal, srcId = [%s], start=[%s], end=[%s]", srcId, start, end));
            return null;
        }

        List<RegionInfo> regionList = loadRegionList(srcId);

        if (regionList == null || regionList.isEmpty()) {
            CLLog.w("VIoTCdsCloudStorage", String.format("getSelectRegionList, region list is null, srcId = [%s], start=[%s], end=[%s]", srcId, start, end));
            return null;
        }


        long startTime = start;
        long endTime = end;
        List<RegionInfo> selectRegionList = new ArrayList<>();
        // With end == -1, only the first region is used. It keeps its own start time and gets now
        // as its end; the requested start is not applied. Cloning leaves the cached RegionInfo
        // unchanged.
        if (endTime == -1) {
            RegionInfo region = regionList.get(0).clone();
            long now = System.currentTimeMillis();
            region.setEnd_time(now);
            selectRegionList.add(region);
            CLLog.w("VIoTCdsCloudStorage", String.format("getSelectRegionList, only one region = [%s], end = %s", region.toString(), endTime));

            return selectRegionList;
        }


        // With a single region, the window is clipped to it on a clone. If the range ends at or
        // before the region's start, the clone gets the requested range unchanged. Otherwise the
        // end is capped at the region's end, or at now when that end is 0, and the start is raised
        // to the region's start. With region start 1000, end 0 and now 2000: (200, 800) stays
        // (200, 800), and (500, 3000) becomes (1000, 2000).
        if (regionList.size() == 1) {

            RegionInfo region = regionList.get(0);

            RegionInfo cloneRegion = region.clone();
            if (endTime <= region.getStart_time()) {
                cloneRegion.setStart_time(startTime);
                cloneRegion.setEnd_time(endTime);
            } else {
                if (cloneRegion.getEnd_time() == 0) {
                    long now = System.currentTimeMillis();
                    cloneRegion.setEnd_time(now > endTime ? endTime : now);
                } else {
                    cloneRegion.setEnd_time(endTime > cloneRegion.getEnd_time() ? cloneRegion.getEnd_time() : endTime);
                }
                cloneRegion.setStart_time(startTime < cloneRegion.getStart_time() ? cloneRegion.getStart_time() : startTime);
            }


            selectRegionList.add(cloneRegion);
            CLLog.d("VIoTCdsCloudStorage", String.format("getSelectRegionList, only one region = [%s], end = %s", cloneRegion.toString(), endTime));

            return selectRegionList;
        }


        // With several regions, the last entry is treated as the earliest: the start is raised to
        // its start time and the end is capped at now, so both searches below work inside the
        // covered span.
        if (startTime < regionList.get(regionList.size() - 1).getStart_time()) {
            startTime = regionList.get(regionList.size() - 1).getStart_time();
        }

        if (endTime > System.currentTimeMillis()) {
            endTime = System.currentTimeMillis();
        }


        // endIndex is the first region, scanning from index 0, whose span (start, end] holds
        // endTime, with an end of 0 read as now. It stays -2 when no region holds endTime.
        int endIndex = -2;
        for (int i = 0; i < regionList.size(); i++) {
            RegionInfo regionInfo = regionList.get(i);
            long ent = regionInfo.getEnd_time();
            if (ent == 0) {
                ent = System.currentTimeMillis();
            }
            if (endTime > regionInfo.getStart_time()) {

                if (endTime <= ent) {
                    endIndex = i;
                    break;
                }
            }
        }


        // startIndex is the first region, scanning back from the last entry toward index 0, whose
        // span [start, end) holds startTime, again with an end of 0 read as now. It stays -1 when
        // no region holds startTime.
        int startIndex = -1;
        for (int j = regionList.size() - 1; j >= 0; j--) {
            RegionInfo regionInfo = regionList.get(j);
            long ent = regionInfo.getEnd_time();
            if (ent == 0) {
                ent = System.currentTimeMillis();
            }
            if (startTime >= regionInfo.getStart_time()) {
                if (startTime < ent) {
                    startIndex = j;
                    break;
                }
            }

        }


        // A bound outside every region gives null, which each caller reports with code 100001.
        if (startIndex < 0 || endIndex < 0) {
            return null;
        }

        // When both bounds fall in one region, a single fresh RegionInfo is built with the clamped
        // start and end and that region's servers, so the cached entry keeps its own times.
        if (startIndex == endIndex) {
            RegionInfo info = new RegionInfo(regionList.get(startIndex).getRegion(),
                    regionList.get(startIndex).getCds_url(),
                    startTime, endTime,
                    regionList.get(startIndex).getCds_server(),
                    regionList.get(startIndex).getVrs_server(),
                    regionList.get(startIndex).getVrmServer(),
                    regionList.get(startIndex).isSupportEdge());
            selectRegionList.add(info);
        } else if (startIndex > endIndex) {
            for (int i = endIndex; i <= startIndex; i++) {
                if (i == startIndex) {
                    // The startIndex region's raw end time is copied, so a region whose end is 0
                    // keeps 0 here rather than now.
                    long ent = regionList.get(i).getEnd_time();

                    RegionInfo info = new RegionInfo(regionList.get(i).getRegion(),
                            regionList.get(i).getCds_url(),
                            startTime, ent,
                            regionList.get(i).getCds_server(),
                            regionList.get(i).getVrs_server(),
                            regionList.get(i).getVrmServer(),
                            regionList.get(i).isSupportEdge());
                    selectRegionList.add(info);

                } else if (i == endIndex) {
                    RegionInfo info = new RegionInfo(regionList.get(i).getRegion(),
                            regionList.get(i).getCds_url(),
                            regionList.get(i).getStart_time(), endTime,
                            regionList.get(i).getCds_server(),
                            regionList.get(i).getVrs_server(),
                            regionList.get(i).getVrmServer(),
                            regionList.get(i).isSupportEdge());
                    selectRegionList.add(info);

                } else {
                    long startT = regionList.get(i).getStart_time();
                    long endT = regionList.get(i).getEnd_time();

                    RegionInfo info = new RegionInfo(regionList.get(i).getRegion(),
                            regionList.get(i).getCds_url(),
                            startT, endT,
                            regionList.get(i).getCds_server(),
                            regionList.get(i).getVrs_server(),
                            regionList.get(i).getVrmServer(),
                            regionList.get(i).isSupportEdge());
                    selectRegionList.add(info);

                }
            }

        }
        // When startIndex is below endIndex, neither branch adds anything and an empty list comes
        // back, which callers handle the same as null.
        return selectRegionList;
    }

    /**
     * The listener and params are checked on the caller's thread. A missing time section is only
     * found inside the task, and it is reported from there with code 100000.
     */
    @Override
    public void querySectionList(final VIoTSectionRequestParams params, final OnResultListener<GetTimelineDataListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        if (params == null) {
            CLLog.w("VIoTCdsCloudStorage", "querySectionList params cannot be null");
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(appId) ? CdsCloudStorage.this.cdn : cdns.get();
                // With an appId, the token is fetched for the params' device and set before
                // regions are loaded. An empty token ends the task with code 100002, and no data
                // request is sent.
                if (!TextUtils.isEmpty(appId)) {
                    String sharedToken = SharedTokenManager.getSharedToken(params.getDeviceId(),
                            appId, params.getThirdToken(), params.isEnterprise());
                    if (TextUtils.isEmpty(sharedToken)) {
                        CLLog.w("VIoTCdsCloudStorage", "querySectionList getSharedToken is null");
                        listener.onError(new NHEError(100002, "querySectionList getSharedToken is null"));
                        return;
                    }
                    cdn.setShareToken(sharedToken);
                }

                // When product credentials are set, setExtra on the same params object is given a
                // new JSON object holding only these two keys. A JSONException is only printed,
                // and the request goes on.
                if (!TextUtils.isEmpty(productKey)) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.put("product_key", productKey);
                        extra.put("product_secret", productSecret);
                        params.setExtra(extra);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // pageSize is the total wanted across all regions; each request asks only for what
                // is still missing.
                int pageSize = params.getPageSize();
                CLXTimeSection timeSection = params.getTimeSection();
                if (timeSection == null) {
                    CLLog.w("VIoTCdsCloudStorage", "querySectionList timeSection is null");
                    listener.onError(new NHEError(100000, "timeSection is null"));
                    return;
                }
                List<RegionInfo> regionList = selectRegionList(params.getDeviceId(), timeSection.getStartTime(), timeSection.getEndTime());
                if (regionList != null && regionList.size() > 0) {
                    GetTimelineDataListResult response = null;
                    GetTimelineDataListResult result = new GetTimelineDataListResult();
                    // Sections from every region build up in this one list, in the order of the
                    // windows selectRegionList returned.
                    result.setSections(new ArrayList<SectionInfo>());
                    for (RegionInfo regionInfo : regionList) {
                        // The count asked for is pageSize minus what has already been collected.
                        // With pageSize 20 and 8 sections from an earlier region, this region is
                        // asked for 12.
                        GetTimelineSectionListV3Result response1 = cdn.getTimelineSectionListV3(regionInfo.getCds_url(),
                                params.getShareId(), "", params.getChannelId(),
                                params.getDeviceId(), regionInfo.getStart_time(),
                                regionInfo.getEnd_time(), params.getPageSize() - result.getSections().size(),
                                params.getGbFlag(), params.getExtra(), null);
                        response = convertSectionListResult(response1, regionInfo.getCds_url());
                        // Only a zero code adds data. A failed region is skipped and the next one
                        // is tried, but its response stays in response for the empty-result check
                        // after the loop.
                        if (response != null && response.getCode() == 0) {
                            result.setCode(response.getCode());
                            result.setDescription(response.getDescription());
                            result.setDeviceId(response.getDeviceId());
                            result.setDownloadServer(response.getDownloadServer());
                            result.setEndTime(response.getEndTime());
                            result.setStartTime(response.getStartTime());
                            result.getSections().addAll(response.getSections());
                            // The result's pageSize holds the number collected so far, and hasMore
                            // is true only when that number equals the requested pageSize.
                            result.setPageSize(result.getSections().size());
                            result.setHasMore(result.getSections().size() == pageSize);
                            if (result.getSections().size() == pageSize) {
                                listener.onResult(result);
                                return;
                            } else {
                                // Pages walk backward in time inside the region: each follow-up
                                // keeps the region's start and ends at the previous page's start
                                // time. If the first page returns 8 of 20 with hasMore and starts
                                // at 1500, the next request asks for 12 between the region start
                                // and 1500.
                                while (response.isHasMore()) {
                                    long startTime = regionInfo.getStart_time();
                                    long endTime = response.getStartTime();
                                    CLLog.d("VIoTCdsCloudStorage", "querySectionList startTime : " + startTime + " , endTime : " + endTime);
                                    GetTimelineSectionListV3Result response2 = cdn.getTimelineSectionListV3(regionInfo.getCds_url(),
                                            params.getShareId(), "", params.getChannelId(),
                                            params.getDeviceId(), startTime, endTime, params.getPageSize() - result.getSections().size(),
                                            params.getGbFlag(), params.getExtra(), null);

                                    response = convertSectionListResult(response2, regionInfo.getCds_url());
                                    if (response == null) {
                                        break;
                                    } else if (response.getCode() != 0) {
                                        // A page with a non-zero code adds nothing and ends the
                                        // paging in this region.
                                        break;
                                    }
                                    result.getSections().addAll(response.getSections());
                                    result.setPageSize(result.getSections().size());
                                    result.setHasMore(result.getSections().size() == pageSize);
                                    // The result's start time follows the oldest page fetched so
                                    // far.
                                    result.setStartTime(response.getStartTime());
                                    if (result.getSections().size() == pageSize) {
                                        listener.onResult(result);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // An empty result is judged by the last response seen, from the last region or
                    // page tried. Null gives 100002, a non-zero code is passed on with its
                    // message, and a zero code gives the empty result. Sections that were
                    // collected are returned even if later regions failed.
                    if (result.getSections().isEmpty()) {
                        if (response == null) {
                            listener.onError(new NHEError(100002, "timeline section response error"));
                        } else {
                            if (response.getCode() != 0) {
                                listener.onError(new NHEError(response.getCode(), response.getError()));
                            } else {
                                listener.onResult(result);
                            }
                        }
                    } else {
                        listener.onResult(result);
                    }
                } else {
                    CLLog.w("VIoTCdsCloudStorage", String.format("querySectionList Selected time not in regions, srcId = [%s], startTime = [%s], endTime = [%s]", params.getDeviceId(), timeSection.getStartTime(), timeSection.getEndTime()));
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                }

            }
        });
    }


    /**
     * Same flow as querySectionList, but it sends V5 event requests that also carry the result
     * filter, event type, person ids and relation, and package type.
     */
    @Override
    public void queryEventList(final VIoTEventRequestParams params, final OnResultListener<GetTimelineDataListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        if (params == null) {
            CLLog.w("VIoTCdsCloudStorage", "queryEventList params cannot be null");
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }


        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(appId) ? CdsCloudStorage.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(appId)) {
                    String sharedToken = SharedTokenManager.getSharedToken(params.getDeviceId(),
                            appId, params.getThirdToken(), params.isEnterprise());
                    if (TextUtils.isEmpty(sharedToken)) {
                        CLLog.w("VIoTCdsCloudStorage", "queryEventList getSharedToken is null");
                        listener.onError(new NHEError(100002, "queryEventList getSharedToken is null"));
                        return;
                    }
                    cdn.setShareToken(sharedToken);
                }

                if (!TextUtils.isEmpty(productKey)) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.put("product_key", productKey);
                        extra.put("product_secret", productSecret);
                        params.setExtra(extra);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                int pageSize = params.getPageSize();
                CLXTimeSection timeSection = params.getTimeSection();
                if (timeSection == null) {
                    CLLog.w("VIoTCdsCloudStorage", "queryEventList timeSection is null");
                    listener.onError(new NHEError(100000, "timeSection is null"));
                    return;
                }
                List<RegionInfo> regionList = selectRegionList(params.getDeviceId(), timeSection.getStartTime(), timeSection.getEndTime());
                if (regionList != null && regionList.size() > 0) {
                    GetTimelineDataListResult response = null;
                    GetTimelineDataListResult result = new GetTimelineDataListResult();
                    result.setEvents(new ArrayList<EventInfo>());
                    for (RegionInfo regionInfo : regionList) {
                        // Events converted here take their start time from the last event when the
                        // server sends 0, so the paging below still has an end bound for the next
                        // page.
                        GetTimelineEventListV5Result response1 = cdn.getTimelineEventListV5(regionInfo.getCds_url(), params.getShareId(), params.getChannelId(), params.isFilterResult(), params.getEventType(), params.getDeviceId(), regionInfo.getStart_time(), regionInfo.getEnd_time(), params.getPageSize() - result.getEvents().size(), params.getGbFlag(), params.getPersonIds(), params.getPersonRelation(), params.getPackageType(), params.getExtra(), null);
                        response = convertEventListResult(response1, regionInfo.getCds_url());
                        if (response != null && response.getCode() == 0) {
                            result.setCode(response.getCode());
                            result.setDescription(response.getDescription());
                            result.setDeviceId(response.getDeviceId());
                            result.setDownloadServer(response.getDownloadServer());
                            result.setEndTime(response.getEndTime());
                            result.setStartTime(response.getStartTime());
                            result.getEvents().addAll(response.getEvents());
                            result.setPageSize(result.getEvents().size());
                            result.setHasMore(result.getEvents().size() == pageSize);
                            if (result.getEvents().size() == pageSize) {
                                listener.onResult(result);
                                return;
                            } else {
                                // Same backward paging as querySectionList, bounded by the region
                                // start and the previous page's start time. A null or failed page
                                // ends paging in this region, and the next region is asked for the
                                // count still missing.
                                while (response.isHasMore()) {
                                    long startTime = regionInfo.getStart_time();
                                    long endTime = response.getStartTime();
                                    CLLog.d("VIoTCdsCloudStorage", "queryEventList startTime : " + startTime + " , endTime : " + endTime);
                                    GetTimelineEventListV5Result response2 = cdn.getTimelineEventListV5(regionInfo.getCds_url(), params.getShareId(), params.getChannelId(), params.isFilterResult(), params.getEventType(), params.getDeviceId(), startTime, endTime, params.getPageSize() - result.getEvents().size(), params.getGbFlag(), params.getPersonIds(), params.getPersonRelation(), params.getPackageType(), params.getExtra(), null);
                                    response = convertEventListResult(response2, regionInfo.getCds_url());
                                    if (response == null) {
                                        break;
                                    } else if (response.getCode() != 0) {
                                        break;
                                    }
                                    result.getEvents().addAll(response.getEvents());
                                    result.setPageSize(result.getEvents().size());
                                    result.setHasMore(result.getEvents().size() == pageSize);
                                    result.setStartTime(response.getStartTime());
                                    if (result.getEvents().size() == pageSize) {
                                        listener.onResult(result);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // Same empty-result rule as querySectionList, judged by the last event
                    // response seen.
                    if (result.getEvents().isEmpty()) {
                        if (response == null) {
                            listener.onError(new NHEError(100002, "timeline event response error"));
                        } else {
                            if (response.getCode() != 0) {
                                listener.onError(new NHEError(response.getCode(), response.getError()));
                            } else {
                                listener.onResult(result);
                            }
                        }
                    } else {
                        listener.onResult(result);
                    }
                } else {
                    CLLog.w("VIoTCdsCloudStorage", String.format("queryEventList Selected time not in regions, srcId = [%s], startTime = [%s], endTime = [%s]", params.getDeviceId(), timeSection.getStartTime(), timeSection.getEndTime()));
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                }
            }
        });
    }


    /**
     * A null or empty event list is rejected with code 100000 on the caller's thread. The device
     * id used for the shared token and for the delete calls comes from params, not from the
     * events.
     */
    @Override
    public void deleteEvents(final VIoTDeleteEventRequestParams params, final OnResultListener<CloudRequestResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        if (params == null || params.getLists() == null || params.getLists().size() == 0) {
            CLLog.w("VIoTCdsCloudStorage", "deleteEvents params cannot be null");
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(appId) ? CdsCloudStorage.this.cdn : cdns.get();
                List<EventInfo> deleteLists = params.getLists();

                if (!TextUtils.isEmpty(appId)) {
                    String sharedToken = SharedTokenManager.getSharedToken(params.getDeviceId(),
                            appId, params.getThirdToken(), params.isEnterprise());
                    if (TextUtils.isEmpty(sharedToken)) {
                        CLLog.w("VIoTCdsCloudStorage", "deleteEvents getSharedToken is null");
                        listener.onError(new NHEError(100002, "deleteEvents getSharedToken is null"));
                        return;
                    }
                    cdn.setShareToken(sharedToken);
                }

                // startTime begins at now and endTime at -1, so the first event's times replace
                // them. After the loop they hold the earliest start and the latest end in the
                // list.
                long startTime = System.currentTimeMillis();
                long endTime = -1;

                // Event ids grouped by the server they were downloaded from
                Map<String, List<String>> deleteEventMap = new HashMap<>();
                for (int i = 0; i < deleteLists.size(); i++) {
                    String cds = deleteLists.get(i).getDownloadServer();
                    String eventId = deleteLists.get(i).getEventId();
                    long startTime1 = deleteLists.get(i).getStartTime();
                    long endTime1 = deleteLists.get(i).getEndTime();

                    if (startTime1 < startTime) {
                        startTime = startTime1;
                    }

                    if (endTime1 > endTime) {
                        endTime = endTime1;
                    }

                    // Events e1 and e2 downloaded from server X and e3 from Y give {X: [e1, e2],
                    // Y: [e3]}, so two delete calls are made.
                    List<String> events = deleteEventMap.get(cds);
                    if (events == null) {
                        events = new ArrayList<>();
                    }
                    events.add(eventId);
                    deleteEventMap.put(cds, events);
                }

                CloudRequestResult deleteEventResponse = new CloudRequestResult();
                // Servers are called in HashMap order, and the loop stops at the first null
                // response or non-zero code. Deletes already done on earlier servers stay done,
                // and the listener gets only the error.
                for (String cdsUrl : deleteEventMap.keySet()) {
                    List<String> events = deleteEventMap.get(cdsUrl);
                    deleteEventResponse = cdn.deleteTimelineEvents(cdsUrl, params.getDeviceId(), events, null);
                    if (deleteEventResponse == null) {
                        CLLog.w("VIoTCdsCloudStorage", "deleteEvents delete events error");
                        listener.onError(new NHEError(100002, "delete events error"));
                        return;
                    }
                    if (deleteEventResponse.getCode() != 0) {
                        listener.onError(new NHEError(deleteEventResponse.getCode(), deleteEventResponse.getError()));
                        return;
                    }
                }
                // On success the listener gets the last server's response; the list is non-empty,
                // so at least one call was made.
                listener.onResult(deleteEventResponse);

            }
        });
    }

    @Override
    public void deleteWhole(VIoTGeneralRequestParams params, OnResultListener<CloudRequestResult> listener) {

    }

    /**
     * Null params, an empty device id, or a negative start or end are rejected with code 100000 on
     * the caller's thread.
     */
    @Override
    public void deleteSection(final VIoTDeleteSectionRequestParams params, final OnResultListener<SectionDeleteResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        if (params == null || TextUtils.isEmpty(params.getDeviceId()) || params.getStartTime() < 0 || params.getEndTime() < 0) {
            CLLog.w("VIoTCdsCloudStorage", "deleteSection params cannot be null");
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(appId) ? CdsCloudStorage.this.cdn : cdns.get();
                if (!TextUtils.isEmpty(appId)) {
                    String sharedToken = SharedTokenManager.getSharedToken(params.getDeviceId(),
                            appId, params.getThirdToken(), params.isEnterprise());
                    if (TextUtils.isEmpty(sharedToken)) {
                        CLLog.w("VIoTCdsCloudStorage", "deleteSection getSharedToken is null");
                        listener.onError(new NHEError(100002, "deleteSection getSharedToken is null"));
                        return;
                    }
                    cdn.setShareToken(sharedToken);
                }
                // The selected windows only decide which servers are called: regions that share a
                // cds URL collapse to one entry, and the first of them is kept.
                List<RegionInfo> regionList = selectRegionList(params.getDeviceId(), params.getStartTime(), params.getEndTime());
                if (regionList != null && regionList.size() > 0) {
                    Map<String, RegionInfo> regionInfoMap = new HashMap<>();
                    for (RegionInfo region : regionList) {
                        RegionInfo info = regionInfoMap.get(region.getCds_url());
                        if (info == null) {
                            regionInfoMap.put(region.getCds_url(), region);
                        }
                    }
                    CloudRequestResult response = new CloudRequestResult();
                    Set<String> sKeys = regionInfoMap.keySet();
                    for (String url : sKeys) {
                        // Each server receives the full requested start and end, not its own
                        // window from selectRegionList.
                        response = cdn.deleteTimelineSection("2", params.getDeviceId(), true, params.getStartTime(), params.getEndTime(), url, null);
                        if (response == null) {
                            CLLog.w("VIoTCdsCloudStorage", "deleteSection delete section error");
                            listener.onError(new NHEError(100002, "delete section error"));
                            return;
                        }
                        if (response.getCode() != 0) {
                            listener.onError(new NHEError(response.getCode(), response.getError()));
                            return;
                        }
                    }
                    // The reported code and error are those of the last server called, which
                    // reached this point with code 0.
                    SectionDeleteResult result = new SectionDeleteResult();
                    result.setCode(response.getCode());
                    result.setError(response.getError());
                    listener.onResult(result);
                } else {
                    CLLog.w("VIoTCdsCloudStorage", String.format("deleteSection Selected time not in regions, srcId = [%s], startTime = [%s], endTime = [%s]", params.getDeviceId(), params.getStartTime(), params.getEndTime()));
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                }

            }
        });
    }

    /**
     * Asks every distinct region server for the device's per-day event counts, merges the days by
     * date, then folds each day's details into one entry per event type.
     */
    @Override
    public void queryEventSummary(final VIoTGeneralRequestParams params, final OnResultListener<GetEventSummaryResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        if (params == null || TextUtils.isEmpty(params.getDeviceId())) {
            CLLog.w("VIoTCdsCloudStorage", "queryEventSummary params cannot be null");
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(appId) ? CdsCloudStorage.this.cdn : cdns.get();
                if (!TextUtils.isEmpty(appId)) {
                    String sharedToken = SharedTokenManager.getSharedToken(params.getDeviceId(),
                            appId, params.getThirdToken(), params.isEnterprise());
                    if (TextUtils.isEmpty(sharedToken)) {
                        CLLog.w("VIoTCdsCloudStorage", "queryEventSummary getSharedToken is null");
                        listener.onError(new NHEError(100002, "queryEventSummary getSharedToken is null"));
                        return;
                    }
                    cdn.setShareToken(sharedToken);
                }
                // No time range is involved, so every known region of the device is queried, with
                // one call per distinct cds URL.
                List<RegionInfo> regionList = loadRegionList(params.getDeviceId());
                if (regionList != null && regionList.size() > 0) {
                    Map<String, RegionInfo> regionInfoMap = new HashMap<>();
                    for (RegionInfo region : regionList) {
                        RegionInfo info = regionInfoMap.get(region.getCds_url());
                        if (info == null) {
                            regionInfoMap.put(region.getCds_url(), region);
                        }
                    }
                    GetEventSummaryResult result = new GetEventSummaryResult();
                    result.setData(new EventSummaryInfo());
                    GetEventSummaryResult response = null;
                    Set<String> sKeys = regionInfoMap.keySet();
                    for (String url : sKeys) {
                        response = cdn.getEventSummary(url, params.getDeviceId(), 2, null);
                        // This service marks success with code 200, while the timeline calls check
                        // for 0. Any other response is skipped, and the next server is tried.
                        if (response != null && response.getCode() == 200 && response.getData() != null) {
                            EventSummaryInfo data = response.getData();
                            // Device id, region and query time are overwritten by each successful
                            // server, so the last one in map order decides them.
                            result.getData().setDeviceId(data.getDeviceId());
                            result.getData().setRegion(data.getRegion());
                            result.getData().setQueryTime(data.getQueryTime());
                            // While nothing has been collected yet, or when the new server sent no
                            // days, its days are appended as they are. Otherwise each incoming day
                            // is merged by date.
                            if (result.getData().getEventsEachDay().size() == 0 || data.getEventsEachDay() == null || data.getEventsEachDay().size() == 0) {
                                if (data.getEventsEachDay() != null) {
                                    result.getData().getEventsEachDay().addAll(data.getEventsEachDay());
                                }
                            } else {
                                // Days already present get their details appended, new days are added
                                List<EventsEachDay> addDays = new ArrayList<>();
                                for (int i = 0; i < data.getEventsEachDay().size(); i++) {
                                    EventsEachDay addDay = data.getEventsEachDay().get(i);
                                    if (addDay != null) {
                                        boolean isSame = false;
                                        for (int j = 0; j < result.getData().getEventsEachDay().size(); j++) {
                                            EventsEachDay eventsEachDay = result.getData().getEventsEachDay().get(j);
                                            if (eventsEachDay != null && TextUtils.equals(eventsEachDay.getDate(), addDay.getDate())) {
                                                // A date already present takes the incoming details
                                                // appended to its own list, so the same event type
                                                // can appear twice until the summing below.
                                                eventsEachDay.getEventDetailEachDay().addAll(addDay.getEventDetailEachDay());
                                                isSame = true;
                                                break;
                                            }
                                        }
                                        if (!isSame) {
                                            addDays.add(addDay);
                                        }
                                    }
                                }
                                result.getData().getEventsEachDay().addAll(addDays);
                            }
                        }
                    }
                    // Same empty-result rule as the timeline queries, judged by the last server's
                    // response but with 200 as success.
                    List<EventsEachDay> eventDays = result.getData().getEventsEachDay();
                    if (eventDays == null || eventDays.size() == 0) {
                        if (response == null) {
                            listener.onError(new NHEError(100002, "queryEventSummary error"));
                        } else {
                            if (response.getCode() != 200) {
                                listener.onError(new NHEError(response.getCode(), response.getError()));
                            } else {
                                listener.onResult(result);
                            }
                        }
                    } else {
                        // Sum the counts of each event type per day
                        for (EventsEachDay day : eventDays) {
                            List<EventDetailEachDay> list = day.getEventDetailEachDay();
                            if (list == null || list.size() == 0) {
                                continue;
                            } else {
                                // Details [motion 3, person 1, motion 2] become motion 5 and
                                // person 1. The day's list is cleared and refilled, so the new
                                // order follows HashMap iteration.
                                Map<String, Integer> map = new HashMap<>();
                                for (int i = 0; i < list.size(); i++) {
                                    String eventType = list.get(i).getEventType();
                                    int count = list.get(i).getCount();
                                    if (map.containsKey(eventType)) {
                                        map.put(eventType, map.get(eventType) + count);
                                    } else {
                                        map.put(eventType, count);
                                    }
                                }
                                list.clear();
                                Set<String> keys = map.keySet();
                                for (String key : keys) {
                                    EventDetailEachDay newDetail = new EventDetailEachDay();
                                    newDetail.setEventType(key);
                                    newDetail.setCount(map.get(key));
                                    list.add(newDetail);
                                }
                            }

                        }
                        listener.onResult(result);
                    }
                } else {
                    listener.onError(new NHEError(100001, "regions is null"));
                    CLLog.w("VIoTCdsCloudStorage", String.format("queryEventSummary regions is null, srcId = [%s]", params.getDeviceId()));
                }
            }
        });
    }

    /**
     * Like queryEventSummary but for section days. Here the servers are chosen by selectRegionList
     * over the params' start and end; the range only picks servers and is not sent with the
     * summary call.
     */
    @Override
    public void querySectionSummary(final VIoTSectionSummaryParams params, final OnResultListener<GetSectionSummaryResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        if (params == null || TextUtils.isEmpty(params.getDeviceId())) {
            CLLog.w("VIoTCdsCloudStorage", "querySectionSummary params cannot be null");
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(appId) ? CdsCloudStorage.this.cdn : cdns.get();
                if (!TextUtils.isEmpty(appId)) {
                    String sharedToken = SharedTokenManager.getSharedToken(params.getDeviceId(),
                            appId, params.getThirdToken(), params.isEnterprise());
                    if (TextUtils.isEmpty(sharedToken)) {
                        CLLog.w("VIoTCdsCloudStorage", "querySectionSummary getSharedToken is null");
                        listener.onError(new NHEError(100002, "querySectionSummary getSharedToken is null"));
                        return;
                    }
                    cdn.setShareToken(sharedToken);
                }
                List<RegionInfo> regionList = selectRegionList(params.getDeviceId(), params.getStartTime(), params.getEndTime());
                if (regionList != null && regionList.size() > 0) {
                    Map<String, RegionInfo> regionInfoMap = new HashMap<>();
                    for (RegionInfo region : regionList) {
                        RegionInfo info = regionInfoMap.get(region.getCds_url());
                        if (info == null) {
                            regionInfoMap.put(region.getCds_url(), region);
                        }
                    }
                    GetSectionSummaryResult summaryResult = new GetSectionSummaryResult();
                    summaryResult.setData(new SectionSummaryInfo());
                    GetSectionSummaryResult response = null;

                    Set<String> sKeys = regionInfoMap.keySet();
                    for (String url : sKeys) {
                        response = cdn.getSectionSummary(url, params.getDeviceId(), "2", null);
                        // Null, non-200 or data-less responses are skipped, and the next server is
                        // tried.
                        if (response == null || response.getCode() != 200 || response.getData() == null) {
                            continue;
                        }
                        SectionSummaryInfo data = response.getData();
                        // Device id and region are overwritten by each successful server, so the
                        // last one in map order decides them.
                        summaryResult.getData().setDeviceId(data.getDeviceId());
                        summaryResult.getData().setRegion(data.getRegion());
                        if (summaryResult.getData().getSectionEachDay().size() == 0 || data.getSectionEachDay() == null || data.getSectionEachDay().size() == 0) {
                            if (data.getSectionEachDay() != null) {
                                summaryResult.getData().getSectionEachDay().addAll(data.getSectionEachDay());
                            }
                        } else {
                            // Days already present are merged by their data flag, new days are added
                            List<SectionEveryDay> addDays = new ArrayList<>();
                            for (int i = 0; i < data.getSectionEachDay().size(); i++) {
                                SectionEveryDay addDay = data.getSectionEachDay().get(i);
                                if (addDay != null) {
                                    boolean isSame = false;
                                    for (int j = 0; j < summaryResult.getData().getSectionEachDay().size(); j++) {
                                        SectionEveryDay everyDay = summaryResult.getData().getSectionEachDay().get(j);
                                        if (everyDay != null && TextUtils.equals(everyDay.getDate(), addDay.getDate())) {
                                            // A day has data if any server says so: false from one
                                            // server and true from another gives true.
                                            everyDay.setHasData(everyDay.isHasData() || addDay.isHasData());
                                            isSame = true;
                                            break;
                                        }
                                    }
                                    if (!isSame) {
                                        addDays.add(addDay);
                                    }
                                }
                            }
                            summaryResult.getData().getSectionEachDay().addAll(addDays);
                        }
                    }
                    // The result is empty only when no server returned days. The last response
                    // then decides between error 100002, that response's own code, or the empty
                    // summary.
                    if (summaryResult.getData().getSectionEachDay().isEmpty()) {
                        if (response == null) {
                            listener.onError(new NHEError(100002, "querySectionSummary error"));
                        } else {
                            if (response.getCode() != 200) {
                                listener.onError(new NHEError(response.getCode(), response.getError()));
                            } else {
                                listener.onResult(summaryResult);
                            }
                        }
                    } else {
                        listener.onResult(summaryResult);
                    }
                } else {
                    listener.onError(new NHEError(100001, "regions is null"));
                    CLLog.w("VIoTCdsCloudStorage", String.format("querySectionSummary regions is null, srcId = [%s]", params.getDeviceId()));
                }
            }
        });
    }

    @Override
    public void queryEventDesc(VIoTGeneralRequestParams params, OnResultListener<TimelineDescResult> listener) {

    }

    @Override
    public void querySectionDesc(VIoTGeneralRequestParams params, OnResultListener<TimelineDescResult> listener) {

    }

    @Override
    public void queryEventDetail(VIoTQueryEventDetailParams params, OnResultListener<EventDetailResult> listener) {

    }

    @Override
    public void queryVrsRecentEvents(VIoTVrsRecentEventParams params, OnResultListener<RecentEventListResult> listener) {

    }

    @Override
    public void queryEventsThumbnail(VIoTQueryEventThumbnailParams params, OnResultFailureListener<List<EventThumbnailBatchResult.SuccessEvents>, List<EventThumbnailBatchResult.ErrorEvents>> listener) {

    }

    @Override
    public void querySectionThumbnail(VIoTSectionThumbnailParams params, OnResultListener<SectionThumbnailResult> listener) {

    }

    @Override
    public void makeClip(VIoTMakeClipParams params, OnResultListener<MakeClipResult> listener) {

    }

    @Override
    public void queryClipList(VIoTQueryClipParams params, OnResultListener<ClipListResult> listener) {

    }

    @Override
    public void queryClipDesc(List<Integer> clipIds, List<String> deviceIds, OnResultListener<ClipDescResult> listener) {

    }

    @Override
    public void deleteClip(List<Integer> clipIds, OnResultListener<NHEBaseModel> listener) {

    }

    @Override
    public void videoEstimateUsage(String deviceId, String type, long startTime, long endTime, OnResultListener<VideoEstimateUsageResult> listener) {

    }

    @Override
    public void renameClip(int clipId, String name, OnResultListener<NHEBaseModel> listener) {

    }


    @Override
    public void querySDEventList(VIoTEventRequestParams params, OnResultListener<GetTimelineDataListResult> listener) {

    }

    @Override
    public void querySDSectionList(VIoTSectionRequestParams params, OnResultListener<GetTimelineDataListResult> listener) {

    }

    @Override
    public void transferVideo(VIoTMakeStreamParams params, OnResultListener<NHEBaseModel> listener) {

    }
}

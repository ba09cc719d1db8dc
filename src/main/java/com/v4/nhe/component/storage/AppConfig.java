/*
 * Serves cloud-storage requests for one device's recorded events and sections. Each request fans
 * out over the regional servers that hold the device's recordings, and the replies are merged into
 * one result. Public methods check their arguments on the caller's thread and then hand the work
 * to ThreadManager. The worker picks a request client, installs a shared token when an account is
 * set, and looks up the device's regions through a cache in CloudManager. It then calls the edge
 * (vrm) or non-edge (vrs) endpoint for each server and reports the merged result to the listener.
 * getRegionList and getSelectRegionList are synchronized on the instance, so region lookups from
 * concurrent workers run one at a time.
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
import com.bradevio.clhttpclient.api.model.DeviceRegionResult;
import com.bradevio.clhttpclient.api.model.EventDetailEachDay;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.EventSummaryInfo;
import com.bradevio.clhttpclient.api.model.EventsEachDay;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.RecentDeviceList;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.ReqBaseResult;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.SectionEveryDay;
import com.v2.nhe.model.SectionInfo;
import com.bradevio.clhttpclient.api.model.SectionSummaryInfo;
import com.bradevio.clhttpclient.api.model.SectionThumbnailResult;
import com.bradevio.clhttpclient.api.model.ServerAddresses;
import com.bradevio.clhttpclient.api.model.ValidRegionInfo;
import com.bradevio.clhttpclient.api.model.cloud.ClipDescResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipListResult;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.clhttpclient.api.model.cloud.MakeClipResult;
import com.bradevio.clhttpclient.api.model.cloud.RecentEventListResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineEventResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineSectionResult;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.VideoEstimateUsageResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultFailureListener;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.dns.ServerConfigWrapper;
import com.v2.proxy.nhe.CLOpenModule;
import com.v2.proxy.nhe.IOpenModule;
import com.v2.proxy.nhe.SharedTokenManager;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig implements CloudStorage {
    /**
     * Picks the mode of every request. When empty or null, requests use the single shared cdn and
     * skip the token step. Otherwise each worker uses its own thread's cdn and fetches a shared
     * token first. The account is also passed as the user argument to most endpoint calls.
     */
    private String account;
    /**
     * Kept after construction because the ThreadLocal initializer creates further device-data
     * clients from this same module on each new worker thread.
     */
    private IOpenModule openModule = null;
    /**
     * Shared client, used by every request when no account is set and by querySDSectionList in all
     * cases.
     */
    private ICdn cdn;
    /**
     * One cdn per worker thread. Requests that set a device's shared token use their thread's
     * cdn, so a request on another thread cannot replace the token before it is used.
     */
    private ThreadLocal<ICdn> cdns;
    /**
     * When non-empty, this key and productSecret are put into a JSON extra on the params of
     * queryEventList and querySectionList before those queries run; setProductKey fills both.
     */
    private String productKey;
    private String productSecret;
    private String token;

    /**
     * Builds one request module and takes a shared cdn from it. With an account set, each worker
     * thread takes a cdn of its own from the module, and the shared token set before each call
     * goes on that one.
     */
    public AppConfig(String account) {
        IDns dns = Dns.createInstance();
        this.account = account;
        openModule = CLOpenModule.createRequest(dns);
        cdn = openModule.createDeviceData().getCdn();
        // withInitial runs its lambda lazily on the first get() in each thread, so a pool thread
        // that never serves an account request creates no client, and one that does keeps its
        // client for the thread's lifetime.
        cdns = ThreadLocal.withInitial(() -> openModule.createDeviceData().getCdn());
    }

    /**
     * Converts one page of timeline events into a GetTimelineDataListResult and stamps each event
     * with the addresses of the region it came from. The parameter named downloadServer becomes
     * each event's vrm server and the page's download server, while cdsServer becomes each event's
     * download server. It returns null only for null input. A reply whose data is null still
     * yields a result carrying the code and message, but with no events and no time bounds.
     */
    private GetTimelineDataListResult convertEventResult(TimelineEventResult data, String downloadServer, String vrsServer,
                                                         String cdsServer, boolean supportEdge) {
        if (data == null) {
            CLLog.e("VIoTEdgeCloudStorage", "data is null");
            return null;
        }
        GetTimelineDataListResult tmp = new GetTimelineDataListResult();
        tmp.setCode(data.getCode());
        tmp.setError(data.getMsg());
        if (data.getData() != null) {
            List<EventInfo> events = new ArrayList<>();
            // The page's end time comes from index 0 and its start time from the last index.
            // queryEventList uses that start as the end bound of the next page. If the first or
            // last entry is null it is skipped, and the matching bound stays unset.
            if (data.getData().getEventList() != null && data.getData().getEventList().size() > 0) {
                for (int i = 0; i < data.getData().getEventList().size(); i++) {
                    TimelineEventResult.BeanEvent beanEvent = data.getData().getEventList().get(i);
                    if (beanEvent == null) {
                        continue;
                    }
                    EventInfo tmpEvent = new EventInfo();
                    tmpEvent.setEventId(beanEvent.getEventId());
                    tmpEvent.setStartTime(beanEvent.getStartTime());
                    tmpEvent.setEndTime(beanEvent.getEndTime());
                    tmpEvent.setEventType(beanEvent.getEventType());
                    tmpEvent.setPackageType(beanEvent.getPackageType());
                    tmpEvent.setPersonIds(beanEvent.getPersonIds());
                    tmpEvent.setDownloadServer(cdsServer);
                    tmpEvent.setVrsServer(vrsServer);
                    tmpEvent.setVrmServer(downloadServer);
                    tmpEvent.setEdge(supportEdge);
                    events.add(tmpEvent);
                    if (i == 0) {
                        tmp.setEndTime(tmpEvent.getEndTime());
                    }
                    if (i == data.getData().getEventList().size() - 1) {
                        tmp.setStartTime(tmpEvent.getStartTime());
                    }
                }
            }
            tmp.setHasMore(data.getData().isNext());
            // Counts raw list entries, including null ones skipped above; for example, five
            // entries with one null give a page size of 5 but only 4 events.
            tmp.setPageSize(data.getData().getEventList() == null ? 0 : data.getData().getEventList().size());
            tmp.setEvents(events);
            tmp.setDownloadServer(downloadServer);
        }
        return tmp;
    }

    /**
     * Converts one page of timeline sections the same way as convertEventResult. Each section gets
     * the region name, the vrs server and the edge flag, and the region name is also stored as the
     * page's download server. Null input gives null. A reply with null data keeps its code and
     * message but has no sections.
     */
    private GetTimelineDataListResult convertSectionResult(TimelineSectionResult data, String vrsServer, String cdsServer,
                                                           String region, boolean supportEdge) {
        if (data == null) {
            CLLog.e("VIoTEdgeCloudStorage", "data is null");
            return null;
        }
        GetTimelineDataListResult tmp = new GetTimelineDataListResult();
        tmp.setCode(data.getCode());
        tmp.setError(data.getMsg());
        if (data.getData() != null) {
            List<SectionInfo> sections = new ArrayList<>();
            if (data.getData().getSections() != null && data.getData().getSections().size() > 0) {
                for (int i = 0; i < data.getData().getSections().size(); i++) {
                    TimelineSectionResult.BeanSection beanSection = data.getData().getSections().get(i);
                    if (beanSection == null) {
                        continue;
                    }
                    com.bradevio.clhttpclient.api.model.SectionInfo tmpSection = new com.bradevio.clhttpclient.api.model.SectionInfo();
                    tmpSection.setStartTime(beanSection.getStartTime());
                    tmpSection.setEndTime(beanSection.getEndTime());
                    tmpSection.setSectionId(beanSection.getSectionId());
                    tmpSection.setRegion(region);
                    tmpSection.setVrsServer(vrsServer);
                    tmpSection.setEdge(supportEdge);
                    sections.add(tmpSection);
                    if (i == 0) {
                        tmp.setEndTime(tmpSection.getEndTime());
                    }
                    if (i == data.getData().getSections().size() - 1) {
                        tmp.setStartTime(tmpSection.getStartTime());
                    }
                }
            }
            tmp.setHasMore(data.getData().isNext());
            tmp.setPageSize(data.getData().getSections() == null ? 0 : data.getData().getSections().size());
            tmp.setSections(sections);
            tmp.setDownloadServer(region);
        }
        return tmp;
    }

    /**
     * Returns the device's region list. The cached entry in CloudManager's VRS region map is used
     * when present, non-empty and not expired; otherwise the list is fetched with getRegionListV2
     * and stored back in the map. An empty deviceId returns null. If a refresh fails, whatever the
     * cache held is returned, which may be an expired list or null.
     */
    private synchronized List getRegionList(String deviceId, int webcamId) {
        // With an account set, this is the calling worker's own client, which already carries the
        // token the request just installed.
        ICdn cdn = TextUtils.isEmpty(account) ? this.cdn : cdns.get();
        if (TextUtils.isEmpty(deviceId)) {
            CLLog.d("VIoTEdgeCloudStorage", "getRegionListSync device is:" + deviceId);
            return null;
        }

        List<RegionInfo> regionInfoList = null;

        boolean isInCache = false;
        boolean isCacheExpired = true;
        // The map belongs to the CloudManager singleton and is keyed by device id, so every user
        // of CloudManager sees the entries written here.
        Map<String, ValidRegionInfo> deviceRegionMap = CloudManager.getInstance().getVrsRegionMap();
        if (deviceRegionMap != null) {
            isInCache = (deviceRegionMap != null) && deviceRegionMap.containsKey(deviceId);
            if (isInCache) {
                ValidRegionInfo validRegionInfo = deviceRegionMap.get(deviceId);
                if (validRegionInfo != null) {
                    regionInfoList = validRegionInfo.getRegionInfos();
                    isCacheExpired = validRegionInfo.isExpired();
                }
            }
        }

        // Decides whether to hit the network. A cached, unexpired entry holding two regions gives
        // false and no request. A cached entry that is expired or empty gives true, and so does a
        // device that is not in the map at all.
        boolean isListEmpty = isInCache ? (regionInfoList == null || regionInfoList.isEmpty() || isCacheExpired) : true;

        CLLog.d("VIoTEdgeCloudStorage", String.format("getRegionListSync from cache:%s,contained:%s,isEmpty:%s", deviceId, isInCache,
                isListEmpty));

        if (isListEmpty) {
            // Region lists are fetched with the same client that carries this request's token.
            DeviceRegionResult result = cdn.getRegionListV2(deviceId, webcamId, 0);
            DeviceRegionResult deviceRegionResults = result;

            if (deviceRegionResults != null && deviceRegionResults.getData() != null) {
                //缓存地区信息
                ValidRegionInfo regionCacheInfos = new ValidRegionInfo(System.currentTimeMillis());
                // Builds a fresh list instead of editing the cached one. Entries without server
                // addresses are dropped, so a reply whose entries all lack addresses leaves an
                // empty list.
                regionInfoList = new ArrayList<>();
                RegionInfo regionInfo;
                for (DeviceRegionResult.BeanData data : deviceRegionResults.getData()) {
                    if (data.getServerAddresses() == null) {
                        continue;
                    }
                    ServerAddresses beanData = data.getServerAddresses();
                    // The cds server fills both the cds url slot (second argument) and the cds
                    // server slot (fifth). The edge flag is true only when the reply's supportEdge
                    // equals 1.
                    regionInfo = new RegionInfo(data.getRegion(), beanData.getCdsServer(), data.getStartTime(),
                            data.getEndTime(), beanData.getCdsServer(),
                            beanData.getVrsServer(), beanData.getVrmServer(), data.getSupportEdge() == 1);
                    regionInfoList.add(regionInfo);
                }
                regionCacheInfos.setRegionInfos(regionInfoList);
                // Any successful fetch is cached with the current time, even one that produced no
                // usable regions; an empty cached list still counts as empty on the next call, so
                // that device is fetched again.
                deviceRegionMap.put(deviceId, regionCacheInfos);
            }
            CLLog.d("VIoTEdgeCloudStorage", String.format("getRegionListSync from server:%s,isEmpty:%s,", deviceId,
                    (deviceRegionResults == null || deviceRegionResults.getData() == null)));
        }
        return regionInfoList;
    }

    /**
     * Clips the window [startTime, endTime] to the device's regions and returns one RegionInfo per
     * region touched, each holding only the part of the window inside it. An endTime of -1 means
     * the window has no upper bound. Null is returned for an inverted window, when no regions
     * exist, or when no region matches either end of the window.
     */
    private synchronized List getSelectRegionList(String deviceId, int webcamId, long startTime, long endTime) {
        // Rejects start >= end unless end is -1; for example start 5000 and end 5000 gives null,
        // while start 5000 and end -1 is allowed.
        if (startTime >= endTime && endTime != -1L) {
            CLLog.e("VIoTEdgeCloudStorage", String.format("getSelectRegionList, input start end time illegal, start=[%s], end=[%s]",
                    startTime,
                    endTime));
            return null;
        }
        // Runs inside this method's own lock; getRegionList locks the same instance again, which
        // Java allows because the monitor is reentrant.
        List<RegionInfo> regionInfoList = getRegionList(deviceId, webcamId);

        if (regionInfoList == null || regionInfoList.isEmpty()) {
            CLLog.e("VIoTEdgeCloudStorage", "getSelectRegionList, region list is null");
            return null;
        }

        ArrayList<RegionInfo> returnRegions = new ArrayList<>();

        int start = -1;
        int end = -2;
        //不给开始时间和结束时间则返回第一项
        if (endTime == -1L || regionInfoList.size() == 1) {
            // Clones the first region so that setting times below does not change the cached
            // entry. If the first entry is null, an empty list is returned, and callers treat that
            // the same as no region.
            if (regionInfoList.get(0) != null) {
                RegionInfo regionInfo = regionInfoList.get(0).clone();
                // A region end time of 0 marks a region that is still open. Its end becomes now,
                // or endTime if that is earlier. For example, region [1000, 0], request [500,
                // 9000] and now 20000 give [1000, 9000].
                if (regionInfo.getEnd_time() == 0) {
                    long now = System.currentTimeMillis();
                    regionInfo.setEnd_time(endTime != -1L && now > endTime ? endTime : now);
                } else {
                    regionInfo.setEnd_time(endTime == -1L || endTime > regionInfo.getEnd_time() ? regionInfo.getEnd_time() : endTime);
                }
                // Raises the start to the region's own start, so the returned window never begins
                // before the region does.
                regionInfo.setStart_time(startTime < regionInfo.getStart_time() ? regionInfo.getStart_time() : startTime);
                returnRegions.add(regionInfo);
                CLLog.d("VIoTEdgeCloudStorage", String.format("getSelectRegionList, only one region = [%s], end = %s", regionInfo.toString(),
                        endTime));
            }
            // When endTime is -1 and several regions exist, only the first region is returned.
            return returnRegions;
        }
        // 开始时间不早于最后一个地区的开始时间，结束时间不晚于当前时间
        int lastIndex = regionInfoList.size() - 1;
        // The code treats the last entry as the one holding the earliest start, and never searches
        // before it.
        if (startTime < regionInfoList.get(lastIndex).getStart_time()) {
            startTime = regionInfoList.get(lastIndex).getStart_time();
        }
        if (endTime > System.currentTimeMillis()) {
            endTime = System.currentTimeMillis();
        }
        // The first loop finds the region containing endTime, treating an end of 0 as now. If none
        // contains it, the loop keeps the region with the latest end among those that end before
        // endTime.
        long maxEnd = -1;
        long minStart = -1;
        int i;
        // 判断结束时间落在哪一个地区
        for (i = 0; i < regionInfoList.size(); i++) {
            RegionInfo regionInfo = regionInfoList.get(i);
            long regionEndTime;
            if (regionInfo.getEnd_time() == 0) {
                regionEndTime = System.currentTimeMillis();
            } else {
                regionEndTime = regionInfo.getEnd_time();
            }

            // Both bounds are inclusive, so an endTime equal to a region's start or end still
            // counts as inside that region.
            if (endTime >= regionInfo.getStart_time() && endTime <= regionEndTime) {
                //在该地区
                end = i;
                break;
            } else if (endTime > regionEndTime) {
                if (maxEnd < 0 || maxEnd < regionEndTime) {
                    end = i;
                    maxEnd = regionEndTime;
                }
            }

        }
        maxEnd = -1;

        // The second loop scans from last to first for the region containing startTime. If none
        // contains it, the loop keeps the region with the earliest start among those that start
        // after startTime.
        for (i = regionInfoList.size() - 1; i >= 0; i--) {
            RegionInfo regionInfo = regionInfoList.get(i);
            long regionEndTime;
            if (regionInfo.getEnd_time() == 0) {
                regionEndTime = System.currentTimeMillis();
            } else {
                regionEndTime = regionInfo.getEnd_time();
            }
            if (startTime >= regionInfo.getStart_time() && startTime <= regionEndTime) {
                start = i;
                break;
            } else if (startTime < regionInfo.getStart_time()) {
                //如果开始时间小于time, 则部分查询首段
                if (minStart < 0 || minStart > regionInfo.getStart_time()) {
                    start = i;
                    minStart = regionInfo.getStart_time();
                }
            }
        }

        // Null when either end found no region, for example when endTime is earlier than every
        // region's start.
        if (start < 0 || end < 0) {
            return null;
        }

        // Both ends fall in the same region, so one entry is returned, carrying the clipped
        // window.
        if (start == end) {
            returnRegions.add(new RegionInfo(regionInfoList.get(start).getRegion(), regionInfoList.get(start)
                    .getCds_url(), startTime, endTime, regionInfoList.get(start).getCds_server(),
                    regionInfoList.get(start).getVrs_server(), regionInfoList.get(start).getVrmServer(),
                    regionInfoList.get(start).isSupportEdge()));
        } else if (start > end) {
            // Regions run from index end up to index start. The start-index region begins at
            // startTime, the end-index region stops at endTime, and those between keep their full
            // span. Example: regions 0=[3000, open] and 1=[1000, 3000], request [2000, 4000], now
            // 5000. Then end=0 and start=1, giving [3000, 4000] and [2000, 3000]. When start <
            // end, nothing is added and an empty list is returned.
            for (i = end; i <= start; i++) {
                if (i == start) {
                    returnRegions.add(new RegionInfo(regionInfoList.get(i).getRegion(), regionInfoList
                            .get(i).getCds_url(), startTime, regionInfoList.get(i).getEnd_time(),
                            regionInfoList.get(i).getCds_server(), regionInfoList.get(i).getVrs_server(),
                            regionInfoList.get(i).getVrmServer(), regionInfoList.get(i).isSupportEdge()));
                } else if (i == end) {
                    returnRegions.add(new RegionInfo(regionInfoList.get(i).getRegion(), regionInfoList
                            .get(i).getCds_url(), regionInfoList.get(i).getStart_time(), endTime,
                            regionInfoList.get(i).getCds_server(), regionInfoList.get(i).getVrs_server(),
                            regionInfoList.get(i).getVrmServer(), regionInfoList.get(i).isSupportEdge()));
                } else {
                    returnRegions.add(new RegionInfo(regionInfoList.get(i).getRegion(), regionInfoList
                            .get(i).getCds_url(), regionInfoList.get(i).getStart_time(), regionInfoList
                            .get(i).getEnd_time(), regionInfoList.get(i).getCds_server(),
                            regionInfoList.get(i).getVrs_server(), regionInfoList.get(i).getVrmServer(),
                            regionInfoList.get(i).isSupportEdge()));
                }
            }
        }

        return returnRegions;
    }

    /**
     * Deletes the listed events. Event ids are grouped by server, and one delete call goes to each
     * server: edge servers get the webcam id, the others the cloud id. The first failure is
     * reported and the remaining servers are not called; deletes already done on other servers
     * stay done. If every call succeeds, the listener receives the last server's response.
     */
    @Override
    public void deleteEvents(final VIoTDeleteEventRequestParams params, final OnResultListener<CloudRequestResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || params.getLists() == null || params.getLists().size() == 0) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }

        // A one-element array, because the anonymous Runnable may only capture effectively final
        // locals but still needs to reassign the result.
        final CloudRequestResult[] result = {new CloudRequestResult()};
        // Everything after this point runs on a ThreadManager worker, so all later listener calls
        // come from that thread.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                List<EventInfo> events = params.getLists();
                // When an account is set, each request first fetches a shared token for the device
                // and installs it on this thread's cdn. Without a token nothing is sent, and 100002
                // is reported. With no account, this step is skipped.
                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "deleteEvents getSharedToken is null");
                        listener.onError(new NHEError(100002, "deleteEvents getSharedToken is null"));
                        return;
                    }
                }

                long startTime = System.currentTimeMillis();
                long endTime = -1;

                HashMap<ServerKey, List<String>> eventMapPar = new HashMap<>();
                for (int i = 0; i < events.size(); i++) {
                    String vrmServer = events.get(i).getVrmServer();
                    // The key is the event's vrm server with edge true; when that is empty, it is
                    // the event's vrs server with edge false. Equality compares only the address,
                    // and HashMap.put keeps the first key it stored, so events on one address
                    // share the first event's edge flag.
                    ServerKey serverKey = new ServerKey(vrmServer, (!TextUtils.isEmpty(vrmServer)));
                    if (TextUtils.isEmpty(vrmServer)) {
                        serverKey.setRegion(events.get(i).getVrsServer());
                        serverKey.setSupportEdge(false);
                    }
                    String eventId = events.get(i).getEventId();
                    long eventStartTime = events.get(i).getStartTime();
                    long eventEndTime = events.get(i).getEndTime();
                    if (eventStartTime < startTime) {
                        startTime = eventStartTime;
                    }
                    if (eventEndTime > endTime) {
                        endTime = eventEndTime;
                    }
                    List<String> eventList = eventMapPar.get(serverKey);
                    if (eventList == null) {
                        eventList = new ArrayList<>();
                    }
                    try {
                        eventList.add(eventId);
                    } catch (Exception e) {
                    }
                    eventMapPar.put(serverKey, eventList);
                }
                // HashMap iteration order is unspecified, so the order in which servers are called
                // is not fixed.
                for (Map.Entry entry : eventMapPar.entrySet()) {
                    ServerKey serverKey = (ServerKey) entry.getKey();
                    List<String> eventList = (List<String>) entry.getValue();
                    JSONArray jsonArray = new JSONArray(eventList);
                    if (serverKey.supportEdge) {
                        result[0] = cdn.deleteVrmEvents(serverKey.getRegion(), account, params.getWebcamDid(), jsonArray, "4", null);
                    } else {
                        result[0] = cdn.deleteEvents(serverKey.getRegion(), account, params.getCloudDid(), jsonArray, null);
                    }
                    // A null response is reported as 100002; a non-200 response passes the
                    // server's own code and error through.
                    if (result[0] == null) {
                        listener.onError(new NHEError(100002, "delete events error"));
                        return;
                    } else if (result[0].getCode() != 200) {
                        listener.onError(new NHEError(result[0].getCode(), result[0].getError()));
                        return;
                    }
                }

                listener.onResult(result[0]);
            }
        });
    }

    /**
     * Deletes the sections in a time window. The window is clipped to the device's regions, and
     * one call goes to each distinct server: the vrm server for edge regions, the vrs server for
     * the others. The deleted windows reported by the servers are merged, and a single result is
     * delivered. The first failure stops the loop.
     */
    @Override
    public void deleteSection(final VIoTDeleteSectionRequestParams params, final OnResultListener<SectionDeleteResult>
            listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || TextUtils.isEmpty(params.getDeviceId()) || params.getStartTime() < 0 || params
                .getEndTime() < 0 || params.getCloudDid() <= 0 || params.getWebcamDid() <= 0) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        // Allows a span of at most 86400000 ms, which is one day: 0 to 86400000 passes, while 0 to
        // 86400001 is rejected.
        if (params.getEndTime() - params.getStartTime() > 24 * 60 * 60 * 1000) {
            listener.onError(new NHEError(100000, "endTime - startTime should be less than 1 day"));
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();
                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "deleteSection getSharedToken is null");
                        listener.onError(new NHEError(100002, "deleteSection getSharedToken is null"));
                        return;
                    }
                }

                List<RegionInfo> regionInfoList = getSelectRegionList(params.getDeviceId(), params.getWebcamDid(), params
                        .getStartTime(), params.getEndTime());
                if (regionInfoList != null && regionInfoList.size() > 0) {
                    // Groups the clipped regions by server address, so two regions on the same
                    // server lead to only one delete call.
                    HashMap<ServerKey, List<RegionInfo>> serverMapReq = new HashMap<>();
                    for (RegionInfo item : regionInfoList) {
                        ServerKey itemKey = new ServerKey(item.isSupportEdge() ? item
                                .getVrmServer() : item.getVrs_server(), item.isSupportEdge());
                        List<RegionInfo> regionInfos = serverMapReq.get(itemKey);
                        if (regionInfos == null) {
                            regionInfos = new ArrayList<>();
                        }
                        regionInfos.add(item);
                        serverMapReq.put(itemKey, regionInfos);
                    }
                    SectionDeleteResult deleteResult = new SectionDeleteResult();
                    long startTime = 0;
                    long endTime = 0;
                    for (Map.Entry entry : serverMapReq.entrySet()) {
                        ServerKey serverKey = (ServerKey) entry.getKey();
                        if (serverKey.isSupportEdge()) {
                            // Each server receives the full requested window, not the
                            // region-clipped one. For an edge server, the deleted window recorded
                            // in the result is the requested window.
                            CloudRequestResult result = cdn.deleteVrmSections(serverKey.getRegion(), account, params.getWebcamDid(), params
                                    .getStartTime(), params.getEndTime(), null);
                            if (result != null) {
                                deleteResult.setCode(result.getCode());
                                deleteResult.setError(result.getError());
                                deleteResult.setDescription(result.getDescription());
                                SectionDeleteResult.DataBean dataBean = new SectionDeleteResult.DataBean();
                                SectionDeleteResult.DetectSectionDeleteTime detectSectionDeleteTime = new SectionDeleteResult
                                        .DetectSectionDeleteTime();
                                detectSectionDeleteTime.setStartTime(params.getStartTime());
                                detectSectionDeleteTime.setEndTime(params.getEndTime());
                                dataBean.setDetectSectionDeleteTime(detectSectionDeleteTime);
                                deleteResult.setData(dataBean);
                            } else {
                                deleteResult = null;
                            }
                        } else {
                            deleteResult = cdn.deleteSection(serverKey.getRegion(), account, params.getCloudDid(), params
                                    .getStartTime(), params.getEndTime(), params.isDetectTimeNotDelete(), null);
                        }
                        if (deleteResult == null) {
                            listener.onError(new NHEError(100002, "delete section error"));
                            return;
                        } else if (deleteResult.getCode() != 200) {
                            listener.onError(new NHEError(deleteResult.getCode(), deleteResult.getError()));
                            return;
                        } else {
                            // Merges windows across servers, with 0 meaning not set yet. For
                            // example, server A [100, 200] and server B [150, 300] give [100,
                            // 300].
                            if (deleteResult.getData() != null && deleteResult.getData().getDetectSectionDeleteTime() != null) {
                                if (startTime == 0L) {
                                    startTime = deleteResult.getData().getDetectSectionDeleteTime().getStartTime();
                                } else {
                                    startTime = Math.min(startTime, deleteResult.getData().getDetectSectionDeleteTime().getStartTime());
                                }
                                if (endTime == 0L) {
                                    endTime = deleteResult.getData().getDetectSectionDeleteTime().getEndTime();
                                } else {
                                    endTime = Math.max(endTime, deleteResult.getData().getDetectSectionDeleteTime().getEndTime());
                                }
                            }
                        }
                    }

                    // The delivered object is the last server's result, with its data replaced by
                    // the merged window; if no server reported a window, the window is [0, 0].
                    SectionDeleteResult.DetectSectionDeleteTime detectSectionDeleteTime = new SectionDeleteResult
                            .DetectSectionDeleteTime();
                    detectSectionDeleteTime.setStartTime(startTime);
                    detectSectionDeleteTime.setEndTime(endTime);
                    SectionDeleteResult.DataBean dataBean = new SectionDeleteResult.DataBean();
                    dataBean.setDetectSectionDeleteTime(detectSectionDeleteTime);
                    deleteResult.setData(dataBean);
                    listener.onResult(deleteResult);
                } else {
                    // A null or empty region selection, including an invalid window, is reported
                    // as 100001.
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                }
            }
        });
    }

    /**
     * Deletes all recordings of the device. Every cached region is visited in turn rather than
     * grouped by server, so a server listed in two regions receives two calls. The first failure
     * stops the loop. On success the listener gets the last response, or a fresh empty
     * CloudRequestResult if every entry was null.
     */
    @Override
    public void deleteWhole(final VIoTGeneralRequestParams params, final OnResultListener<CloudRequestResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || TextUtils.isEmpty(params.getDeviceId()) || params.getCloudDid() <= 0 || params
                .getWebcamDid() <= 0) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "deleteWhole getSharedToken is null");
                        listener.onError(new NHEError(100002, "deleteWhole getSharedToken is null"));
                        return;
                    }
                }

                // Uses the full region list with no time window, since the delete covers the whole
                // history.
                List<RegionInfo> regionInfoList = getRegionList(params.getDeviceId(), params.getWebcamDid());
                if (regionInfoList != null && regionInfoList.size() > 0) {
                    CloudRequestResult result = new CloudRequestResult();
                    for (RegionInfo regionInfo : regionInfoList) {
                        if (regionInfo == null) {
                            continue;
                        }
                        if (regionInfo.isSupportEdge()) {
                            result = cdn.deleteVrmWhole(regionInfo.getVrmServer(), account, params.getWebcamDid(), null);
                        } else {
                            result = cdn.deleteWhole(regionInfo.getVrs_server(), String.valueOf(params.getCloudDid()), 0, 0, null);
                        }
                        if (result == null) {
                            listener.onError(new NHEError(100002, "delete whole error"));
                            return;
                        } else if (result.getCode() != 200) {
                            listener.onError(new NHEError(result.getCode(), result.getError()));
                            return;
                        }
                    }
                    listener.onResult(result);
                } else {
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                }
            }
        });
    }

    /**
     * Reports the earliest and latest event times across all of the device's servers. Servers that
     * fail are skipped silently. An error is raised only when no server returned a 200 reply.
     */
    @Override
    public void queryEventDesc(final VIoTGeneralRequestParams params, final OnResultListener<TimelineDescResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || params.getWebcamDid() == 0 || TextUtils.isEmpty(params.getDeviceId())) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "queryEventDesc getSharedToken is null");
                        listener.onError(new NHEError(100002, "queryEventDesc getSharedToken is null"));
                        return;
                    }
                }

                List<RegionInfo> regionInfoList = getRegionList(params.getDeviceId(), params.getWebcamDid());
                if (regionInfoList != null && regionInfoList.size() > 0) {
                    TimelineDescResult tmp = null;

                    // Each region with a non-empty address for its mode becomes a key. Regions on
                    // the same address collapse into one entry that keeps the first key's edge
                    // flag, and one request per address follows.
                    HashMap<ServerKey, RegionInfo> server = new HashMap<>();
                    for (RegionInfo item : regionInfoList) {
                        RegionInfo regionInfo = server.get(item.getVrmServer());
                        if (regionInfo == null) {
                            ServerKey key = null;
                            if (item.isSupportEdge()) {
                                if (!TextUtils.isEmpty(item.getVrmServer())) {
                                    key = new ServerKey(item.getVrmServer(), true);
                                }
                            } else {
                                if (!TextUtils.isEmpty(item.getVrs_server())) {
                                    key = new ServerKey(item.getVrs_server(), false);
                                }
                            }
                            if (key != null) {
                                regionInfo = item;
                                server.put(key, regionInfo);
                            }
                        }
                    }
                    // Starts out as a success shell. Its data stays null until one server answers
                    // with 200, which is what the check after the loop relies on.
                    TimelineDescResult allRegionResult = new TimelineDescResult();
                    allRegionResult.setCode(200);
                    allRegionResult.setMsg("success");

                    for (ServerKey key : server.keySet()) {
                        if (key.supportEdge) {
                            tmp = cdn.queryVrmEventDesc(key.getRegion(), account, params.getWebcamDid(), "4", null);
                        } else {
                            tmp = cdn.queryEventDesc(key.getRegion(), account, params.getCloudDid(), true, null);
                        }
                        if (tmp == null || tmp.getCode() != 200) {
                            continue;
                        }
                        if (tmp.getData() == null) {
                            tmp.setData(new TimelineDescResult.BeanData());
                        }
                        if (allRegionResult.getData() == null) {
                            allRegionResult.setData(new TimelineDescResult.BeanData());
                        }
                        // A time of 0 means a server has no value and is ignored. For example,
                        // earliest times 500 and 300 merge to 300, while 0 and 300 give 300.
                        long startTime = tmp.getData().getEarliestTime();
                        if (startTime != 0) {
                            allRegionResult.getData().setEarliestTime(Math.min(startTime, allRegionResult.getData()
                                    .getEarliestTime() == 0 ? startTime : allRegionResult.getData().getEarliestTime()));
                        }
                        long endTime = tmp.getData().getLatestTime();
                        if (endTime != 0) {
                            allRegionResult.getData().setLatestTime(Math.max(endTime, allRegionResult.getData().getLatestTime() == 0 ?
                                    endTime : allRegionResult.getData().getLatestTime()));
                        }
                    }
                    if (allRegionResult.getData() == null) {
                        listener.onError(new NHEError(100002, "queryEventDesc error"));
                    } else {
                        listener.onResult(allRegionResult);
                    }
                } else {
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                    CLLog.d("VIoTEdgeCloudStorage", " queryEventDesc Selected time not in regions");
                }
            }
        });
    }

    /**
     * Fetches details for the given event ids from every server of the device and joins their
     * event lists. Only the webcam id is checked up front; an empty device id makes the region
     * lookup return null, which is then reported as 100001.
     */
    @Override
    public void queryEventDetail(final VIoTQueryEventDetailParams params, final OnResultListener<EventDetailResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || params.getWebcamDid() == 0) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "queryEventDetail getSharedToken is null");
                        listener.onError(new NHEError(100002, "queryEventDetail getSharedToken is null"));
                        return;
                    }
                }

                List<RegionInfo> regionInfoList = getRegionList(params.getDeviceId(), params.getWebcamDid());

                if (regionInfoList != null && regionInfoList.size() > 0) {
                    EventDetailResult result = null;
                    EventDetailResult tmp = null;

                    HashMap<ServerKey, RegionInfo> server = new HashMap<>();
                    for (RegionInfo item : regionInfoList) {
                        RegionInfo regionInfo = server.get(item.getVrmServer());
                        if (regionInfo == null) {
                            ServerKey key = null;
                            if (item.isSupportEdge()) {
                                if (!TextUtils.isEmpty(item.getVrmServer())) {
                                    key = new ServerKey(item.getVrmServer(), true);
                                }
                            } else {
                                if (!TextUtils.isEmpty(item.getVrs_server())) {
                                    key = new ServerKey(item.getVrs_server(), false);
                                }
                            }
                            if (key != null) {
                                regionInfo = item;
                                server.put(key, regionInfo);
                            }
                        }
                    }
                    for (ServerKey key : server.keySet()) {
                        if (key.supportEdge) {
                            tmp = cdn.queryVrmEventDetail(key.getRegion(), account, params.getWebcamDid(), params.getEventIds(), params
                                    .getEventType(), "4", null);
                        } else {
                            tmp = cdn.queryEventDetail(key.getRegion(), account, params.getCloudDid(), params.getEventIds(), params
                                    .getEventType(), null);
                        }
                        if (tmp == null || tmp.getCode() != 200 || tmp.getData() == null) {
                            continue;
                        }
                        // The first good reply becomes the delivered object, and later replies
                        // append their events to its list, so the listener gets that first
                        // server's response holding every event.
                        if (result == null) {
                            result = tmp;
                            continue;
                        }
                        result.getData().getEventDetail().getEventList().addAll(tmp.getData().getEventDetail().getEventList());
                    }
                    // When no server succeeded, the error comes from the last reply: a null reply
                    // is reported as 100002, and a non-null one passes its own code and message
                    // through.
                    if (result == null) {
                        if (tmp == null) {
                            listener.onError(new NHEError(100002, "queryEventDetail error"));
                        } else {
                            listener.onError(new NHEError(tmp.getCode(), tmp.getMsg()));
                        }
                    } else {
                        listener.onResult(result);
                    }
                } else {
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                    CLLog.d("VIoTEdgeCloudStorage", " queryEventDetail Selected time not in regions");
                }
            }
        });
    }

    /**
     * Gathers up to pageSize events in the requested window across regions, paging within each
     * region as needed. It returns as soon as the page is full and the server says more remain.
     * Regions whose request fails are skipped.
     */
    @Override
    public void queryEventList(final VIoTEventRequestParams params, final OnResultListener<GetTimelineDataListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "queryEventList getSharedToken is null");
                        listener.onError(new NHEError(100002, "queryEventList getSharedToken is null"));
                        return;
                    }
                }

                // The extra is set on the caller's params object itself, so the product key and
                // secret stay on it after the call.
                if (!TextUtils.isEmpty(productKey)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("product_key", productKey);
                        jsonObject.put("product_secret", productSecret);
                        params.setExtra(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                int pageSize = params.getPageSize();
                CLXTimeSection timeSection = params.getTimeSection();
                if (timeSection == null) {
                    listener.onError(new NHEError(100000, "timeSection is null"));
                    return;
                }
                // The time section must be non-null before this point; its window is clipped to
                // regions here, and each item carries only its slice of the window.
                List<RegionInfo> regionInfoList = getSelectRegionList(params.getDeviceId(), params.getWebcamDid(), timeSection
                        .getStartTime(), timeSection.getEndTime());
                if (regionInfoList != null && regionInfoList.size() > 0) {
                    GetTimelineDataListResult allRegionResult = new GetTimelineDataListResult();
                    allRegionResult.setEvents(new ArrayList<EventInfo>());
                    GetTimelineDataListResult tmp = null;
                    for (RegionInfo item : regionInfoList) {
                        CLLog.d("VIoTEdgeCloudStorage", "queryVrmEventLists start");
                        // Each request asks for the remaining count, capped at 100: pageSize 150
                        // with 0 collected asks for 100, and with 100 collected asks for 50. Edge
                        // requests use shareId, or the account when shareId is empty; non-edge
                        // requests pass shareId unchanged.
                        TimelineEventResult eventResult;
                        if (item.isSupportEdge()) {
                            eventResult = cdn.queryVrmEventLists(item.getVrmServer(), TextUtils.isEmpty(params.getShareId()) ? account
                                            : params.getShareId(),
                                    params.getWebcamDid(), item.getStart_time(), item.getEnd_time(),
                                    pageSize - allRegionResult.getPageSize() < 100 ? (int) (pageSize - allRegionResult.getPageSize()) : 100,
                                    params.getEventType(), params.getPackageType(), params.getFaceType(), params.getPersonIdArray(), params
                                            .getPersonRelation(), null);
                        } else {
                            eventResult = cdn.queryEventList(item.getVrs_server(), params.getShareId(), params.getCloudDid(),
                                    item.getStart_time(), item.getEnd_time(),
                                    pageSize - allRegionResult.getPageSize() < 100 ? (int) (pageSize - allRegionResult.getPageSize()) : 100,
                                    params.getEventType(), params.getPackageType(), params.getFaceType(), params.getPersonIdArray(), false,
                                    null, params.getPersonRelation(), null);
                        }
                        // Passes the region's vrm, vrs and cds servers, which convertEventResult
                        // stores on each event as described there.
                        tmp = convertEventResult(eventResult, item.getVrmServer(), item.getVrs_server(), item.getCds_server(), item
                                .isSupportEdge());
                        if (tmp == null || tmp.getCode() != 200) {
                            continue;
                        }
                        // These overall fields are overwritten by every successful region, so
                        // after several regions they describe the last one.
                        allRegionResult.setCode(tmp.getCode());
                        allRegionResult.setDescription(tmp.getDescription());
                        allRegionResult.setDeviceId(tmp.getDeviceId());
                        allRegionResult.setDownloadServer(tmp.getDownloadServer());
                        allRegionResult.setEndTime(tmp.getEndTime());
                        allRegionResult.setStartTime(tmp.getStartTime());
                        allRegionResult.getEvents().addAll(tmp.getEvents());
                        allRegionResult.setPageSize(allRegionResult.getEvents().size());
                        allRegionResult.setHasMore(tmp.isHasMore());
                        // When the server reports more and the page is already full, the result is
                        // returned right away. Otherwise the loop pages backwards in the same
                        // region: start stays the region start, and end becomes the earliest start
                        // of the previous page.
                        if (allRegionResult.isHasMore()) {
                            if (allRegionResult.getEvents().size() == pageSize) {
                                listener.onResult(allRegionResult);
                                return;
                            }
                            while (tmp.isHasMore()) {
                                long start = item.getStart_time();
                                long end = tmp.getStartTime();
                                CLLog.d("VIoTEdgeCloudStorage", "queryEventList startTime : " + start + " , endTime : " + end);
                                if (item.isSupportEdge()) {
                                    eventResult = cdn.queryVrmEventLists(item.getVrmServer(), TextUtils.isEmpty(params.getShareId()) ?
                                                    account : params.getShareId(),
                                            params.getWebcamDid(), start, end,
                                            pageSize - allRegionResult.getPageSize() < 100 ? (int) (pageSize - allRegionResult.getPageSize()) : 100,
                                            params.getEventType(), params.getPackageType(), params.getFaceType(), params.getPersonIdArray(),
                                            params.getPersonRelation(), null);
                                } else {
                                    eventResult = cdn.queryEventList(item.getVrs_server(), params.getShareId(), params.getCloudDid(), start, end,
                                            pageSize - allRegionResult.getPageSize() < 100 ?
                                                    (int) (pageSize - allRegionResult.getPageSize()) : 100, params.getEventType(),
                                            params.getPackageType(), params.getFaceType(), params.getPersonIdArray(), false, null, params
                                                    .getPersonRelation(), null);
                                }
                                tmp = convertEventResult(eventResult, item.getVrmServer(), item.getVrs_server(), item.getCds_server(), item
                                        .isSupportEdge());
                                if (tmp == null) {
                                    break;
                                }
                                if (tmp.getCode() != 200) {
                                    break;
                                }
                                allRegionResult.getEvents().addAll(tmp.getEvents());
                                allRegionResult.setPageSize(allRegionResult.getEvents().size());
                                allRegionResult.setHasMore(tmp.isHasMore());
                                allRegionResult.setStartTime(tmp.getStartTime());
                                // Returns early only when more remain and exactly pageSize events
                                // are collected. Otherwise the loop continues to the next page or
                                // the next region.
                                if (allRegionResult.isHasMore() && allRegionResult.getEvents().size() == pageSize) {
                                    listener.onResult(allRegionResult);
                                    return;
                                }
                            }
                        }
                    }
                    // An empty result is an error only when the last reply was null or non-200. If
                    // the last reply succeeded with no events, an empty success is delivered.
                    if (allRegionResult.getEvents().isEmpty()) {
                        if (tmp == null) {
                            listener.onError(new NHEError(100002, "timeline event response error"));
                        } else if (tmp.getCode() != 200) {
                            listener.onError(new NHEError(tmp.getCode(), tmp.getError()));
                        } else {
                            listener.onResult(allRegionResult);
                        }
                    } else {
                        listener.onResult(allRegionResult);
                    }
                } else {
                    CLLog.d("VIoTEdgeCloudStorage", "queryEventList Selected time not in regions");
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                }
            }
        });
    }

    /**
     * Builds per-day event counts across the device's servers. The regions of each server are
     * merged into one window, windows over 30 days are split into 30-day chunks, the chunks are
     * queried, and the days from all servers are merged. Within each day, counts of the same event
     * type are summed.
     */
    @Override
    public void queryEventSummary(final VIoTGeneralRequestParams params, final OnResultListener<GetEventSummaryResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || TextUtils.isEmpty(params.getDeviceId()) || params.getWebcamDid() == 0) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "queryEventSummary getSharedToken is null");
                        listener.onError(new NHEError(100002, "queryEventSummary getSharedToken is null"));
                        return;
                    }
                }

                List<RegionInfo> regionList = getRegionList(params.getDeviceId(), params.getWebcamDid());

                if (regionList != null && regionList.size() > 0) {

                    // Keeps clones of only those regions that have an address for their mode.
                    // Working on clones means setting end times below does not change the cached
                    // list.
                    List<RegionInfo> newRegionList = new ArrayList<>();
                    for (RegionInfo regionInfo : regionList) {
                        if ((regionInfo.isSupportEdge() && !TextUtils.isEmpty(regionInfo.getVrmServer())) || (
                                !regionInfo.isSupportEdge() && !TextUtils
                                        .isEmpty(regionInfo.getVrs_server()))) {
                            newRegionList.add(regionInfo.clone());
                        }
                    }
                    Map<String, RegionInfo> server = new HashMap<>();
                    for (RegionInfo regionInfo : newRegionList) {
                        // An open region (end 0) is queried up to now.
                        if (regionInfo.getEnd_time() == 0) {
                            regionInfo.setEnd_time(System.currentTimeMillis());
                        }
                        String keyServer;
                        if (regionInfo.isSupportEdge()) {
                            keyServer = regionInfo.getVrmServer();
                        } else {
                            keyServer = regionInfo.getVrs_server();
                        }
                        // Widens the window when a server was seen before. For example, [1000,
                        // 2000] and a later [3000, open] with now 5000 give [1000, 5000]. The
                        // later region then replaces the earlier one in the map.
                        RegionInfo info = server.get(keyServer);
                        if (info != null) {
                            if (info.getEnd_time() == 0) {
                                info.setEnd_time(System.currentTimeMillis());
                            }
                            regionInfo.setStart_time(info.getStart_time() < regionInfo.getStart_time() ?
                                    info.getStart_time() : regionInfo.getStart_time());
                            regionInfo.setEnd_time(info.getEnd_time() > regionInfo.getEnd_time() ?
                                    info.getEnd_time() : regionInfo.getEnd_time());
                        }
                        if (!TextUtils.isEmpty(keyServer)) {
                            server.put(keyServer, regionInfo);
                        }
                    }
                    GetEventSummaryResult result = new GetEventSummaryResult();
                    result.setData(new EventSummaryInfo());
                    GetEventSummaryResult tmp = null;

                    for (String serverUrl : server.keySet()) {
                        RegionInfo regionInfo = server.get(serverUrl);
                        List<RegionInfo> list = new ArrayList<>();
                        // 超过 30 天的时间段按 30 天拆分查询
                        if ((regionInfo.getEnd_time() - regionInfo.getStart_time()) <= 2592000000L) {
                            list.add(regionInfo);
                        } else {
                            // Splits from the end backwards in steps of 2592000000 ms, which is 30
                            // days. Using days for the example: start 0 and end 70 give [40, 70],
                            // [10, 40] and [0, 10], newest first. The last chunk is never allowed
                            // to start before the region does.
                            long t = regionInfo.getEnd_time();
                            while (t - regionInfo.getStart_time() > 0) {
                                RegionInfo info = regionInfo.clone();
                                info.setEnd_time(t);
                                t = t - 2592000000L;
                                info.setStart_time(t < regionInfo.getStart_time() ? regionInfo.getStart_time() : t);
                                list.add(info);
                            }
                        }
                        // The first successful chunk reply becomes this server's accumulator, and
                        // the day lists of later chunks are appended to it. Failed chunks are
                        // skipped.
                        GetEventSummaryResult oneRegionOneSummary = null;
                        for (RegionInfo info : list) {
                            long startTime = info.getStart_time();
                            long endTime = info.getEnd_time();
                            if (info.isSupportEdge()) {
                                tmp = cdn.queryVrmEventSummary(serverUrl, account, params.getWebcamDid(), "4", startTime, endTime, params
                                        .getTimeZone(), null);
                            } else {
                                tmp = cdn.queryEventSummary(serverUrl, account, params.getCloudDid(), startTime, endTime, params
                                        .getTimeZone(), null);
                            }
                            if (tmp == null || tmp.getCode() != 200 || tmp.getData() == null) {
                                continue;
                            }
                            if (oneRegionOneSummary == null) {
                                oneRegionOneSummary = tmp;
                            } else {
                                oneRegionOneSummary.getData().getEventsEachDay().addAll(tmp.getData().getEventsEachDay());
                            }
                        }
                        if (oneRegionOneSummary == null) {
                            continue;
                        }

                        // The device id, region and query time in the final result are taken from
                        // the last server that returned data.
                        EventSummaryInfo eventSummaryInfo = oneRegionOneSummary.getData();
                        //summary 合并
                        result.getData().setDeviceId(eventSummaryInfo.getDeviceId());
                        result.getData().setRegion(eventSummaryInfo.getRegion());
                        result.getData().setQueryTime(eventSummaryInfo.getQueryTime());

                        // The first server's days are copied as they are. For later servers, a day
                        // with a matching date has its details appended, and days with new dates
                        // are collected and added afterwards. A null entry on either side ends the
                        // date search, so that day counts as new.
                        if (result.getData().getEventsEachDay().size() == 0 || eventSummaryInfo.getEventsEachDay() == null || eventSummaryInfo.getEventsEachDay().size() == 0) {
                            if (eventSummaryInfo.getEventsEachDay() != null) {
                                result.getData().getEventsEachDay().addAll(eventSummaryInfo.getEventsEachDay());
                            }
                        } else {
                            List<EventsEachDay> tempListOrder = new ArrayList<>();
                            for (int j = 0; j < eventSummaryInfo.getEventsEachDay().size(); j++) {
                                EventsEachDay eachDayMidd = eventSummaryInfo.getEventsEachDay().get(j);
                                boolean orderEach = true;
                                for (int i = 0; i < result.getData().getEventsEachDay().size(); i++) {
                                    EventsEachDay eachDay = result.getData().getEventsEachDay().get(i);
                                    if (eachDay == null || eachDayMidd == null) {
                                        break;
                                    }
                                    if (TextUtils.equals(eachDay.getDate(), eachDayMidd.getDate())) {
                                        eachDay.getEventDetailEachDay().addAll(eachDayMidd.getEventDetailEachDay());
                                        orderEach = false;
                                        break;
                                    }
                                }

                                if (orderEach && eachDayMidd != null) {
                                    tempListOrder.add(eachDayMidd);
                                }
                            }

                            result.getData().getEventsEachDay().addAll(tempListOrder);
                        }
                    }
                    List<EventsEachDay> eventsEachDayList = result.getData().getEventsEachDay();
                    // An empty summary is an error only when the last reply was null or non-200;
                    // otherwise an empty success is delivered.
                    if (eventsEachDayList == null || eventsEachDayList.size() == 0) {
                        if (tmp == null) {
                            listener.onError(new NHEError(100002, "queryEventSummary error"));
                        } else if (tmp.getCode() != 200) {
                            listener.onError(new NHEError(tmp.getCode(), tmp.getError()));
                        } else {
                            listener.onResult(result);
                        }
                    } else {
                        // Within each day, entries of the same event type are summed in place. For
                        // example, motion 2, person 1 and motion 3 become motion 5 and person 1,
                        // in HashMap key order.
                        for (EventsEachDay eventsEachDay : eventsEachDayList) {
                            List<EventDetailEachDay> eventDetailEachDayList = eventsEachDay.getEventDetailEachDay();
                            if (eventDetailEachDayList == null || eventDetailEachDayList.size() == 0) {
                                continue;
                            }
                            HashMap<String, Integer> eventTypeMapCount = new HashMap<>();
                            String eventType = null;
                            int countTmp = 0;
                            for (int j = 0; j < eventDetailEachDayList.size(); j++) {
                                eventType = eventDetailEachDayList.get(j).getEventType();
                                countTmp = eventDetailEachDayList.get(j).getCount();
                                if (eventTypeMapCount.containsKey(eventType)) {
                                    eventTypeMapCount.put(eventType, eventTypeMapCount.get(eventType) + countTmp);
                                } else {
                                    eventTypeMapCount.put(eventType, countTmp);
                                }
                            }
                            eventDetailEachDayList.clear();
                            EventDetailEachDay eventDetailEachDay = null;
                            for (String type : eventTypeMapCount.keySet()) {
                                eventDetailEachDay = new EventDetailEachDay();
                                eventDetailEachDay.setEventType(type);
                                eventDetailEachDay.setCount(eventTypeMapCount.get(type));
                                eventDetailEachDayList.add(eventDetailEachDay);
                            }
                        }
                        listener.onResult(result);
                    }
                } else {
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                    CLLog.d("VIoTEdgeCloudStorage", " queryEventSummary Selected time not in regions");
                }
            }
        });
    }

    /**
     * Fetches thumbnails for at most 10 events, grouped by vrs server, and retries the events that
     * fail in later rounds. Each round reports its successes through onResult and its per-server
     * errors through onError. Events still failing in the final round are reported once through
     * onFailure.
     */
    @Override
    public void queryEventsThumbnail(final VIoTQueryEventThumbnailParams params, final OnResultFailureListener<List<EventThumbnailBatchResult
            .SuccessEvents>, List<EventThumbnailBatchResult.ErrorEvents>> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || params.getWebcamDid() == 0) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        // More than 10 events are rejected with 100004 before any work is queued.
        if (params.getEvents().size() > 10) {
            listener.onError(new NHEError(100004, "params events size should <= 10"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();
                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "queryEventsThumbnail getSharedToken is null");
                        listener.onError(new NHEError(100002, "queryEventDetail getSharedToken is null"));
                        return;
                    }
                }

                EventThumbnailBatchResult tmp = null;
                //获取失败autorRetry 自动重试的列表集合
                List<EventThumbnailBatchResult.ErrorEvents> autoRetry = new ArrayList<>();
                List<EventThumbnailBatchResult.SuccessEvents> successEvents = null;
                // Groups events by their vrs server string. The edge or non-edge endpoint for a
                // group is chosen from the group's first event.
                HashMap<String, List<VIoTQueryEventThumbnailParams.Events>> eventsMap = new HashMap<>();
                for (VIoTQueryEventThumbnailParams.Events item : params.getEvents()) {
                    List<VIoTQueryEventThumbnailParams.Events> tmpEvents = eventsMap.get(item.getVrsServer());
                    if (tmpEvents == null) {
                        tmpEvents = new ArrayList<>();
                        tmpEvents.add(item);
                        eventsMap.put(item.getVrsServer(), tmpEvents);
                    } else {
                        tmpEvents.add(item);
                    }
                }
                //重试次数 params.getRetry()+1 如果未设置重试次数，默认重试次数为6+1 = 7次
                int retryNum = params.getRetry() < 0 ? 6 : params.getRetry();
                // A negative retry count becomes 6, giving 7 rounds, while 0 gives a single round.
                // Rounds stop early once every group has been cleared.
                for (int i = 0; i < (retryNum + 1) && !eventsMap.isEmpty(); i++) {
                    successEvents = new ArrayList<>();
                    // Iterates over a copy of the keys because the loop may remove keys from
                    // eventsMap; removing from the live key set would throw
                    // ConcurrentModificationException.
                    for (String key : new ArrayList<>(eventsMap.keySet())) {
                        List<VIoTQueryEventThumbnailParams.Events> tmpEvents = eventsMap.get(key);
                        if (tmpEvents != null && !tmpEvents.isEmpty()) {
                            if (tmpEvents.get(0).isSupportEdge()) {
                                tmp = cdn.queryVrmBatchEventThumbnail(key, account, params.getWebcamDid(), "4", tmpEvents, null);
                            } else {
                                tmp = cdn.queryBatchEventThumbnail(key, account, params.getCloudDid(), tmpEvents, null);
                            }
                        } else {
                            tmp = null;
                        }
                        // A failing server is reported through onError but its group is kept, so
                        // the same events are sent again next round, and the listener may see
                        // several errors before a result.
                        if (tmp == null || tmp.getData() == null) {
                            CLLog.d("VIoTEdgeCloudStorage", "queryEventsThumbnail onError");
                            listener.onError(new NHEError(100002, "queryEventDetail error"));
                        } else if (tmp.getCode() != 200) {
                            CLLog.d("VIoTEdgeCloudStorage", "queryEventsThumbnail onError: " + tmp.getCode());
                            listener.onError(new NHEError(tmp.getCode(), tmp.getMsg()));
                        } else {
                            successEvents.addAll(tmp.getData().getSuccessEvents());

                            // Removes each succeeded event by id so that only unresolved ones are
                            // sent again. The break right after the removal leaves the for-each
                            // loop before its iterator is used again.
                            for (EventThumbnailBatchResult.SuccessEvents successEvent : tmp.getData().getSuccessEvents()) {
                                for (VIoTQueryEventThumbnailParams.Events events : tmpEvents) {
                                    if (successEvent.getEventId().equals(events.getEventId())) {
                                        tmpEvents.remove(events);
                                        break;
                                    }
                                }
                            }

                            eventsMap.put(key, tmpEvents);
                            // A group is dropped once its server reports no error events, whether
                            // or not any events remain in it.
                            if (tmp.getData().getErrorEvents() == null || tmp.getData().getErrorEvents().isEmpty()) {
                                eventsMap.remove(key);
                            }
                            if (tmp.getData().getErrorEvents() != null && !tmp.getData().getErrorEvents().isEmpty()) {
                                // Error events are kept for onFailure only from the final round,
                                // so errors from earlier rounds that were later retried are not
                                // included.
                                if (i == retryNum) {
                                    autoRetry.addAll(tmp.getData().getErrorEvents());
                                }
                            }
                        }
                        CLLog.d("VIoTEdgeCloudStorage", "queryEventsThumbnail for loop end : " + key);
                    }
                    CLLog.d("VIoTEdgeCloudStorage", "queryEventsThumbnail onResult");
                    // Called once per round with that round's successes, which may be an empty
                    // list.
                    listener.onResult(successEvents);
                    // The timer is in seconds: 3 gives 3000 ms. The sleep follows every round,
                    // including the last. An interrupt is printed and the loop continues.
                    try {
                        //默认重试间隔时间 2000ms
                        Thread.sleep(params.getTimer() <= 0 ? 2000L : params.getTimer() * 1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // onFailure fires only when the final round left error events.
                if (!autoRetry.isEmpty()) {
                    CLLog.d("VIoTEdgeCloudStorage", "queryEventsThumbnail onFailure");
                    listener.onFailure(autoRetry);
                }
            }
        });
    }

    /**
     * Fetches recent events for a comma-separated list of devices. The regions come from the first
     * device id, and each region's cds server is tried in order with the full list. The first
     * server that returns devices wins, and each device is stamped with that server as its
     * download server.
     */
    @Override
    public void queryRecentEvents(final VIoTRecentEventParams params, final OnResultListener<List<RecentDeviceList>> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || TextUtils.isEmpty(params.getDeviceIds())) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "getRecentEvents getSharedToken is null");
                        listener.onError(new NHEError(100002, "getRecentEvents getSharedToken is null"));
                        return;
                    }
                }

                // For "a,b", the region list of "a" is used, while both ids are sent in every
                // request.
                List<RegionInfo> regionInfoList = getRegionList(params.getDeviceIds().split(",")[0], params.getWebcamDid());
                if (regionInfoList != null && regionInfoList.size() > 0) {
                    for (RegionInfo regionInfo : regionInfoList) {
                        GetRecentEventListResult result = cdn.getRecentEventList(params.getDeviceIds(), params
                                .getChannelId(), params.getEventNum(), params.getEventType(), regionInfo.getCds_server(), null);
                        // An empty or failed reply moves on to the next region. If all regions
                        // fail, 100002 is reported.
                        if (result != null && result.getDevices() != null && result.getDevices().size() > 0) {
                            for (RecentDeviceList recentDeviceList : result.getDevices()) {
                                recentDeviceList.setDownloadServer(regionInfo.getCds_server());
                            }
                            listener.onResult(result.getDevices());
                            return;
                        }
                    }
                    listener.onError(new NHEError(100002, "getRecentEvents error"));
                } else {
                    listener.onError(new NHEError(-1, "region is null"));
                    CLLog.e("VIoTEdgeCloudStorage", "getRecentEvents, Selected time not in regions");
                }
            }
        });
    }

    /**
     * Reads a single page of SD-card sections from a server named in params, with no region lookup
     * and no paging. It uses the instance's shared cdn directly, without the per-thread choice or
     * token step of the other requests.
     */
    @Override
    public void querySDSectionList(final VIoTSectionRequestParams params, final OnResultListener<GetTimelineDataListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int pageSize = params.getPageSize();
                CLXTimeSection timeSection = params.getTimeSection();
                if (timeSection == null) {
                    listener.onError(new NHEError(100000, "timeSection is null"));
                    return;
                }

                CLLog.d("VIoTEdgeCloudStorage", String.format("request section startTime:%s,endTime:%s,VIoTSectionRequestParams:%s",
                        timeSection
                                .getStartTime(), timeSection.getEndTime(), params));

                GetTimelineDataListResult allRegionResult = new GetTimelineDataListResult();
                allRegionResult.setSections(new ArrayList<SectionInfo>());
                TimelineSectionResult sectionResult = null;
                String vrsServer = "";
                if (!TextUtils.isEmpty(params.getRegion()) && params.getRegion().contains(":")) {
                    vrsServer = String.format("http://%s", params.getRegion());
                } else {
                    vrsServer = String.format("https://%s-" + ServerConfigWrapper.getInstance().getSoulDomainKey(), params.getRegion());
                }
                // Nothing has been collected yet, so the limit is pageSize capped at 100.
                sectionResult = cdn.querySDSectionList(vrsServer, TextUtils.isEmpty(params.getShareId()) ? account : params.getShareId(),
                        params.getWebcamDid(), timeSection.getStartTime(),
                        timeSection.getEndTime(),
                        pageSize - allRegionResult.getPageSize() < 100 ? (int) (pageSize - allRegionResult.getPageSize()) : 100, null);
                // Empty server strings and edge true are passed, so every section is marked edge
                // and carries an empty region.
                GetTimelineDataListResult tmp = convertSectionResult(sectionResult, "", "", "", true);

                if (tmp == null) {
                    listener.onError(new NHEError(100002, "timeline section response error"));
                    return;
                } else if (tmp != null && tmp.getCode() != 200) {
                    listener.onError(new NHEError(tmp.getCode(), tmp.getError()));
                    return;
                }

                allRegionResult.setCode(tmp.getCode());
                allRegionResult.setDescription(tmp.getDescription());
                allRegionResult.setDeviceId(tmp.getDeviceId());
                allRegionResult.setDownloadServer(tmp.getDownloadServer());
                allRegionResult.setEndTime(tmp.getEndTime());
                allRegionResult.setStartTime(tmp.getStartTime());
                allRegionResult.getSections().addAll(tmp.getSections());
                allRegionResult.setPageSize(allRegionResult.getSections().size());
                allRegionResult.setHasMore(tmp.isHasMore());

                listener.onResult(allRegionResult);
            }
        });
    }

    /**
     * Reports the earliest and latest section times across servers, in the same way as
     * queryEventDesc but using the section endpoints; failed servers are skipped.
     */
    @Override
    public void querySectionDesc(final VIoTGeneralRequestParams params, final OnResultListener<TimelineDescResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || params.getWebcamDid() == 0 || TextUtils.isEmpty(params.getDeviceId())) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();
                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "querySectionDesc getSharedToken is null");
                        listener.onError(new NHEError(100002, "querySectionDesc getSharedToken is null"));
                        return;
                    }
                }

                List<RegionInfo> regionInfoList = getRegionList(params.getDeviceId(), params.getWebcamDid());
                if (regionInfoList != null && regionInfoList.size() > 0) {
                    TimelineDescResult tmp = null;

                    // Regions on the same address collapse into one entry, keeping the first key's
                    // edge flag, so one request goes to each address.
                    HashMap<ServerKey, RegionInfo> server = new HashMap<>();
                    for (RegionInfo item : regionInfoList) {
                        RegionInfo regionInfo = server.get(item.getVrmServer());
                        if (regionInfo == null) {
                            ServerKey key = null;
                            if (item.isSupportEdge()) {
                                if (!TextUtils.isEmpty(item.getVrmServer())) {
                                    key = new ServerKey(item.getVrmServer(), true);
                                }
                            } else {
                                if (!TextUtils.isEmpty(item.getVrs_server())) {
                                    key = new ServerKey(item.getVrs_server(), false);
                                }
                            }
                            if (key != null) {
                                regionInfo = item;
                                server.put(key, regionInfo);
                            }
                        }
                    }
                    TimelineDescResult allRegionResult = new TimelineDescResult();
                    allRegionResult.setCode(200);
                    allRegionResult.setMsg("success");

                    for (ServerKey key : server.keySet()) {
                        if (key.supportEdge) {
                            tmp = cdn.queryVrmSectionDesc(key.getRegion(), account, params.getWebcamDid(), "4", null);
                        } else {
                            tmp = cdn.querySectionDesc(key.getRegion(), account, params.getCloudDid(), true, null);
                        }
                        if (tmp == null || tmp.getCode() != 200) {
                            continue;
                        }
                        if (tmp.getData() == null) {
                            tmp.setData(new TimelineDescResult.BeanData());
                        }
                        if (allRegionResult.getData() == null) {
                            allRegionResult.setData(new TimelineDescResult.BeanData());
                        }
                        long startTime = tmp.getData().getEarliestTime();
                        if (startTime != 0) {
                            allRegionResult.getData().setEarliestTime(Math.min(startTime, allRegionResult.getData().getEarliestTime() == 0
                                    ? startTime : allRegionResult.getData().getEarliestTime()));
                        }
                        long endTime = tmp.getData().getLatestTime();
                        if (endTime != 0) {
                            allRegionResult.getData().setLatestTime(Math.max(endTime, allRegionResult.getData().getLatestTime() == 0 ?
                                    endTime : allRegionResult.getData().getLatestTime()));
                        }
                    }
                    if (allRegionResult.getData() == null) {
                        listener.onError(new NHEError(100002, "querySectionDesc error"));
                    } else {
                        listener.onResult(allRegionResult);
                    }
                } else {
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                    CLLog.d("VIoTEdgeCloudStorage", " querySectionDesc Selected time not in regions");
                }
            }
        });
    }

    /**
     * Gathers up to pageSize sections in the window across regions, paging backwards within each
     * region, in the same way as queryEventList.
     */
    @Override
    public void querySectionList(final VIoTSectionRequestParams params, final OnResultListener<GetTimelineDataListResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "querySectionList getSharedToken is null");
                        listener.onError(new NHEError(100002, "querySectionList getSharedToken is null"));
                        return;
                    }
                }

                // Sets the product key and secret on the caller's params as a JSON extra when a
                // product key is present.
                if (!TextUtils.isEmpty(productKey)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("product_key", productKey);
                        jsonObject.put("product_secret", productSecret);
                        params.setExtra(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                int pageSize = params.getPageSize();
                CLXTimeSection timeSection = params.getTimeSection();
                if (timeSection == null) {
                    listener.onError(new NHEError(100000, "timeSection is null"));
                    return;
                }

                CLLog.d("VIoTEdgeCloudStorage", String.format("request section startTime:%s,endTime:%s,VIoTSectionRequestParams:%s",
                        timeSection
                                .getStartTime(), timeSection.getEndTime(), params));

                // Clips the requested time section to regions; a null time section has already
                // been reported as 100000.
                List<RegionInfo> regionInfoList = getSelectRegionList(params.getDeviceId(), params.getWebcamDid(), timeSection.getStartTime(),
                        timeSection.getEndTime());
                if (regionInfoList != null && regionInfoList.size() > 0) {
                    GetTimelineDataListResult allRegionResult = new GetTimelineDataListResult();
                    allRegionResult.setSections(new ArrayList<SectionInfo>());
                    GetTimelineDataListResult tmp = null;
                    for (RegionInfo item : regionInfoList) {
                        CLLog.d("VIoTEdgeCloudStorage", String.format("request regionInfo startTime:%s,endTime:%s", item.getStart_time(),
                                item.getEnd_time()));
                        TimelineSectionResult sectionResult = null;
                        if (item.isSupportEdge()) {
                            sectionResult = cdn.queryVrmSectionList(item.getVrmServer(), TextUtils.isEmpty(params.getShareId()) ? account
                                            : params.getShareId(),
                                    params.getWebcamDid(), item.getStart_time(), item.getEnd_time(),
                                    pageSize - allRegionResult.getPageSize() < 100 ? (int) (pageSize - allRegionResult.getPageSize()) : 100, null);
                        } else {
                            sectionResult = cdn.querySectionList(item.getVrs_server(), params.getShareId(), params.getCloudDid(), item
                                            .getStart_time(), item.getEnd_time(),
                                    pageSize - allRegionResult.getPageSize() < 100 ? (int) (pageSize - allRegionResult.getPageSize()) : 100, null);
                        }

                        // Passes vrs server, cds server and region name; convertSectionResult
                        // stores the region name on each section and as the download server.
                        tmp = convertSectionResult(sectionResult, item.getVrs_server(), item.getCds_server(), item.getRegion(), item
                                .isSupportEdge());
                        if (tmp == null || tmp.getCode() != 200) {
                            continue;
                        }
                        allRegionResult.setCode(tmp.getCode());
                        allRegionResult.setDescription(tmp.getDescription());
                        allRegionResult.setDeviceId(tmp.getDeviceId());
                        allRegionResult.setDownloadServer(tmp.getDownloadServer());
                        allRegionResult.setEndTime(tmp.getEndTime());
                        allRegionResult.setStartTime(tmp.getStartTime());
                        allRegionResult.getSections().addAll(tmp.getSections());
                        allRegionResult.setPageSize(allRegionResult.getSections().size());
                        allRegionResult.setHasMore(tmp.isHasMore());
                        // Returns once the page is full while more remain; otherwise the next
                        // request ends at the earliest start of the previous page, within the same
                        // region.
                        if (allRegionResult.isHasMore()) {
                            if (allRegionResult.getSections().size() == pageSize) {
                                listener.onResult(allRegionResult);
                                return;
                            }
                            while (tmp.isHasMore()) {
                                long start = item.getStart_time();
                                long end = tmp.getStartTime();
                                CLLog.d("VIoTEdgeCloudStorage", "querySectionList startTime : " + start + " , endTime : " + end);
                                if (item.isSupportEdge()) {
                                    sectionResult = cdn.queryVrmSectionList(item.getVrmServer(), TextUtils.isEmpty(params.getShareId()) ?
                                                    account :
                                                    params.getShareId()
                                            , params.getWebcamDid(), start, end,
                                            pageSize - allRegionResult.getPageSize() < 100 ? (int) (pageSize - allRegionResult.getPageSize())
                                                    : 100, null);
                                } else {
                                    sectionResult = cdn.querySectionList(item.getVrs_server(), params.getShareId(), params.getCloudDid(), start, end,
                                            pageSize - allRegionResult.getPageSize() < 100
                                                    ? (int) (pageSize - allRegionResult.getPageSize()) : 100, null);
                                }
                                tmp = convertSectionResult(sectionResult, item.getVrs_server(), item.getCds_server(), item.getRegion(), item
                                        .isSupportEdge());
                                if (tmp == null) {
                                    break;
                                }
                                if (tmp.getCode() != 200) {
                                    break;
                                }
                                allRegionResult.getSections().addAll(tmp.getSections());
                                allRegionResult.setPageSize(allRegionResult.getSections().size());
                                allRegionResult.setHasMore(tmp.isHasMore());
                                allRegionResult.setStartTime(tmp.getStartTime());
                                if (allRegionResult.isHasMore() && allRegionResult.getSections().size() == pageSize) {
                                    listener.onResult(allRegionResult);
                                    return;
                                }
                            }
                        }
                    }
                    if (allRegionResult.getSections().isEmpty()) {
                        if (tmp == null) {
                            listener.onError(new NHEError(100002, "timeline section response error"));
                        } else if (tmp.getCode() != 200) {
                            listener.onError(new NHEError(tmp.getCode(), tmp.getError()));
                        } else {
                            listener.onResult(allRegionResult);
                        }
                    } else {
                        listener.onResult(allRegionResult);
                    }
                } else {
                    CLLog.d("VIoTEdgeCloudStorage", "Selected time not in regions");
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                }
            }
        });
    }

    /**
     * Reports, for each day or time unit, whether sections exist across the device's servers. The
     * requested window is clipped to regions and merged per server, split into chunks whose size
     * depends on the time unit, and queried chunk by chunk. Days with the same date are then
     * merged by ORing their has-data flags.
     */
    @Override
    public void querySectionSummary(final VIoTSectionSummaryParams params, final OnResultListener<GetSectionSummaryResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        if (params == null || TextUtils.isEmpty(params.getDeviceId()) || params.getCloudDid() <= 0 || params
                .getWebcamDid() <= 0) {
            listener.onError(new NHEError(100000, "params cannot be null"));
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ICdn cdn = TextUtils.isEmpty(account) ? AppConfig.this.cdn : cdns.get();

                if (!TextUtils.isEmpty(account)) {
                    String token = SharedTokenManager.getSharedToken(params.getDeviceId(), account, params
                            .getThirdToken(), params.isEnterprise());
                    if (!TextUtils.isEmpty(token)) {
                        cdn.setShareToken(token);
                    } else {
                        CLLog.d("VIoTEdgeCloudStorage", "querySectionSummary getSharedToken is null");
                        listener.onError(new NHEError(100002, "querySectionSummary getSharedToken is null"));
                        return;
                    }
                }

                // Unlike queryEventSummary, this works from the clipped selection, so only the
                // requested window is queried.
                List<RegionInfo> regionInfoList = getSelectRegionList(params.getDeviceId(), params.getWebcamDid(), params.getStartTime(),
                        params.getEndTime());
                if (regionInfoList != null && regionInfoList.size() > 0) {

                    // Clones every selected region, including those without an address. Regions
                    // whose key is empty are left out of the server map further down.
                    List<RegionInfo> newRegionList = new ArrayList<>();
                    for (RegionInfo regionInfo : regionInfoList) {
                        newRegionList.add(regionInfo.clone());
                    }
                    Map<String, RegionInfo> server = new HashMap<>();
                    for (RegionInfo regionInfo : newRegionList) {
                        if (regionInfo.getEnd_time() == 0) {
                            regionInfo.setEnd_time(System.currentTimeMillis());
                        }
                        String keyServer;
                        if (regionInfo.isSupportEdge()) {
                            keyServer = regionInfo.getVrmServer();
                        } else {
                            keyServer = regionInfo.getVrs_server();
                        }
                        RegionInfo info = server.get(keyServer);
                        if (info != null) {
                            if (info.getEnd_time() == 0) {
                                info.setEnd_time(System.currentTimeMillis());
                            }
                            regionInfo.setStart_time(info.getStart_time() < regionInfo.getStart_time() ?
                                    info.getStart_time() : regionInfo.getStart_time());
                            regionInfo.setEnd_time(info.getEnd_time() > regionInfo.getEnd_time() ?
                                    info.getEnd_time() : regionInfo.getEnd_time());
                        }
                        if (!TextUtils.isEmpty(keyServer)) {
                            server.put(keyServer, regionInfo);
                        }
                    }
                    GetSectionSummaryResult tmp = null;

                    // 按天统计时每次最多查询 30 天，否则每次最多查询 1 天
                    long maxTimeUnit;
                    // The unit "d", matched case-insensitively, uses 30-day chunks (2592000000
                    // ms); any other unit uses one-day chunks (86400000 ms). For example, an
                    // hourly unit over 3 days sends three requests.
                    if (params.getTimeUnit().equalsIgnoreCase("d")) {
                        maxTimeUnit = 2592000000L;
                    } else {
                        maxTimeUnit = 86400000L;
                    }
                    GetSectionSummaryResult result = new GetSectionSummaryResult();
                    result.setData(new SectionSummaryInfo());
                    for (String serverUrl : server.keySet()) {
                        RegionInfo regionInfo = server.get(serverUrl);
                        List<RegionInfo> list = new ArrayList<>();
                        // The same backward split as in queryEventSummary: chunks are listed
                        // newest first, and the last one is never allowed to start before the
                        // region does.
                        if ((regionInfo.getEnd_time() - regionInfo.getStart_time()) <= maxTimeUnit) {
                            list.add(regionInfo);
                        } else {
                            long t = regionInfo.getEnd_time();
                            while (t - regionInfo.getStart_time() > 0) {
                                RegionInfo info = regionInfo.clone();
                                info.setEnd_time(t);
                                t = t - maxTimeUnit;
                                info.setStart_time(t < regionInfo.getStart_time() ? regionInfo.getStart_time() : t);
                                list.add(info);
                            }
                        }
                        GetSectionSummaryResult oneRegionOneSummary = null;
                        for (RegionInfo info : list) {
                            long startTime = info.getStart_time();
                            long endTime = info.getEnd_time();
                            if (info.isSupportEdge()) {
                                tmp = cdn.queryVrmSectionSummary(serverUrl, account, params.getWebcamDid(), "4", startTime, endTime, params
                                        .getTimeZone(), params.getTimeUnit(), null);
                            } else {
                                tmp = cdn.querySectionSummary(serverUrl, account, params.getCloudDid(), startTime, endTime, params
                                        .getTimeZone(), params.getTimeUnit(), null);
                            }
                            if (tmp == null || tmp.getCode() != 200 || tmp.getData() == null) {
                                continue;
                            }
                            // The first successful chunk reply holds this server's days, and later
                            // chunks append to it.
                            if (oneRegionOneSummary == null) {
                                oneRegionOneSummary = tmp;
                            } else {
                                oneRegionOneSummary.getData().getSectionEachDay().addAll(tmp.getData().getSectionEachDay());
                            }
                        }
                        if (oneRegionOneSummary == null) {
                            continue;
                        }

                        SectionSummaryInfo eventSummaryInfo = oneRegionOneSummary.getData();
                        //summary 合并
                        result.getData().setDeviceId(eventSummaryInfo.getDeviceId());
                        result.getData().setRegion(eventSummaryInfo.getRegion());

                        // The first server's days are copied as they are. For later servers, a
                        // matching date has its flag ORed, so a day has data if any server has
                        // data for it, and new dates are appended. Null entries are skipped rather
                        // than ending the search.
                        if (result.getData().getSectionEachDay().size() == 0 || eventSummaryInfo.getSectionEachDay() == null || eventSummaryInfo.getSectionEachDay().size() == 0) {
                            if (eventSummaryInfo.getSectionEachDay() != null) {
                                result.getData().getSectionEachDay().addAll(eventSummaryInfo.getSectionEachDay());
                            }
                        } else {
                            List<SectionEveryDay> tempListOrder = new ArrayList<>();
                            for (int j = 0; j < eventSummaryInfo.getSectionEachDay().size(); j++) {
                                SectionEveryDay eachDayMidd = eventSummaryInfo.getSectionEachDay().get(j);
                                boolean orderEach = true;
                                for (int i = 0; i < result.getData().getSectionEachDay().size(); i++) {
                                    SectionEveryDay eachDay = result.getData().getSectionEachDay().get(i);
                                    if (eachDay == null || eachDayMidd == null) {
                                        continue;
                                    }
                                    if (TextUtils.equals(eachDay.getDate(), eachDayMidd.getDate())) {
                                        eachDay.setHasData(eachDay.isHasData() || eachDayMidd.isHasData());
                                        orderEach = false;
                                        break;
                                    }
                                }

                                if (orderEach && eachDayMidd != null) {
                                    tempListOrder.add(eachDayMidd);
                                }
                            }

                            result.getData().getSectionEachDay().addAll(tempListOrder);
                        }
                    }
                    // The error choice for an empty result uses the last reply, whichever server
                    // or chunk it came from.
                    ReqBaseResult resultNew = tmp;
                    List<SectionEveryDay> sectionEveryDayList = result.getData().getSectionEachDay();
                    if (sectionEveryDayList.isEmpty()) {
                        if (resultNew == null) {
                            listener.onError(new NHEError(100002, "querySectionSummary error"));
                        } else if (resultNew.getCode() != 200) {
                            listener.onError(new NHEError(resultNew.getCode(), resultNew.getError()));
                        } else {
                            listener.onResult(result);
                        }
                    } else {
                        listener.onResult(result);
                    }
                } else {
                    listener.onError(new NHEError(100001, "Selected time not in regions"));
                    CLLog.d("VIoTEdgeCloudStorage", " querySectionSummary Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void querySectionThumbnail(VIoTSectionThumbnailParams params, OnResultListener<SectionThumbnailResult> listener) {

    }

    @Override
    public void queryVrsRecentEvents(VIoTVrsRecentEventParams params, OnResultListener<RecentEventListResult> listener) {

    }

    /**
     * Read at request time by queryEventList and querySectionList, so a later call changes
     * requests that have not yet reached that step.
     */
    @Override
    public void setProductKey(String productKey, String productSecret) {
        this.productKey = productKey;
        this.productSecret = productSecret;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void deleteClip(List<Integer> list, OnResultListener<NHEBaseModel> listener) {
    }

    @Override
    public void makeClip(VIoTMakeClipParams params, OnResultListener<MakeClipResult> listener) {
    }

    @Override
    public void queryClipDesc(List<Integer> list, List<String> list1, OnResultListener<ClipDescResult> listener) {
    }

    @Override
    public void queryClipList(VIoTQueryClipParams params, OnResultListener<ClipListResult> listener) {
    }

    @Override
    public void querySDEventList(VIoTEventRequestParams params, OnResultListener<GetTimelineDataListResult> listener) {
    }

    @Override
    public void renameClip(int clipId, String clipName, OnResultListener<NHEBaseModel> listener) {
    }

    @Override
    public void transferVideo(VIoTMakeStreamParams params, OnResultListener<NHEBaseModel> listener) {
    }

    @Override
    public void videoEstimateUsage(String deviceId, String shareId, long startTime, long endTime,
                                   OnResultListener<VideoEstimateUsageResult> listener) {
    }

    /**
     * 按服务器地址对请求分组，equals 与 hashCode 只比较地址。
     */
    private static class ServerKey {
        private String region;
        /**
         * Not part of equals or hashCode. Inside a HashMap, the edge flag of the first key stored
         * for an address is the one that stays.
         */
        private boolean supportEdge;

        public ServerKey(String region, boolean supportEdge) {
            this.region = region;
            this.supportEdge = supportEdge;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            ServerKey serverKey = (ServerKey) o;
            // Two keys are equal when their addresses are equal, whatever their edge flags.
            return region.equals(serverKey.region);
        }

        public String getRegion() {
            return region;
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing only the address.
            return region.hashCode();
        }

        public boolean isSupportEdge() {
            return supportEdge;
        }

        /**
         * Changing the address of a key already stored in a HashMap would leave it in the wrong
         * bucket. deleteEvents calls this only before putting the key.
         */
        public void setRegion(String region) {
            this.region = region;
        }

        public void setSupportEdge(boolean supportEdge) {
            this.supportEdge = supportEdge;
        }

    }

}

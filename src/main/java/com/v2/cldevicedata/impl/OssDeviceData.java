/*
 * Serves timeline queries and deletions for devices whose recordings are spread over several
 * storage regions, each reached through its own CDS URL. Public methods check their input and then
 * move the work onto TaskExecutor. The background task asks getSelectRegionList which regions
 * cover the requested time, and that helper uses getRegionListSync, which reads the inherited
 * regionMap cache or fetches the list from the server. Each region is then queried or deleted
 * through the inherited mCdn client, mostly with blocking calls, and results flow back through the
 * caller's callback, often once per region or page. Both region helpers are synchronized on the
 * instance, so concurrent tasks take turns with the cache.
 */
package com.v2.cldevicedata.impl;

import android.text.TextUtils;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.v2.clhttpclient.api.model.EventInfoV7;
import com.v2.clhttpclient.api.model.GetTimelineDataListResult;
import com.v2.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.v2.clhttpclient.api.model.GetTimelineSectionListV3Result;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.SectionInfo;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;

import allarex.core.AllaRexLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.TaskExecutor;

import timeline.DataCallback;
import timeline.TimeSection;
import timeline.TimelineInterval2;

public class OssDeviceData extends NewDeviceData {
    private static final String TAG = "OssDeviceData";

    public OssDeviceData(IDns idns, BaseConfiguration config) {
        super(idns, config);
    }

    /**
     * Returns the device's region list, preferring the cached copy in regionMap; a missing, null
     * or empty cache entry triggers a blocking getRegionListV3 request. Only a non-empty server
     * list is cached, so an empty answer is asked for again on the next call. An empty device id
     * returns null, and a server answer without data also leaves the result null.
     */
    synchronized private List<RegionInfo> getRegionListSync(String devId) {
        if (TextUtils.isEmpty(devId)) {
            AllaRexLog.d("OssDeviceData", "getRegionListSync device is:" + devId);
            return null;
        }
        List<RegionInfo> regionList = null;
        boolean isEmpty = true;
        boolean isFromCache = regionMap != null && regionMap.containsKey(devId);
        if (isFromCache) {
            List<RegionInfo> regionInfoList = regionMap.get(devId);
            if (regionInfoList == null || regionInfoList.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            regionList = regionInfoList;
        }
        String regionListLog = !isEmpty ? logRegionList(regionList) : "";
        AllaRexLog.d("OssDeviceData", String.format("getRegionListSync from cache:%s,contained:%s,isEmpty:%s,regionList:%s", devId, isFromCache, isEmpty, regionListLog));
        if (isEmpty) {
            TimelineRegionResult regionListV3 = mCdn.getRegionListV3(devId, "", null);
            if (regionListV3 != null && regionListV3.getData() != null) {
                regionList = regionListV3.getData().getRegionList();
                if (regionList != null && !regionList.isEmpty()) {
                    regionMap.put(devId, regionList);
                }
                regionListLog = logRegionList(regionList);
            }
            AllaRexLog.d("OssDeviceData", String.format("getRegionListSync from server:%s,isEmpty:%s,regionList:%s", devId, regionListV3 == null || regionListV3.getData() == null, regionListLog));
        }
        return regionList;
    }

    /**
     * Concatenates each region's toString without separators for logging; a null list gives null.
     */
    private String logRegionList(List<RegionInfo> regionInfoList) {
        if (regionInfoList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (RegionInfo regionInfo : regionInfoList) {
            builder.append(regionInfo.toString());
        }
        return builder.toString();
    }

    /**
     * True when some event before index uses the same download server, compared ignoring case,
     * with two nulls counting as equal. It lets the grouping loop handle each server only at its
     * first occurrence.
     */
    private static boolean hasServerBefore(List<EventInfoV7> eventInfos, int index) {
        String server = eventInfos.get(index).getDownloadServer();
        for (int k = 0; k < index; k++) {
            String other = eventInfos.get(k).getDownloadServer();
            if (server == null ? other == null : server.equalsIgnoreCase(other)) {
                return true;
            }
        }
        return false;
    }

    // Splits the requested time range across the device's storage regions; an end time of -1 means "no end".
    synchronized private List<RegionInfo> getSelectRegionList(String devId, long startTime, long endTime) {
        List<RegionInfo> regionList;
        int selectBeginIndex;
        int selectEndIndex;
        // Rejects an equal or reversed range unless endTime is -1, the open end.
        if (startTime >= endTime && endTime != -1) {
            AllaRexLog.e("OssDeviceData", String.format("getSelectRegionList, input start end time illegal, start=[%s], end=[%s]", startTime, endTime));
            return null;
        }
        final List<RegionInfo> regionListSync = getRegionListSync(devId);
        if (regionListSync != null && !regionListSync.isEmpty()) {
            ArrayList<RegionInfo> adjustRegionLit = new ArrayList<>();
            // An open end or a single region short-circuits: only the first region is returned,
            // with its own times left unclipped.
            if (endTime == -1 || regionListSync.size() == 1) {
                adjustRegionLit.add(regionListSync.get(0));
                regionList = adjustRegionLit;
                AllaRexLog.d("OssDeviceData", String.format("getSelectRegionList, only one region = [%s], end = %s", regionListSync.get(0).toString(), endTime));
            } else {
                // The list is treated as newest first, since the last entry holds the earliest
                // start. So startTime is raised to that start and endTime lowered to now, keeping
                // both inside the covered span.
                if (startTime < regionListSync.get(regionListSync.size() - 1).getStart_time()) {
                    startTime = regionListSync.get(regionListSync.size() - 1).getStart_time();
                }
                if (endTime > System.currentTimeMillis()) {
                    endTime = System.currentTimeMillis();
                }
                // Scans from the newest region for the one containing endTime as start < endTime
                // <= end, where an end_time of 0 means the region is still open and ends now; -2
                // marks that none was found.
                int i = 0;
                while (true) {
                    if (i >= regionListSync.size()) {
                        selectBeginIndex = -2;
                        break;
                    } else if (endTime > regionListSync.get(i).getStart_time() && endTime <= (regionListSync.get(i).getEnd_time() == 0 ? System.currentTimeMillis() : regionListSync.get(i).getEnd_time())) {
                        selectBeginIndex = i;
                        break;
                    } else {
                        i++;
                    }
                }
                // Scans from the oldest region for the one containing startTime as start <=
                // startTime < end. These bounds are half-open the other way, so a range that only
                // touches a boundary does not pull in the neighbouring region.
                int j = regionListSync.size() - 1;
                while (true) {
                    if (j < 0) {
                        selectEndIndex = -1;
                        break;
                    } else if (startTime >= regionListSync.get(j).getStart_time() && startTime < (regionListSync.get(j).getEnd_time() == 0 ? System.currentTimeMillis() : regionListSync.get(j).getEnd_time())) {
                        selectEndIndex = j;
                        break;
                    } else {
                        j--;
                    }
                }
                // Either bound lying outside every region returns null.
                if (selectEndIndex < 0 || selectBeginIndex < 0) {
                    return null;
                }
                // Both bounds fall in one region, so the result is a copy of it clipped to
                // [startTime, endTime].
                if (selectEndIndex == selectBeginIndex) {
                    adjustRegionLit.add(new RegionInfo(regionListSync.get(selectEndIndex).getRegion(), regionListSync.get(selectEndIndex).getCds_url(), regionListSync.get(selectEndIndex).getLink_gateway(), regionListSync.get(selectEndIndex).getTraffic_package(), startTime, endTime));
                    regionList = adjustRegionLit;
                } else if (selectEndIndex > selectBeginIndex) {
                    for (int k = selectBeginIndex; k <= selectEndIndex; k++) {
                        if (k == selectEndIndex) {
                            adjustRegionLit.add(new RegionInfo(regionListSync.get(k).getRegion(), regionListSync.get(k).getCds_url(), regionListSync.get(k).getLink_gateway(), regionListSync.get(k).getTraffic_package(), startTime, regionListSync.get(k).getEnd_time()));
                        } else if (k == selectBeginIndex) {
                            adjustRegionLit.add(new RegionInfo(regionListSync.get(k).getRegion(), regionListSync.get(k).getCds_url(), regionListSync.get(k).getLink_gateway(), regionListSync.get(k).getTraffic_package(), regionListSync.get(k).getStart_time(), endTime));
                        } else {
                            adjustRegionLit.add(new RegionInfo(regionListSync.get(k).getRegion(), regionListSync.get(k).getCds_url(), regionListSync.get(k).getLink_gateway(), regionListSync.get(k).getTraffic_package(), regionListSync.get(k).getStart_time(), regionListSync.get(k).getEnd_time()));
                        }
                    }
                    regionList = adjustRegionLit;
                } else {
                    regionList = adjustRegionLit;
                }
            }
        } else {
            AllaRexLog.e("OssDeviceData", "getSelectRegionList, region list is null");
            return null;
        }
        return regionList;
    }

    /**
     * Deletes one event in the background; nothing runs and nothing is reported when callback is
     * null.
     */
    @Override
    public void deleteTimelineEvent(final String deviceId, final String channelId, final String eventId, final String eventType, final long startTime, final CLCallback<CloudRequestResult> callback) {
        final CloudRequestResult failResult = new CloudRequestResult();
        failResult.setCode(-1);
        if (callback == null) {
            AllaRexLog.e("OssDeviceData", "deleteTimelineEvent, callback is null");
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The one-millisecond range [startTime, startTime + 1] selects the region holding
                // the event's start time.
                List<RegionInfo> regionList = OssDeviceData.this.getSelectRegionList(deviceId, startTime, startTime + 1);
                if (regionList != null && regionList.size() > 0) {
                    for (RegionInfo timeRegion : regionList) {
                        // Makes a blocking call per region against that region's CDS URL. Each
                        // non-null result goes to callback, so it may fire once per region, while
                        // the first null result reports failResult and ends the task.
                        CloudRequestResult result = OssDeviceData.this.mCdn.deleteTimelineEventV2(channelId, deviceId, eventId, eventType, startTime, timeRegion.getCds_url(), null);
                        if (result == null) {
                            callback.onResponse(failResult);
                            return;
                        }
                        callback.onResponse(result);
                    }
                    return;
                }
                // No region covers the time, so the failure is reported with code -1.
                callback.onResponse(failResult);
                AllaRexLog.e("OssDeviceData", "Selected time not in regions");
            }
        });
    }

    /**
     * All checks run inside the background task. A null callback only logs a warning, and a null
     * or empty list reports error 4097 followed by completion (-1, -1).
     */
    @Override
    public void deleteTimelineEventsIVP(final String deviceId, final List<EventInfoV7> eventInfos, final DataCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    AllaRexLog.w("OssDeviceData", "warning: callback is null, return!");
                } else if (eventInfos == null) {
                    AllaRexLog.e("OssDeviceData", "error: eventInfos is null!");
                    callback.onDataError(4097);
                    callback.onDataComplete(-1, -1);
                } else if (eventInfos.size() == 0) {
                    AllaRexLog.e("OssDeviceData", "error: eventInfos is empty!");
                    callback.onDataError(4097);
                    callback.onDataComplete(-1, -1);
                } else if (eventInfos.size() == 1) {
                    List<String> eventIds = new ArrayList<>();
                    eventIds.add(eventInfos.get(0).getEventId());
                    OssDeviceData.this.mCdn.deleteTimelineEventsV2(eventInfos.get(0).getDownloadServer(), deviceId, eventIds, new CLCallback<CloudRequestResult>() {
                        @Override
                        public void onResponse(CloudRequestResult result) {
                            callback.onDataChanged(result);
                            callback.onDataComplete(eventInfos.get(0).getStartTime(), eventInfos.get(0).getEndTime());
                        }
                    });
                } else {
                    // Several events are grouped by download server so each server gets one batch
                    // delete. Example with servers A, b, a in that order: index 0 sends events 0
                    // and 2, index 1 sends event 1, and index 2 is skipped because hasServerBefore
                    // matches A ignoring case.
                    List<String> eventIds = new ArrayList<>();
                    String server = "";
                    for (int i = 0; i < eventInfos.size(); i++) {
                        // eventIds is cleared at every index, so each batch holds only the group
                        // being sent.
                        eventIds.clear();
                        if (!OssDeviceData.hasServerBefore(eventInfos, i)) {
                            server = eventInfos.get(i).getDownloadServer();
                            eventIds.add(eventInfos.get(i).getEventId());
                            for (int j = i + 1; j < eventInfos.size(); j++) {
                                if (eventInfos.get(j).getDownloadServer().equalsIgnoreCase(server)) {
                                    eventIds.add(eventInfos.get(j).getEventId());
                                }
                            }
                            CloudRequestResult result = OssDeviceData.this.mCdn.deleteTimelineEventsV2(server, deviceId, eventIds, null);
                            // A null result reports error -1 and is still handed to onDataChanged;
                            // the loop then goes on to the next server.
                            if (result == null) {
                                callback.onDataError(-1);
                            }
                            callback.onDataChanged(result);
                            // Between batches the caller may stop further deletes. Whether stopped
                            // or finished, completion is reported as (-1, -1).
                            if (!callback.isContinue()) {
                                AllaRexLog.w("OssDeviceData", "warning: break by user, exit!");
                                callback.onDataComplete(-1, -1);
                                return;
                            }
                        }
                    }
                    callback.onDataComplete(-1, -1);
                }
            }
        });
    }

    /**
     * Deletes a time range in each covering region. The request is only queued when callback is
     * non-null and startTime < endTime; otherwise code 4097 is reported to a non-null callback.
     */
    @Override
    public void deleteTimelineSection(final String deviceId, final String channelId, final boolean deleteClip, final long startTime, final long endTime, final CLCallback<CloudRequestResult> callback) {
        final CloudRequestResult failResult = new CloudRequestResult();
        failResult.setCode(-1);
        if (callback != null && startTime < endTime) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<RegionInfo> regionList = OssDeviceData.this.getSelectRegionList(deviceId, startTime, endTime);
                    if (regionList != null && regionList.size() > 0) {
                        for (RegionInfo timeRegion : regionList) {
                            // Every region gets the full requested range, not its clipped slice;
                            // only the CDS URL varies. Unlike deleteTimelineEvent, a null result
                            // reports failResult and then moves on to the next region.
                            CloudRequestResult result = OssDeviceData.this.mCdn.deleteTimelineSectionV2(channelId, deviceId, deleteClip, startTime, endTime, timeRegion.getCds_url(), null);
                            if (result == null) {
                                callback.onResponse(failResult);
                                continue;
                            }
                            callback.onResponse(result);
                        }
                        return;
                    }
                    callback.onResponse(failResult);
                    AllaRexLog.e("OssDeviceData", "Selected time not in regions");
                }
            });
            return;
        }
        failResult.setCode(4097);
        if (callback != null) {
            callback.onResponse(failResult);
        }
        AllaRexLog.e("OssDeviceData", "deleteTimelineSection, Params error");
    }

    /**
     * Pages timeline events for section across every covering region, passing each page to
     * onDataChanged; a null callback means nothing is done.
     */
    @Override
    public void getTimelineEventList(final String channelId, final boolean filterResult, final String deviceId, final String shareId, final TimeSection section, final long lastTime, final String eventType, final String personId, final DataCallback callback) {
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // If no region is found, the task reports error -1 and completion (-1, -1).
                List<RegionInfo> regionList = OssDeviceData.this.getSelectRegionList(deviceId, section.getStartTime(), section.getEndTime());
                if (regionList == null || regionList.size() <= 0) {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1, -1);
                    AllaRexLog.e("OssDeviceData", "Selected time not in regions");
                    return;
                }
                Iterator<RegionInfo> iterator = regionList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    RegionInfo timeRegion = iterator.next();
                    GetTimelineEventListV5Result result5;
                    GetTimelineDataListResult convertResult5;
                    // Only the CDS URL comes from the region; the time bounds come from section.
                    // Forward intervals query from the section start with an open end (-1), and
                    // others are bounded by the section end.
                    if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                        result5 = OssDeviceData.this.mCdn.getTimelineEventListV6(timeRegion.getCds_url(), "", channelId, filterResult, deviceId, section.getStartTime(), -1, callback.getPageSize(), lastTime, null);
                        convertResult5 = OssDeviceData.this.convertToGetTimelineDataListResult(result5, timeRegion.getCds_url());
                    } else {
                        result5 = OssDeviceData.this.mCdn.getTimelineEventListV6(timeRegion.getCds_url(), "", channelId, filterResult, deviceId, section.getStartTime(), section.getEndTime(), callback.getPageSize(), lastTime, null);
                        convertResult5 = OssDeviceData.this.convertToGetTimelineDataListResult(result5, timeRegion.getCds_url());
                    }
                    // A failed conversion ends the whole task with error -1 and completion (-1,
                    // -1), and any remaining regions are skipped.
                    if (convertResult5 == null) {
                        callback.onDataError(-1);
                        callback.onDataComplete(-1, -1);
                        return;
                    }
                    callback.onDataChanged(convertResult5);
                    while (convertResult5.isHasMore()) {
                        // A stop request completes with the section start and this region's
                        // end_time as the covered span.
                        if (!callback.isContinue()) {
                            callback.onDataComplete(section.getStartTime(), timeRegion.getEnd_time());
                            return;
                        }
                        // For the next page, forward queries move the start to the previous page's
                        // start time and keep an open end. Otherwise the previous page's start
                        // time becomes the new upper bound, walking back toward the section start.
                        if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                            GetTimelineEventListV5Result nextPage = OssDeviceData.this.mCdn.getTimelineEventListV6(timeRegion.getCds_url(), "", channelId, filterResult, deviceId, convertResult5.getStartTime(), -1, callback.getPageSize(), lastTime, null);
                            convertResult5 = OssDeviceData.this.convertToGetTimelineDataListResult(nextPage, timeRegion.getCds_url());
                        } else {
                            GetTimelineEventListV5Result nextPage = OssDeviceData.this.mCdn.getTimelineEventListV6(timeRegion.getCds_url(), "", channelId, filterResult, deviceId, section.getStartTime(), convertResult5.getStartTime(), callback.getPageSize(), lastTime, null);
                            convertResult5 = OssDeviceData.this.convertToGetTimelineDataListResult(nextPage, timeRegion.getCds_url());
                        }
                        if (convertResult5 != null) {
                            callback.onDataChanged(convertResult5);
                        } else {
                            callback.onDataError(-1);
                            callback.onDataComplete(-1, -1);
                            return;
                        }
                    }
                }
                // Once every region is drained, completion spans the whole section.
                callback.onDataComplete(section.getStartTime(), section.getEndTime());
            }
        });
    }

    /**
     * Runs the same region-by-region paging for recording sections, but its error paths call only
     * onDataError(-1) without onDataComplete. A null callback means nothing is done.
     */
    @Override
    public void getTimelineSectionList(final String channelId, final String deviceId, final String shareId, final TimeSection section, final long lastTime, final String ext1, final String gbFlag, final DataCallback callback) {
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> regionList = OssDeviceData.this.getSelectRegionList(deviceId, section.getStartTime(), section.getEndTime());
                if (regionList == null || regionList.size() <= 0) {
                    callback.onDataError(-1);
                    AllaRexLog.e("OssDeviceData", "Selected time not in regions");
                    return;
                }
                Iterator<RegionInfo> iterator = regionList.iterator();
                while (iterator.hasNext()) {
                    RegionInfo timeRegion = iterator.next();
                    GetTimelineSectionListV3Result result3;
                    GetTimelineDataListResult convertResult3;
                    if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                        result3 = OssDeviceData.this.mCdn.getTimelineSectionListV4(timeRegion.getCds_url(), "", "", channelId, deviceId, section.getStartTime(), -1, callback.getPageSize(), null);
                        convertResult3 = OssDeviceData.this.convertToGetTimelineDataListResult(result3, timeRegion.getCds_url());
                    } else {
                        result3 = OssDeviceData.this.mCdn.getTimelineSectionListV4(timeRegion.getCds_url(), "", "", channelId, deviceId, section.getStartTime(), section.getEndTime(), callback.getPageSize(), null);
                        convertResult3 = OssDeviceData.this.convertToGetTimelineDataListResult(result3, timeRegion.getCds_url());
                    }
                    if (convertResult3 != null) {
                        callback.onDataChanged(convertResult3);
                        // Paging stops when the server reports no more data or the caller asks to
                        // stop.
                        while (convertResult3.isHasMore() && callback.isContinue()) {
                            if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                                GetTimelineSectionListV3Result nextPage = OssDeviceData.this.mCdn.getTimelineSectionListV4(timeRegion.getCds_url(), "", "", channelId, deviceId, convertResult3.getStartTime(), -1, callback.getPageSize(), null);
                                convertResult3 = OssDeviceData.this.convertToGetTimelineDataListResult(nextPage, timeRegion.getCds_url());
                            } else {
                                // Backward paging uses the start time of the last section on the
                                // current page as the next upper bound; an empty page ends paging
                                // for this region.
                                List<SectionInfo> sections = convertResult3.getSections();
                                if (sections == null || sections.size() == 0) {
                                    break;
                                }
                                SectionInfo info = sections.get(sections.size() - 1);
                                GetTimelineSectionListV3Result nextPage = OssDeviceData.this.mCdn.getTimelineSectionListV4(timeRegion.getCds_url(), "", "", channelId, deviceId, section.getStartTime(), info.getStartTime(), callback.getPageSize(), null);
                                convertResult3 = OssDeviceData.this.convertToGetTimelineDataListResult(nextPage, timeRegion.getCds_url());
                            }
                            if (convertResult3 != null) {
                                callback.onDataChanged(convertResult3);
                            } else {
                                callback.onDataError(-1);
                                return;
                            }
                        }
                        // A stop request completes with this region's end_time; otherwise the loop
                        // goes on to the next region.
                        if (!callback.isContinue()) {
                            callback.onDataComplete(section.getStartTime(), timeRegion.getEnd_time());
                            return;
                        }
                    } else {
                        callback.onDataError(-1);
                        return;
                    }
                }
                // Once every region has been paged, completion spans the whole section.
                callback.onDataComplete(section.getStartTime(), section.getEndTime());
            }
        });
    }
}

/*
 * Extends NewDeviceData with region-aware timeline deletion. A device's timeline is split into
 * regions, each with its own servers, and deletes go to each region's VRS server.
 * getRegionListSync reads the region list from CloudManager's cache and refetches it from mCdn
 * when the entry is missing, empty or expired. getSelectRegionList clips that list to a requested
 * time window. The two delete methods check their input, then do the network work on a
 * ThreadManager thread and report the outcome through the callback.
 */
package com.bradevio.cldevicedata.impl;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.bradevio.clhttpclient.api.model.ValidRegionInfo;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VrsDeviceData extends NewDeviceData {
    private static final String TAG = "VrsDeviceData";
    /**
     * One day in milliseconds (86,400,000); section deletes spanning more than this are rejected.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000;

    public VrsDeviceData(IDns Dns) {
        super(Dns);
    }

    /**
     * Returns null for an empty device id. The lock is on this instance and is shared with
     * getSelectRegionList, which already holds it when calling in; Java monitors are reentrant, so
     * that nested call does not block.
     */
    private synchronized List<RegionInfo> getRegionListSync(String device) {
        if (TextUtils.isEmpty(device)) {
            CLLog.d(TAG, "getRegionListSync device is:" + device);
            return null;
        }

        List<RegionInfo> localRegionList = null;
        boolean isEmpty = true;
        Map<String, ValidRegionInfo> vrsRegionMap = CloudManager.getInstance().getVrsRegionMap();
        // A missing map or missing key leaves isEmpty true, so the list is fetched from the
        // server.
        boolean isContained = null != vrsRegionMap && vrsRegionMap.containsKey(device);
        if (isContained) {
            ValidRegionInfo validRegionInfo = vrsRegionMap.get(device);
            boolean isExpired = true;
            if (null != validRegionInfo) {
                localRegionList = validRegionInfo.getRegionInfos();
                isExpired = validRegionInfo.isExpired();
            }
            // A cached entry is unusable when its list is null or empty or it reports expired; a
            // null ValidRegionInfo counts as expired.
            isEmpty = (null == localRegionList) || (localRegionList.isEmpty()) || isExpired;
        }
        CLLog.d(TAG, String.format("getRegionListSync from cache:%s,contained:%s,isEmpty:%s", device, isContained, isEmpty));
        if (isEmpty) {
            // When the server returns data, its list is returned even if empty, but only a
            // non-empty list is cached, stamped with the current time. Without data,
            // localRegionList keeps the cached value, so an expired cached list is still returned.
            TimelineRegionResult csResult = mCdn.queryRegionList(device, null);
            if ((null != csResult) && (null != csResult.getData())) {
                ValidRegionInfo dynRegionInfo = new ValidRegionInfo(System.currentTimeMillis());
                localRegionList = csResult.getData().getRegionList();
                if ((null != localRegionList) && (!localRegionList.isEmpty())) {
                    dynRegionInfo.setRegionInfos(localRegionList);
                    vrsRegionMap.put(device, dynRegionInfo);
                }
            }
            // Only feeds the log line below.
            isEmpty = !(csResult != null && (csResult.getData() != null));
            CLLog.d(TAG, String.format("getRegionListSync from server:%s,isEmpty:%s,", device, isEmpty));
        }
        return localRegionList;
    }

    /**
     * An end of -1 skips the order check; any other end must be after startTime. Returns null when
     * there is no region list, or when the window path cannot place both ends in regions.
     * Otherwise it returns new RegionInfo objects with times clipped to the window.
     */
    private synchronized List<RegionInfo> getSelectRegionList(String device, long startTime, long end) {
        if (startTime >= end && end != -1) {
            CLLog.e(TAG, String.format("getSelectRegionList, input start end time illegal, start=[%s], end=[%s]", startTime, end));
            return null;
        }

        List<RegionInfo> regionInfos = getRegionListSync(device);

        if (null != regionInfos && !regionInfos.isEmpty()) {
            int firstIndex = -1;
            int lastIndex = -1;
            List<RegionInfo> selectRegionList = new ArrayList();
            // The window path needs a fixed end and at least two regions. Otherwise region 0 alone
            // is clipped in the else branch.
            if (end != -1 && regionInfos.size() != 1) {
                // 开始时间不早于最后一个region的开始时间
                int lastRegionIndex = regionInfos.size() - 1;
                long lastDeleteStartTime;
                if ((startTime < regionInfos.get(lastRegionIndex).getStart_time())) {
                    lastDeleteStartTime = regionInfos.get(lastRegionIndex).getStart_time();
                } else {
                    lastDeleteStartTime = startTime;
                }
                startTime = lastDeleteStartTime;

                // 结束时间不晚于当前时间
                long lastDeleteEndTime;
                if ((end > System.currentTimeMillis())) {
                    lastDeleteEndTime = System.currentTimeMillis();
                } else {
                    lastDeleteEndTime = end;
                }

                end = lastDeleteEndTime;


                // Scans forward for the first region whose span (start, end] holds the clipped
                // end. An end_time of 0 marks a region still open and is read as now.
                for (int i = 0; i < regionInfos.size(); i++) {
                    boolean isFind = false;
                    long endTime = regionInfos.get(i).getEnd_time();
                    if (endTime == 0) {
                        endTime = System.currentTimeMillis();
                    }

                    if (end > regionInfos.get(i).getStart_time() && end <= endTime) {
                        firstIndex = i;
                        isFind = true;
                    }

                    if (isFind == true) {
                        break;
                    }
                }

                // Scans backward for the region whose span [start, end) holds the clipped start.
                // Because end is matched forward and start backward, lower indexes are expected to
                // hold later times.
                for (int i = regionInfos.size() - 1; i >= 0; i--) {
                    boolean isFind = false;
                    long endTime = regionInfos.get(i).getEnd_time();
                    if (endTime == 0) {
                        endTime = System.currentTimeMillis();
                    }

                    if (startTime >= regionInfos.get(i).getStart_time() && startTime < endTime) {
                        lastIndex = i;
                        isFind = true;
                    }

                    if (isFind == true) {
                        break;
                    }
                }

                if (lastIndex < 0 || firstIndex < 0) {
                    // 所选的时间段不在regionlist，直接返回失败
                    return null;
                }

                // Both ends fall in one region, so a single entry carries that region's servers
                // with the clipped start and end.
                if (lastIndex == firstIndex) {
                    String cdsDomain = regionInfos.get(lastIndex).getCds_url();
                    String region = regionInfos.get(lastIndex).getRegion();
                    String cdsServer = regionInfos.get(lastIndex).getCds_server();
                    String vrsServer = regionInfos.get(lastIndex).getVrs_server();
                    String vrmServer = regionInfos.get(lastIndex).getVrmServer();
                    boolean supportEdge = regionInfos.get(lastIndex).isSupportEdge();
                    // 所选的时间段在同一个region内，直接返回该region
                    RegionInfo select = new RegionInfo(region, cdsDomain, startTime, end, cdsServer, vrsServer, vrmServer, supportEdge);
                    selectRegionList.add(select);
                } else if (lastIndex > firstIndex) {
                    // 所选的时间段在多个region内，截取lastIndex到firstIndex
                    for (int i = firstIndex; i <= lastIndex; i++) {
                        // Example with now 2000, region 0 [1000, open] and region 1 [500, 1000],
                        // start 700, end 1200: firstIndex is 0 and lastIndex is 1. The result is
                        // region 0 as 1000..1200 and region 1 as 700..1000.
                        RegionInfo select;
                        if (i == lastIndex) {
                            // The earliest region in the window keeps its own end and starts at
                            // the clipped startTime.
                            long selectEnd = regionInfos.get(i).getEnd_time();
                            String cdsDomain = regionInfos.get(i).getCds_url();
                            String region = regionInfos.get(i).getRegion();
                            String cdsServer = regionInfos.get(i).getCds_server();
                            String vrsServer = regionInfos.get(i).getVrs_server();
                            String vrmServer = regionInfos.get(i).getVrmServer();
                            boolean supportEdge = regionInfos.get(i).isSupportEdge();
                            select = new RegionInfo(region, cdsDomain, startTime, selectEnd, cdsServer, vrsServer, vrmServer, supportEdge);
                        } else if (i == firstIndex) {
                            // The latest region keeps its own start and ends at the clipped end;
                            // regions between them are copied with their full spans.
                            long selectStart = regionInfos.get(i).getStart_time();
                            String cdsDomain = regionInfos.get(i).getCds_url();
                            String region = regionInfos.get(i).getRegion();
                            String cdsServer = regionInfos.get(i).getCds_server();
                            String vrsServer = regionInfos.get(i).getVrs_server();
                            String vrmServer = regionInfos.get(i).getVrmServer();
                            boolean supportEdge = regionInfos.get(i).isSupportEdge();
                            select = new RegionInfo(region, cdsDomain, selectStart, end, cdsServer, vrsServer, vrmServer, supportEdge);
                        } else {
                            long selectStart = regionInfos.get(i).getStart_time();
                            long selectEnd = regionInfos.get(i).getEnd_time();
                            String cdsDomain = regionInfos.get(i).getCds_url();
                            String region = regionInfos.get(i).getRegion();
                            String cdsServer = regionInfos.get(i).getCds_server();
                            String vrsServer = regionInfos.get(i).getVrs_server();
                            String vrmServer = regionInfos.get(i).getVrmServer();
                            boolean supportEdge = regionInfos.get(i).isSupportEdge();
                            select = new RegionInfo(region, cdsDomain, selectStart, selectEnd, cdsServer, vrsServer, vrmServer, supportEdge);
                        }
                        selectRegionList.add(select);
                    }
                }
            } else {
                RegionInfo regionInfoTemp = regionInfos.get(0);
                if (null != regionInfoTemp) {
                    // The clone, not region 0, gets the new times. An open end (0) becomes
                    // min(now, end), otherwise min(end_time, end), and start becomes
                    // max(startTime, region start).
                    RegionInfo select = regionInfoTemp.clone();
                    long endTime;
                    if (select.getEnd_time() == 0) {
                        endTime = System.currentTimeMillis();
                        if (endTime > end) {
                            endTime = end;
                        }
                        select.setEnd_time(endTime);
                    } else {
                        if (end > select.getEnd_time()) {
                            endTime = select.getEnd_time();
                        } else {
                            endTime = end;
                        }
                        select.setEnd_time(endTime);
                    }
                    long starttime;
                    if (startTime < select.getStart_time()) {
                        starttime = select.getStart_time();
                    } else {
                        starttime = startTime;
                    }
                    select.setStart_time(starttime);
                    selectRegionList.add(select);
                    CLLog.d(TAG, String.format("getSelectRegionList, only one region = [%s], end = %s", select.toString(), end));
                }
            }
            // Empty rather than null when lastIndex < firstIndex, or when region 0 is null in the
            // single-region path.
            return selectRegionList;
        } else {
            CLLog.e(TAG, "getSelectRegionList, region list is null");
            return null;
        }
    }

    /**
     * Joins each region's toString with no separator; returns null for a null list.
     */
    private String logRegionList(List<RegionInfo> list) {
        if (null == list) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (RegionInfo regionInfo : list) {
            stringBuilder.append(regionInfo.toString());
        }

        return stringBuilder.toString();
    }

    @Override
    public void deleteTimelineSection(final String deviceId, final String channel, final boolean ifDeleteClip, final long startTime, final long endTime,
                                      final int cloudDid, final boolean detectTimeNotDelete, final CLCallback<SectionDeleteResult> callback) {
        // With no callback there is nowhere to report, so nothing is done.
        if (null == callback) {
            return;
        }
        final SectionDeleteResult sectionDeleteResult = new SectionDeleteResult();
        sectionDeleteResult.setCode(-1);

        // Checked on the caller's thread and answered with code 4097. For example, start 0 with
        // end 86,400,001 fails, while end 86,400,000 passes.
        if (endTime - startTime > DAY_MS || endTime < startTime) {
            sectionDeleteResult.setCode(4097);
            callback.onResponse(sectionDeleteResult);
            CLLog.e(TAG, "deleteTimelineSection, Params error");
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> regionInfos = getSelectRegionList(deviceId, startTime, endTime);
                if (null != regionInfos && (regionInfos.size() > 0)) {
                    // Keeps the first region seen per VRS server with its clipped times and drops
                    // regions without a VRS server. Later regions on the same server are skipped,
                    // so each server gets one delete.
                    Map<String, RegionInfo> regionInfoMap = new HashMap<>();
                    for (RegionInfo regionInfo : regionInfos) {
                        RegionInfo tempRegionInfo = regionInfoMap.get(regionInfo.getVrs_server());
                        if (tempRegionInfo != null) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(regionInfo.getVrs_server())) {
                            regionInfoMap.put(regionInfo.getVrs_server(), regionInfo);
                        }
                    }

                    SectionDeleteResult returnResult = new SectionDeleteResult();
                    returnResult.setCode(-1);
                    long startTimeDetected = 0;
                    long endTimeDetected = 0;
                    // HashMap order, so servers are called in no fixed order. The first null or
                    // non-200 result goes straight to the callback and ends the run; deletes
                    // already sent to other servers are not undone.
                    for (String key : regionInfoMap.keySet()) {
                        RegionInfo selectRegion = regionInfoMap.get(key);
                        returnResult = mCdn.deleteSection(key, "", cloudDid, selectRegion.getStart_time(), selectRegion.getEnd_time(), detectTimeNotDelete, null);
                        if (returnResult != null && returnResult.getCode() != 200) {
                            callback.onResponse(returnResult);
                            return;
                        }

                        if (returnResult == null) {
                            callback.onResponse(returnResult);
                            return;
                        }

                        // Merges detected spans across servers, with 0 meaning not yet set. For
                        // example, [100, 200] from one server and [50, 150] from another give
                        // 50..200.
                        if (null != returnResult.getData()) {
                            if (null != returnResult.getData().getDetectSectionDeleteTime()) {
                                // startTimeDetected = min(上一个region detected开始时间, 当前region detected开始时间)
                                startTimeDetected = startTimeDetected == 0 ? returnResult.getData().getDetectSectionDeleteTime().getStartTime() :
                                        Math.min(startTimeDetected, returnResult.getData().getDetectSectionDeleteTime().getStartTime());
                                // endTimeDetected = max(上一个region detected结束时间, 当前region detected结束时间)
                                endTimeDetected = endTimeDetected == 0 ? returnResult.getData().getDetectSectionDeleteTime().getEndTime() :
                                        Math.max(endTimeDetected, returnResult.getData().getDetectSectionDeleteTime().getEndTime());
                            }
                        }
                    }

                    // 生成返回的data
                    SectionDeleteResult.DetectSectionDeleteTime detectSectionDeleteTime = new SectionDeleteResult.DetectSectionDeleteTime();
                    detectSectionDeleteTime.setStartTime(startTimeDetected);
                    detectSectionDeleteTime.setEndTime(endTimeDetected);

                    SectionDeleteResult.DataBean dataBean = new SectionDeleteResult.DataBean();
                    dataBean.setDetectSectionDeleteTime(detectSectionDeleteTime);
                    // returnResult is the last server's response with its data replaced by the
                    // merged span. If no region had a VRS server, it stays the local code -1
                    // result with both times 0.
                    returnResult.setData(dataBean);

                    callback.onResponse(returnResult);
                } else {
                    // Reached when clipping gives null or an empty list, for instance when the
                    // window lies outside every region.
                    sectionDeleteResult.setCode(-1);
                    sectionDeleteResult.setError("region is null");
                    callback.onResponse(sectionDeleteResult);
                    CLLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void deleteTimelineWhole(final String deviceId, final int cloudDid, final CLCallback<CloudRequestResult> callback) {
        if (null == callback) {
            return;
        }
        final CloudRequestResult returnResult = new CloudRequestResult();
        returnResult.setCode(-1);

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Uses the full region list, not clipped to any window, so every region with a VRS
                // server is sent a delete, including several on the same server.
                List<RegionInfo> localRegionList = getRegionListSync(deviceId);
                if (null != localRegionList && (localRegionList.size() > 0)) {
                    // If no region has a VRS server, this fresh result, whose code is never set
                    // here, is what the callback receives.
                    CloudRequestResult csResult = new CloudRequestResult();
                    for (RegionInfo regionInfo : localRegionList) {
                        // 跳过没有VRS服务器的region
                        if (null != regionInfo && !TextUtils.isEmpty(regionInfo.getVrs_server())) {
                            // Both times are passed as 0, and cloudDid is sent as its decimal
                            // string.
                            long endTime = 0;
                            long startTime = 0;
                            String url = regionInfo.getVrs_server();
                            csResult = mCdn.deleteWhole(url, String.valueOf(cloudDid), startTime, endTime, null);

                            // The first null or non-200 response is reported and stops the loop;
                            // otherwise the last server's response is reported after the loop.
                            if (csResult != null && csResult.getCode() != 200) {
                                callback.onResponse(csResult);
                                return;
                            }

                            if (csResult == null) {
                                callback.onResponse(csResult);
                                return;
                            }
                        }
                    }
                    callback.onResponse(csResult);
                } else {
                    returnResult.setCode(-1);
                    returnResult.setError("region is null");
                    callback.onResponse(returnResult);
                    CLLog.e(TAG, "regions is null");
                }
            }
        });
    }
}

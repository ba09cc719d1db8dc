package com.v2.cldevicedata.impl;

import android.text.TextUtils;
import android.util.Log;

import com.v2.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.RegionConfigManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.impl.device.Cdn;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.CLRunningCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.interfaces.IDns;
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
import com.v2.clhttpclient.api.model.EventInfo;
import com.v2.clhttpclient.api.model.EventInfoV7;
import com.bradevio.clhttpclient.api.model.GetAlbumListResult;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.v2.clhttpclient.api.model.GetClipFileListResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetFrSummaryResult;
import com.bradevio.clhttpclient.api.model.GetImageListResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.v2.clhttpclient.api.model.GetSectionRecentThumbnailResult;
import com.v2.clhttpclient.api.model.GetTimelineDataListResult;
import com.v2.clhttpclient.api.model.GetTimelineEventBatchResult;
import com.v2.clhttpclient.api.model.GetTimelineEventDetailResult;
import com.v2.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.v2.clhttpclient.api.model.GetTimelineEventListV7Result;
import com.v2.clhttpclient.api.model.GetTimelineSectionListV3Result;
import com.v2.clhttpclient.api.model.PetFeederTimelineRegionResult;
import com.bradevio.clhttpclient.api.model.RecentDeviceList;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.SectionInfo;
import com.v2.clhttpclient.api.model.SummaryResult;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.v2.clhttpclient.api.model.TimelineEventCountResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.v2.clhttpclient.api.model.UserFileDeleteResult;
import com.v2.clhttpclient.api.model.UserFileRequestResult;
import com.v2.clhttpclient.api.model.util.FormatUtil;
import com.v2.clhttpclient.api.model.util.SectionUtil;
import com.v2.clhttpclient.api.protocol.device.ICdn;

import allarex.core.AllaRexLog;

import java.io.File;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.TaskExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import timeline.DataCallback;
import timeline.TimeSection;
import timeline.TimelineInterval2;

/**
 * The mDns, mConfig and mDeviceConfig fields are not declared here, so they come from
 * BaseRequestWrapper. They hold the DNS helper, the account configuration read by getCommonParams
 * and supplyDownloadUrl, and an optional device configuration whose token takes precedence.
 */
public class NewDeviceData extends BaseRequestWrapper implements IDeviceData, IBaseConfig {

    private static final String TAG = "NewDeviceData";

    /**
     * Region lists keyed by device id. The map is static, so every instance shares it. Only
     * getRegionListSync adds entries, and only non-empty lists; the constructor passes this map to
     * CloudManager, and clearRegionCache empties it per device or entirely.
     */
    public static Map<String, List<RegionInfo>> regionMap = new ConcurrentHashMap<>();

    /**
     * Pet-feeder counterpart of regionMap, filled only by getPetFeederRegionListSync with
     * non-empty lists. Neither clearRegionCache overload touches it, so its entries persist across
     * those calls.
     */
    public static Map<String,List<RegionInfo>> petFeederRegionMap=new ConcurrentHashMap<>();

    /**
     * Written by the batch deleteFile with the number of servers that receive a delete request;
     * each such call overwrites the previous value.
     */
    private int mRegionSize; // 用于删除，管理多个区域

    /**
     * Drops every cached region list, so the next region lookup for any device goes back to the
     * server.
     */
    public static void clearRegionCache(){
        regionMap.clear();
    }

    /**
     * Drops one device's cached regions so its next lookup refetches them; an id that is not
     * cached changes nothing.
     */
    public static void clearRegionCache(String deviceId){
        regionMap.remove(deviceId);
    }

    /**
     * Request object built in the constructor from dns and config; the cloud requests issued in
     * this class are sent through it.
     */
    public ICdn mCdn;

    /**
     * Calls CloudManager.setRegionMap on every construction; because regionMap is static, each
     * instance registers the same map.
     */
    public NewDeviceData(IDns dns, BaseConfiguration config) {
        CloudManager.getInstance().setRegionMap(regionMap);
        this.mCdn = Cdn.createRequest(dns, config);
        this.mDns = dns;
        this.mConfig = config;
    }

    /**
     * Both setters forward to mCdn and return its answer unchanged.
     */
    @Override
    public boolean setDeviceDataParams(String key, String value) {
        return mCdn.setDeviceDataParams(key, value);
    }

    @Override
    public boolean setConfig(String key, String value) {
        return mCdn.setConfig(key, value);
    }

    /**
     * Builds the common request fields: client_id from the account's product_key, and token from
     * the account token, replaced by the device configuration's token when that is non-empty. A
     * null config yields an empty object. A JSONException is logged, and the fields already put
     * are still returned.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject object = new JSONObject();
        if (config != null) {
            try {
                object.put("client_id", config.getValue("product_key"));
                object.put("token", config.getValue("token"));
                if (null != mDeviceConfig) {
                    String deviceToken = (String) mDeviceConfig.getValue("token");
                    if (!TextUtils.isEmpty(deviceToken)) {
                        object.put("token", deviceToken);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.i(TAG, "getCommonParams error", e);
            }
        }
        return object;
    }

    @Override
    public void getSectionSummary(final String deviceId, final String channelId, final DataCallback callback) {
        // An empty deviceId or a null callback returns silently with no callback. The rest runs on
        // a worker thread because each summary request below blocks.
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> regionList = getRegionListSync(deviceId);
                if (regionList != null && regionList.size() > 0) {
                    // Keeps the first region for each cds_url, so a server shared by several
                    // regions is asked only once. Example: regions A, B and C with URLs u1, u1 and
                    // u2 give two requests, one for u1 (region A) and one for u2.
                    Map<String, RegionInfo> filterRegionMap = new HashMap<>(); //根据地址过滤重复
                    for (RegionInfo region : regionList) {
                        if (filterRegionMap.get(region.getCds_url()) == null) {
                            filterRegionMap.put(region.getCds_url(), region);
                        }
                    }
                    // HashMap key order, not region list order, decides the order of the results.
                    // Each result, null included, goes to onDataChanged, and completion is (0, 0)
                    // whatever the results were.
                    for (String keyPath : filterRegionMap.keySet()) {
                        // channelId must parse as an int. A
                        // non-numeric value throws NumberFormatException inside the worker, and no
                        // callback follows.
                        SummaryResult result = mCdn.getSectionSummaryV2(keyPath, deviceId, "", Integer.parseInt(channelId), null);
                        callback.onDataChanged(result);
                    }
                    callback.onDataComplete(0, 0);
                } else {
                    // A null or empty region list gives error -1 and then completion (-1, -1).
                    callback.onDataError(-1);
                    callback.onDataComplete(-1, -1);
                    AllaRexLog.e(TAG, "getSectionSummary, Selected time not in regions");
                }
            }
        });
    }

    /**
     * Queries every region of the device in parallel, duplicates included, and merges the summary
     * strings once all regions have answered or 10 seconds have passed. Unlike getSectionSummary
     * it checks no arguments, passes startTime and the int channelId through, and reports success
     * as onDataChanged with the merged string followed by completion (-1, -1).
     */
    @Override
    public void getSetionSummaryV2(final String deviceId, final String startTime, final int channelId, final DataCallback callback) {
        // Responses may arrive on other threads, so the successful summary strings are collected
        // in a copy-on-write list.
        final CopyOnWriteArrayList<String> lis=new CopyOnWriteArrayList<>();
        final List<RegionInfo> selectRegion=new ArrayList<>();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> regionList=getRegionListSync(deviceId);
                if (regionList != null && regionList.size() > 0) {
                    selectRegion.addAll(regionList);
                    // One count per region. Each response counts down exactly once, before its
                    // null check, so a null response still releases the wait.
                    final CountDownLatch latch=new CountDownLatch(selectRegion.size());
                    AllaRexLog.d("TAG","getSetionSummaryV2 "+selectRegion.size());
                    for (int i=0;i<selectRegion.size();i++){
                        RegionInfo region=selectRegion.get(i);
                        AllaRexLog.d(TAG,selectRegion.size()+region.getCds_url());
                        // Asynchronous form of the summary request: the callback receives the
                        // result. Only code 0 with non-empty data is kept; other non-null
                        // responses are logged by their description.
                        mCdn.getSectionSummaryV2(region.getCds_url(),deviceId,startTime,channelId, new CLCallback<SummaryResult>() {
                            @Override
                            public void onResponse(SummaryResult data) {
                                Log.d("TAG","countdown");
                                latch.countDown();
                                if (data==null){
                                    return;
                                }
                                if (data.getCode() == 0 && !TextUtils.isEmpty(data.getData())){
                                    String result=data.getData();
                                    lis.add(result);
                                } else if (data!=null){
                                    AllaRexLog.e(TAG,data.getDescription());
                                }
                            }
                        });

                    }
                    try {
                        // The boolean returned by await is ignored. After a 10-second timeout the
                        // method goes on with whatever summaries have arrived, and responses that
                        // come after the merge are not in the delivered string.
                        latch.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // On interruption the order is completion, then error, the reverse of the
                        // no-region branch.
                        callback.onDataComplete(-1, -1);
                        callback.onDataError(-1);
                        return;
                    }
                    // The collected strings are combined by SectionUtil.mergeList, and the merged
                    // string is delivered as the single onDataChanged value.
                    String str = SectionUtil.mergeList(lis);
                    AllaRexLog.d(TAG,"getSetionSummaryV2"+str);
                    if (callback != null) {
                        callback.onDataChanged(str);
                        callback.onDataComplete(-1,-1);
                    }
                } else {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1, -1);
                    AllaRexLog.e(TAG,"Selected time not in regions");
                }
            }
        });
    }

    /**
     * Same flow as getSectionSummary with the event summary request. channelId is passed through
     * as a string, and null results are delivered as they are.
     */
    @Override
    public void getEventSummary(final String deviceId, final String channelId, final DataCallback callback) {
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> regionList = getRegionListSync(deviceId);
                if (regionList != null && regionList.size() > 0){
                    Map<String, RegionInfo> filterRegionMap = new HashMap<>(); //根据地址过滤重复
                    for (RegionInfo region : regionList) {
                        if (filterRegionMap.get(region.getCds_url()) == null) {
                            filterRegionMap.put(region.getCds_url(), region);
                        }
                    }
                    for (String keyPath : filterRegionMap.keySet()) {
                        GetEventSummaryResult result = mCdn.getEventSummary(keyPath, deviceId, channelId , null);
                        callback.onDataChanged(result);
                    }
                    // Completion is (0, 0) even when every summary result was null.
                    callback.onDataComplete(0, 0);
                } else {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1,-1);
                    AllaRexLog.e(TAG,"Selected time not in regions");
                }
            }
        });
    }

    /**
     * Pages through images of every region overlapping startTime–endTime. An empty deviceId returns
     * at once with no callback. With a null callback the task ends at the first non-null page.
     */
    @Override
    public void getImageList(final String deviceId, final int pageSize, final long startTime, final long endTime, final DataCallback callback) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Regions are clipped to [startTime, endTime]. An end of -1 selects only the first
                // cached region, with its end extended to now.
                List<RegionInfo> regionList = getSelectRegionList(deviceId, startTime, endTime);
                if (regionList != null && regionList.size() > 0) {

                    if (regionList.size() == 0){
                        if (callback != null){
                            callback.onDataComplete(-1, -1);
                            AllaRexLog.e(TAG,"getImageList, filterRegionMap list size is 0");
                        }
                        return;
                    }
                    for (RegionInfo region : regionList) {
                        String keyPath = region.getCds_url();
                        // The first page of each region uses the full requested end time and that
                        // region's cds_url as the server.
                        GetImageListResult lastResult = mCdn.getImageList(deviceId, pageSize, startTime, endTime, keyPath, null);
                        // A null first page skips to the next region without reporting anything
                        // for this one.
                        if (lastResult == null){
                            continue;
                        }
                        if (callback == null ){
                            return;
                        }
                        // Successful pages are copied by supplyDownloadUrl so each image carries a
                        // download URL. A non-zero code goes to onDataError, and paging still goes
                        // on if that result says hasMore.
                        if (lastResult.getCode() == 0){
                            GetImageListResult newResult = supplyDownloadUrl(lastResult, keyPath);
                            callback.onDataChanged(newResult);
                        }else {
                            callback.onDataError(lastResult.getCode());
                        }

                        // Paging goes on while the server reports more and the caller has not
                        // stopped. Each next page ends at the file time of the previous page's
                        // last image. Example: a page whose last image has file time 1700 leads to
                        // a request over [startTime, 1700].
                        while (lastResult != null && lastResult.isHasMore() && callback.isContinue()){
                            List<GetImageListResult.ImageInfo> lastData = lastResult.getImages();
                            // An empty image list or a null last entry ends the whole task at
                            // once, with no onDataComplete and no further regions.
                            if (lastData == null || lastData.size() == 0) {
                                return;
                            }
                            GetImageListResult.ImageInfo lastInfo = lastData.get(lastData.size() - 1);
                            if (lastInfo == null) {
                                return;
                            }
                            long newEndTime = Long.valueOf(lastInfo.getFileTime());
                            lastResult = mCdn.getImageList(deviceId, pageSize, startTime, newEndTime, keyPath, null);
                            // After a null page the loop test fails on its next check, so paging
                            // of this region ends and the next region starts.
                            if (lastResult == null){
                                continue;
                            }
                            if (lastResult.getCode() == 0){
                                GetImageListResult newResult = supplyDownloadUrl(lastResult, keyPath);
                                callback.onDataChanged(newResult);
                            }else {
                                callback.onDataError(lastResult.getCode());
                            }
                        }
                    }
                    // Completion (0, 0) follows all regions, whatever errors were reported along
                    // the way.
                    if (callback != null){
                        callback.onDataComplete(0, 0);
                    }
                } else {
                    if (callback != null){
                        callback.onDataError(-1);
                        callback.onDataComplete(-1,-1);
                    }
                    AllaRexLog.e(TAG,"getImageList, Selected time not in regions or region list is null");
                }
            }
        });
    }

    /**
     * Returns a new result with the same code, error, description, device id, hasMore and page
     * size, and with downloadServer set to the region server. Each image becomes a new ImageInfo
     * with its id, name and file time copied, plus a download URL that FormatUtil builds from the
     * account's product_key and product_secret, the device id, the server and the image id. A null
     * or empty image list leaves images unset on the copy, and the input result is not modified.
     */
    private GetImageListResult supplyDownloadUrl(GetImageListResult lastResult, String downloadServer) {
        if (lastResult == null) {
            return null;
        }
        GetImageListResult newResult = new GetImageListResult();
        newResult.setCode(lastResult.getCode());
        newResult.setError(lastResult.getError());
        newResult.setDescription(lastResult.getDescription());
        newResult.setDeviceId(lastResult.getDeviceId());
        newResult.setHasMore(lastResult.isHasMore());
        newResult.setPageSize(lastResult.getPageSize());
        newResult.setDownloadServer(downloadServer);
        List<GetImageListResult.ImageInfo> lastData = lastResult.getImages();
        List<GetImageListResult.ImageInfo> newData = new ArrayList<>();
        if (lastData != null && lastData.size() > 0) {
            for (GetImageListResult.ImageInfo tmp : lastData) {
                GetImageListResult.ImageInfo temp=new GetImageListResult.ImageInfo();
                temp.setDownloadUrl(FormatUtil.getDownloadPhotoUrl((String) mConfig.getValue(
                    "product_key"), (String) mConfig.getValue("product_secret"),
                    lastResult.getDeviceId(), downloadServer, tmp.getId()));
                temp.setFileTime(tmp.getFileTime());
                temp.setId(tmp.getId());
                temp.setName(tmp.getName());
                newData.add(temp);
            }
            newResult.setImages(newData);
        }
        return newResult;
    }

    /**
     * Counts timeline events through the gateway from RegionConfigManager, not through the
     * device's regions. Forward sections send -1 as the end time, so the count is open-ended. A
     * missing gateway and a null result or null data all report -1 through the callback.
     */
    @Override
    public void getTimelineEventCount(String channelId, String deviceId, TimeSection section, String eventType, String bizType, String read, CLCallback<Integer> callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String gateway = RegionConfigManager.getInstance().getLinkGateway();
                AllaRexLog.i(TAG, "getTimelineEventCount linkGateway=" + gateway);
                if (TextUtils.isEmpty(gateway)) {
                    callback.onResponse(-1);
                    AllaRexLog.e(TAG,"getTimelineEventCount no regions");
                    return;
                }
                TimelineEventCountResult result;
                if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                    result = mCdn.getTimelineEventCount(gateway, channelId, bizType, deviceId, eventType, section.getStartTime(), -1, read, null);
                } else {
                    result = mCdn.getTimelineEventCount(gateway, channelId, bizType, deviceId, eventType, section.getStartTime(), section.getEndTime(), read, null);
                }
                int count = -1;
                if (result != null && result.getData() !=null) {
                    count = result.getData().getCount();
                }
                callback.onResponse(count);
            }
        });
    }

    /**
     * Pages V5 event lists from every region that overlaps the section, converting each page to
     * GetTimelineDataListResult tagged with the region's cds_url. A null page at any point reports
     * error -1 and completion (-1, -1) and abandons the remaining regions. A stop through
     * isContinue completes with the section start and the current region's end; otherwise
     * completion carries the section's start and end.
     */
    @Override
    public void getTimelineEventList(final String channelId, final boolean filterResult, final String deviceId, final String shareId, final TimeSection section, final long lastTime, final String eventType, final String personId, final DataCallback callback) {
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Regions come clipped to the section's window. If the section's end time is -1,
                // only the first cached region is used, with its end extended to now.
                List<RegionInfo> regionList = getSelectRegionList(deviceId, section.getStartTime(), section.getEndTime());
                if (regionList != null && regionList.size() > 0) {
                    for (RegionInfo region : regionList) {
                        GetTimelineDataListResult lastResult;
                        // Forward sections pass -1 as the end, so each region is read open-ended
                        // from its own start. The page size comes from callback.getPageSize().
                        if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                            GetTimelineEventListV5Result result = mCdn.getTimelineEventListV5(region.getCds_url(),
                                    shareId, channelId, filterResult, eventType, deviceId, region.getStart_time(), -1, callback.getPageSize(), "", personId, "", "", null);
                            lastResult = convertToGetTimelineDataListResult(result, region.getCds_url());
                        } else {
                            GetTimelineEventListV5Result result = mCdn.getTimelineEventListV5(region.getCds_url(),
                                    shareId, channelId, filterResult, eventType, deviceId, region.getStart_time(), region.getEnd_time(), callback.getPageSize(), "", personId, "", "", null);
                            lastResult = convertToGetTimelineDataListResult(result, region.getCds_url());
                        }
                        if (lastResult == null) {
                            callback.onDataError(-1);
                            callback.onDataComplete(-1, -1);
                            return;
                        } else {
                            if (callback != null) {
                                callback.onDataChanged(lastResult);
                            }
                        }
                        // Paging relies on the converted start time: when the server returns start
                        // 0, the converter substitutes the start of the page's last event.
                        while (lastResult != null && lastResult.isHasMore()) {
                            if (callback != null && !callback.isContinue()) {
                                callback.onDataComplete(section.getStartTime(), region.getEnd_time());
                                return;
                            }
                            // The next backward page ends at the last event's start time when that
                            // falls on the same calendar day as the page start, and otherwise at
                            // the page start itself. Example: a page start of 10:00 with a last
                            // event at 08:30 the same day gives end 08:30; a last event on the
                            // previous day gives end 10:00.
                            long startTime = lastResult.getStartTime();
                            long endTime = startTime;
                            if (lastResult.getEvents() != null && lastResult.getEvents().size() > 0) {
                                endTime = lastResult.getEvents().get(lastResult.getEvents().size() - 1).getStartTime();
                                if (!isSameDay(startTime, endTime)) {
                                    endTime = startTime;
                                }
                            }
                            // Forward pages restart from the page's start time with an open end.
                            // Backward pages keep the region's start and use the end computed
                            // above, which the forward branch does not use.
                            if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                                GetTimelineEventListV5Result result = mCdn.getTimelineEventListV5(region.getCds_url(),
                                        shareId, channelId, filterResult, eventType, deviceId, lastResult.getStartTime(), -1, callback.getPageSize(), "", personId, "", "", null);
                                lastResult = convertToGetTimelineDataListResult(result, region.getCds_url());
                            } else {
                                GetTimelineEventListV5Result result = mCdn.getTimelineEventListV5(region.getCds_url(),
                                        shareId, channelId, filterResult, eventType, deviceId, region.getStart_time(), endTime, callback.getPageSize(), "", personId, "", "", null);
                                lastResult = convertToGetTimelineDataListResult(result, region.getCds_url());
                            }
                            if (lastResult == null) {
                                callback.onDataError(-1);
                                callback.onDataComplete(-1, -1);
                                return;
                            } else {
                                if (callback != null) {
                                    callback.onDataChanged(lastResult);
                                }
                            }
                        } // end while
                    } // end for
                    if (callback != null) {
                        callback.onDataComplete(section.getStartTime(), section.getEndTime());
                    }
                } else {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1, -1);
                    AllaRexLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }


    @Override
    public void getTimelineEventListV7(String channelId, String deviceId, TimeSection section, String eventType, String personId, int personRelation, boolean startTimeAsc, int pageSize, boolean addPicUrl, String read, DataCallback callback) {
        // A null callback returns at once. The device's first cached region supplies the link
        // gateway; when that gateway is empty, it is looked up from the region's name.
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> regionList = getRegionListSync(deviceId);
                if (regionList != null && regionList.size() > 0) {
                    String linkGateway=regionList.get(0).getLink_gateway();
                    if (linkGateway==null || linkGateway.isEmpty()){
                        linkGateway = RegionConfigManager.getInstance().getLinkGatewayFromRegion(regionList.get(0).getRegion());
                    }
                    // Runs the paging overload on this same worker thread, so its blocking
                    // requests stay off the caller's thread.
                    getTimelineEventListV7(linkGateway, channelId, deviceId, section, eventType, personId, personRelation, startTimeAsc, pageSize, addPicUrl, read, callback);
                } else {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1, -1);
                    AllaRexLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }

    /**
     * Pages V7 events through one link gateway using a server-issued cursor: the first request
     * sends an empty cursor, and each later one sends the getNext value of the previous page.
     * Forward sections send -1 as the end time. Each page is enriched by
     * convertToGetTimelineDataListResultV7 before delivery. A null page reports error -1 and
     * completion (-1, -1); a stop through isContinue, or the last page, completes with the
     * section's start and end.
     */
    private void getTimelineEventListV7(String linkGateway, String channelId, String deviceId, TimeSection section, String eventType, String personId, int personRelation, boolean startTimeAsc, int pageSize, boolean addPicUrl, String read, DataCallback callback) {
        GetTimelineEventListV7Result lastResult;
        if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
            lastResult = mCdn.getTimelineEventListV7(linkGateway, deviceId, section.getStartTime(), -1, channelId, eventType, personId, personRelation, "", startTimeAsc, pageSize, addPicUrl, read, null);
        } else {
            lastResult = mCdn.getTimelineEventListV7(linkGateway, deviceId, section.getStartTime(), section.getEndTime(), channelId, eventType, personId, personRelation, "", startTimeAsc, pageSize, addPicUrl, read, null);
        }
        // Called before the null check; on null it logs and returns by itself.
        convertToGetTimelineDataListResultV7(lastResult);
        if (lastResult == null) {
            callback.onDataError(-1);
            callback.onDataComplete(-1, -1);
            return;
        } else {
            if (callback != null) {
                callback.onDataChanged(lastResult);
            }
        }

        // Paging stops when a page has no data or reports no more pages.
        while (lastResult != null && lastResult.getData() != null && lastResult.getData().isHasMore()) {
            if (callback != null && !callback.isContinue()) {
                callback.onDataComplete(section.getStartTime(), section.getEndTime());
                return;
            }
            if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                lastResult = mCdn.getTimelineEventListV7(linkGateway, deviceId, section.getStartTime(), -1, channelId, eventType, personId, personRelation, lastResult.getData().getNext(), startTimeAsc, pageSize, addPicUrl, read, null);
            } else {
                lastResult = mCdn.getTimelineEventListV7(linkGateway, deviceId, section.getStartTime(), section.getEndTime(), channelId, eventType, personId, personRelation, lastResult.getData().getNext(), startTimeAsc, pageSize, addPicUrl, read, null);
            }
            convertToGetTimelineDataListResultV7(lastResult);
            if (lastResult == null) {
                callback.onDataError(-1);
                callback.onDataComplete(-1, -1);
                return;
            } else {
                if (callback != null) {
                    callback.onDataChanged(lastResult);
                }
            }
        }
        callback.onDataComplete(section.getStartTime(), section.getEndTime());
    }

    @Override
    public void getTimelineEventBatch(List<String> eventIds, boolean addPicUrl, CLCallback<GetTimelineEventBatchResult> callback) {
        // Fallback result with code -1, delivered when no gateway is configured. Otherwise the
        // callback gets whatever the batch request returns, null included.
        GetTimelineEventBatchResult result = new GetTimelineEventBatchResult();
        result.setCode(-1);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The gateway comes from RegionConfigManager, not from the events' regions.
                String gateway = RegionConfigManager.getInstance().getLinkGateway();
                AllaRexLog.i(TAG, "getTimelineEventBatch linkGateway=" + gateway);
                if (TextUtils.isEmpty(gateway)) {
                    callback.onResponse(result);
                    AllaRexLog.e(TAG,"getTimelineEventBatch no regions");
                    return;
                }
                callback.onResponse(mCdn.getTimelineEventBatch(gateway, eventIds, addPicUrl, null));
            }
        });
    }

    /**
     * Plain forward to mCdn; this method does not read or write regionMap.
     */
    @Override
    public TimelineRegionResult getRegionList(String deviceId, String token, CLCallback<TimelineRegionResult> callback) {
        return mCdn.getRegionList(deviceId, token, callback);
    }

    /**
     * Runs synchronously on the caller's thread and may block on a region fetch when the device is
     * not cached yet. It applies the same clipping as the list methods.
     */
    @Override
    public List<RegionInfo> getRegionListByTimeSync(String deviceId, long startTime, long endTime) {
        return getSelectRegionList(deviceId, startTime, endTime);
    }

    @Override
    public void getTimelineEventDetail(String eventId, boolean addPicUrl, CLCallback<GetTimelineEventDetailResult> callback) {
        // Same fallback pattern as getTimelineEventBatch: code -1 when no gateway is set, and
        // otherwise the raw detail result.
        GetTimelineEventDetailResult result = new GetTimelineEventDetailResult();
        result.setCode(-1);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String gateway = RegionConfigManager.getInstance().getLinkGateway();
                AllaRexLog.i(TAG, "getTimelineEventDetail linkGateway=" + gateway);
                if (TextUtils.isEmpty(gateway)) {
                    callback.onResponse(result);
                    AllaRexLog.e(TAG,"getTimelineEventCount no regions");
                    return;
                }
                callback.onResponse(mCdn.getTimelineEventDetail(gateway, eventId, addPicUrl, null));
            }
        });
    }


    /**
     * gbFlag "false" selects regions with getGbSelectRegionList; any other value, null
     * included, uses getSelectRegionList. Device ids containing "vis_" are read from the region's
     * vis gateway with getVisSectionList; all others are read from cds_url with the V3 request.
     */
    @Override
    public void getTimelineSectionList(String channelId, String deviceId, String shareId, TimeSection section, long lastTime, String userAgent, String gbFlag, DataCallback callback) {
        // A null callback returns at once; everything else runs on a worker thread.
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> regionList = null;
                if("false".equals(gbFlag)) {
                    regionList = getGbSelectRegionList(deviceId, section.getStartTime(), section.getEndTime());
                }else{
                   regionList = getSelectRegionList(deviceId, section.getStartTime(), section.getEndTime());
                }
                if (regionList != null && regionList.size() > 0) {
                    for (RegionInfo region : regionList) {
                        GetTimelineDataListResult lastResult;
                        // Forward sections read each region from its own start with an open end of
                        // -1.
                        if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                            GetTimelineSectionListV3Result result = deviceId.contains("vis_") ? mCdn.getVisSectionList(region.getVis_gateway(), deviceId, region.getStart_time(),-1,null) :
                                    mCdn.getTimelineSectionListV3(region.getCds_url(), shareId, "", channelId, deviceId, region.getStart_time(), -1, userAgent, gbFlag, null);
                            // The server used for tagging is the vis gateway for vis_ devices and
                            // cds_url otherwise. It becomes the result's download server and each
                            // section's region value.
                            lastResult = convertToGetTimelineDataListResult(result, deviceId.contains("vis_") ? region.getVis_gateway() : region.getCds_url());
                        } else {
                            GetTimelineSectionListV3Result result = deviceId.contains("vis_") ? mCdn.getVisSectionList(region.getVis_gateway(), deviceId, region.getStart_time(), region.getEnd_time(), null) :
                                    mCdn.getTimelineSectionListV3(region.getCds_url(), shareId, "", channelId, deviceId, region.getStart_time(), region.getEnd_time(), userAgent, gbFlag, null);
                            lastResult = convertToGetTimelineDataListResult(result, deviceId.contains("vis_") ? region.getVis_gateway() : region.getCds_url());
                        }
                        // A null page reports onDataError only, without onDataComplete, and ends
                        // the task.
                        if (lastResult == null) {
                            if (callback != null) {
                                callback.onDataError(-1);
                            }
                            return;
                        } else {
                            if (callback != null) {
                                callback.onDataChanged(lastResult);
                            }
                        }
                        // Paging for this region runs while more data exists and the caller has
                        // not stopped.
                        while (lastResult != null && lastResult.isHasMore() && callback.isContinue()) {
                            GetTimelineSectionListV3Result result;
                            if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                                // Forward pages restart from the previous page's start time and
                                // stay open-ended.
                                result = deviceId.contains("vis_") ? mCdn.getVisSectionList(region.getVis_gateway(), deviceId, lastResult.getStartTime(), -1, null) :
                                mCdn.getTimelineSectionListV3(region.getCds_url(), shareId, "", channelId, deviceId, lastResult.getStartTime(), -1, userAgent, gbFlag, null);
                                lastResult = convertToGetTimelineDataListResult(result, deviceId.contains("vis_") ? region.getVis_gateway() : region.getCds_url());
                            } else {
                                // Backward pages keep the region's start and end at the start time
                                // of the previous page's last section; an empty section list stops
                                // paging for this region. Example: region [100, 500] whose page
                                // ends with a section starting at 300 leads to a request over
                                // [100, 300].
                                List<SectionInfo> lastData = lastResult.getSections();
                                if (lastData == null || lastData.size() == 0) {
                                    break;
                                }
                                SectionInfo lastInfo = lastData.get(lastData.size() - 1);
                                result = deviceId.contains("vis_") ? mCdn.getVisSectionList(region.getVis_gateway(), deviceId, region.getStart_time(), lastInfo.getStartTime(), null) :
                                mCdn.getTimelineSectionListV3(region.getCds_url(), shareId, "", channelId, deviceId, region.getStart_time(), lastInfo.getStartTime(), userAgent, gbFlag, null);
                                lastResult = convertToGetTimelineDataListResult(result, deviceId.contains("vis_") ? region.getVis_gateway() : region.getCds_url());
                            }
                            if (lastResult == null) {
                                if (callback != null) {
                                    callback.onDataError(-1);
                                }
                                return;
                            } else {
                                if (callback != null) {
                                    callback.onDataChanged(lastResult);
                                }
                            }
                        }
                        // The stop check after each region completes with the section start and
                        // this region's end.
                        if (!callback.isContinue()) {
                            callback.onDataComplete(section.getStartTime(), region.getEnd_time());
                            return;
                        }
                    }
                    if (callback != null) {
                        callback.onDataComplete(section.getStartTime(), section.getEndTime());
                    }
                } else {
                    // With no regions, only onDataError(-1) is called, with no completion.
                    callback.onDataError(-1);
                    AllaRexLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }


    @Override
    public void getAlbumList(final String deviceId, final long startTime, final long endTime, final DataCallback callback){
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // startTime and endTime only choose the regions; the album request itself carries
                // no time range.
                List<RegionInfo> regionList = getSelectRegionList(deviceId, startTime, endTime);
                if (regionList != null && regionList.size() > 0) {
                    for (RegionInfo region : regionList) {
                        // Regions serve only as servers here: each region's cds_url is asked for
                        // the device's album list. A null result reports error -1 and stops
                        // without completion. After all regions, completion carries the requested
                        // start and end.
                        GetAlbumListResult result = mCdn.getAlbumList(region.getCds_url(), deviceId, null);
                        if (result == null) {
                            if (callback != null) {
                                callback.onDataError(-1);
                            }
                            AllaRexLog.e(TAG,"result is null");
                            return;
                        }else{
                            if (callback != null) {
                                callback.onDataChanged(result);
                            }
                        }

                    }
                    if (callback != null) {
                        callback.onDataComplete(startTime, endTime);
                    }
                } else {
                    // With no regions, only an error is reported, and nothing at all when the
                    // callback is null.
                    if (callback != null) {
                        callback.onDataError(-1);
                        AllaRexLog.e(TAG,"Selected time not in regions");
                    }

                }
            }
        });
    }

    /**
     * This and the album methods that follow forward to mCdn with the server the caller gives; no
     * region lookup happens.
     */
    @Override
    public void getAlbumPicList(final String server, final String deviceId, final long startTime, final long endTime, final CLCallback<GetAlbumPicListResult> callback){
        mCdn.getAlbumPicList(server,deviceId,startTime,endTime,callback);
    }

    @Override
    public void deleteAlbum(final String server, final String deviceId,final long startTime, final long endTime, final CLCallback<CloudRequestResult> callback) {
        mCdn.deleteAlbum(server,deviceId,startTime,endTime,callback);
    }

    @Override
    public void deleteAlbumPicList(final String server, final String deviceId, final List<String> picIds, final String startTime,final String endTime,final CLCallback<CloudRequestResult> callback) {
        mCdn.deleteAlbumPicList(server,deviceId,picIds,startTime,endTime,callback);
    }

    @Override
    public void collectAlbum(final String server, final String deviceId,final long startTime, final long endTime, final CLCallback<CollectAlbumResult> callback) {
        mCdn.collectAlbum(server,deviceId,startTime,endTime,callback);
    }

    @Override
    public void checkNewAlbum(final CLCallback<CheckNewAlbumResult> callback) {
        mCdn.checkNewAlbum(callback);
    }

    @Override
    public void getSectionRecentThumbnail(final List<DevicesItem> items, final DataCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // An empty or null item list ends the task without any callback.
                if (items == null || items.size() == 0 ){
                    return;
                }
                // All items share the gateway chosen from the first item's device regions: that
                // device's first region's link gateway, or the gateway looked up from that
                // region's name when it is empty.
                List<RegionInfo> regionList = getRegionListSync(items.get(0).getDeviceId());
                if (regionList != null && regionList.size() > 0) {
                    String cloudServer = regionList.get(0).getLink_gateway();
                    if (cloudServer==null || cloudServer.isEmpty()){
                        cloudServer = RegionConfigManager.getInstance().getLinkGatewayFromRegion(regionList.get(0).getRegion());
                    }
                    GetSectionRecentThumbnailResult result = mCdn.getSectionRecentThumbnail(cloudServer, items,  null);
                    // Success delivers onDataChanged only, with no onDataComplete; a null result
                    // gives error -1 and completion (-1, -1).
                    if (result == null) {
                        callback.onDataError(-1);
                        callback.onDataComplete(-1,-1);
                    } else {
                        if (callback != null) {
                            callback.onDataChanged(result);
                        }
                    }
                } else {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1,-1);
                    AllaRexLog.e(TAG,"Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void getRecentEvents(final String deviceIds,final String channelId,final int eventNum,final String eventType, final DataCallback callback) {
        // An empty id string or a null callback is logged and dropped without any callback.
        if (TextUtils.isEmpty(deviceIds) || callback == null) {
            AllaRexLog.e(TAG,"getRecentEvents, params is error");
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // deviceIds is a comma-separated list. Only the first id decides the regions,
                // while the whole list goes to every request. Example: "d1,d2" looks up the
                // regions of d1 and asks each of them about both devices.
                String device = deviceIds.split(",")[0];
                List<RegionInfo> regionList = getRegionListSync(device);
                if (regionList != null && regionList.size() > 0){
                    // Regions are tried in order until one answers with a non-empty device list.
                    // Each device in that answer is tagged with the region's cds_url, and only
                    // that answer is delivered. Completion is (0, 0) even if no region returned
                    // devices.
                    for (RegionInfo region : regionList) {
                        GetRecentEventListResult result = mCdn.getRecentEventList(deviceIds, channelId,eventNum, eventType, region.getCds_url(), null);
                        if (result != null && result.getDevices() != null && result.getDevices().size() > 0){
                            for (RecentDeviceList item : result.getDevices()){
                                item.setDownloadServer(region.getCds_url());
                            }
                            callback.onDataChanged(result);
                            break;
                        }
                    }
                    callback.onDataComplete(0, 0);
                } else {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1,-1);
                    AllaRexLog.e(TAG,"getRecentEvents, Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void getFrSummary(final String deviceId, final String channelId, final DataCallback callback) {
        // Same flow as getEventSummary with getFrSummary requests: an empty deviceId or a null
        // callback returns silently, one request goes to each distinct cds_url, each result is
        // delivered as it is, and completion is (0, 0).
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> regionList = getRegionListSync(deviceId);
                if (regionList != null && regionList.size() > 0){
                    Map<String, RegionInfo> filterRegionMap = new HashMap<>(); //根据地址过滤重复
                    for (RegionInfo region : regionList) {
                        if (filterRegionMap.get(region.getCds_url()) == null) {
                            filterRegionMap.put(region.getCds_url(), region);
                        }
                    }
                    for (String keyPath : filterRegionMap.keySet()) {
                        GetFrSummaryResult result = mCdn.getFrSummary(keyPath, deviceId, channelId, null);
                        callback.onDataChanged(result);
                    }
                    callback.onDataComplete(0, 0);
                } else {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1,-1);
                    AllaRexLog.e(TAG,"Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void getClipList(final String deviceId, final long lastClipTime, final DataCallback callback) {
        // Clip pages come from mCdn without a region lookup. Each request uses
        // callback.getPageSize(), and the cursor for the next page is the last_clip_time from the
        // previous page's data.
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                GetClipFileListResult result = mCdn.getFileListNew(deviceId, lastClipTime, callback.getPageSize(),null);
                boolean finished = false;
                if (callback != null) {
                    if (result != null && result.getCode() == 0) {
                        callback.onDataChanged(result);
                        // The listing is done when a page has no data or its has_more is false.
                        finished = result.getData() == null || !result.getData().isHas_more();
                        while (!finished) {
                            // A stop through isContinue leaves the loop and still completes with
                            // (-1, -1).
                            if (callback == null || !callback.isContinue()) {
                                break;
                            }
                            result = mCdn.getFileListNew(deviceId, result.getData().getLast_clip_time(), callback.getPageSize(), null);
                            if (result != null && result.getCode() == 0) {
                                callback.onDataChanged(result);
                                finished = result.getData() == null || !result.getData().isHas_more();
                            } else {
                                // A failed or null later page is still passed to onDataChanged
                                // before error -1 and completion (-1, -1), so onDataChanged may
                                // receive null here.
                                callback.onDataChanged(result);
                                callback.onDataError(-1);
                                callback.onDataComplete(-1, -1);
                                return;
                            }
                        }
                        // Normal completion also uses (-1, -1), so these values do not tell
                        // success from failure here; onDataError does.
                        callback.onDataComplete(-1, -1);
                    }else {
                        // A failing first page follows the same pattern: the result itself, then
                        // error -1, then completion (-1, -1).
                        callback.onDataChanged(result);
                        callback.onDataError(-1);
                        callback.onDataComplete(-1, -1);
                    }

                }
            }
        });
    }

    @Override
    public void getHighlightList(String deviceId, long startTime, long endTime, CLCallback<CloudHighlightListResult> callback) {
        // A null callback returns at once. The highlight request, aimed at the URL from
        // mDns.getLokiUrl(), is started from a worker thread and answers through the caller's
        // callback.
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(() -> {
            mCdn.getHighlightList(mDns.getLokiUrl(), deviceId, startTime, endTime, callback);
        });

    }

    @Override
    public void getPetFeederTimelineEventList(String deviceId, TimeSection section, String eventType, String read, DataCallback callback) {
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(() -> {
            // Pet feeder data uses its own region cache and its own clipping helper.
            List<RegionInfo> regionList = getSelectPetFeederRegionList(deviceId, section.getStartTime(), section.getEndTime());
            if (regionList != null && regionList.size() > 0) {
                for (RegionInfo region : regionList) {
                    GetTimelineEventListV7Result lastResult;
                    long endTime;
                    // Forward sections request with an open end of -1; otherwise each region's
                    // clipped end bounds the request. The start is always the section's start, not
                    // the region's.
                    if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                        endTime = -1;
                    } else {
                        endTime = region.getEnd_time();
                    }
                    // Cursor for this region's pages: null for the first request, then the getNext
                    // value of the last page.
                    String next = null;
                    do {
                        // The stop check runs before every page, including the first page of each
                        // region, and completes with the section start and this region's end.
                        if (callback != null && !callback.isContinue()) {
                            callback.onDataComplete(section.getStartTime(), region.getEnd_time());
                            return;
                        }
                        String linkGateway = region.getLink_gateway();
                        if (!linkGateway.startsWith("http")) {
                            linkGateway = "https://"+ linkGateway;
                        }
                        // Fixed arguments: empty channel, null person, relation 0, ascending start
                        // order, page size 0 and no picture URLs.
                        lastResult = mCdn.getTimelineEventListV7(linkGateway, deviceId, section.getStartTime(), endTime,"" , eventType, null, 0, next, true, 0, false, read, null);
                        // Tags every event of the page with the gateway as its download server, in
                        // place.
                        convertToGetTimelineDataListResult(lastResult, linkGateway);
                        // A null page reports error -1 and completion (-1, -1) and abandons the
                        // remaining regions.
                        if (lastResult == null) {
                            callback.onDataError(-1);
                            callback.onDataComplete(-1, -1);
                            return;
                        } else {
                            callback.onDataChanged(lastResult);
                            next = lastResult.getData() != null ? lastResult.getData().getNext() : null;
                        }
                    }while (lastResult != null && lastResult.getData() != null && lastResult.getData().isHasMore());
                }
                callback.onDataComplete(section.getStartTime(), section.getEndTime());
            }else {
                callback.onDataError(-1);
                callback.onDataComplete(-1, -1);
                AllaRexLog.e(TAG, "getPetFeederTimelineEventList-Selected time not in regions");
            }
        });
    }

    /**
     * Sets star on events. A null or empty list gives error 4097. A single event is sent
     * asynchronously, and completion carries that event's start and end. Several events are
     * grouped by download server and sent synchronously, with completion (-1, -1).
     */
    @Override
    public void updateTimelineEvents(String deviceId, List<EventInfoV7> eventInfos, int star, DataCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The do-while(false) only scopes the checks; every exit leaves through a return.
                do {
                    // A null callback is logged and nothing is sent.
                    if (callback == null) {
                        AllaRexLog.w(TAG, "warning: callback is null, return!");
                        return;
                    }
                    if (eventInfos == null) {
                        AllaRexLog.e(TAG, "error: eventInfos is null!");
                        callback.onDataError(4097);
                        callback.onDataComplete(-1,-1);
                        return;
                    }
                    if(eventInfos.size() == 0) {
                        AllaRexLog.e(TAG, "error: eventInfos is empty!");
                        callback.onDataError(4097);
                        callback.onDataComplete(-1,-1);
                        return;
                    }
                    if (eventInfos.size() == 1) {
                        final long startTime = eventInfos.get(0).getStartTime();
                        final long endTime = eventInfos.get(0).getEndTime();
                        List<String> list = new ArrayList<>();
                        list.add(eventInfos.get(0).getEventId());
                        // Single event: the request is asynchronous, so completion arrives from
                        // the response callback after this task has returned.
                        mCdn.updateEvents(eventInfos.get(0).getDownloadServer(), list, star, new CLCallback<CloudRequestResult>() {
                            @Override
                            public void onResponse(CloudRequestResult object) {
                                callback.onDataChanged(object);
                                callback.onDataComplete(startTime, endTime);
                            }
                        });
                        return;
                    }
                    // Groups event ids by download server, keeping input order within each group.
                    // Events whose server is null form their own group under the null key, which
                    // HashMap allows.
                    Map<String, List<String>> maps = new HashMap<>();
                    List<String> ids = null;
                    for (EventInfoV7 info : eventInfos) {
                        String downloadServer = info.getDownloadServer();
                        if (maps.containsKey(downloadServer) && maps.get(downloadServer) != null) {
                            ids = maps.get(downloadServer);
                        } else {
                            ids = new ArrayList<>();
                        }
                        ids.add(info.getEventId());
                        maps.put(downloadServer, ids);
                    }
                    for (Map.Entry<String, List<String>> entry : maps.entrySet()) {
                        String downloadServer = entry.getKey();
                        ids = entry.getValue();
                        CloudRequestResult result;
                        // More than 100 ids are split into chunks of 100 with a shorter last
                        // chunk. Example: 250 ids give page = ceil(2.5) = 3 chunks, [0,100),
                        // [100,200) and [200,250), the last with end = 250 - 200 = 50. Exactly 100
                        // ids take the single-request branch.
                        if (ids.size() > 100) {
                            // send in groups of 100 ids
                            int page = (int) Math.ceil((float) ids.size() / 100);
                            List<String> updateList;
                            result = null;
                            for (int i = 0; i < page; i++) {
                                int start = i * 100;
                                int end = 100;
                                if (i == page - 1) {
                                    end = ids.size() - start;
                                }
                                updateList = ids.subList(start, start + end);
                                AllaRexLog.i(TAG,String.format("第[%s]组，[%s]-[%s]",i,updateList.get(0),updateList.get(updateList.size()-1)));
                                // A null result for any chunk reports error -1 and ends the task
                                // without completion; chunks already sent are not undone here.
                                result = updateEventTaskByGroup(downloadServer, updateList, star);
                                if (result == null){
                                    callback.onDataError(-1);
                                    return;
                                }
                            } // end for
                            // Only the last chunk's result is delivered, once per server.
                            if (result != null) {
                                callback.onDataChanged(result);
                            }
                        } else {
                            // Up to 100 ids go out in one blocking request whose result, null
                            // included, goes to onDataChanged.
                            updateEventTask(downloadServer, ids, star, callback);
                        }
                        // Checked after each server group: a stop completes with (-1, -1) and
                        // skips the remaining servers.
                        if (!callback.isContinue()) {
                            AllaRexLog.w(TAG, "warning: break by user, exit!");
                            callback.onDataComplete(-1,-1);
                            return;
                        }
                    }
                    // After all groups, completion is (-1, -1) rather than a time range.
                    callback.onDataComplete(-1,-1);
                } while (false);
            }
        });
    }

    @Override
    public void updateEventsRead(List<String> eventIds, CLCallback<CloudRequestResult> callback) {
        // Plain forward to mCdn with no region lookup.
        mCdn.updateEventsRead(eventIds, callback);
    }

    @Override
    public void deleteTimelineEvents(String deviceId, List<EventInfo> eventInfos, DataCallback callback) {
        // Same checks, single-event path, grouping by download server and 100-id chunking as
        // updateTimelineEvents, with deletes in place of star updates. A null or empty list gives
        // error 4097. The single-event request sends deviceId, while the grouped helpers send null
        // in its place.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                do {
                    if (callback == null) {
                        AllaRexLog.w(TAG, "warning: callback is null, return!");
                        return;
                    }
                    if (eventInfos == null) {
                        AllaRexLog.e(TAG, "error: eventInfos is null!");
                        callback.onDataError(4097);
                        callback.onDataComplete(-1,-1);
                        return;
                    }
                    if(eventInfos.size() == 0) {
                        AllaRexLog.e(TAG, "error: eventInfos is empty!");
                        callback.onDataError(4097);
                        callback.onDataComplete(-1,-1);
                        return;
                    }
                    if (eventInfos.size() == 1) {
                        final long startTime = eventInfos.get(0).getStartTime();
                        final long endTime = eventInfos.get(0).getEndTime();
                        List<String> list = new ArrayList<>();
                        list.add(eventInfos.get(0).getEventId());
                        // For one event, completion carries that event's start and end and is
                        // called from the response callback.
                        mCdn.deleteTimelineEvents(eventInfos.get(0).getDownloadServer(), deviceId, list, new CLCallback<CloudRequestResult>() {
                            @Override
                            public void onResponse(CloudRequestResult object) {
                                callback.onDataChanged(object);
                                callback.onDataComplete(startTime, endTime);
                            }
                        });
                        return;
                    }
                    Map<String, List<String>> maps = new HashMap<>();
                    List<String> ids = null;
                    for (EventInfo info : eventInfos) {
                        String downloadServer = info.getDownloadServer();
                        if (maps.containsKey(downloadServer) && maps.get(downloadServer) != null) {
                            ids = maps.get(downloadServer);
                        } else {
                            ids = new ArrayList<>();
                        }
                        ids.add(info.getEventId());
                        maps.put(downloadServer, ids);
                    }
                    for (Map.Entry<String, List<String>> entry : maps.entrySet()) {
                        String downloadServer = entry.getKey();
                        ids = entry.getValue();
                        CloudRequestResult result;
                        // Chunking works as in updateTimelineEvents; for example 101 ids give page
                        // = 2, with chunks [0,100) and [100,101).
                        if (ids.size() > 100) {
                            // send in groups of 100 ids
                            int page = (int) Math.ceil((float) ids.size() / 100);
                            List<String> updateList;
                            result = null;
                            for (int i = 0; i < page; i++) {
                                int start = i * 100;
                                int end = 100;
                                if (i == page - 1) {
                                    end = ids.size() - start;
                                }
                                updateList = ids.subList(start, start + end);
                                AllaRexLog.i(TAG,String.format("第[%s]组，[%s]-[%s]",i,updateList.get(0),updateList.get(updateList.size()-1)));
                                result = deleteEventTaskByGroup(downloadServer, deviceId, updateList);
                                if (result == null){
                                    callback.onDataError(-1);
                                    return;
                                }
                            } // end for
                            if (result != null) {
                                callback.onDataChanged(result);
                            }
                        } else {
                            deleteEventTask(downloadServer, deviceId, ids, callback);
                        }
                        if (!callback.isContinue()) {
                            AllaRexLog.w(TAG, "warning: break by user, exit!");
                            callback.onDataComplete(-1,-1);
                            return;
                        }
                    }
                    callback.onDataComplete(-1,-1);
                } while (false);
            }
        });
    }

    @Override
    public void deleteTimelineEventsIVP(String deviceId, List<EventInfoV7> eventInfos, DataCallback callback) {
        // Same flow as deleteTimelineEvents, but ids are grouped by each event's link gateway and
        // deleted with the V3 request, which receives null in place of a device id; deviceId is
        // not used.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                do {
                    if (callback == null) {
                        AllaRexLog.w(TAG, "warning: callback is null, return!");
                        return;
                    }
                    if (eventInfos == null) {
                        AllaRexLog.e(TAG, "error: eventInfos is null!");
                        callback.onDataError(4097);
                        callback.onDataComplete(-1,-1);
                        return;
                    }
                    if(eventInfos.size() == 0) {
                        AllaRexLog.e(TAG, "error: eventInfos is empty!");
                        callback.onDataError(4097);
                        callback.onDataComplete(-1,-1);
                        return;
                    }
                    if (eventInfos.size() == 1) {
                        final long startTime = eventInfos.get(0).getStartTime();
                        final long endTime = eventInfos.get(0).getEndTime();
                        List<String> list = new ArrayList<>();
                        list.add(eventInfos.get(0).getEventId());
                        // The single event is deleted through its link gateway, not its download
                        // server.
                        mCdn.deleteTimelineEventsV3(eventInfos.get(0).getLinkGateway(), null, list, new CLCallback<CloudRequestResult>() {
                            @Override
                            public void onResponse(CloudRequestResult object) {
                                callback.onDataChanged(object);
                                callback.onDataComplete(startTime, endTime);
                            }
                        });
                        return;
                    }
                    Map<String, List<String>> maps = new HashMap<>();
                    List<String> ids = null;
                    for (EventInfoV7 info : eventInfos) {
                        String downloadServer = info.getLinkGateway();
                        if (maps.containsKey(downloadServer) && maps.get(downloadServer) != null) {
                            ids = maps.get(downloadServer);
                        } else {
                            ids = new ArrayList<>();
                        }
                        ids.add(info.getEventId());
                        maps.put(downloadServer, ids);
                    }
                    for (Map.Entry<String, List<String>> entry : maps.entrySet()) {
                        String downloadServer = entry.getKey();
                        ids = entry.getValue();
                        CloudRequestResult result;
                        // Chunking works as above; for example 300 ids give exactly 3 chunks of
                        // 100, the last with end = 300 - 200 = 100.
                        if (ids.size() > 100) {
                            // send in groups of 100 ids
                            int page = (int) Math.ceil((float) ids.size() / 100);
                            List<String> updateList;
                            result = null;
                            for (int i = 0; i < page; i++) {
                                int start = i * 100;
                                int end = 100;
                                if (i == page - 1) {
                                    end = ids.size() - start;
                                }
                                updateList = ids.subList(start, start + end);
                                AllaRexLog.i(TAG,String.format("第[%s]组，[%s]-[%s]",i,updateList.get(0),updateList.get(updateList.size()-1)));
                                result = deleteEventTaskByGroupIvp(downloadServer, updateList);
                                if (result == null){
                                    callback.onDataError(-1);
                                    return;
                                }
                            } // end for
                            if (result != null) {
                                callback.onDataChanged(result);
                            }
                        } else {
                            deleteEventTaskIvp(downloadServer, ids, callback);
                        }
                        if (!callback.isContinue()) {
                            AllaRexLog.w(TAG, "warning: break by user, exit!");
                            callback.onDataComplete(-1,-1);
                            return;
                        }
                    }
                    callback.onDataComplete(-1,-1);
                } while (false);
            }
        });
    }

    /**
     * Delegates to deleteTimelineEventsIVP; this body never throws the declared
     * NoSuchMethodException.
     */
    @Override
    public void deleteTimelineEventsV7(String deviceId, List<EventInfoV7> eventInfos, DataCallback callback) throws NoSuchMethodException {
        deleteTimelineEventsIVP(deviceId, eventInfos, callback);
    }

    @Override
    public void deleteTimelineEvent(String deviceId, String channelId, String eventId, String eventType, long startTime, CLCallback<CloudRequestResult> callback) {
        // Fallback result with code -1, sent when a region request returns null or no region
        // covers startTime.
        final CloudRequestResult emptyResult = new CloudRequestResult();
        emptyResult.setCode(-1);
        if (callback == null) {
            AllaRexLog.e(TAG, "deleteTimelineEvent, callback is null");
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The one-millisecond window [startTime, startTime + 1] selects the region that
                // holds the event's start. Each selected region gets its own blocking delete and
                // its own onResponse, so the callback may fire once per region; a null result
                // sends the fallback and stops.
                List<RegionInfo> regionList = getSelectRegionList(deviceId, startTime, startTime + 1);
                if (regionList != null && regionList.size() > 0) {
                    for(RegionInfo region: regionList) {
                        final CloudRequestResult result = mCdn.deleteTimelineEvent(channelId, deviceId, eventId, eventType, startTime, region.getCds_url(), null);
                        if (result == null) {
                            callback.onResponse(emptyResult);
                            return;
                        } else {
                            callback.onResponse(result);
                        }
                    }
                }else{
                    callback.onResponse(emptyResult);
                    AllaRexLog.e(TAG,"Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void deleteTimelineSection(String deviceId, String channelId, boolean deleteClip, long startTime, long endTime, CLCallback<CloudRequestResult> callback) {
        final CloudRequestResult emptyResult = new CloudRequestResult();
        emptyResult.setCode(-1);
        // The parameter check runs on the caller's thread: a start not before the end gives code
        // 4097 at once, and with a null callback it only logs.
        if (callback == null || startTime >= endTime) {
            emptyResult.setCode(4097);
            if (callback != null) {
                callback.onResponse(emptyResult);
            }
            AllaRexLog.e(TAG, "deleteTimelineSection, Params error");
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Every selected region receives the full [startTime, endTime], not its clipped
                // window. Each answer, or the -1 fallback for null, is delivered without stopping
                // the loop.
                List<RegionInfo> regionList = getSelectRegionList(deviceId, startTime, endTime);
                if (regionList != null && regionList.size() > 0) {
                    for(RegionInfo region: regionList) {
                        final CloudRequestResult result = mCdn.deleteTimelineSectionNewV2(channelId, deviceId, deleteClip, startTime, endTime, region.getCds_url(), null);
                        if (result == null) {
                            callback.onResponse(emptyResult);
                        } else {
                            callback.onResponse(result);
                        }
                    }
                }else{
                    callback.onResponse(emptyResult);
                    AllaRexLog.e(TAG,"Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void makeClip(String channelId, String deviceId, long startTime, long endTime, boolean isSync, String title, boolean isHighlights, int interpolation, DataCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Each region gets a clip request limited to its overlap with the request: start =
                // max(startTime, region start) and end = min(endTime, region end). Example:
                // request [100, 900] and region [300, 1200] give a clip over [300, 900].
                List<RegionInfo> regionList = getSelectRegionList(deviceId, startTime, endTime);
                if (regionList != null && regionList.size() > 0) {
                    for (RegionInfo region : regionList) {
                        TimelineClipResult result = mCdn.makeClipNew(channelId, deviceId,
                                startTime > region.getStart_time() ? startTime : region.getStart_time() ,
                                endTime < region.getEnd_time() ? endTime: region.getEnd_time() ,
                                isSync, title, isHighlights, region.getCds_url(), interpolation, null);
                        // A null result reports error -1 and stops without completion. A null
                        // callback only suppresses delivery; the requests still go out.
                        if (result == null) {
                            if (callback != null) {
                                callback.onDataError(-1);
                            }
                            AllaRexLog.e(TAG,"result is null");
                            return;
                        }else{
                            if (callback != null) {
                                callback.onDataChanged(result);
                            }
                        }

                    }
                    if (callback != null) {
                        callback.onDataComplete(startTime, endTime);
                    }
                } else {
                    // With no regions, only an error is reported, with no completion call.
                    if (callback != null) {
                        callback.onDataError(-1);
                        AllaRexLog.e(TAG,"Selected time not in regions");
                    }

                }
            }
        });
    }

    @Override
    public void getClipSum(final String deviceId, final CLCallback<ClipSumResult> callback) {
        // The response is passed through unchanged, null or not; a null callback drops it.
        mCdn.getClipSum(deviceId, new CLCallback<ClipSumResult>() {
            @Override
            public void onResponse(ClipSumResult result) {
                if (result!=null){
                    if (callback !=null){
                        callback.onResponse(result);
                    }
                }else if (callback != null) {
                    callback.onResponse(null);
                }
            }
        });
    }

    @Override
    public void getClipStorage(final String deviceId, final CLCallback<ClipStorageResult> callback) {
        // Converted by toClipStorageResult before delivery; null is passed through as null.
        mCdn.getClipStorageNew(deviceId, new CLCallback<ClipStorageUsedTime>() {
            @Override
            public void onResponse(ClipStorageUsedTime result) {
                if (result!=null){
                    if (callback !=null){
                        callback.onResponse(result.toClipStorageResult());
                    }
                }else if (callback != null) {
                    callback.onResponse(null);
                }

            }

        });
    }

    @Override
    public void deleteFile(final String deviceId, final String fileId, final long version, final String cloudServer, final CLCallback<CloudRequestResult> callback) {

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // cloudServer may be a region name or a cds_url. It is matched case-insensitively
                // against the device's cached regions, and the first match's cds_url is the server
                // used.
                RegionInfo info = getSelectRegionList(deviceId, cloudServer, false);
                if (info != null) {
                    mCdn.deleteFileNew(fileId, version, info.getCds_url(), callback);
                } else {
                    // No match, an empty deviceId or an empty cloudServer gives code -1 with "get
                    // region failed".
                    if (callback != null) {
                        CloudRequestResult result = new CloudRequestResult();
                        result.setCode(-1);
                        result.setError("get region failed");
                        result.setDescription("get region failed");
                        callback.onResponse(result);
                    }
                }
            }
        });
    }

    @Override
    public void renameClip(String deviceId, String fileId, String newName, String cloudServer, CLCallback<CloudRequestResult> callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // No region lookup: a non-empty cloudServer is used directly as the server, and an
                // empty one gives code -1 with "get region failed".
                if (!TextUtils.isEmpty(cloudServer)) {
                    mCdn.renameFileNew(fileId, newName, cloudServer, callback);
                } else {
                    if (callback != null) {
                        CloudRequestResult result = new CloudRequestResult();
                        result.setCode(-1);
                        result.setError("get region failed");
                        result.setDescription("get region failed");
                        callback.onResponse(result);
                    }
                }
            }
        });
    }

    @Override
    public void renameAlbumPic(String server, String deviceId, String picId, String name, CLCallback<CloudRequestResult> callback) {
        mCdn.renameAlbumPic(server,deviceId,picId,name,callback);
    }

    @Override
    public void getFileInfo(final String deviceId, final String fileId, final String extra, final long version, final boolean useHttps, final String cloudServer, final CLCallback<CloudFileInfo> callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Same region matching as the single-file deleteFile; the request goes to the
                // matched region's cds_url.
                RegionInfo info = getSelectRegionList(deviceId, cloudServer, false);
                if (info != null) {
                    mCdn.getFileInfoNew(fileId, extra, version, useHttps, info.getCds_url(), callback);
                } else {
                    if (callback != null) {
                        CloudFileInfo result = new CloudFileInfo();
                        result.setCode(-1);
                        result.setError("get region failed");
                        result.setDescription("get region failed");
                        callback.onResponse(result);
                    }
                }
            }
        });
    }

    /**
     * The URL helpers below build their strings through mCdn synchronously, with no region lookup.
     */
    @Override
    public String getImageUrl(String server, String deviceId, String fileId) {
        return mCdn.getPhotoUrl(server, deviceId, fileId);
    }

    @Override
    public String getFileUrlWithParams(String url, HashMap<String, String> params) {
        return mCdn.getFileUrlWithParams(url, params);
    }

    @Override
    public void getEventThumnailUrl(final String deviceId, final String eventId, final long startTime, final CLCallback<String> callback) {
        // An empty eventId, a non-positive startTime or a null callback is logged and dropped
        // without any callback.
        if (TextUtils.isEmpty(eventId) || startTime <= 0 || callback == null) {
            AllaRexLog.e(TAG, "getEventThumnailUrl, params is error");
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The one-millisecond window selects the region that holds startTime, and the
                // first match's cds_url builds the thumbnail URL. With no region the callback
                // receives the string "-1", not null, so callers must compare against it.
                List<RegionInfo> regionList = getSelectRegionList(deviceId, startTime, startTime + 1);
                if (regionList != null && regionList.size() > 0) {
                    callback.onResponse(mCdn.getEventThumbnailUrl(regionList.get(0).getCds_url(), eventId));
                } else {
                    callback.onResponse(String.valueOf(-1));
                    AllaRexLog.e(TAG,"Selected time not in regions");
                }
            }
        });
    }

    /**
     * Answered by the V6 play URL builder in mCdn.
     */
    @Override
    public String getRawUrl(String server, String deviceId, String channelId, String token) {
        return mCdn.getPlayUrlV6(server, deviceId, channelId, token);
    }

    @Override
    public String getThumbnailUrl(String server, String deviceId, String fileId) {
        return mCdn.getThumbnailUrl(server, deviceId, fileId);
    }

    @Override
    public String getPtzFileUrl(String fileId, String uid) {
        return mCdn.getPtzFileUrl(fileId, uid);
    }

    /**
     * The PTZ file and voice methods forward to mCdn unchanged, callbacks included.
     */
    @Override
    public void userPtzFileDeleted(String uid, String fileId, CLCallback<UserFileDeleteResult> callback) {
        mCdn.userPtzFileDeleted(uid, fileId, callback);
    }

    @Override
    public void userPtzFileUpload(String deviceId, String fileName, File file, CLCallback<UserFileRequestResult> callback) {
        mCdn.userPtzFileUpload(deviceId, fileName, file, callback);
    }

    @Override
    public String getVoiceUrl(String deviceId, String fileId) {
        return mCdn.getVoiceUrl(deviceId, fileId);
    }

    @Override
    public String getVoiceUrl(String deviceId, String fileId, String token) {
        return mCdn.getVoiceUrl(deviceId, fileId, token);
    }

    @Override
    public void voiceUpload(String deviceId, String fileName, File file, CLCallback<CloudAudioRequestResult> callback) {
        mCdn.voiceUpload(deviceId, fileName, file, callback);
    }

    @Override
    public void voiceUpload(String deviceId, String token, String fileName, File file, CLCallback<CloudAudioRequestResult> callback) {
        mCdn.voiceUpload(deviceId, token, fileName, file, callback);
    }

    @Override
    public void deleteFile(String deviceId, HashMap<String, List<String>> fileMap, long version, CLRunningCallback<CloudRequestResult> callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // A null or empty map is reported through onComplete with code -1 and "get region
                // failed".
                if (fileMap == null || fileMap.isEmpty()) {
                    if (callback != null) {
                        CloudRequestResult result = new CloudRequestResult();
                        result.setCode(-1);
                        result.setError("get region failed");
                        result.setDescription("get region failed");
                        callback.onComplete(result);
                    }
                    return;
                }
                // Counts the servers whose id list is non-null; only those get a request. If every
                // list is null, the count is 0, no request is sent and the callback is never
                // called.
                int count = 0;
                for (List<String> ids : fileMap.values()) {
                    if (ids != null) {
                        count++;
                    }
                }
                // Shared by all per-server callbacks and atomic because responses may come back on
                // different threads. Each response decrements it: all but the last go to
                // onResponse and the last goes to onComplete. Example: three servers give
                // onResponse, onResponse, onComplete in arrival order, whichever server answers
                // last.
                final AtomicInteger remaining = new AtomicInteger(count);
                mRegionSize = count;
                for(String downloadServer : fileMap.keySet()) {
                    List<String> fileIdList = fileMap.get(downloadServer);
                    if (fileIdList == null) {
                        continue;
                    }
                    // the last region to answer completes the request
                    CLCallback<CloudRequestResult> clCallback = new CLCallback<CloudRequestResult>() {
                        @Override
                        public void onResponse(CloudRequestResult o) {
                            if (remaining.decrementAndGet() > 0) {
                                callback.onResponse(o);
                            } else {
                                callback.onComplete(o);
                            }
                        }
                    };
                    // Each server gets all of its ids in one request.
                    deleteFileNew(fileIdList, version, downloadServer, clCallback);
                }
            }
        });
    }

    /**
     * Joins the ids with listToString into one request and attaches the original id list to a
     * non-null response, so a listener can tell which files the answer covers; a null response is
     * forwarded as null.
     */
    private void deleteFileNew(final List<String> fileIdList, long version, String downloadServer, final CLCallback<CloudRequestResult> callback) {
        String fileIds = listToString(fileIdList);
        mCdn.deleteFileNew(fileIds, version, downloadServer, new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult result) {
                if (result != null) {
                    result.setFileIdList(fileIdList);
                }
                callback.onResponse(result);
            }
        });
    }

    /**
     * Blocking delete for one group. A null result triggers onDataError(-1) and is then still
     * passed to onDataChanged. deviceId is accepted, but the request sends null in its place.
     */
    private void deleteEventTask(final String downloadServer,final String deviceId,  final List<String> ids, final DataCallback callback) {
        final CloudRequestResult result = mCdn.deleteTimelineEvents(downloadServer, null, ids, null);
        if (result == null){
            callback.onDataError(-1);
        }
        callback.onDataChanged(result);
    }



    /**
     * Blocking grouped delete that returns the raw result, null on failure; deviceId is not sent.
     */
    private CloudRequestResult deleteEventTaskByGroup(String downloadServer, String deviceId, List<String> ids) {
        return mCdn.deleteTimelineEvents(downloadServer, null, ids, null);
    }

    /**
     * V3 grouped delete through a link gateway that returns the raw result.
     */
    private CloudRequestResult deleteEventTaskByGroupIvp(String linkGateway, List<String> ids) {
        return mCdn.deleteTimelineEventsV3(linkGateway, null, ids, null);
    }

    /**
     * V3 counterpart of deleteEventTask with the same null handling: error first, then
     * onDataChanged with the null result.
     */
    private void deleteEventTaskIvp(final String linkGateway,  final List<String> ids, final DataCallback callback) {
        final CloudRequestResult result = mCdn.deleteTimelineEventsV3(linkGateway, null, ids, null);
        if (result == null){
            callback.onDataError(-1);
        }
        callback.onDataChanged(result);
    }

    /**
     * Blocking star update for one group; a null result reports onDataError(-1) and is then still
     * delivered through onDataChanged.
     */
    private void updateEventTask(String downloadServer, final List<String> ids, int star, final DataCallback callback) {
        final CloudRequestResult result = mCdn.updateEvents(downloadServer, ids, star, null);
        if (result == null){
            callback.onDataError(-1);
        }
        callback.onDataChanged(result);
    }

    /**
     * Star update for one chunk that returns the raw result, so the caller can stop on null.
     */
    private CloudRequestResult updateEventTaskByGroup(String downloadServer, List<String> ids, int star) {
        return mCdn.updateEvents(downloadServer, ids, star, null);
    }

    /**
     * Formats both epoch-millisecond times as yyyy-MM-dd in the default time zone and compares the
     * strings. Example: 23:59 and 00:01 of the next day differ, so getTimelineEventList falls back
     * to the page start. A new formatter is made for each call, so no SimpleDateFormat instance is
     * shared across threads.
     */
    private boolean isSameDay(long start, long end) {
        Format dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(start).equalsIgnoreCase(dateFormat.format(end));
    }

    /**
     * Returns a device's pet feeder regions from petFeederRegionMap, fetching them from the server
     * when the entry is absent or empty. Only a non-empty server list is cached, so an empty
     * answer is fetched again on every call; a null result or null data returns null. The method
     * is synchronized on this instance, so concurrent lookups through the same object wait,
     * including during the fetch.
     */
    private synchronized List<RegionInfo> getPetFeederRegionListSync(String deviceId){
        if (TextUtils.isEmpty(deviceId)) {
            AllaRexLog.d(TAG, "getPetFeederRegionListSync device is:" + deviceId);
            return null;
        }
        boolean contains=false;
        List<RegionInfo> list=null;
        String log="";
        boolean isEmpty=true;
        if (petFeederRegionMap!=null){
            contains=petFeederRegionMap.containsKey(deviceId);
        }
        if (contains){
            list=petFeederRegionMap.get(deviceId);
            if (list==null || list.isEmpty()){
                isEmpty=true;
            }else {
                isEmpty=false;
            }
        }

        // The cached list is logged only when it is non-empty.
        if (!isEmpty){
            log=logRegionList(list);
        }
        AllaRexLog.d(TAG, String.format("getPetFeederRegionListSync from cache:%s,contained:%s,isEmpty:%s,regionList:%s", deviceId, contains, isEmpty, log));

        if (isEmpty) {
            // The fetch passes an empty token and no callback, so it blocks inside the
            // synchronized method until the server answers.
            PetFeederTimelineRegionResult result =mCdn.getPetFeederRegionList(deviceId,"", null);
            if (result!=null && result.getData()!=null){
                list= result.getData();
                if (list != null && !list.isEmpty()) {
                    petFeederRegionMap.put(deviceId, list);
                }
                log =logRegionList(list);
            }
            AllaRexLog.d(TAG, String.format("getPetFeederRegionListSync from server:%s,isEmpty:%s,regionList:%s", deviceId, (result==null || result.getData()==null), log));
        }
        return list;
    }

    /**
     * Same cache-then-fetch logic as getPetFeederRegionListSync, applied to regionMap, with the
     * list read from result.getData().getRegionList(). An empty deviceId returns null without a
     * fetch, and only a non-empty list is stored.
     */
    private synchronized List<RegionInfo> getRegionListSync(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            AllaRexLog.d(TAG, "getRegionListSync device is:" + deviceId);
            return null;
        }
        boolean contains = false;
        List<RegionInfo> regionInfos = null;
        String log = "";
        boolean isEmpty = true;
        if (regionMap != null) {
            contains = regionMap.containsKey(deviceId);
        }
        if (contains){
            regionInfos = regionMap.get(deviceId);
            if (regionInfos == null || regionInfos.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
        }

        if (!isEmpty) {
            log = logRegionList(regionInfos);
        }
        AllaRexLog.d(TAG, String.format("getRegionListSync from cache:%s,contained:%s,isEmpty:%s,regionList:%s", deviceId, contains, isEmpty, log));
        if (isEmpty) {
            TimelineRegionResult result = mCdn.getRegionList(deviceId, "", null);
            if (result != null && result.getData() != null) {
                regionInfos = result.getData().getRegionList();
                if (regionInfos != null && !regionInfos.isEmpty()) {
                    regionMap.put(deviceId, regionInfos);
                }
                log = logRegionList(regionInfos);
            }
            AllaRexLog.d(TAG, String.format("getRegionListSync from server:%s,isEmpty:%s,regionList:%s", deviceId, (result == null || result.getData() == null), log));
        }
        return regionInfos;
    }

    /**
     * Concatenates the regions' toString values with no separator, for logging. A null list gives
     * null, which String.format prints as null.
     */
    private String logRegionList(List<RegionInfo> regionList) {
        if (regionList == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (RegionInfo info : regionList) {
            sb.append(info.toString());
        }
        return sb.toString();
    }

    /**
     * Finds the first cached region whose name or cds_url equals input, ignoring case. Returns
     * null when deviceId or input is empty, when the device has no regions, or when nothing
     * matches.
     */
    private RegionInfo getSelectRegionList(String deviceId, String input, boolean search) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(input)) {
            AllaRexLog.e(TAG, "abbreviation is null");
            return null;
        }
        RegionInfo ret = null;
        List<RegionInfo> regionList = getRegionListSync(deviceId);
        if (regionList != null && !regionList.isEmpty()) {
            for (RegionInfo region : regionList) {
                if (input.equalsIgnoreCase(region.getRegion()) ||
                        input.equalsIgnoreCase(region.getCds_url())) {
                    ret = region;
                    break;
                }
            }
            return ret;
        } else {
            AllaRexLog.d(TAG, "getSelectRegionList, region list is null");
            return ret;
        }
    }

    /**
     * Clips the device's cached regions to [startTime, endTime] and returns copies, never the
     * cached objects. An end of -1 means open-ended; otherwise the start must be before the end,
     * or null is returned.
     */
    private synchronized List<RegionInfo> getSelectRegionList(String deviceId, long startTime, long endTime) {
        if (startTime >= endTime && endTime != -1) {
            AllaRexLog.e(TAG, String.format("getSelectRegionList, input start end time illegal, start=[%s], end=[%s]", startTime, endTime));
            return null;
        }
        List<RegionInfo> regionList = getRegionListSync(deviceId);
        if (regionList != null && !regionList.isEmpty()) {
            List<RegionInfo> list = new ArrayList<>();
            // Open end: only the first cached region is used, with its start unchanged and its end
            // set to now.
            if (endTime == -1){
                RegionInfo region = regionList.get(0).clone();
                region.setEnd_time(System.currentTimeMillis());
                list.add(region);
                AllaRexLog.d(TAG, String.format("getSelectRegionList, only one region = [%s], end = %s", region.toString(), endTime));
                return list;
            }
            // Single region: the start is raised to startTime if that is later, and the end is
            // lowered to endTime if that is not later than the region end. A region whose end is 0
            // or -1 takes endTime when that is after the region's start. Example: region [1000, 0]
            // and request [1500, 3000] give [1500, 3000]; region [1000, 5000] and request [500,
            // 3000] give [1000, 3000].
            if (regionList.size() == 1){
                RegionInfo srcRegion = regionList.get(0);
                RegionInfo dstRegion = srcRegion.clone();
                if (startTime >= srcRegion.getStart_time()) {
                    dstRegion.setStart_time(startTime);
                }
                if  (endTime <= srcRegion.getEnd_time()) {
                    dstRegion.setEnd_time(endTime);
                }
                if ((srcRegion.getEnd_time() == 0 || srcRegion.getEnd_time() == -1) && endTime > 0) {
                    if (endTime > srcRegion.getStart_time()) {
                        dstRegion.setEnd_time(endTime);
                    }
                }
                list.add(dstRegion);
                AllaRexLog.d(TAG, String.format("getSelectRegionList, only one region = [%s], end = %s", dstRegion.toString(), endTime));
                return list;
            }

            // Several regions: startTime is raised to the start of the last listed region, and
            // endTime is capped at now.
            int maxIndex = regionList.size() - 1;
            if (startTime < regionList.get(maxIndex).getStart_time()){
                startTime = regionList.get(maxIndex).getStart_time();
            }
            if (endTime > System.currentTimeMillis()){
                endTime = System.currentTimeMillis();
            }
            int startIndex = -2;
            int endIndex = -1;
            // startIndex is the first listed region whose (start, end] holds endTime, an end of 0
            // counting as now. endIndex, searched from the back, is the last region whose [start,
            // end) holds startTime. If either is not found, the result is null.
            for (int i = 0; i < regionList.size(); i++) {
                RegionInfo region = regionList.get(i);
                long time = region.getEnd_time();
                if(time == 0){
                    time = System.currentTimeMillis();
                }
                if (!(endTime > region.getStart_time() && endTime <= time)) {
                    continue;
                }
                startIndex = i;
                break;
            }
            for (int i = regionList.size() - 1; i >= 0; i--) {
                RegionInfo region = regionList.get(i);
                long time = region.getEnd_time();
                if(time == 0){
                    time = System.currentTimeMillis();
                }
                if (startTime >= region.getStart_time() && startTime < time) {
                    endIndex = i;
                    break;
                }
            }
            if (endIndex < 0 || startIndex < 0){
                return null;
            }
            // Both times fall in one region: a single entry with the clipped [startTime, endTime].
            if (endIndex == startIndex) {
                String url = regionList.get(endIndex).getCds_url();
                String region = regionList.get(endIndex).getRegion();
                String tp = regionList.get(endIndex).getTraffic_package();
                String gateway = regionList.get(endIndex).getLink_gateway();
                String visGateway = regionList.get(endIndex).getVis_gateway();
                list.add(new RegionInfo(region, url, visGateway, gateway, tp, startTime, endTime));
            } else if (endIndex > startIndex) {
                String url;
                String gateway;
                String visGateway;
                String region;
                String tp;
                for (int i = startIndex; i <= endIndex; i++) {
                    if (i == endIndex) {
                        long end = regionList.get(i).getEnd_time();
                        url = regionList.get(i).getCds_url();
                        region = regionList.get(i).getRegion();
                        tp = regionList.get(i).getTraffic_package();
                        gateway = regionList.get(i).getLink_gateway();
                        visGateway = regionList.get(i).getVis_gateway();
                        list.add(new RegionInfo(region, url, visGateway, gateway, tp, startTime, end));
                    } else if (i == startIndex) {
                        long start = regionList.get(i).getStart_time();
                        url = regionList.get(i).getCds_url();
                        region = regionList.get(i).getRegion();
                        tp = regionList.get(i).getTraffic_package();
                        gateway = regionList.get(i).getLink_gateway();
                        visGateway = regionList.get(i).getVis_gateway();
                        list.add(new RegionInfo(region, url, visGateway, gateway, tp, start, endTime));
                    } else {
                        long start = regionList.get(i).getStart_time();
                        long end = regionList.get(i).getEnd_time();
                        url = regionList.get(i).getCds_url();
                        region = regionList.get(i).getRegion();
                        tp = regionList.get(i).getTraffic_package();
                        gateway = regionList.get(i).getLink_gateway();
                        visGateway = regionList.get(i).getVis_gateway();
                        list.add(new RegionInfo(region, url, visGateway, gateway, tp, start, end));
                    }
                }
            }
            return list;
        } else {
            AllaRexLog.e(TAG, "getSelectRegionList, region list is null");
            return null;
        }
    }

    /**
     * Used by getTimelineSectionList when gbFlag is "false". Validation is the same as in
     * getSelectRegionList, but the returned region always starts at startTime: an open end uses
     * the first region with its end set to now, and a single region is clipped at its end as in
     * getSelectRegionList.
     */
    private synchronized List<RegionInfo> getGbSelectRegionList(String deviceId, long startTime, long endTime) {
        if (startTime >= endTime && endTime !=-1) {
            AllaRexLog.e(TAG, String.format("getGbSelectRegionList, input start end time illegal, start=[%s], end=[%s]", startTime, endTime));
            return null;
        }
        List<RegionInfo> regionList = getRegionListSync(deviceId);
        if (regionList != null && !regionList.isEmpty()) {
            List<RegionInfo> list = new ArrayList<>();
            if (endTime == -1){
                RegionInfo region = regionList.get(0).clone();
                region.setStart_time(startTime);
                region.setEnd_time(System.currentTimeMillis());
                list.add(region);
                AllaRexLog.d(TAG, String.format("getGbSelectRegionList, only one region = [%s], end = %s", region.toString(), endTime));
                return list;
            }
            if (regionList.size() == 1){
                RegionInfo srcRegion = regionList.get(0);
                RegionInfo dstRegion = srcRegion.clone();
                dstRegion.setStart_time(startTime);
                if (endTime <= srcRegion.getEnd_time()) {
                    dstRegion.setEnd_time(endTime);
                }
                if ((srcRegion.getEnd_time() == 0 || srcRegion.getEnd_time() == -1) && endTime > 0) {
                    if (endTime > srcRegion.getStart_time()) {
                        dstRegion.setEnd_time(endTime);
                    }
                }
                list.add(dstRegion);
                AllaRexLog.d(TAG, String.format("getGbSelectRegionList, only one region = [%s], end = %s", dstRegion.toString(), endTime));
                return list;
            }
            // several regions: use the one that started last
            long tempRegionTime = 0;
            int maxsub = 0;
            // Picks the region with the greatest start time, the first one on ties; a region whose
            // start is 0 or less is chosen only when it sits at index 0. Its start becomes
            // startTime, its end stays unchanged, and endTime is not used.
            for (int i = 0;i < regionList.size();++i){
                RegionInfo region = regionList.get(i);
                if (region.getStart_time() > tempRegionTime){
                    tempRegionTime = region.getStart_time();
                    maxsub = i;
                }
            }
            RegionInfo dstRegion = regionList.get(maxsub).clone();
            dstRegion.setStart_time(startTime);
            list.add(dstRegion);
            return list;
        } else {
            AllaRexLog.e(TAG, "getGbSelectRegionList, region list is null");
            return null;
        }


    }

    /**
     * Same clipping as getSelectRegionList, applied to the pet feeder region cache; the entries
     * built for several regions carry no vis gateway.
     */
    private synchronized List<RegionInfo> getSelectPetFeederRegionList(String deviceId, long startTime, long endTime) {
        if (startTime >= endTime && endTime != -1) {
            AllaRexLog.e(TAG, String.format("getSelectPetFeederRegionList, input start end time illegal, start=[%s], end=[%s]", startTime, endTime));
            return null;
        }
        List<RegionInfo> regionList = getPetFeederRegionListSync(deviceId);
        if (regionList != null && !regionList.isEmpty()) {
            List<RegionInfo> list = new ArrayList<>();
            if (endTime == -1){
                RegionInfo region = regionList.get(0).clone();
                region.setEnd_time(System.currentTimeMillis());
                list.add(region);
                AllaRexLog.d(TAG, String.format("getSelectRegionList, only one region = [%s], end = %s", region.toString(), endTime));
                return list;
            }
            if (regionList.size() == 1){
                RegionInfo srcRegion = regionList.get(0);
                RegionInfo dstRegion = srcRegion.clone();
                if (startTime >= srcRegion.getStart_time()) {
                    dstRegion.setStart_time(startTime);
                }
                if  (endTime <= srcRegion.getEnd_time()) {
                    dstRegion.setEnd_time(endTime);
                }
                if ((srcRegion.getEnd_time() == 0 || srcRegion.getEnd_time() == -1) && endTime > 0) {
                    if (endTime > srcRegion.getStart_time()) {
                        dstRegion.setEnd_time(endTime);
                    }
                }
                list.add(dstRegion);
                AllaRexLog.d(TAG, String.format("getSelectRegionList, only one region = [%s], end = %s", dstRegion.toString(), endTime));
                return list;
            }

            int maxIndex = regionList.size() - 1;
            if (startTime < regionList.get(maxIndex).getStart_time()){
                startTime = regionList.get(maxIndex).getStart_time();
            }
            if (endTime > System.currentTimeMillis()){
                endTime = System.currentTimeMillis();
            }
            int startIndex = -2;
            int endIndex = -1;
            for (int i = 0; i < regionList.size(); i++) {
                RegionInfo region = regionList.get(i);
                long time = region.getEnd_time();
                if(time == 0){
                    time = System.currentTimeMillis();
                }
                if (!(endTime > region.getStart_time() && endTime <= time)) {
                    continue;
                }
                startIndex = i;
                break;
            }
            for (int i = regionList.size() - 1; i >= 0; i--) {
                RegionInfo region = regionList.get(i);
                long time = region.getEnd_time();
                if(time == 0){
                    time = System.currentTimeMillis();
                }
                if (startTime >= region.getStart_time() && startTime < time) {
                    endIndex = i;
                    break;
                }
            }
            if (endIndex < 0 || startIndex < 0){
                return null;
            }
            if (endIndex == startIndex) {
                String url = regionList.get(endIndex).getCds_url();
                String gateway = regionList.get(endIndex).getLink_gateway();
                String region = regionList.get(endIndex).getRegion();
                String tp = regionList.get(endIndex).getTraffic_package();
                list.add(new RegionInfo(region, url, gateway, tp,startTime,  endTime));
            } else if (endIndex > startIndex) {
                String url;
                String gateway;
                String region;
                String tp;
                for (int i = startIndex; i <= endIndex; i++) {
                    if (i == endIndex) {
                        long end = regionList.get(i).getEnd_time();
                        url = regionList.get(i).getCds_url();
                        gateway = regionList.get(i).getLink_gateway();
                        region = regionList.get(i).getRegion();
                        tp = regionList.get(i).getTraffic_package();
                        list.add(new RegionInfo(region, url, gateway, tp,startTime, end));
                    } else if (i == startIndex) {
                        long start = regionList.get(i).getStart_time();
                        url = regionList.get(i).getCds_url();
                        gateway = regionList.get(i).getLink_gateway();
                        region = regionList.get(i).getRegion();
                        tp = regionList.get(i).getTraffic_package();
                        list.add(new RegionInfo(region, url, gateway, tp,start, endTime));
                    } else {
                        long start = regionList.get(i).getStart_time();
                        long end = regionList.get(i).getEnd_time();
                        url = regionList.get(i).getCds_url();
                        gateway = regionList.get(i).getLink_gateway();
                        region = regionList.get(i).getRegion();
                        tp = regionList.get(i).getTraffic_package();
                        list.add(new RegionInfo(region, url, gateway, tp,start, end));
                    }
                }
            }
            return list;
        } else {
            AllaRexLog.e(TAG, "getSelectPetFeederRegionList, region list is null");
            return null;
        }
    }

    /**
     * Enriches V7 events in place. For each event with a non-empty region name, the download
     * server is always replaced by the one RegionConfigManager maps from that name, and the link
     * gateway is filled from the same name only when it is missing. Events without a region are
     * left untouched.
     */
    public void convertToGetTimelineDataListResultV7(GetTimelineEventListV7Result result) {
        if (result == null) {
            AllaRexLog.e(TAG, "data is null");
            return;
        }
        if (result.getData() != null) {
            List<EventInfoV7> eventList = result.getData().getList();
            if (eventList != null && eventList.size() > 0) {
                for (int i = 0; i < eventList.size(); i++) {
                    String region=eventList.get(i).getRegion();
                    if (region !=null && region.length()>0) {
                        String downloadServer = RegionConfigManager.getInstance().getDownloadUrlFromRegion(eventList.get(i).getRegion());
                        eventList.get(i).setDownloadServer(downloadServer);
                        String linkGateway = eventList.get(i).getLinkGateway();
                        if (linkGateway == null || linkGateway.isEmpty()) {
                            linkGateway = RegionConfigManager.getInstance().getLinkGatewayFromRegion(eventList.get(i).getRegion());
                            eventList.get(i).setLinkGateway(linkGateway);
                        }
                    }
                }
            }
        }
    }




    /**
     * Sets the same download server on every event of the page, in place; a null result is only
     * logged.
     */
    public void convertToGetTimelineDataListResult(GetTimelineEventListV7Result result, String downloadServer) {
        if (result == null) {
            AllaRexLog.e(TAG, "data is null");
            return;
        }
        if (result.getData() != null) {
            List<EventInfoV7> eventList = result.getData().getList();
            if (eventList != null && eventList.size() > 0) {
                for (int i = 0; i < eventList.size(); i++) {
                    eventList.get(i).setDownloadServer(downloadServer);
                }
            }
        }
    }

    /**
     * Builds a GetTimelineDataListResult from a V5 page. Code, msg as error and memo as
     * description are always set; device id, times, hasMore, page size, events and download server
     * are set only when data is present. When the server reports start time 0, the start of the
     * last event is used instead, and getTimelineEventList pages from that value. The events are
     * tagged with the server in place, and null input gives null.
     */
    public GetTimelineDataListResult convertToGetTimelineDataListResult(GetTimelineEventListV5Result result, String downloadServer) {
        if (result == null) {
            AllaRexLog.e(TAG, "data is null");
            return null;
        }
        GetTimelineDataListResult newResult = new GetTimelineDataListResult();
        newResult.setCode(result.getCode());
        newResult.setError(result.getMsg());
        newResult.setDescription(result.getMemo());
        if (result.getData() != null) {
            newResult.setDeviceId(result.getData().getDevice_id());
            newResult.setStartTime(result.getData().getStart_time());
            newResult.setEndTime(result.getData().getEnd_time());
            newResult.setHasMore(result.getData().isHas_more());
            newResult.setPageSize(result.getData().getPage_size());
            List<EventInfo> eventList = result.getData().getEvent_list();
            if (eventList != null && eventList.size() > 0) {
                if (newResult.getStartTime() == 0) {
                    newResult.setStartTime(eventList.get(eventList.size() - 1).getStartTime());
                }
                for (int i = 0; i < eventList.size(); i++) {
                    eventList.get(i).setDownloadServer(downloadServer);
                }
            }
            newResult.setEvents(eventList);
            newResult.setDownloadServer(downloadServer);
        }
        return newResult;
    }

    /**
     * Builds a GetTimelineDataListResult from a V3 section page. When data is present, each
     * section's region field is set, in place, to the given server address rather than a region
     * name.
     */
    public GetTimelineDataListResult convertToGetTimelineDataListResult(GetTimelineSectionListV3Result result, String downloadServer) {
        if (result == null) {
            AllaRexLog.e(TAG, "data is null");
            return null;
        }
        GetTimelineDataListResult newResult = new GetTimelineDataListResult();
        newResult.setCode(result.getCode());
        newResult.setError(result.getMsg());
        newResult.setDescription(result.getMemo());
        if (result.getData() != null) {
            newResult.setStartTime(result.getData().getStart_time());
            newResult.setEndTime(result.getData().getEnd_time());
            newResult.setHasMore(result.getData().isHas_more());
            newResult.setPageSize(result.getData().getPage_size());
            newResult.setSections(result.getData().getSection_list());
            newResult.setDownloadServer(downloadServer);
            List<SectionInfo> section_list = result.getData().getSection_list();
            if (section_list != null && section_list.size() > 0){
                for (SectionInfo sectionInfo : section_list){
                    sectionInfo.setRegion(downloadServer);
                }
            }
        }
        return newResult;
    }




    /**
     * Returns the static map itself, so changes the caller makes affect the cache of every
     * instance.
     */
    public static Map<String, List<RegionInfo>> getRegionMap() {
        return regionMap;
    }

}

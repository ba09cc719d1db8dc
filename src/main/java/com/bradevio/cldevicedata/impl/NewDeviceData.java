/*
 * Serves a device's cloud recordings, images, events, albums and timeline data by turning each
 * call into requests on the ICdn object mCdn. Short calls forward straight to mCdn on the calling
 * thread. Most others run a task on ThreadManager's worker that resolves the device's storage
 * regions, then makes synchronous mCdn requests (null callback, returned value used) and reports
 * each result to the caller's callback. getRegionListSync reads the device's region list from
 * CloudManager's shared map and, when it is missing or empty, fetches it from the server and
 * caches it there. The time-window form of getSelectRegionList clips a requested window to the
 * regions that cover it, giving one slice per region. Paged calls keep requesting while the server
 * reports more data and the callback's isContinue() holds, then end with onDataComplete.
 */
package com.bradevio.cldevicedata.impl;

import android.text.TextUtils;

import com.bradevio.cldevicedata.CLRegionCallback;
import com.bradevio.cldevicedata.CLXTimeSection;
import com.bradevio.cldevicedata.TimelineInterval;
import com.bradevio.cldevicedata.VIoTEventRequestParams;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.impl.device.Cdn;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IBaseConfig;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageResult;
import com.bradevio.clhttpclient.api.model.ClipStorageUsedTime;
import com.bradevio.clhttpclient.api.model.ClipSumResult;
import com.bradevio.clhttpclient.api.model.CloudFileInfo;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.CollectAlbumResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.GetAlbumListResult;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.bradevio.clhttpclient.api.model.GetClipFileListResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetFrSummaryResult;
import com.bradevio.clhttpclient.api.model.GetImageListResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult;
import com.bradevio.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.bradevio.clhttpclient.api.model.GetTimelineSectionListV3Result;
import com.bradevio.clhttpclient.api.model.RecentDeviceList;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.v2.nhe.model.SectionInfo;
import com.bradevio.clhttpclient.api.model.StreamRateInfo;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.bradevio.clhttpclient.api.model.util.FormatUtil;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.utils.ThreadManager;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Also extends BaseRequestWrapper, whose inherited mDns field the constructor fills with the same
 * DNS object used to build mCdn.
 */
public class NewDeviceData extends BaseRequestWrapper implements IDeviceData, IBaseConfig {

    private static final String TAG = "NewDeviceData";

    /**
     * The request object that every call here delegates to; created once in the constructor and
     * handed out by getCdn.
     */
    public ICdn mCdn;

    public NewDeviceData(IDns dns) {
        // The request object and the inherited DNS field are both built from the one dns passed
        // in, so they resolve hosts the same way.
        mCdn = Cdn.createRequest(dns);
        mDns = dns;
    }

    @Override
    public TimelineRegionResult getRegionList(String deviceId, String token, CLCallback<TimelineRegionResult> callback) {
        // Passes the caller's token and callback through unchanged; getRegionListSync calls the
        // same method itself with an empty token and a null callback and uses the return value.
        return mCdn.getRegionList(deviceId, token, callback);
    }

    @Override
    public ICdn getCdn() {
        return mCdn;
    }

    @Override
    public String getImageUrl(String region, String deviceId, String photoId) {
        // Builds the URL on the calling thread with no region lookup; the caller must already know
        // the region.
        return mCdn.getPhotoUrl(region, deviceId, photoId);
    }

    @Override
    public String getThumbnailUrl(String deviceId, String fileId, String region) {
        // The argument order differs: this method takes deviceId, fileId, region, while
        // mCdn.getThumbnailUrl takes region first.
        return mCdn.getThumbnailUrl(region, deviceId, fileId);
    }

    @Override
    public String getRawUrl(String region, String deviceId, String channelId, String token) {
        // Play URLs come from the V6 form of the CDN call; the four arguments keep their order.
        return mCdn.getPlayUrlV6(region, deviceId, channelId, token);
    }

    @Override
    public void getFileList(String deviceId, long endTime, int pageSize, CLRegionCallback<GetClipFileListResult> callback) {
        // Pages backwards through the clip list on the worker thread: each later request uses the
        // previous page's last clip time as its end time. For example, an endTime of 1000 whose
        // page reports last_clip_time 800 and has_more leads to a request ending at 800.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                GetClipFileListResult result;

                // The first page is requested even when callback is null; its result is then
                // dropped and nothing is reported.
                result = mCdn.getFileListNew(deviceId, endTime, pageSize, null);
                if (callback != null) {
                    // A page counts as good only when it is non-null with code 0; otherwise it
                    // still goes to onDataChanged as it is, possibly null, followed by
                    // onDataError(-1).
                    boolean success = result != null && result.getCode() == 0;

                    if (success) {

                        callback.onDataChanged(result);

                        boolean isContinue = result != null && result.getData() != null && result.getData().isHas_more();

                        // Paging stops at the first page without has_more, when the caller's
                        // isContinue() returns false, or at the first failed page.
                        while (isContinue && callback.isContinue()) {

                            result = mCdn.getFileListNew(deviceId, result.getData().getLast_clip_time(), pageSize, null);

                            boolean newSuccess = result != null && result.getCode() == 0;

                            if (newSuccess) {
                                callback.onDataChanged(result);
                                isContinue = result != null && result.getData() != null && result.getData().isHas_more();
                            } else {
                                callback.onDataChanged(result);
                                callback.onDataError(-1);
                                isContinue = false;
                            }

                        }

                    } else {
                        callback.onDataChanged(result);
                        callback.onDataError(-1);
                    }

                    // Every path that reaches here sends onDataComplete(-1, -1), on success as
                    // well as failure, so its arguments say nothing about the outcome.
                    callback.onDataComplete(-1, -1);
                }
            }
        });
    }

    @Override
    public void deleteFile(String deviceId, String fileId, long version, String region,
                           CLCallback<CloudRequestResult> callback) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // deviceId is not passed on; the file is addressed by its id, version and region
                // alone, and the result arrives through the caller's callback.
                mCdn.deleteFileNew(fileId, version, region, callback);
            }
        });
    }

    @Override
    public void getFileInfo(String deviceId, String fileId, String extra, long version, boolean useHttps,
                            String cdsServer,
                            CLCallback<CloudFileInfo> callback) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Looks up cdsServer in the device's region list by region name or CDS URL,
                // ignoring case; the boolean argument is only there to select this overload.
                RegionInfo info = getSelectRegionList(deviceId, cdsServer, false);

                if (null != info) {
                    // The request goes to the matched region's CDS URL, not to the cdsServer text
                    // the caller gave.
                    mCdn.getFileInfoNew(fileId, extra, version, useHttps, info.getCds_url(), callback);
                } else {
                    if (null != callback) {
                        // With no matching region the caller still gets exactly one response, a
                        // CloudFileInfo with code -1.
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

    @Override
    public void renameFile(String deviceId, String fileId, String newName, String cdsServer,
                           CLCallback<CloudRequestResult> callback) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Unlike getFileInfo, cdsServer is used directly with no region lookup; only an
                // empty or null value is refused.
                if (!TextUtils.isEmpty(cdsServer)) {
                    mCdn.renameFileNew(fileId, newName, cdsServer, callback);
                } else {
                    if (null != callback) {
                        // The failure object is a CloudFileInfo, which the compiler accepts as a
                        // CloudRequestResult, so callers receive that subtype.
                        CloudRequestResult result = new CloudFileInfo();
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
    public void getImageList(String deviceId, int pageSize, long startTimestamp, long endTimestamp, CLRegionCallback<GetImageListResult> callback) {
        // An empty deviceId returns at once with no callback of any kind.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Region slices covering the requested window, queried one after another in list
                // order.
                List<RegionInfo> listFromOss = getSelectRegionList(deviceId, startTimestamp, endTimestamp);

                if (null != listFromOss && listFromOss.size() > 0) {
                    if (listFromOss.size() == 0) {
                        if (null != callback) {
                            callback.onDataComplete(-1, -1);
                            CLLog.e(TAG, "getImageList, filterRegionMap list size is 0");
                        }

                        return;
                    }

                    for (RegionInfo region : listFromOss) {
                        GetImageListResult result;

                        // Each region's first page is asked for the full caller window; only the
                        // CDS URL differs between regions, not the slice's own bounds.
                        result = mCdn.getImageList(deviceId, pageSize, startTimestamp, endTimestamp, region.getCds_url(), null);

                        // With no callback there is nothing to report to, so the task ends after
                        // the first region's first page.
                        if (null != result && null == callback) {
                            return;
                        }

                        // a null page moves on to the next region; a failed page is reported and paging goes on
                        while (null != result) {
                            if (result.getCode() == 0) {
                                // Good pages are passed through supplyDownloadUrl, so the caller
                                // receives a copy that carries download URLs and the region's CDS
                                // URL.
                                callback.onDataChanged(supplyDownloadUrl(result, region.getCds_url()));
                            } else {
                                callback.onDataError(result.getCode());
                            }

                            // hasMore false or a false isContinue() ends paging for this region
                            // and moves on to the next region.
                            if (!result.isHasMore() || !callback.isContinue()) {
                                break;
                            }

                            List<GetImageListResult.ImageInfo> imageInfos = result.getImages();

                            // An empty or missing image list returns from the whole task, so later
                            // regions are skipped and onDataComplete is never sent.
                            if (null == imageInfos || imageInfos.size() == 0) {
                                return;
                            }

                            GetImageListResult.ImageInfo last = imageInfos.get(imageInfos.size() - 1);

                            if (null == last) {
                                return;
                            }
                            // The next page ends at the last image's file time, so pages walk
                            // backwards through the window; for example, a last fileTime of 1500
                            // makes the next request cover startTimestamp to 1500.
                            long lastId = Long.valueOf(last.getFileTime());

                            result = mCdn.getImageList(deviceId, pageSize, startTimestamp, lastId, region.getCds_url(), null);
                        }
                    }

                    // Reached after every region finished through a break or a null page;
                    // completion is then reported as (0, 0).
                    if (null != callback) {
                        callback.onDataComplete(0, 0);
                    }

                } else {

                    // No region covers the window, or the window was refused: the caller gets
                    // onDataError(-1) and then onDataComplete(-1, -1).
                    if (null != callback) {
                        callback.onDataError(-1);
                        callback.onDataComplete(-1, -1);
                    }
                    CLLog.e(TAG, "getImageList, Selected time not in regions or region list is null");
                }
            }
        });

    }

    /**
     * Builds a new page from the server page: code, error, description, device id, hasMore and
     * page size are copied, the CDS server is set as the download server, and each image is
     * rebuilt with its id, file time and name plus a download URL. The URL comes from FormatUtil
     * using the configured product key and secret, the device id, the server and the image id.
     * Returns null only for a null page.
     */
    private GetImageListResult supplyDownloadUrl(GetImageListResult result, String cdsServer) {
        if (null == result) {
            return null;
        }

        GetImageListResult newResult = new GetImageListResult();

        newResult.setCode(result.getCode());
        newResult.setError(result.getError());
        newResult.setDescription(result.getDescription());
        newResult.setDeviceId(result.getDeviceId());
        newResult.setHasMore(result.isHasMore());
        newResult.setPageSize(result.getPageSize());
        newResult.setDownloadServer(cdsServer);

        List<GetImageListResult.ImageInfo> images = result.getImages();

        List<GetImageListResult.ImageInfo> newImages = new ArrayList<>();

        // With no images, setImages is never called, so the new page keeps whatever image list a
        // fresh GetImageListResult starts with.
        if (null != images && images.size() > 0) {
            for (GetImageListResult.ImageInfo info : images) {
                GetImageListResult.ImageInfo image = new GetImageListResult.ImageInfo();

                image.setDownloadUrl(FormatUtil.getDownloadPhotoUrl(
                        VIoTConfigCenter.getInstance().getProductKey(),
                        VIoTConfigCenter.getInstance().getProductSecret(), result.getDeviceId(), cdsServer,
                        info.getId()));
                image.setFileTime(info.getFileTime());
                image.setId(info.getId());
                image.setName(info.getName());

                newImages.add(image);
            }

            newResult.setImages(newImages);
        }

        return newResult;
    }

    @Override
    public void deleteTimelineEvent(final String deviceId, final String channel, final String eventId,
                                    final String eventType,
                                    final long startTime, final CLCallback<CloudRequestResult> callback) {
        // Shared failure object with code -1, sent when a region answers null or when no region is
        // found.
        final CloudRequestResult selfResult = new CloudRequestResult();
        selfResult.setCode(-1);

        // The callback check runs on the calling thread, before any work is queued.
        if (callback == null) {
            CLLog.e(TAG, "deleteTimelineEvent, callback is null");
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The one-millisecond window [startTime, startTime + 1] selects the region slice
                // that holds the event's start time.
                List<RegionInfo> listFromOss = getSelectRegionList(deviceId, startTime, startTime + 1);

                if (null != listFromOss && listFromOss.size() > 0) {

                    for (RegionInfo info : listFromOss) {

                        CloudRequestResult result = mCdn.deleteTimelineEvent(channel, deviceId, eventId,
                                eventType, startTime,
                                info.getCds_url(), null);

                        // Every non-null answer is sent as its own onResponse, one per region
                        // slice returned.
                        if (null != result) {
                            callback.onResponse(result);
                        } else {
                            // A null answer reports the code -1 object and ends the task, skipping
                            // any regions left.
                            callback.onResponse(selfResult);
                            return;
                        }
                    }
                } else {
                    selfResult.setCode(-1);
                    selfResult.setError("region is null");
                    callback.onResponse(selfResult);
                    CLLog.e(TAG, "Selected time not in regions");
                }
            }
        });

    }

    @Override
    public void deleteTimelineEvents(final String deviceId, final List<EventInfo> eventInfos,
                                     final CLRegionCallback<CloudRequestResult> callback) {

        // All argument checks run on the worker thread, so even a bad call returns to its caller
        // at once and reports later.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                // With no callback the task only logs a warning; nothing is deleted.
                if (null == callback) {
                    CLLog.w(TAG, "warning: callback is null, return!");
                    return;
                }

                if (null == eventInfos) {
                    CLLog.e(TAG, "error: eventInfos is null!");
                    // 4097 is the parameter-error code, also used by deleteTimelineSection for a
                    // bad window.
                    callback.onDataError(4097);
                    callback.onDataComplete(-1, -1);
                    return;
                }

                if (eventInfos.size() == 0) {
                    CLLog.e(TAG, "error: eventInfos is empty!");
                    callback.onDataError(4097);
                    callback.onDataComplete(-1, -1);
                    return;
                }

                // A single event is deleted asynchronously through mCdn's callback, and that
                // event's own start and end are passed to onDataComplete.
                if (eventInfos.size() == 1) {
                    List<String> eventIds = new ArrayList<>();

                    eventIds.add(eventInfos.get(0).getEventId());

                    final long startTime = eventInfos.get(0).getStartTime();
                    final long endTime = eventInfos.get(0).getEndTime();


                    // The event's download server picks the CDS host, so this path does no region
                    // lookup.
                    mCdn.deleteTimelineEvents(eventInfos.get(0).getDownloadServer(), deviceId, eventIds, new CLCallback<CloudRequestResult>() {
                        @Override
                        public void onResponse(CloudRequestResult result) {
                            callback.onDataChanged(result);
                            callback.onDataComplete(startTime, endTime);
                        }
                    });
                } else {
                    // startTime begins at the current time and endTime at -1 so the loop below
                    // narrows them to the earliest start and latest end; for example, events [100,
                    // 200] and [50, 150] give (50, 200).
                    long startTime = System.currentTimeMillis();
                    long endTime = -1;

                    // Groups event ids by download server so each server gets a single batch
                    // delete.
                    Map<String, List<String>> filterRegionList = new HashMap<>();

                    for (int i = 0; i < eventInfos.size(); i++) {
                        String cdsUrl = eventInfos.get(i).getDownloadServer();
                        String eventId = eventInfos.get(i).getEventId();

                        long start = eventInfos.get(i).getStartTime();
                        long end = eventInfos.get(i).getEndTime();

                        if (start < startTime) {
                            startTime = start;
                        }

                        if (end > endTime) {
                            endTime = end;
                        }

                        // Events on the same server are appended to one list; a null server is a
                        // HashMap key of its own.
                        List<String> tmp = filterRegionList.get(cdsUrl);

                        if (tmp == null) {
                            tmp = new ArrayList<>();
                        }

                        tmp.add(eventId);

                        filterRegionList.put(cdsUrl, tmp);
                    }

                    // HashMap iteration order is unspecified, so servers are processed in no set
                    // order.
                    Iterator iterator = filterRegionList.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();

                        String cdsUrl = (String) entry.getKey();
                        List<String> values = (List<String>) entry.getValue();

                        CloudRequestResult result = mCdn.deleteTimelineEvents(cdsUrl, deviceId, values, null);

                        // A null result gives onDataError(-1) and is still passed to
                        // onDataChanged; the loop goes on to the next server.
                        if (null == result) {
                            callback.onDataError(-1);
                        }

                        callback.onDataChanged(result);

                        // Cancellation is checked after each server's batch; stopping early
                        // reports (-1, -1) instead of the events' time span.
                        if (!callback.isContinue()) {
                            CLLog.w(TAG, "warning: break by user, exit!");
                            callback.onDataComplete(-1, -1);
                            return;
                        }
                    }

                    callback.onDataComplete(startTime, endTime);
                }
            }
        });

    }

    @Override
    public void deleteTimelineWhole(String deviceId, int cloudDid, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineSection(final String deviceId, final String channel, final boolean ifDeleteClip, final long startTime,
                                      final long endTime, final int cloudDid, final boolean detectTimeNotDelete,
                                      final CLCallback<SectionDeleteResult> callback) {
        // Without a callback no request is made and nothing is reported.
        if (null == callback) {
            return;
        }

        final SectionDeleteResult selfResult = new SectionDeleteResult();
        selfResult.setCode(-1);

        // An empty or reversed window is refused on the calling thread with code 4097; for
        // example, start 500 and end 500 fails here.
        if (startTime >= endTime) {
            selfResult.setCode(4097);
            callback.onResponse(selfResult);
            CLLog.e(TAG, "deleteTimelineSection, Params error");
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Each region slice gets its own delete request, but every request carries the
                // caller's full startTime to endTime; only the CDS URL changes.
                List<RegionInfo> listFromOss = getSelectRegionList(deviceId, startTime, endTime);

                if (null != listFromOss && listFromOss.size() > 0) {
                    for (RegionInfo info : listFromOss) {

                        CloudRequestResult result = mCdn.deleteTimelineSection(channel, deviceId, ifDeleteClip, startTime,
                                endTime, info.getCds_url(), null);

                        SectionDeleteResult deleteResult;

                        // Only code and error are copied into the SectionDeleteResult; a null
                        // result falls back to the shared code -1 object and the loop continues.
                        if (null != result) {
                            deleteResult = new SectionDeleteResult();

                            deleteResult.setCode(result.getCode());
                            deleteResult.setError(result.getError());
                        } else {
                            deleteResult = selfResult;
                        }

                        // One onResponse per region slice, so a window that spans several regions
                        // answers several times.
                        callback.onResponse(deleteResult);
                    }
                } else {
                    selfResult.setCode(-1);
                    selfResult.setError("region is null");
                    callback.onResponse(selfResult);

                    CLLog.e(TAG, "Selected time not in regions");
                }
            }
        });

    }

    @Override
    public void makeClip(final int channel, final String deviceId, final long startTime, final long endTime, final boolean isSync,
                         final String title, final boolean isHighlights, final String ignoreStorage, final CLRegionCallback<TimelineClipResult> callback) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> listFromOss = getSelectRegionList(deviceId, startTime, endTime);

                if (null != listFromOss && listFromOss.size() > 0) {
                    for (RegionInfo info : listFromOss) {

                        // The clip is clamped to the slice: start is the later of startTime and
                        // the slice start, and end is the slice end when that is nonzero and not
                        // after endTime. For example, a request for [100, 900] with slice [300,
                        // 600] sends [300, 600]; a slice whose end is 0 keeps 900.
                        TimelineClipResult clipResult = mCdn.makeClipNew(channel, deviceId, startTime > info.getStart_time() ? startTime : info.getStart_time()
                                , endTime >= info.getEnd_time() && info.getEnd_time() != 0 ? info.getEnd_time() : endTime, isSync, title, isHighlights, info.getCds_url(), ignoreStorage, null);

                        if (null != clipResult) {
                            // Tags each clip result with the CDS URL that produced it, so the
                            // caller can tell regions apart.
                            clipResult.setRegion(info.getCds_url());

                            if (null != callback) {
                                callback.onDataChanged(clipResult);
                            }
                        } else {
                            if (null != callback) {
                                callback.onDataError(-1);
                            }

                            CLLog.e(TAG, "result is null");
                            // A null result stops the remaining regions and skips onDataComplete.
                            return;
                        }
                    }

                    if (null != callback) {
                        callback.onDataComplete(startTime, endTime);
                    }
                } else {
                    // The no-region path sends only onDataError, with no onDataComplete.
                    if (null != callback) {
                        callback.onDataError(-1);
                    }

                    CLLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void renameAlbumPic(String domain, String deviceId, String picId, String name, CLCallback<CloudRequestResult> callback) {
        // The album calls run on the calling thread and hand the caller's domain straight to mCdn,
        // with no region lookup.
        mCdn.renameAlbumPic(domain, deviceId, picId, name, callback);
    }

    @Override
    public void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) {
        mCdn.checkNewAlbum(callback);
    }

    @Override
    public void collectAlbum(String domain, String deviceId, long startTime, long endTime, CLCallback<CollectAlbumResult> callback) {
        mCdn.collectAlbum(domain, deviceId, startTime, endTime, callback);
    }

    @Override
    public void getAlbumPicList(String domain, String deviceId, long startTime, long endTime, CLCallback<GetAlbumPicListResult> callback) {
        mCdn.getAlbumPicList(domain, deviceId, startTime, endTime, callback);
    }

    @Override
    public void deleteAlbum(String domain, String deviceId, long startTime, long endTime, CLCallback<CloudRequestResult> callback) {
        mCdn.deleteAlbum(domain, deviceId, startTime, endTime, callback);
    }

    @Override
    public void deleteAlbumPicList(String domain, String deviceId, List<String> picIds, String startTime, String endTime,
                                   CLCallback<CloudRequestResult> callback) {
        mCdn.deleteAlbumPicList(domain, deviceId, picIds, startTime, endTime, callback);
    }

    @Override
    public void getAlbumList(final String deviceId
            , final long startTime
            , final long endTime
            , final CLRegionCallback<GetAlbumListResult> callback) {

        // Requests the album list once per region slice; only the slice's CDS URL is sent, not its
        // time bounds.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> listFromOss = getSelectRegionList(deviceId, startTime, endTime);

                if (null != listFromOss && listFromOss.size() > 0) {
                    GetAlbumListResult result;

                    for (RegionInfo info : listFromOss) {
                        result = mCdn.getAlbumList(info.getCds_url(), deviceId, null);

                        if (null == result) {
                            if (null != callback) {
                                callback.onDataError(-1);
                            }

                            CLLog.e(TAG, "result is null");

                            // A null result reports -1 and ends the task without onDataComplete,
                            // so later regions are not asked.
                            return;
                        }

                        if (null != callback) {
                            callback.onDataChanged(result);
                        }
                    }

                    if (null != callback) {
                        // Completion repeats the caller's window, not the bounds of any region.
                        callback.onDataComplete(startTime, endTime);
                    }
                } else {
                    if (null != callback) {
                        callback.onDataError(-1);
                    }

                    CLLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void getSectionSummary(final String deviceId, final String channelId, final CLRegionCallback<GetSectionSummaryResult> callback) {
        // An empty deviceId or a null callback returns with no callback.
        if (!TextUtils.isEmpty(deviceId)) {

            if (null == callback) {
                return;
            }

            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Uses the device's whole region list with no time window, since the summary
                    // call takes no time bounds.
                    List<RegionInfo> listFromOss = getRegionListSync(deviceId);

                    if (null != listFromOss && listFromOss.size() > 0) {

                        // Deduplicates by CDS URL, keeping the first region seen for each, so each
                        // server is asked once; for example, three regions on two URLs give two
                        // requests.
                        Map<String, RegionInfo> filterRegionMap = new HashMap<>();

                        for (RegionInfo info : listFromOss) {
                            RegionInfo item = filterRegionMap.get(info.getCds_url());

                            if (null == item) {
                                filterRegionMap.put(info.getCds_url(), info);
                            }
                        }

                        Iterator iterator = filterRegionMap.keySet().iterator();

                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            GetSectionSummaryResult response = mCdn.getSectionSummary(key, deviceId, channelId, null);

                            // Each response goes to onDataChanged without a check, so a null
                            // answer reaches the callback as null.
                            callback.onDataChanged(response);
                        }

                        // Completion is (0, 0) once every server has been asked.
                        callback.onDataComplete(0, 0);
                    } else {
                        callback.onDataError(-1);
                        callback.onDataComplete(-1, -1);
                        CLLog.e(TAG, "getSectionSummary, Selected time not in regions");
                    }
                }
            });
        }
    }

    @Override
    public void getEventSummary(final String deviceId, final int channel, final CLRegionCallback<
            GetEventSummaryResult> callback) {
        if (!TextUtils.isEmpty(deviceId)) {
            if (null == callback) {
                return;
            }

            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Same per-server deduplication and request loop as getSectionSummary, with
                    // the channel given as an int.
                    List<RegionInfo> listFromOss = getRegionListSync(deviceId);

                    if (null != listFromOss && listFromOss.size() > 0) {
                        Map<String, RegionInfo> filterRegionMap = new HashMap<>();

                        for (RegionInfo info : listFromOss) {
                            RegionInfo item = filterRegionMap.get(info.getCds_url());

                            if (null == item) {
                                filterRegionMap.put(info.getCds_url(), info);
                            }
                        }

                        Iterator iterator = filterRegionMap.keySet().iterator();

                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            GetEventSummaryResult response = mCdn.getEventSummary(key, deviceId, channel, null);

                            callback.onDataChanged(response);
                        }

                        callback.onDataComplete(0, 0);
                    } else {
                        callback.onDataError(-1);
                        callback.onDataComplete(-1, -1);
                        CLLog.e(TAG, "Selected time not in regions");
                    }
                }
            });
        }
    }

    @Override
    public void getFrSummary(final String deviceId, final int channel, final CLRegionCallback<GetFrSummaryResult> callback) {
        if (!TextUtils.isEmpty(deviceId)) {
            if (null == callback) {
                return;
            }

            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Same per-server deduplication and request loop as getEventSummary, calling
                    // the face-recognition summary request instead.
                    List<RegionInfo> listFromOss = getRegionListSync(deviceId);

                    if (null != listFromOss && listFromOss.size() > 0) {
                        Map<String, RegionInfo> filterRegionMap = new HashMap<>();

                        for (RegionInfo info : listFromOss) {
                            RegionInfo item = filterRegionMap.get(info.getCds_url());

                            if (null == item) {
                                filterRegionMap.put(info.getCds_url(), info);
                            }
                        }

                        Iterator iterator = filterRegionMap.keySet().iterator();

                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();

                            GetFrSummaryResult response = mCdn.getFrSummary(key, deviceId, channel, null);

                            callback.onDataChanged(response);
                        }

                        callback.onDataComplete(0, 0);
                    } else {
                        callback.onDataError(-1);
                        callback.onDataComplete(-1, -1);
                        CLLog.e(TAG, "Selected time not in regions");
                    }
                }
            });
        }
    }

    @Override
    public void getRecentEvents(final String deviceIds, final String channel, final int eventNum, final String eventType, final CLRegionCallback<
            GetRecentEventListResult> callback) {
        if (!TextUtils.isEmpty(deviceIds) && null != callback) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Only the first id of the comma-separated list chooses the regions, but each
                    // request still carries every id; for example, "a,b" looks up a's regions and
                    // queries them with "a,b".
                    String deviceId = deviceIds.split(",")[0];

                    List<RegionInfo> listFromOss = getRegionListSync(deviceId);

                    if (null != listFromOss && listFromOss.size() > 0) {
                        for (RegionInfo info : listFromOss) {
                            GetRecentEventListResult response = mCdn.getRecentEventList(deviceIds, channel, eventNum, eventType, info.getCds_url(), null);

                            // Stops at the first region whose answer lists devices, after stamping
                            // each device with that region's CDS URL; regions with null or empty
                            // answers are skipped without any error.
                            if (null != response && null != response.getDevices() && response.getDevices().size() > 0) {

                                for (RecentDeviceList item : response.getDevices()) {
                                    item.setDownloadServer(info.getCds_url());
                                }

                                callback.onDataChanged(response);
                                break;
                            }
                        }

                        // Completion (0, 0) is sent whether or not any region returned devices.
                        callback.onDataComplete(0, 0);
                    } else {
                        callback.onDataError(-1);
                        callback.onDataComplete(-1, -1);
                        CLLog.e(TAG, "getRecentEvents, Selected time not in regions");
                    }
                }
            });
        } else {
            CLLog.e(TAG, "getRecentEvents, params is error");
        }
    }

    @Override
    public void getEventThumnailUrl(final String deviceId, final String eventId, final long eventTimestamp, final CLCallback<String> callback) {
        // Needs a non-empty event id, a positive timestamp and a callback; otherwise only an error
        // is logged.
        if (!TextUtils.isEmpty(eventId)
                && eventTimestamp > 0
                && null != callback) {

            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The one-millisecond window finds the slice holding the event time; only the
                    // first slice's CDS URL is used to build the URL.
                    List<RegionInfo> listFromOss = getSelectRegionList(deviceId, eventTimestamp, eventTimestamp + 1);

                    if (null != listFromOss && listFromOss.size() > 0) {
                        String downloadUrl = mCdn.getEventThumbnailUrl(listFromOss.get(0).getCds_url(), eventId);
                        callback.onResponse(downloadUrl);
                    } else {
                        // Failure comes back in the same string slot as the URL, as the text "-1".
                        callback.onResponse(String.valueOf(-1));
                        CLLog.e(TAG, "Selected time not in regions");
                    }
                }
            });
        } else {
            CLLog.e(TAG, "getEventThumnailUrl, params is error");
        }
    }

    @Override
    public void getTimelineSectionList(
            final int channel
            , final String deviceId
            , final String shareId
            , final CLXTimeSection clxTimeSection
            , final long timestamp
            , final int pageSize
            , final String gbFlag
            , final JSONObject extra
            , final CLRegionCallback<GetTimelineDataListResult> callback) {
        // Returns before queueing any work when there is no callback, so the later null checks on
        // callback always pass.
        if (null == callback) {
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The caller's window picks the region slices; after that each slice's own start
                // and end set the request bounds.
                List<RegionInfo> listFromOss = getSelectRegionList(deviceId, clxTimeSection.getStartTime(), clxTimeSection.getEndTime());

                if (null != listFromOss && listFromOss.size() > 0) {
                    GetTimelineSectionListV3Result sectionResult;
                    GetTimelineDataListResult result;

                    for (RegionInfo info : listFromOss) {
                        // Forward mode asks from the slice start with end -1, meaning no upper
                        // bound; other intervals ask for the whole slice.
                        if (clxTimeSection.getInterval() == TimelineInterval.Timeline_Interval_Foward) {
                            sectionResult = mCdn.getTimelineSectionListV3(info.getCds_url(), shareId, "", channel, deviceId,
                                    info.getStart_time(), -1, pageSize, gbFlag, extra, null);
                        } else {
                            sectionResult = mCdn.getTimelineSectionListV3(info.getCds_url(), shareId, "", channel, deviceId,
                                    info.getStart_time(), info.getEnd_time(), pageSize, gbFlag, extra, null);
                        }

                        result = convertToGetTimelineDataListResult(sectionResult, info.getCds_url());

                        // A null page reports -1 and ends the task without onDataComplete,
                        // skipping later regions.
                        if (null == result) {
                            if (null != callback) {
                                callback.onDataError(-1);
                            }

                            return;
                        }

                        if (null != callback) {
                            callback.onDataChanged(result);
                        }

                        // Pages within one region: forward mode restarts from the previous page's
                        // start time, while other modes move the end to the start time of the
                        // page's last section, walking backwards. For example, a page whose last
                        // section starts at 4000 leads to a request for slice start to 4000.
                        while (result.isHasMore() && callback.isContinue()) {
                            if (clxTimeSection.getInterval() == TimelineInterval.Timeline_Interval_Foward) {
                                sectionResult = mCdn.getTimelineSectionListV3(info.getCds_url(), shareId, "", channel, deviceId,
                                        result.getStartTime(), -1, pageSize, gbFlag, extra, null);
                            } else {
                                List<SectionInfo> sections = result.getSections();

                                // A page with no sections ends this region's paging even when
                                // hasMore is set.
                                if (null == sections || sections.size() == 0) {
                                    break;
                                }

                                SectionInfo last = sections.get(sections.size() - 1);

                                sectionResult = mCdn.getTimelineSectionListV3(info.getCds_url(), shareId, "", channel, deviceId,
                                        info.getStart_time(), last.getStartTime(), pageSize, gbFlag, extra, null);
                            }

                            result = convertToGetTimelineDataListResult(sectionResult, info.getCds_url());

                            if (null == result) {
                                if (null != callback) {
                                    callback.onDataError(-1);
                                }

                                return;
                            }

                            if (null != callback) {
                                callback.onDataChanged(result);
                            }
                        }
                    }

                    if (null != callback) {
                        // Completion reports the caller's window once every region has been paged.
                        callback.onDataComplete(clxTimeSection.getStartTime(), clxTimeSection.getEndTime());
                    }
                } else {
                    // The callback is known to be non-null here because of the early return above.
                    callback.onDataError(-1);
                    callback.onDataComplete(-1, -1);
                    CLLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }

    @Override
    public void getTimelineEventList(final VIoTEventRequestParams viotEventRequestParams,
                                     final CLRegionCallback<GetTimelineDataListResult>
                                             callback) {
        // Unlike the other methods, bad input throws on the calling thread instead of being
        // reported through the callback.
        if (null == callback
                || null == viotEventRequestParams
                || null == viotEventRequestParams.getTimeSection()) {
            throw new InvalidParameterException("Params can not be null or empty.");
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CLXTimeSection clxTimeSection = viotEventRequestParams.getTimeSection();
                List<RegionInfo> listFromOss = getSelectRegionList(viotEventRequestParams.getDeviceId(),
                        clxTimeSection.getStartTime(), clxTimeSection.getEndTime());

                if (null != listFromOss && listFromOss.size() > 0) {
                    GetTimelineEventListV5Result sectionResult;
                    GetTimelineDataListResult result;

                    for (RegionInfo info : listFromOss) {
                        // As in getTimelineSectionList, forward mode queries from the slice start
                        // with no upper bound (-1) and other modes query the whole slice.
                        if (clxTimeSection.getInterval() == TimelineInterval.Timeline_Interval_Foward) {
                            sectionResult = mCdn
                                    .getTimelineEventListV5(
                                            info.getCds_url(),
                                            viotEventRequestParams.getShareId(),
                                            viotEventRequestParams.getChannelId(),
                                            viotEventRequestParams.isFilterResult(),
                                            viotEventRequestParams.getEventType(),
                                            viotEventRequestParams.getDeviceId(),
                                            info.getStart_time(), -1,
                                            viotEventRequestParams.getPageSize(),
                                            viotEventRequestParams.getGbFlag(),
                                            viotEventRequestParams.getPersonIds(),
                                            viotEventRequestParams.getPersonRelation(),
                                            viotEventRequestParams.getPackageType(),
                                            viotEventRequestParams.getExtra(),
                                            null);
                        } else {
                            sectionResult = mCdn
                                    .getTimelineEventListV5(
                                            info.getCds_url(),
                                            viotEventRequestParams.getShareId(),
                                            viotEventRequestParams.getChannelId(),
                                            viotEventRequestParams.isFilterResult(),
                                            viotEventRequestParams.getEventType(),
                                            viotEventRequestParams.getDeviceId(),
                                            info.getStart_time(), info.getEnd_time(),
                                            viotEventRequestParams.getPageSize(),
                                            viotEventRequestParams.getGbFlag(),
                                            viotEventRequestParams.getPersonIds(),
                                            viotEventRequestParams.getPersonRelation(),
                                            viotEventRequestParams.getPackageType(),
                                            viotEventRequestParams.getExtra(),
                                            null);
                        }

                        // Picks the V5 overload of the converter, which fills in events instead of
                        // sections.
                        result = convertToGetTimelineDataListResult(sectionResult, info.getCds_url());

                        if (null == result) {
                            if (null != callback) {
                                callback.onDataError(-1);
                            }

                            // Here a null page is followed by onDataComplete(-1, -1), unlike
                            // getTimelineSectionList, and later regions are skipped.
                            callback.onDataComplete(-1, -1);
                            return;
                        }

                        if (null != callback) {
                            callback.onDataChanged(result);
                        }

                        // Backward paging uses result.getStartTime() as the next end; the V5
                        // converter sets it to the last event's start time when the server reports
                        // 0.
                        boolean isContinue = (result != null) && result.isHasMore() && callback.isContinue();

                        while (isContinue) {
                            // Forward mode restarts from the previous page's start time with no
                            // end; the other branch keeps the slice start and moves the end back.
                            if (clxTimeSection.getInterval() == TimelineInterval.Timeline_Interval_Foward) {
                                sectionResult = mCdn
                                        .getTimelineEventListV5(info.getCds_url(),
                                                viotEventRequestParams.getShareId(),
                                                viotEventRequestParams.getChannelId(),
                                                viotEventRequestParams.isFilterResult(),
                                                viotEventRequestParams.getEventType(),
                                                viotEventRequestParams.getDeviceId(), result.getStartTime()
                                                , -1,
                                                viotEventRequestParams.getPageSize(),
                                                viotEventRequestParams.getGbFlag(),
                                                viotEventRequestParams.getPersonIds(),
                                                viotEventRequestParams.getPersonRelation(),
                                                viotEventRequestParams.getPackageType(),
                                                viotEventRequestParams.getExtra(), null);

                            } else {
                                sectionResult = mCdn
                                        .getTimelineEventListV5(info.getCds_url(),
                                                viotEventRequestParams.getShareId(),
                                                viotEventRequestParams.getChannelId(),
                                                viotEventRequestParams.isFilterResult(),
                                                viotEventRequestParams.getEventType(),
                                                viotEventRequestParams.getDeviceId(), info.getStart_time()
                                                , result.getStartTime(),
                                                viotEventRequestParams.getPageSize(),
                                                viotEventRequestParams.getGbFlag(),
                                                viotEventRequestParams.getPersonIds(),
                                                viotEventRequestParams.getPersonRelation(),
                                                viotEventRequestParams.getPackageType(),
                                                viotEventRequestParams.getExtra(), null);
                            }

                            result = convertToGetTimelineDataListResult(sectionResult, info.getCds_url());

                            if (null == result) {
                                if (null != callback) {
                                    callback.onDataError(-1);
                                }

                                callback.onDataComplete(-1, -1);
                                return;
                            }

                            if (null != callback) {
                                callback.onDataChanged(result);
                            }

                            isContinue = (result != null) && result.isHasMore() && callback.isContinue();
                        }

                        // If the caller stopped paging, completion runs from the caller's start to
                        // this slice's end and later regions are skipped; for example, window [0,
                        // 9000] stopped in a slice ending at 5000 reports (0, 5000).
                        if (!callback.isContinue()) {
                            callback.onDataComplete(clxTimeSection.getStartTime(), info.getEnd_time());
                            return;
                        }
                    }

                    if (null != callback) {
                        callback.onDataComplete(clxTimeSection.getStartTime(), clxTimeSection.getEndTime());
                    }
                } else {
                    callback.onDataError(-1);
                    callback.onDataComplete(-1, -1);
                    CLLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }

    /**
     * Reshapes a V3 section page into the shared timeline result and returns null only for null
     * input. Code, message and memo are always copied; paging fields, the section list and the
     * download server are set only when the page has data. Each section in the page's own list is
     * tagged with cdsServer, so the section objects the server page holds are changed too.
     */
    public GetTimelineDataListResult convertToGetTimelineDataListResult(GetTimelineSectionListV3Result data, String cdsServer) {
        if (null == data) {
            CLLog.e(TAG, "data is null");
            return null;
        }

        GetTimelineDataListResult result = new GetTimelineDataListResult();

        result.setCode(data.getCode());
        result.setError(data.getMsg());
        result.setDescription(data.getMemo());

        if (data.getData() != null) {
            result.setStartTime(data.getData().getStart_time());
            result.setEndTime(data.getData().getEnd_time());
            result.setHasMore(data.getData().isHas_more());
            result.setPageSize(data.getData().getPage_size());
            result.setSections(data.getData().getSection_list());
            result.setDownloadServer(cdsServer);

            List<SectionInfo> sectionInfoList = data.getData().getSection_list();

            if (null != sectionInfoList && sectionInfoList.size() > 0) {
                for (SectionInfo item : sectionInfoList) {
                    item.setRegion(cdsServer);
                }
            }
        }

        return result;
    }

    /**
     * Reshapes a V5 event page into the shared timeline result, null only for null input. It
     * copies the device id and paging fields, sets each event's download server on the page's own
     * event objects, and when the reported start_time is 0 uses the start time of the last event
     * instead; for example, start_time 0 with events starting at 900, 700 and 500 gives 500.
     */
    public GetTimelineDataListResult convertToGetTimelineDataListResult(GetTimelineEventListV5Result data, String cdsServer) {
        if (null == data) {
            CLLog.e(TAG, "data is null");
            return null;
        }

        GetTimelineDataListResult result = new GetTimelineDataListResult();

        result.setCode(data.getCode());
        result.setError(data.getMsg());
        result.setDescription(data.getMemo());

        if (data.getData() != null) {
            result.setDeviceId(data.getData().getDevice_id());
            result.setStartTime(data.getData().getStart_time());
            result.setEndTime(data.getData().getEnd_time());
            result.setHasMore(data.getData().isHas_more());
            result.setPageSize(data.getData().getPage_size());

            List<EventInfo> eventInfos = data.getData().getEvent_list();

            if (null != eventInfos && eventInfos.size() > 0) {
                if (result.getStartTime() == 0) {
                    result.setStartTime(eventInfos.get(eventInfos.size() - 1).getStartTime());
                }

                for (int i = 0; i < eventInfos.size(); i++) {
                    eventInfos.get(i).setDownloadServer(cdsServer);
                }
            }

            result.setEvents(eventInfos);

            result.setDownloadServer(cdsServer);
        }

        return result;
    }

    @Override
    public void getClipSum(String deviceId, CLCallback<ClipSumResult> callback) {
        // Runs on the calling thread; both branches hand the caller the same value, so null
        // reaches the callback as null.
        mCdn.getClipSum(deviceId, new CLCallback<ClipSumResult>() {
            @Override
            public void onResponse(ClipSumResult clipSumResult) {
                if (null != clipSumResult) {
                    if (null != callback) {
                        callback.onResponse(clipSumResult);
                    }
                } else if (null != callback) {
                    callback.onResponse(null);
                }
            }
        });
    }

    @Override
    public void getClipStorage(String deviceId, final CLCallback<ClipStorageResult> callback) {
        // Uses the newer storage call and converts its used-time result with toClipStorageResult;
        // a null result is passed on as null.
        mCdn.getClipStorageNew(deviceId, new CLCallback<ClipStorageUsedTime>() {
            @Override
            public void onResponse(ClipStorageUsedTime clipStorageResult) {
                if (null != clipStorageResult) {
                    if (null != callback) {
                        callback.onResponse(clipStorageResult.toClipStorageResult());
                    }
                } else if (null != callback) {
                    callback.onResponse(null);
                }
            }
        });
    }

    @Override
    public void streamRate(final String deviceId, final long start, final long end, final int mode, final CLCallback<StreamRateInfo> callback) {
        // Failure codes here are strings: "-1" when no region covers the window, "-2" when it
        // spans more than one region, "-3" when the server answers null.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<RegionInfo> listFromOss = getSelectRegionList(deviceId, start, end);
                // On success this preset object is replaced by the server's result, so it only
                // carries the -2 and -1 codes.
                StreamRateInfo result = new StreamRateInfo();

                if (null != listFromOss && listFromOss.size() > 0) {
                    // A window that crosses a region boundary fails with -2 instead of being split
                    // across regions.
                    if (listFromOss.size() > 1) {
                        result.setCode("-2");
                        callback.onResponse(result);
                        CLLog.e(TAG, "Selected time regions more than one");
                    } else {
                        for (RegionInfo info : listFromOss) {
                            // This call passes the region's cds server, not its cds url, and its
                            // result is delivered below.
                            result = mCdn.streamRate(info.getCds_server(), deviceId, start, end, mode, null);

                            if (null == result) {
                                result = new StreamRateInfo();
                                result.setCode("-3");
                                callback.onResponse(result);
                                return;
                            }

                            callback.onResponse(result);

                            break;
                        }
                    }
                } else {
                    result.setCode("-1");
                    callback.onResponse(result);
                    CLLog.e(TAG, "Selected time not in regions");
                }
            }
        });
    }

    // finds the region whose abbreviation or cds url matches the given one
    private RegionInfo getSelectRegionList(String deviceId, String abbr, boolean ignored) {
        // An empty device id or an empty abbreviation gives null before any region lookup.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(abbr)) {
            CLLog.e(TAG, "abbreviation is null");
            return null;
        }

        List<RegionInfo> serverList = getRegionListSync(deviceId);

        if (serverList == null || serverList.isEmpty()) {
            CLLog.d(TAG, "getSelectRegionList, region list is null");
            return null;
        }

        for (RegionInfo info : serverList) {
            // Matches the region name or the CDS URL, ignoring case; the first match in list order
            // wins.
            if (abbr.equalsIgnoreCase(info.getRegion()) || abbr.equalsIgnoreCase(info.getCds_url())) {
                return info;
            }
        }

        return null;
    }

    // splits [begin, timestamp] across the device's regions; a timestamp of -1 means open-ended
    private synchronized List<RegionInfo> getSelectRegionList(String dev, long begin, long timestamp) {
        // Synchronized on this instance, like getRegionListSync, so worker tasks resolve regions
        // one at a time. An empty or reversed window is refused unless the end is -1; for example,
        // (500, 500) returns null but (500, -1) goes on.
        if (begin >= timestamp && timestamp != -1) {
            CLLog.e(TAG, String.format("getSelectRegionList, input start end time illegal, " +
                    "start=[%s], end=[%s]", begin, timestamp));
            return null;
        }

        List<RegionInfo> serverList = getRegionListSync(dev);

        if (serverList == null || serverList.isEmpty()) {
            CLLog.e(TAG, "getSelectRegionList, region list is null");
            return null;
        }

        List<RegionInfo> selectList = new ArrayList<>();

        // An open-ended request uses only the first region, cloned and with its end set to now;
        // its start is kept and begin is ignored.
        if (timestamp == -1) {
            RegionInfo newInfo = serverList.get(0).clone();
            newInfo.setEnd_time(System.currentTimeMillis());
            selectList.add(newInfo);

            CLLog.d(TAG, String.format("getSelectRegionList, only one region = [%s], end = %s",
                    newInfo.toString(), timestamp));

            return selectList;
        }

        // Single region: a stored end of 0 means still open, so the end becomes the earlier of now
        // and timestamp, otherwise the earlier of timestamp and the region end; the start is the
        // later of begin and the region start. For example, region [1000, 0] and window [500,
        // 3000] at now 2000 give [1000, 2000].
        if (serverList.size() == 1) {
            RegionInfo serverInfo = serverList.get(0);
            RegionInfo clone = serverInfo.clone();
            // A window ending at or before the region start gives an empty list, not null.
            if (timestamp > serverInfo.getStart_time()) {
                long endTime = clone.getEnd_time() == 0 ? Math.min(System.currentTimeMillis(), timestamp) : timestamp > clone.getEnd_time() ? clone.getEnd_time() : timestamp;
                clone.setEnd_time(endTime);
                clone.setStart_time(begin < clone.getStart_time() ? clone.getStart_time() : begin);
                selectList.add(clone);
            }

            CLLog.d(TAG, String.format("getSelectRegionList, only one region = [%s], end = %s",
                    clone.toString(), timestamp));

            return selectList;
        }

        // With several regions the list is read as newest first, so the last entry's start is the
        // earliest allowed begin and begin is raised to it.
        int lastIndex = serverList.size() - 1;

        if (begin < serverList.get(lastIndex).getStart_time()) {
            begin = serverList.get(lastIndex).getStart_time();
        }

        // The end is capped at now so a region still open (stored end 0, read as now) can contain
        // it.
        if (timestamp > System.currentTimeMillis()) {
            timestamp = System.currentTimeMillis();
        }

        // start is the index of the region holding the window end, with timestamp in (region
        // start, region end], found scanning from the front; -2 means none.
        int start = -2;
        for (int i = 0; i < serverList.size(); i++) {
            RegionInfo info = serverList.get(i);

            long tmpEnd = info.getEnd_time();

            tmpEnd = tmpEnd == 0 ? System.currentTimeMillis() : tmpEnd;

            if (timestamp > info.getStart_time() && timestamp <= tmpEnd) {
                start = i;
                break;
            }
        }

        // end is the index of the region holding begin, with begin in [region start, region end),
        // found scanning from the back; -1 means none.
        int end = -1;
        for (int i = serverList.size() - 1; i >= 0; i--) {
            RegionInfo info = serverList.get(i);

            long tmpEnd = info.getEnd_time();

            tmpEnd = tmpEnd == 0 ? System.currentTimeMillis() : tmpEnd;

            if (begin >= info.getStart_time() && begin < tmpEnd) {
                end = i;
                break;
            }
        }

        // Null when either edge of the window lies outside every region, for example an end that
        // falls in a gap between regions.
        if (end < 0 || start < 0) {
            return null;
        }

        // Both edges in one region: one new RegionInfo with that region's servers and exactly
        // [begin, timestamp].
        if (end == start) {

            String cdsUrl = serverList.get(end).getCds_url();
            String region = serverList.get(end).getRegion();
            String cdsServer = serverList.get(end).getCds_server();
            String vrsServer = serverList.get(end).getVrs_server();
            String vrmServer = serverList.get(end).getVrmServer();
            boolean supportEdge = serverList.get(end).isSupportEdge();
            RegionInfo region0 = new RegionInfo(region, cdsUrl, begin, timestamp, cdsServer,
                    vrsServer, vrmServer, supportEdge);

            selectList.add(region0);

        } else if (end > start) {
            // Walks from start (newest) to end (oldest): the newest slice runs from its region
            // start to timestamp, the oldest from begin to its region end, and any between keep
            // full bounds. For example, regions [2000, 0], [1000, 2000], [0, 1000] with window
            // [500, 2500] give [2000, 2500], [1000, 2000], [500, 1000].
            for (int i = start; i <= end; i++) {
                RegionInfo info;

                if (i == end) {
                    // The oldest slice takes the region's stored end as it is, without the
                    // 0-means-now reading used in the scans above.
                    long endTime = serverList.get(i).getEnd_time();

                    String cdsUrl = serverList.get(i).getCds_url();
                    String region = serverList.get(i).getRegion();
                    String cdsServer = serverList.get(i).getCds_server();
                    String vrsServer = serverList.get(i).getVrs_server();
                    String vrmServer = serverList.get(i).getVrmServer();
                    boolean supportEdge = serverList.get(i).isSupportEdge();

                    info = new RegionInfo(region, cdsUrl, begin, endTime, cdsServer, vrsServer,
                            vrmServer, supportEdge);
                } else if (i == start) {
                    long startTime = serverList.get(i).getStart_time();

                    String cdsUrl = serverList.get(i).getCds_url();
                    String region = serverList.get(i).getRegion();
                    String cdsServer = serverList.get(i).getCds_server();
                    String vrsServer = serverList.get(i).getVrs_server();
                    String vrmServer = serverList.get(i).getVrmServer();
                    boolean supportEdge = serverList.get(i).isSupportEdge();

                    info = new RegionInfo(region, cdsUrl, startTime, timestamp, cdsServer,
                            vrsServer, vrmServer, supportEdge);
                } else {
                    long startTime = serverList.get(i).getStart_time();
                    long endTime = serverList.get(i).getEnd_time();

                    String cdsUrl = serverList.get(i).getCds_url();
                    String region = serverList.get(i).getRegion();
                    String cdsServer = serverList.get(i).getCds_server();
                    String vrsServer = serverList.get(i).getVrs_server();
                    String vrmServer = serverList.get(i).getVrmServer();
                    boolean supportEdge = serverList.get(i).isSupportEdge();

                    info = new RegionInfo(region, cdsUrl, startTime, endTime, cdsServer, vrsServer,
                            vrmServer, supportEdge);
                }

                selectList.add(info);
            }
        }

        return selectList;
    }

    /**
     * Returns the device's region list from CloudManager's shared map, fetching it from the server
     * when the entry is missing, null or empty, and caching non-empty answers in that map. It
     * gives null for an empty id or a failed fetch. The method is synchronized on this instance,
     * so tasks of one wrapper wait for a single fetch, while other wrapper instances share the map
     * but not this lock.
     */
    private synchronized List<RegionInfo> getRegionListSync(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            CLLog.d(TAG, "getRegionListSync device is:" + deviceId);
            return null;
        }

        List<RegionInfo> regionList = null;
        boolean contained = false;
        boolean isEmpty = true;

        Map<String, List<RegionInfo>> regionMap = CloudManager.getInstance().getRegionMap();

        // A key that is present but maps to a null or empty list counts as empty and triggers a
        // fetch.
        if (null != regionMap && regionMap.containsKey(deviceId)) {
            contained = true;
        }

        if (contained) {
            regionList = regionMap.get(deviceId);
            isEmpty = regionList == null || regionList.isEmpty();
        }

        String listStr = "";

        if (!isEmpty) {
            listStr = logRegionList(regionList);
        }

        CLLog.d(TAG, String.format("getRegionListSync from cache:%s,contained:%s,isEmpty:%s," +
                "regionList:%s", deviceId, contained, isEmpty, listStr));

        if (isEmpty) {
            // The fetch is synchronous: the return value is used, no callback is given, and
            // token is passed as an empty string.
            TimelineRegionResult result = mCdn.getRegionList(deviceId, "", null);
            // A null response or one without data leaves regionList as the cache held it, null or
            // empty.
            isEmpty = result == null || result.getData() == null;

            if (!isEmpty) {
                regionList = result.getData().getRegionList();

                // Only non-empty lists are cached, so an empty server answer is fetched again on
                // the next call.
                if (regionList != null && !regionList.isEmpty()) {
                    regionMap.put(deviceId, regionList);
                }

                listStr = logRegionList(regionList);
            }

            CLLog.d(TAG, String.format("getRegionListSync from server:%s,isEmpty:%s," +
                    "regionList:%s", deviceId, isEmpty, listStr));
        }

        // Can return the server's empty list rather than null; callers test for both.
        return regionList;
    }

    /**
     * Joins every region's toString with no separator for the debug logs; a null list gives null.
     */
    private String logRegionList(List<RegionInfo> regionList) {
        if (regionList == null) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();

        for (RegionInfo l : regionList) {
            stringBuilder.append(l.toString());
        }

        return stringBuilder.toString();
    }

    @Override
    public void setShareToken(String shareToken) {
        // Forwards the share token to mCdn; this wrapper keeps no copy of it.
        mCdn.setShareToken(shareToken);
    }
}

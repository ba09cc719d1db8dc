/*
 * Serves device cloud data for older devices by sending each request through one Cdn request
 * object, built from the DNS and configuration that are also kept in inherited fields.
 * getTimelineEventList and getTimelineSectionList each start a new thread that requests pages in a
 * loop. Every page is reported to the DataCallback until the server reports no more data or the
 * callback asks to stop. File, clip, URL and region calls pass straight through to the Cdn object,
 * and the file calls read the cloud server from mDns at call time. The album calls and
 * deleteTimelineEventsIVP throw NoSuchMethodException, which callers must catch.
 */
package com.v2.cldevicedata.impl;

import com.v2.cldevicedata.protocol.IDeviceData;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.impl.device.Cdn;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.CLRunningCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageResult;
import com.bradevio.clhttpclient.api.model.ClipSumResult;
import com.v2.clhttpclient.api.model.CloudAudioRequestResult;
import com.bradevio.clhttpclient.api.model.CloudFileInfo;
import com.v2.clhttpclient.api.model.CloudHighlightListResult;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.CollectAlbumResult;
import com.v2.clhttpclient.api.model.DevicesItem;
import com.v2.clhttpclient.api.model.EventInfo;
import com.v2.clhttpclient.api.model.EventInfoV7;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.v2.clhttpclient.api.model.GetTimelineDataListResult;
import com.v2.clhttpclient.api.model.GetTimelineEventBatchResult;
import com.v2.clhttpclient.api.model.GetTimelineEventDetailResult;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.v2.clhttpclient.api.model.UserFileDeleteResult;
import com.v2.clhttpclient.api.model.UserFileRequestResult;
import com.v2.clhttpclient.api.protocol.device.ICdn;

import allarex.core.AllaRexLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import timeline.DataCallback;
import timeline.TimeSection;
import timeline.TimelineInterval2;

/**
 * desc:老版设备数据兼容实现
 */

public class OldDeviceData extends BaseRequestWrapper implements IDeviceData, IBaseConfig {

    /**
     * Log tag for AllaRexLog output, used by getClipList.
     */
    private static final String TAG = "OldDeviceData";

    /**
     * Cdn request object through which every request of this class goes. It is created once in the
     * constructor and shared by all methods and paging threads.
     */
    private ICdn mCdn;

    /**
     * mDns and mConfig are inherited fields. mDns must be set here because later calls read
     * mDns.getCloudServer() on each request. mCdn is built from the same two arguments.
     */
    public OldDeviceData(IDns dns, BaseConfiguration configuration) {
        this.mDns = dns;
        this.mConfig = configuration;
        mCdn = Cdn.createRequest(dns, configuration);
    }

    @Override
    public void getTimelineEventList(String channelId, boolean filterResult, String deviceId, String shareId,
                                     TimeSection section, long lastTime, String eventType, String personId,
                                     final DataCallback callback) {
        // A null callback makes the call a no-op: no thread is started and no request is sent.
        if (callback == null)
            return;

        //异步执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取第一页
                GetTimelineDataListResult result;
                // The forward interval passes -1 where other intervals pass the section end.
                // shareId, eventType and personId are not sent, and the second argument is an
                // empty string.
                if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                    //向前查询
                    result = mCdn.getTimelineEventListV1(mDns.getCloudServer(), "", channelId, filterResult, deviceId, section.getStartTime(), -1, callback.getPageSize(), lastTime, null);
                } else {
                    //向后查询
                    result = mCdn.getTimelineEventListV1(mDns.getCloudServer(), "", channelId, filterResult, deviceId, section.getStartTime(), section.getEndTime(), callback.getPageSize(), lastTime, null);
                }

                // A null first page ends the request with onDataError(-1), and onDataComplete is
                // never called.
                if (result == null) {
                    if (callback != null) {
                        callback.onDataError(-1);
                    }
                    return;
                }

                // Each page goes to onDataChanged as soon as it arrives, before the next one is
                // requested.
                if (callback != null) {
                    callback.onDataChanged(result);
                }

                //循环查询下一页
                while (result.isHasMore() && callback.isContinue()) {
                    // Forward paging starts the next request at the previous page's start time,
                    // e.g. a page reporting 3000 leads to a request from 3000 with end -1.
                    // Backward paging over a section of 1000–5000, with a page reporting 3000,
                    // next asks for 1000–3000, walking back toward the section start.
                    if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                        //向前查询
                        result = mCdn.getTimelineEventListV1(mDns.getCloudServer(), "", channelId, filterResult, deviceId, result.getStartTime(), -1, callback.getPageSize(), lastTime, null);
                    } else {
                        //向后查询
                        result = mCdn.getTimelineEventListV1(mDns.getCloudServer(), "", channelId, filterResult, deviceId, section.getStartTime(), result.getStartTime(), callback.getPageSize(), lastTime, null);
                    }

                    // A failed later page also ends with onDataError(-1). Pages already delivered
                    // through onDataChanged stay delivered.
                    if (result == null) {
                        if (callback != null) {
                            callback.onDataError(-1);
                        }
                        return;
                    }

                    if (callback != null) {
                        callback.onDataChanged(result);
                    }
                }

                // Reports the whole requested section, not the range the received pages actually
                // covered.
                if (callback != null) {
                    callback.onDataComplete(section.getStartTime(), section.getEndTime());
                }
            }
        }).start();
    }

    @Override
    public void getTimelineEventListV7(String channelId, String deviceId, TimeSection section, String eventType, String personId,
                                       int personRelation, boolean startTimeAsc, int pageSize, boolean addPicUrl,
                                       String read, DataCallback callback) {

    }

    @Override
    public void getTimelineSectionList(String channelId, String deviceId, String shareId, TimeSection section,
                                       long lastTime, String order, String gbFlag, final DataCallback callback) {
        // Same no-op rule for a null callback. shareId, order and gbFlag are not sent to the
        // server.
        if (callback == null)
            return;

        //异步执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取第一页
                GetTimelineDataListResult result = null;

                // In getTimelineSectionListV1 lastTime comes before the page size, the reverse of
                // getTimelineEventListV1.
                if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                    //向前查询
                    result = mCdn.getTimelineSectionListV1(mDns.getCloudServer(), channelId, deviceId, section.getStartTime(), -1, lastTime, callback.getPageSize(), "", null);
                } else {
                    //向后查询
                    result = mCdn.getTimelineSectionListV1(mDns.getCloudServer(), channelId, deviceId, section.getStartTime(), section.getEndTime(), lastTime, callback.getPageSize(), "", null);
                }

                // The null-callback early return above lets the callback be used here without
                // further checks.
                if (result == null) {
                    callback.onDataError(-1);
                    return;
                }

                // The first page is delivered before hasMore is checked. A single-page result
                // therefore gives one onDataChanged followed directly by onDataComplete.
                callback.onDataChanged(result);

                //循环查询下一页
                while (result.isHasMore() && callback.isContinue()) {
                    // Backward paging here keeps the section start and takes the next end from the
                    // previous page's start time; forward paging uses its start time with -1 as end.
                    if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                        //向前查询
                        result = mCdn.getTimelineSectionListV1(mDns.getCloudServer(), channelId, deviceId, result.getStartTime(), -1, lastTime, callback.getPageSize(), "", null);
                    } else {
                        //向后查询
                        result = mCdn.getTimelineSectionListV1(mDns.getCloudServer(), channelId, deviceId, section.getStartTime(), result.getStartTime(), lastTime, callback.getPageSize(), "", null);
                    }

                    if (result == null) {
                        callback.onDataError(-1);
                        return;
                    }

                    callback.onDataChanged(result);
                }
                // Reached when the server reports no more pages or isContinue returns false. Both
                // error paths return before this point.
                callback.onDataComplete(section.getStartTime(), section.getEndTime());
            }
        }).start();
    }

    @Override
    public void updateTimelineEvents(String deviceId, List<EventInfoV7> eventInfos, int star, DataCallback callback) {

    }

    @Override
    public void deleteTimelineEvents(String deviceId, List<EventInfo> eventInfos, DataCallback callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEventsV7(String deviceId, List<EventInfoV7> eventInfos, DataCallback callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEventsIVP(String deviceId, List<EventInfoV7> eventInfos, DataCallback callback) throws NoSuchMethodError,NoSuchMethodException {
        // Throws a checked exception rather than returning, so callers of this interface method
        // must handle it for old devices.
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void deleteTimelineSection(String deviceId, String channelId, boolean deleteClip, long startTime, long endTime, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineEvent(String deviceId, String channelId, String eventId, String eventType, long startTime, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void getTimelineEventCount(String channelId, String deviceId, TimeSection section, String eventType, String bizType, String read, CLCallback<Integer> callback) {

    }

    @Override
    public void getFileInfo(String deviceId, String fileId, String extra, long version, boolean useHttps, String cloudServer, CLCallback<CloudFileInfo> callback) {
        // The cloud server is read from mDns on each call rather than cached; deviceId is not sent.
        mCdn.getFileInfo(fileId, extra, version, useHttps, mDns.getCloudServer(), callback);
    }

    @Override
    public void userPtzFileUpload(String deviceId, String fileName, File file, CLCallback<UserFileRequestResult> callback) {

    }

    @Override
    public void userPtzFileDeleted(String uid, String fileId, CLCallback<UserFileDeleteResult> callback) {

    }

    @Override
    public void updateEventsRead(List<String> eventIds, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void getTimelineEventBatch(List<String> eventIds, boolean addPicUrl, CLCallback<GetTimelineEventBatchResult> callback) {

    }

    @Override
    public void getEventThumnailUrl(String deviceId, String eventId, long startTime, CLCallback<String> callback) {

    }

    @Override
    public void getTimelineEventDetail(String eventId, boolean addPicUrl, CLCallback<GetTimelineEventDetailResult> callback) {

    }

    @Override
    public void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) throws NoSuchMethodException{
        // Every album method below behaves the same way: it throws NoSuchMethodException before
        // any request is made.
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void collectAlbum(String server, String deviceId, long startTime, long endTime, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void getAlbumList(String deviceId, long startTime, long endTime, DataCallback callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void deleteAlbum(String server, String deviceId, long startTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void renameAlbumPic(String server, String deviceId, String picId, String name, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void deleteAlbumPicList(String server, String deviceId, List<String> picIds, String startTime, String endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void getAlbumPicList(String server, String deviceId, long startTime, long endTime, CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void getSectionSummary(String deviceId, String channelId, DataCallback callback) {

    }

    @Override
    public void getEventSummary(String deviceId, String channelId, DataCallback callback) {

    }

    @Override
    public void getFrSummary(String deviceId, String channelId, DataCallback callback) {

    }

    @Override
    public void getSectionRecentThumbnail(List<DevicesItem> items, DataCallback callback) {

    }

    @Override
    public void getRecentEvents(String deviceIds, String channelId, int eventNum, String eventType, DataCallback callback) {

    }

    @Override
    public void getSetionSummaryV2(String deviceId, String type, int channelId, DataCallback callback) {

    }

    @Override
    public void deleteFile(String deviceId, HashMap<String, List<String>> fileMap, long version, CLRunningCallback<CloudRequestResult> callback) {
        // Flattens every type's list into one, skipping null lists. Order follows HashMap key
        // iteration, e.g. {"a":[x,y],"b":[z]} yields x,y,z or z,x,y. The keys themselves and
        // deviceId are not sent.
        List<String> list = new ArrayList<>();
        //把fileMap中的所有地址重新整理到一个字符串中
        Set<String> typeKeys = fileMap.keySet();
        for (String key : typeKeys) {
            List<String> files = fileMap.get(key);
            if (files != null) {
                list.addAll(files);
            }
        }

        // listToString is inherited from the base class. The joined ids go out in a single delete
        // request, with the cloud server taken from mDns.
        String eventId = listToString(list);
        // The response is handed unchanged to the running callback's onComplete.
        mCdn.deleteFile(eventId, version, mDns.getCloudServer(), new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult result) {
                callback.onComplete(result);
            }
        });
    }

    @Override
    public void deleteFile(String deviceId, String fileId, long version, String cloudServer, CLCallback<CloudRequestResult> callback) {
        // The cloudServer argument is ignored in favour of mDns, as in getFileInfo, and deviceId
        // is not sent.
        mCdn.deleteFile(fileId, version, mDns.getCloudServer(), callback);
    }

    @Override
    public void renameClip(String deviceId, String fileId, String newName, String cloudServer, CLCallback<CloudRequestResult> callback) {
        // As with deleteFile, the server comes from mDns and the cloudServer and deviceId
        // arguments are not used.
        mCdn.renameFile(fileId, newName, mDns.getCloudServer(), callback);
    }

    @Override
    public void makeClip(String channelId, String deviceId, final long startTime, final long endTime, boolean isSync, String title, boolean isHighlights, int interpolation, final DataCallback callback) {
        // interpolation is not sent. With a null callback the request still goes out, but its
        // result is dropped.
        mCdn.makeClip(channelId, deviceId, startTime, endTime, isSync, title, isHighlights, mDns.getCloudServer(), new CLCallback<TimelineClipResult>() {
            @Override
            public void onResponse(TimelineClipResult result) {
                if (callback != null) {
                    callback.onDataChanged(result);
                    // The clip's requested start and end, not values from the result, are passed
                    // on as the completed range.
                    callback.onDataComplete(startTime,endTime);
                }
            }
        });
    }

    @Override
    public void getImageList(String deviceId, int pageSize, long startTime, long endTime, DataCallback callback) {

    }

    @Override
    public void getClipList(String deviceId, long lastClipTime, DataCallback callback) {
        AllaRexLog.e(TAG,"error: OldDeviceData not support getFileList");
    }

    @Override
    public void getClipStorage(String deviceId, CLCallback<ClipStorageResult> callback) {
        mCdn.getClipStorage(deviceId, callback);
    }

    @Override
    public void getClipSum(String deviceId, CLCallback<ClipSumResult> callback) {
        mCdn.getClipSum(deviceId, callback);
    }

    @Override
    public String getRawUrl(String server, String deviceId, String channelId, String token) {
        // The URL builders use the server argument given by the caller, not the one from mDns.
        return mCdn.getPlayUrlV2(server, deviceId, channelId, token);
    }

    @Override
    public String getVoiceUrl(String deviceId, String fileId, String token) {
        return null;
    }

    @Override
    public String getPtzFileUrl(String fileId, String uid) {
        return null;
    }

    @Override
    public String getVoiceUrl(String deviceId, String fileId) {
        return null;
    }

    @Override
    public String getImageUrl(String server, String deviceId, String fileId) {
        return mCdn.getPhotoUrl(server, deviceId, fileId);
    }

    @Override
    public String getThumbnailUrl(String server, String deviceId, String fileId) {
        return mCdn.getThumbnailUrl(server, deviceId, fileId);
    }

    @Override
    public void voiceUpload(String deviceId, String fileName, File file, CLCallback<CloudAudioRequestResult> callback) {

    }

    @Override
    public void voiceUpload(String deviceId, String token, String fileName, File file, CLCallback<CloudAudioRequestResult> callback) {

    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }

    @Override
    public void getHighlightList(String deviceId, long startTime, long endTime, CLCallback<CloudHighlightListResult> callback) {

    }

    @Override
    public List<RegionInfo> getRegionListByTimeSync(String deviceId, long startTime, long endTime) {
        return null;
    }

    @Override
    public TimelineRegionResult getRegionList(String deviceId, String token, CLCallback<TimelineRegionResult> callback) {
        // Both the return value and the callback come from the same mCdn.getRegionList call.
        return mCdn.getRegionList(deviceId, token, callback);
    }

    @Override
    public void getPetFeederTimelineEventList(String deviceId, TimeSection section, String eventType, String read, DataCallback callback) {

    }

    @Override
    public boolean setConfig(String key, String value) {
        // Config and device-data parameters are stored through mCdn, and its boolean result is
        // returned unchanged.
        return mCdn.setConfig(key, value);
    }

    @Override
    public String getFileUrlWithParams(String url, HashMap<String, String> params) {
        return null;
    }

    @Override
    public boolean setDeviceDataParams(String key, String value) {
        return mCdn.setDeviceDataParams(key, value);
    }

    /**
     * Adds the interval length in milliseconds to beginTime, e.g. 6H from 1,000 gives 21,601,000.
     * Forward counts as 24 hours, and intervals not listed leave endTime at 0.
     */
    private long getEndTime(long beginTime, TimelineInterval2 interval) {
        long endTime = 0;

        switch (interval) {
            case Timeline_Interval_1H:
                endTime = beginTime + 1 * 60 * 60 * 1000;
                break;

            case Timeline_Interval_6H:
                endTime = beginTime + 6 * 60 * 60 * 1000;
                break;

            case Timeline_Interval_12H:
                endTime = beginTime + 12 * 60 * 60 * 1000;
                break;

            case Timeline_Interval_Foward:
            case Timeline_Interval_24H:
                endTime = beginTime + 24 * 60 * 60 * 1000;
                break;

            case Timeline_Interval_48H:
                endTime = beginTime + 48 * 60 * 60 * 1000;
                break;

            case Timeline_Interval_7D:
                // 7 * 24 * 60 * 60 * 1000 is 604,800,000, which still fits in an int before the
                // addition widens it to long.
                endTime = beginTime + 7 * 24 * 60 * 60 * 1000;
                break;

            default:
                break;
        }

        //防止查询时间大于当前时间
        long now = System.currentTimeMillis();
        // Clips the end to the current time, so a 24H window that began an hour ago ends now. The
        // 0 left by an unlisted interval is below now and is returned as is.
        if (endTime > now) {
            endTime = now;
        }

        return endTime;
    }
}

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

    private static final String TAG = "OldDeviceData";

    private ICdn mCdn;

    /**
     * mDns and mConfig are inherited fields; mCdn is built from the same dns and configuration, so
     * both share them.
     */
    public OldDeviceData(IDns dns, BaseConfiguration configuration) {
        this.mDns = dns;
        this.mConfig = configuration;
        mCdn = Cdn.createRequest(dns, configuration);
    }

    @Override
    public void getTimelineEventList(String did, boolean isHighLevelModel, String type, String subType,
                                     TimeSection section, long limit, String order, String filter,
                                     final DataCallback callback) {
        // The callback supplies the page size and the stop flag, so with no callback nothing is
        // fetched and no thread starts.
        if (callback == null)
            return;

        //异步执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取第一页
                GetTimelineDataListResult result;
                // Forward passes -1 in place of an end time; backward bounds the first page with
                // the section end.
                if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                    //向前查询
                    result = mCdn.getTimelineEventListV1(mDns.getCloudServer(), "", did, isHighLevelModel, type, section.getStartTime(), -1, callback.getPageSize(), limit, null);
                } else {
                    //向后查询
                    result = mCdn.getTimelineEventListV1(mDns.getCloudServer(), "", did, isHighLevelModel, type, section.getStartTime(), section.getEndTime(), callback.getPageSize(), limit, null);
                }

                // On a null page the run ends with onDataError(-1) alone; onDataComplete is not
                // called, and pages already delivered stay delivered.
                if (result == null) {
                    if (callback != null) {
                        callback.onDataError(-1);
                    }
                    return;
                }

                if (callback != null) {
                    callback.onDataChanged(result);
                }

                //循环查询下一页
                while (result.isHasMore() && callback.isContinue()) {
                    // Forward paging starts each page at the previous page's start time with -1 as
                    // end. Backward paging keeps the section start and moves the end to the
                    // previous page's start time, so a section 1000–5000 whose page starts at 3000
                    // next asks for 1000–3000.
                    if (section.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                        //向前查询
                        result = mCdn.getTimelineEventListV1(mDns.getCloudServer(), "", did, isHighLevelModel, type, result.getStartTime(), -1, callback.getPageSize(), limit, null);
                    } else {
                        //向后查询
                        result = mCdn.getTimelineEventListV1(mDns.getCloudServer(), "", did, isHighLevelModel, type, section.getStartTime(), result.getStartTime(), callback.getPageSize(), limit, null);
                    }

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

                // Completion reports the requested section bounds, not the range actually fetched.
                if (callback != null) {
                    callback.onDataComplete(section.getStartTime(), section.getEndTime());
                }
            }
        }).start();
    }

    @Override
    public void getTimelineEventListV7(String did, String type, TimeSection section, String subType, String order,
                                       int pageSize, boolean isHighLevelModel, int modelType, boolean includeMetadata,
                                       String filter, DataCallback callback) {

    }

    @Override
    public void getTimelineSectionList(String did, String type, String subType, TimeSection timeSection,
                                       long limit, String order, String filter, final DataCallback callback) {
        if (callback == null)
            return;

        //异步执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取第一页
                GetTimelineDataListResult result = null;

                // In getTimelineSectionListV1 the limit comes before the page size, the reverse of
                // getTimelineEventListV1.
                if (timeSection.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                    //向前查询
                    result = mCdn.getTimelineSectionListV1(mDns.getCloudServer(), did, type, timeSection.getStartTime(), -1, limit, callback.getPageSize(), "", null);
                } else {
                    //向后查询
                    result = mCdn.getTimelineSectionListV1(mDns.getCloudServer(), did, type, timeSection.getStartTime(), timeSection.getEndTime(), limit, callback.getPageSize(), "", null);
                }

                // The callback was checked non-null before the thread started, so it is used here
                // without checks.
                if (result == null) {
                    callback.onDataError(-1);
                    return;
                }

                callback.onDataChanged(result);

                //循环查询下一页
                while (result.isHasMore() && callback.isContinue()) {
                    // Backward paging here keeps the section start and takes the next end from the
                    // previous page's start time; forward paging uses its start time with -1 as end.
                    if (timeSection.getInterval() == TimelineInterval2.Timeline_Interval_Foward) {
                        //向前查询
                        result = mCdn.getTimelineSectionListV1(mDns.getCloudServer(), did, type, result.getStartTime(), -1, limit, callback.getPageSize(), "", null);
                    } else {
                        //向后查询
                        result = mCdn.getTimelineSectionListV1(mDns.getCloudServer(), did, type, timeSection.getStartTime(), result.getStartTime(), limit, callback.getPageSize(), "", null);
                    }

                    if (result == null) {
                        callback.onDataError(-1);
                        return;
                    }

                    callback.onDataChanged(result);
                }
                callback.onDataComplete(timeSection.getStartTime(), timeSection.getEndTime());
            }
        }).start();
    }

    @Override
    public void updateTimelineEvents(String did, List<EventInfoV7> eventList, int operate, DataCallback dataCallback) {

    }

    @Override
    public void deleteTimelineEvents(String did, List<EventInfo> eventList, DataCallback dataCallback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEventsV7(String did, List<EventInfoV7> eventList, DataCallback dataCallback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEventsIVP(String did, List<EventInfoV7> eventList, DataCallback dataCallback) throws NoSuchMethodError,NoSuchMethodException {
        // Always throws whatever the arguments; callers must catch NoSuchMethodException rather
        // than wait for the callback.
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void deleteTimelineSection(String did, String type, boolean deleteAllEvent, long startTime, long stopTime, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineEvent(String did, String type, String eventId, String eventType, long metadata, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void getTimelineEventCount(String did, String type, TimeSection timeSection, String timeZone, String order, String filter, CLCallback<Integer> callback) {

    }

    @Override
    public void getFileInfo(String did, String type, String eventId, long metadata, boolean isHighLevelModel, String timeZone, CLCallback<CloudFileInfo> callback) {
        // The cloud server is read from mDns on each call rather than cached; did is not sent.
        mCdn.getFileInfo(type, eventId, metadata, isHighLevelModel, mDns.getCloudServer(), callback);
    }

    @Override
    public void userPtzFileUpload(String did, String type, File file, CLCallback<UserFileRequestResult> callback) {

    }

    @Override
    public void userPtzFileDeleted(String did, String type, CLCallback<UserFileDeleteResult> callback) {

    }

    @Override
    public void updateEventsRead(List<String> eventIdList, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void getTimelineEventBatch(List<String> eventList, boolean includeMetadata, CLCallback<GetTimelineEventBatchResult> callback) {

    }

    @Override
    public void getEventThumnailUrl(String did, String eventId, long eventMetaData, CLCallback<String> callback) {

    }

    @Override
    public void getTimelineEventDetail(String dId, boolean isHighLevelModel, CLCallback<GetTimelineEventDetailResult> callback) {

    }

    /**
     * All album operations below throw the same way.
     */
    @Override
    public void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) throws NoSuchMethodException{
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void collectAlbum(String did, String region, long eventStartTime, long eventEndTime, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void getAlbumList(String did, long startTime, long endTime, DataCallback callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void deleteAlbum(String did, String albumId, long startTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void renameAlbumPic(String did, String albumId, String photoId, String photoName, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void deleteAlbumPicList(String did, String albumId, List<String> photoIdList, String oldAlbumStartTime, String oldAlbumEndTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void getAlbumPicList(String did, String albumId, long albumStartTime, long albumEndTime, CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException {
        throw new NoSuchMethodException("Old API not support CDS");
    }

    @Override
    public void getSectionSummary(String did, String type, DataCallback callback) {

    }

    @Override
    public void getEventSummary(String did, String type, DataCallback callback) {

    }

    @Override
    public void getFrSummary(String did, String faceId, DataCallback callback) {

    }

    @Override
    public void getSectionRecentThumbnail(List<DevicesItem> list, DataCallback callback) {

    }

    @Override
    public void getRecentEvents(String mDevStr, String category, int eventNum, String type, DataCallback callback) {

    }

    @Override
    public void getSetionSummaryV2(String did, String type, int showOfflineSum, DataCallback callback) {

    }

    @Override
    public void deleteFile(String did, HashMap<String, List<String>> eventList, long metadata, CLRunningCallback<CloudRequestResult> callback) {
        // Flattens every type's list into one, skipping null lists. Order follows HashMap key
        // iteration, e.g. {"a":[x,y],"b":[z]} yields x,y,z or z,x,y. The keys themselves and did
        // are not sent.
        List<String> list = new ArrayList<>();
        //把eventList中的所有地址重新整理到一个字符串中
        Set<String> typeKeys = eventList.keySet();
        for (String key : typeKeys) {
            List<String> files = eventList.get(key);
            if (files != null) {
                list.addAll(files);
            }
        }

        String eventId = listToString(list);
        // Only onResponse is forwarded, and its result goes to callback.onComplete.
        mCdn.deleteFile(eventId, metadata, mDns.getCloudServer(), new CLCallback<CloudRequestResult>() {
            @Override
            public void onResponse(CloudRequestResult result) {
                callback.onComplete(result);
            }
        });
    }

    @Override
    public void deleteFile(String did, String type, long metadata, String eventId, CLCallback<CloudRequestResult> callback) {
        mCdn.deleteFile(type, metadata, mDns.getCloudServer(), callback);
    }

    @Override
    public void renameClip(String did, String region, String oldTimeStamp, String newTimeStamp, CLCallback<CloudRequestResult> callback) {
        mCdn.renameFile(region, oldTimeStamp, mDns.getCloudServer(), callback);
    }

    @Override
    public void makeClip(String did, String region, final long startTime, final long stopTime, boolean forceClip, String title, boolean isHighLevelModel, int modelType, final DataCallback callback) {
        // If the callback is non-null it gets onDataChanged and then onDataComplete with the
        // requested start and stop times.
        mCdn.makeClip(did, region, startTime, stopTime, forceClip, title, isHighLevelModel, mDns.getCloudServer(), new CLCallback<TimelineClipResult>() {
            @Override
            public void onResponse(TimelineClipResult result) {
                if (callback != null) {
                    callback.onDataChanged(result);
                    callback.onDataComplete(startTime,stopTime);
                }
            }
        });
    }

    @Override
    public void getImageList(String did, int tid, long beginTime, long endTime, DataCallback callback) {

    }

    @Override
    public void getClipList(String did, long beginTime, DataCallback callback) {
        AllaRexLog.e(TAG,"error: OldDeviceData not support getFileList");
    }

    @Override
    public void getClipStorage(String did, CLCallback<ClipStorageResult> callback) {
        mCdn.getClipStorage(did, callback);
    }

    @Override
    public void getClipSum(String did, CLCallback<ClipSumResult> callback) {
        mCdn.getClipSum(did, callback);
    }

    @Override
    public String getRawUrl(String did, String fileName, String region, String eventId) {
        // URLs are built synchronously by mCdn with no callback.
        return mCdn.getPlayUrlV2(did, fileName, region, eventId);
    }

    @Override
    public String getVoiceUrl(String did, String eventID, String mediaType) {
        return null;
    }

    @Override
    public String getPtzFileUrl(String fileUrl, String did) {
        return null;
    }

    @Override
    public String getVoiceUrl(String did, String eventID) {
        return null;
    }

    @Override
    public String getImageUrl(String did, String fileName, String region) {
        return mCdn.getPhotoUrl(did, fileName, region);
    }

    @Override
    public String getThumbnailUrl(String did, String fileName, String region) {
        return mCdn.getThumbnailUrl(did, fileName, region);
    }

    @Override
    public void voiceUpload(String did, String deviceModle, File file, CLCallback<CloudAudioRequestResult> callback) {

    }

    @Override
    public void voiceUpload(String did, String deviceModle, String url, File file, CLCallback<CloudAudioRequestResult> callback) {

    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        return null;
    }

    @Override
    public void getHighlightList(String did, long eventStartTime, long eventEndTime, CLCallback<CloudHighlightListResult> callback) {

    }

    @Override
    public List<RegionInfo> getRegionListByTimeSync(String did, long startTime, long endTime) {
        return null;
    }

    @Override
    public TimelineRegionResult getRegionList(String did, String region, CLCallback<TimelineRegionResult> callback) {
        // Passes the callback through and also returns mCdn's direct result.
        return mCdn.getRegionList(did, region, callback);
    }

    @Override
    public void getPetFeederTimelineEventList(String did, TimeSection section, String type, String subType, DataCallback callback) {

    }

    @Override
    public boolean setConfig(String key, String value) {
        return mCdn.setConfig(key, value);
    }

    @Override
    public String getFileUrlWithParams(String did, HashMap<String, String> paramMap) {
        return null;
    }

    @Override
    public boolean setDeviceDataParams(String deviceModelInfo, String deviceId) {
        return mCdn.setDeviceDataParams(deviceModelInfo, deviceId);
    }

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
                endTime = beginTime + 7 * 24 * 60 * 60 * 1000;
                break;

            default:
                break;
        }

        //防止查询时间大于当前时间
        long now = System.currentTimeMillis();
        if (endTime > now) {
            endTime = now;
        }

        return endTime;
    }
}

package com.v2.cldevicedata;

import com.v2.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.CLRunningCallback;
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
import com.v2.clhttpclient.api.model.GetTimelineEventBatchResult;
import com.v2.clhttpclient.api.model.GetTimelineEventDetailResult;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.v2.clhttpclient.api.model.UserFileDeleteResult;
import com.v2.clhttpclient.api.model.UserFileRequestResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import timeline.DataCallback;
import timeline.TimeSection;

/**
 * 获取设备数据的实现类
 */

public class CLDeviceData implements IDeviceData {


    /**
     * Every IDeviceData method here has an empty body. No callback is ever invoked, methods
     * returning a String or object return null, and methods returning boolean return false.
     */
    public CLDeviceData() {
    }

    /**
     * Nothing is deleted, and the callback never receives a CloudRequestResult, so callers waiting
     * on it get no reply.
     */
    @Override
    public void deleteFile(String deviceId, String keyName, long typeMask, String viewType, CLCallback<CloudRequestResult> callback) {

    }

    /**
     * NoSuchMethodException is declared but never thrown here. Callers still have to handle it
     * because of the signature.
     */
    @Override
    public void deleteTimelineEvents(String deviceId, List<EventInfo> eventInfo, DataCallback callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEventsIVP(String deviceId, List<EventInfoV7> eventInfo, DataCallback callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEventsV7(String deviceId, List<EventInfoV7> eventInfo, DataCallback callback) throws NoSuchMethodException {

    }

    @Override
    public void getAlbumList(String deviceId, long startTs, long endTs, DataCallback callback) throws NoSuchMethodException {

    }

    /**
     * Always returns null, whatever extraParams contains, so callers must handle a null URL.
     */
    @Override
    public String getFileUrlWithParams(String deviceId, HashMap<String, String> extraParams) {
        return null;
    }

    @Override
    public void getClipList(String deviceId, long ts, DataCallback callback) {

    }

    @Override
    public void getEventSummary(String deviceId, String summaryType, DataCallback callback) {

    }

    @Override
    public void getFrSummary(String deviceId, String keyName, DataCallback callback) {

    }

    @Override
    public void getImageList(String deviceId, int type, long startTs, long endTs, DataCallback callback) {

    }

    @Override
    public void getPetFeederTimelineEventList(String deviceId, TimeSection section, String key, String condition, DataCallback callback) {

    }

    @Override
    public void getRecentEvents(String deviceId, String extraParams, int days, String fileId, DataCallback callback) {

    }

    @Override
    public void getSectionRecentThumbnail(List<DevicesItem> devicesSupportDays, DataCallback callback) {

    }

    @Override
    public void getSectionSummary(String deviceId, String sectionType, DataCallback callback) {

    }

    @Override
    public void getSetionSummaryV2(String deviceId, String date, int mode, DataCallback callback) {

    }

    /**
     * The callback never receives a count, not even 0.
     */
    @Override
    public void getTimelineEventCount(String deviceId, String timelineType, TimeSection section, String date, String time, String timelineExtra, CLCallback<Integer> callback) {

    }

    @Override
    public void getTimelineEventList(String deviceId, boolean parseVideoId, String filterType, String objType, TimeSection section, long version, String builtIn, String key, DataCallback callback) {

    }

    @Override
    public void getTimelineEventListV7(String deviceId, String eventType, TimeSection eventGroupTime, String eventGroupId, String key, int value, boolean needSum, int timelineType, boolean parseVideoId, String builtIn, DataCallback callback) {

    }

    @Override
    public void getTimelineSectionList(String deviceId, String eventType, String filterType, TimeSection eventGroupTime, long eventGroupId, String objType, String builtIn, DataCallback callback) {

    }


    @Override
    public String getVoiceUrl(String deviceId, String filePath) {
        return null;
    }

    @Override
    public void makeClip(String deviceId, String clipName, long startTime, long endTime, boolean eventVideo, String recordStartTime, boolean hasAudio, int retryCount, DataCallback callback) {

    }

    @Override
    public void updateTimelineEvents(String deviceId, List<EventInfoV7> eventInfo, int eventTime, DataCallback callback) {

    }

    @Override
    public void voiceUpload(String deviceId, String filePath, File file, CLCallback<CloudAudioRequestResult> callback) {

    }

    /**
     * Like the other deleteFile overload, the params map is ignored and the running callback is
     * never called.
     */
    @Override
    public void deleteFile(String deviceId, HashMap<String, List<String>> params, long typeMask, CLRunningCallback<CloudRequestResult> callback) {

    }

    /**
     * Always returns false, and the key and value are not stored anywhere.
     */
    @Override
    public boolean setDeviceDataParams(String key, String value) {
        return false;
    }

    /**
     * The overload with an explicit url also returns null; the url argument is ignored.
     */
    @Override
    public String getVoiceUrl(String deviceId, String filePath, String url) {
        return null;
    }

    /**
     * No upload happens, and the callback never receives a CloudAudioRequestResult.
     */
    @Override
    public void voiceUpload(String deviceId, String filePath, String url, File file, CLCallback<CloudAudioRequestResult> callback) {

    }

    @Override
    public void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) {

    }

    /**
     * Declares NoSuchMethodException but never throws it. The callback is never invoked.
     */
    @Override
    public void collectAlbum(String albumId, String deviceId, long typeMask, long extendedPos, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteAlbum(String albumId, String deviceId, long beginTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteAlbumPicList(String url, String filePath, List<String> albumIds, String protectId, String ptzId, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEvent(String deviceId, String eventId, String startOrEndTime, String eventTypes, long duration, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineSection(String deviceId, String albumId, boolean isClip, long startTime, long endTime, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void getAlbumPicList(String albumId, String deviceId, long typeMask, long extendedPos, CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void getClipStorage(String deviceId, CLCallback<ClipStorageResult> callback) {

    }

    @Override
    public void getClipSum(String deviceId, CLCallback<ClipSumResult> callback) {

    }

    @Override
    public void getEventThumnailUrl(String deviceId, String type, long ts, CLCallback<String> callback) {

    }

    @Override
    public void getFileInfo(String deviceId, String key, String bucketName, long expireSec, boolean isVideo, String videoUrl, CLCallback<CloudFileInfo> callback) {

    }

    @Override
    public void getHighlightList(String deviceId, long startTs, long endTs, CLCallback<CloudHighlightListResult> callback) {

    }

    @Override
    public String getImageUrl(String deviceId, String imageId, String date) {
        return null;
    }

    @Override
    public String getPtzFileUrl(String deviceId, String fileName) {
        return null;
    }

    @Override
    public String getRawUrl(String deviceId, String filePath, String bucketName, String objectName) {
        return null;
    }

    /**
     * Both result paths are empty: the return value is null and the callback is never called.
     */
    @Override
    public TimelineRegionResult getRegionList(String deviceId, String date, CLCallback<TimelineRegionResult> callback) {
        return null;
    }

    /**
     * Returns null rather than an empty list, so iterating the result without a null check fails.
     */
    @Override
    public List<RegionInfo> getRegionListByTimeSync(String deviceId, long startTs, long endTs) {
        return null;
    }

    @Override
    public String getThumbnailUrl(String deviceId, String imageId, String date) {
        return null;
    }

    /**
     * The callback is never called, for any list, including an empty one.
     */
    @Override
    public void getTimelineEventBatch(List<String> eventIdList, boolean reserved, CLCallback<GetTimelineEventBatchResult> callback) {

    }

    @Override
    public void getTimelineEventDetail(String eventId, boolean reserved, CLCallback<GetTimelineEventDetailResult> callback) {

    }

    @Override
    public void renameAlbumPic(String albumId, String deviceId, String targetUrl, String newName, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void renameClip(String deviceId, String clipId, String bucketName, String objectName, CLCallback<CloudRequestResult> callback) {

    }

    /**
     * Always returns false, the same as setDeviceDataParams. Nothing is stored.
     */
    @Override
    public boolean setConfig(String key, String value) {
        return false;
    }


    @Override
    public void updateEventsRead(List<String> eventIdList, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void userPtzFileDeleted(String deviceId, String key, CLCallback<UserFileDeleteResult> callback) {

    }

    /**
     * No file is read or sent, and the callback never receives a UserFileRequestResult.
     */
    @Override
    public void userPtzFileUpload(String deviceId, String fileName, File file, CLCallback<UserFileRequestResult> callback) {

    }
}

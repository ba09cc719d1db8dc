/*
 * Implements IDeviceData with methods that do no work and hold no state. Every void method returns
 * at once without reading its arguments or calling its callback. Every method that returns a
 * String, TimelineRegionResult or List returns null, and both boolean setters return false. Since
 * no fields exist, instances are interchangeable and calls may come in any order. A caller waiting
 * on a callback from this class never receives a result, and one that dereferences a returned URL
 * or list gets a NullPointerException.
 */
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
     * Sets nothing, since the class has no fields to initialize.
     */
    public CLDeviceData() {
    }

    /**
     * Returns without deleting anything; callback receives neither success nor failure, so logic
     * keyed on its result never runs.
     */
    @Override
    public void deleteFile(String deviceId, String fileId, long version, String cloudServer, CLCallback<CloudRequestResult> callback) {

    }

    /**
     * Declared to throw NoSuchMethodException but returns normally, leaving eventInfos unread and
     * callback uncalled; the IVP and V7 variants below behave the same.
     */
    @Override
    public void deleteTimelineEvents(String deviceId, List<EventInfo> eventInfos, DataCallback callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEventsIVP(String deviceId, List<EventInfoV7> eventInfos, DataCallback callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteTimelineEventsV7(String deviceId, List<EventInfoV7> eventInfos, DataCallback callback) throws NoSuchMethodException {

    }

    /**
     * The startTime to endTime range is not queried and callback is never invoked, so no album
     * list reaches the caller, empty or otherwise.
     */
    @Override
    public void getAlbumList(String deviceId, long startTime, long endTime, DataCallback callback) throws NoSuchMethodException {

    }

    /**
     * Always returns null, whatever params contains, so callers must handle a null URL.
     */
    @Override
    public String getFileUrlWithParams(String url, HashMap<String, String> params) {
        return null;
    }

    /**
     * lastClipTime is not read and no clips are delivered; a caller paging by the last clip time
     * gets no page at all.
     */
    @Override
    public void getClipList(String deviceId, long lastClipTime, DataCallback callback) {

    }

    /**
     * Neither the event summary here nor the FR and section summaries below produce data;
     * channelId is ignored in each.
     */
    @Override
    public void getEventSummary(String deviceId, String channelId, DataCallback callback) {

    }

    @Override
    public void getFrSummary(String deviceId, String channelId, DataCallback callback) {

    }

    @Override
    public void getImageList(String deviceId, int pageSize, long startTime, long endTime, DataCallback callback) {

    }

    /**
     * section, eventType and read are all ignored; no pet feeder events are reported.
     */
    @Override
    public void getPetFeederTimelineEventList(String deviceId, TimeSection section, String eventType, String read, DataCallback callback) {

    }

    @Override
    public void getRecentEvents(String deviceIds, String channelId, int eventNum, String eventType, DataCallback callback) {

    }

    /**
     * items is not iterated, so an empty or null list behaves the same as a full one.
     */
    @Override
    public void getSectionRecentThumbnail(List<DevicesItem> items, DataCallback callback) {

    }

    @Override
    public void getSectionSummary(String deviceId, String channelId, DataCallback callback) {

    }

    @Override
    public void getSetionSummaryV2(String deviceId, String date, int channelId, DataCallback callback) {

    }

    /**
     * No count is produced: the Integer callback is never called, so a caller cannot tell zero
     * events from no answer.
     */
    @Override
    public void getTimelineEventCount(String channelId, String deviceId, TimeSection section, String eventType, String bizType, String read, CLCallback<Integer> callback) {

    }

    @Override
    public void getTimelineEventList(String channelId, boolean filterResult, String deviceId, String shareId, TimeSection section, long lastTime, String eventType, String personId, DataCallback callback) {

    }

    /**
     * None of the paging or ordering arguments, such as pageSize or startTimeAsc, have any effect,
     * because the body is empty.
     */
    @Override
    public void getTimelineEventListV7(String channelId, String deviceId, TimeSection section, String eventType, String personId, int personRelation, boolean startTimeAsc, int pageSize, boolean addPicUrl, String read, DataCallback callback) {

    }

    @Override
    public void getTimelineSectionList(String channelId, String deviceId, String shareId, TimeSection section, long lastTime, String objType, String gbFlag, DataCallback callback) {

    }


    @Override
    public String getVoiceUrl(String deviceId, String fileId) {
        // Returns null for any deviceId and fileId, as does the token overload below.
        return null;
    }

    /**
     * No clip is requested, whether isSync is true or false, and callback is never called with a
     * result.
     */
    @Override
    public void makeClip(String channelId, String deviceId, long startTime, long endTime, boolean isSync, String title, boolean isHighlights, int interpolation, DataCallback callback) {

    }

    /**
     * The star value is not applied to eventInfos; no event changes.
     */
    @Override
    public void updateTimelineEvents(String deviceId, List<EventInfoV7> eventInfos, int star, DataCallback callback) {

    }

    /**
     * file is neither opened nor uploaded, so a missing or unreadable file raises no error here.
     */
    @Override
    public void voiceUpload(String deviceId, String fileName, File file, CLCallback<CloudAudioRequestResult> callback) {

    }

    /**
     * Like the other deleteFile overload, the fileMap is ignored and the running callback is
     * never called.
     */
    @Override
    public void deleteFile(String deviceId, HashMap<String, List<String>> fileMap, long version, CLRunningCallback<CloudRequestResult> callback) {

    }

    @Override
    public boolean setDeviceDataParams(String key, String value) {
        // Returns false for every key and value; nothing is stored, so no later call can observe
        // the setting.
        return false;
    }

    /**
     * The overload with an explicit token also returns null; the token argument is ignored.
     */
    @Override
    public String getVoiceUrl(String deviceId, String fileId, String token) {
        return null;
    }

    @Override
    public void voiceUpload(String deviceId, String token, String fileName, File file, CLCallback<CloudAudioRequestResult> callback) {

    }

    @Override
    public void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) {

    }

    /**
     * Like the other album methods declared with NoSuchMethodException, this never throws and
     * never calls callback.
     */
    @Override
    public void collectAlbum(String server, String deviceId, long startTime, long endTime, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteAlbum(String server, String deviceId, long startTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteAlbumPicList(String server, String deviceId, List<String> picIds, String startTime, String endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    /**
     * Neither this single-event delete nor the section delete below removes data or reports back.
     */
    @Override
    public void deleteTimelineEvent(String deviceId, String channelId, String eventId, String eventType, long startTime, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineSection(String deviceId, String channelId, boolean deleteClip, long startTime, long endTime, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void getAlbumPicList(String server, String deviceId, long startTime, long endTime, CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException {

    }

    /**
     * The storage and clip-sum queries below deliver no result to their callbacks.
     */
    @Override
    public void getClipStorage(String deviceId, CLCallback<ClipStorageResult> callback) {

    }

    @Override
    public void getClipSum(String deviceId, CLCallback<ClipSumResult> callback) {

    }

    @Override
    public void getEventThumnailUrl(String deviceId, String eventId, long startTime, CLCallback<String> callback) {

    }

    /**
     * useHttps and cloudServer are ignored; no CloudFileInfo is ever delivered.
     */
    @Override
    public void getFileInfo(String deviceId, String fileId, String extra, long version, boolean useHttps, String cloudServer, CLCallback<CloudFileInfo> callback) {

    }

    @Override
    public void getHighlightList(String deviceId, long startTime, long endTime, CLCallback<CloudHighlightListResult> callback) {

    }

    @Override
    public String getImageUrl(String server, String deviceId, String fileId) {
        // Null for any server and fileId; the PTZ, raw and thumbnail URL getters below also return
        // null.
        return null;
    }

    @Override
    public String getPtzFileUrl(String fileId, String uid) {
        return null;
    }

    @Override
    public String getRawUrl(String server, String deviceId, String channelId, String token) {
        return null;
    }

    /**
     * Both result channels are empty: the return value is null and callback is never invoked.
     */
    @Override
    public TimelineRegionResult getRegionList(String deviceId, String token, CLCallback<TimelineRegionResult> callback) {
        return null;
    }

    @Override
    public List<RegionInfo> getRegionListByTimeSync(String deviceId, long startTime, long endTime) {
        // Returns null rather than an empty list, so iterating the result throws
        // NullPointerException.
        return null;
    }

    @Override
    public String getThumbnailUrl(String server, String deviceId, String fileId) {
        return null;
    }

    /**
     * An empty or null eventIds list is handled the same as any other, since nothing is read.
     */
    @Override
    public void getTimelineEventBatch(List<String> eventIds, boolean addPicUrl, CLCallback<GetTimelineEventBatchResult> callback) {

    }

    @Override
    public void getTimelineEventDetail(String eventId, boolean addPicUrl, CLCallback<GetTimelineEventDetailResult> callback) {

    }

    @Override
    public void renameAlbumPic(String server, String deviceId, String picId, String name, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void renameClip(String deviceId, String fileId, String newName, String cloudServer, CLCallback<CloudRequestResult> callback) {

    }

    /**
     * Always false, mirroring setDeviceDataParams; the key and value are discarded.
     */
    @Override
    public boolean setConfig(String key, String value) {
        return false;
    }


    /**
     * No event is marked read; the callback is never invoked.
     */
    @Override
    public void updateEventsRead(List<String> eventIds, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void userPtzFileDeleted(String uid, String fileId, CLCallback<UserFileDeleteResult> callback) {

    }

    /**
     * The upload and the delete above do not touch the file or call their callbacks.
     */
    @Override
    public void userPtzFileUpload(String deviceId, String fileName, File file, CLCallback<UserFileRequestResult> callback) {

    }
}

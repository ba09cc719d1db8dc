/*
 * Implements IDeviceData with bodies that do nothing. Each void method returns without reading its
 * arguments or calling its callback, and each method with a return value returns null. A caller
 * waiting on a callback passed here never receives a result from this class. Callers that use a
 * returned URL string, CDN object or region result must handle null. Several methods declare
 * NoSuchMethodException, but none of these bodies throws it.
 */
package com.bradevio.cldevicedata;

import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageResult;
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
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.StreamRateInfo;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;

import java.util.List;

import org.json.JSONObject;

public class CLDeviceData implements IDeviceData {

    /**
     * The callback is ignored, so no CheckNewAlbumResult is ever delivered.
     */
    @Override
    public void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) {

    }

    /**
     * The interface method must also declare NoSuchMethodException, because an override can't add
     * checked exceptions. Callers therefore still have to catch or declare it, even though this
     * body never throws.
     */
    @Override
    public void collectAlbum(String domain, String deviceId, long startTime, long endTime, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteAlbum(String domain, String deviceId, long startTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteAlbumPicList(String domain, String deviceId, List<String> picIds, String startTime, String endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    /**
     * Ignores version and region, so nothing is removed whatever values are passed.
     */
    @Override
    public void deleteFile(String deviceId, String fileId, long version, String region, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineEvent(String deviceId, String channel, String eventId, String eventType, long startTime, CLCallback<CloudRequestResult> callback) {

    }

    /**
     * Takes a CLRegionCallback rather than a CLCallback, as the interface declares, and calls
     * neither.
     */
    @Override
    public void deleteTimelineEvents(String deviceId, List<EventInfo> eventInfos, CLRegionCallback<CloudRequestResult> callback) {

    }

    /**
     * None of the inputs are read, including ifDeleteClip and detectTimeNotDelete, so this code
     * deletes nothing and no SectionDeleteResult arrives.
     */
    @Override
    public void deleteTimelineSection(String deviceId, String channel, boolean ifDeleteClip, long startTime, long endTime, int cloudDid, boolean detectTimeNotDelete, CLCallback<SectionDeleteResult> callback) {

    }

    @Override
    public void deleteTimelineWhole(String deviceId, int cloudDid, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void getAlbumList(String deviceId, long startTime, long endTime, CLRegionCallback<GetAlbumListResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void getAlbumPicList(String domain, String deviceId, long startTime, long endTime, CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException {

    }

    /**
     * Returns null, so code that chains calls on getCdn() throws NullPointerException.
     */
    @Override
    public ICdn getCdn() {
        return null;
    }

    @Override
    public void getClipStorage(String deviceId, CLCallback<ClipStorageResult> callback) {

    }

    @Override
    public void getClipSum(String deviceId, CLCallback<ClipSumResult> callback) {

    }

    @Override
    public void getEventSummary(String deviceId, int channel, CLRegionCallback<GetEventSummaryResult> callback) {

    }

    /**
     * Unlike getThumbnailUrl, this method reports through a callback, and that callback is never
     * called here.
     */
    @Override
    public void getEventThumnailUrl(String deviceId, String eventId, long eventTimestamp, CLCallback<String> callback) {

    }

    @Override
    public void getFileInfo(String deviceId, String fileId, String extra, long version, boolean useHttps, String cdsServer, CLCallback<CloudFileInfo> callback) {

    }

    @Override
    public void getFileList(String deviceId, long endTime, int pageSize, CLRegionCallback<GetClipFileListResult> callback) {

    }

    @Override
    public void getFrSummary(String deviceId, int channel, CLRegionCallback<GetFrSummaryResult> callback) {

    }

    @Override
    public void getImageList(String deviceId, int pageSize, long startTimestamp, long endTimestamp, CLRegionCallback<GetImageListResult> callback) {

    }

    /**
     * Builds no URL and returns null for any region, device id and photo id.
     */
    @Override
    public String getImageUrl(String region, String deviceId, String photoId) {
        return null;
    }

    @Override
    public String getRawUrl(String region, String deviceId, String channelId, String token) {
        return null;
    }

    @Override
    public void getRecentEvents(String deviceIds, String channel, int eventNum, String eventType, CLRegionCallback<GetRecentEventListResult> callback) {

    }

    /**
     * Both returns null and leaves the callback uncalled, so neither path yields a
     * TimelineRegionResult.
     */
    @Override
    public TimelineRegionResult getRegionList(String deviceId, String token, CLCallback<TimelineRegionResult> callback) {
        return null;
    }

    @Override
    public void getSectionSummary(String deviceId, String channelId, CLRegionCallback<GetSectionSummaryResult> callback) {

    }

    @Override
    public String getThumbnailUrl(String deviceId, String fileId, String region) {
        return null;
    }

    /**
     * The request object is not read, including its CLXTimeSection and paging values.
     */
    @Override
    public void getTimelineEventList(VIoTEventRequestParams viotEventRequestParams, CLRegionCallback<GetTimelineDataListResult> callback) {

    }


    /**
     * Ignores the CLXTimeSection, startSeq, pageSize, gbFlag and extra JSON. Any range check on
     * the section happens only in the CLXTimeSection constructor, not here.
     */
    @Override
    public void getTimelineSectionList(int channel, String deviceId, String shareId, CLXTimeSection clxTimeSection, long startSeq, int pageSize, String gbFlag, JSONObject extra, CLRegionCallback<GetTimelineDataListResult> callback) {

    }

    /**
     * No clip is made, and isSync has no effect: the callback is never called, whichever mode is
     * asked for.
     */
    @Override
    public void makeClip(int channel, String deviceId, long startTime, long endTime, boolean isSync, String title, boolean isHighlights, String ignoreStorage, CLRegionCallback<TimelineClipResult> callback) {

    }

    @Override
    public void renameAlbumPic(String domain, String deviceId, String picId, String name, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void renameFile(String deviceId, String fileId, String newName, String cdsServer, CLCallback<CloudRequestResult> callback) {

    }

    /**
     * Stores nothing, so a share token passed here does not affect any later call on this object.
     */
    @Override
    public void setShareToken(String shareToken) {

    }


    /**
     * Returns without producing a StreamRateInfo for the given start, end and mode.
     */
    @Override
    public void streamRate(String deviceId, long start, long end, int mode, CLCallback<StreamRateInfo> callback) {

    }
}

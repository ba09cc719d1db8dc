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

/**
 * Every method here is empty. No callback is ever invoked, and every value-returning method
 * returns null. A caller waiting on a callback never hears back, and one using a returned URL,
 * ICdn or region result must handle null.
 */
public class CLDeviceData implements IDeviceData {

    @Override
    public void checkNewAlbum(CLCallback<CheckNewAlbumResult> callback) {

    }

    /**
     * The NoSuchMethodException on the album methods is never thrown here. It appears only because
     * an overriding method may declare just the checked exceptions its interface method declares.
     */
    @Override
    public void collectAlbum(String albumId, String deviceId, long startTime, long endTime, CLCallback<CollectAlbumResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteAlbum(String albumId, String deviceId, long startTime, long endTime, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteAlbumPicList(String albumId, String deviceId, List<String> fidList, String type, String protocol, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void deleteFile(String vdid, String filePath, long fileSize, String type, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineEvent(String fileId, String deviceId, String fileType, String extra, long fileSize, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineEvents(String vdid, List<EventInfo> list, CLRegionCallback<CloudRequestResult> callback) {

    }

    @Override
    public void deleteTimelineSection(String fid, String filePath, boolean isOnlyData, long startTime, long endTime, int eventType, boolean isRemoveCollect, CLCallback<SectionDeleteResult> callback) {

    }

    @Override
    public void deleteTimelineWhole(String fileData, int value, CLCallback<CloudRequestResult> callback) {

    }

    @Override
    public void getAlbumList(String url, long limit, long offset, CLRegionCallback<GetAlbumListResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void getAlbumPicList(String groupId, String deviceId, long startTime, long endTime, CLCallback<GetAlbumPicListResult> callback) throws NoSuchMethodException {

    }

    /**
     * Always null, so callers must null-check before using the CDN.
     */
    @Override
    public ICdn getCdn() {
        return null;
    }

    @Override
    public void getClipStorage(String bundleId, CLCallback<ClipStorageResult> callback) {

    }

    @Override
    public void getClipSum(String vdid, CLCallback<ClipSumResult> callback) {

    }

    @Override
    public void getEventSummary(String vdid, int filePath, CLRegionCallback<GetEventSummaryResult> callback) {

    }

    @Override
    public void getEventThumnailUrl(String vdid, String fileData, long startTime, CLCallback<String> callback) {

    }

    @Override
    public void getFileInfo(String serviceType, String md5, String vdid, long eventType, boolean isOnlyData, String extra, CLCallback<CloudFileInfo> callback) {

    }

    @Override
    public void getFileList(String vdid, long time, int filePath, CLRegionCallback<GetClipFileListResult> callback) {

    }

    @Override
    public void getFrSummary(String vdid, int filePath, CLRegionCallback<GetFrSummaryResult> callback) {

    }

    @Override
    public void getImageList(String vdid, int fileData, long startTime, long endTime, CLRegionCallback<GetImageListResult> callback) {

    }

    /**
     * The URL getters all return null, not an empty string.
     */
    @Override
    public String getImageUrl(String vdid, String filePath, String accessKey) {
        return null;
    }

    @Override
    public String getRawUrl(String vdid, String filePath, String accessKey, String extra) {
        return null;
    }

    @Override
    public void getRecentEvents(String vdid, String filePath, int fileData, String path, CLRegionCallback<GetRecentEventListResult> callback) {

    }

    /**
     * Returns null and also never calls the callback, so neither path delivers a region list.
     */
    @Override
    public TimelineRegionResult getRegionList(String url, String uri, CLCallback<TimelineRegionResult> callback) {
        return null;
    }

    @Override
    public void getSectionSummary(String vdid, String filePath, CLRegionCallback<GetSectionSummaryResult> callback) {

    }

    @Override
    public String getThumbnailUrl(String vdid, String filePath, String accessKey) {
        return null;
    }

    @Override
    public void getTimelineEventList(VIoTEventRequestParams eventParams, CLRegionCallback<GetTimelineDataListResult> callback) {

    }


    /**
     * Accepts a CLXTimeSection but uses none of it. The 7-day limit is enforced only when the
     * section is constructed.
     */
    @Override
    public void getTimelineSectionList(int eventType, String deviceId, String fileType, CLXTimeSection filePath, long fileSize, int time, String vdid, JSONObject path, CLRegionCallback<GetTimelineDataListResult> callback) {

    }

    @Override
    public void makeClip(int eventType, String deviceId, long startTime, long endTime, boolean needCompleteSegment, String siteId, boolean isDownload, String extra, CLRegionCallback<TimelineClipResult> callback) {

    }

    @Override
    public void renameAlbumPic(String albumId, String deviceId, String name, String newName, CLCallback<CloudRequestResult> callback) throws NoSuchMethodException {

    }

    @Override
    public void renameFile(String vdid, String filePath, String name, String newName, CLCallback<CloudRequestResult> callback) {

    }

    /**
     * The token is discarded. Nothing in this class keeps state.
     */
    @Override
    public void setShareToken(String token) {

    }


    @Override
    public void streamRate(String deviceId, long startTime, long endTime, int channelNo, CLCallback<StreamRateInfo> callback) {

    }
}

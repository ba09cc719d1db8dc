/*
 * Collects every page of clip info reported for one camera into a single list. Once the service
 * reports completion, it turns each clip into a CloudClipItem, refills the shared cloud cache of
 * AlbumGroupCache and posts the headed list to the main thread. The clip list lives in start's
 * scope, so each call gathers its own pages, while the cache is cleared and rebuilt on every
 * completion.
 */
package com.priberio.main.cloudalbum;

import android.os.Handler;
import android.os.Looper;

import com.bradevio.cldevicedata.CLRegionCallback;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.model.GetClipFileList;
import com.bradevio.clhttpclient.api.model.GetClipFileListResult;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.main.download.DownInfoHelper;
import com.v2.nhe.common.CLLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import media.cloud.CloudClipItem;
import media.cloud.MediaItem;

/**
 * Loads one camera's cloud clips, page after page from the newest, and hands them to the callback
 * on the main thread grouped by day: a group head per day, then that day's clips, as the local
 * album's loader does. Clip times are in seconds.
 */
public class CloudFileListTask {
    private static final String TAG = "CloudFileListTask";
    /**
     * Number of clips asked for per request.
     */
    private static final int PAGE_SIZE = 50;

    public interface ListCallback {
        void onComplete(List<MediaItem> list);
    }

    private final IDeviceData deviceData;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Day key and head label. Unlike timeFormat it follows the device's time zone, so a clip's day
     * is a local day.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    public CloudFileListTask(IDeviceData deviceData) {
        this.deviceData = deviceData;
        // GMT keeps mm:ss from being shifted by the device's time-zone offset.
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    public void start(final DownInfoHelper downInfoHelper, final CameraDevice device, final ListCallback callback) {
        final List<GetClipFileList.ClipFileInfo> clips = new ArrayList<>();
        // Paging starts from the current time, in seconds.
        deviceData.getFileList(device.getSrcId(), System.currentTimeMillis() / 1000, PAGE_SIZE, new CLRegionCallback<GetClipFileListResult>() {
            @Override
            public boolean isContinue() {
                return true;
            }

            @Override
            public void onDataChanged(GetClipFileListResult result) {
                if (result != null && result.getData() != null && result.getData().getClip_list() != null) {
                    // Pages are appended in the order they arrive; pages with no data are skipped.
                    clips.addAll(result.getData().getClip_list());
                }
            }

            @Override
            public void onDataError(int errorCode) {
                CLLog.i(TAG, "clip list error " + errorCode + " for " + device.getSrcId());
            }

            @Override
            public void onDataComplete(long startTime, long endTime) {
                // Grouping runs on the callback's own thread; only the finished list is posted to
                // the main thread.
                final List<MediaItem> list = group(downInfoHelper, device, clips);
                mainHandler.post(() -> callback.onComplete(list));
            }
        });
    }

    private List<MediaItem> group(DownInfoHelper downInfoHelper, CameraDevice device, List<GetClipFileList.ClipFileInfo> clips) {
        // Clearing first keeps the cache to this load only, so clips from an earlier load do not
        // remain.
        AlbumGroupCache.getInstance().clearCloud();
        List<MediaItem> list = new ArrayList<>();
        String lastDate = null;
        for (GetClipFileList.ClipFileInfo clip : clips) {
            CloudClipItem item = new CloudClipItem();
            item.setFile_id(clip.getFile_id());
            item.setFile_name(clip.getFile_name());
            item.setFile_time(clip.getFile_time());
            item.setFile_type(clip.getFile_type());
            item.setDuration(clip.getDuration());
            item.setRegion(clip.getRegion());
            item.setDownUrl(clip.getDownUrl());
            item.srcId = device.getSrcId();
            item.macName = device.getName();
            item.fileToPlayDownUrl = clip.getDownUrl();
            item.thumbnailUrl = deviceData.getThumbnailUrl(device.getSrcId(), clip.getFile_id(), clip.getRegion());
            // Only a clip with a download URL is checked with downInfoHelper.
            item.hasDowned = item.fileToPlayDownUrl != null && downInfoHelper.isDownloaded(item.fileToPlayDownUrl);
            // The duration in seconds becomes milliseconds for the GMT mm:ss format: 75 gives
            // 01:15, and 3725 gives 02:05 because hours are not shown.
            item.durationDesc = timeFormat.format(new Date(clip.getDuration() * 1000L));
            item.groupDate = dateFormat.format(new Date(clip.getFile_time() * 1000L));
            // A head is added whenever the day differs from the previous clip's, so with clips
            // newest first each day gets one head. Heads carry an empty file id and stay out of
            // the cache.
            if (!item.groupDate.equals(lastDate)) {
                CloudClipItem head = new CloudClipItem();
                head.isGroupHead = true;
                head.groupDate = item.groupDate;
                head.setFile_id("");
                list.add(head);
                lastDate = item.groupDate;
            }
            list.add(item);
            AlbumGroupCache.getInstance().addCloud(item.groupDate, item);
        }
        return list;
    }
}

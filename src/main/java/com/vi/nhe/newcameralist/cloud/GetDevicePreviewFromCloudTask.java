/*
 * Fetches a device's preview thumbnail, once or repeatedly until stopped, caches it as a bitmap
 * and as a header-encrypted file, and reports each outcome through a local broadcast. run drives
 * runTask, which calls fetchThumbnail. Doorbell or low-power cameras go through the cloud's
 * recent-event and event-detail queries; other cameras ask the device session directly. Either
 * path may hand a URL to loadThumbnail for a Glide download. Results arrive on callbacks, so
 * fetchThumbnail only starts the request and then waits out the rest of the preview interval on
 * lock. preRun clears the stop flag before a run, and stop sets it and wakes that wait.
 */
package com.vi.nhe.newcameralist.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.preview.PreviewConfig;

import com.priberio.common.util.FileHeaderEncryptor;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.ThumbnailCache;
import com.priberio.common.util.ImageUtil;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceDataHolder;
import com.bumptech.glide.Glide;
import com.bradevio.cldevicedata.VIoTQueryEventDetailParams;
import com.bradevio.cldevicedata.VIoTRecentEventParams;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.model.CameraEventInfo;
import com.bradevio.clhttpclient.api.model.RecentDeviceList;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.allarex.protocol.IThumbnailCallback;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import com.vi.nhe.cameralist.SourceTask;

import app.task.ThreadPoolManager2;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.transition.Transition;

import org.json.JSONArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import analytics4.StatisticsManager;

public class GetDevicePreviewFromCloudTask implements SourceTask {

    private Context context;
    private final CameraDevice camera;
    private String thumbUrl;
    private String srcId;
    private final String taskName = "GetDevicePreview";
    private CLXDeviceSession deviceSession;
    /**
     * Written by stop and preRun and read by the loop, the pacing wait and result callbacks that
     * may run on other threads, hence volatile.
     */
    private volatile boolean stopped = false;
    /**
     * Monitor for the pacing wait in fetchThumbnail; stop notifies it so a waiting task need not
     * sit out the whole interval.
     */
    private Object lock = new Object();
    private com.v4.nhe.component.storage.CloudStorage cloudStorage;
    private IDeviceData deviceData;

    /**
     * One params object reused by every event-detail query this task issues; each query overwrites
     * its fields before sending.
     */
    VIoTQueryEventDetailParams eventDetailParams = new VIoTQueryEventDetailParams();

    /**
     * When true, runTask makes one fetch instead of looping until stopped, but that fetch still
     * ends with the pacing wait.
     */
    private boolean singleShot = false;

    /**
     * Binds the task to one camera: srcId, the device session and the cloud storage are all
     * derived from it here. A privately shared camera takes its device data from its main account;
     * any other camera uses the main device data holder.
     */
    public GetDevicePreviewFromCloudTask(Context context, CameraDevice camera, String thumbUrl, boolean singleShot) {
        this.context = context;
        this.camera = camera;
        this.thumbUrl = thumbUrl;
        this.srcId = camera.getSrcId();
        this.deviceSession = new CLXDeviceSession(camera);
        this.singleShot = singleShot;
          if (camera.isPrivateShare()) {
              deviceData = camera.getMainAccountDeviceData();
          } else {
              deviceData = DeviceDataHolder.Companion.getInstance().getMainDeviceData();
          }
        cloudStorage = ComponentProvider.newCloudStorageInstance(camera.isVEntry(), camera.getShareId());
    }

    /**
     * Receivers match on the action and read the source ID, success flag and path extras; the
     * failure for an empty event list is sent with an empty path.
     */
    private void broadcastResult(boolean status, String path) {
        Intent intent = new Intent(".GetDevicePreview");
        intent.putExtra(".src", srcId);
        intent.putExtra(".OperationResult", status);
        intent.putExtra(".path", path);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Each pass only issues a request and then waits, and the flag is checked between passes, so
     * stop takes effect once the current wait ends or is woken.
     */
    private void runTask() {
        CLLog.i(taskName,
                "GetDevicePreviewFromCloudTask start, srcId=" + srcId);
        if (singleShot) {
            fetchThumbnail();
        } else {
            while (stopped != true) {
                fetchThumbnail();
            }
        }
        CLLog.i(taskName,
                "GetDevicePreviewFromCloudTask stopped, srcId="
                        + srcId);
    }

    /**
     * The srcId parameter shadows the field: callers pass the thumbnail file path, so it names the
     * output file and the broadcast path, while the cache key comes from the camera.
     */
    private void loadThumbnail(String url, String srcId) {
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                // The cast assumes Glide delivered a BitmapDrawable; the memory cache is filled on
                // this callback before any disk work starts.
                final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ThumbnailCache.getInstace().putBitmapToLruCache(camera.getSrcId(), bitmap, camera.isMultiFrameDevice());

                // Compression, file writing and encryption run on the pool thread rather than in
                // the Glide callback.
                ThreadPoolManager2.getInstance().addTask(() -> {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] thumbnailData = baos.toByteArray();
                    //write file
                    boolean success = false;
                    if (thumbnailData != null && thumbnailData.length > 0) {
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(srcId);
                            fos.write(thumbnailData);
                            fos.flush();
                            success = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            success = false;
                        } finally {
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (IOException ioException) {
                                ioException.printStackTrace();
                            }
                        }
                    }

                    // Header encryption runs even when the write failed, and after the cache
                    // already holds the plain bitmap.
                    FileHeaderEncryptor.encryptFile(srcId);
                    if (!stopped) {
                        // The 200 ms pause comes before the broadcast, as in the inline-thumbnail
                        // path; no result is sent once the task is stopped.
                        SystemClock.sleep(200);
                        broadcastResult(success, srcId);
                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }
        });
    }

    /**
     * Only starts the request: both branches deliver results on callbacks, and the finally block
     * then paces the loop.
     */
    private void fetchThumbnail() {
        String filePath = SystemUtils.getImagePath(srcId);
        long start = System.currentTimeMillis();
        try {
            if (camera.isDoorbellOrLowIpc()) {
                // Asks the cloud for up to five recent events of any type for this device on
                // channel 2.
                VIoTRecentEventParams eventParams = new VIoTRecentEventParams();
                eventParams.setDeviceIds(srcId);
                eventParams.setChannelId("2");
                eventParams.setEventNum(5);
                eventParams.setEventType(null);
                cloudStorage.queryRecentEvents(eventParams, new OnResultListener<List<RecentDeviceList>>() {
                    @Override
                    public void onResult(List<RecentDeviceList> recentDevices) {
                        // No device or no events clears the camera's last event and person IDs,
                        // and broadcasts a failure with an empty path.
                        if (recentDevices == null || recentDevices.size() <= 0 || recentDevices.get(0).getEvents() == null || recentDevices.get(0).getEvents().size() <= 0)
                        {
                            camera.setLastEventInfo(null,camera.getShareId());
                            camera.setDoorbellPersonIds(new ArrayList<>());
                            broadcastResult(false, "");
                            return;
                        }

                        List<CameraEventInfo> cameraEventList = recentDevices.get(0).getEvents();

                        CameraEventInfo eventInfo;
                        // Events are scanned in the order returned and the first usable one wins;
                        // if none qualifies, nothing is broadcast for this pass.
                        for (int i = 0; i < cameraEventList.size(); i++) {
                            eventInfo = cameraEventList.get(i);
                            long startTime;
                            try {
                                // Entries whose start time is not a number are skipped.
                                startTime = Long.parseLong(eventInfo.getStartTime());
                            } catch (NumberFormatException e) {
                                continue;
                            }
                            // Start time is compared with the clock in milliseconds. An event that
                            // began 10 s ago (10000 < 30000) is skipped; one from 45 s ago with a
                            // non-empty end time is picked.
                            if ((System.currentTimeMillis() - startTime) >= 30 * 1000 && !TextUtils.isEmpty(eventInfo.getEndTime())) {
                                CLLog.i(taskName, "name = " + camera.getName() + " eventInfo startTime : " + eventInfo.getStartTime());
                                // The list-level download server is copied onto the event before
                                // it becomes the camera's last event.
                                eventInfo.setDownloadServer(recentDevices.get(0).getDownloadServer());
                                camera.setLastEventInfo(eventInfo,camera.getShareId());
                                // Type 3 events get their person IDs from the event-detail query
                                // before the thumbnail loads; other types clear the IDs and load
                                // at once.
                                if (eventInfo.getEventType() == 3) {
                                    JSONArray eventids = new JSONArray();
                                    if (!TextUtils.isEmpty(eventInfo.getEventId())) {
                                        // Only the part of the event ID before the first
                                        // underscore is sent, so an ID of the form A_B queries A;
                                        // an empty ID sends an empty array.
                                        eventids.put(eventInfo.getEventId().split("_")[0]);
                                    }
                                    eventDetailParams.setEventIds(eventids);
                                    eventDetailParams.setEventType(3);
                                    eventDetailParams.setCloudDid(camera.getCloudDid());
                                    eventDetailParams.setDeviceId(camera.getSrcId());
                                    eventDetailParams.setWebcamDid(Integer.parseInt(camera.getDid()));
                                    cloudStorage.queryEventDetail(eventDetailParams, new OnResultListener<EventDetailResult>() {
                                        @Override
                                        public void onResult(EventDetailResult eventDetailResult) {
                                            if (eventDetailResult != null && eventDetailResult.getData() != null && eventDetailResult.getData().getEventDetail() != null) {
                                                List<EventDetailResult.BeanEventList> eventList = eventDetailResult.getData().getEventDetail().getEventList();
                                                // Each event overwrites the person IDs, so with
                                                // several events the last one's IDs remain.
                                                for (EventDetailResult.BeanEventList beanEventList : eventList) {
                                                    camera.setDoorbellPersonIds(beanEventList.getFaceEvent().getPersonIds());
                                                }
                                                // The thumbnail loads only when the detail result
                                                // has data; an empty result or an error leaves this
                                                // pass without a broadcast.
                                                loadThumbnail(camera.getLastEventThumbnailUrl(), filePath);
                                            }
                                        }

                                        @Override
                                        public void onError(NHEError nheError) {
                                        }
                                    });
                                } else {
                                    camera.setDoorbellPersonIds(new ArrayList<>());
                                    loadThumbnail(camera.getLastEventThumbnailUrl(), filePath);
                                }
                                // Returning ends the scan after the first qualifying event.
                                return;
                            }
                        }
                    }

                    // Query errors are dropped, so the pass ends with no broadcast.
                    @Override
                    public void onError(NHEError nheError) {
                    }
                });

            } else {
                CLLog.i(taskName, String.format("get Thumbnail start time = %s, camera srcid = %s", SystemUtils.getCurrentTime(), camera.getSrcId()));
                // Other cameras ask the device session for the thumbnail; a non-zero status is
                // ignored and nothing is broadcast.
                deviceSession.getThumbnail(0, 0, false, new IThumbnailCallback() {
                    @Override
                    public void onThumbnail(int status, String srcId, byte[] thumbnail, String
                            url) {
                        CLLog.i(taskName, String.format(
                                "GetDevicePreviewFromCloudTask getThumbnail result = [%s], deviceId = [%s], url = [%s]",
                                status, srcId, url
                        ));

                        if (status == 0) {
                            // An empty URL means the bytes arrived inline and are written to
                            // filePath; otherwise the image is downloaded through loadThumbnail.
                            if (TextUtils.isEmpty(url)) {
                                boolean success = false;
                                if (thumbnail != null && thumbnail.length > 0) {
                                    FileOutputStream fos = null;
                                    try {
                                        fos = new FileOutputStream(filePath);
                                        fos.write(thumbnail);
                                        fos.flush();
                                        success = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        success = false;
                                    } finally {
                                        try {
                                            if (fos != null) {
                                                fos.close();
                                            }
                                        } catch (IOException ioException) {
                                            ioException.printStackTrace();
                                        }
                                    }
                                    // Records 1 whenever bytes were received, even if writing them
                                    // then failed; an empty payload records 0.
                                    StatisticsManager.getInstance().onCountTimes("0_Get_Thumbnail_Count", "getThumbnailStatus", "1");
                                } else {
                                    success = false;
                                    StatisticsManager.getInstance().onCountTimes("0_Get_Thumbnail_Count", "getThumbnailStatus", "0");
                                }

                                if (success) {
                                    CLLog.i(taskName,
                                            "GetDevicePreviewFromCloudTask success, srcId="
                                                    + GetDevicePreviewFromCloudTask.this.srcId);
                                    // The file is decoded before header encryption so the decoder
                                    // reads plain bytes.
                                    Bitmap bitmap = ImageUtil.decodeThumbnailFile(context, filePath);
                                    ThumbnailCache.getInstace().putBitmapToLruCache(camera.getSrcId(), bitmap, camera.isMultiFrameDevice());
                                    FileHeaderEncryptor.encryptFile(filePath);
                                } else {
                                    CLLog.i(taskName,
                                            "GetDevicePreviewFromCloudTask failed , srcId="
                                                    + GetDevicePreviewFromCloudTask.this.srcId);
                                }

                                // Stopped tasks skip both the pause and the broadcast.
                                if (!stopped) {
                                    SystemClock.sleep(200);
                                    broadcastResult(success, filePath);
                                }
                                CLLog.i(taskName, String.format("get Thumbnail end time = %s, camera srcid = %s", SystemUtils.getCurrentTime(), camera.getSrcId()));
                                CLLog.d(taskName, String.format("get Thumbnail fullRelay srcId=[%s],size=[%s]", GetDevicePreviewFromCloudTask.this.srcId, (thumbnail != null ? thumbnail.length : 0)));
                            } else {
                                loadThumbnail(url, filePath);
                            }
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only the time to start the request is measured, since results arrive later. A call
            // that took 300 ms waits the configured interval less 300 ms, and no wait happens when
            // the cost already exceeds the interval.
            long cost = System.currentTimeMillis() - start;
            long needWaitTime = PreviewConfig.GetPreviewInternal - cost;
            if (needWaitTime > 0 && stopped != true) {
                try {
                    synchronized (lock) {
                        // Rechecking the flag under the lock that stop notifies means a stop
                        // before this point skips the wait, and a stop during it wakes it.
                        if (!stopped) {
                            lock.wait(needWaitTime);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public String getSrcId() {
        return srcId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public void preRun() {
        CLLog.i(taskName, "Pre Run the thumbnail task " + srcId);
        // Clearing the flag lets a previously stopped task run again.
        stopped = false;
    }

    @Override
    public void run() {
        runTask();
    }

    @Override
    public void stop() {
        // The flag is set before notifying, so the woken wait and the loop both see it and exit.
        stopped = true;
        try {
            synchronized (lock) {
                lock.notifyAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Keeps a camera's preview image current: the task fetches a snapshot from the cloud or the device
 * session, writes it to the device's local image path, caches the bitmap and announces the outcome
 * with a local broadcast. Doorbell and low-power devices go through the recent-event cloud query,
 * where the newest finished event supplies the thumbnail URL, and other devices ask the device
 * session for a thumbnail. run polls fetchPreview until stop is called, or does one pass for
 * visitors. Results arrive in asynchronous callbacks, so the polling wait runs while a fetch may
 * still be finishing.
 */
package com.vi.nhe.cameralist.cloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.v4.nhe.component.storage.CloudStorage;
import com.vi.nhe.cameralist.SourceTask;

import com.bumptech.glide.request.target.CustomTarget;
import app.preview.PreviewConfig;
import com.bumptech.glide.request.transition.Transition;
import app.task.ThreadPoolManager2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import analytics4.StatisticsManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

/**
 * A SourceTask for one camera; preRun resets the stop flag so the same instance can run again
 * after stop.
 */
public class GetDevicePreviewFromCloudTask implements SourceTask {
    private final String logTag = "GetDevicePreview";
    private Context context;
    /**
     * Volatile because stop() sets it from another thread while the worker loop and asynchronous
     * callbacks read it.
     */
    private volatile boolean stopped = false;
    private final CameraDevice device;
    private String srcId;
    private String thumbUrl;
    private IDeviceData deviceData;
    /**
     * Monitor for the wait between polls, which stop() wakes early with notifyAll.
     */
    private Object lock = new Object();
    private CLXDeviceSession deviceSession = null;
    /**
     * Set from isVisitor in the constructor; when true, runTask fetches once and returns.
     */
    private boolean runOnce = false;

    private CloudStorage cloudStorage;
    /**
     * One parameter object shared by every event-detail query, refilled before each call.
     */
    VIoTQueryEventDetailParams eventDetailParams = new VIoTQueryEventDetailParams();

    /**
     * Stored as thumbUrl and returned only by getThumbUrl; the fetch paths take their URLs from
     * the device or from callbacks.
     */
    public GetDevicePreviewFromCloudTask(Context context,
                                  CameraDevice device,
                                  final String address,
                                  boolean isVisitor) {
        this.context = context;
        this.device = device;
        this.srcId = device.getSrcId();
        this.thumbUrl = address;
        deviceSession = new CLXDeviceSession(device);
        runOnce = isVisitor;

        // Privately shared devices use the main account's device data; all others use the holder's
        // main device data.
        if (device.isPrivateShare()) {
            deviceData = device.getMainAccountDeviceData();
        } else {
            deviceData = DeviceDataHolder.Companion.getInstance().getMainDeviceData();
        }
        // The cloud storage instance depends on the device's VEntry flag and share id, and serves
        // both cloud queries below.
        this.cloudStorage = ComponentProvider.newCloudStorageInstance(device.isVEntry(), device.getShareId());
    }

    /**
     * Sends the local broadcast that listeners match by source id; a failure is sent with an empty
     * path when there were no events.
     */
    private void broadcastResult(boolean result, String path) {
        Intent intent = new Intent(".GetDevicePreview");
        intent.putExtra(".src", srcId);
        intent.putExtra(".OperationResult", result);
        intent.putExtra(".path", path);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Runs on the caller's thread; each fetchPreview blocks for the rest of the polling interval,
     * which keeps the loop from spinning.
     */
    private void runTask() {
        CLLog.i(logTag, "GetDevicePreviewFromCloudTask start, srcId=" + srcId);
        // A single pass when runOnce is set, otherwise poll until stopped.
        if (runOnce) {
            fetchPreview();
        } else {
            while (!stopped) {
                fetchPreview();
            }
        }
        CLLog.i(logTag, "GetDevicePreviewFromCloudTask stopped, srcId=" + srcId);
    }

    /**
     * Loads the URL with Glide, caches the bitmap once it is ready, and moves the PNG encoding and
     * file write to a pool thread.
     */
    private void downloadPreview(String url, String imagePath) {
        Glide.with(context)
                .load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Assumes Glide produced a BitmapDrawable; any other Drawable type fails this
                // cast.
                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                ThumbnailCache.getInstace().putBitmapToLruCache(device.getSrcId(), bitmap, device.isMultiFrameDevice());
                // The bitmap goes into the in-memory cache right away, while the disk write and
                // broadcast happen later on the pool thread.
                ThreadPoolManager2.getInstance().addTask(() -> saveBitmap(bitmap, imagePath));
            }
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            // Writes the bitmap to path, encrypts its header, and reports the write result unless
            // the task has been stopped.
            private void saveBitmap(Bitmap bitmap, String path) {
                boolean result = false;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] image = baos.toByteArray();
                if (image != null && image.length > 0) {
                    try (FileOutputStream fos = new FileOutputStream(path)) {
                        fos.write(image);
                        fos.flush();
                        result = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This runs whether or not the write succeeded.
                FileHeaderEncryptor.encryptFile(path);

                // A stopped task broadcasts nothing; otherwise the broadcast follows a 200 ms
                // sleep on this pool thread.
                if (!stopped) {
                    SystemClock.sleep(200);
                    broadcastResult(result, path);
                }
            }
        });
    }

    /**
     * Makes one fetch attempt and then waits out the interval; the fetch only starts asynchronous
     * requests, so their callbacks may fire during or after that wait.
     */
    private void fetchPreview() {
        // Both the download paths and the raw-thumbnail path write to this per-device file.
        String imagePath = SystemUtils.getImagePath(srcId);
        long time = System.currentTimeMillis();
        try {
            // Doorbell and low-power devices take their preview from recent cloud events; other
            // devices ask the device session directly.
            if (device.isDoorbellOrLowIpc()) {
                VIoTRecentEventParams vIoTRecentEventParams = new VIoTRecentEventParams();
                vIoTRecentEventParams.setDeviceIds(srcId);
                // Asks for up to 5 recent events on channel "2", with no event type filter.
                vIoTRecentEventParams.setChannelId("2");
                vIoTRecentEventParams.setEventNum(5);
                vIoTRecentEventParams.setEventType(null);
                cloudStorage.queryRecentEvents(vIoTRecentEventParams, new OnResultListener<List<RecentDeviceList>>() {
                    @Override
                    public void onError(NHEError error) {
                    }

                    @Override
                    public void onResult(List<RecentDeviceList> recentDeviceList) {
                        // No events at all clears the stored last event and person ids and sends a
                        // failure broadcast with an empty path.
                        if (recentDeviceList == null || recentDeviceList.size() <= 0 || recentDeviceList.get(0).getEvents() == null
                                || recentDeviceList.get(0).getEvents().size() <= 0){
                            device.setLastEventInfo(null, device.getShareId());
                            device.setDoorbellPersonIds(new ArrayList<>());
                            broadcastResult(false, "");
                            return;
                        }
                        // Sort events by start time, descending.
                        Collections.sort(recentDeviceList.get(0).getEvents(), new Comparator<CameraEventInfo>() {
                            @Override
                            public int compare(CameraEventInfo lhs, CameraEventInfo rhs) {
                                // Start times that fail to parse leave both keys at 0, so that
                                // pair compares as equal.
                                long flagA = 0L;
                                long flagB = 0L;
                                try {
                                    flagA = Long.parseLong(lhs.getStartTime());
                                    flagB = Long.parseLong(rhs.getStartTime());
                                } catch (Exception ignored) {
                                }
                                return Long.compare(flagB, flagA);
                            }
                        });
                        // Skips events whose start time is not a number, events that started under
                        // 30 seconds ago, and events with no end time.
                        for (CameraEventInfo eventInfo : recentDeviceList.get(0).getEvents()) {
                            long startTime;
                            try {
                                startTime = Long.parseLong(eventInfo.getStartTime());
                            } catch (NumberFormatException e) {
                                continue;
                            }
                            // Example: now = 1,000,000 ms and start = 980,000 ms gives 20,000 <
                            // 30,000, so the event is skipped as too recent.
                            if (System.currentTimeMillis() - startTime < 30 * 1000 || TextUtils.isEmpty(eventInfo.getEndTime())){
                                continue;
                            }
                            CLLog.i(logTag, "name = " + device.getName() + " eventInfo startTime : " + eventInfo.getStartTime());
                            // Each event gets the download server of the device entry, since the
                            // event itself does not carry one.
                            eventInfo.setDownloadServer(recentDeviceList.get(0).getDownloadServer());
                            // The last event is stored before its thumbnail URL is read from the
                            // device further down.
                            device.setLastEventInfo(eventInfo, device.getShareId());
                            // Type 3 events need a detail query for person ids before the
                            // download; other types download directly.
                            if (eventInfo.getEventType() == 3) {
                                JSONArray eventIds = new JSONArray();
                                if (!TextUtils.isEmpty(eventInfo.getEventId())){
                                    // Only the id text before the first underscore is sent, so
                                    // "abc_1" becomes "abc".
                                    eventIds.put(eventInfo.getEventId().split("_")[0]);
                                }
                                // Overwrites the shared parameter object, so a later detail query
                                // replaces these values.
                                eventDetailParams.setEventIds(eventIds);
                                eventDetailParams.setEventType(3);
                                eventDetailParams.setCloudDid(device.getCloudDid());
                                eventDetailParams.setDeviceId(device.getSrcId());
                                eventDetailParams.setWebcamDid(Integer.parseInt(device.getDid()));
                                cloudStorage.queryEventDetail(eventDetailParams, new OnResultListener<EventDetailResult>() {
                                    @Override
                                    public void onError(NHEError error) {
                                    }
                                    @Override
                                    public void onResult(EventDetailResult eventDetailResult) {
                                        // An incomplete detail result returns without downloading,
                                        // so no broadcast is sent for this pass.
                                        if (eventDetailResult == null || eventDetailResult.getData() == null || eventDetailResult.getData().getEventDetail() == null){
                                            return;
                                        }
                                        // Each event in the list overwrites the person ids, so the
                                        // last entry's ids are the ones kept.
                                        for (EventDetailResult.BeanEventList eventList : eventDetailResult.getData().getEventDetail().getEventList()) {
                                            device.setDoorbellPersonIds(eventList.getFaceEvent().getPersonIds());
                                        }
                                        // The download starts only after the person ids are set,
                                        // so the preview and the ids come from the same event.
                                        downloadPreview(device.getLastEventThumbnailUrl(), imagePath);
                                    }
                                });
                            } else {
                                // Events other than type 3 carry no person ids, so the list is
                                // reset to empty.
                                device.setDoorbellPersonIds(new ArrayList<>());
                                if (imagePath != null) {
                                    File file = new File(imagePath);
                                    // The local preview is newer than this event: keep it and record its time.
                                    if (file.exists() && Long.parseLong(eventInfo.getStartTime()) < file.lastModified()){
                                        // The copy gets the file's modification time as its start
                                        // time, so the stored last event matches the image on
                                        // disk.
                                        CameraEventInfo eventInfo1 = EventInfoUtils.clone(eventInfo);
                                        eventInfo1.setStartTime(file.lastModified() + "");
                                        device.setLastEventInfo(eventInfo1, device.getShareId());
                                        // Later events in the sorted list are older still, so
                                        // none of them replaces the local preview.
                                        break;
                                    }
                                }
                                // Reached when no local file exists or the event is newer than the
                                // file.
                                downloadPreview(device.getLastEventThumbnailUrl(), imagePath);
                            }
                            // Only the first event that reaches this point is handled. Events are
                            // in descending start order, so this is the newest qualifying one.
                            break;
                        }
                    }
                });
            } else {
                CLLog.i(logTag, String.format("get Thumbnail start time = %s, camera srcid = %s", SystemUtils.getCurrentTime(), device.getSrcId()));
                // The device session reply carries either raw image bytes (empty url) or a URL to
                // download.
                deviceSession.getThumbnail(0, 0, false, new IThumbnailCallback() {
                    @Override
                    public void onThumbnail(int result, String deviceId, byte[] data, String url) {
                        CLLog.i(logTag, String.format("GetDevicePreviewFromCloudTask getThumbnail result = [%s], deviceId = [%s], url = [%s]", result, deviceId, url));
                        // A non-zero result does nothing, so no broadcast is sent for this pass.
                        if (result == 0) {
                            // Bytes are written directly when no URL came back; an empty data
                            // array leaves res false.
                            if (TextUtils.isEmpty(url)) {
                                boolean res = false;
                                FileOutputStream output = null;
                                if (data != null && data.length > 0) {
                                    try {
                                        output = new FileOutputStream(imagePath);
                                        output.write(data);
                                        output.flush();
                                        res = true;
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    } finally {
                                        if (output != null) {
                                            try {
                                                output.close();
                                            } catch (IOException ioEx) {
                                                ioEx.printStackTrace();
                                            }
                                        }
                                    }
                                    // Records "1" when bytes arrived and "0" when they did not,
                                    // whether or not the write succeeded.
                                    StatisticsManager.getInstance().onCountTimes("0_Get_Thumbnail_Count", "getThumbnailStatus",
                                            "1");
                                } else {
                                    StatisticsManager.getInstance().onCountTimes("0_Get_Thumbnail_Count", "getThumbnailStatus",
                                            "0");
                                }

                                // The file is decoded into the cache before its header is
                                // encrypted.
                                if (res) {
                                    CLLog.i(logTag, "GetDevicePreviewFromCloudTask success, srcId=" + srcId);
                                    Bitmap bitmap = ImageUtil.decodeThumbnailFile(context, imagePath);
                                    ThumbnailCache.getInstace().putBitmapToLruCache(device.getSrcId(), bitmap, device.isMultiFrameDevice());
                                    FileHeaderEncryptor.encryptFile(imagePath);
                                } else {
                                    CLLog.i(logTag, "GetDevicePreviewFromCloudTask failed , srcId=" + srcId);
                                }
                                // As in saveBitmap, a stopped task sends no broadcast, and the
                                // broadcast waits 200 ms first.
                                if (!stopped) {
                                    SystemClock.sleep(200);
                                    broadcastResult(res, imagePath);
                                }
                                CLLog.i(logTag, String.format("get Thumbnail end time = %s, camera srcid = %s", SystemUtils.getCurrentTime(), device.getSrcId()));
                                CLLog.d(logTag, String.format("get Thumbnail fullRelay srcId=[%s],size=[%s]", srcId, (data != null ? data.length : 0)));
                            } else {
                                // A returned URL takes the same Glide path as the doorbell events.
                                downloadPreview(url, imagePath);
                            }
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Wait out the rest of the polling interval unless stopped.
            long usedTime = System.currentTimeMillis() - time;
            // Example: with an interval constant of 10,000 ms and 300 ms spent, the wait is 9,700
            // ms; if the fetch took longer than the interval, there is no wait.
            long intervalTime = PreviewConfig.GetPreviewInternal - usedTime;

            // The second check inside the lock covers a stop() that lands after the first check;
            // without it the task would wait the full interval.
            if (intervalTime > 0 && !stopped) {
                try {
                    synchronized (lock) {
                        if (!stopped) {
                            lock.wait(intervalTime);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public String getSrcId() {
        return srcId;
    }

    /**
     * Returns the address passed to the constructor, unchanged.
     */
    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Must be called before run when the task is reused, since stop() leaves the flag set.
     */
    @Override
    public void preRun() {
        CLLog.i(logTag, "Pre Run the thumbnail task " + srcId);
        stopped = false;
    }

    @Override
    public void run() {
        runTask();
    }

    /**
     * Sets the flag before notifying, so a woken waiter exits the loop and a waiter not yet
     * waiting sees the flag inside the lock.
     */
    @Override
    public void stop() {
        stopped = true;
        try {
            synchronized (lock) {
                // notifyAll needs the lock held, which is why it is called inside the synchronized
                // block.
                lock.notifyAll();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

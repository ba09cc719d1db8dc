/*
 * Fetches the newest suitable cloud event for one camera and turns its picture into a cached
 * preview. run makes either a single query or repeated queries until stop; each query asks the
 * device-data layer for the timeline event list over the camera's service window. A qualifying
 * event is recorded on the CameraDevice, and its picture is loaded through Glide, cached on a pool
 * thread and announced with a local broadcast. Between queries the thread waits on a lock for what
 * remains of AppConfig.GetPreviewInternal. stop sets the volatile flag and notifies the lock to
 * end that wait, and preRun clears the flag so the task can run again.
 */
package app.camera.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import app.task.ThreadPoolManager2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.ThumbnailCache;
import com.priberio.devicecomponents.CameraDevice;
import com.bumptech.glide.Glide;
import com.privarex.devicecomponents.model.CLXDeviceSession;
import com.bradevio.cldevicedata.VIoTQueryEventDetailParams;
import com.bradevio.cldevicedata.VIoTRecentEventParams;
import com.bradevio.clhttpclient.api.model.CameraEventInfo;
import com.v2.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.model.EventInfoV7;
import com.v2.clhttpclient.api.model.GetTimelineEventListV7Result;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.cameralist.SourceTask;
import com.privarex.devicemanager.PrivarexSDK;

import app.config.AppConfig;

import timeline.DataCallback;
import timeline.TimeSection;

import java.io.File;
import java.util.ArrayList;

public class PrivarexDevicePreviewTask implements SourceTask {
    private final CameraDevice source;
    private final String tag = "PrivarexGetDevicePreviewFromCloudTask";
    /**
     * Volatile because stop runs on another thread; it is read by the query loop, before and
     * during the pacing wait, and before each broadcast.
     */
    private volatile boolean stopped = false;
    /**
     * Monitor used only for the pause between queries and for stop to wake that pause.
     */
    private Object lock = new Object();
    private Context context;
    VIoTQueryEventDetailParams queryParams = new VIoTQueryEventDetailParams();
    private String thumbUrl;
    private String srcId;
    private CLXDeviceSession session;
    private IDeviceData deviceData;

    @Override
    public String getSrcId() {
        return srcId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * When true, execute makes a single query instead of looping until stopped.
     */
    private boolean runOnce = false;

    public PrivarexDevicePreviewTask(Context context, CameraDevice source, String eventThumbnailUrl, boolean reqOnce) {
        this.context = context;
        this.source = source;
        this.thumbUrl = eventThumbnailUrl;
        this.srcId = source.getSrcId();

        // The session is built from the SDK's camera info for this source id when the task is
        // created.
        session = new CLXDeviceSession(PrivarexSDK.INSTANCE.getPrivarexCameraInfo(srcId));

        runOnce = reqOnce;
        deviceData = PrivarexSDK.INSTANCE.createDeviceData();
        if (deviceData != null) {
            // A privately shared device is queried with the main account's token; any other device
            // uses the current cloud token.
            deviceData.setDeviceDataParams("token", source.isPrivateShare() ? source.getMainAccountToken() : CloudManager.getInstance().getToken());
        }
    }

    /**
     * Goes through LocalBroadcastManager, so only receivers in this process get the source id,
     * success flag and image path.
     */
    private void sendResultBroadcast(boolean retResult, String path) {
        Intent intent = new Intent(".GetDevicePreview");
        intent.putExtra(".src", this.srcId);
        intent.putExtra(".OperationResult", retResult);
        intent.putExtra(".path", path);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void execute() {
        CLLog.i(tag, "GetDevicePreviewFromCloudTask start, srcId=" + srcId);

        // Queries are paced only by the wait at the end of queryRecentEvents, and the loop checks
        // stopped only between queries.
        if (runOnce) {
            queryRecentEvents();
        } else while (!stopped) {
            queryRecentEvents();
        }

        CLLog.i(tag, "GetDevicePreviewFromCloudTask stopped, srcId=" + srcId);
    }

    private void loadThumbnail(String thumbUrl, String path) {
        // Glide loads asynchronously, so this returns at once; the thumbnail is cached and
        // broadcast later from the callback.
        Glide.with(context).load(thumbUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The cast expects the loaded drawable to be a BitmapDrawable.
                Bitmap thumbnail = ((BitmapDrawable) resource).getBitmap();
                // Caching runs on a pool thread because cacheAndNotify sleeps 200 ms, which would
                // otherwise block the thread that delivers the resource.
                ThreadPoolManager2.getInstance().addTask(() -> cacheAndNotify(thumbnail, path));
            }

            /**
             * Puts the thumbnail into the LRU cache and, unless stopped, broadcasts the result.
             */
            private void cacheAndNotify(Bitmap thumbnail, String path) {
                ThumbnailCache.getInstace().putBitmapToLruCache(source.getSrcId(), thumbnail, source.isMultiFrameDevice(), source.isPrivarexFakeCamera(), true);
                if (!stopped) {
                    SystemClock.sleep(200);
                    sendResultBroadcast(true, path);
                }
            }

            // No view displays the drawable, so there is nothing to release when the load is
            // cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Query recent event from the cloud service provider
     */
    private void queryRecentEvents() {
        // The modification time of this local image is compared with each event's start to skip
        // events no newer than the saved picture.
        String myPicturePath = SystemUtils.getImagePath(srcId);
        // Taken before the query so the pacing wait in finally can subtract how long the call
        // took.
        long startTime = System.currentTimeMillis();
        try {
            VIoTRecentEventParams params = new VIoTRecentEventParams();
            params.setDeviceIds(srcId);
            params.setChannelId("2");
            params.setEventNum(5);
            params.setEventType(null);

            long endTime = System.currentTimeMillis();
            // With 7 service days the window begins 7*24*3600*1000 = 604,800,000 ms before now;
            // with 0 or fewer days start equals end, giving an empty window.
            long startTimestamp = source.getServiceDays() > 0 ? (endTime - source.getServiceDays() * 24 * 3600 * 1000L) : endTime;

            TimeSection timeSection = new TimeSection(startTimestamp, endTime);
            // The callback asks for one page the size of the event count and does nothing in
            // onDataComplete or onDataError, so an error leaves the stored event unchanged and
            // sends no broadcast.
            deviceData.getTimelineEventListV7("2", params.getDeviceIds(), timeSection, "1,4", "", 0, false, params.getEventNum(), true, null, new DataCallback<GetTimelineEventListV7Result>() {
                @Override
                public int getPageSize() {
                    return params.getEventNum();
                }

                @Override
                public boolean isContinue() {
                    return false;
                }

                @Override
                public void onDataComplete(long start, long end) {
                }

                @Override
                public void onDataError(int errorCode) {
                }

                @Override
                public void onDataChanged(GetTimelineEventListV7Result getTimelineEventListV7Result) {
                    // A null or empty result clears the stored last event and person ids, then
                    // broadcasts failure with an empty path.
                    if (getTimelineEventListV7Result == null || getTimelineEventListV7Result.getData() == null
                            || getTimelineEventListV7Result.getData().getList() == null || getTimelineEventListV7Result.getData().getList().size() <= 0) {
                        source.setLastEventInfo(null, source.getShareId());
                        source.setDoorbellPersonIds(new ArrayList<>());
                        sendResultBroadcast(false, "");
                    } else {
                        long eventTime = 0;
                        for (EventInfoV7 eventInfo : getTimelineEventListV7Result.getData().getList()) {
                            // An event qualifies only if it started at least 30,000 ms ago, has a
                            // nonzero end time and starts later than the last event taken; for
                            // example, an event that began 10 s ago is passed over.
                            if (System.currentTimeMillis() - eventInfo.getStartTime() >= 30000L && eventInfo.getEndTime() != 0 && eventInfo.getStartTime() > eventTime) {
                                eventTime = eventInfo.getStartTime();
                                CLLog.i(tag, "name = " + source.getName() + " eventInfo startTime : " + eventInfo.getStartTime() + "srcId" + srcId);
                                // Recorded before the local-file check, so an event whose picture
                                // is skipped still becomes the last event until a later-starting
                                // one replaces it.
                                source.setLastEventInfo(toCameraEventInfo(eventInfo), source.getShareId());
                                source.setDoorbellPersonIds(new ArrayList<>());
                                String thumbUrl = eventInfo.getPicUrl();
                                if (myPicturePath != null) {
                                    File imageFile = new File(myPicturePath);
                                    if (imageFile.exists()) {
                                        // The saved image is newer than this event, so no download
                                        // happens; the loop moves on and only an event starting
                                        // later can still be taken.
                                        if (eventInfo.getStartTime() < imageFile.lastModified()) {
                                            continue;
                                        }
                                    }
                                }

                                source.setLastEventThumbnailUrl(thumbUrl);
                                loadThumbnail(thumbUrl, myPicturePath);
                                // At most one thumbnail is loaded per query.
                                break;
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or issuing the query are only printed, and the
            // pacing wait in finally still runs.
            e.printStackTrace();
        } finally {
            long callTime = System.currentTimeMillis() - startTime;
            // With an interval of 10,000 ms and a call lasting 1,500 ms, the wait is 8,500 ms; a
            // call slower than the interval gives no wait.
            long sleepTime = AppConfig.GetPreviewInternal - callTime;

            if (sleepTime > 0 && !stopped) {
                try {
                    synchronized (lock) {
                        // Checked again under the lock: stop sets the flag before taking the lock,
                        // so a stop that arrives before this point is seen here instead of being
                        // missed and leaving the full wait to run.
                        if (!stopped) {
                            // The wait ends on timeout or on stop's notifyAll; the loop in execute
                            // then checks stopped.
                            lock.wait(sleepTime);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Copies the event fields, turning the numeric start and end times into decimal strings.
     */
    private CameraEventInfo toCameraEventInfo(EventInfoV7 eventInfo) {
        CameraEventInfo cameraEventInfo = new CameraEventInfo();
        cameraEventInfo.setEventId(eventInfo.getEventId());
        cameraEventInfo.setEventType(eventInfo.getEventType());
        cameraEventInfo.setEndTime(eventInfo.getEndTime() + "");
        cameraEventInfo.setDownloadServer(eventInfo.getDownloadServer());
        cameraEventInfo.setStartTime(eventInfo.getStartTime() + "");
        cameraEventInfo.setStartTimeStr(eventInfo.getStartTimeStr());
        return cameraEventInfo;
    }

    @Override
    public void preRun() {
        CLLog.i(tag, "Pre Run the thumbnail task " + srcId);
        // Clears the flag left by an earlier stop so the query loop and broadcasts work again.
        stopped = false;
    }

    @Override
    public void run() {
        // Blocks the calling thread for the whole loop unless runOnce is set.
        execute();
    }

    @Override
    public void stop() {
        // Set before notifying, so the woken waiter and the loop condition both see the stop.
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

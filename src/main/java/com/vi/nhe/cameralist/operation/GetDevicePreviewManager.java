/*
 * Runs background preview-fetch tasks for cameras on a bounded thread pool, tracking at most one
 * repeating task per srcId. start and startOnce first obtain a shared token when a camera is
 * privately shared, and then reach addTask. addTask saves repeating requests in savedRequests and
 * launches a task only while the status is running. launchTask picks a Privarex or cloud task by
 * device type, registers repeating ones in tasks, and executeTask submits them. pauseAll stops and
 * forgets running tasks but keeps savedRequests for restartAll; stopAll clears both maps.
 */
package com.vi.nhe.cameralist.operation;

import android.content.Context;
import android.text.TextUtils;

import com.arcsoft.privarex.Privarex;
import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.iot.IOT;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.ShareIdToTokenResult;
import com.v2.nhe.common.CLLog;
import com.v2.proxy.nhe.SharedTokenManager;
import com.vi.nhe.cameralist.SourceTask;
import com.vi.nhe.cameralist.cloud.GetDevicePreviewFromCloudTask;

import app.camera.preview.PrivarexDevicePreviewTask;
import app.common.AppBuildConfig;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GetDevicePreviewManager {

    /**
     * Holds the device and URL of one request, kept in savedRequests so restartAll can launch it
     * again.
     */
    private static class PreviewRequest {

        boolean enabled;

        CameraDevice cameraInfo;

        String url;

        PreviewRequest(boolean enabled, CameraDevice cameraInfo, String url) {
            this.enabled = enabled;
            this.cameraInfo = cameraInfo;
            this.url = url;
        }

    }

    private final String logTag = "GetDevicePreviewManager";

    /**
     * Status values; setStatus rejects any other number.
     */
    private final int STATUS_RUNNING = 1;

    private final int STATUS_PAUSED = 2;

    private final int STATUS_STOPPED = 3;

    /**
     * With 10 core threads and a queue of 15, threads beyond the core, up to 20, start only once
     * the queue is full. So a 36th concurrent task (20 running plus 15 queued) is rejected, and
     * executeTask catches the rejection.
     */
    private final int corePoolSize = 10;

    private final int maxPoolSize = 20;

    /**
     * Threads above the core count end after one idle second.
     */
    private final int keepAliveSeconds = 1;

    private final BlockingQueue workQueue = new LinkedBlockingQueue(15);

    /**
     * Numbers threads from 1 upward, giving names like Get Device Preview Task #1, then #2.
     */
    private final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "Get Device Preview Task #" + threadCounter.getAndIncrement());
        }
    };

    private final ThreadPoolExecutor executor;

    private Context context;

    private int status;

    /**
     * Tracked repeating tasks keyed by srcId; one-shot tasks are never stored here. The map's
     * monitor is also the lock for status and savedRequests changes.
     */
    private final ConcurrentHashMap tasks;

    /**
     * Repeating requests keyed by srcId, kept through pauseAll so restartAll can relaunch them. It
     * is a plain HashMap, and the code changes it only while holding the tasks monitor.
     */
    private Map savedRequests;

    public GetDevicePreviewManager(Context context) {
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, workQueue, threadFactory);
        // A new manager launches tasks right away.
        status = STATUS_RUNNING;
        this.tasks = new ConcurrentHashMap();
        this.savedRequests = new HashMap();
        this.context = context;
    }

    /**
     * Static bridge the token callbacks use to reach the private addTask.
     */
    static void enqueueFromCallback(GetDevicePreviewManager manager, CameraDevice cameraInfo, String url, boolean once) {
        manager.addTask(cameraInfo, url, once);
    }

    /**
     * preRun runs on the calling thread before the task is queued. Any failure, including
     * rejection by a full pool, is logged and the task is removed from tasks.
     */
    private void executeTask(SourceTask task) {
        try {
            task.preRun();
            synchronized (this.executor) {
                this.executor.execute(task);
            }
        } catch (Exception e) {
            CLLog.i(logTag, "Occur error when executeNewTask: " + e.getMessage());
            e.printStackTrace();
            // The two-argument remove drops the entry only if it still maps to this task, so a
            // newer task for the same srcId stays tracked.
            tasks.remove(task.getSrcId(), task);
        }
    }

    /**
     * The two branches differ only in task class. Registering before execution means any replaced
     * task for the same srcId is stopped first. One-shot tasks are never registered, so stop,
     * pauseAll and stopAll cannot reach them.
     */
    private void launchTask(PreviewRequest request, boolean once) {
        SourceTask task;
        if (request.cameraInfo.isPrivarexDevice()) {
            task = new PrivarexDevicePreviewTask(this.context, request.cameraInfo, request.url, once);
            if (!once) {
                SourceTask oldTask = (SourceTask) tasks.put(request.cameraInfo.getSrcId(), task);
                if (oldTask != null) {
                    oldTask.stop();
                    CLLog.i(logTag, "why in here, oldTask is not null : " + task.getSrcId());
                }
            }
            this.executeTask(task);
            CLLog.i(logTag, "GetDevicePreviewManager start task: " + task.getSrcId());
        } else {
            task = new GetDevicePreviewFromCloudTask(this.context, request.cameraInfo, request.url, once);
            if (!once) {
                SourceTask oldTask = (SourceTask) tasks.put(request.cameraInfo.getSrcId(), task);
                if (oldTask != null) {
                    oldTask.stop();
                    CLLog.i(logTag, "why in here, oldTask is not null : " + task.getSrcId());
                }
            }
            this.executeTask(task);
            CLLog.i(logTag, "GetDevicePreviewManager start task: " + task.getSrcId());
        }

    }

    /**
     * Only the three status constants are accepted; other values are logged and leave status
     * unchanged.
     */
    private void setStatus(int status) {
        if (status != STATUS_RUNNING && status != STATUS_PAUSED && status != STATUS_STOPPED) {
            CLLog.i(logTag, "GetDevicePreviewManager invalid new status: " + status);
        } else {
            this.status = status;
            CLLog.i(logTag, "GetDevicePreviewManager set new status: " + status);
        }
    }

    /**
     * Skips srcIds that already have a tracked task. A repeating request is saved even while
     * paused or stopped, so a later restartAll launches it. A one-shot request made while not
     * running is only logged and dropped. Because one-shot tasks are not tracked, repeated
     * one-shot calls for the same srcId each launch a task.
     */
    private void addTask(CameraDevice cameraInfo, String url, boolean once) {
        String srcId = cameraInfo.getSrcId();
        synchronized (this.tasks) {
            if (!this.tasks.containsKey(srcId)) {
                PreviewRequest request = new PreviewRequest(true, cameraInfo, url);
                int currentStatus;
                if (!once) {
                    savedRequests.put(srcId, request);
                }
                currentStatus = this.status;
                if (currentStatus == STATUS_RUNNING) {
                    this.launchTask(request, once);
                } else {
                    CLLog.i(logTag, String.format("GetDevicePreviewManager add task: %s, %s", srcId, currentStatus));
                }
            } else {
                CLLog.i(logTag, String.format("GetDevicePreviewManager already run, srcId=%s", srcId));
            }
        }
    }

    /**
     * Stops and forgets every tracked task but keeps savedRequests. While paused, addTask saves
     * repeating requests without launching them.
     */
    public void pauseAll() {
        synchronized (this.tasks) {
            CLLog.i(logTag, "GetDevicePreviewManager pause all task");
            this.setStatus(STATUS_PAUSED);
            Iterator iterator = this.tasks.values().iterator();
            while (iterator.hasNext()) {
                SourceTask task = (SourceTask) iterator.next();
                task.stop();
            }
            this.tasks.clear();
        }
    }

    /**
     * Does nothing while running. Otherwise it relaunches every saved request as repeating, which
     * registers each one in tasks again.
     */
    public void restartAll() {
        if (this.status != STATUS_RUNNING) {
            ConcurrentHashMap concurrentHashMap = this.tasks;
            synchronized (concurrentHashMap) {
                CLLog.i(logTag, "GetDevicePreviewManager restart all task");
                setStatus(STATUS_RUNNING);
                Iterator iterator = savedRequests.values().iterator();
                while (iterator.hasNext()) {
                    PreviewRequest request = (PreviewRequest) iterator.next();
                    launchTask(request, false);
                    CLLog.i(logTag, "GetDevicePreviewManager restart task: " + request.cameraInfo.getSrcId());
                }
            }
        }
    }

    /**
     * For privately shared cameras the task is queued only after a token arrives asynchronously.
     * The token comes from SharedTokenManager for the builds AppBuildConfig lists, from Privarex
     * for its devices, and from IOT otherwise. An empty token, a null response or a non-zero code
     * queues nothing, and there is no retry.
     */
    public void start(CameraDevice cameraInfo, String url) {
        if (cameraInfo.isPrivateShare()) {
            if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense()) {
                SharedTokenManager.getSharedTokenAsync(cameraInfo.getShareId(), new SharedTokenManager.IShareTokenCallback() {
                    @Override
                    public void onShareToken(String token) {
                        if(!TextUtils.isEmpty(token)) {
                            cameraInfo.setMainAccountToken(token);
                            enqueueFromCallback(GetDevicePreviewManager.this, cameraInfo, url, false);
                        }
                    }
                });
            } else if (cameraInfo.isPrivarexDevice()) {
                Privarex.getInstance().getSharedCameraToken(cameraInfo.getShareId(), new CLCallback<ShareIdToTokenResult>() {
                    @Override
                    public void onResponse(ShareIdToTokenResult response) {
                        if (response != null && response.getCode() == 0) {
                            cameraInfo.setMainAccountToken(response.getToken());
                            enqueueFromCallback(GetDevicePreviewManager.this, cameraInfo, url, false);
                        }
                    }
                });
            } else {
                IOT.getInstance().getSharedCameraToken(cameraInfo.getShareId(),
                        new com.bradevio.clhttpclient.api.interfaces.CLCallback<com.bradevio.clhttpclient.api.model.ShareIdToTokenResult>() {
                    @Override
                    public void onResponse(com.bradevio.clhttpclient.api.model.ShareIdToTokenResult response) {
                        if (response != null && response.getCode() == 0) {
                            cameraInfo.setMainAccountToken(response.getToken());
                            enqueueFromCallback(GetDevicePreviewManager.this, cameraInfo, url, false);
                        }
                    }
                });
            }
        } else {
            addTask(cameraInfo, url, false);
        }
    }

    /**
     * Uses the same token paths as start, but the request is one-shot: it is not saved for restart
     * and not tracked in tasks.
     */
    public void startOnce(CameraDevice cameraInfo, String url) {
        if (cameraInfo.isPrivateShare()) {
            if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdCamgo() || AppBuildConfig.isHisense()) {
                SharedTokenManager.getSharedTokenAsync(cameraInfo.getShareId(), new SharedTokenManager.IShareTokenCallback() {
                    @Override
                    public void onShareToken(String token) {
                        if(!TextUtils.isEmpty(token)) {
                            cameraInfo.setMainAccountToken(token);
                            enqueueFromCallback(GetDevicePreviewManager.this, cameraInfo, url, true);
                        }
                    }
                });
            } else if (cameraInfo.isPrivarexDevice()) {
                Privarex.getInstance().getSharedCameraToken(cameraInfo.getShareId(), new CLCallback<ShareIdToTokenResult>() {
                    @Override
                    public void onResponse(ShareIdToTokenResult result) {
                        if(result != null && result.getCode() == 0) {
                            cameraInfo.setMainAccountToken(result.getToken());
                            enqueueFromCallback(GetDevicePreviewManager.this, cameraInfo, url, true);
                        }
                    }
                });
            } else {
                IOT.getInstance().getSharedCameraToken(cameraInfo.getShareId(),
                        new com.bradevio.clhttpclient.api.interfaces.CLCallback<com.bradevio.clhttpclient.api.model.ShareIdToTokenResult>() {
                    @Override
                    public void onResponse(com.bradevio.clhttpclient.api.model.ShareIdToTokenResult result) {
                        if(result != null && result.getCode() == 0) {
                            cameraInfo.setMainAccountToken(result.getToken());
                            enqueueFromCallback(GetDevicePreviewManager.this, cameraInfo, url, true);
                        }
                    }
                });
            }
        } else {
            addTask(cameraInfo, url, true);
        }
    }

    /**
     * Only tracked repeating tasks can be stopped. The saved request is removed too, so restartAll
     * will not relaunch it. An unknown srcId is only logged.
     */
    public void stop(String srcId) {
        synchronized (tasks) {
            if (this.tasks.containsKey(srcId)) {
                ((SourceTask) tasks.get(srcId)).stop();
                this.tasks.remove(srcId);
                this.savedRequests.remove(srcId);
            } else {
                CLLog.i(logTag, String.format("GetDevicePreviewManager no task, srcId=%s", srcId));
            }
        }
    }

    /**
     * Unlike pauseAll, this also clears savedRequests, so a later restartAll sets running status
     * but launches nothing.
     */
    public void stopAll() {
        synchronized (this.tasks) {
            CLLog.i(logTag, "GetDevicePreviewManager stop all task");
            setStatus(STATUS_STOPPED);
            Iterator iterator = this.tasks.values().iterator();
            while (iterator.hasNext()) {
                SourceTask task = (SourceTask) iterator.next();
                task.stop();
            }
            this.tasks.clear();
            this.savedRequests.clear();
        }
    }

    /**
     * Reconciles tracked tasks with a new camera-to-URL map. It stops tasks whose srcId is absent,
     * prunes saved requests, then calls start for every entry, and start skips srcIds that are
     * already tracked. For example, tracked {A, B} with map {B, C} stops A, keeps B's old task
     * even if its URL changed, and starts C. A null or empty map does nothing.
     */
    public void updateTasks(Map<CameraDevice, String> cameraInfoMap) {
        if (cameraInfoMap != null && cameraInfoMap.size() != 0) {
            ArrayList srcIds = new ArrayList(cameraInfoMap.size());
            Set entries = cameraInfoMap.keySet();
            Iterator iterator = entries.iterator();

            String srcId;
            while (iterator.hasNext()) {
                CameraDevice cameraInfo = (CameraDevice) iterator.next();
                srcIds.add(cameraInfo.getSrcId());
            }

            // Called through the Map interface so the plain Set-returning keySet() is used
            iterator = ((AbstractMap) this.tasks).keySet().iterator();

            // stop removes entries during this loop; a ConcurrentHashMap iterator is weakly
            // consistent and does not throw.
            while (iterator.hasNext()) {
                srcId = (String) iterator.next();
                if (!srcIds.contains(srcId)) {
                    this.stop(srcId);
                }
            }

            // The second pass checks each task by its own getSrcId rather than by its map key.
            iterator = this.tasks.values().iterator();

            while (iterator.hasNext()) {
                SourceTask task = (SourceTask) iterator.next();
                if (!srcIds.contains(task.getSrcId())) {
                    this.stop(task.getSrcId());
                }
            }

            // Saved requests of srcIds no longer listed are dropped too, so restartAll after a
            // pause does not bring them back.
            synchronized (this.tasks) {
                this.savedRequests.keySet().retainAll(srcIds);
            }

            iterator = cameraInfoMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                this.start((CameraDevice) entry.getKey(), (String) entry.getValue());
            }

            // The caller's map is emptied after use, so it must be mutable.
            cameraInfoMap.clear();
        }
    }

}

/*
 * Runs preview-fetching tasks per camera source ID on a bounded thread pool. start and startOnce
 * first fetch a shared-camera token asynchronously for private shares, then call addTask. addTask
 * keeps lasting requests in pendingTasks and starts tasks only while status is STATUS_RUNNING.
 * pauseAll stops and forgets running tasks but keeps pendingTasks for restartAll; stopAll clears
 * both. updateTasks matches the tasks to a new camera-to-url map. runningTasks doubles as the lock
 * guarding pendingTasks and status changes.
 */
package com.vi.nhe.newcameralist.operation;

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
import com.vi.nhe.newcameralist.cloud.GetDevicePreviewFromCloudTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.AppBuildConfig;
import app.camera.preview.PrivarexDevicePreviewTask;

public class GetDevicePreviewManager {
    private final String TAG = "GetDevicePreviewManager";
    private final int STATUS_RUNNING = 1;
    private final int STATUS_PAUSED = 2;
    private final int STATUS_STOPPED = 3;
    private final int CORE_POOL_SIZE = 10;
    private final int MAX_POOL_SIZE = 20;
    /**
     * Holds the same value as STATUS_RUNNING, so a new manager starts tasks at once and restartAll
     * does nothing until pauseAll or stopAll has run.
     */
    private final int STATUS_IDLE = 1;
    /**
     * With 10 core threads, 20 maximum and this queue of 15, tasks 1-10 get core threads, 11-25
     * wait here and 26-35 get extra threads. A 36th concurrent submission is rejected by the
     * default abort policy, and executeTask's catch handles it.
     */
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(15);
    private final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Thread names are numbered from 1 in creation order.
            return new Thread(r, "Get Device Preview Task #"
                    + counter.getAndIncrement());
        }
    };
    /**
     * Threads above the core 10 are reclaimed after 1 second idle.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, workQueue,
            this.threadFactory);
    /**
     * Maps srcId to its task, filled only for start-style requests (isCreate false); startOnce
     * tasks are never recorded here.
     */
    private final ConcurrentHashMap<String, SourceTask> runningTasks;
    /**
     * Requests from start, kept so restartAll can relaunch them after a pause; a plain HashMap, so
     * it is only touched while holding the runningTasks lock.
     */
    private Map<String, PreviewRequest> pendingTasks;
    private int status;
    private Context context;

    private static class PreviewRequest {
        boolean isNew;
        CameraDevice cameraInfo;
        String url;

        PreviewRequest(boolean isNew, CameraDevice cameraInfo, String url) {
            this.isNew = isNew;
            this.cameraInfo = cameraInfo;
            this.url = url;
        }
    }

    public GetDevicePreviewManager(Context context) {
        this.status = STATUS_IDLE;
        runningTasks = new ConcurrentHashMap<>();
        pendingTasks = new HashMap<>();
        this.context = context;
    }

    /**
     * A RejectedExecutionException from a full pool lands in the same catch, so that task is also
     * dropped from runningTasks.
     */
    private void executeTask(SourceTask runnable) {
        try {
            // preRun runs on the caller's thread before submission. If it throws, the task is
            // never submitted and is dropped from runningTasks.
            runnable.preRun();
            synchronized (GetDevicePreviewManager.this.executor) {
                executor.execute(runnable);
            }
        } catch (Exception e) {
            CLLog.i(TAG, "Occur error when executeNewTask: "
                    + e.getMessage());
            e.printStackTrace();
            // Removes by value, since the caller registered the task under its srcId before
            // calling here.
            runningTasks.values().remove(runnable);
        }
    }

    /**
     * Picks the Privarex task type for Privarex devices and the cloud task otherwise. isCreate
     * true runs the task without registering it.
     */
    private void startTask(PreviewRequest request, boolean isCreate) {
        if (request.cameraInfo.isPrivarexDevice()) {
            PrivarexDevicePreviewTask task = new PrivarexDevicePreviewTask(context,
                    request.cameraInfo, request.url, isCreate);
            if (!isCreate) {
                // If a task is already registered for this srcId, it is replaced and stopped, so
                // at most one tracked task runs per camera.
                SourceTask oldTask = runningTasks.put(
                        request.cameraInfo.getSrcId(), task);
                if (oldTask != null) {
                    oldTask.stop();
                    CLLog.i(TAG, "why in here, oldTask is not null : "
                            + task.getSrcId());
                }
            }
            executeTask(task);
            CLLog.i(TAG,
                    "GetDevicePreviewManager start task: " + task.getSrcId());
        } else {
            GetDevicePreviewFromCloudTask task = new GetDevicePreviewFromCloudTask(
                    context, request.cameraInfo, request.url, isCreate);
            if (!isCreate) {
                SourceTask oldTask = runningTasks.put(
                        request.cameraInfo.getSrcId(), task);
                if (oldTask != null) {
                    oldTask.stop();
                    CLLog.i(TAG, "why in here, oldTask is not null : "
                            + task.getSrcId());
                }
            }
            executeTask(task);
            CLLog.i(TAG,
                    "GetDevicePreviewManager start task: " + task.getSrcId());
        }
    }

    /**
     * Only 1, 2 or 3 are stored; any other value is logged and ignored. Because STATUS_IDLE is
     * also 1, setting it counts as running.
     */
    private void setStatus(int newStatus) {
        if (newStatus == STATUS_RUNNING || newStatus == STATUS_PAUSED
                || newStatus == STATUS_STOPPED) {
            this.status = newStatus;
            CLLog.i(TAG,
                    "GetDevicePreviewManager set new status: " + newStatus);
        } else {
            CLLog.i(TAG, "GetDevicePreviewManager invalid new status: "
                    + newStatus);
        }
    }

    /**
     * May run on a token-callback thread, so the duplicate check, the pending insert and the start
     * all happen under one lock.
     */
    private void addTask(CameraDevice cameraInfo, String url, boolean isNew) {
        String srcId = cameraInfo.getSrcId();
        synchronized (runningTasks) {
            // Only registered tasks block a repeat. A startOnce task for this srcId is not in the
            // map and does not block.
            if (runningTasks.containsKey(srcId)) {
                CLLog.i(TAG, String.format(
                        "GetDevicePreviewManager already run, srcId=%s", srcId));
                return;
            }

            // isNew here is always true; the flag that matters is the isNew parameter, passed on
            // to startTask as isCreate.
            PreviewRequest request = new PreviewRequest(true, cameraInfo, url);
            if (!isNew) {
                // Recorded even when not running, so restartAll picks it up later. For example,
                // start() during a pause only stores the request.
                pendingTasks.put(srcId, request);
            }
            // A startOnce request made while paused or stopped is neither stored nor started, so
            // it is lost.
            if (status == STATUS_RUNNING) {
                startTask(request, isNew);
            } else {
                CLLog.i(TAG, String.format(
                        "GetDevicePreviewManager add task: %s, %s", srcId,
                        status));
            }
        }
    }

    /**
     * 停止所有正在运行的任务，保留待恢复的请求
     */
    public void pauseAll() {
        // Because runningTasks is emptied, a later addTask for the same srcIds is not rejected as
        // a duplicate.
        synchronized (runningTasks) {
            CLLog.i(TAG, "GetDevicePreviewManager pause all task");
            setStatus(STATUS_PAUSED);
            for (SourceTask task : runningTasks.values()) {
                task.stop();
            }
            runningTasks.clear();
        }
    }

    public void restartAll() {
        // status is read outside the lock, so two concurrent calls could both pass this check.
        if (status != STATUS_RUNNING) {
            synchronized (runningTasks) {
                CLLog.i(TAG, "GetDevicePreviewManager restart all task");
                setStatus(STATUS_RUNNING);
                // Each pending request is started with isCreate false, so it registers again in
                // runningTasks.
                for (PreviewRequest request : pendingTasks.values()) {
                    startTask(request, false);
                    CLLog.i(TAG,
                            "GetDevicePreviewManager restart task: "
                                    + request.cameraInfo.getSrcId());
                }
            }
        }
    }

    /**
     * For a private share, the task is added only after a token arrives. An empty token or a
     * nonzero response code leaves no task and no pending entry, with nothing logged.
     */
    public void start(CameraDevice cameraInfo, String url) {
        if (cameraInfo.isPrivateShare()) {
            // These build flavors fetch the token through SharedTokenManager; other builds ask
            // Privarex or IOT depending on the device type.
            if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd()
                    || AppBuildConfig.isBluebirdEn()
                    || AppBuildConfig.isBluebirdCamgo()
                    || AppBuildConfig.isHisense()) {

                SharedTokenManager.getSharedTokenAsync(cameraInfo.getShareId(),
                        new SharedTokenManager.IShareTokenCallback() {

                            @Override
                            public void onShareToken(String shareToken) {
                                if (!TextUtils.isEmpty(shareToken)) {
                                    // The token is stored on the camera object before addTask, so
                                    // the task built from it can use it.
                                    cameraInfo.setMainAccountToken(shareToken);
                                    addTask(cameraInfo, url, false);
                                }
                            }
                        });
            } else {
                if (cameraInfo.isPrivarexDevice()) {
                    Privarex.getInstance().getSharedCameraToken(
                            cameraInfo.getShareId(),
                            new CLCallback<ShareIdToTokenResult>() {

                                @Override
                                public void onResponse(
                                        ShareIdToTokenResult pResponse) {
                                    if (pResponse != null
                                            && pResponse.getCode() == 0) {
                                        cameraInfo.setMainAccountToken(pResponse
                                                .getToken());
                                        addTask(cameraInfo, url, false);
                                    }
                                }
                            });
                } else {
                    IOT.getInstance().getSharedCameraToken(
                            cameraInfo.getShareId(),
                            new com.bradevio.clhttpclient.api.interfaces.CLCallback<com.bradevio.clhttpclient.api.model.ShareIdToTokenResult>() {

                                @Override
                                public void onResponse(
                                        com.bradevio.clhttpclient.api.model.ShareIdToTokenResult pResponse) {
                                    if (pResponse != null
                                            && pResponse.getCode() == 0) {
                                        cameraInfo.setMainAccountToken(pResponse
                                                .getToken());
                                        addTask(cameraInfo, url, false);
                                    }
                                }
                            });
                }
            }

        } else {
            addTask(cameraInfo, url, false);
        }
    }

    /**
     * Same token flow as start, but addTask gets isNew true. The task runs once, is kept in
     * neither map, and stop, pauseAll, stopAll and restartAll never reach it.
     */
    public void startOnce(CameraDevice cameraInfo, String url) {
        if (cameraInfo.isPrivateShare()) {
            if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd()
                    || AppBuildConfig.isBluebirdEn()
                    || AppBuildConfig.isBluebirdCamgo()
                    || AppBuildConfig.isHisense()) {

                SharedTokenManager.getSharedTokenAsync(cameraInfo.getShareId(),
                        new SharedTokenManager.IShareTokenCallback() {

                            @Override
                            public void onShareToken(String shareToken) {
                                if (!TextUtils.isEmpty(shareToken)) {
                                    cameraInfo.setMainAccountToken(shareToken);
                                    addTask(cameraInfo, url, true);
                                }
                            }
                        });
            } else {
                if (cameraInfo.isPrivarexDevice()) {
                    Privarex.getInstance().getSharedCameraToken(
                            cameraInfo.getShareId(),
                            new CLCallback<ShareIdToTokenResult>() {

                                @Override
                                public void onResponse(
                                        ShareIdToTokenResult pResponse) {
                                    if (pResponse != null
                                            && pResponse.getCode() == 0) {
                                        cameraInfo.setMainAccountToken(pResponse
                                                .getToken());
                                        addTask(cameraInfo, url, true);
                                    }
                                }
                            });
                } else {
                    IOT.getInstance().getSharedCameraToken(
                            cameraInfo.getShareId(),
                            new com.bradevio.clhttpclient.api.interfaces.CLCallback<com.bradevio.clhttpclient.api.model.ShareIdToTokenResult>() {

                                @Override
                                public void onResponse(
                                        com.bradevio.clhttpclient.api.model.ShareIdToTokenResult pResponse) {
                                    if (pResponse != null
                                            && pResponse.getCode() == 0) {
                                        cameraInfo.setMainAccountToken(pResponse
                                                .getToken());
                                        addTask(cameraInfo, url, true);
                                    }
                                }
                            });
                }
            }

        } else {
            addTask(cameraInfo, url, true);
        }
    }

    /**
     * Acts only on registered tasks. For example, after pauseAll a srcId is no longer running, so
     * this logs "no task", its pending request stays, and restartAll relaunches it.
     */
    public void stop(String srcId) {
        synchronized (runningTasks) {
            if (runningTasks.containsKey(srcId)) {
                SourceTask request = runningTasks.get(srcId);
                request.stop();
                runningTasks.remove(srcId);
                pendingTasks.remove(srcId);
            } else {
                CLLog.i(TAG, String.format(
                        "GetDevicePreviewManager no task, srcId=%s", srcId));
            }
        }
    }

    /**
     * Unlike pauseAll, this also clears pendingTasks, so a later restartAll has nothing to
     * relaunch.
     */
    public void stopAll() {
        synchronized (runningTasks) {
            CLLog.i(TAG, "GetDevicePreviewManager stop all task");
            setStatus(STATUS_STOPPED);
            for (SourceTask task : runningTasks.values()) {
                task.stop();
            }
            runningTasks.clear();
            pendingTasks.clear();
        }
    }

    /**
     * 根据传入的camera列表更新预览任务，并启动列表中的任务
     *
     * @param requests
     *            camera 与 url 的映射，处理完后会被清空
     */
    public void updateTasks(Map<CameraDevice, String> requests) {
        // A null or empty map returns at once without stopping anything; it cannot be used to
        // clear all tasks.
        if (requests == null || requests.size() == 0)
            return;

        // 停止 srcId 不在传入列表中的任务
        int save_size = requests.size();
        List<String> save_srcId = new ArrayList<String>(save_size);
        for (CameraDevice cameraInfo : requests.keySet()) {
            save_srcId.add(cameraInfo.getSrcId());
        }
        // Iterating the ConcurrentHashMap's key set while stop removes entries is allowed and
        // throws no ConcurrentModificationException.
        for (String srcId : runningTasks.keySet()) {
            if (!save_srcId.contains(srcId)) {
                stop(srcId);
            }
        }
        synchronized (runningTasks) {
            // Keeps pending requests only for cameras in the new map, so a later restartAll will
            // not bring back dropped cameras.
            pendingTasks.keySet().retainAll(save_srcId);
        }

        // 停止 srcId 不在传入 camera 列表中的任务
        for (SourceTask task : runningTasks.values()) {
            if (!save_srcId.contains(task.getSrcId()))
                stop(task.getSrcId());
        }

        // Cameras already running are skipped by addTask's duplicate check. Private shares are
        // added only after their token callback.
        for (Entry<CameraDevice, String> entry : requests.entrySet()) {
            start(entry.getKey(), entry.getValue());
        }

        // The token callbacks hold their own cameraInfo and url values, so clearing the caller's
        // map here does not affect them.
        requests.clear();
    }
}

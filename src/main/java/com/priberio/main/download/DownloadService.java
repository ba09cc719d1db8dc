/*
 * Runs the download queue as a service that can be both started and bound. downItem requests
 * storage permission, then starts the service with an intent carrying the item's details, and
 * onStartCommand turns that into a DownloadRequest unless the queue already has the URL. Stopping
 * is deferred: a message is posted 5000 ms after creation, after each start command, or when
 * scheduleStop is called. When it fires, the service stops only if no client is bound and the
 * queue is idle, and binding cancels any pending stop.
 */
package com.priberio.main.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import app.permission.PermissionManager;
import app.permission.PermissionGroup.PermissionResult;
import app.permission.PermissionResultListener;

import com.priberio.common.util.PermissionUtils;
import com.priberio.ipc.R;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.NHEDirectoryUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class DownloadService extends Service {

    public static final int ITEMTYPE_MP4 = 1;
    public static final int ITEMTYPE_RAW = 0;
    public static final String START_ACTION = "com.priberio.ipc.download.start";
    /**
     * Latest start id from onStartCommand; stopSelf(startId) stops the service only if no newer
     * start has arrived since.
     */
    private int startId = -1;
    private boolean bound = false;
    private DownloadManager requestQueue = null;
    /**
     * Delayed stop check; the delay lets further start commands or a quick bind cancel it before
     * it fires.
     */
    private Handler stopHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (!isServiceBusy(DownloadService.this) && !bound)
                stopSelf(startId);
        }
    };
    private final IBinder binder = new DownloadBinder(this);


    public DownloadService() {
    }

    public static void openService(Context context) {
        context.startService(new Intent(context, DownloadService.class));
    }

    /**
     * 下载事件文件
     *
     * @param context   上下文
     * @param itemType  文件类型
     * @param name      文件名
     * @param url       文件路径
     * @param thumb     缩略图
     * @param svrid     服务器id
     * @param server    服务器串
     */
    public static void downItem(final Context context, final int itemType, final String name, final String url, final String thumb, final String svrid, final String server) {
        // Nothing is queued unless permission is granted; a null or denied result shows a deny
        // toast instead.
        PermissionManager.getInstance().request(context, context.getResources().getString(R.string.persmission_storage_title), context.getResources().getString(R.string.persmission_storage_desc), new PermissionResultListener() {
            @Override
            public void onPermissionResult(PermissionResult pResult) {
                if (pResult != null && pResult.isGranted(pResult.getStatus())) {
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.setAction(START_ACTION);
                    intent.putExtra("name", name);
                    intent.putExtra("url", url);
                    intent.putExtra("type", itemType);
                    intent.putExtra("svrid", svrid);
                    intent.putExtra("server", server);
                    intent.putExtra("thumb", thumb);
                    context.startService(intent);
                } else {
                    PermissionUtils.showDenyToast(context, 1);
                }
            }
        }, PermissionManager.getSingleMediaPermission());
    }

    private boolean hasActiveTasks() {
        if (requestQueue == null)
            return false;
        return !requestQueue.isIdle();
    }

    public static File getDownDirectory() {
        File downdir = new File(NHEDirectoryUtils.getEventDir());
        if (!downdir.exists()) {
            downdir.mkdirs();
        }
        return downdir;
    }

    /**
     * Restarts the 5000 ms countdown instead of stopping now, and drops foreground status
     * immediately.
     */
    void scheduleStop() {
        stopHandler.removeCallbacksAndMessages(null);
        Message msg = stopHandler.obtainMessage();
        stopHandler.sendMessageDelayed(msg, 5000);
        stopForeground(true);
    }

    public DownloadManager getRequestQueue() {
        return requestQueue;
    }

    /**
     * A bound client keeps the service alive: the pending stop is cancelled, and the stop check
     * refuses to stop while bound is true.
     */
    public IBinder onBind(Intent intent) {
        stopHandler.removeCallbacksAndMessages(null);
        bound = true;
        return binder;
    }

    public void onCreate() {
        super.onCreate();
        // The queue exists before any start command or bind, and the first stop check is scheduled
        // so that an idle service with no work ends itself.
        requestQueue = new DownloadManager(this);

        requestQueue.start();
        Message msg = stopHandler.obtainMessage();
        stopHandler.sendMessageDelayed(msg, 5000);
    }

    public void onDestroy() {
        stopHandler.removeCallbacksAndMessages(null);
        requestQueue.stop();
        requestQueue = null;
        super.onDestroy();
        CLLog.i("DownloadService", "onDestroy");
    }

    public void onRebind(Intent intent) {
        stopHandler.removeCallbacksAndMessages(null);
        bound = true;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        stopHandler.removeCallbacksAndMessages(null);
        // A sticky restart can deliver a null intent, which only reschedules the stop check.
        if (intent != null && START_ACTION.equals(intent.getAction())) {
            String name = intent.getStringExtra("name");
            String url = intent.getStringExtra("url");
            int type = intent.getIntExtra("type", 0);
            String server = intent.getStringExtra("server");
            String serverId = intent.getStringExtra("svrid");
            String thumbPath = intent.getStringExtra("thumb");

            CLLog.i("DownloadService", "start command " + url + " -- " + server);
            // A URL already in the queue is ignored, so repeated requests do not queue duplicates.
            if (!requestQueue.isExist(url)) {
                DownloadRequest request = new DownloadRequest(type, name, url, server);
                request.serverId = serverId;
                request.thumbPath = thumbPath;
                requestQueue.addRequest(request);
            }
        }
        stopHandler.removeCallbacksAndMessages(null);
        Message msg = stopHandler.obtainMessage();
        stopHandler.sendMessageDelayed(msg, 5000);
        return START_STICKY;
    }

    /**
     * Returning true makes the system call onRebind for later binds. With active tasks the service
     * keeps running; otherwise it stops at once for the latest start id.
     */
    public boolean onUnbind(Intent intent) {
        bound = false;
        if (hasActiveTasks())
            return true;
        stopSelf(startId);
        return true;
    }

    static boolean isBound(DownloadService sev) {
        return sev.bound;
    }

    // 结合服务和活动
    public static class DownloadBinder extends Binder {

        /**
         * A weak reference, so the binder held by clients does not by itself keep the service
         * reachable; getService returns null once the service is collected.
         */
        WeakReference serviceRef;

        public DownloadBinder(DownloadService service) {
            serviceRef = new WeakReference(service);
        }

        public DownloadService getService() {
            return serviceRef != null ? (DownloadService) serviceRef.get() : null;
        }
    }

    static int getStartId(DownloadService sev) {
        return sev.startId;
    }

    static boolean isServiceBusy(DownloadService sev) {
        return sev.hasActiveTasks();
    }
}

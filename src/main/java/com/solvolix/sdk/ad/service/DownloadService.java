/*
 * Runs as an Android started service that downloads APK files for ads, shows progress and
 * completion notifications, and turns notification taps back into new start intents for itself.
 * onStartCommand reads an action code and extras from each intent and dispatches to
 * downloadAndRecord, downloadApk, the pause path, installApk, the post-install task or the
 * installed notification. Both download methods share downloadingUrls to stop the same URL from
 * starting twice. They use the downloader task id as both the notification id and the
 * PendingIntent request code, so the progress, pause and install states of one download replace
 * each other. downloadAndRecord also saves a TrackingEvent2 row through SaveDownloadItemTask;
 * HandleApkInstalledTask later reads rows by key, reports the first one to its ad, and deletes the
 * APK, the row and the notification.
 */
package com.solvolix.sdk.ad.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.utils.PackageInfoUtils;
import com.solvolix.sdk.ad.utils.ToastHelper;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.AsyncTaskUtils;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.DBUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.PermissionUtils2;
import com.solvolix.sdk.downloader.BaseDownloadTask;
import com.solvolix.sdk.downloader.FileDownloadListener;
import com.solvolix.sdk.downloader.FileDownloader;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.database.AdDatabase;
import com.solvolix.sdk.others.database.TrackingEvent2;
import com.fort.andJni.JniLib1754640761;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DownloadService extends Service {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keys that onStartCommand reads from each start intent; the pause intents and
     * showInstalledNotification put their values under these same constants.
     */
    public static final String EXTRA_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TASK_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_DOWNLOAD_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PLACEMENT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_AD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_NOTIFY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Action codes dispatched by onStartCommand. ACTION_PAUSE is 0 and is also the default when an
     * intent has no action extra, so such an intent pauses task id 0, which is the task id
     * default.
     */
    public static final int ACTION_PAUSE = 0;
    public static final int ACTION_DOWNLOAD = 1;
    public static final int ACTION_INSTALL = 2;
    public static final int ACTION_HANDLE_INSTALLED = 3;
    public static final int ACTION_SHOW_INSTALLED = 4;
    public static final int ACTION_DOWNLOAD_WITH_RESULT = 5;

    /**
     * Set in onCreate, which the service lifecycle runs before onStartCommand, so it is ready by
     * the time any action or listener callback posts or cancels a notification.
     */
    NotificationManager notificationManager;

    /**
     * On API 26 and above, onCreate registers a channel that uses CHANNEL_ID as both its id and
     * its display name, and the builders in this class pass CHANNEL_ID.
     */
    public static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * URLs whose download this service instance has started. A URL is added just before its task
     * starts and removed on pause, on completion, or when the file is not a readable package, and
     * a request for a URL still in the list returns early. The list object itself is assigned to
     * event.tags, so later changes show through there.
     */
    final List<String> downloadingUrls = new ArrayList<String>();
    /**
     * Per-URL marker for the pending callback in downloadAndRecord: absent on the first pending
     * call for a URL, TRUE after it, and removed when that download completes.
     */
    final Map<String, Boolean> pendingFlags = new HashMap<String, Boolean>();

    /**
     * Finishes an install off the main thread: takes the first stored row for the key in
     * strings[0], reports it to the ad found by the row's status, then deletes the APK file, the
     * row and the download notification.
     */
    class HandleApkInstalledTask extends AsyncTask<String, Void, Void> {

        private HandleApkInstalledTask() {
        }

        @Override
        protected Void doInBackground(String... strings) {
            //查询数据库, 获得下载任务,然后删除数据库记录, 开始处理后续业务逻辑
            List<TrackingEvent2> downloadItems = AdDatabase.getInstance().queryByKey(strings[0]);
            // No stored row for this key, so nothing is reported, deleted or cancelled.
            if (downloadItems.size() == 0) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                //说明没有记录, 不处理
            } else {
                // Only the first matching row is handled; any further rows for the same key stay
                // in the database.
                TrackingEvent2 trackingEvent2 = downloadItems.get(0);
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingEvent2);
                // Rows written by downloadAndRecord hold the appKey in status, so the ad is looked
                // up by that key. A null ad skips only the callback, and the cleanup below still
                // runs.
                APIBaseAD adItem = APIBaseAD.findAd(trackingEvent2.status);
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingEvent2.status);
                if (adItem != null) {
                    // The arguments in order are payload, status, timestamp and channel, which
                    // downloadAndRecord fills with the placementId, the appKey, the package name
                    // and the adId.
                    adItem.onApkInstalled(trackingEvent2.payload, trackingEvent2.status,
                            trackingEvent2.timestamp, trackingEvent2.channel);
                }
                //删除apk
                File apk = new File(trackingEvent2.eventName);
                // apk.delete() runs while the log message is built, because Java evaluates
                // arguments before the call; taking out this log statement would also take out the
                // file deletion.
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + apk.getAbsolutePath()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + apk.delete());
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                //删数据库
                AdDatabase.getInstance().delete(trackingEvent2);
                // The queryAll in this log runs after the delete, so it lists the remaining rows.
                // The next statement cancels the notification whose id is adId parsed as an int;
                // downloadAndRecord stores the task id there, and that is also the id it posted
                // under. A non-numeric adId makes Integer.parseInt throw NumberFormatException.
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDatabase.getInstance().queryAll());
                //删通知栏
                DownloadService.this.notificationManager.cancel(Integer.parseInt(trackingEvent2.adId));
            }
            return null;
        }
    }

    /**
     * Inserts one TrackingEvent2 row on a background thread; only element 0 of the arguments is
     * logged and stored, and any other elements are ignored.
     */
    class SaveDownloadItemTask extends AsyncTask<TrackingEvent2, Void, Void> {

        @Override
        protected Void doInBackground(TrackingEvent2... trackingEvent2s) {
            if (trackingEvent2s != null && trackingEvent2s.length > 0) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingEvent2s[0]);
            }
            // Values are passed in the order eventName, timestamp, adId, sessionId, payload,
            // status, together with an empty column-name array; how they are matched to columns is
            // decided inside DBUtils.buildContentValues.
            DBUtils.doInsert(APCore.getContext(), AdDatabase.getInstance(), AdDatabase.TABLE_NAME,
                    DBUtils.buildContentValues(new String[]{},
                            new String[]{trackingEvent2s[0].eventName,
                                    trackingEvent2s[0].timestamp, trackingEvent2s[0].adId,
                                    trackingEvent2s[0].sessionId, trackingEvent2s[0].payload, trackingEvent2s[0].status}));
            return null;
        }
    }

    // Implemented in native code
    private void pauseDownload(int taskId, String url) {
        JniLib1754640761.cV(this, taskId, url, 2270);
    }

    // Implemented in native code
    private static void openApkFile(Context context, String path) {
        JniLib1754640761.cV(context, path, 2274);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this service as the shared context first, because the notification texts built
        // later read their strings through APCore.getContext().
        APCore.setContext(this);
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Notification channels exist only from API 26; on older versions the builders are created
        // without a channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            String cId = CHANNEL_ID;
            // IMPORTANCE_DEFAULT would normally allow sound, so the next two calls clear sound and
            // vibration for this channel.
            NotificationChannel mChannel = new NotificationChannel(cId, cId, NotificationManager.IMPORTANCE_DEFAULT);
            //设置不提示声音
            mChannel.setSound(null, null);
            //禁止响铃或振动
            mChannel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Each new service instance starts with an empty guard list, so URLs recorded by an
        // instance that was destroyed cannot block new requests.
        downloadingUrls.clear();
        // Must run before any FileDownloader.getImpl() call, which happens from onStartCommand and
        // the two download methods.
        FileDownloader.setup(this);
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is ignored. With START_NOT_STICKY returned below, the system does not
        // recreate the service after a kill unless start intents are still pending.
        if (intent != null) {
            APCore.setContext(this);
            // Missing extras fall back to ACTION_PAUSE and task id 0; the string extras fall back
            // to null.
            int action = intent.getIntExtra(EXTRA_ACTION, ACTION_PAUSE);
            int taskId = intent.getIntExtra(EXTRA_TASK_ID, 0);
            String adId = intent.getStringExtra(EXTRA_AD_ID);
            String url = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
            String packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
            String placementId = intent.getStringExtra(EXTRA_PLACEMENT_ID);
            String source = intent.getStringExtra(EXTRA_SOURCE);
            String appKey = intent.getStringExtra(EXTRA_APP_KEY);

            switch (action) {
                case ACTION_DOWNLOAD: {
                    downloadAndRecord(adId, url, source, placementId, appKey);
                    break;
                }
                case ACTION_PAUSE: {
                    //结束下载任务
                    LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId);
                    FileDownloader.getImpl().pause(taskId);
                    // Freeing the URL lets a later download request for it pass the duplicate
                    // check. This branch uses only the task id and URL, even though the pause
                    // intent from downloadAndRecord also carries a placement id.
                    downloadingUrls.remove(url);
                    break;
                }
                case ACTION_INSTALL: {
                    //安装
                    installApk(source, packageName, url, appKey);
                    break;
                }
                case ACTION_HANDLE_INSTALLED: {
                    // 安装apk成功后
                    String[] params = new String[1];
                    // The source extra doubles as the database key that HandleApkInstalledTask
                    // queries.
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
                    params[0] = source;
                    LogUtils.i(TAG, message);
                    AsyncTaskUtils.executeTask(new HandleApkInstalledTask(), params);
                    break;
                }
                case ACTION_SHOW_INSTALLED: {
                    //添加已安装通知栏
                    showInstalledNotification(packageName);
                    break;
                }
                case ACTION_DOWNLOAD_WITH_RESULT: {
                    // Unlike ACTION_DOWNLOAD, this path takes no placement id, saves no database
                    // row and does not start an install when the file is done.
                    downloadApk(adId, url, source, appKey);
                    break;
                }
            }
        }

        // START_NOT_STICKY: a download interrupted by the process being killed is not resumed by
        // the system restarting the service.
        return START_NOT_STICKY;
    }

    // Implemented in native code
    public static void handlePackageAdded(Context context, String packageName) {
        JniLib1754640761.cV(context, packageName, 2271);
    }

    // Implemented in native code
    private void launchApp(String packageName) {
        JniLib1754640761.cV(this, packageName, 2275);
    }

    // Implemented in native code
    public static void showInstalled(Context context, String packageName, String appKey) {
        JniLib1754640761.cV(context, packageName, appKey, 2272);
    }

    // Implemented in native code
    private static void dispatchDownloadCompleted(String appKey, TrackingEvent2 event, boolean saved) {
        JniLib1754640761.cV(appKey, event, saved, 2276);
    }

    // Implemented in native code
    public static void startDownload(Context context, String url, String source, String placementId, String appKey) {
        // Public static entry point that takes the same values as downloadAndRecord plus a
        // Context, and passes them with a fixed integer to cV.
        JniLib1754640761.cV(context, url, source, placementId, appKey, 2273);
    }

    // Implemented in native code
    private static void dispatchDownloadInvalid(String appKey, String source, String url) {
        JniLib1754640761.cV(appKey, source, url, 2277);
    }

    // Implemented in native code
    private static void dispatchDownloadResumed(String source, String url, String appKey, float soFarBytes) {
        JniLib1754640761.cV(source, url, appKey, soFarBytes, 2278);
    }

    // Implemented in native code
    private static void dispatchDownloadFailed(String source, String url, String appKey, int code, int detail) {
        JniLib1754640761.cV(source, url, appKey, code, detail, 2279);
    }

    /**
     * Starts a download for url with a progress notification that pauses it on tap. When the file
     * completes, the notification turns into a tap-to-install one, the file path goes to
     * PermissionUtils2.storeValue, and the ad found by appKey gets onDownloadCompleted. No
     * database row is saved and no install is started automatically.
     */
    private void downloadApk(String adId, String url, String source, String appKey) {
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getExternalFilesDir returns null when shared storage is not available; the URL is then
        // dropped from the guard list and a toast is shown instead of downloading.
        File dirParent = getExternalFilesDir(null);
        if (dirParent == null) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            downloadingUrls.remove(url);
            ToastHelper.showToast(this,
                    CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        // A URL already in the list means a download for it is running in this instance, so the
        // request is dropped silently.
        if (downloadingUrls.contains(url)) {
            //下载中....
            return;
        }
        // The URL is added before the task starts so that a second intent for the same URL,
        // arriving while this one runs, returns at the check above.
        downloadingUrls.add(url);
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        // The bar starts at 0 of 100. setSound and setVibrate null cover versions before API 26,
        // where the builder's own settings apply instead of the channel's.
        notificationBuilder.setContentTitle(CoreUtils.getResString(this,
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setContentText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        CoreUtils.getResString(this, StringDecoder.decode(new byte[]{}, new byte[]{}))))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setProgress(100, 0, false)
                .setOngoing(false)
                .setSound(null)
                .setVibrate(null);
        // 下载到本地文件
        final int[] taskIds = new int[1];
        // completed() reads the finished file path back from task.getTargetFilePath() rather than
        // from this File.
        File localFile = new File(dirParent.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // taskIds is a one-slot array so the anonymous listener, which is built before
        // create(...).start() returns the id, can read the id stored here afterwards; a callback
        // that ran before this assignment would see 0.
        taskIds[0] = FileDownloader.getImpl().create(url)
                .setPath(localFile.getAbsolutePath(), true)
                .setListener(new FileDownloadListener() {

                    // Shows a notification that restarts the download when tapped
                    private void showResumeNotification(boolean isError) {
                        Notification.Builder builder;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder = new Notification.Builder(DownloadService.this,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            builder = new Notification.Builder(DownloadService.this);
                        }
                        Context context;
                        String titleRes;
                        // Both branches take APCore.getContext(); only the title resource name
                        // differs between the error and the non-error case.
                        if (isError) {
                            context = APCore.getContext();
                            titleRes = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            context = APCore.getContext();
                            titleRes = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        builder.setContentTitle(CoreUtils.getResString(context, titleRes))
                                .setContentText(CoreUtils.getResString(APCore.getContext(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                                .setSmallIcon(android.R.drawable.stat_sys_download);
                        // Maximum 0 with indeterminate false removes the progress bar that the
                        // running download was showing.
                        builder.setProgress(0, 0, false);
                        builder.setOngoing(false);
                        Intent resumeIntent = new Intent(DownloadService.this, DownloadService.class);
                        resumeIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ACTION_DOWNLOAD_WITH_RESULT);
                        resumeIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskIds[0]);
                        resumeIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                        LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + taskIds[0]
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        // The request code and the notification id are both the task id, so this
                        // notification replaces the progress one. PendingIntent matching ignores
                        // extras, so FLAG_UPDATE_CURRENT rewrites the extras in that same slot.
                        // FLAG_IMMUTABLE keeps the receiver from filling in the intent.
                        builder.setContentIntent(PendingIntent.getService(DownloadService.this, taskIds[0], resumeIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                        notificationManager.notify(taskIds[0], builder.build());
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        final String apkFileName = task.getTargetFilePath();
                        PackageInfo info = PackageInfoUtils.getPackageInfo(DownloadService.this, apkFileName);
                        // A null PackageInfo means the file could not be read as a package. The
                        // notification is cancelled, the URL is freed and the ad is told
                        // onDownloadInvalid, and no install notification is posted.
                        if (info == null) {
                            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            notificationManager.cancel(taskIds[0]);
                            downloadingUrls.remove(url);
                            APIBaseAD adItem = APIBaseAD.findAd(appKey);
                            if (null != adItem) {
                                adItem.onDownloadInvalid(source, url);
                            }
                            return;
                        }
                        LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + taskIds[0]
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + apkFileName);
                        // The label is cast from CharSequence to String for use in the title
                        // below.
                        String appName = (String) getPackageManager().getApplicationLabel(info.applicationInfo);

                        String contentTitle = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + appName
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // This reuses the outer builder, so the title, text, icon and bar it had
                        // during progress are overwritten here; setProgress(0, 0, false) removes
                        // the bar.
                        notificationBuilder.setContentTitle(contentTitle)
                                .setContentText(CoreUtils.getResString(APCore.getContext(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                .setProgress(0, 0, false);
                        //用户点击后自动消失
                        notificationBuilder.setAutoCancel(true);

                        // loadIcon can return a drawable that is not a BitmapDrawable, such as an
                        // adaptive icon. The ClassCastException is caught, and the notification is
                        // then posted without a large icon.
                        try {
                            notificationBuilder.setLargeIcon(((BitmapDrawable) info.applicationInfo.
                                    loadIcon(getPackageManager())).getBitmap());
                        } catch (Exception e) {
                            CoreUtils.handleExceptions(e);
                        }
                        //创建 点击打开 事件
                        Intent openIntent = new Intent(DownloadService.this, DownloadService.class);
                        openIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), apkFileName);
                        openIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ACTION_INSTALL);
                        // The request code and target class match the pause intent created after
                        // start(). Because extras are ignored when matching, FLAG_UPDATE_CURRENT
                        // rewrites that pending intent, and a tap now carries the file path and
                        // the install action instead of the pause.
                        PendingIntent pendingIntent = PendingIntent.getService(
                                DownloadService.this,
                                taskIds[0],
                                openIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        notificationBuilder.setContentIntent(pendingIntent);
                        notificationManager.notify(taskIds[0], notificationBuilder.build());

                        PermissionUtils2.storeValue(DownloadService.this, apkFileName);
                        // The URL is removed before the event is built, so event.tags no longer
                        // contains it when onDownloadCompleted runs.
                        downloadingUrls.remove(url);

                        String pName = info.packageName;
                        TrackingEvent2 event = new TrackingEvent2();
                        // timestamp carries the package name and channel carries adId; the other
                        // fields of this event are left unset.
                        event.timestamp = pName;
                        event.channel = adId;
                        event.tags = downloadingUrls;
                        APIBaseAD adItem = APIBaseAD.findAd(appKey);
                        if (adItem != null) {
                            adItem.onDownloadCompleted(event);
                        }
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Percent from bytes, for example 512 of 2048 gives 0.25 * 100 = 25. With
                        // totalBytes 0, the float division gives NaN or Infinity, which the int
                        // cast turns into 0 or Integer.MAX_VALUE.
                        notificationBuilder.setProgress(100, (int) ((soFarBytes * 1.0f / totalBytes) * 100), false);
                        // Posting again under the same id updates the existing notification in
                        // place instead of adding a new one.
                        notificationManager.notify(taskIds[0], notificationBuilder.build());
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        JniLib1754640761.cV(this, task, e, 2265);
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        JniLib1754640761.cV(this, task, soFarBytes, totalBytes, 2266);
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        JniLib1754640761.cV(this, task, soFarBytes, totalBytes, 2267);
                    }

                    // warn does nothing; the guard list and the notification stay as they are.
                    @Override
                    public void warn(BaseDownloadTask task) {
                    }
                }).start();

        // Tapping on the notification pauses the download
        Intent openIntent = new Intent(this, DownloadService.class);
        // The pause intent is built after start() has returned, so its task id extra and request
        // code hold the real id.
        openIntent.putExtra(EXTRA_ACTION, ACTION_PAUSE);
        openIntent.putExtra(EXTRA_TASK_ID, taskIds[0]);
        openIntent.putExtra(EXTRA_DOWNLOAD_URL, url);
        PendingIntent pendingIntent = PendingIntent.getService(
                this,
                taskIds[0],
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);
        // The first post shows the bar at 0 with this pause intent; progress callbacks then repost
        // under the same id.
        notificationManager.notify(taskIds[0], notificationBuilder.build());
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + taskIds[0]);
    }

    // Implemented in native code
    private void installApk(String first, String second, String url, String appKey) {
        JniLib1754640761.cV(this, first, second, url, appKey, 2280);
    }

    /**
     * Posts a tap-to-install notification for a package name that PackageInfoUtils can resolve,
     * and returns without posting when it resolves to nothing.
     */
    private void showInstalledNotification(String packageName) {
        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        // The builder created above is simply dropped when no package info is found.
        PackageInfo pInfo = PackageInfoUtils.getPackageInfo(this, packageName);
        if (pInfo == null) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String appName = (String) getPackageManager().getApplicationLabel(pInfo.applicationInfo);
        String contentTitle = StringDecoder.decode(new byte[]{}, new byte[]{})
                + appName
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        notificationBuilder.setContentTitle(contentTitle)
                .setContentText(CoreUtils.getResString(APCore.getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setProgress(0, 0, false);
        //用户点击后自动消失
        notificationBuilder.setAutoCancel(true);

        try {
            notificationBuilder.setLargeIcon(((BitmapDrawable) pInfo.applicationInfo.
                    loadIcon(getPackageManager())).getBitmap());
        } catch (Exception e) {
            CoreUtils.handleExceptions(e);
        }
        //创建 点击打开 事件
        Intent openIntent = new Intent(DownloadService.this, DownloadService.class);
        // Only the package name and the action are set, so onStartCommand calls installApk with a
        // null source, url and appKey and this package name in the second position.
        openIntent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        openIntent.putExtra(EXTRA_ACTION, ACTION_INSTALL);
        // A random request code gives each call its own PendingIntent slot instead of updating an
        // earlier one; two calls share a slot only if the same int comes up twice.
        int uuid = new Random().nextInt();
        PendingIntent pendingIntent = PendingIntent.getService(
                DownloadService.this,
                uuid,
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);
        // The tag plus the fixed id identifies the notification, so a repeat call for the same
        // package replaces it. It does not replace the download notifications, which are posted
        // without a tag.
        notificationManager.notify(packageName, 10086, notificationBuilder.build());
    }

    /**
     * Like downloadApk, but with a placement id. On completion it reports
     * onTrackedDownloadCompleted, calls installApk right away and saves a TrackingEvent2 row for
     * HandleApkInstalledTask. Its pending callback also reports resumed downloads through
     * pendingFlags.
     */
    private void downloadAndRecord(String adId, String url, String source, String placementId, String appKey) {
        File dirParent = getExternalFilesDir(null);
        // Same storage check as in downloadApk: no external files directory means no download,
        // only a toast.
        if (dirParent == null) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            downloadingUrls.remove(url);
            ToastHelper.showToast(this,
                    CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        // A URL already being downloaded by either download method blocks this request as well,
        // because both share the list.
        if (downloadingUrls.contains(url)) {
            //下载中....
            return;
        }
        downloadingUrls.add(url);
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        notificationBuilder.setContentTitle(CoreUtils.getResString(this,
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setContentText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        CoreUtils.getResString(this, StringDecoder.decode(new byte[]{}, new byte[]{}))))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setProgress(100, 0, false)
                .setOngoing(false)
                .setSound(null)
                .setVibrate(null);
        // 下载到本地文件
        final int[] taskIds = new int[1];
        File localFile = new File(dirParent.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The same one-slot array as in downloadApk, for the same reason: the listener reads the
        // id that is stored only after start() returns.
        taskIds[0] = FileDownloader.getImpl().create(url)
                .setPath(localFile.getAbsolutePath(), true)
                .setListener(new FileDownloadListener() {

                    // Shows a notification that restarts the download when tapped
                    private void showResumeNotification(boolean isError) {
                        Notification.Builder builder;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder = new Notification.Builder(DownloadService.this,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            builder = new Notification.Builder(DownloadService.this);
                        }
                        Context context;
                        String titleRes;
                        if (isError) {
                            context = APCore.getContext();
                            titleRes = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            context = APCore.getContext();
                            titleRes = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        builder.setContentTitle(CoreUtils.getResString(context, titleRes))
                                .setContentText(CoreUtils.getResString(APCore.getContext(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                                .setSmallIcon(android.R.drawable.stat_sys_download);
                        builder.setProgress(0, 0, false);
                        builder.setOngoing(false);
                        // Unlike the downloadApk variant, this restart intent also carries the
                        // placementId and appKey values, but no adId or source.
                        Intent resumeIntent = new Intent(DownloadService.this, DownloadService.class);
                        resumeIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ACTION_DOWNLOAD);
                        resumeIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskIds[0]);
                        resumeIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                        resumeIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
                        resumeIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
                        LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + taskIds[0]
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
                        builder.setContentIntent(PendingIntent.getService(DownloadService.this, taskIds[0], resumeIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                        notificationManager.notify(taskIds[0], builder.build());
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        final String apkFileName = task.getTargetFilePath();
                        PackageInfo info = PackageInfoUtils.getPackageInfo(DownloadService.this, apkFileName);
                        // An unreadable package here cancels the notification and frees the URL
                        // without any ad callback. The pendingFlags entry for the URL is left in
                        // place, so a later download of the same URL treats its first pending call
                        // as a resume.
                        if (info == null) {
                            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            notificationManager.cancel(taskIds[0]);
                            downloadingUrls.remove(url);
                            return;
                        }
                        LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + taskIds[0]
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + apkFileName);
                        String appName = (String) getPackageManager().getApplicationLabel(info.applicationInfo);

                        String contentTitle = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + appName
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        notificationBuilder.setContentTitle(contentTitle)
                                .setContentText(CoreUtils.getResString(APCore.getContext(),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                .setProgress(0, 0, false);
                        //用户点击后自动消失
                        notificationBuilder.setAutoCancel(true);

                        try {
                            notificationBuilder.setLargeIcon(((BitmapDrawable) info.applicationInfo.
                                    loadIcon(getPackageManager())).getBitmap());
                        } catch (Exception e) {
                            CoreUtils.handleExceptions(e);
                        }
                        //创建 点击打开 事件
                        Intent openIntent = new Intent(DownloadService.this, DownloadService.class);
                        // The tap intent carries the file path and the install action and shares
                        // the pause intent's slot, as in downloadApk.
                        openIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), apkFileName);
                        openIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ACTION_INSTALL);
                        PendingIntent pendingIntent = PendingIntent.getService(
                                DownloadService.this,
                                taskIds[0],
                                openIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        notificationBuilder.setContentIntent(pendingIntent);
                        notificationManager.notify(taskIds[0], notificationBuilder.build());

                        String pName = info.packageName;
                        TrackingEvent2[] events = new TrackingEvent2[1];
                        TrackingEvent2 event = new TrackingEvent2();
                        // This field mapping is what HandleApkInstalledTask reads back: eventName
                        // is the APK path, timestamp the package name, adId the task id as text,
                        // payload the placementId, status the appKey and channel the adId.
                        // sessionId is not set.
                        event.eventName = apkFileName;
                        event.timestamp = pName;
                        event.adId = String.valueOf(taskIds[0]);
                        event.payload = placementId;
                        event.status = appKey;
                        event.channel = adId;
                        event.tags = downloadingUrls;
                        events[0] = event;
                        APIBaseAD adItem = APIBaseAD.findAd(appKey);
                        if (adItem != null) {
                            // Here the URL is still in downloadingUrls, so the list seen through
                            // event.tags includes it; it is removed a few lines below.
                            adItem.onTrackedDownloadCompleted(event);
                        }
                        // Here the first two arguments are the package name and the file path,
                        // while onStartCommand passes the source and the package-name extra in
                        // those positions.
                        installApk(info.packageName, apkFileName, url, appKey);
                        // The insert runs on a background thread and may finish after installApk
                        // has returned. The row is what the ACTION_HANDLE_INSTALLED path later
                        // looks up.
                        AsyncTaskUtils.executeTask(new SaveDownloadItemTask(), events);
                        downloadingUrls.remove(url);
                        // Clearing the flag makes the next download of this URL treat its first
                        // pending call as a fresh start again.
                        pendingFlags.remove(url);
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Two lookups: an absent key gives null and falls through to store TRUE.
                        // For example, the first pending call for a URL stores TRUE and returns
                        // silently. After a pause and restart, the next pending call finds TRUE
                        // and reports onDownloadResumed with the bytes already downloaded.
                        if (pendingFlags.get(url) != null && pendingFlags.get(url)) {
                            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            APIBaseAD adItem = APIBaseAD.findAd(appKey);
                            if (adItem != null) {
                                adItem.onDownloadResumed(source, url, soFarBytes);
                            }
                            return;
                        }
                        pendingFlags.put(url, Boolean.TRUE);
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        notificationBuilder.setProgress(100, (int) ((soFarBytes * 1.0f / totalBytes) * 100), false);
                        notificationManager.notify(taskIds[0], notificationBuilder.build());
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        JniLib1754640761.cV(this, task, e, 2268);
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        JniLib1754640761.cV(this, task, soFarBytes, totalBytes, 2269);
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                    }
                }).start();

        // Tapping on the notification pauses the download
        Intent openIntent = new Intent(this, DownloadService.class);
        // The same pause intent as in downloadApk, plus the placement id.
        openIntent.putExtra(EXTRA_ACTION, ACTION_PAUSE);
        openIntent.putExtra(EXTRA_TASK_ID, taskIds[0]);
        openIntent.putExtra(EXTRA_DOWNLOAD_URL, url);
        openIntent.putExtra(EXTRA_PLACEMENT_ID, placementId);
        PendingIntent pendingIntent = PendingIntent.getService(
                this,
                taskIds[0],
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager.notify(taskIds[0], notificationBuilder.build());
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + taskIds[0]);
    }

    /**
     * Package-private static helper that finds the ad by appKey and reports the code only; detail
     * appears only in the warning log, and nothing happens when no ad matches.
     */
    static void reportDownloadFailed(String source, String url, String appKey, int code, int detail) {
        APIBaseAD adItem = APIBaseAD.findAd(appKey);
        if (adItem != null) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            adItem.onDownloadFailed(source, url, code);
        }
    }

    /**
     * Binding is not supported; the service is driven only by start intents.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Reacts to a package broadcast by taking the package name from the intent data and dropping a
 * repeat for the same package within two seconds. It then hands the work either to
 * DownloadService, below API 26, or to a background task. The task looks up the first tracking
 * record stored under that package name and reports the install to the ad registered for the
 * record's slot. It then deletes the downloaded APK file, updates the record and cancels the
 * notification whose id the record holds. onReceive stores the context and notification manager on
 * the receiver so the inner task can use them later.
 */
package com.solvolix.sdk.ad.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.service.DownloadService;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.AsyncTaskUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.database.AdDatabase;
import com.solvolix.sdk.others.database.TrackingEvent2;

import java.io.File;
import java.util.List;

public class APKInstallReceiver
        extends BroadcastReceiver
{
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Window in milliseconds within which a second broadcast for the same package counts as a
     * duplicate.
     */
    private static final int DEDUP_INTERVAL_MS = 2000;

    /**
     * Static, so the repeat check works even when each broadcast reaches a new receiver instance;
     * shared by every instance in the process.
     */
    private static long lastInstallTime = 0L;

    private static String lastInstalledPackage = null;
    private NotificationManager notificationManager;
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Package broadcasts carry a package URI whose scheme-specific part is the bare package
        // name; the intent must have data.
        String packageName = intent.getData().getSchemeSpecificPart();
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        this.context = context;
        APCore.setContext(context);
        // The looked-up system service is cast to NotificationManager and kept for the background
        // task.
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long now = System.currentTimeMillis();

        // Ignore a repeated broadcast for the same package within the interval
        if (lastInstalledPackage != null && lastInstalledPackage.equals(packageName)
                && lastInstallTime < now && now - lastInstallTime <= DEDUP_INTERVAL_MS) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Example: a broadcast at 10000 ms after one at 9000 ms for the same package is dropped,
        // while one at 12500 ms passes and resets both fields. A clock that went backwards (last
        // time not below now) also passes.
        lastInstallTime = now;
        lastInstalledPackage = packageName;

        // On API 26 and later the work always runs in the task; earlier versions delegate to
        // DownloadService and fall back to the same task only if that call throws.
        if (Build.VERSION.SDK_INT >= 26) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AsyncTaskUtils.executeTask(new HandleApkInstalledTask(), new String[]{packageName});
        } else {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                DownloadService.sendSimpleAction(context, packageName);
            } catch (Exception e) {
                LogUtils.w(TAG, e.toString());
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AsyncTaskUtils.executeTask(new HandleApkInstalledTask(), new String[]{packageName});
            }
        }
    }

    class HandleApkInstalledTask
            extends AsyncTask<String, Void, Void>
    {
        private HandleApkInstalledTask() {}

        @Override
        protected Void doInBackground(String... params) {
            // Nothing is done when the database singleton is not available.
            if (AdDatabase.getInstance() == null) {
                return null;
            } else {
                List<TrackingEvent2> trackingEvents = AdDatabase.getInstance().queryByKey(params[0]);
                if (trackingEvents.size() == 0) {
                    LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first matching record is handled; any others are left as they are.
                    TrackingEvent2 trackingEvent2 = trackingEvents.get(0);
                    LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingEvent2);
                    APIBaseAD apiBaseAD = APIBaseAD.findBySlotId(trackingEvent2.slotId);
                    LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiBaseAD + StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingEvent2.slotId);
                    // The install is reported only if an ad is still registered for the slot, but
                    // file cleanup and the record update run either way.
                    if (apiBaseAD != null) {
                        apiBaseAD.onApkInstalled(trackingEvent2.requestId, trackingEvent2.slotId, trackingEvent2.packageName, trackingEvent2.extra);
                    }
                    File apkFile = new File(trackingEvent2.filePath);
                    // delete returns false instead of throwing when the file is missing, so the
                    // result is only logged.
                    boolean deleted = apkFile.delete();
                    LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apkFile.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + deleted);
                    LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdDatabase.getInstance().update(trackingEvent2);
                    LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdDatabase.getInstance().queryAll());
                    // The record keeps the notification id as a string, which is parsed here to
                    // cancel the matching notification.
                    notificationManager.cancel(Integer.parseInt(trackingEvent2.notificationId));
                }
                return null;
            }

        }
    }

}

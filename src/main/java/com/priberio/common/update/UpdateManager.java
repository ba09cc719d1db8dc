/*
 * Drives two update flows through static state shared by every caller. App self-update starts in
 * showUpdateAppDialog, which stores the activity, URL, checksum and force flag and shows a prompt.
 * A click either opens the Play Store or requests storage permission and then runs downloadApk.
 * downloadApk installs a cached file whose checksum matches, or starts ApkDownloader, whose
 * progress callbacks become handler messages that drive the progress dialog, the notification, the
 * install and the retry dialog. Camera update checks split source ids into Privarex and other
 * devices, query each backend, and report through CheckCompleteCallback; destroy tears down
 * dialogs, notifications and the activity reference.
 */
package com.priberio.common.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.priberio.common.R;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.SystemUtils;
import com.priberio.common.util.WeakCallbackHandler;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.example.dialog.ThemeAlertDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.iot.IOT;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.clhttpclient.api.model.CheckDeviceUpdateResultV2;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v4.nhe.component.ComponentProvider;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.privarex.ext.UpdateInfoExKt;

import app.permission.PermissionGroup;
import app.permission.PermissionManager;
import app.permission.PermissionResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.events.DialogStatusUtil;
import app.events.DialogUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.download2.ApkDownloader;

import app.update.AppUpdateDialog;

import app.common.AppBuildConfig;

/**
 * 更新管理器（在线升级）
 */

public class UpdateManager {

    public static final int CheckResult_NoRestriction = 4;
    public static final int CheckResult_Compatibility = 1;
    public static final int CheckResult_NotCompatibility = 0;
    public static final int CheckResult_NoAvailableClient = 2;
    public static final int CheckResult_NoAvailableCamera = 3;
    public static final int CheckResult_NoCameraInfo = 5;

    /**
     * One shared downloader for the whole process; its started and paused state decides whether
     * downloadApk starts a download or pauses the running one, and the progress dialog's cancel
     * button also acts on it.
     */
    private static ApkDownloader downloader = new ApkDownloader();
    /**
     * urlType value that makes onUpdateClick try the Play Store before a direct download when the
     * first store check fails.
     */
    public static final int Update_UrlType_GooglePlay = 1;
    /**
     * Set when a download starts, either in downloadApk or by message 1, and cleared by messages
     * 3, 4 and 5; isForceDownloading combines it with forceUpdate.
     */
    public static boolean isDownloading = false;
    /**
     * Set by showUpdateAppDialog and cleared by destroy; while it is null the handler drops every
     * message and update() installs nothing.
     */
    private static Activity currentActivity;
    /**
     * Kept from the latest showUpdateAppDialog so the failure dialog's retry button can restart
     * the same download with fileChecksum below.
     */
    private static String downloadUrl = null;


    /**
     * Target path of the current download, set in downloadApk; message 3 installs from it before
     * clearing it, and messages 4 and 5 clear it.
     */
    private static String downloadFilePath = null;
    private static String fileChecksum = null;
    /**
     * At most one progress dialog is referenced at a time, because showDownloadProgressDialog
     * dismisses any previous one before creating the next.
     */
    private static DownloadProgressDialog progressDialog;


    /**
     * Turned on by the progress dialog's background button; while it is on, progress, completion
     * and failure are also shown in the status bar notification.
     */
    private static boolean downloadInBackground = false;
    /**
     * Last percent shown, used so the dialog and the notification update only when the value
     * changes.
     */
    private static int progress;
    /**
     * Copied from showUpdateAppDialog; a forced update gets a full-screen progress dialog without
     * buttons and a failure dialog without the later button.
     */
    private static boolean forceUpdate = false;

    /**
     * Current update prompt; onUpdateClick closes it after a click unless the update is forced.
     */
    private static AppUpdateDialog appUpdateDialog = null;
    private static ThemeAlertDialog downloadFailedDialog = null;
    /**
     * Compatibility result kept for callers through setmUpdateInfo and getmUpdateInfo.
     */
    private static EsdCheckCompatibilityRet updateInfo;
    
    /**
     * Passed to every compatibility check; once setCheckDisabledUpdating sets it, nothing in this
     * class sets it back to false.
     */
    private static boolean updateCheckDisabled = false;
    
    /**
     * Receives download status messages posted by downloadApk and by the downloader's progress
     * listener; every path returns false, telling the Handler the message was not consumed.
     */
    private static Handler.Callback handlerCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Dialogs and notifications need a context, so after destroy any late downloader
            // messages are ignored.
            if (getCurrentActivity() == null) {
                return false;
            }

            // 下载状态：1 开始，2 进度，3 完成，4 取消，5 失败
            switch (msg.what) {
                case 1:
                    isDownloading = true;
                    if (getProgressDialog() == null) {
                        //显示弹框
                        ensureProgressDialog(getCurrentActivity());
                    }
                    break;
                case 2:
                    // Values outside 0..100 are dropped; for example, with 35 shown, arg1 = 37
                    // sets the dialog to 37%, stores 37, and refreshes the notification when
                    // downloading in background.
                    if (msg.arg1 >= 0 && msg.arg1 <= 100) {
                        if (getProgressDialog() == null) {
                            //显示弹框
                            ensureProgressDialog(getCurrentActivity());
                        }
                        if (getProgressDialog() != null) {
                            // A repeated percent is skipped, so repeated progress callbacks do not
                            // rebuild the notification.
                            if (getProgress() != msg.arg1) {
                                getProgressDialog().setProgress(msg.arg1);
                                setProgress2(msg.arg1);
                                if (isDownloadInBackground()) {
                                    updateDownloadingNotification(getCurrentActivity(), getProgress(), false);
                                }
                            }
                        }
                    } else {
                        return false;
                    }
                    break;
                case 3:
                    isDownloading = false;
                    // If the dialog was closed through dismissProgressDialog, a new one is created
                    // so the 100% step below has a target before the dialog is closed again.
                    if (getProgressDialog() == null) {
                        ensureProgressDialog(getCurrentActivity());
                    }
                    getProgressDialog().setProgress(100);

                    // Must run before setDownloadFilePath(null), because the path is read here.
                    installDownloadedFile(getDownloadFilePath());

                    //关闭界面
                    closeProgressDialog();
                    setDownloadFilePath(null);
                    if (isDownloadInBackground()) {
                        // Progress -1 with success true makes the notification show the completed
                        // text instead of a percent.
                        updateDownloadingNotification(getCurrentActivity(), -1, true);
                    }
                    break;
                case 4:
                    // Cancel only resets state and closes the dialog; it leaves the notification
                    // as it is.
                    isDownloading = false;
                    setDownloadFilePath(null);
                    closeProgressDialog();

                    break;
                case 5:
                    isDownloading = false;
                    closeProgressDialog();
                    setDownloadFilePath(null);
                    // The failure dialog offers a retry that reuses the stored downloadUrl and
                    // fileChecksum.
                    notifyDownloadFailed(getCurrentActivity());

                    if (isDownloadInBackground()) {
                        updateDownloadingNotification(getCurrentActivity(), -1, false);
                    }
                    break;
                default:
                    break;
            }

            return false;
        }
    };
    private static Handler handler = new WeakCallbackHandler(handlerCallback);

    /**
     * Returns a boxed Boolean so it can be used directly as the predicate of CollectionsKt.filter
     * below.
     */
    private static Boolean isPrivarexCamera(@NonNull String srcId) {
        CameraDevice cameraDevice = DeviceComponents.getInstance()
                .getCameraInfoBySrcId(srcId);
        if (cameraDevice == null) {
            return Boolean.FALSE;
        }
        return cameraDevice.isPrivarexDevice();
    }

    /**
     * Returns Unit because it is the body of the Kotlin callback given to getDevicesUpdateInfoV2.
     * The callback fires only for a non-null result with failflag 0, after the V2 result is
     * converted to DeviceUpdateInfo, so both check paths deliver the same type. Any other result
     * is dropped silently. At its one call site the list passed as nheSrcIdList is the Privarex id
     * list.
     */
    private static Unit notifyPrivarexUpdateResult(
            @Nullable CheckCompleteCallback callback,
            @NonNull final List<String> nheSrcIdList,
            boolean showDialog,
            boolean onlyShowForceUpdate,
            @Nullable CheckDeviceUpdateResultV2 result) {
        if (result != null) {
            if (result.getFailflag() == 0) {
                if (callback != null) {
                    final List<DeviceUpdateInfo> deviceUpdateInfos =
                            UpdateInfoExKt.toNHEDeviceUpdateInfo(result);
                    callback.onCheckCompleted(nheSrcIdList, deviceUpdateInfos, showDialog, onlyShowForceUpdate);
                }
            }
        }
        return Unit.INSTANCE;
    }
    /**
     * 在线更新（需要提供更新的URL地址，文件名称和MD5码）
     */
    private static void onUpdateClick(final Activity context, final String downloadURL, final String fileChecksum,
            final int urlType, final boolean isForceUpdate, View view) {
        // Status is set to true here and set back to false only on the branches that open the
        // store by package name.
        DialogStatusUtil.ShowDialogStaus(appUpdateDialog, true);
        //先通过Google Play更新
        if (SystemUtils.checkAppInstalled(context, "com.android.vending")
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(currentActivity) == ConnectionResult.SUCCESS) {
            try {
                String strUri = "market://details?id=" + AppBuildConfig.APPLICATION_ID;
                Uri uri = Uri.parse(strUri);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                requestStoragePermission(context, downloadURL, fileChecksum);
            }
        } else {
            // Reached when the Play Store app is missing or services are unavailable; with a URL,
            // type 1 checks services again and otherwise falls back to a permission-gated
            // download.
            if (downloadURL != null && !"".equals(downloadURL)) {
                if (urlType == Update_UrlType_GooglePlay) {
                    GoogleApiAvailability api = GoogleApiAvailability.getInstance();
                    int state = api.isGooglePlayServicesAvailable(currentActivity);
                    if (state == ConnectionResult.SUCCESS) {
                        //跳转到GooglePlay更新
                        DialogStatusUtil.ShowDialogStaus(appUpdateDialog, false);
                        String strUri = "market://details?id=" + context.getPackageName();
                        Uri uri = Uri.parse(strUri);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    } else {
                        requestStoragePermission(context, downloadURL, fileChecksum);
                    }
                } else {
                    requestStoragePermission(context, downloadURL, fileChecksum);
                }
            } else {
                // Without a URL there is no download fallback, so the store page for the package
                // name is opened directly.
                DialogStatusUtil.ShowDialogStaus(appUpdateDialog, false);
                String strUri = "market://details?id=" + context.getPackageName();
                Uri uri = Uri.parse(strUri);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }

        }

        // A forced prompt stays open after the click, so the user cannot leave the update screen;
        // a normal prompt is closed and released.
        if (!isForceUpdate) {
            appUpdateDialog.dismiss();
            appUpdateDialog = null;
        }

    }

    /**
     * Empty content shows nothing; an empty button text falls back to the common OK string, and
     * the button only dismisses the dialog.
     */
    private static void showTipDialog(final Context context, String title, String content,String buttonText) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        DialogUtils.showNoTitleTipDialog(
                context,
                content,
            TextUtils.isEmpty(buttonText) ? context.getString(R.string.common_btn_ok) : buttonText,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
    }

    /**
     * Returns without showing anything when the activity is gone. Any earlier failure dialog is
     * replaced, so only one is open. Retry goes back through the storage permission request with
     * the stored URL and checksum. The dialog cannot be cancelled, and in forced mode retry is its
     * only button.
     */
    private static void showDownloadFailedDialog(final Activity context) {
        if (context == null || context.isFinishing()) {
            return;
        }

        if (downloadFailedDialog != null) {
            downloadFailedDialog.dismiss();
            downloadFailedDialog = null;
        }

        downloadFailedDialog = DialogUtils.createAlertBuilder(context).setTopTitle(R.string.update_download_failed_ed).setPositiveButton(context.getResources().getString(R.string.homepage_update_lowercase),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startUpdateDownload(context, getDownloadUrl(), getFileChecksum());
                        dialog.dismiss();
                        setDownloadFailedDialog(null);
                    }
                }).create();
        if (!forceUpdate) {
            downloadFailedDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.homepage_update_dialog_later), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    setDownloadFailedDialog(null);
                }
            });
        }

        downloadFailedDialog.setCancelable(false);
        downloadFailedDialog.show();
    }

    /**
     * Dropping the reference makes the next ensureProgressDialog or handler message build a new
     * dialog instead of reusing a dismissed one.
     */
    private static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }

    }


    /**
     * The result arrives only through the callback; the platform, the application id and the
     * current updateCheckDisabled flag are sent with the version list.
     */
    public static void checkAppUpdate(String version, String[] versions, CLCallback<EsdCheckCompatibilityRet> callback) {
        IOT.getInstance().checkCompatibility("android",
                version,
                versions,
                updateCheckDisabled,
                null,
                AppBuildConfig.APPLICATION_ID,
                callback);
    }



    /**
     * Always runs the check with showDialog and onlyShowForceUpdate both false.
     */
    public static void checkCameraUpdate(String srcId, CheckCompleteCallback callback) {
        checkSingleCameraUpdate(srcId, callback, false);
    }

    /**
     * The callback can fire up to twice, once per group, each time with that group's ids. For
     * example, [a, b, c] with only b Privarex sends [a, c] with types [1, 2] to the OTA service
     * and [b] with [1, 2, 3] to PrivarexSDK. An NHE error is only logged and a failed Privarex
     * result is dropped, so in those cases the callback is not called for that group.
     */
    public static void checkMultiCameraUpdate(@NonNull final List<String> srcIdList,
            @Nullable final CheckCompleteCallback callback,
            final boolean showDialog,
            final boolean onlyShowForceUpdate) {
        // 升级类型：1、2 用于 NHE 设备，3 追加用于 Privarex 设备
        List<Integer> updateTypeList = new ArrayList<Integer>();
        updateTypeList.add(1);
        updateTypeList.add(2);

        // A source whose camera info cannot be found counts as non-Privarex, so it is checked
        // through the NHE OTA path.
        final List<String> privarexSrcIdList =
                CollectionsKt.filter(srcIdList, src -> isPrivarexCamera(src));

        // minus keeps the ids not found in the Privarex list, so every id goes to exactly one
        // backend.
        final List<String> nheSrcIdList = CollectionsKt.minus(srcIdList, privarexSrcIdList);
        // An empty group makes no request; an empty srcIdList therefore never reaches the
        // callback.
        if (!nheSrcIdList.isEmpty()) {
            ComponentProvider.getOtaInstance().getDeviceOtaInfo(nheSrcIdList,updateTypeList,new OnResultListener<CheckDeviceUpdateResult>() {

                @Override
                public void onError(NHEError nheError) {
                    CLLog.d("UpdateManager", nheError.getMessage());
                }

                @Override
                public void onResult(CheckDeviceUpdateResult checkDeviceUpdateResult) {
                    if (checkDeviceUpdateResult != null) {
                        if (callback != null) {
                            callback.onCheckCompleted(nheSrcIdList, checkDeviceUpdateResult.getDeviceUpdateInfos(), showDialog, onlyShowForceUpdate);
                        }
                    }
                }
            });
        }

        if (!privarexSrcIdList.isEmpty()) {
            updateTypeList.add(3);
            // The types 1 and 2 reach the NHE request unchanged because 3 is appended only after
            // that request has been issued. Only the Privarex request is made with 3 in the list.
            PrivarexSDK.INSTANCE.getDevicesUpdateInfoV2(privarexSrcIdList, updateTypeList,
                    result -> {
                        return notifyPrivarexUpdateResult(callback, privarexSrcIdList, showDialog, onlyShowForceUpdate, result);
                    });
        }
    }

    static boolean isDownloadInBackground() {
        return downloadInBackground;
    }

    /**
     * Cancels every notification posted by the app, including the download notification with id 1.
     * Dropping currentActivity makes the handler ignore later download messages.
     */
    public static void destroy() {
        if (appUpdateDialog != null) {
            appUpdateDialog.dismiss();
            appUpdateDialog = null;
        }

        if (downloadFailedDialog != null) {
            downloadFailedDialog.dismiss();
            downloadFailedDialog = null;
        }
        if (currentActivity != null) {
            NotificationManager nm = (NotificationManager) currentActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
        }

        dismissProgressDialog();
        currentActivity = null;
    }

    static int getProgress() {
        return progress;
    }

    static Activity getCurrentActivity() {
        return currentActivity;
    }

    static ApkDownloader getDownloader() {
        return downloader;
    }

    /**
     * Returns the same fixed string for every device.
     */
    public static String getCameraUpdateDescription(Context context) {
        String noticeString = context.getString(R.string.homepage_dialog_update_content);
        return noticeString;
    }

    public static EsdCheckCompatibilityRet getmUpdateInfo() {
        return updateInfo;
    }

    static String getDownloadUrl() {
        return downloadUrl;
    }

    static DownloadProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Only stored and read here, so callers can tell whether a camera update dialog is already up.
     */
    private static boolean cameraUpdateDialogShown = false;

    public static boolean isCameraUpdateDialogShown() {
        return cameraUpdateDialogShown;
    }

    /**
     * True only while a download started for a forced update is running.
     */
    public static boolean isForceDownloading() {
        return isDownloading && forceUpdate;
    }


    static String getFileChecksum() {
        return fileChecksum;
    }

    static Handler getHandler() {
        return handler;
    }

    static String getDownloadFilePath() {
        return downloadFilePath;
    }

    static void setDownloadInBackground(boolean downloadInBackground) {
        UpdateManager.downloadInBackground = downloadInBackground;
    }

    static void setProgress2(int progress) {
        UpdateManager.progress = progress;
    }

    static void setDownloadFailedDialog(ThemeAlertDialog downloadFailedDialog) {
        UpdateManager.downloadFailedDialog = downloadFailedDialog;
    }

    static void setDownloadFilePath(String downloadFilePath) {
        UpdateManager.downloadFilePath = downloadFilePath;
    }

    /**
     * Every download, including a retry, goes through the storage permission request first.
     */
    static void startUpdateDownload(Context context, String downloadURL, String fileChecksum) {
        requestStoragePermission(context, downloadURL, fileChecksum);
    }

    /**
     * Called only from the granted branch of requestStoragePermission.
     */
    static void startDownloadTask(Context context, String downloadURL, String fileChecksum) {
        downloadApk(context, downloadURL, fileChecksum);
    }

    /**
     * Always builds a fresh dialog, because showDownloadProgressDialog dismisses any existing one
     * first.
     */
    static void ensureProgressDialog(Context context) {
        showDownloadProgressDialog(context);
    }

    public static void setCameraUpdateDialogShown(boolean cameraUpdateDialogShown) {
        UpdateManager.cameraUpdateDialogShown = cameraUpdateDialogShown;
    }

    public static void setCheckDisabledUpdating() {
        updateCheckDisabled = true;
    }

    public static void setmUpdateInfo(EsdCheckCompatibilityRet updateInfo) {
        UpdateManager.updateInfo = updateInfo;
    }

    /**
     * Returns early if the activity is finishing. The report status -1073741566 selects the
     * already-upgrading texts and -1073741564 the already-upgraded texts with their own button
     * label. Any other status selects the failure texts.
     */
    public static void showCameraUpdateResultDialog(Activity context, String srcId, int reportStatus) {
        if (context == null || context.isFinishing()) {
            return;
        }

        String buttonText = null;
        String title;
        String content;
        if (reportStatus == -1073741566) {
            title = context.getString(R.string.homepage_dialog_update_so_close);
            content = context.getString(R.string.homepage_dialog_already_upgrading);
        } else if (reportStatus == -1073741564) {
            title = context.getString(R.string.homepage_dialog_update_awesome);
            content = context.getString(R.string.homepage_dialog_already_upgraded);
            buttonText = context.getString(R.string.homepage_dialog_update_yipee);
        } else {
            title = context.getString(R.string.homepage_dialog_update_shucks);
            content = context.getString(R.string.homepage_normal_update_failed_ed);
        }

        showTipDialog(context, title, content, buttonText);
    }
    
    /**
     * Replaces any open prompt and stores the activity, force flag, URL and checksum that later
     * download, retry and handler steps read.
     */
    public static void showUpdateAppDialog(Activity activity, String versionName, String downloadURL, int urlType, String fileChecksum
        , String description, boolean isForceUpdate) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (appUpdateDialog != null) {
            appUpdateDialog.dismiss();
            appUpdateDialog = null;
        }
        currentActivity = activity;
        forceUpdate = isForceUpdate;
        UpdateManager.downloadUrl = downloadURL;
        UpdateManager.fileChecksum = fileChecksum;


        // 描述格式：正文###附加说明
        String subTip = "";
        // For example, "Fixes###Restart needed" gives the body "Fixes" and the extra "Restart
        // needed". "a###b###c" keeps only "a" and "b". An empty description uses the default
        // string with no extra text.
        if (TextUtils.isEmpty(description)) {
            description = activity.getString(R.string.update_new_version_ed);
        } else {
            if (description.contains("###")) {
                String[] split = description.split("###");
                if (split.length > 0) {
                    description = split[0];
                }
                if (split.length > 1) {
                    subTip = split[1];
                }
            }
        }

        appUpdateDialog = new AppUpdateDialog(activity, R.style.dialogNoBg);
        appUpdateDialog.setForceUpdate(isForceUpdate);
        appUpdateDialog.setExtraText(subTip);
        appUpdateDialog.setContentText(description);
        // For example, versionName "2.3.1" is shown as "V2.3.1".
        appUpdateDialog.setVersonText("V" + versionName);

        // The lambda captures this call's arguments, so a click uses these values even if the
        // static fields change later.
        appUpdateDialog.setUpdateListener(view -> onUpdateClick(activity, downloadURL, fileChecksum, urlType, isForceUpdate, view));

        appUpdateDialog.show();
    }

    static void notifyDownloadFailed(Activity context) {
        showDownloadFailedDialog(context);
    }

    static void closeProgressDialog() {
        dismissProgressDialog();

    }
    /**
     * Does nothing when no activity is held, for example after destroy.
     */
    private static void update(String filePath) {
        if (currentActivity == null) return;
        downloader.install(currentActivity, filePath);
    }

    /**
     * A progress of -1 marks the end, and success picks the completed or failed text; any other
     * value shows a percent, so 42 becomes "42%". Every call posts with id 1, so each one replaces
     * the previous notification. Tapping it opens BaseActivity with the extra ".startresult" = 1
     * through a one-shot, immutable PendingIntent.
     */
    public static void updateDownloadingNotification(Context context, int progress, boolean success) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String contentTitle = context.getString(R.string.update_notification_downloading);
        String contentText = "";
        if (progress != -1) {
            contentText = String.valueOf(progress) + "%";
        } else if (success) {
            contentText = context.getString(R.string.download_complete);
        } else {
            contentText = context.getString(R.string.download_failed);
        }

        Intent intent = new Intent(context, BaseActivity.class);
        intent.putExtra(".startresult", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo_in_statusbar)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setProgress(100, progress, false)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        // Notification channels exist only from Android O on, so the channel id is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("normal_event");
        }
        nm.notify(1, builder.build());
    }

    static void installDownloadedFile(String filePath) {
        update(filePath);
    }
    /**
     * Wraps one id in a list and reports with onlyShowForceUpdate false.
     */
    private static void checkSingleCameraUpdate(String srcId, final CheckCompleteCallback callback, final boolean showDialog) {
        ArrayList<String> nheSrcIdList = new ArrayList<>();
        nheSrcIdList.add(srcId);
        checkMultiCameraUpdate(nheSrcIdList, callback, showDialog, false);
    }

    /**
     * The download starts only when the permission is granted; a denial does nothing more, with no
     * message or dialog.
     */
    private static void requestStoragePermission(final Context context, final String downloadURL, final String fileChecksum) {
        PermissionManager.getInstance().request(context, context.getResources().getString(R.string.persmission_storage_title), context.getResources().getString(R.string.persmission_storage_desc), new PermissionResultListener() {
            @Override
            public void onPermissionResult(PermissionGroup.PermissionResult result) {
                if (result.isGranted(result.getStatus())) {
                    //下载
                    startDownloadTask(context, downloadURL, fileChecksum);
                }
            }
        }, PermissionManager.getMediaPermission());
    }

    /**
     * An empty or null URL returns without any failure message or dialog.
     */
    private static void downloadApk(final Context context, String downloadURL, String fileChecksum) {
        //先判断下载目标文件是否存在。如果存在，则不用下载 1.文件不存在 2.检验md5不一致
        if (downloadURL == null || "".equals(downloadURL)) {
            return;
        }

        /*判断文件名称*/
        int index = downloadURL.lastIndexOf("/");
        if (index != -1) {
            String fileName = downloadURL.substring(index + 1,
                downloadURL.length());
            if ("".equals(fileName)) {
                handler.sendEmptyMessage(5);
                return;
            }

            /*判断目录是否存在*/
            File destination = new File(NHEDirectoryUtils.getCacheDir());
            // Downloads are saved only to the existing cache directory; if it is missing, message
            // 5 is posted.
            if (!destination.exists()) {
                handler.sendEmptyMessage(5);
                return;
            }

            String destPath = destination.getAbsolutePath() + File.separator + fileName;
            downloadFilePath = destPath;
            File destFile = new File(destPath);
            File destFileDirectory = destFile.getParentFile();
            if (destFileDirectory == null) {
                dismissProgressDialog();
                downloadFilePath = null;
                handler.sendEmptyMessage(5);
                return;
            } else {
                if (!destFileDirectory.exists()) {
                    destFileDirectory.mkdir();
                }
            }
            // A cached file that passes the downloader's checksum check is installed at once, with
            // no download and no handler messages.
            if (destFile.exists()) {
                if (downloader.isFileExists(downloadFilePath, fileChecksum)) {
                    update(downloadFilePath);
                    dismissProgressDialog();
                    downloadFilePath = null;
                    return;
                }
            }

            if (progressDialog == null) {
                showDownloadProgressDialog(context);
            }
            // A second call while the downloader is running and not paused pauses it; otherwise a
            // download starts. isDownloading is set to true in both cases.
            if (downloader.isPaused() == false && downloader.isStarted()) {
                downloader.pasuse();
            } else {
                downloader.start(downloadUrl, fileChecksum, destination.getAbsolutePath() + File.separator, fileName, new ApkDownloader.ProgressListener() {

                    @Override
                    public void onLoad(int status, int progress) {
                        // The downloader's status becomes the message code directly, so its values
                        // must match the handler cases 1 to 5; the percent travels in arg1.
                        Message msg = getHandler().obtainMessage(status);
                        msg.arg1 = progress;
                        getHandler().sendMessage(msg);
                    }
                });
            }
            isDownloading = true;
        } else {
            handler.sendEmptyMessage(5);
        }

    }

    /**
     * A forced update gets the full-screen layout; the dialog is never cancellable by back press
     * or an outside tap.
     */
    private static void showDownloadProgressDialog(Context context) {
        dismissProgressDialog();
        DownloadProgressDialog downloadProgressDialog = new DownloadProgressDialog(context, forceUpdate);
        progressDialog = downloadProgressDialog;
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void showCameraUpdateResultDialog(final Context context, final String title, final String msg) {
        showTipDialog(context, title, msg, null);
    }

    /**
     * srcIdArray is the group of ids that the result list belongs to, not necessarily every id the
     * caller asked about.
     */
    public static interface CheckCompleteCallback {
        void onCheckCompleted(
                @NonNull final List<String> srcIdArray,
                List<DeviceUpdateInfo> result,
                boolean showDialog,
                boolean onlyShowForceUpdate);
    }

    /**
     * A forced dialog uses the full-screen style and layout with both buttons hidden; a normal
     * dialog is centered at 80% of the display width with background and cancel buttons.
     */
    public static class DownloadProgressDialog extends Dialog {
        private TextView downloadingText;
        private ProgressBar progressBar;
        private View backgroundBtn;
        private View cancelBtn;
        private TextView progressText;
        private boolean fullScreen;

        public DownloadProgressDialog(@NonNull Context context, boolean fullScreen) {
            super(context, fullScreen ? R.style.dialog_fullscreen : R.style.dialogNoBg);
            this.fullScreen = fullScreen;
        }

        public void initViews() {
            downloadingText = (TextView) findViewById(R.id.tv_downloading);
            progressBar = (ProgressBar) findViewById(R.id.progress_bar);
            progressText = (TextView) findViewById(R.id.tv_progress);

            backgroundBtn = findViewById(R.id.tv_background);
            backgroundBtn.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
            backgroundBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only hides the dialog; the download continues, and the field still holds the
                    // dialog, so later progress messages keep updating it while the notification
                    // shows the percent.
                    setDownloadInBackground(true);
                    dismiss();
                }
            });

            cancelBtn = findViewById(R.id.tv_cancel);
            cancelBtn.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels through the shared downloader and closes the dialog right away,
                    // without waiting for a cancel message.
                    getDownloader().updateCancel();
                    dismiss();
                }
            });
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(fullScreen ? R.layout.custom_force_update_dialog : R.layout.custom_update_dialog);
            getWindow().getAttributes().gravity = Gravity.CENTER;
            initViews();
        }

        /**
         * Has no effect before onCreate has looked up the views.
         */
        public void setButtonVisible(boolean visible) {
            if (backgroundBtn != null) {
                backgroundBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Calls made before the dialog is shown are ignored, because the views are looked up only
         * in onCreate.
         */
        public void setProgress(int progress) {
            if (progressBar != null && progressText != null) {
                progressBar.setProgress(progress);
                progressText.setText(progress + "%");
            }
        }

        @Override
        public void show() {
            super.show();
            if (!fullScreen) {
                // Needs a non-null current activity to read its display; for example, a display
                // width of 1080 gives a dialog width of 864.
                Display display = UpdateManager.getCurrentActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = this.getWindow().getAttributes();
                params.width = (int) (display.getWidth() * 0.8);
                this.getWindow().setAttributes(params);
            }
        }
    }
    
}

/*
 * Turns a camera time range into a saved clip, a shared file or a downloaded MP4, and reports each
 * step back to a CollectEventView. Clip saving and sharing first check whether the camera is
 * expired and show the purchase dialog instead. A download waits for the storage permission
 * result, then either hands the range to the Privarex SDK or runs the presenter's single
 * MatRaw2Mp4Proxy. Progress callbacks report a percentage, call stopProxy on a background thread
 * when finished and, if asked, post a share of the result to the UI thread.
 */
package app.collect;

import android.app.Activity;
import android.content.Context;

import com.priberio.common.R;
import com.priberio.common.util.PermissionUtils;
import com.priberio.common.util.VideoFileSaver;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.DeviceDataHolder;
import com.privarex.devicemanager.PrivarexSDK;
import com.pelderex.Raw2Mp4.CMMFRaw2Mp4;
import com.bradevio.cldevicedata.CLRegionCallback;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.fullrelay.MatRaw2Mp4Proxy;

import app.camera.session.SessionDef2;
import app.permission.PermissionGroup;
import app.permission.PermissionManager;
import app.permission.PermissionResultListener;
import app.ui5.DateUtils;
import timeline.DataCallback;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Drives clip saving, sharing and MP4 download for one camera. Each action branches on
 * isPrivarexDevice between the Privarex SDK and the main device data.
 */
public class CollectEventPresenter {
    public CollectEventView mView;
    /**
     * Starts true, is set again before each proxy.start and is cleared by stopProxy. So
     * proxy.stop runs at most once per started download.
     */
    private boolean proxyRunning = true;
    /**
     * The two device data sources; each action picks one per call from camera.isPrivarexDevice().
     */
    IDeviceData mainDeviceData;
    com.v2.cldevicedata.protocol.IDeviceData privarexDeviceData;
    /**
     * Used to format clip titles, to request permissions and to post work to the UI thread.
     */
    private Activity activity;
    /**
     * One proxy per presenter, reused by every download; setBaseParam is applied again before each
     * start.
     */
    private MatRaw2Mp4Proxy proxy;

    /**
     * Casts the view to Activity, so this constructor only works when the view is itself an
     * Activity; otherwise the cast throws ClassCastException.
     */
    public CollectEventPresenter(CollectEventView mView) {
        this.mainDeviceData = DeviceDataHolder.Companion.getInstance().getMainDeviceData();
        this.privarexDeviceData = PrivarexSDK.INSTANCE.createDeviceData();
        this.mView = mView;
        proxy = new MatRaw2Mp4Proxy();
        activity = (Activity) mView;
    }

    /**
     * For views that are not the Activity themselves, such as a fragment or a dialog hosted by
     * one.
     */
    public CollectEventPresenter(Activity context, CollectEventView mView) {
        this.mainDeviceData = DeviceDataHolder.Companion.getInstance().getMainDeviceData();
        this.privarexDeviceData = PrivarexSDK.INSTANCE.createDeviceData();
        this.mView = mView;
        proxy = new MatRaw2Mp4Proxy();
        this.activity = context;
    }

    /**
     * The title comes from the start timestamp alone and is reused as the file name with ".mp4"
     * added. Each result path hides the loading view and reports a code: the result's own code, or
     * -1 when the result is null or the request fails.
     */
    public void collectEvent(CameraDevice camera, long startTimeStamp, long endTimeStamp) {
        if (camera.isExpired()) {
            mView.showPurchaseDialogWithContent1(false);
        } else {
            mView.showLoadingView();
            final String fileName = DateUtils.formatClipTitle(activity, startTimeStamp) + ".mp4";
            if (camera.isPrivarexDevice()) {
                // The two SDKs take the same request in different types: here the type is the
                // string "2" and the last extra is the int 0, while the main branch passes the int
                // 2 and an empty string.
                privarexDeviceData.makeClip("2", camera.getSrcId(), startTimeStamp, endTimeStamp,
                        true, fileName, false, 0, new DataCallback<TimelineClipResult>() {
                            @Override
                            public int getPageSize() {
                                // Page size 0 and isContinue false ask for a single result with no
                                // paging.
                                return 0;
                            }

                            @Override
                            public boolean isContinue() {
                                return false;
                            }

                            @Override
                            public void onDataChanged(TimelineClipResult timelineClipResult) {
                                mView.hideLoadingView();
                                if (timelineClipResult != null) {
                                    mView.showCollectResult(timelineClipResult.getCode(), DateUtils.formatClipTitle(activity, startTimeStamp));
                                } else {
                                    mView.showCollectResult(-1, DateUtils.formatClipTitle(activity, startTimeStamp));
                                }
                            }

                            @Override
                            public void onDataError(int errorCode) {
                                mView.hideLoadingView();
                                mView.showCollectResult(-1, DateUtils.formatClipTitle(activity, startTimeStamp));
                            }

                            // Nothing is done here; the outcome is shown through onDataChanged or
                            // onDataError.
                            @Override
                            public void onDataComplete(long i, long i1) {

                            }
                        });
            } else {
                mainDeviceData.makeClip(2, camera.getSrcId(), startTimeStamp, endTimeStamp,
                        true, fileName, false, "", new CLRegionCallback<com.v2.clhttpclient.api.model.TimelineClipResult>() {

                            @Override
                            public boolean isContinue() {
                                return false;
                            }

                            @Override
                            public void onDataChanged(com.v2.clhttpclient.api.model.TimelineClipResult result) {
                                mView.hideLoadingView();
                                if (result != null) {
                                    mView.showCollectResult(result.getCode(), DateUtils.formatClipTitle(activity, startTimeStamp));
                                } else {
                                    mView.showCollectResult(-1, DateUtils.formatClipTitle(activity, startTimeStamp));
                                }
                            }

                            @Override
                            public void onDataError(int errorCode) {
                                mView.hideLoadingView();
                                mView.showCollectResult(-1, DateUtils.formatClipTitle(activity, startTimeStamp));
                            }

                            @Override
                            public void onDataComplete(long i, long i1) {

                            }
                        });
            }
        }
    }

    /**
     * The isShare flag true lets the purchase dialog tell sharing apart from saving. A file
     * already on disk is shared at once; a missing one brings up the download dialog.
     */
    public void shareVideo(CameraDevice camera, String filePath) {
        if (camera.isExpired()) {
            mView.showPurchaseDialogWithContent1(true);
        } else {
            File file = new File(filePath);
            if (file.exists()) {
                mView.shareVideo(filePath);
            } else {
                mView.showDownloadDialog();
            }
        }
    }

    /**
     * Indexes 1 and 2 of timeRange are logged as start and end, so the array needs at least three
     * elements or this throws before any permission is asked. Progress is partTime / duration *
     * 100, e.g. partTime 3000 with duration 12000 gives 25.0; a duration of 0 gives Infinity, or
     * NaN when partTime is also 0.
     */
    public void startDownloadMP4(Context context, CameraDevice camera, String filePath, String fileName, String fileFirstName, String downloadVideoPath, long[] timeRange,
                                 long duration, boolean shareAfterDownload, int definition, int encodeMode) {
        CLLog.i("CollectEventPresenter",
                String.format(Locale.getDefault(), "filePath = %s, fileName = %s, fileFirstName = %s, duration = %s, startTime = %s, endTime = %s",
                        filePath, fileName, fileFirstName, duration, timeRange[1], timeRange[2]));
        PermissionManager permissionManager = PermissionManager.getInstance();
        permissionManager.request(activity,
                activity.getBaseContext().getResources().getString(R.string.persmission_storage_title),
                activity.getBaseContext().getResources().getString(R.string.persmission_storage_desc),
                new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(PermissionGroup.PermissionResult result) {
                        if (result.isGranted(result.getStatus())) {
                            mView.showDownloadStartView();
                            // Built for every granted request but used only by the proxy branch.
                            // parseInt throws NumberFormatException if the camera's did is not
                            // numeric, even for a Privarex camera.
                            MatRaw2Mp4Proxy.Param param = new MatRaw2Mp4Proxy.Builder()
                                    .setIsMulti(camera.isBinocularCamera())
                                    .setDownloadPath(filePath)
                                    .setCloudDid(camera.getCloudDid())
                                    .setDeviceId(camera.getSrcId())
                                    .setShareId(null)
                                    .setShareToken(null)
                                    .setLogoWatermarkParam(null)
                                    .setTimeFontPath(null)
                                    .setWebcamId(Integer.parseInt(camera.getDid()))
                                    .build();
                            if (camera.isPrivarexDevice()) {
                                // The Privarex branch downloads through the SDK and passes no
                                // channel name. Each file path it reports is saved through
                                // VideoFileSaver.
                                PrivarexSDK.INSTANCE.downItem(context, false,
                                        true, camera.getSrcId(), filePath, fileName, downloadVideoPath, timeRange, SessionDef2.ChannelName.CHANNELNAME_NULL, new CMMFRaw2Mp4.OnProgressListener() {
                                            @Override
                                            public void onProgressChange(long partTime, boolean isFinished) {
                                                CLLog.i("CollectEventPresenter", String.format(Locale.getDefault(), "success = %s", isFinished));
                                                mView.onDownloadProgress((float) (partTime * 1.0 / duration * 100), isFinished);
                                                if (isFinished) {
                                                    // stopProxy runs on a new thread so proxy.stop does
                                                    // not run on the callback's thread. The share is
                                                    // posted to the UI thread because it drives the
                                                    // view.
                                                    new Thread(() -> stopProxy()).start();
                                                    if (shareAfterDownload) {
                                                        activity.runOnUiThread(
                                                                () -> shareDownloadedVideo(camera, fileFirstName));
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFilePath(String path, boolean isSuccess) {
                                                CLLog.i("CollectEventPresenter", String.format(Locale.getDefault(),
                                                        "s = %s", path));
                                                VideoFileSaver.saveVideo(context, path);
                                            }
                                        });
                            } else {
                                // The base parameters must be set before start. proxyRunning is
                                // reset so the finish or error of this download can stop the proxy
                                // again.
                                proxy.setBaseParam(context, param);
                                proxyRunning = true;
                                boolean started = proxy.start(fileName, camera.isVEntry(), downloadVideoPath, timeRange, false, false, definition, encodeMode, new MatRaw2Mp4Proxy.OnDownloadCallback() {
                                    @Override
                                    public void onFilePath(String... paths) {
                                        CLLog.i("CollectEventPresenter",
                                                String.format(Locale.getDefault(), "s = %s", Arrays.toString(paths)));
                                        // A download may report several paths; each one is saved
                                        // separately.
                                        for (String path : paths)
                                            VideoFileSaver.saveVideo(activity, path);
                                    }

                                    @Override
                                    public void onProgressChange(long partTime, boolean isFinished) {
                                        CLLog.i("CollectEventPresenter", String.format(Locale.getDefault(), "success = %s", isFinished));
                                        mView.onDownloadProgress((float) (partTime * 1.0 / duration * 100), isFinished);
                                        if (isFinished) {
                                            new Thread(() -> stopProxy()).start();

                                            if (shareAfterDownload) {
                                                activity.runOnUiThread(
                                                        () -> shareDownloadedVideo(camera, fileFirstName));
                                            }
                                        }
                                    }

                                    // A failure ends the download as its end does, without
                                    // sharing: the view is told it is over and the proxy stops.
                                    @Override
                                    public void onError(int errorCode) {
                                        mView.onDownloadProgress(0, true);
                                        new Thread(() -> stopProxy()).start();
                                    }
                                });
                                // A download that cannot start ends at once.
                                if (!started) {
                                    mView.onDownloadProgress(0, true);
                                }
                            }

                        } else {
                            // On denial only a toast is shown; the view never gets
                            // showDownloadStartView or any progress.
                            PermissionUtils.showDenyToast(context, 1);
                        }
                    }
                },
                PermissionManager.getSingleMediaPermission());
    }

    /**
     * Looks the camera up again by source id, so the expiry check in shareVideo uses current data.
     * fileFirstName is passed as the file path, and that file must exist, or the download dialog
     * shows instead.
     */
    private void shareDownloadedVideo(CameraDevice camera, String fileFirstName) {
        CameraDevice cameraInfoBySrcId = DeviceComponents.getInstance().getCameraInfoBySrcId(camera.getSrcId());
        shareVideo(cameraInfoBySrcId, fileFirstName);
    }

    /**
     * Clearing the flag before stop means a second finish or error callback for the same download
     * skips proxy.stop.
     */
    private void stopProxy() {
        if (proxyRunning) {
            proxyRunning = false;
            proxy.stop();
            CLLog.i("CollectEventPresenter", "mProxy.stop");
        }
    }

}

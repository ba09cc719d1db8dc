/*
 * Holds the arguments of one MP4 download request until the storage permission result arrives,
 * then starts the download. When permission is granted, it shows the start view and picks either
 * the Privarex SDK or the presenter's shared proxy, by device type. When permission is denied, it
 * only shows a deny toast. The instance is handed to the progress callbacks, which read its
 * presenter, duration, device, shareAfterDownload and fileFirstName fields to report progress and
 * share the finished file.
 */
package com.vi.nhe.page.event.detail;

import android.content.Context;

import app.camera.session.SessionDef2;
import app.permission.PermissionGroup;
import app.permission.PermissionResultListener;

import com.priberio.common.util.PermissionUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.v2.nhe.fullrelay.MatRaw2Mp4Proxy;
import com.privarex.devicemanager.PrivarexSDK;

/**
 * Every field is final and set once, so one instance describes exactly one download, and each new
 * request needs a new listener.
 */
class DownloadPermissionListener implements PermissionResultListener {
    final BaseDetailPresenter presenter;
    final CameraDevice device;
    final String filePath;
    final Context context;
    final String fileName;
    final String fileSecondName;
    final long[] timeRange;
    /**
     * Divisor for the percentage that both download callbacks report to the view.
     */
    final long duration;
    final boolean shareAfterDownload;
    final String fileFirstName;
    final int startOffset;
    final int endOffset;

    DownloadPermissionListener(BaseDetailPresenter presenter, CameraDevice device, String filePath, Context context,
                               String fileName, String fileSecondName, long[] timeRange, long duration,
                               boolean shareAfterDownload, String fileFirstName, int startOffset, int endOffset) {
        this.presenter = presenter;
        this.device = device;
        this.filePath = filePath;
        this.context = context;
        this.fileName = fileName;
        this.fileSecondName = fileSecondName;
        this.timeRange = timeRange;
        this.duration = duration;
        this.shareAfterDownload = shareAfterDownload;
        this.fileFirstName = fileFirstName;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public void onPermissionResult(PermissionGroup.PermissionResult permissionResult) {
        if (permissionResult.isGranted(permissionResult.getStatus())) {
            presenter.mView.showDownloadStartView();
            // The param is built before the branch, so device.getDid() must be a decimal int even
            // for Privarex devices. Otherwise parseInt throws after the start view is already
            // showing, and no download begins.
            MatRaw2Mp4Proxy.Param param = new MatRaw2Mp4Proxy.Builder()
                    .setIsMulti(device.isBinocularCamera())
                    .setDownloadPath(filePath)
                    .setCloudDid(device.getCloudDid())
                    .setDeviceId(device.getSrcId())
                    .setShareId(null)
                    .setShareToken(null)
                    .setLogoWatermarkParam(null)
                    .setTimeFontPath(null)
                    .setWebcamId(Integer.parseInt(device.getDid()))
                    .build();
            // Privarex devices download through the SDK and report to MP4ProgressListener. All
            // other devices reuse the presenter's single proxy with MatDownloadCallback.
            if (device.isPrivarexDevice()) {
                PrivarexSDK.INSTANCE.downItem(context, false, true, device.getSrcId(), filePath, fileName, fileSecondName, timeRange, SessionDef2.ChannelName.CHANNELNAME_NULL, new MP4ProgressListener(this));
            } else {
                // The param built above is used only on this branch, where it is set on the shared
                // proxy before start.
                BaseDetailPresenter.getProxy(presenter).setBaseParam(context, param);
                // The flag is set again before start, so the first completion or error callback of
                // this download stops the proxy exactly once.
                BaseDetailPresenter.setProxyActive(presenter, true);
                BaseDetailPresenter.getProxy(presenter).start(fileName, device.isVEntry(),
                        fileSecondName, timeRange, false, false,
                        startOffset,
                        endOffset,
                        new MatDownloadCallback(this));
            }
        } else {
            // Denial shows the deny toast with type 1 and starts nothing. No start view was shown
            // on this branch.
            PermissionUtils.showDenyToast(context, 1);
        }
    }
}

/*
 * Carries one MP4 download request from startDownloadMP4 through the storage permission prompt.
 * When permission is granted, it shows the download start view and starts the download either
 * through PrivarexSDK with a PrivarexDownloadListener, or through the presenter's matProxy with a
 * ProxyDownloadCallback. Both listeners read the presenter, duration, device, share flag and
 * fileFirstName from this object. A refusal only shows the deny toast.
 */
package com.vi.nhe.page.event.detail;

import android.content.Context;

import com.priberio.common.util.PermissionUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.fullrelay.MatRaw2Mp4Proxy;

import app.camera.session.SessionDef2;
import app.permission.PermissionGroup;
import app.permission.PermissionResultListener;

class DetailPermissionCallback implements PermissionResultListener {

    /**
     * These fields keep the request unchanged so the listeners can use it after the asynchronous
     * start. fileFirstName is the path shared when shareAfterDownload is set, and duration is the
     * divisor for percent progress.
     */
    final BaseDetailPresenter2 presenter;
    final CameraDevice device;
    final String filePath;
    final Context context;
    final String fileName;
    final String subName;
    final long[] timeRange;
    final long duration;
    final boolean shareAfterDownload;
    final String fileFirstName;
    final int quality;
    final int speedIndex;

    DetailPermissionCallback(BaseDetailPresenter2 presenter, CameraDevice device, String filePath,
                             Context context, String fileName, String subName, long[] timeRange, long duration,
                             boolean shareAfterDownload, String fileFirstName, int quality, int speedIndex) {
        this.presenter = presenter;
        this.device = device;
        this.filePath = filePath;
        this.context = context;
        this.fileName = fileName;
        this.subName = subName;
        this.timeRange = timeRange;
        this.duration = duration;
        this.shareAfterDownload = shareAfterDownload;
        this.fileFirstName = fileFirstName;
        this.quality = quality;
        this.speedIndex = speedIndex;
    }

    @Override
    public void onPermissionResult(PermissionGroup.PermissionResult result) {
        // isGranted is asked about the status taken from the same result object.
        if (result.isGranted(result.getStatus())) {
            presenter.mView.showDownloadStartView();
            // This param is built for every device, including the PrivarexSDK path, which does not
            // use it. Integer.parseInt throws if getDid() is not a decimal number, so such a
            // device gets no download at all.
            MatRaw2Mp4Proxy.Param build = new MatRaw2Mp4Proxy.Builder()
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
            // 下载视频
            if (device.isPrivarexDevice()) {
                // PrivarexSDK devices download through the SDK with no channel name. Progress
                // arrives through PrivarexDownloadListener.
                PrivarexSDK.INSTANCE.downItem(context, false, true, device.getSrcId(),
                        filePath,
                        fileName, subName, timeRange, SessionDef2.ChannelName.CHANNELNAME_NULL, new PrivarexDownloadListener(this));
            } else {
                // Sets this request's path, ids and multi-camera flag on the presenter's shared
                // proxy right before start(), so the download runs with them.
                BaseDetailPresenter2.getMatProxy(presenter).setBaseParam(context, build);
                BaseDetailPresenter2.getMatProxy(presenter).start(fileName, device.isVEntry(), subName,
                        timeRange, false, false, quality,
                        speedIndex, new ProxyDownloadCallback(this));
            }
        } else {
            // A denial starts nothing and shows no download view.
            PermissionUtils.showDenyToast(context, 1);
        }
    }
}

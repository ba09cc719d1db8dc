/*
 * Receives download events from the PrivarexSDK path started by DetailPermissionCallback. It turns
 * them into gallery saves, percent updates on the presenter's view, a proxy stop and an optional
 * share on the UI thread. It reads the request through the DetailPermissionCallback it was given.
 */
package com.vi.nhe.page.event.detail;

import android.app.Activity;

import com.priberio.common.util.VideoFileSaver;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.pelderex.Raw2Mp4.CMMFRaw2Mp4;
import com.v2.nhe.common.CLLog;

import java.util.Locale;

/**
 * Progress listener for PrivarexSDK downloads. It saves each produced file, reports percent
 * progress, and on completion stops matProxy and may share the video.
 */
class PrivarexDownloadListener implements CMMFRaw2Mp4.OnProgressListener {
    final DetailPermissionCallback detailPermissionCallback;

    PrivarexDownloadListener(DetailPermissionCallback detailPermissionCallback) {
        this.detailPermissionCallback = detailPermissionCallback;
    }


    /**
     * Checks and clears the presenter's downloading flag before stop(), so once the flag is false,
     * later endings skip the stop.
     */
    private void stopProxy() {
        if (BaseDetailPresenter2.isDownloading(detailPermissionCallback.presenter)) {
            BaseDetailPresenter2.setDownloading(detailPermissionCallback.presenter, false);
            BaseDetailPresenter2.getMatProxy(detailPermissionCallback.presenter).stop();
            CLLog.i("BaseDetailPresenter", "mProxy.stop");
        }
    }

    /**
     * Looks the device up again by source id and goes through presenter.shareVideo, which repeats
     * the expiry check and shows the download dialog if filePath does not exist.
     */
    private void shareCollectedVideo(final CameraDevice device, final String filePath) {
        detailPermissionCallback.presenter.shareVideo(DeviceComponents.getInstance().getCameraInfoBySrcId(device.getSrcId()), filePath);
    }

    @Override
    public void onFilePath(String filePath, boolean result) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "s = %s", filePath));
        // Every reported file is saved, whatever result says.
        VideoFileSaver.saveVideo((Activity) detailPermissionCallback.presenter.mView, filePath);
    }

    @Override
    public void onProgressChange(long progress, boolean result) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "success = %s", result));
        // The percent is progress over the request's duration times 100: 1500 of 3000 gives 50.0.
        // A duration of 0 gives Infinity, or NaN when progress is also 0.
        detailPermissionCallback.presenter.mView.onDownloadProgress((float) (progress * 1.0 / detailPermissionCallback.duration * 100), result);
        if (result) {
            // stop() runs on a new thread, off the thread that delivers this callback.
            new Thread(this::stopProxy).start();
            if (detailPermissionCallback.shareAfterDownload) {
                ((Activity) detailPermissionCallback.presenter.mView).runOnUiThread(() -> {
                            shareCollectedVideo(detailPermissionCallback.device, detailPermissionCallback.fileFirstName);
                        }
                );
            }
        }
    }
}

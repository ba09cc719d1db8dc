/*
 * Receives matProxy download events for the non-Privarex path started by DetailPermissionCallback.
 * It saves every produced file, reports percent progress to the presenter's view, stops the proxy
 * on success or error, and shares the video on the UI thread when the request asked for it. Its
 * handling of progress and files mirrors PrivarexDownloadListener, with an extra error path.
 */
package com.vi.nhe.page.event.detail;

import android.app.Activity;

import com.priberio.common.util.VideoFileSaver;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.fullrelay.MatRaw2Mp4Proxy;

import java.util.Arrays;
import java.util.Locale;

class ProxyDownloadCallback implements MatRaw2Mp4Proxy.OnDownloadCallback {
    final DetailPermissionCallback detailPermissionCallback;

    ProxyDownloadCallback(DetailPermissionCallback detailPermissionCallback) {
        this.detailPermissionCallback = detailPermissionCallback;
    }


    /**
     * Clears the presenter's downloading flag before calling stop(), so the stop runs only while
     * the flag is still true.
     */
    private void stopProxy() {
        if (BaseDetailPresenter2.isDownloading(detailPermissionCallback.presenter)) {
            BaseDetailPresenter2.setDownloading(detailPermissionCallback.presenter, false);
            BaseDetailPresenter2.getMatProxy(detailPermissionCallback.presenter).stop();
            CLLog.i("BaseDetailPresenter", "mProxy.stop");
        }
    }

    /**
     * Fetches the device again by source id. presenter.shareVideo then repeats the expiry check
     * and opens the download dialog if the file is missing.
     */
    private void shareCollectedVideo(final CameraDevice device, final String filePath) {
        detailPermissionCallback.presenter.shareVideo(DeviceComponents.getInstance().getCameraInfoBySrcId(device.getSrcId()), filePath);
    }

    @Override
    public void onFilePath(String... s) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "s = %s", Arrays.toString(s)));
        for (String file : s) {
            VideoFileSaver.saveVideo((Activity) detailPermissionCallback.presenter.mView, file);
        }
    }

    @Override
    public void onError(int code) {
        // A failure ends the download as its end does, without sharing.
        detailPermissionCallback.presenter.mView.onDownloadProgress(0, true);
        // The stop runs on its own thread, away from the callback's thread.
        new Thread(this::stopProxy).start();
    }

    @Override
    public void onProgressChange(long progress, boolean result) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "success = %s", result));
        // Example: progress 750 with a duration of 3000 gives 25.0 percent. A duration of 0 gives
        // Infinity, or NaN when progress is also 0.
        detailPermissionCallback.presenter.mView.onDownloadProgress((float) (progress * 1.0 / detailPermissionCallback.duration * 100), result);
        if (result) {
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

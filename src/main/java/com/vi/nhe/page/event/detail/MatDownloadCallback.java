/*
 * Receives progress, file paths and errors from the presenter's proxy for a non-Privarex download.
 * It saves each produced file, updates the view, and on completion or error stops the proxy once.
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

class MatDownloadCallback implements MatRaw2Mp4Proxy.OnDownloadCallback {
    private DownloadPermissionListener listener;

    MatDownloadCallback(DownloadPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFilePath(String... strName) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "s = %s", Arrays.toString(strName)));
        // Each path in the varargs is saved in order. An empty call saves nothing.
        for (String filePath : strName) {
            VideoFileSaver.saveVideo((Activity) listener.presenter.mView, filePath);
        }
    }

    @Override
    public void onError(int i) {
        // A failure ends the download as its end does, without sharing.
        listener.presenter.mView.onDownloadProgress(0, true);
        new Thread(this::stopProxy).start();
    }

    @Override
    public void onProgressChange(long downloadSize, boolean downloadComplete) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "success = %s", downloadComplete));
        // Uses the same percentage formula as the Privarex listener. For example, 60 of 240 gives
        // 25.0.
        listener.presenter.mView.onDownloadProgress((float) (downloadSize * 1.0 / listener.duration * 100), downloadComplete);
        if (downloadComplete) {
            // The stop runs off this thread. The flag check in stopProxy keeps it to one stop,
            // even if both an error and a completion are reported.
            new Thread(this::stopProxy).start();
            if (listener.shareAfterDownload) {
                ((Activity) listener.presenter.mView).runOnUiThread(() -> shareDownloadedVideo(listener.device, listener.fileFirstName));
            }
        }
    }

    private void stopProxy() {
        if (BaseDetailPresenter.isProxyActive(listener.presenter)) {
            BaseDetailPresenter.setProxyActive(listener.presenter, false);
            BaseDetailPresenter.getProxy(listener.presenter).stop();
            CLLog.i("BaseDetailPresenter", "mProxy.stop");
        }
    }

    private void shareDownloadedVideo(CameraDevice device, String strPath2) {
        // The device is looked up again by srcId, so shareVideo applies its current expiry check,
        // with fileFirstName as the path.
        listener.presenter.shareVideo(DeviceComponents.getInstance().getCameraInfoBySrcId(device.getSrcId()), strPath2);
    }
}

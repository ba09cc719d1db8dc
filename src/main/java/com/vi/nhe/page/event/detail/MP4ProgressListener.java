/*
 * Reports Privarex SDK download progress to the presenter's view and saves each reported file
 * path. On completion it stops the presenter's proxy once and, if asked, shares the file.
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
 * Progress callbacks for Privarex SDK downloads, handled the same way as MatDownloadCallback.
 */
class MP4ProgressListener implements CMMFRaw2Mp4.OnProgressListener {
    private DownloadPermissionListener listener;

    MP4ProgressListener(DownloadPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFilePath(String filePath, boolean isSuccess) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "s = %s", filePath));
        // The path goes to VideoFileSaver, with the presenter's view cast to Activity.
        VideoFileSaver.saveVideo((Activity) listener.presenter.mView, filePath);
    }

    @Override
    public void onProgressChange(long progress, boolean isFinished) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "success = %s", isFinished));
        // The percentage is progress / duration * 100 in floating point. For example, progress=30
        // with duration=120 gives 25.0, where integer division would give 0. A duration of 0
        // yields Infinity or NaN, not an exception.
        listener.presenter.mView.onDownloadProgress((float) (progress * 1.0 / listener.duration * 100), isFinished);
        if (isFinished) {
            // The stop runs on a new thread so this callback returns at once. Sharing is posted to
            // the UI thread because it calls into the view.
            new Thread(this::stopProxy).start();
            if (listener.shareAfterDownload) {
                ((Activity) listener.presenter.mView).runOnUiThread(() -> shareDownloadedVideo(listener.device, listener.fileFirstName));
            }
        }
    }

    /**
     * proxyActive is checked and cleared before stop, so repeated finished reports stop the proxy
     * only once.
     */
    private void stopProxy() {
        if (BaseDetailPresenter.isProxyActive(listener.presenter)) {
            BaseDetailPresenter.setProxyActive(listener.presenter, false);
            BaseDetailPresenter.getProxy(listener.presenter).stop();
            CLLog.i("BaseDetailPresenter", "mProxy.stop");
        }
    }

    private void shareDownloadedVideo(CameraDevice device, String strPath2) {
        // The device is looked up again by srcId, so shareVideo sees its current state, including
        // expiry. fileFirstName is used as the path to share.
        listener.presenter.shareVideo(DeviceComponents.getInstance().getCameraInfoBySrcId(device.getSrcId()), strPath2);
    }
}

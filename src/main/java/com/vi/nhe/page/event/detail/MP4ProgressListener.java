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
    public void onFilePath(String s, boolean b) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "s = %s", s));
        VideoFileSaver.saveVideo((Activity) listener.presenter.mView, s);
    }

    @Override
    public void onProgressChange(long l, boolean b) {
        CLLog.i("BaseDetailPresenter", String.format(Locale.getDefault(), "success = %s", b));
        // The percentage is l / duration * 100 in floating point. For example, l=30 with
        // duration=120 gives 25.0, where integer division would give 0. A duration of 0 yields
        // Infinity or NaN, not an exception.
        listener.presenter.mView.onDownloadProgress((float) (l * 1.0 / listener.duration * 100), b);
        if (b) {
            // The proxy is stopped off the UI thread. Even on this SDK path it is the presenter's
            // proxy that gets stopped, and only while its flag is still set.
            new Thread(this::stopProxy).start();
            // Sharing runs on the UI thread. The device is looked up again by src id, and
            // fileFirstName is passed as the video path.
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
        listener.presenter.shareVideo(DeviceComponents.getInstance().getCameraInfoBySrcId(device.getSrcId()), strPath2);
    }
}

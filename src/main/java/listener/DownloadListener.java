package listener;

import com.priberio.main.download.DownloadRequest;

/**
 * 下载队列变化监听
 */
public interface DownloadListener {
    void onDownedCountChanged();

    void onDowningCountChanged();

    void onDowningError(DownloadRequest request);

    void onDoneSizeChanged(DownloadRequest request);

    void onDownStatusChanged(DownloadRequest request);
}

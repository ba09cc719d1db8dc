package observer;

import com.priberio.main.download.DownloadRequest;

/**
 * Told by the DownloadManager when the downloads it holds change.
 */
public interface DowningListener {

    void onDownedCountChanged();

    void onDowningCountChanged();

    void onDowningError(DownloadRequest request);

    void onDoneSizeChanged(DownloadRequest request);

    void onDownStatusChanged(DownloadRequest request);
}

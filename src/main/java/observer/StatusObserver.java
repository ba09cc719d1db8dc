package observer;

import com.priberio.main.download.DownloadRequest;

/**
 * Told when one download request changes its status.
 */
public abstract class StatusObserver {

    public abstract void onStatusChanged(DownloadRequest request, int oldStatus, int newStatus);
}

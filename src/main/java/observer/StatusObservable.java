/*
 * Passes one status change of a download request to every StatusObserver registered on it.
 */
package observer;

import android.database.Observable;

import com.priberio.main.download.DownloadRequest;

/**
 * The status observers of one download request.
 */
public class StatusObservable extends Observable<StatusObserver> {

    public void notifyStatusChanged(DownloadRequest request, int oldStatus, int newStatus) {
        synchronized (mObservers) {
            // Walks the list backward under the observers lock, so an observer that unregisters
            // itself inside its callback does not shift the indexes still to be visited.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onStatusChanged(request, oldStatus, newStatus);
            }
        }
    }
}

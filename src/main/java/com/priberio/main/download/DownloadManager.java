/*
 * Gives callers one entry point to the download system. It builds a DownloadCallbackDispatcher on
 * the main looper and a DownloadQueue that shares it, passes add, cancel and lookup calls to the
 * queue, and sends each notify call to every registered DowningListener in order. When the count
 * of running downloads changes and the queue reports idle, it asks the service to schedule its
 * stop.
 */
package com.priberio.main.download;

import android.os.Handler;
import android.os.Looper;

import observer.DowningListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The manager of downloader.
 *
 * */
public class DownloadManager {

    private DownloadQueue requestQueue;

    private DownloadCallbackDispatcher delivery;

    final private DownloadService service;
    /**
     * Listeners are called in the order they were added. A listener added twice is called twice,
     * and remove drops only its first entry.
     */
    private ArrayList listeners = new ArrayList();

    public DownloadManager(DownloadService s) {
        service = s;
        // The dispatcher is built before the queue because the queue's constructor takes it and
        // starts loading stored records at once.
        delivery = new DownloadCallbackDispatcher(this,
                new Handler(Looper.getMainLooper()));
        requestQueue = new DownloadQueue(this, service, delivery);
    }

    void notifyDownedCountChanged() {
        for (DowningListener listener : (ArrayList<DowningListener>) listeners) {
            listener.onDownedCountChanged();
        }
    }

    /**
     * Adds the {@link DowningListener}
     * **/
    public void addDowningListener(DowningListener downListener) {
        listeners.add(downListener);
    }

    /**
     * Add download task with the {@link DownloadRequest}; After that it automatically calls {@link DownloadQueue#addRequest(DownloadRequest)} method.
     */
    public DownloadRequest addRequest(DownloadRequest request) {
        // The request gets its manager and dispatcher before it is queued, so its status changes
        // can be reported. The queue's addRequest attaches the same pair again.
        request.attach(this, delivery);
        requestQueue.addRequest(request);
        return request;
    }

    void notifyDowningCountChanged() {
        for (DowningListener listener : (ArrayList<DowningListener>) listeners) {
            listener.onDowningCountChanged();
        }
        // The queue is never idle before its stored records have loaded, so changes during startup
        // don't stop the service.
        if (requestQueue.isIdle()) {
            service.scheduleStop();
        }
    }

    void notifyDownError(DownloadRequest request) {
        for (DowningListener listener : (ArrayList<DowningListener>) listeners) {
            listener.onDowningError(request);
        }
        // Listeners see the failed request before it is removed from whichever queue list holds
        // it.
        cancel(request);
    }

    /**
     * Cancel the {@link DownloadRequest}
     */
    public void cancel(DownloadRequest request) {
        requestQueue.cancelRequest(request);
    }

    void notifyDoneSizeChanged(DownloadRequest request) {
        for (DowningListener listener : (ArrayList<DowningListener>) listeners) {
            listener.onDoneSizeChanged(request);
        }
    }

    void notifyDownStatusChanged(DownloadRequest request) {
        for (DowningListener listener : (ArrayList<DowningListener>) listeners) {
            listener.onDownStatusChanged(request);
        }
    }

    /**
     * Returns a list of download tasks.
     * */
    public List<DownloadRequest> getActiveRequests() {
        return requestQueue == null ? new ArrayList<DownloadRequest>() : requestQueue
                .getActiveRequests();
    }


    public void start() {
    }

    public void stop() {
    }

    /**
     * Checks whether the downloading task exists through the url.
     * */
    public boolean isExist(String url) {
        // True when any new, saving or queued request has exactly this URL.
        if (requestQueue.isRequestExist(url))
            return true;
        return false;
    }

    public boolean isIdle() {
        return requestQueue == null ? true : requestQueue
                .isIdle();
    }

    public void removeDowningListener(DowningListener downingListener) {
        listeners.remove(downingListener);

    }

    public void notifyDownloadManager(DownloadRequest downloadRequest) {
    }
}

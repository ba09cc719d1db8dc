/*
 * Runnable that reports a download timeout for srcId to the listener's failure handling, passing
 * code -1.
 */
package com.vi.nhe.cameralist.fragment;

class DownloadTimeoutTask implements Runnable {

    final CameraUpdateListener listener;

    final String srcId;

    DownloadTimeoutTask(CameraUpdateListener listener, String srcId) {
        this.listener = listener;
        this.srcId = srcId;
    }

    @Override
    public void run() {
        CameraUpdateListener.handleFailedFromTask(this.listener, this.srcId, -1);
    }
}

/*
 * Runnable posted to the fragment's UI handler that forwards a srcId to the listener's
 * completed-update handling.
 */
package com.vi.nhe.cameralist.fragment;

class CompletedUpdateTask implements Runnable {

    final CameraUpdateListener listener;

    final String srcId;

    CompletedUpdateTask(CameraUpdateListener listener, String srcId) {
        this.listener = listener;
        this.srcId = srcId;
    }

    @Override
    public void run() {
        CameraUpdateListener.handleCompletedFromTask(this.listener, this.srcId);
    }
}

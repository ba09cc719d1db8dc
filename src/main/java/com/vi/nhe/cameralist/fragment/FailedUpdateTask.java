/*
 * Runnable that carries an update failure's srcId and code from the callback thread to the
 * listener's failure handling on the UI handler.
 */
package com.vi.nhe.cameralist.fragment;

class FailedUpdateTask implements Runnable {

    final CameraUpdateListener listener;

    final String srcId;

    final int code;

    FailedUpdateTask(CameraUpdateListener listener, String srcId, int code) {
        this.listener = listener;
        this.srcId = srcId;
        this.code = code;
    }

    @Override
    public void run() {
        CameraUpdateListener.handleFailedFromTask(this.listener, this.srcId, code);
    }
}

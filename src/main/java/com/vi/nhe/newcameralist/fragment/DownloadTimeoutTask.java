/*
 * Runnable that reports a download timeout for one source ID as a bell wake-up with code -1, which
 * takes UpdateListener's update-failed branch.
 */
package com.vi.nhe.newcameralist.fragment;

class DownloadTimeoutTask implements Runnable {
    final UpdateListener listener;
    final String name;

    DownloadTimeoutTask(UpdateListener listener, String name) {
        this.listener = listener;
        this.name = name;
    }

    @Override
    public void run() {
        UpdateListener.callBellWakeUp(this.listener, this.name, -1);
    }
}

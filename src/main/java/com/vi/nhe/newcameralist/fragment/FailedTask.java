/*
 * Runnable that carries an update failure and its code for one source ID into UpdateListener's
 * bell wake-up handling, posted to the fragment's main handler.
 */
package com.vi.nhe.newcameralist.fragment;

class FailedTask implements Runnable {
    final UpdateListener listener;
    final String name;
    final int code;

    FailedTask(UpdateListener listener, String name, int code) {
        this.listener = listener;
        this.name = name;
        this.code = code;
    }

    @Override
    public void run() {
        UpdateListener.callBellWakeUp(this.listener, this.name, this.code);
    }
}

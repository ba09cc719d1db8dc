/*
 * Runnable that passes an update-completed event for one source ID to UpdateListener, which posts
 * it to the fragment's main handler.
 */
package com.vi.nhe.newcameralist.fragment;

class CompletedTask implements Runnable {
    final UpdateListener listener;
    final String name;

    CompletedTask(UpdateListener listener, String name) {
        this.listener = listener;
        this.name = name;
    }

    @Override
    public void run() {
        UpdateListener.callOnUpdateCompleted(this.listener, this.name);
    }
}

/*
 * Handler that passes each message to a Callback held only by a weak reference, so queued messages
 * do not keep the callback alive. Once the callback is collected, messages are silently dropped,
 * so callers must keep their own strong reference.
 */
package com.priberio.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler extends Handler {
    private WeakReference callbackRef;

    public WeakCallbackHandler(Callback callback) {
        this.callbackRef = new WeakReference(callback);
    }

    public WeakCallbackHandler(Callback callback, Looper looper) {
        super(looper);
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public void handleMessage(Message message) {
        if (this.callbackRef != null && this.callbackRef.get() != null) {
            ((Callback)this.callbackRef.get()).handleMessage(message);
        }

    }
}

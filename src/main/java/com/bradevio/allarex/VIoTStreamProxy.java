/*
 * A process-wide singleton that passes stream messages, given as a code, id, sender and byte
 * payload, to every registered callback. Callbacks are held through weak references, so
 * registering does not keep a listener alive. The holder class creates the instance the first time
 * getInstance is called. Because the list is copy-on-write, notify and remove iterate over a
 * snapshot while other calls add or remove entries.
 */
package com.bradevio.allarex;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VIoTStreamProxy {
    public static final int Type_Channel_Switch = 1;
    public static final int Type_Panorama = 2;
    public static final int Type_Audio_Talk_Status = 3;
    public static final int Type_Face_img = 4;
    public static final int Type_Binocular_Ptz_Coordinate = 5;
    /**
     * References whose callback has been collected are skipped on notify and purged on removal.
     */
    private List<WeakReference<StreamProxyCallback>> callbacks;
    private static final String TAG = "VIoTStreamProxy";

    static class InstanceHolder {
        static VIoTStreamProxy INSTANCE = new VIoTStreamProxy();

        InstanceHolder() {
        }
    }

    private VIoTStreamProxy() {
        this.callbacks = new CopyOnWriteArrayList();
    }

    public static VIoTStreamProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The duplicate check compares identity, so one object is registered at most once.
     */
    public void addStreamCallback(StreamProxyCallback callback) {
        for (WeakReference<StreamProxyCallback> weakReference : this.callbacks) {
            if (weakReference.get() == callback) {
                return;
            }
        }
        this.callbacks.add(new WeakReference(callback));
    }

    /**
     * Callbacks run on the caller's thread, in registration order.
     */
    public void notifyStreamCallbackMsg(int code, String id, String from, byte[] message) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            WeakReference<StreamProxyCallback> value = (WeakReference) it.next();
            StreamProxyCallback callback = value.get();
            if (callback != null) {
                callback.onMessage(code, id, from, message);
            }
        }
    }

    public void removeStreamCallback(StreamProxyCallback callback) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            WeakReference<StreamProxyCallback> value = (WeakReference) it.next();
            // Besides the given callback, any entries whose referent has been collected are
            // removed as well.
            if (value.get() == callback || value.get() == null) {
                this.callbacks.remove(value);
            }
        }
    }

    public interface StreamProxyCallback {
        void onMessage(int code, String id, String from, byte[] message);
    }
}

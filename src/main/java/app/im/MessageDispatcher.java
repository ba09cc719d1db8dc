/*
 * Keeps one shared list of message listeners and fans each incoming message out to all of them.
 * The instance is created lazily with double-checked locking on a volatile field. Adding, removing
 * and clearing all lock the list. Delivery copies the list under that lock and then calls the
 * listeners outside it, so a listener may add or remove itself while it is being called.
 */
package app.im;

import clinkz.im.sdk.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageDispatcher {

    public interface MessageListener {
        public void onMessage(Message msg);
    }

    /**
     * Listeners are compared with equals, so adding the same listener twice keeps only one entry.
     */
    private final List listeners = new ArrayList<>();

    private volatile static MessageDispatcher instance = null;

    private MessageDispatcher() {

    }

    public static MessageDispatcher get() {
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }

    public void addMessageListener(MessageListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void clear() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /**
     * Listeners run on the caller's thread, in the order they were added.
     */
    public void notifyMessage(Message msg) {
        if (listeners != null && !listeners.isEmpty()) {
            MessageListener[] tmpArray;
            synchronized (listeners) {
                // The snapshot means a listener removed during delivery still gets this message,
                // and one added during delivery does not.
                tmpArray = new MessageListener[listeners.size()];
                listeners.toArray(tmpArray);
            }
            for (int i = 0; i < tmpArray.length; i++) {
                MessageListener listener = tmpArray[i];
                if (listener != null) {
                    listener.onMessage(msg);
                }
            }
        }
    }

    public void removeMessageListener(MessageListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}

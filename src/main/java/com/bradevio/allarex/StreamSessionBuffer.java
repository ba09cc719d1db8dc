/*
 * Caches up to 12 stream sessions by string key, ordered from most recently added or fetched to
 * least. It uninits each session it evicts or removes. recentKeys holds that order and also serves
 * as the lock guarding sessionMap. The constructor starts a HandlerThread that runs Runnables
 * passed to post. uninit releases every session and then posts a quit message to stop that thread.
 */
package com.bradevio.allarex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bradevio.allarex.protocol.CLStreamSession;
import com.v2.nhe.common.CLLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class StreamSessionBuffer<T extends CLStreamSession> {
    private static final String TAG = "SessionBuffer";
    /**
     * Example: when a 13th key is added, the key at the tail of recentKeys is evicted and its
     * session uninited.
     */
    private static final int MAX_CACHE_SIZE = 12;
    private Map<String, T> sessionMap = new HashMap();
    private List<String> recentKeys = new ArrayList();
    private Handler handler;
    private HandlerThread thread;
    private static final int MSG_QUIT = 1;

    public StreamSessionBuffer() {
        this.thread = new HandlerThread(TAG);
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper()) {
            public void handleMessage(Message msg) {
                // Looper.quit discards any messages and Runnables still queued.
                if (msg.what == MSG_QUIT) {
                    getLooper().quit();
                    CLLog.d(StreamSessionBuffer.TAG, "StreamSessionBuffer looper quits:" + getLooper().getThread().getId());
                }
            }
        };
        CLLog.d(TAG, "StreamSessionBuffer looper begins:" + (this.thread != null ? this.thread.getId() : -1));
    }

    /**
     * Trims from the end of recentKeys, which holds the key that has gone longest without being
     * added or fetched.
     */
    private void trimCache() {
        CLLog.d(TAG, "check no used items");
        synchronized (this.recentKeys) {
            while (this.recentKeys.size() > MAX_CACHE_SIZE) {
                String oldKey = this.recentKeys.remove(this.recentKeys.size() - 1);
                CLStreamSession item = this.sessionMap.remove(oldKey);
                CLLog.d(TAG, String.format("remove unused streamSession [%s], srcId [%s], current cache [%s]", item, oldKey, this.recentKeys.size()));
                item.uninit();
            }
        }
    }

    private void postQuitMessage() {
        if (this.handler != null) {
            this.handler.sendMessage(this.handler.obtainMessage(MSG_QUIT));
        }
    }

    /**
     * The key goes to the front of the order, and the cap is then enforced in a separate locked
     * step.
     */
    public void addWhenNew(String key, T session) {
        synchronized (this.recentKeys) {
            this.sessionMap.put(key, session);
            this.recentKeys.add(0, key);
            CLLog.d(TAG, String.format("add new streamSession=[%s], current cache [%s]", key, this.recentKeys.size()));
        }
        trimCache();
    }

    public void clear() {
        synchronized (this.recentKeys) {
            // The sessions are copied out and both collections emptied before any session is
            // uninited.
            CLStreamSession[] sessionArray = new CLStreamSession[this.recentKeys.size()];
            this.sessionMap.values().toArray(sessionArray);
            this.sessionMap.clear();
            this.recentKeys.clear();
            for (CLStreamSession item : sessionArray) {
                item.uninit();
            }
        }
    }

    /**
     * Returns false when the key has no session, though the key is still dropped from the order
     * list.
     */
    public boolean closeItem(String key) {
        synchronized (this.recentKeys) {
            this.recentKeys.remove(key);
            CLStreamSession session = this.sessionMap.remove(key);
            CLLog.d(TAG, String.format("remove obsolete streamSession=[%s],srcId=[%s],current cache [%s]", session, key, this.recentKeys.size()));
            if (session == null) {
                return false;
            }
            session.uninit();
            return true;
        }
    }

    /**
     * A hit moves the key to the front so it is evicted last; a miss returns null and leaves the
     * order unchanged.
     */
    public CLStreamSession getExist(String key) {
        synchronized (this.recentKeys) {
            T item = this.sessionMap.get(key);
            if (item != null) {
                this.recentKeys.remove(key);
                this.recentKeys.add(0, key);
                return item;
            }
            return item;
        }
    }

    /**
     * The runnable runs on the buffer's own thread; after uninit the handler is null and this
     * returns false.
     */
    public boolean post(Runnable runnable) {
        if (this.handler != null) {
            return this.handler.post(runnable);
        }
        return false;
    }

    public String toString() {
        if (this.sessionMap == null) {
            return "null";
        }
        Set<Entry<String, T>> entries = this.sessionMap.entrySet();
        StringBuilder result = new StringBuilder();
        for (Entry<String, T> entry : entries) {
            result.append(entry.getKey()).append(" ");
        }
        return result.toString();
    }

    /**
     * Sessions are released first, and the quit message is posted while the handler is still set.
     * Nulling the handler afterwards turns later post and postQuitMessage calls into no-ops.
     */
    public void uninit() {
        clear();
        postQuitMessage();
        this.handler = null;
        this.thread = null;
    }
}

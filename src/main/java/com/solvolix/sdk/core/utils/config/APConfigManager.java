/*
 * A process-wide singleton for the remote configuration. It holds the current AppConfig, an
 * optional JsonHolder and a list of listeners for loaded, updated and failed events.
 */
package com.solvolix.sdk.core.utils.config;

import com.solvolix.sdk.core.utils.AppConfig;
import com.solvolix.sdk.core.utils.JsonHolder;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the SDK's remote configuration and tells listeners when it is loaded, updated or fails. */
public final class APConfigManager {
    /**
     * Volatile, so double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile APConfigManager instance;

    /**
     * These public flags are plain fields with no locking; writes from another thread may not be
     * seen promptly.
     */
    public boolean remoteConfigEnabled;
    public boolean remoteMode;
    /**
     * Starts as an AppConfig over an empty JSON object, so getConfig returns a non-null value
     * before any load.
     */
    private volatile AppConfig config = new AppConfig(new JSONObject());
    /**
     * Null until something assigns it.
     */
    private volatile JsonHolder jsonHolder;
    /**
     * CopyOnWriteArrayList lets listeners be added while another thread walks the list. Adding the
     * same listener twice keeps both entries.
     */
    private final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    private APConfigManager() {
    }

    public static APConfigManager getInstance() {
        if (instance == null) {
            synchronized (APConfigManager.class) {
                if (instance == null) {
                    instance = new APConfigManager();
                }
            }
        }
        return instance;
    }

    public AppConfig getConfig() {
        return config;
    }

    /**
     * Returns the same field as getConfig.
     */
    public AppConfig getAppConfig() {
        return config;
    }

    public JsonHolder getJsonHolder() {
        return jsonHolder;
    }

    public void addListener(ConfigListener listener) {
        // A null listener is ignored.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Callbacks for the three config outcomes: first load, later update, and failure.
     */
    public interface ConfigListener {
        void onConfigLoaded();

        void onConfigUpdated();

        void onConfigFailed();
    }
}

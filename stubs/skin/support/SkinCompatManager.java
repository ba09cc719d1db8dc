/*
 * Keeps the skin name and strategy only in memory for the process, unlike the library, which
 * stores them in its preferences, so loadSkin() with no arguments restores nothing after a
 * restart.
 */
package skin.support;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

/**
 * Stand-in for the skin-support library (not served by Maven). No skin pack (asset strategy) ships
 * with the app here, so a named skin loads only with the built-in strategy, whose resources are
 * the app's own ones named "entry_skinname"; the default skin (empty name) always loads.
 */
public class SkinCompatManager {
    private static volatile SkinCompatManager instance;
    private final Context context;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean skinWindowBackgroundEnable;
    private String skinName = "";
    private int strategy = SKIN_LOADER_STRATEGY_ASSETS;

    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private SkinCompatManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SkinCompatManager withoutActivity(Application application) {
        synchronized (SkinCompatManager.class) {
            if (instance == null) {
                instance = new SkinCompatManager(application);
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return Collections.unmodifiableList(inflaters);
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        skinWindowBackgroundEnable = enable;
        return this;
    }

    public boolean isSkinWindowBackgroundEnable() {
        return skinWindowBackgroundEnable;
    }

    /** Loads the skin loaded last again. */
    public void loadSkin() {
        loadSkin(skinName, null, strategy);
    }

    public void loadSkin(String name, SkinLoaderListener listener) {
        loadSkin(name, listener, SKIN_LOADER_STRATEGY_ASSETS);
    }

    /**
     * Listeners are called synchronously within this call, where the library loads in a background
     * task; a failed load leaves the previous skin in place.
     */
    public void loadSkin(String name, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        if (TextUtils.isEmpty(name) || strategy == SKIN_LOADER_STRATEGY_BUILD_IN) {
            skinName = name == null ? "" : name;
            this.strategy = strategy;
            if (listener != null) {
                listener.onSuccess();
            }
        } else if (listener != null) {
            listener.onFailed("skin not found: " + name);
        }
    }

    public String getCurSkinName() {
        return skinName;
    }
}

package skin.support;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.app.SkinLayoutInflater;

/**
 * Stand-in for the skin-support library (not served by Maven). No skin pack ships with the app
 * here: the default skin (empty name) always loads, any named skin fails to load.
 */
public class SkinCompatManager {
    private static volatile SkinCompatManager instance;
    private final Context context;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean skinWindowBackgroundEnable;
    private String skinName = "";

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

    /** Loads the skin loaded last; only the default skin can be loaded here. */
    public void loadSkin() {
        loadSkin(skinName, null);
    }

    public void loadSkin(String name, SkinLoaderListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        if (TextUtils.isEmpty(name)) {
            skinName = "";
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

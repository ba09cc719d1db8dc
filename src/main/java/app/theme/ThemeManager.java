/*
 * Wraps the skin-support library to apply light, dark or system-following themes across the app,
 * and stores the chosen theme name in encrypted preferences under ".themeType". A single instance
 * is created by init, which also registers the view inflaters and sets the static skinEnabled flag
 * that many methods consult first. The load methods map the stored or requested theme to a skin
 * name ("dark" or the default empty name) and hand it to switchTheme, which saves the choice only
 * after the library reports success. onConfigurationChanged keeps a cached night-mode flag and
 * reapplies the system theme when the device changes mode.
 */
package app.theme;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.example.theme.R;
import com.example.theme.model.ThemeModel;

import java.util.ArrayList;
import java.util.List;

import app.preferences.EncryptedPreferences;
import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.design.app.SkinMaterialViewInflater;
import skin.support.widget.SkinCompatHelper;

/**
 * 主题管理
 */
public class ThemeManager implements app.theme2.ThemeManager {
    /**
     * Static and overwritten on every init call, even after the instance exists; when false, theme
     * switching is skipped and colors and drawables come straight from app resources.
     */
    private static boolean skinEnabled;
    private static ThemeManager instance;

    /**
     * 外部监听器
     */
    public interface ThemeChangeListener {
        /**
         * 主题改变回调
         *
         * @param success 成功标识
         */
        void onChange(boolean success);
    }

    /**
     * 系统黑暗模式标志，由 onConfigurationChanged 的 uiMode 值更新
     */
    private boolean systemNightMode = false;

    private Application application;
    private EncryptedPreferences preferences;
    private Context context;
    /**
     * Raw list reused by getThemes; it is cleared and refilled on each call rather than replaced.
     */
    private List themeList;

    /**
     * initSkin runs before preferences is assigned, which works because initSkin does not read
     * them.
     */
    private ThemeManager(Application application) {
        this.application = application;
        this.context = application.getApplicationContext();
        initSkin(application);
        preferences = EncryptedPreferences.getInstance(application.getApplicationContext(), "GeneralInfo");
    }

    /**
     * 初始化皮肤
     */
    private void initSkin(Application application) {
        // Registers the library inflaters plus ThemeViewInflater for the app's own widgets; this
        // runs once, from the constructor only.
        SkinCompatManager.withoutActivity(application)
                .addInflater(new SkinAppCompatViewInflater())
                .addInflater(new SkinMaterialViewInflater())
                .addInflater(new SkinConstraintViewInflater())
                .addInflater(new SkinCardViewInflater())
                .addInflater(new ThemeViewInflater())
                .setSkinWindowBackgroundEnable(true);
        // Only the constructor runs this, so turning skins on through a later init call does not
        // trigger this startup load.
        if (skinEnabled) {
            SkinCompatManager.getInstance().loadSkin();
        }
    }

    /**
     * 切换皮肤
     *
     * @param skinName  皮肤名称，空字符串时为默认皮肤
     * @param themeMode 切换成功后保存的主题
     * @param listener  外部监听器
     */
    private void switchTheme(final String skinName, final ThemeModel themeMode, final @Nullable ThemeChangeListener listener) {
        // With skinning disabled no skin is loaded and the listener is never called, so a caller's
        // listener gets no result at all.
        if (!skinEnabled) {
            return;
        }

        // Results arrive through the callbacks; the stored theme changes only in onSuccess, so a
        // failed load keeps the previous choice.
        SkinCompatManager.getInstance().loadSkin(skinName, new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {
                Log.d("ThemeManager", "switch theme start,themeMode:" + themeMode.getTheme() + ",skinName:" + skinName);

            }

            @Override
            public void onSuccess() {
                Log.d("ThemeManager", "switch theme success,themeMode:" + themeMode.getTheme() + ",skinName:" + skinName);
                // commit writes synchronously; this key is the one read back by getCurrentTheme
                // and loadCurrentTheme.
                preferences.putString(".themeType", themeMode.getTheme()).commit();
                if (listener != null) {
                    listener.onChange(true);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                Log.d("ThemeManager", "switch theme failed,themeMode:" + themeMode.getTheme() + ",skinName:" + skinName + ",errMsg:" + errMsg);
                if (listener != null) {
                    listener.onChange(false);
                }
            }

        }, 1);
    }

    /**
     * Returns null until init has been called.
     */
    public static ThemeManager getInstance() {
        return instance;
    }

    /**
     * Only the first call constructs the instance; later calls ignore the application argument but
     * still overwrite skinEnabled.
     */
    public static ThemeManager init(Application application, boolean _skinEnabled) {
        skinEnabled = _skinEnabled;
        if (instance == null) {
            synchronized (ThemeManager.class) {
                if (instance == null) {
                    instance = new ThemeManager(application);
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前主题
     *
     * @return 主题实体
     */
    @Override
    public ThemeModel getCurrentTheme() {
        if (!skinEnabled) {
            return ThemeModel.LIGHT;
        }
        // Default when nothing is stored: SYSTEM on Android 10 (Q) and later, LIGHT on older
        // versions, matching whether getThemes offers a system entry.
        String themeType = preferences.getString(".themeType", Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ThemeModel.SYSTEM.getTheme() : ThemeModel.LIGHT.getTheme());

        if (ThemeModel.SYSTEM.getTheme().equals(themeType)) {
            return ThemeModel.SYSTEM;
        } else if (ThemeModel.LIGHT.getTheme().equals(themeType)) {
            return ThemeModel.LIGHT;
        } else if (ThemeModel.DARK.getTheme().equals(themeType)) {
            return ThemeModel.DARK;
        }
        // An unrecognized stored value is treated as SYSTEM here, while loadCurrentTheme ignores
        // it.
        return ThemeModel.SYSTEM;
    }

    /**
     * 获取当前主题的国际化文本id
     *
     * @return id值
     */
    @Override
    public Integer getCurrentThemeTextResId() {
        ThemeModel theme = getCurrentTheme();
        // The theme's index is used directly as a position in getThemes(), whose contents differ
        // by version: three entries (system, light, dark) on Q and later, only light and dark
        // below.
        return getThemes().get(theme.getIndex());
    }

    @Override
    public AppCompatDelegate getDelegate(Activity activity, AppCompatCallback callback) {
        return SkinAppCompatDelegateImpl.get(activity, callback);
    }

    /**
     * 获取颜色
     * <p>
     * 未启用皮肤时直接从应用资源取色，资源id无效时返回0
     *
     * @param id 颜色原始id
     * @return 颜色值
     */
    @Override
    public int getThemeColor(int id) {
        if (!skinEnabled) {
            return context.getResources().getColor(id);
        }
        // With skins enabled, an id the helper rejects yields 0 instead of a looked-up color.
        int resourceId = SkinCompatHelper.checkResourceId(id);
        if (resourceId != 0) {
            return SkinCompatResources.getColor(context, id);
        }
        return 0;
    }

    /**
     * 获取 Drawable
     * <p>
     * 未启用皮肤时直接从应用资源获取，资源id无效时返回null
     *
     * @param id Drawable原始id
     * @return Drawable 值
     */
    @Override
    public Drawable getThemeDrawable(int id) {
        // Mirrors getThemeColor: an id the helper rejects gives null instead of 0.
        if (!skinEnabled) {
            return context.getResources().getDrawable(id);
        }
        int resourceId = SkinCompatHelper.checkResourceId(id);
        if (resourceId != 0) {
            return SkinCompatResources.getDrawable(context, id);
        }
        return null;
    }

    /**
     * 主题列表
     *
     * @return 主题列表
     */
    @Override
    public List<Integer> getThemes() {
        // Callers holding a list from an earlier call see it cleared and refilled, since the same
        // object is returned each time.
        if (themeList == null) {
            themeList = new ArrayList();
        } else {
            themeList.clear();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            themeList.add(R.string.theme_system);
        }
        themeList.add(R.string.theme_light);
        themeList.add(R.string.theme_dark);

        return themeList;
    }

    /**
     * 当前应用是否黑暗模式
     *
     * @return 是否黑暗模式
     */
    @Override
    public boolean isAppDarkMode() {
        // && binds tighter than ||, so this reads: DARK, or SYSTEM while the system is in night
        // mode; LIGHT always gives false.
        return getCurrentTheme().getIndex() == ThemeModel.DARK.getIndex()
                || getCurrentTheme().getIndex() == ThemeModel.SYSTEM.getIndex() && isSystemNightMode();
    }

    /**
     * 当前系统是否黑暗模式
     *
     * @return 是否黑暗模式
     */
    @Override
    public boolean isSystemNightMode() {
        int currentNightMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        // Same as systemNightMode || currentNightMode == UI_MODE_NIGHT_YES: a true cached flag
        // from onConfigurationChanged wins, otherwise the resources' configuration decides.
        return systemNightMode || (!systemNightMode && currentNightMode == Configuration.UI_MODE_NIGHT_YES);
    }

    /**
     * 动态切换主题
     *
     * @param listener 外部监听器
     */
    @Override
    public void loadCurrentTheme(final @Nullable ThemeChangeListener listener) {
        // Uses the same key and version-dependent default as getCurrentTheme, but an unrecognized
        // value loads nothing and the listener is never called.
        String themeType = preferences.getString(".themeType", Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ThemeModel.SYSTEM.getTheme() : ThemeModel.LIGHT.getTheme());

        if (ThemeModel.SYSTEM.getTheme().equals(themeType)) {
            loadSystemTheme(listener);
        } else if (ThemeModel.LIGHT.getTheme().equals(themeType)) {
            loadLightTheme(listener);
        } else if (ThemeModel.DARK.getTheme().equals(themeType)) {
            loadDarkTheme(listener);
        }
    }

    /**
     * 动态切换到系统主题
     *
     * @param listener 外部监听器
     */
    @Override
    public void loadSystemTheme(final @Nullable ThemeChangeListener listener) {
        // Picks the skin from the current night state but always saves SYSTEM, so the stored
        // choice keeps following the device.
        if (isSystemNightMode()) {
            switchTheme("dark", ThemeModel.SYSTEM, listener);
        } else {
            switchTheme("", ThemeModel.SYSTEM, listener);
        }
    }

    /**
     * 动态切换到浅色主题
     *
     * @param listener 外部监听器
     */
    @Override
    public void loadLightTheme(final @Nullable ThemeChangeListener listener) {
        switchTheme("", ThemeModel.LIGHT, listener);
    }

    /**
     * 动态切换暗色主题
     *
     * @param listener 外部监听器
     */
    @Override
    public void loadDarkTheme(final @Nullable ThemeChangeListener listener) {
        switchTheme("dark", ThemeModel.DARK, listener);
    }

    /**
     * 配置更改的回调
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (!skinEnabled) {
            return;
        }
        // A null configuration is ignored, leaving the cached flag and resources untouched.
        if (newConfig != null) {
            // 同步 uiMode 到应用资源配置
            context.getResources().getConfiguration().uiMode = newConfig.uiMode;

            // Cleared again when the device leaves night mode, so isSystemNightMode then falls
            // back to the resources' uiMode, which was just synced above.
            systemNightMode = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

            // Only SYSTEM follows device changes; an explicit LIGHT or DARK choice is left alone,
            // and no listener is notified of the reload.
            if (getCurrentTheme() == ThemeModel.SYSTEM) {
                loadSystemTheme(null);
            }
        }
    }
}

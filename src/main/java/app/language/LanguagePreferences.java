/*
 * Keeps the language choice and a few app settings in one private SharedPreferences file named
 * "language_setting", reached through a lazily created process-wide singleton. The chosen language
 * is an int under "language_select", read back as DEFAULT when nothing was saved, and
 * hasSetMultiLanguage relies on that. Boolean flags and a trial dialog timestamp share the same
 * file, while the system locale lives only in memory.
 */
package app.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.v2.nhe.common.CLLog;

import java.util.Locale;

public class LanguagePreferences {
    /**
     * Sentinel for "no language saved"; a saved language equal to it makes hasSetMultiLanguage
     * report that no choice exists.
     */
    public static final int DEFAULT = -1;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile LanguagePreferences instance;
    private final String logOpenStatusKey = "log_open_status";
    private final SharedPreferences preferences;
    private final String preferencesName = "language_setting";
    private final String selectedLanguageKey = "language_select";
    /**
     * Never written to the preferences file, so each new process starts with English until
     * setSystemCurrentLocal runs.
     */
    private Locale systemLocale = Locale.ENGLISH;
    private final String systemLanguageKey = "system_language";
    private final String trialDialogShowTimeKey = "trial_dialog_show_time";
    public static final String TAG_TRIAL_DIALOG_TO_FLOAT = "trial_dialog_to_float";

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static LanguagePreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (LanguagePreferences.class) {
                if (instance == null) {
                    instance = new LanguagePreferences(context);
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String name) {
        return getBoolean(name, false);
    }

    public boolean getLogOpenStatus() {
        return this.preferences.getBoolean(logOpenStatusKey, false);
    }

    public int getSelectLanguage() {
        return this.preferences.getInt(selectedLanguageKey, DEFAULT);
    }

    public Locale getSystemCurrentLocal() {
        return this.systemLocale;
    }

    public long getTrialDialogShowTime() {
        // Returns -1 when no show time has been saved.
        return this.preferences.getLong(trialDialogShowTimeKey, -1);
    }

    public boolean hasSetMultiLanguage() {
        return this.preferences.getInt(selectedLanguageKey, DEFAULT) != DEFAULT;
    }

    public void saveBoolean(String key, boolean value) {
        Editor editor = this.preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    public void saveLanguage(int language) {
        Editor editor = preferences.edit();
        editor.putInt(selectedLanguageKey, language);
        editor.apply();
    }

    public void setLogOpenStatus(boolean hasOpen) {
        Editor editor = this.preferences.edit();
        editor.putBoolean(logOpenStatusKey, hasOpen);
        editor.apply();
    }

    public void setSystemCurrentLocal(Locale systemLocale) {
        CLLog.i(selectedLanguageKey, "local = " + systemLocale);
        this.systemLocale = systemLocale;
    }

    public void setTrialDialogShowTime(long showTime) {
        Editor editor = this.preferences.edit();
        editor.putLong(trialDialogShowTimeKey, showTime);
        editor.apply();
    }

    private LanguagePreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        this.preferences = context.getSharedPreferences(preferencesName, 0);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }
}

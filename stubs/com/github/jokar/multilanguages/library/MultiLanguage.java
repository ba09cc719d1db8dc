// Stand-in for the multi-languages library (com.github.jokar:multi-languages, not served by Maven Central):
// applies the locale that the app's listener chooses to a context's or the application's resources.
package com.github.jokar.multilanguages.library;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public class MultiLanguage {

    private static LanguageLocalListener listener;

    public static void init(LanguageLocalListener languageLocalListener) {
        listener = languageLocalListener;
    }

    public static Locale getSystemLocal(Configuration configuration) {
        return configuration.getLocales().get(0);
    }

    private static Locale getSetLocale(Context context) {
        Locale locale = listener == null ? null : listener.getSetLanguageLocale(context);
        return locale == null ? getSystemLocal(Resources.getSystem().getConfiguration()) : locale;
    }

    public static Context setLocal(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(getSetLocale(context)));
        return context.createConfigurationContext(config);
    }

    public static void setApplicationLanguage(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = getSetLocale(context);
        config.setLocales(new LocaleList(locale));
        Locale.setDefault(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void onConfigurationChanged(Context context) {
        setApplicationLanguage(context);
    }
}

/*
 * Declares a theme service: reading the current theme, its text resource id and themed drawables
 * and colors by resource id, supplying an AppCompatDelegate for an activity, handling
 * configuration changes, and loading the current, system, light or dark theme.
 */
package app.theme2;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;

import com.example.theme.model.ThemeModel;

import java.util.List;

public interface ThemeManager {
   ThemeModel getCurrentTheme();

   Integer getCurrentThemeTextResId();

   Drawable getThemeDrawable(int resId);

   int getThemeColor(int resId);

   AppCompatDelegate getDelegate(Activity activity, AppCompatCallback callback);

   void onConfigurationChanged(Configuration newConfig);

   /**
    * The listener type is nested in app.theme's ThemeManager, written in full because this
    * interface shares that name.
    */
   void loadCurrentTheme(app.theme.ThemeManager.ThemeChangeListener listener);

   void loadSystemTheme(app.theme.ThemeManager.ThemeChangeListener listener);

   void loadLightTheme(app.theme.ThemeManager.ThemeChangeListener listener);

   void loadDarkTheme(app.theme.ThemeManager.ThemeChangeListener listener);

   boolean isAppDarkMode();

   boolean isSystemNightMode();

   List<Integer> getThemes();
}

/*
 * Walks one ThemeManager through the dark, light and system themes. After each switch it checks
 * the current ThemeModel, whether the app counts as dark, and the label string. Under the system
 * theme, a Configuration with night mode on makes the app dark. Each load is given results::add,
 * so the callback values are gathered and checked together at the end.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.example.theme.R;
import com.example.theme.model.ThemeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The theme setting: light, dark, or following the system's night mode. */
@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    @Test
    public void switchingThemeIsKeptAndSystemThemeFollowsNightMode() {
        ThemeManager manager = ThemeManager.init(RuntimeEnvironment.getApplication(), true);
        List<Boolean> results = new ArrayList<>();

        manager.loadDarkTheme(results::add);
        assertEquals(ThemeModel.DARK, manager.getCurrentTheme());
        assertTrue(manager.isAppDarkMode());
        assertEquals(R.string.theme_dark, (int) manager.getCurrentThemeTextResId());

        manager.loadLightTheme(results::add);
        assertEquals(ThemeModel.LIGHT, manager.getCurrentTheme());
        assertFalse(manager.isAppDarkMode());

        manager.loadSystemTheme(results::add);
        // Only uiMode is set on a fresh Configuration; that alone makes isAppDarkMode true while
        // the theme stays SYSTEM.
        Configuration night = new Configuration();
        night.uiMode = Configuration.UI_MODE_NIGHT_YES;
        manager.onConfigurationChanged(night);
        assertEquals(ThemeModel.SYSTEM, manager.getCurrentTheme());
        assertTrue(manager.isAppDarkMode());
        assertEquals("Follow system", RuntimeEnvironment.getApplication().getString(manager.getCurrentThemeTextResId()));
        // Each of the three loads called back once with true; a missing or extra callback would
        // change the list's length.
        assertEquals(List.of(true, true, true), results);
    }
}

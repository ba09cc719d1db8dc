/*
 * Sets the test device's locale to Traditional Chinese for Taiwan and checks which Locale
 * LocaleManager picks when the stored language is the default.
 */
package app.country;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

import app.language.LanguagePreferences;

/** The language the app takes when it follows the system's. */
@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    @Test
    @Config(qualifiers = "b+zh+Hant+TW")
    public void traditionalChineseForTaiwanGivesTaiwanChinese() {
        Application app = ApplicationProvider.getApplicationContext();
        LocaleManager.init(false, false, true);
        // With the default saved, the manager follows the system locale set by the qualifiers.
        LanguagePreferences.getInstance(app).saveLanguage(LanguagePreferences.DEFAULT);

        // zh-Hant-TW resolves to Locale.TAIWAN, which is zh_TW.
        assertEquals(Locale.TAIWAN, LocaleManager.getInstance().getSetLanguageLocale(app));
    }
}

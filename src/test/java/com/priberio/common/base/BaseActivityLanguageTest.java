package com.priberio.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.main.HotLaunchAdvertActivity;
import com.priberio.main.ProgramStartTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import app.country.LocaleManager;

/** A base screen opens in the language chosen in the app, not the system's, and draws under a see-through status bar. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityLanguageTest extends ProgramStartTestBase {

    @Test
    public void aBaseScreenTakesTheChosenLanguage() {
        Application app = ApplicationProvider.getApplicationContext();
        Locale system = Locale.getDefault();
        try {
            // The second language the app offers is simplified Chinese.
            LocaleManager.getInstance().saveSelectLanguage(app, 1);
            BaseActivity screen = Robolectric.buildActivity(HotLaunchAdvertActivity.class).setup().get();
            assertEquals(Locale.CHINA, screen.getResources().getConfiguration().getLocales().get(0));
            assertEquals(Color.TRANSPARENT, screen.getWindow().getStatusBarColor());
            assertTrue((screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        } finally {
            Locale.setDefault(system);
        }
    }
}

/*
 * Checks launcher icon selection when no AI plan is present. After updateAlias and changeAppIcon,
 * the package's launch intent resolves to the Default alias and the AI alias is disabled in the
 * package manager.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class AppIconManagerTest {

    /** Without an AI plan the app's icon is the default launcher alias, and the AI one is switched off. */
    @Test
    public void withoutAnAiPlanTheLauncherOpensTheDefaultIcon() {
        Application app = ApplicationProvider.getApplicationContext();
        // The application context is placed in the holder before the icon manager runs.
        AppContextHolder.INSTANCE = app;
        AppIconManager.INSTANCE.updateAlias();
        AppIconManager.INSTANCE.changeAppIcon(app);

        PackageManager pm = app.getPackageManager();
        assertEquals("com.priberio.main.alias.Default",
                pm.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, "com.priberio.main.alias.AI")));
    }
}

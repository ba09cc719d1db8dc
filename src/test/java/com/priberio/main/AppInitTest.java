package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.util.ProductInfoManager;
import com.vi.nhe.album.ai.label.ViewModelLabel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppBuildConfig;
import app.preferences.EncryptedPreferences;
import app.push.JiGuangManager;
import cloud.LocalCloud;

/**
 * IPCamApplication.onCreate's steps on a cloud that holds settings for the app: the product keys from
 * the key resource, the server config by key and the remote global config kept (an AI label limit
 * that is not JSON leaves the label screens' limit at 10), the push told of the open screens.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK starts once a process (on the cloud of the first start): a sandbox of its own (an
// instrumented package no other test names) gives this start its own process.
@Config(application = AppInitTest.SeededApplication.class, instrumentedPackages = {"com.priberio.main.appinit"})
public class AppInitTest {

    /** The program's Application on a cloud that holds a family limit and a live-preload config. */
    public static class SeededApplication extends IPCamApplication {
        static LocalCloud cloud;

        @Override
        public void onCreate() {
            try {
                cloud = StartApp.startCloud(this);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            cloud.globalConfig().put("face.acquaintance.max.num", "7");
            cloud.globalConfig().put("pre_live_config", "{\"streamCount\":3}");
            cloud.globalConfig().put("ai_label_max_count", "20");
            super.onCreate();
        }
    }

    @After
    public void stopCloud() {
        SeededApplication.cloud.stop();
    }

    @Test
    public void theStartKeepsTheCloudsSettingsAndTellsThePushOfTheOpenScreens() throws Exception {
        EncryptedPreferences prefs = EncryptedPreferences.getInstance(ApplicationProvider.getApplicationContext(), "GeneralInfo");
        for (int i = 0; i < 1000 && (ProductInfoManager.getInstance().getMaxFamilyAccount() != 7
                || prefs.getInt(".preload_stream_count", 1) != 3 || prefs.getString(".ai_label_max_count", "").isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(7, ProductInfoManager.getInstance().getMaxFamilyAccount());
        assertEquals(3, prefs.getInt(".preload_stream_count", 1));
        assertEquals(30, prefs.getInt(".preload_idle_duration", 0));
        assertEquals(10, new ViewModelLabel().getMaxLabelCount());
        // no country chosen: the international product's key
        assertEquals("ipc-product-key-int", AppBuildConfig.PRODUCT_PK);

        Robolectric.buildActivity(SplashGuideActivity.class).create();
        assertTrue(JiGuangManager.INSTANCE.isActivityInStack(SplashGuideActivity.class.getName()));
    }
}

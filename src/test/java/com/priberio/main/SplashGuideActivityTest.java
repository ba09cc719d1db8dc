package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.common.util.SystemUtils;
import com.priberio.ipc.R;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.AppBuildConfig;
import app.util.SoLoaderUtils;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashGuideActivityTest extends LocalCloudTestBase {

    /** The SDKs started as the app's start does: the screens' base resumes with the device list. */
    @Before
    public void startSdks() {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(ApplicationProvider.getApplicationContext());
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
    }

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    @Test
    public void guideShowsItsPagesOnceAndSkipGoesToLoginWithTheLaunchExtras() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(SystemUtils.isShowSplashGuide(context, null));
        Intent launch = new Intent().putExtra(".src", "cam-1");
        SplashGuideActivity guide = Robolectric.buildActivity(SplashGuideActivity.class, launch).setup().get();

        assertFalse(SystemUtils.isShowSplashGuide(guide, null));
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getItemCount());

        guide.findViewById(R.id.btnSkip).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cam-1", next.getStringExtra(".src"));
        assertTrue(guide.isFinishing());
    }
}

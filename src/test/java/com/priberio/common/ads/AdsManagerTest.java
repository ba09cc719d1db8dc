/*
 * Checks that AdsManager fetches adverts from the local cloud's advert service and keeps only
 * those published for this app's application id. One advert is published under that id and one
 * under another app's id. After requestUserAdverts, the test polls until the first advert is
 * available. It then checks the tab flags and that the other app's advert never shows up.
 */
package com.priberio.common.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priberio.main.SdkStartTestBase;
import com.priberio.main.vimain.main.MainTabs;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppBuildConfig;
import appcontext.AppContextHolder;

/** In-house adverts: the home asks the advert service for the app's adverts; a shop advert brings the shop tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class AdsManagerTest extends SdkStartTestBase {

    @Test
    public void theAppsAdvertsComeFromTheAdvertService() throws Exception {
        AppBuildConfig.APPLICATION_ID = "com.priberio.ipc";
        signIn("owner@example.com");
        // One hour is 3,600,000 ms; the same future time is given to both adverts.
        long hour = System.currentTimeMillis() + 3_600_000;
        cloud.publishAdvert("com.priberio.ipc", "109", cloud.baseUrl() + "/shop.png", cloud.baseUrl() + "/shop", hour);
        cloud.publishAdvert("com.other.app", "135", cloud.baseUrl() + "/tv.png", cloud.baseUrl() + "/tv", hour);
        AdsManager ads = AdsManager.getInstance();

        ads.requestUserAdverts();
        VIoTServiceAdvertModel.Adverts shop = null;
        for (int i = 0; i < 300 && shop == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shop = ads.shouldShowAdsWithData("109");
        }
        assertEquals(cloud.baseUrl() + "/shop", shop.getRedirectUrl());
        assertTrue(MainTabs.Companion.isSupportShopTab());
        // Another app's monitor advert brings no monitor tab.
        assertFalse(MainTabs.Companion.isSupportMonitor());
        // The advert published under "com.other.app" is not available, even after the matching one
        // has loaded.
        assertNull(ads.shouldShowAdsWithData("135"));
    }
}

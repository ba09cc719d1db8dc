package com.priberio.main.vimain.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.priberio.common.ads.AdsManager;
import com.priberio.common.util.ActivityManager;
import com.priberio.main.ProgramStartTestBase;
import com.priberio.main.Screens;
import com.priberio.main.vimain.shop.ALlValueFragment;
import com.vi.nhe.cameralist.fragment.CameraListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import app.common.AppBuildConfig;
import app.component.CompFeatureModel;
import app.component.JsonConfig;

/** The home of the builds without the new device list, which the start's route opens for them. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest extends ProgramStartTestBase {

    /** With a shop advert the home holds the shop page; recreated (the phone turned, and back), it holds it and its device list page once. */
    @Test
    public void aRecreatedHomeHoldsItsPagesOnce() throws Exception {
        AppBuildConfig.APPLICATION_ID = "com.other.ipc";   // a build whose home is this screen
        ArrayList<CompFeatureModel> saved = MainTabs.Companion.getMEaseLifeTabLayoutList();
        // this build's tabs, whichever build's home read the tab list first
        MainTabs.Companion.setMEaseLifeTabLayoutList(new ArrayList<>(JsonConfig.INSTANCE.getOrder(CompFeatureModel.class, "mainTabLayout")));
        try {
            logIn();
            cloud().publishAdvert("com.other.ipc", "109", cloud().baseUrl() + "/shop.png", cloud().baseUrl() + "/shop",
                    System.currentTimeMillis() + 3_600_000);
            AdsManager.getInstance().requestUserAdverts();
            Screens.waitFor(() -> MainTabs.Companion.isSupportShopTab());
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            Intent opened = routedScreen(() -> ActivityManager.Companion.getInstance().openNewMainActivity(from));
            ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class, opened).setup();
            shadowOf(Looper.getMainLooper()).idle();

            home.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            home.recreate();   // turned back
            shadowOf(Looper.getMainLooper()).idle();

            int shops = 0;
            int lists = 0;
            for (Fragment page : home.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof ALlValueFragment) {
                    shops++;
                } else if (page instanceof CameraListFragment) {
                    lists++;
                }
            }
            assertEquals(1, shops);
            assertEquals(1, lists);
        } finally {
            AppBuildConfig.APPLICATION_ID = "com.priberio.ipc";
            MainTabs.Companion.setMEaseLifeTabLayoutList(saved);
            AdsManager.getInstance().deleteAdvertsByTypes(Collections.singletonList("109"));
            Screens.waitFor(() -> !MainTabs.Companion.isSupportShopTab());
        }
    }
}

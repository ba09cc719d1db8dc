package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.priberio.common.ads.AdsManager;
import com.priberio.ipc.R;
import com.priberio.main.vimain.main.MainTabs;
import com.priberio.main.vimain.main.NewPriberioMainActivity;
import com.priberio.main.vimain.shop.ALlValueFragment;
import com.vi.nhe.newcameralist.fragment.NewCameraListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import analytics4.StatisticsManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.component.CompFeatureModel;
import app.tabs.NewHomeTabPager;

/** The home screen that the start opens after a login: its tabs (cameras, library of events, me). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.CloudFirstApplication.class)
public class HomeScreenTest {

    @After
    public void stopCloud() {
        StartApp.stopCloud();
    }

    @Test
    public void afterALoginTheHomeShowsItsTabs() throws Exception {
        NewPriberioMainActivity home = ProgramStartTestBase.loggedInHome();
        TabLayout tabs = home.findViewById(R.id.tabs);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(label(tabs.getTabAt(i).getCustomView()));
        }
        assertEquals(Arrays.asList("Devices", "Library", "Me"), names);
    }

    /** The library's edit mode hides the bottom tab bar (as its edit box calls the host); leaving it shows the bar again. */
    @Test
    public void theLibrarysEditModeHidesTheBottomTabsAndLeavingItShowsThem() {
        NewPriberioMainActivity home = ProgramStartTestBase.loggedInHome();
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertTrue(tabs.isShown());
        home.hideBottomTab();
        assertFalse(tabs.isShown());
        home.showBottomTab();
        assertTrue(tabs.isShown());
        assertTrue(home.findViewById(R.id.viewpager).isShown());
    }

    /** A home built without the "me" tab has no person settings page: coming back to it refreshes the device list all the same. */
    @Test
    public void aHomeWithoutTheMeTabTakesTheDeviceListOnComingBack() {
        ArrayList<CompFeatureModel> saved = MainTabs.Companion.getMNewPriberioTabLayoutList();
        ArrayList<CompFeatureModel> tabs = new ArrayList<>();
        for (CompFeatureModel tab : saved) {
            if (!tab.getKey().equals("mainTab_me2026")) {
                tabs.add(tab);
            }
        }
        MainTabs.Companion.setMNewPriberioTabLayoutList(tabs);
        try {
            ProgramStartTestBase.logIn();
            ActivityController<NewPriberioMainActivity> home = Robolectric.buildActivity(NewPriberioMainActivity.class).setup();
            home.pause().stop().restart().start().resume();   // the user leaves the home and comes back
            assertEquals(tabs.size(), ((TabLayout) home.get().findViewById(R.id.tabs)).getTabCount());
        } finally {
            MainTabs.Companion.setMNewPriberioTabLayoutList(saved);
        }
    }

    /** The shop tab has no page: the page after it is the device tab's, which counts the device list. */
    @Test
    public void thePageAfterTheShopTabRunsTheDeviceTabsBranch() {
        ArrayList<CompFeatureModel> saved = MainTabs.Companion.getMNewPriberioTabLayoutList();
        ArrayList<CompFeatureModel> tabs = new ArrayList<>();
        for (String key : new String[]{"mainTab_library2026", "mainTab_shop2026", "mainTab_device2026", "mainTab_me2026"}) {
            tabs.add(new CompFeatureModel(key));
        }
        MainTabs.Companion.setMNewPriberioTabLayoutList(tabs);
        try {
            StatisticsManager.getInstance().init(ApplicationProvider.getApplicationContext(), new StatisticsManager.StatisticsConfig());
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            NewHomeTabPager pager = new NewHomeTabPager(activity, new Bundle());
            assertEquals(2, pager.onViewPagerSelectToTab(1));
            List<String> counted = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseStatistic")) {
                counted.add(item.msg);
            }
            assertTrue(counted.toString(), counted.contains("onCountTimes eventId = 1_DeviceList_Tab, params: "));
        } finally {
            MainTabs.Companion.setMNewPriberioTabLayoutList(saved);
        }
    }

    /** With a shop advert the home holds the shop page; recreated (e.g. the phone turned), it holds it and its device list page once. */
    @Test
    public void aRecreatedHomeHoldsItsPagesOnce() {
        MainTabs.Companion.getMNewPriberioTabLayoutList();   // the tab list is read before the advert comes, as for the other cases
        ProgramStartTestBase.logIn();
        StartApp.cloud().publishAdvert("com.priberio.ipc", "109", StartApp.cloud().baseUrl() + "/shop.png",
                StartApp.cloud().baseUrl() + "/shop", System.currentTimeMillis() + 3_600_000);
        AdsManager.getInstance().requestUserAdverts();
        try {
            Screens.waitFor(() -> MainTabs.Companion.isSupportShopTab());
            ActivityController<NewPriberioMainActivity> home = Robolectric.buildActivity(NewPriberioMainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();

            home.recreate();
            shadowOf(Looper.getMainLooper()).idle();

            int shops = 0;
            int lists = 0;
            for (Fragment page : home.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof ALlValueFragment) {
                    shops++;
                } else if (page instanceof NewCameraListFragment) {
                    lists++;
                }
            }
            assertEquals(1, shops);
            assertEquals(1, lists);
        } finally {
            AdsManager.getInstance().deleteAdvertsByTypes(Collections.singletonList("109"));
            Screens.waitFor(() -> !MainTabs.Companion.isSupportShopTab());
        }
    }

    /** The first text of a tab's view. */
    private static String label(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = label(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}

/*
 * Drives the multi-camera activity under Robolectric against the local cloud from
 * LocalCloudTestBase. open() runs the app's start steps, signs in, binds five cameras, loads them
 * into DeviceComponents and gives each a setting, and only then builds the activity. The paging
 * test compares the pager's first child and both arrows before and after one scroll. The date test
 * shifts the JVM's default time zone and sends the date-changed broadcast to check that the label
 * follows. IOT and the cloud are shut down after each test.
 */
package com.vi.nhe.multiplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.common.util.SystemUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;
import com.vi.nhe.multiplayer.R;
import com.vi.nhe.multiplayer.draggableviewpager.DraggableViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.util.SoLoaderUtils;
import appcontext.AppContextHolder;
import cloud.LocalCloud;
import config.AppConfig;

/**
 * The multi-camera screen: the account's cameras four to a page; turning the page updates the arrows; the date
 * label follows the system's date.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerActivityTest extends LocalCloudTestBase {

    /** IOT.uninit also closes the HTTP clients. */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        // Stops the local cloud once the clients that talk to it are closed.
        cloud.stop();
    }

    /** The screen opened on five cameras of the signed-in account, as the app's start and device list leave them. */
    private MultiPlayerActivity open() {
        Context context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = (Application) context;   // as the app's start sets it
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        // IOT here and AppConfig below both get the Local environment, matching the local cloud
        // the base class runs.
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        // The build config gets the same product key and secret passed to IOT.init, so code
        // reading either sees the same values.
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication((Application) context);
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        // The account signIn returns is the owner each camera below is bound to.
        LocalCloud.Account owner = signIn("owner@example.com");
        for (int i = 0; i < 5; i++) {
            // Five cameras with id suffixes 0 to 4 and names Cam 0 to Cam 4; five is one more than
            // a page of four, so a second page holds one camera.
            cloud.bindDevice(owner, "xxxxS_00112233445" + i, "Cam " + i, PRODUCT_KEY);
        }
        // The fetch answers through a callback; put and await from the base class hand a copy of
        // its list to the test thread, so the cameras are loaded before the activity opens.
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        await(box);
        // Runs over whatever getCameraInfos holds after the fetch, so every loaded camera gets the
        // setting.
        for (CameraDevice camera : DeviceComponents.getInstance().getCameraInfos()) {
            // the idle time each camera's settings report (normal and VIP viewing limits)
            camera.setSettingExtendForKey(1110, "{\"normalDur\":300,\"vipDur\":28800}");
        }

        // setup() takes the activity through create, start and resume, so its views exist for the
        // checks.
        return Robolectric.buildActivity(MultiPlayerActivity.class).setup().get();
    }

    @Test
    public void showsFourCamerasAPageAndTurnsThePage() {
        MultiPlayerActivity a = open();
        DraggableViewPager pager = a.findViewById(R.id.multi_player_drgvpg);
        View left = a.findViewById(R.id.navi_bar_left);
        View right = a.findViewById(R.id.navi_bar_right);
        // Page 0 holds four of the five cameras; on the first page the left arrow is hidden and
        // the right one shown.
        assertEquals(4, ((ViewGroup) pager.getChildAt(0)).getChildCount());
        assertEquals(View.GONE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());

        pager.scrollRight();   // a swipe to the left
        // After one scroll the pager is on page 1 and child 0 holds the one remaining camera (5 −
        // 4 = 1), so child 0 is the current page's view.
        assertEquals(1, pager.currentPage());
        assertEquals(1, ((ViewGroup) pager.getChildAt(0)).getChildCount());
        // On the last page the arrows swap, matching the pager's own answers about which way it
        // can still scroll.
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.GONE, right.getVisibility());
        assertFalse(pager.canScrollToNextPage());
        assertTrue(pager.canScrollToPreviousPage());
    }

    @Test
    public void theDateFollowsTheSystemsDateChange() {
        Context context = ApplicationProvider.getApplicationContext();
        // The default zone is JVM-wide, so it is saved here and restored in finally even when an
        // assertion fails.
        TimeZone zone = TimeZone.getDefault();
        try {
            // The screen opens while the phone is on UTC−12, the zone furthest behind.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
            TextView date = open().findViewById(R.id.multi_player_tv_date);
            // Expected text comes from the app's own date format for the current instant, so the
            // check holds in any locale.
            assertEquals(SystemUtils.getDateFormat(context).format(new Date()), date.getText().toString());

            // the phone's day moves on (26 hours ahead: always a later date), and the system says so
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"));
            context.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
            // The broadcast is handled on the main looper, so its queue is drained before the
            // label is read again.
            shadowOf(Looper.getMainLooper()).idle();
            // The same instant formatted in UTC+14 gives a later day; a label left on the old day
            // fails here.
            assertEquals(SystemUtils.getDateFormat(context).format(new Date()), date.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}

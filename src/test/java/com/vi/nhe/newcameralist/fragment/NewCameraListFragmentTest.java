/*
 * Tests the home screen's camera-list fragment against the base class's local cloud. Each test
 * first calls startApp to set the shared singletons as the app's start would, then seeds the cloud
 * with a bound camera, an advert or an event, and open() attaches a new fragment to a bare
 * AppCompatActivity. Where the fragment's result arrives later, a test polls by idling the main
 * looper and sleeping until the value appears or the loop's cap runs out. The recursive shows
 * helper finds shown text anywhere in a view tree.
 */
package com.vi.nhe.newcameralist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.common.ads.AdsManager;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.privarex.devicemanager.PrivarexSDK;
import com.vi.nhe.newcameralist.R;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import analytics4.StatisticsManager;
import app.common.AppBuildConfig;
import app.router.RouterManager;
import app.theme.ThemeManager;
import app.ui5.DateUtils;
import app.util.SoLoaderUtils;
import appcontext.AppContextHolder;
import config.AppConfig;

/** The home's first tab: the account's cameras, one row each. */
@RunWith(RobolectricTestRunner.class)
public class NewCameraListFragmentTest extends LocalCloudTestBase {

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    /**
     * Depth-first search for a TextView whose text equals the string; a match counts only if
     * isShown, so it and all its ancestors must be visible. The first shown match returns true; a
     * null view or one with no match gives false.
     */
    private static boolean shows(View view, String text) {
        // contentEquals compares against whatever CharSequence the TextView holds, which need not
        // be a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the process-wide singletons the way the app's start leaves them; every test calls it
     * before touching the cloud or the fragment.
     */
    private static void startApp() {
        Application context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = context;
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        // The advert test publishes under this id, so it must be the real package name.
        AppBuildConfig.APPLICATION_ID = context.getPackageName();
        AppConfig.setApplication(context);
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        ThemeManager.init(context, true);
        DateUtils.init(context);
        RouterManager.getInstance().init(context);
    }

    /**
     * Each call makes a new host and fragment; commitNow attaches it at once and the idle runs
     * what was posted to the main looper while it started.
     */
    private static NewCameraListFragment open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewCameraListFragment list = new NewCameraListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void rowShowsTheCameraOfTheAccount() throws Exception {
        startApp();
        cloud.bindDevice(signIn("owner@example.com"), "xxxxS_001122334455", "Porch", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        // The cameras are loaded into DeviceComponents before the fragment opens, so its first
        // layout can show the row.
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        List<CameraDevice> cameras = await(box);

        NewCameraListFragment list = open();
        assertTrue(shows(list.getView(), "Porch"));
        // the home hands it the cloud's device list (BaseActivity forwards the device changes); the cloud
        // judges the camera able to take the AI search meal
        list.notifyDeviceChange(cameras, DataSource.SERVER);
        // Polls up to 1500 times, 10 ms apart plus idle time, until the camera's AI-search-meal
        // flag stops being null.
        for (int i = 0; i < 1500 && DeviceComponents.getInstance().getCameraInfoBySrcId("xxxxS_001122334455").isSupportAISearchMeal() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Boolean.TRUE is compared, not just non-null, so a false answer from the cloud fails.
        assertEquals(Boolean.TRUE, DeviceComponents.getInstance().getCameraInfoBySrcId("xxxxS_001122334455").isSupportAISearchMeal());
    }

    /** The in-house camera advert the home fetched shows above the list, with its close button. */
    @Test
    public void theCameraAdvertShowsAndItsCloseButtonHidesIt() throws Exception {
        startApp();
        signIn("owner@example.com");
        // Publishes advert slot 110 under this app's id, with picture and link on the local cloud
        // and an expiry one hour (3 600 000 ms) ahead, so it is live for the whole test.
        cloud.publishAdvert(AppBuildConfig.APPLICATION_ID, "110", cloud.baseUrl() + "/ads/picture.png?size=90",
                cloud.baseUrl() + "/camera", System.currentTimeMillis() + 3_600_000);
        // The request completes later; the loop waits up to 300 × 20 ms for slot 110 to have data,
        // so the fragment opens with an advert to show.
        AdsManager.getInstance().requestUserAdverts();
        for (int i = 0; i < 300 && AdsManager.getInstance().shouldShowAdsWithData("110") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        View list = open().getView();
        View advert = list.findViewById(R.id.fl_camera_ad);
        assertEquals(View.VISIBLE, advert.getVisibility());
        // Closing hides the whole advert container, not just its picture.
        list.findViewById(R.id.iv_camera_ad_close).performClick();
        assertEquals(View.GONE, advert.getVisibility());
    }

    /** The menu bar's security report is marked when the cloud's report of yesterday has content. */
    @Test
    public void yesterdaysEventMarksTheSecurityReport() throws Exception {
        startApp();
        cloud.bindDevice(signIn("owner@example.com"), "xxxxS_001122334455", "Porch", PRODUCT_KEY);
        // One second past the first of the two timestamps, yesterday's midnight, so the event
        // falls inside yesterday; its type is "1".
        cloud.addEvent("xxxxS_001122334455", com.priberio.common.util.DateUtils.getYesterdayAndTodayZeroTimeStamps()[0] + 1000, "1");
        open(); // the first opening marks it without asking

        // The second opening is the one expected to query the cloud, as the endpoint check below
        // confirms.
        NewCameraListFragment list = open();
        String report = list.getString(R.string.device_security_report);
        View dot = null;
        // Each pass re-reads the menu items and takes the red dot of the item showing the report
        // title; it stops once that dot is visible or after 1500 passes.
        for (int i = 0; i < 1500 && (dot == null || dot.getVisibility() != View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The menu bar's first child holds one view per item.
            ViewGroup items = (ViewGroup) ((ViewGroup) list.getView().findViewById(R.id.viewB)).getChildAt(0);
            for (int j = 0; j < items.getChildCount(); j++) {
                if (shows(items.getChildAt(j), report)) {
                    dot = items.getChildAt(j).findViewById(R.id.view_red_dot);
                }
            }
            Thread.sleep(10);
        }
        // The report query must have reached the cloud, so the visible dot follows a real query
        // and not only the first opening.
        assertTrue(cloud.calls().contains("/task/statistics/result/user/query"));
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    /** The statistics' share type on the list's first load: an account with only its own cameras is "2" (all private). */
    @Test
    public void anAccountWithOnlyItsOwnCamerasIsReportedAsAllPrivate() throws Exception {
        startApp();
        // the app's start registers its statistics listeners (Firebase's logs what it is given)
        StatisticsManager.getInstance().init(ApplicationProvider.getApplicationContext(), new StatisticsManager.StatisticsConfig());
        cloud.bindDevice(signIn("owner@example.com"), "xxxxS_001122334455", "Porch", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        List<CameraDevice> cameras = await(box);

        // the home hands it the cloud's device list, its first load
        open().notifyDeviceChange(cameras, DataSource.SERVER);
        // Gathers every message logged under the statistics tag; the whole list goes into the
        // failure message to show what was sent.
        List<String> told = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseStatistic")) {
            told.add(item.msg);
        }
        // 2 is expected because the one bound camera is the account's own and none are shared in.
        assertTrue(told.toString(), told.contains("setUserProperty key = Custom.ShareType, value = 2"));
    }
}

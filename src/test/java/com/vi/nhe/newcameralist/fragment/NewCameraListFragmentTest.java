package com.vi.nhe.newcameralist.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.common.util.ApplicationManager;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.ring.OneCallActivity;
import com.privarex.devicemanager.PrivarexSDK;
import com.ts.fullrelayjni.RelayCamera;
import com.ts.fullrelayjni.TCPBufferProxy;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.router.RouterManager;
import app.theme.ThemeManager;
import app.ui5.DateUtils;
import app.util.SoLoaderUtils;
import appcontext.AppContextHolder;
import cloud.LocalCloud;
import config.AppConfig;

/** The home's first tab: the account's cameras, one row each; a doorbell's call opens its ring screen. */
@RunWith(RobolectricTestRunner.class)
public class NewCameraListFragmentTest extends LocalCloudTestBase {

    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    private static boolean shows(View view, String text) {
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

    private LocalCloud.Account owner;

    /** The SDKs started as the app's start does, the login, the account's camera loaded, the list shown. */
    private NewCameraListFragment showList(String srcId, String name) {
        Application context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = context;
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(context);
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        ThemeManager.init(context, true);
        DateUtils.init(context);
        RouterManager.getInstance().init(context);
        owner = signIn("owner@example.com");
        cloud.bindDevice(owner, srcId, name, PRODUCT_KEY);
        DeviceComponents.getInstance().requestDataFromDB(context); // the home starts the registry as it opens
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        await(box);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewCameraListFragment list = new NewCameraListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void rowShowsTheCameraOfTheAccount() {
        NewCameraListFragment list = showList("xxxxS_001122334455", "Porch");
        assertTrue(shows(list.getView(), "Porch"));
    }

    @Test
    public void aDoorbellPressOpensTheRingScreen() throws Exception {
        NewCameraListFragment list = showList("xxxxS_0011223344ee", "Door");
        // the home screen in front passes the device events on to its list
        DeviceComponents.getInstance().setCallBack(list);
        ApplicationManager.getInstance().onAppGoFront(list.requireContext());
        // the login opened the app's logon session with the relay, where the doorbell's call arrives
        for (int i = 0; i < 500 && TCPBufferProxy.logonSessions(owner.unifiedId) == 0; i++) {
            Thread.sleep(10);
        }

        assertEquals(1, new RelayCamera(cloud, "xxxxS_0011223344ee").pressBell());
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = app.getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(OneCallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("xxxxS_0011223344ee", next.getStringExtra(".src"));
        assertEquals("doorbell_active", next.getStringExtra("tplKey"));
    }
}

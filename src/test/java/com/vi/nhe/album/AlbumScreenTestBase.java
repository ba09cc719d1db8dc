package com.vi.nhe.album;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.api.model.PurchaseMealResult;
import com.google.gson.Gson;
import com.priberio.common.util.AiMealManager;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.SdkStartTestBase;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.router.RouterManager;
import app.router.RouterManagerTest;
import app.theme.ThemeManager;
import appcontext.AppContextHolder;
import cloud.LocalCloud;

/** The library's screens on the local cloud, after the home has loaded the account's cameras. */
public abstract class AlbumScreenTestBase extends SdkStartTestBase {

    protected static final String CAMERA = "xxxxS_001122334455";

    /** An account signed in with its camera "Front door" bound on the local cloud. */
    protected LocalCloud.Account ownerOfTheFrontDoor(String login) {
        LocalCloud.Account owner = signIn(login);
        cloud.bindDevice(owner, CAMERA, "Front door", PRODUCT_KEY);
        return owner;
    }

    /**
     * Loads the camera list as the home does and sets up what the app's start sets for the screens.
     * Billing answers unpaid everywhere: the cameras named are taken as ones whose AI meal is bound,
     * as the purchase meal list would give them once paid.
     */
    protected static void startScreens(String... paidAi) {
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        await(box);
        Application app = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = app;
        ThemeManager.init(app, true);
        RouterManager.getInstance().init(app);
        try {
            RouterManagerTest.routeFromThisApplication();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StringBuilder meals = new StringBuilder();
        for (String srcId : paidAi) {
            meals.append(meals.length() == 0 ? "" : ",").append("{\"goodsType\":10,\"deviceId\":\"").append(srcId)
                    .append("\",\"isActivate\":1,\"status\":1,\"endTime\":").append(System.currentTimeMillis() + 86_400_000L).append('}');
        }
        if (paidAi.length > 0) {
            AiMealManager.INSTANCE.parseMealResult(new Gson().fromJson("{\"code\":200,\"data\":{\"goodsDetailList\":["
                    + meals + "]}}", PurchaseMealResult.class));
        }
    }

    /** The home's messages tab, as NewHomeTabPager gets it, shown in an activity. */
    protected static Fragment openMessagesTab() {
        Fragment tab = RouterManager.getInstance().buildFragment("/album/MessageFragmentAI2026");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }
}

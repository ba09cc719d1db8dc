/*
 * Walks a doorbell call from bell press to hang-up. A registered account with a bound door camera
 * logs in, the home opens and connects, and a RelayCamera presses the bell. The call screen that
 * is started is then answered, muted and hung up. The call intent is rebuilt through an
 * ActivityController so the test can drive the screen to destroy and see its wake lock released.
 */
package com.priberio.main.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.ProgramStartTestBase;
import com.priberio.main.Screens;
import com.priberio.main.databinding.ActivityOneCallBinding;
import com.priberio.main.vimain.main.NewPriberioMainActivity;
import com.ts.fullrelayjni.RelayCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import app.common.AppBuildConfig;
import app.live.LiveCallViewModel;
import cloud.LocalCloud;
import cloud.LocalCloudImRoutes;

/** A doorbell's call screen, opened by the home when the bell is pressed, on a phone's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OneCallActivityTest extends ProgramStartTestBase {

    private static final String DOOR = "xxxxS_0011223344ee";

    @Test
    public void theBellsCallIsAnsweredMutedAndHungUp() throws Exception {
        LocalCloud cloud = cloud();
        LocalCloud.Account ann = cloud.register("ann@example.com", "secret-1");
        cloud.bindDevice(ann, DOOR, "Door", AppBuildConfig.PRODUCT_PK);
        assertTrue("the login", logIn(ann.login, "secret-1"));
        Application app = ApplicationProvider.getApplicationContext();
        // The microphone permission is granted before the home opens, so it is already held when
        // the call is answered.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(NewPriberioMainActivity.class).setup();
        // the home first asks the system for the notification permission; the user leaves that screen
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // Before the bell is pressed, the home must know the door camera and the account must hold
        // at least one connection on the cloud's IM routes.
        Screens.waitFor(() -> DeviceComponents.getInstance().getCameraInfoBySrcId(DOOR) != null
                && LocalCloudImRoutes.connections(cloud, ann) > 0);
        // the call screen starts while the route runs (routedScreen returns it) or after it
        Intent routed = routedScreen(() -> assertEquals(1, new RelayCamera(cloud, DOOR).pressBell()));
        // pressBell must report 1. Then either routedScreen captured the call intent during the
        // route, or an intent is waiting on the application.
        Screens.waitFor(() -> routed != null || shadowOf(app).peekNextStartedActivity() != null);
        // Exactly one of the two sources supplies the intent, and it must target OneCallActivity.
        Intent call = routed != null ? routed : shadowOf(app).getNextStartedActivity();
        assertEquals(OneCallActivity.class.getName(), call.getComponent().getClassName());

        ActivityController<OneCallActivity> controller = Robolectric.buildActivity(OneCallActivity.class, call).setup();
        OneCallActivity screen = controller.get();
        // the call keeps the screen on while it is shown
        PowerManager.WakeLock awake = ShadowPowerManager.getLatestWakeLock();
        assertTrue(awake.isHeld());
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ActivityOneCallBinding views = DataBindingUtil.getBinding(root);
        // Idling runs pending binding work, so the model and the talk controls are bound before
        // they are used.
        shadowOf(Looper.getMainLooper()).idle();
        LiveCallViewModel model = views.getOneCallModel();
        // The first child of talkLl is the answer control, which must be enabled before it is
        // tapped.
        View answer = views.talkLl.getChildAt(0);
        assertTrue(answer.isEnabled());
        answer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single tap both turns the call on and starts talking: the talk icon shows and the
        // answer control is no longer shown.
        assertTrue(model.isTurnOn());
        assertTrue(model.isTalk());
        assertTrue(views.talkIv.isShown());
        assertFalse(answer.isShown());
        // Mute and hang-up are reached by their labels under the content root, and each tap must
        // report true.
        assertTrue(Screens.tap(root, "Mute"));
        assertTrue(model.isMute());
        assertTrue(Screens.tap(root, "Hang up"));
        assertTrue(screen.isFinishing());
        // once the call screen is gone, the phone may sleep again
        controller.pause().stop().destroy();
        assertFalse(awake.isHeld());
    }
}

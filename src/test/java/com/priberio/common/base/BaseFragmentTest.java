/*
 * Two checks on the base fragment classes. First, an @AutoRegister BaseFragment subclass is on
 * EventBus's default bus while its activity lives and off it after the activity is destroyed.
 * Second, HomeFragment takes its host as interaction listener only when the host implements
 * FragmentInteractionListener. Its show and hide calls reach a VisibilityListener only in the
 * cases the test traces.
 */
package com.priberio.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.priberio.commonbase.AutoRegister;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Public and static, with a public subscriber method, as EventBus and fragment re-creation
     * need.
     */
    @AutoRegister
    public static class EventFragment extends BaseFragment {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            received.add(event);
        }
    }

    /** A base-screen fragment marked @AutoRegister gets bus events while it lives, and none after. */
    @Test
    public void autoRegisteredFragmentFollowsItsLifecycle() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        EventFragment fragment = new EventFragment();
        // commitNow runs the transaction at once, so the fragment is attached and registered
        // before the assertion.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        assertTrue(EventBus.getDefault().isRegistered(fragment));
        EventBus.getDefault().post("refresh");
        assertEquals(1, fragment.received.size());
        // Driving the activity to destroy unregisters the fragment; the later "late" post is not
        // received, and the count stays 1.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        EventBus.getDefault().post("late");
        assertEquals(1, fragment.received.size());
    }

    /** A host that takes the account screens' callbacks. */
    public static class AccountHost extends FragmentActivity implements interaction.FragmentInteractionListener {
        /**
         * Every callback is empty because the test only needs a host of this interface type.
         */
        public void processGetVerificationResult(int errorCode) {}
        public void processRegisterAccountResult(int errorCode) {}
        public void showNetInvalidDialog() {}
        public void showWarningAlertDialog(String title, String content) {}
        public void processResendEmailResult(int errorCode) {}
        public void processResetPasswordResult(int errorCode) {}
        public void processLoginResult(int errorCode, int loginType, String account) {}
        public void processBindAccountResult(int errorCode, int type) {}
        public void showLoadingView(String message) {}
        public void hideLoadingView() {}
    }

    /** Home fragments talk to a host that takes their callbacks; hide tells the listener only when animated. */
    @Test
    public void homeFragmentHostAndVisibility() {
        AccountHost host = Robolectric.buildActivity(AccountHost.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "home").commitNow();
        // Adding the fragment to a host that implements the interface makes that host its
        // listener.
        assertEquals(host, fragment.mInteractionListener);

        List<String> calls = new ArrayList<>();
        HomeFragment.VisibilityListener listener = new HomeFragment.VisibilityListener() {
            public void onShown(HomeFragment f) { calls.add("shown"); }
            public void onHide(HomeFragment f) { calls.add("hide"); }
        };
        // An unanimated hide reports nothing, show reports "shown", and an animated hide reports
        // "hide", which gives exactly ["shown", "hide"].
        fragment.hide(listener, false);
        fragment.show(listener);
        fragment.hide(listener, true);
        assertEquals(java.util.Arrays.asList("shown", "hide"), calls);

        FragmentActivity plain = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment other = new HomeFragment();
        plain.getSupportFragmentManager().beginTransaction().add(other, "home").commitNow();
        // A host without the interface leaves the listener null; adding the fragment does not
        // fail.
        assertEquals(null, other.mInteractionListener);
    }
}

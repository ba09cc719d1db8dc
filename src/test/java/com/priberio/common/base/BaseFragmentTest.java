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
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        assertTrue(EventBus.getDefault().isRegistered(fragment));
        EventBus.getDefault().post("refresh");
        assertEquals(1, fragment.received.size());
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        EventBus.getDefault().post("late");
        assertEquals(1, fragment.received.size());
    }
}

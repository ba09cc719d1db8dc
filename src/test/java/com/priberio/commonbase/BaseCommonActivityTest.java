/*
 * Checks that a BaseCommonActivity subclass marked @AutoRegister is registered on the default
 * EventBus while it lives and unregistered once destroyed. A subclass with a @Subscribe method but
 * no annotation is never registered.
 */
package com.priberio.commonbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseCommonActivityTest {

    @AutoRegister
    public static class ListeningActivity extends BaseCommonActivity {
        /**
         * Counts the String events delivered; it is package-visible so the test can read it
         * directly.
         */
        int events;

        @Subscribe
        public void onEvent(String event) {
            events++;
        }
    }

    public static class QuietActivity extends BaseCommonActivity {
        @Subscribe
        public void onEvent(String event) {
        }
    }

    @Test
    public void autoRegisteredScreensHearEventsWhileTheyLive() {
        ActivityController<ListeningActivity> controller = Robolectric.buildActivity(ListeningActivity.class).setup();
        ListeningActivity activity = controller.get();
        // A subscriber in the default posting mode is called on the posting thread, so the count
        // is already 1 on the next line.
        EventBus.getDefault().post("refresh");
        assertEquals(1, activity.events);
        assertTrue(activity.isVisble());

        controller.pause().stop().destroy();
        assertTrue(activity.isClosed());
        assertFalse(EventBus.getDefault().isRegistered(activity));
        // The count staying at 1 after this post confirms that destroy removed the subscription.
        EventBus.getDefault().post("refresh");
        assertEquals(1, activity.events);

        QuietActivity quiet = Robolectric.buildActivity(QuietActivity.class).setup().get();
        assertFalse(EventBus.getDefault().isRegistered(quiet));
    }
}

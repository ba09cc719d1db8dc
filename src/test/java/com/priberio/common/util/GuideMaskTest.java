/*
 * Drives the guide helper through the default EventBus and records everything it posts. A Steps
 * subscriber collects each GuideStep2026 and UiEvent in arrival order, so the assertions index
 * into one list. Each test first clears the bus's static default instance by reflection, then
 * builds an activity and registers the collector. It unregisters the collector in a finally block.
 * The first test loads the posted step into a mask and then fires the step's click listener and a
 * skip; the other checks the tip text chosen for a media step.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import com.example.layout.guideMaskLayout.GuideMaskLayout2026;
import com.priberio.common.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.GuideStep2026;
import app.model.UiEvent;

/** The cloud guide over the home's tabs: a step shows on the mask, and its highlight or a skip leads to the next step. */
@RunWith(RobolectricTestRunner.class)
public class GuideMaskTest {

    public static class Steps {
        /**
         * One list in posting order. In the first test, index 0 is the step, 1 is the event from
         * its click and 2 is the event from the skip.
         */
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void onStep(GuideStep2026 step) {
            got.add(step);
        }

        @Subscribe
        public void onEvent(UiEvent event) {
            got.add(event);
        }
    }

    @Test
    public void aDeviceListStepShowsOnTheMaskAndLeadsToTheNext() throws Exception {
        // the screens of earlier tests (the host makes a new app per test) stay subscribed to the default bus
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Setting the static field to null makes the next EventBus.getDefault() build a fresh bus,
        // so only this test's collector receives the posts.
        bus.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuideMaskLayout2026 mask = new GuideMaskLayout2026(activity);
        Steps steps = new Steps();
        EventBus.getDefault().register(steps);
        try {
            GuideMaskConfigHelper2026.postEvent(activity, UiEvent.DEVICE_LIST_3_EVENT, new Rect(0, 0, 100, 100), false);
            // The cast expects the first post to be a step; a UiEvent here would throw
            // ClassCastException rather than fail an assertion.
            GuideStep2026 step = (GuideStep2026) steps.got.get(0);
            assertEquals(activity.getString(R.string.guide_device_list_3_tip), step.getContent());
            // Configuring the mask from the step must leave it showing. The step's listener is
            // then called with that mask as the clicked view, which posts the next event.
            GuideMaskConfigHelper2026.configGuideMaskConfig(mask, step);
            assertTrue(mask.isShow());
            step.getListener().onClick(mask);
            assertEquals(UiEvent.DEVICE_LIST_4_EVENT, steps.got.get(1));
            // Skipping a middle step moves straight on to the next one.
            GuideMaskConfigHelper2026.postEvent(activity, UiEvent.DEVICE_LIST_3_EVENT, true);
            // This is index 2 because the click already put DEVICE_LIST_4_EVENT at index 1, and
            // the skip posts no new step before its event.
            assertEquals(UiEvent.DEVICE_LIST_4_EVENT, steps.got.get(2));
        } finally {
            // Unregistering in finally means a failed assertion cannot leave this collector
            // subscribed.
            EventBus.getDefault().unregister(steps);
        }
    }

    @Test
    public void theThirdMediaStepShowsTheMediaTip() throws Exception {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Steps steps = new Steps();
        EventBus.getDefault().register(steps);
        try {
            // The reset above works as in the first test, and this post goes through the same
            // four-argument path; only the step's content is compared with the resource.
            GuideMaskConfigHelper2026.postEvent(activity, UiEvent.MEDIA_3_EVENT, new Rect(0, 0, 100, 100), false);
            assertEquals(activity.getString(R.string.guide_media_3_tip), ((GuideStep2026) steps.got.get(0)).getContent());
        } finally {
            EventBus.getDefault().unregister(steps);
        }
    }
}

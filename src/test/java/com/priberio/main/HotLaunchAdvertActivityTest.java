/*
 * Builds HotLaunchAdvertActivity through create, start and resume, runs the main looper's pending
 * tasks, and expects the screen to have finished itself because no advert loaded.
 */
package com.priberio.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hot-launch advert screen: the advert stand-in loads nothing, so the screen closes itself. */
@RunWith(RobolectricTestRunner.class)
public class HotLaunchAdvertActivityTest extends ProgramStartTestBase {

    @Test
    public void theAdvertScreenClosesWhenNoAdvertLoads() {
        HotLaunchAdvertActivity screen = Robolectric.buildActivity(HotLaunchAdvertActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}

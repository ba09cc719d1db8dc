/*
 * Starts the SDKs on the local cloud, then opens SplashGuideActivity with a launch extra. The test
 * checks three things: opening the guide clears the show-guide flag, the guide's pager holds five
 * pages, and Skip starts NewLoginActivity carrying the same ".src" extra and finishes the guide.
 */
package com.priberio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.priberio.common.util.SystemUtils;
import com.priberio.ipc.R;
import com.priberio.usercenter.activity.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class SplashGuideActivityTest extends SdkStartTestBase {

    @Test
    public void guideShowsItsPagesOnceAndSkipGoesToLoginWithTheLaunchExtras() {
        Context context = ApplicationProvider.getApplicationContext();
        // The flag is true before the guide has been opened in this test.
        assertTrue(SystemUtils.isShowSplashGuide(context, null));
        Intent launch = new Intent().putExtra(".src", "cam-1");
        SplashGuideActivity guide = Robolectric.buildActivity(SplashGuideActivity.class, launch).setup().get();

        // Once setup has run, the flag reads false, so the guide is shown only once.
        assertFalse(SystemUtils.isShowSplashGuide(guide, null));
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getItemCount());

        guide.findViewById(R.id.btnSkip).performClick();
        // The shadow records the started intent without opening the login screen, so its component
        // and extras can be read directly.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cam-1", next.getStringExtra(".src"));
        assertTrue(guide.isFinishing());
    }
}

/*
 * Runs the live screen with a floating advert. It binds a camera, publishes advert "33" whose
 * picture is served by the local cloud, waits until AdsManager holds it for that camera, then
 * opens the screen. It checks that the picture was fetched from the cloud and decoded into a
 * bitmap, and that the close mark removes the view.
 */
package com.priberio.common.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.priberio.common.LiveScreenTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live screen's floating advert: shown once its picture, served by the advert service's host, has loaded. */
@RunWith(RobolectricTestRunner.class)
public class FloatingAdsTest extends LiveScreenTestBase {

    /**
     * Scans only the direct children of the android.R.id.content frame and returns the first
     * FloatingAdsView, or null; a FloatingAdsView nested deeper would not be found.
     */
    private static FloatingAdsView floatingView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingAdsView) {
                return (FloatingAdsView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theLiveScreenShowsTheFloatingAdvertWithItsPictureAndClosesIt() throws Exception {
        String srcId = bindCamera("xxxxS_0011223344f1").deviceId;
        cloud.publishAdvert("com.priberio.ipc", "33", cloud.baseUrl() + "/ads/picture.png?size=90",
                cloud.baseUrl() + "/shop", System.currentTimeMillis() + 3_600_000);
        AdsManager.getInstance().requestUserAdverts();
        // The advert must be available for this camera's id before the screen opens, so the screen
        // finds it when it is created.
        waitUntil(() -> AdsManager.getInstance().shouldShowAdsWithData(srcId, "33") != null);

        Activity live = openLive(srcId);
        waitUntil(() -> floatingView(live) != null);
        FloatingAdsView ad = floatingView(live);
        // calls() lists the requests the local cloud received, proving the picture came from the
        // advert service's host.
        assertTrue(cloud.calls().contains("/ads/picture.png"));
        // If the content view's drawable is not a BitmapDrawable, the cast throws and the test
        // fails.
        BitmapDrawable picture = (BitmapDrawable) ad.getAdsContentView().getDrawable();
        assertNotNull(picture.getBitmap());

        // the close mark over the picture's corner takes the advert off the screen
        ad.getChildAt(1).performClick();
        // No wait follows the click, so the view leaves the content frame within the click itself.
        assertNull(floatingView(live));
    }
}

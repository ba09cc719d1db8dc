/*
 * Tests two WebServiceImpl helpers. One is the bottom H5 dialog, which must show and contain the
 * bridge web view. The other is the hotspot lookup, which maps a tap on an advert view to a
 * redirect URL and falls back to the logout URL when nothing matches.
 */
package com.vi.nhe.web.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.vi.nhe.web.R;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebServiceImplTest {

    @Test
    public void bottomDialogOpensItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The map is the extra parameter set the dialog's page gets; only showing and the web view
        // are checked here.
        Dialog dialog = new WebServiceImpl().getBottomH5Dialog(activity, "https://h5.local/trial",
                Collections.singletonMap("appEntryId", 5));
        dialog.show();
        assertTrue(dialog.isShowing());
        assertNotNull((JSCLBridgeWebView) dialog.findViewById(R.id.web_view_content));
    }

    @Test
    public void hotspotClickPicksItsUrlAndAMissFallsBackToTheLogoutUrl() {
        VIoTUserInfoCenter.getInstance().clearUserInfo(); // signed out (an earlier test may have signed in)
        VIoTServiceAdvertModel.RedirectDTO spot = new VIoTServiceAdvertModel.RedirectDTO();
        // Going by the assertions below, on the 1000-pixel view a tap at (250,250) falls inside
        // these corners and one at (750,750) does not.
        spot.setPosition("[[0,0],[5000,0],[5000,5000],[0,5000]]");
        spot.setRedirectUrl("https://h5.local/spot");
        VIoTServiceAdvertModel.Adverts advert = new VIoTServiceAdvertModel.Adverts();
        advert.setRedirectUrl("https://h5.local/default");
        advert.setLogoutRedirectUrl("https://h5.local/logout");
        advert.setRedirectList(Collections.singletonList(spot));
        View view = new View(Robolectric.buildActivity(Activity.class).setup().get());
        // Measuring with EXACTLY gives the view a 1000 by 1000 measured size without a layout
        // pass, so taps have a size to be judged against.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        WebServiceImpl service = new WebServiceImpl();

        assertEquals("https://h5.local/spot", service.getHotRedirectUrl(advert, view, 250, 250));
        // A tap outside every hotspot does not return the advert's default URL: signed out, it
        // gets the logout URL.
        assertEquals("https://h5.local/logout", service.getHotRedirectUrl(advert, view, 750, 750));
        // A null view with negative coordinates still falls back to the logout URL instead of
        // failing.
        assertEquals("https://h5.local/logout", service.getHotRedirectUrl(advert, null, -1, -1));
    }
}

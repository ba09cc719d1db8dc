/*
 * Checks that AdvertServiceProvider picks the no-op service when the consent state does not hold
 * both flags true, and that it keeps the service it picked the first time.
 */
package app.advert2;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import advert.AdvertModel;
import advert.AdvertService;
import app.ads.noop.NoOpAdvertService;
import callback.AdvertCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertServiceProviderTest {

    @Test
    public void withoutFullConsentAdsAreOffAndStayOffOnceChosen() {
        AdvertServiceProvider.INSTANCE.init(() -> new UserConsentState(true, false));
        AdvertService service = AdvertServiceProvider.INSTANCE.getAdvertsService();
        assertTrue(service instanceof NoOpAdvertService);

        // An array lets the anonymous callback set a flag that the test reads afterwards.
        boolean[] failed = {false};
        service.showAdvertView(new AdvertModel(null), new AdvertCallback() {
            public void onLoadSuccess(android.view.View view) {}
            public void onLoadFailure() { failed[0] = true; }
            public void onAdShow() {}
            public void onAdClick() {}
            public void onAdDismiss() {}
            public void onAdSkip() {}
        });
        // The no-op service reports a load failure before showAdvertView returns.
        assertTrue(failed[0]);

        // consent given later does not switch the service already chosen
        AdvertServiceProvider.INSTANCE.init(() -> new UserConsentState(true, true));
        // A second init with both flags true still returns the same instance, so the first choice
        // stands.
        assertSame(service, AdvertServiceProvider.INSTANCE.getAdvertsService());
    }
}

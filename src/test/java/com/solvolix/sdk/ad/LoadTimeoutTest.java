/*
 * Tests what an interstitial ad does with its sources when its load timer finishes. The helpers
 * build ad sources in a chosen load state and put them in a LOADING ad's handler group. Each test
 * calls the timer callback's onFinish directly, so nothing waits on a clock. It then checks which
 * sources are marked timed out and the ad's final state.
 */
package com.solvolix.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvolix.sdk.ad.interstitial.APAdInterstitial;
import com.solvolix.sdk.ad.platform.apltick.AplTickInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** What happens to an ad's sources when its load timer runs out. */
@RunWith(RobolectricTestRunner.class)
public class LoadTimeoutTest {

    /**
     * The source gets an empty config and a real AplTickInterstitialAd wrapper. Only its load
     * state differs between tests.
     */
    private static APADIntegrationHandler source(String name, APADIntegrationHandler.APIntegrationLoadState state) {
        APADIntegrationHandler handler = new APADIntegrationHandler("slot", name, null, new HashMap<>(),
                new AdHandlerGroup.AdConfig2(0, null, null, 0, 0, false, null, 0, null));
        handler.wrapAd = new AplTickInterstitialAd();
        handler.loadState = state;
        return handler;
    }

    /**
     * The ad starts in LOADING, which is the state the timer's end acts on. Its sources keep the
     * order given.
     */
    private static APAdInterstitial loadingAd(APADIntegrationHandler... sources) {
        APAdInterstitial ad = new APAdInterstitial("slot", null);
        ad.adState = APBaseAD.AdState.LOADING;
        AdHandlerGroup group = new AdHandlerGroup(new HashMap<>());
        group.handlers = new ArrayList<>(Arrays.asList(sources));
        ad.handlerGroup = group;
        return ad;
    }

    @Test
    public void readySourceIsUsedAndSlowOnesMarkedTimedOut() {
        APADIntegrationHandler slow = source("slow", APADIntegrationHandler.APIntegrationLoadState.LOADING);
        APADIntegrationHandler ready = source("ready", APADIntegrationHandler.APIntegrationLoadState.READY);
        APAdInterstitial ad = loadingAd(slow, ready);
        // Calling onFinish directly plays out the timer's end at once.
        new APBaseAD$3(ad, 1000).onFinish();
        // A source still loading when time runs out is flagged timed out; the ready one is not.
        assertTrue(slow.timedOut);
        assertFalse(ready.timedOut);
        // One ready source is enough for the ad to count as loaded.
        assertEquals(APBaseAD.AdState.LOADED, ad.adState);
    }

    @Test
    public void noReadySourceFailsTheLoad() {
        APAdInterstitial ad = loadingAd(source("failed", APADIntegrationHandler.APIntegrationLoadState.FAILED));
        new APBaseAD$3(ad, 1000).onFinish();
        // With no ready source the ad ends up FAILED.
        assertEquals(APBaseAD.AdState.FAILED, ad.adState);
    }
}

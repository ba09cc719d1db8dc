/*
 * Checks an ad-network adapter layer through its callbacks: the interstitial adapter's load, the
 * init manager's singleton, and the utility that turns a bid into an ATBiddingResult. Each test
 * gathers callback results in a list, so counts and order are part of what is asserted.
 */
package com.lanvadex.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.solvolix.sdk.core.APCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppicAdAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** TopOn asks the AppicAd interstitial for an ad without a slot id: the load fails at once. */
    @Test
    public void loadWithoutSlotIdReportsLoadError() {
        AppicAdInterstitialAdapter adapter = new AppicAdInterstitialAdapter();
        List<String> errors = new ArrayList<>();
        adapter.setLoadListener(new ATCustomLoadListener() {
            @Override
            public void onAdCacheLoaded(BaseAd... ads) {
                errors.add("loaded");
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                errors.add(errorCode + "|" + errorMsg);
            }
        });
        Map<String, Object> server = new HashMap<>();
        // An empty slot id is the failing case. It gives one onAdLoadError with an empty code and
        // this message, and no ad is ready.
        server.put("slot_id", "");
        adapter.loadCustomNetworkAd(context, server, new HashMap<>());
        // Checked right after the call, so the error must be reported synchronously.
        assertEquals(1, errors.size());
        assertEquals("|AppicAd slotId is empty.", errors.get(0));
        assertFalse(adapter.isAdReady());
    }

    /** Network init needs an app id; with one, the SDK keeps it for its ads. */
    @Test
    public void initNeedsAppId() {
        List<String> fails = new ArrayList<>();
        MediationInitCallback callback = new MediationInitCallback() {
            @Override
            public void onSuccess() {
                fails.add("success");
            }

            @Override
            public void onFail(String errorMsg) {
                fails.add(errorMsg);
            }
        };
        // An empty server map has no app_id, so onFail gets the message and nothing succeeds.
        AppicAdInitManager.getInstance().initSDK(context, new HashMap<>(), callback);
        assertEquals("AppicAd appId is empty", fails.get(0));

        Map<String, Object> server = new HashMap<>();
        server.put("app_id", "app-1");
        AppicAdInitManager.getInstance().initSDK(context, server, callback);
        // The list still has one entry: the second call, made with an app id, reported neither a
        // failure nor a synchronous success, yet the SDK now holds the id.
        assertEquals(1, fails.size());
        assertEquals("app-1", APCore.getAppID());
    }

    /** A winning bid's eCPM is RMB cents, except USD, which is turned from cents into dollars. */
    @Test
    public void biddingPriceByCurrency() {
        List<ATBiddingResult> results = new ArrayList<>();
        // The value 250 with a lowercase usd is divided by 100 to 2.5 in USD, so the currency
        // match ignores case.
        AppicAdUtils.notifyBiddingSuccess((result, ad) -> results.add(result), 250, "usd");
        // CNY keeps 250 unchanged, priced as RMB cents.
        AppicAdUtils.notifyBiddingSuccess((result, ad) -> results.add(result), 250, "CNY");
        // A failed bid is checked only for isSuccess false and a null token.
        AppicAdUtils.notifyBiddingFail((result, ad) -> results.add(result), "no fill");
        assertEquals(2.5, results.get(0).price, 0.0001);
        assertEquals(ATAdConst.CURRENCY.USD, results.get(0).currency);
        assertEquals(250, results.get(1).price, 0.0001);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, results.get(1).currency);
        assertTrue(results.get(0).isSuccess);
        assertFalse(results.get(2).isSuccess);
        assertNull(results.get(2).token);
    }
}

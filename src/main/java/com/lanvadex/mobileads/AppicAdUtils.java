/*
 * Holds the static helpers shared by the AppicAd adapters. It reads the slot id from the server
 * extras and runs the common start of a load: validate the slot, start SDK initialisation, then
 * call the adapter's own load. It also turns SDK load results into AnyThink bidding results and
 * converts eCPM into a price with a currency unit.
 */
package com.lanvadex.mobileads;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;

import java.util.Map;
import java.util.UUID;

public class AppicAdUtils {

    public static String getSlotId(Map<String, Object> serverExtras) {
        String slotId = null;
        // Returns null when the key is absent; a present value must be a String or the cast
        // throws.
        if (serverExtras.containsKey("slot_id")) {
            slotId = (String) serverExtras.get("slot_id");
        }
        return slotId;
    }

    public static void initLoad(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, boolean
            isBiddingRequest, ATBiddingListener biddingListener, IAppicAdAdapter adapter, ATCustomLoadListener loadListener) {
        String slotId = getSlotId(serviceExtras);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing key and a blank id fail
        // the same way, with an empty error code.
        if (TextUtils.isEmpty(slotId)) {
            if (loadListener != null) {
                loadListener.onAdLoadError("", "AppicAd slotId is empty.");
            }
            return;
        }
        // Both init callbacks are empty, and adapter.load runs right after initSDK returns rather
        // than from onSuccess.
        AppicAdInitManager.getInstance().initSDK(context, serviceExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String message) {
            }
        });
        if (adapter != null) {
            adapter.load(context, localExtras, isBiddingRequest, biddingListener);
        }
    }

    public static void notifyBiddingFail(ATBiddingListener biddingListener, String message) {
        if (biddingListener != null) {
            // A failed bid carries no ad object.
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(message), null);
        }
    }

    public static void notifyBiddingSuccess(ATBiddingListener biddingListener, int ecpm, String currency, BaseAd baseAd) {
        if (biddingListener != null) {
            // A fresh random token is made for each successful bid result.
            String mBiddingToken = UUID.randomUUID().toString();
            // The eCPM is taken as RMB cents by default and passed through unchanged. For "USD" in
            // any letter case it is divided by 100: an eCPM of 250 becomes a price of 2.5 in USD.
            double price = ecpm;
            ATAdConst.CURRENCY c = ATAdConst.CURRENCY.RMB_CENT;
            if ("USD".equalsIgnoreCase(currency)) {
                c = ATAdConst.CURRENCY.USD;
                price = price / 100;
            }
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price,
                    mBiddingToken, null, c), baseAd);
        }
    }

    public static void notifyBiddingSuccess(ATBiddingListener biddingListener, int ecpm, String currency) {
        // Used by the adapters, which attach no BaseAd to the bid.
        notifyBiddingSuccess(biddingListener, ecpm, currency, null);
    }
}

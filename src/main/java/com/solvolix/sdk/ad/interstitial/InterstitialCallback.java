/*
 * Callback contract for interstitial rendering: registering and creating views, click and show
 * metrics, and errors given as a plain message string.
 */
package com.solvolix.sdk.ad.interstitial;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;

import java.util.List;

public interface InterstitialCallback {

    void onRegisterViews(ViewGroup container, List<View> views);

    void onAdClicked(AdMetrics metrics);

    void onAdShown(AdMetrics metrics);

    void onAdViewCreated(View view);

    void onError(String message);
}

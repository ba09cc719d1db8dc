package com.solvolix.sdk.ad.base.interstitial;

import com.solvolix.sdk.ad.base.AdBase;

public interface InterstitialAd2 extends AdBase {

    void onAdShow();

    void onAdClick();

    void onAdClose();
}

package com.vi.nhe.web;

import android.app.Activity;

import com.v2.nhe.common.CLLog;

import advert.AdvertModel;
import app.advert2.AdvertServiceProvider;

/**
 * Handles an advert click that the ad service answers itself (advert type 3): the advert is shown as a
 * reward video over the given activity.
 */
public class AdvertWebHelper {
    private static final String TAG = "AdvertWebHelper";

    public void processAdvert(Activity activity, AdvertModel advertModel) {
        if (activity == null || advertModel == null) {
            return;
        }
        AdvertServiceProvider.INSTANCE.getAdvertsService().showRewardVideoAd(activity, advertModel,
                () -> CLLog.d(TAG, "reward earned, placement " + advertModel.getPlacementId()));
    }
}

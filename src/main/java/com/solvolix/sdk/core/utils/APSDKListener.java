package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.core.others.APAdError;

/** Told when the SDK's init ends. */
public interface APSDKListener {
    void onSDKInitializeSuccess();

    void onSDKInitializeFail(APAdError error);
}

package com.solvolix.sdk.ad.base;

/** Told when an ad network's SDK has finished its init. */
public interface AdInitCallback {
    void onInitSuccess();

    void onInitFailed(String message);
}

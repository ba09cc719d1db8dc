/*
 * Declares callbacks for a native ad's request, load and fill, with an error text on failures.
 */
package com.solvolix.sdk.ad.nativ.fit;

public interface APNativeFitListener {
    void onRequestSuccess(APINativeBase ad);

    void onRequestFailed(APINativeBase ad, String errorMessage);

    void onLoadSuccess(APINativeBase ad);

    void onLoadFailed(APINativeBase ad, String errorMessage);

    void onAdFilled(APINativeBase ad);
}

/* Stand-in for the Google Mobile Ads SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

/* Stand-in for the Google Mobile Ads SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Abstract FullScreenContentCallback whose five AdMob overrides each pass the call, with this
 * callback, to JniLib1754640761. The five abstract methods are the hooks that subclasses implement
 * to report clicks, dismissal, show failure, impression and successful show to their own ad
 * object.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

@Keep
public abstract class ContentCallback extends FullScreenContentCallback {

    @Override
    @Keep
    public void onAdClicked() {
      JniLib1754640761.cV(this, 934);
    }

    @Override
    @Keep
    public void onAdDismissedFullScreenContent() {
      JniLib1754640761.cV(this, 935);
    }

    @Override
    @Keep
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
      JniLib1754640761.cV(this, adError, 936);
    }

    @Override
    @Keep
    public void onAdImpression() {
      JniLib1754640761.cV(this, 937);
    }

    @Override
    @Keep
    public void onAdShowedFullScreenContent() {
      JniLib1754640761.cV(this, 938);
    }

    /**
     * Subclasses implement these either by calling a static notify helper on the ad they hold or
     * by a native call of their own.
     */
    public abstract void onClicked();
    public abstract void onDismissedFullScreenContent();
    public abstract void onFailedToShowFullScreenContent(@NonNull AdError adError);
    public abstract void onImpression();
    public abstract void onShowedFullScreenContent();
}

/*
 * Subclass of SdkIniter's initialization listener that holds the caller's AdInitCallback. When the
 * Google Mobile Ads initialization completes, it passes itself and the InitializationStatus to a
 * JniLib1754640761 call.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.initialization.InitializationStatus;

final class AdmobInitCompleteListener extends SdkIniter.AdmobInitListener {

    final AdInitCallback callback;

    AdmobInitCompleteListener(AdInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus initStatus) {
      JniLib1754640761.cV(this, initStatus, 977);
    }
}

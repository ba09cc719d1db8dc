/*
 * Entry point for starting the AdMob platform SDK. initialize passes the Context and
 * AdInitCallback to JniLib1754640761. AdmobInitListener is the base for the completion listener
 * that AdmobInitCompleteListener extends.
 */
package com.solvolix.sdk.ad.platform.admob;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SdkIniter {

    public SdkIniter() {
        JniLib1754640761.cV(this, 978);
    }

    public static void initialize(Context context, AdInitCallback initCallback) {
      JniLib1754640761.cV(context, initCallback, 979);
    }

    @Keep
    static class AdmobInitListener implements OnInitializationCompleteListener {

        AdmobInitListener() {
            JniLib1754640761.cV(this, 976);
        }

        /**
         * Empty here; AdmobInitCompleteListener overrides it to report completion.
         */
        @Override
        public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) { // 初始化平台 SDK 完成
        }
    }
}

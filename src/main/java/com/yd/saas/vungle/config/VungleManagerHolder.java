/*
 * Starts the Vungle ads SDK once, behind a lazily created singleton that is also registered
 * through the SPI annotation as a GDPR-update adapter. Callers pass an app id and a callback to
 * init. The first success sets a static flag, so later calls answer true at once without touching
 * the SDK. A failure leaves the flag clear, so the next call tries again.
 */
package com.yd.saas.vungle.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleError;
import com.yd.saas.base.manager.init.AdapterUpdateGdpr;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.feature.Consumer;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

import java.util.Locale;

@SPI(AdapterUpdateGdpr.class)
public class VungleManagerHolder implements AdapterUpdateGdpr {
    private static final String TAG = CommConstant.getClassTag("Vungle", VungleManagerHolder.class);

    public static VungleManagerHolder getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The nested holder class delays creating the instance until getInstance first runs, and JVM
     * class initialization makes that creation happen once.
     */
    private static final class Holder {
        private static final VungleManagerHolder INSTANCE = new VungleManagerHolder();

    }

    /**
     * Stays false until the SDK reports success, so every call that arrives before then goes on to
     * VungleAds.init.
     */
    private static boolean isInit = false;

    @Override
    public void updateGdpr(final Context context, int gdprSwitch) {
    }



    public void init(Context context, final String appId, final Consumer<Boolean> callback) {
        if (isInit) {
            callback.accept(true);
            return;
        }
        VungleAds.init(context, appId, new InitializationListener() {
            @Override
            public void onSuccess() {
                LogcatUtil.d(TAG, "Vungle SDK init onSuccess()");
                isInit=true;
                callback.accept(true);
            }

            @Override
            public void onError(@NonNull VungleError vungleError) {
                // The error code and message are only logged; the callback just receives false.
                String initFailMsg = String.format(Locale.getDefault(), "init fail,code:%d,msg:%s", vungleError.getCode(), vungleError.getMessage());
                LogcatUtil.d(TAG, initFailMsg);
                callback.accept(false);
            }
        });


    }
}

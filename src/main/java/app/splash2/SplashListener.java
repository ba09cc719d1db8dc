/*
 * Callback that receives the single end-of-splash notification from SplashAdPage.
 */
package app.splash2;

import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

public interface SplashListener {
    void onSplashOver(SplashAdPage instance, boolean adShown, VIoTServiceAdvertModel.Adverts adverts);
}

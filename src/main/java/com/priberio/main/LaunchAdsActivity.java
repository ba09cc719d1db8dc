/*
 * Shows the launch advert screen and then hands the launching intent on to the guide or login
 * screen. SplashAdPage runs first and reports through onSplashOver. That call either moves on at
 * once or starts one of two advert paths, each with a main-thread timeout that its callbacks
 * cancel. Both paths end in onAdComplete, which holds navigation back while the activity is
 * paused.
 */
package com.priberio.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.AdvertCallback;
import advert.AdvertModel;
import app.advert2.AdvertServiceProvider;
import app.splash2.SplashAdPage;
import app.splash2.SplashListener;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.ads.AdsTracker;
import com.priberio.common.base.BaseActivity;
import com.priberio.common.util.LoginFilter;
import com.priberio.common.util.SystemUtils;
import com.priberio.ipc.R;
import com.priberio.usercenter.activity.NewLoginActivity;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

public class LaunchAdsActivity extends BaseActivity implements SplashListener {

    /**
     * Kept so onActivityResult can ask it to re-check whether the splash is finished.
     */
    private SplashAdPage mSplashController;
    private ConstraintLayout mAdsLayout;
    private FrameLayout mThirdAdFrameLayout;

    /**
     * True while the activity is resumed, and onAdComplete then navigates at once. A completion
     * that arrives while paused sets it instead, and the next onResume acts on it.
     */
    private boolean mReadyToLaunch;

    /**
     * Timeout action for the auto-show path: it hands the advert back through releaseSplashAdvert
     * and then completes the screen. A null advert makes it do nothing, leaving only the callbacks
     * to move on.
     */
    public class SplashReleaseTask implements Runnable {
        AdvertModel advert;
        public SplashReleaseTask(AdvertModel advertItem) {
            advert = advertItem;
        }
        @Override
        public void run() {
            if (advert != null) {
                AdvertServiceProvider.INSTANCE.getAdvertsService().releaseSplashAdvert(advert);
                onAdComplete();
            }
        }
    }

    /**
     * On both success and failure the load cancels the 5000 ms fallback and completes at once. The
     * view passed to onLoadSuccess is not attached here, and show, dismiss, skip and click are
     * ignored.
     */
    private void showSplashAdvert(VIoTServiceAdvertModel.Adverts advert) {

        AdvertModel advertModel = new AdvertModel(advert);
        // The timeout and its cancellation must use this same handler and Runnable, because
        // removeCallbacks matches by reference.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable task = new Runnable() {
            @Override
            public void run() {
                onAdComplete();
            }
        };

        AdvertServiceProvider.INSTANCE.getAdvertsService().loadAdvertView(this, advertModel, new AdvertCallback() {
            @Override
            public void onLoadSuccess(@Nullable View advertView) {
                handler.removeCallbacks(task);
                onAdComplete();
            }

            @Override
            public void onLoadFailure() {
                handler.removeCallbacks(task);
                onAdComplete();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onAdSkip() {

            }

            @Override
            public void onAdClick() {

            }
        });
        // Fallback in case the advert never reports back
        handler.postDelayed(task, 5000);
    }

    /**
     * Unlike the splash path, a successful load only cancels the timeout and records an
     * impression. After that no timer remains, and the screen moves on only on dismiss or skip.
     */
    private void showAutoShowAdvert(VIoTServiceAdvertModel.Adverts advert) {
        AdvertModel advertModel = new AdvertModel(advert);
        Handler handler = new Handler(Looper.getMainLooper());
        SplashReleaseTask task = new SplashReleaseTask(advertModel);

        AdvertServiceProvider.INSTANCE.getAdvertsService().loadAdvertViewAutoShow(this, mThirdAdFrameLayout, advertModel, new AdvertCallback() {

            @Override
            public void onLoadSuccess(@Nullable View advertView) {
                handler.removeCallbacks(task);
                AdsTracker.INSTANCE.show(advert);
            }

            @Override
            public void onLoadFailure() {
                handler.removeCallbacks(task);
                onAdComplete();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdDismiss() {
                handler.removeCallbacks(task);
                onAdComplete();
            }

            @Override
            public void onAdSkip() {
                handler.removeCallbacks(task);
                onAdComplete();
            }

            @Override
            public void onAdClick() {
                AdsTracker.INSTANCE.click(advert);
            }
        });

        // Fallback in case the advert never reports back
        handler.postDelayed(task, 6000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag is applied only on API 25 and above; older devices keep the status
        // bar.
        if (Build.VERSION.SDK_INT >= 25) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.splash);
        mAdsLayout = this.findViewById(R.id.ads);
        mThirdAdFrameLayout = this.findViewById(R.id.fl_third_ad_container);

        // With this activity as listener, SplashAdPage calls back onSplashOver once show() has run
        // its flow.
        mSplashController = new SplashAdPage(this, mAdsLayout, this);
        mSplashController.show();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mReadyToLaunch = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: an advert is dismissed while paused and sets the flag, so resuming here calls
        // onAdComplete, which navigates. Setting the flag afterwards lets later completions
        // navigate directly.
        if (mReadyToLaunch) {
            onAdComplete();
        }
        mReadyToLaunch = true;
    }

    // Moves on only when called a second time while the activity is in the foreground
    private void onAdComplete() {
        if (mReadyToLaunch) {
            goToNextScreen();
        } else {
            mReadyToLaunch = true;
        }
    }

    @Override
    public void onSplashOver(SplashAdPage splash, boolean installed, VIoTServiceAdvertModel.Adverts advert) {
        if (installed) {
            goToNextScreen();
            return;
        }
        if (!LoginFilter.INSTANCE.isDisplay()) {
            goToNextScreen();
            return;
        }
        if (advert == null) {
            VIoTServiceAdvertModel.Adverts splashAdvert = AdsManager.getInstance().shouldShowAdsWithData("108");
            if (splashAdvert == null) {
                goToNextScreen();
            } else {
                HotLaunchAdvertHelper.INSTANCE.setInterstitialAdvert(splashAdvert);
                showSplashAdvert(splashAdvert);
            }
        } else {
            showAutoShowAdvert(advert);
        }
    }

    /**
     * Reuses the launching intent, so extras such as linkUrl travel to the next screen and only
     * its target class changes, chosen by SystemUtils.isShowSplashGuide with null preferences. A
     * null intent leaves this activity open.
     */
    private void goToNextScreen() {
        Intent intent = getIntent();
        if (intent != null) {
            CLLog.d("LaunchAdsActivity", "xxxxxxxx url = " + getIntent().getStringExtra("linkUrl") + ",aaa = " + intent);
            startActivity(intent.setClass(this,
                    (SystemUtils.isShowSplashGuide(this, null)) ? (SplashGuideActivity.class) : (NewLoginActivity.class)));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 makes the controller re-check the splash state with true; other codes
        // are ignored.
        if (requestCode == 100 && mSplashController != null) {
            Log.i("LaunchAdsActivity", "judgeSplashOver: = 455");
            mSplashController.judgeSplashOver(true);
        }
    }

    @Override
    protected boolean isSystemPaddingTop() {
        return false;
    }

}

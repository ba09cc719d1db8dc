/*
 * Shows an optional advertisement on the splash screen and tells a SplashListener exactly once
 * when the splash should end. show() creates the handler, then loadAdverts picks an advert and
 * posts MSG_SHOW_ADVERTISE; loadAdvertiseImage fetches the image with Glide under a five-second
 * timeout and, on success, starts a one-second countdown on the handler. The splash ends through
 * judgeSplashOver when the countdown reaches zero, the skip text is tapped, the image is missing
 * or fails, the timeout fires, or no advert qualifies. Tapping the image instead opens the advert
 * page and clears all pending handler messages, which leaves the splash open.
 */
package app.splash2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import advert.AdvertModel;

import app.country.CountryManager;
import com.bumptech.glide.load.DataSource;
import app.router.RouterManager;

import analytics4.StatisticsManager;

import com.priberio.common.ads.AdsImageView;
import com.priberio.common.ads.AdsManager;
import com.priberio.common.util.LoginFilter;
import com.priberio.ipc.R;
import com.priberio.main.IPCamApplication;
import com.priberio.service.IWebService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;

import com.bumptech.glide.request.target.Target;

import app.preferences.EncryptedPreferences;

import java.lang.ref.WeakReference;

public class SplashAdPage {

    /**
     * Passed to openHotAdsPageWithResult when the advert image is tapped.
     */
    public static final int FROM_SPLASH = 100;
    private static final String SPLASH_PAGE = "SplashPage";
    private static final int MSG_GET_ADVERTISE_INFO_TIMEOUT = 2;
    private static final int MSG_SHOW_ADVERTISE = 3;
    private static final int MSG_WHAT_DECREASE_SKIP_TIME = 1;

    private AdsImageView splashImage;
    private boolean hasAds = false;
    private VIoTServiceAdvertModel.Adverts adverts;
    /**
     * Seconds left on the skip countdown; defaults to 3 and is replaced by the advert's duration
     * when that is positive.
     */
    private int leftTime = 3;
    private Handler handler;
    private Context context;
    private View view;
    private ViewGroup splashContainer;
    private TextView timerText;
    private LinearLayout adContainer;
    //广告相关
    private String adId;
    private String imageUrl;
    private String redirectUrl;
    private String logoutRedirectUrl;
    private String adName;
    private String skipText;
    EncryptedPreferences preferences;
    /**
     * False for advert types other than 0 or 1, which makes taps on the image do nothing.
     */
    private boolean allowRedirect = true;
    /**
     * Set once by judgeSplashOver; it blocks a second end notification and ignores image taps
     * afterwards.
     */
    private boolean splashOver = false;
    /**
     * Touch coordinates captured on ACTION_UP and handed to the advert page on click.
     */
    private float downX, downY;
    private final SplashListener listener;

    public SplashAdPage(Context context, View view, SplashListener mListener) {
        this.context = context;
        this.view = view;
        this.listener = mListener;
        // Same preference file that the click handler reads the cloud token from.
        preferences = EncryptedPreferences.getInstance(context.getApplicationContext(), "GeneralInfo");
        initViews();
    }

    private void initViews() {
        splashContainer = view.findViewById(R.id.splash_container);
        splashImage = view.findViewById(R.id.splash_iv_advertise);
        timerText = view.findViewById(R.id.splash_tv_timer);
        adContainer = view.findViewById(R.id.ll_ads_container);
        // Returns false so the touch is not consumed and the click listener still fires after the
        // coordinates are saved.
        splashImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                //获取抬起时的坐标信息
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    downX = ev.getX();
                    downY = ev.getY();
                }
                return false;
            }
        });
        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CLLog.i(SPLASH_PAGE, "mAdvertiseIV onClick, mbSplashOver = " + splashOver + " bAllowRedirect = " + allowRedirect);
                if (!splashOver && allowRedirect) {//不允许跳转时直接阻止，这里面是点击广告后的事件
                    // The stored cloud token selects the target: an empty token requires
                    // logoutRedirectUrl, a present token requires redirectUrl, and a missing
                    // target leaves the splash running untouched.
                    EncryptedPreferences preferenceStore = EncryptedPreferences.getInstance(context, "GeneralInfo");
                    //登陆之前跳转判断，如果只有登陆之后才能跳转
                    if (TextUtils.isEmpty(preferenceStore.getString(".cloudtoken", "")) && TextUtils.isEmpty(logoutRedirectUrl)) {
                        return;
                    }
                    //登陆之后跳转判断，如果只有登陆之前才能跳转
                    if (!TextUtils.isEmpty(preferenceStore.getString(".cloudtoken", "")) && TextUtils.isEmpty(redirectUrl)) {
                        return;
                    }
                    StatisticsManager.getInstance().onCountTimes("MTA_launch_click", "adName", adName, "Source", "Splash");
                    StatisticsManager.getInstance().onCountTimes("0_Splash_Ads_Click_Count");
                    StatisticsManager.getInstance().onCountTimes("Ad_Config_Type_SplanshPage_Launch");
                    StatisticsManager.getInstance().onCountTimes("1_Advertise_LaunchPageClick",
                            "country", CountryManager.getInstance().getChineseLan(),
                            "activity", adId);
                    IWebService service = (IWebService) RouterManager.getInstance().getProvider( "/web/WebServiceImpl");
                    // Casts context to Activity, so the page must be built with an Activity for
                    // taps to work.
                    service.openHotAdsPageWithResult((Activity) context, splashImage, adverts, false, downX, downY, FROM_SPLASH, "3-" + adverts.getType());
                    // Clearing every message stops both the countdown and the image timeout, so
                    // the splash stays up behind the opened page without notifying the listener.
                    handler.removeCallbacksAndMessages(null);
                }
            }
        });
        timerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A skip value of 0 disables the skip button; the countdown still runs.
                if ("0".equalsIgnoreCase(skipText)) {
                    return;
                }
                StatisticsManager.getInstance().onCountTimes("0_Splash_Ads_Skip_Click_Count");
                StatisticsManager.getInstance().onCountTimes("1_Advertise_LaunchPageSkip",
                        "country", CountryManager.getInstance().getChineseLan(),
                        "activity", adId);
                judgeSplashOver(true);
            }
        });
    }

    private void loadAdvertiseImage() {
        CLLog.i(SPLASH_PAGE, "start loadAdvertiseImage: " + imageUrl);
        // A URL containing the text null anywhere is treated as absent and ends the splash at
        // once.
        if (TextUtils.isEmpty(imageUrl) || imageUrl.contains("null")) {
            CLLog.i(SPLASH_PAGE, "image url is null");
            judgeSplashOver(false);
            return;
        }

        // If Glide reports neither result within five seconds, the handler ends the splash without
        // an ad.
        handler.sendEmptyMessageDelayed(MSG_GET_ADVERTISE_INFO_TIMEOUT, 5 * 1000);
        // The cast requires context to be an Activity. A finishing activity skips the load and is
        // left to the timeout above.
        Activity activity = (Activity) context;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException,
                                                  Object model,
                                                  Target<Drawable> target,
                                                  boolean isFirstResource) {
                    CLLog.i(SPLASH_PAGE, "loadAdvertiseImage onError");
                    handler.removeMessages(MSG_GET_ADVERTISE_INFO_TIMEOUT);
                    judgeSplashOver(false);
                    // Returning false lets Glide apply its own failure handling to the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    adContainer.setVisibility(View.VISIBLE);
                    handler.removeMessages(MSG_GET_ADVERTISE_INFO_TIMEOUT);
                    splashImage.setAdverts(adverts, false);
                    //launch start
                    StatisticsManager.getInstance().onCountTimes("MTA_launch_show", "adName", adName, "Source", "Splash");
                    CLLog.i(SPLASH_PAGE, "loadAdvertiseImage onSuccess");
                    timerText.setVisibility(View.VISIBLE);
                    timerText.setBackgroundResource(R.drawable.splash_skit_button);
                    // The timer shows leftTime first, then ticks down once a second through
                    // MSG_WHAT_DECREASE_SKIP_TIME.
                    updateTimerText(leftTime);
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(MSG_WHAT_DECREASE_SKIP_TIME, 1000);
                    }
                    // Returning false lets Glide place the drawable into splashImage as usual.
                    return false;
                }
            };
            Glide.with(context).load(imageUrl).listener(requestListener).into(splashImage);
        }
    }

    private void updateTimerText(int leftTime) {
        if (timerText != null) {
            // Fills the splash_skip string resource, taken from the application context, with the
            // remaining seconds.
            timerText.setText(String.format(IPCamApplication.getContext().getString(R.string.splash_skip), String.valueOf(leftTime)));
        }
    }

    private void loadAdverts() {
        VIoTServiceAdvertModel.Adverts data = AdsManager.getInstance().shouldShowAdsWithData("1");
        adverts = data;
        // No advert, or LoginFilter hiding ads, ends the splash immediately with no advert passed
        // on.
        if (data == null || !LoginFilter.INSTANCE.isDisplay()) {
            judgeSplashOver(false);
            return;
        }

        boolean imageValid = !TextUtils.isEmpty(data.getImageUrl());
        // A redirect URL carrying locate=us invalidates the image unless the country code is 1.
        if (data.getRedirectUrl() != null && data.getRedirectUrl().contains("locate=us") && CountryManager.getInstance().getCountryCode() != 1) {
            imageValid = false;
        }
        AdvertModel model = new AdvertModel(data);
        // Only type-6 adverts with a usable image are shown; any other advert ends the splash and
        // is passed to the listener.
        if (imageValid && model.getAdvertType() == 6){
            long startTime = data.getStartTime();
            long curTime = System.currentTimeMillis();
            // hasAds reflects only whether the current time lies strictly between the start and
            // end times; the image is posted for display either way.
            if (startTime < curTime && data.getEndTime() > curTime) {
                hasAds = true;
            }
            adName = data.getName();
            skipText = data.getSkip();
            adId = "" + data.getId();
            imageUrl = data.getImageUrl();
            this.redirectUrl = data.getRedirectUrl();
            this.logoutRedirectUrl = data.getLogoutRedirectUrl();
            if (data.getDuration() > 0) {
                leftTime = data.getDuration();
            }
            allowRedirect = "0".equalsIgnoreCase(data.getType()) || "1".equalsIgnoreCase(data.getType());
            handler.sendEmptyMessage(MSG_SHOW_ADVERTISE);
        } else {
            judgeSplashOver(false, data);
        }
    }

    /**
     * True only after loadAdverts finds a type-6 advert inside its time window, and only until
     * judgeSplashOver clears it.
     */
    public boolean isShowAds() {
        return hasAds;
    }


    private class SplashHandler extends Handler{
        /**
         * Weak reference to the context: once it is collected, countdown ticks are dropped and the
         * timer stops.
         */
        private final WeakReference contextRef;

        SplashHandler(Context context) {
            contextRef = new WeakReference(context);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_DECREASE_SKIP_TIME:
                    Context context = (Context) contextRef.get();
                    if (context != null) {
                        // Counts down one per second: with leftTime 3 the text shows 2, then 1,
                        // and the third tick reaches 0 and ends the splash as shown.
                        leftTime--;
                        Log.i(SPLASH_PAGE, "mAdsLeftTime: = " + leftTime);
                        if (leftTime <= 0) {
                            Log.i(SPLASH_PAGE, "mAdsLeftTime: = " + leftTime);
                            judgeSplashOver(true);
                        } else {
                            updateTimerText(leftTime);
                            sendEmptyMessageDelayed(MSG_WHAT_DECREASE_SKIP_TIME, 1000);
                        }
                    }
                    break;

                case MSG_SHOW_ADVERTISE:
                    loadAdvertiseImage();
                    break;

                case MSG_GET_ADVERTISE_INFO_TIMEOUT:
                    CLLog.i(SPLASH_PAGE, "MSG_GET_ADVERTISE_INFO_TIMEOUT");
                    judgeSplashOver(false);
                    break;
            }
        }
    }

    public void judgeSplashOver(boolean selectSplashOver) {
        // Convenience form that passes no advert to the listener.
        judgeSplashOver(selectSplashOver, null);
    }

    /**
     * Runs at most once: later calls, or any call while listener is null, return immediately. It
     * clears hasAds and the countdown and timeout messages, then passes selectSplashOver as the
     * shown flag; handler must already exist, so this can only be reached after show().
     */
    public void judgeSplashOver(boolean selectSplashOver, VIoTServiceAdvertModel.Adverts adverts) {
        Log.i(SPLASH_PAGE, "judgeSplashOver");
        //只处理第一次
        if (splashOver || listener == null) {
            return;
        }

        splashOver = true;
        hasAds = false;
        //取消定时任务
        handler.removeMessages(MSG_GET_ADVERTISE_INFO_TIMEOUT);
        handler.removeMessages(MSG_WHAT_DECREASE_SKIP_TIME);
        listener.onSplashOver(this, selectSplashOver, adverts);

    }

    /**
     * Must be called before anything else touches handler; it builds the handler on the calling
     * thread's looper and then starts advert selection.
     */
    public void show() {
        CLLog.i(SPLASH_PAGE, "show");
        handler = new SplashHandler(context);

        loadAdverts();
    }

}

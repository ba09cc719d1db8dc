/*
 * Debug screen that loads and shows one ad for the slot described by an
 * APADDebugActivity.SlotData. loadAd clears any previous ad, maps slotData.type to an ad kind,
 * builds the matching SDK ad with one of the companion listener classes and stores it in
 * currentAd. presentAd maps the same type again, with different kind numbers, and shows whatever
 * currentAd holds by casting it to that kind. The native branch of presentAd also fills videoView,
 * which the static mute, unmute, play and pause helpers act on. Lifecycle methods, view setup and
 * logging pass this and an integer tag to JniLib1754640761.cV.
 */
package com.solvolix.sdk.debug.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvolix.sdk.ad.APBaseAD;
import com.solvolix.sdk.ad.banner.APAdBannerSize;
import com.solvolix.sdk.ad.banner.APAdBannerView;
import com.solvolix.sdk.ad.base.nativ.APNativeViewBinder;
import com.solvolix.sdk.ad.interstitial.APAdInterstitial;
import com.solvolix.sdk.ad.nativ.APAdNative;
import com.solvolix.sdk.ad.nativ.APAdNativeAdContainer;
import com.solvolix.sdk.ad.nativ.APAdNativeVideoView;
import com.solvolix.sdk.ad.splash.APAdSplash;
import com.solvolix.sdk.ad.video.APAdRewardVideo;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;

public class APADDebugRunActivity extends Activity {

    /**
     * Computed once by StringDecoder.decode when the class is initialized.
     */
    private static final String loadedTagA = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Supplies the type and slotID that both switches read. loadAd and presentAd dereference it
     * directly, so it must be set before either runs.
     */
    private APADDebugActivity.SlotData slotData;

    private TextView titleView;
    private LinearLayout adContainer;

    /**
     * Target of the splash ad's loadAndPresentWithViewContainer. loadAd empties it on every call
     * so an earlier splash does not stay on screen.
     */
    private LinearLayout splashContainer;
    private Button firstButton;
    private Button secondaryButton;
    /**
     * primaryButton and secondaryButton are the two buttons whose enabled state loadAd and
     * presentAd toggle as an ad moves from load to presentation.
     */
    private Button primaryButton;
    private Button thirdButton;
    private Button fourthButton;
    private Button fifthButton;
    private Button sixthButton;
    private CheckBox muteBox;

    /**
     * Package-private rather than private because the companion Runnable class reads and writes
     * its text directly.
     */
    TextView logView;
    /**
     * Shown by presentAd before attaching a native video listener, and hidden at the start of
     * every loadAd.
     */
    private View loadingView;

    /**
     * Holds whichever of the five ad types loadAd created, typed as Object. presentAd casts it by
     * the slot type, so a cast only holds while loadAd and presentAd map each type hash to the
     * same ad class.
     */
    private Object currentAd;
    /**
     * Set only in presentAd's native branch from getAPAdVideo, which may yield null. The four
     * static video helpers do nothing while it is null.
     */
    private APAdNativeVideoView videoView;

    private static final String loadedTagB = StringDecoder.decode(new byte[]{}, new byte[]{});

    private void setupViews() {
        JniLib1754640761.cV(this, 3849);
    }

    private void setupListeners() {
        JniLib1754640761.cV(this, 3852);
    }

    private void bindButtons() {
        JniLib1754640761.cV(this, 3853);
    }

    private void startLoad() {
        JniLib1754640761.cV(this, 3854);
    }

    private void stopLoad() {
        JniLib1754640761.cV(this, 3855);
    }

    private void resetViews() {
        JniLib1754640761.cV(this, 3856);
    }

    private void refreshAd() {
        JniLib1754640761.cV(this, 3857);
    }

    private void releaseAd() {
        JniLib1754640761.cV(this, 3858);
    }

    private void pauseAd() {
        JniLib1754640761.cV(this, 3859);
    }

    private void resumeAd() {
        JniLib1754640761.cV(this, 3860);
    }

    private void showAdDetails() {
        JniLib1754640761.cV(this, 3861);
    }

    private void hideAdDetails() {
        JniLib1754640761.cV(this, 3862);
    }

    private void enablePrimaryButton() {
        primaryButton.setEnabled(true);
    }

    private void enableSecondaryButton() {
        secondaryButton.setEnabled(true);
    }

    private void disablePrimaryButton() {
        primaryButton.setEnabled(false);
    }

    private void disableSecondaryButton() {
        secondaryButton.setEnabled(false);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Shows the ad that loadAd stored. It first disables the secondary button and enables the
     * primary one, and some branches then reverse that.
     */
    private void presentAd() {
        disableSecondaryButton();
        enablePrimaryButton();
        // string switch on the slot type
        String type = slotData.type;
        // The hashCode switch followed by equals is Java's string-switch form: equals guards
        // against another string with the same hash. Any unmatched type gives -1, and nothing is
        // presented.
        int adKind;
        // Throws NullPointerException if slotData.type is null.
        switch (type.hashCode()) {
            case -1396342996 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
            case -1052618729 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
            case 604727084 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
            case 1853460170 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
            // The splash hash -895866265 used in loadAd is absent here, so a splash slot falls to
            // -1. Its splash was already presented by loadAndPresentWithViewContainer.
            default -> adKind = -1;
        }
        switch (adKind) {
            // Hash 604727084 maps to kind 0 here and to kind 1 in loadAd, and both mean
            // interstitial, so this cast matches the stored object.
            case 0 ->
                    ((APAdInterstitial) currentAd).presentWithActivity(APADDebugRunActivity.this);
            // Native ad (hash -1052618729, kind 4 in loadAd): builds a full-size vertical layout
            // inside a new native container and binds the ad to it.
            case 2 -> {
                APAdNativeAdContainer apAdNativeAdContainer = new APAdNativeAdContainer(
                        APADDebugRunActivity.this);

                LinearLayout linearLayoutViews = new LinearLayout(APADDebugRunActivity.this);
                linearLayoutViews.setOrientation(LinearLayout.VERTICAL);
                linearLayoutViews.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                // A non-null video view selects the video layout; null selects the layout built
                // from title, description, icon and screenshot.
                videoView = ((APAdNative) currentAd).getAPAdVideo();

                if (videoView != null) {

                    // The loading view is shown before the video listener is attached.
                    showLoading();
                    videoView.setApAdNativeVideoViewListener(new APADDebugRunActivity$7(APADDebugRunActivity.this));

                    // generateViewId gives the video view an ID that does not clash with other
                    // generated IDs.
                    videoView.setId(View.generateViewId());
                    linearLayoutViews.addView(videoView);
                } else {
                    // Static-asset layout: the screenshot is sized 300x300 and the icon 150x150,
                    // in pixels as LinearLayout.LayoutParams takes them. A drawable is set only
                    // when the ad returns one, so a missing asset leaves an empty ImageView.
                    ImageView screenshotView = new ImageView(APADDebugRunActivity.this);
                    screenshotView.setId(View.generateViewId());
                    screenshotView.setLayoutParams(new LinearLayout.LayoutParams(300, 300));
                    if (((APAdNative) currentAd).getAPAdScreenshot() != null) {
                        screenshotView.setImageDrawable(((APAdNative) currentAd).getAPAdScreenshot());
                    }

                    ImageView iconView = new ImageView(APADDebugRunActivity.this);
                    iconView.setId(View.generateViewId());
                    iconView.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
                    if (((APAdNative) currentAd).getAPAdIcon() != null) {
                        iconView.setImageDrawable(((APAdNative) currentAd).getAPAdIcon());
                    }

                    TextView title = new TextView(APADDebugRunActivity.this);
                    title.setId(View.generateViewId());
                    title.setText(((APAdNative) currentAd).getAPAdTitle());

                    TextView desc = new TextView(APADDebugRunActivity.this);
                    desc.setId(View.generateViewId());
                    desc.setText(((APAdNative) currentAd).getAPAdDescription());

                    // Add order sets the vertical stacking: title, description, icon, then
                    // screenshot.
                    linearLayoutViews.addView(title);
                    linearLayoutViews.addView(desc);
                    linearLayoutViews.addView(iconView);
                    linearLayoutViews.addView(screenshotView);
                    // The binder maps the generated view IDs to the ad's fields, so each ID must
                    // be assigned before build reads it. The video path sets no binder.
                    APNativeViewBinder viewBinder = APNativeViewBinder.Builder.create().setTitleViewID(title.getId())
                            .setDescViewID(desc.getId())
                            .setIconViewID(iconView.getId())
                            .setScreenshotViewID(screenshotView.getId())
                            .build();

                    ((APAdNative) currentAd).setViewBinder(viewBinder);
                }
                // The whole layout is registered as one clickable view, so a tap anywhere in it
                // counts as a click on the ad.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(linearLayoutViews);
                // The layout goes into the container before bindAdToView, and the container is
                // attached to adContainer only after binding.
                apAdNativeAdContainer.addView(linearLayoutViews);
                ((APAdNative) currentAd).bindAdToView(apAdNativeAdContainer, clickableViews);
                adContainer.addView(apAdNativeAdContainer);
            }
            case 1 -> {
                // Reward video (hash 1853460170): it is presented only when isReady reports true,
                // otherwise a message is logged. The secondary button is re-enabled in both cases.
                if (((APAdRewardVideo) currentAd).isReady()) {
                    ((APAdRewardVideo) currentAd).presentWithViewContainer(APADDebugRunActivity.this);
                } else {
                    logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                enableSecondaryButton();
            }
            // Banner (hash -1396342996): the banner was already added to adContainer by loadAd, so
            // this branch only disables both buttons, undoing the enable at the top.
            case 3 -> {
                disablePrimaryButton();
                disableSecondaryButton();
            }
        }
    }

    /**
     * Passes the calling activity, the slot data and 3850 to JniLib1754640761.cV.
     */
    public static void launch(Activity activity, APADDebugActivity.SlotData slotData) {
        JniLib1754640761.cV(activity, slotData, 3850);
    }

    /**
     * Package-private static helper taking the activity explicitly. It does nothing until
     * presentAd's native branch has found a video view.
     */
    static void muteVideo(APADDebugRunActivity activity) {
        APAdNativeVideoView videoView = activity.videoView;
        if (videoView != null) {
            videoView.setMute(true);
        }
    }

    /**
     * Same null guard as muteVideo; it turns sound back on for the current native video only.
     */
    static void unmuteVideo(APADDebugRunActivity activity) {
        APAdNativeVideoView videoView = activity.videoView;
        if (videoView != null) {
            videoView.setMute(false);
        }
    }

    /**
     * Starts playback of the native video view, and does nothing when there is none.
     */
    static void playVideo(APADDebugRunActivity activity) {
        APAdNativeVideoView videoView = activity.videoView;
        if (videoView != null) {
            videoView.play();
        }
    }

    /**
     * Pauses the native video view, and does nothing when there is none.
     */
    static void pauseVideo(APADDebugRunActivity activity) {
        APAdNativeVideoView videoView = activity.videoView;
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        JniLib1754640761.cV(this, savedInstanceState, 3847);
    }

    private String getSlotTitle() {
        // Casts whatever JniLib1754640761.cL returns for 3866 to String; a non-String result
        // throws ClassCastException.
        return (String) JniLib1754640761.cL(this, 3866);
    }

    private void logMessage(String message) {
        JniLib1754640761.cV(this, message, 3851);
    }

    // Clears the current ad and loads a new one for the slot type.
    static void loadAd(APADDebugRunActivity activity) {
        // Order matters: the old ad is released and both containers are emptied before a new ad is
        // built, so no stale splash or banner remains. Both buttons stay disabled until later code
        // enables them.
        activity.releaseAd();
        activity.splashContainer.removeAllViews();
        activity.adContainer.removeAllViews();
        activity.loadingView.setVisibility(View.GONE);
        activity.disablePrimaryButton();
        activity.disableSecondaryButton();
        // The decoded prefix is joined with slotID by string concatenation, so the log line ends
        // with the slot ID.
        activity.logMessage(StringDecoder.decode(new byte[]{},
                new byte[]{}) + activity.slotData.slotID);
        // string switch on the slot type
        String type = activity.slotData.type;
        int adKind;
        switch (type.hashCode()) {
            // Same type hashes as presentAd but different kind numbers. For example, -1396342996
            // is kind 2 (banner) here and kind 3 in presentAd.
            case -1396342996 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
            case -1052618729 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
            // Splash is the only kind mapped here and not in presentAd.
            case -895866265 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
            case 604727084 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
            case 1853460170 -> adKind = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
            default -> adKind = -1;
        }
        switch (adKind) {
            // Splash hides adContainer and loads and presents into splashContainer in one call, so
            // it needs no separate present step.
            case 0 -> {
                activity.adContainer.setVisibility(View.GONE);
                APAdSplash splash = new APAdSplash(activity.slotData.slotID, new APADDebugRunActivity$3(activity));
                splash.loadAndPresentWithViewContainer(activity.splashContainer);
                activity.currentAd = splash;
            }
            case 1 -> {
                APAdInterstitial interstitial = new APAdInterstitial(activity.slotData.slotID, new APADDebugRunActivity$5(activity));
                interstitial.load();
                activity.currentAd = interstitial;
            }
            case 2 -> {
                // Requests the 728x90 banner size, accepts images of 380x90 and sets a refresh
                // timer value of 20. The view is added to adContainer right after load is called,
                // before any load result arrives.
                APAdBannerView bannerView = new APAdBannerView(activity.slotData.slotID, APAdBannerSize.APAdBannerSize728x90,
                        new APADDebugRunActivity$4(activity));
                bannerView.setImageAcceptedSize(380, 90);
                bannerView.setRefreshTimer(20);
                bannerView.load();
                activity.adContainer.addView(bannerView);
                activity.currentAd = bannerView;
            }
            case 3 -> {
                // Reward video is stored as APBaseAD; presentAd casts it back to APAdRewardVideo
                // to call isReady.
                APBaseAD ad = new APAdRewardVideo(activity.slotData.slotID, new APADDebugRunActivity$2(activity));
                ad.load();
                activity.currentAd = ad;
                activity.disablePrimaryButton();
            }
            case 4 -> {
                // Native ad is only loaded here; all rendering happens later in presentAd's native
                // branch.
                APBaseAD ad = new APAdNative(activity.slotData.slotID, new APADDebugRunActivity$6(activity));
                ad.load();
                activity.currentAd = ad;
            }
        }
    }

    @Override
    protected void onDestroy() {
        JniLib1754640761.cV(this, 3848);
    }

    private void stopVideo() {
        JniLib1754640761.cV(this, 3863);
    }

    private void startVideo() {
        JniLib1754640761.cV(this, 3864);
    }

    private void initAdState() {
        JniLib1754640761.cV(this, 3865);
    }

    private void clearAdState() {
        JniLib1754640761.cV(this, 3867);
    }

    private void updateAdState() {
        JniLib1754640761.cV(this, 3868);
    }
}

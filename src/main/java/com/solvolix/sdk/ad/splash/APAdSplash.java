/*
 * Serves as the public splash-ad entry point. The constructor rejects blocked devices and a
 * missing app ID through onError, and otherwise records the screen orientation. Setters and load,
 * present and lifecycle methods mostly forward this, their arguments and a fixed number to
 * JniLib1754640761.cV. The static access$ helpers let APAdSplash$1 and other classes read the tag,
 * context and show interval, and send events to the app's APAdSplashListener, with each helper
 * checking the listener for null. access$40600 copies stored appearance settings onto a
 * SplashAdView. access$39000 reports present success, then registers lifecycle callbacks and a
 * detach listener.
 */
package com.solvolix.sdk.ad.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.APAdType;
import com.solvolix.sdk.ad.APBaseAD;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.listener.APAdSplashListener;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.DeviceBlocker;
import com.solvolix.sdk.core.utils.ViewUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class APAdSplash extends APBaseAD {

  private final double maxLoadInterval = 3000;

  private final boolean testMode = false;

  private static final int RETRY_LIMIT = 3;

  private final APAdSplashListener listener;

  private static final int DISMISS_DELAY_SECONDS = 5;

  /**
   * The value -1 is the default and means no interval has been set. access$34500 returns it
   * unchanged.
   */
  private int showInterval = -1;
  private boolean skipClicked = false;
  private boolean presented = false, dismissed = false;

  /**
   * The host container: APAdSplash$1 clears it, measures it against the screen height and adds the
   * root view to it.
   */
  ViewGroup adContainer;

  /**
   * When this is null, access$40600 skips setSkipViewPosition, so the root view keeps its own skip
   * button placement.
   */
  FrameLayout.LayoutParams skipViewParams;

  Bitmap backgroundBitmap;
  /**
   * The value -1 marks the color as unset. Because opaque white as an ARGB int is also -1, passing
   * white is treated as unset and not applied.
   */
  int backgroundColor = -1;

  View skipView;

  View bottomView;
  /**
   * This one value is both the bottom view's layout height and the amount reserved out of the ad
   * area through rootView.state.
   */
  int bottomViewHeight;

  /**
   * APAdSplash$1 creates this view. access$39000 adds the detach listener to it only when it is
   * non-null.
   */
  SplashAdView splashRootView;

  private String placementId;

  private boolean isLandscape = false;


  /**
   * The listener is stored before the checks. A blocked device reports 59805 and an empty app ID
   * reports 59992. Either case returns before isLandscape is read, leaving it false.
   */
  public APAdSplash(String placementID, APAdSplashListener listener) {
    super(placementID, APAdType.SPLASH);

    this.listener = listener;
    if (DeviceBlocker.isBlockEnabled()) {
      onError(59805);
      return;
    }
    if (CoreUtils.isEmpty(APCore.getAppID())) {
      onError(59992);
      return;
    }

    isLandscape = CoreUtils.isPhoneInLandscape(APCore.getContext());
  }

  private boolean ready = false;

  public boolean setSplashShowInterval(int interval) {
    return JniLib1754640761.cZ(this, interval, 2318);
  }

  public boolean setSplashMaxLoadInterval(double maxLoadInterval) {
    return JniLib1754640761.cZ(this, maxLoadInterval, 2317);
  }

  /**
   * The value -1 means unset, and access$40600 calls setShowTime only for any other value.
   */
  int showTime = -1;

  /**
   * Both deprecated overloads have empty bodies, so calling them leaves backgroundBitmap and
   * backgroundColor untouched.
   */
  @Deprecated
  public void setSplashBackgroundColor(Bitmap bitmap) {}

  @Deprecated
  public void setSplashBackgroundColor(int color) {}

  public void setSplashCloseButtonView(View closeButtonView) {
    JniLib1754640761.cV(this, closeButtonView, 2316);
  }

  public void setSplashCloseButtonPosition(FrameLayout.LayoutParams layoutParams) {
    JniLib1754640761.cV(this, layoutParams, 2315);
  }

  public void setSplashBottomLayoutView(View view, boolean displayFullScreen) {
    JniLib1754640761.cV(this, view, displayFullScreen, 2314);
  }

  @Keep
  private String getSplashLargeImageUrl() {
    return (String) JniLib1754640761.cL(this, 2327);
  }

  public void loadAndPresentWithViewContainer(ViewGroup viewContainer) {
    JniLib1754640761.cV(this, viewContainer, 2311);
  }

  public void presentWithViewContainer(ViewGroup viewContainer) {
    JniLib1754640761.cV(this, viewContainer, 2312);
  }

  @Override public final void startLoad() {
    JniLib1754640761.cV(this, 2308);
  }

  @Keep
  private void eventSkipAd(String id) {
    JniLib1754640761.cV(this, id, 2326);
  }

  @Deprecated
  public View getSplashView() {
    return (View) JniLib1754640761.cL(this, 2310);
  }

  public void setDeeplinkTipWithTitle(String title) {
    JniLib1754640761.cV(this, title, 2313);
  }

  private void onSplashPresent() {
    JniLib1754640761.cV(this, 2329);
  }

  private void onSplashClosed() {
    JniLib1754640761.cV(this, 2330);
  }

  private void updateCountdown(int time) {
    JniLib1754640761.cV(this, time, 2323);
  }

  /**
   * This sends the same event as access$41400, including the null check on the listener.
   */
  private void notifyPresentTimeLeft(long left) {
    APAdSplashListener listener = this.listener;
    if (listener != null) {
      listener.onAPAdSplashPresentTimeLeft(left);
    }
  }

  private void onLandingDismissed() {
    JniLib1754640761.cV(this, 2331);
  }

  private void onLandingShown() {
    JniLib1754640761.cV(this, 2333);
  }

  private void onHandlerReady(APADIntegrationHandler handler) {
    JniLib1754640761.cV(this, handler, 2324);
  }

  private static boolean isPhoneLandscape() {
    return JniLib1754640761.cZ(2328);
  }

  private boolean isReady() {
    return ready;
  }

  @Override public final void onError(int error) {
    JniLib1754640761.cV(this, error, 2304);
  }

  @Override public final void onTimeout() {
    JniLib1754640761.cV(this, 2309);
  }

  @Override public final void onLoadSuccess(APADIntegrationHandler handler) {
    JniLib1754640761.cV(this, handler, 2305);
  }

  @Override public final void bindWrapAd(APADIntegrationHandler handler, WrapADBase adWrapBase) {
    JniLib1754640761.cV(this, handler, adWrapBase, 2306);
  }

  /**
   * This is package-private so that APAdSplash$1 can dismiss with 51011 when the container is
   * invalid.
   */
  final void dismissWithCode(int code) {
    JniLib1754640761.cV(this, code, 2325);
  }

  /**
   * This returns the same type the constructor passes to the superclass.
   */
  @Override public final APAdType getAdType() {
    return APAdType.SPLASH;
  }

  @Override public void destroy() {
    JniLib1754640761.cV(this, 2307);
  }

  private void onSplashLoaded() {
    JniLib1754640761.cV(this, 2334);
  }

  private void onSplashTimeout() {
    JniLib1754640761.cV(this, 2335);
  }

  private void onSkipClicked() {
    JniLib1754640761.cV(this, 2336);
  }

  private void onAdClick() {
    JniLib1754640761.cV(this, 2319);
  }

  private void onAppForeground() {
    JniLib1754640761.cV(this, 2320);
  }

  private void onAppBackground() {
    JniLib1754640761.cV(this, 2321);
  }

  private Activity getActivity() {
    return (Activity) JniLib1754640761.cL(this, 2332);
  }

  /**
   * The callbacks are registered on the Application, because activity lifecycle callbacks are
   * registered there. Registration happens only when this ad is not destroyed and the host
   * activity exists and is not destroyed. Any Throwable is caught and logged as a warning, so a
   * failure here does not stop access$39000 from finishing.
   */
  private void registerLifecycleCallbacks() {
    try {
      Activity activity = getActivity();
      if (!isDestroyed() && activity != null && !activity.isDestroyed()) {
        Application application =
            (Application) APCore.getContext().getApplicationContext();
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
      }
    } catch (Throwable e) {
      LogUtils.w(tag,
          StringDecoder.decode(new byte[] {
          }, new byte[] {
          }), e);
    }
  }

  /**
   * Field initializers run before the constructor body, so this object exists even when the
   * constructor returns early with an error. Only the created, save-state and destroyed callbacks
   * forward to JniLib1754640761.cV, while started, resumed, paused and stopped do nothing.
   */
  private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
      new Application.ActivityLifecycleCallbacks() {
        {
          Object[] os = new Object[3];
          os[0] = this;
          os[1] = APAdSplash.this;
          os[2] = 2303;
          JniLib1754640761.cV(os);
        }

        @Override public final void onActivityCreated(@NonNull Activity activity,
            @Nullable Bundle savedInstanceState) {
          JniLib1754640761.cV(this, activity, savedInstanceState, 2300);
        }

        @Override public final void onActivityStarted(@NonNull Activity activity) {

        }

        @Override public final void onActivityResumed(@NonNull Activity activity) {
        }

        @Override public final void onActivityPaused(@NonNull Activity activity) {
        }

        @Override public final void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
          JniLib1754640761.cV(this, activity, outState, 2302);
        }

        @Override public final void onActivityDestroyed(@NonNull Activity activity) {
          JniLib1754640761.cV(this, activity, 2301);
        }
      };

  private void attachRootView(final SplashAdView rootView) {
    JniLib1754640761.cV(this, rootView, 2322);
  }

  /**
   * Each listener-forwarding helper below reads the final listener field and does nothing when it
   * is null.
   */
  static void access$34400(APAdSplash splash) {
    APAdSplashListener listener = splash.listener;
    if (listener != null) {
      listener.onAPAdSplashApplicationWillEnterBackground(splash);
    }
  }

  static int access$34500(APAdSplash splash) {
    return splash.showInterval;
  }

  /**
   * The many tag helpers all return the same tag field, so which one a caller uses does not change
   * the result.
   */
  static String access$34700(APAdSplash splash) {
    return splash.tag;
  }

  static String access$36000(APAdSplash splash) {
    return splash.tag;
  }

  static String access$36200(APAdSplash splash) {
    return splash.tag;
  }

  static void access$36400(APAdSplash splash) {
    APAdSplashListener listener = splash.listener;
    if (listener != null) {
      listener.onAPAdSplashRenderSuccess(splash);
    }
  }

  static String access$36500(APAdSplash splash) {
    return splash.tag;
  }

  static String access$36800(APAdSplash splash) {
    return splash.tag;
  }

  static String access$37100(APAdSplash splash) {
    return splash.tag;
  }

  static String access$37300(APAdSplash splash) {
    return splash.tag;
  }

  static void access$37500(APAdSplash splash) {
    APAdSplashListener listener = splash.listener;
    if (listener != null) {
      listener.onAPAdSplashDidDismissLanding(splash);
    }
  }

  static String access$37600(APAdSplash splash) {
    return splash.tag;
  }

  /**
   * Both context helpers return APCore.getContext(). APAdSplash$1 uses one for the screen height
   * and the other to build the root view.
   */
  static Context access$38500() {
    return APCore.getContext();
  }

  static Context access$38700() {
    return APCore.getContext();
  }

  static String access$38800(APAdSplash splash) {
    return splash.tag;
  }

  static String access$38900(APAdSplash splash) {
    return splash.tag;
  }

  /**
   * The order here is to notify the app of the successful present, then register activity
   * callbacks, then watch the root view for detach. A new APAdSplash$2 is added on each call, so
   * calling this twice adds two listeners.
   */
  static void access$39000(APAdSplash splash) {
    APAdSplashListener listener = splash.listener;
    if (listener != null) {
      listener.onAPAdSplashPresentSuccess(splash);
    }
    splash.registerLifecycleCallbacks();
    View rootView = splash.splashRootView;
    if (rootView != null) {
      rootView.addOnAttachStateChangeListener(new APAdSplash$2(splash));
    }
  }

  static String access$39100(APAdSplash splash) {
    return splash.tag;
  }

  static String access$39400(APAdSplash splash) {
    return splash.tag;
  }

  static String access$39600(APAdSplash splash) {
    return splash.tag;
  }

  static void access$39800(APAdSplash splash) {
    APAdSplashListener listener = splash.listener;
    if (listener != null) {
      listener.onAPAdSplashDismiss(splash);
    }
  }

  static String access$39900(APAdSplash splash) {
    return splash.tag;
  }

  static void access$40000(APAdSplash splash) {
    APAdSplashListener listener = splash.listener;
    if (listener != null) {
      listener.onAPAdSplashDidPresentLanding(splash);
    }
  }

  // Applies the configured background, skip button, bottom view and show time to the root view.
  static void access$40600(APAdSplash splash, SplashAdView rootView) {
    // When both a bitmap and a color are set, both calls run, and the color is applied last.
    if (splash.backgroundBitmap != null) {
      rootView.setSplashBackgroundColor(splash.backgroundBitmap);
    }
    if (splash.backgroundColor != -1) {
      rootView.setSplashBackgroundColor(splash.backgroundColor);
    }

    if (splash.skipView != null) {
      ViewUtils.show(splash.skipView);
      rootView.setSkipView(splash.skipView);
    }

    if (splash.skipViewParams != null) {
      rootView.setSkipViewPosition(splash.skipViewParams);
    }

    if (splash.bottomView != null) {
      // A view can have only one parent, and Android's addView throws IllegalStateException for a
      // view that already has one. Detaching it here lets the same bottom view be reused across
      // shows.
      CoreUtils.removeSelfFromParent(splash.bottomView);

      View contentView = splash.bottomView;
      int cHeight = splash.bottomViewHeight;
      // APAdSplash$1 subtracts state from the ad area height. The containerHeight subtraction two
      // lines down is overwritten when APAdSplash$1 reassigns containerHeight after this call.
      rootView.state = cHeight;
      // The bottom view is added hidden, stretched to full width and set to exactly
      // bottomViewHeight tall.
      contentView.setVisibility(View.GONE);
      rootView.contentDisplayView = contentView;
      rootView.setClickable(true);
      rootView.containerHeight -= (float) cHeight;
      ViewGroup.LayoutParams layoutParams =
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cHeight);
      rootView.addView(contentView, layoutParams);
    }

    // The default of -1 skips this call, so the root view keeps its own show time.
    if (splash.showTime != -1) {
      rootView.setShowTime(splash.showTime);
    }
  }

  static void access$41000(APAdSplash splash) {
    APAdSplashListener listener = splash.listener;
    if (listener != null) {
      listener.onAPAdSplashClick(splash);
    }
  }

  /**
   * This duplicates the instance method notifyPresentTimeLeft for callers outside the class.
   */
  static void access$41400(APAdSplash splash, long left) {
    APAdSplashListener listener = splash.listener;
    if (listener != null) {
      listener.onAPAdSplashPresentTimeLeft(left);
    }
  }
}

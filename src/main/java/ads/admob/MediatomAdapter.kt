/*
 * Adapts one ad SDK's banner, cold and warm splash, interstitial, native and rewarded video
 * formats to the app's AdvertService contract, forwarding SDK listener events to the app's
 * callbacks. init must run first: it stores the context that pxToDp, the width fallbacks and
 * native inflation read, and it configures the SDK by type. Each build method creates an SDK
 * loader keyed by the model's placementId and starts a request. Where a separate show method
 * exists, it first stores the caller's callback in a field that the nested listeners read back
 * through the adapter at event time. Warm splash, interstitial and rewarded video keep their
 * loaded ad in fields between build and show.
 */
package ads.admob

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.splash.SplashListener
import com.bradevio.adverts.R
import com.v2.nhe.common.CLLog
import com.yd.saas.api.AdParams
import com.yd.saas.api.mixNative.NativeAd
import com.yd.saas.api.mixNative.NativeAdView
import com.yd.saas.api.mixNative.NativeEventListener
import com.yd.saas.api.mixNative.NativeLoadListener
import com.yd.saas.api.mixNative.NativePrepareInfo
import com.yd.saas.base.interfaces.AdViewBannerListener
import com.yd.saas.base.interfaces.AdViewInterstitialListener
import com.yd.saas.base.interfaces.AdViewSpreadListener
import com.yd.saas.base.interfaces.AdViewVideoListener
import com.yd.saas.base.interfaces.SpreadLoadListener
import com.yd.saas.config.exception.YdError
import com.yd.saas.ydsdk.YdBanner
import com.yd.saas.ydsdk.YdInterstitial
import com.yd.saas.ydsdk.YdSpread
import com.yd.saas.ydsdk.YdVideo
import com.yd.saas.ydsdk.api.YdSDK
import com.yd.saas.ydsdk.manager.YdConfig
import callback.AdvertCallback
import callback.RewardCallback
import advert.AdvertModel
import util.DeviceUtils
import java.lang.reflect.Method

class MediatomAdapter : AdvertService

{

    // Set only by init; pxToDp dereferences it with !!, so building a banner or native ad before
    // init throws NullPointerException.
    private var context: Context? = null

    /* ================= 冷启动 Spread ================= */
    private var splashSpread: YdSpread? = null


    /* ================= 热启动 Spread ================= */
    private var hotSplashSpread: YdSpread? = null
    // Warm-splash ad handed over by the load listener through storeHotSplashAd; it is non-null
    // from a successful load until the next close, failure or rebuild, and showHotSplashAdvert
    // does nothing while it is null.
    private var hotSplashAd: SpreadLoadListener.SpreadAd? = null
    /* ================= 普通广告 ================= */
    internal var interstitialAd: YdInterstitial? = null


    // Kept across calls so buildRewardVideoAdvert can skip a new request when the previous video
    // is still ready.
    private var rewardVideoAd: YdVideo? = null

    /* ================= 回调 ================= */
    internal var rewardCallback: RewardCallback? = null
    // Assigned only in showHotSplashAdvert and read only by the warm-splash listener; the cold
    // splash passes its listener straight to SplashAdListener instead.
    private var splashCallback: SplashListener? = null
    // Assigned in showInterstitial; InterstitialAdListener reads it at display and click time, so
    // events from an ad shown directly in onAdReady reach whichever callback was stored last, or
    // none.
    internal var interstitialCallback: AdvertCallback? = null



    /* ================= 状态 ================= */
    private var hotSplashShown = false






    // Stores the context, then configures and initializes the SDK with the app id for the given
    // type; a type other than 1, 2 or 3 stores the context but initializes nothing.
    override fun init(context: Context, type: Int) {
        CLLog.d("Mediatom", "init")
        this.context = context
        when (type) {
            1 -> {
                try {
                    // Looked up by reflection, so a missing method only prints a stack trace and
                    // the SDK initialization below still runs.
                    YdSDK::class.java.getMethod("setInternationalLocale").invoke(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                YdConfig.getInstance().init(context, "YOUR_MEDIATOM_APP_ID_1", "", false)
            }

            2 -> {
                try {
                    val methodName =
                        "setEnableCollectAppInstallStatus"
                    val configClass = YdConfig::class.java
                    val setter: Method = configClass.getMethod(
                        methodName,
                        java.lang.Boolean.TYPE
                    )
                    // getInstance is static, so it is invoked with a null receiver; the returned
                    // singleton is the target of the setter, which turns the option off before
                    // init runs.
                    val instance: Any = configClass.getMethod("getInstance").invoke(null)
                    setter.invoke(instance, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                YdConfig.getInstance().init(context, "YOUR_MEDIATOM_APP_ID_2", "", false)
            }

            3 -> {
                try {
                    YdSDK::class.java.getMethod("setInternationalLocale").invoke(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                YdConfig.getInstance().init(context, "YOUR_MEDIATOM_APP_ID_3", "", false)
            }
        }


    }

    /* ================= Banner ======================== */

    override fun buildBannerAdvert(
        activity: Activity,
        advertModel: AdvertModel,
        group: ViewGroup?,
        advertCallback: AdvertCallback?
    ) {
        CLLog.d("Mediatom", "buildBannerAdvert")
        // A non-positive model width falls back to the device width in pixels; e.g. 1080 px at
        // density 2.75 converts to 392.7 and is truncated to 392 dp.
        val width = if (advertModel.width > 0) advertModel.width else DeviceUtils.getDeviceWidth(context)
        YdBanner.Builder(activity)
            .setKey(advertModel.placementId)
            .setExpressWidth(pxToDp(width).toInt())
            .setBannerListener(BannerAdListener(group, advertCallback))
            .build()
            .requestBanner()
    }


    // Holds the target container so the received banner can be placed in it; every callback call
    // is null-safe, so a null callback just drops the event.
    private class BannerAdListener (  private val group: ViewGroup?,
                                      private val callback: AdvertCallback?
    ) : AdViewBannerListener{
        override fun onAdClick(url: String) {
            CLLog.d("Mediatom", "BannerAdvert-onAdClick")
            callback?.onAdClick()
        }

        override fun onAdExposure() {


            callback?.onAdShow()
        }

        override fun onAdFailed(error: YdError) {
            CLLog.d("Mediatom", "BannerAdvert-onAdFail")
            callback?.onLoadFailure()
        }

        override fun onClosed() {
            callback?.onAdDismiss()

        }

        /**
         * Earlier children are cleared so a repeated request replaces the banner instead of
         * stacking it; the view still goes to onLoadSuccess when group is null.
         */
        override fun onReceived(view: View) {
            CLLog.d("Mediatom", "BannerAdvert-onAdShow")
            group?.removeAllViews()
            val bannerLayoutParams = group?.layoutParams
            if (bannerLayoutParams != null) {
                // The container wraps the received view, so an unmeasured view still gets its
                // height once it is laid out.
                bannerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            group?.addView(view)
            callback?.onLoadSuccess(view)

        }

    }

    /* ================= 冷启动开屏 ===================== */

    override fun buildSplashAdvert(
        advertModel: AdvertModel,
        activity: Activity,
        container: ViewGroup?,
        splashListener: SplashListener
    ) {
        CLLog.d("Mediatom", "buildSplashAdvert")
        // Kept in splashSpread so destroySplashAd can release it after close, failure or
        // releaseSplashAdvert.
        splashSpread = YdSpread.Builder(activity)
            .setKey(advertModel.placementId)
            .setSpreadLoadListener { ad -> showSplashAd(container, ad) }
            .setSpreadListener(SplashAdListener(splashListener,this@MediatomAdapter))
            .build()
        splashSpread?.requestSpread()
    }

    // Close and failure both end in destroySplashAd; display is reported as onLoadSuccess because
    // the ad is shown as soon as it loads.
    private class SplashAdListener(

        private val splashCallback: SplashListener, private val adapter: MediatomAdapter

    ) :AdViewSpreadListener{

        override fun onAdClick(url: String) {
            splashCallback.onSplashClick()
        }

        /**
         * Finish is reported to the app before the loader is destroyed.
         */
        override fun onAdClose() {
            splashCallback.onSplashFinish()
            adapter.
            destroySplashAd()
        }

        override fun onAdDisplay() {
            CLLog.d("Mediatom", "onAdDisplay")
            splashCallback?.onLoadSuccess()
        }

        override fun onAdFailed(error: YdError) {

            CLLog.d("Mediatom", "onAdFailed")
            splashCallback.onLoadFailure()
            adapter.destroySplashAd()
        }


    }

    // Shows the cold splash in the container the moment it loads, so this format has no separate
    // show call.
    private fun showSplashAd( group: ViewGroup?,ad: SpreadLoadListener.SpreadAd) {
        ad.show(group)
    }

    /* ================= 释放 ================= */
    private fun destroySplashAd() {
       CLLog.d("Mediatom", "onSplash-release")
        splashSpread?.destroy()
    }

    /* ================= 热启动开屏 ===================== */

    override fun buildHotSplashAdvert(activity: Activity, advertModel: AdvertModel) {
        // An ad still ready from an earlier load is reused; otherwise the old loader is destroyed
        // and the stored ad cleared before a new request, so an earlier ad can't be shown after a
        // rebuild.
        if (hotSplashAd?.isAdReady == true) {
            CLLog.d("Mediatom", "buildHotSplashAdvert-isAlready-return")
            return
        }
        CLLog.d("Mediatom", "buildHotSplashAdvert")
        hotSplashSpread?.destroy()
        hotSplashAd = null
        val placementId = advertModel.placementId
        hotSplashSpread = YdSpread.Builder(activity).setKey(placementId)
            .setSpreadLoadListener { ad ->
                storeHotSplashAd(this@MediatomAdapter,ad)
            }
            .setSpreadListener(object : AdViewSpreadListener {
                // hotSplashShown stays true until onAdClose, and isHotSplashAdvertShow reports
                // exactly this flag.
                override fun onAdDisplay() {
                    CLLog.d("Mediatom", "buildHotSplashAdvert-show")
                    splashCallback?.onSplashShow()
                    hotSplashShown = true
                }

                override fun onAdClick(s: String) {
                    CLLog.d("Mediatom", "buildHotSplashAdvert-Click")
                    splashCallback?.onSplashClick()
                }

                // Close destroys the loader and clears the ad, so isHotSplashAdvertLoaded returns
                // false until the next buildHotSplashAdvert loads again.
                override fun onAdClose() {
                    CLLog.d("Mediatom", "buildHotSplashAdvert-close")
                    splashCallback?.onSplashFinish()
                    hotSplashSpread?.destroy()
                    hotSplashAd = null
                    hotSplashShown = false
                }

                override fun onAdFailed(ydError: YdError) {
                    CLLog.d("Mediatom", "buildHotSplashAdvert-fail")
                    splashCallback?.onLoadFailure()
                    hotSplashSpread?.destroy()
                    hotSplashAd = null
                }
            }).build()

        hotSplashSpread?.requestSpread()
    }

    // Needs a prior successful buildHotSplashAdvert. The listener is stored before show because
    // the display, click and close events that follow read splashCallback.
    override fun showHotSplashAdvert(
        activity: Activity,
        container: ViewGroup,
        splashListener: SplashListener
    ) {
        if (hotSplashAd != null) {
            splashCallback = splashListener
            hotSplashAd?.show(activity, container)
        }
    }

    override fun isHotSplashAdvertLoaded(): Boolean {
        // True only when an ad has been stored and it still reports itself ready.
        val isSplashHotLoad = hotSplashAd != null && hotSplashAd?.isAdReady == true
        CLLog.d("Mediatom", "buildHotSplashAdvert_isHotSplashAdvertLoaded：$isSplashHotLoad")
        return isSplashHotLoad
    }

    override fun isHotSplashAdvertShow(): Boolean {
        return hotSplashShown
    }

    // Releases only the cold-splash loader; the warm splash is released by its own listener on
    // close or failure.
    override fun releaseSplashAdvert() {
        destroySplashAd()
    }


    /**
     * 插屏广告
     */
    override fun buildInterstitialAdvert(
        advertModel: AdvertModel,
        activity: Activity,
        container: ViewGroup?,
        splashListener: SplashListener
    ) {

        // Each build replaces interstitialAd, which the listener and showInterstitial then read
        // through the adapter.
        CLLog.d("Mediatom", "showInterstitial-buildInterstitialAdvert")
        interstitialAd = YdInterstitial.Builder(activity).setKey(advertModel.placementId)
            .setInterstitialListener(InterstitialAdListener(splashListener,container,this@MediatomAdapter))
            .build()

        interstitialAd?.requestInterstitial()
    }

    // The adapter reference lets the listener reach the current interstitialAd and
    // interstitialCallback, which can change after it is constructed.
    private class InterstitialAdListener(  private val splashCallback: SplashListener? , private val group: ViewGroup?,private val adapter:MediatomAdapter): AdViewInterstitialListener {

        override fun onAdReady() {
            CLLog.d("Mediatom", "showInterstitial-onAdReady")
            splashCallback?.onLoadSuccess()

            // With a container the ad is shown as soon as it is ready; without one it waits for
            // showInterstitial, which passes the activity to show.
            group?.let {
                val ad = adapter.interstitialAd
                if (ad?.isReady == true) {
                    ad.show()
                }

            }
        }

        override fun onAdDisplay() {
            splashCallback?.onSplashShow()
            adapter.interstitialCallback?. onAdShow()


        }

        override fun onAdClick(s: String) {
            splashCallback?.onSplashClick()
            adapter.interstitialCallback?.onAdClick()
        }

        /**
         * Failure and close both destroy whichever loader the adapter currently holds.
         */
        override fun onAdFailed(error: YdError) {
            CLLog.d("Mediatom", "showInterstitial-onAdFailed")
            splashCallback?.onLoadFailure()
            adapter.interstitialAd?.destroy()
        }

        override fun onAdClosed() {
            splashCallback?.onSplashFinish()
            adapter.interstitialAd?.destroy()
        }


    }

    // Stores the callback first so display and click events from this show reach it; when the ad
    // isn't ready nothing is shown and the callback hears nothing.
    override fun showInterstitial(activity: Activity, advertModel: AdvertModel, advertCallback: AdvertCallback) {
        CLLog.d("Mediatom", "showInterstitial-isReady:${interstitialAd?.isReady}")
        interstitialCallback = advertCallback
        if (interstitialAd?.isReady == true) {
            interstitialAd?.show(activity)
        }
    }

    /**
     * 原生广告
     */
    override fun buildNativeAdvert(
        activity: Activity,
        advertModel: AdvertModel,
        group: ViewGroup?,
        advertCallback: AdvertCallback?
    ) {
        CLLog.d("Mediatom", "buildNativeAdvert")
        val width =  if (advertModel.width == 0) DeviceUtils.getDeviceWidth(context)   else advertModel.width
        var scale = 0f
        val map = advertModel.size
        if(map!=null){
            val w = map["width"]
            val h = map["height"]
            // The model's size ratio is used only when both values are present, non-zero and wider
            // than tall; e.g. 320 by 180 gives scale 0.5625, while 200 by 300 leaves scale 0.
            scale = if (w != 0.toFloat() && h != 0.toFloat() && w != null && h != null && w > h)
                h/w
            else 0f
        }
         // Scale 0 falls back to 0.5625 of the width; e.g. width 1080 gives height 607.5, passed
         // as 607 px, which at density 3 requests about 202 dp by 360 dp.
         val  height = width * if (scale == 0f) 0.5625f else scale
        YdSDK.loadMixNative(activity, AdParams.Builder(advertModel.placementId).
        setExpressHeight(pxToDp(height.toInt())).setExpressWidth(pxToDp(width)).build(), object : NativeLoadListener {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                showNativeAd(activity,  group,nativeAd,advertCallback)
            }

            override fun onAdFailed(error: YdError) {
                advertCallback?.onLoadFailure()
            }
        })
    }
    // Binds the event listener, then builds a NativeAdView: with a group it is attached there and
    // onLoadSuccess is not called; without one it is handed to the callback for the caller to
    // place.
    private fun showNativeAd(activity: Activity,  group: ViewGroup?,nativeAd: NativeAd,callback: AdvertCallback?) {
        bindNativeListener(  group,nativeAd,callback)
        group?.removeAllViews()
        val adView = NativeAdView(activity)
        CLLog.d("Mediatom", "nativeAdvert-show")
        if(group!=null){
            group.addView(adView ,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT  ))
        }else{
            callback?.onLoadSuccess(adView)
        }
        // Express ads supply their own media view and render with no custom layout; other ads draw
        // into layout_native_self, inflated with the adapter's context. Both paths finish with
        // prepare using the activity.
        if(nativeAd.isNativeExpress){
            val adContent  =FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT  )
            adView.addView(  nativeAd.adMaterial.adMediaView,adContent)
            nativeAd.renderAdContainer(adView, null)
            val nativePrepareInfo = NativePrepareInfo()
            nativePrepareInfo.activity = activity
            nativeAd.prepare(nativePrepareInfo)
        }else{
            val nativeSelfContainer = LayoutInflater.from(context).inflate(
                R.layout.layout_native_self,
                null
            )
            adView.addView(nativeSelfContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT  ))
            nativeAd.renderAdContainer(adView, nativeSelfContainer)
            val nativePrepareInfo = NativePrepareInfo()
            nativePrepareInfo.activity = activity
            nativeAd.prepare(nativePrepareInfo)
        }


    }

    // Only click and failure reach the callback; impressions are only logged, close empties the
    // group, and video events are ignored.
    private class NativeAdEventListener( private val callback: AdvertCallback?, private val group: ViewGroup?): NativeEventListener{
        override fun onAdClicked(nativeAdView: NativeAdView) {
           CLLog.d("Mediatom", "NativeAdvert-click")
            callback?.onAdClick()
        }



        override fun onAdImpressed(nativeAdView: NativeAdView) {
           CLLog.d("Mediatom", "NativeAdvert-loaded")
        }

        override fun onAdClose(nativeAdView: NativeAdView) {
            group?.removeAllViews()
        }

        override fun onAdFailed(nativeAdView: NativeAdView, error: YdError) {
            CLLog.d("Mediatom", "NativeAdvert-fail")
            callback?.onLoadFailure()
        }

        override fun onAdVideoStart(nativeAdView: NativeAdView) {}

        override fun onAdVideoProgress( nativeAdView: NativeAdView,
            timeMillis: Long) {}

        override fun onAdVideoEnd(nativeAdView: NativeAdView) {}



    }

    private fun bindNativeListener( group: ViewGroup?,  nativeAd: NativeAd, callback: AdvertCallback?) {
         nativeAd.setNativeEventListener(NativeAdEventListener(callback,group))

    }
    /**
     * 激励视频广告
     */


    override fun buildRewardVideoAdvert(activity: Activity, advertModel: AdvertModel, advertCallback: AdvertCallback?) {
        // A still-ready video is reported as loaded again without a new request; otherwise the
        // previous loader is destroyed and replaced.
        if (rewardVideoAd?.isReady == true) {
            advertCallback?.onLoadSuccess(null)
        } else {
            rewardVideoAd?.destroy()
            rewardVideoAd = YdVideo.Builder(activity).setKey(advertModel.placementId).setVideoListener(RewardVideoAdListener(advertCallback,this@MediatomAdapter)).build()
            rewardVideoAd?.requestRewardVideo()

        }
    }
    // Load results go to the build-time callback, but the reward goes to adapter.rewardCallback,
    // so it reaches the callback of the latest showRewardVideoAdvert call.
    private class RewardVideoAdListener(private val callback: AdvertCallback?,private val adapter: MediatomAdapter) : AdViewVideoListener {
        override fun onVideoPrepared() {
            callback?.onLoadSuccess(null)
        }

        override fun onAdShow() {
        }

        override fun onVideoCompleted() {
        }

        override fun onVideoReward(reward: Double) {
            adapter.rewardCallback?.onReward()
        }

        override fun onSkipVideo() {
        }

        override fun onAdClose() {
        }

        override fun onAdClick(url: String) {
        }

        override fun onAdFailed(error: YdError) {
            callback?.onLoadFailure()
        }
    }
    override fun showRewardVideoAdvert(
        activity: Activity,
        advertModel: AdvertModel,
        rewardCallback: RewardCallback
    ) {
        CLLog.d("Mediatom", "showRewardVideoAdvert")
        // Stored before show so the reward event, which arrives later through the listener, finds
        // it; a video that isn't ready is not shown and nothing is reported.
        this.rewardCallback = rewardCallback
        if (rewardVideoAd?.isReady == true) {
            rewardVideoAd?.show()
        }
    }


    /* ================= 工具函数 ===================== */

    private fun storeHotSplashAd(adapter: MediatomAdapter, ad: SpreadLoadListener.SpreadAd) {
        adapter.hotSplashAd = ad
    }






    // Divides by display density; e.g. 1080 px at density 3.0 gives 360 dp.
    private fun pxToDp(pxValue: Int): Float {
        val scale = context!!.resources.displayMetrics.density
        return (pxValue.toFloat() / scale).toFloat()
    }


    companion object

}

package ads.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.splash.SplashListener
import analytics4.StatisticsManager
import callback.AdvertCallback
import callback.RewardCallback
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.anythink.network.baidu.BaiduATCustomController
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.ks.KSATCustomController
import com.anythink.network.ks.KSATInitManager
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.baidu.mobads.sdk.api.BDAdConfig
import com.kwad.sdk.api.KsCustomController
import com.bradevio.adverts.R
import com.qq.e.comm.managers.setting.GlobalSetting
import com.v2.nhe.common.CLLog
import advert.AdvertModel
import util.DeviceUtils
import util.NativeRenderHelper

/**
 * Implements AdvertService on the TopOn SDK. init chooses the app credentials, each build method
 * creates and loads one ad object, and the show methods display an ad that an earlier build call
 * left ready. Splash, hot-splash, interstitial and reward ads each live in a single field, so
 * building another of the same kind replaces the previous object. Native and banner views are kept
 * per placement id in adViews.
 */
class TopOnAdvert : AdvertService {
    /**
     * Set only by init. buildNativeAdvert reads it for layout inflation and the device width. If
     * it is still null when a native ad loads, that load ends without calling success or failure.
     */
    private var context: Context? = null
    /**
     * Assigned in showInterstitial, not when the ad is built. The interstitial's click and show
     * events go here, while its load result and close go to the SplashListener given to
     * buildInterstitialAdvert. Events that fire before showInterstitial has run therefore reach no
     * callback.
     */
    var interstitialCallback: AdvertCallback? = null
    /**
     * Read only when onReward fires, so the reward goes to whichever callback the most recent
     * showRewardVideoAdvert call stored.
     */
    var rewardCallback: RewardCallback? = null
    /**
     * clearSplashListeners detaches the listeners of whatever object this field holds at the time
     * it runs.
     */
    var splashAd: ATSplashAd? = null
    /**
     * Used by the hot splash only. It stays null until showHotSplashAdvert stores the caller's
     * listener, so hot-splash events before then are dropped.
     */
    private var splashCallback: SplashListener? = null
    private var rewardVideoAd: ATRewardVideoAd? = null
    private var interstitialAd: ATInterstitial? = null
    private var hotSplashAd: ATSplashAd? = null
    /**
     * Becomes true on the hot splash's onAdShow and false on its onAdDismiss. If dismiss never
     * arrives, the flag stays true.
     */
    private var hotSplashShowing = false
    /**
     * Maps a placement id to its current ATNativeAdView or ATBannerView, or to null after a native
     * close. A native build and a banner build for the same id overwrite each other's entry.
     */
    private val adViews: MutableMap<String, Any?> = LinkedHashMap()

    /**
     * Each platform value from 1 to 4 selects a different id/key pair for ATSDK.init. Any other
     * value skips ATSDK.init but still turns on network debug logging below.
     */
    override fun init(context: Context, platform: Int) {
        this.context = context
        when (platform) {
            1 -> {
                ATSDK.init(context.applicationContext, "YOUR_TOPON_APP_ID_1", "YOUR_TOPON_APP_KEY_1")
            }
            // Besides init, platform 2 configures other networks. It turns off install-status
            // collection in GlobalSetting, and registers KS and Baidu controllers that answer
            // false to reading installed packages, using the MAC address and reading the app list.
            2 -> {
                ATSDK.init(context.applicationContext, "YOUR_TOPON_APP_ID_2", "YOUR_TOPON_APP_KEY_2")
                val condis = java.util.HashMap<String, Any>()
                condis["hieib"] = false
                GlobalSetting.setConvOptimizeInfo(condis)
                GlobalSetting.setEnableCollectAppInstallStatus(false)
                KSATInitManager.getInstance().setKSATCustomController(object : KSATCustomController() {
                    override fun getKsCustomeController(): KsCustomController {
                        return object : KsCustomController() {
                            override fun canReadInstalledPackages(): Boolean {
                                return false
                            }

                            override fun canUseMacAddress(): Boolean {
                                return false
                            }
                        }
                    }
                })
                val sBaiduCustomeController: BaiduATCustomController = object : BaiduATCustomController() {
                    override fun getPermissionAppList(): Boolean { //允许获取已安装应用列表
                        return false
                    }
                }

                val extras = BDAdConfig.Builder()
                extras.putExtraParam("pk_change_rc", "false")
                extras.putExtraParam("mi_market_rc", "false")
                BaiduATInitManager.getInstance().setBaiduATCustomController(sBaiduCustomeController)
            }
            3 -> {
                ATSDK.init(context.applicationContext, "YOUR_TOPON_APP_ID_3", "YOUR_TOPON_APP_KEY_3")
            }
            4 -> {
                ATSDK.init(context.applicationContext, "YOUR_TOPON_APP_ID_4", "YOUR_TOPON_APP_KEY_4")
            }
        }
        // Runs after every branch, including when no branch matched.
        ATSDK.setNetworkLogDebug(true)
    }

    /**
     * A null group returns before anything is created, so the callback receives neither success
     * nor failure. Otherwise the ad loads with 5000 as the SDK timeout argument, and it shows
     * itself in group once it loads in time. Every ending path (timeout, no fill, late load,
     * dismiss) calls clearSplashListeners.
     */
    override fun buildSplashAdvert(advertModel: AdvertModel, activity: Activity, group: ViewGroup?, callback: SplashListener) {
        if (group == null) {
            return
        }
        splashAd = ATSplashAd(activity, advertModel.placementId, object : ATSplashAdListener {
            override fun onAdLoadTimeout() {
                Log.i("TopOnPlat", "buildSplashAdvert-error")
                callback.onLoadFailure()
                clearSplashListeners()
            }

            override fun onNoAdError(adError: AdError?) {
                Log.i("TopOnPlat", String.format("buildSplashAdvert-error,code:%s,message:%s", adError?.code.toString(), adError?.desc.toString()))
                callback.onLoadFailure()
                clearSplashListeners()
            }

            // The log names this flag isTimeout. Only false shows the ad; true is reported as a
            // load failure and the listeners are detached. A successful load therefore calls
            // onLoadSuccess, then show, and later onSplashShow and onSplashFinish.
            override fun onAdLoaded(b: Boolean) {
                Log.i("TopOnPlat", "buildSplashAdvert-success,isTimeout:$b")
                if (b == false) {
                    callback.onLoadSuccess()
                    splashAd?.show(activity, group)
                } else {
                    callback.onLoadFailure()
                    clearSplashListeners()
                }
            }

            override fun onAdClick(atAdInfo: ATAdInfo?) {
                callback.onSplashClick()
            }

            override fun onAdDismiss(atAdInfo: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {
                callback.onSplashFinish()
                clearSplashListeners()
            }

            override fun onAdShow(atAdInfo: ATAdInfo?) {
                callback.onSplashShow()
            }
        }, 5000)
        // The request counter is bumped as soon as loading starts, whatever the outcome.
        splashAd?.loadAd()
        //待开始加载
        StatisticsManager.getInstance().onCountTimes("MTA_Thirdadverts_Splash_Require")
    }

    /**
     * Only detaches the listeners. splashAd keeps its reference until the next buildSplashAdvert
     * replaces it.
     */
    override fun releaseSplashAdvert() {
        clearSplashListeners()
    }

    /**
     * Requests a native ad sized from advertModel.size. When it loads, the ad is rendered into a
     * new ATNativeAdView, stored in adViews and placed in group, replacing group's children.
     * nativeAd and adNative are locals captured by the listener, so every build call gets its own
     * pair.
     */
    override fun buildNativeAdvert(activity: Activity, advertModel: AdvertModel, group: ViewGroup?, callback: AdvertCallback?) {
        var nativeAd: NativeAd? = null
        var adNative: ATNative? = null
        //广告位ID
        adNative = ATNative(activity, advertModel.placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                Log.d("TopOnPlat", " Native ad success")
                if (null == context) {
                    return
                }
                // A null status is not treated as a failure; only a status that reports not ready
                // ends the load with onLoadFailure.
                val adStatusInfo = adNative?.checkAdStatus()
                if (adStatusInfo != null && !adStatusInfo.isReady) {
                    //广告不可用
                    callback?.onLoadFailure()
                    return
                }
                // nativeAd is local to this call. Only an ad from an earlier load callback of this
                // same ATNative is destroyed here; ads from previous build calls are left alone.
                if (nativeAd != null) {
                    nativeAd!!.destory()
                }
                nativeAd = adNative?.nativeAd
                if (null != nativeAd) {
                    //给广告设置监听回调
                    nativeAd!!.setNativeEventListener(object : ATNativeEventListener {
                        override fun onAdImpressed(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                            Log.d("TopOnPlat", "native ad onAdImpressed:\n$atAdInfo")
                        }

                        override fun onAdClicked(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                            //广告点击
                            callback?.onAdClick()
                        }

                        override fun onAdVideoStart(view: ATNativeAdView?) {}

                        override fun onAdVideoProgress(view: ATNativeAdView?, i: Int) {}

                        override fun onAdVideoEnd(view: ATNativeAdView?) {}
                    })
                    nativeAd!!.setDislikeCallbackListener(object : ATNativeDislikeListener() {
                        override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                            Log.d("TopOnPlat", "Native ad close")
                            //广告关闭后回调
                            val view = adViews[advertModel.placementId] as View?
                            if (null != view) {
                                view.visibility = View.GONE
                            }
                            adViews[advertModel.placementId] = null
                        }
                    })
                    val atNativePrepareInfo = ATNativePrepareInfo()
                    //广告展示view
                    val adView = ATNativeAdView(activity)
                    // Stored before rendering. Any earlier native or banner view under the same
                    // placement id is replaced in the map without being removed from its parent.
                    adViews[advertModel.placementId] = adView
                    if (!nativeAd!!.isNativeExpress) { //自渲染广告，需要填充布局
                        //自定义模板渲染的view
                        val customView = LayoutInflater.from(context).inflate(R.layout.layout_native_self, null)
                        adView.addView(customView)
                        // bindSelfRenderView fills the prepare info that prepare() uses below, so
                        // it has to run before that call.
                        NativeRenderHelper.bindSelfRenderView(activity, nativeAd!!.adMaterial, customView, atNativePrepareInfo)
                        nativeAd!!.renderAdContainer(adView, customView)
                    } else { //模板不用填充
                        nativeAd!!.renderAdContainer(adView, null)
                    }
                    // Both express and self-rendered ads go through prepare with the same info
                    // object.
                    nativeAd!!.prepare(adView, atNativePrepareInfo)
                    //模板和自渲染都要设置
                    callback?.onLoadSuccess(adView)
                    group?.removeAllViews()
                    group?.addView(adView)
                    // Counted only after the view is in place, not when the load fails.
                    StatisticsManager.getInstance().onCountTimes("MTA_Thirdadverts_Devicefeeds_Show")
                }
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                Log.d("TopOnPlat", " Native ad onAdFailed:" + adError?.code)
                callback?.onLoadFailure()
            }
        })
        val localMap: MutableMap<String, Any?> = HashMap()
        // Requested width is the device width minus 30. For example, 1080 gives 1050.
        val w: Int = DeviceUtils.getDeviceWidth(context) - 30
        val ratio: Float = if (advertModel.size != null) {
            val width = advertModel.size!!["width"]
            val height = advertModel.size!!["height"]
            // The ratio is height/width only for sizes wider than tall. For example, 600×300 gives
            // 0.5. A missing, zero, square or portrait size gives 0.
            if (width == 0f || height == 0f || width == null || height == null || width <= height) 0f else height / width
        } else {
            0f
        }
        // Requested size of the native ad view
        localMap["key_width"] = w
        // With the example above, 1050 × 0.5 gives key_height 525. A ratio of 0 sends key_height
        // 0.
        localMap["key_height"] = (w * (if (ratio != 0f) ratio else 0f)).toInt()
        Log.d("TopOnPlat", String.format("StreamAD-width:%s,height:%s", localMap["key_width"].toString(), localMap["key_height"].toString()))
        adNative?.setLocalExtra(localMap)
        adNative?.makeAdRequest()
        //待开始加载
        StatisticsManager.getInstance().onCountTimes("MTA_Thirdadverts_Devicefeeds_Require")
    }

    /**
     * If a banner is already stored for this placement, its listener is detached before the new
     * banner takes its place. A native view stored under the same id is only overwritten.
     */
    override fun buildBannerAdvert(activity: Activity, advertModel: AdvertModel, group: ViewGroup?, callback: AdvertCallback?) {
        if (adViews[advertModel.placementId] != null && adViews[advertModel.placementId] is ATBannerView) {
            (adViews[advertModel.placementId] as ATBannerView).setBannerAdListener(null)
            adViews[advertModel.placementId] = null
        }
        val bannerView = ATBannerView(activity)
        adViews[advertModel.placementId] = bannerView
        bannerView.setPlacementId(advertModel.placementId)
        var rate: Float
        rate = if (null != advertModel.size) {
            val width = advertModel.size!!["width"]
            val height = advertModel.size!!["height"]
            if (width == 0f || height == 0f || width == null || height == null || width <= height) 0f else height / width
        } else {
            0f
        }
        // Falls back to 0.15625 when no landscape ratio was derived. For example, a device width
        // of 1080 gives 1080 × 0.15625 = 168.75, which truncates to a height of 168.
        if (rate == 0f) {
            rate = 0.15625f
        }
        val w: Int = DeviceUtils.getDeviceWidth(context)
        val h = (w * rate).toInt()
        // Inside a FrameLayout the banner is centered. Other parents get plain layout params, with
        // no gravity.
        if (group is FrameLayout) {
            val params = FrameLayout.LayoutParams(w, h)
            params.gravity = Gravity.CENTER
            bannerView.layoutParams = params
        } else {
            bannerView.layoutParams = ViewGroup.LayoutParams(w, h)
        }
        group?.removeAllViews()
        group?.addView(bannerView)
        bannerView.loadAd()
        bannerView.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                callback?.onLoadSuccess(bannerView)
            }

            override fun onBannerFailed(adError: AdError?) {
                callback?.onLoadFailure()
            }

            override fun onBannerClicked(atAdInfo: ATAdInfo?) {
                callback?.onAdClick()
            }

            override fun onBannerShow(atAdInfo: ATAdInfo?) {
                callback?.onAdShow()
            }

            override fun onBannerClose(atAdInfo: ATAdInfo?) {
                // Removes the banner from whatever parent holds it before reporting dismissal. The
                // adViews entry is left in place.
                if (bannerView.parent != null) {
                    (bannerView.parent as ViewGroup).removeView(bannerView)
                }
                callback?.onAdDismiss()
            }

            override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo?) {}
            override fun onBannerAutoRefreshFail(adError: AdError?) {}
        })
    }

    /**
     * Only loads the hot splash; showHotSplashAdvert displays it later. Load success, timeout and
     * no-fill are logged and never reported, so callers poll isHotSplashAdvertLoaded.
     */
    override fun buildHotSplashAdvert(activity: Activity, advertModel: AdvertModel) {
        //广告位ID
        val unitId = advertModel.placementId
        hotSplashAd = ATSplashAd(activity, unitId, object : ATSplashAdListener {
            override fun onAdClick(info: ATAdInfo?) {
                splashCallback?.onSplashClick()
            }

            override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                splashCallback?.onSplashFinish()
                // Cleared on dismiss so that isHotSplashAdvertShow reflects the ad leaving the
                // screen.
                hotSplashShowing = false
            }

            override fun onAdLoadTimeout() {
                Log.d("TopOnPlat", "buildHotSplashAdvert-onAdLoadTimeout")
            }

            override fun onAdLoaded(info: Boolean) {
                Log.d("TopOnPlat", "buildHotSplashAdvert-onAdLoaded")
            }

            override fun onAdShow(info: ATAdInfo?) {
                splashCallback?.onSplashShow()
                hotSplashShowing = true
            }

            override fun onNoAdError(p0: AdError?) {
                Log.d("TopOnPlat", "buildHotSplashAdvert-onNoAdError")
            }
        }, 5000)
        hotSplashAd?.loadAd()
        //待开始加载
        StatisticsManager.getInstance().onCountTimes("MTA_Thirdadverts_Splash_Require")
    }

    /**
     * The load result and the close go to the callback passed in here, while click and show go to
     * interstitialCallback. A video error also reports onLoadFailure, even if onLoadSuccess was
     * already sent.
     */
    override fun buildInterstitialAdvert(advertModel: AdvertModel, activity: Activity, group: ViewGroup?, callback: SplashListener) {
        //广告位ID
        val unitId = advertModel.placementId
        interstitialAd = ATInterstitial(activity, unitId)
        interstitialAd!!.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                callback.onLoadSuccess()
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                callback.onLoadFailure()
            }

            override fun onInterstitialAdClicked(atAdInfo: ATAdInfo?) {
                interstitialCallback?.onAdClick()
            }

            override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
                interstitialCallback?.onAdShow()
            }

            override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
                callback.onSplashFinish()
            }

            override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {}
            // Only close reports onSplashFinish, so the listener sees it once per ad, after the ad
            // has left the screen.
            override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {}

            override fun onInterstitialAdVideoError(adError: AdError?) {
                callback.onLoadFailure()
            }
        })
        // Loads with the application context; the Activity is used only to construct the ad.
        interstitialAd!!.load(activity.applicationContext)
    }

    override fun buildRewardVideoAdvert(activity: Activity, advertModel: AdvertModel,
                                        callback: AdvertCallback?) {
        // A reward ad that is already ready is reused. Success is reported at once without a new
        // load, and the old listener, which holds the earlier callback, stays attached.
        if (rewardVideoAd != null && rewardVideoAd!!.isAdReady()) {
            callback?.onLoadSuccess(null)
            return
        }
        // Detaches the previous ad's listener so its late events cannot reach the old callback
        // once the new ad replaces it.
        rewardVideoAd?.setAdListener(null)

        rewardVideoAd = ATRewardVideoAd(activity, advertModel.placementId)
        rewardVideoAd!!.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                callback?.onLoadSuccess(null)
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                callback?.onLoadFailure()
            }

            override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {}
            override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {}
            override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {}
            override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {}
            override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {}
            override fun onReward(atAdInfo: ATAdInfo?) {
                rewardCallback?.onReward()
            }
        })
        rewardVideoAd!!.load()
    }

    override fun isHotSplashAdvertShow(): Boolean {
        return hotSplashShowing
    }

    override fun isHotSplashAdvertLoaded(): Boolean {
        // True only when a hot splash exists and the SDK reports it ready.
        return hotSplashAd != null && hotSplashAd!!.isAdReady()
    }

    /**
     * Does nothing if no hot splash is ready, and in that case the callback is not stored. Only a
     * successful check sets splashCallback before show, so the show and dismiss events reach this
     * caller.
     */
    override fun showHotSplashAdvert(activity: Activity, container: ViewGroup, callback: SplashListener) {
        if (hotSplashAd != null && hotSplashAd!!.isAdReady()) {
            splashCallback = callback
            hotSplashAd!!.show(activity, container)
        }
    }

    override fun showInterstitial(activity: Activity, advertModel: AdvertModel, callback: AdvertCallback) {
        // Stored even when no ad is ready. A later show or click from an ad loaded afterwards
        // would still reach this callback.
        interstitialCallback = callback
        CLLog.d("TopOnPlat", "showInterstitial-isReady:" + ATInterstitialAutoAd.isAdReady(advertModel.placementId))
        // Shows only the ad built by buildInterstitialAdvert, and only if it is ready. Otherwise
        // nothing is reported.
        if (interstitialAd != null && interstitialAd!!.isAdReady()) {
            interstitialAd!!.show(activity)
        }
    }

    override fun showRewardVideoAdvert(activity: Activity, advertModel: AdvertModel, callback: RewardCallback) {
        // Stored before the readiness check. If no ad is ready, nothing is shown and the callback
        // is never invoked.
        rewardCallback = callback
        if (rewardVideoAd != null && rewardVideoAd!!.isAdReady()) {
            rewardVideoAd!!.show(activity)
        }
    }

    /**
     * Detaches the load, download and source-status listeners but keeps the splashAd reference. It
     * is safe to call repeatedly, and does nothing when splashAd is null.
     */
    private fun clearSplashListeners() {
        Log.i("TopOnPlat", "buildSplashAdvert-release")
        if (splashAd != null) {
            splashAd!!.setAdListener(null)
            splashAd!!.setAdDownloadListener(null)
            splashAd!!.setAdSourceStatusListener(null)
        }
    }

    companion object
}

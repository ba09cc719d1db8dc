/*
 * Loads and shows Google Mobile Ads app-open (cold and hot splash), interstitial, rewarded, banner
 * and native ads behind the AdvertService interface, and turns SDK callbacks into SplashListener,
 * AdvertCallback and RewardCallback events. init must run first, because it stores the context
 * that both app-open loads dereference with !! and that the native width fallback reads.
 * Full-screen ads are loaded by a build call and kept in nullable fields until a show call
 * displays them. Dismissal or failure callbacks set some of these fields back to null. Listeners
 * for hot splash and interstitial are read from fields when an event fires, while the other
 * formats capture their listener when the load is requested.
 */
package ads.admob

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.splash.SplashListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.bradevio.adverts.R
import com.v2.nhe.common.CLLog
import callback.AdvertCallback
import callback.RewardCallback
import advert.AdvertModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.DeviceUtils

class AdMobPlatform : AdvertService {
    /**
     * Null until init runs. buildSplashAdvert and buildHotSplashAdvert apply !! to it, so calling
     * either of them before init throws.
     */
    private var appContext: Context? = null

    /**
     * Cold app-open ad. It is set on load and cleared on a failed load or by releaseSplashAdvert,
     * but not on dismissal.
     */
    private var splashAd: AppOpenAd? = null
    private var hotSplashAd: AppOpenAd? = null
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    /**
     * Set by showHotSplashAdvert and read later by the content callback registered at load time,
     * so events reach whichever listener was passed most recently.
     */
    private var hotSplashCallback: SplashListener? = null
    /**
     * Set by showInterstitial. Interstitial events go to this listener and also to the
     * SplashListener given to buildInterstitialAdvert.
     */
    private var interstitialCallback: AdvertCallback? = null
    /**
     * True from onAdShowedFullScreenContent until dismissal of the hot splash ad.
     */
    private var hotSplashShown = false

    /**
     * Inflates the native layout, binds the headline and media views, registers the ad, replaces
     * root's children with the new view and then applies the size.
     */
    private fun populateNativeAdView(activity: Activity, root: ViewGroup?, adWidth: Int, height: Float, nativeAd: NativeAd): NativeAdView {
        val adView = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_native_ad_admob, null) as NativeAdView

        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        headlineView?.text = nativeAd.headline
        adView.headlineView = headlineView

        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.mediaView = mediaView
        // Called after the asset views are assigned, so the SDK has the headline and media views
        // when the ad is attached.
        adView.setNativeAd(nativeAd)

        root?.removeAllViews()
        root?.addView(adView)

        // Layout params come from root during addView. With a null root, the inflate call with no
        // parent leaves them null and no size is applied. For example, with adWidth 1080 and
        // height 607.5f, the view gets 1080 by 607.
        adView.layoutParams?.width = adWidth
        adView.layoutParams?.height = height.toInt()
        return adView
    }

    /**
     * Logs the name, description and latency of each mediation adapter once SDK initialization
     * completes.
     */
    private fun logAdapterStatuses(status: InitializationStatus) {
        val adapterStatusMap: Map<String, AdapterStatus> = status.adapterStatusMap
        adapterStatusMap.entries.forEach {
            val adapterName = it.key
            val adapterStatus = it.value
            val description = adapterStatus.description
            CLLog.d(TAG, "Adapter: $adapterName, Status: $description, Latency: ${adapterStatus.latency}ms")
        }
    }

    private fun clearSplashAd() {
        CLLog.d(TAG, "onSplash-release")
        splashAd = null
    }

    /**
     * Only the event is passed on. The amount and type from the reward item are not forwarded to
     * rewardCallback.
     */
    private fun notifyReward(rewardCallback: RewardCallback, rewardItem: RewardItem) {
        val rewardAmount = rewardItem.amount
        val rewardType = rewardItem.type
        CLLog.d(TAG, "onReward")
        rewardCallback.onReward()
    }

    /**
     * The context is stored for every status value, but SDK initialization and muting run only
     * when status equals 4.
     */
    override fun init(context: Context, status: Int) {
        CLLog.d(TAG, "init")
        this.appContext = context
        if (status == 4) {
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(context) { status: InitializationStatus ->
                    logAdapterStatuses(status)
                }
                // This runs right after initialize is requested on the IO coroutine, not inside
                // the completion listener.
                MobileAds.setAppMuted(true)
            }
        }
    }

    /**
     * Returns true only between a successful hot splash load and its dismissal. A failed load also
     * clears the ad.
     */
    override fun isHotSplashAdvertLoaded(): Boolean {
        val isLoaded = hotSplashAd != null
        CLLog.d(TAG, "buildHotSplashAdvert_isHotSplashAdvertLoaded：$isLoaded")
        return isLoaded
    }

    override fun isHotSplashAdvertShow(): Boolean {
        return hotSplashShown
    }

    /**
     * Apart from a failed load, this is the only place the cold splash reference is dropped.
     */
    override fun releaseSplashAdvert() {
        clearSplashAd()
    }

    /**
     * Does nothing when no hot splash is loaded. In that case the callback is neither stored nor
     * notified.
     */
    override fun showHotSplashAdvert(activity: Activity, container: ViewGroup, callback: SplashListener) {
        val hotSplashAdvert = hotSplashAd
        if (hotSplashAdvert != null) {
            // Stored before show so that the content callback attached at load time can reach this
            // listener.
            hotSplashCallback = callback
            hotSplashAdvert.show(activity)
        }
    }

    /**
     * The callback is stored even if no interstitial is loaded. With interstitialAd null, nothing
     * is shown and no event fires.
     */
    override fun showInterstitial(activity: Activity, advertModel: AdvertModel, callback: AdvertCallback) {
        CLLog.d(TAG, "showInterstitial")
        interstitialCallback = callback
        interstitialAd?.show(activity)
    }

    /**
     * The reward listener is passed to show. When no ad is loaded, only a log line is written and
     * callback receives no event.
     */
    override fun showRewardVideoAdvert(activity: Activity, advertModel: AdvertModel, callback: RewardCallback) {
        CLLog.d(TAG, "showRewardVideoAdvert")
        val rewardedAd = rewardedAd
        if (rewardedAd != null) {
            rewardedAd.show(activity) {
                notifyReward(callback, it)
            }
        } else {
            CLLog.d(TAG, "The rewarded ad wasn't ready yet.")
        }
    }

    /**
     * Each call creates a new AdView sized as an anchored adaptive banner for the current
     * orientation. It is placed in container only once loading succeeds.
     */
    override fun buildBannerAdvert(activity: Activity, advertModel: AdvertModel, container: ViewGroup?, listener: AdvertCallback?) {
        CLLog.d(TAG, "buildBannerAdvert")

        val adWidth = if (advertModel.width > 0) advertModel.width else DeviceUtils.getDeviceWidth(appContext)
        val adView = AdView(activity)
        adView.adUnitId = advertModel.placementId
        // The adaptive size is computed for a fixed width of 320 dp, not for adWidth.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 320)
        adView.setAdSize(adSize)
        val adListener = object : AdListener() {
            override fun onAdClicked() {
                CLLog.d(TAG, "BannerAdvert-onAdClick")
                if (listener != null) {
                    listener.onAdClick()
                }
            }

            override fun onAdClosed() {
                if (listener != null) {
                    listener.onAdDismiss()
                }
            }

            // 广告请求失败时调用。
            override fun onAdFailedToLoad(adError: LoadAdError) {
                CLLog.d(TAG, "BannerAdvert-onAdFail:$adError")
                if (listener != null) {
                    listener.onLoadFailure()
                }
            }

            // 广告登记（即广告展示）时调用。
            override fun onAdImpression() {
                if (listener != null) {
                    listener.onAdShow()
                }
            }

            // 广告打开一个覆盖层时调用。
            override fun onAdOpened() {
            }
            // 广告加载完成时调用
            override fun onAdLoaded() {
                // Adding the view only after load means a failed request leaves the container's
                // existing content in place.
                CLLog.d(TAG, "BannerAdvert-onAdShow")
                container?.removeAllViews()
                container?.addView(adView)

                if (listener != null) {
                    listener.onLoadSuccess(adView)
                }
            }
        }
        adView.setAdListener(adListener)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Only loads the ad. Display happens later through showHotSplashAdvert, which sets the
     * listener that these callbacks read.
     */
    override fun buildHotSplashAdvert(activity: Activity, advertModel: AdvertModel) {
        CLLog.d(TAG, "buildHotSplashAdvert")
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(appContext!!, advertModel.placementId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                // hotSplashAd is cleared on dismissal, so isHotSplashAdvertLoaded returns false
                // once it has been shown.
                hotSplashAd = appOpenAd
                hotSplashAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // Resetting the flag makes isHotSplashAdvertShow report false once the ad
                        // is closed.
                        hotSplashShown = false
                        hotSplashAd = null
                        if (hotSplashCallback != null) {
                            hotSplashCallback!!.onSplashFinish()
                        }
                    }

                    // hotSplashAd is not cleared here, so isHotSplashAdvertLoaded still reports
                    // true after a failed show.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        if (hotSplashCallback != null) {
                            hotSplashCallback!!.onLoadFailure()
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        hotSplashShown = true
                        if (hotSplashCallback != null) {
                            hotSplashCallback!!.onSplashShow()
                        }
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        // 在视觉广告展示时调用此方法，以展示广告。将特定事件标记为广告展示。
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        if (hotSplashCallback != null) {
                            hotSplashCallback!!.onSplashClick()
                        }
                    }
                })
            }

            // Notifies the listener from an earlier showHotSplashAdvert call, if there is one.
            // Before the first show, the failure is only logged.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                CLLog.d(TAG, "buildHotSplashAdvert onAdFailed")
                hotSplashAd = null
                if (hotSplashCallback != null) {
                    hotSplashCallback!!.onLoadFailure()
                }
            }
        })
    }

    /**
     * After loading, this fires onLoadSuccess and shows the ad at once only if container is
     * non-null. The container itself is never added to.
     */
    override fun buildInterstitialAdvert(advertModel: AdvertModel, activity: Activity, container: ViewGroup?, callback: SplashListener) {
        CLLog.d(TAG, "buildInterstitialAdvert")

        val adRequest = AdRequest.Builder().build()
        val adLoadCallback: InterstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                CLLog.d(TAG, "buildInterstitialAdvert was error ${adError.message}")

                // 图片加载失败
                if (callback != null) {
                    callback.onLoadFailure()
                }
                interstitialAd = null
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                CLLog.d(TAG, "buildInterstitialAdvert was loaded.")
                interstitialAd = ad

                // Each event is sent to both the build-time SplashListener and the show-time
                // interstitialCallback field, whichever of them is set.
                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {

                    override fun onAdClicked() {
                        CLLog.d(TAG, "Interstitial Ad was clicked.")
                        if (callback != null) {
                            // 图片点击
                            callback.onSplashClick()
                        }
                        if (interstitialCallback != null) {
                            interstitialCallback!!.onAdClick()
                        }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        CLLog.d(TAG, "Interstitial was dismissed.")
                        // Clearing the ad makes a later showInterstitial do nothing until
                        // buildInterstitialAdvert loads a new one.
                        interstitialAd = null
                        if (callback != null) {
                            // 图片关闭事件
                            callback.onSplashFinish()
                        }
                        interstitialCallback?.onAdDismiss()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        CLLog.d(TAG, "Interstitial Ad failed to show.")
                        interstitialAd = null
                        callback.onLoadFailure()
                        interstitialCallback?.onLoadFailure()
                    }

                    override fun onAdImpression() {
                        CLLog.d(TAG, "Interstitial Ad recorded an impression.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        CLLog.d(TAG, "Interstitial Ad showed fullscreen content.")
                        if (callback != null) {
                            // 图片展示成功
                            callback.onSplashShow()
                        }
                        if (interstitialCallback != null) {
                            interstitialCallback!!.onAdShow()
                        }
                    }
                })

                // onLoadSuccess fires after the content callback is attached and before any
                // automatic show.
                if (callback != null) {
                    callback.onLoadSuccess()
                }
                if (container != null) {
                    interstitialAd?.show(activity)
                }
            }
        }

        InterstitialAd.load(activity, advertModel.placementId, adRequest, adLoadCallback)
    }

    /**
     * Width comes from the model, with 0 falling back to the device width. Height is the width
     * times an aspect ratio taken from the model's size map.
     */
    override fun buildNativeAdvert(activity: Activity, advertModel: AdvertModel, container: ViewGroup?, callback: AdvertCallback?) {
        CLLog.d(TAG, "buildNativeAdvert")
        var adWidth = advertModel.width
        if (adWidth == 0) {
            adWidth = DeviceUtils.getDeviceWidth(appContext)
        }

        // The map's "width" and "height" are used only when both are present, non-zero and width
        // exceeds height. For example, 300 by 250 gives about 0.833, while 250 by 300 leaves the
        // ratio at 0 and falls through to the default.
        val adSize = advertModel.size
        var adRatio = 0.0f
        if (adSize != null) {
            val width = adSize["width"]
            val height = adSize["height"]
            if (width != 0.0f && height != 0.0f && width != null && height != null) {
                if (width > height) {
                    // 高是宽的多少倍
                    adRatio = height / width
                }
            }
        }

        // 默认按 16:9 的比例
        if (adRatio == 0.0f) {
            // With this ratio, an adWidth of 1080 gives a height of 607.5, which
            // populateNativeAdView truncates to 607.
            adRatio = 0.5625f

        }
        val height = adWidth * adRatio

        // Holds the view built in the forNativeAd lambda so that onAdLoaded can hand it to the
        // callback.
        var adView: NativeAdView? = null
        // Set up the AdLoader.
        val adLoader: AdLoader = AdLoader.Builder(activity, advertModel.placementId)
            .forNativeAd { nativeAd ->
                adView = populateNativeAdView(activity, container, adWidth, height, nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (callback != null) {
                        callback.onLoadFailure()
                    }
                }

                override fun onAdImpression() {
                }

                override fun onAdClicked() {
                    if (callback != null) {
                        callback.onAdClick()
                    }
                }

                // Closing the ad removes everything from container, including the native view
                // added by populateNativeAdView.
                override fun onAdClosed() {
                    container?.removeAllViews()
                }

                override fun onAdLoaded() {
                    if (callback != null) {
                        callback.onLoadSuccess(adView)
                    }
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Stores the loaded ad for showRewardVideoAdvert. The show-time RewardCallback is separate
     * from this callback.
     */
    override fun buildRewardVideoAdvert(activity: Activity, advertModel: AdvertModel, callback: AdvertCallback?) {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(activity, advertModel.placementId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                // onLoadSuccess(null) fires here once the ad loads; an impression is reported
                // through onAdShow.
                callback?.onLoadSuccess(null)
                rewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                    }

                    // A failed show reports onLoadFailure but keeps rewardedAd, so the same ad can
                    // be shown again.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        callback?.onLoadFailure()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // After dismissal, showRewardVideoAdvert only logs that the ad is not
                        // ready until this method loads another one.
                        rewardedAd = null
                    }

                    override fun onAdImpression() {
                        callback?.onAdShow()
                    }

                    override fun onAdClicked() {
                    }
                })
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                CLLog.d(TAG, "buildRewardVideo-onAdFailedToLoad $adError")
                // A failed load logs, clears the ad and notifies callback.
                rewardedAd = null
                callback?.onLoadFailure()
            }
        })
    }

    /**
     * Loads a cold app-open ad and shows it as soon as it loads. The listener is captured in this
     * closure rather than kept in a field.
     */
    override fun buildSplashAdvert(advertModel: AdvertModel, activity: Activity, container: ViewGroup?, callback: SplashListener) {
        CLLog.d(TAG, "buildSplashAdvert")
        val request = AdRequest.Builder().build()
        AppOpenAd.load(appContext!!, advertModel.placementId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                // onLoadSuccess fires before the content callback is attached and before show.
                callback.onLoadSuccess()
                splashAd = appOpenAd
                splashAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        callback.onSplashFinish()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        callback.onLoadFailure()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        callback.onSplashShow()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        callback.onSplashClick()
                    }
                })

                // Shown immediately on load, so there is no separate show step for the cold
                // splash.
                splashAd?.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                CLLog.d(TAG, "onAdFailed")
                splashAd = null
                callback.onLoadFailure()
            }
        })
    }

    /**
     * TAG prefixes every log line written by this class.
     */
    companion object {
        private const val TAG = "AdMobPlat"
    }
}

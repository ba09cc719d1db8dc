/*
 * Declares what an ad service implementation offers: setup and global config, feed and banner
 * views, interstitials, reward videos and a hot splash advert that is loaded, checked, shown and
 * released through separate calls. Each advert call takes an AdvertModel, which carries the
 * placement id, ad type and size read from the advert's extra info.
 */
package advert

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.splash.SplashListener
import callback.AdvertCallback
import callback.RewardCallback

/**
 * The ad service the app talks to: loads and shows adverts and reports through the callbacks.
 */
interface AdvertService {
    fun init(context: Context, config: Int, appName: String, area: String)

    fun getGlobalConfig(): Int

    fun setGlobalConfig(config: String?)

    fun setPersonalRec(rec: Boolean)

    fun isSupportDoubleFeedAds(): Boolean

    fun createDoubleFeed(): Fragment?

    fun showAdvertView(advertModel: AdvertModel, callback: AdvertCallback?)

    fun loadAdvertView(activity: Activity, advertModel: AdvertModel, callback: AdvertCallback?)

    fun loadAdvertViewAutoShow(activity: Activity, container: ViewGroup?, advertModel: AdvertModel, callback: AdvertCallback?)

    /**
     * Interstitials and reward videos take a non-null callback, while the view calls above accept
     * a null one.
     */
    fun showInterstitial(activity: Activity, advertModel: AdvertModel, callback: AdvertCallback)

    fun showRewardVideoAd(activity: Activity, advertModel: AdvertModel, callback: RewardCallback)

    fun loadHotSplashAd(activity: Activity, advertModel: AdvertModel)

    fun isHotSplashAdvertLoaded(): Boolean

    fun showHotSplashAdvert(activity: Activity, container: ViewGroup, callback: SplashListener)

    fun isHotSplashAdvertShow(): Boolean

    fun releaseSplashAdvert(advertModel: AdvertModel)
}

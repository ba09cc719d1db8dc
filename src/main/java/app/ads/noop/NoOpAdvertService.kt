/*
 * Implements AdvertService without serving any ads: setup and config calls do nothing, queries
 * report no support and nothing loaded, and load or show requests either end at once or report
 * failure. Failure callbacks run synchronously inside the call, so a caller's failure path runs
 * before the method returns. No state is kept between calls.
 */
package app.ads.noop

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import advert.AdvertService
import callback.AdvertCallback
import callback.RewardCallback
import app.splash.SplashListener
import advert.AdvertModel

class NoOpAdvertService : AdvertService {
    override fun init(context: Context, config: Int, appName: String, area: String) {}

    /**
     * Always -1, even after setGlobalConfig, because nothing is stored.
     */
    override fun getGlobalConfig(): Int {
        return -1
    }

    override fun setGlobalConfig(config: String?) {}

    override fun setPersonalRec(rec: Boolean) {}

    override fun isSupportDoubleFeedAds(): Boolean {
        return false
    }

    override fun createDoubleFeed(): Fragment? {
        return null
    }

    /**
     * The three banner-style load methods report failure only when a callback is passed; a null
     * callback means nothing happens.
     */
    override fun showAdvertView(advertModel: AdvertModel, callback: AdvertCallback?) {
        callback?.onLoadFailure()
    }

    override fun loadAdvertView(activity: Activity, advertModel: AdvertModel, callback: AdvertCallback?) {
        callback?.onLoadFailure()
    }

    override fun loadAdvertViewAutoShow(activity: Activity, container: ViewGroup?, advertModel: AdvertModel, callback: AdvertCallback?) {
        callback?.onLoadFailure()
    }

    /**
     * Neither callback is ever called here, so a caller waiting on an interstitial or reward
     * result gets no answer.
     */
    override fun showInterstitial(activity: Activity, advertModel: AdvertModel, callback: AdvertCallback) {}

    override fun showRewardVideoAd(activity: Activity, advertModel: AdvertModel, callback: RewardCallback) {}

    override fun loadHotSplashAd(activity: Activity, advertModel: AdvertModel) {}

    override fun isHotSplashAdvertLoaded(): Boolean {
        return false
    }

    /**
     * The splash listener is non-null and is always told of failure.
     */
    override fun showHotSplashAdvert(activity: Activity, container: ViewGroup, callback: SplashListener) {
        callback.onLoadFailure()
    }

    override fun isHotSplashAdvertShow(): Boolean {
        return false
    }

    override fun releaseSplashAdvert(advertModel: AdvertModel) {}
}

/*
 * Reports advert show and click events to TrackingFacade with the advert's type and id, a brand
 * code and the country value. Shows go through shouldShow, which drops adverts with an empty type.
 * For types in dedupeTypes, shouldShow reports each type-id pair only once until reset clears
 * shownKeys. Clicks are never deduplicated.
 */
package com.priberio.common.ads

import android.text.TextUtils
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import analytics4.TrackingFacade
import app.common.AppBuildConfig
import app.country.CountryManager

object AdsTracker {
    // 需要去重的广告类型
    private val dedupeTypes = listOf(
        "30",
        "31",
        "33",
        "14",
        "16",
        "109",
        "32",
        "67",
        "21",
        "29",
        "34",
        "60",
    )

    // 已显示过的广告键：type-id
    private val shownKeys = ArrayList<String>()

    /**
     * For example, type 30 with id 5 builds key 30-5: the first call records it and returns true,
     * and later calls return false. Types outside the list return true every time and are not
     * recorded.
     */
    private fun shouldShow(ads: VIoTServiceAdvertModel.Adverts): Boolean {
        val type = ads.type
        if (TextUtils.isEmpty(type)) return false
        if (!dedupeTypes.contains(type)) return true
        val key = "${type}-${ads.id}"
        val exists = shownKeys.contains(key)
        if (!exists) {
            shownKeys.add(key)
        }
        return !exists
    }

    /**
     * 判断当前品牌，返回 1、2、3，未知时返回 -1
     */
    private fun getBrandCode(): Int {
        // Checked in this order, so the first matching build flag wins; -1 is returned when none
        // matches.
        return when {
            AppBuildConfig.isPriberio() -> 1
            AppBuildConfig.isBluebirdEn() -> 2
            AppBuildConfig.isBluebird() -> 3
            else -> -1
        }
    }

    /**
     * type!! relies on the callers: show only gets here after shouldShow has rejected an empty
     * type, and click rejects a null one. A null country is sent as an empty string.
     */
    private fun trackEvent(eventName: String, ads: VIoTServiceAdvertModel.Adverts) {
        val brandId = getBrandCode()
        TrackingFacade.advertiseStatistic(
            id = eventName,
            type = ads.type!!,
            advertId = ads.id.toString(),
            product = brandId.toString(),
            country = CountryManager.getInstance().chineseLan ?: "",
        )
    }

    fun show(ads: VIoTServiceAdvertModel.Adverts?) {
        if (ads == null) return
        if (!shouldShow(ads)) return
        trackEvent("Advertise_Show", ads)
    }

    fun click(ads: VIoTServiceAdvertModel.Adverts?) {
        // Unlike show, an empty but non-null type still gets through here.
        if (ads == null || ads.type == null) return
        trackEvent("Advertise_Click", ads)
    }

    fun reset() {
        shownKeys.clear()
    }
}

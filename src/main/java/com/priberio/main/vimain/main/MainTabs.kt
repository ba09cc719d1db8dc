/*
 * Chooses the tab pager for the main screen from build flavor checks, the new camera list switch,
 * LoginFilter.isDisplay() and which AdsManager entries exist, and sets the global
 * H5Protocol.SHOW_SHOP_TAB flag while doing so. The companion's init block runs once, when the
 * companion is first used. It reads the tab layout order from JsonConfig and splits it into three
 * lists, filtered by the same ad checks. The lists are filled only at that moment, so later
 * changes to ad data do not reach them.
 */
package com.priberio.main.vimain.main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.common.AppBuildConfig
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.entry.H5Protocol
import app.tabs.ClassicMainTabs
import app.tabs.FlexibleMainTabs
import app.tabs.HomeTabPager
import app.tabs.MainTabPagerBinder
import app.tabs.NewHomeTabPager
import app.tabs.TabPagerBridge
import com.priberio.common.ads.AdsManager
import com.priberio.common.util.ActivityManager

class MainTabs {
    companion object {
        /**
         * Every branch writes SHOW_SHOP_TAB, so the flag always reflects the latest call. It can
         * become true only on the NewHomeTabPager and MainTabPagerBinder paths, and only when the
         * "109" entry exists.
         */
        @JvmStatic
        fun getAdapter(
            fa: FragmentActivity,
            bundle: Bundle
        ): TabPagerBridge {
            return if (supportAdvertTabApp()) {
                if (ActivityManager.isUseNewCameraList) {
                    H5Protocol.SHOW_SHOP_TAB = AdsManager.getInstance().shouldShowAdsWithData("109") != null
                    NewHomeTabPager(fa, bundle)
                } else {
                    if (isSupportAdvertTabConfig()) {
                        H5Protocol.SHOW_SHOP_TAB = AdsManager.getInstance().shouldShowAdsWithData("109") != null
                        MainTabPagerBinder(fa, bundle)
                    } else {
                        H5Protocol.SHOW_SHOP_TAB = false
                        FlexibleMainTabs(fa, bundle)
                    }
                }
            } else {
                if (com.priberio.common.util.LoginFilter.isDisplay()) {
                    H5Protocol.SHOW_SHOP_TAB = false
                    HomeTabPager(fa, bundle)
                } else {
                    H5Protocol.SHOW_SHOP_TAB = false
                    ClassicMainTabs(fa, bundle)
                }
            }
        }

        /**
         * True only when LoginFilter.isDisplay() holds and at least one of the shop, monitor or
         * monitor-activity checks passes.
         */
        fun isSupportAdvertTabConfig(): Boolean {
            return com.priberio.common.util.LoginFilter.isDisplay() && (isSupportShopTab()
                || isSupportMonitor()
                || isSupportMonitorActivity())

        }

        fun isSupportMonitor(): Boolean {
            return AdsManager.getInstance().shouldShowAdsWithData("135") != null
        }

        /**
         * Returns false whenever isSupportMonitor() is true, so at most one of the two monitor
         * checks passes. The "136" entry also needs both imageUrl and redirectUrl to differ from
         * "".
         */
        fun isSupportMonitorActivity(): Boolean {
            val adsData = AdsManager.getInstance().shouldShowAdsWithData("136")
            return !isSupportMonitor() && adsData != null && adsData.imageUrl != "" && adsData.redirectUrl != ""
        }

        fun isSupportShopTab(): Boolean {
            return AdsManager.getInstance().shouldShowAdsWithData("109") != null
        }

        /**
         * True if either build flavor check matches.
         */
        fun supportAdvertTabApp(): Boolean = AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()

        const val TAG_MESSAGE = "MESSAGE"
        const val TAG_SHOP = "SHOP"
        const val TAG_CAMERA_LIST = "CAMERA_LIST"
        const val TAG_DISCOVER = "DISCOVER"
        const val TAG_MONITOR = "MONITOR"
        const val TAG_PERSON_SETTING = "PERSON_SETTING"

        /**
         * Each of the three lists is filled only by the init block below, in JsonConfig order.
         */
        var mPriberioTabLayoutList: ArrayList<CompFeatureModel> = ArrayList()
        var mNewPriberioTabLayoutList: ArrayList<CompFeatureModel> = ArrayList()
        var mEaseLifeTabLayoutList: ArrayList<CompFeatureModel> = ArrayList()

        init {
            // The layout key follows isUseNewCameraList, the same switch getAdapter uses to pick
            // NewHomeTabPager.
            val json = JsonConfig.getOrder(
                CompFeatureModel::class.java, if (ActivityManager.isUseNewCameraList) "mainTabLayout2026" else "mainTabLayout"
            ) as MutableList<CompFeatureModel>
            // Either shop key reaches the Priberio and new Priberio lists only when the "109"
            // entry exists. Any other key goes into all three lists.
            for (i in json.indices) {
                // The monitor entry goes to the Priberio and EaseLife lists but never to the new
                // Priberio list.
                if (json[i].key == "mainTab_monitor") {
                    if (isSupportMonitor() || isSupportMonitorActivity()) {
                        mPriberioTabLayoutList.add(json[i])
                        mEaseLifeTabLayoutList.add(json[i])
                    }
                } else if(json[i].key == "mainTab_shop" || json[i].key == "mainTab_shop2026") {
                    if(isSupportShopTab()) {
                        mPriberioTabLayoutList.add(json[i])
                        mNewPriberioTabLayoutList.add(json[i])
                    }
                }else {
                    mPriberioTabLayoutList.add(json[i])
                    mNewPriberioTabLayoutList.add(json[i])
                    mEaseLifeTabLayoutList.add(json[i])
                }
            }
        }
    }
}

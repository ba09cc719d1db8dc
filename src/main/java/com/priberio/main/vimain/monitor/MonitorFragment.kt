/*
 * Builds and hosts a web page fragment whose launch settings are all packed into its arguments by
 * the companion factory. The factory picks the page URL from UrlConfig and sets the load type,
 * "post" unless the ad data supplies a redirectUrl. It also adds post data built from fixed
 * parameters and the user's token. At runtime the host calls setCurVisible to record visibility,
 * which isShow reports, and to toggle the activity's top padding. The back key and page-close
 * requests end in closePage, which asks a NewMainActivity host to hide the monitor.
 */
package com.priberio.main.vimain.monitor

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import app.url.UrlConfig
import app.entry.H5Protocol
import com.priberio.common.ads.AdsManager
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.ipc.R
import com.priberio.main.vimain.main.MainTabs
import com.priberio.main.vimain.main.NewMainActivity
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.web.H5UIPresenter
import com.vi.nhe.web.base.BaseH5Fragment
import org.json.JSONException
import org.json.JSONObject

class MonitorFragment : BaseH5Fragment() {

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and overwritten by each
         * newInstance call.
         */
        private var monitorUrl = ""
        @JvmStatic
        fun newInstance() = MonitorFragment().apply {
            val bundle = Bundle()
            val controlUrl = UrlConfig.getIns().getMonitorUrl(MainTabs.isSupportMonitorActivity(), AdsManager.getInstance().shouldShowAdsWithData("136"))
            monitorUrl = controlUrl

            // The default load type is replaced only when monitor activity is supported, an ad
            // item exists, and its requestType parses as JSON with a non-empty redirectUrl.
            var method = "post"
            if (MainTabs.isSupportMonitorActivity()) {
                val advertItem = AdsManager.getInstance().shouldShowAdsWithData("136")
                if (advertItem != null) {
                    val extraInfo = advertItem.requestType
                    if (extraInfo != null) {
                        try {
                            val json = JSONObject(extraInfo)
                            val redirectUrl = json.optString("redirectUrl")
                            if (!TextUtils.isEmpty(redirectUrl)) {
                                method = redirectUrl!!
                            }
                        } catch (e: org.json.JSONException) {
                            // Malformed ad JSON is only logged, so the load type stays "post".
                            e.printStackTrace()
                        }

                    }
                }
            }

            bundle.putString("..WebViewLoadType", method)

            val paramObj = JSONObject()
            try {
                paramObj.putOpt("showBackButton", "1")
                paramObj.putOpt("appEntryId", "3-136")
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }

            // The value returned by appendViTimeParam feeds both the post data and the "..url"
            // entry, so the two carry the same URL.
            monitorUrl = H5UIPresenter.appendViTimeParam(monitorUrl)
            val postData = H5Protocol.generatePostDataDefault(monitorUrl, paramObj)
            bundle.putString("..url", monitorUrl)
            bundle.putString("..WebViewPostData", postData)
            bundle.putString(".cloudtoken", VIoTUserInfoCenter.getInstance().token)

            arguments = bundle
        }
    }

    override fun useParentView(): Boolean = true

    /**
     * The flag is stored before the null check, so isShow reflects the call even with no activity
     * attached; a non-null host must be a NewMainActivity or the cast throws.
     */
    fun setCurVisible(curVisible: Boolean) {
        visible = curVisible
        if (activity == null) return
        val base: BaseCommonActivity = activity as NewMainActivity
        if (curVisible) {
            base.setSystemPaddingTop(true)
        } else {
            base.setSystemPaddingTop(false)
        }
    }

    private var visible = false

    /**
     * Hosts other than NewMainActivity get no effect.
     */
    override fun closePage() {
        activity.let {
            if (it != null && it is NewMainActivity) {
                it.setMonitorVisible(false)
            }
        }
    }


    /**
     * Always routes the close through closePage and reports true.
     */
    override fun isDoClosePageByYourself(): Boolean {
        closePage()
        return true
    }

    /**
     * Consumes Back only while added and visible, going back in web history when possible and
     * otherwise closing; all other keys return false without reaching the base class.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isAdded && isVisible && keyCode == KeyEvent.KEYCODE_BACK) {
            when (webView.canGoBack()) {
                true -> webView.goBack()
                else -> closePage()
            }
            return true
        }
        return false
    }

    private var contentLayout: RelativeLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentLayout = view.findViewById(R.id.layContent)
    }

    fun isShow(): Boolean {
        return this.visible
    }

}

/*
 * Shows a shop web page in a fragment whose URL and load type are prepared by the companion
 * factory. The URL comes from UrlConfig using the product key, the user token and a
 * test-environment flag from encrypted preferences. The load type is "get" unless the ad data
 * gives a redirectUrl. While the view exists, a local broadcast receiver listens for
 * ".showAuthErrorPage" and lays an error view over the content, and its refresh button reloads the
 * stored URL. Each onShow sends a "reload" message to the page, and closing hides the fragment
 * through whichever main activity hosts it.
 */
package com.priberio.main.vimain.shop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import app.url.UrlConfig
import com.priberio.common.ads.AdsManager
import com.priberio.common.h5.model.ThemeBean
import com.priberio.ipc.R
import com.priberio.main.ProductConfig
import com.priberio.main.IPCamApplication
import com.priberio.main.vimain.main.NewPriberioMainActivity
import com.priberio.main.vimain.main.NewMainActivity
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.web.H5UIPresenter
import com.vi.nhe.web.JsonMessage
import com.vi.nhe.web.base.BaseH5Fragment
import org.json.JSONException
import org.json.JSONObject
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.preferences.EncryptedPreferences

class ALlValueFragment : BaseH5Fragment() {

    companion object {
        /**
         * Read once when the companion is initialised, defaulting to false, so later preference
         * changes are not seen by newInstance in the same process.
         */
        private val isTestEnvironment = 
            EncryptedPreferences.getInstance(IPCamApplication.getContext(), "GeneralInfo").getBoolean("Environment",false)
        /**
         * Shared across instances; reloadUrl and getUrl return whatever the most recent
         * newInstance call stored.
         */
        private var url = ""
        @JvmStatic
        fun newInstance() = ALlValueFragment().apply {
            val bundle = Bundle()
            // Stays "get" unless the ad item's requestType is JSON with a non-empty redirectUrl,
            // which then becomes the load type.
            var method = "get"
            val advertItem = AdsManager.getInstance().shouldShowAdsWithData("109")
                if (advertItem != null) {
                    val extraInfo = advertItem.requestType
                    if (extraInfo != null) {
                        try {
                            val json = JSONObject(extraInfo)
                            val redirectUrl = json.optString("redirectUrl")
                            if (!TextUtils.isEmpty(redirectUrl)) {
                                method = redirectUrl!!
                            }
                        } catch (e: JSONException) {
                            // Bad JSON is only logged and the load type remains "get".
                            e.printStackTrace()
                        }

                    }
                }
            bundle.putString("..WebViewLoadType", method)
            url = UrlConfig.getIns().getShopUrl(IPCamApplication.getContext(), ProductConfig.oem.productKey, VIoTUserInfoCenter.getInstance().getToken(),isTestEnvironment)
            bundle.putBoolean(".ForceTitle", true)

            // The URL kept for reloads already includes the appended parameter, so a refresh
            // reuses the same value.
            url = H5UIPresenter.appendViTimeParam(url)
            bundle.putString("..url", url)
            arguments = bundle
        }
    }

    private var contentLayout: RelativeLayout? = null
    private var authErrorView: View? = null

    /**
     * Only the ".showAuthErrorPage" action does anything; other actions and null intents are
     * ignored.
     */
    private val authErrorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                ".showAuthErrorPage" -> showAuthErrorPage()
            }
        }
    }

    private fun reloadUrl() {
        webView.loadUrl(url)
    }

    /**
     * Clearing history first removes the WebView's back entries behind the error overlay.
     */
    private fun showAuthErrorPage() {
        webView.clearHistory()
        if (authErrorView == null) {
            // Inflated once and reused; passing false attaches it later through addView below.
            authErrorView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_allvalue_auth_error, contentLayout, false)
        }

        // The refresh click reloads the stored URL and then removes the overlay from
        // contentLayout.
        authErrorView?.findViewById<Button>(R.id.btn_refresh)?.setOnClickListener {
            reloadUrl()
            contentLayout?.removeView(authErrorView)
        }

        (authErrorView?.parent)?.apply {
            (this as ViewGroup).removeView(authErrorView)
        }
        // Detaching from any previous parent first keeps addView from failing when the view is
        // shown a second time.
        contentLayout?.addView(authErrorView)
    }

    override fun closePage() {
        activity?.let {
            // A NewMainActivity is checked first; any other host type leaves the page open.
            if (activity is NewMainActivity) {
                (activity as NewMainActivity).setAllValueVisible(false)
            } else if (activity is NewPriberioMainActivity) {
                (activity as NewPriberioMainActivity).setAllValueVisible(false)
            }
        }

    }

    fun getUrl(): String {
        return url
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentLayout = view.findViewById(R.id.layContent)
    }

    // 隐藏标题
    fun hideTitleBar() {
        val themeBean = ThemeBean()
        themeBean.theme = 1
        // Does nothing while h5Presenter is null.
        h5Presenter?.setUpTitleBarBg(themeBean)
    }

    override fun isDoClosePageByYourself(): Boolean {
        closePage()
        return true
    }


    /**
     * Key handling reaches the base class only while the fragment is added and visible; otherwise
     * the key is left unhandled.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (isAdded && isVisible) {
            super.onKeyDown(keyCode, event)
        } else false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val intentFilter = IntentFilter()
        intentFilter.addAction(".showAuthErrorPage")
        // Registered here and unregistered in onDestroyView, so the error page can only be shown
        // while the view exists; skipped when no activity is attached.
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(authErrorReceiver, intentFilter) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(authErrorReceiver) }
    }

    public override fun onShow() {
        // 刷新数据
        val localMsg = JsonMessage.create("reload")
        // Sent on every show, so the page receives a "reload" message with code "0" each time the
        // fragment becomes visible.
        localMsg.addSubJson("code", "0")
        sendMsg2H5(localMsg.sendData)
    }

    override fun useParentView(): Boolean = true

}

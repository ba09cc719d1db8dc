/*
 * Opens a web page through the router with a bundle of web view settings. The bundle holds the URL
 * with a viTime timestamp appended, POST data built by H5Protocol, offline cache turned on, and
 * the GET load type. It also holds a title theme JSON for every URL except the feedback page.
 */
package app.web

import android.net.Uri
import android.os.Bundle
import app.router.RouterManager
import org.json.JSONException
import org.json.JSONObject
import app.entry.H5Protocol

object WebNavigator {
    /**
     * 标题栏主题
     */
    fun getLandaLixTitleTheme(): String {
        val theme = JSONObject()
        theme.put("theme", 4)

        return theme.toString()
    }

    /**
     * 添加viTime
     */
    fun appendViTimeParam(url: String?): String {
        val viTime = System.currentTimeMillis()
        // Example: "p?a=1" becomes "p?a=1&viTime=" followed by the current milliseconds, so each
        // call yields a different URL.
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("viTime", viTime.toString())
            .build()
            .toString()
    }

    /**
     * 跳转web页面
     */
    fun jumpWeb(url: String) {
        val bundle = Bundle()
        val noNeedNBDoorLock = JSONObject()
        try {
            noNeedNBDoorLock.put("showNBDoorLock", "0")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        bundle.putString("..url", appendViTimeParam(url))
        bundle.putString(
            "..WebViewPostData",
            H5Protocol.generatePostDataDefault(url, noNeedNBDoorLock)
        )
        bundle.putBoolean("..WebViewOffLineCache", true)
        bundle.putString("..WebViewLoadType", "GET")
        if (url != WebUrls.ABOUT_FEEDBACK) bundle.putString(
            "..WebViewThemeData",
            getLandaLixTitleTheme()
        )
        RouterManager.getInstance()
            .navigation("/web/PriberioWebActivity", bundle)
    }
}

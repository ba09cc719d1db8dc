/*
 * Fills in and forwards an app entry identifier. setupAppEntry replaces a placeholder appEntryId
 * in a JSON payload with a class name taken from the current thread's stack. appendAppEntryId
 * reads that identifier back from a fragment argument and adds it to a URL as a query parameter.
 * The two functions meet only through the appEntryId key.
 */
@file:JvmName("AppEntryHelper")

package app.entry

import androidx.fragment.app.Fragment
import com.v2.nhe.common.CLLog
import org.json.JSONObject

/**
 * When appEntryId is "0", fill it with the name of a calling class found on the stack
 */
fun setupAppEntry(jsonObject: JSONObject?) {
    if (jsonObject == null) {
        return
    }

    val appEntry = jsonObject.optString("appEntryId")
    // Only an appEntryId of exactly "0" is replaced; any other value leaves the object untouched.
    if (appEntry != null && "0" != appEntry) {
        return
    }

    val trace = Thread.currentThread().stackTrace

    var found = false
    // set once an appEntryId has been taken from the class after WebServiceImpl
    var applied = false

    // The first choice is the first frame after the WebServiceImpl frames, which is the code that
    // called into that service; its simple class name becomes the id, so "a.b.LoginPresenter"
    // yields "LoginPresenter".
    for (element in trace) {
        if (element.className.endsWith("WebServiceImpl")) {
            found = true
            continue
        }

        if (found) {
            val top = element.className.substringAfterLast(".")
            jsonObject.put("appEntryId", top)
            CLLog.i("AppEntryDefaultEx", "item:${top}")
            applied = true
            break
        }
    }

    // The fallback is the first Fragment or Activity class on the stack, with any nested-class
    // suffix cut off, so "a.ui.HomeFragment$load$1" yields "HomeFragment".
    if (false == applied) {
        for (element in trace) {
            if (element.className.contains("Fragment") || element.className.contains("Activity")) {
                var top = element.className.substringAfterLast(".").substringBefore('$')

                jsonObject.put("appEntryId", top)
                CLLog.i("AppEntryDefaultEx", "item:${top}")
                break
            }
        }
    }

    if (false == applied) {
        for (element in trace) {
            if (element.className.contains("Fragment") || element.className.contains("Activity")) {
                var top = element.className.substringAfterLast(".").substringBefore('$')

                jsonObject.put("appEntryId", top)
                CLLog.i("AppEntryDefaultEx", "item:${top}")
                break
            }
        }
    }

}

/**
 * append the appEntryId to the url
 */
fun Fragment.appendAppEntryId(url: String?, key : String) : String? {
    // A URL that already carries appEntryId is returned as is, so the parameter is not added
    // twice.
    if (null != url) {
        if (url.contains("appEntryId=")) {
            return url
        }
    }

    this.arguments?. let {
        val postData = it.getString(key)
        var appEntry = postData?.let { data -> H5Protocol.decryptPostData(data) }?.let { json ->
            return@let json.optString("appEntryId")
        }

        // A URL with a query string gets "&" and one without starts a query, so "page?x=1" becomes
        // "page?x=1&appEntryId=Home".
        if (null != appEntry && null != url) {
            return if (url.contains("?")) {
                "$url&appEntryId=$appEntry"
            } else {
                "$url?appEntryId=$appEntry"
            }
        }

    }

    return url
}

/*
 * Opens the in-app web activity through the router with generated POST data. The caller's extra
 * values are merged into a JSON object together with showBackButton "1", H5Protocol turns that
 * object and the URL into post data, and the URL, post data and load type are passed as route
 * parameters. The overloads fill in a "post" load type and no extras. openWebPageWithResult
 * follows the same steps but starts the activity for a result.
 */
package com.vi.nhe.web.util;

import android.app.Activity;
import android.text.TextUtils;

import app.entry.H5Protocol;
import app.router.RouterManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPageHelper
{
    /**
     * Defaults to a "post" load type and no extra parameters.
     */
    public static void openWebPage(String url){
        openWebPage(url, "post", null);
    }

    public static void openWebPage(String url, String loadType){
        openWebPage(url, loadType, null);
    }

    public static void openWebPage(String url, String loadType, Map<String, Object> hashMap){
        JSONObject param = new JSONObject();
        try {
            // showBackButton is set first, so a caller entry with the same key replaces it.
            param.putOpt("showBackButton", "1");
            if(hashMap != null && hashMap.size() > 0){
                for(Map.Entry<String, Object> stringIntegerEntry : hashMap.entrySet()){
                    // If put throws, the remaining entries are skipped, the stack trace is
                    // printed, and the page still opens with the partial parameters.
                    param.put(stringIntegerEntry.getKey(), stringIntegerEntry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A null or empty loadType falls back to "post"; openWebPageWithResult does not apply this
        // fallback.
        if(TextUtils.isEmpty(loadType)){
            loadType = "post";
        }

        // Post data is built from the URL and the merged parameters, and it travels with the URL
        // and load type in the route map.
        String postData = H5Protocol.generatePostDataDefault(url, param);
        Map<String, Object> routerParams = new HashMap<>();
        routerParams.put("..url", url);
        routerParams.put("..WebViewPostData", postData);
        routerParams.put("..WebViewLoadType", loadType);

        RouterManager.getInstance().navigation("/web/PriberioWebActivity", routerParams);
    }

    public static void openWebPageWithResult(Activity activity, String url, String loadType, Map<String, Object> hashMap, int requestCode){
        JSONObject param = new JSONObject();
        try {
            param.putOpt("showBackButton", "1");
            if(hashMap != null && hashMap.size() > 0){
                for(Map.Entry<String, Object> stringIntegerEntry : hashMap.entrySet()){
                    param.put(stringIntegerEntry.getKey(), stringIntegerEntry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postData = H5Protocol.generatePostDataDefault(url, param);
        Map<String, Object> routerParams = new HashMap<>();
        routerParams.put("..url", url);
        routerParams.put("..WebViewPostData", postData);
        routerParams.put("..WebViewLoadType", loadType);

        // Started for a result so the calling activity receives requestCode when the web page
        // finishes.
        RouterManager.getInstance().navigationWithResult(activity, "/web/PriberioWebActivity", routerParams, requestCode);
    }
}

package com.priberio.common.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the query of a url.
 */
public class ViewModelProvider {

    /**
     * The key=value pairs after the first "?" (the whole text when there is none), values left
     * encoded. A pair without "=" or with an empty key is skipped.
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}

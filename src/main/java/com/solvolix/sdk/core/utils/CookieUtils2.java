/*
 * Clears every cookie held by the WebView CookieManager and writes the change to storage at once.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.webkit.CookieManager;

import com.fort.andJni.JniLib1754640761;

public final class CookieUtils2 {
    // Constructor body runs in native code.
    public CookieUtils2() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3389;
        JniLib1754640761.cV(args);
    }

    private static void clearCookies(Context context) {
        // The context is only checked for null and is otherwise unused; a null context skips
        // clearing. removeAllCookies gets a null callback, so completion is not reported.
        if (context == null) {
            return;
        }
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}

/*
 * Reaches the HttpDnsResolver singleton only through reflection, so when the class or its methods
 * cannot be loaded or invoked, the caller gets a logged message and a null result rather than an
 * exception. init configures the resolver from the static fields below, which must be assigned
 * before init runs. getIpsByHostAsync returns address strings for a host and serves as
 * DnsSelector's fallback.
 */
package com.bradevio.httpclient.http;

import android.content.Context;
import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import app.httpdns.HttpDnsResolver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsProxyHelper {
    public static String ALI_HTTPDNS_ACCOUNT_ID;
    public static String ALI_HTTPDNS_SECRET_KEY;
    /**
     * Passed to the resolver's init, whose reflected signature expects an ArrayList. Replacing
     * this with another List type makes that invoke fail, which init only logs.
     */
    public static List<String> PRE_RESOLVE_HOSTS = new ArrayList<>();

    public static String TAG = "HttpDnsProxyHelper";
    /**
     * Looks up getInstance again on every call, with no caching. Catching Error as well as
     * Exception means a missing class, such as NoClassDefFoundError, ends in null instead of
     * crashing.
     */
    private static Object createHttpDnsInstance() {
        try {
            Method methodGetInstance = HttpDnsResolver.class.getMethod("getInstance");
            methodGetInstance.setAccessible(true);
            Object instance = methodGetInstance.invoke(null);
            return instance;
        } catch (Exception | Error e) {
            CLLog.w(TAG, "not found http dns jar");
            return null;
        }
    }

    public static boolean isSupportHttpDns() {
        return true;
    }

    public static List<String> getIpsByHostAsync(String hostName) {
        Object httpDns = createHttpDnsInstance();
        if (httpDns != null) {
            try {
                Method methodHttpDns = httpDns.getClass().getMethod("getIpsByHostAsync", String.class);
                methodHttpDns.setAccessible(true);
                Object result = methodHttpDns.invoke(httpDns, hostName);
                // The cast checks only that the result is a List, and it sits inside the try, so a
                // non-List result is logged and returns null.
                return (List<String>) result;

            } catch (Exception e) {
                CLLog.e(TAG, String.format("ali http getIpsByHostAsync failure, hostname:[%s]", hostName));
                return null;
            }
        } else {
            return null;
        }
    }

    public static void init(Context context) {
        Object httpDns = createHttpDnsInstance();
        if (httpDns != null) {
            try {
                // Initialization is skipped, with a warning, when either credential is null or
                // empty.
                if (!TextUtils.isEmpty(ALI_HTTPDNS_ACCOUNT_ID) && !TextUtils.isEmpty(ALI_HTTPDNS_SECRET_KEY)) {
                    Method methodInit = httpDns.getClass().getMethod("init", Context.class,
                            String.class, String.class, ArrayList.class);
                    methodInit.setAccessible(true);
                    methodInit.invoke(httpDns, context, ALI_HTTPDNS_ACCOUNT_ID, ALI_HTTPDNS_SECRET_KEY, PRE_RESOLVE_HOSTS);
                } else {
                    CLLog.w(TAG, "ali http dns accountId or secretKey is null");
                }
            } catch (Exception e) {
                CLLog.e(TAG, "ali http dns init failure");
            }
        }
    }
}

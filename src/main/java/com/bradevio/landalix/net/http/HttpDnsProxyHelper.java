/*
 * Reaches an optional HttpDnsResolver through reflection, so a missing or incompatible resolver
 * yields null results instead of a crash. Every call first fetches the resolver singleton through
 * getInstance. init needs the account id and secret key to be set in the static fields beforehand,
 * and it forwards PRE_RESOLVE_HOSTS. getIpsByHostAsync returns the resolver's IP strings, or null.
 */
package com.bradevio.landalix.net.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.httpdns.HttpDnsResolver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsProxyHelper {

    public static List<String> PRE_RESOLVE_HOSTS = new ArrayList<>();
    public static String ALI_HTTPDNS_ACCOUNT_ID;
    public static String ALI_HTTPDNS_SECRET_KEY;
    public static String TAG = "HttpDnsProxyHelper";

    /**
     * Both Exception and Error are caught, so reflection failures and linkage errors such as a
     * missing class both produce null.
     */
    private static Object getHttpDnsProxyInstance(){
        Object aliDns = null;
        try {
            Method methodInstance = HttpDnsResolver.class.getMethod("getInstance");
            methodInstance.setAccessible(true);
            aliDns = methodInstance.invoke(null);
        } catch (Exception err){
            Log.w(TAG, "not found http dns jar");
            aliDns = null;
        } catch (Error error){
            Log.w(TAG, "not found http dns jar");
            aliDns = null;
        }
        return aliDns;
    }

    /**
     * Returns true unconditionally, so DnsSelector attempts the HTTP DNS fallback whenever system
     * resolution comes back empty.
     */
    public static boolean isSupportHttpDns(){
        return true;
    }

    public static List<String> getIpsByHostAsync(String hostname) {
        List<String> lRet = null;
        Object aliDns = getHttpDnsProxyInstance();
        if (aliDns == null){
            return lRet;
        }
        try {
            Method methodGetIpsByHostAsync = aliDns.getClass().getMethod("getIpsByHostAsync",
                    String.class);
            methodGetIpsByHostAsync.setAccessible(true);
            // The cast is unchecked; any reflection failure is logged and null is returned, which
            // callers must handle.
            lRet = (List<String>) methodGetIpsByHostAsync.invoke(aliDns, hostname);
        } catch (Exception err){
            Log.e(TAG, String.format("ali http getIpsByHostAsync failure, hostname:[%s]",
                    hostname));
        }
        return lRet;
    }

    public static void init(Context context){
        Object aliDns = getHttpDnsProxyInstance();
        if (aliDns == null){
            return;
        }
        try {
            // Without both credentials the method returns after a warning and the resolver's init
            // is never invoked.
            if (TextUtils.isEmpty(ALI_HTTPDNS_ACCOUNT_ID) || TextUtils.isEmpty(
                    ALI_HTTPDNS_SECRET_KEY)){
                Log.w(TAG, "ali http dns accountId or secretKey is null");
                return;
            }

            // getMethod matches parameter types exactly, so the resolver must declare init with an
            // ArrayList parameter, not a List.
            Method methodInit = aliDns.getClass().getMethod("init",
                    Context.class, String.class, String.class, ArrayList.class);
            methodInit.setAccessible(true);
            methodInit.invoke(aliDns, context, ALI_HTTPDNS_ACCOUNT_ID, ALI_HTTPDNS_SECRET_KEY,
                    PRE_RESOLVE_HOSTS);
        } catch (Exception err){
            Log.e(TAG, "ali http dns init failure");
        }
    }
}

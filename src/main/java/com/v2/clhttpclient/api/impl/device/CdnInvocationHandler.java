/*
 * Serves ICdn calls from a single current Cdn object through a dynamic proxy. refresh builds that
 * Cdn and rebuilds the signature table. createInstance runs refresh and returns a proxy whose
 * handler looks up the signature of each called method and invokes it on the mapped object.
 * Failures are printed and replaced with a default that matches the return type.
 */
package com.v2.clhttpclient.api.impl.device;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.device.ICdn;
import com.v2.nhe.common.utils.ProxyUtils;

import allarex.core.AllaRexLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CdnInvocationHandler implements InvocationHandler {

    private static final String TAG = "CdnInvocationHandler";
    /**
     * Null until refresh first runs, so calling setConfig before that throws NullPointerException.
     */
    public static Cdn mCdn;


    static List<Object> sdkList = new ArrayList<>();
    static Map<String, Object> sdkMap = new HashMap<>();


    /**
     * Every call also replaces the Cdn behind all earlier ICdn proxies, because they share the
     * static table.
     */
    public static ICdn createInstance(Class<?> clazz, IDns mDns, BaseConfiguration config) {
        refresh(mDns, config);

        return (ICdn) Proxy.newProxyInstance(clazz.getClassLoader(),
                clazz.getInterfaces(),
                new CdnInvocationHandler());
    }

    /**
     * Called from createInstance here and from the device CLInvocationHandler.createInstance. It
     * appends a new Cdn and re-maps in list order, so the newest Cdn wins; the previous Cdn is
     * removed from sdkList.
     */
    public static void refresh(IDns mDns, BaseConfiguration config) {
        // Logs the configuration's identity hash in hex, which tells configuration objects apart
        // even when their contents are equal.
        AllaRexLog.info2(TAG, String.format("[TOKEN_TRACE] Cdn refresh, bind to BaseConfiguration=[%s]", Integer.toHexString(System.identityHashCode(config))));
        // Removing before adding keeps one Cdn in sdkList; on the first call mCdn is null and
        // nothing is removed.
        sdkList.remove(mCdn);
        mCdn = new Cdn(mDns, config);
        sdkList.add(mCdn);
        for (Object object : sdkList) {
            Method[] methods = object.getClass().getMethods();
            for (Method method : methods) {
                String signature = ProxyUtils.getMethodSignature(method);
                // map each method signature to the object that implements it
                sdkMap.put(signature, object);
            }
        }
    }

    public static boolean setConfig(String key, String value) {
        return (mCdn.setConfigParams(key, value));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Object object = sdkMap.get(ProxyUtils.getMethodSignature(method));
            Object result = method.invoke(object, args);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            Class<?> returnResult = method.getReturnType();
            // Example: a failing int method returns 0 and a long method returns 0L, while any
            // object return type other than String yields null.
            if (String.class == returnResult) {
                return "";
            } else if (int.class == method.getReturnType()) {
                return 0;
            } else if (boolean.class == method.getReturnType()) {
                return false;
            } else if (long.class == method.getReturnType()) {
                return 0L;
            } else if (short.class == method.getReturnType()) {
                return (short) 0;
            } else {
                return null;
            }
        }
    }
}

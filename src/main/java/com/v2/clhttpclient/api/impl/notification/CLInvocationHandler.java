/*
 * Hands out a dynamic proxy for the notification interface and routes each proxy call to the
 * newest Notification instance. createInstance builds that instance, maps every public method
 * signature to it in the static sdkMap, and returns a proxy whose handler is this class. invoke
 * looks up the target by the called method's signature and calls it reflectively. The static
 * fields are shared by every proxy, so all proxies, old and new, follow the most recent
 * createInstance call. A failed call is logged, and a default value for the return type is
 * returned instead of rethrowing.
 */
package com.v2.clhttpclient.api.impl.notification;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.notification.INotification;
import com.v2.nhe.common.utils.ProxyUtils;

import allarex.core.AllaRexLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理Notification对外接口调用
 */
public class CLInvocationHandler implements InvocationHandler {
    private static final String TAG = "CLInvocationHandler";
    public static Notification mNotification;
    static List<Object> sdkList = new ArrayList<>();
    static Map<String, Object> sdkMap = new HashMap<>();

    ////////////////////////////////////////////////////////////////////////////////////
    // CLInvocationHandler inner implementation
    ////////////////////////////////////////////////////////////////////////////////////
    public static INotification createInstance(final Class<?> clRequest, final IDns dns, final BaseConfiguration notificationConfig) {

        // Logs the identity hash of the configuration so this binding can be matched with the
        // config hash that getCommonParams logs for later requests.
        AllaRexLog.info2(TAG, String.format("[TOKEN_TRACE] Notification refresh, bind to BaseConfiguration=[%s]", Integer.toHexString(System.identityHashCode(notificationConfig))));
        mNotification = new Notification(dns, notificationConfig);
        // sdkList holds only the newest Notification, and the map is refilled from the list,
        // so each method signature ends up pointing at the newest instance.
        sdkList.clear();
        sdkList.add(mNotification);
        String key;
        for (Object sdk : sdkList) {
            Method[] methodSet = sdk.getClass().getMethods();
            for (Method method : methodSet) {
                key = ProxyUtils.getMethodSignature(method);
                // The map is never cleared, but every key from the previous instance's class is
                // overwritten here, so no lookup still reaches a replaced instance.
                sdkMap.put(key, sdk);
            }
        }
        // getInterfaces returns only the interfaces clRequest declares directly, so the proxy
        // implements what Notification lists after implements, and the cast to INotification
        // depends on that.
        return (INotification) Proxy.newProxyInstance(clRequest.getClassLoader(),
                clRequest.getInterfaces(),
                new CLInvocationHandler());
    }

    public static boolean setConfig(String key, String value) {
        // Requires createInstance to have run first, because mNotification is null until then; it
        // acts on the newest instance only.
        return mNotification.setConfigParams(key, value);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            String key = ProxyUtils.getMethodSignature(method);
            Object sdk = sdkMap.get(key);
            // An unknown signature yields a null target, and any exception from the call, wrapped
            // by Method.invoke, falls into the catch below.
            return method.invoke(sdk, args);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback depends on the return type: String gives an empty string, int, long and
            // short give zero, boolean gives false, and any other type gives null.
            Class c = method.getReturnType();
            if (String.class == c) {
                return "";
            } else if (int.class == method.getReturnType()) {
                return 0;
            } else if (boolean.class == method.getReturnType()) {
                return false;
            } else if (long.class == method.getReturnType()) {
                return 0L;
            } else if (short.class == method.getReturnType()) {
                return (short) 0;
            }
        }
        return null;
    }
}

/*
 * Builds a dynamic proxy for the purchase API that routes each call by method signature to a
 * registered target object. createInstance replaces the current Purchase in a static list,
 * rebuilds the signature-to-target map from that list, and returns a proxy over the given class's
 * interfaces. invoke looks up the target by signature and calls it reflectively, returning a
 * default value for the return type when the call throws. The list, the map and mPurchase are
 * static, so every proxy shares them and follows the instance built by the latest createInstance
 * call.
 */
package com.v2.clhttpclient.api.impl.purchase;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.purchase.IPurchase;
import com.v2.nhe.common.utils.ProxyUtils;

import allarex.core.AllaRexLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CLInvocationHandler implements InvocationHandler {
    private static final String TAG = "CLInvocationHandler";
    public static Purchase mPurchase;
    static List<Object> sdkList = new ArrayList<>();
    static Map<String, Object> sdkMap = new HashMap<>();

    public static IPurchase createInstance(Class<?> clazz, IDns dns, BaseConfiguration config) {
        AllaRexLog.i(TAG, String.format("[TOKEN_TRACE] Purchase refresh, bind to BaseConfiguration=[%s]",
                Integer.toHexString(System.identityHashCode(config))));
        // Removing the previous instance first means the list no longer holds the object being
        // replaced; on the first call mPurchase is null and nothing is removed.
        sdkList.remove(mPurchase);
        mPurchase = new Purchase(dns, config);
        sdkList.add(mPurchase);

        // Map every method signature to its target; later instances replace earlier ones.
        for (Object o : sdkList) {
            Method[] methods = o.getClass().getMethods();
            for (Method method : methods) {
                String signature = ProxyUtils.getMethodSignature(method);
                sdkMap.put(signature, o);
            }
        }
        // The proxy implements only the interfaces clazz declares directly. Each proxy gets its
        // own handler, but all handlers read the same static map.
        return (IPurchase) Proxy.newProxyInstance(clazz.getClassLoader(), clazz.getInterfaces(), new CLInvocationHandler());
    }

    /**
     * Requires createInstance to have run first, since mPurchase is null until then.
     */
    public static boolean setConfig(String key, String value) {
        return mPurchase.setConfigParams(key, value);
    }


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            String signature = ProxyUtils.getMethodSignature(method);
            Object obj = sdkMap.get(signature);
            // Exceptions thrown by the target arrive wrapped in InvocationTargetException and are
            // caught below, so the caller never sees them.
            Object callback = method.invoke(obj, args);
            return callback;
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to a default value matching the return type
            if (String.class == method.getReturnType()) {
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
            // Any other return type, including void and object types, gets null.
            return null;
        }

    }

}

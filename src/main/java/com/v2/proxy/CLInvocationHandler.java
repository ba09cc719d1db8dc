package com.v2.proxy;

import android.content.Context;

import com.v2.allarex.ALLAREX;
import com.v2.allarex.BaseSdk;
import com.v2.clhttpclient.proxy.ApiProxy;
import com.v2.nhe.common.utils.ProxyUtils;
import com.v2.nhe.dns.CLDNS;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import allarex.core.AllaRexLog;

/**
 * Privarex's proxy: initSDK starts the SDK core (ALLAREX) and joins it with the cloud API
 * (ApiProxy's modules, added after the core) behind the interfaces of the given class. Each call goes to the module that
 * has a public method of the same signature, the module added later winning a shared signature. A
 * call that has no module, or whose module throws, answers the return type's empty value ("", 0,
 * false or null), as the cloud API's own proxy does.
 */
public class CLInvocationHandler implements InvocationHandler {
    private static final String TAG = "CLInvocationHandler";

    private final Map<String, Object> sdkMap = new HashMap<>();

    private CLInvocationHandler() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T initSDK(Class<?> clazz, Context context, String type, String region, String res,
                                String productKey, CLDNS.ServerEnv serverEnv) {
        BaseSdk.setProductKey(productKey);
        ALLAREX.init(context, productKey, BaseSdk.getProductSecret(), type, serverEnv);
        List<Object> sdkList = new ArrayList<>();
        sdkList.add(ALLAREX.getInstance());
        sdkList.add(ApiProxy.getInstance());
        CLInvocationHandler handler = new CLInvocationHandler();
        for (Object module : sdkList) {
            for (Method m : module.getClass().getMethods()) {
                handler.sdkMap.put(ProxyUtils.getMethodSignature(m), module);
            }
        }
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), clazz.getInterfaces(), handler);
    }

    /**
     * Updates a common parameter of every cloud module.
     */
    public static boolean setConfig(String key, String value) {
        return com.v2.clhttpclient.proxy.CLInvocationHandler.setConfig(key, value);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Object target = sdkMap.get(ProxyUtils.getMethodSignature(method));
            Method targetMethod = target.getClass().getMethod(method.getName(), method.getParameterTypes());
            return targetMethod.invoke(target, args);
        } catch (Exception e) {
            AllaRexLog.e(TAG, method.getName() + " failed: " + e);
        }
        Class<?> returnType = method.getReturnType();
        if (String.class == returnType) {
            return "";
        }
        if (int.class == returnType) {
            return 0;
        }
        if (boolean.class == returnType) {
            return false;
        }
        if (long.class == returnType) {
            return 0L;
        }
        if (short.class == returnType) {
            return (short) 0;
        }
        return null;
    }
}

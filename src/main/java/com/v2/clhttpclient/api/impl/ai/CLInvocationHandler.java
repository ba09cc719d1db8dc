/*
 * Routes calls on a dynamic proxy to concrete objects chosen by method signature. createInstance
 * records every public method of each object in sdkList under its signature in sdkMap, and invoke
 * looks up the target by the called method's signature. Both collections are static, so all
 * proxies share one registry, and a later createInstance sends earlier proxies' calls to the
 * newest CogninetRequest too.
 */
package com.v2.clhttpclient.api.impl.ai;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.ai.ICogninet;
import com.v2.nhe.common.utils.ProxyUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CLInvocationHandler implements InvocationHandler {
    private final static String TAG = "CLInvocationHandler";

    /**
     * Objects whose methods serve proxy calls, rescanned in list order on each createInstance.
     */
    static List<Object> sdkList = new ArrayList<>();
    static Map<String, Object> sdkMap = new HashMap<>();

    /**
     * setConfig calls this directly, so createInstance must run before setConfig.
     */
    public static CogninetRequest mCogninetRequest;

    /**
     * Each call replaces the previous CogninetRequest with a new one and re-registers every listed object in order, so the
     * newest wins on matching signatures. The proxy implements the interfaces of interfaceClass,
     * not the class itself.
     */
    public static ICogninet createInstance(Class<?> interfaceClass, IDns dns, BaseConfiguration config) {
        if (mCogninetRequest != null) {
            sdkList.remove(mCogninetRequest);
        }
        mCogninetRequest = new CogninetRequest(dns, config);
        sdkList.add(mCogninetRequest);
        for (Object object : sdkList) {
            Method[] targetMethods = object.getClass().getMethods();
            for (Method method : targetMethods) {
                String methodName = ProxyUtils.getMethodSignature(method);
                sdkMap.put(methodName, object);
            }
        }

        Object objProxy = Proxy.newProxyInstance(interfaceClass.getClassLoader(), interfaceClass.getInterfaces(), new CLInvocationHandler());
        return (ICogninet) objProxy;
    }

    public static boolean setConfig(String key, String value) {
        return mCogninetRequest.setConfigParams(key, value);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // A signature with no registered object gives a null target, so the reflective call
            // throws; that exception, like any thrown by the target (wrapped in
            // InvocationTargetException), lands in the catch and never reaches the caller.
            return method.invoke(sdkMap.get(ProxyUtils.getMethodSignature(method)), args);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Gives "" for String, 0, false, 0L or (short) 0 for int, boolean, long and short, and
            // null for every other return type.
            Class<?> returnClass = method.getReturnType();
            if (String.class == returnClass) {
                return "";
            } else if (int.class == method.getReturnType()) {
                return 0;
            } else if (boolean.class == method.getReturnType()) {
                return false;
            } else if (long.class == method.getReturnType()) {
                return 0L;
            }else if (short.class == method.getReturnType()){
                return (short) 0;
            }

            return null;
        }
    }
}

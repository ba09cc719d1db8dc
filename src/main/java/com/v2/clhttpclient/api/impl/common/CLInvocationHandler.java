/*
 * Builds the gateway, info and update service objects, maps each of their public method signatures
 * to the object that owns it, and returns a dynamic proxy whose calls are looked up in that map
 * and invoked reflectively. All of this state is static, so every proxy uses whatever the latest
 * createInstance call registered. setConfig reads those objects, so createInstance must have run
 * first.
 */
package com.v2.clhttpclient.api.impl.common;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.common.ICommon;
import com.v2.nhe.common.utils.ProxyUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dispatch common service sdk class
 */

public class CLInvocationHandler implements InvocationHandler {
    private static final String TAG = CLInvocationHandler.class.getSimpleName();
    public static GateWay mGateWay;
    public static Info mInfo;
    public static Update mUpdate;

    /**
     * Filled in the order gateway, info, update; a signature that more than one of them declares,
     * such as setConfig, ends up mapped to the last one, the update object.
     */
    static List<Object> sdkList = new ArrayList<Object>();
    static Map<String, Object> sdkMap = new HashMap<String, Object>();

    /**
     * Builds the three service objects, registers every public method of each by signature, and
     * returns a proxy that routes interface calls to them. Each call replaces the objects in the
     * shared static list and remaps them in the shared map.
     */
    public static ICommon createInstance(Class<?> intf, IDns dns, BaseConfiguration configuration) {
        mGateWay = new GateWay(dns, configuration);
        mInfo = new Info(dns, configuration);
        mUpdate = new Update(dns, configuration);

        sdkList.clear();
        sdkList.add(mGateWay);
        sdkList.add(mInfo);
        sdkList.add(mUpdate);

        // cache method
        for (Object sdk : sdkList) {
            Method[] methods = sdk.getClass().getMethods();
            for (Method m : methods) {
                String signature = ProxyUtils.getMethodSignature(m);
                sdkMap.put(signature, sdk);
            }
        }
        // The proxy implements the interfaces that intf declares, not intf itself, so passing
        // Common gives an ICommon proxy.
        return (ICommon) Proxy.newProxyInstance(intf.getClassLoader(), intf.getInterfaces(), new CLInvocationHandler());
    }


    public static boolean setConfig(String key, String value) {
        // Returns true only if all three accept the value; it stops at the first refusal, so the
        // later objects are left unchanged.
        if (mGateWay.setConfigParams(key, value) &&
                mInfo.setConfigParams(key, value) &&
                mUpdate.setConfigParams(key, value)) {
            return true;
        }
        return false;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(sdkMap.get(ProxyUtils.getMethodSignature(method)), args);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed call returns a default for its type instead: for example, an int method
            // yields 0, and any type not listed here, void included, yields null.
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
            return null;
        }
    }
}

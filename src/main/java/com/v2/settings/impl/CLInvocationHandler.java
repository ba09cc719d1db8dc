/*
 * Routes every call on an ISettings proxy to the current Settings instance, picked by method
 * signature. createInstance replaces the static Settings, re-registers the public methods of each
 * instance in sdkList under their signatures in the static sdkMap, and returns a proxy backed by a
 * stateless handler. Because the map is static, proxies made by earlier calls also route to the
 * newest instance. setConfig reads mSettings directly, so createInstance must run first. When a
 * routed call throws, invoke prints the stack trace and returns a default value chosen by the
 * method's return type.
 */
package com.v2.settings.impl;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.nhe.common.utils.ProxyUtils;
import com.v2.settings.protocol.ISettings;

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

    /**
     * Instances whose public methods are registered in sdkMap; createInstance keeps at most the
     * current Settings here.
     */
    static List<Object> sdkList = new ArrayList<>();
    /**
     * Signature string from ProxyUtils mapped to the object that handles it; later puts overwrite
     * earlier ones.
     */
    static Map<String, Object> sdkMap = new HashMap<>();

    /**
     * Null until createInstance first runs.
     */
    public static Settings mSettings;
    /**
     * Each call replaces the previous Settings in the list with a new one. Every entry has the same
     * signatures, so the map ends up pointing at the newest instance. The proxy implements only
     * the interfaces interfaceClz declares directly, and these must include ISettings for the
     * cast.
     */
    public static ISettings createInstance(Class<?> interfaceClz, IDns mDns, BaseConfiguration config) {
        AllaRexLog.i(TAG, String.format("[TOKEN_TRACE] Settings refresh, bind to BaseConfiguration=[%s]", Integer.toHexString(System.identityHashCode(config))));
        sdkList.remove(mSettings);
        mSettings = new Settings(mDns, config);
        sdkList.add(mSettings);

        for(Object sdk : sdkList){
            // getMethods also returns inherited public methods, such as those from Object, so they
            // are registered too.
            Method[] methods = sdk.getClass().getMethods();
            for(Method method : methods){
                String sig = ProxyUtils.getMethodSignature(method);
                sdkMap.put(sig, sdk);
            }
        }

        return (ISettings) Proxy.newProxyInstance(interfaceClz.getClassLoader(),
                interfaceClz.getInterfaces(), new CLInvocationHandler());
    }

    public static boolean setConfig(String key, String value) {
        // Requires an earlier createInstance call, because mSettings is null before that.
        return mSettings.setConfig(key, value);
    }

    /**
     * method 为接口类即ISettings的对应方法，而实际调用却要实现类Settings的方法实现
     * 因此这里需要根据方法签名找到对应实现类
     * <p>
     * 本质最终调用的还是实现类对应的方法
     */
    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        // The lookup uses the interface method's signature, so the Settings method must produce
        // the same signature string to be found.
        try {
            // 通过方法签名找到实现类对象并执行
            return method.invoke(sdkMap.get(ProxyUtils.getMethodSignature(method)), args);
        } catch (Exception e) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException,
            // which is caught here along with lookup and access errors.
            e.printStackTrace();
            Class<?> returnType = method.getReturnType();
            // A proxy that returns null for a primitive return type makes the proxy call throw on
            // unboxing, so int, boolean, long and short get zero-like values instead.
            if (String.class == returnType) {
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

/*
 * Builds an IDevice proxy backed by five objects, Binder, Option, Data, Update and Iot, each made
 * with the same IDns and also published in the static fields. createInstance rebuilds them, maps
 * every public method signature to its owner, and returns a proxy over the interfaces of
 * interfaceCls. invoke forwards each call to that owner by signature. Failures never reach the
 * caller: they are printed and replaced by a default value matching the return type.
 */
package com.bradevio.clhttpclient.api.impl.device;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.protocol.device.IDevice;
import com.v2.nhe.common.utils.ProxyUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CLInvocationHandler implements InvocationHandler {

    private static final String TAG = "CLInvocationHandler";

    public static Binder mBinder;
    public static Option mOption;
    public static Data mData;
    public static Update mUpdate;
    public static Iot mIot;

    /**
     * Static, and refilled on every createInstance call; when several objects share a
     * signature, the one added last wins.
     */
    static List<Object> sdkList = new ArrayList<>();
    static Map<String, Object> sdkMap = new HashMap<>();

    public static IDevice createInstance(Class<?> interfaceCls, IDns dns) {
        mBinder = new Binder(dns);
        mOption = new Option(dns);
        mData = new Data(dns);
        mUpdate = new Update(dns);
        mIot = new Iot(dns);

        // Only the list is reset; sdkMap keeps its old keys, but each put below replaces the owner
        // for any signature the new objects expose.
        sdkList.clear();
        sdkList.add(mBinder);
        sdkList.add(mOption);
        sdkList.add(mData);
        sdkList.add(mUpdate);
        sdkList.add(mIot);

        // Iteration follows insertion order, so Iot owns any signature it shares with Binder,
        // Option, Data or Update.
        for (Object o : sdkList) {
            Method[] methods = o.getClass().getMethods();
            for (Method m : methods) {
                String key = ProxyUtils.getMethodSignature(m);
                sdkMap.put(key, o);
            }
        }
        return (IDevice) Proxy.newProxyInstance(interfaceCls.getClassLoader(),
                interfaceCls.getInterfaces(), new CLInvocationHandler());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // If no object owns the signature the target is null, and invoking an instance method
            // on null throws NullPointerException, which the catch turns into the default.
            return method.invoke(sdkMap.get(ProxyUtils.getMethodSignature(method)), args);
        } catch (Exception e) {
            e.printStackTrace();
            // Example: a failing void method returns null and a boolean one returns false; any
            // callback passed in is left uncalled when the target never ran.
            Class<?> rtnType = method.getReturnType();
            if (String.class == rtnType) {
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

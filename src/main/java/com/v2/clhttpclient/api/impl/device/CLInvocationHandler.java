/*
 * Puts six device request objects behind one IDevice proxy. createInstance builds Binder, Option,
 * Data, Info, Update and Iot from the same DNS and configuration and records which object serves
 * each method signature. It then refreshes the CDN handler with the same pair and returns a proxy
 * whose handler dispatches each call by signature. The static fields hold the current objects and
 * are shared by every proxy. setConfig depends on createInstance having run first.
 */
package com.v2.clhttpclient.api.impl.device;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.device.IDevice;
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
    public static Info mInfo;
    public static Update mUpdate;
    public static Iot mIot;

    static List<Object> sdkList = new ArrayList<>();
    static Map<String, Object> sdkMap = new HashMap<>();


    /**
     * Order matters: where two objects expose the same signature, the one added later wins. Every
     * call replaces the six objects with new ones and re-maps, so earlier proxies move to the new ones.
     */
    public static IDevice createInstance(Class<?> clazz, IDns mDns, BaseConfiguration config){
        mBinder = new Binder(mDns, config);
        mOption = new Option(mDns, config);
        mData = new Data(mDns, config);
        mInfo = new Info(mDns, config);
        mUpdate = new Update(mDns, config);
        mIot = new Iot(mDns, config);

        // Only the list is cleared. sdkMap keeps its old entries, and the re-mapping below
        // overwrites them because the new objects are of the same classes as the old ones.
        sdkList.clear();
        sdkList.add(mBinder);
        sdkList.add(mOption);
        sdkList.add(mData);
        sdkList.add(mInfo);
        sdkList.add(mUpdate);
        sdkList.add(mIot);

        for (Object object : sdkList) {
            Method[] methods = object.getClass().getMethods();
            for (Method method : methods) {
                String signature = ProxyUtils.getMethodSignature(method);
                // map each method signature to the object that implements it
                sdkMap.put(signature, object);
            }
        }

        // Moves the CDN handler's Cdn to the same DNS and configuration, so ICdn proxies follow
        // this reconfiguration.
        CdnInvocationHandler.refresh(mDns, config);

        return (IDevice)Proxy.newProxyInstance(clazz.getClassLoader(),
                clazz.getInterfaces(),
                new CLInvocationHandler());
    }

    public static boolean setConfig(String key, String value) {
        // && stops at the first false, so if Binder rejects the pair, Info, Data and Option are
        // left unchanged. Update, Iot and the CDN handler's Cdn are not updated here at all.
        return (mBinder.setConfigParams(key, value)) && (mInfo.setConfigParams(key, value)) && (mData.setConfigParams(key, value)) && (mOption.setConfigParams(key, value));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // Dispatch and failure handling work as in the complex handler: a missing target, a
            // target of the wrong type, or an exception inside the target all end in the catch
            // below.
            Object object = sdkMap.get(ProxyUtils.getMethodSignature(method));
            Object result = method.invoke(object, args);
            return result;
        }catch (Exception e) {
            e.printStackTrace();
            Class<?> returnResult = method.getReturnType();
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

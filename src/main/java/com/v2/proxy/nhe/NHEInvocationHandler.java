package com.v2.proxy.nhe;

import android.content.Context;

import com.bradevio.allarex.VIoTRegisterCameraMessageListenerImpl;
import com.v2.nhe.ALLAREX;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ProxyUtils;
import com.v2.nhe.dns.CLDNS;
import com.v4.nhe.extend.VIoTDeviceAttachmentImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IOT's API proxy. initSDK starts the SDK core (ALLAREX) and joins it with the cloud modules
 * behind the interfaces of the given API class: each call goes to the module that has a public
 * method of the same signature, the module added later winning a shared signature. A call that
 * has no module, or whose module throws, is logged and answers the return type's empty value
 * ("" , 0, false or null), as the other module proxies of the SDK do.
 */
public class NHEInvocationHandler implements InvocationHandler {
    private static final String TAG = "NHEInvocationHandler";

    private final Map<String, Object> sdkMap = new HashMap<>();
    /** The module's own method for each signature: the API's method cannot be invoked on a module. */
    private final Map<String, Method> methodMap = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T initSDK(Class<?> clazz, Context context, String productKey, String productSecret, CLDNS.ServerEnv serverEnv) {
        ALLAREX.init(context, productKey, productSecret, serverEnv);
        List<Object> sdkList = new ArrayList<>();
        sdkList.add(CLInvocationHandler.getDevices());
        sdkList.add(CLInvocationHandler.getCommon());
        sdkList.add(CLInvocationHandler.getSmb());
        sdkList.add(CLInvocationHandler.getGb());
        sdkList.add(CLInvocationHandler.getSetting());
        sdkList.add(CLInvocationHandler.getDevice());
        sdkList.add(new VIoTDeviceAttachmentImpl());
        sdkList.add(new VIoTRegisterCameraMessageListenerImpl());
        sdkList.add(ALLAREX.getInstance());
        // the device data is the open module's (ALLAREX itself hands out none), so it comes last
        sdkList.add(CLInvocationHandler.getOpenModule());
        for (Object module : sdkList) {
            for (Method m : module.getClass().getMethods()) {
                String signature = ProxyUtils.getMethodSignature(m);
                sdkMap.put(signature, module);
                methodMap.put(signature, m);
            }
        }
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), clazz.getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String signature = ProxyUtils.getMethodSignature(method);
        Object target = sdkMap.get(signature);
        try {
            if (target != null) {
                return methodMap.get(signature).invoke(target, args);
            }
            CLLog.e(TAG, "no module serves " + method.getName());
        } catch (InvocationTargetException e) {
            CLLog.e(TAG, method.getName() + " failed: " + e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            CLLog.e(TAG, method.getName() + " failed: " + e);
        }
        Class<?> type = method.getReturnType();
        if (String.class == type) {
            return "";
        } else if (int.class == type) {
            return 0;
        } else if (boolean.class == type) {
            return false;
        } else if (long.class == type) {
            return 0L;
        } else if (short.class == type) {
            return (short) 0;
        }
        return null;
    }
}

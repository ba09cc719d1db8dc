/*
 * Builds a dynamic proxy over one device data implementation, chosen by StorageType, and forwards
 * each interface call to it by method signature. createInstance must run first, because it creates
 * the implementation, fills the signature table and sets the type that setConfig switches on.
 * Calls that throw an exception are logged and answered with a default value instead.
 */
package com.v2.cldevicedata.impl;

import com.v2.cldevicedata.protocol.IDeviceData;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.nhe.common.utils.ProxyUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timeline.StorageType;

public class DeviceDataProxy implements InvocationHandler {
    /**
     * Holds the implementations created by createInstance; each call to createInstance adds one
     * more.
     */
    List deviceHandlers = new ArrayList();
    StorageType deviceType;
    /**
     * Maps a ProxyUtils signature to its owner for every public method of each handler, including
     * those inherited from Object. A handler added later replaces an earlier one for any signature
     * they share.
     */
    Map<String, Object> methodOwners = new HashMap();
    NewDeviceData newDeviceData = null;
    OldDeviceData oldDeviceData = null;
    OssDeviceData ossDeviceData = null;

    public IDeviceData createInstance(Class<?> clazz, IDns dns, BaseConfiguration config, StorageType type) {
        this.deviceType = type;
        switch (type) {
            case STATIC:
                this.oldDeviceData = new OldDeviceData(dns, config);
                this.deviceHandlers.add(this.oldDeviceData);
                break;
            case DYNAMIC:
                this.newDeviceData = new NewDeviceData(dns, config);
                this.deviceHandlers.add(this.newDeviceData);
                break;
            case OSS:
                this.ossDeviceData = new OssDeviceData(dns, config);
                this.deviceHandlers.add(this.ossDeviceData);
                break;
        }
        // Map every public method signature to the implementation that handles it.
        for (Object handler : this.deviceHandlers) {
            for (Method m : handler.getClass().getMethods()) {
                this.methodOwners.put(ProxyUtils.getMethodSignature(m), handler);
            }
        }
        // The proxy implements the interfaces that clazz itself implements, not clazz, and routes
        // every call to invoke below.
        return (IDeviceData) Proxy.newProxyInstance(clazz.getClassLoader(), clazz.getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // A signature with no owner passes null as the target, which makes Method.invoke throw
            // for an instance method. That case, and any exception from the handler wrapped in
            // InvocationTargetException, falls into the catch below.
            return method.invoke(this.methodOwners.get(ProxyUtils.getMethodSignature(method)), args);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back by return type: an empty string for String, zero for int, long and short,
            // false for boolean, and null for everything else, including void and object types.
            Class<?> returnType = method.getReturnType();
            if (String.class == returnType) {
                return "";
            }
            if (Integer.TYPE == method.getReturnType()) {
                return Integer.valueOf(0);
            }
            if (Boolean.TYPE == method.getReturnType()) {
                return Boolean.valueOf(false);
            }
            if (Long.TYPE == method.getReturnType()) {
                return Long.valueOf(0);
            }
            if (Short.TYPE == method.getReturnType()) {
                return Short.valueOf((short) 0);
            }
            return null;
        }
    }

    /**
     * Forwards to the implementation created for deviceType. Calling it before createInstance
     * leaves deviceType null, so the switch throws NullPointerException.
     */
    public boolean setConfig(String key, String value) {
        switch (this.deviceType) {
            case STATIC:
                return this.oldDeviceData.setConfig(key, value);
            case DYNAMIC:
                return this.newDeviceData.setConfig(key, value);
            case OSS:
                return this.ossDeviceData.setConfig(key, value);
            default:
                return false;
        }
    }
}

/*
 * Builds a dynamic proxy and sends each proxied call to a backing object chosen by CdsType.
 * DYNAMIC creates a NewDeviceData, VRS creates a VrsDeviceData, and any other type creates none.
 * createInstance must run before any call on the proxy. It maps the signature of every public
 * method of each backing object to that object in sdkMap, and invoke later looks the target up by
 * the called method's signature. Any exception is caught and replaced by a default value chosen by
 * return type.
 */
package com.bradevio.cldevicedata.impl;

import com.bradevio.cldevicedata.CdsType;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.v2.nhe.common.utils.ProxyUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Proxy的方法转发中心，根据mCdsType的不同，把请求分别转向别的对象的同名同参数方法。
 */
public class CLInvocationHandler implements InvocationHandler {
    private static final String TAG = "CLInvocationHandler";
    CdsType mCdsType;
    NewDeviceData mNewDeviceData = null;
    VrsDeviceData mVrsDeviceData = null;

    /**
     * Grows on every createInstance call and is never cleared, so the backing objects of earlier
     * calls stay registered.
     */
    List<Object> sdkList = new ArrayList<Object>();
    /**
     * Keyed by ProxyUtils signature; a later put for the same signature overwrites the earlier
     * object.
     */
    Map<String, Object> sdkMap = new HashMap<String, Object>();

    public IDeviceData createInstance(Class<?> inf, IDns Dns, CdsType cdsType) {
        mCdsType = cdsType;
        switch (mCdsType) {
            case DYNAMIC:
                mNewDeviceData = new NewDeviceData(Dns);
                sdkList.add(mNewDeviceData);
                break;
            case VRS:
                mVrsDeviceData = new VrsDeviceData(Dns);
                sdkList.add(mVrsDeviceData);
                break;
            default:
                break;
        }

        for (Object object : sdkList) {
            Method[] methods = object.getClass().getMethods();
            for (Method method : methods) {
                String signature = ProxyUtils.getMethodSignature(method);
                sdkMap.put(signature, object);
            }
        }

        return (IDeviceData) Proxy.newProxyInstance(inf.getClassLoader(), inf.getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // When no entry matches, the target is null and Method.invoke throws for an instance
            // method, which lands in the catch below, as do errors thrown by the target.
            Object ret = method.invoke(sdkMap.get(ProxyUtils.getMethodSignature(method)), args);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            // String returns "" and int, long and short return zero, boolean returns false, and
            // every other return type gets null.
            Class<?> retType = method.getReturnType();
            if (String.class ==retType) {
                return "";
            }
            if (int.class == method.getReturnType()) {
                return 0;
            }
            if (boolean.class == method.getReturnType()) {
                return false;
            }
            if (long.class == method.getReturnType()) {
                return 0L;
            }
            if (short.class == method.getReturnType()) {
                return (short) 0;
            }
            return null;
        }
    }
}

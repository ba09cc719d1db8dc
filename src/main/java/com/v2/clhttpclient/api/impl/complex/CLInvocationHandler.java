/*
 * Routes calls on an IComplex proxy to one backing ComplexRequest through a table that maps method
 * signatures to objects. createInstance builds a new ComplexRequest and rebuilds the table from
 * sdkList. It then returns a dynamic proxy whose handler looks up the signature of each called
 * method and invokes that method on the mapped object. Any failure in lookup or invocation is
 * printed and replaced with a default value chosen by return type. setConfig depends on
 * createInstance having run first.
 */
package com.v2.clhttpclient.api.impl.complex;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.protocol.complex.IComplex;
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
    /**
     * Null until createInstance first runs, so calling setConfig before that throws
     * NullPointerException; every proxy this class creates shares it.
     */
    public static ComplexRequest mComplexRequest;

    static List<Object> sdkList = new ArrayList<>();
    /**
     * Never cleared, so an entry is replaced only when a later object exposes the same signature.
     */
    static Map<String, Object> sdkMap = new HashMap<>();


    /**
     * clazz must list IComplex directly among its interfaces, or the cast fails. Each call
     * replaces mComplexRequest, also in sdkList. Re-mapping in list order lets the newest
     * object win, so earlier proxies switch to it too.
     */
    public static IComplex createInstance(Class<?> clazz, IDns mDns, BaseConfiguration config){
        // On the first call mComplexRequest is still null, so the remove finds nothing.
        sdkList.remove(mComplexRequest);
        mComplexRequest = new ComplexRequest(mDns, config);
        sdkList.add(mComplexRequest);

        for (Object object : sdkList) {
            Method[] methods = object.getClass().getMethods();
            for (Method method : methods) {
                String signature = ProxyUtils.getMethodSignature(method);
                // map each method signature to the object that implements it
                sdkMap.put(signature, object);
            }
        }
        return (IComplex)Proxy.newProxyInstance(clazz.getClassLoader(),
                clazz.getInterfaces(),
                new CLInvocationHandler());
    }

    public static boolean setConfig(String key, String value) {
        return (mComplexRequest.setConfigParams(key, value));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // A signature missing from sdkMap yields null here, and invoking an instance method on
            // null throws NullPointerException. The mapped object must also implement the method's
            // declaring interface, or invoke throws IllegalArgumentException. Both end in the
            // catch below, as do exceptions the target throws, which arrive wrapped in
            // InvocationTargetException.
            Object object = sdkMap.get(ProxyUtils.getMethodSignature(method));
            Object result = method.invoke(object, args);
            return result;
        }catch (Exception e) {
            e.printStackTrace();
            // Example: a failing boolean method returns false and a String method returns an empty
            // string, while other object return types yield null.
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

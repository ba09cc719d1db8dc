/*
 * Builds an ICommon proxy whose calls are answered by an Info and an Update object, both made from
 * the given IDns. createInstance maps every public method signature of those two objects to its
 * owner in a static map. It then returns a proxy over the interfaces that interfaceCls implements,
 * and invoke looks each called method's signature up in that map and runs it on the owner. A
 * failure during the call is printed and turned into a default value instead of being thrown.
 */
package com.bradevio.clhttpclient.api.impl.common;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.protocol.common.ICommon;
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

    public static Info mInfo;
    public static Update mUpdate;

    static List<Object> sdkList = new ArrayList<>();
    static Map<String, Object> sdkMap = new HashMap<>();

    public static ICommon createInstance(Class<?> interfaceCls, IDns dns) {
        mInfo = new Info(dns);
        mUpdate = new Update(dns);

        sdkList.add(mInfo);
        sdkList.add(mUpdate);

        for (Object o : sdkList) {
            Method[] methods = o.getClass().getMethods();
            for (Method m : methods) {
                String key = ProxyUtils.getMethodSignature(m);
                // Keys overwrite, so when Info and Update share a signature, Update, added later,
                // is the one called.
                sdkMap.put(key, o);
            }
        }
        return (ICommon) Proxy.newProxyInstance(interfaceCls.getClassLoader(),
                interfaceCls.getInterfaces(), new CLInvocationHandler());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // A signature with no entry yields a null target, and invoking an instance method on
            // null throws, which the catch below turns into a default.
            return method.invoke(sdkMap.get(ProxyUtils.getMethodSignature(method)), args);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallbacks are "" for String, 0, false, 0L or (short) 0 for those primitives, and
            // null for everything else, including void and boxed types. Exceptions thrown inside
            // the target arrive wrapped in InvocationTargetException and end here too.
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

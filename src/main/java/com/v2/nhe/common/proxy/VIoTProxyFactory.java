package com.v2.nhe.common.proxy;

import com.v2.nhe.common.CLLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Wraps an API implementation in a dynamic proxy of every interface it implements, so callers
 * hold only the interface. Calls go straight to the implementation; the exception it throws is
 * rethrown as is.
 */
public class VIoTProxyFactory {
    private static final String TAG = "VIoTProxyFactory";

    public Object newInstance(final Object target) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            collect(c, interfaces);
        }
        List<Class<?>> list = new ArrayList<>(interfaces);
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), list.toArray(new Class<?>[0]),
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            return method.invoke(target, args);
                        } catch (InvocationTargetException e) {
                            CLLog.e(TAG, method.getName() + " failed: " + e.getCause());
                            throw e.getCause();
                        }
                    }
                });
    }

    private static void collect(Class<?> c, Set<Class<?>> out) {
        for (Class<?> i : c.getInterfaces()) {
            if (out.add(i)) {
                collect(i, out);
            }
        }
    }
}

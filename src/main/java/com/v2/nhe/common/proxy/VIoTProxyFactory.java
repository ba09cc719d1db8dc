package com.v2.nhe.common.proxy;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ProxyUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps an API implementation in a dynamic proxy of every interface it implements, so callers
 * hold only the interface. Calls go straight to the implementation; the exception it throws is
 * rethrown as is. The two-argument form joins several implementations behind the interfaces of
 * one API class: each call goes to the instance that has a public method of the same signature,
 * the later instance winning when two have it.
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

    public Object newInstance(Class<?> apiClass, Object[] instances) {
        final Map<String, Object> targets = new HashMap<>();
        // The instance's own method for each signature: the API's method cannot be invoked on an
        // instance that does not implement the interface declaring it.
        final Map<String, Method> methods = new HashMap<>();
        for (Object instance : instances) {
            for (Method m : instance.getClass().getMethods()) {
                targets.put(ProxyUtils.getMethodSignature(m), instance);
                methods.put(ProxyUtils.getMethodSignature(m), m);
            }
        }
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        collect(apiClass, interfaces);
        return Proxy.newProxyInstance(apiClass.getClassLoader(), interfaces.toArray(new Class<?>[0]),
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        String signature = ProxyUtils.getMethodSignature(method);
                        Object target = targets.get(signature);
                        if (target == null) {
                            throw new UnsupportedOperationException(method.getName() + " has no implementation");
                        }
                        try {
                            return methods.get(signature).invoke(target, args);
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

package com.v2.nhe.common.utils;

import java.lang.reflect.Method;

/**
 * Key of a method for the proxy dispatch tables: its name and parameter types, so overloads get
 * different keys and the same method of an interface and of its implementation get the same one.
 */
public class ProxyUtils {

    private ProxyUtils() {
    }

    public static String getMethodSignature(Method method) {
        StringBuilder sb = new StringBuilder(method.getName()).append('(');
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(types[i].getName());
        }
        return sb.append(')').toString();
    }
}

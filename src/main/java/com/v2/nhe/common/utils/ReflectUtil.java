/*
 * Loads a class by name, creates an instance with its public no-argument constructor and calls a
 * named public no-argument method on that instance, returning the result.
 */
package com.v2.nhe.common.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * Returns null when the class, method or constructor cannot be used, when the call throws, or
     * when the method returns void. Each call creates a new instance.
     */
    public static Object invokeMethod(String className, String invokeMethod) {
        Object ret = null;
        Class loadClass = null;
        try {
            loadClass = Class.forName(className);
            Method method = loadClass.getMethod(invokeMethod);
            Object object = loadClass.newInstance();
            ret = method.invoke(object);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException |
                 InvocationTargetException e) {
            e.printStackTrace();
        }
        return ret;
    }
}

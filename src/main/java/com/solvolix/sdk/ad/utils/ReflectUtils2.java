/*
 * Reflection helpers that catch lookup and invocation failures, log them with LogUtils.w and
 * return null instead of throwing, so callers must null-check every result. findMethod or
 * findDeclaredMethod yields a Method for invokeMethod, and findConstructor yields a Constructor
 * for newInstance. Class lookup, field reads, proxy creation and argument formatting delegate to
 * JniLib1754640761. describeArgs renders an argument array as text and is reached from other
 * classes through access$34400.
 */
package com.solvolix.sdk.ad.utils;

import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtils2 {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ReflectUtils2() {
        JniLib1754640761.cV(this, 2427);
    }

    private static Object newProxy(Class<?> clazz, InvocationHandler handler) {
        return JniLib1754640761.cL(clazz, handler, 2430);
    }

    private static Object readField(Class cls, String str) {
        return JniLib1754640761.cL(cls, str, 2429);
    }

    private static int readIntField(Class cls, String str) {
        return JniLib1754640761.cI(cls, str, 2432);
    }

    private static String formatArgument(Object[] objArr, int i, String str) {
        return (String) JniLib1754640761.cL(objArr, Integer.valueOf(i), str, 2431);
    }

    private static String describeArgs(Object[] objArr) {
        StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null array gets a decoded placeholder and skips the trailing-character removal below.
        if (objArr == null) {
            append.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            for (Object obj : objArr) {
                // Null elements are skipped entirely and leave no line in the output.
                if (obj != null) {
                    // Each element becomes its runtime class name, a decoded separator, its
                    // toString value and a newline.
                    append.append(obj.getClass().getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(obj).append("\n");
                }
            }
            // Drop the trailing separator
            append.deleteCharAt(append.length() - 1);
        }
        return append.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
    }

    private static Method findMethod(Class<?> cls, String methodName, Class<?>... parameterTypes) {
        try {
            // getMethod finds public methods only, including inherited ones, and parameterTypes
            // must match the declared types exactly.
            return cls.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, e.toString());
            return null;
        }
    }

    private static Method findDeclaredMethod(Class<?> cls, String methodName, Class<?>... parameterTypes) {
        try {
            // getDeclaredMethod sees methods of any access level, but only those declared on cls
            // itself, not inherited ones. A private result still needs setAccessible before invoke
            // can succeed.
            return cls.getDeclaredMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, e.toString());
            return null;
        }
    }

    /**
     * obj may be null for a static method. A null return means either failure or a void or
     * null-returning method, and callers cannot tell these apart.
     */
    private static Object invokeMethod(Object obj, Method method, Object... args) {
        try {
            return method.invoke(obj, args);
        } catch (IllegalAccessException e) {
            LogUtils.w(TAG, e.toString());
            return null;
        } catch (InvocationTargetException e2) {
            LogUtils.w(TAG, e2.toString());
            return null;
        } catch (Exception e3) {
            LogUtils.w(TAG, e3.toString());
            return null;
        }
    }

    private static Class<?> findClass(String str) {
        return (Class) JniLib1754640761.cL(str, 2428);
    }

    private static Constructor<?> findConstructor(Class<?> cls, Class<?>... clsArr) {
        try {
            // getConstructor finds public constructors only, matched exactly by parameter types.
            return cls.getConstructor(clsArr);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, e.toString());
            return null;
        }
    }

    /**
     * Only the three checked exceptions become null. Unchecked ones such as
     * IllegalArgumentException for wrong argument types still propagate to the caller.
     */
    private static Object newInstance(Constructor<?> constructor, Object... args) {
        try {
            return constructor.newInstance(args);
        } catch (InstantiationException e) {
            LogUtils.w(TAG, e.toString());
            return null;
        } catch (IllegalAccessException e2) {
            LogUtils.w(TAG, e2.toString());
            return null;
        } catch (InvocationTargetException e3) {
            LogUtils.w(TAG, e3.toString());
            return null;
        }
    }

    /**
     * Package-level static bridge that lets other classes reach the private describeArgs.
     */
    static String access$34400(Object[] os) {
        return describeArgs(os);
    }
}

/*
 * Reflection helpers: class lookup, static int and enum reads and interface proxies are delegated
 * to JniLib1754640761, while constructor and method lookup and invocation use java.lang.reflect
 * directly. On a reflective failure, the local wrappers log a warning through LogUtils.w, pass the
 * exception to CoreUtils.handleExceptions and return null, so callers must check results for null.
 * getMethodWithBestTry extends getMethod by searching declared methods up the superclass chain.
 */
package com.solvolix.sdk.core.utils;

import androidx.annotation.Keep;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * 反射工具
 */
@Keep
public class RefUtils {
    /**
     * Computed once during class initialization and used as the first argument of every warning
     * logged below.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static Class<?> getClass(String str) {
        return (Class) JniLib1754640761.cL(str, 3037);
    }

    public static Object newInterfaceInstance(Class<?> intrf, InvocationHandler invocationHandler) {
        return JniLib1754640761.cL(intrf, invocationHandler, 3041);
    }

    public static int getStaticInt(Class<?> clazz, String fieldName) {
        return JniLib1754640761.cI(clazz, fieldName, 3040);
    }

    public static Object getEnum(Class<?> clazz, String name) {
        return JniLib1754640761.cL(clazz, name, 3038);
    }

    public static String getErrorMsgFromErrorParams(Object[] errorParams, int index, String replace) {
        return (String) JniLib1754640761.cL(errorParams, index, replace, 3039);
    }

    /**
     * Builds a text dump of an argument array between an opening and a closing decoded piece; for
     * {"a", 5} the body is java.lang.String, separator, a, newline, then java.lang.Integer,
     * separator, 5.
     */
    private static String paramsToString(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (objArr == null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            for (Object obj : objArr) {
                if (obj != null) {
                    sb.append(obj.getClass().getName());
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(obj);
                    sb.append("\n");
                } else {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Drops the last character appended, which is the trailing newline only when the final
            // element is non-null.
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    public static Constructor<?> getConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        try {
            // Class.getConstructor matches only public constructors; a SecurityException is not
            // caught and propagates.
            return clazz.getConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            return null;
        }
    }

    public static Object newInstance(Constructor<?> constructor, Object... initargs) {
        try {
            // Catching Throwable also covers an InvocationTargetException wrapping the
            // constructor's own failure, and a null constructor.
            return constructor.newInstance(initargs);
        } catch (Throwable th) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), th);
            CoreUtils.handleExceptions(th);
            return null;
        }
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            // Finds public methods, inherited ones included; non-public methods need
            // getMethodWithBestTry.
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            return null;
        }
    }

    public static Method getMethodWithBestTry(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            // Walk up the class hierarchy looking for a declared (possibly non-public) method
            int i = 0;
            // This search runs only if CoreUtils.handleExceptions returned normally.
            Class<?> currClass = clazz;
            // Checks at most 11 classes, clazz at i = 0 plus up to ten superclasses, and stops
            // early when getSuperclass returns null at the top of the hierarchy.
            while (currClass != null && i <= 10) {
                try {
                    // getDeclaredMethod also matches private and protected methods but not
                    // inherited ones, hence the step to the superclass on each miss.
                    return currClass.getDeclaredMethod(methodName, parameterTypes);
                } catch (NoSuchMethodException ignored) {
                    i++;
                    currClass = currClass.getSuperclass();
                }
            }
            // Reached when none of the searched classes declares a matching method; logs the
            // class, method name and parameter types before returning null.
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz + StringDecoder.decode(new byte[]{}, new byte[]{}) + methodName + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(parameterTypes));
            return null;
        }
    }

    public static Object invokeMethod(Object receiver, Method method, Object... args) {
        try {
            // A null receiver works for static methods; failures thrown by the target arrive
            // wrapped in InvocationTargetException and are caught here, but Errors are not.
            return method.invoke(receiver, args);
        } catch (Exception e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            return null;
        }
    }

    public RefUtils() {
        JniLib1754640761.cV(this, 3036);
    }
}

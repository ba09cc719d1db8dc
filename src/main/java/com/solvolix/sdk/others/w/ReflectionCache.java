/*
 * Holds a lazily created singleton whose constructor loads a class, named by a StringDecoder
 * result, through the native library, resolves one Method on it and keeps that Method in a static
 * field. decryptString passes its text to the same native library.
 */
package com.solvolix.sdk.others.w;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Method;

public class ReflectionCache {
    private static ReflectionCache instance;

    // 方法引用缓存
    private static Method methodCache;

    private static final String EMPTY_TEXT = "";

    private ReflectionCache() {
        Class<?> targetClass = loadClass(StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        // resolveMethod receives the class returned just above, so loadClass has to run first to
        // give the lookup a target.
        Method method = resolveMethod(targetClass);
        methodCache = method;
    }

    private static Class loadClass(String className) {
        return (Class) JniLib1754640761.cL(className, 5075);
    }

    private static Method resolveMethod(Class type) {
        return (Method) JniLib1754640761.cL(type, 5074);
    }

    public static String decryptString(String text) {
        return (String) JniLib1754640761.cL(text, 5073);
    }

    // 实例获取方法
    public static ReflectionCache getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing threads from both running the constructor.
        if (instance == null) {
            synchronized (ReflectionCache.class) {
                if (instance == null) {
                    instance = new ReflectionCache();
                }
            }
        }
        return instance;
    }

}

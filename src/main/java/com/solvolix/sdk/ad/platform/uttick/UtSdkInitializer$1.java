/*
 * Turns calls on a dynamic proxy into AdInitCallback events. invoke compares the called method's
 * name with decoded names and reports success or failure to the callback. It then returns a value
 * matched to the return type, so the proxy can implement listener methods that return String, int
 * or boolean.
 */
package com.solvolix.sdk.ad.platform.uttick;

import com.solvolix.sdk.core.utils.LogUtils;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Forwards the init result of the proxied listener to the callback
final class UtSdkInitializer$1 implements InvocationHandler {
    com.solvolix.sdk.ad.base.AdInitCallback callback;

    UtSdkInitializer$1(com.solvolix.sdk.ad.base.AdInitCallback callback) {
        JniLib1754640761.cV(new Object[]{this, callback, 2231});
    }

    /**
     * A proxy method with a primitive return type throws NullPointerException if invoke returns
     * null, so int gets 0 and boolean gets false. String gets an empty string, and every other
     * type gets null.
     */
    private static Object defaultReturnValue(Method method) {
        Class<?> returnType = method.getReturnType();
        if (String.class == returnType) {
            return "";
        }
        if (int.class == method.getReturnType()) {
            return 0;
        }
        if (boolean.class == method.getReturnType()) {
            return false;
        }
        return null;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        if (method.getName().equals(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onInitSuccess();
        } else if (method.getName().equals(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LogUtils.e(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + args[1]);
            // The failure branch reads args[1] as the message, so the listener method needs at
            // least two arguments with a String second. Fewer arguments throw
            // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
            callback.onInitFailed((String) args[1]);
        }
        // Reached for every call, including names that match neither branch; those calls only get
        // this default.
        return defaultReturnValue(method);
    }
}

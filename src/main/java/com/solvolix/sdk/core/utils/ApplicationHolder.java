/*
 * Finds the running Application once, when the class loads. The static block takes the object from
 * getActivityThread, looks up a no-argument method by decoded name on its class, invokes it and
 * stores the result in the static application field. getActivityThread loads a class by decoded
 * name and invokes a static no-argument method on it. Any failure is logged and passed to
 * CoreUtils.handleExceptions, which leaves the field null.
 */
package com.solvolix.sdk.core.utils;

import android.app.Application;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Method;

public final class ApplicationHolder {

    private static Application application;
    private static final String TAG = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    // Resolves the current Application through reflection on the object returned by getActivityThread().
    static {
        try {
            Object activityThread = getActivityThread();
            Method method = activityThread.getClass().getMethod(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cast throws ClassCastException if the invoked method returns something other
            // than an Application; the Throwable catch below absorbs that as well.
            application = (Application) method.invoke(activityThread);
            LogUtils.v(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ex) {
            LogUtils.w(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
            CoreUtils.handleExceptions(ex);

        }
    }

    private static Object getActivityThread() {
        try {
            Class<?> clazz = Class.forName(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getMethod(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            return method.invoke(null);
        } catch (Throwable ex) {
            LogUtils.w(TAG, com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
        }
        // On failure this returns Boolean false rather than null, so the getClass call in the
        // static block does not throw NullPointerException; the method lookup then runs against
        // Boolean.
        return false;
    }

    public ApplicationHolder() {
        JniLib1754640761.cV(this, 3258);
    }

    public static Application getApplication() {
        return (Application) JniLib1754640761.cL(3259);
    }
}

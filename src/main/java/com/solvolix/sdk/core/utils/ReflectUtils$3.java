/*
 * Implements InvocationHandler with a ReflectUtils reference and a boolean flag; both construction
 * and every proxied call are handed to JniLib1754640761 calls.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class ReflectUtils$3 implements InvocationHandler {
    ReflectUtils utils;
    boolean flag;

    ReflectUtils$3(ReflectUtils utils,boolean i) {
        JniLib1754640761.cV(this, utils, i, 3045);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return JniLib1754640761.cL(this, proxy, method, args, 3044);
    }
}

/*
 * Builds a dynamic proxy for CLXPlayerController. Each call goes to a CLXPlayerControllerImpl when
 * that class has a public method with the same signature, and otherwise to the controller's
 * current CLXPlayer. When neither target is available, the call is logged and a default is
 * returned: -1 for int, long, float or double, false for boolean, and null for anything else.
 */
package com.v2.allarex.player;

import android.content.Context;

import allarex.core.AllaRexLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class CLXPlayerProxyHandler implements InvocationHandler {
    private static final String TAG = "CLXPlayerInvocationHandler";
    CLXPlayerControllerImpl controllerImpl;
    /**
     * Keyed by signature string, and every value is the same controllerImpl, so the map only
     * records which signatures the controller handles. getMethods also includes inherited public
     * methods.
     */
    Map<String, Object> ctrlImplMap = new HashMap<>();

    public CLXPlayerProxyHandler(Context mContext, CLXPlayerControllerInterface.SurfaceViewInitCallback surfaceViewInitCallback) {
        controllerImpl = new CLXPlayerControllerImpl(mContext, surfaceViewInitCallback);
        Method[] methods = controllerImpl.getClass().getMethods();
        for (Method method : methods) {
            String methodSign = getMethodSignature(method);
            ctrlImplMap.put(methodSign, controllerImpl);
        }
    }

    public static CLXPlayerController getController(
            Context mContext,
            CLXPlayerControllerInterface.SurfaceViewInitCallback surfaceViewInitCallback
    ) {
        return (CLXPlayerController) Proxy.newProxyInstance(CLXPlayerController.class.getClassLoader(),
                new Class[]{CLXPlayerController.class}, new CLXPlayerProxyHandler(mContext, surfaceViewInitCallback));
    }

    /**
     * Joins the return type's simple name, the method name and each parameter's simple name with
     * underscores. For example, void seek(int, long[]) gives "void_seek_int_long[]". Because
     * simple names are used, types from different packages with the same name produce the same
     * key.
     */
    public static String getMethodSignature(Method method) {
        StringBuilder builder = new StringBuilder();
        builder.append(method.getReturnType().getSimpleName());
        builder.append("_");
        builder.append(method.getName());
        for (Class<?> parameterType : method.getParameterTypes()) {
            builder.append("_");
            builder.append(parameterType.getSimpleName());
        }
        return builder.toString();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // Lookup uses the signature string rather than the Method object, because the proxy
            // passes the interface's Method, which is not the implementation's.
            Object implementation = ctrlImplMap.get(getMethodSignature(method));
            if (implementation != null) {
                return method.invoke(implementation, args);
            }

            // The player is fetched on every call, so calls made before the controller has a
            // player fall through to the defaults below.
            CLXPlayer mMediaPlayer = controllerImpl.getMediaPlayer();
            if (mMediaPlayer != null) {
                return method.invoke(mMediaPlayer, args);
            }
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers of the proxy see the exception the target
            // threw.
            throw e.getCause();
        }

        AllaRexLog.error(TAG, "CLXPlayer is null, please check the initialization code, error method=" + getMethodSignature(method));
        //处理默认值,返回值类型须与方法声明一致
        Class<?> returnType = method.getReturnType();
        if (returnType == int.class) {
            return -1;
        }
        if (returnType == float.class) {
            return -1f;
        }
        if (returnType == double.class) {
            return -1d;
        }
        if (returnType == long.class) {
            return -1L;
        }

        if (returnType == boolean.class) {
            return false;
        }

        return null;
    }
}

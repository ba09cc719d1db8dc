/*
 * Builds a dynamic proxy for CLXPlayerController that splits each call between a controller
 * implementation and the media player that controller holds. The constructor records the signature
 * of every public method of CLXPlayerControllerImpl. A proxied call whose signature matches goes
 * to the controller, and any other call goes to the current media player. With no player, the call
 * is logged and a default is returned: -1 for numeric primitives, false for boolean, and null
 * otherwise.
 */
package com.v2.nhe.player;

import android.content.Context;

import com.v2.nhe.common.CLLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class CLXPlayerProxyHandler implements InvocationHandler {
    private static final String TAG = "CLXPlayerInvocationHandler";

    /**
     * Every key maps to the same controllerImpl, so the map serves as a signature lookup set.
     */
    Map<String, Object> ctrlImplMap = new HashMap<>();
    CLXPlayerControllerImpl controllerImpl;

    public CLXPlayerProxyHandler(Context context, CLXPlayerControllerInterface.SurfaceViewInitCallback surfaceViewInitCallback) {
        controllerImpl = new CLXPlayerControllerImpl(context, surfaceViewInitCallback);
        // getMethods includes inherited public methods, among them Object's, so toString or
        // hashCode on the proxy reach the controller.
        Method[] proxyMethods = CLXPlayerControllerImpl.class.getMethods();
        for (Method method: proxyMethods) {
            String signature = getMethodSignature(method);
            ctrlImplMap.put(signature, controllerImpl);
        }
    }

    public static CLXPlayerController getController(Context context, CLXPlayerControllerInterface.SurfaceViewInitCallback surfaceViewInitCallback) {
        return (CLXPlayerController) Proxy.newProxyInstance(CLXPlayerController.class.getClassLoader(), new Class[] {CLXPlayerController.class}, new CLXPlayerProxyHandler(context, surfaceViewInitCallback));
    }

    /**
     * Joins the return type, the name and each parameter type by simple name with underscores,
     * e.g. int getDuration() gives "int_getDuration" and void setVolume(float) gives
     * "void_setVolume_float".
     */
    public static String getMethodSignature(Method method) {
        StringBuilder signatureBuilder = new StringBuilder();
        signatureBuilder.append(method.getReturnType().getSimpleName());
        signatureBuilder.append("_");
        signatureBuilder.append(method.getName());

        Class<?>[] paramsClassTypes = method.getParameterTypes();
        for (Class<?> paramsClassType: paramsClassTypes) {
           signatureBuilder.append("_");
           signatureBuilder.append(paramsClassType.getSimpleName());
        }

        return signatureBuilder.toString();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodSignature = getMethodSignature(method);
        Object instance = ctrlImplMap.get(methodSignature);
        try {
            if (null != instance) {
                // Matching calls run on the controller even when a media player exists.
                return method.invoke(instance, args);
            }

            // The player is fetched anew on each call, so a player the controller has replaced is
            // picked up.
            CLXPlayer mediaPlayer = controllerImpl.getMediaPlayer();
            if (null != mediaPlayer) {
                return method.invoke(mediaPlayer, args);
            } else {
                CLLog.e(TAG, "CLXPlayer is null, please check the initialization code, error method=" + getMethodSignature(method));
                Class<?> returnClazz = method.getReturnType();
                // Example: an int method such as getDuration yields -1 and a long method yields
                // -1L; object and void results fall through to null.
                if (returnClazz == int.class || returnClazz == float.class || returnClazz == double.class || returnClazz == long.class) {
                    return returnClazz == int.class ? (Object) (-1) : returnClazz == long.class ? (Object) (-1L) : returnClazz == float.class ? (Object) (-1f) : (Object) (-1d);
                } else if (returnClazz == boolean.class) {
                    return false;
                }
            }
        } catch (InvocationTargetException error) {
            CLLog.d(TAG,"InvocationTargetError:" + error.getMessage());
            error.getTargetException().printStackTrace();
            // Rethrowing the target exception lets callers see the original exception type instead
            // of InvocationTargetException.
            throw error.getTargetException();
        }
        return null;
    }
}

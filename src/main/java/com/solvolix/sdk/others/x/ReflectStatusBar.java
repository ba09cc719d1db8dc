/*
 * Immersive callback variant with two static helpers that wrap a window's LayoutParams in a
 * reflectively loaded class and call one int method on that wrapper with DARK_MODE_FLAG. Both
 * helpers take the same steps; the second is marked for API 19. Immersive entry, the alternate
 * attach watcher, the cutout test, the cutout offset and hasDarkModeSupport are answered by the
 * native library.
 */
package com.solvolix.sdk.others.x;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Window;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.window.ActionCallback;
import com.solvolix.sdk.others.window.BaseImmersiveCallback;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectStatusBar extends BaseImmersiveCallback {

    private static final String TAG = ReflectStatusBar.class.getSimpleName();

    /**
     * Passed unchanged as the single int argument of the reflected method.
     */
    public static final int DARK_MODE_FLAG = 0x10000;

    private static void setFlagViaReflection(Window window) {
        // A null window returns at once, before any reflection.
        if (window == null) {
            return;
        }
        // The constructor is looked up with one WindowManager.LayoutParams parameter, so the
        // window's current attributes are its only argument.
        Object[] args = new Object[]{ window.getAttributes()};
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> constructor = clazz.getConstructor(android.view.WindowManager.LayoutParams.class);
            Object instance = constructor.newInstance(args);
            Method flagMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),int.class);
            flagMethod.invoke(instance,DARK_MODE_FLAG);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException |
                 InvocationTargetException e) {
            // Reflection failures, and any other Exception in the second catch, are only logged,
            // so the caller never sees an error from this method.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @TargetApi(19)
    private static void setFlagViaReflectionLegacy(Window window) {
        // Same null guard and steps as setFlagViaReflection; @TargetApi(19) only tells lint the
        // method targets API 19 and adds no runtime version check.
        if (window == null) {
            return;
        }
        Object[] args = new Object[]{ window.getAttributes()};
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> constructor = clazz.getConstructor(android.view.WindowManager.LayoutParams.class);
            Object instance = constructor.newInstance(args);
            Method flagMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),int.class);
            flagMethod.invoke(instance,DARK_MODE_FLAG);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException |
                 InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decoded once when the class is initialised and then kept as a constant.
     */
    private static final String reflectClassName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static boolean hasDarkModeSupport(Context ctx) {
        return JniLib1754640761.cZ(ctx, 5100);
    }

    @Override
    public final void enterImmersiveWithCallback(Activity activity, ActionCallback enterCallback) {
        JniLib1754640761.cV(this, activity, enterCallback, 5096);
    }

    @Override
    public final void watchAttachCallbackAlt(Activity activity, ActionCallback attachCallback) {
        JniLib1754640761.cV(this, activity, attachCallback, 5099);
    }

    @Override
    public final boolean hasCutout(Window window) {
        return JniLib1754640761.cZ(this, window, 5097);
    }

    @Override
    public final int getCutoutOffset(Window window) {
        return JniLib1754640761.cI(this, window, 5098);
    }
}

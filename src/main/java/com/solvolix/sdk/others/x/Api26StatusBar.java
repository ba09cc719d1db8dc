/*
 * Immersive callback variant whose attach handling runs on API 26 and above, and only when
 * hasCutout reports a cutout for the activity's window. In that case it calls a Window method,
 * looked up by a decoded name, with layout flags. Entering immersive mode, the cutout test and the
 * cutout offset are answered by the native library.
 */
package com.solvolix.sdk.others.x;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.window.ActionCallback;
import com.solvolix.sdk.others.window.BaseImmersiveCallback;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Method;

public class Api26StatusBar extends BaseImmersiveCallback {
    private static final String EMPTY_TEXT = "";

    @Override
    public final void watchAttachCallbackAlt(Activity activity, ActionCallback attachCallback) {
        // The base class handling runs first, so the reflective call below is added on top of it.
        super.watchAttachCallbackAlt(activity,attachCallback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            if (this.hasCutout(window)) {
                try {
                    Method method;
                    String methodName = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    );
                    Class[] paramTypes = new Class[]{int.class};
                    // Window.class.getMethod finds only public methods, including inherited ones;
                    // a missing name throws NoSuchMethodException, which is caught below.
                    method = Window.class.getMethod(methodName, paramTypes);
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    // The argument is 1792: LAYOUT_FULLSCREEN 1024, LAYOUT_HIDE_NAVIGATION 512 and
                    // LAYOUT_STABLE 256.
                    method.invoke(activity.getWindow(), View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } catch (Exception e) {
                    // Any reflection failure is printed and swallowed, so attaching carries on
                    // without these flags.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void enterImmersiveWithCallback(Activity activity, ActionCallback enterCallback) {
        JniLib1754640761.cV(this, activity, enterCallback, 5101);
    }

    @Override
    public final boolean hasCutout(Window window) {
        return JniLib1754640761.cZ(this, window, 5102);
    }

    @Override
    public final int getCutoutOffset(Window window) {
        return JniLib1754640761.cI(this, window, 5103);
    }

    private static int getStatusBarFlags(Context context) {
        return JniLib1754640761.cI(context, 5104);
    }

    private static boolean isSupportedContext(Context ctx) {
        return JniLib1754640761.cZ(ctx, 5105);
    }
}

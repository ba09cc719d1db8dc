/*
 * Contract for one status bar handler: entering and leaving immersive mode for an activity, with
 * or without an ActionCallback, watching attach events, and cutout queries on a Window.
 * ImmersiveHelper keeps one in its handler field.
 */
package com.solvolix.sdk.others.window;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveCallback {

    void enterImmersiveWithCallback(Activity activity, ActionCallback callback);

    int getCutoutSize(Window window);

    void watchAttachCallback(Activity activity, ActionCallback callback);

    void watchAttachCallbackAlt(Activity activity, ActionCallback callback);

    boolean hasCutout(Window window);

    int getCutoutOffset(Window window);

    void exitImmersive(Activity activity);

    void enterImmersive(Activity activity);

    void exitImmersiveWithCallback(Activity activity, ActionCallback callback);
}

/*
 * No-argument, no-result callback; the immersive methods often receive it as null.
 */
package com.solvolix.sdk.others.window;

public interface ActionCallback {
    void onAction();
}

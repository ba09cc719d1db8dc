/*
 * Holder for a cutout height, a status bar height, a navigation height and an immersive flag. All
 * accessors are private, so other code works on the fields directly.
 */
package com.solvolix.sdk.others.window;

import com.fort.andJni.JniLib1754640761;

public final class WindowState {

    private int getStatusHeight() {
        return statusHeight;
    }

    private int getCutoutHeight() {
        return cutoutHeight;
    }

    private boolean isImmersive() {
        return immersive;
    }

    private int getNavHeight() {
        return navHeight;
    }

    private void setStatusHeight(int height) {
        this.statusHeight = height;
    }

    private void setCutoutHeight(int height) {
        this.cutoutHeight = height;
    }

    private void setNavHeight(int height) {
        navHeight = height;
    }

    private void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public int cutoutHeight;
    public boolean immersive;
    public int statusHeight;
    /**
     * Package-private, unlike the other fields, so only this package can read or set it.
     */
    int navHeight;

    /**
     * Passes itself and 5058 to JniLib1754640761.cV; the fields keep Java defaults (0 and false)
     * unless that call changes them.
     */
    public WindowState() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 5058;
        JniLib1754640761.cV(os);
    }
}

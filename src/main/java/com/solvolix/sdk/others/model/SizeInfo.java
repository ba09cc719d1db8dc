/*
 * Holder for a width, a height and a double ratio, with private accessors. Its public no-arg
 * constructor runs in native code.
 */
package com.solvolix.sdk.others.model;

import com.fort.andJni.JniLib1754640761;

public final class SizeInfo {
    public int width;
    public double ratio;
    public int height;

    private int getWidth() {
        return width;
    }

    private double getRatio() {
        return ratio;
    }

    private int getHeight() {
        return height;
    }

    private void setWidth(int randomWidth) {
        this.width = randomWidth;
    }

    private void setHeight(int randomHeight) {
        this.height = randomHeight;
    }

    private void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public SizeInfo() {
        // Any initial width, height or ratio is set by this native call.
        JniLib1754640761.cV(this, 4821);
    }
}

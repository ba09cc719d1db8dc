/*
 * Holds placement settings for a gesture icon bitmap: an anchor, x and y offsets, a width and
 * height, and an inside flag. All are plain fields with getters and setters and no checks.
 */
package ui.bubble;

import android.graphics.Bitmap;

public class GestureHint {
    /**
     * Null until setGestureIconBmp is called; the setter keeps the reference it is given.
     */
    private Bitmap gestureIconBmp;
    /**
     * The only field with a non-default start value; the offsets and size start at 0 and inside
     * starts false.
     */
    private Anchor gravity =  Anchor.CENTER;
    private int offsetX;
    private int offsetY ;
    private int width;
    private int height;
    private boolean inside = false;

    public Bitmap getGestureIconBmp() {
        return gestureIconBmp;
    }

    public Anchor getGravity() {
        return gravity;
    }

    public int getHeight() {
        return height;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getWidth() {
        return width;
    }

    public boolean isInside() {
        return inside;
    }

    public void setGestureIconBmp(Bitmap gestureIconBmp) {
        this.gestureIconBmp = gestureIconBmp;
    }

    public void setGravity(Anchor gravity) {
        this.gravity = gravity;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInside(boolean inside) {
        this.inside = inside;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Three anchor choices. This class only stores the chosen one; it computes no position from
     * it.
     */
    public enum Anchor {
        CENTER,
        RIGHT_BOTTOM,
        LEFT_BOTTOM,

    }
}

/*
 * Holds styling values for a bubble tip as plain fields with getters and setters. Nothing is
 * validated or derived, so each getter returns whatever was last set, or the Java default before
 * that.
 */
package ui.bubble;

/***
 * 气泡tips文案样式
 */
public class BubbleStyle {
    /**
     * 间距
     */
    private float space;
    /**
     * 文字左右间距
     */
    private int bubbleTipPaddingHorizontal;
    /**
     * 文字上下间距
     */
    private int bubbleTipPaddingVertical;
    /**
     * 气泡文字的字体颜色
     */
    private int bubbleTipTextColor;
    /**
     * 气泡文字的字体大小
     */
    private int bubbleTipTextSize;
    /**
     * 气泡的背景颜色
     */
    private int bubbleBackgroundColor;
    /**
     * 气泡出现的位置- 上方 下方
     */
    private Side gravity;

    /**
     * Starts at 0, which as an Android color int is fully transparent, and the text color starts
     * the same way.
     */
    public int getBubbleBackgroundColor() {
        return bubbleBackgroundColor;
    }

    public int getBubbleTipPaddingHorizontal() {
        return bubbleTipPaddingHorizontal;
    }

    public int getBubbleTipPaddingVertical() {
        return bubbleTipPaddingVertical;
    }

    public int getBubbleTipTextColor() {
        return bubbleTipTextColor;
    }

    public int getBubbleTipTextSize() {
        return bubbleTipTextSize;
    }

    public float getSpace() {
        return space;
    }

    /**
     * Returns null until setGravity is called, because the field has no initial value. A switch
     * over that null throws NullPointerException.
     */
    public Side getGravity() {
        return gravity;
    }

    public void setBubbleBackgroundColor(int bubbleBackgroundColor) {
        this.bubbleBackgroundColor = bubbleBackgroundColor;
    }

    public void setBubbleTipPaddingHorizontal(int bubbleTipPaddingHorizontal) {
        this.bubbleTipPaddingHorizontal = bubbleTipPaddingHorizontal;
    }

    public void setBubbleTipPaddingVertical(int bubbleTipPaddingVertical) {
        this.bubbleTipPaddingVertical = bubbleTipPaddingVertical;
    }

    public void setBubbleTipTextColor(int bubbleTipTextColor) {
        this.bubbleTipTextColor = bubbleTipTextColor;
    }

    public void setBubbleTipTextSize(int bubbleTipTextSize) {
        this.bubbleTipTextSize = bubbleTipTextSize;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public void setGravity(Side gravity) {
        this.gravity = gravity;
    }

    /**
     * Only two positions exist; an unset gravity is null, not either of them.
     */
    public enum Side {
        TOP,
        BOTTOM
    }
}

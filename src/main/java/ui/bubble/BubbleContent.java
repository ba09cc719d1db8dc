/*
 * Accumulates text with a running size: each added width is summed, while height only grows to the
 * largest value given.
 */
package ui.bubble;

/**
 * 气泡内容
 */
public class BubbleContent {
    private StringBuilder content;
    private float width;
    private float height;

    public BubbleContent() {
        content = new StringBuilder();
        width = 0;
        height = 0;
    }

    public void appendContent(String string) {
        content.append(string);
    }

    public void addWidth(float widthDelta) {
        width += widthDelta;
    }

    /**
     * setHeight(12) then setHeight(8) leaves 12; since the start value is 0, a negative height is
     * never kept.
     */
    public void setHeight(float height) {
        this.height = Math.max(this.height,height);
    }

    public String getContent() {
        return content.toString();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}

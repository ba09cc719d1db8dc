/*
 * Serves consecutive integers from min to max inclusive; for example, 1 and 12 give 12 items,
 * getItem(11) returns 12, and out-of-range indexes return 0.
 */
package wheel.picker;

/**
 * 数字滚轮适配器
 */
public class NumericWheelAdapter implements WheelAdapter {

    // 最小，最大值
    private int minValue;
    private int maxValue;

    /**
     * Constructor
     */
    public NumericWheelAdapter(int min, int max) {
        this.minValue   = min;
        this.maxValue   = max;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object item) {
        try {
            // A null or non-Integer item throws here and gives -1; integers outside the range give
            // indexes outside 0..count-1.
            return (int) item - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}

package wheel.picker;

/**
 * 滚轮适配器
 */
public interface WheelAdapter {
    /**
     * 获取数据
     *
     * @param index the item index
     * @return the item
     */
    Object getItem(int index);

    /**
     * 获取数量
     */
    int getItemsCount();

    /**
     * 获取值
     *
     * @param item the object
     * @return the index of the item or -1 if not found
     */
    int indexOf(Object item);
}

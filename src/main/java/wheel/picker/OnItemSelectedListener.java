package wheel.picker;

/**
 * 滚轮选中监听
 */
public interface OnItemSelectedListener {

    /**
     * 滚轮选中
     * @param index 索引
     */
    void onItemSelected(int index);

}

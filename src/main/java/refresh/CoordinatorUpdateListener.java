/*
 * Callback that passes a dragging flag and a smooth-scroll flag to update coordinator state.
 */
package refresh;

public interface CoordinatorUpdateListener {
    /**
     * 更新 Coordinator 内部的状态
     */
    void onCoordinatorUpdate(boolean isDragging, boolean isSmoothScroll);
}

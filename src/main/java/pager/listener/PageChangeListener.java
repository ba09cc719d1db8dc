/*
 * Callback that reports which page index a DraggableViewPager moved to.
 */
package pager.listener;

import com.vi.nhe.multiplayer.draggableviewpager.DraggableViewPager;

public interface PageChangeListener {
    void onPageChanged(DraggableViewPager pager, int index);
}

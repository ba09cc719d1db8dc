/*
 * Fires onLoadMore when a RecyclerView settles with its last item fully visible after a downward
 * scroll. onScrolled records the direction of the latest scroll step, and onScrollStateChanged
 * checks it once scrolling stops.
 */
package com.priberio.main.vimain.person;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private boolean scrolledDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        /*
            RecyclerView滚动状态改变时调用
            newState有三个值：
            RecyclerView.SCROLL_STATE_IDLE = 0; //不滚动时
            RecyclerView.SCROLL_STATE_DRAGGING = 1;  //手指拖动
            RecyclerView.SCROLL_STATE_SETTLING = 2; //惯性滚动，即用户松开了手，然后列表项在自己滚动
        */
        super.onScrollStateChanged(recyclerView, newState);
        // The cast assumes a LinearLayoutManager or a subclass; any other layout manager throws
        // here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            // Example: 20 rows plus a footer give a count of 21, so position 20 must be fully
            // visible.
            if (lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1 && scrolledDown) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrolledDown = dy > 0;
    }

    public abstract void onLoadMore();

}

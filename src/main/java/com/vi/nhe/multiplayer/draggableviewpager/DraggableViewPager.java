/*
 * Shows one page of a paged item grid at a time and turns pages by horizontal swipe or by
 * scrollLeft and scrollRight. Each page change builds a new DragDropGrid for the target page in
 * place of the old one and can slide it in from the side it comes from. The grids read the drag,
 * full-screen and listener settings back from this pager when gestures happen, so those setters
 * take effect without a rebuild. onInterceptTouchEvent records the down point and takes over a
 * mostly horizontal move beyond the touch slop, and onTouchEvent turns the page on release.
 */
package com.vi.nhe.multiplayer.draggableviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.ui.grid.PagedItemGrid;
import pager.listener.PageChangeListener;

/**
 * Pager of item grids: shows one page of the adapter at a time as a {@link DragDropGrid}; a
 * horizontal swipe or {@link #scrollLeft()}/{@link #scrollRight()} turns the page.
 */
public class DraggableViewPager extends FrameLayout {

    private PagedItemGrid adapter;
    private DragDropGrid grid;
    /**
     * notifyDataSetChanged and moveTo keep this between 0 and pageCount - 1. It stays 0 when the
     * adapter has no pages.
     */
    private int currentPage = 0;
    private boolean dragEnabled;
    private boolean itemDoubleClickFullScreenEnabled;
    private boolean pageScrollAnimationEnabled = true;
    private PageChangeListener pageChangeListener;
    private DragDropGrid.ItemClickListener clickListener;
    private DragDropGrid.ItemSwapListener swapListener;
    private final int touchSlop;
    private float downX;
    private float downY;

    public DraggableViewPager(Context context) {
        this(context, null);
    }

    public DraggableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagedItemGrid adapter) {
        this.adapter = adapter;
        currentPage = 0;
        notifyDataSetChanged();
    }

    /** Builds the current page again from the adapter, keeping the page where it still exists. */
    public void notifyDataSetChanged() {
        if (adapter == null) {
            return;
        }
        // With zero pages, last is 0, so page 0 is still built.
        int last = Math.max(0, adapter.pageCount() - 1);
        if (currentPage > last) {
            currentPage = last;
        }
        // Direction 0 skips the slide, and the page change listener is not called, since the page
        // did not move.
        showPage(currentPage, 0);
    }

    private void showPage(int page, int direction) {
        removeAllViews();
        // Each call discards the previous grid together with its full-screen and drag state.
        grid = new DragDropGrid(getContext(), this, adapter, page);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (pageScrollAnimationEnabled && direction != 0 && getWidth() > 0) {
            // The new grid starts one width to the right for the next page (1) or to the left for
            // the previous page (-1), then slides to 0.
            grid.setTranslationX(direction * getWidth());
            grid.animate().translationX(0).start();
        }
    }

    private void moveTo(int page) {
        // Out-of-range and same-page targets return early, so there is no rebuild and no listener
        // call.
        if (adapter == null || page < 0 || page >= adapter.pageCount() || page == currentPage) {
            return;
        }
        int direction = page > currentPage ? 1 : -1;
        currentPage = page;
        showPage(page, direction);
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(this, page);
        }
    }

    public int currentPage() {
        return currentPage;
    }

    public void restoreCurrentPage(int page) {
        // Unlike setAdapter, this goes through moveTo, so a valid different page slides in and
        // fires the page change listener.
        moveTo(page);
    }

    public boolean canScrollToPreviousPage() {
        return adapter != null && currentPage > 0;
    }

    public boolean canScrollToNextPage() {
        return adapter != null && currentPage + 1 < adapter.pageCount();
    }

    public void scrollLeft() {
        if (canScrollToPreviousPage()) {
            moveTo(currentPage - 1);
        }
    }

    public void scrollRight() {
        if (canScrollToNextPage()) {
            moveTo(currentPage + 1);
        }
    }

    public boolean isFullScreen() {
        return grid != null && grid.isFullScreen();
    }

    public void exitFullScreen() {
        if (isFullScreen()) {
            grid.setFullScreen(-1);
        }
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setItemDoubleClickFullScreenEnabled(boolean enabled) {
        this.itemDoubleClickFullScreenEnabled = enabled;
    }

    public boolean isItemDoubleClickFullScreenEnabled() {
        return itemDoubleClickFullScreenEnabled;
    }

    public void setPageScrollAnimationEnabled(boolean enabled) {
        this.pageScrollAnimationEnabled = enabled;
    }

    public void setOnPageChangedListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setClickListener(DragDropGrid.ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DragDropGrid.ItemClickListener getClickListener() {
        return clickListener;
    }

    public void setSwapListener(DragDropGrid.ItemSwapListener swapListener) {
        this.swapListener = swapListener;
    }

    public DragDropGrid.ItemSwapListener getSwapListener() {
        return swapListener;
    }

    /** A horizontal swipe turns the page, except in full screen. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // The down is never intercepted, so the grid still receives taps and long presses.
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !isFullScreen()) {
            float dx = Math.abs(ev.getX() - downX);
            // Example: with a touch slop of 16, a move of 40 across and 10 down is taken as a page
            // swipe, but 40 across and 50 down is not.
            return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // A swipe to the left (negative dx) shows the next page. A release within the slop
            // turns no page.
            if (dx < -touchSlop) {
                scrollRight();
            } else if (dx > touchSlop) {
                scrollLeft();
            }
        }
        // Returning true for every event keeps the move and up events of a swipe arriving here
        // after interception.
        return true;
    }
}

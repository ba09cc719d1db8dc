/*
 * Lays out one page of a paged item grid as rows by columns of equal cells and turns touches into
 * cell gestures. A GestureDetector built in the constructor maps taps, double taps and long
 * presses to cells through indexAt. Taps go to the pager's click listener, and a double tap may
 * put one cell in full screen. A long press records dragIndex, and the release that ends it swaps
 * the pressed cell with the one under the finger in the adapter, rebuilds the page with populate
 * and reports the swap in pager-wide positions. fullScreenIndex drives indexAt, onMeasure and
 * onLayout.
 */
package com.vi.nhe.multiplayer.draggableviewpager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.grid.PagedItemGrid;

/**
 * One page of the pager: the adapter's items of that page laid out in rowCount x columnCount
 * cells. A tap, a double tap (full screen of one cell when enabled) and a long press that drags a
 * cell onto another one (the two swap).
 */
public class DragDropGrid extends ViewGroup {

    public interface ItemClickListener {
        void onClick(View view, int page, int index);

        void onDoubleClick(View view, int page, int index);

        void onFullScreenChange(View view, int page, int index, boolean fullscreen);
    }

    public interface ItemSwapListener {
        /** Positions count over all pages (page * cells per page + index). */
        void swapItem(int fromPosition, int toPosition);
    }

    private final PagedItemGrid adapter;
    private final int page;
    private final DraggableViewPager pager;
    private final GestureDetector gestureDetector;
    /**
     * -1 means no cell is in full screen; otherwise this is the index of the only visible child.
     */
    private int fullScreenIndex = -1;
    /**
     * A long press sets this, and the next ACTION_UP or ACTION_CANCEL clears it. While it is set,
     * both touch handlers claim the event stream.
     */
    private int dragIndex = -1;

    public DragDropGrid(Context context, DraggableViewPager pager, PagedItemGrid adapter, int page) {
        super(context);
        this.pager = pager;
        this.adapter = adapter;
        this.page = page;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming every down makes the detector report it as handled, so onTouchEvent
                // returns true and the rest of the gesture keeps arriving.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int index = indexAt(e.getX(), e.getY());
                if (index >= 0 && pager.getClickListener() != null) {
                    pager.getClickListener().onClick(getChildAt(index), DragDropGrid.this.page, index);
                }
                return index >= 0;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int index = indexAt(e.getX(), e.getY());
                if (index < 0) {
                    return false;
                }
                if (pager.getClickListener() != null) {
                    pager.getClickListener().onDoubleClick(getChildAt(index), DragDropGrid.this.page, index);
                }
                if (pager.isItemDoubleClickFullScreenEnabled()) {
                    // A double tap in full screen always leaves it, because indexAt then returns
                    // the full-screen index whatever cell was tapped.
                    setFullScreen(isFullScreen() ? -1 : index);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (pager.isDragEnabled() && !isFullScreen()) {
                    // indexAt may return -1 here, and then no drag is active.
                    dragIndex = indexAt(e.getX(), e.getY());
                }
            }
        });
        populate();
    }

    /** Takes the page's views from the adapter again. */
    public void populate() {
        removeAllViews();
        // Rebuilding drops full screen without going through setFullScreen, so no
        // onFullScreenChange is sent.
        fullScreenIndex = -1;
        // Items beyond the page's cells are not added; for example, 10 items on a 3 x 3 page show
        // only the first 9.
        int count = Math.min(adapter.itemCountInPage(page), cellCount());
        for (int i = 0; i < count; i++) {
            View child = adapter.view(page, i);
            // A view can have only one parent, so a view the adapter returns while it is still
            // attached elsewhere, such as to an older grid, is detached first.
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            addView(child);
        }
    }

    public int getPage() {
        return page;
    }

    private int cellCount() {
        return adapter.rowCount() * adapter.columnCount();
    }

    public boolean isFullScreen() {
        return fullScreenIndex >= 0;
    }

    /** index -1 leaves full screen. */
    public void setFullScreen(int index) {
        if (index == fullScreenIndex) {
            return;
        }
        // When leaving full screen, index is -1, so the listener is told about the cell that was
        // in full screen.
        int changed = index >= 0 ? index : fullScreenIndex;
        fullScreenIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            // Hidden cells stay children, so child indexes keep matching the adapter's indexes
            // within the page.
            getChildAt(i).setVisibility(index < 0 || i == index ? VISIBLE : INVISIBLE);
        }
        requestLayout();
        if (pager.getClickListener() != null) {
            pager.getClickListener().onFullScreenChange(getChildAt(changed), page, changed, index >= 0);
        }
    }

    /** Index of the cell under (x, y), or -1 where no item stands. */
    public int indexAt(float x, float y) {
        if (isFullScreen()) {
            // In full screen the whole page is one cell, so every point maps to it.
            return fullScreenIndex;
        }
        int columns = adapter.columnCount();
        int rows = adapter.rowCount();
        if (getWidth() <= 0 || getHeight() <= 0 || x < 0 || y < 0) {
            return -1;
        }
        // Example: with a width of 300, 3 columns and x of 250, the column is (int)(750 / 300) =
        // 2.
        int column = (int) (x * columns / getWidth());
        int row = (int) (y * rows / getHeight());
        // An x equal to the width gives column == columns, which lies outside the grid.
        if (column >= columns || row >= rows) {
            return -1;
        }
        int index = row * columns + column;
        // A cell past the last child, as on a partly filled page, holds no item.
        return index < getChildCount() ? index : -1;
    }

    /** Swaps two cells of this page in the adapter and tells the swap listener. */
    public void swap(int from, int to) {
        // This also rejects a target of -1 from a release outside any cell or from a cancel, so
        // the drag ends with no change.
        if (from == to || from < 0 || to < 0 || from >= getChildCount() || to >= getChildCount()) {
            return;
        }
        adapter.swapItems(page, from, to);
        // Rebuilding after the adapter swap makes the child order follow the adapter again.
        populate();
        if (pager.getSwapListener() != null) {
            // Example: with 2 x 3 cells, swapping cells 0 and 4 on page 1 reports positions 6 and
            // 10.
            pager.getSwapListener().swapItem(page * cellCount() + from, page * cellCount() + to);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Feeding the detector here lets gestures over children that consume touches still be
        // recognized. Once a drag is active, returning true takes the stream from the child, so
        // the release is seen.
        gestureDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (dragIndex >= 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int target = action == MotionEvent.ACTION_UP ? indexAt(ev.getX(), ev.getY()) : -1;
            int from = dragIndex;
            dragIndex = -1;
            swap(from, target);
            return true;
        }
        // Intercepting during a drag sends the rest of the gesture to onTouchEvent, and the child
        // receives a cancel.
        return dragIndex >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // This ends the drag the same way when no child holds the stream and the release arrives
        // here directly.
        if (dragIndex >= 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int target = action == MotionEvent.ACTION_UP ? indexAt(event.getX(), event.getY()) : -1;
            int from = dragIndex;
            dragIndex = -1;
            swap(from, target);
            return true;
        }
        return handled || dragIndex >= 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Example: a 900 x 600 page with 3 columns and 2 rows gives 300 x 300 cells. In full
        // screen every child is measured at page size, though onLayout places only the full-screen
        // one.
        int cellWidth = isFullScreen() ? width : width / adapter.columnCount();
        int cellHeight = isFullScreen() ? height : height / adapter.rowCount();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = adapter.columnCount();
        // Integer division leaves any leftover pixels at the right and bottom empty; for example,
        // a width of 301 over 3 columns gives cells of 100.
        int cellWidth = (r - l) / columns;
        int cellHeight = (b - t) / adapter.rowCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isFullScreen()) {
                if (i == fullScreenIndex) {
                    child.layout(0, 0, r - l, b - t);
                }
                continue;
            }
            // Cells fill row by row, so with 3 columns, index 4 sits at column 1, row 1.
            int left = (i % columns) * cellWidth;
            int top = (i / columns) * cellHeight;
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}

/*
 * Grid layout manager that sizes its RecyclerView to wrap the grid, using the measured view of
 * item 0 as the template for every cell. onMeasure adds one cell length for each group of
 * spanCount items along the orientation and multiplies the first cell's other side by spanCount.
 * EXACTLY specs override either result, and the final size is recorded for getMwidth and
 * getMheight.
 */
package com.priberio.main.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrappingGridLayoutManager extends GridLayoutManager {

    /**
     * Last size set by onMeasure, readable through the getters; 0 until the first measure.
     */
    private int mwidth = 0;
    private int mheight = 0;
    /**
     * Reused output of measureItem: the width and then the height of one cell, margins included.
     * It keeps its earlier values when a measure throws.
     */
    private int[] measureDimension = new int[2];

    /**
     * Set the appropriate size for all items
     * use setMeasuredDimension method
     *
     * @param recycler                   recycler
     * @param state                      state
     * @param widthSpec                  widthSpec
     * @param heightSpec                 heightSpec
     */
    @Override public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                                    int heightSpec) {

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);

        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // With no items the loop does not run, so both sides stay 0 unless their spec is EXACTLY.
        int itemCount = getItemCount();
        int spanCount = getSpanCount();
        int orientation = getOrientation();

        // The size adds one item per row (vertical) or column (horizontal), counted when i %
        // spanCount is 0. The other side comes from the first item, times spanCount. Example: 7
        // items, span 3 and
        // item height 50 give rows at 0, 3 and 6, so a height of 150.
        for (int i = 0; i < itemCount; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measureDimension);

            if (orientation == HORIZONTAL){
                if (i % spanCount == 0){
                    width = width + measureDimension[0];
                }
                if (i == 0){
                    height = measureDimension[1] * spanCount;
                }
            }else {
                if (i % spanCount == 0){
                    height = height + measureDimension[1];
                }
                if (i == 0){
                    width = measureDimension[0] * spanCount;
                }
            }
        }

        // Only EXACTLY replaces the computed size; AT_MOST and UNSPECIFIED keep the wrapped size.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        setMheight(height);
        setMwidth(width);

        setMeasuredDimension(width, height);
    }

    public WrappingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrappingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,
                             int[] measuredDimension) {
        // The position is only range-checked; the view always comes from position 0, so every cell
        // is sized like the first.
        if (position < getItemCount()) {
            try {
                // every item is measured with the first item's view
                View view = recycler.getViewForPosition(0);

                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                // getChildMeasureSpec combines the given spec, this manager's padding and the
                // child's layout width or height.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);

                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);

                view.measure(childWidthSpec, childHeightSpec);

                // Margins are added so the cell size covers all the space each item takes in the
                // grid.
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // The view goes back to the recycler so the real layout pass can reuse it.
                recycler.recycleView(view);

            } catch (Exception e) {

                // Any failure is printed and the output array is left unchanged, which means 0 on
                // the first call.
                e.printStackTrace();
            }
        }
    }

    public int getMwidth() {
        return mwidth;
    }

    public void setMwidth(int mwidth) {
        this.mwidth = mwidth;
    }

    public int getMheight() {
        return mheight;
    }

    public void setMheight(int mheight) {
        this.mheight = mheight;
    }
}

/*
 * Linear layout manager that catches any exception thrown while laying out children, prints its
 * stack trace and returns, so the layout pass ends quietly instead of passing the error up.
 */
package com.vi.nhe.cameralist.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CatchLinearLayoutManager extends LinearLayoutManager {

	public CatchLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public CatchLinearLayoutManager(Context context) {
		super(context);
	}

	public CatchLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		// Children may be left partly laid out after a caught exception.
		try {
			super.onLayoutChildren(recycler, state);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

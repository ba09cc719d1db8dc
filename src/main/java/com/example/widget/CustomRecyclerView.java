/*
 * Keeps an enclosing ViewPager from taking over touches meant for this RecyclerView: each
 * dispatched event first finds the nearest ViewPager ancestor and asks it not to intercept.
 */
package com.example.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * 自定义RecyclerView 修改点击事件
 */
public class CustomRecyclerView extends RecyclerView {

	public CustomRecyclerView(@NonNull Context context) {
		super(context);
	}

	public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		ViewParent parent = this;
		// Starts at the direct parent and climbs until a ViewPager or the top of the hierarchy is
		// reached; a detached view yields null at once.
		do {
			parent = parent.getParent();
		} while (!(parent instanceof ViewPager) && parent != null);
		if (null != parent) {
			// Repeated on every event because ViewGroup clears this request at the start of each
			// new gesture.
			parent.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(event);
	}
}

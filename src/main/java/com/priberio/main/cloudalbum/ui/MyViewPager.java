/*
 * A ViewPager that can switch off all paging through setDisableScroll. It also takes over a touch
 * gesture once its horizontal movement since the last recorded x is more than five pixels.
 */
package com.priberio.main.cloudalbum.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    /**
     * When true, both touch methods return false, so the pager neither intercepts nor handles
     * touches.
     */
    private boolean disableScroll = false;
    public float preX;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (disableScroll) {
            return false;
        }
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(event);
        // On a down event, the x is recorded. On a later move, the pager intercepts if x has moved
        // more than 5 pixels from preX. Otherwise preX is updated, so only one jump counts, not
        // slow drift. For example, 100 then 103 then 109: the jump from 103 to 109 is 6, so the
        // pager intercepts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.preX = event.getX();
            return onInterceptTouchEvent;
        } else if (Math.abs(event.getX() - this.preX) > 5.0f) {
            // Horizontal movement beyond a few pixels is taken over by the pager
            return true;
        } else {
            this.preX = event.getX();
            return onInterceptTouchEvent;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disableScroll) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }
}

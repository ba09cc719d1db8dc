/*
 * A Scroller that ignores any requested duration and runs every scroll in a fixed time.
 */
package com.priberio.main.cloudalbum.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ViewPagerScroller extends Scroller {
    /**
     * The duration in milliseconds used for every startScroll call.
     */
    private int scrollDuration = 100;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is discarded in favour of scrollDuration.
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }
}

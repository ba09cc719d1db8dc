package com.solvolix.sdk.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list that is as tall as all its rows, so it can sit inside a scrolling page. */
public class ScrollFitListView extends ListView {
    public ScrollFitListView(Context context) {
        super(context);
    }

    public ScrollFitListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fullHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeight);
    }
}

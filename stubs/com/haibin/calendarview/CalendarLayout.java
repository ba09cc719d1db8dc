/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): the layout that
 * holds a CalendarView. This stand-in shows whole months, so shrinking and expanding only record the status. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    static final int STATUS_EXPAND = 0;
    static final int STATUS_SHRINK = 1;

    private int mDefaultStatus;
    private int mStatus;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean expand() {
        mStatus = STATUS_EXPAND;
        return true;
    }

    public boolean shrink() {
        mStatus = STATUS_SHRINK;
        return true;
    }
}

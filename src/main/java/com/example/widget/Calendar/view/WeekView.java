/*
 * Draws a header row of seven weekday names, Sunday first to match MonthView's columns, each
 * taking an equal share of the width.
 */
package com.example.widget.Calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.widget.R;

/**
 * 星期栏：周日到周六
 */
public class WeekView extends LinearLayout {
    /**
     * This order fixes the columns and must start on Sunday to line up with MonthView's offset.
     */
    private static final int[] DAY_NAMES = {R.string.sundayString, R.string.mondayString, R.string.tuesdayString,
            R.string.wednesdayString, R.string.thursdayString, R.string.fridayString, R.string.saturdayString};

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int name : DAY_NAMES) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(name);
            // Zero width with weight 1 gives each name one seventh of the row.
            addView(textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Casts every child to TextView, which holds because only the constructor adds children.
     */
    public void setWeekColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }
}

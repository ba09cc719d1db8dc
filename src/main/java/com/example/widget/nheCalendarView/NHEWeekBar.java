/*
 * Shows a row of weekday labels inflated from a layout and marks the label for the selected date's
 * weekday. onWeekStartChange casts each child to TextView and relabels it for the chosen first
 * weekday. onDateSelected clears the previously selected child and selects the new index.
 */
package com.example.widget.nheCalendarView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.widget.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

import java.util.Arrays;
import java.util.List;

public class NHEWeekBar extends WeekBar {
    /**
     * Index of the child currently marked selected; it starts at 0.
     */
    private int selectedIndex;

    public NHEWeekBar(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_nhe_week_bar, this, true);
        setBackgroundColor(0xffffffff);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        View selected = getChildAt(selectedIndex);
        selected.setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }

    /**
     * With weekStart 1, Sunday comes first. With 2 the labels shift by one, so index 0 is Monday
     * and index 6 wraps to Sunday. Any other value shifts the other way, so index 0 is Saturday
     * and index 1 is Sunday.
     */
    private int getDayNameRes(int index, int weekStart) {
        List<Integer> ids = Arrays.asList(R.string.sundayString, R.string.mondayString,
                R.string.tuesdayString, R.string.wednesdayString, R.string.thursdayString,
                R.string.fridayString, R.string.saturdayString);
        if (weekStart == 1) {
            return ids.get(index);
        } else if (weekStart == 2) {
            return ids.get(index == 6 ? 0 : index + 1);
        } else {
            return ids.get(index == 0 ? 6 : index - 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        TextView textView;
        for (int i = 0; i < getChildCount(); ++i) {
            textView = (TextView) getChildAt(i);
            textView.setText(getDayNameRes(i, weekStart));
        }
    }
}

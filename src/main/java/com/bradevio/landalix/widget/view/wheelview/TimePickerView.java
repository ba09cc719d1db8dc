/*
 * Builds a date and time picker from six WheelViews inflated into a base layout, sets them from
 * the builder's options and starts them at its date or at the current time. Whenever the year or
 * month wheel settles, the day wheel's range is rebuilt from them, and only then does the change
 * listener get the new date from getTime. show puts the same inflated root either into a dialog
 * created once or into the builder's decor view.
 */
package com.bradevio.landalix.widget.view.wheelview;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.bradevio.landalix.widget.databinding.LayoutBasepickerviewBinding;
import com.bradevio.landalix.widget.databinding.PickerviewTimeBinding;

import java.util.Calendar;
import java.util.Date;

import wheel.picker.NumericWheelAdapter;

/**
 * Wheels for year, month, day, hour, minute and second (those the builder's type shows). Each move
 * of a wheel hands the new date to the builder's OnTimeSelectChangedListener; the day wheel follows
 * the month's length.
 */
public class TimePickerView {

    /**
     * Year index 0 stands for this year, so a year's index is its value minus START_YEAR.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final TimePickerBuilder options;
    private final LayoutBasepickerviewBinding base;
    private final PickerviewTimeBinding time;
    private final WheelView[] wheels;
    private Dialog dialog;

    TimePickerView(TimePickerBuilder options) {
        this.options = options;
        LayoutInflater inflater = LayoutInflater.from(options.context);
        base = LayoutBasepickerviewBinding.inflate(inflater);
        time = PickerviewTimeBinding.inflate(inflater, base.contentContainer, true);
        // Same order as the builder's type flags, so flag i decides wheel i's visibility.
        wheels = new WheelView[]{time.year, time.month, time.day, time.hour, time.min, time.second};
        Calendar date = options.date != null ? options.date : Calendar.getInstance();

        time.year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
        time.month.setAdapter(new NumericWheelAdapter(1, 12));
        time.hour.setAdapter(new NumericWheelAdapter(0, 23));
        time.min.setAdapter(new NumericWheelAdapter(0, 59));
        time.second.setAdapter(new NumericWheelAdapter(0, 59));
        time.year.setCurrentItem(date.get(Calendar.YEAR) - START_YEAR);
        // Calendar months count from 0 and the adapter shows 1 to 12, so the index maps straight
        // across: index 0 shows 1.
        time.month.setCurrentItem(date.get(Calendar.MONTH));
        // The day adapter must be set before the day's current item, because setAdapter resets the
        // wheel to index 0.
        setDayAdapter(date.get(Calendar.YEAR), date.get(Calendar.MONTH));
        time.day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        time.hour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        time.min.setCurrentItem(date.get(Calendar.MINUTE));
        time.second.setCurrentItem(date.get(Calendar.SECOND));

        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setAlphaGradient(options.isAlphaGradient);
            // Captured per wheel so the listener knows whether this move can change the month's
            // length.
            final boolean changesDays = wheel == time.year || wheel == time.month;
            wheel.setOnItemSelectedListener(index -> {
                if (changesDays) {
                    // Read before setDayAdapter, which moves the day wheel back to index 0.
                    int day = time.day.getCurrentItem();
                    setDayAdapter(START_YEAR + time.year.getCurrentItem(), time.month.getCurrentItem());
                    // Keeps the day inside the new month: index 30 (the 31st) after a switch to a
                    // 28-day February becomes min(30, 27) = 27, the 28th.
                    time.day.setCurrentItem(Math.min(day, time.day.getItemsCount() - 1));
                }
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
    }

    /**
     * Clearing and then setting day 1 keeps the current time's other fields from rolling the
     * calendar into the next month before getActualMaximum reads the length; month counts from 0,
     * as in Calendar.
     */
    private void setDayAdapter(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        time.day.setAdapter(new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** The date the wheels show. */
    public Date getTime() {
        // Hidden wheels still count here and keep the values they started with.
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day index 0 is the 1st, hence the +1; clear also leaves the milliseconds at zero.
        c.set(START_YEAR + time.year.getCurrentItem(), time.month.getCurrentItem(),
                time.day.getCurrentItem() + 1, time.hour.getCurrentItem(), time.min.getCurrentItem(),
                time.second.getCurrentItem());
        return c.getTime();
    }

    /** Into the builder's decor view, or as a dialog of its own. */
    public void show() {
        if (options.isDialog) {
            // The dialog is created once and then reused with the same root view inside it.
            if (dialog == null) {
                dialog = new Dialog(options.context);
                dialog.setContentView(base.getRoot());
            }
            dialog.show();
        } else if (options.decorView != null && base.getRoot().getParent() == null) {
            options.decorView.addView(base.getRoot());
        }
    }
}

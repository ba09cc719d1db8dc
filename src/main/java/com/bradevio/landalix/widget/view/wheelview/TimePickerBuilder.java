/*
 * Gathers a time picker's options through chained setters that each store one value and return the
 * builder. build then hands the whole builder to TimePickerView, which reads these package-private
 * fields directly while it sets up its wheels. isDialog, decorView and the change listener are
 * read again later, at show time or on each wheel move.
 */
package com.bradevio.landalix.widget.view.wheelview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import picker.OnTimeSelectChangedListener;
import picker.OnTimeSelectListener;

/**
 * Collects the options of a TimePickerView: which of year, month, day, hour, minute, second show,
 * the starting date, the colours and the view group the picker is drawn into.
 */
public class TimePickerBuilder {

    final Context context;
    final OnTimeSelectListener timeSelectListener;
    OnTimeSelectChangedListener timeSelectChangeListener;
    /**
     * Order is year, month, day, hour, minute, second, matching TimePickerView's wheel array; the
     * default shows only the three date wheels.
     */
    boolean[] type = new boolean[]{true, true, true, false, false, false};
    boolean isDialog;
    int textColorCenter = 0xFF2A2A2A;
    int textColorOut = 0xFFA8A8A8;
    int dividerColor = 0xFFD5D5D5;
    /**
     * Null makes the picker start at the current time.
     */
    Calendar date;
    ViewGroup decorView;
    int itemsVisibleCount = 7;
    float lineSpacingMultiplier = 1.6f;
    boolean isAlphaGradient;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangedListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    /** Six flags: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        // An array shorter than six hides the wheels past its end, since the view treats a missing
        // flag as false.
        this.type = type;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        this.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        this.isAlphaGradient = alphaGradient;
        return this;
    }

    /**
     * Each call inflates a fresh layout from these options.
     */
    public TimePickerView build() {
        return new TimePickerView(this);
    }
}

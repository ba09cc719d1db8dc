/*
 * Applies skin colors to NewCLCalendar: the background, the date text, the week header, and the
 * enabled and disabled day colors. The constructor reads four resource ids from the NewCLCalendar
 * styleable and applies them once. Each applySkin call refreshes the background through the helper
 * and resolves the stored ids again against the current skin.
 */
package com.example.theme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.example.widget.Calendar.view.NewCLCalendar;
import com.example.widget.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeNewCLCalendar extends NewCLCalendar implements SkinCompatSupportable {
    /**
     * Set by a field initializer, which runs only once the NewCLCalendar constructor has finished;
     * a setBackgroundResource call made during that constructor therefore sees null and skips the
     * helper.
     */
    private SkinCompatBackgroundHelper backgroundHelper = new SkinCompatBackgroundHelper(this);

    private int dateColorResId;
    private int weekColorResId;
    private int dayColorResId;
    private int dayDisableColorResId;


    public ThemeNewCLCalendar(Context context) {
        this(context, null);
    }

    public ThemeNewCLCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundHelper.loadFromAttributes(attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewCLCalendar);
        dateColorResId = ta.getResourceId(R.styleable.NewCLCalendar_dateColor, 0);
        weekColorResId = ta.getResourceId(R.styleable.NewCLCalendar_WeekColor, 0);
        dayColorResId = ta.getResourceId(R.styleable.NewCLCalendar_dayColor, 0);
        dayDisableColorResId = ta.getResourceId(R.styleable.NewCLCalendar_dayDisableColor, 0);

        ta.recycle();

        applyColors();
    }

    private void applyColors() {
        applyDateColor();
        applyWeekColor();
        applyDayColor();
    }

    @Override
    public void applySkin() {
        if (null != backgroundHelper) {
            backgroundHelper.applySkin();
        }
        applyColors();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (null != backgroundHelper) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    private void applyDateColor() {
        dateColorResId = SkinCompatHelper.checkResourceId(dateColorResId);
        if (0 != dateColorResId) {
            // The date color goes in as a ColorStateList and the week color as a single color int;
            // a 0 id leaves that color unchanged.
            setDateColor(SkinCompatResources.getColorStateList(getContext(), dateColorResId));
        }
    }

    private void applyWeekColor() {
        weekColorResId = SkinCompatHelper.checkResourceId(weekColorResId);
        if (0 != weekColorResId) {
            setWeekColor(SkinCompatResources.getColor(getContext(), weekColorResId));
        }
    }

    private void applyDayColor() {
        dayColorResId = SkinCompatHelper.checkResourceId(dayColorResId);
        dayDisableColorResId = SkinCompatHelper.checkResourceId(dayDisableColorResId);
        // Always called, even with both ids 0. A missing day color becomes Color.BLACK and a
        // missing disabled color a fixed parsed color, so day colors set earlier on the parent are
        // replaced on every apply.
        setDayColor(0 != dayColorResId ? SkinCompatResources.getColor(getContext(), dayColorResId) : Color.BLACK
                , 0 != dayDisableColorResId ? SkinCompatResources.getColor(getContext(), dayDisableColorResId) : Color.parseColor("#FF999999"));
    }
}

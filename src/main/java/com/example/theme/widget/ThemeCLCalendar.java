/*
 * Re-applies the CLCalendar's date, week-header and day colors from the active skin. The
 * constructor reads four color resource ids from the CLCalendar styleable into fields and applies
 * them once. applySkin is called by the skin framework on each skin change: it refreshes the
 * background through SkinCompatBackgroundHelper and resolves the same stored ids again, so the
 * view follows a new skin without being inflated again.
 */
package com.example.theme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.example.widget.Calendar.view.CLCalendar;
import com.example.widget.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class ThemeCLCalendar extends CLCalendar implements SkinCompatSupportable {
    /**
     * Field initializers run only after the CLCalendar constructor returns, so a
     * setBackgroundResource call made from inside that constructor sees this field as null; the
     * null checks below cover that case.
     */
    private SkinCompatBackgroundHelper backgroundHelper = new SkinCompatBackgroundHelper(this);

    private int dateColorResId;
    private int weekColorResId;
    private int dayColorResId;
    private int dayDisableColorResId;

    public ThemeCLCalendar(Context context) {
        this(context, null);
    }

    public ThemeCLCalendar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundHelper.loadFromAttributes(attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CLCalendar);
        // An attribute missing from the layout yields 0, which the apply methods treat as keeping
        // the parent's color.
        dateColorResId = ta.getResourceId(R.styleable.CLCalendar_dateColor, 0);
        weekColorResId = ta.getResourceId(R.styleable.CLCalendar_WeekColor, 0);
        dayColorResId = ta.getResourceId(R.styleable.CLCalendar_dayColor, 0);
        dayDisableColorResId = ta.getResourceId(R.styleable.CLCalendar_dayDisableColor, 0);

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
        // The checked id is written back to the field, so later skin changes start from it; a 0
        // result leaves the date color untouched.
        dateColorResId = SkinCompatHelper.checkResourceId(dateColorResId);
        if (0 != dateColorResId) {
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
        // Unlike date and week, setDayColor runs every time. A missing id falls back to
        // Color.BLACK for enabled days and to a fixed parsed color for disabled days; for example,
        // with only dayDisableColor set, the call is setDayColor(BLACK, skin color).
        setDayColor(0 != dayColorResId ? SkinCompatResources.getColor(getContext(), dayColorResId) : Color.BLACK
                , 0 != dayDisableColorResId ? SkinCompatResources.getColor(getContext(), dayDisableColorResId) : Color.parseColor("#FF999999"));
    }
}

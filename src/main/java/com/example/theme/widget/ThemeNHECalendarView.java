/*
 * Feeds skin colors into the ThemeColors object of NHECalendarView. These are the background
 * color, the disabled, normal, selected, today and sign text colors, and the selected theme color.
 * The constructor reads seven resource ids and applies them once, and applySkin refreshes the
 * background helper and then repeats the same pass. Each pass fetches the current ThemeColors with
 * getCalendarParam, overwrites only the colors whose ids are non-zero, then hands the object back
 * through applyCalendarParam, so colors without an attribute keep their existing values.
 */
package com.example.theme.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;
import com.example.widget.nheCalendarView.NHECalendarView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

import app.calendar.event.ThemeColors;

public class ThemeNHECalendarView extends NHECalendarView implements SkinCompatSupportable {
    /**
     * Initialized after the NHECalendarView constructor returns, so a setBackgroundResource call
     * made from inside it finds this null, and only the parent handles that call.
     */
    private SkinCompatBackgroundHelper backgroundHelper = new SkinCompatBackgroundHelper(this);
    private int bgColorResId;
    private int disableTextColorResId;
    private int normalTextColorResId;
    private int selectedTextColorResId;
    private int todayTextColorResId;
    private int signTextColorResId;
    private int selectedThemeColorResId;

    public ThemeNHECalendarView(@NonNull Context context) {
        this(context, null);
    }

    public ThemeNHECalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundHelper.loadFromAttributes(attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NHECalendarView);
        bgColorResId = ta.getResourceId(R.styleable.NHECalendarView_nheCalendarBgColor, 0);
        disableTextColorResId = ta.getResourceId(R.styleable.NHECalendarView_nheCalendarDisableTextColor, 0);
        normalTextColorResId = ta.getResourceId(R.styleable.NHECalendarView_nheCalendarNormalTextColor, 0);
        selectedTextColorResId = ta.getResourceId(R.styleable.NHECalendarView_nheCalendarSelectedTextColor, 0);
        todayTextColorResId = ta.getResourceId(R.styleable.NHECalendarView_nheCalendarTodayTextColor, 0);
        signTextColorResId = ta.getResourceId(R.styleable.NHECalendarView_nheCalendarSignTextColor, 0);
        selectedThemeColorResId = ta.getResourceId(R.styleable.NHECalendarView_nheCalendarSelectedThemeColor, 0);
        ta.recycle();

        applyColors();
    }

    private void applyColors() {
        ThemeColors themeColors = getCalendarParam();
        // With no ThemeColors yet, the pass returns before touching any id, so nothing is applied;
        // the stored ids are tried again on the next applySkin.
        if (null == themeColors) {
            return;
        }

        // Each block follows the same pattern: check the id, store it back, and set one
        // ThemeColors color only when the result is non-zero. For example, with only
        // todayTextColor set, only setTodayTextColor runs before the object is applied.
        bgColorResId = SkinCompatHelper.checkResourceId(bgColorResId);
        if (0 != bgColorResId) {
            themeColors.setBgColor(SkinCompatResources.getColor(getContext(), bgColorResId));
        }

        disableTextColorResId = SkinCompatHelper.checkResourceId(disableTextColorResId);
        if (0 != disableTextColorResId) {
            themeColors.setDisableTextColor(SkinCompatResources.getColor(getContext(), disableTextColorResId));
        }

        normalTextColorResId = SkinCompatHelper.checkResourceId(normalTextColorResId);
        if (0 != normalTextColorResId) {
            themeColors.setNormalTextColor(SkinCompatResources.getColor(getContext(), normalTextColorResId));
        }

        selectedTextColorResId = SkinCompatHelper.checkResourceId(selectedTextColorResId);
        if (0 != selectedTextColorResId) {
            themeColors.setSelectedTextColor(SkinCompatResources.getColor(getContext(), selectedTextColorResId));
        }

        todayTextColorResId = SkinCompatHelper.checkResourceId(todayTextColorResId);
        if (0 != todayTextColorResId) {
            themeColors.setTodayTextColor(SkinCompatResources.getColor(getContext(), todayTextColorResId));
        }
        signTextColorResId = SkinCompatHelper.checkResourceId(signTextColorResId);
        if (0 != signTextColorResId) {
            themeColors.setSignTextColor(SkinCompatResources.getColor(getContext(), signTextColorResId));
        }
        selectedThemeColorResId = SkinCompatHelper.checkResourceId(selectedThemeColorResId);
        if (0 != selectedThemeColorResId) {
            themeColors.setSelectedThemeColor(SkinCompatResources.getColor(getContext(), selectedThemeColorResId));
        }
        // applyCalendarParam runs even when every id is 0, passing back the object unchanged.
        applyCalendarParam(themeColors);
    }

    @Override
    public void applySkin() {
        if (null != backgroundHelper) {
            // The background comes first, then the calendar colors, the same order the constructor
            // uses (loadFromAttributes before applyColors).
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
}

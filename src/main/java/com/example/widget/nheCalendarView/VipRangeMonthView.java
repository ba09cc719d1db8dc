/*
 * Draws one month page of a range-selecting calendar and decides, for each cell, the selection
 * background, the paint for the day number and a small dot under scheme days. The display state
 * (selected day, theme flag, time zone, vip mode and valid range) lives in static fields, so every
 * page shares it, and only onSelectedCalendar writes it when a CalendarConfig arrives over the
 * event bus. A click in any page posts such a config, so one tap reaches every registered page,
 * which copies the state and redraws. Each view registers when constructed and unregisters in
 * onDestroy.
 */
package com.example.widget.nheCalendarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.calendar.event.CalendarConfig;
import app.events.EventBusUtils;

import com.example.widget.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class VipRangeMonthView extends RangeMonthView {

    /**
     * Fill paint for the dot drawn under scheme days in onDrawText.
     */
    private Paint dotPaint;

    /**
     * Static, so one assignment in onSelectedCalendar is seen by every page; isSelectedDay
     * compares against it by year, month and day.
     */
    private static Calendar selectedCalendar;
    private static boolean hasTheme;
    /**
     * Time zone for isToday; null means the device default zone.
     */
    private static TimeZone zone;
    private static int textColorDisabled;
    private static boolean darkTheme;
    private static boolean vipEnabled;

    /**
     * Inclusive bounds for isInValidRange; if either is null, every day falls outside.
     */
    private static Calendar validStart;
    private static Calendar validEnd;

    /**
     * Radius of the selection circles and half the height of the range bands; recomputed in
     * onPreviewHook.
     */
    private int radius;

    private int selectedColor;
    private int selectedCurDayColor;



    /**
     * Registers for CalendarConfig events and resolves the dot and selection colors once from
     * resources.
     */
    public VipRangeMonthView(Context context) {
        super(context);
        EventBusUtils.register(this);
        dotPaint =new Paint();
        dotPaint.setColor(context.getResources().getColor(R.color.color_common_base_custom));
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        selectedColor = context.getResources().getColor(R.color.color_calendar_selected_bg);
        selectedCurDayColor = context.getResources().getColor(R.color.color_calendar_selected_cur_bg);
    }


    @Override
    protected void onPreviewHook() {
        // Integer division runs before doubling: a 100 by 80 cell gives 80 / 5 = 16, times 2 = 32,
        // so a circle spans 64 of the 80 pixels.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Builds the current date in the configured zone, or in the default zone when none is set, and
     * matches year, month and day; one is added to the java.util month because it counts from
     * zero.
     */
    private boolean isToday(Calendar calendar){
        java.util.Calendar target;
        if (zone == null) {
            target = java.util.Calendar.getInstance();
        }else {
            target = java.util.Calendar.getInstance(zone);
        }
        return target.get(java.util.Calendar.YEAR) == calendar.getYear()
                && target.get(java.util.Calendar.MONTH) + 1 == calendar.getMonth()
                && target.get(java.util.Calendar.DAY_OF_MONTH) == calendar.getDay();
    }


    private boolean isSelectedDay(Calendar calendar){
        return selectedCalendar != null && calendar != null
                && selectedCalendar.getDay() == calendar.getDay()
                && selectedCalendar.getMonth() == calendar.getMonth()
                && selectedCalendar.getYear() == calendar.getYear();
    }


    /**
     * A day equal to the shared selected day counts as selected even when the base range logic
     * would not select it, so both onDrawSelected and the isSelected flag in onDrawText see it.
     */
    @Override
    protected boolean isCalendarSelected(Calendar calendar) {
        if (isSelectedDay(calendar)) return true;
        return super.isCalendarSelected(calendar);
    }

    /**
     * Compares the integers parsed from each calendar's toString, so the check is inclusive at
     * both ends and follows the numeric order of those strings.
     */
    public boolean isInValidRange(Calendar calendar){
        if (validStart == null || validEnd == null || calendar == null){
            return false;
        }else {
            return Integer.valueOf(calendar.toString()) >= Integer.valueOf(validStart.toString())
                    && Integer.valueOf(calendar.toString()) <= Integer.valueOf(validEnd.toString());
        }
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (calendar == null){return;}
        // A tap counts only for a scheme day in vip mode, or for a day inside the valid range when
        // a theme is on; any other tap does nothing.
        if ((vipEnabled && calendar.hasScheme()) || (hasTheme && isInValidRange(calendar))){
            CalendarConfig calendarConfig = new CalendarConfig(calendar,true);
            // The posted config comes back through onSelectedCalendar on every registered page,
            // this one included.
            EventBusUtils.post(calendarConfig);
        }
    }

    /**
     * Delivered on the main thread, which the paint and invalidate calls below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedCalendar(CalendarConfig config){
        selectedCalendar = config.mSelectedCalendar;
        hasTheme = config.mHasTheme;
        zone = config.mZone;
        darkTheme = config.isDarkTheme;
        // Color for selected days that are neither the chosen day nor today, when themed or
        // marked: white on a dark theme, the normal date text color otherwise.
        textColorDisabled = darkTheme ? getContext().getResources().getColor(R.color.white) : getContext()
                .getResources().getColor(R.color.color_common_calendar_date_text_normal);
        vipEnabled = config.isVip;

        validStart = config.validStart;
        validEnd = config.validEnd;

        // Only this page is redrawn here, but every registered page receives the same event and
        // redraws itself.
        invalidate();
    }

    /**
     * Left empty so no scheme marker is drawn here; scheme days get their dot from onDrawText
     * instead.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
    }


    /**
     * 选中日期背景的绘制
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                      boolean hasScheme, boolean isStart, boolean isEnd) {

        // Center of the cell; bands are 2 * radius tall, centered on cy.
        int centraX = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Vip mode draws range bands. With both flags set it draws a full-width band. With isStart
        // only it draws a band on the left half plus a circle, and with isEnd only a band on the
        // right half plus a circle. With neither flag it draws just a circle. The selected day
        // then gets its own circle on top in selectedCurDayColor. Outside vip mode only the
        // selected day gets a circle.
        if (vipEnabled){
            mSelectedPaint.setColor(selectedColor);
            if (isStart) {
                if (isEnd){
                    canvas.drawRect(x, cy - radius, x+mItemWidth, cy + radius, mSelectedPaint);
                }else {
                    canvas.drawRect(x, cy - radius, centraX, cy + radius, mSelectedPaint);
                    canvas.drawCircle(centraX, cy, radius, mSelectedPaint);
                }
            } else {
                if (isEnd) canvas.drawRect(centraX, cy - radius, x+mItemWidth, cy + radius, mSelectedPaint);
                canvas.drawCircle(centraX, cy, radius, mSelectedPaint);
            }
            if (isSelectedDay(calendar)){
                mSelectedPaint.setColor(selectedCurDayColor);
                canvas.drawCircle(centraX, cy, radius, mSelectedPaint);
            }
        }else {
            if (isSelectedDay(calendar)){
                mSelectedPaint.setColor(Color.parseColor("#FF0CB9E2"));
                canvas.drawCircle(centraX, cy, radius, mSelectedPaint);
            }
        }
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Baseline of the day number; the dot sits 12 pixels below it.
        float cTop = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // A day is disabled when it lies outside the range the base view allows or when the
        // intercept check rejects it; disabled days use the other-month paint.
        boolean isDisable = !isInRange || onCalendarIntercept(calendar);
        // Pads to two digits, so day 7 becomes 07 and day 12 stays 12.
        String text = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";

        if (vipEnabled){
            // For selected cells, the shared selected day uses the normal text color and today
            // uses the custom base color. Other selected days use textColorDisabled when themed or
            // marked, and the disabled text color otherwise.
            if (isSelected) {
                if (isSelectedDay(calendar)) {
                    mSelectTextPaint.setColor(getContext().getResources().getColor(R.color.color_common_calendar_date_text_normal));
                } else if (isToday(calendar)) {
                    mSelectTextPaint.setColor(getContext().getResources().getColor(R.color.color_common_base_custom));
                } else {
                    mSelectTextPaint.setColor(hasTheme || hasScheme ?
                            textColorDisabled : getContext().getResources().getColor(R.color.color_common_calendar_date_text_disabled));
                }
                canvas.drawText(text, cx, cTop, mSelectTextPaint);
            } else if (hasScheme) {
                canvas.drawText(text, cx, cTop,
                        isToday(calendar) ? mCurDayTextPaint :
                                calendar.isCurrentMonth() && isInRange && !isDisable ?
                                        mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                canvas.drawText(text, cx, cTop,
                        isToday(calendar) ? mCurDayTextPaint :
                                calendar.isCurrentMonth() && isInRange && !isDisable ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
            // In vip mode the dot also needs a theme and is skipped for the selected day.
            if (isInRange && hasTheme && hasScheme && !isSelectedDay(calendar)){
                canvas.drawCircle(cx,cTop+12,5,dotPaint);
            }
        }else {
            if (isSelected) {
                if (isSelectedDay(calendar)) {
                    // -1 is the ARGB int with every bit set, which is opaque white, drawn over the
                    // selected circle.
                    mSelectTextPaint.setColor(-1);
                } else if (isToday(calendar)) {
                    mSelectTextPaint.setColor(getContext().getResources().getColor(R.color.color_common_base_custom));
                } else {
                    mSelectTextPaint.setColor(hasTheme || hasScheme ?
                            textColorDisabled : getContext().getResources().getColor(R.color.color_common_calendar_date_text_disabled));
                }
                canvas.drawText(text, cx, cTop, mSelectTextPaint);
            } else if (hasScheme) {
                canvas.drawText(text, cx, cTop,
                        isToday(calendar) ? mCurDayTextPaint :
                                calendar.isCurrentMonth() && isInRange && !isDisable ?
                                        mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                canvas.drawText(text, cx, cTop,
                        isToday(calendar) ? mCurDayTextPaint :
                                calendar.isCurrentMonth() && isInRange && !isDisable ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
            // Outside vip mode every scheme day in range gets the dot, with no theme or
            // selected-day condition.
            if (isInRange && hasScheme){
                canvas.drawCircle(cx,cTop+12,5,dotPaint);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching a destroyed page; it pairs with the
        // registration in the constructor.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}

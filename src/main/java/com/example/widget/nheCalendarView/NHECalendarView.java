/*
 * Wraps a third-party month/week calendar in a FrameLayout and exposes it through
 * CalendarController. The constructor reads XML colors and a default status, inflates the inner
 * layout, applies the colors, and then writes layout values into the library's private fields by
 * reflection, so that order must hold. onCalendarIntercept blocks days using either a start/end
 * range or a list of allowed days; the setters store these and call update to redraw. Clicks and
 * month changes go to one CalendarActionListener, and the range-selection methods also post a
 * CalendarConfig on an event bus.
 */
package com.example.widget.nheCalendarView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.widget.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.CalendarViewDelegate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.calendar.event.CalendarConfig;
import app.calendar.event.ThemeColors;
import app.events.EventBusUtils;

public class NHECalendarView extends FrameLayout implements CalendarController, CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * Read from XML. A value of 1 makes the constructor collapse the week bar and any other value
     * expands it. The same number is copied into the layout's private status field.
     */
    private int defaultStatus;

    private CalendarView calendarView;
    private CalendarLayout calendarLayout;

    /**
     * Filled from XML in readAttributes and applied to the inner calendar in initViews;
     * getCalendarParam returns this same object.
     */
    private ThemeColors calendarParam;

    private boolean hasTheme;
    private boolean darkTheme;

    /**
     * Week bar height in pixels, set from 40 dp before readAttributes and initViews run.
     * expandWeekBar uses it for the bar height and for both top margins.
     */
    private int weekBarHeight;
    private CalendarController.CalendarActionListener calendarActionListener;
    /**
     * Allowed days. onCalendarIntercept consults this list only when both range bounds are null,
     * and an empty list blocks nothing.
     */
    private List<Calendar> validDates;
    /**
     * Range bounds in the library's Calendar form; either one may be null, which leaves that side
     * open.
     */
    private Calendar validStartCalendar;
    private Calendar validEndCalendar;

    /**
     * A view can have only one parent, so any current parent is dropped first; otherwise addView
     * would throw IllegalStateException.
     */
    private void reattachView(View child) {
        ViewGroup viewGroup = (ViewGroup) child.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(child);
        }
        addView(child);
    }

    /**
     * Adds 0.5 before truncation to round to the nearest pixel; for example, 1 dp at density 2.75
     * gives 2.75 + 0.5 = 3.25, so 3 px.
     */
    private static int dpToPx(Context context , float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public NHECalendarView(@NonNull Context context) {
        this(context, null);
    }

    public NHECalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NHECalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        validDates = new ArrayList<Calendar>();
        // Computed here because expandWeekBar, called below, reads it.
        weekBarHeight = dpToPx(getContext(), 40);
        // Must run before initViews, which applies calendarParam to the inner calendar.
        readAttributes(attrs);
        initViews();
        // Needs calendarLayout from initViews, and the week bar calls below need calendarView.
        applyDefaultStatus();
        if (this.defaultStatus == 1) {
            collapseWeekBar();
        } else {
            expandWeekBar();
        }
        // java.util.Calendar months are zero-based, so 1 is added to match the library's one-based
        // months; the selectable range ends at today.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendarView.setRange(2005, 1, 1,
                calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /**
     * Only stored here. The Runnable posted by a range-selection method reads it when it builds
     * its CalendarConfig, so the value at that moment is the one sent.
     */
    public void setDarkTheme(boolean isDarkTheme) {
        this.darkTheme = isDarkTheme;
    }

    // Hides the week bar by zeroing the library's private week bar height and margins via reflection.
    private void collapseWeekBar() {
        if (calendarView == null) return;
        try {
            Class weekCalendarClass = calendarView.getClass();
            Field mDelegateField = weekCalendarClass.getDeclaredField("mDelegate");
            mDelegateField.setAccessible(true);
            Object calendarViewDelegate = mDelegateField.get(calendarView);
            String mWeekBarHeightFieldName = "mWeekBarHeight";
            Field mWeekBarHeightField = CalendarViewDelegate.class.getDeclaredField(mWeekBarHeightFieldName);
            mWeekBarHeightField.setAccessible(true);
            // A zero height removes the week bar's space. The two margins below move the divider
            // line to the top and place the month pager 1 dp under it.
            mWeekBarHeightField.setInt(calendarViewDelegate, 0);
            Field mWeekLineField = weekCalendarClass.getDeclaredField("mWeekLine");
            mWeekLineField.setAccessible(true);
            View mWeekLine = (View) mWeekLineField.get(calendarView);
            FrameLayout.LayoutParams params0 = (FrameLayout.LayoutParams) mWeekLine.getLayoutParams();
            params0.topMargin = 0;
            Field mMonthPagerField = weekCalendarClass.getDeclaredField("mMonthPager");
            mMonthPagerField.setAccessible(true);
            View mMonthPager = (View) mMonthPagerField.get(calendarView);
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mMonthPager.getLayoutParams();
            int topMargin = dpToPx(getContext(), 1);
            params1.topMargin = topMargin;
            // Changing LayoutParams fields in place does not trigger a layout by itself. A missing
            // field or an access error is only printed, and any steps done before it stay applied.
            requestLayout();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void readAttributes(AttributeSet attributeSet) {
        // Created only if not yet present. For each color, the second argument to getColor is the
        // value used when the attribute is absent from XML.
        if (calendarParam == null) calendarParam = new ThemeColors();
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, R.styleable.NHECalendarView);
        calendarParam.setDisableTextColor(ta.getColor(R.styleable.NHECalendarView_nheCalendarDisableTextColor, 0xff888888));
        calendarParam.setNormalTextColor(ta.getColor(R.styleable.NHECalendarView_nheCalendarNormalTextColor, 0xff000000));
        calendarParam.setSelectedTextColor(ta.getColor(R.styleable.NHECalendarView_nheCalendarSelectedTextColor, 0xffffffff));
        calendarParam.setTodayTextColor(ta.getColor(R.styleable.NHECalendarView_nheCalendarTodayTextColor, 0xffff0000));
        calendarParam.setSignTextColor(ta.getColor(R.styleable.NHECalendarView_nheCalendarSignTextColor, 0xffff0000));
        calendarParam.setSelectedThemeColor(ta.getColor(R.styleable.NHECalendarView_nheCalendarSelectedThemeColor, 0xff0000ff));
        // Defaults to 0, which leads to the expanded week bar.
        this.defaultStatus = ta.getInt(R.styleable.NHECalendarView_nheCalendarDefaultStatus, 0);
        // A TypedArray must be recycled once reading is done, and nothing is read from ta after
        // this.
        ta.recycle();
    }

    public CalendarView getRealCalendarView() {
        return calendarView;
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching so that reattachView can add it; at this point root has no
        // parent.
        View root = inflater.inflate(R.layout.layout_nhe_calendar_view, this, false);
        calendarLayout = root.findViewById(R.id.nhe_calendar_layout);
        calendarView = root.findViewById(R.id.nhe_calendar_view);
        // calendarParam has already been filled by readAttributes.
        applyCalendarParam(calendarParam);
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        this.calendarLayout.shrink();
        reattachView(root);
    }

    // Restores the week bar height and margins on the library's private fields via reflection.
    private void expandWeekBar() {
        if (calendarView == null) return;
        try {
            Class weekCalendarClass = calendarView.getClass();
            Field mDelegateField = weekCalendarClass.getDeclaredField("mDelegate");
            mDelegateField.setAccessible(true);
            Object calendarViewDelegate = mDelegateField.get(calendarView);
            String mWeekBarHeightFieldName = "mWeekBarHeight";
            Field mWeekBarHeightField = CalendarViewDelegate.class.getDeclaredField(mWeekBarHeightFieldName);
            mWeekBarHeightField.setAccessible(true);
            // For example, at density 2 weekBarHeight is 80 px, so the divider line's top margin
            // becomes 80 and the month pager's becomes 80 + 2 = 82.
            mWeekBarHeightField.setInt(calendarViewDelegate, weekBarHeight);
            mDelegateField.set(calendarView, calendarViewDelegate);
            Field mWeekLineField = weekCalendarClass.getDeclaredField("mWeekLine");
            mWeekLineField.setAccessible(true);
            View mWeekLine = (View) mWeekLineField.get(calendarView);
            FrameLayout.LayoutParams params0 = (FrameLayout.LayoutParams) mWeekLine.getLayoutParams();
            params0.topMargin = weekBarHeight;
            Field mMonthPagerField = weekCalendarClass.getDeclaredField("mMonthPager");
            mMonthPagerField.setAccessible(true);
            View mMonthPager = (View) mMonthPagerField.get(calendarView);
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mMonthPager.getLayoutParams();
            int topMargin = weekBarHeight + dpToPx(getContext(), 1);
            params1.topMargin = topMargin;
            requestLayout();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a zero-based java.util month to a one-based month, so MONTH 0 becomes month 1. The
     * time of day is dropped, and null input gives null.
     */
    private Calendar toCalendar(java.util.Calendar c) {
        if (c != null) {
            Calendar p = new Calendar();
            p.setYear(c.get(java.util.Calendar.YEAR));
            p.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            p.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            return p;
        }
        return null;
    }

    private void scrollToDate(int year, int month, int day) {
        if (calendarView != null) {
            calendarView.scrollToCalendar(year, month, day);
        }
    }

    // Writes the configured default status into the layout's private field via reflection.
    private void applyDefaultStatus() {
        // Runs after initViews so that calendarLayout exists. Errors are printed, and the layout
        // then keeps its own status.
        if (calendarLayout == null) return;
        try {
            String mDefaultStatusFieldName = "mDefaultStatus";
            Field mDefaultStatusField = calendarLayout.getClass().getDeclaredField(mDefaultStatusFieldName);
            mDefaultStatusField.setAccessible(true);
            mDefaultStatusField.setInt(calendarLayout, defaultStatus);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ThemeColors getCalendarParam() {
        return calendarParam;
    }

    @Override
    public Calendar getSelectedCalendar() {
        if (calendarView != null) {
            return calendarView.getSelectedCalendar();
        }
        return null;
    }

    @Override
    public Calendar getToday() {
        // Built from the inner calendar's current year, month and day, so calendarView must
        // already be set by initViews.
        Calendar calendar = new Calendar();
        calendar.setYear(calendarView.getCurYear());
        calendar.setMonth(calendarView.getCurMonth());
        calendar.setDay(calendarView.getCurDay());
        return calendar;
    }

    public boolean isHasTheme() {
        return hasTheme;
    }

    /**
     * Maps each ThemeColors value onto the library's color setters. The background color fills all
     * three background arguments and the week bar background. A null argument leaves the colors
     * unchanged.
     */
    protected void applyCalendarParam(ThemeColors calendarParam) {
        if (calendarParam != null) {

            calendarView.setBackground(calendarParam.getBgColor(), calendarParam.getBgColor(), calendarParam.getBgColor());
            calendarView.setWeeColor(calendarParam.getBgColor(), calendarParam.getNormalTextColor());
            calendarView.setSchemeColor(calendarParam.getSignTextColor(), calendarParam.getNormalTextColor(), calendarParam.getNormalTextColor());
            calendarView.setTextColor(calendarParam.getTodayTextColor(), calendarParam.getNormalTextColor(), calendarParam.getDisableTextColor(), calendarParam.getNormalTextColor(), calendarParam.getDisableTextColor());
            calendarView.setSelectedColor(calendarParam.getSelectedThemeColor(), calendarParam.getSelectedTextColor(), calendarParam.getSelectedTextColor());
        }
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        boolean intercept = false;

        if (validStartCalendar != null && validEndCalendar == null) {
            if (calendar.compareTo(validStartCalendar) < 0) {
                intercept = true;
            }
        } else if (validStartCalendar == null && validEndCalendar != null) {
            if (calendar.compareTo(validEndCalendar) > 0) {
                intercept = true;
            }
        } else if(validStartCalendar != null && validEndCalendar != null) {
            if (calendar.compareTo(validStartCalendar) < 0 || calendar.compareTo(validEndCalendar) > 0) {
                intercept = true;
            }
        } else if (!validDates.isEmpty()) {
            intercept = true;
            for (Calendar calendar1 : validDates) {
                if (calendar.equals(calendar1)) {
                    intercept = false;
                    break;
                }
            }
        }

        return intercept;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (calendarActionListener != null && isClick) {
            calendarActionListener.onDaySelectListener(calendar);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        if (calendarActionListener != null) {
            // Only the year and month are set; the day keeps the Calendar default.
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendarActionListener.onMonthChangeListener(calendar);
        }
    }

    @Override
    public void refreshCalendar() {
        // Scrolls to the day the inner calendar reports as current.
        if (calendarView != null) {
            scrollToDate(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        }
    }

    @Override
    public void scrollToCurrentDay() {
        if (calendarView != null) {
            calendarView.scrollToCurrent();
        }
    }

    @Override
    public void scrollToDay(int year, int month, int day) {
        if (calendarView != null) {
            calendarView.scrollToCalendar(year, month, day);
        }
    }

    @Override
    public void scrollToNextMonth(boolean smoothScroll) {
        if (calendarView != null) {
            calendarView.scrollToNext(smoothScroll);
        }
    }

    @Override
    public void scrollToPreMonth(boolean smoothScroll) {
        if(calendarView != null) {
            calendarView.scrollToPre(smoothScroll);
        }
    }

    public void setHasTheme(boolean hasTheme) {
        this.hasTheme = hasTheme;
    }

    @Override
    public void setOnCalendarActionListener(CalendarController.CalendarActionListener listener) {
        this.calendarActionListener = listener;
    }

    @Override
    public void setSchemeDate(Map<java.util.Calendar, String> schemeMapDate) {
        // A null or empty map is ignored, so earlier schemes stay in place.
        if (calendarView != null && schemeMapDate != null && schemeMapDate.isEmpty() == false) {
            Map<String, Calendar> map = new HashMap<>();
            for (java.util.Map.Entry<java.util.Calendar, String> entry : schemeMapDate.entrySet()) {
                Calendar calendar = toCalendar(entry.getKey());
                calendar.setScheme(entry.getValue());
                // Entries are keyed by the day's string form, so two input dates on the same day
                // collapse to one entry and the one put last wins.
                map.put(calendar.toString(), calendar);
            }
            calendarView.setSchemeDate(map);
        }
    }

    /**
     * Each selectDates entry must hold a numeric year, month and day separated by '-', with a
     * one-based month. Fewer than three parts throw ArrayIndexOutOfBoundsException, and
     * non-numeric parts throw NumberFormatException.
     */
    public void setSelectRangeCalendar(final Calendar start, final Calendar end, final Calendar param, List<String> selectDates,
                                       final TimeZone zone,
                                       final boolean vip) {

        Map<String, Calendar> map = new HashMap<>();
        String date;
        String[] split;
        Calendar calendar;
        for (int i = 0; i < selectDates.size(); i++) {
            date = selectDates.get(i);
            split = date.split("-");
            calendar = new Calendar();
            calendar.setYear(Integer.valueOf(split[0]));
            calendar.setMonth(Integer.valueOf(split[1]));
            calendar.setDay(Integer.valueOf(split[2]));
            map.put(calendar.toString(), calendar);
        }
        // The parsed days replace the current schemes. The view then switches to range-selection
        // mode and selects the span from start to end.
        calendarView.setSchemeDate(map);
        calendarView.setSelectRangeMode();

        calendarView.setSelectCalendarRange(start, end);
        // post queues the Runnable on the view's message queue, so the CalendarConfig is published
        // after this call returns; hasTheme and darkTheme are read when it runs.
        calendarView.post(new Runnable() {

            @Override
            public void run() {
                CalendarConfig params = new CalendarConfig(param);
                params.validStart = start;
                params.validEnd = end;
                params.mHasTheme = isHasTheme();
                params.mZone = zone;
                params.isVip = vip;
                params.isDarkTheme = darkTheme;
                EventBusUtils.post(params);
            }
        });
    }

    @Override
    public void setValidDate(List<java.util.Calendar> validDates) {
        // Null or empty input is ignored and the previous list stays. Otherwise the list is
        // replaced with the converted days.
        if (validDates == null || validDates.isEmpty()) {
            return;
        }
        this.validDates.clear();
        for (java.util.Calendar c : validDates) {
            this.validDates.add(toCalendar(c));
        }
        // Redraws the inner calendar so that the new list takes effect.
        calendarView.update();
    }

    @Override
    public void setValidRangeDate(java.util.Calendar startDate, java.util.Calendar endDate) {
        // A null argument clears that bound, and clearing both makes onCalendarIntercept fall back
        // to validDates.
        this.validStartCalendar = toCalendar(startDate);
        this.validEndCalendar = toCalendar(endDate);
        calendarView.update();
    }

    /**
     * Same as the list overload, but takes schemes already keyed as setSchemeDate expects, so no
     * string parsing happens.
     */
    public void setSelectRangeCalendar(final Calendar start, final Calendar end, final Calendar param, Map<String, Calendar> map,
                                       final TimeZone zone,
                                       final boolean vip) {
        calendarView.setSchemeDate(map);
        calendarView.setSelectRangeMode();
        calendarView.setSelectCalendarRange(start, end);
        calendarView.post(new Runnable() {

            @Override
            public void run() {
                CalendarConfig params = new CalendarConfig(param);
                params.validStart = start;
                params.validEnd = end;
                params.mHasTheme = isHasTheme();
                params.mZone = zone;
                params.isVip = vip;
                params.isDarkTheme = darkTheme;
                EventBusUtils.post(params);
            }
        });
    }
}

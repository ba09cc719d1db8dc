/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): a week bar over one
 * month grid at a time, paged with scrollToPre/scrollToNext, with only the members the project calls. The
 * month view and week bar classes come from the layout's app:month_view and app:week_bar_view. */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private final CalendarViewDelegate mDelegate;
    private final WeekBar mWeekBar;
    private final View mWeekLine;
    private final FrameLayout mMonthPager;
    private final BaseMonthView mMonthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDelegate = new CalendarViewDelegate();
        mDelegate.mCalendarView = this;
        mDelegate.mWeekBarHeight = (int) (40 * density);
        mDelegate.mCalendarItemHeight = (int) (56 * density);
        mDelegate.mSelectedCalendar = mDelegate.mCurrentDate;

        WeekBar weekBar = newView(context, readString(context, attrs, "week_bar_view"));
        mWeekBar = weekBar != null ? weekBar : new WeekBar(context);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, mDelegate.mWeekBarHeight));

        mWeekLine = new View(context);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.topMargin = mDelegate.mWeekBarHeight;
        addView(mWeekLine, lineParams);

        mMonthPager = new FrameLayout(context);
        LayoutParams pagerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pagerParams.topMargin = mDelegate.mWeekBarHeight + (int) density;
        addView(mMonthPager, pagerParams);

        BaseMonthView monthView = newView(context, readString(context, attrs, "month_view"));
        mMonthView = monthView != null ? monthView : new DefaultMonthView(context);
        mMonthView.setup(mDelegate);
        mMonthPager.addView(mMonthView);
        mMonthView.setMonth(mDelegate.mCurrentDate.getYear(), mDelegate.mCurrentDate.getMonth());

        mWeekBar.onWeekStartChange(mDelegate.mWeekStart);
        mWeekBar.onDateSelected(mDelegate.mSelectedCalendar, mDelegate.mWeekStart, false);
    }

    private static String readString(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
        String value = array.getString(0);
        array.recycle();
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T> T newView(Context context, String className) {
        if (className == null) {
            return null;
        }
        try {
            return (T) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make calendar view " + className, e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWeekBar.getLayoutParams().height = mDelegate.mWeekBarHeight;
        mWeekBar.setVisibility(mDelegate.mWeekBarHeight == 0 ? GONE : VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mMonthView.onDestroy();
    }

    /** Selects the day and tells the week bar and the listener; called for picks and scrolls alike. */
    void selectDay(Calendar calendar, boolean isClick) {
        mDelegate.mSelectedCalendar = calendar;
        mWeekBar.onDateSelected(calendar, mDelegate.mWeekStart, isClick);
        if (calendar.getYear() != mMonthView.mYear || calendar.getMonth() != mMonthView.mMonth) {
            showMonth(calendar.getYear(), calendar.getMonth());
        } else {
            mMonthView.invalidate();
        }
        if (mDelegate.mCalendarSelectListener != null) {
            mDelegate.mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    CalendarViewDelegate getDelegate() {
        return mDelegate;
    }

    /** The month grid under the week bar. */
    View getMonthPager() {
        return mMonthPager;
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mMonthView.mYear || month != mMonthView.mMonth;
        mMonthView.setMonth(year, month);
        if (changed && mDelegate.mMonthChangeListener != null) {
            mDelegate.mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private boolean isMonthInRange(int year, int month) {
        int index = year * 12 + month;
        return index >= mDelegate.minYear * 12 + mDelegate.minYearMonth
                && index <= mDelegate.maxYear * 12 + mDelegate.maxYearMonth;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mDelegate.minYear = minYear;
        mDelegate.minYearMonth = minYearMonth;
        mDelegate.minYearDay = minYearDay;
        mDelegate.maxYear = maxYear;
        mDelegate.maxYearMonth = maxYearMonth;
        mDelegate.maxYearDay = maxYearDay;
        if (!isMonthInRange(mMonthView.mYear, mMonthView.mMonth)) {
            showMonth(minYear, minYearMonth);
        } else {
            mMonthView.invalidate();
        }
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mDelegate.mCalendarInterceptListener = listener;
        mMonthView.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.mSelectedCalendar;
    }

    public int getCurYear() {
        return mDelegate.mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mDelegate.mCurrentDate.getMonth();
    }

    public int getCurDay() {
        return mDelegate.mCurrentDate.getDay();
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = CalendarViewDelegate.day(year, month, day);
        calendar.setCurrentDay(calendar.equals(mDelegate.mCurrentDate));
        if (!mDelegate.isInRange(calendar)) {
            return;
        }
        if (mDelegate.isIntercepted(calendar)) {
            mDelegate.mCalendarInterceptListener.onCalendarInterceptClick(calendar, false);
            return;
        }
        selectDay(calendar, false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    public void setSelectDate(Calendar calendar) {
        scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /** Shows the month of the selected day. */
    public void scrollToSelectCalendar() {
        Calendar selected = mDelegate.mSelectedCalendar;
        if (selected != null) {
            showMonth(selected.getYear(), selected.getMonth());
        }
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    /**
     * The smoothScroll flag is ignored in this stub, which swaps its single month grid in place
     * and animates nothing, unlike the library, where the months are pages of a ViewPager that
     * this flag lets scroll smoothly.
     */
    public void scrollToNext(boolean smoothScroll) {
        int year = mMonthView.mMonth == 12 ? mMonthView.mYear + 1 : mMonthView.mYear;
        int month = mMonthView.mMonth == 12 ? 1 : mMonthView.mMonth + 1;
        if (isMonthInRange(year, month)) {
            showMonth(year, month);
        }
    }

    /**
     * As with scrollToNext, smoothScroll is ignored here and the earlier month replaces the grid
     * at once, where the library pages its month ViewPager.
     */
    public void scrollToPre(boolean smoothScroll) {
        int year = mMonthView.mMonth == 1 ? mMonthView.mYear - 1 : mMonthView.mYear;
        int month = mMonthView.mMonth == 1 ? 12 : mMonthView.mMonth - 1;
        if (isMonthInRange(year, month)) {
            showMonth(year, month);
        }
    }

    /** Marks the days of the map, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.mSchemeDatesMap = schemeDates == null ? new HashMap<>() : schemeDates;
        update();
    }

    public void setSelectRangeMode() {
        mDelegate.mSelectMode = CalendarViewDelegate.SELECT_MODE_RANGE;
    }

    public void setSelectCalendarRange(Calendar startCalendar, Calendar endCalendar) {
        if (mDelegate.mSelectMode != CalendarViewDelegate.SELECT_MODE_RANGE || startCalendar == null) {
            return;
        }
        mDelegate.mSelectedStartRangeCalendar = startCalendar;
        mDelegate.mSelectedEndRangeCalendar = endCalendar;
        mMonthView.invalidate();
    }

    /** Re-reads the schemes and redraws the month. */
    public void update() {
        mMonthView.addSchemes();
        mMonthView.invalidate();
    }

    public void setBackground(int monthLayoutBackground, int weekBackground, int lineBg) {
        mMonthPager.setBackgroundColor(monthLayoutBackground);
        mWeekBar.setBackgroundColor(weekBackground);
        mWeekLine.setBackgroundColor(lineBg);
    }

    public void setWeeColor(int weekBackground, int weekTextColor) {
        mWeekBar.setBackgroundColor(weekBackground);
        mWeekBar.setTextColor(weekTextColor);
    }

    /**
     * schemeLunarTextColor is ignored in this stub, which draws no lunar text, unlike the library,
     * which uses it for the lunar line under the day number.
     */
    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        mDelegate.mSchemeColor = schemeColor;
        mDelegate.mSchemeTextColor = schemeTextColor;
        mMonthView.updateStyle();
    }

    /**
     * Both lunar text colours are ignored in this stub, unlike the library, which paints lunar
     * text in the current and other months with them.
     */
    public void setTextColor(int currentDayTextColor, int curMonthTextColor, int otherMonthColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        mDelegate.mCurDayTextColor = currentDayTextColor;
        mDelegate.mCurrentMonthTextColor = curMonthTextColor;
        mDelegate.mOtherMonthTextColor = otherMonthColor;
        mMonthView.updateStyle();
    }

    /**
     * selectedLunarTextColor is ignored in this stub, unlike the library, which uses it for the
     * lunar text of the selected day.
     */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        mDelegate.mSelectedThemeColor = selectedThemeColor;
        mDelegate.mSelectedTextColor = selectedTextColor;
        mMonthView.updateStyle();
    }

    /** Used when the layout names no month view: the day number, a ring on the selected day and a dot under scheme days. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 20f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}

/*
 * Composite month calendar view that inflates a header with a month label and two arrow buttons
 * above a WeekView and a NewCalendarView, and keeps the arrows and the calendar's paging
 * permissions inside the range held in the static mealStartTime and mealEndTime. Styled attributes
 * are read first, then the layout is inflated and initViews configures the calendar from the
 * static selectDay and range, so those statics must be set before construction. Each page change
 * updates the label, recomputes left and right paging, then forwards the date to the optional
 * external listener. updateDisableStartEndDate replaces the range and repeats the arrow setup.
 */
package com.example.widget.Calendar.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.widget.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import listener.PagerChangeListener;
import listener.SingleChooseListener;
import util.DateParser;

/**
 * 日历控件
 */

public class NewCLCalendar extends ConstraintLayout {

    private TextView dateText;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private NewCalendarView calendarView;
    /**
     * Parses the first seven characters of the date strings, for example "2024.03", so month
     * comparisons below ignore the day part.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    private PagerChangeListener pagerChangeListener;
    private WeekView weekView;

    private Context context;
    private ColorStateList dateColor;
    private int weekColor;
    private int dayColor;
    private int dayDisableColor;
    /**
     * These statics are shared by every instance; initViews calls substring(0, 7) on all three, so
     * each must be non-null with a year.month prefix before the constructor runs, and the pager
     * callback also reads characters 5 to 7 of the meal times as the month.
     */
    public static String selectDay, mealStartTime, mealEndTime;

    public static boolean isCloudMode;
    public static Set<String> eventMap = new HashSet<>();

    public static TimeZone timeZone = TimeZone.getDefault();

    /**
     * This constructor inflates the layout with no attributes, so the default colors apply.
     */
    public NewCLCalendar(Context context) {
        this(context, null);
    }

    public NewCLCalendar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read before inflation so that initViews can apply the stored colors.
        readAttributes(attrs);
        LayoutInflater.from(this.context).inflate(R.layout.new_clcalendar_layout, this);
        initViews();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NewCLCalendar);
        // The single date color is wrapped in a ColorStateList so both setDateColor overloads
        // store the same type.
        dateColor = ColorStateList.valueOf(attributes.getColor(R.styleable.NewCLCalendar_dateColor, Color.BLACK));
        weekColor = attributes.getColor(R.styleable.NewCLCalendar_WeekColor, Color.BLACK);
        dayColor = attributes.getColor(R.styleable.NewCLCalendar_dayColor, Color.BLACK);
        dayDisableColor = attributes.getColor(R.styleable.NewCLCalendar_dayDisableColor, Color.parseColor("#999999"));
        attributes.recycle();
    }

    private void bindPagerListener() {
        // Each call replaces the calendar's pager listener; updateDisableStartEndDate calls this
        // again after changing the range.
        calendarView.setOnPagerChangeListener(new PagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                Log.i("CLCalendar", "date[0] = " + date[0] + " date[1] = " + date[1] + " date[2] = " + date[2]);
                //起始日期及终止日期的响应属性更变
                dateText.setText(String.format(Locale.getDefault(), "%d-%02d", date[0], date[1]));

                // If the current month string cannot be converted, the callback stops after
                // updating the label, so the arrows keep their state and the external listener is
                // not notified.
                if (DateParser.strToArray(monthFormat.format(new Date())) == null) return;
                // Left paging is allowed only when the page is after the start month: with
                // mealStartTime "2023.03.15", page 2024/1 passes the year test, 2023/4 passes the
                // month test, and 2023/3 disables it.
                if (date[0] > Integer.parseInt(mealStartTime.substring(0, 4))) {
                    leftArrow.setEnabled(true);
                    calendarView.setCanGoLeft(true);
                } else {
                    if (date[0] == Integer.parseInt(mealStartTime.substring(0, 4)) && date[1] > Integer.parseInt(mealStartTime.substring(5, 7))) {
                        leftArrow.setEnabled(true);
                        calendarView.setCanGoLeft(true);
                    } else {
                        leftArrow.setEnabled(false);
                        calendarView.setCanGoLeft(false);
                    }
                }
                // Mirror of the left check: with mealEndTime "2023.09.30", page 2023/8 enables
                // right paging, while 2023/9 or any 2024 page disables it.
                if (date[0] < Integer.parseInt(mealEndTime.substring(0, 4))) {
                    rightArrow.setEnabled(true);
                    calendarView.setCanGoRight(true);
                } else {
                    if (date[0] == Integer.parseInt(mealEndTime.substring(0, 4)) && date[1] < Integer.parseInt(mealEndTime.substring(5, 7))) {
                        rightArrow.setEnabled(true);
                        calendarView.setCanGoRight(true);
                    } else {
                        rightArrow.setEnabled(false);
                        calendarView.setCanGoRight(false);
                    }
                }

                // The field is read at callback time, so a listener set after construction still
                // receives page changes.
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(date);
                }
            }
        });
    }

    /**
     * init views
     */
    private void initViews() {
        calendarView = findViewById(R.id.cv_timer);
        dateText = findViewById(R.id.tv_text);
        leftArrow = findViewById(R.id.iv_left);
        leftArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.lastMonth();
            }
        });
        rightArrow = findViewById(R.id.iv_right);
        rightArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.nextMonth();
            }
        });
        weekView = findViewById(R.id.wv);
        setWeekColor(weekColor);
        // The paging bounds are fixed literals, while the meal range goes separately to
        // setDisableStartEndDate; init() comes last in the chain, after every setting.
        calendarView.setStartEndDate("2016.7", "2030.5")
                .setInitDate(selectDay.substring(0, 7))
                .setDayColor(dayColor, dayDisableColor)
                .setSingleDate(selectDay)
                .setDisableStartEndDate(mealStartTime, mealEndTime)
                .init();
        // Arrow state compares selectDay's month with the range months, and equal months disable
        // the arrow: selectDay "2023.03.10" with start "2023.03.01" gives equal times, so left is
        // disabled. On ParseException the stack trace is printed and the arrows keep their
        // previous state.
        try {
            if (monthFormat.parse(selectDay.substring(0, 7)).getTime() > monthFormat.parse(mealStartTime.substring(0, 7)).getTime()) {
                leftArrow.setEnabled(true);
                calendarView.setCanGoLeft(true);
            } else {
                leftArrow.setEnabled(false);
                calendarView.setCanGoLeft(false);
            }
            if (monthFormat.parse(selectDay.substring(0, 7)).getTime() < monthFormat.parse(mealEndTime.substring(0, 7)).getTime()) {
                rightArrow.setEnabled(true);
                calendarView.setCanGoRight(true);
            } else {
                rightArrow.setEnabled(false);
                calendarView.setCanGoRight(false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setDateColor(dateColor);
        // Shows the initial month as year-month, for example 2024 and 3 give "2024-03".
        dateText.setText(String.format(Locale.getDefault(), "%d-%02d",
                calendarView.getInitDate()[0], calendarView.getInitDate()[1]));
        bindPagerListener();
    }

    public NewCalendarView getCalendarView() {
        return calendarView;
    }

    /**
     * 跳转当日
     */

    public void goToday() {
        calendarView.today();
    }

    /**
     * 刷新日历显示
     */
    public void refresh() {
        // Forces the calendar's adapter to rebind its pages.
        calendarView.getAdapter().notifyDataSetChanged();
    }

    /**
     * 设置日期颜色
     *
     * @param color 日期颜色
     */
    public void setDateColor(int color) {
        // Zero means "leave unchanged", so a color whose int value is 0 cannot be set; while
        // dateText is still null the color is only stored.
        if (color == 0) return;
        dateColor = ColorStateList.valueOf(color);
        if (dateText != null) {
            dateText.setTextColor(dateColor);
        }
    }

    public void setDateColor(ColorStateList colorStateList) {
        if (colorStateList == null) return;
        dateColor = colorStateList;
        if (dateText != null) {
            dateText.setTextColor(dateColor);
        }
    }

    /**
     * 设置日颜色及不可选日颜色
     *
     * @param color        日颜色
     * @param disableColor 不可选日颜色
     */
    public void setDayColor(int color, int disableColor) {
        // Each zero argument keeps the previous value, and the calendar is re-initialised only
        // once the views exist.
        if (color != 0) {
            dayColor = color;
        }
        if (disableColor != 0) {
            dayDisableColor = disableColor;
        }
        if (calendarView != null) {
            calendarView.setDayColor(dayColor, dayDisableColor).init();
        }
    }

    /**
     * 设置日监听
     *
     * @param listener 单日监听
     */
    public void setOnSingleChooseListener(SingleChooseListener listener) {
        calendarView.setOnSingleChooseListener(listener);
    }

    /**
     * 设置ViewPager Change监听
     *
     * @param changeListener 翻页监听
     */
    public void setPagerChangeListener(PagerChangeListener changeListener) {
        pagerChangeListener = changeListener;
    }

    /**
     * 设置星期颜色
     *
     * @param color 星期颜色
     */

    public void setWeekColor(int color) {
        // Before initViews, weekView is null and the color is only stored; initViews then calls
        // this method again to apply it.
        if (color == 0) return;
        weekColor = color;
        if (weekView == null) return;
        weekView.setWeekColor(weekColor);
    }

    /**
     * 可选区间更新
     */
    public void updateDisableStartEndDate(String mealStart, String mealEnd) {
        // These writes go to the statics, so they affect every instance, and later pager callbacks
        // compare against the new range.
        NewCLCalendar.mealStartTime = mealStart;
        NewCLCalendar.mealEndTime = mealEnd;
        calendarView.setDisableStartEndDate(mealStart, mealEnd).init();
        try {
            // Arrows are recomputed against selectDay's month, not the page currently shown.
            if (monthFormat.parse(selectDay.substring(0, 7)).getTime() > monthFormat.parse(mealStartTime.substring(0, 7)).getTime()) {
                leftArrow.setEnabled(true);
                calendarView.setCanGoLeft(true);
            } else {
                leftArrow.setEnabled(false);
                calendarView.setCanGoLeft(false);
            }
            if (monthFormat.parse(selectDay.substring(0, 7)).getTime() < monthFormat.parse(mealEndTime.substring(0, 7)).getTime()) {
                rightArrow.setEnabled(true);
                calendarView.setCanGoRight(true);
            } else {
                rightArrow.setEnabled(false);
                calendarView.setCanGoRight(false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Registers a fresh pager listener, which reads the updated statics on the next page
        // change.
        bindPagerListener();
    }
}

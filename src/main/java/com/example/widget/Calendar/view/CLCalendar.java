/*
 * A compound calendar view that inflates a layout holding a month label, previous and next arrows,
 * a weekday header and a month grid, and wires them together. The constructor reads colors from
 * XML attributes, inflates the layout, then initViews sets up the grid to show the months from
 * 2010.7 to the current month. Arrow clicks page the grid. The grid's pager callback updates the
 * label, enables the right arrow only away from the current month, then passes the page on to an
 * optional outside listener. The setters store colors and push them to child views once those
 * exist.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import listener.PagerChangeListener;
import listener.SingleChooseListener;
import util.DateParser;
import util.DateUtils;

public class CLCalendar extends ConstraintLayout {

    private int weekColor;
    private int dayColor;
    private int dayDisableColor;
    private ColorStateList dateColor;

    private TextView dateText;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private WeekView weekView;
    private CalendarView calendarView;

    /**
     * Gives the current month as the end of the grid's range and its first page, and is parsed
     * again on each page change to detect the last allowed month.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy.MM", Locale.getDefault());

    private Context context;
    private PagerChangeListener pagerListener;
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    /**
     * Static, so this value is shared by every CLCalendar instance rather than held per view.
     */
    public static String mSelectedDeviceId;
    public static HashMap<String, List<String>> eventMap = new HashMap<>();


    public CLCalendar(Context context){
        this(context, null);
    }

    /**
     * Must run before initViews, which applies the stored colors to the child views. Each color
     * has a default (black, or gray for disabled days) when the attribute is absent.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CLCalendar);
        dateColor = ColorStateList.valueOf(ta.getColor(R.styleable.CLCalendar_dateColor, Color.BLACK));
        weekColor = ta.getColor(R.styleable.CLCalendar_WeekColor, Color.BLACK);
        dayColor = ta.getColor(R.styleable.CLCalendar_dayColor, Color.BLACK);
        dayDisableColor = ta.getColor(R.styleable.CLCalendar_dayDisableColor, Color.parseColor("#999999"));
        ta.recycle();
    }

    /**
     * Each findViewById here depends on the layout already having been inflated into this view.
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
        // The int color setters treat 0 as "no change", so a fully transparent color of 0 cannot
        // be applied through them.
        setWeekColor(weekColor);

        String string = monthFormat.format(new Date());
        // The setters return the grid so they can be chained; init() comes last so that it applies
        // every earlier setting at once.
        calendarView
                .setStartEndDate("2010.7",string)
                .setInitDate(string)
                .setDayColor(dayColor, dayDisableColor)
                .setDisableStartEndDate(dayFormat.format(DateUtils.getNextDayOfMonth()),dayFormat.format(DateUtils.getLastDayOfMonth()))
                .init();
        // The first page is the current month, the end of the range, so there is no later month to
        // move to.
        rightArrow.setEnabled(false);
        setDateColor(dateColor);
        // getInitDate yields year then month. %02d pads the month, so month 3 shows as "-03".
        dateText.setText(String.format(Locale.getDefault(),"%d-%02d",calendarView.getInitDate()[0], calendarView.getInitDate()[1]));
        //监听翻页事件
        calendarView.setOnPagerChangeListener(new PagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                Log.i("CLCalendar",  "date[0] = " + date[0]
                        + " date[1] = " + date[1]
                        + " date[2] = " + date[2]);
                dateText.setText(String.format(Locale.getDefault(),"%d-%02d", date[0], date[1]));
                // The current month is worked out again on every page change, not cached. If
                // parsing fails, the arrow state is left as it is and the outside listener is not
                // called.
                int[] currentDate = DateParser.strToArray(monthFormat.format(new Date()));
                if(currentDate == null)
                    return;
                if(currentDate[0] == date[0] && currentDate[1] == date[1]){
                    rightArrow.setEnabled(false);
                } else {
                    rightArrow.setEnabled(true);
                }
                if (pagerListener != null)
                    pagerListener.onPagerChanged(date);
            }
        });
    }


    /**
     * The context is stored before readAttributes, which uses it. The one-argument constructor
     * passes null attrs, so every color falls back to its default.
     */
    public CLCalendar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        LayoutInflater.from(this.context).inflate(R.layout.clcalendar_layout, this);
        initViews();
    }

    public void goToday(){
        calendarView.today();
    }

    public void refresh(){
        // Redraws the grid's cells through its adapter without reconfiguring the date range.
        calendarView.getCalendarAdapter().notifyDataSetChanged();
    }

    public void setDateColor(int color) {
        if(color != 0){
            dateColor = ColorStateList.valueOf(color);
            if(dateText != null)
                dateText.setTextColor(dateColor);
        }
    }

    public void setDateColor(ColorStateList color) {
        if(color != null){
            dateColor = color;
            if(dateText != null)
                dateText.setTextColor(dateColor);
        }
    }

    /**
     * A 0 argument keeps that stored color. The grid is re-initialised so that the new colors take
     * effect.
     */
    public void setDayColor(int dayColor, int dayDisableColor) {
        if(dayColor != 0){
            this.dayColor = dayColor;
        }
        if(dayDisableColor != 0){
            this.dayDisableColor = dayDisableColor;
        }
        if(calendarView != null)
            calendarView.setDayColor(this.dayColor, this.dayDisableColor).init();
    }

    public void setOnSingleChooseListener(SingleChooseListener onSingleChooseListener) {
        calendarView.setOnSingleChooseListener(onSingleChooseListener);
    }

    public void setPagerChangeListener(PagerChangeListener listener) {
        pagerListener = listener;
    }

    /**
     * Reformats "now" in the given zone and repeats the range setup from initViews, also selecting
     * today's date before init() rebuilds the grid.
     */
    public void setTimeZone(TimeZone timeZone){
        if(timeZone != null){
            dayFormat.setTimeZone(timeZone);
            monthFormat.setTimeZone(timeZone);
        }
        if(calendarView == null || dayFormat == null){
            return;
        }
        String string = monthFormat.format(new Date());
        calendarView.setStartEndDate("2010.7",string);
        calendarView.setInitDate(string);
        calendarView.setDisableStartEndDate(dayFormat.format(DateUtils.getNextDayOfMonth()),dayFormat.format(DateUtils.getLastDayOfMonth()));
        calendarView.setSingleDate(dayFormat.format(new Date()));
        calendarView.init();
    }

    public void setWeekColor(int weekColor) {
        if(weekColor != 0){
            this.weekColor = weekColor;
            if(weekView != null)
                weekView.setWeekColor(this.weekColor);
        }
    }

}

/*
 * Lays out one month as a grid of day cells, seven to a row starting on Sunday, with day 1 shifted
 * right by its weekday. The constructor inflates one cell per day, wires each click to
 * CalendarView.onDayClick and paints the cells once. refresh() repaints selection, disabled state,
 * colours and event marks by asking the owning CalendarView, which calls it after the selection
 * changes. onMeasure sizes the cells and onLayout places them by index.
 */
package com.example.widget.Calendar.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.widget.databinding.ItemMonthLayoutBinding;

import java.util.Calendar;

/**
 * 一个月的日期格子，每行七天，从周日开始
 */
public class MonthView extends ViewGroup {
    /**
     * The owning calendar. Every state shown here is read from it, and none is stored locally.
     */
    private final CalendarView calendarView;
    private final int year;
    private final int month;
    /**
     * Empty cells before day 1.
     */
    private final int offset;
    /**
     * One binding per day, with index 0 for day 1, so the length is the month's day count of 28 to
     * 31.
     */
    private final ItemMonthLayoutBinding[] days;

    public MonthView(Context context, CalendarView calendarView, int year, int month) {
        super(context);
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        // clear() drops the current time and fields, so only the year, the month and day 1 decide
        // the weekday.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are 0-based, hence month - 1.
        calendar.set(year, month - 1, 1);
        // Calendar.SUNDAY is 1, so a month starting on Sunday gives 0 and one starting on Saturday
        // gives 6.
        offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // getActualMaximum gives the real length of the month, for example 29 for February in a
        // leap year.
        days = new ItemMonthLayoutBinding[calendar.getActualMaximum(Calendar.DAY_OF_MONTH)];
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < days.length; i++) {
            // Copied to a final local so that each click listener keeps its own day number.
            final int day = i + 1;
            // The third argument true attaches each cell to this group at once, so the children
            // follow day order.
            days[i] = ItemMonthLayoutBinding.inflate(inflater, this, true);
            days[i].solarDay.setText(String.valueOf(day));
            days[i].getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped cell and this page's year and month; CalendarView decides
                    // whether the tap counts.
                    MonthView.this.calendarView.onDayClick(v, MonthView.this.year, MonthView.this.month, day);
                }
            });
        }
        // Paints the initial state, so a newly built page already shows the selection and event
        // marks.
        refresh();
    }

    /**
     * Colours, disabled days, event marks and the selected day, as the calendar now holds them.
     */
    public void refresh() {
        for (int i = 0; i < days.length; i++) {
            int day = i + 1;
            boolean disabled = calendarView.isDisabled(year, month, day);
            boolean selected = calendarView.isSelected(year, month, day);
            ItemMonthLayoutBinding cell = days[i];
            // A disabled view takes no clicks, which adds a second guard beside onDayClick's own
            // isDisabled check.
            cell.getRoot().setEnabled(!disabled);
            cell.solarDay.setSelected(selected);
            // Selection wins over the disabled state: a selected day is drawn in white on the
            // circle even when it is disabled.
            cell.solarDay.setTextColor(selected ? 0xffffffff : disabled ? calendarView.getDayDisableColor() : calendarView.getDayColor());
            if (selected) {
                // Builds a new drawable for each selected cell, so cells never share one mutable
                // background.
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(calendarView.getSelectedColor());
                cell.solarDay.setBackground(circle);
            } else {
                // Clears any circle left from an earlier selection.
                cell.solarDay.setBackground(null);
            }
            // INVISIBLE rather than GONE keeps the cell layout the same whether or not a mark
            // shows.
            cell.eventLabel.setVisibility(calendarView.hasEvent(year, month, day) ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Rows are rounded up. Offset 5 with 31 days gives (5+31+6)/7 = 6 rows, and offset 0 with
        // 28 days gives 4.
        int rows = (offset + days.length + 6) / 7;
        int cellWidth = width / 7;
        // An unspecified height makes the cells square. Otherwise the height is split into 6 rows,
        // the most any month needs, so cell height is the same whatever the month's row count.
        int cellHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? cellWidth : MeasureSpec.getSize(heightMeasureSpec) / 6;
        for (ItemMonthLayoutBinding cell : days) {
            cell.getRoot().measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // resolveSize keeps the total height of the rows within what the parent allows.
        setMeasuredDimension(width, resolveSize(rows * cellHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < days.length; i++) {
            View cell = days[i].getRoot();
            // The column is (offset + i) % 7 and the row is (offset + i) / 7. For example, with
            // offset 3, day 5 (i = 4) lands in column 0 of row 1.
            int x = (offset + i) % 7 * cell.getMeasuredWidth();
            int y = (offset + i) / 7 * cell.getMeasuredHeight();
            cell.layout(x, y, x + cell.getMeasuredWidth(), y + cell.getMeasuredHeight());
        }
    }
}

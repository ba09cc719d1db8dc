/*
 * Shows a calendar dialog anchored to the bottom of the screen. Its range runs from a start date
 * taken from NewCLCalendar.mealStartTime up to today, and it receives the NewCLCalendar.eventMap
 * days that fall on or after that start. Callers set the selected day, the listener and the time
 * zone, then call show, which lets Dialog build the views in onCreate before setupCalendar fills
 * them. The dialog registers on the event bus on each show and unregisters on dismiss. A
 * CalendarConfig event carrying a user pick closes the dialog and reports the day to the listener,
 * while month changes are forwarded directly.
 */
package com.priberio.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberio.ipc.R;
import com.example.widget.Calendar.view.NewCLCalendar;
import com.example.widget.nheCalendarView.NHECalendarView;
import com.example.widget.nheCalendarView.CalendarController;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import app.events.EventBusUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import util.DateParser;

import app.calendar.event.CalendarConfig;

public class VipBottomCalendarDialog extends Dialog implements View.OnClickListener {
    private NHECalendarView calendarView;
    private ImageView preMonthButton;
    private ImageView nextMonthButton;
    private TextView dateText;
    private Calendar selectedCalendar = null;//选中的日期，需要手动设置
    private CalendarController.CalendarActionListener actionListener;
    private Context context;
    private Calendar startCalendar;
    private Calendar todayCalendar;
    private TimeZone timeZone;

    public VipBottomCalendarDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
    }

    /**
     * Must be non-null before show, because setupCalendar reads its year, month and day
     * unconditionally.
     */
    public void setSelectedCalendar(Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
    }

    public void setOnCalendarActionListener(CalendarController.CalendarActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Zone used for today's date and for the next-month limit; when null, the device default
     * applies.
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so calendarView exists by the time
        // setupCalendar uses it.
        super.show();
        setupCalendar();
    }

    private void setupCalendar() {
        EventBusUtils.register(this);
        // ints is read as year, month and day. If ints or eventMap is null, no range is set, but
        // the date label still updates.
        int[] ints = DateParser.strToArray(NewCLCalendar.mealStartTime);
        if (ints != null && NewCLCalendar.eventMap != null) {
            Set<String> eventMap = NewCLCalendar.eventMap;
            List<String> list = new ArrayList<>();
            // Keeps only three-part year-month-day strings on or after the start date;
            // Integer.valueOf throws on a non-numeric part. Example: with a start of month 5, day
            // 10 in the same year, day 9 of month 5 is dropped, day 10 is kept, and every day of
            // month 6 is kept.
            for (String s : eventMap) {
                String[] split = s.split("-");
                if (split.length == 3) {
                    int year = Integer.valueOf(split[0]);
                    int month = Integer.valueOf(split[1]);
                    int day = Integer.valueOf(split[2]);
                    int start_year = ints[0];
                    int start_month = ints[1];
                    int start_day = ints[2];
                    if (year > start_year) {
                        list.add(s);
                    } else if (year == start_year && month > start_month) {
                        list.add(s);
                    } else if (year == start_year && month == start_month && day >= start_day) list.add(s);
                }
            }
            startCalendar = new Calendar();
            startCalendar.setYear(ints[0]);
            startCalendar.setMonth(ints[1]);
            startCalendar.setDay(ints[2]);
            todayCalendar = new Calendar();
            java.util.Calendar local = getLocalCalendar();
            todayCalendar.setYear(local.get(java.util.Calendar.YEAR));
            // java.util.Calendar months start at 0, so one is added to match the 1-based months
            // used elsewhere here.
            todayCalendar.setMonth(local.get(java.util.Calendar.MONTH) + 1);
            todayCalendar.setDay(local.get(java.util.Calendar.DAY_OF_MONTH));
            calendarView.setHasTheme(true);
            calendarView.setSelectRangeCalendar(startCalendar, todayCalendar, selectedCalendar, list, timeZone, true);
        }

        updateSelectedCalender(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar_bottom_vip);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and only as tall as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
        setCanceledOnTouchOutside(true);
        preMonthButton = findViewById(R.id.iv_pre_month);
        nextMonthButton = findViewById(R.id.iv_next_month);
        dateText = findViewById(R.id.tv_date);
        calendarView = findViewById(R.id.calendar_view);
        calendarView.setOnCalendarActionListener(actionListener);
        // This listener forwards month changes to actionListener and keeps the header label and
        // the next-month button in step with the shown month.
        calendarView.setOnCalendarActionListener(new CalendarController.CalendarActionListener() {
            @Override
            public void onMonthChangeListener(Calendar calendar) {
                if (actionListener != null) {
                    actionListener.onMonthChangeListener(calendar);
                }
                // Months below 10 get a leading zero, so month 3 shows as 03.
                dateText.setText(String.format("%s-%s", calendar.getYear(), calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth()));
                java.util.Calendar now = getLocalCalendar();
                // The next button turns off once the shown month reaches the current month of the
                // current year; months in other years leave it on.
                if (now.get(java.util.Calendar.YEAR) == calendar.getYear() && calendar.getMonth() >= (now.get(java.util.Calendar.MONTH) + 1)) {
                    nextMonthButton.setEnabled(false);
                } else {
                    nextMonthButton.setEnabled(true);
                }
            }

            @Override
            public void onDaySelectListener(Calendar calendar) {
            }
        });
        preMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToPreMonth(true);
            }
        });
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToNextMonth(true);
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Pairs with the register call in setupCalendar, so a dismissed dialog receives no
                // further events.
                EventBusUtils.unregister(VipBottomCalendarDialog.this);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private java.util.Calendar getLocalCalendar() {
        if (timeZone != null) {
            return java.util.Calendar.getInstance(timeZone);
        }
        return java.util.Calendar.getInstance();
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * 更新日历 及 显示日期
     */
    public void updateSelectedCalender(int year, int month, int day) {
        // Does nothing until onCreate has found the views.
        if (calendarView != null) {
            dateText.setText(String.format("%s-%s", year, month < 10 ? "0" + month : month));
            calendarView.scrollToDay(year, month, day);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedCalendar(CalendarConfig event) {
        // Only user picks close the dialog, and the dismissal also unregisters this subscriber
        // before the day is stored and forwarded.
        if (event.mIsUserSelected) {
            dismiss();
            selectedCalendar = event.mSelectedCalendar;
            if (actionListener != null) {
                actionListener.onDaySelectListener(selectedCalendar);
            }
        }
    }
}

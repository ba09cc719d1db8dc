/*
 * Shows a month calendar in a drop-down popup and reports the day the user picks. The constructor
 * inflates the layout and wires the month arrows, the header text and tap-to-dismiss. The setters
 * only store state (time zone, valid range, scheme dates, selected day, listener), so they must be
 * called before showAsDropDown(anchor, isDarkTheme). After the window is actually showing,
 * setupCalendar pushes that state into NHECalendarView. A picked day arrives as an EventBus
 * CalendarConfig event; setupCalendar registers for it and the dismiss listener unregisters.
 */
package ui.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import app.calendar.event.CalendarConfig;
import app.events.EventBusUtils;

import com.example.widget.Calendar.view.CLCalendar;
import com.example.widget.R;
import com.example.widget.nheCalendarView.CalendarController.CalendarActionListener;
import com.example.widget.nheCalendarView.NHECalendarView;
import com.haibin.calendarview.Calendar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;

public class CalendarPopupWindow extends ArrowPopupWindow {

    private Calendar validStart;
    private Calendar validEnd;
    private NHECalendarView calendarView;
    private TextView cloudServiceView;
    private Calendar selectedCalendar = null;
    private CalendarActionListener actionListener;
    private Map schemeMap;
    private TimeZone timeZone;
    private boolean vipMode = false;
    private TextView dateText;
    private ImageView prevMonthView;
    private ImageView nextMonthView;

    public CalendarPopupWindow(Activity activity, boolean isVip) {
        super(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.layout_vip_calendar_window, null);
        setContentView(contentView);
        prevMonthView = contentView.findViewById(R.id.iv_pre_month);
        nextMonthView = contentView.findViewById(R.id.iv_next_month);
        dateText = contentView.findViewById(R.id.tv_date);
        vipMode = isVip;
        calendarView = contentView.findViewById(R.id.calendar_view);
        cloudServiceView = contentView.findViewById(R.id.tv_cloud_service);
        calendarView.setOnCalendarActionListener(actionListener);
        // The cloud-service label is shown only in VIP mode.
        cloudServiceView.setVisibility(vipMode ? View.VISIBLE : View.GONE);

        // Day picks are ignored here because they arrive through onSelectedCalendar. Month changes
        // are forwarded, and the header is shown as year-month with the month padded to two
        // digits: year 2024, month 3 gives "2024-03".
        calendarView.setOnCalendarActionListener(new CalendarActionListener() {
            @Override
            public void onDaySelectListener(Calendar calendar) {}
            @Override
            public void onMonthChangeListener(Calendar currCalendar) {
                if (actionListener != null) {
                    actionListener.onMonthChangeListener(currCalendar);
                }
                dateText.setText(String.format("%s-%s", currCalendar.getYear(), currCalendar.getMonth() < 10 ? "0" + currCalendar.getMonth() : currCalendar.getMonth()));
                // 已到当前月份时禁用下一月按钮
                java.util.Calendar current = getCurrentCalendar();
                // Both sides use 1-based months. If today is May (MONTH 4, plus 1 gives 5),
                // showing May of the current year disables the next arrow. Showing a month of any
                // other year leaves it enabled.
                if (current.get(java.util.Calendar.YEAR) == currCalendar.getYear()
                        && currCalendar.getMonth() >= current.get(java.util.Calendar.MONTH) + 1){
                    nextMonthView.setEnabled(false);
                }else {
                    nextMonthView.setEnabled(true);
                }
            }
        });

        // Taps on the root content area that no child view consumes close the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        prevMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPreMonth(true);
            }
        });
        nextMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNextMonth(true);
            }
        });

        // Undoes the EventBus registration made in setupCalendar on every show.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBusUtils.unregister(CalendarPopupWindow.this);
            }
        });
    }

    /**
     * Today and the current month follow setTimeZone when one was given, else the device default
     * zone.
     */
    private java.util.Calendar createCalendar(){
        java.util.Calendar calendar;
        if (timeZone != null){
            calendar = java.util.Calendar.getInstance(timeZone);
        }else {
            calendar = java.util.Calendar.getInstance();
        }
        return calendar;
    }

    /**
     * Converts to the library Calendar with a 1-based month; null input gives null.
     */
    private Calendar convertCalendar(java.util.Calendar date){
        if (date != null){
            Calendar c = new Calendar();
            c.setYear(date.get(java.util.Calendar.YEAR));
            c.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            c.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            return c;
        }
        return null;
    }

    private void setupCalendar(boolean isDarkTheme){
        // Registration happens on every successful show and is balanced by the unregister call in
        // the dismiss listener.
        EventBusUtils.register(this);
        if (vipMode) {
            HashMap<String, List<String>> eventMap = CLCalendar.eventMap;
            if (eventMap != null
                    && eventMap.get(CLCalendar.mSelectedDeviceId) != null) {
                List<String> days = CLCalendar.eventMap.get(CLCalendar.mSelectedDeviceId);
                if (days != null && days.size() > 0) {
                    // 取最早的日期作为起始日期
                    String maxDate = days.get(0);
                    int maxValue = 0;
                    try {
                        maxValue = Integer.valueOf(maxDate.replace("-", ""));
                        for (int i = 1; i < days.size(); i++) {
                            int tmpVal = Integer.valueOf(days.get(i).replace("-", ""));
                            if (maxValue > tmpVal) {
                                maxValue = tmpVal;
                                maxDate = days.get(i);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Expects year-month-day parts separated by dashes.
                    String[] ymd = maxDate.split("-");
                    validStart = new Calendar();
                    validStart.setYear(Integer.valueOf(ymd[0]));
                    validStart.setMonth(Integer.valueOf(ymd[1]));
                    validStart.setDay(Integer.valueOf(ymd[2]));
                    // The valid range in VIP mode ends today, in the configured time zone.
                    validEnd = new Calendar();
                    java.util.Calendar nowCalendar = createCalendar();
                    validEnd.setYear(nowCalendar.get(java.util.Calendar.YEAR));
                    validEnd.setMonth(nowCalendar.get(java.util.Calendar.MONTH) + 1);
                    validEnd.setDay(nowCalendar.get(java.util.Calendar.DAY_OF_MONTH));

                    calendarView.setSelectRangeCalendar(validStart,
                            validEnd,
                            selectedCalendar,
                            days,
                            timeZone,
                            vipMode);
                }
            }
        }else {
            // 日期范围由外界传递
            calendarView.setHasTheme(true);
            calendarView.setDarkTheme(isDarkTheme);
            calendarView.setSelectRangeCalendar(validStart, validEnd, selectedCalendar, schemeMap, timeZone, vipMode);
        }
        if (selectedCalendar != null) {
            // Runs after the range is set, so the header and the scroll position land on the
            // preselected day.
            updateSelectedCalender(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedCalendar(CalendarConfig config) {
        // Acts only on user picks while this popup is showing. Dismissing also unregisters this
        // subscriber.
        if (config.mIsUserSelected && isShowing()) {
            selectedCalendar = config.mSelectedCalendar;
            if (actionListener != null) {
                actionListener.onDaySelectListener(selectedCalendar);
            }
            dismiss();
        }
    }

    public void setOnCalendarActionListener(CalendarActionListener listener){
        actionListener = listener;
    }

    public void setSchemeDate(Map<java.util.Calendar, String> dateScheme){
        // Null or empty input keeps the previous scheme map.
        if (dateScheme == null || dateScheme.isEmpty()){
            return;
        }
        Map calMap = new HashMap<String, Calendar>();
        Set<Map.Entry<java.util.Calendar, String>> entries = dateScheme.entrySet();
        for (Map.Entry<java.util.Calendar, String> entry : entries) {
            Calendar cal = convertCalendar(entry.getKey());
            cal.setScheme(entry.getValue());
            // Entries are keyed by the converted Calendar's toString, holding the scheme text from
            // the input value.
            String key = cal.toString();
            calMap.put(key, cal);
        }
        schemeMap = calMap;
    }

    public void setSelectedCalendar(Calendar selectedCal){
        selectedCalendar = selectedCal;
    }

    public void setTimeZone(TimeZone timeZone){
        this.timeZone = timeZone;
    }

    /**
     * Converts both ends to 1-based months. In VIP mode setupCalendar overwrites them whenever the
     * selected device has recorded days.
     */
    public void setValidRangeDate(java.util.Calendar start, java.util.Calendar end){
        validStart = new Calendar();
        validEnd = new Calendar();
        validStart.setYear(start.get(java.util.Calendar.YEAR));
        validStart.setMonth(start.get(java.util.Calendar.MONTH) + 1);
        validStart.setDay(start.get(java.util.Calendar.DAY_OF_MONTH));
        validEnd.setYear(end.get(java.util.Calendar.YEAR));
        validEnd.setMonth(end.get(java.util.Calendar.MONTH) + 1);
        validEnd.setDay(end.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void showAsDropDown(View anchor, boolean isDarkTheme) {
        super.showAsDropDown(anchor);
        // The parent may decline to show, for example when the activity is not running. Skipping
        // setup then avoids an EventBus registration that no dismiss would undo.
        if (!isShowing()) {
            return;
        }
        setupCalendar(isDarkTheme);
    }

    private java.util.Calendar getCurrentCalendar(){
        return createCalendar();
    }

    public void updateSelectedCalender(int year, int month, int day){
        if (calendarView != null){
            // Expects a 1-based month and formats the header the same way as on month changes.
            dateText.setText(String.format("%s-%s", year, month < 10 ? "0" + month : month));
            calendarView.scrollToDay(year, month, day);
        }
    }
}

/*
 * Sets a valid range of 5 to 20 February 2024, then scrolls to one day inside it and one day
 * outside. GregorianCalendar counts months from 0, while scrollToDay and the listener use 1-based
 * months, so month 1 there is February. The selection must stay on 10 February after the 21st is
 * asked for, and each month change is recorded as year-month.
 */
package com.example.widget.nheCalendarView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.haibin.calendarview.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/** The event calendar: days outside the valid range are not taken, month paging is reported. */
@RunWith(RobolectricTestRunner.class)
public class NHECalendarViewTest {

    @Test
    public void daysOutsideTheValidRangeAreNotSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NHECalendarView view = new NHECalendarView(activity);
        activity.setContentView(view);
        List<String> months = new ArrayList<>();
        view.setOnCalendarActionListener(new CalendarController.CalendarActionListener() {
            @Override
            public void onDaySelectListener(Calendar calendar) {
            }

            @Override
            public void onMonthChangeListener(Calendar calendar) {
                months.add(calendar.getYear() + "-" + calendar.getMonth());
            }
        });
        view.setValidRangeDate(new GregorianCalendar(2024, 1, 5), new GregorianCalendar(2024, 1, 20));

        view.scrollToDay(2024, 2, 10);
        view.scrollToDay(2024, 2, 21);
        // toString gives year, month and day run together. The 21st lies past the range's end, so
        // the 10th stays selected.
        assertEquals("20240210", view.getSelectedCalendar().toString());

        view.scrollToNextMonth(false);
        view.scrollToPreMonth(false);
        // Three changes are expected: one into February, then March, and back to February.
        assertEquals(List.of("2024-2", "2024-3", "2024-2"), months);
    }
}

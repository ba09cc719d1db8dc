/*
 * Builds a CLCalendar in a real activity and lays it out at 700 by 1000 pixels so its month pages
 * have real positions. It then clicks every day of the month shown, finding that month as the
 * pager child whose left edge equals the pager's scroll offset. Days are clicked from the last to
 * the first, so the expected list also runs from today back to the 1st: only days up to today may
 * reach the listener.
 */
package com.example.widget.Calendar.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The event calendar of the album: days still to come in this month cannot be chosen. */
@RunWith(RobolectricTestRunner.class)
public class CLCalendarTest {

    @Test
    public void daysAfterTodayCannotBeChosen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CLCalendar calendar = new CLCalendar(activity, null);
        activity.setContentView(calendar);
        // Explicit measure and layout give the children real left edges, which the search for the
        // shown page relies on.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 1000);
        List<String> chosen = new ArrayList<>();
        calendar.setOnSingleChooseListener((view, date) -> chosen.add(Arrays.toString(date.getSolar())));
        Calendar now = Calendar.getInstance();

        CalendarView pager = calendar.findViewById(com.example.widget.R.id.cv_timer);
        ViewGroup month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                month = (ViewGroup) pager.getChildAt(i);
            }
        }
        // Index day-1 assumes that the page's first child is the 1st of the month.
        for (int day = now.getActualMaximum(Calendar.DAY_OF_MONTH); day >= 1; day--) {
            month.getChildAt(day - 1).performClick();
        }
        List<String> expected = new ArrayList<>();
        // Calendar counts months from 0, hence the +1. On 14 May, for example, the list runs from
        // [year, 5, 14] down to [year, 5, 1].
        for (int day = now.get(Calendar.DAY_OF_MONTH); day >= 1; day--) {
            expected.add(Arrays.toString(new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, day}));
        }
        assertEquals(expected, chosen);
    }
}

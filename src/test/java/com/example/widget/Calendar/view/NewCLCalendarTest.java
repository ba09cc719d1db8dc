/*
 * Sets the static selected day and plan bounds, builds the view, and lays it out so the shown
 * month can be found by its position. The plan runs from 5 March to 20 April 2024 with 10 March
 * selected. So the header reads 2024-03, paging back is off and paging forward is on. Clicking 4
 * March and then 12 March must report only the 12th and move the selection off the 10th.
 */
package com.example.widget.Calendar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The playback calendar: days of the storage plan can be chosen, the others not. */
@RunWith(RobolectricTestRunner.class)
public class NewCLCalendarTest {

    @Test
    public void onlyDaysInsideThePlanCanBeChosen() {
        // The static dates are written with dots, while the header shows year and month with a
        // dash.
        NewCLCalendar.selectDay = "2024.03.10";
        NewCLCalendar.mealStartTime = "2024.03.05";
        NewCLCalendar.mealEndTime = "2024.04.20";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewCLCalendar calendar = new NewCLCalendar(activity, null);
        activity.setContentView(calendar);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 1000);
        List<String> chosen = new ArrayList<>();
        calendar.setOnSingleChooseListener((view, date) -> chosen.add(Arrays.toString(date.getSolar())));

        assertEquals("2024-03", ((TextView) calendar.findViewById(R.id.tv_text)).getText().toString());
        // March holds the plan's start, so the left arrow is off. April, which holds the end, lies
        // ahead, so the right arrow is on.
        assertFalse(calendar.findViewById(R.id.iv_left).isEnabled());
        assertTrue(calendar.findViewById(R.id.iv_right).isEnabled());

        ViewGroup march = shownMonth(calendar.getCalendarView());
        // The child index is the day minus one, so 3 is the 4th and 11 the 12th. This assumes
        // March's page starts at the 1st.
        march.getChildAt(3).performClick();   // 4 March, before the plan
        march.getChildAt(11).performClick();  // 12 March
        assertEquals(List.of("[2024, 3, 12]"), chosen);
        assertTrue(((ViewGroup) march.getChildAt(11)).findViewById(R.id.solar_day).isSelected());
        // Index 9 is the 10th, the day selected at the start, which must lose its selection.
        assertFalse(((ViewGroup) march.getChildAt(9)).findViewById(R.id.solar_day).isSelected());
    }

    /**
     * Returns the page whose left edge equals the pager's scroll offset, the one in view. With no
     * match it throws, so the test never clicks on a null page.
     */
    private static ViewGroup shownMonth(NewCalendarView pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (ViewGroup) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no month shown");
    }
}

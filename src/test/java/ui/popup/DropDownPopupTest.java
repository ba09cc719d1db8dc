/*
 * Robolectric tests for two dropdown popups shown under a text view: a popup listing strings and a
 * calendar popup. Each test builds a set-up AppCompatActivity, shows the popup from a TextView
 * anchor, and idles the main looper after any step whose work is posted to it. The list tests lay
 * the RecyclerView out by hand at a fixed width so its rows exist as children that can be checked
 * and clicked. The calendar tests make day picks by posting CalendarConfig events through
 * EventBusUtils, then check which of them reach the registered listener and whether the popup
 * closes.
 */
package ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.widget.R;
import com.example.widget.nheCalendarView.CalendarController.CalendarActionListener;
import com.haibin.calendarview.Calendar;

import app.calendar.event.CalendarConfig;
import app.events.DisplayUtils;
import app.events.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DropDownPopupTest {

    /**
     * Gives the anchor a fixed 200 by 60 px size inside a FrameLayout set as the content view,
     * then idles the main looper so work posted by setContentView has run before a popup is shown
     * from the anchor.
     */
    private static TextView anchorIn(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        TextView anchor = new TextView(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(200, 60));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return anchor;
    }

    /**
     * Idles first so updates posted to the list have landed, then measures at exactly 800 px wide
     * with UNSPECIFIED height, so every row is laid out rather than only those that fit; the
     * layout pass uses that measured height.
     */
    private static RecyclerView laidOutList(DropDownListAdapter<?> popup) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = popup.getLayoutView().findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 800, list.getMeasuredHeight());
        return list;
    }

    /** Device pick in the messages list: the picked name and index reach the listener, the popup closes, the arrow turns back. */
    @Test
    public void pickingADeviceReportsItAndClosesThePopup() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView anchor = anchorIn(activity);
        StringListPopupWindow popup = new StringListPopupWindow(activity, Arrays.asList("Porch", "Garage"));
        // Marks row 0 as selected; the row checks below expect only child 0 to report isSelected.
        popup.setSelect(0);
        List<String> picked = new ArrayList<>();
        popup.setOnItemClickListener((item, position) -> picked.add(item + "@" + position));
        // getCompoundDrawables index 2 is the right-hand slot, where END lands in a left-to-right
        // layout; the first drawable is expected while the popup shows, the second after it
        // closes.
        popup.setTextArrow(anchor, Gravity.END, R.drawable.news_down_p, R.drawable.news_down_arrow);

        popup.showAsDropDown(anchor);
        assertTrue(popup.isShowing());
        // getDrawable returns a new Drawable on each call, so the test compares constant states to
        // show both come from the same resource.
        assertSame(ContextCompat.getDrawable(activity, R.drawable.news_down_p).getConstantState(),
                anchor.getCompoundDrawables()[2].getConstantState());

        RecyclerView list = laidOutList(popup);
        assertEquals(2, list.getChildCount());
        assertTrue(list.getChildAt(0).isSelected());
        assertFalse(list.getChildAt(1).isSelected());
        View second = list.getChildAt(1);
        assertEquals("Garage", ((TextView) second.findViewById(R.id.tv_item)).getText().toString());

        // Clicking the row view must reach the listener set above, which records name plus "@"
        // plus index, so "Garage" at position 1 gives "Garage@1".
        second.performClick();
        assertEquals(List.of("Garage@1"), picked);
        assertFalse(popup.isShowing());
        assertSame(ContextCompat.getDrawable(activity, R.drawable.news_down_arrow).getConstantState(),
                anchor.getCompoundDrawables()[2].getConstantState());
    }

    /** More than five names cap the list at 410dp; a later shorter list wraps again. */
    @Test
    public void longDeviceListsGetAFixedHeight() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StringListPopupWindow popup = new StringListPopupWindow(activity,
                Arrays.asList("a", "b", "c", "d", "e", "f"));
        RecyclerView list = popup.getLayoutView().findViewById(R.id.rv_list);
        // Six names, one more than five, so the list height is fixed; intValue() unboxes what
        // dp2px returns, giving the pixel count to compare with.
        assertEquals(DisplayUtils.dp2px(410).intValue(), list.getLayoutParams().height);

        // Exactly five names must switch back to WRAP_CONTENT, so the cap starts at six, and a
        // laid-out list then holds all five rows.
        popup.nodfiyData(Arrays.asList("a", "b", "c", "d", "e"));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, list.getLayoutParams().height);
        assertEquals(5, laidOutList(popup).getChildCount());
    }

    /** Shown from a date button: the title shows the selected month; a user's day pick is passed on and closes it, other posts do not. */
    @Test
    public void calendarPopupPassesTheUsersDayPickOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView anchor = anchorIn(activity);
        CalendarPopupWindow popup = new CalendarPopupWindow(activity, false);
        // java.util.Calendar months count from 0, so the valid range runs from 1 January to 31
        // March 2024.
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.set(2024, java.util.Calendar.JANUARY, 1);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.set(2024, java.util.Calendar.MARCH, 31);
        popup.setValidRangeDate(start, end);
        // This day Calendar takes month 3 as March, as the "2024-03" title check below expects.
        Calendar selected = new Calendar();
        selected.setYear(2024);
        selected.setMonth(3);
        selected.setDay(5);
        popup.setSelectedCalendar(selected);
        List<Calendar> days = new ArrayList<>();
        popup.setOnCalendarActionListener(new CalendarActionListener() {
            @Override public void onDaySelectListener(Calendar calendar) { days.add(calendar); }
            @Override public void onMonthChangeListener(Calendar calendar) { }
        });

        popup.showAsDropDown(anchor, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        assertEquals("2024-03", ((TextView) popup.getContentView().findViewById(R.id.tv_date)).getText().toString());

        // 14 February, inside the valid range; a CalendarConfig built with only the day must not
        // reach the listener, and the popup must stay open.
        Calendar day = new Calendar();
        day.setYear(2024);
        day.setMonth(2);
        day.setDay(14);
        EventBusUtils.post(new CalendarConfig(day));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(days.isEmpty());
        assertTrue(popup.isShowing());

        // The two-argument form with true counts as the user's pick: the listener must get the
        // very same instance, and the popup must close.
        EventBusUtils.post(new CalendarConfig(day, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, days.size());
        assertSame(day, days.get(0));
        assertFalse(popup.isShowing());

        // Once the popup has closed, a further pick must not reach the listener, so the count
        // stays at 1.
        EventBusUtils.post(new CalendarConfig(selected, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, days.size());
    }

    /** Opened from a date button before any day was picked (no selected day given): it shows instead of failing. */
    @Test
    public void calendarPopupOpensBeforeAnyDayIsPicked() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextView anchor = anchorIn(activity);
        // No setSelectedCalendar call here, so the popup is shown with no selected day; the test
        // passes as long as showing neither throws nor fails.
        CalendarPopupWindow popup = new CalendarPopupWindow(activity, false);
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.set(2024, java.util.Calendar.JANUARY, 1);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.set(2024, java.util.Calendar.MARCH, 31);
        popup.setValidRangeDate(start, end);

        popup.showAsDropDown(anchor, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());
        popup.dismiss();
    }
}

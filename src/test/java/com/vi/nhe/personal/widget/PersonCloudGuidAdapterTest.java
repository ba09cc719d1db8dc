/*
 * Checks that a monthly cloud plan whose day count is the string "30.0" still gets the
 * mine_cloud_plus title on its card.
 */
package com.vi.nhe.personal.widget;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.personal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The "me" tab's cloud plan cards, as PersonCloudGuidView fills them from each service's detail config. */
@RunWith(RobolectricTestRunner.class)
public class PersonCloudGuidAdapterTest {

    @Test
    public void aMonthlyPlanWhoseDaysAreNotAPlainIntegerIsShownByItsDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PersonCloudGuidAdapter adapter = new PersonCloudGuidAdapter(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The plan is built directly rather than parsed, with meal type MONTH and the day count as
        // the string a JSON number 30.0 gives through optString.
        PersonCloudGuidAdapter.CloudPlan plan = new PersonCloudGuidAdapter.CloudPlan();
        plan.setMealType("MONTH");
        plan.setMealDays("30.0");   // {"dvrday":30.0} read by optString
        adapter.setItems(List.of(plan));
        // Idling the main looper lets the list bind its single card before its title is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.mine_cloud_plus),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}

/*
 * Checks that the playback filter adapter marks only the event types currently chosen: an adapter
 * over types 1, 2 and 4 is shown in a RecyclerView, types are added and removed, and each row's
 * check icon and label are then read.
 */
package com.vi.nhe.page.live.adapter;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.mediaplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The playback filter dialog's list: a chosen event type carries the mark until it is removed. */
@RunWith(RobolectricTestRunner.class)
public class EventFilterAdapterTest {

    @Test
    public void chosenTypesAreMarkedAndRemovedTypesLoseTheMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventFilterAdapter adapter = new EventFilterAdapter(new ArrayList<>(List.of(1, 2, 4)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        // Choosing 2 and 4, then removing 4, leaves 2 as the only chosen type, so only the second
        // row, which holds type 2, shows the check.
        adapter.addFilterValue(2);
        adapter.addFilterValue(4);
        adapter.removeFilterValue(4);
        // Idling the main looper lets the RecyclerView lay out its three rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_night_vision_check).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_night_vision_check).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.iv_night_vision_check).getVisibility());
        // The row for type 2 carries the sound-notification string as its label.
        assertEquals(activity.getString(R.string.setting_sound_notification),
                ((TextView) list.getChildAt(1).findViewById(R.id.night_vision_tv)).getText().toString());
    }
}

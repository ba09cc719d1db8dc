package com.vi.nhe.page.live.widget.timeline.swimtimeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.mediaplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The swim timeline's column of segments under its header row. */
@RunWith(RobolectricTestRunner.class)
public class TimelineAdapterTest {

    /** A shown column that starts with one segment of a minute, two minutes before now. */
    private static RecyclerView shownColumn(long now) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineAdapter adapter = new TimelineAdapter(List.of(new TimelineSegment(now - 120_000, now - 60_000, -1, true, true)),
                activity, now, now - 3_600_000);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 4000));
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void theSegmentsGivenAtTheStartAreShownUnderTheHeader() {
        long now = System.currentTimeMillis();
        RecyclerView list = shownColumn(now);

        assertEquals(2, list.getChildCount());   // the header, then the segment's bar
        assertNotNull(list.getChildAt(1).findViewById(R.id.event_view));
    }

    @Test
    public void segmentsAppendedToTheColumnTakeTheBottomLabelFromTheOldLastOne() {
        long now = System.currentTimeMillis();
        RecyclerView list = shownColumn(now);
        TimelineAdapter adapter = (TimelineAdapter) list.getAdapter();

        adapter.addData(1, List.of(new TimelineSegment(now - 300_000, now - 240_000, -1, true, true)));
        shadowOf(Looper.getMainLooper()).idle();

        // the first segment is no longer the last row: its bottom label is gone
        assertEquals(0, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bottom_label).getLayoutParams().height);
    }
}

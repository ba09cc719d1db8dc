package com.vi.nhe.album.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.priberio.main.Screens.texts;
import static com.priberio.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vi.nhe.album.AlbumScreenTestBase;
import com.vi.nhe.album.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;


/**
 * The daily AI summary of the messages tab: streamed from the local cloud a line a type of the
 * day's events; a line opens its events' detail. The stream's client loads SQLCipher's native
 * library on its start: instrumented by the host, the load is a no-op.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zallenex.mdc", "com.priberio.assistant.api"})
public class AlbumTodayFoundDetailActivityTest extends AlbumScreenTestBase {

    @Test
    public void theSummaryCountsTheDaysEventsByTypeAndALineOpensItsEvents() {
        ownerOfTheFrontDoor("daily@example.com");
        long now = System.currentTimeMillis();
        cloud.addEvent(CAMERA, now - 2000, "1");
        cloud.addEvent(CAMERA, now - 3000, "2");
        cloud.addEvent(CAMERA, now - 4000, "1");
        startScreens(CAMERA);

        Fragment tab = openMessagesTab();
        AlbumTodayFoundView today = tab.requireView().findViewById(R.id.viewToday);
        // the day's events known from the calendar's summary, the user opens the summary
        waitFor(today::getHasEvent);
        today.findViewById(R.id.lay_header).performClick();
        ViewGroup lines = today.findViewById(R.id.lay_items);
        waitFor(() -> texts(lines).contains("Sound events today: 1"));
        assertEquals(Collections.singletonList("Motion events today: 2"), texts(lines.getChildAt(0)));

        lines.getChildAt(0).performClick();
        Intent detail = shadowOf(tab.requireActivity()).getNextStartedActivity();
        AlbumTodayFoundDetailActivity page = Robolectric.buildActivity(AlbumTodayFoundDetailActivity.class, detail).setup().get();
        RecyclerView events = page.findViewById(R.id.rv_events);
        waitFor(() -> events.getChildCount() == 2);
        assertTrue(texts(events).toString(), texts(events).contains("Motion seen by the camera Front door."));
    }
}

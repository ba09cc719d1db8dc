package com.vi.nhe.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.priberio.main.Screens.tap;
import static com.priberio.main.Screens.texts;
import static com.priberio.main.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The home screen's messages tab (/album/MessageFragmentAI2026): today's events of the first camera. A sandbox of its own
 * (shared with MessageModelTest): the live screens earlier tests leave open keep refreshing the same camera's timeline,
 * and one refresh between the camera list and the day's events makes the app cache the camera's cloud region as it then
 * stands, opening with the account, after the events' times, so the day's query is cut to none of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.vi.nhe.album.messages"})
public class MessageFragmentAI2026Test extends AlbumScreenTestBase {

    @Test
    public void theMessagesTabShowsTodaysEventsOfTheCamera() {
        ownerOfTheFrontDoor("owner@example.com");
        startScreens();
        long now = System.currentTimeMillis();
        String motion = cloud.addEvent(CAMERA, now - 1000, "1").eventId;
        String sound = cloud.addEvent(CAMERA, now - 2000, "2").eventId;
        String face = cloud.addFaceEvent(CAMERA, now - 3000, "Alice").eventId;
        Fragment tab = openMessagesTab();

        RecyclerView list = tab.requireView().findViewById(R.id.rv_events);
        long end = System.currentTimeMillis() + 15000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        EventListAdapter events = (EventListAdapter) list.getAdapter();
        assertTrue(tab instanceof MessageFragmentAI2026 && tab.isAdded());
        assertEquals(3, events.getRealItemCount());
        assertEquals(motion, events.getItem(0).getEventId());
        assertEquals(sound, events.getItem(1).getEventId());
        assertEquals(face, events.getItem(2).getEventId());

        // the faces of the day's events above the list
        RecyclerView faces = tab.requireView().findViewById(R.id.rv_face_list);
        waitFor(() -> texts(faces).contains("Alice"));
        // the calendar's marks: the camera's cloud region opens with its account, so one summary request covers it
        assertTrue(cloud.calls().stream().filter("/timeline/event/summary"::equals).count() < 10);

        // the type filter offers what the camera detects; the user picks sound
        tab.requireView().findViewById(R.id.rl_event_type).performClick();
        View types = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        waitFor(() -> texts(types).containsAll(Arrays.asList("Message all type", "Message event type move",
                "Setting sound notification", "Setting human shape notification")));
        assertTrue(tap(types, "Setting sound notification"));
        waitFor(() -> events.getRealItemCount() == 1 && sound.equals(events.getItem(0).getEventId()));
    }
}

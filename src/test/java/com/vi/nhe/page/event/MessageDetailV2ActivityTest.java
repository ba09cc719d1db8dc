package com.vi.nhe.page.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.LiveScreenTestBase;
import com.vi.nhe.mediaplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.LocalCloud;

/** The event detail (route /event/LiveActivity) of a camera's recorded event, as a tap in the events list opens it. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailV2ActivityTest extends LiveScreenTestBase {

    @Test
    public void itsButtonsSpeedKeepAndLeave() throws Exception {
        String srcId = "xxxxS_001122334455";
        bindCamera(srcId);
        LocalCloud.Event event = cloud.addEvent(srcId, System.currentTimeMillis() - 60_000, "1");
        // the extras the events list's tap hands the route
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MessageDetailV2Activity.class)
                .putExtra(".EVENTID", event.eventId)
                .putExtra(".src", srcId)
                .putExtra(".starttime", event.time)
                .putExtra(".endtime", event.time + 10_000)
                .putExtra(".isEdge", false);
        MessageDetailV2Activity page = Robolectric.buildActivity(MessageDetailV2Activity.class, intent).setup().get();

        assertEquals(View.GONE, page.findViewById(R.id.rv_speed_list).getVisibility());
        page.findViewById(R.id.tv_fast_play).performClick();   // the speed list opens
        assertEquals(View.VISIBLE, page.findViewById(R.id.rv_speed_list).getVisibility());

        page.findViewById(R.id.iv_collect).performClick();   // the favourite: the event's clip kept in the cloud album
        waitUntil(() -> cloud.clipsOf(srcId).size() == 1);
        assertEquals(event.time, cloud.clipsOf(srcId).get(0).start);

        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}

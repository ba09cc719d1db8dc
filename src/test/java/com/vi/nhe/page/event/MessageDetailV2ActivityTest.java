package com.vi.nhe.page.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.priberio.common.LiveScreenTestBase;
import com.vi.nhe.mediaplay.R;

import app.permission.PermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import cloud.LocalCloud;
import files.FileNameUtils;

/** The event detail (route /event/LiveActivity) of a camera's recorded event, as a tap in the events list opens it. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailV2ActivityTest extends LiveScreenTestBase {

    /** The extras the events list's tap hands the route, for an event of 10 s recorded on the cloud's server. */
    private Intent openedFromTheList(String srcId, LocalCloud.Event event) {
        return new Intent(ApplicationProvider.getApplicationContext(), MessageDetailV2Activity.class)
                .putExtra(".EVENTID", event.eventId)
                .putExtra(".src", srcId)
                .putExtra(".starttime", event.time)
                .putExtra(".endtime", event.time + 10_000)
                .putExtra(".region", cloud.baseUrl())
                .putExtra(".isEdge", false);
    }

    @Test
    public void itsButtonsSpeedKeepAndLeave() throws Exception {
        String srcId = "xxxxS_001122334455";
        bindCamera(srcId);
        LocalCloud.Event event = cloud.addEvent(srcId, System.currentTimeMillis() - 60_000, "1");
        MessageDetailV2Activity page = Robolectric.buildActivity(MessageDetailV2Activity.class,
                openedFromTheList(srcId, event)).setup().get();

        assertEquals(View.GONE, page.findViewById(R.id.rv_speed_list).getVisibility());
        page.findViewById(R.id.tv_fast_play).performClick();   // the speed list opens
        assertEquals(View.VISIBLE, page.findViewById(R.id.rv_speed_list).getVisibility());

        page.findViewById(R.id.iv_collect).performClick();   // the favourite: the event's clip kept in the cloud album
        waitUntil(() -> cloud.clipsOf(srcId).size() == 1);
        assertEquals(event.time, cloud.clipsOf(srcId).get(0).start);

        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void downloadSavesTheEventsClipFromTheCloud() throws Exception {
        String srcId = "xxxxS_001122334455";
        bindCamera(srcId);
        LocalCloud.Event event = cloud.addEvent(srcId, System.currentTimeMillis() - 60_000, "1");
        // the phone: the permission a download asks (from Android 13 the network's, granted at install)
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(PermissionManager.getSingleMediaPermission());
        MessageDetailV2Activity page = Robolectric.buildActivity(MessageDetailV2Activity.class,
                openedFromTheList(srcId, event)).setup().get();
        shadowOf(page.getMainLooper()).idle();   // the player reports its stream's size

        page.findViewById(R.id.tv_download).performClick();
        // done: the progress hidden again, the button greyed, the event's 10 s from the cloud in its MP4
        File mp4 = new File(FileNameUtils.getFirstMP4Name(event.eventId, event.time));
        View progress = page.findViewById(R.id.rl_message_detail_player_download_progress);
        waitUntil(() -> progress.getVisibility() == View.GONE && !page.findViewById(R.id.tv_download).isEnabled());
        String frames = new String(Files.readAllBytes(mp4.toPath()), "UTF-8");
        assertTrue(frames.startsWith("ftypisom", 4));
        assertTrue(frames.contains(srcId + "@" + event.time) && frames.contains(srcId + "@" + (event.time + 9_000)));
        assertFalse(frames.contains(srcId + "@" + (event.time + 10_000)));
    }

    @Test
    public void anEventOpenedWithoutItsEndShowsItsDurationAsTheTotalTime() throws Exception {
        String srcId = "xxxxS_001122334455";
        bindCamera(srcId);
        LocalCloud.Event event = cloud.addEvent(srcId, System.currentTimeMillis() - 60_000, "1");
        // no end time handed: the screen asks the cloud for the event's end, which this cloud does not answer
        MessageDetailV2Activity page = Robolectric.buildActivity(MessageDetailV2Activity.class,
                openedFromTheList(srcId, event).putExtra(".endtime", 0L)).setup().get();

        TextView total = page.findViewById(R.id.clpv).findViewById(R.id.tv_duration);
        // so the event lasts the app's default AI search event length, 12 s
        waitUntil(() -> "00:00:12".equals(total.getText().toString()));
    }
}

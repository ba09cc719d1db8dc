package com.priberio.common.util;

import static org.junit.Assert.assertEquals;

import com.priberio.common.model.FaceAvatarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import face.FaceManager;

@RunWith(RobolectricTestRunner.class)
public class TimelineUtilsTest {

    /** Event lengths on the lists: mm:ss (hours dropped), and h:mm:ss once an hour is reached in the V2 label. */
    @Test
    public void eventDurationLabels() {
        assertEquals("02:05", TimelineUtils.formatEventDuration(3_725_000L));
        assertEquals("01:02:05", TimelineUtils.formatEventDurationV2(3_725_000L));
        assertEquals("00:59", TimelineUtils.formatEventDurationV2(59_999L));
    }

    /** The calendar day of an event is taken in the camera's zone. */
    @Test
    public void calendarDayInTheCameraZone() {
        long t = 1_700_000_000_000L; // 2023-11-14 22:13 UTC
        assertEquals("2023.11.14", TimelineUtils.formatCalandarTime(t, "UTC"));
        assertEquals("2023.11.15", TimelineUtils.formatCalandarTime(t, "Asia/Tokyo"));
    }

    /** Face avatars of an event come in the event's order, each with the newest picture known for the person. */
    @Test
    public void faceAvatarsFollowTheEvent() {
        FaceManager.getInstance().putUrlByPersonId("p1", "http://img/p1-old", 1);
        FaceManager.getInstance().putUrlByPersonId("p1", "http://img/p1-new", 2);
        FaceManager.getInstance().putUrlByPersonId("p2", "http://img/p2", 1);
        List<FaceAvatarModel> avatars = TimelineUtils.splitFaceAvatarUrls("cam", Arrays.asList("p2", "p1"));
        assertEquals(2, avatars.size());
        assertEquals(new FaceAvatarModel("p2", "http://img/p2"), avatars.get(0));
        assertEquals(new FaceAvatarModel("p1", "http://img/p1-new"), avatars.get(1));
    }
}

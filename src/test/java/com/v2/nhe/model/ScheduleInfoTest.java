/*
 * Sets a schedule's start and end as seconds counted from midnight, then checks that
 * formatStartTime and formatEndTime show them as 24-hour clock times in the camera's UTC zone.
 */
package com.v2.nhe.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A camera schedule's times as shown in the camera's time zone. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleInfoTest {

    @Test
    public void anAfternoonTimeIsShownAsAnAfternoonTime() {
        Application app = ApplicationProvider.getApplicationContext();
        CameraInfo camera = new CameraInfo();
        camera.setTimeZone("UTC");
        ScheduleInfo schedule = new ScheduleInfo(app, camera);
        // 1970-01-01 14:00 and 18:30 UTC
        schedule.setStartTime("50400");
        // 66600 seconds is 18 × 3600 + 30 × 60, which is 18:30; likewise 50400 is 14 × 3600, which
        // is 14:00.
        schedule.setEndTime("66600");

        assertEquals("14:00", schedule.formatStartTime(app, camera, null));
        assertEquals("18:30", schedule.formatEndTime(app, camera, null));
    }
}

/*
 * Checks the end time CLXTimeSection derives from a start and an interval, and its refusal of
 * windows longer than seven days.
 */
package com.bradevio.cldevicedata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.InvalidParameterException;

@RunWith(RobolectricTestRunner.class)
public class CLXTimeSectionTest {

    @Test
    public void intervalGivesTheWindowEnd() {
        // 1525881205835 plus one hour, 3,600,000 ms, gives 1525884805835.
        assertEquals(1525884805835L, new CLXTimeSection(1525881205835L, TimelineInterval.Timeline_Interval_1H).getEndTime());
        // forward: the end stays open
        assertEquals(-1, new CLXTimeSection(1000L, TimelineInterval.Timeline_Interval_Foward).getEndTime());
    }

    @Test(expected = InvalidParameterException.class)
    public void windowLongerThanSevenDaysIsRefused() {
        // Seven days is 604,800,000 ms; one millisecond more is refused.
        new CLXTimeSection(0L, 7 * 24 * 3600 * 1000L + 1);
    }
}

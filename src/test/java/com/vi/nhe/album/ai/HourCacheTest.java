/*
 * Steps HourCache through the hour paging of a past day. The first hour requested turns on hour
 * mode and sets the hours on either side as the next to ask for. An hour counts as requested only
 * once its request completes, and clear ends hour mode.
 */
package com.vi.nhe.album.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The hour-by-hour paging of a past day's events in the messages tab. */
public class HourCacheTest {

    @Test
    public void pagesOutwardFromTheFirstHourUntilTheDayEnds() {
        HourCache cache = new HourCache();
        // The supplier given to init returns false, and the cache stays out of hour mode until a
        // request starts.
        cache.init(() -> false);
        assertFalse(cache.isHourMode());

        cache.startRequest(22);
        assertTrue(cache.isHourMode());
        assertEquals(23, cache.getAfterHour());
        assertEquals(21, cache.getBeforeHour());
        assertTrue(cache.canRequestAfter());

        cache.startRequest(23);
        assertFalse(cache.canRequestAfter());   // hour 24 does not exist
        cache.requestComplete(23);
        assertTrue(cache.hasRequested(23));
        assertFalse(cache.hasRequested(22));    // still requesting

        cache.startRequest(21);
        assertTrue(cache.canRequestBefore());
        assertEquals(20, cache.getBeforeHour());

        cache.clear();
        assertFalse(cache.isHourMode());
        assertFalse(cache.canRequestBefore());
    }
}

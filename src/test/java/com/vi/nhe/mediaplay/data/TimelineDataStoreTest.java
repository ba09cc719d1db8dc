/*
 * Exercises the shared TimelineDataStore through its cloud-section and SD-event add methods and
 * its time lookup, building inputs with the two helpers below. Every test uses the same INSTANCE,
 * so within a test each call sees what earlier calls stored, and tearDown wipes it all afterwards.
 */
package com.vi.nhe.mediaplay.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.SectionInfo;
import com.v2.nhe.model.TimelineEventInfo;
import com.v2.nhe.model.TimelineSectionInfo;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The playback timeline's store: what a query adds, what it drops, and what a picked time finds. */
public class TimelineDataStoreTest {
    /**
     * A process-wide singleton rather than a fresh object, so without the clear in tearDown one
     * test's data would leak into the next.
     */
    private final TimelineDataStore store = TimelineDataStore.INSTANCE;

    @After
    public void tearDown() {
        store.clearAllData();
    }

    /**
     * Only id, start and end are set; the region string is fixed and never inspected.
     */
    private static TimelineSectionInfo section(String id, long start, long end) {
        SectionInfo s = new SectionInfo();
        s.setSectionId(id);
        s.setStartTime(start);
        s.setEndTime(end);
        return new TimelineSectionInfo(s, "region");
    }

    /**
     * Every event ends 10 000 ms after its start; only id, type and start differ between the
     * tests' events.
     */
    private static TimelineEventInfo event(String id, int type, long start) {
        EventInfo e = new EventInfo();
        e.setEventId(id);
        e.setEventType(type);
        e.setStartTime(start);
        e.setEndTime(start + 10_000);
        return new TimelineEventInfo(e, "server");
    }

    /** Cloud sections: new ones and grown ones come back, repeats don't; the list runs latest first. */
    @Test
    public void sectionsKeepLatestFirstAndTakeGrownOnes() {
        // Given a then b, the result puts b (start 20) ahead of a (start 0).
        List<TimelineSectionInfo> added = store.addSectionData(Arrays.asList(section("a", 0, 10), section("b", 20, 30)));
        assertEquals(2, added.size());
        assertEquals("b", added.get(0).getSectionId());

        TimelineSectionInfo grown = section("a", 0, 15);
        // b unchanged yields nothing, while a with its end moved from 10 to 15 counts as grown and
        // is the only entry returned.
        assertEquals(Arrays.asList(grown), store.addSectionData(Arrays.asList(section("b", 20, 30), grown)));
        // The first two stored entries are still b then a.
        assertEquals(Arrays.asList("b", "a"), Arrays.asList(store.getMSectionList().get(0).getSectionId(),
                store.getMSectionList().get(1).getSectionId()));

        // 15 is the grown section's end, so the end point counts as inside; 17 falls in the gap
        // between a's end 15 and b's start 20 and finds nothing.
        assertEquals(grown, store.searchCloudSectionRecordData(15));
        assertNull(store.searchCloudSectionRecordData(17));
    }

    /** SD events: unknown types are dropped; with an SD card an event under 30 s old waits for a later query. */
    @Test
    public void sdEventsDropUnknownAndWaitForYoungOnes() {
        // Event times are set relative to the real clock because the 30 s age is measured against
        // the current time.
        long now = System.currentTimeMillis();
        // With the flag true, old (60 s) is kept, young (5 s, under 30 s) is held back, and odd is
        // dropped for its type 999.
        List<TimelineEventInfo> added = store.addSdEventData(true,
                Arrays.asList(event("old", 1, now - 60_000), event("young", 1, now - 5_000), event("odd", 999, now - 60_000)));
        assertEquals(1, added.size());
        assertEquals("old", added.get(0).getEventId());

        // With the flag false, the same young event is returned at once, so the age wait applies
        // only when the flag is set.
        assertEquals("young", store.addSdEventData(false, Arrays.asList(event("young", 1, now - 5_000))).get(0).getEventId());
        // An event already returned once is not returned again.
        assertTrue(store.addSdEventData(false, Arrays.asList(event("old", 1, now - 60_000))).isEmpty());
    }
}

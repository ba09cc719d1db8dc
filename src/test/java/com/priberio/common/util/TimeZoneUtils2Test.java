/*
 * Checks the zone helper against both zone lists, chosen by its boolean argument, with
 * AppContextHolder as the test application. A device's zone text is split into its id and its
 * place, and names are looked up by id. Unknown, empty or null input falls back to the phone's
 * zone or to a label resource.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

import appcontext.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class TimeZoneUtils2Test {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** A device's zone text ("<id> GMT+h:mm") resolves to the listed zone and its name, for both zone lists. */
    @Test
    public void deviceZoneResolvesFromTheList() {
        for (boolean sdkZones : new boolean[]{false, true}) {
            assertEquals("Asia/Tokyo", TimeZoneUtils2.getTimeZoneID(sdkZones, "Asia/Tokyo GMT+9:00"));
            assertEquals("Osaka, Tokyo", TimeZoneUtils2.getZoneName(context, sdkZones, "Asia/Tokyo"));
            // Here the place is the part of the id after the slash: Asia/Kathmandu gives
            // Kathmandu, and the offset text is dropped.
            assertEquals("Kathmandu", TimeZoneUtils2.splitTimezonePlace(context, sdkZones, "Asia/Kathmandu GMT+5:45"));
        }
    }

    /** Unknown or empty zones fall back: the phone's own zone id, and the "time zone" label for names. */
    @Test
    public void unknownZoneFallsBack() {
        String phoneZone = TimeZone.getDefault().getID();
        assertEquals(phoneZone, TimeZoneUtils2.getTimeZoneID(false, "Mars/Base GMT+1:00"));
        assertEquals(phoneZone, TimeZoneUtils2.getTimeZoneID(false, ""));
        String label = context.getString(com.priberio.common.R.string.setting_time_zone);
        assertEquals(label, TimeZoneUtils2.getZoneName(context, false, "Mars/Base"));
        assertEquals(label, TimeZoneUtils2.getZoneName(context, false, null));
        // A leading space is enough to miss the lookup, because the text is not trimmed before the
        // id is taken.
        assertEquals(label, TimeZoneUtils2.splitTimezonePlace(context, false, " Asia/Tokyo"));
    }

    @Test
    public void offsetLabel() {
        assertEquals("GMT+5:30", TimeZoneUtils2.formatOffset(TimeZone.getTimeZone("Asia/Kolkata")));
        // The hour loses its leading zero but the minutes keep two digits: GMT-03:30 prints as
        // GMT-3:30.
        assertEquals("GMT-3:30", TimeZoneUtils2.formatOffset(TimeZone.getTimeZone("GMT-03:30")));
    }
}

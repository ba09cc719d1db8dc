/*
 * Checks the settings XML mapping through SerializerHelper's shared instance in both directions.
 * One direction turns a device profile string into the Profile bean tree. The reading tests walk
 * the getters from profile down through general or alerts to each setting. They check that values
 * carried as attributes and values carried as child elements both arrive, that an unknown tag does
 * not stop the parse, and that an absent setting stays null. The writing tests pin the XML one
 * setting bean produces, and show SimpleRootProcessor expanding a self-closed empty root.
 */
package com.v2.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradevio.settings.bean.MotionRegionValue;
import com.bradevio.settings.bean.NightVision;
import com.bradevio.settings.bean.Profile;
import com.bradevio.settings.bean.ScheduleValue;
import com.v2.settings.bean.RegionStayRegion;
import com.v2.settings.bean.SDCardRecordDuration;
import com.v2.settings.bean.ScheduleTurnOff;
import com.v2.settings.impl.SimpleRootProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringWriter;

import app.util.SerializerHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsProfileXmlTest {

    /**
     * The fixture includes someFutureTag, which no bean field reads, so deserialize must accept an
     * element it has no field for; alerts sits as a second branch beside general.
     */
    private static final String PROFILE = "<profile><general>"
            + "<nightVision support=\"1\"><value>Auto</value></nightVision>"
            + "<motionSensitivity><value>3</value></motionSensitivity>"
            + "<sdCard><status>1</status><recordModel>2</recordModel></sdCard>"
            + "<motionRegions><value id=\"1\" enable=\"true\" left=\"0\" top=\"5\" right=\"10\" bottom=\"20\"/></motionRegions>"
            + "<scheduleTurnOff><schedules><value start=\"0\" end=\"3600\" repeat=\"127\" repeatType=\"1\" status=\"On\"/></schedules>"
            + "<status>On</status></scheduleTurnOff>"
            + "<someFutureTag><value>x</value></someFutureTag>"
            + "</general><alerts><scheduleNotSendAlerts><status>Off</status></scheduleNotSendAlerts></alerts></profile>";

    @Test
    public void readsTheDeviceProfile() throws Exception {
        Profile profile = SerializerHelper.getInstance().deserialize(Profile.class, PROFILE);

        assertEquals("Auto", profile.getGeneral().getNightVision().getValue());
        assertEquals("1", profile.getGeneral().getNightVision().getSupport());
        // The text 3 is read as a number here, while the schedule's end below stays the string
        // "3600".
        assertEquals(3, profile.getGeneral().getMotionSensitivity().getValue());
        assertEquals(Integer.valueOf(2), profile.getGeneral().getSdCard().getRecordModel());
        // The region is built purely from attributes of a self-closed value element: enable="true"
        // becomes a boolean and bottom="20" a number.
        MotionRegionValue region = profile.getGeneral().getMotionRegions().getValue().get(0);
        assertTrue(region.isEnable());
        assertEquals(20, region.getBottom());
        ScheduleTurnOff turnOff = profile.getGeneral().getScheduleTurnOff();
        // Schedules are read from the value children of the schedules element and listed through
        // getValues().
        ScheduleValue schedule = turnOff.getSchedules().getValues().get(0);
        assertEquals("3600", schedule.getEnd());
        assertEquals("On", turnOff.getStatus());
        assertEquals("Off", profile.getAlerts().getScheduleNotSendAlerts().getStatus());
        // a setting the device leaves out stays null
        assertNull(profile.getGeneral().getVolumeMute());
    }

    @Test
    public void theSdCardRecordDurationOfTheProfileIsRead() throws Exception {
        // Only this one setting is inside general; the rest of the profile tree is absent.
        Profile profile = SerializerHelper.getInstance().deserialize(Profile.class,
                "<profile><general><sdCardRecordDuration><value>60</value></sdCardRecordDuration></general></profile>");

        SDCardRecordDuration duration = profile.getGeneral().getSdCardRecordDuration();
        assertNotNull("the device's sd card record duration is lost", duration);
        assertEquals("60", duration.getValue());
    }

    @Test
    public void writesOneSettingUnderItsPath() throws Exception {
        NightVision nightVision = new NightVision();
        nightVision.setValue("On");
        StringWriter out = new StringWriter();
        // The bean is written as its own root element, not wrapped in profile and general.
        SerializerHelper.getInstance().serialize(nightVision, out);

        // The setting's place in the full profile comes from getApiPath, which the last check
        // keeps out of the serialized text.
        assertEquals("profile/general/nightVision", nightVision.getApiPath());
        // The expected text pins the formatting: no XML declaration, three-space indentation, and
        // no support attribute, since it was never set.
        assertEquals("<nightVision>\n   <value>On</value>\n</nightVision>", out.toString());
        assertFalse(out.toString().contains("apiPath"));
    }

    @Test
    public void emptyRegionRootIsExpandedBeforeSending() throws Exception {
        RegionStayRegion region = new RegionStayRegion();
        StringWriter out = new StringWriter();
        SerializerHelper.getInstance().serialize(region, out);

        // With no child values the serializer self-closes the root.
        assertEquals("<regionStayRegion/>", out.toString());
        // processSingleRoot rewrites the self-closed root as an explicit open and close tag pair.
        assertEquals("<regionStayRegion></regionStayRegion>", SimpleRootProcessor.processSingleRoot(out.toString()));
    }
}

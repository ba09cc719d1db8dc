/*
 * Tests VASTHelper's asynchronous VAST parse. The parse helper hands XML to the singleton and
 * pumps the main looper until its callback runs, then returns what it delivered, which may be
 * null. One case checks how a full inline video ad maps onto the beans, including how a
 * companion's tracking and attributes are read. The other checks that broken nesting and empty
 * input give null.
 */
package com.yd.saas.s2s.sdk.vast.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yd.saas.s2s.sdk.vast.bean.Companion;
import com.yd.saas.s2s.sdk.vast.bean.Creative;
import com.yd.saas.s2s.sdk.vast.bean.InLine;
import com.yd.saas.s2s.sdk.vast.bean.Linear;
import com.yd.saas.s2s.sdk.vast.bean.VAST;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class VASTHelperTest {

    private static VAST parse(String xml) throws InterruptedException {
        AtomicReference<VAST> result = new AtomicReference<>();
        // A separate flag is needed because the callback can rightly deliver null, and result
        // alone could not tell "not yet" from "null".
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        VASTHelper.getInstance().parseVAST(xml, vast -> {
            result.set(vast);
            done.set(true);
        });
        // Up to 200 rounds of a 10 ms sleep followed by idling the main looper, which runs
        // callbacks posted there: about 2 seconds in all.
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With no callback the test fails here, instead of returning null as if the parse had
        // given null.
        assertTrue(done.get());
        return result.get();
    }

    /** A video ad with one linear creative and one companion creative. */
    @Test
    public void parsesInlineVideoAd() throws Exception {
        // Creative c1 holds the linear part: a 15-second duration, one mp4, a click-through and a
        // start tracker. Creative c2 holds one companion whose Tracking comes before its
        // StaticResource.
        VAST vast = parse("<VAST version=\"3.0\"><Ad id=\"a1\"><InLine>"
                + "<AdSystem version=\"2\">yd</AdSystem><AdTitle>Cam</AdTitle>"
                + "<Impression>http://i/1</Impression><Impression>http://i/2</Impression>"
                + "<Creatives><Creative id=\"c1\"><Linear><Duration>00:00:15</Duration>"
                + "<MediaFiles><MediaFile type=\"video/mp4\" width=\"640\">http://v/1.mp4</MediaFile></MediaFiles>"
                + "<VideoClicks><ClickThrough>http://land</ClickThrough></VideoClicks>"
                + "<TrackingEvents><Tracking event=\"start\">http://t/start</Tracking></TrackingEvents>"
                + "</Linear></Creative>"
                + "<Creative id=\"c2\"><CompanionAds><Companion width=\"auto\" height=\"250\">"
                + "<TrackingEvents><Tracking event=\"creativeView\">http://t/cv</Tracking></TrackingEvents>"
                + "<StaticResource creativeType=\"image/png\">http://img</StaticResource>"
                + "</Companion></CompanionAds></Creative></Creatives></InLine></Ad></VAST>");
        assertNotNull(vast);
        assertEquals("3.0", vast.getVASTVersion());
        InLine inLine = vast.getAd().getInLine();
        // The AdSystem text "yd" is what its getAdTitle returns; the AdTitle "Cam" is not checked.
        assertEquals("yd", inLine.getAdSystem().getAdTitle());
        // Each Impression element adds one entry, so two here.
        assertEquals(2, inLine.getImpression().size());
        Linear linear = inLine.getCreatives().getCreativeList().get(0).getLinear();
        assertEquals("00:00:15", linear.getDuration());
        // The media file's URL is the element's text, not an attribute.
        assertEquals("http://v/1.mp4", linear.getMediaFiles().getMediaFiles().get(0).getVideoUrl());
        assertEquals("http://land", linear.getVideoClicks().getClickThrough());
        // The tracker's event comes from its event attribute, its URL from the text.
        assertEquals("start", linear.getTrackingEvents().getTrackingList().get(0).getEvent());
        // Tracking after a Companion goes to the companion; a non-numeric width stops the attributes.
        Creative second = inLine.getCreatives().getCreativeList().get(1);
        Companion companion = second.getCompanionAds().getCompanion().get(0);
        assertEquals("http://t/cv", companion.getmTrackingEvents().getTrackingList().get(0).getUrl());
        assertEquals("http://img", companion.getmStaticResource().getUrl());
        // The width "auto" ends attribute reading, so the height of 250 given in the XML is never
        // read and stays 0.
        assertEquals(0, companion.getHeight());
    }

    /** A MediaFile outside MediaFiles spoils the whole parse; empty input reports null at once. */
    @Test
    public void brokenOrEmptyInputGivesNull() throws Exception {
        assertNull(parse("<VAST><Ad><InLine><Creatives><Creative><Linear>"
                + "<MediaFile>http://v</MediaFile></Linear></Creative></Creatives></InLine></Ad></VAST>"));
        assertNull(parse(""));
    }
}

/*
 * Checks that a settings request built with a file path and name carries both in the JSON from
 * toJsonString, under msgContent and then requestParams.
 */
package com.v3.allarex.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A settings request as it goes to the camera. */
@RunWith(RobolectricTestRunner.class)
public class XmppSettingsRequestTest {

    @Test
    public void aFileRequestCarriesItsPathAndName() throws Exception {
        XmppSettingsRequest request = new XmppSettingsRequest(1825, 1, "/voice/bark.aac", "Bark", "7");

        // getJSONObject throws if either level is missing, so this also checks the nesting.
        JSONObject params = new JSONObject(request.toJsonString())
                .getJSONObject("msgContent").getJSONObject("requestParams");
        assertEquals("/voice/bark.aac", params.getString("path"));
        assertEquals("Bark", params.getString("name"));
    }
}

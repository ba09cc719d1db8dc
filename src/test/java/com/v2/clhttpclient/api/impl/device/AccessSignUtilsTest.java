package com.v2.clhttpclient.api.impl.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The cloud requests sign their JSON body as the map form signs the same fields. */
@RunWith(RobolectricTestRunner.class)
public class AccessSignUtilsTest {

    @Test
    public void jsonBodySignsAsItsFields() throws Exception {
        JSONObject body = new JSONObject().put("client_id", "pk").put("timestamp", 1512712655132L)
                .put("current_region_date", "20210809");
        Map<String, String> map = new HashMap<>();
        map.put("client_id", "pk");
        map.put("timestamp", "1512712655132");
        map.put("current_region_date", "20210809");

        String signed = AccessSignUtils.genSha256Sign(body, "secret", "turkey", "china", (String[]) null);
        assertEquals(AccessSignUtils.genSha256Sign(map, "secret", "turkey", "china"), signed);
        // An earlier signature in the body is not signed; the region is.
        assertEquals(signed, AccessSignUtils.genSha256Sign(body.put("signature", "old"), "secret", "turkey", "china", (String[]) null));
        assertNotEquals(signed, AccessSignUtils.genSha256Sign(body, "secret", "turkey", "abroad", (String[]) null));
    }
}

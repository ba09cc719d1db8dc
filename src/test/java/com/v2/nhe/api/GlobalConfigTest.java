/*
 * Sends a global config request for one key to the local cloud through the soul request API and
 * checks the answer. Two keys are stored but only one is asked, so a list size of 1 shows the
 * service returns only the requested keys. put and await come from the base class, and both the
 * result and the error land in the same box.
 */
package com.v2.nhe.api;

import static org.junit.Assert.assertEquals;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.api.model.GlobalConfigResult;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The global config the app asks for at its start (IPCamApplication): the soul service answers
 * the asked keys with their values.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigTest extends LocalCloudTestBase {

    @Test
    public void theAskedKeysComeBackWithTheirValues() {
        cloud.globalConfig().put("cloudicon_special", "{\"SpecialiconforMissingUsersDays\":30}");
        cloud.globalConfig().put("ptzChannel", "2");
        // The box takes either a result or an NHEError, so one await covers both callbacks.
        AtomicReference<Object> box = new AtomicReference<>();
        APIManager.getInstance().getSoulRequestAPI().getGlobalConfig(new JSONArray().put("cloudicon_special"),
                new OnResultListener<GlobalConfigResult>() {
                    @Override
                    public void onResult(GlobalConfigResult result) {
                        put(box, result);
                    }

                    @Override
                    public void onError(NHEError error) {
                        put(box, error);
                    }
                });
        GlobalConfigResult r = await(box);
        assertEquals(200, r.getCode());
        assertEquals(1, r.getData().getList().size());
        assertEquals("cloudicon_special", r.getData().getList().get(0).getKey());
        // The value comes back as the raw JSON text it was stored as, not parsed.
        assertEquals("{\"SpecialiconforMissingUsersDays\":30}", r.getData().getList().get(0).getValue());
    }
}

/*
 * Tests, under Robolectric against the local cloud, the common service calls and the device
 * ability query made through IOT. startSdk runs after the inherited startCloud, so IOT.init finds
 * the cloud and the HTTP clients already set up. Each test seeds the cloud first, with a config
 * key, a product attribute, a release or a bound device with abilities. It then asks through
 * IOT.getInstance and reads the answer from a box with await.
 */
package com.bradevio.clhttpclient.api.impl.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.util.SoLoaderUtils;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.clhttpclient.api.model.GetServerConfigByKeyResult;
import com.bradevio.iot.IOT;
import com.bradevio.v4.http.api.model.NHEDeviceAbility;
import com.bradevio.v4.http.api.model.NHEProductKeyInfoResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.facebook.soloader.SoLoader;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * The common service (product info, server config, app update) and the device abilities, asked
 * through IOT as the app start, the product info and the camera lists ask them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTest extends LocalCloudTestBase {

    @Before
    public void startSdk() {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
    }

    /** IOT.uninit also closes the HTTP clients. */
    @After
    @Override
    public void stopCloud() {
        // Replaces the base teardown: IOT is uninitialized, then the cloud is stopped.
        IOT.uninit();
        cloud.stop();
    }

    @Test
    public void serverConfigByKeyGivesTheCloudsValueOfTheKey() {
        // The value is stored as the string "5" and read back from the JSON data as the int 5; the
        // answer's code is the string "200".
        cloud.globalConfig().put("face.acquaintance.max.num", "5");
        AtomicReference<Object> box = new AtomicReference<>();
        IOT.getInstance().getServerConfigByKey("face.acquaintance.max.num", new CLCallback<GetServerConfigByKeyResult>() {
            @Override
            public void onResponse(GetServerConfigByKeyResult r) {
                put(box, r);
            }
        });
        GetServerConfigByKeyResult r = await(box);
        assertEquals("200", r.getCode());
        assertEquals(5, r.getData().getAsJsonObject().get("face.acquaintance.max.num").getAsInt());
    }

    /** This build asks in the v4 form (ProductInfoManager), for the product key of its requests. */
    @Test
    public void productKeyInfoCarriesTheProductsAttributes() {
        cloud.productAttributes(PRODUCT_KEY).addProperty("playIdleTime", 120);
        AtomicReference<Object> box = new AtomicReference<>();
        // onError also fills the box, so a failure returns the NHEError and the cast at the next
        // read fails at once instead of timing out.
        IOT.getInstance().getProductKeyInfoT("model-1", new OnResultListener<NHEProductKeyInfoResult>() {
            @Override
            public void onResult(NHEProductKeyInfoResult r) {
                put(box, r);
            }

            @Override
            public void onError(NHEError e) {
                put(box, e);
            }
        });
        NHEProductKeyInfoResult r = await(box);
        assertEquals(120, r.data.getAttributes().getAsJsonObject().get("playIdleTime").getAsInt());
    }

    @Test
    public void appUpdateIsOfferedOnlyForANewerRelease() {
        // Publishes release 5.10.0 for this package, with a download URL and the final flag set to
        // false.
        cloud.publishRelease("com.priberio.ipc", "5.10.0", "http://127.0.0.1/app.apk", false);
        // 5.9.3 is offered an update (type 1) because versions compare by number: 9 is less than
        // 10, although "5.9.3" would sort after "5.10.0" as text.
        assertEquals(1, checkApp("5.9.3").getUpdatetype());
        EsdCheckCompatibilityRet current = checkApp("5.10.0");
        // The current version gets update type 0 and an empty URL.
        assertEquals(0, current.getUpdatetype());
        assertEquals("", current.getUrl());
    }

    private EsdCheckCompatibilityRet checkApp(String version) {
        AtomicReference<Object> box = new AtomicReference<>();
        IOT.getInstance().checkCompatibility("android", version, new String[]{"xxxxS_001122334455"}, false, null,
                "com.priberio.ipc", new CLCallback<EsdCheckCompatibilityRet>() {
                    @Override
                    public void onResponse(EsdCheckCompatibilityRet r) {
                        put(box, r);
                    }
                });
        return await(box);
    }

    @Test
    public void latestAbilitiesAreTheOnesAskedThatTheDeviceReported() {
        LocalCloud.Account owner = signIn("owner@example.com");
        // The bound device reports abilities 1 with "80" and 2 with "3".
        LocalCloud.Device d = cloud.bindDevice(owner, "xxxxS_001122334455", "Door", PRODUCT_KEY);
        d.abilities.put("1", "80");
        d.abilities.put("2", "3");
        AtomicReference<Object> box = new AtomicReference<>();
        // Asks only for abilities 1 and 5: 1 comes back as "80", 5 is absent because the device
        // never reported it, and 2 is absent because it was not asked for.
        IOT.getInstance().getLatestDeviceAbility(d.deviceId, null, Arrays.asList(1, 5), new OnResultListener<NHEDeviceAbility>() {
            @Override
            public void onResult(NHEDeviceAbility r) {
                put(box, r);
            }

            @Override
            public void onError(NHEError e) {
                put(box, e);
            }
        });
        NHEDeviceAbility r = await(box);
        assertEquals("80", r.data.get("1"));
        assertNull(r.data.get("5"));
        assertNull(r.data.get("2"));
    }
}

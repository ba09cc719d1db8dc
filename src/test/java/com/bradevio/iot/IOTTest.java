/*
 * Tests SDK start, device listing and MAC reporting against the local cloud. Before each test the
 * cloud starts and its address file is written where the SDK reads it, with any cached copy
 * deleted. DNS is then reset to the local environment and native loading is prepared. After each
 * test, auto-DNS is switched off, the SDK is torn down and the cloud stops. Asynchronous answers
 * are awaited by idling the main looper until a result is set or 15 s pass.
 */
package com.bradevio.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.util.SoLoaderUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.facebook.soloader.SoLoader;
import com.v2.nhe.CLXSDKInitCallback;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;
import com.v2.nhe.model.DnsDomain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cloud.LocalCloud;

/**
 * IOT.init, prepared as SdkInitializer prepares it (native libraries through SoLoader, auto-DNS on),
 * starts the SDK against the cloud that the app's address file names: here the local cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zallenex.mdc"})
public class IOTTest {
    private LocalCloud cloud;

    @Before
    public void startCloud() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        cloud = new LocalCloud().start();
        // The address file names this test's cloud, and deleting the cache file leaves no stored
        // copy from an earlier run beside it.
        cloud.writeAddressFile(new File(context.getFilesDir(), ServerConfigWrapper.CLOUD_INI));
        new File(context.getFilesDir(), ServerConfigWrapper.CLOUD_CACHE).delete();
        // As LocalCloudTestBase: a live screen an earlier test left open may have read the domains
        // of the earlier test's cloud since that test ended; the SDK start reads this one's.
        CLDNS.init(context.getFilesDir().getAbsolutePath(), CLDNS.ServerEnv.Local);
        ServerConfigWrapper.getInstance().uninit();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
    }

    @After
    public void stopCloud() {
        IOT.enableAutoDns(null, 3); // auto-DNS off again, as before the first test turned it on
        IOT.uninit();
        cloud.stop();
    }

    @Test
    public void initStartsTheSdkOnceAndAsksTheCloudForItsDomains() throws Exception {
        // Stays null until the DNS callback runs, and the wait loop below stops as soon as it is
        // set.
        final AtomicReference<Boolean> dnsResult = new AtomicReference<>();
        IOT.enableAutoDns(new CLXSDKInitCallback() {
            @Override
            public String getConfigPre() {
                return null;
            }

            @Override
            public void onResult(boolean isSuccess, List<DnsDomain> data) {
                dnsResult.set(isSuccess);
            }
        }, 1);
        Context context = ApplicationProvider.getApplicationContext();

        assertTrue(IOT.init(context, "pk-test", "secret-test", CLDNS.ServerEnv.Local));
        // A second init while the SDK is started returns false, so the SDK starts only once.
        assertFalse(IOT.init(context, "pk-test", "secret-test", CLDNS.ServerEnv.Local));
        assertNotNull(IOT.getInstance());

        // Idles the main looper in 5 ms steps until the callback fires or 15 s pass. On timeout
        // the result stays null and the assertion below fails.
        long end = System.currentTimeMillis() + 15000;
        while (dnsResult.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The cloud's DNS service answers its domain list, and the SDK takes it over.
        assertEquals(Boolean.TRUE, dnsResult.get());
        assertTrue(cloud.calls().contains("/sentry/dns/app/services"));
        assertTrue(new File(CLDNS.getCacheDnsPath()).exists());
        // The VRS server taken from the answer equals the local cloud's base URL.
        assertEquals(cloud.baseUrl(), CLDNS.getVrsServer());
    }

    @Test
    public void theAccountsDevicesAndTheirAttachmentsComeThroughTheSdkProxyUntilUninit() throws Exception {
        LocalCloud.Account owner = cloud.register("owner@example.com", "pw");
        cloud.issueToken(owner);
        // The product key matches the one passed to init below.
        cloud.bindDevice(owner, "xxxxS_001122334455", "Door", "pk-test");
        IOT.init(ApplicationProvider.getApplicationContext(), "pk-test", "secret-test", CLDNS.ServerEnv.Local);
        // Installs the session by hand with the issued token and its first 8 characters, since
        // this test does not go through login.
        VIoTUserInfoCenter.getInstance().setUserInfo(owner.token, owner.token.substring(0, 8), owner.login,
                owner.unifiedId, owner.password, owner.uid, 0, 0);

        final AtomicReference<GetDeviceListResult> list = new AtomicReference<>();
        IOT.getInstance().getDeviceListByAttachment(new String[]{"battery"}, null, new CLCallback<GetDeviceListResult>() {
            @Override
            public void onResponse(GetDeviceListResult result) {
                list.set(result);
            }
        });
        long end = System.currentTimeMillis() + 15000;
        while (list.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The first listed device is the one bound above.
        assertEquals("xxxxS_001122334455", list.get().getDevicelist().get(0).getDeviceid());
        // The local cloud keeps no attachments: the list comes back as the device service gave it.
        assertTrue(cloud.calls().contains("/device/attachment/get"));

        // After uninit, getInstance must throw IllegalStateException. The empty catch accepts
        // exactly that exception, and fail() reports a normal return.
        IOT.uninit();
        try {
            IOT.getInstance();
            fail("getInstance after uninit");
        } catch (IllegalStateException expected) {
        }
    }

    /** As SdkInitializer sets it: the phone's MAC goes out only while the privacy policy is accepted. */
    @Test
    public void theMacAddressIsUsedOnlyWhileThePrivacyPolicyIsAccepted() {
        Context context = ApplicationProvider.getApplicationContext();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("AA:BB:CC:DD:EE:FF");
        shadowOf(context.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        // The fallback the MAC lookup is expected to give: the first 12 characters of the terminal
        // id.
        String terminal = AllaRexUtils.getTid(context).substring(0, 12);
        // A one-element array lets the lambda read a flag that the test changes later.
        final boolean[] accepted = {false};
        IOT.setPrivacyConfigCallback(() -> accepted[0]);

        assertEquals(terminal, AllaRexUtils.getMacAddress(context));
        accepted[0] = true;
        // With consent, the Wi-Fi MAC is returned in lower case and without colons.
        assertEquals("aabbccddeeff", AllaRexUtils.getMacAddress(context));
        IOT.setPrivacyConfigCallback(null);
        // With no callback set, the lookup falls back to the terminal id again.
        assertEquals(terminal, AllaRexUtils.getMacAddress(context));
    }
}

package com.bradevio.clhttpclient;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.httpclient.CLHttpClientManager;
import com.bradevio.httpclient.http.DnsSelector;
import com.bradevio.v4.httpclient.NHEHttpClientManager;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.Dns;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;
import com.vi.nhe.mediaplay.data.TimelineDataStore;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.im.AbstractIMProtocol;
import app.im.QuicManager;
import app.im.QuicWrapper;
import app.timeline.TimelineDataManager;
import cloud.LocalCloud;

/**
 * The trace filter of the HTTP clients (com.zallenex.mdc) is a native library: instrumented by the
 * host, its load is a no-op and its native methods answer nothing, so the Java fallback runs.
 * Starts the local cloud, points the app's cloud address file (cloud_addr.ini, read by CLDNS) at
 * it and sets up the HTTP clients the way the SDK start does, in a test environment.
 */
@Config(instrumentedPackages = {"com.zallenex.mdc"})
public abstract class LocalCloudTestBase {
    protected static final String PRODUCT_KEY = "pk-test";

    protected LocalCloud cloud;
    protected IDns dns;

    @Before
    public void startCloud() throws Exception {
        freshProcess();
        Context context = ApplicationProvider.getApplicationContext();
        NHEDirectoryUtils.init(context);
        cloud = new LocalCloud().start();
        File dir = context.getFilesDir();
        cloud.writeAddressFile(new File(dir, ServerConfigWrapper.CLOUD_INI));
        new File(dir, ServerConfigWrapper.CLOUD_CACHE).delete();
        CLDNS.init(dir.getAbsolutePath(), CLDNS.ServerEnv.Local);
        ServerConfigWrapper.getInstance().uninit();
        VIoTConfigCenter.getInstance().initConfig(PRODUCT_KEY, "secret-test", "flow-test", "ipc-test", "uuid-test");
        CLHttpClientManager.init(context, new ArrayList<>(CLDNS.getDomainList()), false, DnsSelector.Mode.SYSTEM, "HTTP_1_1", null);
        NHEHttpClientManager.init(context, new ArrayList<>(CLDNS.getDomainList()), false, DnsSelector.Mode.SYSTEM, "HTTP_1_1", null);
        dns = Dns.createInstance();
    }

    /**
     * Starts the test as a new process of the app does: nobody is signed in (an earlier test's user
     * would be checked against that test's cloud), neither in the cloud clients nor in the Privarex
     * SDK, and the app's IM channels, which keep the address service of the cloud they were built
     * against, are released and dropped, so the test's SDK start builds its own. No camera's
     * timeline is loaded yet: the store that drops recordings already seen is empty.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        if (VIoTUserInfoCenter.getInstance().isLoggedIn()) {
            VIoTUserInfoCenter.getInstance().clearUserInfo();
        }
        CloudManager.getInstance().logoutCloud();
        PrivarexSDK.INSTANCE.logout();
        TimelineDataManager.getInstance().bindCameraSrcId("");
        TimelineDataManager.getInstance().clear();
        TimelineDataStore.INSTANCE.clearAllData();
        for (Class<?> channel : new Class<?>[]{QuicWrapper.class, QuicManager.class}) {
            Field instance = channel.getDeclaredField("instance");
            instance.setAccessible(true);
            AbstractIMProtocol built = (AbstractIMProtocol) instance.get(null);
            if (built != null) {
                built.release();
            }
            instance.set(null, null);
        }
    }

    @After
    public void stopCloud() {
        cloud.stop();
        CLHttpClientManager.getInstance().uninit();
        NHEHttpClientManager.getInstance().uninit();
        ServerConfigWrapper.getInstance().uninit();
    }

    /** An account of the local cloud, logged in as the app's session (VIoTUserInfoCenter). */
    protected LocalCloud.Account signIn(String login) {
        LocalCloud.Account a = cloud.account(login);
        if (a == null) {
            a = cloud.register(login, "pw");
        }
        cloud.issueToken(a);
        VIoTUserInfoCenter.getInstance().setUserInfo(a.token, a.token.substring(0, 8), a.login, a.unifiedId, a.password,
                a.uid, 0, 0);
        return a;
    }

    /** Stands for a null answer in a box. */
    protected static final Object NULL = new Object();

    /**
     * Waits for the answer put in the box (NULL for null), running the main looper where the
     * clients deliver it.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T await(AtomicReference<Object> box) {
        long end = System.currentTimeMillis() + 15000;
        while (box.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (box.get() == null) {
            throw new AssertionError("no answer");
        }
        return box.get() == NULL ? null : (T) box.get();
    }

    protected static void put(AtomicReference<Object> box, Object answer) {
        box.set(answer == null ? NULL : answer);
    }
}

/*
 * Exercises the DeviceComponents registry against a local cloud. Each test starts the SDKs the way
 * app start does, signs an account in and binds cameras to it. It then checks one of these: the
 * list loaded from the cloud, a camera going offline and online, a motion alarm, firmware download
 * progress or a doorbell press. Device-side actions go through RelayCamera, whose notices travel
 * over the IM connection the login opens, so tests that need them first poll for that connection.
 * Callback results cross threads through AtomicReference boxes, filled with put and read with
 * await.
 */
package com.priberio.devicecomponents;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.allarex.model.MessageDoorbellActive;
import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.common.base.BaseActivity;
import com.priberio.devicecomponents.database.CameraContract;
import com.privarex.devicemanager.PrivarexSDK;
import com.ts.fullrelayjni.RelayCamera;
import com.v2.nhe.dns.CLDNS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.util.SoLoaderUtils;
import camera.CameraEventListener;
import cloud.LocalCloud;
import cloud.LocalCloudImRoutes;
import config.AppConfig;

/** The device registry: the account's camera list, loaded from the cloud into DeviceComponents. */
@RunWith(RobolectricTestRunner.class)
public class DeviceComponentsTest extends LocalCloudTestBase {

    /** IOT.uninit also closes the HTTP clients. */
    @After
    @Override
    public void stopCloud() {
        // The SDK is shut down first, while the local cloud is still running, and the cloud is
        // stopped last.
        IOT.uninit();
        cloud.stop();
    }

    /** The SDKs started as the app's start does (IOT, then the camera SDK facade on the product settings). */
    private static void startSdks() {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        // The same product key and secret go both to IOT.init and to AppBuildConfig, matching the
        // key the cameras are bound under.
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(ApplicationProvider.getApplicationContext());
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        // The camera SDK facade starts last, after AppConfig already holds the application and the
        // Local environment.
        PrivarexSDK.INSTANCE.init();
        // the camera database's address, as the app's start sets it (the registry writes its list there)
        CameraContract.initAuthority("com.priberio.ipc");
    }

    @Test
    public void theAccountsCamerasAreLoadedFromTheCloud() {
        startSdks();
        // This camera is bound to another account. The owner signs in afterwards, and the load
        // below must return only the owner's single camera.
        cloud.bindDevice(signIn("other@example.com"), "xxxxS_00112233aa99", "Not mine", PRODUCT_KEY);
        LocalCloud.Account owner = signIn("owner@example.com");
        cloud.bindDevice(owner, "xxxxS_001122334455", "Front door", PRODUCT_KEY);

        AtomicReference<Object> box = new AtomicReference<>();
        // The callback copies the list before boxing it, so later changes to the registry's own
        // list cannot alter what the test checks.
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        List<CameraDevice> list = await(box);

        assertEquals(1, list.size());
        assertEquals("xxxxS_001122334455", list.get(0).getSrcId());
        // Finding the bound name again through a srcId lookup shows the loaded cameras are also
        // kept in the registry, not only handed to the callback.
        assertEquals("Front door", DeviceComponents.getInstance().getCameraInfoBySrcId("xxxxS_001122334455").getName());

        // the live page's idle timeout reads the camera's idle setting: none set gives no idle time
        CameraDevice camera = list.get(0);
        // With no idle setting, getIdleTime returns two zeros.
        assertArrayEquals(new long[2], camera.getIdleTime());
        // The setting value is JSON, and normalDur 30 and vipDur 60 come back in that order as
        // {30, 60}.
        camera.setSettingExtendForKey(SettingAttributeModel.AttributeId_IdleTime.getId(), "{\"normalDur\":30,\"vipDur\":60}");
        assertArrayEquals(new long[]{30, 60}, camera.getIdleTime());
    }

    @Test
    public void aCameraGoingOfflineOrOnlineChangesItsStateInTheRegistry() throws Exception {
        startSdks();
        LocalCloud.Account owner = signIn("owner@example.com");
        cloud.bindDevice(owner, "xxxxS_0011223344dd", "Garage", PRODUCT_KEY);
        AtomicReference<Object> loaded = new AtomicReference<>();
        AtomicReference<Object> offline = new AtomicReference<>();
        AtomicReference<Object> online = new AtomicReference<>();
        // An anonymous BaseActivity serves as the registry's callback. Each overridden hook
        // records into its own box, and the offline and online hooks box the srcId rather than the
        // camera.
        DeviceComponents.getInstance().setCallBack(new BaseActivity() {
            @Override
            public void notifyDeviceChange(List<CameraDevice> list, DataSource source) {
                put(loaded, list);
            }

            @Override
            public void offLineDevice(CameraDevice camera) {
                put(offline, camera.getSrcId());
            }

            @Override
            public void onLineDevice(CameraDevice camera) {
                put(online, camera.getSrcId());
            }
        });
        // the device list asks for the account's cameras as it opens
        DeviceComponents.getInstance().requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_SERVER, "", System.currentTimeMillis());
        await(loaded);
        // The camera fetched here is the object the later notices change, so isOnline is read from
        // the same instance throughout.
        CameraDevice camera = DeviceComponents.getInstance().getCameraInfoBySrcId("xxxxS_0011223344dd");
        assertTrue(camera.isOnline());
        // the login opened the app's connection to the IM entry, where the camera's notices arrive
        for (int i = 0; i < 2000 && LocalCloudImRoutes.connections(cloud, owner) == 0; i++) {
            Thread.sleep(10);
        }

        RelayCamera device = new RelayCamera(cloud, "xxxxS_0011223344dd");
        // setOnline(false) is expected to return 1, and the offline hook must then report this
        // camera's srcId.
        assertEquals(1, device.setOnline(false));
        assertEquals("xxxxS_0011223344dd", await(offline));
        assertFalse(camera.isOnline());
        // the offline row asks the cloud when the camera went offline
        offline.set(null);
        // The answer to the last-status query comes back through the offline hook again. The
        // stored time must then equal the cloud device's statusTime formatted as yyyy-MM-dd HH:mm
        // in the default locale, so the two agree to the minute.
        DeviceComponents.getInstance().queryCameraLastStatusUpdateTime(camera);
        await(offline);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(cloud.device("xxxxS_0011223344dd").statusTime), camera.getLastStatusUpdateTime());
        // Bringing the camera back online must fire the online hook and flip isOnline on the same
        // instance.
        device.setOnline(true);
        assertEquals("xxxxS_0011223344dd", await(online));
        assertTrue(camera.isOnline());
    }

    @Test
    public void aMotionAlarmIsRecordedAndReachesTheCameraObservers() throws Exception {
        startSdks();
        LocalCloud.Account owner = signIn("owner@example.com");
        cloud.bindDevice(owner, "xxxxS_0011223344ff", "Hall", PRODUCT_KEY);
        AtomicReference<Object> alarm = new AtomicReference<>();
        CameraEventListener observer = new CameraEventListener() {
            @Override
            public void onCameraMessage(CameraMessageType type, Object sender, Map<String, String> info) {
                // Only DOORBELL_PIR messages are boxed. The sender is read back below as a
                // MessageDoorbellActive.
                if (type == CameraMessageType.DOORBELL_PIR) {
                    put(alarm, sender);
                }
            }

            @Override
            public void onCameraOnline(String host, String userName, Object sender) {
            }

            @Override
            public void onCameraOffline(String host, String userName, Object sender) {
            }
        };
        // The observer is registered before the motion is sensed and unregistered once the alarm
        // has been read, so it does not stay on the shared manager after this test.
        CameraMessageManager.getInstance().registerMessageListener(observer);
        for (int i = 0; i < 2000 && LocalCloudImRoutes.connections(cloud, owner) == 0; i++) {
            Thread.sleep(10);
        }

        // senseMotion is expected to return 1. The alarm must then reach the observer and also be
        // recorded as one event in the cloud.
        assertEquals(1, new RelayCamera(cloud, "xxxxS_0011223344ff").senseMotion());
        MessageDoorbellActive pir = await(alarm);
        CameraMessageManager.getInstance().unregisterMessageListener(observer);
        assertEquals("xxxxS_0011223344ff", pir.getDeviceId());
        // the event list reads the alarm the camera recorded in the cloud
        assertEquals(1, cloud.events("xxxxS_0011223344ff", 0, Long.MAX_VALUE).size());
    }

    @Test
    public void aFirmwareDownloadsProgressReachesTheScreen() throws Exception {
        startSdks();
        LocalCloud.Account owner = signIn("owner@example.com");
        cloud.bindDevice(owner, "xxxxS_001122334400", "Shed", PRODUCT_KEY);
        // the home starts the registry from the database as it opens
        DeviceComponents.getInstance().requestDataFromDB(ApplicationProvider.getApplicationContext());
        AtomicReference<Object> loaded = new AtomicReference<>();
        AtomicReference<Object> progress = new AtomicReference<>();
        // The callback is set after the database load, and only the change and download-progress
        // hooks record anything.
        DeviceComponents.getInstance().setCallBack(new BaseActivity() {
            @Override
            public void notifyDeviceChange(List<CameraDevice> list, DataSource source) {
                put(loaded, list);
            }

            @Override
            public void downloadProgress(CameraDevice camera) {
                put(progress, camera.getSrcId());
            }
        });
        // Waiting for notifyDeviceChange after this server request puts the camera in the registry
        // before the device reports any progress.
        DeviceComponents.getInstance().requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_SERVER, "", System.currentTimeMillis());
        await(loaded);
        for (int i = 0; i < 2000 && LocalCloudImRoutes.connections(cloud, owner) == 0; i++) {
            Thread.sleep(10);
        }

        // The report covers 512 of 2048 bytes, a quarter of the download. Here only the srcId
        // handed to downloadProgress is checked, not the percentage.
        assertEquals(1, new RelayCamera(cloud, "xxxxS_001122334400").reportDownload(512, 2048));
        assertEquals("xxxxS_001122334400", await(progress));
    }

    @Test
    public void aDoorbellPressReachesTheScreenInFront() throws Exception {
        startSdks();
        LocalCloud.Account owner = signIn("owner@example.com");
        cloud.bindDevice(owner, "xxxxS_0011223344ee", "Door", PRODUCT_KEY);
        // the home starts the registry from the database as it opens
        DeviceComponents.getInstance().requestDataFromDB(ApplicationProvider.getApplicationContext());
        AtomicReference<Object> loaded = new AtomicReference<>();
        AtomicReference<Object> ring = new AtomicReference<>();
        DeviceComponents.getInstance().setCallBack(new BaseActivity() {
            @Override
            public void notifyDeviceChange(List<CameraDevice> list, DataSource source) {
                put(loaded, list);
            }

            @Override
            public void doorbellActivate(String srcId, String timeStamp, MessageDoorbellActive call) {
                put(ring, srcId);
            }
        });
        DeviceComponents.getInstance().requestUpdatedDevices(DeviceComponents.UpdateType.TYPE_SERVER, "", System.currentTimeMillis());
        await(loaded);
        for (int i = 0; i < 2000 && LocalCloudImRoutes.connections(cloud, owner) == 0; i++) {
            Thread.sleep(10);
        }

        // pressBell is expected to return 1, and the ring then has to arrive at the callback
        // standing for the screen in front.
        assertEquals(1, new RelayCamera(cloud, "xxxxS_0011223344ee").pressBell());
        assertEquals("xxxxS_0011223344ee", await(ring));
    }
}

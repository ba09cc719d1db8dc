package com.bradevio.allarex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.main.SdkStartTestBase;
import com.ts.fullrelayjni.RelayCamera;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppSettingsResponse;
import com.vi.nhe.newcameralist.fragment.NewCameraListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.camera2.XmppRequestFactory;
import app.router.RouterManager;
import app.theme.ThemeManager;
import app.ui5.DateUtils;
import appcontext.AppContextHolder;

/**
 * A command to a camera and its answer (SendCmdMessageTask over the session the camera's console
 * picks, the answer coming back through the SDK's message processing): the device list asks each
 * online camera for its Wi-Fi signal and keeps what the camera answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCommandTest extends SdkStartTestBase {

    @Test
    public void theDeviceListKeepsTheWifiSignalTheCameraAnswers() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = context;
        ThemeManager.init(context, true);
        DateUtils.init(context);
        RouterManager.getInstance().init(context);
        cloud.bindDevice(signIn("owner@example.com"), "xxxxS_0011223366aa", "Hall", PRODUCT_KEY);
        RelayCamera device = RelayCamera.of("xxxxS_0011223366aa");
        device.wifiName = "Home";
        device.signalLevel = 72;
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        List<CameraDevice> cameras = await(box);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewCameraListFragment list = new NewCameraListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // the home hands the server's device list on to its camera list
        list.notifyDeviceChange(cameras, DataSource.SERVER);
        CameraDevice camera = cameras.get(0);
        // the answer reaches the waiting command through the main thread
        for (int i = 0; i < 1500 && camera.getWifiStrength() != 72; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }

        assertEquals(72, camera.getWifiStrength());
        assertEquals("Home", camera.getWifiName());
    }

    @Test
    public void anAnswerWithinAShortTimeoutIsKept() {
        XmppSettingsRequest request = XmppRequestFactory.setPirStatus(1);
        request.setTimeout(300);
        SendCmdMessageTask[] task = new SendCmdMessageTask[1];
        task[0] = new SendCmdMessageTask(new CLXMsgParam("dev1"), 3, null, (deviceId, sent) -> {
            // the camera answers while the command is being sent
            task[0].messageListener.onCameraMessage(OnCameraMessageListener.MessageType.Setting,
                    new XmppSettingsResponse(deviceId, "{\"msgSession\":" + sent.getSession()
                            + ",\"msgContent\":{\"response\":0,\"responseRequest\":" + sent.getRequest() + "}}"), null);
            return 0;
        }, request);
        assertEquals(0, task[0].start().getResponse());
    }
}

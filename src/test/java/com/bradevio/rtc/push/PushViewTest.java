package com.bradevio.rtc.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.facebook.soloader.SoLoader;
import com.v2.nhe.model.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.SoLoaderUtils;
import pushapi.PushConfig;
import pushapi.PushController;

/**
 * Pushing the phone's camera to a camera (video intercom) through the push view: the push
 * prepares, and stopping it reports idle; the speaker switch mutes and restores the media volume.
 * The push signals through the signed-in account's cloud (the local cloud). The RTC channel's and
 * WebRTC's native libraries are instrumented by the host: they load as no-ops and their native
 * calls answer nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"org.webrtc"})
public class PushViewTest extends LocalCloudTestBase {

    private PushController controller(Context context) {
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        signIn("owner@example.com");
        CameraInfo camera = new CameraInfo("dev-1");
        camera.setDid("1001");
        PushConfig config = new PushConfig();
        config.setCameraInfo(camera);
        CLXPushView view = new CLXPushView(context);
        view.init(config);
        return view.getPushController();
    }

    @Test
    public void pushPreparesAndStoppingItReportsIdle() throws Exception {
        PushController controller = controller(ApplicationProvider.getApplicationContext());
        List<String> heard = new CopyOnWriteArrayList<>();
        controller.setPushStatusCallback((status, code) -> heard.add(status + "/" + code));

        controller.startPush(240, 320, 10, 100);
        shadowOf(Looper.getMainLooper()).idle();
        controller.stopPush();
        long until = System.currentTimeMillis() + 5000;
        while (heard.size() < 2 && System.currentTimeMillis() < until) {
            Thread.sleep(5);
        }

        assertEquals(List.of("1/-1", "0/-1"), heard);
    }

    @Test
    public void speakerOffMutesAndOnRestoresTheLastLevel() {
        Context context = ApplicationProvider.getApplicationContext();
        AudioManager audio = context.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        PushController controller = controller(context);

        controller.setSystemSpeakerSwitch(false);
        assertEquals(audio.getStreamMinVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        controller.setSystemSpeakerSwitch(true);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}

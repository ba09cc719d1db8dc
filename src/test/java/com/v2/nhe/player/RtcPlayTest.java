package com.v2.nhe.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.facebook.soloader.SoLoader;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.player.model.CLXPlayerInitParam;
import com.v4.nhe.rtc.NHERtcDownload;
import com.v4.nhe.rtc.RtcChannelConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.virtcsdk.VIRtcChannel;

import app.util.SoLoaderUtils;

/**
 * Live play of a camera whose media option puts RTC first: the player view picks the RTC player;
 * the settings the player's start reads keep their defaults when the camera has none.
 * The RTC channel's native library is instrumented by the host: it loads as a no-op and its
 * native calls answer nothing. A blocking snapshot waits for its own frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"org.webrtc.virtcsdk"})
public class RtcPlayTest {

    private CLXPlayerView play(String mediaOption) {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        NHEDirectoryUtils.init(context);
        CameraInfo camera = new CameraInfo("dev-1");
        camera.setDid("1001");
        camera.setOnline(true);
        camera.setSettingExtendForKey(SettingAttributeModel.AttributeId_Media_Option.getId(), mediaOption);
        // the camera's RTC server, which the channel's signalling is sent to
        camera.setSettingExtendForKey(SettingAttributeModel.AttributeId_SDK_Params.getId(), "{\"rtcInfo\":{\"svs_api\":\"http://127.0.0.1:9\"}}");
        CLXPlayerView view = new CLXPlayerView(context);
        view.init(new CLXPlayerInitParam(true, camera));
        CLXPlayerController controller = view.getPlayerController();
        controller.preparePlayer(new CLXPlayerParam());
        return view;
    }

    @Test
    public void beforeItsPlayerIsPreparedTheControllerAnswersMinusOneInEachNumberType() {
        CameraInfo camera = new CameraInfo("dev-2");
        CLXPlayerView view = new CLXPlayerView(ApplicationProvider.getApplicationContext());
        view.init(new CLXPlayerInitParam(true, camera));
        assertEquals(-1L, view.getPlayerController().getOption(1));
    }

    @Test
    public void aRecordDownloadKeepsTheRangeItWasAskedFor() {
        RtcChannelConfig config = new RtcChannelConfig();
        config.setDeviceId("dev-1");
        config.testDomain = "http://127.0.0.1:9";
        config.timelineArr = new long[]{0, 1700000000L, 1700000600L};
        new NHERtcDownload(config, "clip", false, null);
        assertArrayEquals(new long[]{0, 1700000000L, 1700000600L}, config.timelineArr);
    }

    @Test
    public void aCameraThatPutsRtcFirstPlaysThroughTheRtcPlayer() {
        CLXPlayerView rtc = play("{\"default\":[4,100]}");
        assertEquals(PLAYER_TYPE.PLAYER_RTC, rtc.getPlayerController().getPlayerType());
        assertEquals(PLAYER_TYPE.PLAYER_RELAY, play("{\"default\":[100,4]}").getPlayerController().getPlayerType());
        // the player's start reads these settings: a camera without them keeps the defaults
        assertEquals(1, rtc.getNoisyReduction());
        assertEquals(0, rtc.getMaxScale());
        assertEquals(0f, rtc.getVoiceGain(), 0f);
    }

    /**
     * The channel's native side as far as a snapshot goes: once started it gives out the context
     * the channel gave it, and answers a snapshot with the frame set here from a thread of its own,
     * a little later.
     */
    @Implements(value = VIRtcChannel.class, isInAndroidSdk = false)
    public static class ShadowSnapshotChannel {
        static volatile VIRtcChannel.VIRtcChannelContext context;
        static volatile Bitmap frame;
        private VIRtcChannel.VIRtcChannelContext channelContext;

        @Implementation
        protected void setContextNative(long handle, VIRtcChannel.VIRtcChannelContext channelContext) {
            this.channelContext = channelContext;
        }

        @Implementation
        protected int startNative(long handle, Object param) {
            context = channelContext;
            return 0;
        }

        @Implementation
        protected int takeSnapshotNative(long handle, boolean withWatermark) {
            final Bitmap taken = frame;
            if (taken != null) {
                new Thread(() -> {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ignored) {
                    }
                    context.OnSnapshotTaken(taken);
                }).start();
            }
            return 0;
        }
    }

    @Test
    @Config(instrumentedPackages = {"org.webrtc"}, shadows = ShadowSnapshotChannel.class)
    public void aSnapshotWaitsForItsOwnFrameAfterAnEarlierOneTimedOut() throws Exception {
        ShadowSnapshotChannel.context = null;
        ShadowSnapshotChannel.frame = null;
        CLXPlayerController controller = play("{\"default\":[4,100]}").getPlayerController();
        controller.start();
        for (int i = 0; i < 100 && ShadowSnapshotChannel.context == null; i++) {
            Thread.sleep(50);
        }
        // the camera sends no frame in time: the snapshot gives up
        assertNull(controller.snapshot(false));
        // its frame comes late, then the next snapshot's frame comes while that one waits
        ShadowSnapshotChannel.context.OnSnapshotTaken(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        Bitmap fresh = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShadowSnapshotChannel.frame = fresh;
        assertSame(fresh, controller.snapshot(false));
    }
}

/*
 * Starts an SD card download on CLXPlayerRtc for a camera whose SDK params point its RTC server at
 * the local cloud of LocalCloudTestBase. The test passes once that server has received a call to
 * /api/v1/cmds/play/stream. The download's native side is shadowed, so starting the download at
 * once reports a local SDP through the channel context. The test expects that SDP to be sent on as
 * this request.
 */
package com.v2.nhe.player;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.facebook.soloader.SoLoader;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.player.model.CLXPlayerInitParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.virtcsdk.VIRtcChannel;
import org.webrtc.virtcsdk.VIRtcDownload;

import app.util.SoLoaderUtils;

/**
 * Downloading an SD card recording over RTC: the download's SDP goes to the camera's RTC server.
 * The download's native side hands out its local SDP as soon as the download starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zallenex.mdc", "org.webrtc"}, shadows = RtcSdCardDownloadTest.ShadowSdpDownload.class)
public class RtcSdCardDownloadTest extends LocalCloudTestBase {

    // Shadows the native download: it keeps the context set on it, and when the download starts it
    // reports a ready local SDP on the calling thread before returning 0.
    @Implements(value = VIRtcDownload.class, isInAndroidSdk = false)
    public static class ShadowSdpDownload {
        private VIRtcChannel.VIRtcChannelContext context;

        @Implementation
        protected void setContextNative(long handle, VIRtcChannel.VIRtcChannelContext context) {
            this.context = context;
        }

        @Implementation
        protected int startDownloadNative(long handle, Object param, String path, int withWaterMark) {
            context.OnLocalSdpReady("cmds", "{\"sdp\":\"v=0\",\"stream\":\"s\",\"app\":\"a\"}");
            return 0;
        }
    }

    @Test
    public void anSdCardDownloadAsksTheCamerasRtcServerForItsSdp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        CameraInfo camera = new CameraInfo("dev-1");
        camera.setDid("1001");
        // svs_api carries the local server's base URL, so the signalling goes to the server whose
        // calls the test inspects.
        camera.setSettingExtendForKey(SettingAttributeModel.AttributeId_SDK_Params.getId(), "{\"rtcInfo\":{\"svs_api\":\"" + cloud.baseUrl() + "\"}}");
        CLXPlayerView view = new CLXPlayerView(context);
        view.init(new CLXPlayerInitParam(true, camera));
        CLXPlayerRtc player = new CLXPlayerRtc(context, null, false, null, view, null, null);
        // The range is {0, 1700000000, 1700000600}, and its last two values are 600 apart.
        player.downSdCardPlayback(new long[]{0, 1700000000L, 1700000600L}, false, "clip.mp4", null);
        // Polls at most 100 times, 50 ms apart, which is about five seconds, and stops as soon as
        // the call shows up; the assertion after the loop tells a timeout from success.
        for (int i = 0; i < 100 && !cloud.calls().contains("/api/v1/cmds/play/stream"); i++) {
            Thread.sleep(50);
        }
        assertTrue(cloud.calls().contains("/api/v1/cmds/play/stream"));
    }
}

package com.v2.nhe.player;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.facebook.soloader.SoLoader;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.player.model.CLXPlayerInitParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.SoLoaderUtils;

/**
 * Live play of a camera whose media option puts RTC first: the player view picks the RTC player;
 * the settings the player's start reads keep their defaults when the camera has none.
 * The RTC channel's native library is instrumented by the host: it loads as a no-op and its
 * native calls answer nothing.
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
    public void aCameraThatPutsRtcFirstPlaysThroughTheRtcPlayer() {
        CLXPlayerView rtc = play("{\"default\":[4,100]}");
        assertEquals(PLAYER_TYPE.PLAYER_RTC, rtc.getPlayerController().getPlayerType());
        assertEquals(PLAYER_TYPE.PLAYER_RELAY, play("{\"default\":[100,4]}").getPlayerController().getPlayerType());
        // the player's start reads these settings: a camera without them keeps the defaults
        assertEquals(1, rtc.getNoisyReduction());
        assertEquals(0, rtc.getMaxScale());
        assertEquals(0f, rtc.getVoiceGain(), 0f);
    }
}

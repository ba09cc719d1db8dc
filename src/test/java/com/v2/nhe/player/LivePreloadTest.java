package com.v2.nhe.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.soloader.SoLoader;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.player.model.CLXPlayerInitParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SoLoaderUtils;

/**
 * The device list's live preload (PreloadTask): a player view made for the camera without a
 * surface starts a muted player of the type its live channel gives, cached under the camera until
 * the preload stops. The native player is a stand-in that renders nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePreloadTest {

    @Test
    public void preloadCachesThePlayerUnderTheCameraUntilStopped() {
        Context context = ApplicationProvider.getApplicationContext();
        // as the SDK start (SdkInitializer) sets it: native libraries through SoLoader
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        NHEDirectoryUtils.init(context);
        CameraInfo camera = new CameraInfo("dev-1");
        camera.setDid("1001");
        camera.setOnline(true);
        CLXPlayerView view = new CLXPlayerView(context);
        CLXPlayerInitParam init = new CLXPlayerInitParam(true, camera);
        init.setIsOpenLivePreload(true);
        view.init(init);

        CLXPlayerController controller = view.getPlayerController();
        controller.startLivePreload(new CLXPlayerParam());
        // no stream session is open before the player, so the live channel is unknown: relay
        assertEquals(PLAYER_TYPE.PLAYER_RELAY, controller.getPlayerType());
        assertEquals("Relay", view.getStreamChannel());
        CLXPlayerCache.PlayerCache cached = CLXPlayerCache.getInstance().get("dev-1");
        assertNotNull(cached);
        assertEquals(controller.getPlayerType(), cached.getPlayerType());

        controller.stopLivePreload();
        assertNull(CLXPlayerCache.getInstance().get("dev-1"));
    }
}

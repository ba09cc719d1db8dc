/*
 * Drives the player of a camera bound to an account in a local cloud: speed changes, the voice
 * level across speeds, download progress reports, the move from SD card playback back to live, and
 * saving a chosen quality. player() starts the SDKs against the local environment, reports a
 * validated Wi-Fi network, binds the camera and reads the camera list before it builds the player.
 * Each test therefore begins with a ready live player. The playback tests first seek to a time on
 * the timeline, then pause and start the player so it is rendering again before the speed or
 * quality is changed.
 */
package com.vi.nhe.mediaplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
import com.priberio.common.setting.VideoQuality2;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;
import com.privarex.devicemanager.PrivarexSDK;
import com.v2.nhe.dns.CLDNS;
import com.vi.nhe.mediaplay.extrafun.DownloadCallback;
import com.vi.nhe.mediaplay.extrafun.ExtraFunImpl;
import com.vi.nhe.mediaplay.play.PlayConfig2;
import com.vi.nhe.mediaplay.play.PlayFunImpl;
import com.vi.nhe.mediaplay.play.PlayView;
import com.vi.nhe.player.comb.CombPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppBuildConfig;
import app.util.SoLoaderUtils;
import appcontext.AppContextHolder;
import config.AppConfig;

/**
 * The playback screen's extras on a camera of the account: speed change, clip download, the way back from the SD
 * card to live and the quality choice.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackExtrasTest extends LocalCloudTestBase {
    /**
     * The calls the proxies hear, in order. A copy-on-write list lets callbacks on other threads
     * add to it while a test reads it.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /**
     * Set by player() and read again by the download and quality tests.
     */
    private CameraDevice camera;

    /**
     * Tears down in the reverse order of setup: IOT is uninitialised, then the local cloud is
     * stopped.
     */
    @After
    @Override
    public void stopCloud() {
        IOT.uninit();
        cloud.stop();
    }

    /** The live screen's player for a camera bound to the signed-in account, on Wi-Fi. */
    private PlayFunImpl player() {
        Application context = ApplicationProvider.getApplicationContext();
        AppContextHolder.INSTANCE = context;
        SoLoader.init(context, false);
        SoLoaderUtils.enableSoLoder(true);
        // IOT starts against the local server environment with the same product key and secret
        // that AppBuildConfig then carries.
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(context);
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        // A validated Wi-Fi network is set as the capabilities of the active network, so the
        // player sees a Wi-Fi connection.
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        cloud.bindDevice(signIn("owner@example.com"), "xxxxS_001122334455", "Porch", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        await(box);
        // The player gets the camera object from the list just read, looked up by its src id.
        camera = DeviceComponents.getInstance().getCameraInfoBySrcId("xxxxS_001122334455");
        // The view is a proxy that answers every call with null and records only changeVideoSpeed,
        // with its arguments.
        PlayView view = (PlayView) Proxy.newProxyInstance(PlayView.class.getClassLoader(), new Class<?>[]{PlayView.class},
                (p, m, args) -> {
                    if (m.getName().equals("changeVideoSpeed")) {
                        heard.add("speed " + Arrays.toString(args));
                    }
                    return null;
                });
        PlayFunImpl player = new PlayFunImpl(context, new CombPlayerView(context), camera, view,
                new PlayConfig2.PlayConfigBuilder().build());
        player.initPlayer(false, false, true);
        return player;
    }

    @Test
    public void speedChangesOnlyInPlaybackAndInHalfSteps() {
        PlayFunImpl player = player();
        player.setVideoSpeed(2f);   // live: refused
        assertEquals(1f, player.getVideoSpeed(), 0f);

        player.seekTo(1000L, 31000L, "us", false);   // a time picked on the timeline
        player.pause();
        player.start();   // rendering again
        player.setVideoSpeed(2f);
        assertEquals(2f, player.getVideoSpeed(), 0f);
        assertEquals(0f, player.getVideoVoice(), 0f);   // no sound off 1x
        assertEquals("speed [true, 2.0]", heard.get(heard.size() - 1));

        player.setVideoSpeed(1.25f);   // not a half step: refused
        assertEquals(2f, player.getVideoSpeed(), 0f);
    }

    @Test
    public void theVoiceSetAt1xComesBackAfterAnotherSpeed() {
        PlayFunImpl player = player();
        player.seekTo(1000L, 31000L, "us", false);   // a time picked on the timeline
        player.pause();
        player.start();   // rendering again
        player.setVideoVoice(0.5f);   // the voice at half
        player.setVideoSpeed(2f);
        player.setVideoSpeed(1f);
        assertEquals(0.5f, player.getVideoVoice(), 0f);   // half again, not full
    }

    @Test
    public void downloadReportsToItsCaller() {
        PlayFunImpl player = player();
        ExtraFunImpl extraFun = new ExtraFunImpl(camera, player, null);
        DownloadCallback callback = (DownloadCallback) Proxy.newProxyInstance(DownloadCallback.class.getClassLoader(),
                new Class<?>[]{DownloadCallback.class}, (p, m, args) -> {
                    heard.add(m.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                });
        // Traced with a total of 60000: 30000 gives onProgress 50.0, and 60000 gives onProgress
        // 100.0 then onComplete. A path gives onComplete then onSuccess with that path, and a null
        // path gives onComplete then error -10006. Error 7 gives onComplete then -10007, with the
        // code in its message.
        ExtraFunImpl.DownloadProgressListener converter = new ExtraFunImpl.DownloadProgressListener(60000L, extraFun, callback);
        converter.onProgressChange(30000L, false);
        converter.onProgressChange(60000L, false);
        converter.onFilePath("/clips/porch.mp4");
        converter.onFilePath(null);
        converter.onError(7);
        // Idling the main looper lets any callback posted to the main thread arrive before the
        // list is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onProgress [50.0]", "onProgress [100.0]", "onComplete",
                "onComplete", "onSuccess [/clips/porch.mp4]", "onComplete", "onError [-10006, download path is null]",
                "onComplete", "onError [-10007, download unknown, code = 7]"), heard);
    }

    @Test
    public void goingBackToLiveLeavesTheSdCard() {
        PlayFunImpl player = player();
        // With its last argument true, the seek plays from the SD card, as isPlaySdCard then
        // shows.
        player.seekTo(1000L, 31000L, "us", true);   // a time picked on the SD card's timeline
        assertTrue(player.getPlayerController().isPlaySdCard());

        player.prepareLive(null, false);   // the live button
        assertFalse(player.getPlayerController().isPlaySdCard());
    }

    @Test
    public void aSuperDefinitionCameraKeepsTheChosenQualityAsItsDefinition() throws Exception {
        // its product also reports super definition (group 1)
        cloud.product(PRODUCT_KEY).attributes.put(501, "{\"desc\":[228,262144,0,384,0,0,256]}");
        // With the product's attribute set above, the player offers FHD, HD and SD, best first.
        PlayFunImpl player = player();
        assertEquals(Arrays.asList(VideoQuality2.VIDEO_FHD, VideoQuality2.VIDEO_HD, VideoQuality2.VIDEO_SD),
                player.getSupportVideoQualitySet());
        player.seekTo(1000L, 31000L, "us", false);
        player.pause();
        player.start();   // rendering again

        player.switchVideoQuality(VideoQuality2.VIDEO_SD);
        int definition = SettingAttributeModel.AttributeId_SuperDefinition.getId();
        int bitrate = SettingAttributeModel.AttributeId_TransferQuality.getId();
        // Switching to SD saves a setting on the camera. The loop waits up to 1500 rounds of about
        // 10 ms each, roughly 15 seconds, idling the main looper until either the definition
        // setting or the bitrate setting appears.
        for (int i = 0; i < 1500 && camera.getSettingExtends(definition) == null && camera.getSettingExtends(bitrate) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();   // the save's answer
            Thread.sleep(10);
        }
        // The saved definition setting is value 0.
        assertEquals("{\"value\":0}", camera.getSettingExtends(definition));

        // the camera list read again from the cloud, and the camera opened again
        AtomicReference<Object> box = new AtomicReference<>();
        // The camera list is read again, so the reopened player gets the camera's settings as the
        // cloud now holds them.
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, list));
        await(box);
        Application context = ApplicationProvider.getApplicationContext();
        // A new player with no view takes its starting quality from the camera it is given, which
        // is SD here.
        PlayFunImpl reopened = new PlayFunImpl(context, new CombPlayerView(context),
                DeviceComponents.getInstance().getCameraInfoBySrcId("xxxxS_001122334455"), null,
                new PlayConfig2.PlayConfigBuilder().build());
        assertEquals(VideoQuality2.VIDEO_SD, reopened.getVideoQuality());
    }
}

package com.vi.nhe.mediaplay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bradevio.clhttpclient.LocalCloudTestBase;
import com.bradevio.iot.IOT;
import com.facebook.soloader.SoLoader;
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

/** The playback screen's extras on a camera of the account: speed change and clip download. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackExtrasTest extends LocalCloudTestBase {
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private CameraDevice camera;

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
        IOT.init(context, PRODUCT_KEY, "secret-test", CLDNS.ServerEnv.Local);
        AppBuildConfig.PRODUCT_PK = PRODUCT_KEY;
        AppBuildConfig.PRODUCT_SECRET = "secret-test";
        AppConfig.setApplication(context);
        AppConfig.setEnv(CLDNS.ServerEnv.Local);
        PrivarexSDK.INSTANCE.init();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        cloud.bindDevice(signIn("owner@example.com"), "xxxxS_001122334455", "Porch", PRODUCT_KEY);
        AtomicReference<Object> box = new AtomicReference<>();
        DeviceComponents.getInstance().getCameraInfosFromServer(list -> put(box, new ArrayList<>(list)));
        await(box);
        camera = DeviceComponents.getInstance().getCameraInfoBySrcId("xxxxS_001122334455");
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
    public void downloadReportsToItsCaller() {
        PlayFunImpl player = player();
        ExtraFunImpl extraFun = new ExtraFunImpl(camera, player, null);
        DownloadCallback callback = (DownloadCallback) Proxy.newProxyInstance(DownloadCallback.class.getClassLoader(),
                new Class<?>[]{DownloadCallback.class}, (p, m, args) -> {
                    heard.add(m.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                });
        ExtraFunImpl.DownloadProgressListener converter = new ExtraFunImpl.DownloadProgressListener(60000L, extraFun, callback);
        converter.onProgressChange(30000L, false);
        converter.onProgressChange(60000L, false);
        converter.onFilePath("/clips/porch.mp4");
        converter.onFilePath(null);
        converter.onError(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onProgress [50.0]", "onProgress [100.0]", "onComplete",
                "onComplete", "onSuccess [/clips/porch.mp4]", "onComplete", "onError [-10006, download path is null]",
                "onComplete", "onError [-10007, download unknown, code = 7]"), heard);
    }
}

package session;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.camera.events.CameraSessionApi;
import app.camera.session.SessionDef2.ChannelName;
import app.util.SoLoaderUtils;
import com.arcsoft.fullrelayjni.ShadowTCPBufferProxy;

/**
 * Live streams of the older session layer: the router keeps one TCP-buffer session a stream, keyed
 * by the device (the relay device when there is one), the channel asked for and the channel number.
 * The relay library is native: its stand-in (a shadow of the JNI wrapper) keeps sessions as handles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTCPBufferProxy.class)
public class SessionRouterTest {
    private static final int NO_CHANNEL = Integer.MIN_VALUE;

    private static CameraSessionApi stream(String srcId, String checkCode, String relaySrcId, ChannelName channel) {
        // the SDK's init loads native libraries through SoLoader
        SoLoaderUtils.enableSoLoder(true);
        SessionRouter router = SessionRouter.getInstance();
        router.init(RuntimeEnvironment.getApplication(), "productKey", "", "", "", "127.0.0.1", null, null, null, null);
        // the console's order: device, model, type, lookup server, relay host and port, shared, share id,
        // playback, iv2, key2, key3, AP play mode, credentials, relay device, channel number, channel, LAN ip and port
        return router.getTCPSession(srcId, 1, "type", "127.0.0.1", "127.0.0.1", 0, false, "", false, checkCode,
                "", "", 0, null, relaySrcId, NO_CHANNEL, channel, "", 0);
    }

    @Test
    public void aStreamIsKeptPerDeviceAndChannel() {
        CameraSessionApi live = stream("xxxxS_000000000001", "", "", ChannelName.CHANNELNAME_NULL);
        assertNotNull(live);
        assertSame(live, stream("xxxxS_000000000001", "", "", ChannelName.CHANNELNAME_NULL));
        assertNotSame(live, stream("xxxxS_000000000001", "", "", ChannelName.CHANNELNAME_QVGA));
        assertNotSame(live, stream("xxxxS_000000000002", "", "", ChannelName.CHANNELNAME_NULL));
        // behind a relay device the stream is the relay's, whichever device asks
        CameraSessionApi relayed = stream("xxxxS_000000000003", "", "xxxxS_00000000000R", ChannelName.CHANNELNAME_NULL);
        assertSame(relayed, stream("xxxxS_000000000004", "", "xxxxS_00000000000R", ChannelName.CHANNELNAME_NULL));
    }

    @Test
    public void aCheckCodeChangeBuildsANewStream() {
        CameraSessionApi plain = stream("xxxxS_000000000005", "", "", ChannelName.CHANNELNAME_NULL);
        CameraSessionApi checked = stream("xxxxS_000000000005", "iv", "", ChannelName.CHANNELNAME_NULL);
        assertNotSame(plain, checked);
        assertSame(checked, stream("xxxxS_000000000005", "iv", "", ChannelName.CHANNELNAME_NULL));
    }
}

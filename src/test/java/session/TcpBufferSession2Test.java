package session;

import static org.junit.Assert.assertEquals;

import com.arcsoft.fullrelayjni.ShadowTCPBufferProxy;
import com.arcsoft.fullrelayjni.TCPBufferConfig;
import com.arcsoft.fullrelayjni.TCPBufferMedia;
import com.bradevio.allarex.model.RouterParam;
import com.v3.allarex.model.TcpBufferParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.camera.session.SessionDef2.ChannelName;
import app.util.SoLoaderUtils;

/**
 * A camera session over the relay library (older session layer): what the library is asked to open.
 * The library is native: its stand-in (a shadow of the JNI wrapper) keeps each session's configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTCPBufferProxy.class)
public class TcpBufferSession2Test {

    private static TCPBufferConfig open(String relayHost, String key3, ChannelName channel, boolean download) {
        return ShadowTCPBufferProxy.configOf(session(relayHost, key3, channel, download).getHandle());
    }

    private static TcpBufferSession2 session(String relayHost, String key3, ChannelName channel, boolean download) {
        // the SDK's init loads native libraries through SoLoader
        SoLoaderUtils.enableSoLoder(true);
        RouterParam router = new RouterParam();
        router.androidSrcId = "ANDLC_app";
        // the console's order: credentials, config file, device, model, type, lookup server, relay host and port,
        // shared, share id, flow, multi, iv2, key2, key3, AP play mode, relay device, channel number, channel, LAN
        TcpBufferParam param = new TcpBufferParam(router, "account", "password", "unified", "token", "",
                "xxxxS_000000000001", 1, "type", "lookup.local", relayHost, 443, false, "", "", false, "", "", key3,
                0, "", Integer.MIN_VALUE, channel, "", 0);
        return new TcpBufferSession2(param, download);
    }

    @Test
    public void aSessionStreamsTheChannelAskedFor() {
        assertEquals("720p", open("", "", ChannelName.CHANNELNAME_NULL, false).getStreamname());
        assertEquals("qvga", open("", "", ChannelName.CHANNELNAME_QVGA, false).getStreamname());
        assertEquals("download", open("", "", ChannelName.CHANNELNAME_QVGA, true).getStreamname());
    }

    @Test
    public void aRelayKeyLogsInAtTheRelayWithTheAppsId() {
        TCPBufferConfig plain = open("", "", ChannelName.CHANNELNAME_NULL, false);
        assertEquals("lookup.local", plain.getServername());
        assertEquals("account", plain.getUsername());
        TCPBufferConfig keyed = open("relay.local", "key", ChannelName.CHANNELNAME_NULL, false);
        assertEquals("relay.local", keyed.getServername());
        assertEquals("ANDLC_app", keyed.getUsername());
        assertEquals("xxxxS_000000000001", keyed.getDstdeviceid());
    }

    @Test
    public void videoCallStreamsOnAClosedSessionAreRefused() {
        TcpBufferSession2 session = session("", "", ChannelName.CHANNELNAME_NULL, false);
        session.uninit();
        assertEquals(-1, session.videoCallCreateMediaStream(new TCPBufferMedia(), 1L));
        assertEquals(-1, session.videoCallSendMediaStream(0, 1L, new byte[]{1, 2, 3}));
        assertEquals(-1, session.videoCallDestroyMediaStream());
    }
}

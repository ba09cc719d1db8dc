/*
 * Feeds JSON channel status and RTT reports to the `HolePunchManager2` singleton and checks which
 * keys count as hole sessions. The key is `deviceid_channelno`, or the device id alone when the
 * channel number is -1. A channel counts only after a status of "1" and a successful RTT report
 * with a low round trip. The teardown clears and uninitializes the manager because the singleton
 * persists across tests.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HolePunchManager2Test {
    private final HolePunchManager2 manager = HolePunchManager2.getInstance();

    @After
    public void tearDown() {
        // Without this, sessions from one test would leak into the next through the singleton.
        manager.clearAllHoleSession();
        manager.uninit();
    }

    @Test
    public void aChannelCountsAsPunchedOnceOpenAndFast() {
        manager.init();
        manager.handleNewP2PChannelStatusMsg(0, "{\"deviceid\":\"cam\",\"status\":\"1\",\"channelno\":2}");
        // open, but no round trip measured yet
        assertFalse(manager.containHoleSession("cam_2"));

        // 40 ms is fast enough, and the report's channel id is kept for `getRtt`.
        manager.handleNewP2PChannelRTTMsg(0, "{\"deviceid\":\"cam\",\"channelId\":\"c1\",\"channelno\":2,\"rtt\":40}");
        assertTrue(manager.containHoleSession("cam_2"));
        assertEquals("c1", manager.getRtt("cam_2").getChannelId());

        // a slow channel is not used, and a failed report changes nothing
        manager.handleNewP2PChannelRTTMsg(0, "{\"deviceid\":\"cam\",\"channelno\":2,\"rtt\":150}");
        manager.handleNewP2PChannelRTTMsg(-1, "{\"deviceid\":\"cam\",\"channelno\":2,\"rtt\":10}");
        // The 150 ms report removed the session, and the report with result -1 did not restore it
        // despite its 10 ms.
        assertFalse(manager.containHoleSession("cam_2"));

        // After clearing, a fast RTT alone does not bring the session back: the channel must be
        // reported open again.
        manager.clearHoleSession("cam_2");
        manager.handleNewP2PChannelRTTMsg(0, "{\"deviceid\":\"cam\",\"channelno\":2,\"rtt\":10}");
        assertFalse(manager.containHoleSession("cam_2"));
    }

    @Test
    public void aChannelWithoutNumberIsKeyedByDeviceAlone() {
        // Channel number -1 makes the key "cam" rather than "cam_-1".
        manager.handleNewP2PChannelStatusMsg(0, "{\"deviceid\":\"cam\",\"status\":\"1\",\"channelno\":-1}");
        manager.handleNewP2PChannelRTTMsg(0, "{\"deviceid\":\"cam\",\"channelno\":-1,\"rtt\":10}");
        assertTrue(manager.containHoleSession("cam"));
        // status other than 1 opens nothing
        manager.handleNewP2PChannelStatusMsg(0, "{\"deviceid\":\"cam2\",\"status\":\"0\",\"channelno\":-1}");
        manager.handleNewP2PChannelRTTMsg(0, "{\"deviceid\":\"cam2\",\"channelno\":-1,\"rtt\":10}");
        assertFalse(manager.containHoleSession("cam2"));
    }
}

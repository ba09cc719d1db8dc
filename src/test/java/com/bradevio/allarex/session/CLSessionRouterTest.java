/*
 * Checks when CLSessionRouter reuses a camera's command session. The same device and channel get
 * the same instance, and another channel gets a new one. A non-empty AP value replaces the old
 * session.
 */
package com.bradevio.allarex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bradevio.allarex.protocol.CLCmdSession;
import com.bradevio.allarex.protocol.CLStreamSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CLSessionRouterTest {

    /**
     * Only the device id, the AP value and the channel vary; relay host, port and token stay
     * fixed, so any difference between calls comes from those three.
     */
    private static CLCmdSession commandSession(String deviceId, String apIv, int channel) {
        return CLSessionRouter.getInstance().getCmdTCPSession(deviceId, 0, "Cam", "relay.local", 443, "", "",
                "token", false, apIv, "", "", null, "", channel, true);
    }

    @Test
    public void aCameraKeepsItsCommandSessionUntilItsApModeChanges() {
        CLCmdSession first = commandSession("camA", "", -1);
        assertSame(first, commandSession("camA", "", -1));
        // another channel of the same camera gets its own session
        assertNotSame(first, commandSession("camA", "", 1));

        // an access-point (iv2) request cannot use the relay session: it is closed and replaced
        CLCmdSession ap = commandSession("camA", "iv", -1);
        assertNotSame(first, ap);
        assertFalse(((CLStreamSession) first).isValid());
        assertTrue(((CLStreamSession) ap).isValid());
        // The replacement has the feature bit worth 8 set.
        assertEquals(8, ((CLStreamSession) ap).getSessionFeature() & 8);
    }
}

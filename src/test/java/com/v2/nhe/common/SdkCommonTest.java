/*
 * Unit checks of shared SDK parts: login and logout sent to a registered listener, the flow info
 * string and its request headers, byte conversions, the JSON-to-map helpers, and leveled logging.
 * Tests that change process-wide singletons undo the change in finally blocks, removing the
 * listener or restoring the log level, so later tests see the old state.
 */
package com.v2.nhe.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.v2.nhe.common.dispatch.IVIoTUserLoginListener;
import com.v2.nhe.common.dispatch.VIoTDispatcher;
import com.v2.nhe.common.info.UserHelper;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ByteUtils;
import com.v2.nhe.common.utils.FlowUtils;
import com.v2.nhe.common.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SdkCommonTest {

    @Test
    public void loginAndLogoutReachListenersAndLoginState() {
        final List<String> events = new ArrayList<>();
        IVIoTUserLoginListener listener = new IVIoTUserLoginListener() {
            @Override public void onLoginSuccess() { events.add("login"); }
            @Override public void onLoginError() { events.add("error"); }
            @Override public void onLogoutSuccess() { events.add("logout:" + VIoTUserInfoCenter.getInstance().getToken()); }
        };
        VIoTDispatcher.getInstance().addUserLoginListener(listener);
        try {
            // Setting user info with a token counts as a login and fires onLoginSuccess; the other
            // arguments are not checked here.
            VIoTUserInfoCenter.getInstance().setUserInfo("tok", "short", "a@b.c", "u1", "", 7, 8, 9);
            assertTrue(UserHelper.isLogin());
            VIoTUserInfoCenter.getInstance().clearUserInfo();
            // The logout is told before the token is cleared.
            assertEquals("[login, logout:tok]", events.toString());
            assertFalse(UserHelper.isLogin());
            // After clearing, the account reads back as "0", not empty or null.
            assertEquals("0", VIoTUserInfoCenter.getInstance().getAccount());
        } finally {
            VIoTDispatcher.getInstance().removeUserLoginListener(listener);
        }
    }

    @Test
    public void flowInfoCarriesLanguageAndNetworkAndGoesInHeaders() {
        Context context = ApplicationProvider.getApplicationContext();
        FlowUtils.init(context, "Android_SDK", "fr_FR", "");
        String flow = FlowUtils.getFlowInfo(context);
        assertTrue(flow, flow.contains("la=fr_FR;"));
        // The string ends with the network type as nt=, then a possibly negative integer and a
        // semicolon.
        assertTrue(flow, flow.matches(".*nt=-?\\d+;$"));
        Map<String, String> headers = FlowUtils.getFlowInfoHeaders(context);
        assertEquals(flow, headers.get("FLOWINFO"));
        // The user agent starts with the name passed to init, followed by a slash.
        assertTrue(headers.get("User-Agent").startsWith("Android_SDK/"));
    }

    @Test
    public void bytesRoundTripAndStringsStopAtNul() throws Exception {
        // 0x01020304 comes out most significant byte first as {1, 2, 3, 4}, and fourBytesToLong
        // reads it back the same way; the little-endian pair is checked only for a round trip.
        byte[] four = ByteUtils.integerToFourBytes(0x01020304);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, four);
        assertEquals(0x01020304L, ByteUtils.fourBytesToLong(four));
        assertEquals(0x01020304, ByteUtils.byteArray2IntLittle(ByteUtils.int2ByteArrayLittle(0x01020304)));
        // Offset 0 with length -1 reads up to the first NUL and gives "ab"; offset 3 with length 1
        // reads just "c".
        assertEquals("ab", ByteUtils.byteArrayToString(new byte[]{'a', 'b', 0, 'c'}, 0, -1));
        assertEquals("c", ByteUtils.byteArrayToString(new byte[]{'a', 'b', 0, 'c'}, 3, 1));
    }

    @Test(expected = com.v2.nhe.common.utils.UtilException.class)
    public void shortArrayIsRejected() throws Exception {
        // Two bytes are too few for a four-byte read, so a UtilException is expected.
        ByteUtils.fourBytesToLong(new byte[]{1, 2});
    }

    @Test
    public void jsonMapsStripBackslashesOnlyInTheFirstForm() {
        // The JSON text holds a\\/b, which parses to a\/b; convertToHashMap then drops the
        // backslash to give a/b, while convertToHashMapTemp keeps it.
        assertEquals("a/b", GsonUtils.convertToHashMap("{\"k\":\"a\\\\/b\"}").get("k"));
        assertEquals("a\\/b", GsonUtils.convertToHashMapTemp("{\"k\":\"a\\\\/b\"}").get("k"));
        // Malformed input gives null from both helpers instead of throwing.
        assertNull(GsonUtils.convertToHashMap("not json"));
        assertNull(GsonUtils.gsonToModel("{", Map.class));
    }

    @Test
    public void leveledLogGoesOutAtTheLevelGiven() {
        int before = CLLog.getLogLevel();
        // LOG_LEVEL_ALL lets every level through, so all five lines are written.
        CLLog.setLogLevel(CLLog.LOG_LEVEL_ALL);
        try {
            int[] levels = {CLLog.LOG_LEVEL_VERBOSE, CLLog.LOG_LEVEL_DEBUG, CLLog.LOG_LEVEL_INFO,
                    CLLog.LOG_LEVEL_WARNING, CLLog.LOG_LEVEL_ERROR};
            for (int level : levels) {
                CLLog.log("StreamLog", "line", level);
            }
            List<Integer> written = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StreamLog")) {
                written.add(item.type);
            }
            // Robolectric records the android.util.Log priority of each line; 2 to 6 are VERBOSE
            // through ERROR, so each CLLog level maps to the matching Android priority.
            assertEquals("[2, 3, 4, 5, 6]", written.toString());
        } finally {
            CLLog.setLogLevel(before);
        }
    }
}

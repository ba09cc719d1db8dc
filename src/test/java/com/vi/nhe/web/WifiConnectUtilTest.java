/*
 * Drives WifiConnectUtil through an attempt to join an open access point that never connects, and
 * checks that the callback gets exactly one failure. The steps run in this order: connect, then a
 * broadcast of a disconnected Wi-Fi state, then 31 seconds of main looper time. The results list
 * records every onResult value.
 */
package com.vi.nhe.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Joining a camera's access point from the add-device page. */
@RunWith(RobolectricTestRunner.class)
public class WifiConnectUtilTest {

    @Test
    public void aNetworkThatNeverConnectsIsReportedAsNotConnected() {
        Application app = ApplicationProvider.getApplicationContext();
        List<Boolean> results = new ArrayList<>();
        WifiConnectUtil util = new WifiConnectUtil(app);
        util.setOnConnectCallback(new WifiConnectUtil.ConnectCallback() {
            @Override
            public void onResult(boolean connected) {
                results.add(connected);
            }

            @Override
            public void onScanResultAvailable() {
            }
        });
        // A null password with WIFICIPHER_NOPASS is the open-network case.
        util.connect("CAM-AP", null, WifiConnectUtil.CipherType.WIFICIPHER_NOPASS);
        // the access point is out of reach: the phone stays disconnected
        Intent disconnected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // ShadowNetworkInfo builds a Wi-Fi NetworkInfo with subtype 0, available, in state
        // DISCONNECTED. This is the extra a receiver of NETWORK_STATE_CHANGED_ACTION reads.
        disconnected.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(disconnected);
        // Advancing the looper clock 31 seconds delivers any result posted with a delay up to that
        // length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        // Exactly one result must arrive. Reports from both the broadcast and a delayed check
        // would make two and fail here.
        assertEquals(1, results.size());
        assertEquals(false, results.get(0));
    }
}

/*
 * Drives the network manager through Robolectric's connectivity shadow and watches two outputs.
 * Local broadcasts are recorded as the action plus an optional state extra, and listener calls are
 * recorded as booleans. The test switches the active network's capabilities, calls
 * updateNetworkState and idles the main looper before each check, because the outputs appear only
 * once queued work runs. It also sends the application manager to the background and checks that
 * an update then sends nothing.
 */
package com.priberio.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkManager2Test {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Replaces the active network's capabilities. Online sets INTERNET and VALIDATED; offline
     * leaves them empty, which the manager reads as disconnected.
     */
    private void setInternet(boolean internet) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Network state: a flip is broadcast and told to listeners; staying connected sends only the
     * "connected" broadcast, and none while the app is suspended (10 s in the background).
     */
    @Test
    public void networkChangesReachListenersAndBroadcasts() {
        List<String> broadcasts = new ArrayList<>();
        List<Boolean> states = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Records, for example, ".NetworkStateChanged=true" when the state extra is
                // present and the bare action otherwise, so one list shows both kinds in order.
                broadcasts.add(intent.getAction() + (intent.hasExtra(".NetworkCurrentState")
                        ? "=" + intent.getBooleanExtra(".NetworkCurrentState", false) : ""));
            }
        };
        IntentFilter filter = new IntentFilter(".NetworkStateChanged");
        filter.addAction(".NetworkConnectedChanged");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        NetworkManager2.NetworkStatusListener listener = states::add;
        NetworkManager2.addListener(listener);

        setInternet(false);
        // init runs while offline, so the later switch to online is a flip from false to true.
        NetworkManager2.init(context);
        setInternet(true);
        assertTrue(NetworkManager2.isNetworkConnected(context));
        NetworkManager2.updateNetworkState(context);
        // Two updates while online give one listener call, one state broadcast and one connected
        // broadcast in total; the repeated state does not count as a second flip.
        NetworkManager2.updateNetworkState(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), states);
        assertEquals(List.of(".NetworkStateChanged=true", ".NetworkConnectedChanged"), broadcasts);

        ApplicationManager.getInstance().onAppGoBackground();
        // Advancing the looper 10 seconds runs the delayed background step, after which the app
        // reports itself suspended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(ApplicationManager.getInstance().isAppSuspended());
        NetworkManager2.updateNetworkState(context);
        shadowOf(Looper.getMainLooper()).idle();
        // Still two entries: the update made while suspended broadcast nothing.
        assertEquals(2, broadcasts.size());
        ApplicationManager.getInstance().onAppGoFront(context);
        assertFalse(ApplicationManager.getInstance().isAppSuspended());

        setInternet(false);
        NetworkManager2.updateNetworkState(context);
        // The listener is removed before the looper idles, yet false is still recorded, so
        // removing it here does not drop the update just made.
        NetworkManager2.removeListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), states);
        // Index 2 is the first broadcast after returning to the front, and the offline flip
        // carries false as its state extra.
        assertEquals(".NetworkStateChanged=false", broadcasts.get(2));
    }
}

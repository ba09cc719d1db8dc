/*
 * Replaces VIoTGbImpl's private gbApi field, by reflection, with a dynamic proxy of IGb that
 * records the third and fourth arguments of each gbDevicePlayStartSync call and returns null for
 * every method. Two playback starts, one in seconds and one in milliseconds, must both reach the
 * proxy as the same pair of seconds.
 */
package com.v4.nhe.libgb;

import static org.junit.Assert.assertArrayEquals;

import com.bradevio.v4.http.api.protocol.gb.IGb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * GB playback start: the range reaches the cloud in seconds whichever unit the caller gives.
 */
@RunWith(RobolectricTestRunner.class)
public class VIoTGbImplTest {

    @Test
    public void playbackRangeGoesOutInSecondsForEitherUnit() throws Exception {
        final List<long[]> sent = new ArrayList<>();
        IGb cloud = (IGb) Proxy.newProxyInstance(IGb.class.getClassLoader(), new Class[]{IGb.class}, (p, m, args) -> {
            if (m.getName().equals("gbDevicePlayStartSync")) {
                sent.add(new long[]{(Long) args[2], (Long) args[3]});
            }
            return null;
        });
        VIoTGbImpl gb = new VIoTGbImpl("gb-1");
        Field api = VIoTGbImpl.class.getDeclaredField("gbApi");
        api.setAccessible(true);
        api.set(gb, cloud);
        // With false the bounds are taken as seconds and are expected to pass through unchanged.
        gb.gbStartPlaybackSync(1700000000L, 1700000600L, false);
        // With true the bounds are milliseconds: 1700000000500 becomes 1700000000 with the 500 ms
        // dropped, and 1700000600000 becomes 1700000600.
        gb.gbStartPlaybackSync(1700000000500L, 1700000600000L, true);
        assertArrayEquals(new long[]{1700000000L, 1700000600L}, sent.get(0));
        assertArrayEquals(new long[]{1700000000L, 1700000600L}, sent.get(1));
    }
}

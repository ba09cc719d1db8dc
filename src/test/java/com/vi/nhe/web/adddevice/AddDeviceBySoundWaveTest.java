package com.vi.nhe.web.adddevice;

import static com.vi.nhe.web.PageBridge.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.vi.nhe.web.R;
import com.vi.nhe.web.webview.JSCLBridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

/**
 * Adding a camera by sound wave: on the add-device screen the page asks to play the tone; the
 * cloud gives the account an auth code, the Wi-Fi and the code become a tone that the phone plays
 * three times, and then the page is told the tone is over so it goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceBySoundWaveTest extends AddDeviceTestBase {

    @Test
    public void theToneIsPlayedThreeTimesAndThePageHearsItsEnd() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        int[] playMs = new int[1];
        // the host's player learns the clip's length from the WAV header (bytes / byte rate)
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File wav = new File(app.getFilesDir(), "NHEAudio/shengbo.wav");
            try (RandomAccessFile f = new RandomAccessFile(wav, "r")) {
                f.seek(28);
                int byteRate = Integer.reverseBytes(f.readInt());
                playMs[0] = (int) ((f.length() - 44) * 1000 / byteRate);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return new ShadowMediaPlayer.MediaInfo(playMs[0], 0);
        });
        tell("{activity:addDevicePlayAudioStart,wifi:'{\"ssid\":\"Home\",\"password\":\"pw12345\"}'}");
        until(() -> playMs[0] != 0);
        assertEquals(1, cloud.checkIdsOf(account).size()); // the auth code the tone carries
        assertTrue(playMs[0] > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2L * playMs[0] + 10));
        assertFalse(completed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(playMs[0]));
        assertTrue(completed());
    }

    private boolean completed() {
        String sent = shadowOf((JSCLBridgeWebView) screen.findViewById(R.id.js_webview_bwv_content)).getLastLoadedUrl();
        return sent != null && sent.contains("addDevicePlayAudioCompleted");
    }
}

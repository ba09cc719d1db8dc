/*
 * Exercises `RecordImpl` through dynamic proxies for `Player`, `PlayController` and the screen's
 * `RecordCallback`, all logging into one ordered list. The player proxy captures the MP4 reorder
 * callback and the play proxy captures the video status listener. Tests drive finished-file
 * reports and playback state by calling them directly. Free space under the recording paths comes
 * from `ShadowStatFs`. Covered cases: success, refusal, two-channel cameras, playback errors and a
 * camera going offline.
 */
package record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradevio.allarex.CLMessageManager;
import com.priberio.common.setting.PlayState;
import com.v2.nhe.model.CameraInfo;
import com.vi.nhe.mediaplay.play.PlayController;
import com.vi.nhe.mediaplay.play.VideoStatusListener;
import com.vi.nhe.player.base.ChannelType;
import com.vi.nhe.player.base.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Local recording of the live picture: what RecordImpl asks of the player and reports to the screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordImplTest {
    private static final String DIR = "/sdcard/record";
    private final List<String> calls = new ArrayList<>();
    /**
     * Read on every `isRender` call, so changing it mid-test affects the next start.
     */
    private boolean rendering = true;
    /**
     * Read on every `getChannelType` call; `ALL` marks a two-lens camera.
     */
    private ChannelType channel = ChannelType.MAIN_ONLY;
    private Player.RecordCallback reorder;
    private VideoStatusListener videoStatus;

    @Before
    public void setUp() {
        // 200 MB free where the recording goes (4096-byte blocks)
        ShadowStatFs.registerStats(DIR, 51200, 51200, 51200);
    }

    /**
     * Each call builds fresh proxies, but they all write to this test's shared fields.
     */
    private RecordImpl recorder(CameraInfo camera) {
        Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                        case "setOnMp4ReorderListener": reorder = (Player.RecordCallback) a[0]; return null;
                        // Logs the path (argument 0) and width × height (arguments 3 and 4).
                        case "startRecord": calls.add("player.startRecord " + a[0] + " " + a[3] + "x" + a[4]); return true;
                        case "stopRecord": calls.add("player.stopRecord"); return true;
                        case "getChannelType": return channel;
                        // Unhandled methods return false when they return boolean, null otherwise.
                        default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        PlayController play = (PlayController) Proxy.newProxyInstance(PlayController.class.getClassLoader(),
                new Class<?>[]{PlayController.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "isRender": return rendering;
                        case "getPlayerController": return player;
                        case "addVideoStatusChangeListener": videoStatus = (VideoStatusListener) a[0]; return null;
                        default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        RecordCallback screen = (RecordCallback) Proxy.newProxyInstance(RecordCallback.class.getClassLoader(),
                new Class<?>[]{RecordCallback.class}, (p, m, a) -> {
                    // Logs the method name followed by each argument; a `String[]` is joined by
                    // commas, so a two-file success reads "a,b".
                    StringBuilder s = new StringBuilder(m.getName());
                    if (a != null) {
                        for (Object o : a) {
                            s.append(' ').append(o instanceof String[] ? String.join(",", (String[]) o) : o);
                        }
                    }
                    calls.add(s.toString());
                    return null;
                });
        return new RecordImpl(camera, play, screen);
    }

    /** The job: record while the picture renders; the player's finished file is reported to the screen. */
    @Test
    public void recordsWhileRenderingAndReportsTheFile() {
        RecordImpl r = recorder(new CameraInfo("cam1"));
        r.startRecord(DIR + "/a.mp4", 1280, 720);
        assertTrue(r.isRecording());
        // A second argument of 1 reports progress; here 3 is shown.
        reorder.onRecordCallback(true, 1, 3, DIR + "/a.mp4");
        // A later progress of 2 is still reported as 3, so the shown progress does not go back.
        reorder.onRecordCallback(true, 1, 2, DIR + "/a.mp4");
        // A second argument of 2 marks the file finished: the view hides, success is reported and
        // recording ends.
        reorder.onRecordCallback(true, 2, 5, DIR + "/a.mp4");
        assertFalse(r.isRecording());
        assertEquals(List.of("showRecordView", "player.startRecord /sdcard/record/a.mp4 1280x720",
                "onRecordProgress 3", "onRecordProgress 3", "hideRecordView",
                "onRecordSuccess /sdcard/record/a.mp4"), calls);
    }

    @Test
    public void refusedWhenNotRenderingOrStorageLow() {
        rendering = false;
        RecordImpl r = recorder(new CameraInfo("cam1"));
        r.startRecord(DIR + "/a.mp4", 1, 1);
        // 100 free blocks × 4096 bytes = 409,600 bytes, below the 100 MB the recorder requires.
        ShadowStatFs.registerStats("/sdcard/full", 51200, 100, 100);
        rendering = true;
        r.startRecord("/sdcard/full/b.mp4", 1, 1);
        assertFalse(r.isRecording());
        // Each refused start still shows and then hides the record view. -0x2711 is -10001 (not
        // rendering) and -0x2712 is -10002 (storage).
        assertEquals(List.of("showRecordView", "onRecordError " + -0x2711 + " play is not render", "hideRecordView",
                "showRecordView", "onRecordError " + -0x2712 + " storage space less 100 mb", "hideRecordView"), calls);
    }

    /** Two-lens cameras finish one file per channel; success waits for both; a zero-length one is too short. */
    @Test
    public void bothChannelsBeforeSuccessAndTooShortIsAnError() {
        channel = ChannelType.ALL;
        RecordImpl r = recorder(new CameraInfo("cam2"));
        r.startRecord(DIR + "/c.mp4", 1, 1);
        // With `ALL` channels, one finished file is not enough for success.
        reorder.onRecordCallback(false, 2, 4, "second.mp4");
        assertFalse(calls.stream().anyMatch(c -> c.startsWith("onRecordSuccess")));
        // After the second file, success lists both paths in arrival order.
        reorder.onRecordCallback(true, 2, 4, "first.mp4");
        assertTrue(calls.contains("onRecordSuccess second.mp4,first.mp4"));

        calls.clear();
        r.startRecord(DIR + "/d.mp4", 1, 1);
        // A finished file with length 0 yields error -0x2716 (-10006).
        reorder.onRecordCallback(true, 2, 0, "d.mp4");
        assertTrue(calls.contains("onRecordError " + -0x2716 + " record to short"));
    }

    @Test
    public void playbackEndingStopsTheRecording() {
        RecordImpl r = recorder(new CameraInfo("cam1"));
        r.startRecord(DIR + "/e.mp4", 1, 1);
        // A playback error must stop recording on the player as well.
        videoStatus.onVideoStatusChange(PlayState.PLAY_STATE_ERROR, 0);
        assertFalse(r.isRecording());
        assertTrue(calls.contains("player.stopRecord"));
    }

    /** A recording that finished by itself leaves no device listener behind: the next one is stopped once. */
    @Test
    public void theCameraGoingOfflineStopsTheNextRecordingOnce() {
        RecordImpl r = recorder(new CameraInfo("cam3"));
        r.startRecord(DIR + "/f.mp4", 1, 1);
        reorder.onRecordCallback(true, 2, 5, DIR + "/f.mp4");
        r.startRecord(DIR + "/g.mp4", 1, 1);
        // Cleared so only the reactions to the offline notice are counted.
        calls.clear();
        CLMessageManager messages = CLMessageManager.getInstance();
        // Sends an offline notice for cam3 through the shared message manager; its handling is
        // posted to the main Looper, which the next line runs.
        messages.notifyCameraOnlineStatus("cam3", "cam3", null, false, messages.getOnlineCameraMap(),
                messages.getMessageListener());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(r.isRecording());
        assertEquals(List.of("hideRecordView", "player.stopRecord"), calls);
    }
}

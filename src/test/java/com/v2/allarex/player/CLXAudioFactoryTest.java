/*
 * Drives the shared CLXAudioFactory through a G.726 voice recording and its playback, then through
 * playback of a file that does not exist. Callbacks arrive asynchronously, so waitFor idles the
 * main looper and sleeps until a condition holds. Each test ends with onDestory on the shared
 * instance.
 */
package com.v2.allarex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The device setting page's voice recording: a G.726 recording, then its playback. */
@RunWith(RobolectricTestRunner.class)
public class CLXAudioFactoryTest {

    /**
     * This polls up to 1000 times, idling the main looper and sleeping 5 ms each time, then fails
     * if the condition is still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void recordedVoiceIsWrittenAndPlaysBack() throws Exception {
        // getInstance hands both tests the same factory object.
        CLXAudioFactory factory = CLXAudioFactory.getInstance();
        // A one-element array lets the callback write the path from inside the anonymous class.
        String[] path = new String[1];
        factory.initRecorder(RuntimeEnvironment.getApplication().getCacheDir().getPath(), CLXAudioFactory.RECORD_TYPE_G726,
                new CLXRecorderCallback() {
                    @Override
                    public void onProgress(int timeInSecond) {
                    }

                    @Override
                    public void onStopped(String filePath) {
                        path[0] = filePath;
                    }
                });
        factory.startRecord();
        assertTrue(factory.isRecording());
        // The short pause gives the recorder time to write some audio before it is stopped.
        Thread.sleep(50);
        factory.stopRecord();
        // The stopped callback is asynchronous, so the test waits for the path instead of reading
        // it right after stopRecord.
        waitFor(() -> path[0] != null);
        assertFalse(factory.isRecording());
        // The file must carry the .g726 extension and hold at least one byte.
        assertTrue(path[0].endsWith(".g726") && new File(path[0]).length() > 0);

        List<CLXPlayerAudioCallback.CLXPlayerState> states = new ArrayList<>();
        factory.initPlayer(path[0], null, new CLXPlayerAudioCallback() {
            @Override
            public void onError(CLXPlayerError error) {
            }

            @Override
            public void onPlayStateChanged(CLXPlayerState state) {
                states.add(state);
            }
        });
        factory.startPlay();
        waitFor(() -> states.contains(CLXPlayerAudioCallback.CLXPlayerState.CMMFAUDIOPLAYER_STATE_STOP));
        // Playback must report PLAYING before anything else; the wait above already required STOP.
        assertEquals(CLXPlayerAudioCallback.CLXPlayerState.CMMFAUDIOPLAYER_STATE_PLAYING, states.get(0));
        factory.onDestory();
    }

    @Test
    public void aVoiceFileThatIsGoneIsReportedToThePage() throws Exception {
        CLXAudioFactory factory = CLXAudioFactory.getInstance();
        List<CLXPlayerAudioCallback.CLXPlayerError> errors = new ArrayList<>();
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.g726").getPath();
        // This overload takes two nulls before the callback.
        factory.initPlayer(gone, null, null, new CLXPlayerAudioCallback() {
            @Override
            public void onError(CLXPlayerError error) {
                errors.add(error);
            }

            @Override
            public void onPlayStateChanged(CLXPlayerState state) {
            }
        });
        factory.startPlay();
        waitFor(() -> !errors.isEmpty());
        // A path that was never written reports FileError as the first error.
        assertEquals(CLXPlayerAudioCallback.CLXPlayerError.FileError, errors.get(0));
        factory.onDestory();
    }
}

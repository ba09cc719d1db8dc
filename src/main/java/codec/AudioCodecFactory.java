/*
 * A static factory that builds a recorder or a player for the G711a, G711u or PCM format. Each
 * method passes its config and listener straight to the matching class.
 */
package codec;

import audio.AudioPlayerConfig;
import audio.G711aPlayer;
import audio.G711uPlayer;
import audio.PcmPlayer;
import audio.Player;
import audio.PlayerListener;

import recorder.G711aRecorder;
import recorder.G711uRecorder;
import recorder.PcmRecorder;
import recorder.Recorder;
import recorder.RecorderConfig;
import recorder.RecorderListener;

/**
 * Builds the recorder or player of one audio format.
 */
public class AudioCodecFactory {

    /**
     * Recorders take the path they record to; players take no path.
     */
    public static Recorder createG711aRecorder(String recordPath, RecorderConfig config, RecorderListener listener) {
        return new G711aRecorder(recordPath, config, listener);
    }

    public static Recorder createG711uRecorder(String recordPath, RecorderConfig config, RecorderListener listener) {
        return new G711uRecorder(recordPath, config, listener);
    }

    public static Recorder createPcmRecorder(String recordPath, RecorderConfig config, RecorderListener listener) {
        return new PcmRecorder(recordPath, config, listener);
    }

    /**
     * Nothing is cached: every call constructs a new object.
     */
    public static Player createG711aPlayer(AudioPlayerConfig config, PlayerListener listener) {
        return new G711aPlayer(config, listener);
    }

    public static Player createG711uPlayer(AudioPlayerConfig config, PlayerListener listener) {
        return new G711uPlayer(config, listener);
    }

    public static Player createPcmPlayer(AudioPlayerConfig config, PlayerListener listener) {
        return new PcmPlayer(config, listener);
    }
}

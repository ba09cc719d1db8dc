package recorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Format settings read by BaseRecorder for AudioRecord; values are Android constants plus a rate
 * in Hz. Defaults to the microphone, 8000 Hz, mono, 16-bit PCM.
 */
public class RecorderConfig {
    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int sampleRateInHz = 8000;

    public int getAudioSource() {
        return this.audioSource;
    }

    public int getAudioFormat() {
        return this.audioFormat;
    }

    public int getChannelConfig() {
        return this.channelConfig;
    }

    public int getSampleRateInHz() {
        return this.sampleRateInHz;
    }

    public String toString() {
        return "RecorderConfig{audioSource=" + this.audioSource
                + ", channelConfig=" + this.channelConfig
                + ", sampleRateInHz=" + this.sampleRateInHz
                + ", audioFormat=" + this.audioFormat
                + "}";
    }
}

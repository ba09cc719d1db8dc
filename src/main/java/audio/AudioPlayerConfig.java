/*
 * Holds the encoding, channel mask and sample rate that BasePlayer reads to size its buffer and
 * build its AudioTrack. The no-argument constructor gives mono 16-bit PCM at 8000 Hz.
 */
package audio;

import android.media.AudioFormat;

public class AudioPlayerConfig {
    private int audioFormat;
    private int channelConfig;
    private int sampleRateInHz;

    public AudioPlayerConfig() {
        this.channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        this.sampleRateInHz = 8000;
        this.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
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

    /**
     * Changing a value after a player is built affects tracks that player creates later, but not
     * its bufferSize, which BasePlayer computes once in its constructor.
     */
    public void setAudioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }
    public void setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }
    public void setSampleRateInHz(int sampleRateInHz) {
        this.sampleRateInHz = sampleRateInHz;
    }



    public String toString() {
        return "AudioPlayerConfig{channelConfig=" + this.channelConfig
                + ", sampleRateInHz=" + this.sampleRateInHz
                + ", audioFormat=" + this.audioFormat
                + "}";
    }


    /**
     * The argument order is encoding, then channel mask, then sample rate, which differs from the
     * field order toString prints.
     */
    public AudioPlayerConfig(int audioFormat, int channelConfig, int sampleRateInHz) {
        this.audioFormat = audioFormat;
        this.channelConfig = channelConfig;
        this.sampleRateInHz = sampleRateInHz;
    }


}

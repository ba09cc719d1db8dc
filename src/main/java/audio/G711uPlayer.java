/*
 * Plays a mu-law file the same way the A-law player does, but decodes with G711Codec.G711uDecoder.
 * Each read of up to bufferSize bytes becomes the same number of 16-bit samples written to the
 * track.
 */
package audio;

import android.util.Log;

import app.io.G711Codec;

import java.io.FileInputStream;
import java.io.IOException;

public class G711uPlayer extends BasePlayer {
    public G711uPlayer(AudioPlayerConfig config, PlayerListener listener) {
        super(config, listener);
    }


    protected String fileExtension() {
        return ".g711u";
    }

    protected void play() {
        try (FileInputStream in = new FileInputStream(this.filePath)) {
            byte[] originData = new byte[this.bufferSize];
            short[] decodeData = new short[this.bufferSize];

            int readCount = 0;
            // The playing check lets stop end playback between reads, and available() reaching
            // zero ends it at end of file.
            while (this.playing && in.available() > 0) {
                readCount = in.read(originData);
                Log.d("CmmfAudio", "G711aPlayer readCount:" + readCount);
                if (readCount == -3 || readCount == -2) {
                    Log.d("CmmfAudio", "G711aPlayer continue...");
                } else {
                    G711Codec.G711uDecoder(decodeData, originData, readCount);
                    if (readCount != 0 && readCount != -1) {
                        this.audioTrack.write(decodeData, 0, readCount);
                    }
                }
            }
            Log.d("CmmfAudio", "G711aPlayer end..." );
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}

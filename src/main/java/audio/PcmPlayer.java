/*
 * Plays raw PCM by copying file bytes straight to the track with no decoding. The data must
 * already match the configured encoding, channels and rate.
 */
package audio;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

public class PcmPlayer extends BasePlayer {

    public PcmPlayer(AudioPlayerConfig config, PlayerListener listener) {
        super(config, listener);
    }


    /**
     * Pcm文件扩展名
     */
    protected String fileExtension() {
        return ".pcm";
    }


    protected void play() {
        try (FileInputStream in = new FileInputStream(this.filePath)) {
            byte[] originData = new byte[this.bufferSize];
            int readCount = 0;
            while (this.playing && in.available() > 0) {
                readCount = in.read(originData);
                Log.d("CmmfAudio", "PcmPlayer readCount:" + readCount);
                if (readCount == -3 || readCount == -2) {
                    Log.d("CmmfAudio", "PcmPlayer continue...");
                } else {
                    if (readCount != 0 && readCount != -1) {
                        // Only the bytes actually read are written, so a short final read does not
                        // replay stale buffer contents.
                        this.audioTrack.write(originData, 0, readCount);
                    }
                }
            }
            Log.d("CmmfAudio", "PcmPlayer end..." );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

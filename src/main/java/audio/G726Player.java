/*
 * Plays a G.726 file by unpacking each byte into code words and decoding them one at a time with a
 * G726Codec state. The constructor accepts only G726_32, which unpacks two 4-bit codes per byte,
 * or G726_16, which unpacks four 2-bit codes per byte. The read buffer shrinks accordingly, so
 * each pass fits in a bufferSize-long sample array.
 */
package audio;

import android.util.Log;

import app.io.G726Codec;

import java.io.FileInputStream;
import java.io.IOException;

public class G726Player extends BasePlayer {
    /**
     * G726 编码类型常量
     */
    public static final int G726_16 = 2;
    public static final int G726_32 = 4;
    private int g726Type;

    public G726Player(AudioPlayerConfig config, PlayerListener listener,int g726Type) {
        super(config, listener);
        // The constructor throws for any other type only after the superclass constructor has
        // already run.
        this.g726Type = G726_32;
        if (g726Type == G726_32 || g726Type == G726_16) {
            this.g726Type = g726Type;
        } else {
            throw new IllegalArgumentException("g726Type must be either G726_32 or G726_16");
        }
    }

    protected String fileExtension() {
        return ".g726";
    }

    protected void play() {
        try (FileInputStream in = new FileInputStream(this.filePath)) {

            // Sizing keeps the output within decodeData. For example, with bufferSize 640, G726_32
            // reads 320 bytes, producing 640 samples, and G726_16 reads 160 bytes, producing 640
            // samples.
            byte[] originData = new byte[this.g726Type == G726_32 ? this.bufferSize / 2 : this.bufferSize / 4];
            short[] decodeData = new short[this.bufferSize];
            // A fresh decoder state is made for each play, so every file starts from the initial
            // state. That state then carries across reads within the file, so codes must be
            // decoded in order.
            G726Codec.State state = new G726Codec.State();
            G726Codec.g726CodecInit(state, this.g726Type);

            int readCount = 0;
            while (this.playing && in.available() > 0) {
                readCount = in.read(originData);
                Log.d("CmmfAudio", "G726Player readCount:" + readCount);
                if (readCount == -3 || readCount == -2) {
                    Log.d("CmmfAudio", "G726Player continue...");
                } else {
                    if (this.g726Type == G726_32) {
                        int index = 0;

                        for(int i = 0; i < readCount; ++i) {
                            int originByte = originData[i];
                            // The mask strips the sign extension of the byte. For example, 0xB7
                            // (-73) gives a high code of 11 and then a low code of 7.
                            int dt = originByte >> 4 & 15;
                            decodeData[index++] = G726Codec.g726Decode(state, dt);
                            dt = originByte & 15;
                            decodeData[index++] = G726Codec.g726Decode(state, dt);
                        }

                        if (index > 0) {
                            this.audioTrack.write(decodeData, 0, index);
                        }
                    } else {
                        int index = 0;

                        for(int i = 0; i < readCount; ++i) {
                            int originByte = originData[i];
                            // Codes are taken from the most significant pair downward. For
                            // example, 0xB7 yields 2, 3, 1 and 3.
                            int dt = originByte >> 6 & 3;
                            decodeData[index] = G726Codec.g726Decode(state, dt);
                            dt = originByte >> 4 & 3;
                            decodeData[index + 1] = G726Codec.g726Decode(state, dt);
                            dt = originByte >> 2 & 3;
                            decodeData[index + 2] = G726Codec.g726Decode(state, dt);
                            dt = originByte & 3;
                            decodeData[index + 3] = G726Codec.g726Decode(state, dt);
                            index += 4;
                        }

                        if (index > 0) {
                            this.audioTrack.write(decodeData, 0, index);
                        }
                    }
                }
            }
            Log.d("CmmfAudio", "G726Player end..." );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}

/*
 * Records microphone audio to a file in the format the subclass chooses. start() checks that the
 * AudioRecord is usable, then one single-thread worker reads 320-sample blocks, passes each to
 * encode() and posts progress in whole seconds to the main thread. stop() only clears the flag and
 * the current record. The worker then notices, calls finish(), stops and releases its AudioRecord,
 * and posts onStopped with the file's path or null.
 */
package recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared lifecycle: start opens an AudioRecord and a new file in the record directory, and one
 * worker thread reads PCM and hands it to the subclass's encode() until stop(); the listener hears
 * the seconds recorded and, at the end, the file's path.
 */
public abstract class BaseRecorder implements Recorder {
    /**
     * Static, so every recorder posts its listener callbacks through one shared main-thread
     * handler.
     */
    protected static Handler mainHandler = new Handler(Looper.getMainLooper());
    protected AudioRecord audioRecord;
    protected int bufferSize;
    protected RecorderConfig config;
    protected ExecutorService executor;
    /**
     * Volatile because the worker reads it in its loop while start() and stop() write it from the
     * caller's thread.
     */
    protected volatile boolean recording = false;
    protected String recordDir;
    protected RecorderListener listener;

    public BaseRecorder(String recordDir, RecorderConfig config, RecorderListener listener) {
        Log.d("CmmfAudio", "BaseCmmfRecorder Config: " + config.toString());
        this.recordDir = recordDir;
        this.config = config;
        // getMinBufferSize returns a negative error code for a format the device does not support.
        // start() then falls back to 640 bytes through Math.max, which is exactly one 320-sample
        // block of 16-bit audio.
        this.bufferSize = AudioRecord.getMinBufferSize(config.getSampleRateInHz(), config.getChannelConfig(), config.getAudioFormat());
        this.executor = Executors.newSingleThreadExecutor();
        this.listener = listener;
    }

    public boolean isRecording() {
        return this.recording;
    }

    public void start() {
        if (this.recording) {
            Log.d("CmmfAudio", "BaseCmmfRecorder is already recording");
            return;
        }
        File dir = new File(this.recordDir);
        dir.mkdirs();
        // The name comes from the current time in milliseconds, such as cmmf-123456789.g711a. If
        // mkdirs failed, opening the stream on the worker throws IOException and the path comes
        // back as null.
        final File file = new File(dir, "cmmf-" + System.currentTimeMillis() + fileExtension());
        this.audioRecord = new AudioRecord(this.config.getAudioSource(), this.config.getSampleRateInHz(),
                this.config.getChannelConfig(), this.config.getAudioFormat(), Math.max(this.bufferSize, 640));
        // When the AudioRecord could not be set up, onStopped(null) is called at once on the
        // calling thread, not posted, and recording stays false.
        if (this.audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.d("CmmfAudio", "BaseCmmfRecorder AudioRecord not initialized");
            this.audioRecord.release();
            this.audioRecord = null;
            if (this.listener != null) {
                this.listener.onStopped(null);
            }
            return;
        }
        this.audioRecord.startRecording();
        this.recording = true;
        Log.d("CmmfAudio", "BaseCmmfRecorder State Changed recording: " + file);
        // The worker holds its own reference, so it can still stop and release this record after
        // stop() has set audioRecord to null.
        final AudioRecord record = this.audioRecord;
        this.executor.submit(new Runnable() {
            public void run() {
                String path = record(record, file);
                // Runs after the loop whether or not the file was written, so the AudioRecord is
                // always released on the worker thread.
                record.stop();
                record.release();
                BaseRecorder.mainHandler.post(new Runnable() {
                    public void run() {
                        if (BaseRecorder.this.listener != null) {
                            BaseRecorder.this.listener.onStopped(path);
                        }
                    }
                });
            }
        });
    }

    // Runs on the worker thread; returns the file's path, or null when it could not be written.
    private String record(AudioRecord record, File file) {
        short[] pcm = new short[320];
        long samples = 0;
        int seconds = 0;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            // The loop ends when stop() clears the flag, or when a stop() followed by a new
            // start() has replaced audioRecord. That keeps an old loop from going on with a newer
            // recording.
            while (this.recording && this.audioRecord == record) {
                int readCount = record.read(pcm, 0, pcm.length);
                // A zero or negative read, which is an error code, writes nothing, and the loop
                // polls again.
                if (readCount <= 0) {
                    continue;
                }
                encode(pcm, readCount, out);
                samples += readCount;
                // Counts whole seconds at the configured rate. At 8000 Hz, 12000 samples give 1,
                // so onProgress(1) is posted only once, when the count first reaches 8000.
                final int now = (int) (samples / this.config.getSampleRateInHz());
                if (now != seconds) {
                    seconds = now;
                    mainHandler.post(new Runnable() {
                        public void run() {
                            if (BaseRecorder.this.listener != null) {
                                BaseRecorder.this.listener.onProgress(now);
                            }
                        }
                    });
                }
            }
            // Runs only when the loop ends normally, and before try-with-resources closes the
            // stream, so the subclass's last bytes reach the file.
            finish(out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // The flag is cleared only if no newer recording has taken over, so a failing old
            // worker cannot stop a new one.
            if (this.audioRecord == record) {
                this.recording = false;
            }
            return null;
        }
    }

    public void stop() {
        if (!this.recording) {
            Log.d("CmmfAudio", "BaseCmmfRecorder is already stopped");
            return;
        }
        // Does not wait for the worker; the file is complete only when onStopped delivers its
        // path.
        this.recording = false;
        this.audioRecord = null;
        Log.d("CmmfAudio", "BaseCmmfRecorder State Changed stopped");
    }

    /**
     * Suffix of the recorded file, e.g. ".pcm".
     */
    protected abstract String fileExtension();

    /**
     * Writes len samples of pcm to out in the recorder's format.
     */
    protected abstract void encode(short[] pcm, int len, OutputStream out) throws IOException;

    /**
     * Writes what encode still holds once the recording ends.
     */
    protected void finish(OutputStream out) throws IOException {
    }
}

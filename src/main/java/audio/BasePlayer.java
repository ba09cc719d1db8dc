/*
 * Shared engine for file-based players. start opens a streaming AudioTrack, marks the player as
 * playing and queues the subclass's play loop on a single background thread. That loop streams the
 * file until it ends or the playing flag is cleared, and stop is then posted to the main thread.
 * startPlayUrl maps a URL to a cached file name and either plays the cached file or queues a
 * DownloadTask on the same thread. Downloads and play loops therefore run one at a time, in the
 * order they were submitted.
 */
package audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BasePlayer implements Player {
    protected static Handler mainHandler = new Handler(Looper.getMainLooper());
    protected AudioTrack audioTrack;
    protected int bufferSize;
    protected AudioPlayerConfig config;
    protected ExecutorService executor;
    /**
     * Volatile because start and stop write it on the caller's thread, while the play loop reads
     * it on the executor thread before every read.
     */
    protected volatile boolean playing = false;
    protected String filePath;
    protected PlayerListener listener;


    public BasePlayer(AudioPlayerConfig config, PlayerListener listener) {
        Log.d("CmmfAudio", "BaseCmmfPlayer Config: " + config.toString());
        this.config = config;
        // This is the minimum track buffer size in bytes for the configured rate, channels and
        // encoding. Subclasses size their read buffers from it, and it is also the track's buffer
        // size.
        this.bufferSize = AudioTrack.getMinBufferSize(config.getSampleRateInHz(), config.getChannelConfig(), config.getAudioFormat());
        // The single worker means a queued download always completes before any play loop
        // submitted after it starts.
        this.executor = Executors.newSingleThreadExecutor();
        this.listener = listener;
    }


    public boolean isPlaying() {
        return this.playing;
    }


    public void start(String filePath) {
        if (!FileUtils.fileIsExists(filePath)) {
            Log.d("CmmfAudio", "BaseCmmfPlayer filePath does not exist" );
            if (this.listener != null) {
                PlayerListener.PlayerError error = PlayerListener.PlayerError.FileError;
                Log.d("CmmfAudio", "BaseCmmfPlayer onError: " + error);
                this.listener.onError(error);
            }
            stop();
            return;
        }
        Log.d("CmmfAudio", "BaseCmmfPlayer filePath: " + filePath);
        this.filePath = filePath;

        // The track is created lazily and reused while the field is not null. stop releases it and
        // clears the field, so the next start builds a fresh one.
        if (this.audioTrack == null) {
            this.audioTrack = new AudioTrack(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build(),
                    new AudioFormat.Builder()
                            .setSampleRate(this.config.getSampleRateInHz())
                            .setEncoding(this.config.getAudioFormat())
                            .setChannelMask(this.config.getChannelConfig())
                            .build(),
                    this.bufferSize,
                    AudioTrack.MODE_STREAM,
                    AudioManager.AUDIO_SESSION_ID_GENERATE
             );
        }

        this.audioTrack.play();
        this.playing = true;
        Log.d("CmmfAudio", "BaseCmmfPlayer State Changed playing" );
        // Captures this session's track so that the completion posted below can tell whether it
        // still belongs to the current playback.
        final AudioTrack track = this.audioTrack;
        this.executor.submit(new Runnable() {
            public void run() {
                BasePlayer.this.play();
                BasePlayer.mainHandler.post(new Runnable() {
                    public void run() {
                        // If stop and a new start ran in the meantime, audioTrack is a different
                        // object and this stale completion is skipped, so it cannot stop the newer
                        // session.
                        if (BasePlayer.this.audioTrack == track) {
                            BasePlayer.this.stop();
                        }
                    }
                });
            }
        });
        if (this.listener != null) {
            PlayerListener.PlayState state = PlayerListener.PlayState.CMMFAUDIOPLAYER_STATE_PLAYING;
            Log.d("CmmfAudio", "BaseCmmfPlayer onPlayStateChanged: " + state);
            this.listener.onPlayStateChanged(state);
        }
    }

    public void startPlayUrl(String url, String saveDirectoryPath) {
        try {
            if (!saveDirectoryPath.endsWith("/")) {
                saveDirectoryPath = saveDirectoryPath + "/";
            }
            Log.d("CmmfAudio", "BaseCmmfPlayer url: " + url);
            // The cache name comes from the URL's hash, so the same URL always maps to the same
            // file. For example, "a" hashes to 97, giving "cmmf-97.pcm" in a PcmPlayer.
            String fileName = "cmmf-" + url.hashCode() + fileExtension();
            String filePath = saveDirectoryPath + fileName;
            if (FileUtils.fileIsExists(filePath)) {
                Log.d("CmmfAudio", "BaseCmmfPlayer url is already download");
                if (this.listener != null) {
                    this.listener.onPlayStateChanged(PlayerListener.PlayState.CMMFAUDIOPLAYER_STATE_OPENED);
                }
                start(filePath);
            } else {
                // A part file is created first, then the download is queued on the same executor
                // used for playback; only a finished download is renamed to the cached name.
                File file = FileUtils.createFile(saveDirectoryPath, fileName + ".part");
                this.executor.submit(new DownloadTask(this, url, file, filePath));
            }

        } catch (IOException e) {
            // An IOException from the file helpers is reported as FileError, not as a download
            // error.
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onError(PlayerListener.PlayerError.FileError);
            }
        }
    }

    public void stop() {
        // Repeated calls do nothing, so only the first stop after start releases the track and
        // reports STOP.
        if (!this.playing) {
            Log.d("CmmfAudio", "BaseCmmfPlayer is already stopped");
            return;
        }
        this.playing = false;
        Log.d("CmmfAudio", "BaseCmmfPlayer State Changed stopped" );
        if (this.audioTrack != null) {
            this.audioTrack.stop();
            this.audioTrack.release();
            this.audioTrack = null;
            Log.d("CmmfAudio", "BaseCmmfPlayer release" );
        }

        if (this.listener != null) {
            PlayerListener.PlayState state = PlayerListener.PlayState.CMMFAUDIOPLAYER_STATE_STOP;
            Log.d("CmmfAudio", "BaseCmmfPlayer onPlayStateChanged: " + state);
            this.listener.onPlayStateChanged(state);
        }
    }


    protected abstract String fileExtension();

    protected abstract void play();
}

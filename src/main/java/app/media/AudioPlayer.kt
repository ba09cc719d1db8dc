/*
 * Wraps one MediaPlayer that plays one source at a time and forwards state changes to an optional
 * PlaybackListener. startPlayback either resumes the current source when it is still prepared, or
 * resets the player and prepares the new source asynchronously, starting it from the prepared
 * callback. isPrepared tracks whether the player holds a prepared source; prepareSource,
 * stopPlayback and release clear it. After release, the next prepareSource creates a fresh player.
 */
package app.media

import android.media.MediaPlayer

class AudioPlayer {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Readable by callers, written only inside this class.
     */
    var isPrepared = false
        private set
    private var currentSource: String? = null
    private var listener: PlaybackListener? = null

    // 播放监听接口
    interface PlaybackListener {
        fun onPlaybackStarted()
        fun onPlaybackPaused()
        fun onPlaybackStopped()
        fun onPlaybackCompleted()
        fun onError(errorMessage: String)
        fun onPrepared()
    }

    fun setPlaybackListener(listener: PlaybackListener) {
        this.listener = listener
    }

    init {
        mediaPlayer = MediaPlayer()
    }

    fun startPlayback(source: String?) {
        if (source == null) return

        // Compared before currentSource is replaced below.
        val isSameSource = currentSource == source
        if (isPlaying()) {
            // Stopping clears isPrepared, so a source that was playing is prepared again from the
            // start. Only a paused, still-prepared source takes the direct start() path and
            // resumes where it paused.
            stopPlayback()
        }

        if (isSameSource && isPrepared) {
            // 同一资源且已准备好，直接播放
            mediaPlayer?.start()
            listener?.onPlaybackStarted()
        } else {
            // 新资源或未准备好，重新设置
            currentSource = source
            prepareSource(source)
        }
    }

    private fun prepareSource(source: String) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        mediaPlayer?.apply {
            // reset returns the player to idle so setDataSource is allowed even after an earlier
            // prepare.
            reset()
            this@AudioPlayer.isPrepared = false
            try {
                setDataSource(source)
                // Playback starts only from here, once asynchronous preparation finishes.
                setOnPreparedListener { mp ->
                    this@AudioPlayer.isPrepared = true
                    listener?.onPrepared()
                    mp.start()
                    listener?.onPlaybackStarted()
                }
                setOnCompletionListener { mp ->
                    listener?.onPlaybackCompleted()
                }
                setOnErrorListener { mp, what, extra ->
                    listener?.onError("播放错误: what=$what, extra=$extra")
                    // Returning false means MediaPlayer also calls the completion listener after
                    // an error.
                    false
                }
                prepareAsync() // 异步准备，避免阻塞
            } catch (e: Exception) {
                // setDataSource failures are reported through onError, isPrepared stays false and
                // no preparation starts.
                listener?.onError("设置数据源失败: ${e.message}")
            }
        }
    }

    fun pausePlayback() {
        // Pauses only while playing, so the listener is not told about a pause that did not
        // happen.
        mediaPlayer?.takeIf { it.isPlaying }?.apply {
            pause()
            listener?.onPlaybackPaused()
        }
    }

    fun stopPlayback() {
        mediaPlayer?.takeIf { it.isPlaying }?.apply {
            stop()
            listener?.onPlaybackStopped()
        }
        // Cleared even when nothing was playing, which forces the next startPlayback to prepare
        // again.
        isPrepared = false
    }

    fun isPlaying(): Boolean {
        // Returns false after release, when the player is null; the position and duration getters
        // below return 0 in that case.
        return mediaPlayer?.isPlaying ?: false
    }

    fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }

    fun release() {
        mediaPlayer?.release()
        // Nulling the player turns later pause and stop calls into no-ops, and lets prepareSource
        // build a new one.
        mediaPlayer = null
        isPrepared = false
    }
}

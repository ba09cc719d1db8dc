/*
 * Downloads a URL into a part file on the player's executor thread, then renames it to the cached
 * name. On success it reports OPENED and posts PlayAfterDownload to the main thread so start plays
 * the file. A failed download or rename reports DownLoadErr and plays nothing. Both listener
 * callbacks run on the executor thread.
 */
package audio;

import android.util.Log;

import app.io.Downloader;

import java.io.File;

class DownloadTask implements Runnable {
    final BasePlayer player;
    final String url;
    final File file;
    final String filePath;

    DownloadTask(BasePlayer player, String url, File file,String filePath) {
        this.player = player;
        this.url = url;
        this.file = file;
        this.filePath = filePath;
    }

    public void run() {
        // The rename is attempted only when downLoad did not return -1.
        if (Downloader.downLoad(this.url, this.file) == -1 || !this.file.renameTo(new File(this.filePath))) {
            PlayerListener.PlayerError error = PlayerListener.PlayerError.DownLoadErr;
            Log.d("CmmfAudio", "BaseCmmfPlayer onError: " + error);
            if (this.player.listener != null) {
                this.player.listener.onError(error);
            }
            return;
        } else {
            PlayerListener.PlayState state = PlayerListener.PlayState.CMMFAUDIOPLAYER_STATE_OPENED;
            Log.d("CmmfAudio", "BaseCmmfPlayer onPlayStateChanged: " + state);
            if (this.player.listener != null) {
                this.player.listener.onPlayStateChanged(state);
            }
        }
        // Posted only after a successful download, so start runs for a complete file.
        BasePlayer.mainHandler.post(new PlayAfterDownload(this));
    }
}

/*
 * Runs on the main thread and starts playback of the file that was just downloaded.
 */
package audio;

class PlayAfterDownload implements Runnable{
    final DownloadTask task;

    PlayAfterDownload(DownloadTask task) {
        this.task = task;
    }

    public void run() {
        this.task.player.start(this.task.filePath);
    }
}

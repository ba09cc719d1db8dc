package recorder;

/**
 * Called on the main thread while a recording runs and when it ends.
 */
public interface RecorderListener {

    /**
     * @param progress 已录制的秒数
     */
    void onProgress(int progress);

    /**
     * @param errMsg the recorded file's path; null when nothing could be recorded
     */
    void onStopped(String errMsg);
}

package com.pelderex.Raw2Mp4;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for the native muxer that records a camera's playback stream into an MP4 file; there
 * is no native library (and no camera stream) here, so a recording started on it ends at once as
 * failed: the listener hears the file's path with success false and that it has finished.
 */
public class CMMFRaw2Mp4 {

    /** Hears where the MP4 went and how far the recording has come. */
    public interface OnProgressListener {
        void onFilePath(String filePath, boolean isSuccess);

        void onProgressChange(long progress, boolean isFinished);
    }

    private OnProgressListener listener;
    private String mp4Path = "";
    private String baseFileName = "";

    public void create(int logLevel, OnProgressListener listener) {
        this.listener = listener;
    }

    public void setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
    }

    public void setMp4BaseFileName(String baseFileName) {
        this.baseFileName = baseFileName;
    }

    public void start(String playUrl, Map<String, String> headers, long[] timeline) {
        if (listener != null) {
            listener.onFilePath(new File(mp4Path, baseFileName).getPath(), false);
            listener.onProgressChange(0, true);
        }
    }

    public void stop() {
    }

    public void destroy() {
        listener = null;
    }
}

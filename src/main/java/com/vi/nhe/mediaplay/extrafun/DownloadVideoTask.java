/*
 * Captures every argument of a download request in final fields so the request can run later as a
 * Runnable. At that point run hands them, unchanged, to the static
 * ExtraFunImpl.downloadVideoInternal along with the owning instance.
 */
package com.vi.nhe.mediaplay.extrafun;

import android.content.Context;

/**
 * Runnable that forwards a video download request to {@link ExtraFunImpl}.
 */
public final class DownloadVideoTask implements Runnable {
    public final ExtraFunImpl extraFunImpl;
    public final long startTime;
    public final long endTime;
    public final String videoPath;
    public final String fileName;
    public final String deviceId;
    public final Context context;
    public final DownloadCallback callback;

    /**
     * The order differs from ExtraFunApi.downloadVideo (context, deviceId, fileName, videoPath,
     * startTime, endTime). The three Strings, and the two longs, still compile if swapped, so
     * check callers by position.
     */
    public DownloadVideoTask(
        ExtraFunImpl extraFunImpl,
        long startTime,
        long endTime,
        String videoPath,
        String fileName,
        String deviceId,
        Context context,
        DownloadCallback callback
    ) {
        this.extraFunImpl = extraFunImpl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.videoPath = videoPath;
        this.fileName = fileName;
        this.deviceId = deviceId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Calls the static downloadVideoInternal and passes the owning instance explicitly as its
        // first argument.
        ExtraFunImpl.downloadVideoInternal(
            extraFunImpl,
            startTime,
            endTime,
            videoPath,
            fileName,
            deviceId,
            context,
            callback);
    }
}

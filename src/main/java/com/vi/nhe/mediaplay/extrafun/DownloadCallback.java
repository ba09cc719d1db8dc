package com.vi.nhe.mediaplay.extrafun;

/**
 * Callback interface for video download progress and completion
 */
public interface DownloadCallback {

    /**
     * Called when the download process starts.
     */
    void onStart();

    /**
     * Called when download progress is updated.
     *
     * @param progress The current download progress.
     */
    void onProgress(float progress);

    /**
     * Called when the download completes successfully.
     *
     * @param videoPath The local file path of the downloaded video.
     */
    void onSuccess(String videoPath);

    /**
     * Called when an error occurs during download.
     *
     * @param errorCode A numeric error code describing the failure.
     * @param errorMsg A human-readable error message describing the failure.
     */
    void onError(int errorCode, String errorMsg);

    /**
     * Called when the download operation ends.
     */
    void onComplete();
}

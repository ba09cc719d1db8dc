/*
 * Receives recording progress, the final file path and errors from AppConfig or NHERtcDownload.
 */
package com.v4.nhe.rtc;

public interface RecordListener {
    void onRecordProgress(int total, int progress);
    void onRecordFilePath(String filePath);
    void onRecordError(int errorCode, String errorString);
}

package com.bradevio.cldevicedata;

/**
 * Receives a cloud query that may be answered in several parts (one per region or page): each
 * part, an error, and the end. isContinue tells whether the caller still wants more parts.
 */
public interface CLRegionCallback<T> {
    boolean isContinue();

    void onDataChanged(T result);

    void onDataError(int errorCode);

    void onDataComplete(long startTime, long endTime);
}

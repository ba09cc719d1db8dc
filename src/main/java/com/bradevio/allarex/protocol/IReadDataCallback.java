/*
 * Callback pair for frame delivery: readData per frame, onError with a result string.
 */
package com.bradevio.allarex.protocol;

public interface IReadDataCallback {

    void onError(String result);

    void readData(boolean iframe, float frameType, long frameNum, long pFrame, byte[] tspFrame);
}

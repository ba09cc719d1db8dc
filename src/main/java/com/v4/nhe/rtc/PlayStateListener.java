/*
 * Receives play state changes as a state code with an error code, which is -1 when there is no
 * error.
 */
package com.v4.nhe.rtc;

public interface PlayStateListener {
    void onRtcPlayStateChanged(int status, int errCode);
}

/*
 * Status contract: stop recording and report the current play state.
 */
package com.v4.nhe.rtc;

public interface PlayerStatus {
    boolean stopRecord();

    int getPlayStatus();
}

/*
 * Groups a playback start time, timeline, server and playback type. pauseTime is not set by the
 * constructor and starts at 0.
 */
package com.v2.allarex.player;

class CLXNextTimeInfo {
    public long startTime;
    public long[] timeArr;
    public String server;
    public CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType;
    public long pauseTime;

    public CLXNextTimeInfo(long startTime, long[] timeArr, String server, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType) {
        this.startTime = startTime;
        this.timeArr = timeArr;
        this.server = server;
        this.playbackType = playbackType;
    }
}

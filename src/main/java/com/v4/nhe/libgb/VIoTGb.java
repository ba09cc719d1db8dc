/*
 * Declares stream and control calls for one device: PTZ moves, playback pause, resume, seek and
 * speed, synchronous live or playback start, and stream stop.
 */
package com.v4.nhe.libgb;

import com.bradevio.clhttpclient.api.model.gb.BeanStreamInfoResult;

public interface VIoTGb {
    void gbDevicePtzControl(int ptzType, int durationSeconds);

    void gbPlaybackPause();

    void gbPlaybackResume();

    void gbPlaybackSeek(String time);

    void gbPlaybackSpeed(String time);

    BeanStreamInfoResult gbStartLiveSync();

    BeanStreamInfoResult gbStartPlaybackSync(long start, long end, boolean valueOf);

    void gbStopStream();
}

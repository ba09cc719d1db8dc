/*
 * Plays a stream by feeding the player core from CLXPlayerDataSource through an
 * IExternalStreamBufferIo bridge that setUp installs. Opening and seeking both call startStream
 * with stream mode 2. Closing and interrupting both call closeStream(false). Reads go to
 * readStream unless SDKCfg.USE_STREAM is set.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

import com.renvovex.MediaPlayer.DisplayCallback;
import com.renvovex.MediaPlayer.IExternalStreamBufferIo;
import com.v4.nhe.cfg.SDKCfg;

import java.nio.ByteBuffer;

public class CLXPlayerAuto extends CLXPlayer {

    public CLXPlayerAuto(Context context, SurfaceView surfaceView, boolean isHardWareMode, SurfaceTexture.OnFrameAvailableListener mOnFrameListener,
                         CLXPlayerDataSource playerDataSource, CLXPlayerDelegate playerDelegate, DisplayCallback displayCallback) {

        super(context, surfaceView, isHardWareMode, mOnFrameListener, playerDataSource, playerDelegate, displayCallback);
    }

    @Override
    public boolean destroyStreamAfterClose() {
        // Unlike CLXPlayerGb, this reports that the stream is not destroyed after close, and the
        // bridge likewise passes false to closeStream.
        return false;
    }

    @Override
    public void seek(int timeline) {
        super.seekToTime(timeline);
    }

    @Override
    public void setUp() {
        setStreamBufferIo(new IExternalStreamBufferIo() {
            @Override
            public int IoOpen(ExIoParam param) {
                // Plays from mTimelineArr[1] to mTimelineArr[2]. A start of 0 makes
                // keepCurPlayTime false, so the data source prefers the latest time point.
                return mPlayerDataSource.startStream(2, mTimelineArr[1] != 0L, mTimelineArr[1], mTimelineArr[2], "", false);
            }

            @Override
            public int IoClose() {
                mPlayerDataSource.closeStream(false);
                return 0;
            }

            @Override
            public int IoInterrupt() {
                mPlayerDataSource.closeStream(false);
                return 0;
            }

            @Override
            public int IoSeek(ExIoParam param) {
                // Same request as IoOpen, but the times come from the seek parameter and seek is
                // true.
                return mPlayerDataSource.startStream(2, param.startTime != 0L, param.startTime, param.endTime, "", true);
            }

            @Override
            public int IoGetOption(int t, Object param) {
                return 0;
            }

            @Override
            public int IoSetOption(int t, Object param) {
                return 0;
            }

            @Override
            public int IoRead(ByteBuffer data) {
                // With USE_STREAM set, reads return 0 and the data source is never read.
                if (SDKCfg.USE_STREAM)
                    return 0;
                return mPlayerDataSource.readStream(data);
            }
        });
    }
}

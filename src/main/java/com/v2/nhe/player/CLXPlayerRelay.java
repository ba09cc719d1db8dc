/*
 * Plays a stream over a relay by wiring the player's stream IO hooks to the data source, passing 0
 * as the first argument of startStream where the P2P player passes 1. Opening uses timeline
 * entries 1 and 2, seeking uses the requested range, and reads pull from the data source unless
 * SDKCfg.USE_STREAM is set. Interrupt and close both close the stream. Unlike the P2P player, it
 * sends no speed config to the data source.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

import com.renvovex.MediaPlayer.DisplayCallback;
import com.renvovex.MediaPlayer.IExternalStreamBufferIo;
import com.v4.nhe.cfg.SDKCfg;

import java.nio.ByteBuffer;

/**
 * play over relay mode
 */
public class CLXPlayerRelay extends CLXPlayer {

    public CLXPlayerRelay(Context context, SurfaceView surfaceView, boolean isDoubleClickFull, SurfaceTexture.OnFrameAvailableListener frameAvailableListener, CLXPlayerDataSource playerDataSource, CLXPlayerDelegate listener, DisplayCallback displayCallback) {
        super(context, surfaceView, isDoubleClickFull, frameAvailableListener, playerDataSource, listener, displayCallback);
    }

    @Override
    public boolean destroyStreamAfterClose() {
        return false;
    }

    @Override
    public void seek(int second) {
        super.seekToTime(second);
    }

    @Override
    public void setUp() {
        setStreamBufferIo(new IExternalStreamBufferIo() {
            @Override
            public int IoOpen(ExIoParam exIoParam) {
                // The second argument is true only when mTimelineArr[1] is non-zero, e.g. a stored
                // start of 0 passes false with the range 0 to mTimelineArr[2].
                return mPlayerDataSource.startStream(0, !(mTimelineArr[1] == 0), mTimelineArr[1], mTimelineArr[2], "", false);
            }

            @Override
            public int IoSeek(ExIoParam exIoParam) {
                // Seek uses the range from exIoParam and passes true as the last argument, and the
                // stored timeline is left unchanged.
                return mPlayerDataSource.startStream(0, !(exIoParam.startTime == 0), exIoParam.startTime, exIoParam.endTime, "", true);
            }

            @Override
            public int IoRead(ByteBuffer buf) {
                // In stream mode, reads report 0 bytes instead of pulling data.
                if (SDKCfg.USE_STREAM) {
                    return 0;
                }
                return mPlayerDataSource.readStream(buf);
            }

            @Override
            public int IoInterrupt() {
                // Interrupt closes the stream the same way IoClose does.
                mPlayerDataSource.closeStream(false);
                return 0;
            }

            @Override
            public int IoClose() {
                mPlayerDataSource.closeStream(false);
                return 0;
            }

            @Override
            public int IoSetOption(int key, Object valueObject) {
                // Options are ignored, and both option calls report 0.
                return 0;
            }

            @Override
            public int IoGetOption(int key, Object valueObject) {
                return 0;
            }
        });
    }
}

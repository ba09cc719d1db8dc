/*
 * Plays a GB device stream by pairing the base player with a VIoTGb controller created for the
 * data source's device id. Pause, resume, speed and stop first call the controller and then run
 * the base behaviour. Seek does the reverse and moves the base player first. requestRelayInfo
 * opens a playback or live session on a worker thread and turns the response into relay hosts,
 * port, token and subscribe id. The stream bridge reads through the data source with stream mode 0
 * and destroys the stream when it closes.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

import com.bradevio.clhttpclient.api.model.gb.BeanStreamInfoResult;
import com.renvovex.MediaPlayer.DisplayCallback;
import com.renvovex.MediaPlayer.IExternalStreamBufferIo;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.player.model.PlayerRelayInfo;
import com.v4.nhe.cfg.SDKCfg;
import com.v4.nhe.libgb.VIoTGbImpl;
import com.v4.nhe.libgb.VIoTGb;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CLXPlayerGb extends CLXPlayer {

    private VIoTGb mGbController;

    public CLXPlayerGb(Context context, SurfaceView surfaceView, boolean isHardWareMode, SurfaceTexture.OnFrameAvailableListener mOnFrameListener,
                       CLXPlayerDataSource playerDataSource, CLXPlayerDelegate playerDelegate, DisplayCallback displayCallback) {

        super(context, surfaceView, isHardWareMode, mOnFrameListener, playerDataSource, playerDelegate, displayCallback);
        mGbController = new VIoTGbImpl(playerDataSource.getDeviceId());

    }

    @Override
    public boolean destroyStreamAfterClose() {
        return true;
    }

    @Override
    public void pause() {
        mGbController.gbPlaybackPause();
        super.pause();
    }


    @Override
    public PlayerRelayInfo requestRelayInfo(final boolean isLive, final long startTime) {
        // A one-element array lets the worker's Runnable write the result that the caller returns.
        final PlayerRelayInfo[] playerRelayInfo = {null};
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                BeanStreamInfoResult response;
                // A positive startTime requests playback from startTime to the current time, and 0
                // or less requests live.
                if (startTime > 0L) {
                    response = mGbController.gbStartPlaybackSync(startTime, System.currentTimeMillis(), true);
                } else {
                    response = mGbController.gbStartLiveSync();
                }
                try {
                    // Only code 200 with data fills the result. If the port text does not parse as
                    // an int, the exception is caught after the token and hosts are set, so a
                    // partly filled object is returned.
                    if (response != null && response.getCode() == 200 && response.getData() != null) {
                        playerRelayInfo[0] = new PlayerRelayInfo();
                        playerRelayInfo[0].setToken(response.getData().getSubscribeToken());
                        playerRelayInfo[0].setRelayHost(response.getData().getWanRelayIp());
                        playerRelayInfo[0].setRelayIpv6Host(response.getData().getWanRelayIpV6());
                        playerRelayInfo[0].setRelayPort(Integer.parseInt(response.getData().getSslRelayPort()));
                        playerRelayInfo[0].setSubscribeId(response.getData().getSubscribeId());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                countDownLatch.countDown();
            }
        });
        try {
            // Waits at most 10 seconds, then returns whatever the worker has written so far. If
            // the request call itself throws, countDown is never reached and the full 10 seconds
            // pass.
            countDownLatch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return playerRelayInfo[0];
    }

    @Override
    public void resume() {
        mGbController.gbPlaybackResume();
        super.resume();
    }

    @Override
    public void seek(int timeline) {
        super.seekToTime(timeline);
        // Reads mTimelineArr[1] after seekToTime has run and sends it divided by 1000 with integer
        // division, so 125999 becomes "125".
        mGbController.gbPlaybackSeek(String.valueOf(mTimelineArr[1] / 1000));
    }

    @Override
    public boolean setPlaybackSpeed(double iSpeed) {
        // The speed is sent as Java's double text, so 2 becomes "2.0".
        mGbController.gbPlaybackSpeed(String.valueOf(iSpeed));
        return super.setPlaybackSpeed(iSpeed);
    }

    @Override
    public void setUp() {
        setStreamBufferIo(new IExternalStreamBufferIo() {
            @Override
            public int IoOpen(ExIoParam param) {
                return mPlayerDataSource.startStream(0, mTimelineArr[1] != 0, mTimelineArr[1], mTimelineArr[2], "", false);
            }

            @Override
            public int IoClose() {
                // Stops the GB stream before closing the data source, which is told to destroy the
                // stream. stop also calls gbStopStream.
                mGbController.gbStopStream();
                mPlayerDataSource.closeStream(true);
                return 0;
            }

            @Override
            public int IoInterrupt() {
                // Unlike CLXPlayerAuto, an interrupt does not close the stream.
                return 0;
            }

            @Override
            public int IoSeek(ExIoParam param) {
                return mPlayerDataSource.startStream(0, param.startTime != 0, param.startTime, param.endTime, "", true);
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
                if (SDKCfg.USE_STREAM)
                    return 0;
                return mPlayerDataSource.readStream(data);
            }
        });
    }

    @Override
    public void stop() {
        mGbController.gbStopStream();
        super.stop();
    }

}

/*
 * Plays from the URL given at init without custom stream IO, so setUp installs nothing. The URL is
 * kept so that start can set a separate state for URLs beginning with "rawg711" after the base
 * start has run.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

import com.renvovex.MediaPlayer.DisplayCallback;

public class CLXPlayerPath extends CLXPlayer {

    private String playUrl;
    public CLXPlayerPath(Context context, SurfaceView surfaceView, boolean isDoubleClickFull, SurfaceTexture.OnFrameAvailableListener frameAvailableListener, CLXPlayerDataSource playerDataSource, CLXPlayerDelegate listener, DisplayCallback displayCallback) {
        super(context, surfaceView, isDoubleClickFull, frameAvailableListener, playerDataSource, listener, displayCallback);
    }

    @Override
    public boolean destroyStreamAfterClose() {
        return false;
    }

    @Override
    public void init(String playUrl, long[] mTimelineArr, boolean isVEntry, CLXPlayerParam param) {
        super.init(playUrl, mTimelineArr, isVEntry, param);
        // Stored after super.init for use by start; if init never ran, start throws
        // NullPointerException unless the state is already 4.
        this.playUrl = playUrl;
    }

    @Override
    public void seek(int second) {
        super.seekToTime(second);
    }

    @Override
    public void start() {
        super.start();
        // After a base start that did not leave the state at 4, a URL beginning with "rawg711"
        // switches the state to 9; other URLs keep whatever start set.
        if (mCurrentPlayerState != 4 && playUrl.startsWith("rawg711")) {
            mCurrentPlayerState = 9;
        }
    }

    @Override
    public void setUp() {

    }
}

/*
 * Local-path variant of CLXPlayer. It passes every constructor argument unchanged to the base
 * class and adds no setup of its own.
 */
package com.v2.allarex.player;

import com.v2.nhe.player.CLXPlayerParam;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

import java.nio.ByteBuffer;

/**
 * Plays over local path (a file or raw stream URL): the URL the controller formats for it.
 */
public class CLXPlayerPath extends CLXPlayer {
	public CLXPlayerPath(Context context, SurfaceView surfaceView, boolean hardwareMode, SurfaceTexture.OnFrameAvailableListener mFrameAvailableListener, CLXPlayerDataSource playerDataSource, CLXPlayerDelegate playerStateDelegate, String path, long[] timeList, ByteBuffer dataBuffer, int maxWidth, CLXPlayerParam playerParam) {
		super(context, surfaceView, hardwareMode, mFrameAvailableListener, playerDataSource, playerStateDelegate, path, timeList, dataBuffer, maxWidth, playerParam);
	}

	/**
	 * Left empty, so calling setUp does nothing for this player.
	 */
	@Override
	public void setUp() {

	}

	/**
	 * Seeking is handed straight to the base class's seekTo with the same time value.
	 */
	@Override
	public void seek(int time) {
		super.seekTo(time);
	}
}

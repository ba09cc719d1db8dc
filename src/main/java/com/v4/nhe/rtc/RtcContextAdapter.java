package com.v4.nhe.rtc;

import android.graphics.Bitmap;

import org.webrtc.virtcsdk.VIRtcChannel;

/**
 * Gives empty defaults for callbacks a download session has no use for, so subclasses implement
 * only the rest.
 */
public abstract class RtcContextAdapter implements VIRtcChannel.VIRtcChannelContext {

    @Override
    public void OnYUVDataCallback(byte[] bytes, byte[] bytes1, byte[] bytes2, int i, int i1) {

    }


    @Override
    public void OnSnapshotTaken(Bitmap bitmap) {

    }

    @Override
    public void OnRecordProgress(int i, int i1) {

    }

    @Override
    public void OnPlayDuration(int i) {

    }

    @Override
    public void OnRecordError(int i, String s) {

    }

    @Override
    public void OnRecordFilePath(String s) {

    }

    @Override
    public void OnStatus(int i, String s) {

    }
}

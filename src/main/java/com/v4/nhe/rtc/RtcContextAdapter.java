/*
 * Gives empty bodies for the snapshot, YUV, duration, status and recording callbacks of
 * VIRtcChannelContext. Subclasses, such as the context in NHERtcDownload, must write the remaining
 * callbacks and may override these.
 */
package com.v4.nhe.rtc;

import android.graphics.Bitmap;

import org.webrtc.virtcsdk.VIRtcChannel;

public abstract class RtcContextAdapter implements VIRtcChannel.VIRtcChannelContext {

    @Override
    public void OnYUVDataCallback(byte[] bytesY, byte[] bytesU, byte[] bytesV, int width, int height) {

    }


    @Override
    public void OnSnapshotTaken(Bitmap bitmap) {

    }

    @Override
    public void OnRecordProgress(int total, int progress) {

    }

    @Override
    public void OnPlayDuration(int duration) {

    }

    @Override
    public void OnRecordError(int errorCode, String errorMsg) {

    }

    @Override
    public void OnRecordFilePath(String filePath) {

    }

    @Override
    public void OnStatus(int status, String msg) {

    }
}

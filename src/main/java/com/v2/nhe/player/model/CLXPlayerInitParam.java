/*
 * Carries the settings a player is initialised with. Hardware mode and camera info come from the
 * constructor, while the fish-eye, multi-channel and live-preload flags start false and stream id
 * starts at 0 until their setters run. Nothing is validated, so a null camera info is stored as
 * given and returned unchanged by getCameraInfo.
 */
package com.v2.nhe.player.model;

import com.v2.nhe.model.CameraInfo;

public class CLXPlayerInitParam {
    private boolean mIsHardwareMode;
    private CameraInfo mCameraInfo;
    private boolean mIsFishEye = false;
    private boolean mIsMultiChannels = false;
    /**
     * Stays 0 unless setStreamId is called after construction.
     */
    private int streamId = 0;
    /**
     * Read back through isOpenLivePreload; stays off unless set.
     */
    private boolean mIsOpenLivePreload = false;

    public CLXPlayerInitParam(boolean isHardwareMode, CameraInfo cameraInfo) {
        this.mIsHardwareMode = isHardwareMode;
        mCameraInfo = cameraInfo;
    }

    public CameraInfo getCameraInfo() {
        return mCameraInfo;
    }

    public int getStreamId() {
        return streamId;
    }

    public boolean isFishEye() {
        return mIsFishEye;
    }

    public boolean isHardwareMode() {
        return mIsHardwareMode;
    }

    public boolean isMultiChannels() {
        return mIsMultiChannels;
    }

    public boolean isOpenLivePreload() {
        return mIsOpenLivePreload;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        mCameraInfo = cameraInfo;
    }

    public void setIsFishEye(boolean isFishEye) {
        mIsFishEye = isFishEye;
    }

    public void setIsHardwareMode(boolean mIsHardwareMode) {
        this.mIsHardwareMode = mIsHardwareMode;
    }

    public void setIsMultiChannels(boolean mIsMultiChannels) {
        this.mIsMultiChannels = mIsMultiChannels;
    }

    public void setIsOpenLivePreload(boolean mIsOpenLivePreload) {
        this.mIsOpenLivePreload = mIsOpenLivePreload;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }
}

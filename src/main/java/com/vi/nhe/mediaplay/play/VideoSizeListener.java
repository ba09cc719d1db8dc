package com.vi.nhe.mediaplay.play;

/**
 * 视频尺寸变化。
 */
public interface VideoSizeListener {

    /**
     * 视频分辨率发生变化时，显示改变
     *
     * @param videoWidth  视频宽度
     * @param videoHeight 视频高度
     */
    void onVideoSizeChange(int videoWidth, int videoHeight);
}

package com.vi.nhe.mediaplay.play;

import com.v2.nhe.model.CameraInfo;

/**
 * 播放状态监听器。
 * <p>
 * 用于接收摄像机播放过程中的各种状态变化通知。
 * </p>
 */
public interface PlayStateListener {

    /**
     * 设备在线状态变化。
     *
     * @param online true 表示在线，false 表示离线
     */
    void notifyOnlineChange(boolean online);

    /**
     * 直播状态变化。
     *
     * @param isLive 是否为直播
     */
    void notifyLiveChange(boolean isLive);

    /**
     * 渲染状态变化。
     *
     * @param rendering 是否正在渲染
     */
    void notifyRenderChange(boolean rendering);

    /**
     * 摄像机信息变化。
     *
     * @param cameraInfo Object containing the latest camera state and metadata.
     */
    void notifyCameraInfoChange(CameraInfo cameraInfo);

}

package com.vi.nhe.mediaplay.play;

import android.graphics.Bitmap;

import com.priberio.common.setting.VideoQuality2;
import com.priberio.common.setting.VideoStorage;

import java.util.List;

/**
 * 播放相关操作的主动 UI 接口。
 *
 * 通常用于回调属于主动操作，如 切换视频质量的动作会有进度框显示，播放失败的弹框提示 等。
 */
public interface PlayView {

    /* ====================== 视频显示 ====================== */

    void showPlayerInit(String deviceId);

    /**
     * 播放初始化完成时触发，可用于显示播放按钮、加载动画或设置初始 UI 状态。
     */
    void showPlayerPrepare(String deviceId, boolean autoPlay);

    /**
     * 当视频开始播放时，隐藏播放按钮，隐藏加载动画，还原 UI 状态。
     */
    void showPlayerStart(String deviceId, boolean switchCamera);

    /**
     * 当视频暂停播放时，显示播放按钮，并隐藏加载动画。
     */
    void showPlayerPause(String deviceId);

    /**
     * 播放完成时触发。
     */
    void showPlayComplete(String deviceId);

    /**
     * 当视频因数据不足或初始化失败而需等待时，显示加载动画并隐藏播放按钮。
     */
    void showPlayLoading(String deviceId);

    /**
     * 当视频加载完成并恢复解码播放后，隐藏加载动画。
     *
     * 用于确保 loading 与播放按钮的显示状态保持一致。
     */
    void hidePlayLoading(String deviceId);

    /**
     * 当前播放报错。
     * @param errorCode 错误类型
     * @param errorMessages 错误内容
     */
    void showPlayError(String device, int errorCode, String errorMessages);

    /**
     * 唤起成功回调。<br/>
     * 可成功进行播放等操作。
     */
    void onWakeUpSuccess(String deviceId);

    /* ====================== 状态更新回调 ====================== */

    /**
     * 更新当前回放状态
     * @param videoModel 当前回放状态
     */
    void changeVideoMode(VideoStorage videoModel);

    /**
     * 修改视频播放速度
     * @param param 速度
     */
    void changeVideoSpeed(boolean index, float param);

    /**
     * 更新视频质量解码
     * @param param 视频质量解码
     */
    void changeVideoQuality(boolean index, VideoQuality2 param);

    /**
     * 修改视频播放声音。
     */
    void changeVideoVoice(boolean index, float param);

    /**
     * 截图完成回调
     */
    void changeScreenShot(boolean index);

    /**
     * 截图回调
     */
    void showScreenShot(List<Bitmap> sizeArray, int type);

    /**
     * 显示门铃电量状态。
     *
     * @param deviceId      设备 ID
     * @param electricState 电量状态
     */
    void showDoorbellElectric(String deviceId, String electricState);

}

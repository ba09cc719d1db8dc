package com.vi.nhe.mediaplay.extrafun;

import com.priberio.common.setting.FocusZoomType;
import com.priberio.common.setting.NightVisionMode;

/**
 * ExtraFun 扩展功能 UI 接口。
 *
 * 主要用于：
 * 放置和扩展一些常听功能控制的主动回调功能，如设置改变的值等
 * 放置一些其他主动对用户左操作的通知操作，如报警是否开启等
 */
public interface ExtraFunView {

    /* ====================== 云视频相关 ====================== */

    /**
     * 修改文件名
     */
    void setFileName(String oldFileName,
                     String newFileName);

    /**
     * 重命名文件异常
     */
    void renameFileError(String errorMsg);

    /**
     * 删除成功
     */
    void deleteSuccess(String fileName, boolean isLocal);

    /**
     * 删除失败
     */
    void deleteError(String errorMsg, boolean isLocal);

    /**
     * 分享打开
     */
    void showShareView(String filePath);

    /**
     * 分享失败
     */
    void shareError(int errorCode, String errorMsg);

    /**
     * 收藏成功
     */
    void showCollectSuccess();

    /**
     * 收藏失败
     */
    void collectError(int errorCode, String errorMsg);

    /**
     * 修改聚焦变倍类型
     *
     * @param from 变倍类型
     */
    void changeFocusZoomType(FocusZoomType from);

    /* ====================== 摄像机一次性操作回调 ====================== */

    /**
     * 白光开关
     *
     * @param on         白光是否支持
     * @param currentOn  当前是否开启
     */
    void changeWhiteLight(boolean on, boolean currentOn);

    /**
     * 当前夜视模式开启
     *
     * @param to 当前夜视模式
     */
    void changeNightVision(boolean enabled, NightVisionMode to);

    /**
     * 摄像机图像方向变更
     *
     * @param to 方向
     */
    void changeCameraImageRotate(int to);

    /**
     * 开关动作追踪
     *
     * @param enable     功能是否开启
     * @param toggleOn   动作追踪模式是否开启
     */
    void changeMotionTrack(boolean enable, boolean toggleOn);

    /* ====================== 报警总入口 ====================== */

    /**
     * 开始报警失败
     *
     * @param code     状态码
     * @param errorMsg 错误
     */
    void startAlarmError(int code, String errorMsg);

    /**
     * 报警显示
     */
    void showAlarmingView();

    /**
     * 报警可用状态变更
     *
     * @param alarmEnable 是否支持报警
     */
    void changeAlarmEnable(boolean alarmEnable);

    /**
     * 停止报警
     */
    void showAlarmNormalView();

}

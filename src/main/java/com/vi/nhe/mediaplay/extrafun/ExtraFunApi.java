/*
 * Declares the contract for a camera's extra features: cloud and local video files, download,
 * image rotation, motion tracking, white light, alarms, focus zoom and night vision. Most features
 * pair a boolean isSupport check with getters or actions. Results come back in three ways: direct
 * return values for capability and state queries, callbacks such as ResultListener and
 * DownloadCallback for rotation and download, and Kotlin suspend functions for the alarm and
 * focus-value calls. In those, the trailing Continuation parameter and Object return are how a
 * Kotlin suspend function appears to Java.
 */
package com.vi.nhe.mediaplay.extrafun;

import android.content.Context;
import android.graphics.Bitmap;

import com.priberio.common.setting.FocusZoomType;
import com.priberio.common.setting.NightVisionMode;
import com.priberio.common.setting.ResultListener;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONException;

/**
 * Implementations written in Kotlin declare the Continuation-taking methods as suspend functions.
 * Java callers must supply a Continuation and treat the returned Object as either the result or
 * the coroutine suspension marker.
 */
public interface ExtraFunApi {

    // ==================== 云视频 / 本地视频 ====================

    /**
     * 是否支持威慑报警
     */
    boolean isSupportFrightenAlarm();

    /**
     * 是否支持停止威慑报警
     */
    boolean isSupportStopFrightenAlarm();

    /**
     * 删除云视频
     */
    void deleteCloud(String fileName,
                     long startTime,
                     String deviceId);

    /**
     * 删除本地视频
     */
    void deleteLocal(List<String> fileName);

    /*
    * 文件重命名
    * */
    void renameFile(String deviceId, String newFileName, String oldFileName);

    /**
     * 分享本地视频
     *
     * @param filePath 视频路径
     */
    void shareVideo(String filePath);

    /*
    * 获取分段缩略图
    * */
    Bitmap querySectionThumbnail(long captureTime);
    // ==================== 下载 / 保存 ====================

    /**
     * 下载视频
     */
    void downloadVideo(Context context,
                       String deviceId,
                       String fileName,
                       String videoPath,
                       long startTime,
                       long endTime,
                       DownloadCallback downloadCallback
    );

    // 增加收藏视频事件
    void collectEvent(long startTime, long endTime, String storageKey);

    // ==================== 摄像机图像方向 ====================

    /**
     * 设置摄像机图像方向
     *
     * @param value 图像方向
     */
    void setCameraImageRotate(int value);

    /**
     * 是否支持摄像机图像方向设置
     */
    boolean isSupportCameraImageRotate();

    /**
     * 获取摄像机图像方向
     */
    void getCameraImageRotate(ResultListener listener);

    // ==================== 追踪 ====================

    /**
     * 是否支持动作追踪
     */
    boolean isSupportMotionTrack();

    /**
     * 当前是否已开启动作追踪
     */
    boolean isMotionTrackOn();

    /**
     * 切换动作追踪开关
     */
    void changeMotionTrackSwitch();

    // ==================== 白光 ====================

    /**
     * 切换白光开关
     *
     * @param value 是否开启
     */
    void changeWhiteLightSwitch(boolean value);

    /**
     * 是否支持白光
     */
    boolean isSupportWhiteLight();

    /**
     * 白光是否打开
     */
    boolean isWhiteLightOn();

    /**
     * Takes nothing and returns nothing. Whatever an implementation stops or releases here is
     * defined by that implementation, not by this interface.
     */
    void destroy();

    // ==================== 自定义扩展 ====================

    /**
     * 是否报警中
     */
    boolean isAlarming();

    /**
     * 是否支持开启报警
     */
    boolean isSupportAlarm();

    /**
     * 开启报警
     */
    Object startAlarm(Continuation<? super Unit> $completion);

    /**
     * 开启报警
     */
    Object startAlarm(List<? extends BeanAct> configs,
                      Continuation<? super Unit> $completion);

    /**
     * 关闭报警
     */
    Object stopAlarm(Continuation<? super Unit> $completion);

    /**
     * 获取是否支持手动变倍
     */
    boolean isSupportManualZoom();

    /**
     * 获取是否支持聚焦变倍
     */
    boolean isSupportFocusZoom();

    /**
     * 获取当前聚焦变倍类型
     */
    FocusZoomType getFocusZoomType() throws JSONException;

    /**
     * 修改当前聚焦变倍曲线类型
     */
    void setFocusZoomType(FocusZoomType value);

    /**
     * 修改聚焦变倍系数，手动调节
     *
     * @param value 聚焦变倍系数
     */
    Object setFocusZoomValue(double value, Continuation<? super Unit> $completion);

    /**
     * 是否支持夜视模式设置
     */
    boolean isSupportNightVision();

    /**
     * 获取夜视支持的模式
     */
    List<NightVisionMode> getSupportNightVisionSet();

    /**
     * 修改夜视模式
     */
    void changeNightVisionType(NightVisionMode type);

    /**
     * 获取当前夜视模式
     */
    NightVisionMode getNightVisionType();


}

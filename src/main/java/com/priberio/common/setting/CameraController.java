/*
 * Declares camera operations in two calling styles. Methods that take a CLXDeviceSession and a
 * Continuation and return Object follow the Kotlin suspend convention, so Kotlin callers await an
 * Integer status, an int[] position or a String directly. The remaining methods return void and
 * report through BaseOperate.OperateCallback, or through ResultListener for the image rotation
 * read.
 */
package com.priberio.common.setting;

import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.bradevio.settings.bean.Point;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.model.CameraInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CameraController {

    // Relative command. for ptz Operation
    // 以下为ptz操作

    Object setPtzPosition(CLXDeviceSession deviceSession, @NotNull String srcId, @NotNull int[] position, @NotNull Continuation<? super Integer> cont);

    /**
     * focusValue is a double, unlike the int angles and positions of the other PTZ calls.
     */
    Object setFocusZoomValue(CLXDeviceSession deviceSession, @NotNull String srcId, double focusValue, @NotNull Continuation<? super Integer> cont);

    Object openDeviceAcoustoOptic(CLXDeviceSession deviceSession, @NotNull String srcId, @NotNull Continuation<? super Integer> cont);

    Object closeDeviceAcoustoOptic(CLXDeviceSession deviceSession, @NotNull String srcId, @NotNull Continuation<? super Integer> cont);

    /**
     * Identifies the camera by a CameraInfo instead of a srcId, and resumes with an int[], the
     * same type setPtzPosition accepts.
     */
    Object getCameraPosition(CLXDeviceSession deviceSession, @NotNull CameraInfo cameraInfo, @NotNull Continuation<? super int[]> cont);

    /**
     * Takes two int values, before and current, instead of the int[] used by setPtzPosition.
     */
    Object setBinocularPtzPosition(CLXDeviceSession deviceSession, @NotNull String srcId, int before, int current, @NotNull Continuation<? super Integer> cont);

    /**
     * Resumes with a String rather than an Integer status.
     */
    Object fetchDoorbellElectric(CLXDeviceSession deviceSession, @NotNull String srcId, @NotNull Continuation<? super String> cont);

    Object resetPtzPosition(CLXDeviceSession deviceSession, @NotNull String srcId, @NotNull Continuation<? super Integer> cont);

    Object stopPtz(CLXDeviceSession deviceSession, @NotNull String srcId, @NotNull Continuation<? super Integer> cont);

    Object longClickPtzMove(CLXDeviceSession deviceSession, @NotNull String srcId, int angle, @NotNull Continuation<? super Integer> cont);

    Object clickPtzMove(CLXDeviceSession deviceSession, @NotNull String srcId, int angle, @NotNull Continuation<? super Integer> cont);

    /**
     * act is the only nullable parameter among the suspend-style methods; its elements are
     * AntiTamperSchedule.BeanAct.
     */
    Object openDeviceFrighten(CLXDeviceSession deviceSession, @NotNull String srcId,
                              @Nullable List<? extends BeanAct> act, @NotNull Continuation<? super Integer> cont);

    Object closeDeviceFrighten(CLXDeviceSession deviceSession, @NotNull String srcId, @NotNull Continuation<? super Integer> cont);

    /**
     * set camera image rotate
     */
    void setCameraImageRotate(String srcId, String sessionId, int rotate, BaseOperate.OperateCallback cb);

    /**
     * get image rotate
     */
    void getCameraImageRotate(String srcId, String sessionId, ResultListener resultListener);

    void saveVideoQuality(String srcId, @NotNull String sessionId, @NotNull VideoQuality2 videoQuality2, boolean hdAndFhd, BaseOperate.OperateCallback cb);

    /**
     * Set current camera's recording model
     *
     * @param videoStorage CLOUD 云端  SD sd卡
     */
    void saveVideoMode(String srcId, String sessionId, VideoStorage videoStorage, BaseOperate.OperateCallback cb);

    /**
     * save video bitrate
     */
    void saveVideoBitrate(String srcId, String sessionId, VideoQuality2 videoBitrateType, BaseOperate.OperateCallback cb);

    /**
     * Save preset points.
     */
    void savePresetBitPoints(String srcId, String sessionId, List<? extends Point> points, BaseOperate.OperateCallback cb);

    /**
     * turn on/off motion track
     */
    void switchMotionTrack(String srcId, String sessionId, boolean open, BaseOperate.OperateCallback cb);

    /**
     * turn on/off white light
     */
    void setWhiteLightSwitch(String srcId, String sessionId, boolean open, BaseOperate.OperateCallback cb);

    /**
     * set night vision value
     */
    void setNightVision(String srcId, String sessionId, NightVisionMode useVoltage, BaseOperate.OperateCallback cb);

    /**
     * set focus type
     * SHORT is a short zoom
     * LONG is a long zoom
     */
    void setFocusZoomType(String srcId, String sessionId, FocusZoomType focusType,
                          BaseOperate.OperateCallback cb);


    /**
     * Takes only a srcId, with no session or callback, so it reports no result.
     */
    void setCameraInfoSrcId(String srcId);

    /**
     * Shares its shape with openCameraSwitch: a srcId, a sessionId and an OperateCallback.
     */
    void closeCameraSwitch(String srcId, String sessionId, BaseOperate.OperateCallback cb);

    void openCameraSwitch(String srcId, String sessionId, BaseOperate.OperateCallback cb);

}

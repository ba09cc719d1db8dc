/*
 * Callback with a single int code, used by CameraController.getCameraImageRotate.
 */
package com.priberio.common.setting;

/**
 *  用于请求回调处理
 */
public interface ResultListener {

    void onResult(int code);
}

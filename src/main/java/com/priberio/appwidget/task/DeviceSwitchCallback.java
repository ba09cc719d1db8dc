package com.priberio.appwidget.task;

/**
 * 桌面小组件：修改设备开关值的结果回调
 */
public interface DeviceSwitchCallback {

    /**
     * 修改设备开关值的结果
     */
    void onChangeResult(final String deviceCategory, final boolean isSuccess);

}

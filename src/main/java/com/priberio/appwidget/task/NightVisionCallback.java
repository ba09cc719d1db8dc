package com.priberio.appwidget.task;

/**
 * 桌面小组件：修改设备的夜视状态
 */
public interface NightVisionCallback {

    /**
     * 设备夜视状态改变后的结果
     */
    void onChangeResult(final String deviceCategory, final boolean isSuccess);

}

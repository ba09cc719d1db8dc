package com.priberio.appwidget.task;

/**
 * 桌面小组件：修改设备的推送状态
 */
public interface PhoneNotificationCallback {

    /**
     * 设备推送状态改变后的结果
     */
    void onChangeResult(final String deviceCategory, final boolean isSuccess);

}

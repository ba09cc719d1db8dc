package com.priberio.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * UpnsService 服务接口接入类
 */
public interface IUpnsService extends IProvider {

    /**
     * 清除某个设备的通知栏消息
     */
    void cleatNotify(int sn);

    /**
     * 判读通知栏消息是否开启
     */
    boolean isNotificationEnabled();

    /**
     * 跳转至系统设置
     */
    void toSystemSet();

    /**
     * 处理点击回到应用的消息
     */
    void processBackToAppNotify();
}

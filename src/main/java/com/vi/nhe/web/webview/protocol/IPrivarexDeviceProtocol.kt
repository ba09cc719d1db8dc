package com.vi.nhe.web.webview.protocol

import androidx.annotation.Keep
import app.web2.MessageContext

/**
 *@描述: 设备信息
 */
@Keep
interface IPrivarexDeviceProtocol {
    /**
     *描述: 删除设备
     */
    fun deleteDevice(context: MessageContext)

    /**
     *描述: 升级固件
     */
    fun updateFirmware(context: MessageContext)

    /**
     *描述: 是否有修改设备权限
     */
    fun canSetting(context: MessageContext)

    /**
     *描述: 保存修改配置
     */
    fun saveSetting(context: MessageContext)


    /**
     *描述: 获取睡眠状态
     */
    fun getSleepOn(context: MessageContext)

    /**
     *描述: 唤醒设备
     */
    fun wakeUp(context: MessageContext)


    /**
     * 获取局域网IP
     */
    fun getCameraIP(context: MessageContext)

    /**
     * 第三方APK组帧-唤醒协议
     */
    fun dvWeakUpStatus(context: MessageContext)

    /**
     * 第三方APK组帧-主页分享
     */
    fun toThirdShare(context: MessageContext)

    /**
     * 设备是否在线
     */
    fun getOnLine(context: MessageContext)
}

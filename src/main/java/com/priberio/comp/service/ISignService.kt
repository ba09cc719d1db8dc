package com.priberio.comp.service

import com.alibaba.android.arouter.facade.template.IProvider
import java.util.TimeZone

interface ISignService : IProvider {
    companion object {
        /**
         * ARouter path under which this provider is looked up.
         */
        const val PATH = "/service/sign"
    }

    /**
     * 生成签名
     *
     * @param url 请求的 URL
     * @param headers 请求头
     * @param body 请求体
     */
    fun generateSign(
        url: String,
        headers: Map<String, String>,
        body: String
    ): String

    /**
     * 是否启用按钮复制
     */
    fun enableCopy(): Boolean

    /**
     * 跳转打开 web 页面
     */
    fun router2Web(url: String)

    /**
     * 跳转打开 event 详情
     */
    fun router2EventDetail(
        did: String,
        eventId: String,
        eventTag: String,
        startTime: Long,
        eventSource: Int,
        region: String
    )

    /**
     * 获取时区
     */
    fun getTimeZone(did: String): TimeZone?

    fun getHttpHeader(): Map<String, String>

    fun getDomain(): String

    fun getEmail(): String

}

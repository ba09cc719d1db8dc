/*
 * Mutable holder for one push message's fields, each starting at zero or an empty string, so none
 * is null.
 */
package com.priberio.jiguang.msgcenter.model

class PushEntity {

    var msgId = 0
    var msgType = 0

    /** 消息模板key */
    var tplKey: String = ""

    /** 消息标题 */
    var msgTitle = ""

    /** 消息链接 */
    var msgUrl = ""
    var requestType = ""

    /** 消息内容 */
    var body: String = ""

    /** 图片链接 */
    var richImageUrl: String = ""
}

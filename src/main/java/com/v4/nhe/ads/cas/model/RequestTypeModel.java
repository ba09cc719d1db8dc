/*
 * Two URL fields, each starting as an empty string rather than null.
 */
package com.v4.nhe.ads.cas.model;

public class RequestTypeModel {
    public String msgUrl = "";  //消息返回的URL（支持GET和POST方式）
    public String redirectUrl = "";  //数据返回的URL（支持GET参数方式）
}

/*
 * Declares private fields for a video ad's text, report URLs and creatives, with no accessors.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/**
 * 统计视频广告样式的一些东西
 */
public class VastVideoShowBean {
    private String title;
    private String des;
    // 展示上报的url
    private List<String> impressionUrls;
    // 发生错误时上报的url
    private String errorUrl;

    private List<Creative> creativeList;
}

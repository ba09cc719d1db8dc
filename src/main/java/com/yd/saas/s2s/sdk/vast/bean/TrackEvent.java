/*
 * Collects tracking URLs for eleven playback events of a video ad, keeping one list per event.
 * Each set method appends one URL to its event's list and creates the list on first use. Each get
 * method returns that list, or null while no URL has been added for that event.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件标识信息.
 */
public class TrackEvent {

    //当广告被清了的时候，用户点击去广告的时候（如果广告是可点的）
    private List<String> closeUrl;

    //从开始到结束完成播放行为
    private List<String> completeUrl;

    //广告投放视图开始展示的时候
    private List<String> creativeViewUrl;

    //前1/4段的播放行为
    private List<String> firstQuartileUrl;

    //中间部分完成播放行为
    private List<String> midpointUrl;

    //声音静音的时候
    private List<String> muteUrl;

    //广告暂停的时候
    private List<String> pauseUrl;

    //广告暂停后又恢复播放的时候
    private List<String> resumeUrl;

    //广告开始播放的时候
    private List<String> startUrl;

    //后3/4段的播放行为
    private List<String> thirdQuartileUrl;

    //静音恢复后播放
    private List<String> unmuteUrl;

    /**
     * Returns the live list, so changes the caller makes show up in this object; null until
     * setCloseUrl has run at least once.
     */
    public List<String> getCloseUrl() {
        return closeUrl;
    }

    /**
     * Null when no completion URL was added, so callers must check before iterating.
     */
    public List<String> getCompleteUrl() {
        return completeUrl;
    }

    public List<String> getCreativeViewUrl() {
        return creativeViewUrl;
    }

    public List<String> getFirstQuartileUrl() {
        return firstQuartileUrl;
    }

    public List<String> getMidpointUrl() {
        return midpointUrl;
    }

    public List<String> getMuteUrl() {
        return muteUrl;
    }

    public List<String> getPauseUrl() {
        return pauseUrl;
    }

    public List<String> getResumeUrl() {
        return resumeUrl;
    }

    public List<String> getStartUrl() {
        return startUrl;
    }

    public List<String> getThirdQuartileUrl() {
        return thirdQuartileUrl;
    }

    public List<String> getUnmuteUrl() {
        return unmuteUrl;
    }

    /**
     * Despite the set prefix this appends: calling it with "a" and then "b" leaves the list as [a,
     * b], and duplicates and null are stored as given.
     */
    public void setCloseUrl(String url) {
        if (closeUrl == null) {
            closeUrl = new ArrayList<String>();
        }
        closeUrl.add(url);
    }

    /**
     * Same create-then-append pattern as setCloseUrl; the list keeps the order of the calls.
     */
    public void setCompleteUrl(String url) {
        if (completeUrl == null) {
            completeUrl = new ArrayList<String>();
        }
        completeUrl.add(url);
    }

    public void setCreativeViewUrl(String url) {
        if (creativeViewUrl == null) {
            creativeViewUrl = new ArrayList<String>();
        }
        creativeViewUrl.add(url);
    }

    public void setFirstQuartileUrl(String url) {
        if (firstQuartileUrl == null) {
            firstQuartileUrl = new ArrayList<String>();
        }
        firstQuartileUrl.add(url);
    }

    public void setMidpointUrl(String url) {
        if (midpointUrl == null) {
            midpointUrl = new ArrayList<String>();
        }
        midpointUrl.add(url);
    }

    public void setMuteUrl(String url) {
        if (muteUrl == null) {
            muteUrl = new ArrayList<String>();
        }
        muteUrl.add(url);
    }

    public void setPauseUrl(String url) {
        if (pauseUrl == null) {
            pauseUrl = new ArrayList<String>();
        }
        pauseUrl.add(url);
    }

    public void setResumeUrl(String url) {
        if (resumeUrl == null) {
            resumeUrl = new ArrayList<String>();
        }
        resumeUrl.add(url);
    }

    public void setStartUrl(String url) {
        if (startUrl == null) {
            startUrl = new ArrayList<String>();
        }
        startUrl.add(url);
    }

    public void setThirdQuartileUrl(String url) {
        if (thirdQuartileUrl == null) {
            thirdQuartileUrl = new ArrayList<String>();
        }
        thirdQuartileUrl.add(url);
    }

    public void setUnmuteUrl(String url) {
        if (unmuteUrl == null) {
            unmuteUrl = new ArrayList<String>();
        }
        unmuteUrl.add(url);
    }
}

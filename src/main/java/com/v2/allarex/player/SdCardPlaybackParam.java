/*
 * Mutable holder for the retry policy of SD-card playback: whether a P2P attempt may be retried
 * over the relay, how long to wait between retries, and how many retries to make.
 */
package com.v2.allarex.player;

public class SdCardPlaybackParam {
    // 是否支持从p2p重试中转
    private boolean isSupportP2pToRelay;
    // 重试时间间隔
    private int waitTime;
    // 重试次数
    private int retryCount;

    /**
     * Values are stored unchecked, so zero or negative numbers pass through.
     */
    public SdCardPlaybackParam(boolean isSupportP2pToRelay, int waitTime, int retryCount) {
        this.isSupportP2pToRelay = isSupportP2pToRelay;
        this.waitTime = waitTime;
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public boolean isSupportP2pToRelay() {
        return isSupportP2pToRelay;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSupportP2pToRelay(boolean supportP2pToRelay) {
        isSupportP2pToRelay = supportP2pToRelay;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}

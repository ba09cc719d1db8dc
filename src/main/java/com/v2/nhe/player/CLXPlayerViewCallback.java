package com.v2.nhe.player;

/**
 * What the player view asks its owner: where the next recorded section starts after a time, and
 * whether a failed stream is retried.
 */
public interface CLXPlayerViewCallback {
    long getNextTimeList(long time);

    boolean enableRetry();
}

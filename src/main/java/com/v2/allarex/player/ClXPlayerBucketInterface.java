package com.v2.allarex.player;

/**
 * Receives the buckets of a bucketed playback, one call per bucket fetched.
 */
public interface ClXPlayerBucketInterface {
    void getPlayBucket(boolean isFirst, String uri, String jsonRegionInfo, boolean isLastBucket, long bucketSeekTag);
}

package com.v2.allarex.player;

import java.io.IOException;

/**
 * Receives the buckets of a bucketed playback, one call per bucket fetched, or the error (with
 * its code) that ended the fetch.
 */
public interface ClXPlayerBucketInterface {
    void getPlayBucket(boolean isFirst, String uri, String jsonRegionInfo, boolean isLastBucket, long bucketSeekTag);

    void error(IOException e, int errorCode);
}

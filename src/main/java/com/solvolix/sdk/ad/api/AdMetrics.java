package com.solvolix.sdk.ad.api;

/** Where and how large an ad was on screen when it was shown or clicked, and which page of it. */
public class AdMetrics {
    public int x;
    public int y;
    public int width;
    public int height;
    public int pageCount;
    public int pageIndex;
}

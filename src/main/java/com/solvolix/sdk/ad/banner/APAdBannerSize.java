/*
 * Lists three fixed banner dimensions, each able to render its width and height as a text label.
 */
package com.solvolix.sdk.ad.banner;

/** The banner sizes the SDK serves, in dp. */
public enum APAdBannerSize {
    APAdBannerSize320x50(320, 50),
    APAdBannerSize468x60(468, 60),
    APAdBannerSize728x90(728, 90);

    private final int width;
    private final int height;

    APAdBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Joins width and height with an x, so APAdBannerSize728x90 gives "728x90".
     */
    public String getSize() {
        return width + "x" + height;
    }
}

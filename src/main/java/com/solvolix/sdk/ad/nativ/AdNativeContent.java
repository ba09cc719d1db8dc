/*
 * Holds the assets of one native ad: title, description and action texts, icon and screenshot
 * bitmaps and URLs, rating, download count, a video flag, a deeplink and a ChatEvents target. Both
 * constructors pass their arguments to JniLib1754640761 rather than assigning fields in Java.
 * Every getter and both setters are private, so code outside the class reads the public fields
 * directly. iconUrl is visible only within the package, and deeplink only through its private
 * accessors.
 */
package com.solvolix.sdk.ad.nativ;

import android.graphics.Bitmap;

import com.solvolix.sdk.others.events.ChatEvents;
import com.fort.andJni.JniLib1754640761;

public final class AdNativeContent {
    public String title;
    public String description;
    public String actionText;
    String iconUrl;
    public Bitmap icon;
    public Bitmap screenshot;
    public float rating;
    public long downloadCount;
    private String deeplink;
    public String screenshotUrl;
    public boolean video;
    public ChatEvents adTarget;

    /**
     * This private form takes neither actionText nor iconUrl and is tagged 815; the public
     * ten-argument constructor below is tagged 816.
     */
    private AdNativeContent(String title,
                            String description,
                            Bitmap icon,
                            Bitmap screenshot,
                            float rating,
                            long downloadCount,
                            boolean video,
                            String screenshotUrl) {
        JniLib1754640761.cV(this, title, description, icon, screenshot, rating, downloadCount, video, screenshotUrl, 815);
    }

    private ChatEvents getAdTarget() {
        return adTarget;
    }

    private String getDeeplink() {
        return deeplink;
    }

    private String getScreenshotUrl() {
        return screenshotUrl;
    }

    private String getTitle() {
        return title;
    }

    private String getDescription() {
        return description;
    }

    private String getActionText() {
        return actionText;
    }

    private String getIconUrl() {
        return iconUrl;
    }

    private Bitmap getIcon() {
        return icon;
    }

    private Bitmap getScreenshot() {
        return screenshot;
    }

    private float getRating() {
        return rating;
    }

    private long getDownloadCount() {
        return downloadCount;
    }

    private boolean isVideo() {
        return video;
    }

    public AdNativeContent(String title,
                           String description,
                           String actionText,
                           String iconUrl,
                           Bitmap icon,
                           Bitmap screenshot,
                           float rating,
                           long downloadCount,
                           boolean video,
                           String screenshotUrl) {
        JniLib1754640761.cV(this, title, description, actionText, iconUrl, icon, screenshot, rating, downloadCount, video, screenshotUrl, 816);
    }

    /**
     * These two setters are the only Java writers of deeplink and adTarget shown here, though
     * adTarget is also a public field that callers can assign directly.
     */
    private void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    private void setAdTarget(ChatEvents adTarget) {
        this.adTarget = adTarget;
    }
}

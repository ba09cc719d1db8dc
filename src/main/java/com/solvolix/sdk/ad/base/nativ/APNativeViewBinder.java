/*
 * Holds up to five view ids that tell a native ad where its title, description, icon, screenshot
 * and action button go. The ids are set through the Builder, which starts each one at View.NO_ID,
 * and they are fixed once build() copies them. isValid checks that at least one id was set.
 * isAllViewsInContainer checks each set id against a container and skips the unset ones.
 */
package com.solvolix.sdk.ad.base.nativ;

import android.view.View;

import com.solvolix.sdk.ad.nativ.APAdNativeAdContainer;

/** Tells a native ad which of the app's views show its title, description, icon, screenshot and button. */
public final class APNativeViewBinder {
    private final int titleViewID;
    private final int descViewID;
    private final int iconViewID;
    private final int screenshotViewID;
    private final int actionButtonViewID;

    /**
     * Copies the builder's ids, so later setter calls on the same builder do not change this
     * binder.
     */
    private APNativeViewBinder(Builder builder) {
        titleViewID = builder.titleViewID;
        descViewID = builder.descViewID;
        iconViewID = builder.iconViewID;
        screenshotViewID = builder.screenshotViewID;
        actionButtonViewID = builder.actionButtonViewID;
    }

    public int getTitleViewID() {
        return titleViewID;
    }

    public int getDescViewID() {
        return descViewID;
    }

    public int getIconViewID() {
        return iconViewID;
    }

    public int getScreenshotViewID() {
        return screenshotViewID;
    }

    public int getActionButtonViewID() {
        return actionButtonViewID;
    }

    /** A binder must name at least one view. */
    public boolean isValid() {
        return titleViewID != View.NO_ID || descViewID != View.NO_ID || iconViewID != View.NO_ID
                || screenshotViewID != View.NO_ID || actionButtonViewID != View.NO_ID;
    }

    /** True if every view the binder names is found inside the container. */
    public boolean isAllViewsInContainer(APAdNativeAdContainer container) {
        if (container == null) {
            return false;
        }
        // Ids left at NO_ID are skipped. A binder with only a title id passes when the container
        // holds that one view, and a binder with no ids passes for any non-null container.
        int[] ids = {titleViewID, descViewID, iconViewID, screenshotViewID, actionButtonViewID};
        for (int id : ids) {
            if (id != View.NO_ID && container.findViewById(id) == null) {
                return false;
            }
        }
        return true;
    }

    public static final class Builder {
        /**
         * NO_ID marks a slot the app did not bind.
         */
        private int titleViewID = View.NO_ID;
        private int descViewID = View.NO_ID;
        private int iconViewID = View.NO_ID;
        private int screenshotViewID = View.NO_ID;
        private int actionButtonViewID = View.NO_ID;

        /**
         * Outside this class, create() is the way to get a builder.
         */
        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        public Builder setTitleViewID(int id) {
            titleViewID = id;
            return this;
        }

        public Builder setDescViewID(int id) {
            descViewID = id;
            return this;
        }

        public Builder setIconViewID(int id) {
            iconViewID = id;
            return this;
        }

        public Builder setScreenshotViewID(int id) {
            screenshotViewID = id;
            return this;
        }

        public Builder setActionButtonViewID(int id) {
            actionButtonViewID = id;
            return this;
        }

        /**
         * Does not call isValid, so a binder with no ids at all can be built.
         */
        public APNativeViewBinder build() {
            return new APNativeViewBinder(this);
        }
    }
}

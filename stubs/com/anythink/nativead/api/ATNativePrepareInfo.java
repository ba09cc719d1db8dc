/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls. */
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

/**
 * Holds the title, description, icon, main image and clickable views as plain fields that the
 * getters return exactly as set.
 */
public class ATNativePrepareInfo {
    private View titleView;
    private View descView;
    private View iconView;
    private View mainImageView;
    private List<View> clickViewList;

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getDescView() {
        return descView;
    }

    public void setDescView(View descView) {
        this.descView = descView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getMainImageView() {
        return mainImageView;
    }

    public void setMainImageView(View mainImageView) {
        this.mainImageView = mainImageView;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }
}

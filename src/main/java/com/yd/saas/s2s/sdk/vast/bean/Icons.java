/*
 * Wraps the list of Icon entries of a Linear video. The list stays null until set.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** The Icons element. */
public class Icons {
    private List<Icon> icons;

    public List<Icon> getIcons() {
        return icons;
    }

    public void setIcons(List<Icon> icons) {
        this.icons = icons;
    }
}

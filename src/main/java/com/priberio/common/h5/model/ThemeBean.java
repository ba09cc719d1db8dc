/*
 * Plain holder of page styling values: int fields start at -1 and String fields at null until
 * something assigns them.
 */
package com.priberio.common.h5.model;

public class ThemeBean {

    public int theme = -1;
    public String titleColor;
    public String backgroundColor;
    public String backButtonText;
    public String backButtonColor;
    public int backButtonType = -1;
    public int backButtonVisible = -1;
    public String rightButtonText;
    public String rightButtonImageUrl;
    public String rightButtonColor;
    public int statusBarStyle = -1;
    public String containerBgColor;
    public int rightButtonVisible = -1;
}

/*
 * Carries page theme settings: title and background colors, plus text, color, type and visibility
 * for the left and right title buttons.
 */
package com.vi.nhe.web.model;

import androidx.annotation.NonNull;

public class PrivarexThemeBean {
    /**
     * Integer fields start at -1 except rightButtonType, which starts at 0; string fields start as
     * null.
     */
    public int theme = -1;
    public String titleColor; //h5标题颜色
    public String backgroundColor; //页面背景色
    //标题左侧按钮设置
    public int backButtonType = -1; //返回按钮类型
    public String backButtonColor; //自定义backBtn文字颜色
    public String backButtonText; //自定义backBtn文字
    public int backButtonVisible = -1; //是否显示左侧按钮
    //标题右侧按钮设置
    public String rightButtonText; //自定义rightBtn文字
    public String rightButtonColor; //自定义rightBtn文字颜色
    public int rightButtonVisible = -1; //是否显示右侧按钮
    public int rightButtonType = 0;
    @NonNull
    @Override
    public String toString() {
        // String fields are quoted and a null one prints as 'null'; the output is labelled
        // ThemeBean.
        return "ThemeBean{" +
                "theme=" + theme +
                ", titleColor='" + titleColor + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", backButtonType=" + backButtonType +
                ", backButtonColor='" + backButtonColor + '\'' +
                ", backButtonText='" + backButtonText + '\'' +
                ", backButtonVisible=" + backButtonVisible +
                ", rightButtonText='" + rightButtonText + '\'' +
                ", rightButtonColor='" + rightButtonColor + '\'' +
                ", rightButtonVisible=" + rightButtonVisible +
                ", rightButtonType=" + rightButtonType +
                '}';
    }
}

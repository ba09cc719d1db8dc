/*
 * Describes a tab by its type string, an int sub-function and whether to show a tip. The
 * constructor sets all three, and each can be changed later through its setter.
 */
package app.model;

public class TabInfo {
    /**
     * The argument order is type, subFunction, showTip; no value is checked, so a null type is
     * kept as given.
     */
    public TabInfo(String type, int subFunction, boolean showTip) {
        this.tabType = type;
        this.showTip = showTip;
        this.subFunction = subFunction;
    }

    public String getTabType() {
        return tabType;
    }


    public boolean isShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public int getSubFunction() {
        return subFunction;
    }

    public void setSubFunction(int subFunction) {
        this.subFunction = subFunction;
    }

    private String tabType;
    private int subFunction;
    private boolean showTip;
}

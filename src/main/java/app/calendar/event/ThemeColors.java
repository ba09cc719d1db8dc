/*
 * Holds seven int colors for calendar drawing as a plain mutable bean, with one getter and one
 * setter per field.
 */
package app.calendar.event;

public class ThemeColors {
    /**
     * Each color field starts at 0, so a getter called before its setter returns 0.
     */
    private int bgColor;
    private int disableTextColor;
    private int normalTextColor;
    private int selectedTextColor;
    private int selectedThemeColor;
    private int todayTextColor;
    private int signTextColor;

    /**
     * Getters only return the stored field and have no side effects.
     */
    public int getBgColor(){
        return this.bgColor;
    }
    public int getDisableTextColor(){
        return this.disableTextColor;
    }
    public int getNormalTextColor(){
        return this.normalTextColor;
    }
    public int getSelectedTextColor(){
        return this.selectedTextColor;
    }
    public int getSelectedThemeColor(){
        return this.selectedThemeColor;
    }
    public int getSignTextColor(){
        return this.signTextColor;
    }
    public int getTodayTextColor(){
        return this.todayTextColor;
    }

    /**
     * Setters store the argument as given with no range check, and a later call overwrites the
     * earlier value.
     */
    public void setBgColor(int bgColor){
        this.bgColor=bgColor;
    }
    public void setDisableTextColor(int disableTextColor){
        this.disableTextColor=disableTextColor;
    }
    public void setNormalTextColor(int normalTextColor){
        this.normalTextColor=normalTextColor;
    }
    public void setSelectedTextColor(int selectedTextColor){
        this.selectedTextColor=selectedTextColor;
    }
    public void setSelectedThemeColor(int selectedThemeColor){
        this.selectedThemeColor=selectedThemeColor;
    }
    public void setSignTextColor(int signTextColor){
        this.signTextColor=signTextColor;
    }
    public void setTodayTextColor(int todayTextColor){
        this.todayTextColor=todayTextColor;
    }

}

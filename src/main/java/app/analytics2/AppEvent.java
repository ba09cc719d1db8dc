/*
 * Enumerates the tracked app events, each carrying its string label in the public name field.
 */
package app.analytics2;

public enum AppEvent {
    InstallApp("InstallApp"), /*安装应用*/
    SecondDayRetention("2Dretention"), /*次日留存*/
    LaunchAPP("LaunchAPP");/*启动应用*/
    public String name;
    private AppEvent(String name) {
        this.name = name;
    }
}

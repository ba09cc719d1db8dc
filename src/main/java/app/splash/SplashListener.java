/*
 * Adds splash ad callbacks for show, skip, click and end of flow to load results.
 */
package app.splash;

public interface SplashListener extends LoadListener {
    /**
     * 显示广告成功
     */
    void onSplashShow();

    /**
     * 用户关闭广告
     */
    void onSplashSkip();

    /**
     * 广告被点击
     */
    void onSplashClick();

    /**
     * 广告跳转页面关闭 -- 退出广告展示流程
     */
    void onSplashFinish();

}

package app.lifecycle;

/**
 * 释放资源回调
 */
public interface ReleaseCallback {

    /**
     * 释放时回调此方法
     */
    void onRelease();
}

/*
 * Reports to the caller whether a Tap&Run group execution succeeded.
 */
package com.priberio.appwidget.task;

/**
 * 桌面小组件：TapRun 执行结果的回调接口
 */
public interface TapRunCallback {

    void onExecuteResult(boolean isSuccess);
}

/*
 * Counts clicks and calls the listener once requiredClicks arrive within timeWindow milliseconds
 * of the round's first click, then starts a new round either way.
 */
package com.priberio.common.util;

import com.v2.nhe.common.CLLog;

/**
 * 在限制时长内点击达到指定次数时触发回调
 */
public class ClickNotifier {

    private final TriggerListener listener;
    // 限制时长
    private final int timeWindow;
    // 限制点击次数
    private final int requiredClicks;
    // 本轮第一次点击的时间
    private long lastClickTime = 0;
    // 点击累积的次数
    private int clickCount = 0;

    public ClickNotifier(int requiredClicks, int timeWindow, TriggerListener listener) {
        this.requiredClicks = requiredClicks;
        this.timeWindow = timeWindow;
        this.listener = listener;
    }

    /**
     * With 3 clicks and a 1000 ms window, clicks at 0, 400 and 900 ms trigger. A third click at
     * 1200 ms comes after the window, so the count resets and that click starts a new round.
     */
    public void onClick() {
        //点下时间戳
        long now = System.currentTimeMillis();
        // 如果本轮第一次点击的时间加上时长小于现在，说明已超出限制时长，重置计数
        if (lastClickTime + timeWindow < now) {
            CLLog.i("ClickNotifier", "Reset click count");
            clickCount = 0;
        }

        if (clickCount <= 0) {
            CLLog.i("ClickNotifier", "Reset click time");
            lastClickTime = now;
        }

        clickCount++;

        CLLog.i("ClickNotifier", String.format("Current click count=[%s], time=[%s]", clickCount, lastClickTime));

        if (clickCount >= requiredClicks) {
            // 只有在限制时长内达成次数才触发事件
            if (lastClickTime + timeWindow > now) {
                if (listener != null) {
                    CLLog.i("ClickNotifier", "Trigger task");
                    listener.onTrigger();
                }
            }

            // reset
            clickCount = 0;
            lastClickTime = 0;
        }
    }

    public interface TriggerListener {
        void onTrigger();
    }

}

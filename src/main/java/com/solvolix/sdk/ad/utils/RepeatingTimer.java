/*
 * Abstract timer that calls onTick once per interval until an end time on the elapsed-realtime
 * clock, then calls onFinish once. Each step runs in handleMessage, which holds the instance lock
 * and reschedules itself with a delayed Handler message. stop and getTimer hold the same lock. The
 * constructor, stop and getTimer run through JniLib1754640761.
 */
package com.solvolix.sdk.ad.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.solvolix.sdk.core.utils.WeakHandler;
import com.fort.andJni.JniLib1754640761;

public abstract class RepeatingTimer implements WeakHandler.IHandler {

    private static final int MSG_WHAT = 1;

    public boolean running;
    public boolean stopped;

    private long interval;
    private long startTime;
    private long endTime;
    private Handler handler;
    private String tag;

    private boolean isRunning() {
        return running;
    }

    private boolean isPaused() {
        return stopped;
    }

    private boolean isStopped() {
        return stopped;
    }

    @Override
    public void handleMessage(Message msg) {

        synchronized (this) {
            if (stopped) {
                return;
            }
            // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes.
            final long timeLeft = endTime - SystemClock.elapsedRealtime();
            long delay = 0;
            if (timeLeft <= 0) {
                running = false;
                onFinish();
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                onTick();
                // take into account user's onTick taking time to execute
                long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                // Example: with an interval of 1000, 600 ms left and an onTick of 50 ms, the delay
                // is 550. If onTick ran past the time left, the delay stays 0 and the next message
                // ends the timer.
                if (timeLeft < interval) {
                    // 剩余时间不足一个间隔，只等待剩余时间
                    long remaining = timeLeft - tickDuration;
                    if (remaining >= 0) {
                        delay = remaining;
                    }
                } else {
                    delay = interval - tickDuration;
                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) {
                        delay += interval;
                    }
                }
                handler.sendMessageDelayed(handler.obtainMessage(MSG_WHAT), delay);
            }
        }
    }

    /**
     * @param interval 毫秒
     */
    public RepeatingTimer(long interval) {
        JniLib1754640761.cV(this, interval, 88);
    }

    public abstract void onTick();

    public abstract void onFinish();

    public synchronized final void stop() {
        JniLib1754640761.cV(this, 86);
    }

    public synchronized final RepeatingTimer getTimer() {
        return (RepeatingTimer) JniLib1754640761.cL(this, 87);
    }
}

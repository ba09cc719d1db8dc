/*
 * Keeps three int counters for a countdown: interval, limit and count. startTimer and the
 * constructor delegate to JniLib1754640761.cV. The private static helpers read each counter, reset
 * count to zero, or post-increment it.
 */
package com.solvolix.sdk.ad.utils;

import com.fort.andJni.JniLib1754640761;

public final class CountdownTimer {
    int interval;
    int limit;
    int count;

    public interface CountdownListener {
        void onFinish();

        void onTick();
    }

    private static int getCount(CountdownTimer timer) {
        return timer.count;
    }

    private static int getLimit(CountdownTimer timer) {
        return timer.limit;
    }

    private static int getInterval(CountdownTimer timer) {
        return timer.interval;
    }

    /**
     * Sets count to 0 and also returns 0, so a caller can use the result directly as the new
     * count.
     */
    private static int resetCount(CountdownTimer timer) {
        timer.count = 0;
        return 0;
    }

    public final void startTimer(CountdownListener countdownListener) {
        JniLib1754640761.cV(this, countdownListener, 2404);
    }

    // Returns the count before incrementing it
    private static int incrementCount(CountdownTimer timer) {
        return timer.count++;
    }

    public CountdownTimer() {
        JniLib1754640761.cV(this, 2405);
    }
}
